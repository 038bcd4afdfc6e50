/*
 * Builds one obstacle map from nine slots, hexagon points, portal pieces, blinking markers and
 * pulsing wall columns, and hands every unit to the shared mGWDrawGame. CreateUnits registers unit
 * ids through CreateUnit. Each AddObstacle call then places those ids through AddUnit with two
 * coordinates, an integer in 0..359 and a float, using the same counts per literal id. Both
 * methods branch on Constants.mMapMode == 11, which swaps one set of portal pieces and adds an
 * orbiting pair around the ninth slot. The animation state sits in inherited fields: the
 * mAlphaCounter entries rise by one per call, Alpha11Counter falls by one, and mTargetsAlpha fades
 * each slot in.
 */
package com.sydanex.android.geometrywars;

/**
 * Supplies the unit list and the per-call placement for one map on top of AddObstacleToMapBridge.
 * The arrays it reads and writes, such as mItIsBigPortal, mAlphaCounter, mAlphaCos, mTargetsAlpha
 * and mBlinkCounterNumber, come from the base class and are shared with it, as are the
 * Alpha1Counter to Alpha11Counter fields.
 */
public class AddObstacleToHardParallelLineMap extends AddObstacleToMapBridge {
    private PlayingOnAMap mPlayingOnAMap;

    private float mConst;

    /**
     * Angle used as an index into Constants.mCos and Constants.mSin for the first unit orbiting
     * the ninth slot in mode 11. It is written and read only inside the mode 11 block of
     * AddObstacle and is recomputed on each call.
     */
    private int mAngleMiniCircleOne;

    /**
     * Always 180 more than mAngleMiniCircleOne modulo 360, so the second orbiting unit sits
     * opposite the first on the circle; for Alpha9Counter 100 the two angles are 130 and 310.
     */
    private int mAngleMiniCircleTwo;

