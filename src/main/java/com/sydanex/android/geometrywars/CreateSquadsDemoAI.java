/*
 * Builds a table of up to 150 placement points for a demo AI army and creates demo squads at those
 * points. The constructor mirrors the caller's points vertically and copies them as the first
 * rows, then writes fixed formation rows from 60 to 121 at set heights, with map 10 moving four of
 * them. Create passes this object to a new CreateAIArmy. Each CreateUnit call places one squad at
 * a chosen point and stores it in the next slot of Constants.mSquadsDemo.
 */
package com.sydanex.android.geometrywars;

public class CreateSquadsDemoAI {
	
	/* Fields */
	
	private float mSize,
				  mPlacesAIXY[][] = new float[150][2],
				  mPlacesXY[][];
	/**
	 * Next free slot in Constants.mSquadsDemo. It starts at 60 and each CreateUnit call uses one
	 * slot and moves on by one, so demo squads fill indices 60, 61, 62 and so on.
	 */
	private int mSquadNumber = 60;
	
	/* Constructor */
	
	CreateSquadsDemoAI(float size, 
					   float placesXY[][]){
		mSize = size;
		mPlacesXY = placesXY;
		
		// This writes back into the caller's array, since mPlacesXY is placesXY. Each y is
		// mirrored about 127*size before it is copied, so with size 2 a y of 20 becomes 254 - 20 =
		// 234 in both tables. placesXY may hold at most 150 rows, and the fixed rows below
		// overwrite any copied row with the same index.
		for(int i = 0; i < placesXY.length; i++){
			//rotate
			mPlacesXY[i][1] = 127*size - mPlacesXY[i][1];
			
			mPlacesAIXY[i][0] = placesXY[i][0];
			mPlacesAIXY[i][1] = placesXY[i][1];
		}
		
		mPlacesAIXY[60][0] = 12*size;
		mPlacesAIXY[60][1] = 100*size;
		mPlacesAIXY[61][0] = 29*size;
		mPlacesAIXY[61][1] = 100*size;
		mPlacesAIXY[62][0] = 34*size;
		mPlacesAIXY[62][1] = 100*size;
		mPlacesAIXY[63][0] = 51*size;
		mPlacesAIXY[63][1] = 100*size;
		
		// Rows 64 to 73 reuse the x of the first ten places at a fixed height, so placesXY needs
		// at least ten rows. Rows 112 to 121, 84 to 93 and 102 to 111 follow the same pattern at
		// other heights.
		for(int i = 0; i < 10; i++){
			mPlacesAIXY[64+i][0] = placesXY[i][0];
			mPlacesAIXY[64+i][1] = 92*size;
		}
		
		for(int i = 0; i < 10; i++){
			mPlacesAIXY[112+i][0] = placesXY[i][0];
			mPlacesAIXY[112+i][1] = 87*size;
		}
		
		mPlacesAIXY[74][0] = 11*size;
		mPlacesAIXY[74][1] = 82*size;
		mPlacesAIXY[75][0] = 15*size;
		mPlacesAIXY[75][1] = 82*size;
		mPlacesAIXY[76][0] = 18*size;
		mPlacesAIXY[76][1] = 82*size;
		mPlacesAIXY[77][0] = 21*size;
		mPlacesAIXY[77][1] = 82*size;
		mPlacesAIXY[78][0] = 24*size;
		mPlacesAIXY[78][1] = 82*size;
		mPlacesAIXY[79][0] = 39*size;
		mPlacesAIXY[79][1] = 82*size;
		mPlacesAIXY[80][0] = 42*size;
		mPlacesAIXY[80][1] = 82*size;
		mPlacesAIXY[81][0] = 45*size;
		mPlacesAIXY[81][1] = 82*size;
		mPlacesAIXY[82][0] = 48*size;
		mPlacesAIXY[82][1] = 82*size;
		mPlacesAIXY[83][0] = 52*size;
		mPlacesAIXY[83][1] = 82*size;
		
		for(int i = 0; i < 10; i++){
			mPlacesAIXY[84+i][0] = placesXY[i][0];
			mPlacesAIXY[84+i][1] = 68*size;
		}
		
		mPlacesAIXY[94][0] = 27*size;
		mPlacesAIXY[94][1] = 60*size;
		mPlacesAIXY[95][0] = 31*size;
		mPlacesAIXY[95][1] = 60*size;
		mPlacesAIXY[96][0] = 35*size;
		mPlacesAIXY[96][1] = 60*size;
		mPlacesAIXY[97][0] = 23*size;
		mPlacesAIXY[97][1] = 55*size;
		mPlacesAIXY[98][0] = 27*size;
		mPlacesAIXY[98][1] = 55*size;
		mPlacesAIXY[99][0] = 31*size;
		mPlacesAIXY[99][1] = 55*size;
		mPlacesAIXY[100][0] = 35*size;
		mPlacesAIXY[100][1] = 55*size;
		mPlacesAIXY[101][0] = 40*size;
		mPlacesAIXY[101][1] = 55*size;
		
		for(int i = 0; i < 10; i++){
			mPlacesAIXY[102+i][0] = placesXY[i][0];
			mPlacesAIXY[102+i][1] = 48*size;
		}
		
		// On map 10 the end points of both five-point groups on the 82 line move up to 83, and
		// each moves its x two units toward its group's centre; for example 11 becomes 13 and 52
		// becomes 50.
		if(Constants.mMap == 10){
			mPlacesAIXY[74][0] = 13*size;
			mPlacesAIXY[74][1] = 83*size;
			
			mPlacesAIXY[78][0] = 22*size;
			mPlacesAIXY[78][1] = 83*size;
			
			mPlacesAIXY[79][0] = 41*size;
			mPlacesAIXY[79][1] = 83*size;
			
			mPlacesAIXY[83][0] = 50*size;
			mPlacesAIXY[83][1] = 83*size;
		}
	}
	
	/* Interface */
	
	public void Create(){
		new CreateAIArmy(this).Create();
	}
	
	public void CreateUnit(int unitNumber, 
						   int squadNumber,
  						   boolean shootsDoNotSlow){
		// Squads get five models per rank by default, and the unit numbers listed below get one.
		int modelsInRank = 5;
		
		//these units are created one model per rank
		if(unitNumber == 311 || unitNumber == 308 || unitNumber == 287 || unitNumber == 293 ||
		   unitNumber == 320 || unitNumber == 350 || unitNumber == 352 || unitNumber == 354 ||
		   unitNumber == 326 || unitNumber == 341 || unitNumber == 332 || unitNumber == 337 ||
		   unitNumber == 361 || unitNumber == 366){
			modelsInRank = 1;
		}
		boolean special = unitNumber == 275 || unitNumber == 299 || unitNumber == 315;
		
		// squadNumber selects a row of the point table, so it must be between 0 and 149, and a row
		// never written stays at (0, 0). The new squad is stored at mSquadNumber and also receives
		// that index.
		Constants.mSquadsDemo[mSquadNumber] = new Squad(mPlacesAIXY[squadNumber][0],
														mPlacesAIXY[squadNumber][1],
														unitNumber, 270, modelsInRank,
														mSquadNumber, false, special, shootsDoNotSlow);
		mSquadNumber++;
	}
}
