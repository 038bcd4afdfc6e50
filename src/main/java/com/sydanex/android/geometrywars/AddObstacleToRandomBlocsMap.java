/*
 * Builds a map whose red blocks are picked at random from a fixed grid of 48 candidate slots, and
 * places all of the map's drawable units through mGWDrawGame. CreateUnits chooses the blocks and
 * compacts their positions into the instance arrays. It also calls CreateUnit for each unit that
 * AddObstacle later places, and for ids such as 1, 11, 20, 26 and 31 the number of CreateUnit
 * calls equals the number of AddUnit calls. AddObstacle advances the inherited blink, phase and
 * fade state by one step per call, then issues its AddUnit calls, reading the arrays CreateUnits
 * filled. Blocks appear only after CreateUnits has run, because until then the block count is
 * zero.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * Overrides the two bridge hooks. mSize, mGWDrawGame and the alpha, blink, target and hexagon
 * state are inherited, and positions come from mSize or the Constants tables.
 */
public class AddObstacleToRandomBlocsMap extends AddObstacleToMapBridge {
	
	// Number of randomly placed blocks
	private int mRandomObstacleCounter = 0;			
	
	/**
	 * X of each chosen block, in candidate order. Its length equals the number of chosen blocks,
	 * and index i pairs with the same index in the Y and decoration arrays.
	 */
	private float mRandomFinalUnitsX[];
	
	/**
	 * Y of each chosen block, parallel to mRandomFinalUnitsX.
	 */
	private float mRandomFinalUnitsY[];
	
	// Left and right decoration positions of each random block
	private float mRandomFinalDecorationUnitsX[][];
	
	/**
	 * Y of the left [0] and right [1] decoration of each chosen block; both always equal the
	 * block's own Y.
	 */
	private float mRandomFinalDecorationUnitsY[][];
	
	/**
	 * Everything goes to the bridge; the block arrays stay unallocated and the block count stays
	 * zero until CreateUnits runs.
	 */
	AddObstacleToRandomBlocsMap(PlayingOnAMap playingOnAMap,
			GWDrawGame gWDrawGame, float size) {
		super(playingOnAMap, gWDrawGame, size);
	}

