/*
 * Stores valuations in a HashMap keyed by ProblemElementKey objects, which compare by identity, so
 * lookups go through a scan of all entries.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.valuation.Valuation;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the valuations in memory, each under the key of its expert, alternative and criterion.
 */
public class ValuationService implements IValuationService
{
	private HashMap<ProblemElementKey, Valuation> valuations = new HashMap<ProblemElementKey, Valuation>();

	public void put(ProblemElementKey key, Valuation valuation)
	{
		// A second key with the same three elements adds an entry rather than replacing the first.
		valuations.put(key, valuation);
	}

	@Override
	public HashMap<ProblemElementKey, Valuation> getAllValuationsKVWith(ProblemElement element)
	{
		HashMap<ProblemElementKey, Valuation> result = new HashMap<ProblemElementKey, Valuation>();
		// The returned map is new on each call and, being a HashMap, keeps no insertion order.
		for (Map.Entry<ProblemElementKey, Valuation> entry : valuations.entrySet())
			if (entry.getKey().contains(element))
				result.put(entry.getKey(), entry.getValue());
		return result;
	}
}
