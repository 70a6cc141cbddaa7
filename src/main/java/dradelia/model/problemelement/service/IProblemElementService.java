/*
 * The lookups that createPhase binds for PrometheeResult: elements by type string, or one element
 * by type and canonical name.
 */
package dradelia.model.problemelement.service;

import dradelia.entity.problemelement.entities.ProblemElement;

import java.util.List;

public interface IProblemElementService
{
	List<ProblemElement> getAll(String type);

	ProblemElement getByCanonicalName(String type, String canonicalName);
}
