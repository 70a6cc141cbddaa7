package dradelia.entity.method.phase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of a method's phases; an earlier phase hands data on to this one under a list of keys.
 */
public abstract class PhaseMethod
{
	private Map<List<String>, Object> data = new HashMap<List<String>, Object>();

	public abstract String getName();

	public void exportData(String[] keys, Object data)
	{
		// List.of compares keys by content, so a new array with the same strings finds the entry;
		// a null key throws.
		this.data.put(List.of(keys), data);
	}

	public Object importData(String[] keys)
	{
		return data.get(List.of(keys));
	}
}
