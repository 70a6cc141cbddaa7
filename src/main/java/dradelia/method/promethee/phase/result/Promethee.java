/*
 * Ranks alternatives by computing pairwise preference degrees for each criterion, then each
 * alternative's positive, negative and net flows per criterion, then weighted global flows.
 * Execute stores the inputs, and init allocates matrices sized from the constructor's name arrays.
 * The preference, flow and global flow stages then run in that order, each reading what the
 * previous one filled. getMatrixFlow and getGlobalFlow return these results and need Execute to
 * have run. Each flow row holds the positive flow at column 0, the negative at 1 and the net at 2.
 */
package dradelia.method.promethee.phase.result;

import java.util.ArrayList;

public class Promethee {

	float[][] initMatrix;
	int[] MinMax;
	float[] weights;
	int[] typeFunc;
	
	String[] alternatives;
	String[] criteria;
	
	ArrayList<float[][]> preferencesDegrees;
	ArrayList<float[][]> flowMatrix;
	float[][] globalFlowMatrix;	
	
	float []p;
	float []q;
	float []s;
	
	public Promethee(String[] alternatives,String[] criterions)
	{
		this.alternatives=alternatives;
		this.criteria=criterions;
		
	}
	
	/*RETURN THE MATRIX FLOW BY CRITERION*/
	public float[][] getMatrixFlow(int indexCriterion)
	{
		return flowMatrix.get(indexCriterion);
	}
	
	public float[][] getGlobalFlow()
	{
		return globalFlowMatrix;
	}
	
	public void init()
	{	
		preferencesDegrees=new ArrayList<float[][]>();
		flowMatrix=new ArrayList<float[][]>();
		
	
		globalFlowMatrix=new float[alternatives.length][3];
		
		for(int i=0;i<criteria.length;i++)
		{
			preferencesDegrees.add(new float[alternatives.length][alternatives.length]);
			flowMatrix.add(new float[alternatives.length][3]);			
		}
		
	}
	
	public void Execute(float[][] initMatrix, float[] weights, int[] MinMax,int[] typeFunc, float[]p, float[]q, float[]s)
	{
		this.initMatrix=initMatrix;
		this.weights=weights;
		this.MinMax=MinMax;
		this.typeFunc=typeFunc;
		this.p=p;
		this.q=q;
		this.s=s;
		
		init();
		calculatePreferences();
		calculateFlow();
		calculateGlobalsFlow();
	}
	
	private void calculatePreferences() 
	{		
		float d=0;
		
		
		for(int iCriterion = 0; iCriterion < criteria.length; iCriterion++)
		{						
			for(int iAlternative = 0; iAlternative < alternatives.length; iAlternative++)
			{
				for(int jAlternative = 0; jAlternative < alternatives.length; jAlternative++)				
				{									
					if(iAlternative != jAlternative)
					{		
						// A MinMax value of 0 negates the difference so lower values win, and any
						// other value prefers higher ones; for example, values 3 for i and 5 for j
						// under 0 give d = 2.
						if(MinMax[iCriterion]== 0)
						{							
							d = -(initMatrix[iAlternative][iCriterion] - initMatrix[jAlternative][iCriterion]);							
						}
						else
						{							
							d = initMatrix[iAlternative][iCriterion] - initMatrix[jAlternative][iCriterion];							
						}						
									
						preferencesDegrees.get(iCriterion)[iAlternative][jAlternative] = getResultFunction(d,iCriterion);
					}											
					else
					preferencesDegrees.get(iCriterion)[iAlternative][jAlternative] =0;					
				}										
			}
		}
	}
	
	
	
