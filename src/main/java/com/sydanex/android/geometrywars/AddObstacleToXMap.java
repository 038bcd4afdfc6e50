/*
 * Lays out one map's obstacle scenery through mGWDrawGame in two steps: CreateUnits registers
 * units by id, and each AddObstacle call resubmits every piece with AddUnit. Each AddUnit gets an
 * id, two coordinates taken from Constants tables, a fourth value that is either a fixed number
 * such as 0, 60, 90 or 270 or a running counter, and an alpha. State carried between calls lives
 * in inherited fields: the phase counters in mAlphaCounter and Alpha11Counter, the mAlphaCos table
 * built on the first call, the blink-dot slots with their shared position counter, and the target
 * flags with their fade-in alphas. From the hexagon pairs onward, CreateUnits follows the id order
 * that AddObstacle submits.
 */
package com.sydanex.android.geometrywars;

/**
 * A fixed layout on top of AddObstacleToMapBridge. It declares no fields of its own and works only
 * through inherited state and the static tables in Constants, so every counter it advances is
 * shared with the base class.
 */
public final class AddObstacleToXMap extends AddObstacleToMapBridge {

    /**
     * Passes all three arguments straight to the base constructor and does nothing else. Any setup
     * of the counters, blink slots and target arrays used below must therefore happen in the base
     * class.
     */
    AddObstacleToXMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) {
        super(playingOnAMap, gWDrawGame, size);
    }

    /**
     * Issues one CreateUnit per id that AddObstacle submits, so the per-id counts match. Examples:
     * 19 each of 39 and 40, 6 each of 44, 45 and 46, 11 each of 20 and 21 (9 pairs plus 2), and
     * one 41 per blink slot. Apart from the first four ids and the final 7, 8 and 9, the sequence
     * runs in the same order as the AddUnit calls. When you add or remove a piece in AddObstacle,
     * change the matching CreateUnit here to keep counts and order aligned.
     */
    @Override
    public void CreateUnits() {
        // Ids 0, 24, 16 and 17 are registered first here, but AddObstacle submits them last, in
        // its closing block of all-zero calls.
        mGWDrawGame.CreateUnit(0);
        mGWDrawGame.CreateUnit(24);
        mGWDrawGame.CreateUnit(16);
        mGWDrawGame.CreateUnit(17);
        // Nineteen 39/40 pairs, one pair for each pass of the hexagon loop in AddObstacle.
        for (int i = 0; i < 19; ++i) {
            mGWDrawGame.CreateUnit(39);
            mGWDrawGame.CreateUnit(40);
        }
        // This run of ids 19, 26, 27, 28 and 31 follows the fixed layout block in AddObstacle call
        // for call, including the group where 27, 28, 27 follows two 26s.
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
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(28);
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(28);
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        // Six rounds of 44, 45, 46, matching the eighteen calls in AddObstacle that place these
        // ids with the mSizeSimbolConstantX/Y tables.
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
        // One id-41 unit per entry of mBlinkCounterNumber. If the length of that array changes,
        // this loop and the blink loop in AddObstacle still agree, because both read the same
        // length.
        for (int i = 0; i < mBlinkCounterNumber.length; ++i) {
            mGWDrawGame.CreateUnit(41);
        }
        // Nine 20/21 pairs go with the nine target positions. The 29, 20, 21 and 30, 20, 21 groups
        // that follow go with the two extra positions whose pieces use Alpha5Counter in
        // AddObstacle.
        for (int i = 0; i < 9; ++i) {
            mGWDrawGame.CreateUnit(20);
            mGWDrawGame.CreateUnit(21);
        }
        mGWDrawGame.CreateUnit(29);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);
        mGWDrawGame.CreateUnit(30);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);
        // From here through the eight id-11 calls, the 124 calls mirror the 124 AddUnit calls of
        // the wall block in AddObstacle, one for one. That block pairs each solid piece (ids 1 to
        // 6) with pulsing overlays (ids 10 to 13 and 22).
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(3);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(10);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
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
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(2);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(22);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(3);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(10);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(3);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(10);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(3);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(10);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(2);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(22);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        // Ten id-7 units: one for each of the nine target slots, which fall back to id 7 when
        // neither flag is set, plus the closing AddUnit(7, 0, 0, 0, 0).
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
        // Ids 8 and 9 are each registered once and submitted once, in the closing zero-argument
        // block of AddObstacle.
        mGWDrawGame.CreateUnit(8);
        mGWDrawGame.CreateUnit(9);
    }

    /**
     * Per call, this runs in six steps. It builds the alpha table once, advances every phase
     * counter by one step, and submits the static layers in the CreateUnits order. It then draws
     * and possibly relocates the blink dots, draws the nine targets, raises target alphas, and
     * ends with the zero-argument calls. Every value read from mAlphaCos is indexed by a counter
     * kept in 0..359, so the table needs at least 360 entries.
     */
    @Override
    public void AddObstacle() {
        // alpha table for blinking, computed once from the cosine table
        if(mFirstStep) {
            // Maps each entry of Constants.mCos into the range 0.10 to 1.00. An entry of 1 gives
            // 0.45 + 0.55 = 1.00, an entry of 0 gives 0.55, and an entry of −1 gives 0.10. A piece
            // driven through this table therefore never fades fully out.
            for (int i = 0; i < 360; ++i) {
                mAlphaCos[i] = 0.45f * Constants.mCos[i] + 0.55f;
            }
            // Cleared so that later calls skip the loop. The table is only correct if mFirstStep
            // is true on the first call; otherwise every mAlphaCos read below sees whatever the
            // base class left there.
            mFirstStep = false;
        }

        // Each counter advances by one and wraps from 359 to 0, which keeps it a valid mAlphaCos
        // index. All counters move together, so the gaps between them never change. Whatever
        // offsets the base class gives mAlphaCounter at start stay as the fixed phase differences
        // between pieces. The array needs at least ten entries for the copies below, and at least
        // as many as mBlinkCounterNumber for the blink loop.
        for(int i = 0; i < mAlphaCounter.length; ++i) {
            mAlphaCounter[i] = (mAlphaCounter[i] + 1) % 360;
        }
        // The ten named counters copy this call's advanced values. They are used both as mAlphaCos
        // indexes for overlay and blink alpha and as the fourth argument of the rotating pieces
        // and targets.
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
        // Alpha11Counter steps down by one each call, the opposite direction to the others. Adding
        // 359 instead of subtracting 1 keeps the result non-negative, since Java's % keeps the
        // sign of the dividend. From 0 this gives 359, then 358; a plain (0 − 1) % 360 would give
        // −1.
        Alpha11Counter = (Alpha11Counter +  359) % 360;

        // Places 19 pairs of hexagon pieces. Id 39 takes its point from the mControlPointHexagon
        // row chosen by Constants.mConst2i[i], and id 40 from the row chosen by
        // Constants.mConst2iPlus1[i]. Both index tables must give valid row indexes for i = 0 to
        // 18.
        for (int i = 0; i < 19; ++i) {
            mGWDrawGame.AddUnit(39, mControlPointHexagon[Constants.mConst2i[i]][0], mControlPointHexagon[Constants.mConst2i[i]][1], 0, 1.0f);
            mGWDrawGame.AddUnit(40, mControlPointHexagon[Constants.mConst2iPlus1[i]][0], mControlPointHexagon[Constants.mConst2iPlus1[i]][1], 0, 1.0f);
        }
        // A fixed layout that does not change between calls. Every piece has full alpha 1 and a
        // constant fourth value. Coordinates come from Constants.mSizeConstant or
        // mSizeConstantPlus05 at fixed indexes, so moving a piece means changing an index here,
        // not a computed offset.
        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[16], Constants.mSizeConstant[64], 60, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[16], Constants.mSizeConstantPlus05[70], 180, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[16], Constants.mSizeConstantPlus05[57], 0, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[16], Constants.mSizeConstant[77], 90, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[16], Constants.mSizeConstant[51], 270, 1);

        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[70], 180, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[57], 0, 1);
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1);
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1);

        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[48], Constants.mSizeConstant[64], 210, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[48], mSize * 70.5f, 180, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[48], mSize * 57.5f, 0, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[48], Constants.mSizeConstant[77], 90, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[48], Constants.mSizeConstant[51], 270, 1);

        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[38], 90, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[38], 270, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[16], Constants.mSizeConstant[24], 270, 1);
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[48], Constants.mSizeConstant[24], 270, 1);

        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], 310, 1);
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], 60, 1);
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], 150, 1);
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[90], 90, 1);
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[90], 270, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[16], Constants.mSizeConstant[104], 90, 1);
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1);
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[48], Constants.mSizeConstant[104], 90, 1);

        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], 0, 1);
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], 90, 1);
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], 210, 1);
        // Eighteen pieces in three ids, each placed through the separate mSizeSimbolConstantX and
        // mSizeSimbolConstantY tables rather than mSizeConstant. Their fourth values are all
        // multiples of 60, and their alpha is always 1.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[2], Constants.mSizeSimbolConstantY[5], 0, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[10], Constants.mSizeSimbolConstantY[4], 0, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[2], 0, 1);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[19], Constants.mSizeSimbolConstantY[6], 180, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[5], 180, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[25], Constants.mSizeSimbolConstantY[9], 120, 1);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[16], Constants.mSizeSimbolConstantY[22], 240, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[4], Constants.mSizeSimbolConstantY[11], 60, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[14], 300, 1);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[18], 120, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[11], Constants.mSizeSimbolConstantY[20], 0, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[18], 60, 1);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[26], Constants.mSizeSimbolConstantY[25], 300, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[8], Constants.mSizeSimbolConstantY[26], 300, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[1], 180, 1);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[3], Constants.mSizeSimbolConstantY[32], 60, 1);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[34], 120, 1);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[31], 0, 1);

        // blinking dots move to the next position when their alpha counter passes 180
        for (int i = 0; i < mBlinkCounterNumber.length; ++i) {
            // Each blink slot i is drawn at mRandomBlinkPosition row mBlinkCounterNumber[i], with
            // alpha from mAlphaCos at counter i. So slot i pulses with mAlphaCounter[i], the same
            // counter that feeds Alpha(i+1)Counter.
            mGWDrawGame.AddUnit(41, mRandomBlinkPosition[mBlinkCounterNumber[i]][0], mRandomBlinkPosition[mBlinkCounterNumber[i]][1], 0, mAlphaCos[mAlphaCounter[i]]);
            // Relocation happens after the draw, so the new position shows from the next call.
            // Each counter reaches exactly 180 once every 360 calls, so each slot moves once per
            // cycle. Slots whose counters differ move on different calls. All slots draw new
            // positions from one shared round-robin counter. For example, with 5 positions and the
            // counter at 4, the slot takes row 4 and the counter wraps to 0. Slot indexes stay
            // inside mRandomBlinkPosition as long as they start inside it.
            if (mAlphaCounter[i] == 180) {
                mBlinkCounterNumber[i] = mRandomBlinkPositionCounter;
                mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1) % mRandomBlinkPosition.length;
            }
        }

        // Nine pairs, one at each target position drawn at the end of this method. Id 20 always
        // gets Alpha11Counter and alpha 0.8. Id 21 gets a different counter at each position
        // (Alpha9 down to Alpha2) and alpha 0.6. The two ids therefore receive fourth values that
        // run in opposite directions.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha9Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha10Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha8Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha7Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha6Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha5Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha4Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha3Counter, 0.6f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha2Counter, 0.6f);

        // Two more 20/21 pairs sit at the top and bottom middle positions (index 32 with
        // mSizeConstantPlus05 8 and 118). Each is preceded by id 29 or id 30, and both of those
        // take Alpha5Counter as their fourth value at full alpha.
        mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha5Counter, 1);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha9Counter, 0.6f);
        mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha5Counter, 1);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha9Counter, 0.6f);

        // The wall block: each solid piece (ids 1 to 6, alpha 1) is followed by overlays (ids 10
        // to 13 or 22) at the same or adjacent indexes. The overlays pulse through mAlphaCos with
        // one of Alpha1 to Alpha10Counter. Neighbouring overlays usually take consecutive
        // counters, so their pulses keep the fixed phase gaps set in mAlphaCounter.
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[1], Constants.mSizeConstant[31], 180, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[7], Constants.mSizeConstant[31], 90, 1);
        // An id-1 piece at column index 14 has no overlay at its own index. Instead, two id-11
        // overlays sit at indexes 13 and 15 with fourth values 0 and 180. The same pattern repeats
        // wherever id 1 appears in this block.
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[14], Constants.mSizeConstant[31], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[21], Constants.mSizeConstant[31], 90, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[1], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[7], Constants.mSizeConstant[31], 90, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[15], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[21], Constants.mSizeConstant[31], 90, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[63], Constants.mSizeConstant[31], 0, 1);
        mGWDrawGame.AddUnit(3, Constants.mSizeConstant[57], Constants.mSizeConstant[31], 270, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[54], Constants.mSizeConstant[31], 0, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[46], Constants.mSizeConstant[31], 180, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[43], Constants.mSizeConstant[31], 0, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[63], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(10, Constants.mSizeConstant[57], Constants.mSizeConstant[31], 270, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[54], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[46], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[43], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[7], Constants.mSizeConstant[34], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[7], Constants.mSizeConstant[38], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[7], Constants.mSizeConstant[42], 90, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[7], Constants.mSizeConstant[45], 270, 1);
        // The overlay's fourth value need not equal the piece under it. Here id 6 at row index 38
        // uses 90, while its id-13 overlay uses 270.
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[7], Constants.mSizeConstant[34], 90, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[7], Constants.mSizeConstant[38], 270, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[7], Constants.mSizeConstant[42], 90, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[7], Constants.mSizeConstant[45], 270, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[21], Constants.mSizeConstant[34], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[21], Constants.mSizeConstant[38], 270, 1);
        mGWDrawGame.AddUnit(2, Constants.mSizeConstant[21], Constants.mSizeConstant[45], 0, 1);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[21], Constants.mSizeConstant[34], 90, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[21], Constants.mSizeConstant[38], 270, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(22, Constants.mSizeConstant[21], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[14], Constants.mSizeConstant[45], 0, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[15], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[57], Constants.mSizeConstant[34], 270, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[57], Constants.mSizeConstant[42], 90, 1);
        mGWDrawGame.AddUnit(3, Constants.mSizeConstant[57], Constants.mSizeConstant[45], 0, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54], Constants.mSizeConstant[45], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[51], Constants.mSizeConstant[45], 0, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[57], Constants.mSizeConstant[34], 270, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[57], Constants.mSizeConstant[42], 90, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(10, Constants.mSizeConstant[57], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[43], Constants.mSizeConstant[40], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[43], Constants.mSizeConstant[44], 270, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[43], Constants.mSizeConstant[40], 90, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[43], Constants.mSizeConstant[44], 270, mAlphaCos[Alpha9Counter]);
        // These calls are the point mirror of the first row-31 group. Each column index pairs with
        // one that sums to 64 (1 with 63, 7 with 57, 14 with 50), row index 31 becomes 97, and
        // most fourth values shift by 180. The mirrored overlays use the same Alpha counters as
        // the originals, so both ends pulse in step.
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[63], Constants.mSizeConstant[97], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[57], Constants.mSizeConstant[97], 270, 1);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[50], Constants.mSizeConstant[97], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[43], Constants.mSizeConstant[97], 270, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[63], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[57], Constants.mSizeConstant[97], 270, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[49], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[43], Constants.mSizeConstant[97], 270, mAlphaCos[Alpha5Counter]);
        // Mirror of the second row-31 group, with the same rule: column indexes sum to 64 (63 with
        // 1, 57 with 7, 54 with 10, 46 with 18, 43 with 21). Fourth values shift by 180, and the
        // counters are unchanged.
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[1], Constants.mSizeConstant[97], 180, 1);
        mGWDrawGame.AddUnit(3, Constants.mSizeConstant[7], Constants.mSizeConstant[97], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[10], Constants.mSizeConstant[97], 180, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[18], Constants.mSizeConstant[97], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[21], Constants.mSizeConstant[97], 180, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[1], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(10, Constants.mSizeConstant[7], Constants.mSizeConstant[97], 90, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[10], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[18], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[21], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[7], Constants.mSizeConstant[94], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[7], Constants.mSizeConstant[86], 270, 1);
        mGWDrawGame.AddUnit(3, Constants.mSizeConstant[7], Constants.mSizeConstant[83], 180, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10], Constants.mSizeConstant[83], 0, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[13], Constants.mSizeConstant[83], 180, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[7], Constants.mSizeConstant[94], 90, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[7], Constants.mSizeConstant[86], 270, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(10, Constants.mSizeConstant[7], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[21], Constants.mSizeConstant[88], 270, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[21], Constants.mSizeConstant[84], 90, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[21], Constants.mSizeConstant[88], 270, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[21], Constants.mSizeConstant[84], 90, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[43], Constants.mSizeConstant[94], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[43], Constants.mSizeConstant[90], 90, 1);
        mGWDrawGame.AddUnit(2, Constants.mSizeConstant[43], Constants.mSizeConstant[83], 0, 1);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[50], Constants.mSizeConstant[83], 0, 1);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[43], Constants.mSizeConstant[94], 90, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[43], Constants.mSizeConstant[90], 90, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[49], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(22, Constants.mSizeConstant[43], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[57], Constants.mSizeConstant[94], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[57], Constants.mSizeConstant[90], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[57], Constants.mSizeConstant[86], 90, 1);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[57], Constants.mSizeConstant[83], 90, 1);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[57], Constants.mSizeConstant[94], 270, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[57], Constants.mSizeConstant[90], 90, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[57], Constants.mSizeConstant[86], 270, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[57], Constants.mSizeConstant[83], 90, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[7], Constants.mSizeConstant[60], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[7], Constants.mSizeConstant[64], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[7], Constants.mSizeConstant[68], 270, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[7], Constants.mSizeConstant[60], 90, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[7], Constants.mSizeConstant[64], 90, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[7], Constants.mSizeConstant[68], 270, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[57], Constants.mSizeConstant[60], 90, 1);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[57], Constants.mSizeConstant[64], 90, 1);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[57], Constants.mSizeConstant[68], 270, 1);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[57], Constants.mSizeConstant[60], 90, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[57], Constants.mSizeConstant[64], 270, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[57], Constants.mSizeConstant[68], 270, mAlphaCos[Alpha9Counter]);
        // Four id-1 pieces sit one step out from index pair (32, 64) on each side, with fourth
        // values 0, 180, 270 and 90. Each has two id-11 overlays at the neighbouring indexes,
        // driven by Alpha7 to Alpha10Counter.
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[32], Constants.mSizeConstant[71], 0, 1);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[32], Constants.mSizeConstant[57], 180, 1);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[39], Constants.mSizeConstant[64], 270, 1);
        mGWDrawGame.AddUnit(1, Constants.mSizeConstant[25], Constants.mSizeConstant[64], 90, 1);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[31], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[33], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[31], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha10Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[33], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[39], Constants.mSizeConstant[63], 90, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[39], Constants.mSizeConstant[65], 270, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[25], Constants.mSizeConstant[63], 90, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[25], Constants.mSizeConstant[65], 270, mAlphaCos[Alpha10Counter]);
        
        // TARGETS
        if (mTargetIsPlayers[0]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        } else if (mTargetIsAIs[0]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        }
        if (mTargetIsPlayers[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        } else if (mTargetIsAIs[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        }
        if (mTargetIsPlayers[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        } else if (mTargetIsAIs[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        }
        if (mTargetIsPlayers[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        } else if (mTargetIsAIs[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        }
        if (mTargetIsPlayers[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        } else if (mTargetIsAIs[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        }
        if (mTargetIsPlayers[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        } else if (mTargetIsAIs[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        }
        if (mTargetIsPlayers[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        } else if (mTargetIsAIs[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        }
        if (mTargetIsPlayers[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        } else if (mTargetIsAIs[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        }
        if (mTargetIsPlayers[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        } else if (mTargetIsAIs[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        }

        // targets fade in
        for (int i = 0; i < 9; ++i) {
            if (mTargetsAlpha[i] < 0.99f) {
                mTargetsAlpha[i] = mTargetsAlpha[i] + 0.01f;
            }
        }

        // Closes with seven calls whose coordinates, fourth value and alpha are all zero, unlike
        // every other call here. The ids are the four registered first in CreateUnits (0, 24, 16,
        // 17) and the three registered last (7, 8, 9).
        mGWDrawGame.AddUnit(0, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(24, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(16, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(17, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(7, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(8, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(9, 0, 0, 0, 0);
    }
}
