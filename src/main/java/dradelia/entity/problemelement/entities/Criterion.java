/*
 * The Type string is what ProblemElementService.getAll matches to list criteria.
 */
package dradelia.entity.problemelement.entities;

public class Criterion extends ProblemElement
{
	public static final String Type = "criterion";

	public Criterion(String name)
	{
		super(name, Type);
	}
}
