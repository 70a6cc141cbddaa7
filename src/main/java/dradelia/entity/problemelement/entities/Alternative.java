/*
 * The Type string is what ProblemElementService.getAll matches to list alternatives.
 */
package dradelia.entity.problemelement.entities;

public class Alternative extends ProblemElement
{
	public static final String Type = "alternative";

	public Alternative(String name)
	{
		super(name, Type);
	}
}
