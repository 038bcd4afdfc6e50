/*
 * Builds one fixed map layout and, on every call of AddObstacle, passes each piece of it again to
 * the shared GWDrawGame through AddUnit. CreateUnits requests, id by id, as many units as
 * AddObstacle later passes to AddUnit, with the target slots counted under id 7, so adding,
 * removing or changing a placed piece in one method needs the same change in the other.
 * AddObstacle steps a set of inherited counters and turns them into fifth-argument values through
 * a table it fills on its first call. It also moves blink pieces between stored places and raises
 * each target's fade value a little per call. Places are written below as pairs of Constants index
 * values, second AddUnit argument first, so (14, 38) means mSizeConstant[14] and
 * mSizeConstant[38].
 */
package com.sydanex.android.geometrywars;

/**
 * A concrete bridge subclass whose two overrides fix one layout: the id sequence given to
 * CreateUnit, and the places, fourth arguments and fifth arguments given to AddUnit. It declares
 * no fields of its own, so every counter, flag and table it reads or changes, and mGWDrawGame
 * itself, is inherited.
 */
public class AddObstacleToBlocsMap extends AddObstacleToMapBridge {
    /**
     * Hands all three arguments unchanged to the superclass constructor; nothing in this class
     * reads size directly, so any effect it has comes through the superclass.
     */
    AddObstacleToBlocsMap (PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) {
        super(playingOnAMap, gWDrawGame, size);
    }

