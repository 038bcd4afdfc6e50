/*
 * Lays out one map for the drawing layer: walls, hexagon outline points, rotating rings, symbol
 * shapes, blinking lights and nine target slots, with a variant layout when Constants.mMapMode is
 * 11. The constructor prepares per-instance state. CreateUnits makes one CreateUnit call per
 * piece, and each AddObstacle call passes every piece's code, position, angle value and alpha to
 * AddUnit. Positions are index lookups into Constants tables, so the layout follows whatever those
 * tables hold. Animation is driven by counters shared with the base class: the mAlphaCounter
 * entries rise by one per call and Alpha11Counter falls by one, feeding both angle arguments and
 * pulsing alpha through mAlphaCos.
 */
package com.sydanex.android.geometrywars;

public class AddObstacleToParallelLineMap extends AddObstacleToMapBridge
{
	/**
	 * Set once in the constructor from size and read only by the mode-11 orbit step at the end of
	 * AddObstacle.
	 */
	private float mConst;
	/**
	 * Holds the same PlayingOnAMap reference that the constructor also passes to the base class.
	 */
	private PlayingOnAMap mPlayingOnAMap;

	/**
	 * Index from 0 to 359 into Constants.mCos and Constants.mSin for each orbiting unit,
	 * recomputed from Alpha9Counter on every mode-11 AddObstacle call; the two always stay 180
	 * apart.
	 */
	private int mAngleMiniCircleOne;
	private int mAngleMiniCircleTwo;
	
	AddObstacleToParallelLineMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size)
	{
		// The base constructor runs before any field here is set, so mItIsBigPortal must already
		// be allocated when the loop below reads its length.
		super(playingOnAMap, gWDrawGame, size);
		
		// This is the orbit radius of the two mini circles in map mode 11. For size 2 it is
		// 11.7.
		mConst = 5.85f * size;
		
		// Clears every portal flag so that only CreateUnits can mark one; in this class that
		// happens only for index 8, and only in mode 11. Nothing here clears index 8 again, and an
		// empty array makes the loop a no-op.
		for (int i = 0; i < mItIsBigPortal.length; i++)
		{
			mItIsBigPortal[i] = false;
		}
		
		mPlayingOnAMap = playingOnAMap;
	}

	/**
	 * Makes one CreateUnit call per piece in a fixed order: base codes, the 38 hexagon points, the
	 * mode-dependent obstacle set, 18 symbols, one blink per mBlinkCounterNumber entry, 24 ring
	 * and core pieces, 56 wall pieces, and finally ten of code 7 and one each of 8 and 9. The mode
	 * branches, the symbols, rings and walls match the matching sections of AddObstacle code for
	 * code and in the same order.
	 */
	@Override
	public void CreateUnits()
	{
		// AddObstacle passes these same eleven codes to AddUnit first, each at the origin with
		// angle 0 and a last argument of 0.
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
		
		// AddObstacle adds 0 and 24, like 16 and 17 below, only at its very end, after the target
		// slots.
		mGWDrawGame.CreateUnit(0);
		mGWDrawGame.CreateUnit(24);
		
		mGWDrawGame.CreateUnit(16);
		mGWDrawGame.CreateUnit(17);
		
		// hexagon control points
		for (int i = 0; i < 19; i++)
		{
			// Two calls in each of 19 passes make 38 pieces, one for each AddUnit in the hexagon
			// loop of AddObstacle.
			mGWDrawGame.CreateUnit(39);
			mGWDrawGame.CreateUnit(40);
		}
		
		// Mode 11 takes the variant set. Index 8 becomes a big portal, and codes 42, 47 and 48 are
		// created for the centre unit and its two orbiters. The type-26 pieces of the other branch
		// are left out.
		if (Constants.mMapMode == 11)
		{
			// Index 8 is the target slot that AddObstacle places at (mSizeConstant[32],
			// mSizeConstant[64]), the same centre that the mode-11 orbit uses.
			mItIsBigPortal[8] = true;
				
			mGWDrawGame.CreateUnit(42);
			
			mGWDrawGame.CreateUnit(47);
			mGWDrawGame.CreateUnit(48);
			
			// The sequence 19, 27, 27, 31, 28, 28 followed by the row groups matches the mode-11
			// branch of AddObstacle piece for piece.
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
			// Holds the same 19, 27, 28 and 31 pieces as the mode-11 list, plus 18 type-26 pieces:
			// two after each of nine 19 or 31 pieces. The order matches the else branch of
			// AddObstacle.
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

		// Six identical 44, 45, 46 triples; AddObstacle places them at fixed symbol table
		// positions.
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
		
		// blinks
		for (int i = 0; i < mBlinkCounterNumber.length; i++)
		{
			// The array length alone sets how many blink units exist; with an empty
			// mBlinkCounterNumber none are created.
			mGWDrawGame.CreateUnit(41);
		}
		
		for (int i = 0; i < 9; i++)
		{
			// Nine inner and outer ring pairs, one for each target slot.
			mGWDrawGame.CreateUnit(20);
			mGWDrawGame.CreateUnit(21);
		}
		
		// Two extra core pieces, 29 and 30, each followed by its own 20 and 21 ring, which brings
		// the ring pairs to eleven.
		mGWDrawGame.CreateUnit(29);
		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);
		mGWDrawGame.CreateUnit(30);
		mGWDrawGame.CreateUnit(20);
		mGWDrawGame.CreateUnit(21);
		
		// Four walls of fourteen pieces each: seven base pieces (5 at the ends, 6 in the middle),
		// then seven overlays (12 at the ends, 13 in the middle), in the order AddObstacle places
		// them.
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(6);
		mGWDrawGame.CreateUnit(5);
		mGWDrawGame.CreateUnit(12);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(13);
		mGWDrawGame.CreateUnit(12);
		// Ten code-7 pieces. AddObstacle uses 7 for each target slot that belongs to neither
		// player nor AI, and once more at its end.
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
	 * Runs one animation step and emits every piece for it. Counters advance before any piece is
	 * placed, so even the first call draws with mAlphaCounter entries one above their starting
	 * values. The AddUnit order follows CreateUnits section by section, except that 0, 24, 16, 17
	 * and the mode-11 codes 42, 47 and 48 come later here.
	 */
	@Override
	public void AddObstacle()
	{
		// These eleven base codes, and the seven trailing ones at the end, are added at the origin
		// with angle 0 and a last argument of 0.0f.
		mGWDrawGame.AddUnit(1, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(2, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(3, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(4, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(5, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(6, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(10, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(11, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(12, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(13, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(22, 0.0f, 0.0f, 0, 0.0f);
		
		// alpha table is built once from the cosine table
		if (mFirstStep)
		{
			// Fills all 360 slots before anything in this call reads mAlphaCos. For a cosine table
			// in the range -1 to 1 the result runs from 0.10 to 1.0: j = 0 gives 1.0, j = 90 gives
			// 0.55 and j = 180 gives 0.10, so alpha never reaches zero.
			for (int j = 0; j < 360; j++)
			{
				mAlphaCos[j] = Constants.mCos[j] * 0.45f + 0.55f;
			}
			
			// Cleared so later calls skip the fill; the table depends only on Constants.mCos, not
			// on map mode or size.
			mFirstStep = false;
		}
		
		// Each counter steps up by one and wraps, so 359 becomes 0. Indices 0 to 9 are copied
		// below, so the array needs at least ten entries.
		for (int j = 0; j < mAlphaCounter.length; j++)
		{
			mAlphaCounter[j] = (mAlphaCounter[j] + 1) % 360;
		}
		
		// Snapshots the array into the named counters used below as angle arguments and as
		// mAlphaCos indices; they are refreshed from the array on every call.
		Alpha1Counter = mAlphaCounter[0];
		Alpha2Counter = mAlphaCounter[1];
		Alpha3Counter = mAlphaCounter[2];
		Alpha4Counter = mAlphaCounter[3];
		Alpha5Counter = mAlphaCounter[4];
		Alpha6Counter = mAlphaCounter[5];
		Alpha7Counter = mAlphaCounter[6];
		Alpha8Counter = mAlphaCounter[7];
		Alpha9Counter = mAlphaCounter[8];
		Alpha10Counter = mAlphaCounter[9];
		// Counts down instead. Adding 359 before the modulo keeps the value non-negative, so 0
		// becomes 359 and 5 becomes 4. It is the shared angle for every unit 20 and for the two
		// orbiters.
		Alpha11Counter = (Alpha11Counter + 359) % 360;
		
		// hexagon control points
		for (int j = 0; j < 19; j++)
		{
			// Each of the 19 passes places a 39 piece and a 40 piece at points chosen by
			// Constants.mConst2i and Constants.mConst2iPlus1. Both index rows of
			// mControlPointHexagon, whose columns 0 and 1 are x and y.
			mGWDrawGame.AddUnit(39,
			mControlPointHexagon[Constants.mConst2i[j]][0],  // X
			mControlPointHexagon[Constants.mConst2i[j]][1],  // Y
			0, 1.0f);
			
			mGWDrawGame.AddUnit(40,
			mControlPointHexagon[Constants.mConst2iPlus1[j]][0],  // X
			mControlPointHexagon[Constants.mConst2iPlus1[j]][1],  // Y
			0, 1.0f);
		}
		
		// Places the same 19, 27, 28 and 31 pieces, at the same positions and angles, as the other
		// branch, and leaves out every type-26 piece.
		if (Constants.mMapMode == 11)
		{
			// Columns sit at x indices 14, 32 and 50 of Constants.mSizeConstant. This first group
			// of nine sits on the y index 64 row, with the 27 or 28 pieces at y indices 77 and 51
			// on either side.
			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[64],
			60, 1.0f);
		
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[51],
			270, 1.0f);

			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[64],
			110, 1.0f);
		
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[51],
			270, 1.0f);

			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[64],
			210, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[51],
			270, 1.0f);
			
			// LINE 1.
			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[38],
			60, 1.0f);
		
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[38],
			60, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[38],
			60, 1.0f);
			
			// LINE 2.
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[24],
			270, 1.0f);
		
			// Rows at y indices 24 and 104 hold only 27 and 28 pieces in both branches, angled 270
			// on the 24 row and 90 on the 104 row.
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[24],
			270, 1.0f);
		
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[24],
			270, 1.0f);
			
	    	// LINE 3.
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[8],  // y
			310, 1.0f);
			
			// Rows at Plus05[8] and Plus05[118] each take three 31 pieces with differing angles:
			// 310, 60 and 150 on the first, and 0, 90 and 210 on the second.
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstantPlus05[8],  // y
			60, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[8],  // y
			150, 1.0f);
			
			// LINE 4.
			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[90],
			240, 1.0f);
		
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[90],
			240, 1.0f);
		
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[90],
			240, 1.0f);
			
			// LINE 5.
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
			
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
		
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
			
			// LINE 6.
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[118], // y
			0, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstantPlus05[118],  // y
			90, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[118],  // y
			210, 1.0f);
		}
		else
		{
			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[64],
			60, 1.0f);
			
			// Each 19 or 31 on the y index 64 row gets a pair of 26 pieces at Plus05[70] and
			// Plus05[57], angled 180 and 0 respectively.
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[14],
			 Constants.mSizeConstantPlus05[70],
			 180, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[14],
			 Constants.mSizeConstantPlus05[57],
			 0, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[51],
			270, 1.0f);
	
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[64],
			110, 1.0f);
	
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[32],
			 Constants.mSizeConstantPlus05[70],
			 180, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[32],
			 Constants.mSizeConstantPlus05[57],
			 0, 1.0f);
			
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[51],
			270, 1.0f);
	
			mGWDrawGame.AddUnit(19,  
			 Constants.mSizeConstant[50],
			 Constants.mSizeConstant[64],
			 210, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[50],
			 Constants.mSizeConstantPlus05[70],
			 180, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[50],
			 Constants.mSizeConstantPlus05[57],
			 0, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[77],
			90, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[51],
			270, 1.0f);
		
			mGWDrawGame.AddUnit(19,
			 Constants.mSizeConstant[32],
			 Constants.mSizeConstant[38],
			 60, 1.0f);
			
			// On rows 38 and 90 the pair sits 7 x indices either side, angled 90 and 270. For the
			// centre piece at 32 that gives 39 and 25; the same offset gives 21 and 7 for 14, and
			// 57 and 43 for 50.
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[39],
			 Constants.mSizeConstant[38],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[25],
			 Constants.mSizeConstant[38],
			 270, 1.0f);
	
			mGWDrawGame.AddUnit(31,
			 Constants.mSizeConstant[14],
			 Constants.mSizeConstant[38],
			 60, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[21],
			 Constants.mSizeConstant[38],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[7],
			 Constants.mSizeConstant[38],
			 270, 1.0f);
	
			mGWDrawGame.AddUnit(31,
			 Constants.mSizeConstant[50],
			 Constants.mSizeConstant[38],
			 60, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[57],
			 Constants.mSizeConstant[38],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[43],
			 Constants.mSizeConstant[38],
			 270, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[24],
			270, 1.0f);
		
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[24],
			270, 1.0f);
		
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[24],
			270, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[8],  // y
			310, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstantPlus05[8],  // y
			60, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[8],  // y
			150, 1.0f);
			
			mGWDrawGame.AddUnit(19,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[90],
			240, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[39],
			 Constants.mSizeConstant[90],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[25],
			 Constants.mSizeConstant[90],
			 270, 1.0f);
		
			mGWDrawGame.AddUnit(31,
			 Constants.mSizeConstant[14],
			 Constants.mSizeConstant[90],
			 240, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[21],
			 Constants.mSizeConstant[90],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[7],
			 Constants.mSizeConstant[90],
			 270, 1.0f);
		
			mGWDrawGame.AddUnit(31,
			 Constants.mSizeConstant[50],
			 Constants.mSizeConstant[90],
			 240, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[57],
			 Constants.mSizeConstant[90],
			 90, 1.0f);
			
			mGWDrawGame.AddUnit(26,
			 Constants.mSizeConstant[43],
			 Constants.mSizeConstant[90],
			 270, 1.0f);
			
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
			
			mGWDrawGame.AddUnit(28,
			Constants.mSizeConstant[32],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
		
			mGWDrawGame.AddUnit(27,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[104], // y
			90, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[118],  // y
			0, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[32],
			Constants.mSizeConstantPlus05[118],  // y
			90, 1.0f);
			
			mGWDrawGame.AddUnit(31,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[118],  // y
			210, 1.0f);
		}
			
		// Eighteen symbol pieces at fixed Constants.mSizeSimbolConstantX and
		// Constants.mSizeSimbolConstantY entries, with fixed angles that are all multiples of 60;
		// no counter feeds them, so they never move or fade.
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[2],
		 Constants.mSizeSimbolConstantY[5],
		 0, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[10],
		 Constants.mSizeSimbolConstantY[4],
		 0, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[20],
		 Constants.mSizeSimbolConstantY[2],
		 0, 1.0f);
		
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[19],
		 Constants.mSizeSimbolConstantY[6],
		 180, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[29],
		 Constants.mSizeSimbolConstantY[5],
		 180, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[25],
		 Constants.mSizeSimbolConstantY[9],
		 120, 1.0f);
		
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[16],
		 Constants.mSizeSimbolConstantY[22],
		 240, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[4],
		 Constants.mSizeSimbolConstantY[11],
		 60, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[12],
		 Constants.mSizeSimbolConstantY[14],
		 300, 1.0f);
		
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[1],
		 Constants.mSizeSimbolConstantY[18],
		 120, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[11],
		 Constants.mSizeSimbolConstantY[20],
		 0, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[29],
		 Constants.mSizeSimbolConstantY[18],
		 60, 1.0f);
		
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[26],
		 Constants.mSizeSimbolConstantY[25],
		 300, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[8],
		 Constants.mSizeSimbolConstantY[26],
		 300, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[1],
		 Constants.mSizeSimbolConstantY[1],
		 180, 1.0f);
		
		mGWDrawGame.AddUnit(44,
		 Constants.mSizeSimbolConstantX[3],
		 Constants.mSizeSimbolConstantY[32],
		 60, 1.0f);
		
		mGWDrawGame.AddUnit(45,
		 Constants.mSizeSimbolConstantX[12],
		 Constants.mSizeSimbolConstantY[34],
		 120, 1.0f);
		
		mGWDrawGame.AddUnit(46,
		 Constants.mSizeSimbolConstantX[20],
		 Constants.mSizeSimbolConstantY[31],
		 0, 1.0f);
		
		// DRAW BLINKS, each moves to the next random position when its alpha counter hits 180
		for (int j = 0; j < mBlinkCounterNumber.length; j++)
		{
			// Alpha reads mAlphaCounter[j], so mBlinkCounterNumber must not be longer than
			// mAlphaCounter, and blink j pulses with the counter of the same index.
			mGWDrawGame.AddUnit(41, 
			mRandomBlinkPosition[mBlinkCounterNumber[j]][0],  // X
			mRandomBlinkPosition[mBlinkCounterNumber[j]][1],  // Y
			0, (float) mAlphaCos[mAlphaCounter[j]]);
			
			// At 180 a blink sits on the lowest mAlphaCos entry (0.10 for a cosine table). The
			// check runs after this call's AddUnit, so the new position shows from the next call.
			// Positions are handed out round-robin: with five positions and the shared counter at
			// 4, this blink takes index 4 and the counter wraps to 0.
			if (mAlphaCounter[j] == 180)
			{
				mBlinkCounterNumber[j] = mRandomBlinkPositionCounter;
				
				mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1) % 
				mRandomBlinkPosition.length;
			}
		}
		
		// 1.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstant[38],
		 Alpha11Counter, 0.8f);
		
		// Each of the nine ring pairs shares its position with the target slot of the same number.
		// Unit 20 takes the descending Alpha11Counter at alpha 0.8, while unit 21 takes an
		// ascending per-slot counter at alpha 0.6.
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstant[38],
		 Alpha9Counter, 0.6f);
		
		// 2.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstant[90],
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstant[90],
		 Alpha10Counter, 0.6f);
		
		// 3.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstant[38],
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstant[38],
		 Alpha8Counter, 0.6f);
		
		// 4.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstant[90],
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstant[90],
		 Alpha7Counter, 0.6f);
		
		// 5.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha6Counter, 0.6f);
		
		// 6.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha5Counter, 0.6f);
		
		// 7.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[14],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha4Counter, 0.6f);
		
		// 8.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[50],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha3Counter, 0.6f);
		
		// 9.
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstant[64],
		 Alpha11Counter, 0.8f);
		
		// Slot 9 at the centre uses Alpha2Counter for its outer ring. Slot 1 and the two extra
		// middle-column pairs below share Alpha9Counter.
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstant[64],
		 Alpha2Counter, 0.6f);
		
		// Extra core pieces 29 and 30 sit in the middle column on the Plus05[8] and Plus05[118]
		// rows, both driven by Alpha5Counter at full alpha, each inside its own 20 and 21 ring
		// pair.
		mGWDrawGame.AddUnit(29,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha5Counter, 1.0f);
		
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstantPlus05[8],  // y
		 Alpha9Counter, 0.6f);
		
		mGWDrawGame.AddUnit(30,
		Constants.mSizeConstant[32],
		Constants.mSizeConstantPlus05[118],  // y
		Alpha5Counter, 1.0f);
		
		mGWDrawGame.AddUnit(20,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha11Counter, 0.8f);
		
		mGWDrawGame.AddUnit(21,
		 Constants.mSizeConstant[32],
		 Constants.mSizeConstantPlus05[118],  // y
		 Alpha9Counter, 0.6f);
		
		// TOP RIGHT WALL
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[32],
		 90, 1.0f);
		
		// Each wall is seven pieces spaced four y indices apart at x index 41 or 23: from 32 to 56
		// for the top walls, and from 96 down to 72 for the bottom ones. Each overlay repeats the
		// angle of the base piece beneath it.
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[36],
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[40],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[44],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[48],
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[52],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[56],
		270, 1.0f);
		
		// The overlays take the same spots as the base pieces. Piece k along each wall reads
		// mAlphaCos[AlphakCounter] for k from 1 to 7, so each segment pulses on its own counter
		// and all four walls pulse in step with one another.
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[32],
		90, mAlphaCos[Alpha1Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[36],
		90, mAlphaCos[Alpha2Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[40],
		270, mAlphaCos[Alpha3Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[44],
		270, mAlphaCos[Alpha4Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[48],
		90, mAlphaCos[Alpha5Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[52],
		270, mAlphaCos[Alpha6Counter]);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[56],
		270, mAlphaCos[Alpha7Counter]);
		
		// TOP LEFT WALL
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[32],
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[36],
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[40],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[44],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[48],
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[52],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[56],
		270, 1.0f);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[32],
		90, mAlphaCos[Alpha1Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[36],
		90, mAlphaCos[Alpha2Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[40],
		270, mAlphaCos[Alpha3Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[44],
		270, mAlphaCos[Alpha4Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[48],
		90, mAlphaCos[Alpha5Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[52],
		270, mAlphaCos[Alpha6Counter]);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[56],
		270, mAlphaCos[Alpha7Counter]);
		
		// BOTTOM RIGHT WALL
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[96],  // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[92],  // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[88],  // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[84], // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[80], // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[76], // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[72], // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[96],  // y
		270, mAlphaCos[Alpha1Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[92],  // y
		90, mAlphaCos[Alpha2Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[88],  // y
		270, mAlphaCos[Alpha3Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[84], // y
		270, mAlphaCos[Alpha4Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[80], // y
		90, mAlphaCos[Alpha5Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[76], // y
		270, mAlphaCos[Alpha6Counter]);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[41],
		Constants.mSizeConstant[72], // y
		90, mAlphaCos[Alpha7Counter]);
		
		// BOTTOM LEFT WALL
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[96],  // y
		270, 1.0f);
	
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[92],  // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[88], // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[84], // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[80], // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(6,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[76], // y
		270, 1.0f);
		
		mGWDrawGame.AddUnit(5,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[72], // y
		90, 1.0f);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[96],  // y
		270, mAlphaCos[Alpha1Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[92],  // y
		90, mAlphaCos[Alpha2Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[88],  // y
		270, mAlphaCos[Alpha3Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[84], // y
		270, mAlphaCos[Alpha4Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[80], // y
		90, mAlphaCos[Alpha5Counter]);
		
		mGWDrawGame.AddUnit(13,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[76], // y
		270, mAlphaCos[Alpha6Counter]);
		
		mGWDrawGame.AddUnit(12,
		Constants.mSizeConstant[23],
		Constants.mSizeConstant[72], // y
		90, mAlphaCos[Alpha7Counter]);
		
		// two mini circles orbit the middle ring on opposite sides
		if (Constants.mMapMode == 11)
		{
			// The offsets 30 and 210 keep the orbiters 180 apart, and the modulo keeps both
			// indices in 0 to 359. With Alpha9Counter at 340, one is 10 and two is 190. Both move
			// one table step per call as Alpha9Counter rises.
			mAngleMiniCircleOne = (Alpha9Counter + 30) % 360;
			mAngleMiniCircleTwo = (Alpha9Counter + 210) % 360;
	
			// The centre unit 42 shares its spot with target slot 8 and ring pair 9, and turns
			// with Alpha9Counter at alpha 0.6.
			mGWDrawGame.AddUnit(42,
			Constants.mSizeConstant[32], // x
			Constants.mSizeConstant[64], // y
			Alpha9Counter, 0.6f);
			
			// Position is the centre plus mConst times the table entries at the orbit index. With
			// size 2, and if mCos[0] is 1 and mSin[0] is 0, index 0 puts the unit 11.7 from the
			// centre along x.
			mGWDrawGame.AddUnit(47,
			Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleOne], // x
			Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleOne], // y
			Alpha11Counter, mAlphaCos[Alpha1Counter]);
	
			mGWDrawGame.AddUnit(48,
			Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleTwo], // x
			Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleTwo], // y
			Alpha11Counter, mAlphaCos[Alpha1Counter]);
		}
		
		// targets: player unit, AI unit or the neutral unit 7
		if (mTargetIsPlayers[0])
		{
			// Slot 0 is at (14, 38). The player test runs first, so a slot flagged for both player
			// and AI shows the player unit, and a slot with neither flag shows code 7. Each slot
			// turns with the counter of its own number and takes its alpha from mTargetsAlpha.
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[38],
			Alpha1Counter, (float) mTargetsAlpha[0]);		
		}
		else if (mTargetIsAIs[0])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[38],
			Alpha1Counter, (float) mTargetsAlpha[0]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[38],
			Alpha1Counter, (float) mTargetsAlpha[0]);
		}
		
		if (mTargetIsPlayers[1])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[90],
			Alpha2Counter, (float) mTargetsAlpha[1]);
		}
		else if (mTargetIsAIs[1])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[90],
			Alpha2Counter, (float) mTargetsAlpha[1]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[14],
			Constants.mSizeConstant[90],
			Alpha2Counter, (float) mTargetsAlpha[1]);
		}
		
		if (mTargetIsPlayers[2])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[38],
			Alpha3Counter, (float) mTargetsAlpha[2]);
		}
		else if (mTargetIsAIs[2])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[38],
			Alpha3Counter, (float) mTargetsAlpha[2]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[38],
			Alpha3Counter, (float) mTargetsAlpha[2]);
		}
		
		if (mTargetIsPlayers[3])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[90],
			Alpha4Counter, (float) mTargetsAlpha[3]);
		}
		else if (mTargetIsAIs[3])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[90],
			Alpha4Counter, (float) mTargetsAlpha[3]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[50],
			Constants.mSizeConstant[90],
			Alpha4Counter, (float) mTargetsAlpha[3]);
		}
		
		// Slots 4 to 7 sit on the Plus05[8] and Plus05[118] rows, the same rows that the extra
		// core pieces 29 and 30 use in the middle column.
		if (mTargetIsPlayers[4])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha5Counter, (float) mTargetsAlpha[4]);
		}
		else if (mTargetIsAIs[4])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha5Counter, (float) mTargetsAlpha[4]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha5Counter, (float) mTargetsAlpha[4]);
		}
		
		if (mTargetIsPlayers[5])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha6Counter, (float) mTargetsAlpha[5]);
		}
		else if (mTargetIsAIs[5])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha6Counter, (float) mTargetsAlpha[5]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[8], // Y
			Alpha6Counter, (float) mTargetsAlpha[5]);
		}
		
		if (mTargetIsPlayers[6])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha7Counter, (float) mTargetsAlpha[6]);
		}
		else if (mTargetIsAIs[6])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha7Counter, (float) mTargetsAlpha[6]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[14],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha7Counter, (float) mTargetsAlpha[6]);
		}
		
		if (mTargetIsPlayers[7])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha8Counter, (float) mTargetsAlpha[7]);
		}
		else if (mTargetIsAIs[7])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha8Counter, (float) mTargetsAlpha[7]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[50],
			Constants.mSizeConstantPlus05[118], // Y
			Alpha8Counter, (float) mTargetsAlpha[7]);
		}
		
		if (mTargetIsPlayers[8])
		{
			// Slot 8 is the centre slot that CreateUnits marks as a big portal in mode 11; in that
			// mode it shares its spot with unit 42 and the orbit centre.
			mGWDrawGame.AddUnit(mNumberOfTargetPlayer,  
			Constants.mSizeConstant[32], // x
			Constants.mSizeConstant[64], // y
			Alpha9Counter, (float) mTargetsAlpha[8]);
		}
		else if (mTargetIsAIs[8])
		{
			mGWDrawGame.AddUnit(mNumberOfTargetAI,
			Constants.mSizeConstant[32], // x
			Constants.mSizeConstant[64],  // y
			Alpha9Counter, (float) mTargetsAlpha[8]);
		}
		else
		{
			mGWDrawGame.AddUnit(7,
			Constants.mSizeConstant[32], // x
			Constants.mSizeConstant[64],  // y
			Alpha9Counter, (float) mTargetsAlpha[8]);
		}
		
		// fade targets in
		for (int j = 0; j < 9; j++)
		{
			// Adds 0.01 per call while a slot is below 0.99, so a slot starting at 0 needs about
			// 99 calls. The value stops at or just above 0.99: from 0.985 it goes to 0.995 and
			// then stays there.
			if (mTargetsAlpha[j] < 0.99f)
			{
				mTargetsAlpha[j] = (float) ((float) mTargetsAlpha[j] + 0.01f);
			}
		}
		
		// These trailing codes come after all scene pieces on every call, with zero coordinates
		// and a last argument of 0. This 7 is added on top of any 7 used for neutral target slots.
		mGWDrawGame.AddUnit(0, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(24, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(16, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(17, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(7, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(8, 0.0f, 0.0f, 0, 0.0f);
		mGWDrawGame.AddUnit(9, 0.0f, 0.0f, 0, 0.0f);
	}
}
