/*
 * Gives every stored key that holds a given element, mapped to its valuation, in one HashMap.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.valuation.Valuation;

import java.util.HashMap;

public interface IValuationService
{
	HashMap<ProblemElementKey, Valuation> getAllValuationsKVWith(ProblemElement element);
}