    /**
     * Requests the units AddObstacle will later place, keeping the count per id equal to the
     * number of AddUnit calls for that id. The order does not follow AddObstacle for ids 0, 24, 16
     * and 17. Example: id 1 is requested 1 + 6 × 8 = 49 times, matching one all-zero call plus
     * eight cells in each of six grid rows, and id 11 is requested 1 + 6 × 16 = 97 times.
     */
    @Override
    public void CreateUnits () {
        // Ids 1 to 6, 10 to 13 and 22, one each, matching the all-zero AddUnit calls that open
        // AddObstacle.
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
        // Ids 0, 24, 16 and 17 are requested here, before the map pieces, although AddObstacle
        // passes them only near its end with all-zero arguments.
        mGWDrawGame.CreateUnit(0);
        mGWDrawGame.CreateUnit(24);
        mGWDrawGame.CreateUnit(16);
        mGWDrawGame.CreateUnit(17);
        // Nineteen pairs of ids 39 and 40, one pair per pass of the nineteen-step control point
        // loop in AddObstacle; both loop bounds must change together.
        for (int i = 0; i < 19; i++) {
            mGWDrawGame.CreateUnit(39);
            mGWDrawGame.CreateUnit(40);
        }
        // Three groups of five, one per cluster on row index 64 at columns 14, 32 and 50: a centre
        // piece (19, 31, 19) followed by two id 26 and two of id 27 or 28, where only the middle
        // cluster uses 31 and 28.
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
        // Row index 38: three centres (19, 31, 31), each followed by its two id 26 side pieces.
        mGWDrawGame.CreateUnit(19);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(26);
        mGWDrawGame.CreateUnit(26);
        // The 27, 28, 27 pieces for row index 24 and the three id 31 pieces for
        // mSizeConstantPlus05 entry 8.
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(28);
        mGWDrawGame.CreateUnit(27);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        mGWDrawGame.CreateUnit(31);
        // The same fifteen ids again, for row index 90 with its side pieces, then row index 104
        // and mSizeConstantPlus05 entry 118.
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
        // Six triples of 44, 45 and 46, matching the six triples placed from the
        // mSizeSimbolConstantX and mSizeSimbolConstantY tables.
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

        // One id 41 per blink slot; the count follows mBlinkCounterNumber.length, the same bound
        // the blink loop in AddObstacle uses, so resizing that array keeps both sides in step.
        for (int i = 0; i < mBlinkCounterNumber.length; i++) {
            mGWDrawGame.CreateUnit(41);
        }
        // Nine pairs of 20 and 21 for the nine places that also hold a target; AddObstacle lists
        // those nine pairs one by one rather than in a loop, so this 9 has to match that list by
        // hand.
        for (int i = 0; i < 9; i++) {
            mGWDrawGame.CreateUnit(20);
            mGWDrawGame.CreateUnit(21);
        }
        // The two extra places at column 32 on mSizeConstantPlus05 entries 8 and 118 each get a 29
        // or 30 piece followed by their own 20 and 21, in the order AddObstacle passes them.
        mGWDrawGame.CreateUnit(29);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);
        mGWDrawGame.CreateUnit(30);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);

        // Six grid rows follow, each requested as eight id 1 units and then sixteen id 11 units,
        // in the same order as the row blocks of AddObstacle.
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
        mGWDrawGame.CreateUnit(1);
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
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(11);

        // Ten id 7 units: nine cover the target slots, each of which falls back to id 7 when
        // neither its player flag nor its AI flag is set, and one covers the trailing id 7 call;
        // ids 8 and 9 cover the two calls after it.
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
     * Re-submits the whole layout on each call and advances its animation state. The steps run in
     * a fixed order: fill the fifth-argument table on the first call, then step all counters, then
     * pass every piece, blink, 20/21 pair, grid cell and target to AddUnit using the stepped
     * values. Target fade values are raised only after that, so the fifth argument a target gets
     * in any call is the value from before that call's increment.
     */
    @Override
    public void AddObstacle () {
        // Ids 1 to 6, 10 to 13 and 22 open the sequence with every argument zero; they come before
        // every placed piece in the call order, and CreateUnits mirrors their count.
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

        // Alpha table built once from the cosine table
        if (mFirstStep) {
            // Fills indices 0 to 359, the full range the counters below can hold after their
            // modulo step, so mAlphaCos and Constants.mCos both need at least 360 entries; the
            // fill runs before any read of mAlphaCos, so even the first call sees a filled table.
            for (int i = 0; i < 360; i++) {
                // Maps each table value v to 0.45 v + 0.55: v = 1 gives 1.0, v = 0 gives 0.55 and
                // v = -1 gives 0.1, so the result stays between 0.1 and 1.0 whenever v stays
                // between -1 and 1.
                mAlphaCos[i] = Constants.mCos[i] * 0.45f + 0.55f;
            }
            // Clearing the flag makes every later call skip the fill, since the table depends on
            // nothing that changes between calls.
            mFirstStep = false;
        }

        // Every entry steps up by one and wraps at 360, so each stays in 0 to 359 if it started
        // there; entries keep the differences they start with, so any offsets set up elsewhere
        // between them persist.
        for (int i = 0; i < mAlphaCounter.length; i++) {
            // Example: 359 becomes (359 + 1) % 360 = 0, and 179 becomes 180, the value the blink
            // loop watches for.
            mAlphaCounter[i] = (mAlphaCounter[i] + 1) % 360;
        }

        // Alpha1Counter to Alpha10Counter copy entries 0 to 9 after the step, so every read below
        // in this call sees the advanced values; mAlphaCounter therefore needs at least ten
        // entries.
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
        // Alpha11Counter runs the other way: adding 359 and taking the remainder subtracts one
        // while keeping the value non-negative, so 0 becomes 359 and 5 becomes 4, where (0 - 1) %
        // 360 would give -1 in Java.
        Alpha11Counter = (Alpha11Counter + 359) % 360;

        // Nineteen passes place id 39 and id 40 at rows of mControlPointHexagon chosen through
        // Constants.mConst2i and Constants.mConst2iPlus1, so each of those index tables needs at
        // least nineteen entries.
        for (int i = 0; i < 19; i++) {
            // Each chosen row gives its entry 0 as the second argument and entry 1 as the third;
            // the fifth argument is fixed at 1.0 for every hexagon piece.
            mGWDrawGame.AddUnit(39,
                    mControlPointHexagon[Constants.mConst2i[i]][0],
                    mControlPointHexagon[Constants.mConst2i[i]][1], 0, 1.0f);
            mGWDrawGame.AddUnit(40,
                    mControlPointHexagon[Constants.mConst2iPlus1[i]][0],
                    mControlPointHexagon[Constants.mConst2iPlus1[i]][1], 0, 1.0f);
        }

        // First cluster at (14, 64): centre id 19 with fourth argument 60, two id 26 at
        // mSizeConstantPlus05 entries 70 and 57 with 180 and 0, and two id 27 at rows 77 and 51
        // with 90 and 270. The clusters at columns 32 and 50 repeat this shape and differ only in
        // the centre id, the centre's fourth argument and, at column 32, id 28 in place of 27.
        mGWDrawGame.AddUnit(19,
                Constants.mSizeConstant[14], Constants.mSizeConstant[64], 60, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[70], 180, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[57], 0, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[14], Constants.mSizeConstant[77], 90, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[14], Constants.mSizeConstant[51], 270, 1.0f);

        // Middle cluster at (32, 64), the same place where target slot 8 and its 20/21 pair sit.
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[70], 180, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[57], 0, 1.0f);
        mGWDrawGame.AddUnit(28,
                Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1.0f);
        mGWDrawGame.AddUnit(28,
                Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1.0f);

        mGWDrawGame.AddUnit(19,
                Constants.mSizeConstant[50], Constants.mSizeConstant[64], 210, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[70], 180, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[57], 0, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[50], Constants.mSizeConstant[77], 90, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[50], Constants.mSizeConstant[51], 270, 1.0f);

        // Row index 38 holds three centres at columns 32, 14 and 50, each flanked by id 26 pieces
        // seven columns to either side with fourth arguments 90 and 270; columns 14 and 50 on this
        // row are also target places.
        mGWDrawGame.AddUnit(19,
                Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[39], Constants.mSizeConstant[38], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[25], Constants.mSizeConstant[38], 270, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[14], Constants.mSizeConstant[38], 60, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[21], Constants.mSizeConstant[38], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[7], Constants.mSizeConstant[38], 270, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[50], Constants.mSizeConstant[38], 60, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[57], Constants.mSizeConstant[38], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[43], Constants.mSizeConstant[38], 270, 1.0f);

        // Row index 24 gets 27, 28, 27 at columns 14, 32 and 50, all with fourth argument 270, and
        // mSizeConstantPlus05 entry 8 then gets three id 31 pieces at the same columns.
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[14], Constants.mSizeConstant[24], 270, 1.0f);
        mGWDrawGame.AddUnit(28,
                Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[50], Constants.mSizeConstant[24], 270, 1.0f);
        // The three id 31 pieces on entry 8 take fourth arguments 310, 60 and 150; all three
        // places also carry a 20/21 pair, and the outer two a target.
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], 310, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], 60, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], 150, 1.0f);

        // Row index 90 repeats the row 38 layout with 240 instead of 60 as the centres' fourth
        // argument; the side pieces keep 90 and 270.
        mGWDrawGame.AddUnit(19,
                Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[39], Constants.mSizeConstant[90], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[25], Constants.mSizeConstant[90], 270, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[14], Constants.mSizeConstant[90], 240, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[21], Constants.mSizeConstant[90], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[7], Constants.mSizeConstant[90], 270, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[50], Constants.mSizeConstant[90], 240, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[57], Constants.mSizeConstant[90], 90, 1.0f);
        mGWDrawGame.AddUnit(26,
                Constants.mSizeConstant[43], Constants.mSizeConstant[90], 270, 1.0f);

        // Row index 104 and mSizeConstantPlus05 entry 118 repeat the row 24 and entry 8 group,
        // with fourth argument 90 on the 27/28 pieces and 0, 90 and 210 on the three id 31 pieces.
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[14], Constants.mSizeConstant[104], 90, 1.0f);
        mGWDrawGame.AddUnit(28,
                Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1.0f);
        mGWDrawGame.AddUnit(27,
                Constants.mSizeConstant[50], Constants.mSizeConstant[104], 90, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], 0, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], 90, 1.0f);
        mGWDrawGame.AddUnit(31,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], 210, 1.0f);

        // Six triples of 44, 45 and 46 at fixed places, each with its own fourth argument; these
        // read the separate mSizeSimbolConstantX and mSizeSimbolConstantY tables, which need at
        // least 30 and 35 entries for the indices used here.
        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[2], Constants.mSizeSimbolConstantY[5], 0, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[10], Constants.mSizeSimbolConstantY[4], 0, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[2], 0, 1.0f);

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[19], Constants.mSizeSimbolConstantY[6], 180, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[5], 180, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[25], Constants.mSizeSimbolConstantY[9], 120, 1.0f);

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[16], Constants.mSizeSimbolConstantY[22], 240, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[4], Constants.mSizeSimbolConstantY[11], 60, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[14], 300, 1.0f);

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[18], 120, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[11], Constants.mSizeSimbolConstantY[20], 0, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[18], 60, 1.0f);

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[26], Constants.mSizeSimbolConstantY[25], 300, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[8], Constants.mSizeSimbolConstantY[26], 300, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[1], 180, 1.0f);

        mGWDrawGame.AddUnit(44,
                Constants.mSizeSimbolConstantX[3], Constants.mSizeSimbolConstantY[32], 60, 1.0f);
        mGWDrawGame.AddUnit(45,
                Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[34], 120, 1.0f);
        mGWDrawGame.AddUnit(46,
                Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[31], 0, 1.0f);

        // Each blink moves to the next position once its alpha counter reaches 180
        for (int i = 0; i < mBlinkCounterNumber.length; i++) {
            // Each blink slot i reads its stored place from mRandomBlinkPosition through
            // mBlinkCounterNumber[i] and its fifth argument from mAlphaCos at its own counter, so
            // mAlphaCounter needs at least as many entries as mBlinkCounterNumber.
            mGWDrawGame.AddUnit(41,
                    mRandomBlinkPosition[mBlinkCounterNumber[i]][0],
                    mRandomBlinkPosition[mBlinkCounterNumber[i]][1],
                    0, mAlphaCos[mAlphaCounter[i]]);
            // A counter equals 180 once in every 360 steps, so each slot jumps once per 360 calls,
            // halfway through its cycle; the check comes after AddUnit, so the new place first
            // shows on the next call.
            if (mAlphaCounter[i] == 180) {
                // All slots take places from one shared cursor, so two slots that reach 180 in the
                // same call receive consecutive entries rather than the same one.
                mBlinkCounterNumber[i] = mRandomBlinkPositionCounter;
                // The cursor walks mRandomBlinkPosition in order and wraps; with five places, 4
                // becomes (4 + 1) % 5 = 0.
                mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1) % mRandomBlinkPosition.length;
            }
        }

        // The nine target places each get an id 20 whose fourth argument is Alpha11Counter,
        // stepping down, and an id 21 with a stepping-up counter, so within a pair the two fourth
        // arguments move in opposite directions by one per call; the fifth arguments stay fixed at
        // 0.8 and 0.6.
        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha11Counter, 0.8f);
        // The id 21 counter differs by place: Alpha9Counter here, then Alpha10Counter,
        // Alpha8Counter and so on down to Alpha2Counter at (32, 64).
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha9Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha10Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha8Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha7Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha6Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha5Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha4Counter, 0.6f);

        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha3Counter, 0.6f);

        // (32, 64) carries the ninth and last such pair, with Alpha2Counter on its id 21, and is
        // also where target slot 8 goes.
        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha2Counter, 0.6f);

        // The two extra places at column 32 on entries 8 and 118 get an id 29 or 30 piece whose
        // fourth argument follows Alpha5Counter, plus their own 20/21 pair with Alpha9Counter on
        // the 21; neither place has a target.
        mGWDrawGame.AddUnit(29,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha5Counter, 1.0f);
        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha9Counter, 0.6f);

        mGWDrawGame.AddUnit(30,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha5Counter, 1.0f);
        mGWDrawGame.AddUnit(20,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21,
                Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha9Counter, 0.6f);


        // First grid row, at index 31: eight id 1 cells eight columns apart, at 4, 12 and so on up
        // to 60.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[31], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[31], 0, 1.0f);

        // Each id 1 cell at column c is flanked by two id 11 pieces at c - 1 and c + 1, the lower
        // one with fourth argument 0 and the higher with 180; for the cell at 12 these are columns
        // 11 and 13.
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha8Counter]);
        // Column 35 is the peak of this row's counter sequence: it rises from Alpha1Counter at
        // column 3 one step per piece to Alpha9Counter here, then falls back to Alpha2Counter at
        // column 61, so for example columns 5 and 61 read the same value.
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[31], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[31], 180, mAlphaCos[Alpha2Counter]);


        // Second grid row, index 45, the same as the row at 31 in columns, ids, fourth arguments
        // and counters.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[45], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[45], 0, 1.0f);

        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[45], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[45], 180, mAlphaCos[Alpha2Counter]);


        // Third row, index 57: the same cells and flanking pieces as the rows above, but different
        // fifth arguments in the middle.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[57], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[57], 0, 1.0f);

        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha6Counter]);
        // From column 21 to column 37 every piece in this row reads Alpha6Counter; column 43 then
        // takes Alpha7Counter before the sequence falls from column 45 as in the other rows.
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[57], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[57], 180, mAlphaCos[Alpha2Counter]);


        // Fourth row, index 71, repeats the row 57 counter pattern, with the run of Alpha6Counter
        // in the middle and Alpha7Counter at column 43.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[71], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[71], 0, 1.0f);

        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[71], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[71], 180, mAlphaCos[Alpha2Counter]);


        // Fifth row, index 83, returns to the full rising and falling sequence of the rows at 31
        // and 45.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[83], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[83], 0, 1.0f);

        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[83], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[83], 180, mAlphaCos[Alpha2Counter]);


        // Sixth and last grid row, index 97, with the same sequence as the row at 83; together the
        // six rows account for the 48 id 1 and 96 id 11 units requested beyond the single all-zero
        // ones.
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[4], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[12], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[20], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[28], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[36], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[44], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[52], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(1,
                Constants.mSizeConstant[60], Constants.mSizeConstant[97], 0, 1.0f);

        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[3], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha1Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[5], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha2Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[11], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[13], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[19], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[21], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[27], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[29], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[35], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha9Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[37], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha8Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[43], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha7Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[45], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha6Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[51], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha5Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[53], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha4Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[59], Constants.mSizeConstant[97], 0, mAlphaCos[Alpha3Counter]);
        mGWDrawGame.AddUnit(11,
                Constants.mSizeConstant[61], Constants.mSizeConstant[97], 180, mAlphaCos[Alpha2Counter]);

        //Targets
        if (mTargetIsPlayers[0]) {
            // Target slot 0 at (14, 38) takes its id from mNumberOfTargetPlayer when the player
            // flag is set, otherwise from mNumberOfTargetAI when the AI flag is set, otherwise 7,
            // so a slot with both flags set uses the player id. The fourth argument is
            // Alpha1Counter and the fifth is the slot's fade value from before this call's
            // increment.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        } else if (mTargetIsAIs[0]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        } else {
            // Fallback id 7 is the case CreateUnits counts: its ten id 7 units cover nine slots on
            // this branch plus the trailing call.
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        }


        if (mTargetIsPlayers[1]) {
            // Slots 1 to 8 repeat the same choice, each at one of the places carrying a 20/21 pair
            // and each with the next counter, from Alpha2Counter with mTargetsAlpha[1] here up to
            // Alpha9Counter with mTargetsAlpha[8].
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        } else if (mTargetIsAIs[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        }

        if (mTargetIsPlayers[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        } else if (mTargetIsAIs[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        }

        if (mTargetIsPlayers[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        } else if (mTargetIsAIs[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        }

        // Slots 4 to 7 sit on mSizeConstantPlus05 entries 8 and 118 at columns 14 and 50, the same
        // places as the outer id 31 pieces and their 20/21 pairs.
        if (mTargetIsPlayers[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        } else if (mTargetIsAIs[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        }

        if (mTargetIsPlayers[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        } else if (mTargetIsAIs[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        }

        if (mTargetIsPlayers[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        } else if (mTargetIsAIs[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        }

        if (mTargetIsPlayers[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        } else if (mTargetIsAIs[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        }

        // Slot 8 is the centre place (32, 64), shared with the middle cluster.
        if (mTargetIsPlayers[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer,
                    Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        } else if (mTargetIsAIs[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI,
                    Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        } else {
            mGWDrawGame.AddUnit(7,
                    Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        }
        // Fade the targets in
        for (int i = 0; i < 9; i++) {
            // Each of the nine fade values rises by 0.01 per call until it reaches 0.99, about 99
            // calls when starting from 0; this loop leaves values already at or above 0.99 alone
            // and never lowers one, and mTargetsAlpha needs at least nine entries.
            if (mTargetsAlpha[i] < 0.99f) {
                // A value just under the threshold, such as 0.985, becomes 0.995 and then stops,
                // so the final value lies between 0.99 and 1.0 apart from float rounding.
                mTargetsAlpha[i] += 0.01f;
            }
        }

        // Ids 0, 24, 16 and 17 close the sequence with all-zero arguments after every placed piece
        // and target; CreateUnits requests them near its start, so only their counts match there,
        // not their place in the order.
        mGWDrawGame.AddUnit(0, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(24, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(16, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(17, 0.0f, 0.0f, 0, 0.0f);
        // This id 7 call is the tenth id 7 counted in CreateUnits beside the nine target
        // fallbacks, and ids 8 and 9 match the single requests made there.
        mGWDrawGame.AddUnit(7, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(8, 0.0f, 0.0f, 0, 0.0f);
        mGWDrawGame.AddUnit(9, 0.0f, 0.0f, 0, 0.0f);
    }
}
