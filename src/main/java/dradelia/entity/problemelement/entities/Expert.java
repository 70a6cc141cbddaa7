/*
 * The Type string is what ProblemElementService.getAll matches to list experts.
 */
package dradelia.entity.problemelement.entities;

public class Expert extends ProblemElement
{
	public static final String Type = "expert";

	public Expert(String name)
	{
		super(name, Type);
	}
}
