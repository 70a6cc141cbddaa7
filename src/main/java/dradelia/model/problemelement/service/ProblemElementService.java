/*
 * Keeps every added element in one list and answers each lookup by a linear scan filtered on the
 * type string.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the problem's elements in memory, in the order in which they were added.
 */
public class ProblemElementService implements IProblemElementService
{
	private List<ProblemElement> elements = new ArrayList<ProblemElement>();

	public void add(ProblemElement... elements)
	{
		// Appends in call order and keeps duplicates, so getAll lists a duplicate twice.
		Collections.addAll(this.elements, elements);
	}

	@Override
	public List<ProblemElement> getAll(String type)
	{
		List<ProblemElement> result = new ArrayList<ProblemElement>();
		for (ProblemElement element : elements)
			if (element.getType().equals(type))
				result.add(element);
		return result;
	}

	@Override
	public ProblemElement getByCanonicalName(String type, String canonicalName)
	{
		// The first match in insertion order wins; the method returns null when no element of that
		// type has the name.
		for (ProblemElement element : getAll(type))
			if (element.getCanonicalName().equals(canonicalName))
				return element;
		return null;
	}
}
