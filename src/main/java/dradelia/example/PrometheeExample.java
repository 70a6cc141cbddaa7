/*
 * Builds a three-car, two-criterion, two-expert problem in the in-memory services and gets a
 * PrometheeResult from a Guice injector bound to those services. It hands the phase the six
 * parameter arrays, runs cargarDatos, then prints the global flows and each criterion's flows. The
 * exports come before cargarDatos, and the results are read after it.
 */
package dradelia.example;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.method.promethee.phase.result.PrometheeResult;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.problemelement.service.ProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.model.valuation.service.ValuationService;
import dradelia.valuation.numeric.NumericValuation;

import java.util.Arrays;

/**
 * Does the host's part: fills the in-memory services, injects the result phase, hands on its
 * parameters as an earlier phase would, runs it and prints the flows.
 */
public class PrometheeExample
{
	// The host's injector fills the phase's @Inject services.
	public static PrometheeResult createPhase(IProblemElementService problemService, IValuationService valuationService)
	{
		// toInstance binds the given objects themselves, so the phase reads exactly the services
		// the caller filled. A fresh injector is made on every call.
		return Guice.createInjector(new AbstractModule()
		{
			@Override
			protected void configure()
			{
				bind(IProblemElementService.class).toInstance(problemService);
				bind(IValuationService.class).toInstance(valuationService);
			}
		}).getInstance(PrometheeResult.class);
	}

	public static void main(String[] args)
	{
		ProblemElementService problemService = new ProblemElementService();
		ValuationService valuationService = new ValuationService();

		Alternative[] alternatives = { new Alternative("car A"), new Alternative("car B"), new Alternative("car C") };
		Criterion[] criteria = { new Criterion("price"), new Criterion("comfort") };
		Expert[] experts = { new Expert("ana"), new Expert("luis") };
		problemService.add(alternatives);
		problemService.add(criteria);
		problemService.add(experts);

		// Rows: alternatives; columns: price, comfort. Only the first expert's valuations count.
		double[][][] valuations = {
			{ { 20000, 6 }, { 15000, 7 }, { 25000, 9 } },
			{ { 18000, 5 }, { 16000, 8 }, { 24000, 8 } } };
		// Every expert, alternative and criterion triple gets one key, giving 2 × 3 × 2 = 12
		// valuations. valuations[e][a][c] is read in the same order as the element arrays.
		for (int e = 0; e < experts.length; e++)
			for (int a = 0; a < alternatives.length; a++)
				for (int c = 0; c < criteria.length; c++)
					valuationService.put(new ProblemElementKey(experts[e], alternatives[a], criteria[c]),
						new NumericValuation(valuations[e][a][c]));

		PrometheeResult phase = createPhase(problemService, valuationService);

		// Price: linear, lower is better; comfort: V-shape, higher is better.
		phase.exportData(new String[] { "arrayP" }, new float[] { 8000, 2 });
		// Each array holds one entry per criterion, price first. Under the linear type a price gap
		// d scores (d − 2000)/(8000 − 2000), so car B's 5000 lead over car A scores 0.5.
		phase.exportData(new String[] { "arrayQ" }, new float[] { 2000, 0 });
		// s is the Gaussian type's parameter in PrometheeTest, and neither criterion here uses
		// that type.
		phase.exportData(new String[] { "arrayS" }, new float[] { 0, 0 });
		phase.exportData(new String[] { "arrayWeights" }, new float[] { 0.6f, 0.4f });
		// 0 makes lower values preferred and 1 higher ones, as PrometheeTest checks.
		phase.exportData(new String[] { "arrayMinMax" }, new int[] { 0, 1 });
		phase.exportData(new String[] { "arrayTypeFunc" }, new int[] { 5, 3 });
		// Runs only after all six arrays are exported, the same order the tests use.
		phase.cargarDatos();

		System.out.println(phase.getName() + ": " + Arrays.toString(phase.getRowHeaderPromethee()));
		String[] names = phase.getAlternativesNames();
		// One row per alternative, with its columns in the order of getRowHeaderPromethee:
		// positive, negative and net flow.
		float[][] global = phase.getResult();
		System.out.println("Global flows");
		for (int a = 0; a < names.length; a++)
			System.out.println("  " + names[a] + ": " + Arrays.toString(global[a]));
		for (int c = 0; c < phase.numberCriterions(); c++)
		{
			System.out.println("Criterion " + phase.getCriterionNames()[c]);
			float[][] flow = phase.getCriterionMatrixFlow(c);
			for (int a = 0; a < names.length; a++)
				System.out.println("  " + names[a] + ": " + Arrays.toString(flow[a]));
		}
	}
}
