/*
 * Checks PrometheeResult end to end through PrometheeExample.createPhase. With two experts it
 * expects the same flows that PrometheeTest gets from MATRIX alone, and it reads one expert's raw
 * valuations back. It also expects exceptions when no expert exists or when a valuation isn't
 * numeric. Each test adds its elements and valuations to the shared services before it builds the
 * phase and calls cargarDatos.
 */
package dradelia.method.promethee.phase.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.valuation.Valuation;
import dradelia.example.PrometheeExample;
import dradelia.model.problemelement.service.ProblemElementService;
import dradelia.model.valuation.service.ValuationService;
import dradelia.valuation.numeric.NumericValuation;

import org.junit.Test;

public class PrometheeResultTest
{
	/**
	 * JUnit makes a new instance for each test, so these services start empty every time.
	 */
	ProblemElementService problemService = new ProblemElementService();
	ValuationService valuationService = new ValuationService();
	Alternative[] alternatives = { new Alternative("a1"), new Alternative("a2"), new Alternative("a3") };
	Criterion[] criteria = { new Criterion("c1"), new Criterion("c2") };
	Expert first = new Expert("first"), second = new Expert("second");

	/**
	 * Zero thresholds with type 1 and minMax 1 turn any positive gap into full preference for the
	 * higher value. This matches PrometheeTest.run with its 0.75 and 0.25 weights.
	 */
	private PrometheeResult phase()
	{
		PrometheeResult phase = PrometheeExample.createPhase(problemService, valuationService);
		phase.exportData(new String[] { "arrayP" }, new float[2]);
		phase.exportData(new String[] { "arrayQ" }, new float[2]);
		phase.exportData(new String[] { "arrayS" }, new float[2]);
		phase.exportData(new String[] { "arrayWeights" }, new float[] { 0.75f, 0.25f });
		phase.exportData(new String[] { "arrayMinMax" }, new int[] { 1, 1 });
		phase.exportData(new String[] { "arrayTypeFunc" }, new int[] { 1, 1 });
		return phase;
	}

	private void addElements(Expert... experts)
	{
		problemService.add(alternatives);
		problemService.add(criteria);
		problemService.add(experts);
	}

	private void value(Expert expert, int alternative, int criterion, Valuation valuation)
	{
		valuationService.put(new ProblemElementKey(expert, alternatives[alternative], criteria[criterion]), valuation);
	}

	private PrometheeResult runWithTwoExperts()
	{
		addElements(first, second);
		for (int a = 0; a < 3; a++)
			for (int c = 0; c < 2; c++)
			{
				value(first, a, c, new NumericValuation(PrometheeTest.MATRIX[a][c]));
				// The second expert reverses the order and leaves a2 on c2 unvalued.
				if (a != 1 || c != 1)
					value(second, a, c, new NumericValuation(10 - PrometheeTest.MATRIX[a][c]));
			}
		PrometheeResult phase = phase();
		phase.cargarDatos();
		return phase;
	}

	@Test
	public void resultPhaseUsesFirstExpertOnly()
	{
		PrometheeResult phase = runWithTwoExperts();
		// Same as PrometheeTest's global flows for MATRIX: positive 0.75 × 1 + 0.25 × 0 = 0.75,
		// negative 0.25, net 0.5.
		assertArrayEquals(new float[] { 0.75f, 0.25f, 0.5f }, phase.getResult()[0], 1e-6f);
		assertArrayEquals(new float[] { 0.25f, 0.75f, -0.5f }, phase.getResult()[2], 1e-6f);
		// Row for a1 on criterion c2: a1 has the lowest value, so it beats nothing and loses to
		// both others.
		assertArrayEquals(new float[] { 0, 1, -1 }, phase.getCriterionMatrixFlow(1)[0], 1e-6f);
		assertArrayEquals(new String[] { "a1", "a2", "a3" }, phase.getAlternativesNames());
		assertArrayEquals(new String[] { "c1", "c2" }, phase.getCriterionNames());
		assertArrayEquals(new String[] { "Positive Flow", "Negative Flow", "Neto Flow" }, phase.getRowHeaderPromethee());
		assertEquals(2, phase.numberCriterions());
		assertEquals("Phase Promethee Result", phase.getName());
	}

	@Test
	public void valuationsOfOneExpertInNameOrder()
	{
		// One row per alternative and one column per criterion, holding 10 − MATRIX: a1 gives 7
		// and 9, and the unvalued a2 on c2 reads as 0.
		float[][] valuations = runWithTwoExperts().getValuations(second);
		assertArrayEquals(new float[] { 7, 9 }, valuations[0], 1e-6f);
		assertArrayEquals(new float[] { 8, 0 }, valuations[1], 1e-6f);
		assertArrayEquals(new float[] { 9, 7 }, valuations[2], 1e-6f);
	}

	/**
	 * With no expert in the services, cargarDatos is expected to fail on an array index.
	 */
	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void noExpertThrows()
	{
		addElements();
		phase().cargarDatos();
	}

	@Test(expected = ClassCastException.class)
	public void nonNumericValuationThrows()
	{
		addElements(first);
		// An anonymous Valuation that isn't a NumericValuation is expected to fail a cast.
		value(first, 0, 0, new Valuation()
		{
		});
		phase().cargarDatos();
	}
}
