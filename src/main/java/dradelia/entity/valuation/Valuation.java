package dradelia.entity.valuation;

/**
 * Base of the valuations that an expert gives an alternative on a criterion.
 */
public abstract class Valuation
{
}
