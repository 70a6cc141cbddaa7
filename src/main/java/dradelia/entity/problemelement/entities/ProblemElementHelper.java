package dradelia.entity.problemelement.entities;

import java.util.List;

/**
 * Turns the elements that a service returns into typed arrays, in the same order.
 */
public class ProblemElementHelper
{
	/**
	 * Every element must be of the target class or toArray throws ArrayStoreException; an empty
	 * list gives an empty array.
	 */
	public static Alternative[] asAlternatives(List<ProblemElement> elements)
	{
		return elements.toArray(new Alternative[0]);
	}

	public static Criterion[] asCriterions(List<ProblemElement> elements)
	{
		return elements.toArray(new Criterion[0]);
	}

	public static Expert[] asExperts(List<ProblemElement> elements)
	{
		return elements.toArray(new Expert[0]);
	}
}
