/*
 * Creates the player's squads and groups, then moves each squad onto a starting spot picked from
 * per-map place lists. The constructor lays out a 6-by-10 grid in mPlacesXY, lets
 * CreateSquadsDemoAI build the AI squads unless a regame is flagged, and rebuilds the grid. It
 * then creates squads from the selection tables in Constants or from a fixed first-game roster.
 * SetPlayerPlaces adds spots 60 to 121 to a copy of the grid and fills the place lists in
 * CreateAIArmy for the current map. CreatePlayersSquad places squads in four tier passes, marking
 * used spots in mPlaceIsFree, so these steps must run in this order.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

 /**
  * All work happens in the constructor. An instance only holds the counters and place tables used
  * while placing one army; its results end up in Constants.mSquadsDemo, Constants.mGroupsDemo and
  * the CreateAIArmy place lists.
  */
 public class CreateSquadsDemoPlayer  { 

	 /**
	  * Grid of 60 points with index 10 * row + column, six rows of ten. Entry [n][0] is x and
	  * [n][1] is y, both already multiplied by mSize. Squads are created on these points, and the
	  * same array is handed to CreateSquadsDemoAI.
	  */
	 private float[][] mPlacesXY = new float[60][2];	 
	 /**
	  * Spots a player squad can be moved to: 0 to 59 copy the grid, and 60 to 121 are the extra
	  * spots SetPlayerPlaces adds and mirrors. Place-list entries in CreateAIArmy are indexes into
	  * this array, not into mPlacesXY. In this class, slots 122 to 149 are only touched by the
	  * mirror loop.
	  */
	 private float[][] mPlacesPlayerXY = new float[150][2];
	 /**
	  * One flag per spot index 0 to 121 of mPlacesPlayerXY, so any index in a place list must stay
	  * below 122. A spot turns false when a squad is moved there, when a big melee squad is
	  * created on the grid point with that index, or, on maps 3 and 10, for indexes 0 to 19.
	  */
	 private boolean mPlaceIsFree[] = new boolean[122];
	 /**
	  * Next free slot in Constants.mSquadsDemo, and the index passed to each new Squad; SetPlaces
	  * resets it to 0.
	  */
	 private int mSquadsCounter;
	 /**
	  * Grid index for the next ranged squad. It starts at 59 and counts down, so ranged squads
	  * fill the grid from its last point backward.
	  */
	 private int mRangeCounter;
	 /**
	  * Grid index for the next melee or first-game squad; it starts at 0 and counts up. If melee
	  * and ranged squads together exceed 60, the two counters pass each other and squads share
	  * grid points. A 61st squad of one kind reads outside the array and throws
	  * ArrayIndexOutOfBoundsException.
	  */
	 private int mMeleeCounter;
	 /**
	  * Next free slot in Constants.mGroupsDemo; it is bumped once per group, after all of that
	  * group's squads are added.
	  */
	 private int mGroupsCounter;	 
	 /**
	  * Screen scale that every coordinate here is multiplied by; all positions are written as grid
	  * units times mSize.
	  */
	 private float mSize;
	 /**
	  * Read position in CreateAIArmy.mTitanicPlaces. It is advanced only when a squad actually
	  * takes the spot found there.
	  */
	 private int mTitanicPlacesInd = 0;
	 /**
	  * Read position in CreateAIArmy.mLegendaryPlaces for the legendary pass. Like the other tier
	  * indexes, it starts at 0 for each new instance.
	  */
	 private int mLegendaryPlacesInd = 0;
	 /**
	  * Read position in CreateAIArmy.mEpicPlaces. Once it reaches the list length, every further
	  * epic squad goes straight to the simple list.
	  */
	 private int mEpicPlacesInd = 0;
	 /**
	  * Read position in CreateAIArmy.mSimplePlaces, shared by every pass because each tier falls
	  * back to the simple list. It only moves forward, so a simple-list entry skipped as taken is
	  * never tested again.
	  */
	 private int mSimplePlacesInd = 0;
	 /**
		 * 
		 * Создаёт отряды игрока и отряды искусственного интелекта
		 *
		 */
	 CreateSquadsDemoPlayer(float screenScale)  {
		// mSize must be set before SetPlaces, which scales every grid point by it. With a scale of
		// 2, grid point 0 gets x = (5 - 2) * 2 = 6 and y = 24 * 2 = 48.
		this.mSize = screenScale; 
		// The grid is built before the AI step because CreateSquadsDemoAI receives mPlacesXY
		// directly.
		SetPlaces();  
		
		//отряды искусственного интелекта создаются до отрядов игрока
		if ( ! Constants.mItIsRegameProtocol ) new CreateSquadsDemoAI(screenScale, mPlacesXY).Create();
		
		// The regame flag is cleared here whichever branch ran, so it suppresses AI creation only
		// for the one construction that finds it set.
		Constants.mItIsRegameProtocol = false;	
		
		// The second call recomputes every grid point and resets the squad, melee, ranged and
		// group counters to 0, 0, 59 and 0. The player's squads therefore start from slot 0 of
		// Constants.mSquadsDemo and from a freshly computed grid, whatever the AI step did with
		// the shared array.
		SetPlaces();
		
		// Every spot starts free. This has to come before squad creation, which marks the grid
		// points under big squads, and before SetPlayerPlaces, which may block indexes 0 to 19.
		for (int i = 0;i<mPlaceIsFree.length;i++){
			
			mPlaceIsFree[i] = true;
			
		}	
		
		// A normal game builds the army from the 30 selection entries. A first game ignores them
		// and uses the fixed roster in the else branch.
		if ( ! Constants.mIsIsFirstGame ){
						
			// mSquadsNumberSelection is read for all 30 entries. The other per-entry tables (melee
			// flag, serial, unit count, command flag) are read at the same index for any entry
			// with a nonzero count. An entry with count 3 yields one group holding three identical
			// squads.
			for ( int i = 0; i < 30; i++) {
							
				//если ни одного юнита выбрано не было
				if (Constants.mSquadsNumberSelection[i] == 0) {
					
					// An entry with a count of 0 leaves no trace: no squad, group or grid counter
					// moves.
					continue;
				
				}	//if (Constants.mSquadsNumberSelection[i] == 0)
							
								
			//создаём новую группу, только если хотя бы один отряд после этого создан
			
				Constants.mGroupsDemo[this.mGroupsCounter] = new Group(screenScale,mGroupsCounter);
			
								
				// Each copy of the entry becomes its own Squad in the next slot of
				// Constants.mSquadsDemo, with the same serial, unit count and command flag; only
				// its grid point differs.
				for (int ii = 0;ii<Constants.mSquadsNumberSelection[i];ii++){
					
					//если юнит ближнего боя
					if (Constants.mItIsMeleeSquad[i] == true){
						
						// Melee squads take grid points from index 0 upward; the row holding
						// indexes 0 to 9 has the largest y, 24 units. The Squad arguments are x,
						// y, the selection serial, 90, the unit count, the slot index, true and
						// the command flag.
						Constants.mSquadsDemo[mSquadsCounter] = new Squad(
										mPlacesXY[mMeleeCounter][0], 
										mPlacesXY[mMeleeCounter][1], 
										Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[i],
										90,
										Constants.mNumberOfUnitsInTheSquad[i],
										mSquadsCounter,
										true,
										Constants.mItIsCommandSquad[i]); 
					
						// Serials 336, 302 and 371 mark a big squad. The check runs before
						// mMeleeCounter is advanced, so the index it blocks is the grid point the
						// squad was just created on.
						Boolean ItIsBigSquad = (Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[i] == 336) |
								(Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[i] == 302) |
								(Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[i] == 371);
						
						 // Blocking that index keeps the later tier passes from moving another
						 // squad onto the same spot of mPlacesPlayerXY, whose first 60 entries
						 // copy this grid.
						 if (ItIsBigSquad) {
						
							//место под большим отрядом занято
							mPlaceIsFree[mMeleeCounter] = false;
							
						}
						
						// Advanced for every melee squad, big or not, so consecutive melee squads
						// from all entries sit on consecutive grid points.
						mMeleeCounter++;				
					
					} 
					else {
					
						// Ranged squads start from index 59, the last point of the row with y = 4
						// units, so they fill the grid from the opposite end to melee squads. They
						// never mark mPlaceIsFree.
						Constants.mSquadsDemo[mSquadsCounter] = new Squad(
									    mPlacesXY[mRangeCounter][0], 
										mPlacesXY[mRangeCounter][1], 
										Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[i],
										90,
										Constants.mNumberOfUnitsInTheSquad[i],
										mSquadsCounter,
										true,
										Constants.mItIsCommandSquad[i]);	
						
						// Counting down puts the second ranged squad on index 58 and the third on
						// 57. A 61st ranged squad would read index -1.
						mRangeCounter--; 
						
					}
										
					// The squad joins the group opened for this entry, in creation order.
					Constants.mGroupsDemo[this.mGroupsCounter].AddSquadDemo(Constants.mSquadsDemo[mSquadsCounter]);
					
					// Incremented only after the squad is both stored and added to its group,
					// since both steps use mSquadsCounter as the slot index.
					mSquadsCounter++;					
					
				} //for (int ii = 0;ii<Constants.mSquadsNumberSelection[i];ii++)
				
				// One group per non-empty entry: two entries with counts 2 and 3 give groups 0 and
				// 1, holding squads 0 to 1 and 2 to 4.
				this.mGroupsCounter++;			
			}
			
		} else {		
		
    	   // The first-game roster makes nine groups with 1, 2, 2, 2, 6, 6, 8, 8 and 4 squads, 39
    	   // in total, all placed as melee on grid points 0 to 38. Serial 354 takes point 0, 332
    	   // takes 1 and 2, 337 takes 3 and 4, and 341 takes 5 and 6.
    	   createFirstGameArmy(354,1,1);	        
	       createFirstGameArmy(332,1,2);	       
	       createFirstGameArmy(337,1,2);	       
	       createFirstGameArmy(341,1,2);	 
	       
	       // The second argument is the unit count of each squad and the third is the number of
	       // squads. This call makes six one-unit squads of serial 326 in one group, on grid
	       // points 7 to 12.
	       createFirstGameArmy(326,1,6);	   
	       	              
	       // From here on, each squad has 5 units. Serial 323 takes grid points 13 to 18, 329
	       // takes 19 to 26, 343 takes 27 to 34 and 346 takes 35 to 38.
	       createFirstGameArmy(323,5,6);	    		  
		   createFirstGameArmy(329,5,8);		   
		   createFirstGameArmy(343,5,8);		    		  
		   createFirstGameArmy(346,5,4);		   
	 
	     }//if !Constants.mIsIsFirstGame
	 
	     // The place lists depend on mPlacesXY as rebuilt above, and they must be set before
	     // CreatePlayersSquad reads them.
	     SetPlayerPlaces();
	 
	     // Moves the squads just created from their grid points onto the tiered spots. A squad
	     // that finds no free spot keeps the grid point it was given here.
	     CreatePlayersSquad();
	 
	 }//CreateSquadsDemoPlayer	


	/**
	 * Adds one group holding mNumberOfSquadsInTheNewSquad squads of the given serial, each with
	 * mNumberOfUnitsInTheSquad units. All its squads are created as melee on consecutive grid
	 * points from mMeleeCounter, with the command flag false and without the big-squad check, so
	 * no spot is blocked. A count of 0 still creates and counts an empty group.
	 */
	private void createFirstGameArmy(int mSerialNumberInArmiesSelectionActivityAndDemoSerialNumber,
                                     int mNumberOfUnitsInTheSquad,
                                     int mNumberOfSquadsInTheNewSquad) {

				
			// The group index equals its slot in Constants.mGroupsDemo, matching the constructor's
			// selection path.
			Constants.mGroupsDemo[this.mGroupsCounter] = new Group(this.mSize,mGroupsCounter);
			
		    // Each iteration shares mMeleeCounter and mSquadsCounter with the constructor, so
		    // successive calls continue where the previous call stopped.
		    for (int i = 0;i<mNumberOfSquadsInTheNewSquad;i++){
		    	
		    	// The arguments follow the constructor's melee call, except the command flag,
		    	// which is always false here.
		    	Constants.mSquadsDemo[this.mSquadsCounter] = new Squad(
						  mPlacesXY[mMeleeCounter][0], 
						  mPlacesXY[mMeleeCounter][1], 
						  mSerialNumberInArmiesSelectionActivityAndDemoSerialNumber,
						  90,
						  mNumberOfUnitsInTheSquad,
						  this.mSquadsCounter,
						  true,
						  false); 
		    	           
		   		   // Advanced per squad, so the next squad in the group gets the next grid point.
		   		   mMeleeCounter++;
		   		
		   		   Constants.mGroupsDemo[this.mGroupsCounter].AddSquadDemo(Constants.mSquadsDemo[this.mSquadsCounter]);
		   		   
		   		   this.mSquadsCounter++;		   		   
		   		
		    }
	
			// Moved once, after the loop, so every squad made by this call belongs to one group.
			this.mGroupsCounter++;
	   
     }//createFirstGameArmy( 

	/**
	 * Builds mPlacesPlayerXY and fills CreateAIArmy's titanic, legendary, epic and simple place
	 * lists for Constants.mMap. The lists hold spot indexes into mPlacesPlayerXY. A map not named
	 * in any branch keeps whatever titanic, legendary and epic lists CreateAIArmy already holds,
	 * and gets the simple list in plain order.
	 */
	private void SetPlayerPlaces() {	

		// Spots 0 to 59 are the grid unchanged, so a place index below 60 means the same point a
		// squad was created on.
		for (int i=0;i<this.mPlacesXY.length;i++){						
		 		
			this.mPlacesPlayerXY[i][0] = this.mPlacesXY[i][0];
			this.mPlacesPlayerXY[i][1] = this.mPlacesXY[i][1];
		 
		}
		
		// Spots 60 to 63 have y = 100 units before the mirror, which turns it into 127 - 100 = 27
		// units. With mSize 2, spot 60 ends at x 24 and y 54.
		this.mPlacesPlayerXY[60][0] = 12f * this.mSize; this.mPlacesPlayerXY[60][1] = 100f * this.mSize;
		this.mPlacesPlayerXY[61][0] = 29f * this.mSize; this.mPlacesPlayerXY[61][1] = 100f * this.mSize;
		this.mPlacesPlayerXY[62][0] = 34f * this.mSize; this.mPlacesPlayerXY[62][1] = 100f * this.mSize;
		this.mPlacesPlayerXY[63][0] = 51f * this.mSize; this.mPlacesPlayerXY[63][1] = 100f * this.mSize;
		
		// Spots 64 to 73 reuse the column x values of grid row 0 with y = 92 units, which becomes
		// 35 after the mirror.
		for (int i=0;i<10;i++){						
	 		
			this.mPlacesPlayerXY[i + 64][0] = this.mPlacesXY[i][0];
			this.mPlacesPlayerXY[i + 64][1] = 92f * this.mSize;
	 
		}	
		
		// Spots 112 to 121 are the same ten columns at y = 87, which becomes 40 after the mirror.
		// They are written here, out of index order.
		for (int i=0;i<10;i++){						
		 		
			this.mPlacesPlayerXY[i + 112][0] = this.mPlacesXY[i][0];
			this.mPlacesPlayerXY[i + 112][1] = 87f * this.mSize;
		 
		}	
		
		// Spots 74 to 78 and 79 to 83 are two groups of five at y = 82, which becomes 45 after the
		// mirror, with a gap between x = 24 and x = 39 units.
		this.mPlacesPlayerXY[74][0] = 11f * this.mSize; this.mPlacesPlayerXY[74][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[75][0] = 15f * this.mSize; this.mPlacesPlayerXY[75][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[76][0] = 18f * this.mSize; this.mPlacesPlayerXY[76][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[77][0] = 21f * this.mSize; this.mPlacesPlayerXY[77][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[78][0] = 24f * this.mSize; this.mPlacesPlayerXY[78][1] = 82f * this.mSize;
		
		// The right-hand group mirrors the left around x = 31.5 units: 24 pairs with 39, and 11
		// with 52.
		this.mPlacesPlayerXY[79][0] = 39f * this.mSize; this.mPlacesPlayerXY[79][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[80][0] = 42f * this.mSize; this.mPlacesPlayerXY[80][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[81][0] = 45f * this.mSize; this.mPlacesPlayerXY[81][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[82][0] = 48f * this.mSize; this.mPlacesPlayerXY[82][1] = 82f * this.mSize;
		this.mPlacesPlayerXY[83][0] = 52f * this.mSize; this.mPlacesPlayerXY[83][1] = 82f * this.mSize;			
		
		// Spots 84 to 93 take the column x values again, at y = 68, which becomes 59 after the
		// mirror.
		for (int i=0;i<10;i++){						
	 		
			this.mPlacesPlayerXY[i + 84][0] = this.mPlacesXY[i][0];
			this.mPlacesPlayerXY[i + 84][1] = 68f * this.mSize;
	 
		}				
		
		// Spots 94 to 96 at y = 60 become 67 after the mirror, and spots 97 to 101 at y = 55
		// become 72.
		this.mPlacesPlayerXY[94][0] = 27f * this.mSize; this.mPlacesPlayerXY[94][1] = 60f * this.mSize;
		this.mPlacesPlayerXY[95][0] = 31f * this.mSize; this.mPlacesPlayerXY[95][1] = 60f * this.mSize;
		this.mPlacesPlayerXY[96][0] = 35f * this.mSize; this.mPlacesPlayerXY[96][1] = 60f * this.mSize;
		
		this.mPlacesPlayerXY[97][0] = 23f * this.mSize; this.mPlacesPlayerXY[97][1] = 55f * this.mSize;
		this.mPlacesPlayerXY[98][0] = 27f * this.mSize; this.mPlacesPlayerXY[98][1] = 55f * this.mSize;
		this.mPlacesPlayerXY[99][0] = 31f * this.mSize; this.mPlacesPlayerXY[99][1] = 55f * this.mSize;
		this.mPlacesPlayerXY[100][0] = 35f * this.mSize; this.mPlacesPlayerXY[100][1] = 55f * this.mSize;
		this.mPlacesPlayerXY[101][0] = 40f * this.mSize; this.mPlacesPlayerXY[101][1] = 55f * this.mSize;
		
		// Spots 102 to 111 form the last column line at y = 48, which mirrors to 79 units, the
		// farthest extra spot.
		for (int i=0;i<10;i++){						
	 		
			this.mPlacesPlayerXY[i + 102][0] = this.mPlacesXY[i][0];
			this.mPlacesPlayerXY[i + 102][1] = 48f * this.mSize;
	 
		}	
				
		// Map 10 sets the four outer spots of the y = 82 line to y = 83, which after the mirror
		// puts them at 44 instead of 45. It also shifts their x, for example spot 74 from 11 to 13
		// and spot 78 from 24 to 22.
		if (( (Constants.mMap == 10)) ){
	
			this.mPlacesPlayerXY[74][0] = 13f * this.mSize; this.mPlacesPlayerXY[74][1] = 83f * this.mSize;
			
			this.mPlacesPlayerXY[78][0] = 22f * this.mSize; this.mPlacesPlayerXY[78][1] = 83f * this.mSize;
			this.mPlacesPlayerXY[79][0] = 41f * this.mSize; this.mPlacesPlayerXY[79][1] = 83f * this.mSize;
			
			this.mPlacesPlayerXY[83][0] = 50f * this.mSize; this.mPlacesPlayerXY[83][1] = 83f * this.mSize;
			
		} //if (( (Constants.mMap == 10)) )	
		
		
		//зеркальное отражение
		for (int i=60;i<this.mPlacesPlayerXY.length;i++){
			
			// Every index from 60 to the end of the array is reflected, and spots 0 to 59 are left
			// alone. Grid y runs from 4 to 24 units, while the reflected spots land between 27 and
			// 79, so each added spot lies past the grid's largest y. Slots 122 to 149 hold zero
			// before this and end with y = 127 units.
			this.mPlacesPlayerXY[i][1] = 127f * this.mSize - this.mPlacesPlayerXY[i][1];		
		
		}
		
		//простые места по порядку
		for (int i=0;i<CreateAIArmy.mSimplePlaces.length;i++){
			
			// Each entry starts out holding its own index. Maps 3 and 10 then overwrite the front
			// with legendary spots, the other listed maps shuffle it, and any other map keeps this
			// order, so simple squads fill spots 0, 1, 2 and so on.
			CreateAIArmy.mSimplePlaces[i] = i;
		}
		
		// Maps 3 and 10 get 20 titanic spots. The first four, 78, 79, 74 and 83, are the ends of
		// the y = 82 line; the rest come from grid rows 2 to 5.
		if ((Constants.mMap == 3) | (Constants.mMap == 10)){
			
			// mTitanicPlaces is replaced by a new array sized for this map, so its length is
			// exactly the count set here. The legendary and epic arrays are written in place and
			// keep their existing length.
			CreateAIArmy.mTitanicPlaces  = new int[20];
			
			CreateAIArmy.mTitanicPlaces[0] = 78;
			CreateAIArmy.mTitanicPlaces[1] = 79;
			CreateAIArmy.mTitanicPlaces[2] = 74;
			CreateAIArmy.mTitanicPlaces[3] = 83; 
			
			CreateAIArmy.mTitanicPlaces[4] = 22;
			CreateAIArmy.mTitanicPlaces[5] = 27;
			CreateAIArmy.mTitanicPlaces[6] = 23;
			CreateAIArmy.mTitanicPlaces[7] = 26;
			
			CreateAIArmy.mTitanicPlaces[8] = 32;
			CreateAIArmy.mTitanicPlaces[9] = 37;
			CreateAIArmy.mTitanicPlaces[10] = 33;
			CreateAIArmy.mTitanicPlaces[11] = 36;
			
			CreateAIArmy.mTitanicPlaces[12] = 42;
			CreateAIArmy.mTitanicPlaces[13] = 47;
			CreateAIArmy.mTitanicPlaces[14] = 43;
			CreateAIArmy.mTitanicPlaces[15] = 46;
			
			CreateAIArmy.mTitanicPlaces[16] = 52;
			CreateAIArmy.mTitanicPlaces[17] = 57;	
			CreateAIArmy.mTitanicPlaces[18] = 53;
			CreateAIArmy.mTitanicPlaces[19] = 56;	
			
			// The legendary spots mix the y = 92 line (spots 65 to 72), the y = 87 line (spots 113
			// to 120), and grid points 42 and 47.
			CreateAIArmy.mLegendaryPlaces[0] = 66;
			
			CreateAIArmy.mLegendaryPlaces[1] = 71;
			
			CreateAIArmy.mLegendaryPlaces[2] = 42;
			CreateAIArmy.mLegendaryPlaces[3] = 47;
			
			CreateAIArmy.mLegendaryPlaces[4] = 68;
			CreateAIArmy.mLegendaryPlaces[5] = 69;
			
			CreateAIArmy.mLegendaryPlaces[6] = 113;
			CreateAIArmy.mLegendaryPlaces[7] = 120;
			
			CreateAIArmy.mLegendaryPlaces[8] = 115;
			CreateAIArmy.mLegendaryPlaces[9] = 118;
			
			CreateAIArmy.mLegendaryPlaces[10] = 114;
			CreateAIArmy.mLegendaryPlaces[11] = 119;
			
			CreateAIArmy.mLegendaryPlaces[12] = 65;
			CreateAIArmy.mLegendaryPlaces[13] = 72;
			
			CreateAIArmy.mLegendaryPlaces[14] = 67;
			CreateAIArmy.mLegendaryPlaces[15] = 70;		
						
			// Entries 0 to 15 are set by hand. 42 and 47 also appear in the legendary list, so if
			// the legendary pass used them, an epic squad offered them finds them taken and falls
			// back to the simple list.
			CreateAIArmy.mEpicPlaces[0] = 42;
			CreateAIArmy.mEpicPlaces[1] = 47;
			
			CreateAIArmy.mEpicPlaces[2] = 66;
			CreateAIArmy.mEpicPlaces[3] = 71;
			
			CreateAIArmy.mEpicPlaces[4] = 32;
			CreateAIArmy.mEpicPlaces[5] = 37;
			CreateAIArmy.mEpicPlaces[6] = 33;
			CreateAIArmy.mEpicPlaces[7] = 36;
			
			CreateAIArmy.mEpicPlaces[8] = 43;
			CreateAIArmy.mEpicPlaces[9] = 46;
			
			CreateAIArmy.mEpicPlaces[10] = 65;
			CreateAIArmy.mEpicPlaces[11] = 72;
			
			CreateAIArmy.mEpicPlaces[12] = 67;
			CreateAIArmy.mEpicPlaces[13] = 70;
			
			CreateAIArmy.mEpicPlaces[14] = 116;
			CreateAIArmy.mEpicPlaces[15] = 117;
			
			// The remaining epic entries count up from spot 65: index 16 gets 65, index 17 gets
			// 66, and so on.
			for (int i=16;i<CreateAIArmy.mEpicPlaces.length;i++){
				
				CreateAIArmy.mEpicPlaces[i] = 65 + i - 16;	
								
			}//for (int i=16;i<CreateAIArmy.mEpicPlaces.length;i++){
			
			//копируем легендарные места в начало простых
			for (int i=0;i<CreateAIArmy.mLegendaryPlaces.length;i++){
				
				// Entry 0 of the simple list gets 66 and entry 1 gets 71. The simple list must be
				// at least as long as the legendary one.
				CreateAIArmy.mSimplePlaces[i] = CreateAIArmy.mLegendaryPlaces[i];			
			
				
			}			
			
			// Blocks indexes 0 to 19, the two grid rows at y = 24 and 20 units, on these maps
			// only. Any simple entry still holding one of those indexes is skipped when the scan
			// reaches it.
			for (int i=0;i<=19;i++){
			
				this.mPlaceIsFree[i] = false;	
		
			}
		
		}//if (Constants.mMap == 3) | Constants.mMap == 10)			
		
				
		// Maps 1, 5 and 7 get 30 titanic spots, six from each of grid rows 0 to 4. Each row is
		// listed in pairs from the middle columns outward: 4 and 5, then 2 and 7, then 0 and 9.
		if (((Constants.mMap == 1) | (Constants.mMap == 5) | (Constants.mMap == 7))){
			
			CreateAIArmy.mTitanicPlaces = new int[30];			

			CreateAIArmy.mTitanicPlaces[0] = 4;
			CreateAIArmy.mTitanicPlaces[1] = 5;
			CreateAIArmy.mTitanicPlaces[2] = 2;
			CreateAIArmy.mTitanicPlaces[3] = 7;
			
			CreateAIArmy.mTitanicPlaces[4] = 0;
			CreateAIArmy.mTitanicPlaces[5] = 9;
			CreateAIArmy.mTitanicPlaces[6] = 14;
			CreateAIArmy.mTitanicPlaces[7] = 15;
			
			CreateAIArmy.mTitanicPlaces[8] = 12;
			CreateAIArmy.mTitanicPlaces[9] = 17;
			
			CreateAIArmy.mTitanicPlaces[10] = 10;
			CreateAIArmy.mTitanicPlaces[11] = 19;	
			
			CreateAIArmy.mTitanicPlaces[12] = 24;
			CreateAIArmy.mTitanicPlaces[13] = 25;
			CreateAIArmy.mTitanicPlaces[14] = 22;
			CreateAIArmy.mTitanicPlaces[15] = 27;
			
			CreateAIArmy.mTitanicPlaces[16] = 20;
			CreateAIArmy.mTitanicPlaces[17] = 29;
			
			CreateAIArmy.mTitanicPlaces[18] = 34;
			CreateAIArmy.mTitanicPlaces[19] = 35;
			CreateAIArmy.mTitanicPlaces[20] = 32;
			CreateAIArmy.mTitanicPlaces[21] = 37;
			
			CreateAIArmy.mTitanicPlaces[22] = 30;
			CreateAIArmy.mTitanicPlaces[23] = 39;
			
			CreateAIArmy.mTitanicPlaces[24] = 44;
			CreateAIArmy.mTitanicPlaces[25] = 45;
			CreateAIArmy.mTitanicPlaces[26] = 42;
			CreateAIArmy.mTitanicPlaces[27] = 47;
			
			CreateAIArmy.mTitanicPlaces[28] = 40;
			CreateAIArmy.mTitanicPlaces[29] = 49;									
			
			// Legendary spots on these maps are columns 1, 3, 6 and 8 of grid rows 1 to 4,
			// starting with row 4.
			CreateAIArmy.mLegendaryPlaces[0] = 43;
			CreateAIArmy.mLegendaryPlaces[1] = 46;
			
			CreateAIArmy.mLegendaryPlaces[2] = 41;
			CreateAIArmy.mLegendaryPlaces[3] = 48;
			
			CreateAIArmy.mLegendaryPlaces[4] = 13;
			CreateAIArmy.mLegendaryPlaces[5] = 16;
			
			CreateAIArmy.mLegendaryPlaces[6] = 11;
			CreateAIArmy.mLegendaryPlaces[7] = 18;			
			
			CreateAIArmy.mLegendaryPlaces[8] = 23;
			CreateAIArmy.mLegendaryPlaces[9] = 26;
			
			CreateAIArmy.mLegendaryPlaces[10] = 21;
			CreateAIArmy.mLegendaryPlaces[11] = 28;
			
			CreateAIArmy.mLegendaryPlaces[12] = 33;
			CreateAIArmy.mLegendaryPlaces[13] = 36;
			
			CreateAIArmy.mLegendaryPlaces[14] = 31;
			CreateAIArmy.mLegendaryPlaces[15] = 38;
									
			// The epic list starts with 42 and 47, which are also titanic spots here, then the
			// four y = 100 spots 60 to 63, then grid points 1, 3, 6 and 8 of row 0.
			CreateAIArmy.mEpicPlaces[0] = 42;
			CreateAIArmy.mEpicPlaces[1] = 47;
			
			CreateAIArmy.mEpicPlaces[2] = 60;
			CreateAIArmy.mEpicPlaces[3] = 61;
			CreateAIArmy.mEpicPlaces[4] = 62;
			CreateAIArmy.mEpicPlaces[5] = 63;
			
			CreateAIArmy.mEpicPlaces[6] = 1;
			CreateAIArmy.mEpicPlaces[7] = 3;
			
			CreateAIArmy.mEpicPlaces[8] = 6;
			CreateAIArmy.mEpicPlaces[9] = 8;
			
			// The remaining entries count down from 50: index 10 gets 50 and index 11 gets 49.
			// Entries stay non-negative only while the list has at most 61 entries.
			for (int i=10;i<CreateAIArmy.mEpicPlaces.length;i++){
				
				CreateAIArmy.mEpicPlaces[i] = 60 - i ;	
				
			}
			
			//перемешиваем простые места
			for (int i = 0; i < 30; i++) {

				// Thirty random swaps over positions 0 to 59 mix the list only loosely: some
				// entries move twice, others not at all, and a swap of a position with itself
				// changes nothing. The bound of 60 requires the list to hold at least 60 entries.
				int position1 = new Random().nextInt(60);
				
				int position2 = new Random().nextInt(60);
				
				// A plain three-step swap through temp. Since the list was reset to 0, 1, 2 and so
				// on just before, each run starts the shuffle from the same order.
				int temp = CreateAIArmy.mSimplePlaces[position1];

				CreateAIArmy.mSimplePlaces[position1] = CreateAIArmy.mSimplePlaces[position2];

				CreateAIArmy.mSimplePlaces[position2] = temp;
			
			}
			
									
		}	//if ((Constants.mMap == 1) | (Constants.mMap == 5) | (Constants.mMap == 7))
		
		// Map 2 has only 12 titanic spots: columns 4 and 5 of every grid row, from 4 and 5 down to
		// 54 and 55.
		if (Constants.mMap==2) {			
		
			
			CreateAIArmy.mTitanicPlaces = new int[12];
			
			CreateAIArmy.mTitanicPlaces[0] = 4;
			CreateAIArmy.mTitanicPlaces[1] = 5;
			
			CreateAIArmy.mTitanicPlaces[2] = 14;
			CreateAIArmy.mTitanicPlaces[3] = 15;
			
			CreateAIArmy.mTitanicPlaces[4] = 24;
			CreateAIArmy.mTitanicPlaces[5] = 25;
			
			CreateAIArmy.mTitanicPlaces[6] = 34;
			CreateAIArmy.mTitanicPlaces[7] = 35;
			
			CreateAIArmy.mTitanicPlaces[8] = 44;
			CreateAIArmy.mTitanicPlaces[9] = 45;
			
			CreateAIArmy.mTitanicPlaces[10] = 54;
			CreateAIArmy.mTitanicPlaces[11] = 55;		
			
			
			// Legendary spots are columns 3 and 6 of each grid row, then the centre points 34, 35,
			// 44 and 45. Those four are also titanic spots here, so a legendary squad gets them
			// only if titanic squads left them free.
			CreateAIArmy.mLegendaryPlaces[0] = 3;
			CreateAIArmy.mLegendaryPlaces[1] = 13;
			CreateAIArmy.mLegendaryPlaces[2] = 23;
			CreateAIArmy.mLegendaryPlaces[3] = 33;
			CreateAIArmy.mLegendaryPlaces[4] = 43;
			CreateAIArmy.mLegendaryPlaces[5] = 53;
			
			CreateAIArmy.mLegendaryPlaces[6] = 6;
			CreateAIArmy.mLegendaryPlaces[7] = 16;
			CreateAIArmy.mLegendaryPlaces[8] = 26;
			CreateAIArmy.mLegendaryPlaces[9] = 36;
			CreateAIArmy.mLegendaryPlaces[10] = 46;
			CreateAIArmy.mLegendaryPlaces[11] = 56;
			
			CreateAIArmy.mLegendaryPlaces[12] = 34;
			CreateAIArmy.mLegendaryPlaces[13] = 35;
			CreateAIArmy.mLegendaryPlaces[14] = 44;
			CreateAIArmy.mLegendaryPlaces[15] = 45;
						
			// The epic entries reuse 42 and 47 and add edge points 0, 9, 10 and 19, grid points 7,
			// 8, 17, 18, 27 and 28, and the y = 100 spots 60 to 63.
			CreateAIArmy.mEpicPlaces[0] = 42;
			CreateAIArmy.mEpicPlaces[1] = 47;
			
			CreateAIArmy.mEpicPlaces[2] = 0;
			CreateAIArmy.mEpicPlaces[3] = 9;
			CreateAIArmy.mEpicPlaces[4] = 10;
			CreateAIArmy.mEpicPlaces[5] = 19;
			CreateAIArmy.mEpicPlaces[6] = 7;
			CreateAIArmy.mEpicPlaces[7] = 8;
			
			CreateAIArmy.mEpicPlaces[8] = 60;
			CreateAIArmy.mEpicPlaces[9] = 61;
			CreateAIArmy.mEpicPlaces[10] = 62;
			CreateAIArmy.mEpicPlaces[11] = 63;
			
			CreateAIArmy.mEpicPlaces[12] = 17;
			CreateAIArmy.mEpicPlaces[13] = 18;
			
			CreateAIArmy.mEpicPlaces[14] = 27;
			CreateAIArmy.mEpicPlaces[15] = 28;
			
			// The tail entries count down from 44: index 16 gets 60 - 16 = 44, and index 17 gets
			// 43.
			for (int i=16;i<CreateAIArmy.mEpicPlaces.length;i++){
				
				CreateAIArmy.mEpicPlaces[i] = 60 - i ;	
				
			}
			
			//перемешиваем простые места
			for (int i = 0; i < 30; i++) {

				// The same loose 30-swap shuffle as on maps 1, 5 and 7, again unseeded, so two
				// runs on map 2 usually differ in which simple spot each squad takes.
				int position1 = new Random().nextInt(60);
				
				int position2 = new Random().nextInt(60);
				
				int temp = CreateAIArmy.mSimplePlaces[position1];

				CreateAIArmy.mSimplePlaces[position1] = CreateAIArmy.mSimplePlaces[position2];

				CreateAIArmy.mSimplePlaces[position2] = temp;
			
			}
				
			
		}//if (Constants.mMap==2)	
		
		// Maps 8 and 9 take 30 titanic spots, six from each of grid rows 0 to 4: columns 3 and 6,
		// then 2 and 7, then 1 and 8. On these maps SetPlaces pushes columns 1, 2, 7 and 8
		// outward.
		if ((Constants.mMap == 8) | (Constants.mMap == 9)) {
						
			
			CreateAIArmy.mTitanicPlaces = new int[30];
			
			CreateAIArmy.mTitanicPlaces[0] = 3;
			CreateAIArmy.mTitanicPlaces[1] = 6;
			CreateAIArmy.mTitanicPlaces[2] = 2;
			CreateAIArmy.mTitanicPlaces[3] = 7;
			CreateAIArmy.mTitanicPlaces[4] = 1;
			CreateAIArmy.mTitanicPlaces[5] = 8;
			
			CreateAIArmy.mTitanicPlaces[6] = 13;
			CreateAIArmy.mTitanicPlaces[7] = 16;
			CreateAIArmy.mTitanicPlaces[8] = 12;
			CreateAIArmy.mTitanicPlaces[9] = 17;
			CreateAIArmy.mTitanicPlaces[10] = 11;
			CreateAIArmy.mTitanicPlaces[11] = 18;
			
			CreateAIArmy.mTitanicPlaces[12] = 23;
			CreateAIArmy.mTitanicPlaces[13] = 26;
			CreateAIArmy.mTitanicPlaces[14] = 22;
			CreateAIArmy.mTitanicPlaces[15] = 27;
			CreateAIArmy.mTitanicPlaces[16] = 21;
			CreateAIArmy.mTitanicPlaces[17] = 28;
			
			CreateAIArmy.mTitanicPlaces[18] = 33;
			CreateAIArmy.mTitanicPlaces[19] = 36;
			CreateAIArmy.mTitanicPlaces[20] = 32;
			CreateAIArmy.mTitanicPlaces[21] = 37;
			CreateAIArmy.mTitanicPlaces[22] = 31;
			CreateAIArmy.mTitanicPlaces[23] = 38;
			
			CreateAIArmy.mTitanicPlaces[24] = 43;
			CreateAIArmy.mTitanicPlaces[25] = 46;
			CreateAIArmy.mTitanicPlaces[26] = 42;
			CreateAIArmy.mTitanicPlaces[27] = 47;
			CreateAIArmy.mTitanicPlaces[28] = 41;
			CreateAIArmy.mTitanicPlaces[29] = 48;
									
			
			// Spots 4, 5, 14 and 15 are centre points. The other twelve legendary spots repeat
			// titanic spots of rows 1 and 2, so they are used here only if the titanic pass left
			// them free.
			CreateAIArmy.mLegendaryPlaces[0] = 4;
			CreateAIArmy.mLegendaryPlaces[1] = 5;
			CreateAIArmy.mLegendaryPlaces[2] = 14;
			CreateAIArmy.mLegendaryPlaces[3] = 15;
			
			CreateAIArmy.mLegendaryPlaces[4] = 13;
			CreateAIArmy.mLegendaryPlaces[5] = 16;
			CreateAIArmy.mLegendaryPlaces[6] = 12;
			CreateAIArmy.mLegendaryPlaces[7] = 17;
			CreateAIArmy.mLegendaryPlaces[8] = 11;
			CreateAIArmy.mLegendaryPlaces[9] = 18;			
			
			CreateAIArmy.mLegendaryPlaces[10] = 23;
			CreateAIArmy.mLegendaryPlaces[11] = 26;
			CreateAIArmy.mLegendaryPlaces[12] = 22;
			CreateAIArmy.mLegendaryPlaces[13] = 27;
			CreateAIArmy.mLegendaryPlaces[14] = 21;
			CreateAIArmy.mLegendaryPlaces[15] = 28;			
									
			// The epic list is 42 and 47 (again titanic spots), the four y = 100 spots 60 to 63,
			// and the centre points 24, 25, 34 and 35. The loop below fills the rest from 50
			// downward.
			CreateAIArmy.mEpicPlaces[0] = 42;
			CreateAIArmy.mEpicPlaces[1] = 47;
			
			CreateAIArmy.mEpicPlaces[2] = 60;
			CreateAIArmy.mEpicPlaces[3] = 61;
			CreateAIArmy.mEpicPlaces[4] = 62;
			CreateAIArmy.mEpicPlaces[5] = 63;
			
			CreateAIArmy.mEpicPlaces[6] = 24;
			CreateAIArmy.mEpicPlaces[7] = 25;
			CreateAIArmy.mEpicPlaces[8] = 34;
			CreateAIArmy.mEpicPlaces[9] = 35;		
			
			for (int i=10;i<CreateAIArmy.mEpicPlaces.length;i++){
				
				CreateAIArmy.mEpicPlaces[i] = 60 - i ;	
				
			}
			
			//перемешиваем простые места
			for (int i = 0; i < 30; i++) {

				// An unseeded shuffle as on the other maps; it reorders only the simple list, and
				// the tier lists keep their hand-set order.
				int position1 = new Random().nextInt(60);
				
				int position2 = new Random().nextInt(60);
				
				int temp = CreateAIArmy.mSimplePlaces[position1];

				CreateAIArmy.mSimplePlaces[position1] = CreateAIArmy.mSimplePlaces[position2];

				CreateAIArmy.mSimplePlaces[position2] = temp;
			
			}
			
						
		}//if ((Constants.mMap == 8) | (Constants.mMap == 9))
		
		// Maps 4 and 6 get 12 titanic spots, columns 3 and 6 of each grid row. SetPlaces does not
		// give columns 3 and 4 their extra shift on these maps.
		if ((Constants.mMap == 4) | (Constants.mMap == 6)){
					
			CreateAIArmy.mTitanicPlaces = new int[12];
			
			CreateAIArmy.mTitanicPlaces[0] = 3;
			CreateAIArmy.mTitanicPlaces[1] = 6;
			
			CreateAIArmy.mTitanicPlaces[2] = 13;
			CreateAIArmy.mTitanicPlaces[3] = 16;
			
			CreateAIArmy.mTitanicPlaces[4] = 23;
			CreateAIArmy.mTitanicPlaces[5] = 26;
			
			CreateAIArmy.mTitanicPlaces[6] = 33;
			CreateAIArmy.mTitanicPlaces[7] = 36;
			
			CreateAIArmy.mTitanicPlaces[8] = 43;
			CreateAIArmy.mTitanicPlaces[9] = 46;
			
			CreateAIArmy.mTitanicPlaces[10] = 53;
			CreateAIArmy.mTitanicPlaces[11] = 56;		
			
			
			// The legendary spots start with 42 and 47, then pair outer columns of rows 0 and 1: 4
			// and 5, 2 and 7, 12 and 17, 1 and 8, 11 and 18, 0 and 9, 10 and 19.
			CreateAIArmy.mLegendaryPlaces[0] = 42;
			CreateAIArmy.mLegendaryPlaces[1] = 47;
			
			CreateAIArmy.mLegendaryPlaces[2] = 4;
			CreateAIArmy.mLegendaryPlaces[3] = 5;
			
			CreateAIArmy.mLegendaryPlaces[4] = 2;
			CreateAIArmy.mLegendaryPlaces[5] = 7;
			
			CreateAIArmy.mLegendaryPlaces[6] = 12;
			CreateAIArmy.mLegendaryPlaces[7] = 17;					
			
			CreateAIArmy.mLegendaryPlaces[8] = 1;
			CreateAIArmy.mLegendaryPlaces[9] = 8;
			
			CreateAIArmy.mLegendaryPlaces[10] = 11;
			CreateAIArmy.mLegendaryPlaces[11] = 18;
			
			CreateAIArmy.mLegendaryPlaces[12] = 0;
			CreateAIArmy.mLegendaryPlaces[13] = 9;
			
			CreateAIArmy.mLegendaryPlaces[14] = 10;
			CreateAIArmy.mLegendaryPlaces[15] = 19;			
						
			// The epic list names 42 and 47, lists the y = 100 spots 60 to 63 at entries 2 to 5,
			// and lists them again at entries 8 to 11. A spot listed twice is found taken on its
			// second turn, and that squad falls back to the simple list.
			CreateAIArmy.mEpicPlaces[0] = 42;
			CreateAIArmy.mEpicPlaces[1] = 47;
			
			CreateAIArmy.mEpicPlaces[2] = 60;
			CreateAIArmy.mEpicPlaces[3] = 61;
			
			CreateAIArmy.mEpicPlaces[4] = 62;
			CreateAIArmy.mEpicPlaces[5] = 63;
			
			CreateAIArmy.mEpicPlaces[6] = 7;
			CreateAIArmy.mEpicPlaces[7] = 8;
			
			CreateAIArmy.mEpicPlaces[8] = 60;
			CreateAIArmy.mEpicPlaces[9] = 61;
			
			CreateAIArmy.mEpicPlaces[10] = 62;
			CreateAIArmy.mEpicPlaces[11] = 63;
						
			CreateAIArmy.mEpicPlaces[12] = 17;
			CreateAIArmy.mEpicPlaces[13] = 18;
			
			CreateAIArmy.mEpicPlaces[14] = 27;
			CreateAIArmy.mEpicPlaces[15] = 28;		
			
			// The tail entries from index 16 count down from 44, as on map 2.
			for (int i=16;i<CreateAIArmy.mEpicPlaces.length;i++){
				
				CreateAIArmy.mEpicPlaces[i] = 60 - i ;	
				
			}
			
			//перемешиваем простые места
			for (int i = 0; i < 30; i++) {

				// This is the last of four identical shuffles, so a change to how simple spots are
				// mixed has to be made in each map branch.
				int position1 = new Random().nextInt(60);
				
				int position2 = new Random().nextInt(60);
				
				int temp = CreateAIArmy.mSimplePlaces[position1];

				CreateAIArmy.mSimplePlaces[position1] = CreateAIArmy.mSimplePlaces[position2];

				CreateAIArmy.mSimplePlaces[position2] = temp;
			
			}			
		}//if ((Constants.mMap == 4) | (Constants.mMap == 6))		
	}//SetPlayerPlaces
	
	/**
	 * Moves squads to their starting spots for the side in Constants.mSide, 1, 2 or 3; any other
	 * value leaves every squad on its grid point. Each side runs four passes over the first 60
	 * slots of Constants.mSquadsDemo, testing each squad's mUnitNumber against that side's lists
	 * in CreateAIArmy. Earlier passes claim spots first, so titanic squads choose first and simple
	 * squads take what remains.
	 */
	private void CreatePlayersSquad(){			
		
    
		// Side 1 reads the mEllari lists. The side 2 and side 3 blocks repeat the same four passes
		// with their own lists and share all tier indexes and mPlaceIsFree.
		if (Constants.mSide == 1) {

            //расставляем Titanic units
            for (int k = 0; k < 60; k++) {

                // Null slots are skipped, so stored squads may have gaps. Every non-null slot is
                // tested whoever created it, and only a squad whose unit number is on the list
                // moves.
                if (Constants.mSquadsDemo[k] == null) {
                    continue;
                }

                // The break after a placement leaves this loop, so a squad is placed at most once
                // per pass, even if its number appears twice in the list.
                for (int i = 0; i < CreateAIArmy.mEllariTitanicUnits.length; i++) {

                    if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mEllariTitanicUnits[i]) {

                        //если ещё есть место на поле боя
                        if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length) {

                            // If that spot is still free the squad takes it, and only then does
                            // the titanic index advance.
                            if (mPlaceIsFree[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]]) {

                                // x and y come from mPlacesPlayerXY, so spots 60 and above use the
                                // mirrored coordinates rather than the grid.
                                Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][0];

                                Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][1];

                                mPlaceIsFree[CreateAIArmy.mTitanicPlaces
                                        [mTitanicPlacesInd]] = false;

                                mTitanicPlacesInd++;

                                break;
                            }
                            else {

                                //если ещё есть место на поле боя
                                for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                    // When the titanic spot is taken, mTitanicPlacesInd stays put,
                                    // so the next titanic squad tests the same spot and also falls
                                    // back. The scan reads mSimplePlaces[mSimplePlacesInd] rather
                                    // than [ii]. The two stay equal because the scan starts with
                                    // ii at mSimplePlacesInd and each miss sets mSimplePlacesInd
                                    // to ii + 1.
                                    if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                        Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                        Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                        mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                [mSimplePlacesInd]] = false;

                                        // After a hit, the shared simple index moves past the
                                        // spot, so the simple pass and later fallbacks continue
                                        // after it.
                                        mSimplePlacesInd++;

                                        break;

                                    }
                                    else {

                                        // A taken entry is passed over for good. With simple list
                                        // 3, 7, 9 and spot 3 taken, the scan moves to entry 1,
                                        // places the squad on spot 7, and leaves the index at 2.
                                        mSimplePlacesInd = ii + 1;

                                    }
                                } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                // Leaves the unit-list loop whether or not the scan found a spot.
                                // If the simple list is used up, the squad keeps its grid point
                                // from creation.
                                break;
                            } //else

                        } //if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length)
                        else {

                            //если ещё есть место на поле боя
                            for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                // The titanic list is exhausted, so every further titanic squad
                                // goes straight to the simple scan, under the same rules as the
                                // fallback above.
                                if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                    Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                    Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                    mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                            [mSimplePlacesInd]] = false;

                                    mSimplePlacesInd++;

                                    break;

                                }
                                else {

                                    mSimplePlacesInd = ii + 1;

                                }
                            } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                            break;

                        } //else
                    }

                }

            } //расставляем Titanic units

            //расставляем Legendary units
            for (int k = 0; k < 60; k++) {

                // A squad moved in the titanic pass is still tested here. If its unit number is
                // also on the legendary list, it is moved a second time and two spots stay blocked
                // for it.
                if (Constants.mSquadsDemo[k] == null) {
                    continue;
                }

                for (int i = 0; i < CreateAIArmy.mEllariLegendaryUnits.length; i++) {

                    // Serials 320, 350, 352 and 354 are placed as legendary on every side, whether
                    // or not the list names them. The test does not depend on i, so such a squad
                    // matches on the first list entry; if the list is empty the loop never runs.
                    // In the first-game roster only 354 qualifies, and on map 2 it is offered spot
                    // 3.
                    Boolean IsFirstGameUnitLevel0 =
                            (Constants.mSquadsDemo[k].mUnitNumber == 320) |
                                    (Constants.mSquadsDemo[k].mUnitNumber == 350) |
                                    (Constants.mSquadsDemo[k].mUnitNumber == 352) |
                                    (Constants.mSquadsDemo[k].mUnitNumber == 354);

                    if ((Constants.mSquadsDemo[k].
                            mUnitNumber == CreateAIArmy.mEllariLegendaryUnits[i]) | IsFirstGameUnitLevel0) {

                        //если ещё есть место на поле боя
                        if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length) {

                            // The same head-of-list rule as the titanic pass: the index advances
                            // only when the spot at it is free and taken.
                            if (mPlaceIsFree[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]]) {

                                Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][0];

                                Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][1];

                                mPlaceIsFree[CreateAIArmy.mLegendaryPlaces
                                        [mLegendaryPlacesInd]] = false;

                                // On maps 1, 5 and 7, the first legendary squad takes spot 43, the
                                // second 46 and the third 41, while each is free.
                                mLegendaryPlacesInd++;

                                break;
                            }
                            else {

                                //если ещё есть место на поле боя
                                for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                    // This fallback scan shares mSimplePlacesInd with every other
                                    // pass, so spots taken here are no longer available to simple
                                    // squads.
                                    if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                        Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                        Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                        mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                [mSimplePlacesInd]] = false;

                                        mSimplePlacesInd++;

                                        break;

                                    }
                                    else {

                                        mSimplePlacesInd = ii + 1;

                                    }
                                } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                // Ends the match loop even when no simple spot was free; the squad
                                // then keeps the coordinates it already had.
                                break;
                            } //else

                        } //if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length)
                        else {

                            //если ещё есть место на поле боя
                            for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                // With the legendary list used up, a legendary squad competes with
                                // simple squads for the simple list, ahead of them because this
                                // pass runs first.
                                if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                    Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                    Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                    mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                            [mSimplePlacesInd]] = false;

                                    mSimplePlacesInd++;

                                    break;

                                }
                                else {

                                    mSimplePlacesInd = ii + 1;

                                }
                            } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                            break;

                        } //else
                    }

                }

            } //расставляем Legendary units


            //расставляем Epic units
            for (int k = 0; k < 60; k++) {

                // In this third pass, epic squads see every spot that the titanic and legendary
                // passes and their fallbacks have blocked.
                if (Constants.mSquadsDemo[k] == null) {
                    continue;
                }

                // Epic serials come only from mEllariEpicUnits; unlike the legendary pass, no
                // extra serials are accepted.
                for (int i = 0; i < CreateAIArmy.mEllariEpicUnits.length; i++) {

                    if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mEllariEpicUnits[i]) {

                        //если ещё есть место на поле боя
                        if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length) {

                            // On map 3 or 10, the first epic squad is offered spot 42, which the
                            // legendary list also names, so it finds the spot taken if the
                            // legendary pass used it.
                            if (mPlaceIsFree[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]]) {

                                Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][0];

                                Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][1];

                                mPlaceIsFree[CreateAIArmy.mEpicPlaces
                                        [mEpicPlacesInd]] = false;

                                // On maps 1, 5 and 7, epic entries 2 to 5 are the mirrored spots
                                // 60 to 63, at y = 27 units.
                                mEpicPlacesInd++;

                                break;
                            }
                            else {

                                //если ещё есть место на поле боя
                                for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                    if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                        Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                        Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                        mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                [mSimplePlacesInd]] = false;

                                        mSimplePlacesInd++;

                                        break;

                                    }
                                    else {

                                        // Each miss makes the skip permanent for all later passes,
                                        // because the index is an instance field, not a local.
                                        mSimplePlacesInd = ii + 1;

                                    }
                                } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                break;
                            } //else

                        } //if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length)
                        else {

                            //если ещё есть место на поле боя
                            for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                // The epic list is exhausted, so the squad goes straight to the
                                // simple scan.
                                if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                    Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                    Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                    mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                            [mSimplePlacesInd]] = false;

                                    mSimplePlacesInd++;

                                    break;

                                }
                                else {

                                    mSimplePlacesInd = ii + 1;

                                }
                            } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                            break;

                        } //else
                    }

                }

            } //расставляем Epic units

            //расставляем Simple units
            for (int k = 0; k < 60; k++) {

                // In the last pass, squads not on any of the side's four lists are never moved and
                // stay on their creation grid points.
                if (Constants.mSquadsDemo[k] == null) {
                    continue;
                }

                // Simple squads read mSimplePlaces directly and have no other list to fall back
                // to.
                for (int i = 0; i < CreateAIArmy.mEllariSimpleUnits.length; i++) {

                    // If mSimplePlacesInd has already reached the list length, the branch below is
                    // skipped and the squad keeps its grid point.
                    if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mEllariSimpleUnits[i]) {

                        //если ещё есть место на поле боя
                        if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length) {

                            // The head entry is tested directly, and the scan below runs only if
                            // it is taken. Both paths end with the squad on the first free entry
                            // at or after mSimplePlacesInd.
                            if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                        [mSimplePlacesInd]] = false;

                                // On a map outside the listed ones the list is 0, 1, 2 and so on,
                                // so the first simple squad takes spot 0 unless it is blocked.
                                mSimplePlacesInd++;

                                break;

                            }
                            else {

                                //если ещё есть место на поле боя
                                for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                    // The scan starts at the entry just found taken, so that entry
                                    // is tested once more and skipped before the search moves on.
                                    if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                        Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                        Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                        mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                [mSimplePlacesInd]] = false;

                                        mSimplePlacesInd++;

                                        break;

                                    }
                                    else {

                                        mSimplePlacesInd = ii + 1;

                                    }
                                } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                // Leaves the simple-list loop once the scan ends, whether or not
                                // it found a spot.
                                break;

                            } //else
                        } //if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length)

                    }

                }

            } //расставляем Simple units

        } //if (Constants.mSide == 1) 
		
