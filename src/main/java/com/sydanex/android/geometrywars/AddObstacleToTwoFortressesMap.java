/*
 * Builds one map layout and animates it. CreateUnits registers each unit id with mGWDrawGame once
 * for every instance to be drawn. AddObstacle is called repeatedly and places those units through
 * AddUnit, taking positions from index tables in Constants. Each call advances shared degree
 * counters, which drive the rotation angles, the pulsing alpha read from the mAlphaCos table, the
 * relocation of blink units and the fade-in of the target slots. Both methods branch on the same
 * Constants.mMapMode test. Mode 11 swaps the 26 units for a center unit 42 and two orbiting mini
 * circles, and each branch's creation list matches the additions in the same branch.
 */
package com.sydanex.android.geometrywars;

/**
 * Most of the state driven here is inherited: mAlphaCounter, mAlphaCos, mTargetsAlpha,
 * mBlinkCounterNumber, the target flags and the named Alpha counters. This class adds only the
 * mini-circle angles, the orbit radius and its own reference to the map.
 */
public class AddObstacleToTwoFortressesMap extends AddObstacleToMapBridge{
	
	/**
	 * All three arguments go to the base constructor first, so base setup is done before the
	 * radius and portal flags are set here. Beyond that, size is used only to compute mConst.
	 */
	AddObstacleToTwoFortressesMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) {
		super(playingOnAMap, gWDrawGame, size);

		// This is the radius of the mini-circle orbit in AddObstacle, proportional to the feelable
		// size. For example, size 10 gives 58.5.
		mConst=5.85f*size;
		
		// Clears every big-portal flag, so a new instance starts with none set. In map mode 11,
		// CreateUnits later sets index 8.
		for(int i=0;i<mItIsBigPortal.length;i++)
		{
			mItIsBigPortal[i]=false;
		}
		
		mPlayingOnAMap=playingOnAMap;
	}

	/**
	 * Orbit angle of the first mini circle, in degrees, recomputed on each AddObstacle call in
	 * mode 11. It indexes Constants.mCos and mSin, so it must stay within 0..359.
	 */
	private int mAngleMiniCircleOne;
	/**
	 * Angle of the second mini circle, kept 180 degrees from the first by the offsets used in
	 * AddObstacle.
	 */
	private int mAngleMiniCircleTwo;
	/**
	 * Radius that multiplies the cosine and sine of the mini-circle angles. It is fixed once the
	 * constructor has run.
	 */
	private float mConst;
	private PlayingOnAMap mPlayingOnAMap;
	
	/**
	 * For each id, the number of CreateUnit calls here equals the most AddUnit calls AddObstacle
	 * makes with that id in one pass: for example, eleven each of 20 and 21, and ten of 7. The
	 * order is not the same as AddObstacle's, because 0, 24, 16 and 17, and 42, 47 and 48, are
	 * created early but added late.
	 */
	@Override public void CreateUnits()
	{
		// These are the same eleven ids, in the same order, that AddObstacle adds first with
		// all-zero arguments.
		mGWDrawGame.CreateUnit(1);
		mGWDrawGame.CreateUnit(2);
		mGWDrawGame.CreateUnit(3);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(10);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(22);
		// AddObstacle adds 0, 24, 16 and 17 only near its end, with all-zero arguments, just
		// before 7, 8 and 9.
		mGWDrawGame.CreateUnit(0);
		mGWDrawGame.CreateUnit(24);
		mGWDrawGame.CreateUnit(16);
		mGWDrawGame.CreateUnit(17);
		
		// Nineteen pairs, matching the nineteen iterations of the 39/40 hexagon loop in
		// AddObstacle.
		for (int i=0; i<19; ++i)
		{
			mGWDrawGame.CreateUnit(39);
			mGWDrawGame.CreateUnit(40);
		}
		
		// Tests the same mode as AddObstacle. Mode 11 creates 42, 47 and 48 and no 26 units, while
		// the other mode creates eighteen 26 units. Each branch's list matches AddObstacle's
		// branch for that mode entry for entry.
		if(Constants.mMapMode == 11)
		{
			// Index 8 is the target slot AddObstacle draws at mSizeConstant[32], [64]. In mode 11
			// that same point gets unit 42 and is the center of the mini-circle orbit.
			mItIsBigPortal[8]=true;
			// AddObstacle adds these three after the wall block, not with the obstacle list that
			// follows here.
			mGWDrawGame.CreateUnit(42);
			mGWDrawGame.CreateUnit(47);
			mGWDrawGame.CreateUnit(48);
			// From here to the end of the branch, the 27 ids equal AddObstacle's mode-11 obstacle
			// calls one for one: clusters of 19, 27, 28 and 31 in three columns.
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
		}
		else
		{
			// These 45 ids match AddObstacle's other-mode obstacle list one for one. It is the
			// mode-11 list with 26 units placed in pairs next to the 19 and 31 units.
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(19);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(26);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(28);
			mGWDrawGame.CreateUnit(27);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
			mGWDrawGame.CreateUnit(31);
		}
		
		// Six rounds of 44, 45 and 46, matching the eighteen symbol units AddObstacle places with
		// mSizeSimbolConstantX and Y.
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		mGWDrawGame.CreateUnit(44);
		mGWDrawGame.CreateUnit(45);
		mGWDrawGame.CreateUnit(46);
		
		// One blink unit 41 per entry of mBlinkCounterNumber. AddObstacle loops over the same
		// bound, so the two stay in step if that array's length changes.
		for(int i=0;i<mBlinkCounterNumber.length;i++)
		{
			mGWDrawGame.CreateUnit(41);
		}
		
		// Nine 20/21 pairs for the nine target slots. After the loop come two more pairs for the
		// middle-column positions that also carry unit 29 or 30, making eleven of each.
		for(int i=0;i<9;i++)
		{
			mGWDrawGame.CreateUnit(20);
			mGWDrawGame.CreateUnit(21);
		}
		mGWDrawGame.CreateUnit(29);
		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);
		mGWDrawGame.CreateUnit(30);
		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);
		
		// Wall block: base units 6, 4 and 5 with their pulsing overlays 13, 11 and 12, in the same
		// sequence as AddObstacle's wall calls, for six groups of rows.
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(4);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(11);
		
		// Ten 7s. Nine cover the target slots, which fall back to id 7 when neither the player
		// flag nor the AI flag is set. The tenth is the trailing all-zero call. 8 and 9 close this
		// list just as they close AddObstacle.
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(7);
		mGWDrawGame.CreateUnit(8);
		mGWDrawGame.CreateUnit(9);
	}
	/**
	 * Every counter advances one step before any animated unit is added, so even the first call
	 * draws with counter values one past their starting point. The units then go out in groups:
	 * the zero-argument ids, the hexagon grid, the mode-specific obstacles, symbols, blinks,
	 * portals, walls, mini circles, targets and the closing ids.
	 */
	@Override public void AddObstacle()
	{
		// Eleven ids added with every numeric argument zero, in the order CreateUnits created
		// them.
		mGWDrawGame.AddUnit(1, 0,0, 0,0);
		mGWDrawGame.AddUnit(2, 0,0, 0,0);
		mGWDrawGame.AddUnit(3, 0,0, 0,0);
		mGWDrawGame.AddUnit(4, 0,0, 0,0);
		mGWDrawGame.AddUnit(5, 0,0, 0,0);
		mGWDrawGame.AddUnit(6, 0,0, 0,0);
		mGWDrawGame.AddUnit(10, 0,0, 0,0);
		mGWDrawGame.AddUnit(11, 0,0, 0,0);
		mGWDrawGame.AddUnit(12, 0,0, 0,0);
		mGWDrawGame.AddUnit(13, 0,0, 0,0);
		mGWDrawGame.AddUnit(22, 0,0, 0,0);
		
		// Fills the 360-entry alpha table only on the first call. Every later alpha read indexes
		// this table with a degree counter, so it has to be filled before the blink and wall calls
		// below.
		if(mFirstStep)
		{
			for(int i=0;i<360;i++)
			{
				// Maps a cosine value onto a narrower band: a cosine of 1 gives 0.55 + 0.45 = 1.0
				// and a cosine of -1 gives 0.55 - 0.45 = 0.1. The pulse therefore swings between
				// those two values.
				mAlphaCos[i]=0.55f+Constants.mCos[i]*0.45f;
			}
			mFirstStep=false;
		}
	
			// Each counter steps one degree and wraps, so 359 becomes 0. This keeps every counter
			// a valid index into the 360-entry tables.
			for(int i=0;i<mAlphaCounter.length;i++)//считаем alphaCounter
			{
				mAlphaCounter[i]=(mAlphaCounter[i]+1)%360;
			}
			// Copies the first ten counters into named fields, which requires mAlphaCounter to
			// have at least ten entries. The portal, target and mini-circle calls below read these
			// named fields.
			Alpha1Counter=mAlphaCounter[0];
			Alpha2Counter=mAlphaCounter[1];
			Alpha3Counter=mAlphaCounter[2];
			Alpha4Counter=mAlphaCounter[3];
			Alpha5Counter=mAlphaCounter[4];
			Alpha6Counter=mAlphaCounter[5];
			Alpha7Counter=mAlphaCounter[6];
			Alpha8Counter=mAlphaCounter[7];
			Alpha9Counter=mAlphaCounter[8];
			Alpha10Counter=mAlphaCounter[9];
			// Runs backward one degree per call. Adding 359 instead of subtracting 1 keeps the
			// result non-negative, so 0 becomes 359 rather than -1.
			Alpha11Counter=(Alpha11Counter+359)%360;
			
			for (int i=0; i<19; ++i)
			{
				// Each 39 and 40 unit takes its x and y from a row of mControlPointHexagon, chosen
				// through the two Constants index tables, with zero angle and full alpha.
				mGWDrawGame.AddUnit(39, mControlPointHexagon[Constants.mConst2i[i]][0],mControlPointHexagon[Constants.mConst2i[i]][1], 0,1f);
				mGWDrawGame.AddUnit(40, mControlPointHexagon[Constants.mConst2iPlus1[i]][0],mControlPointHexagon[Constants.mConst2iPlus1[i]][1], 0,1.0f);
			}
			
			// Must agree with the branch CreateUnits took. Mode 11 leaves out every 26 unit and
			// relies on 42, 47 and 48, which are added after the walls.
			if(Constants.mMapMode == 11)
			{
				// Left column at mSizeConstant[14]: a 19 at index 64, with 27 units above and
				// below at 77 and 51, at angles 90 and 270.
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14],Constants.mSizeConstant[64], 60,1);
				
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[51], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstant[64], 110,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[51], 270,1);
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50],Constants.mSizeConstant[64], 210,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[51], 270,1);
				
				// Row at index 38: a 19 in the middle column between 31 units in the two outer
				// columns, all at angle 60.
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32],Constants.mSizeConstant[38], 60,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstant[38], 60,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstant[38], 60,1);
				
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[24], 270,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[24], 270,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[24], 270,1);
				
				// The vertical position comes from mSizeConstantPlus05 at index 8, the same entry
				// used by the portal and target slots on this row.
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8], 310,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[8], 60,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8], 150,1);
				
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32],Constants.mSizeConstant[90], 240,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstant[90], 240,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstant[90], 240,1);
				
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[104], 90,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[104], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[104], 90,1);
				
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118], 0,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[118], 90,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118], 210,1);
			}
			else
			{
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14],Constants.mSizeConstant[64], 60,1);
				// In this mode, 26 units sit at mSizeConstantPlus05 indices 70 and 57 around the
				// 19 at index 64, at angles 180 and 0.
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[70], 180,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[57], 0,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[51], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstant[64], 110,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[70], 180,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[57], 0,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[51], 270,1);
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50],Constants.mSizeConstant[64], 210,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[70], 180,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[57], 0,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[77], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[51], 270,1);

				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32],Constants.mSizeConstant[38], 60,1);
				// These 26 pairs run horizontally: indices 39 and 25 around column 32, 21 and 7
				// around 14, and 57 and 43 around 50. Each pair is seven index steps from its
				// center, at angles 90 and 270.
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39],Constants.mSizeConstant[38], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25],Constants.mSizeConstant[38], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstant[38], 60,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21],Constants.mSizeConstant[38], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7],Constants.mSizeConstant[38], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstant[38], 60,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57],Constants.mSizeConstant[38], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43],Constants.mSizeConstant[38], 270,1);
				
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[24], 270,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[24], 270,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[24], 270,1);
				
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8], 310,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[8], 60,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8], 150,1);
				
				mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32],Constants.mSizeConstant[90], 240,1);
				// Repeats the horizontal 26 pairs of row 38, this time on row 90.
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39],Constants.mSizeConstant[90], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25],Constants.mSizeConstant[90], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstant[90], 240,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21],Constants.mSizeConstant[90], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7],Constants.mSizeConstant[90], 270,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstant[90], 240,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57],Constants.mSizeConstant[90], 90,1);
				mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43],Constants.mSizeConstant[90], 270,1);
				
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14],Constants.mSizeConstant[104], 90,1);
				mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32],Constants.mSizeConstant[104], 90,1);
				mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50],Constants.mSizeConstant[104], 90,1);
				
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118], 0,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[118], 90,1);
				mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118], 210,1);
			}
		
		// Eighteen symbol units, six rounds of 44, 45 and 46. X and Y come from separate index
		// tables, and every angle is a multiple of 60.
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[2],Constants.mSizeSimbolConstantY[5],0,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[10],Constants.mSizeSimbolConstantY[4],0,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20],Constants.mSizeSimbolConstantY[2],0,1);
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[19],Constants.mSizeSimbolConstantY[6],180,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[29],Constants.mSizeSimbolConstantY[5],180,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[25],Constants.mSizeSimbolConstantY[9],120,1);
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[16],Constants.mSizeSimbolConstantY[22],240,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[4],Constants.mSizeSimbolConstantY[11],60,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[12],Constants.mSizeSimbolConstantY[14],300,1);
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[1],Constants.mSizeSimbolConstantY[18],120,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[11],Constants.mSizeSimbolConstantY[20],0,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[29],Constants.mSizeSimbolConstantY[18],60,1);
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[26],Constants.mSizeSimbolConstantY[25],300,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[8],Constants.mSizeSimbolConstantY[26],300,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[1],Constants.mSizeSimbolConstantY[1],180,1);
		mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[3],Constants.mSizeSimbolConstantY[32],60,1);
		mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[12],Constants.mSizeSimbolConstantY[34],120,1);
		mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20],Constants.mSizeSimbolConstantY[31],0,1);
		
		// Each blink unit pulses with its own counter, read from mAlphaCounter by the blink index.
		// That requires mAlphaCounter to be at least as long as mBlinkCounterNumber.
		for(int i=0;i<mBlinkCounterNumber.length;i++)
		{
		mGWDrawGame.AddUnit(41, mRandomBlinkPosition[mBlinkCounterNumber[i]][0],mRandomBlinkPosition[mBlinkCounterNumber[i]][1], 0,mAlphaCos[mAlphaCounter[i]]);
			// At counter 180 the alpha comes from the table entry fed by mCos[180], and the unit
			// then takes the next position from the shared round-robin counter. Example with three
			// positions and a shared counter of 2: the unit moves to position 2 and the counter
			// wraps to (2+1)%3 = 0.
			if(mAlphaCounter[i]==180)
			{
				mBlinkCounterNumber[i]=mRandomBlinkPositionCounter;
				mRandomBlinkPositionCounter=(mRandomBlinkPositionCounter+1)%mRandomBlinkPosition.length;
				}
		}

		
		// Eleven portal pairs. The outer 20 turns with the backward Alpha11Counter at alpha 0.8,
		// and the inner 21 turns with a forward counter at 0.6, so the two turn in opposite
		// directions.
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14],Constants.mSizeConstant[38],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14],Constants.mSizeConstant[38],Alpha9Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14],Constants.mSizeConstant[90],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14],Constants.mSizeConstant[90],Alpha10Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50],Constants.mSizeConstant[38],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50],Constants.mSizeConstant[38],Alpha8Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50],Constants.mSizeConstant[90],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50],Constants.mSizeConstant[90],Alpha7Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8],Alpha6Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8],Alpha5Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118],Alpha4Counter,0.6f);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118],Alpha3Counter,0.6f);
		// Center slot at indices 32 and 64. In mode 11 the same point also gets unit 42 and the
		// mini-circle orbit.
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha2Counter,0.6f);
		// 29 and 30 mark the two middle-column positions that have no target slot. Both turn with
		// Alpha5Counter.
		mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[8],Alpha5Counter,1);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[8],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[8],Alpha9Counter,0.6f);
		mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[118],Alpha5Counter,1);
		mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[118],Alpha11Counter,0.8f);
		mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32],Constants.mSizeConstantPlus05[118],Alpha9Counter,0.6f);
		
		// Wall rows sit at indices 31 and 47 and at their partners 97 and 81; 31 + 97 and 47 + 81
		// both make 128. Column indices pair up to 64, such as 2 and 62. Each base unit at alpha 1
		// has a pulsing overlay at the same point: 6 with 13, 4 with 11 and 5 with 12.
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10],Constants.mSizeConstant[31],0,1);
		// The end pieces 4 and 11 use angle 180 on the left-hand walls and 0 on the right,
		// mirroring each other.
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[13],Constants.mSizeConstant[31],180,1);
		// Overlay alphas read counters 0 to 3 from left to right. Every counter advances by the
		// same step on each call, so the offsets between neighbouring segments never change and
		// the pulse pattern along the wall stays fixed.
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[0] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[1] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[2] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13],Constants.mSizeConstant[31],180,mAlphaCos[mAlphaCounter[3] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[51],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[6] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[7] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[8] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[9] ]);
		// Middle section: the two 5 units at indices 30 and 34 face opposite ways, at angles 0 and
		// 180, and their overlays use counters 4 and 5.
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[30],Constants.mSizeConstant[31],0,1);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[34],Constants.mSizeConstant[31],180,1);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[30],Constants.mSizeConstant[31],0,mAlphaCos[mAlphaCounter[4] ]);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[34],Constants.mSizeConstant[31],180,mAlphaCos[mAlphaCounter[5] ]);
		// Row 47 reverses the counter order of row 31: the left side uses 9, 8 and 7, the right
		// side 2, 1 and 0, and the middle 5, 4 and 3.
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[28],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[32],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[36],Constants.mSizeConstant[47],180,1);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[28],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[5] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[32],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[4] ]);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[36],Constants.mSizeConstant[47],180,mAlphaCos[mAlphaCounter[3] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[9],Constants.mSizeConstant[47],180,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[9] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[8] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[9],Constants.mSizeConstant[47],180,mAlphaCos[mAlphaCounter[7] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[55],Constants.mSizeConstant[47],0,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[2] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[1] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[55],Constants.mSizeConstant[47],0,mAlphaCos[mAlphaCounter[0] ]);
		// Rows 97 and 81 repeat rows 31 and 47 with the same counters, so each lower segment
		// pulses in step with its upper partner.
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[13],Constants.mSizeConstant[97],180,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[0] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[1] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[2] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13],Constants.mSizeConstant[97],180,mAlphaCos[mAlphaCounter[3] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[51],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[6] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[7] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[8] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[9] ]);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[30],Constants.mSizeConstant[97],0,1);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[34],Constants.mSizeConstant[97],180,1);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[30],Constants.mSizeConstant[97],0,mAlphaCos[mAlphaCounter[4] ]);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[34],Constants.mSizeConstant[97],180,mAlphaCos[mAlphaCounter[5] ]);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[28],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[32],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(5, Constants.mSizeConstant[36],Constants.mSizeConstant[81],180,1);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[28],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[5] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[32],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[4] ]);
		mGWDrawGame.AddUnit(12, Constants.mSizeConstant[36],Constants.mSizeConstant[81],180,mAlphaCos[mAlphaCounter[3] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[9],Constants.mSizeConstant[81],180,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[9] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[8] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[9],Constants.mSizeConstant[81],180,mAlphaCos[mAlphaCounter[7] ]);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(4, Constants.mSizeConstant[55],Constants.mSizeConstant[81],0,1);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[2] ]);
		mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[1] ]);
		mGWDrawGame.AddUnit(11, Constants.mSizeConstant[55],Constants.mSizeConstant[81],0,mAlphaCos[mAlphaCounter[0] ]);
		
