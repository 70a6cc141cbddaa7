/*
 * Holds one double, the only concrete valuation the example builds.
 */
package dradelia.valuation.numeric;

import dradelia.entity.valuation.Valuation;

public class NumericValuation extends Valuation
{
	private double value;

	public NumericValuation(double value)
	{
		this.value = value;
	}

	public double getValue()
	{
		return value;
	}
}
