/*
 * Runs Promethee directly on small matrices. run gives every criterion the same preference type
 * and thresholds, and degree reads a single preference degree from a two-alternative problem. The
 * tests check per-criterion and weighted global flows, each preference type at and between its
 * thresholds, the reversed direction under minMax 0, and −1 for an unknown type.
 */
package dradelia.method.promethee.phase.result;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrometheeTest
{
	// Alternative a1 is best on the first criterion and worst on the second.
	static final float[][] MATRIX = { { 3, 1 }, { 2, 2 }, { 1, 3 } };

	/**
	 * Weights are 0.75 for the first criterion and 0.25 for each of the rest. The name arrays hold
	 * nulls, sized to the matrix.
	 */
	private static Promethee run(int[] minMax, int type, float p, float q, float s, float[][] matrix)
	{
		int n = matrix[0].length;
		float[] ps = new float[n], qs = new float[n], ss = new float[n], weights = new float[n];
		int[] types = new int[n];
		for (int i = 0; i < n; i++)
		{
			ps[i] = p; qs[i] = q; ss[i] = s; types[i] = type;
			weights[i] = i == 0 ? 0.75f : 0.25f;
		}
		Promethee promethee = new Promethee(new String[matrix.length], new String[n]);
		promethee.Execute(matrix, weights, minMax, types, ps, qs, ss);
		return promethee;
	}

	// Preference degree of an alternative valued d over one valued 0, on one criterion.
	private static float degree(int type, float d, float p, float q, float s)
	{
		// With two alternatives, row 0's positive flow on criterion 0 is taken as the degree of d
		// over 0.
		return run(new int[] { 1 }, type, p, q, s, new float[][] { { d }, { 0 } }).getMatrixFlow(0)[0][0];
	}

	@Test
	public void flowsByCriterionAndWeightedGlobal()
	{
		Promethee promethee = run(new int[] { 1, 1 }, 1, 0, 0, 0, MATRIX);
		// a1 = 3 beats 2 and 1 with degree 1 each: positive (1 + 1)/2 = 1, negative 0, net 1.
		assertArrayEquals(new float[] { 1, 0, 1 }, promethee.getMatrixFlow(0)[0], 1e-6f);
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0 }, promethee.getMatrixFlow(0)[1], 1e-6f);
		assertArrayEquals(new float[] { 0, 1, -1 }, promethee.getMatrixFlow(1)[0], 1e-6f);
		float[][] global = promethee.getGlobalFlow();
		// Weighted: positive 0.75 × 1 + 0.25 × 0 = 0.75, negative 0.75 × 0 + 0.25 × 1 = 0.25, net
		// 0.5.
		assertArrayEquals(new float[] { 0.75f, 0.25f, 0.5f }, global[0], 1e-6f);
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0 }, global[1], 1e-6f);
		assertArrayEquals(new float[] { 0.25f, 0.75f, -0.5f }, global[2], 1e-6f);
	}

	@Test
	public void preferenceFunctionsAtAndBetweenThresholds()
	{
		// Type 1 gives 0 for no gap and 1 for any positive gap.
		assertEquals(0, degree(1, 0, 0, 0, 0), 1e-6f);
		assertEquals(1, degree(1, 0.1f, 0, 0, 0), 1e-6f);
		// U-shape: d = q gives 0, above q 1.
		assertEquals(0, degree(2, 1, 0, 1, 0), 1e-6f);
		assertEquals(1, degree(2, 1.5f, 0, 1, 0), 1e-6f);
		// V-shape: d/p up to p.
		assertEquals(0.5f, degree(3, 1, 2, 0, 0), 1e-6f);
		assertEquals(1, degree(3, 2, 2, 0, 0), 1e-6f);
		assertEquals(1, degree(3, 3, 2, 0, 0), 1e-6f);
		// Level: 0 up to q, 0.5 up to p, 1 above.
		assertEquals(0, degree(4, 1, 3, 1, 0), 1e-6f);
		assertEquals(0.5f, degree(4, 3, 3, 1, 0), 1e-6f);
		assertEquals(1, degree(4, 4, 3, 1, 0), 1e-6f);
		// Linear: 0 up to q, (d-q)/(p-q) up to p.
		assertEquals(0, degree(5, 1, 3, 1, 0), 1e-6f);
		assertEquals(0.5f, degree(5, 2, 3, 1, 0), 1e-6f);
		assertEquals(1, degree(5, 3, 3, 1, 0), 1e-6f);
		assertEquals(1, degree(5, 4, 3, 1, 0), 1e-6f);
		// Gaussian: 1 - exp(-d^2/(2s^2)).
		assertEquals(0, degree(6, 0, 0, 0, 1), 1e-6f);
		assertEquals(1 - Math.exp(-0.5), degree(6, 1, 0, 0, 1), 1e-6f);
	}

	@Test
	public void minMaxZeroPrefersLowerValues()
	{
		// Minimisation on criterion 0 turns a1's 3 into the worst value and a3's 1 into the best.
		Promethee promethee = run(new int[] { 0, 1 }, 1, 0, 0, 0, MATRIX);
		assertArrayEquals(new float[] { 0, 1, -1 }, promethee.getMatrixFlow(0)[0], 1e-6f);
		assertArrayEquals(new float[] { 1, 0, 1 }, promethee.getMatrixFlow(0)[2], 1e-6f);
	}

	@Test
	public void unknownTypeGivesMinusOne()
	{
		assertEquals(-1, degree(7, 1, 0, 0, 0), 1e-6f);
	}
}