    /**
     * The loop below reads mItIsBigPortal.length, so it depends on the base constructor having
     * created that array before this body runs.
     */
    AddObstacleToHardParallelLineMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) {
        super(playingOnAMap, gWDrawGame, size);

        // Distance from the ninth target's centre to units 47 and 48 in mode 11. It scales with
        // screen width; size 2.0 gives 11.7.
        mConst = 5.85f * size;

        // Clears every portal flag whatever it held before. Within this class, only CreateUnits
        // sets a flag back to true, and only slot 8 in map mode 11.
        for (int i = 0; i < mItIsBigPortal.length; i++) {
            mItIsBigPortal[i] = false;
        }

        mPlayingOnAMap = playingOnAMap;
    }

    /**
     * Registers units with mGWDrawGame. For every literal id other than 7, the number of
     * CreateUnit calls here equals the number of AddUnit calls AddObstacle makes with that id; for
     * example, eleven id 20 and eleven id 21 units are created, and AddObstacle places exactly
     * eleven of each. Both methods test Constants.mMapMode separately, so the mode must be the
     * same when each runs, or the mode-specific counts for ids 19, 26, 27, 28, 31, 42, 47 and 48
     * no longer agree. In mode 11 it also sets a portal flag.
     */
    @Override
    public void CreateUnits() {
        // Ids 1 to 4, 5, 6, 10 to 13 and 22 form a fixed head. AddObstacle adds each of them
        // first, in this same order, at 0,0 with zero for both trailing arguments.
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

        // These four ids are created early here, but AddObstacle adds them near its end, after the
        // nine slots, so creation order and placement order differ for them.
        mGWDrawGame.CreateUnit(0);
        mGWDrawGame.CreateUnit(24);
        mGWDrawGame.CreateUnit(16);
        mGWDrawGame.CreateUnit(17);

        //new obstacle
        //Hexagon
        for (int i = 0; i < 19; i++) {
            // Nineteen pairs, one id 39 and one id 40 each, to match the nineteen iterations of
            // the hexagon loop in AddObstacle that put them on mControlPointHexagon rows.
            mGWDrawGame.CreateUnit(39);
            mGWDrawGame.CreateUnit(40);
        }

        // Mode 11 layout. Besides ids 42, 47 and 48 around the ninth slot, it creates 4 units of
        // id 19, 8 of id 27, 4 of id 28 and 11 of id 31, the same counts the mode 11 branch of
        // AddObstacle places. No id 26 unit exists in this mode.
        if (Constants.mMapMode == 11) {
            // Marks slot 8 as a big portal; AddObstacle draws that slot at mSizeConstant[32],
            // mSizeConstant[64]. mItIsBigPortal must hold at least nine entries, or this line
            // throws ArrayIndexOutOfBoundsException.
            mItIsBigPortal[8] = true;
            mGWDrawGame.CreateUnit(42);
            mGWDrawGame.CreateUnit(47);
            mGWDrawGame.CreateUnit(48);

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
        } else {
            // Other modes use the same 4, 8, 4 and 11 units of ids 19, 27, 28 and 31 plus 18 units
            // of id 26. In AddObstacle these form pairs around the nine id 19 and id 31 pieces on
            // rows 64, 38 and 90.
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

        //big portal
        mGWDrawGame.CreateUnit(44);
        // Six groups of ids 44, 45 and 46, eighteen units in all, one for each placement in the
        // parallel-line block of AddObstacle, which uses each of these ids six times in every map
        // mode.
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        //big portal
        mGWDrawGame.CreateUnit(44);
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        //big portal
        mGWDrawGame.CreateUnit(44);
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        //big portal
        mGWDrawGame.CreateUnit(44);
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        //big portal
        mGWDrawGame.CreateUnit(44);
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        //big portal
        mGWDrawGame.CreateUnit(44);
        mGWDrawGame.CreateUnit(45);
        mGWDrawGame.CreateUnit(46);

        // One id 41 unit per entry of mBlinkCounterNumber, to match the blink loop in AddObstacle;
        // an empty array creates none and places none.
        for (int i = 0; i < mBlinkCounterNumber.length; i++) {
            mGWDrawGame.CreateUnit(41);
        }

        // Nine id 20 and id 21 pairs for the nine slot centres. Together with the two pairs that
        // follow the id 29 and id 30 units below, this makes eleven of each id.
        for (int i = 0; i < 9; i++) {
            mGWDrawGame.CreateUnit(20);
            mGWDrawGame.CreateUnit(21);
        }

        // one point
        mGWDrawGame.CreateUnit(29);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);


        // one point
        mGWDrawGame.CreateUnit(30);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);


        // Wall columns. Each id 5 head is followed by its id 6 run, then by an id 12 head and an
        // id 13 run of the same length. The first two columns have six followers and the last two
        // have nine, matching the seven and ten rows per column that AddObstacle fills at x
        // entries 43 and 21.
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);

        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);

        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);

        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);

        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);

        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);

        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);

        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);

        // Ten id 7 units. AddObstacle draws id 7 for each of the nine slots whose player and AI
        // flags are both false, plus one more at 0,0 at its end, so ten covers the case where
        // every slot falls back to id 7.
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
        // Ids 8 and 9 close the list; AddObstacle adds both last, at 0,0 with zero arguments.
        mGWDrawGame.CreateUnit(8);
        mGWDrawGame.CreateUnit(9);
    }

    /**
     * Places every created unit through mGWDrawGame.AddUnit and also steps the animation, so each
     * call both draws and advances state: counters move once, blink units may change position and
     * slot alphas grow. Order inside the call matters. mAlphaCos is filled and the counters are
     * stepped before any unit reads them. The slot alpha step runs after the slots are placed, so
     * a slot is placed with the value it had before this call's step.
     */
    @Override
    public void AddObstacle() {
        // Fixed head ids in the order CreateUnits created them, all at zero coordinates with zero
        // for the two trailing arguments.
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

        mGWDrawGame.AddUnit(22, 0.0f, 0.0f, 0, 0.0f); // pause


        // precompute the pulsing alpha curve once
        if (mFirstStep) {
            // Runs only on the first call, while mFirstStep is true, and must stay above every
            // mAlphaCos read in this method. Entry i is 0.55 + 0.45 * mCos[i]. With mCos values in
            // -1..1 the result lies in 0.1..1.0: mCos 1 gives 1.0 and mCos -1 gives 0.1.
            for (int i = 0; i < 360; i++) {
                mAlphaCos[i] = 0.55f + 0.45f * Constants.mCos[i];
            }
            mFirstStep = false;
        }

        // Advances each counter by one and wraps it with % 360, so it always stays within the
        // 0..359 entries of mAlphaCos filled above; 359 becomes 0. All counters step together, so
        // the gaps between them never change.
        for (int i = 0; i < mAlphaCounter.length; i++) {
            mAlphaCounter[i] = (mAlphaCounter[i] + 1) % 360;
        }
        // Copies the first ten counters into named fields that the placements below read;
        // mAlphaCounter therefore needs at least ten entries.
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
        // Steps Alpha11Counter down by one instead of up. Adding 359 instead of subtracting 1
        // keeps the left operand non-negative, because Java's % keeps the sign of the dividend:
        // from 0 this gives 359, while (0 - 1) % 360 would give -1.
        Alpha11Counter = (Alpha11Counter + 359) % 360;
        //new obstacle
        //Hexagon
        for (int i = 0; i < 19; i++) {
            // Each of the 19 iterations places an id 39 unit at the mControlPointHexagon row
            // chosen by Constants.mConst2i[i] and an id 40 unit at the row chosen by
            // Constants.mConst2iPlus1[i]. Both index tables need at least 19 entries, and every
            // row they name must exist in mControlPointHexagon.
            mGWDrawGame.AddUnit(39,
                    mControlPointHexagon[Constants.mConst2i[i]][0],
                    mControlPointHexagon[Constants.mConst2i[i]][1],
                    0, 1.0f);
            mGWDrawGame.AddUnit(40,
                    mControlPointHexagon[Constants.mConst2iPlus1[i]][0],
                    mControlPointHexagon[Constants.mConst2iPlus1[i]][1],
                    0, 1.0f);
        }

        // Both branches place the same id 19, 27, 28 and 31 pieces at the same positions and with
        // the same fourth arguments. The else branch only adds id 26 pairs around some of them.
        // The extra mode 11 units 42, 47 and 48 are placed near the end of the method.
        if (Constants.mMapMode == 11) {

            //portal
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
            // This id 31 piece shares its centre, mSizeConstant[32] and mSizeConstant[64], with
            // the ninth slot and, in mode 11, with the id 42 unit and the circle that ids 47 and
            // 48 move on.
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

            // The y coordinates for rows 8 and 118 come from mSizeConstantPlus05, not
            // mSizeConstant, here and also for slots five to eight and the id 29 and id 30 units.
            // Changing one of these table reads without the others moves pieces off the shared
            // points.
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[8],
                    310, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstantPlus05[8],
                    60, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[8],
                    150, 1.0f);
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

            mGWDrawGame.AddUnit(27,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[104],
                    90, 1.0f);
            mGWDrawGame.AddUnit(28,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstant[104],
                    90, 1.0f);
            mGWDrawGame.AddUnit(27,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[104],
                    90, 1.0f);

            // Three id 31 pieces on row mSizeConstantPlus05[118], at the x entries of slot seven,
            // the id 30 unit and slot eight, with fourth arguments 0, 90 and 210.
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[118],
                    0, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstantPlus05[118],
                    90, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[118],
                    210, 1.0f);
        } else {
            //portal
            mGWDrawGame.AddUnit(19,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[64],
                    60, 1.0f);
            // Each id 26 pair sits on either side of a piece along y. Here the pair is at rows
            // mSizeConstantPlus05[70] and [57], with fourth arguments 180 and 0, around the id 19
            // piece at mSizeConstant[64] in the same column.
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
            // On rows 38 and 90 the pairs spread along x instead: columns 39 and 25 around 32, 21
            // and 7 around 14, and 57 and 43 around 50. Each pair is seven indices either side of
            // its piece, with fourth arguments 90 and 270.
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
            // Rows 24 and 104 and the Plus05 rows 8 and 118 get no id 26 pairs; from here on, the
            // placements on those rows are the same as in the mode 11 branch.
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
                    Constants.mSizeConstantPlus05[8],
                    310, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstantPlus05[8],
                    60, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[8],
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
                    Constants.mSizeConstant[104],
                    90, 1.0f);
            mGWDrawGame.AddUnit(28,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstant[104],
                    90, 1.0f);
            mGWDrawGame.AddUnit(27,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[104],
                    90, 1.0f);

            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[118],
                    0, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstantPlus05[118],
                    90, 1.0f);
            mGWDrawGame.AddUnit(31,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[118],
                    210, 1.0f);
        }
        //Paralel Line - big portal

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[2],
                Constants.mSizeSimbolConstantY[5],
                0, 1.0f);

        // Eighteen placements of ids 44, 45 and 46 at entries of mSizeSimbolConstantX and
        // mSizeSimbolConstantY, in the same way for every map mode. Each id appears six times,
        // matching the six groups CreateUnits creates.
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
                (240), 1.0f);

        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[4],
                Constants.mSizeSimbolConstantY[11],
                (60), 1.0f);

        // The bracketed expressions fold to constants: (240 + 60) is 300, (180 - 60) is 120, (180
        // - 180) is 0 and (180 - 120) is 60. Every fourth argument in this block stays within
        // 0..359.
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[12],
                Constants.mSizeSimbolConstantY[14],
                (240 + 60), 1.0f);
        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[1],
                Constants.mSizeSimbolConstantY[18],
                (180 - 60), 1.0f);

        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[11],
                Constants.mSizeSimbolConstantY[20],
                (180 - 180), 1.0f);

        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[29],
                Constants.mSizeSimbolConstantY[18],
                (180 - 120), 1.0f);
        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[26],
                Constants.mSizeSimbolConstantY[25],
                (360 - 60), 1.0f);

        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[8],
                Constants.mSizeSimbolConstantY[26],
                (360 - 60), 1.0f);

        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[0 + 1],
                Constants.mSizeSimbolConstantY[0 + 1],
                (180), 1.0f);
        // The index sums read Y[32], Y[34] and Y[31], the highest Y entries this block uses, so
        // mSizeSimbolConstantY must hold at least 35 values; the X indices reach 29 at most.
        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[4 - 1],
                Constants.mSizeSimbolConstantY[28 + 4],
                (360 - 300), 1.0f);

        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[9 + 3],
                Constants.mSizeSimbolConstantY[30 + 4],
                (360 - 240), 1.0f);

        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[19 + 1],
                Constants.mSizeSimbolConstantY[27 + 4],
                (0), 1.0f);

        //BLINK

        for (int i = 0; i < mBlinkCounterNumber.length; i++) {
            // Blink unit i is placed at the mRandomBlinkPosition row held in
            // mBlinkCounterNumber[i] and faded by mAlphaCos[mAlphaCounter[i]], so it shares its
            // pulse counter with the matching Alpha counter. mAlphaCounter must be at least as
            // long as mBlinkCounterNumber.
            mGWDrawGame.AddUnit(41,
                    mRandomBlinkPosition[mBlinkCounterNumber[i]][0],
                    mRandomBlinkPosition[mBlinkCounterNumber[i]][1],
                    0, mAlphaCos[mAlphaCounter[i]]);

            // When blink i's counter reaches 180, the curve's low point if mCos[180] is -1, the
            // unit takes the next row from the shared cursor. Each blink moves once every 360
            // calls. The move shows from the next call on, because this call has already placed
            // the unit.
            if (mAlphaCounter[i] == 180) {
                mBlinkCounterNumber[i] = mRandomBlinkPositionCounter;
                // Advances the shared cursor round-robin: with five positions and the cursor at 4,
                // blink i takes row 4 and the cursor wraps to 0. All blinks draw from one cursor,
                // so rows are handed out in turn across blinks, not per blink.
                mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1) % mRandomBlinkPosition.length;
            }
        }
        //END BLINK


        // Line guide
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstant[38],
                Alpha11Counter, 0.8f);
        // Each slot centre gets an id 20 unit driven by the falling Alpha11Counter at 0.8 and an
        // id 21 unit driven by a rising counter at 0.6, so their fourth arguments move in opposite
        // directions by one per call. The rising counter differs by slot: Alpha9, Alpha10, Alpha8,
        // Alpha7, Alpha6, Alpha5, Alpha4, Alpha3 and Alpha2 for slots one to nine.
        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstant[38],
                Alpha9Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstant[90],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstant[90],
                Alpha10Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstant[38],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstant[38],
                Alpha8Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstant[90],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstant[90],
                Alpha7Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstantPlus05[8],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstantPlus05[8],
                Alpha6Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstantPlus05[8],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstantPlus05[8],
                Alpha5Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstantPlus05[118],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[14]),
                Constants.mSizeConstantPlus05[118],
                Alpha4Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstantPlus05[118],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[50]),
                Constants.mSizeConstantPlus05[118],
                Alpha3Counter, 0.6f);
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstant[64],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstant[64],
                Alpha2Counter, 0.6f);

        // one point
        mGWDrawGame.AddUnit(29,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[8],
                Alpha5Counter, 1.0f);

        // Id 20 and id 21 pair on the point of the id 29 unit just above. As with the id 30 unit
        // below, its id 21 unit follows Alpha9Counter, while the id 29 and id 30 units take
        // Alpha5Counter at full 1.0.
        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[8],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[8],
                Alpha9Counter, 0.6f);

        // one point
        mGWDrawGame.AddUnit(30,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[118],
                Alpha5Counter, 1.0f);

        mGWDrawGame.AddUnit(20,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[118],
                Alpha11Counter, 0.8f);

        mGWDrawGame.AddUnit(21,
                (Constants.mSizeConstant[32]),
                Constants.mSizeConstantPlus05[118],
                Alpha9Counter, 0.6f);

        // Obstacles Down

        mGWDrawGame.AddUnit(5,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[32],
                90, 1.0f);

        // The id 5 head at row 32 is followed by six id 6 units at rows 36 to 56, four rows apart,
        // each with a fourth argument of 90 or 270 and a fixed 1.0.
        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[36],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[40],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[44],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[48],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[52],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[56],
                270, 1.0f);

        // The overlay uses the same seven positions and fourth arguments as the id 5 and id 6
        // units above, faded by mAlphaCos of Alpha1Counter at row 32 through Alpha7Counter at row
        // 56. Because all counters advance together, neighbouring segments pulse out of step only
        // by the fixed differences between their counters.
        mGWDrawGame.AddUnit(12,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[32],
                90, mAlphaCos[Alpha1Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[36],
                90, mAlphaCos[Alpha2Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[40],
                270, mAlphaCos[Alpha3Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[44],
                270, mAlphaCos[Alpha4Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[48],
                90, mAlphaCos[Alpha5Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[52],
                270, mAlphaCos[Alpha6Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[56],
                270, mAlphaCos[Alpha7Counter]);
        // Second upper column, at x entry 21, with the same rows, fourth arguments and overlay
        // counters as the x entry 43 column, so both columns pulse in step.
        mGWDrawGame.AddUnit(5,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[32],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[36],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[40],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[44],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[48],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[52],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[56],
                270, 1.0f);
        mGWDrawGame.AddUnit(12,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[32],
                90, mAlphaCos[Alpha1Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[36],
                90, mAlphaCos[Alpha2Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[40],
                270, mAlphaCos[Alpha3Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[44],
                270, mAlphaCos[Alpha4Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[48],
                90, mAlphaCos[Alpha5Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[52],
                270, mAlphaCos[Alpha6Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[56],
                270, mAlphaCos[Alpha7Counter]);

        // Lower columns run the other way, from row 96 down to 60 in steps of four: an id 5 head
        // at 96 and nine id 6 units, ten positions per column.
        mGWDrawGame.AddUnit(5,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[96],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[92],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[88],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[84],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[80],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[76],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[72],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[68],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[64],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[60],
                90, 1.0f);
        // The overlay counters for this lower column climb from Alpha3 at row 96 to Alpha10 at row
        // 68, then fall back to Alpha9 and Alpha8 at rows 64 and 60.
        mGWDrawGame.AddUnit(12,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[96],
                270, mAlphaCos[Alpha3Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[92],
                90, mAlphaCos[Alpha4Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[88],
                270, mAlphaCos[Alpha5Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[84],
                270, mAlphaCos[Alpha6Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[80],
                90, mAlphaCos[Alpha7Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[76],
                270, mAlphaCos[Alpha8Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[72],
                90, mAlphaCos[Alpha9Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[68],
                270, mAlphaCos[Alpha10Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[64],
                90, mAlphaCos[Alpha9Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[43],
                Constants.mSizeConstant[60],
                90, mAlphaCos[Alpha8Counter]);
        // Lower column at x entry 21, ten positions from row 96 to 60 like the x entry 43 column;
        // its overlay below uses the same counter sequence, Alpha3 up to Alpha10 and back to
        // Alpha8.
        mGWDrawGame.AddUnit(5,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[96],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[92],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[88],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[84],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[80],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[76],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[72],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[68],
                90, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[64],
                270, 1.0f);

        mGWDrawGame.AddUnit(6,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[60],
                270, 1.0f);
        mGWDrawGame.AddUnit(12,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[96],
                270, mAlphaCos[Alpha3Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[92],
                90, mAlphaCos[Alpha4Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[88],
                270, mAlphaCos[Alpha5Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[84],
                270, mAlphaCos[Alpha6Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[80],
                90, mAlphaCos[Alpha7Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[76],
                270, mAlphaCos[Alpha8Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[72],
                90, mAlphaCos[Alpha9Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[68],
                90, mAlphaCos[Alpha10Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[64],
                270, mAlphaCos[Alpha9Counter]);

        mGWDrawGame.AddUnit(13,
                Constants.mSizeConstant[21],
                Constants.mSizeConstant[60],
                270, mAlphaCos[Alpha8Counter]);

        if (Constants.mMapMode == 11) {
            // portal
            mAngleMiniCircleOne = (Alpha9Counter + 30) % 360;
            // Both orbit angles come from Alpha9Counter, the counter also passed to the ninth
            // slot, offset by 30 and 210 and wrapped with % 360 so they stay within 0..359 for
            // mCos and mSin; Alpha9Counter 350 gives 20 and 200.
            mAngleMiniCircleTwo = (Alpha9Counter + 210) % 360;
            // The id 42 unit sits on the ninth slot's centre and takes Alpha9Counter as its fourth
            // argument.
            mGWDrawGame.AddUnit(42,
                    Constants.mSizeConstant[32],
                    Constants.mSizeConstant[64],
                    Alpha9Counter, 0.6f);
            // Ids 47 and 48 are placed at centre + mConst * (mCos, mSin) of their angles, on a
            // circle of radius mConst around the ninth slot. With size 2.0, an angle whose mCos is
            // 1 and mSin is 0 puts the unit 11.7 along x from the centre. Both units take
            // Alpha11Counter and the alpha of Alpha1Counter.
            mGWDrawGame.AddUnit(47,
                    Constants.mSizeConstant[32] + (mConst * Constants.mCos[mAngleMiniCircleOne]),
                    Constants.mSizeConstant[64] + (mConst * Constants.mSin[mAngleMiniCircleOne]),
                    Alpha11Counter, mAlphaCos[Alpha1Counter]);
            mGWDrawGame.AddUnit(48,
                    Constants.mSizeConstant[32] + (mConst * Constants.mCos[mAngleMiniCircleTwo]),
                    Constants.mSizeConstant[64] + (mConst * Constants.mSin[mAngleMiniCircleTwo]),
                    Alpha11Counter, mAlphaCos[Alpha1Counter]);
        }
        //One


        if (mTargetIsPlayers[0]) {
            // Each slot picks its id by testing the player flag first, then the AI flag, then
            // falling back to id 7; if both flags are true the player id wins. The slot's own
            // counter, Alpha1Counter here, and mTargetsAlpha[0] are passed whichever id is chosen.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[38],
                    Alpha1Counter, mTargetsAlpha[0]);
        } else if (mTargetIsAIs[0]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[38],
                    Alpha1Counter, mTargetsAlpha[0]);
        } else {
            // The fallback id 7 here is one of the ten id 7 units that CreateUnits creates.
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[38],
                    Alpha1Counter, mTargetsAlpha[0]);
        }

        // Two
        if (mTargetIsPlayers[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[90],
                    Alpha2Counter, mTargetsAlpha[1]);
        } else if (mTargetIsAIs[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[90],
                    Alpha2Counter, mTargetsAlpha[1]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstant[90],
                    Alpha2Counter, mTargetsAlpha[1]);
        }

        //Three
        if (mTargetIsPlayers[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[38],
                    Alpha3Counter, mTargetsAlpha[2]);
        } else if (mTargetIsAIs[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[38],
                    Alpha3Counter, mTargetsAlpha[2]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[38],
                    Alpha3Counter, mTargetsAlpha[2]);
        }


        // Four
        if (mTargetIsPlayers[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[90],
                    Alpha4Counter, mTargetsAlpha[3]);
        } else if (mTargetIsAIs[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[90],
                    Alpha4Counter, mTargetsAlpha[3]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstant[90],
                    Alpha4Counter, mTargetsAlpha[3]);
        }

        //Five
        if (mTargetIsPlayers[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[8],
                    Alpha5Counter, mTargetsAlpha[4]);
        } else if (mTargetIsAIs[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[8],
                    Alpha5Counter, mTargetsAlpha[4]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14],
                    Constants.mSizeConstantPlus05[8],
                    Alpha5Counter, mTargetsAlpha[4]);
        }


        //Six
        if (mTargetIsPlayers[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[8],
                    Alpha6Counter, mTargetsAlpha[5]);
        } else if (mTargetIsAIs[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[8],
                    Alpha6Counter, mTargetsAlpha[5]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50],
                    Constants.mSizeConstantPlus05[8],
                    Alpha6Counter, mTargetsAlpha[5]);
        }


        //Seven
        if (mTargetIsPlayers[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    (Constants.mSizeConstant[14]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha7Counter, mTargetsAlpha[6]);
        } else if (mTargetIsAIs[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    (Constants.mSizeConstant[14]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha7Counter, mTargetsAlpha[6]);
        } else {
            mGWDrawGame.AddUnit(7,
                    (Constants.mSizeConstant[14]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha7Counter, mTargetsAlpha[6]);
        }


        //Eight
        if (mTargetIsPlayers[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    (Constants.mSizeConstant[50]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha8Counter, mTargetsAlpha[7]);
        } else if (mTargetIsAIs[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    (Constants.mSizeConstant[50]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha8Counter, mTargetsAlpha[7]);
        } else {
            mGWDrawGame.AddUnit(7,
                    (Constants.mSizeConstant[50]),
                    Constants.mSizeConstantPlus05[118],
                    Alpha8Counter, mTargetsAlpha[7]);
        }


        //Nine
        if (mTargetIsPlayers[8]) {
            // Slot nine sits at mSizeConstant[32], mSizeConstant[64]. This is the slot that
            // mItIsBigPortal[8] marks in mode 11 and the centre of the circle for ids 47 and 48.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    (Constants.mSizeConstant[32]),
                    Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);
        } else if (mTargetIsAIs[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    (Constants.mSizeConstant[32]),
                    Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);
        } else {
            mGWDrawGame.AddUnit(7,
                    (Constants.mSizeConstant[32]),
                    Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);
        }

        // Fade-in, run after the slots are placed: each slot alpha below 0.99 grows by 0.01 per
        // call, so from 0.0 a slot needs about 99 calls to stop, one more if float rounding falls
        // short. It stops at the first value at or above 0.99; for example, 0.985 becomes 0.995
        // and stays there. Exactly nine entries are stepped, one per slot, so mTargetsAlpha needs
        // at least nine.
        for (int i = 0; i < 9; i++) {
            if (mTargetsAlpha[i] < 0.99f) {
                mTargetsAlpha[i] += 0.01f;
            }
        }

        // Ids 0, 24, 16 and 17, created early in CreateUnits, are added here after the slots, at
        // zero coordinates with zero arguments.
        mGWDrawGame.AddUnit(0, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(24, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(16, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(17, 0.0f, 0.0f, 0, 0.0f);

        // Closing ids 7, 8 and 9 at 0,0 with zero arguments. This id 7 is the tenth one that
        // CreateUnits provides beyond the nine slot fallbacks.
        mGWDrawGame.AddUnit(7, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(8, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(9, 0.0f, 0.0f, 0, 0.0f);
    }
}