/*******************************************************************************
	Drakhkeen
/******************************************************************************/		
	     if (Constants.mSide == 2) {

             //расставляем Titanic units
             for (int k = 0; k < 60; k++) {

                 // Side 2 follows side 1 step for step but reads the mDrakhkeen lists. The spot
                 // lists and all four indexes are the same fields, so placement depends only on
                 // the map and on which serials appear in these lists.
                 if (Constants.mSquadsDemo[k] == null) {
                     continue;
                 }

                 // A serial listed in several of side 2's tier lists is moved once in each
                 // matching pass.
                 for (int i = 0; i < CreateAIArmy.mDrakhkeenTitanicUnits.length; i++) {

                     if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mDrakhkeenTitanicUnits[i]) {

                         //если ещё есть место на поле боя
                         if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length) {

                             // On maps 4 and 6, the first two titanic squads go to spots 3 and 6,
                             // and the next two to 13 and 16.
                             if (mPlaceIsFree[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mTitanicPlaces
                                         [mTitanicPlacesInd]] = false;

                                 mTitanicPlacesInd++;

                                 break;
                             }
                             else {

                                 //если ещё есть место на поле боя
                                 for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                     // On maps 3 and 10 the simple list starts with the copied
                                     // legendary spots, so a titanic squad falling back here can
                                     // take a legendary spot before the legendary pass runs.
                                     if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                         Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                         Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                         mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                 [mSimplePlacesInd]] = false;

                                         mSimplePlacesInd++;

                                         break;

                                     }
                                     else {

                                         // Advances past each taken simple entry, such as one
                                         // holding a grid index from 0 to 19 that maps 3 and 10
                                         // block.
                                         mSimplePlacesInd = ii + 1;

                                     }
                                 } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                 break;
                             } //else

                         } //if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length)
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 // This is reached once the titanic index equals the list length,
                                 // for example after 12 titanic squads have taken spots on map 2,
                                 // 4 or 6.
                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;

                         } //else
                     }

                 }

             } //расставляем Titanic units

             //расставляем Legendary units
             for (int k = 0; k < 60; k++) {

                 // In the legendary pass for side 2, the four first-game serials are again
                 // accepted whatever mDrakhkeenLegendaryUnits holds.
                 if (Constants.mSquadsDemo[k] == null) {
                     continue;
                 }

                 for (int i = 0; i < CreateAIArmy.mDrakhkeenLegendaryUnits.length; i++) {

                     // Depends only on the squad, so it gives the same answer for every i even
                     // though it is rebuilt inside the loop.
                     Boolean IsFirstGameUnitLevel0 =
                             (Constants.mSquadsDemo[k].mUnitNumber == 320) |
                                     (Constants.mSquadsDemo[k].mUnitNumber == 350) |
                                     (Constants.mSquadsDemo[k].mUnitNumber == 352) |
                                     (Constants.mSquadsDemo[k].mUnitNumber == 354);

                     if ((Constants.mSquadsDemo[k].
                             mUnitNumber == CreateAIArmy.mDrakhkeenLegendaryUnits[i]) | IsFirstGameUnitLevel0) {

                         //если ещё есть место на поле боя
                         if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length) {

                             // On maps 8 and 9, the legendary spots start with centre points 4, 5,
                             // 14 and 15, the middle columns of rows 0 and 1.
                             if (mPlaceIsFree[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mLegendaryPlaces
                                         [mLegendaryPlacesInd]] = false;

                                 mLegendaryPlacesInd++;

                                 break;
                             }
                             else {

                                 //если ещё есть место на поле боя
                                 for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                     if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                         Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                         Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                         mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                 [mSimplePlacesInd]] = false;

                                         mSimplePlacesInd++;

                                         break;

                                     }
                                     else {

                                         mSimplePlacesInd = ii + 1;

                                     }
                                 } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                 break;
                             } //else

                         } //if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length)
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 // Reached once mLegendaryPlacesInd equals the list length. The
                                 // map branches write only entries 0 to 15, so any entries past 15
                                 // keep whatever CreateAIArmy held before.
                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;

                         } //else
                     }

                 }

             } //расставляем Legendary units


             //расставляем Epic units
             for (int k = 0; k < 60; k++) {

                 // The epic pass for side 2 runs after both earlier passes, so epic squads see
                 // only the spots those passes left free.
                 if (Constants.mSquadsDemo[k] == null) {
                     continue;
                 }

                 for (int i = 0; i < CreateAIArmy.mDrakhkeenEpicUnits.length; i++) {

                     if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mDrakhkeenEpicUnits[i]) {

                         //если ещё есть место на поле боя
                         if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length) {

                             // On maps 8 and 9 the list begins 42, 47, 60, 61, 62, 63; 42 and 47
                             // are titanic spots there too.
                             if (mPlaceIsFree[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mEpicPlaces
                                         [mEpicPlacesInd]] = false;

                                 mEpicPlacesInd++;

                                 break;
                             }
                             else {

                                 //если ещё есть место на поле боя
                                 for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                     if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                         Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                         Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                         mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                 [mSimplePlacesInd]] = false;

                                         mSimplePlacesInd++;

                                         break;

                                     }
                                     else {

                                         mSimplePlacesInd = ii + 1;

                                     }
                                 } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                 break;
                             } //else

                         } //if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length)
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 // The epic list is used up, so the squad goes straight to the
                                 // simple scan and shares its index with the side's simple squads.
                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;

                         } //else
                     }

                 }

             } //расставляем Epic units

             //расставляем Simple units
             for (int k = 0; k < 60; k++) {

                 // By the simple pass for side 2, squads of the other three tiers have already
                 // taken spots, so the simple list's remaining entries are what is left.
                 if (Constants.mSquadsDemo[k] == null) {
                     continue;
                 }

                 for (int i = 0; i < CreateAIArmy.mDrakhkeenSimpleUnits.length; i++) {

                     if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mDrakhkeenSimpleUnits[i]) {

                         //если ещё есть место на поле боя
                         if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length) {

                             // On maps 1, 5 and 7, the squad gets whatever spot the 30 swaps left
                             // at entry mSimplePlacesInd, or the next free entry after it.
                             if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                         [mSimplePlacesInd]] = false;

                                 mSimplePlacesInd++;

                                 break;

                             }
                             else {

                                 //если ещё есть место на поле боя
                                 for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                     if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                         Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                         Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                         mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                                 [mSimplePlacesInd]] = false;

                                         mSimplePlacesInd++;

                                         break;

                                     }
                                     else {

                                         mSimplePlacesInd = ii + 1;

                                     }
                                 } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                                 break;

                             } //else
                         } //if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length)

                     }

                 }

             } //расставляем Simple units


		
	} //if (Constants.mSide == 2)
	 
		
