package dradelia.entity.problemelement.entities;

/**
 * Base of the elements of a decision problem; its type tells alternatives, criteria and experts
 * apart.
 */
public abstract class ProblemElement
{
	private String name;
	private String type;

	/**
	 * Subclasses pass their Type constant, and ProblemElementService.getAll filters on it.
	 */
	protected ProblemElement(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	// Names are flat here, so the canonical name is the name.
	public String getCanonicalName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}
}