	@Override
	public void CreateUnits () {
		// Candidate block positions
		float blocos_x[] = new float[48];
		// Index k in these two arrays is candidate slot k, the same index used by the Constants
		// flag array below.
		float blocos_y[] = new float[48];
		
		// Decoration positions beside each candidate block
		float val_amort_x[][] = new float[48][2];
		float val_amort_y[][] = new float[48][2];
		
		// A new 48-flag array replaces whatever the static Constants field held before; 48 is six
		// rows of eight candidates, and every loop below uses that size.
		Constants.mRandomObstacle = new boolean[48];
		// The first three rows run left to right: x = (8i + 4)·mSize gives columns 4, 12, … 60
		// times mSize, at heights 31, 45 and 57 times mSize.
		for (int i = 0; i < 8; i++) {
			blocos_x[i] = (8 * i + 4) * mSize;
			blocos_y[i] = mSize * 31;
		}
		
		for (int i = 0; i < 8; i++) {
			blocos_x[i+8] = (8 * i + 4) * mSize;
			blocos_y[i+8] = mSize * 45;
		}

		for (int i = 0; i < 8; i++) {
			blocos_x[i+16] = (8 * i + 4) * mSize;
			blocos_y[i+16] = mSize * 57;
		}
		
		// The last three rows use x = (60 - 8i)·mSize, the same eight columns in reverse order, at
		// heights 97, 83 and 71. So slot 24 sits at column 60, not 4, while slot 0 sits at column
		// 4.
		for (int i = 0; i < 8; i++) {
			blocos_x[i+24] = (60 - 8 * i) * mSize;
			blocos_y[i+24] = mSize * 97;
		}
	
		for (int i = 0; i < 8; i++) {
			blocos_x[i+32] = (60 - 8 * i) * mSize;
			blocos_y[i+32] = mSize * 83;
		}
		
		for (int i = 0; i < 8; i++) {
			blocos_x[i+40] = (60 - 8 * i) * mSize;
			blocos_y[i+40] = mSize * 71;
		}				
		
		// Each decoration sits one mSize to the left ([0]) and right ([1]) of its block at the
		// same height. With mSize 2, slot 0's block at (8, 62) gets decorations at (6, 62) and
		// (10, 62).
		for (int i = 0; i < val_amort_x.length; i++) {
			val_amort_x[i][0] = blocos_x[i] - mSize;
			val_amort_y[i][0] = blocos_y[i];
			val_amort_x[i][1] = blocos_x[i] + mSize;
			val_amort_y[i][1] = blocos_y[i];
		}
		
		// Randomly choose which candidate blocks are used
		for (int i = 0; i < Constants.mRandomObstacle.length; i++) {
			// Each flag is an independent coin flip, so anywhere from 0 to 48 blocks can be
			// chosen. With 0, the arrays below have length 0 and both block loops are skipped.
			Constants.mRandomObstacle[i] = new Random().nextBoolean();
			if (Constants.mRandomObstacle[i]){
				mRandomObstacleCounter++;
			}
		}
		
		// The arrays are sized from the count first, because the fill loop below writes straight
		// into them.
		mRandomFinalUnitsX = new float[mRandomObstacleCounter];
		mRandomFinalUnitsY = new float[mRandomObstacleCounter];
		mRandomFinalDecorationUnitsX = new float[mRandomObstacleCounter][2];
		mRandomFinalDecorationUnitsY = new float[mRandomObstacleCounter][2];
		// The reset is needed because the fill loop reuses the counter as the next free write
		// index. When that loop ends, the counter again equals the number of chosen blocks, the
		// bound both block loops depend on.
		mRandomObstacleCounter = 0;
		// Example: if only flags 0 and 9 are true, entry 0 is (4, 31)·mSize. Entry 1 comes from
		// slot 9, the second column of the second row, at (12, 45)·mSize, with decorations at x 11
		// and 13 times mSize.
		for (int i = 0; i < Constants.mRandomObstacle.length; i++) {
			if (Constants.mRandomObstacle[i]){
				mRandomFinalUnitsX[mRandomObstacleCounter] = blocos_x[i];
				mRandomFinalUnitsY[mRandomObstacleCounter] = blocos_y[i];
				mRandomFinalDecorationUnitsX[mRandomObstacleCounter][0] = val_amort_x[i][0];
				mRandomFinalDecorationUnitsY[mRandomObstacleCounter][0] = val_amort_y[i][0];
				mRandomFinalDecorationUnitsX[mRandomObstacleCounter][1] = val_amort_x[i][1];
				mRandomFinalDecorationUnitsY[mRandomObstacleCounter][1] = val_amort_y[i][1];
				mRandomObstacleCounter++;
			}
		}			
		
		
		
		// **** Player Unit
		mGWDrawGame.CreateUnit(1);

		// **** Player Unit Wing 1
		mGWDrawGame.CreateUnit(2);

		// **** Player Unit Wing 2
		mGWDrawGame.CreateUnit(3);
		
		// **** Player Unit Flame 1
		mGWDrawGame.CreateUnit(4);
		
		// **** Player Unit Flame 2
		mGWDrawGame.CreateUnit(5);
		
		// **** Player Unit Flame 3
		mGWDrawGame.CreateUnit(6);
		
		// **** Triangles 	
		mGWDrawGame.CreateUnit(10);
				
		// **** Circles
		mGWDrawGame.CreateUnit(11);
		
		// **** Paralelograms
		mGWDrawGame.CreateUnit(12);

		// **** Polygon
		mGWDrawGame.CreateUnit(13);				

		// **** Red Polygon
		mGWDrawGame.CreateUnit(22);	

		// **** EXPLOSION
		mGWDrawGame.CreateUnit(0);

		// **** Line
		mGWDrawGame.CreateUnit(24);	
		
		// **** Receiver Left
		mGWDrawGame.CreateUnit(16);

		// **** Receiver Right
		mGWDrawGame.CreateUnit(17);
		
		// **** CONTROL POINT HEXAGON
		for (int i = 0; i < 19; i++) {
			// Creates 38 units, a 39 and a 40 for each of the 19 hexagon entries AddObstacle
			// places.
			mGWDrawGame.CreateUnit(39);
			mGWDrawGame.CreateUnit(40);
		}		
		
		//**** NUMBER 3
		mGWDrawGame.CreateUnit(19);
		// Across the digit headings below, ids 19, 26, 27, 28 and 31 are created 4, 18, 8, 4 and
		// 11 times. These are the same totals the digit section of AddObstacle adds.
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(31);
		
		// **** NUMBER 3
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(28);
		mGWDrawGame.CreateUnit(28);
		mGWDrawGame.CreateUnit(19);
		
		// **** NUMBER 3
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(19);
		
		// **** NUMBER 1
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(31);
		
		// **** NUMBER 1
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(31);
		
		// **** NUMBER 2
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(28);
		mGWDrawGame.CreateUnit(27);
		
		// **** NUMBER 3
		mGWDrawGame.CreateUnit(31);
		mGWDrawGame.CreateUnit(31);
		mGWDrawGame.CreateUnit(31);
		mGWDrawGame.CreateUnit(19);
		
		// **** NUMBER 3
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(31);
		
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(31);
		
		// **** NUMBER 2
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(26);
		mGWDrawGame.CreateUnit(27);
		mGWDrawGame.CreateUnit(28);
		mGWDrawGame.CreateUnit(27);
		
		// **** TWO POINTS
		mGWDrawGame.CreateUnit(31);
		mGWDrawGame.CreateUnit(31);
		mGWDrawGame.CreateUnit(31);
		
		// **** ENERGY UNIT
		// X
		mGWDrawGame.CreateUnit(44);
		// Six groups of 44, 45 and 46, one for each symbol triple AddObstacle places.
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// X		
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// X
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// X
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// X
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// X		
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// One unit 41 per blink slot, matching the blink loop in AddObstacle, which iterates over
		// the same array.
		for (int i = 0; i < mBlinkCounterNumber.length; i++) {
			mGWDrawGame.CreateUnit(41);
		}		

		// **** EXTRA GUN
		for (int i = 0; i < 9; i++) {
			// Nine 20/21 pairs for the nine extra-gun spots. The pair after each direction
			// detector brings the total of each id to eleven, as AddObstacle adds.
			mGWDrawGame.CreateUnit(20);
			mGWDrawGame.CreateUnit(21);
		}
		
		// **** DIRECTION DETECTOR 1
		mGWDrawGame.CreateUnit(29);

		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);		
		