	private void calculateFlow() 
	{		
		float positive=0, negative=0;					
			
		//POR CADA CRITERIO
		for(int i=0;i< preferencesDegrees.size();i++ )
		{	
			// POR CADA ALTERNATIVA
			for(int iAlt=0; iAlt<alternatives.length;iAlt++)
			{
				// SE RECORRE LA MATRIX DE ALTERNATIVAS
				for(int jAlternative=0;jAlternative < alternatives.length;jAlternative++)
				{
					positive += preferencesDegrees.get(i)[iAlt][jAlternative];
					negative +=preferencesDegrees.get(i)[jAlternative][iAlt];
				}
				
				// Dividing by alternatives.length - 1 averages over the other alternatives, since
				// the diagonal is always 0; for example, 3 alternatives with a row sum of 1.5 give
				// 0.75, and a single alternative gives 0/0, which is NaN in float.
				flowMatrix.get(i)[iAlt][0]=(positive   / (alternatives.length -1));		
				flowMatrix.get(i)[iAlt][1]=(negative  / (alternatives.length -1));							
				flowMatrix.get(i)[iAlt][2]= (flowMatrix.get(i)[iAlt][0] - flowMatrix.get(i)[iAlt][1]);
				
				// The accumulators live outside the loops, so they must be reset before the next
				// alternative.
				positive=0;
				negative=0;
			}						
		}				
	}
	
	private void calculateGlobalsFlow()
	{
		float positive=0, negative=0;
		
		for(int iAlt=0; iAlt<alternatives.length;iAlt++)
		{
			for(int j=0;j<flowMatrix.size();j++)
			{
				// Global flows are weighted sums of the per-criterion flows and are not normalised
				// here; for example, flows 0.5 and 1 with weights 0.4 and 0.6 give 0.8.
				positive+= (flowMatrix.get(j)[iAlt][0] * weights[j]);
				negative+= (flowMatrix.get(j)[iAlt][1] * weights[j]);
			}
			
			
			
			globalFlowMatrix[iAlt][0]= positive;
			globalFlowMatrix[iAlt][1]= negative;
			globalFlowMatrix[iAlt][2]= (positive-negative);			
			positive=0;
			negative=0;
		}
	}	
							
	//PREFERENCE DEGREE OF DIFFERENCE D FOR THE CRITERION'S FUNCTION TYPE, -1 FOR AN UNKNOWN TYPE
	private float getResultFunction(float d,int iCriterion) 
	{
		switch (typeFunc[iCriterion]) {
		case 1://USUAL CRITERION	
				
			if(d>0)				
			return 1;
			else return 0;
						
		case 2://U SHAPE
			
			// The U shape uses only q as its threshold, so p and s are ignored for this type.
			if(d>q[iCriterion])
			return 1;
			else
			return 0;
		
		case 3://V SHAPE
			
			// The V shape rises linearly from 0 to p; for example, p = 4 and d = 2 give 0.5.
			if(d > p[iCriterion])
			return 1;
			else if(d<=0)
			return 0;
			else return (d/p[iCriterion]);	
					
		case 4://LEVEL	
			
			// The level type returns 0.5 for any d above q up to p.
			if(d > p[iCriterion])
			return 1;
			else
			if(d<=q[iCriterion])
			return 0;
			else return 0.5f;		
					
			
		case 5://LINEAR
			
			// The linear type ramps between q and p; for example, q = 1, p = 3 and d = 2 give (2 -
			// 1) / 2 = 0.5.
			if(d<=q[iCriterion])
			return 0;
			else	
			if(d> p[iCriterion])
			return 1;
			else
			return ((d-q[iCriterion])/(p[iCriterion]-q[iCriterion]));				
			
					
			
		case 6://GAUSSIAN
			
			if(d<=0)
			return 0;
			
			else
			{
			// Computes 1 - exp(-d²/(2s²)); for example, d equal to s gives 1 - e^-0.5, about 0.39.
			float exponentialFunc= (float) Math.exp(-1* (Math.pow(d,2)/(2* (Math.pow(s[iCriterion],2)) ) ));			
			return 	(1- exponentialFunc);
			}
					 								
		// A result of -1 is stored as a preference degree and enters the flow sums unchanged.
		default:
			return -1;
			
			
		}
	}	
	
	
}
