/*
 * Names one cell of the valuation table by its expert, alternative and criterion. The class keeps
 * no equals or hashCode, so as a map key it matches only itself, and ValuationService finds cells
 * by scanning with contains.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;

/**
 * The expert, alternative and criterion of one valuation.
 */
public class ProblemElementKey
{
	private Expert expert;
	private Alternative alternative;
	private Criterion criterion;

	public ProblemElementKey(Expert expert, Alternative alternative, Criterion criterion)
	{
		this.expert = expert;
		this.alternative = alternative;
		this.criterion = criterion;
	}

	public Alternative getAlternative()
	{
		return alternative;
	}

	public Criterion getCriterion()
	{
		return criterion;
	}

	public boolean contains(ProblemElement element)
	{
		// Compares references, so an element with the same name but built apart does not match.
		return element == expert || element == alternative || element == criterion;
	}
}