		// **** DIRECTION DETECTOR 2
		mGWDrawGame.CreateUnit(30);

		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);
		
		// **** REQUIRED BLOCKS
		// *1* Largest Red Block (central)
		// *2* Corners
		for (int i = 0; i < mRandomObstacleCounter; i++) {
			// Uses the count left by the compaction loop: one unit 1 and two unit 11s per chosen
			// block. These are on top of the single 1 and 11 created earlier.
			mGWDrawGame.CreateUnit(1);
			mGWDrawGame.CreateUnit(11);
			mGWDrawGame.CreateUnit(11);
		}
		
		// **** SHADE
		mGWDrawGame.CreateUnit(7);
		// Ten units of id 7. AddObstacle can add one for each of the nine target slots holding
		// neither a player nor an AI, plus one near its end.
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);

		// **** CENTER CIRCLE
		mGWDrawGame.CreateUnit(8);
		mGWDrawGame.CreateUnit(9);	
	}
	
	/**
	 * Runs one step: advances every phase counter and fade, then adds every unit for this step. It
	 * needs mAlphaCounter to have at least ten entries and at least as many as
	 * mBlinkCounterNumber. mTargetIsPlayers, mTargetIsAIs and mTargetsAlpha need nine entries
	 * each.
	 */
	@Override
	public void AddObstacle (){
		// **** Player Unit
		mGWDrawGame.AddUnit( 1, 0f, 0f, 0, 0f);	

		// **** Player Unit Wing 1
		mGWDrawGame.AddUnit( 2, 0f, 0f, 0, 0f );	

		// **** Player Unit Wing 2
		mGWDrawGame.AddUnit( 3, 0f, 0f, 0, 0f );

		// **** Player Unit Flame 1
		mGWDrawGame.AddUnit( 4, 0f, 0f, 0, 0f );

		// **** Player Unit Flame 2 
		mGWDrawGame.AddUnit( 5, 0f, 0f, 0, 0f );

		// **** Player Unit Flame 3
		mGWDrawGame.AddUnit( 6, 0f, 0f, 0, 0f );	
		
		// **** Triangles 
		mGWDrawGame.AddUnit( 10, 0f, 0f, 0, 0f );
				
		// **** Circles
		mGWDrawGame.AddUnit( 11, 0f, 0f, 0, 0f );
		
		// **** Paralelograms
		mGWDrawGame.AddUnit( 12, 0f, 0f, 0, 0f );
		
		// **** Polygon
		mGWDrawGame.AddUnit( 13, 0f, 0f, 0, 0f );			
		
		// **** Red Polygon
		mGWDrawGame.AddUnit( 22, 0f, 0f, 0, 0f );	

		// **** Blink
		if (mFirstStep){
			// Filled on the first call only, as alpha = 0.45·mCos[i] + 0.55. An entry of 1 gives
			// 1.0, 0 gives 0.55 and -1 gives 0.1.
			for (int i = 0; i < 360; i++) {
				mAlphaCos [i] = 0.45f*Constants.mCos[i] + 0.55f;	
			}
			// Clearing the flag keeps later calls from rebuilding the table.
			mFirstStep = false;
		}
			
		for (int i = 0; i < mAlphaCounter.length; i++) {
			// Each counter steps forward by one and wraps, so 359 becomes 0. This keeps every
			// counter a valid index into the 360-entry mAlphaCos table.
			mAlphaCounter [i] = (mAlphaCounter[i] + 1)%360;
		}
		
		// The copies are taken after the increment, so every call below sees this step's values.
		Alpha1Counter = mAlphaCounter [0];
		Alpha2Counter = mAlphaCounter [1];
		Alpha3Counter = mAlphaCounter [2];
		Alpha4Counter = mAlphaCounter [3];
		Alpha5Counter = mAlphaCounter [4];
		Alpha6Counter = mAlphaCounter [5];
		Alpha7Counter = mAlphaCounter [6];
		Alpha8Counter = mAlphaCounter [7];
		Alpha9Counter = mAlphaCounter [8];
		Alpha10Counter = mAlphaCounter [9];
		// Adding 359 modulo 360 steps backward by one without going negative: 5 becomes 4 and 0
		// becomes 359. It is the fourth argument of every unit 20, where other calls pass fixed
		// values such as 90 or 270.
		Alpha11Counter = (Alpha11Counter + 359)%360;
		
		// **** CONTROL POINT HEXAGON
		for (int i = 0; i < 19; i++) {
			// Unit 39 reads the hexagon row named by mConst2i[i], and unit 40 the row named by
			// mConst2iPlus1[i]. Both tables need 19 entries, and mControlPointHexagon needs rows
			// for all their values.
			mGWDrawGame.AddUnit( 39, mControlPointHexagon [Constants.mConst2i[i]][0],
									 mControlPointHexagon [Constants.mConst2i[i]][1], 0, 1f);		
			mGWDrawGame.AddUnit( 40, mControlPointHexagon [Constants.mConst2iPlus1[i]][0],
									 mControlPointHexagon [Constants.mConst2iPlus1[i]][1], 0, 1f);				
		}		
		
		//**** NUMBER 3
		mGWDrawGame.AddUnit( 19, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [64], 60, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [70], 180, 1f);
		
		// **** NUMBER 3	
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [57], 0, 1f);		
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [77], 90, 1f);	
		
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [51], 270, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [64], 110, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [70], 180, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [57], 0, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 28, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [77], 90, 1f);
		
		mGWDrawGame.AddUnit( 28, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [51], 270, 1f);		
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 19, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [64], 210, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [50],
								 Constants.mSizeConstantPlus05 [70], 180, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [50],
								 Constants.mSizeConstantPlus05 [57], 0, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [77], 90, 1f);		
		
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [51], 270, 1f);		
				
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 19, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [38], 60, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [39],
								 Constants.mSizeConstant [38], 90, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [25],
								 Constants.mSizeConstant [38], 270, 1f);
		
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [38], 60, 1f);
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [21],
								 Constants.mSizeConstant [38], 90, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [7],
				 Constants.mSizeConstant [38], 270, 1f);	
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [50],
				 Constants.mSizeConstant [38], 60, 1f);
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [57],
				 Constants.mSizeConstant [38], 90, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [43],
				 Constants.mSizeConstant [38], 270, 1f);
		
		// **** NUMBER 2
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [14],
				 Constants.mSizeConstant [24], 270, 1f);
		
		// In each three-unit row the middle column uses id 28 and the outer columns id 27,
		// matching the 27/28 counts CreateUnits made.
		mGWDrawGame.AddUnit( 28, Constants.mSizeConstant [32],
				 Constants.mSizeConstant [24], 270, 1f);
		
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [50],
				 Constants.mSizeConstant [24], 270, 1f);
		
		// **** TWO POINTS
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [8], 310, 1f);
		
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [32],
				 Constants.mSizeConstantPlus05 [8], 60, 1f);
		
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [50],
				 Constants.mSizeConstantPlus05 [8], 150, 1f);		
		
		//**** NUMBER 3
		mGWDrawGame.AddUnit( 19, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [90], 240, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [39],
								 Constants.mSizeConstant [90], 90, 1f);
		
		// **** NUMBER 3
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [25],
								 Constants.mSizeConstant [90], 270, 1f);
		
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [14],
				 Constants.mSizeConstant [90], 240, 1f);
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [21],
				 Constants.mSizeConstant [90], 90, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [7],
				 Constants.mSizeConstant [90], 270, 1f);	
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [50],
				 Constants.mSizeConstant [90], 240, 1f);
		
		// **** NUMBER 1
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [57],
				 Constants.mSizeConstant [90], 90, 1f);
		
		mGWDrawGame.AddUnit( 26, Constants.mSizeConstant [43],
				 Constants.mSizeConstant [90], 270, 1f);		
		
		// **** NUMBER 2
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [104], 90, 1f);
		
		mGWDrawGame.AddUnit( 28, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [104], 90, 1f);
		
		mGWDrawGame.AddUnit( 27, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [104], 90, 1f);		
		
		// **** TWO POINTS
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [118], 0, 1f);
		
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [32],
						 Constants.mSizeConstantPlus05 [118], 90, 1f);
		
		mGWDrawGame.AddUnit( 31, Constants.mSizeConstant [50],
						 Constants.mSizeConstantPlus05 [118], 210, 1f);			
				
		// **** ENERGY UNIT
		// X
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [2], 
								 Constants.mSizeSimbolConstantY [5], 0, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [10], 
								 Constants.mSizeSimbolConstantY [4], 0, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [20], 
								 Constants.mSizeSimbolConstantY [2], 0, 1f);			
		
		// X
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [19], 
								 Constants.mSizeSimbolConstantY [6], 180, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [29], 
				 				 Constants.mSizeSimbolConstantY [5], 180, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [25], 
				 				 Constants.mSizeSimbolConstantY [9], 120, 1f);			

		// X		
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [16], 
				 				 Constants.mSizeSimbolConstantY [22], 240, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [4], 
				 				 Constants.mSizeSimbolConstantY [11], 60, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [12], 
				 				 Constants.mSizeSimbolConstantY [14], 300, 1f);			

		// X
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [1], 
				 				 Constants.mSizeSimbolConstantY [18], 120, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [11], 
				 				 Constants.mSizeSimbolConstantY [20], 0, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [29], 
				 				 Constants.mSizeSimbolConstantY [18], 60, 1f);			

		// X
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [26], 
				 				 Constants.mSizeSimbolConstantY [25], 300, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [8], 
				 				 Constants.mSizeSimbolConstantY [26], 300, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [1], 
				 				 Constants.mSizeSimbolConstantY [1], 180, 1f);			
		
		// X
		mGWDrawGame.AddUnit( 44, Constants.mSizeSimbolConstantX [3], 
				 				 Constants.mSizeSimbolConstantY [32], 60, 1f);
		
		mGWDrawGame.AddUnit( 45, Constants.mSizeSimbolConstantX [12], 
				 				 Constants.mSizeSimbolConstantY [34], 120, 1f);
		
		mGWDrawGame.AddUnit( 46, Constants.mSizeSimbolConstantX [20], 
				 				 Constants.mSizeSimbolConstantY [31], 0, 1f);			
		
			
		// **** ENERGY UNIT
		for (int i = 0; i < mBlinkCounterNumber.length; i++) {
			// Blink slot i draws at the position its current index picks, with alpha read from the
			// table at its own counter. Each slot therefore pulses on its own phase.
			mGWDrawGame.AddUnit (41, mRandomBlinkPosition [mBlinkCounterNumber[i]][0],
									 mRandomBlinkPosition [mBlinkCounterNumber[i]][1], 0, mAlphaCos[mAlphaCounter[i]]);
			// Move to the next blink position once it is fully faded
			if (mAlphaCounter[i] == 180){
				// At phase 180 the slot takes the next shared position. Positions are handed out
				// in turn and wrap at the table length, so with three positions the sequence is 0,
				// 1, 2, 0. Each slot reaches 180 once every 360 steps.
				mBlinkCounterNumber[i] = mRandomBlinkPositionCounter;
				mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1)%mRandomBlinkPosition.length; 
			}			
		}
		
		// **** EXTRA GUN
		// Up Left
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [38], Alpha11Counter, 0.8f);
	
		// Each spot pairs a unit 20 at 0.8 alpha, driven by the backward counter, with a unit 21
		// at 0.6 alpha, driven by one of the forward counters. Their fourth arguments therefore
		// move in opposite directions.
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [38], Alpha9Counter, 0.6f);		
		// Down Left
		
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [90], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [14],
								 Constants.mSizeConstant [90], Alpha10Counter, 0.6f);
		// Up Right
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [38], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [38], Alpha8Counter, 0.6f);		
		// Down Right
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [90], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [50],
								 Constants.mSizeConstant [90], Alpha7Counter, 0.6f);			
		// Left
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [8], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [14],
								 Constants.mSizeConstantPlus05 [8], Alpha6Counter, 0.6f);			
		// Right
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [50],
								 Constants.mSizeConstantPlus05 [8], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [50],
								 Constants.mSizeConstantPlus05 [8], Alpha5Counter, 0.6f);			
		// Bottom Left
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [14],
				 Constants.mSizeConstantPlus05 [118], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [14],
				 Constants.mSizeConstantPlus05 [118], Alpha4Counter, 0.6f);			
		// Bottom Right
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [50],
				 Constants.mSizeConstantPlus05 [118], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [50],
				 Constants.mSizeConstantPlus05 [118], Alpha3Counter, 0.6f);					
		// Center
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [64], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [32],
								 Constants.mSizeConstant [64], Alpha2Counter, 0.6f);			
		
		// **** DIRECTION DETECTOR LEFT
		mGWDrawGame.AddUnit( 29, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [8], Alpha5Counter , 1f);
		
		// The direction detectors pass Alpha5Counter to units 29 and 30, then add the same kind of
		// 20/21 pair as the extra-gun spots, using Alpha9Counter for the 21.
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [8], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [8], Alpha9Counter, 0.6f);	

		// **** DIRECTION DETECTOR RIGHT
		mGWDrawGame.AddUnit( 30, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [118], Alpha5Counter, 1f);
		
		mGWDrawGame.AddUnit( 20, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [118], Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit( 21, Constants.mSizeConstant [32],
								 Constants.mSizeConstantPlus05 [118], Alpha9Counter, 0.6f);	
		
		// **** REQUIRED BLOCKS
		// *1* Largest Red Block (central)
		// *2* Corners	
		for (int i = 0; i < mRandomObstacleCounter; i++) {
			// Each chosen block draws at full alpha. Its two decorations get fourth arguments 0
			// and 180, one per side, and pulse with Alpha1Counter and Alpha2Counter.
			mGWDrawGame.AddUnit( 1, mRandomFinalUnitsX[i], mRandomFinalUnitsY[i], 0, 1f);			
			mGWDrawGame.AddUnit( 11, mRandomFinalDecorationUnitsX[i][0], mRandomFinalDecorationUnitsY[i][0], 0, mAlphaCos[Alpha1Counter]);
			mGWDrawGame.AddUnit( 11, mRandomFinalDecorationUnitsX[i][1], mRandomFinalDecorationUnitsY[i][1], 180, mAlphaCos[Alpha2Counter]);
		}	
		
		// **** Player *force fields* UP LEFT
		if (mTargetIsPlayers[0]){
			// Each of the nine target slots picks its unit id the same way: the player id when
			// mTargetIsPlayers is set, otherwise the AI id when mTargetIsAIs is set, otherwise id
			// 7. A slot with both flags set shows the player id, because that check comes first.
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [14],
											Constants.mSizeConstant [38], Alpha1Counter, mTargetsAlpha[0] );
		} else if (mTargetIsAIs[0]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [14],
											Constants.mSizeConstant [38], Alpha1Counter, mTargetsAlpha[0] );
		} else {
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [14],
											Constants.mSizeConstant [38], Alpha1Counter, mTargetsAlpha[0] );			
		}
				
		// **** Player *force fields* DOWN LEFT
		if (mTargetIsPlayers[1]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [14],
											Constants.mSizeConstant [90], Alpha2Counter, mTargetsAlpha[1] );
		} else if (mTargetIsAIs[1]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [14],
											Constants.mSizeConstant [90], Alpha2Counter, mTargetsAlpha[1] );
		} else {			
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [14],
											Constants.mSizeConstant [90], Alpha2Counter, mTargetsAlpha[1] );
		}
				
		// **** Player *force fields* UP RIGHT
		if (mTargetIsPlayers[2]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [50],
											Constants.mSizeConstant [38], Alpha3Counter, mTargetsAlpha[2] );
		} else if (mTargetIsAIs[2]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [50],
											Constants.mSizeConstant [38], Alpha3Counter, mTargetsAlpha[2] );
		} else {			
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [50],
											Constants.mSizeConstant [38], Alpha3Counter, mTargetsAlpha[2] );
		}		
		
		// **** Player *force fields* DOWN RIGHT
		if (mTargetIsPlayers[3]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [50],
											Constants.mSizeConstant [90], Alpha4Counter, mTargetsAlpha[3] );
		} else if (mTargetIsAIs[3]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [50],
											Constants.mSizeConstant [90], Alpha4Counter, mTargetsAlpha[3] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [50],
											Constants.mSizeConstant [90], Alpha4Counter, mTargetsAlpha[3] );
		}		
		
		// **** Player *force fields* LEFT
		if (mTargetIsPlayers[4]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [14],
											Constants.mSizeConstantPlus05 [8], Alpha5Counter, mTargetsAlpha[4] );
		} else if (mTargetIsAIs[4]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [14],
											Constants.mSizeConstantPlus05 [8], Alpha5Counter, mTargetsAlpha[4] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [14],
											Constants.mSizeConstantPlus05 [8], Alpha5Counter, mTargetsAlpha[4] );
		}		
		
		// **** Player *force fields* RIGHT
		if (mTargetIsPlayers[5]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [50],
											Constants.mSizeConstantPlus05 [8], Alpha6Counter, mTargetsAlpha[5] );
		} else if (mTargetIsAIs[5]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [50],
											Constants.mSizeConstantPlus05 [8], Alpha6Counter, mTargetsAlpha[5] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [50],
											Constants.mSizeConstantPlus05 [8], Alpha6Counter, mTargetsAlpha[5] );
		}		
		
		// **** Player *force fields* BOTTOM LEFT
		if (mTargetIsPlayers[6]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [14],
							Constants.mSizeConstantPlus05 [118], Alpha7Counter, mTargetsAlpha[6] );
		} else if (mTargetIsAIs[6]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [14],
							Constants.mSizeConstantPlus05 [118], Alpha7Counter, mTargetsAlpha[6] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [14],
							Constants.mSizeConstantPlus05 [118], Alpha7Counter, mTargetsAlpha[6] );						
		}		
		
		// **** Player *force fields* BOTTOM RIGHT
		if (mTargetIsPlayers[7]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [50],
						Constants.mSizeConstantPlus05 [118], Alpha8Counter, mTargetsAlpha[7] );
		} else if (mTargetIsAIs[7]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [50],
						Constants.mSizeConstantPlus05 [118], Alpha8Counter, mTargetsAlpha[7] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [50],
						Constants.mSizeConstantPlus05 [118], Alpha8Counter, mTargetsAlpha[7] );
		}
			
		// **** Player *force fields* CENTER
		if (mTargetIsPlayers[8]){
			mGWDrawGame.AddUnit( mNumberOfTargetPlayer, Constants.mSizeConstant [32],
											Constants.mSizeConstant [64], Alpha9Counter, mTargetsAlpha[8] );
		} else if (mTargetIsAIs[8]){
			mGWDrawGame.AddUnit( mNumberOfTargetAI, Constants.mSizeConstant [32],
											Constants.mSizeConstant [64], Alpha9Counter, mTargetsAlpha[8] );
		} else {	
			mGWDrawGame.AddUnit( 7, Constants.mSizeConstant [32],
											Constants.mSizeConstant [64], Alpha9Counter, mTargetsAlpha[8] );
		}		
		
		// Fade the targets in
		for (int i = 0; i < 9; i++) {
			// Alpha rises by 0.01 per step until it reaches 0.99, which takes about 99 steps from
			// 0. The last step can end slightly above 0.99: 0.985 becomes 0.995.
			if (mTargetsAlpha[i] < 0.99f){
				mTargetsAlpha[i] = mTargetsAlpha[i] + 0.01f;
			}
		}
		
		// **** EXPLOSION
		mGWDrawGame.AddUnit( 0, 0f, 0f, 0, 0f);
		// **** Line
		mGWDrawGame.AddUnit( 24, 0f, 0f, 0, 0f);
		// **** Receiver Left
		mGWDrawGame.AddUnit( 16, 0f, 0f, 0, 0f);
		// **** Receiver Right
		mGWDrawGame.AddUnit( 17, 0f, 0f, 0, 0f);
		// **** SHADE
		mGWDrawGame.AddUnit( 7, 0f, 0f, 0, 0f);
		// **** CENTER CIRCLE
		mGWDrawGame.AddUnit( 8, 0f, 0f, 0, 0f);
		// Like the explosion, line, receiver, shade and centre units just above, this unit is
		// added with all-zero position, fourth argument and alpha. The player and shape units at
		// the start of the method are added the same way.
		mGWDrawGame.AddUnit( 9, 0f, 0f, 0, 0f);
	}
}
