/*
 * Loads alternatives, criteria and experts from the problem service and builds an
 * alternatives-by-criteria value matrix from one expert's numeric valuations. It then imports the
 * per-criterion parameter arrays through importData and runs the Promethee computation.
 * cargarDatos must run first: the name getters read allAlternatives and allCriterion, and
 * getResult and getCriterionMatrixFlow read the promethee it creates.
 */
package dradelia.method.promethee.phase.result;

import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.problemelement.entities.Expert;
import dradelia.entity.problemelement.entities.ProblemElement;
import dradelia.entity.problemelement.entities.ProblemElementHelper;
import dradelia.entity.valuation.Valuation;
import dradelia.model.problemelement.service.IProblemElementService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.numeric.NumericValuation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PrometheeResult extends PhaseMethod 
{
	@Inject IProblemElementService problemService;
	@Inject IValuationService valuationService;
	
	/**
	 * Holds the valuations of the expert last loaded by getValuations, keyed by alternative and
	 * criterion.
	 */
	HashMap<ProblemElementKey, Valuation> mapValuations; 
	
	Alternative[] allAlternatives;
	Criterion[] allCriterion;
	Expert[] allExperts;
	
	String[] rowHeaderPromethee;
	
	Promethee promethee;
	
	float[] weights;
	float[][] values;
	int[] MinMax;
	
	
	@Override
	public String getName() 
	{
		return "Phase Promethee Result";
	}

	public void cargarDatos()
	{		rowHeaderPromethee=new String[3];
			rowHeaderPromethee[0]="Positive Flow";
			rowHeaderPromethee[1]="Negative Flow";
			rowHeaderPromethee[2]="Neto Flow";
						
			allAlternatives= ProblemElementHelper.asAlternatives(problemService.getAll(Alternative.Type));
			
			allCriterion = ProblemElementHelper.asCriterions(problemService.getAll(Criterion.Type));
			
			allExperts = ProblemElementHelper.asExperts(problemService.getAll(Expert.Type));
			
			// The name arrays give the row and column order used by the values matrix and by every
			// result.
			promethee = new Promethee(getAlternativesNames(), getCriterionNames());	
			
			// Only the first expert's valuations are used, and an empty expert list throws
			// ArrayIndexOutOfBoundsException.
			values= getValuations(allExperts[0]);
			
			//cargar params preference func 
			float[] p= (float[])importData(new String[]{"arrayP"});
			float[] q= (float[])importData(new String[]{"arrayQ"});
			float[] s= (float[])importData(new String[]{"arrayS"});
			
			//cargar weights :
			float []weights = (float[])importData(new String[]{"arrayWeights"});
			
			//cargar MinMax:
			int []MinMax= (int[])importData(new String[]{"arrayMinMax"});
			
			//cargar type func
			int[]typeFunc= (int[]) importData(new String[]{"arrayTypeFunc"});
			
			// Each imported array is read by criterion index, so it must follow the order of
			// getCriterionNames.
			promethee.Execute(values,weights,MinMax,typeFunc,p,q,s);					
	}

	
	public float[][] getValuations(Expert expert)
	{	
	
		String []alternatives=getAlternativesNames();
		String []criterions=getCriterionNames();
		
		// Cells with no matching valuation keep Java's default of 0.
		float[][] valuation = new float[allAlternatives.length][allCriterion.length];
		
		int indexAlternative=0, indexCriterion=0;
		
		ProblemElement pE=problemService.getByCanonicalName(Expert.Type,expert.getCanonicalName());
		
		mapValuations= valuationService.getAllValuationsKVWith(pE);
		
		for (Map.Entry<ProblemElementKey, Valuation> entry : mapValuations.entrySet() )
		{  	
			
			// A valuation that is not a NumericValuation makes this cast throw ClassCastException.
			NumericValuation nV=(NumericValuation) entry.getValue();
			
			// An unmatched name leaves the index at 0, so the value lands in the first row or
			// column.
			for (int i = 0; i < allAlternatives.length; i++)
				if (entry.getKey().getAlternative().getName().equals(alternatives[i]))
				{
					indexAlternative = i;
					break;
				}
			
			for (int i = 0; i < allCriterion.length; i++)
				if (entry.getKey().getCriterion().getName().equals(criterions[i]))
				{
					indexCriterion = i;
					break;
				}
			
			//update the valuation array in place of the current valuation
			valuation[indexAlternative][indexCriterion] = (float) nV.getValue();
			
			// Both indices are reset so that a failed lookup on the next entry does not reuse this
			// entry's position.
			indexAlternative = 0;
			indexCriterion= 0;
			
			
		}
		return valuation;
	}	
	
	public float[][] getResult()
	{	
		return promethee.getGlobalFlow();
	}
	

	/**
	 * The index is a criterion position in the order returned by getCriterionNames.
	 */
	public float[][] getCriterionMatrixFlow(int indexCriterion)
	{
		return promethee.getMatrixFlow(indexCriterion);
	}		
	
	
	public void executePromethee()
	{				
	}

	public String[] getRowHeaderPromethee() 
	{
		return rowHeaderPromethee;
	}


	/**
	 * The order of allAlternatives sets the row index of every value and flow matrix.
	 */
	public String[] getAlternativesNames() 
	{
		String []str=new String[allAlternatives.length];
		
		for(int i=0;i<allAlternatives.length;i++)
			str[i]=allAlternatives[i].getName();
			
		return str;
	}

	
	public String[] getCriterionNames() 
	{
		String []str=new String[allCriterion.length];
	
		for(int i=0;i<allCriterion.length;i++)
			str[i]=allCriterion[i].getName();

		return str;
	}

	
	public int numberCriterions()
	{
		return allCriterion.length;
	}
	
		

}