///angles for mini circles
		
		if(Constants.mMapMode == 11)
		{
			// The two angles are 180 degrees apart, which puts the circles on opposite sides of
			// the orbit: an Alpha9Counter of 350 gives (350+30)%360 = 20 and (350+210)%360 = 200.
			// Both follow Alpha9Counter, the same counter that turns unit 42.
			mAngleMiniCircleOne=(Alpha9Counter+30)%360;
			mAngleMiniCircleTwo=(Alpha9Counter+210)%360;
			
			mGWDrawGame.AddUnit(42, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha9Counter,0.6f);
			// Position is the center plus mConst times the cosine and sine of the angle. With
			// mConst at 58.5, the offsets are 58.5 times mCos and 58.5 times mSin of the angle.
			// Alpha follows Alpha1Counter through the mAlphaCos table.
			mGWDrawGame.AddUnit(47, Constants.mSizeConstant[32]+mConst*Constants.mCos[mAngleMiniCircleOne],Constants.mSizeConstant[64]+mConst*Constants.mSin[mAngleMiniCircleOne],Alpha11Counter,mAlphaCos[Alpha1Counter]);
			mGWDrawGame.AddUnit(48, Constants.mSizeConstant[32]+mConst*Constants.mCos[mAngleMiniCircleTwo],Constants.mSizeConstant[64]+mConst*Constants.mSin[mAngleMiniCircleTwo],Alpha11Counter,mAlphaCos[Alpha1Counter]);
		}
		
		
		// Each target slot picks its id in priority order: mNumberOfTargetPlayer if the player
		// flag is set, otherwise mNumberOfTargetAI if the AI flag is set, otherwise 7. Slot k
		// turns with the named counter numbered k+1 and fades with mTargetsAlpha[k].
		if(mTargetIsPlayers[0])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14],Constants.mSizeConstant[38],Alpha1Counter,mTargetsAlpha[0]);
			else if(mTargetIsAIs[0])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14],Constants.mSizeConstant[38],Alpha1Counter,mTargetsAlpha[0]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14],Constants.mSizeConstant[38],Alpha1Counter,mTargetsAlpha[0]);
		if(mTargetIsPlayers[1])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14],Constants.mSizeConstant[90],Alpha2Counter,mTargetsAlpha[1]);
			else if(mTargetIsAIs[1])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14],Constants.mSizeConstant[90],Alpha2Counter,mTargetsAlpha[1]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14],Constants.mSizeConstant[90],Alpha2Counter,mTargetsAlpha[1]);
		if(mTargetIsPlayers[2])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50],Constants.mSizeConstant[38],Alpha3Counter,mTargetsAlpha[2]);
			else if(mTargetIsAIs[2])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50],Constants.mSizeConstant[38],Alpha3Counter,mTargetsAlpha[2]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50],Constants.mSizeConstant[38],Alpha3Counter,mTargetsAlpha[2]);
		if(mTargetIsPlayers[3])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50],Constants.mSizeConstant[90],Alpha4Counter,mTargetsAlpha[3]);
			else if(mTargetIsAIs[3])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50],Constants.mSizeConstant[90],Alpha4Counter,mTargetsAlpha[3]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50],Constants.mSizeConstant[90],Alpha4Counter,mTargetsAlpha[3]);
		if(mTargetIsPlayers[4])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8],Alpha5Counter,mTargetsAlpha[4]);
			else if(mTargetIsAIs[4])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8],Alpha5Counter,mTargetsAlpha[4]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[8],Alpha5Counter,mTargetsAlpha[4]);
		if(mTargetIsPlayers[5])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8],Alpha6Counter,mTargetsAlpha[5]);
			else if(mTargetIsAIs[5])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8],Alpha6Counter,mTargetsAlpha[5]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[8],Alpha6Counter,mTargetsAlpha[5]);
		if(mTargetIsPlayers[6])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118],Alpha7Counter,mTargetsAlpha[6]);
			else if(mTargetIsAIs[6])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118],Alpha7Counter,mTargetsAlpha[6]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14],Constants.mSizeConstantPlus05[118],Alpha7Counter,mTargetsAlpha[6]);
		if(mTargetIsPlayers[7])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118],Alpha8Counter,mTargetsAlpha[7]);
			else if(mTargetIsAIs[7])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118],Alpha8Counter,mTargetsAlpha[7]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50],Constants.mSizeConstantPlus05[118],Alpha8Counter,mTargetsAlpha[7]);
		// Slot 8 is the center slot, the one whose big-portal flag CreateUnits sets in mode 11.
		if(mTargetIsPlayers[8])mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha9Counter,mTargetsAlpha[8]);
			else if(mTargetIsAIs[8])mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha9Counter,mTargetsAlpha[8]);
				else mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32],Constants.mSizeConstant[64],Alpha9Counter,mTargetsAlpha[8]);
		
		for(int i=0;i<9;i++)//fade in the target circles
		{
			// Rises by 0.01 per call while under 0.99, so starting from 0 it takes about 100
			// calls. The last step can overshoot slightly, for example 0.985 becomes 0.995 and
			// then stays. Only the first nine entries are touched.
			if(mTargetsAlpha[i]<0.99f)mTargetsAlpha[i]=mTargetsAlpha[i]+0.01f;
		}
		
		
		// Closing ids with all-zero arguments: the four that CreateUnits made right after the
		// first eleven, followed by 7, 8 and 9, which also end its list.
		mGWDrawGame.AddUnit(0, 0,0, 0,0);
		mGWDrawGame.AddUnit(24, 0,0, 0,0);
		mGWDrawGame.AddUnit(16, 0,0, 0,0);
		mGWDrawGame.AddUnit(17, 0,0, 0,0);
		mGWDrawGame.AddUnit(7, 0,0, 0,0);
		mGWDrawGame.AddUnit(8, 0,0, 0,0);
		mGWDrawGame.AddUnit(9, 0,0, 0,0);
	}

}