//********************************************************************************
//Xord
//********************************************************************************
     if (Constants.mSide == 3) {

         //расставляем Titanic units
         for (int k = 0; k < 60; k++) {

             // Side 3 repeats the passes with the mXord lists. A change to the placement rules
             // must be made in all three side blocks and in each tier's copies of the scan.
             if (Constants.mSquadsDemo[k] == null) {
                 continue;
             }

             for (int i = 0; i < CreateAIArmy.mXordTitanicUnits.length; i++) {

                 if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mXordTitanicUnits[i]) {

                     //если ещё есть место на поле боя
                     if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length) {

                         // On map 3 or 10, the first four titanic squads go to spots 78, 79, 74
                         // and 83, the ends of the mirrored y = 82 line, now at y = 45 units, or
                         // 44 on map 10.
                         if (mPlaceIsFree[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]]) {

                             Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][0];

                             Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mTitanicPlaces[mTitanicPlacesInd]][1];

                             mPlaceIsFree[CreateAIArmy.mTitanicPlaces
                                     [mTitanicPlacesInd]] = false;

                             mTitanicPlacesInd++;

                             break;
                         }
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;
                         } //else

                     } //if (mTitanicPlacesInd < CreateAIArmy.mTitanicPlaces.length)
                     else {

                         //если ещё есть место на поле боя
                         for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                             // Reached once the titanic list is used up: after 20 spots on maps 3
                             // and 10, and after 30 on maps 1, 5, 7, 8 and 9.
                             if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                         [mSimplePlacesInd]] = false;

                                 mSimplePlacesInd++;

                                 break;

                             }
                             else {

                                 mSimplePlacesInd = ii + 1;
                             }
                         } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                         break;
                     } //else
                 }

             }

         } //расставляем Titanic units

         //расставляем Legendary units
         for (int k = 0; k < 60; k++) {

             // The legendary pass for side 3 accepts the same four first-game serials as the other
             // sides.
             if (Constants.mSquadsDemo[k] == null) {
                 continue;
             }

             for (int i = 0; i < CreateAIArmy.mXordLegendaryUnits.length; i++) {

                 Boolean IsFirstGameUnitLevel0 =
                         (Constants.mSquadsDemo[k].mUnitNumber == 320) |
                                 (Constants.mSquadsDemo[k].mUnitNumber == 350) |
                                 (Constants.mSquadsDemo[k].mUnitNumber == 352) |
                                 (Constants.mSquadsDemo[k].mUnitNumber == 354);

                 if ((Constants.mSquadsDemo[k].
                         mUnitNumber == CreateAIArmy.mXordLegendaryUnits[i]) | IsFirstGameUnitLevel0) {

                     //если ещё есть место на поле боя
                     if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length) {

                         // On maps 4 and 6, legendary spots 42 and 47 come first, then 4 and 5.
                         // Those are not titanic spots there, because the titanic list on those
                         // maps uses columns 3 and 6.
                         if (mPlaceIsFree[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]]) {

                             Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][0];

                             Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mLegendaryPlaces[mLegendaryPlacesInd]][1];

                             mPlaceIsFree[CreateAIArmy.mLegendaryPlaces
                                     [mLegendaryPlacesInd]] = false;

                             mLegendaryPlacesInd++;

                             break;
                         }
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;
                         } //else

                     } //if (mLegendaryPlacesInd < CreateAIArmy.mLegendaryPlaces.length)
                     else {

                         //если ещё есть место на поле боя
                         for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                             // The legendary list is exhausted, so the squad competes for simple
                             // spots ahead of the epic and simple squads.
                             if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                         [mSimplePlacesInd]] = false;

                                 mSimplePlacesInd++;

                                 break;

                             }
                             else {

                                 mSimplePlacesInd = ii + 1;

                             }
                         } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                         break;

                     } //else
                 }

             }

         } //расставляем Legendary units


         //расставляем Epic units
         for (int k = 0; k < 60; k++) {

             // In the epic pass for side 3, the epic list may repeat spots from earlier lists.
             // Each repeat is found taken and sends that squad to the simple scan.
             if (Constants.mSquadsDemo[k] == null) {
                 continue;
             }

             for (int i = 0; i < CreateAIArmy.mXordEpicUnits.length; i++) {

                 if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mXordEpicUnits[i]) {

                     //если ещё есть место на поле боя
                     if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length) {

                         // On map 2, epic entry 16 is spot 44, which is also a titanic and a
                         // legendary spot there, so an epic squad gets it only if neither earlier
                         // pass took it.
                         if (mPlaceIsFree[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]]) {

                             Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][0];

                             Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mEpicPlaces[mEpicPlacesInd]][1];

                             mPlaceIsFree[CreateAIArmy.mEpicPlaces
                                     [mEpicPlacesInd]] = false;

                             mEpicPlacesInd++;

                             break;
                         }
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             break;
                         } //else

                     } //if (mEpicPlacesInd < CreateAIArmy.mEpicPlaces.length)
                     else {

                         //если ещё есть место на поле боя
                         for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                             // The epic list is exhausted, so the squad goes straight to the
                             // simple scan.
                             if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                 Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                 Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                 mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                         [mSimplePlacesInd]] = false;

                                 mSimplePlacesInd++;

                                 break;

                             }
                             else {

                                 mSimplePlacesInd = ii + 1;

                             }
                         } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                         break;

                     } //else
                 }

             }

         } //расставляем Epic units

         //расставляем Simple units
         for (int k = 0; k < 60; k++) {

             // After this final pass, every moved squad's mX and mY hold a spot from
             // mPlacesPlayerXY. mPlaceIsFree records every spot taken during placement, plus any
             // blocked beforehand.
             if (Constants.mSquadsDemo[k] == null) {
                 continue;
             }

             for (int i = 0; i < CreateAIArmy.mXordSimpleUnits.length; i++) {

                 if (Constants.mSquadsDemo[k].mUnitNumber == CreateAIArmy.mXordSimpleUnits[i]) {

                     //если ещё есть место на поле боя
                     if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length) {

                         // On maps 3 and 10 the list was not shuffled, so after the legendary
                         // copies it continues in plain order.
                         if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                             Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                             Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                             mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                     [mSimplePlacesInd]] = false;

                             mSimplePlacesInd++;

                             break;

                         }
                         else {

                             //если ещё есть место на поле боя
                             for (int ii = mSimplePlacesInd; ii < CreateAIArmy.mSimplePlaces.length; ii++) {

                                 if (mPlaceIsFree[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]]) {

                                     Constants.mSquadsDemo[k].mX = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][0];

                                     Constants.mSquadsDemo[k].mY = this.mPlacesPlayerXY[CreateAIArmy.mSimplePlaces[mSimplePlacesInd]][1];

                                     mPlaceIsFree[CreateAIArmy.mSimplePlaces
                                             [mSimplePlacesInd]] = false;

                                     mSimplePlacesInd++;

                                     break;

                                 }
                                 else {

                                     mSimplePlacesInd = ii + 1;

                                 }
                             } //for (int ii = mSimplePlacesInd, ii < CreateAIArmy.mSimplePlaces.length, ii++)

                             // If the scan ran off the end, the squad keeps its creation grid
                             // point, which may coincide with a spot another squad was moved to.
                             break;

                         } //else
                     } //if (mSimplePlacesInd < CreateAIArmy.mSimplePlaces.length)

                 }

             }

         } //расставляем Simple units	
         
     } //if (Constants.mSide == 3)
	 
	}//CreatePlayersSquad	 
	
	 /**
	  * Resets the creation counters and computes the 60 grid points for the current map. The
	  * constructor relies on the reset at its second call, which restarts squad and group slots at
	  * 0, so the player's squads are stored from slot 0.
	  */
	 private void SetPlaces() {
		
		// Ranged squads count down from the last grid index, 59 = 10 * 5 + 9.
		mRangeCounter = 59;
		
		mSquadsCounter = 0;
		
		mMeleeCounter = 0;
		
		mGroupsCounter = 0;
		
		// Row i runs from 0 to 5 and column ii from 0 to 9. Index 10 * i + ii puts row 0 at
		// indexes 0 to 9 and row 5 at 50 to 59.
		for (int i = 0; i < 6; i++){
						
			for (int ii = 0; ii < 10; ii++){
				
				// The base x is 6 * column + 5 grid units, so columns sit 6 units apart from x = 5
				// to x = 59. The base y falls 4 units per row, from 24 to 4.
				this.mPlacesXY[10 * i + ii][0] = this.mSize * (6 * ii + 5);
				this.mPlacesXY[10 * i + ii][1] = this.mSize * (24 - 4 * i);
				 
				// Per-column nudges follow: column 0 moves 2 units left, columns 1, 6 and 7 one
				// unit left, and columns 3 and 9 one unit right. Column 3 of row 0 ends at x = 23
				// + 1 = 24 units, and column 0 at 5 - 2 = 3.
				if (ii == 3){
				
					this.mPlacesXY[10 * i + ii][0] += this.mSize;
				
				}
			
				if (ii == 6){ 
				
					this.mPlacesXY[10 * i + ii][0] -= this.mSize;
				
				}
				
				if (ii == 0){ 
					
					this.mPlacesXY[10 * i + ii][0] -= 2f * this.mSize;
				
				}
						
				if (ii == 1){ 
					
					this.mPlacesXY[10 * i + ii][0] -= this.mSize;
				
				}
				
				// Column 9 ends at 59 + 1 = 60 units, the widest point. With column 0 at 3, the
				// grid spans 57 units.
				if (ii == 9 ){
				
					this.mPlacesXY[10 * i + ii][0] += this.mSize;
				
				}
					
				// Column 7 ends at 47 - 1 = 46 units, and column 6 at 41 - 1 = 40.
				if ( ii == 7 ) {
				
					this.mPlacesXY[10 * i + ii][0] -= this.mSize;
				
				}
						
			}//for(int ii = 0;ii<10;ii++)
				
		}// 	for (int i = 0; i < 6; i++)
		
		// Maps other than 3, 4, 6 and 10 move columns 3 and 4 one more unit left, so column 3
		// returns to 23 and column 4 goes from 29 to 28. The single & evaluates every comparison,
		// which changes nothing here because none has effects.
		if ((Constants.mMap != 4) & (Constants.mMap != 6) & (Constants.mMap != 10) & (Constants.mMap != 3)){
			
			this.mPlacesXY[4][0] -= this.mSize;	
			this.mPlacesXY[14][0] -= this.mSize;	
			this.mPlacesXY[24][0] -= this.mSize;
			this.mPlacesXY[34][0] -= this.mSize;
			this.mPlacesXY[44][0] -= this.mSize;	
			this.mPlacesXY[54][0] -= this.mSize;
			
			this.mPlacesXY[3][0] -= this.mSize;	
			this.mPlacesXY[13][0] -= this.mSize;	
			this.mPlacesXY[23][0] -= this.mSize;
			this.mPlacesXY[33][0] -= this.mSize;
			this.mPlacesXY[43][0] -= this.mSize;	
			this.mPlacesXY[53][0] -= this.mSize;		
						
		} //if ((Constants.mMap != 4) & (Constants.mMap != 6) & (Constants.mMap != 10) & (Constants.mMap != 3))
		
		// Maps 8 and 9, which also got the shift above, spread the outer columns further. Column 1
		// moves to 11 - 1 - 2 = 8 units, column 8 to 53 + 2 = 55, column 2 to 17 - 1 = 16, and
		// column 7 to 46 + 1 = 47.
		if ((Constants.mMap == 8) | (Constants.mMap == 9)) {
			
			// For example, index 41 on map 8 is row 4, column 1, at x = 8 and y = 24 - 16 = 8 grid
			// units, times mSize.
			this.mPlacesXY[1][0] -= 2f * this.mSize;	
			this.mPlacesXY[11][0] -= 2f * this.mSize;
			this.mPlacesXY[21][0] -= 2f * this.mSize;
			this.mPlacesXY[31][0] -= 2f * this.mSize;
			this.mPlacesXY[41][0] -= 2f * this.mSize;	
			this.mPlacesXY[51][0] -= 2f * this.mSize;		
			this.mPlacesXY[8][0] += 2f * this.mSize;
			this.mPlacesXY[18][0] += 2f * this.mSize;
			this.mPlacesXY[28][0] += 2f * this.mSize;
			this.mPlacesXY[38][0] += 2f * this.mSize;
			this.mPlacesXY[48][0] += 2f * this.mSize;	
			this.mPlacesXY[58][0] += 2f * this.mSize;				
			this.mPlacesXY[2][0] -= this.mSize;	
			this.mPlacesXY[12][0] -= this.mSize;
			this.mPlacesXY[22][0] -= this.mSize;
			this.mPlacesXY[32][0] -= this.mSize;
			this.mPlacesXY[42][0] -= this.mSize;	
			this.mPlacesXY[52][0] -= this.mSize;		
			// Column 7 ends at 47 units here, back at its base value. These shifts reach
			// mPlacesPlayerXY only because SetPlayerPlaces copies the grid after this method runs.
			this.mPlacesXY[7][0] += this.mSize;
			this.mPlacesXY[17][0] += this.mSize;
			this.mPlacesXY[27][0] += this.mSize;
			this.mPlacesXY[37][0] += this.mSize;
			this.mPlacesXY[47][0] += this.mSize;	
			this.mPlacesXY[57][0] += this.mSize;					
					
		} //if ((Constants.mMap == 8) | (Constants.mMap == 9))
		
	} //SetPlaces		
	 
	 
}// public class CreateSquadsDemoPlayer  {
