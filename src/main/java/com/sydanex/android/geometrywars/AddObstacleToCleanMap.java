/*
 * Sets up the obstacle layout of one map for the GWDrawGame renderer and redraws it on each
 * AddObstacle call. CreateUnits registers every unit instance once. AddObstacle then places them
 * in this order: fixed corners, doors and pillar, the hexagon edge lines, walls, door symbols,
 * blinking markers, spinning portal blips, big portals and nine target slots, and a closing group
 * of fixed units. Both methods branch on Constants.mMapMode and Constants.mMapAdditionalMode,
 * which choose between two wall layouts and between one big portal or all of them. Rotating
 * counters inherited from the parent class drive every angle and fade, and each AddObstacle call
 * advances them one step.
 */
package com.sydanex.android.geometrywars;

/**
 * Every position comes from Constants.mSizeConstant or Constants.mSizeConstantPlus05 by a fixed
 * index, so moving a piece means changing its index pair in AddObstacle. Mode 11 with additional
 * mode 12 puts side portals and targets on indices 13 and 49 without the Plus05 table. The other
 * cases use 14 and 50 and take rows 8 and 118 from mSizeConstantPlus05.
 */
public final class AddObstacleToCleanMap extends AddObstacleToMapBridge {

    /**
     * Radius of a big portal's mini circles. AddObstacle multiplies it by the table cosine and
     * sine of each mini circle's angle and adds the result to the portal centre to place units 47
     * and 48.
     */
    private float mConst;
    /**
     * Scratch angle indices, 0 to 359, for the two mini circles of the portal being drawn. They
     * are rewritten before each use and are always 180 apart, because 30 and 210 differ by 180.
     */
    private int mAngleMiniCircleOne, mAngleMiniCircleTwo;
    private PlayingOnAMap mPlayingOnAMap;

    /**
     * Takes the same map, renderer and size that the parent receives, and size also scales mConst.
     * All portal flags start off here. CreateUnits then switches on either all of them or only
     * slot 8 in mode 11, so the flags only reflect the map mode after CreateUnits has run.
     */
    AddObstacleToCleanMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) { //cons
        super(playingOnAMap, gWDrawGame, size);

        // Distance from a big portal's centre to each of its two mini circles, scaled by size
        // like the other sizes. For example, size 2 gives 5.85 * 2 = 11.7.
        mConst = 5.85f * size;

        // Every flag ends up false here, whatever the parent left in the array. Only CreateUnits
        // turns any of them back on.
        for(int i = 0; i < mItIsBigPortal.length; i++) { //switch off all portals
            mItIsBigPortal[i] = false;
        }

        mPlayingOnAMap = playingOnAMap;

        // These are column indices into Constants.mSizeConstant for the first two big portals in
        // the all-portals loop. The value 13 is the column where target slots 0 and 1 sit in that
        // mode, so those portals share the targets' x position. Only the x entry of these two rows
        // is set here.
        mIntTargetCoordinate[0][0] = 13;
        mIntTargetCoordinate[1][0] = 13;

    }

    /**
     * Registers each unit once, with one CreateUnit call per instance that AddObstacle later
     * places, so the counts here have to track that method. That means 19 pairs of edge lines, 27
     * wall pieces in mode 11 or 45 otherwise, and 18 door symbols. It also means one blink per
     * mBlinkCounterNumber entry, 11 big and little blip pairs, ten target units, plus units 8 and
     * 9.
     */
    @Override
    public void CreateUnits(){ //list it, new star, for static data

        // AddObstacle places these fixed corner, door and pillar pieces first as well, passing
        // zero for every numeric argument.
        mGWDrawGame.CreateUnit(1); //bottom LeftCorner
        mGWDrawGame.CreateUnit(2);//top LeftCorner
        mGWDrawGame.CreateUnit(3);//top Corner
        mGWDrawGame.CreateUnit(4);//top rigth Corner
        mGWDrawGame.CreateUnit(5);//bottom rigth Corner
        mGWDrawGame.CreateUnit(6);//bottom Corner

        mGWDrawGame.CreateUnit(10);//bottom LeftDoor
        mGWDrawGame.CreateUnit(11);//top LeftDoor
        mGWDrawGame.CreateUnit(12);//bottom rigthDoor
        mGWDrawGame.CreateUnit(13);//top rigthDoor

        mGWDrawGame.CreateUnit(22);//bottom Pillar

        // Units 0, 24, 16 and 17 are created in this early group, but AddObstacle places them near
        // the very end, after the target slots.
        mGWDrawGame.CreateUnit(0);
        mGWDrawGame.CreateUnit(24);//just up arrow
        mGWDrawGame.CreateUnit(16);//just up small arrow
        mGWDrawGame.CreateUnit(17);//just bottom small arrow

        // Nineteen pairs of edge units, one pair for each of the 19 iterations in AddObstacle that
        // place units 39 and 40 at hexagon control points.
        for(int i = 0; i < 19; i++) {
            mGWDrawGame.CreateUnit(39);//hexagon edges
            mGWDrawGame.CreateUnit(40);
        }

        // Mode 11 creates big portal units and the 27-piece wall layout with no unit 26 pieces.
        // Any other mode creates the 45-piece layout. AddObstacle branches on the same two
        // Constants values, so the created and placed counts only line up while those values stay
        // the same between the two calls.
        if(Constants.mMapMode == 11) {
            if(Constants.mMapAdditionalMode == 12) {
                // One big portal and two mini circles for each flag. AddObstacle's all-portals
                // loop runs over the same array length, so created and placed counts match.
                for(int i = 0; i < mItIsBigPortal.length; i++) { //switch on all portals
                    mItIsBigPortal[i] = true;
                    mGWDrawGame.CreateUnit(42);//big Portal
                    mGWDrawGame.CreateUnit(47);//mini Portal one
                    mGWDrawGame.CreateUnit(48);//mini Portal two
                }
            } else {
                // Outside additional mode 12 only slot 8 gets a portal. AddObstacle draws that
                // single portal at index pair 32 and 64, the centre spot where target slot 8 sits.
                mItIsBigPortal[8] = true;
                mGWDrawGame.CreateUnit(42);//big Portal
                mGWDrawGame.CreateUnit(47);//mini Portal one
                mGWDrawGame.CreateUnit(48);//mini Portal two
            }

            // These 27 calls match, type by type and in order, the 27 wall calls of the mode 11
            // branch in AddObstacle. The sequence opens with a round piece, two unit 27 corners, a
            // wall and two unit 28 corners.
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(28);//top Corner
            mGWDrawGame.CreateUnit(28);//bottom Corner
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(28);//top Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(28);//bottom Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
        } else {
            // Removing the unit 26 calls leaves exactly the mode 11 sequence of 27 pieces. The
            // nine bottom and top pairs of unit 26 bring the total to 45, matching the other wall
            // branch of AddObstacle type by type.
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(28);//top Corner
            mGWDrawGame.CreateUnit(28);//bottom Corner
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(28);//top Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(19);//round min
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(26);//bottom
            mGWDrawGame.CreateUnit(26);//top
            mGWDrawGame.CreateUnit(27);//rigth Corner
            mGWDrawGame.CreateUnit(28);//bottom Corner
            mGWDrawGame.CreateUnit(27);//left Corner
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
            mGWDrawGame.CreateUnit(31);//Wall
        }
        // Six groups of door symbols 44, 45 and 46, 18 units in all, one for each door symbol call
        // in AddObstacle.
        mGWDrawGame.CreateUnit(44);//symbol of doord
        mGWDrawGame.CreateUnit(45);//symbol of doord
        mGWDrawGame.CreateUnit(46);//symbol of doord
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

        // One blink unit per blink slot. AddObstacle draws blinks over the same array length.
        for(int i = 0; i < mBlinkCounterNumber.length; i++) {

            mGWDrawGame.CreateUnit(41);//blink

        }

        // Nine big and little blip pairs, one per portal site. The pairs created after units 29
        // and 30 below are the tenth and eleventh, which AddObstacle stacks on the same
        // middle-column sites as those two units.
        for(int i = 0; i < 9; i++) {

            mGWDrawGame.CreateUnit(20);//big blip
            mGWDrawGame.CreateUnit(21);//little blip

        }

        mGWDrawGame.CreateUnit(29);//blip bottom
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);

        mGWDrawGame.CreateUnit(30);//blip up
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);

        // Ten target units. AddObstacle makes nine slot calls plus one closing unit 7 call, and a
        // slot may be placed under the player or AI unit number instead of 7.
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target
        mGWDrawGame.CreateUnit(7);//Target

        mGWDrawGame.CreateUnit(8);//Target up
        mGWDrawGame.CreateUnit(9);//Target down

    }

    /**
     * Advances the shared counters one step, then places every unit for this pass. Each angle and
     * fade below reads the counters after this step. Because the counters move by one each call,
     * consecutive calls never draw the same counter value.
     */
    @Override
    public void AddObstacle() {

        // Fixed pieces are added with zeros for position, angle and fifth argument, unlike the
        // placed pieces further down.
        mGWDrawGame.AddUnit(1, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(2, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(3, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(4, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(5, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(6, 0, 0, 0, 0);

        mGWDrawGame.AddUnit(10, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(11, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(12, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(13, 0, 0, 0, 0);

        mGWDrawGame.AddUnit(22, 0, 0, 0, 0);

        // Fills the 360-entry fade table on the first call only, and later calls reuse it. The
        // blink, portal and mini circle fades all index it with a counter in 0 to 359.
        if(mFirstStep) { //set it once
            for(int i = 0; i < 360; i++) {
                // Maps each table cosine to 0.45 times it plus 0.55. An entry of 1 gives 1.0, 0
                // gives 0.55 and -1 gives 0.10, so the fade value stays between those ends and
                // never reaches zero.
                mAlphaCos[i] = 0.45f * Constants.mCos[i] + 0.55f;
            }
            mFirstStep = false;
        }

        // Each counter steps forward one and wraps, so 359 becomes 0. The counters keep their own
        // phases, which makes units tied to different counters turn and fade out of step.
        for(int i = 0; i < mAlphaCounter.length; i++) {
            mAlphaCounter[i] = (1 + mAlphaCounter[i]) % 360;
        }

        // Named copies of the first ten counters, taken after this call's step. mAlphaCounter must
        // hold at least ten entries here, and the blink and portal loops index it further by their
        // own array lengths.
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

        // Adding 359 instead of subtracting 1 keeps the result in 0 to 359. From 0 it gives 359,
        // whereas 0 - 1 would stay -1 under Java's remainder.
        Alpha11Counter = (Alpha11Counter + 359) % 360;//one degree back per step

        //make corner lines
        for(int i = 0; i < 19; i++) {
            // Each iteration places one unit 39 and one unit 40 at the hexagon control points
            // picked by the two Constants index tables, with angle 0 and fifth argument 1.
            mGWDrawGame.AddUnit(39, mControlPointHexagon[Constants.mConst2i[i]][0], mControlPointHexagon[Constants.mConst2i[i]][1], 0, 1);
            mGWDrawGame.AddUnit(40, mControlPointHexagon[Constants.mConst2iPlus1[i]][0], mControlPointHexagon[Constants.mConst2iPlus1[i]][1], 0, 1);
        }

        //make walls
        if(Constants.mMapMode == 11) {
            // The mode 11 layout uses three columns, 13 or 14, 32 and 49 or 50. The middle band
            // runs along rows 51, 64 and 77: a round piece on each side, a wall in the centre, and
            // corners turned 90 above and 270 below.
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14], Constants.mSizeConstant[64], 60, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[51], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50], Constants.mSizeConstant[64], 210, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[51], 270, 1);

            // The remaining 18 pieces mirror top and bottom. Rows 24 and 104 carry corners turned
            // 270 and 90, rows 37 and 90 a central round piece between two walls, and rows 8 and
            // 118 three walls each at differing angles.
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[13], Constants.mSizeConstant[37], 60, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[49], Constants.mSizeConstant[37], 60, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[24], 270, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[24], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[13], Constants.mSizeConstant[8], 310, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[8], 60, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[49], Constants.mSizeConstant[8], 150, 1);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[13], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[49], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[13], Constants.mSizeConstant[118], 0, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[118], 90, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[49], Constants.mSizeConstant[118], 210, 1);
        } else {
            // The layout for other modes repeats the mode 11 pieces with unit 26 pairs added.
            // Around the middle band the pairs sit at Plus05 rows 70 and 57, turned 180 and 0. On
            // rows 38 and 90 the pairs flank each piece seven indices to either side: around
            // column 32 they sit at 39 and 25, turned 90 and 270.
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[13], Constants.mSizeConstant[64], 60, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[13], Constants.mSizeConstantPlus05[70], 180, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[13], Constants.mSizeConstantPlus05[57], 0, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[51], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[70], 180, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[57], 0, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50], Constants.mSizeConstant[64], 210, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[70], 180, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[57], 0, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[77], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[51], 270, 1);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[38], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[38], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[38], 60, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21], Constants.mSizeConstant[38], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7], Constants.mSizeConstant[38], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[38], 60, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57], Constants.mSizeConstant[38], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43], Constants.mSizeConstant[38], 270, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[24], 270, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[24], 270, 1);
            // Rows 8 and 118 come from mSizeConstantPlus05 here, unlike mode 11, so these walls
            // share the Plus05 rows used by this layout's portal blips and targets.
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], 310, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], 60, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], 150, 1);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[90], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[90], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21], Constants.mSizeConstant[90], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7], Constants.mSizeConstant[90], 270, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[90], 240, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57], Constants.mSizeConstant[90], 90, 1);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43], Constants.mSizeConstant[90], 270, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[104], 90, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], 0, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], 90, 1);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], 210, 1);
        }

        //made doord symbol
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[2], Constants.mSizeSimbolConstantY[5], 0, 1);
        // Eighteen door symbols, six each of units 44, 45 and 46. Each sits at an index pair into
        // the X and Y symbol tables, with an angle that is a multiple of 60.
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[10], Constants.mSizeSimbolConstantY[4], 0, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[2], 0, 1);
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[19], Constants.mSizeSimbolConstantY[6], 180, 1);
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[5], 180, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[25], Constants.mSizeSimbolConstantY[9], 120, 1);
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[16], Constants.mSizeSimbolConstantY[22], 240, 1);
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[4], Constants.mSizeSimbolConstantY[11], 60, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[14], 300, 1);
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[18], 120, 1);
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[11], Constants.mSizeSimbolConstantY[20], 0, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[18], 60, 1);
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[26], Constants.mSizeSimbolConstantY[25], 300, 1);
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[8], Constants.mSizeSimbolConstantY[26], 300, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[1], 180, 1);
        mGWDrawGame.AddUnit(44 , Constants.mSizeSimbolConstantX[3], Constants.mSizeSimbolConstantY[32], 60, 1);
        mGWDrawGame.AddUnit(45 , Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[34], 120, 1);
        mGWDrawGame.AddUnit(46 , Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[31], 0, 1);

        //blink
        for(int i = 0; i < mBlinkCounterNumber.length; i++) {

            // Blink i is drawn at its current spot in mRandomBlinkPosition, with a fade read from
            // mAlphaCos by counter i. That counter is shared with portal and target turns, and
            // mAlphaCounter must be at least as long as mBlinkCounterNumber.
            mGWDrawGame.AddUnit(41 , mRandomBlinkPosition[mBlinkCounterNumber[i]][0], mRandomBlinkPosition[mBlinkCounterNumber[i]][1], 0,
                    mAlphaCos[mAlphaCounter[i]]);

            // At counter 180 the fade is at its low point (0.10 when the table cosine there is
            // -1), so the blink changes spot while dim. It was already drawn this call, so the new
            // spot shows from the next call.
            if(mAlphaCounter[i] == 180) {
                // Spots are handed out round robin from one shared cursor. With five spots and the
                // cursor at 4, this blink gets spot 4 and the cursor wraps to 0.
                mBlinkCounterNumber[i] = mRandomBlinkPositionCounter;
                mRandomBlinkPositionCounter += 1;
                // Wrapping at the array length keeps the cursor a valid index. An empty position
                // array would make this remainder throw an ArithmeticException.
                mRandomBlinkPositionCounter = mRandomBlinkPositionCounter % mRandomBlinkPosition.length;
            }

        }

        //portals
        if(Constants.mMapMode == 11) {
            // Additional mode 12 puts a portal on every target slot. Its sites sit on columns 13
            // and 49 and rows 37 and 90 of mSizeConstant only, with no Plus05 rows.
            if(Constants.mMapAdditionalMode == 12) {
                // Each site gets a big blip turning backwards with Alpha11Counter at fifth
                // argument 0.8, and a little blip turning forwards at 0.6 with one of the first
                // ten counters. The pair at a site therefore spins in opposite directions.
                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[13], Constants.mSizeConstant[37], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[13], Constants.mSizeConstant[37], Alpha9Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[13], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[13], Constants.mSizeConstant[90], Alpha10Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[49], Constants.mSizeConstant[37], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[49], Constants.mSizeConstant[37], Alpha8Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[49], Constants.mSizeConstant[90], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[49], Constants.mSizeConstant[90], Alpha7Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[13], Constants.mSizeConstant[8], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[13], Constants.mSizeConstant[8], Alpha6Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[49], Constants.mSizeConstant[8], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[49], Constants.mSizeConstant[8], Alpha5Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[13], Constants.mSizeConstant[118], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[13], Constants.mSizeConstant[118], Alpha4Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[49], Constants.mSizeConstant[118], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[49], Constants.mSizeConstant[118], Alpha3Counter, 0.6f);

                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha2Counter, 0.6f);

                // Unit 29 sits on the middle-column site at row 8 and unit 30 on the one at row
                // 118. Both turn with Alpha5Counter at 1.0 and carry their own blip pair, drawn
                // after them at the same spot.
                mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32], Constants.mSizeConstant[8], Alpha5Counter, 1.0f);
                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstant[8], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstant[8], Alpha9Counter, 0.6f);

                mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32], Constants.mSizeConstant[118], Alpha5Counter, 1.0f);
                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstant[118], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstant[118], Alpha9Counter, 0.6f);

                // mAlphaCounter and mIntTargetCoordinate must be at least as long as
                // mItIsBigPortal. Each portal turns with its slot's counter, while its mini
                // circles turn with Alpha11Counter and fade with that same slot counter.
                for(int i = 0; i < mItIsBigPortal.length; i++) { //big portal with two mini circles for each target
                    // Offsets of 30 and 210 put the mini circles on opposite sides of the centre,
                    // and both follow the portal's counter. At counter 340, for example, the
                    // angles are (340 + 30) % 360 = 10 and (340 + 210) % 360 = 190.
                    mAngleMiniCircleOne = (mAlphaCounter[i] + 30) % 360;
                    mAngleMiniCircleTwo = (mAlphaCounter[i] + 210) % 360;

                    // The portal centre comes from the slot's index pair in mIntTargetCoordinate,
                    // each entry an index into mSizeConstant. The portal is drawn at a fixed 0.6
                    // and turned by the slot's own counter.
                    mGWDrawGame.AddUnit(42, Constants.mSizeConstant[mIntTargetCoordinate[i][0]],
                            Constants.mSizeConstant[mIntTargetCoordinate[i][1]], mAlphaCounter[i], 0.6f);
                    // Each mini circle sits at the portal centre plus mConst times the table
                    // cosine and sine at its angle. It therefore moves round the centre at radius
                    // mConst as the slot counter advances.
                    mGWDrawGame.AddUnit(47, Constants.mSizeConstant[mIntTargetCoordinate[i][0]] + mConst * Constants.mCos[mAngleMiniCircleOne],
                            Constants.mSizeConstant[mIntTargetCoordinate[i][1]] + mConst * Constants.mSin[mAngleMiniCircleOne], Alpha11Counter,
                            mAlphaCos[mAlphaCounter[i]]);
                    mGWDrawGame.AddUnit(48, Constants.mSizeConstant[mIntTargetCoordinate[i][0]] + mConst * Constants.mCos[mAngleMiniCircleTwo],
                            Constants.mSizeConstant[mIntTargetCoordinate[i][1]] + mConst * Constants.mSin[mAngleMiniCircleTwo], Alpha11Counter,
                            mAlphaCos[mAlphaCounter[i]]);
                }

                //players
                if(mTargetIsPlayers[0]) {

                    // A slot is drawn as the player unit if its player flag is set, otherwise as
                    // the AI unit if its AI flag is set, otherwise as unit 7. The player flag wins
                    // when both are set. Slot k turns with counter k + 1 and fades by
                    // mTargetsAlpha[k].
                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[13], Constants.mSizeConstant[37], Alpha1Counter, mTargetsAlpha[0]);

                } else if(mTargetIsAIs[0]){

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[13], Constants.mSizeConstant[37], Alpha1Counter, mTargetsAlpha[0]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[13], Constants.mSizeConstant[37], Alpha1Counter, mTargetsAlpha[0]);

                }

                // Slots 1 to 8 repeat the same choice. Slot 1 sits at column 13 row 90, slots 2
                // and 3 at column 49 rows 37 and 90, slots 4 and 5 at row 8, and slots 6 and 7 at
                // row 118, each on top of a blip site.
                if(mTargetIsPlayers[1]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[13], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                } else if(mTargetIsAIs[1]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[13], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[13], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                }

                if(mTargetIsPlayers[2]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[49], Constants.mSizeConstant[37], Alpha3Counter, mTargetsAlpha[2]);

                } else if(mTargetIsAIs[2]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[49], Constants.mSizeConstant[37], Alpha3Counter, mTargetsAlpha[2]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[49], Constants.mSizeConstant[37], Alpha3Counter, mTargetsAlpha[2]);

                }

                if(mTargetIsPlayers[3]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[49], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                } else if(mTargetIsAIs[3]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[49], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[49], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                }

                if(mTargetIsPlayers[4]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[13], Constants.mSizeConstant[8], Alpha5Counter, mTargetsAlpha[4]);

                } else if(mTargetIsAIs[4]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[13], Constants.mSizeConstant[8], Alpha5Counter, mTargetsAlpha[4]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[13], Constants.mSizeConstant[8], Alpha5Counter, mTargetsAlpha[4]);

                }

                if(mTargetIsPlayers[5]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[49], Constants.mSizeConstant[8], Alpha6Counter, mTargetsAlpha[5]);

                } else if(mTargetIsAIs[5]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[49], Constants.mSizeConstant[8], Alpha6Counter, mTargetsAlpha[5]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[49], Constants.mSizeConstant[8], Alpha6Counter, mTargetsAlpha[5]);

                }

                if(mTargetIsPlayers[6]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[13], Constants.mSizeConstant[118], Alpha7Counter, mTargetsAlpha[6]);

                } else if(mTargetIsAIs[6]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[13], Constants.mSizeConstant[118], Alpha7Counter, mTargetsAlpha[6]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[13], Constants.mSizeConstant[118], Alpha7Counter, mTargetsAlpha[6]);

                }

                if(mTargetIsPlayers[7]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[49], Constants.mSizeConstant[118], Alpha8Counter, mTargetsAlpha[7]);

                } else if(mTargetIsAIs[7]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[49], Constants.mSizeConstant[118], Alpha8Counter, mTargetsAlpha[7]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[49], Constants.mSizeConstant[118], Alpha8Counter, mTargetsAlpha[7]);

                }

                // Slot 8 is the centre, column 32 and row 64. That is the spot of the middle-band
                // wall piece and of the ninth blip pair.
                if(mTargetIsPlayers[8]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                } else if(mTargetIsAIs[8]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                }

            } else {
                // Mode 11 without additional mode 12 moves the blip sites to columns 14 and 50 and
                // rows 38 and 90, and takes rows 8 and 118 from mSizeConstantPlus05. These are the
                // same spots the non-mode-11 branch uses further down.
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

                mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha5Counter, 1.0f);
                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha9Counter, 0.6f);

                mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha5Counter, 1.0f);
                mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
                mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha9Counter, 0.6f);

                // Only the centre portal is drawn here. It turns with Alpha9Counter, which equals
                // mAlphaCounter[8] and so matches the slot 8 flag that CreateUnits sets in this
                // case.
                mAngleMiniCircleOne = (Alpha9Counter + 30) % 360;
                mAngleMiniCircleTwo = (Alpha9Counter + 210) % 360;

                mGWDrawGame.AddUnit(42, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, 0.6f);
                // The mini circles here read their fade with Alpha1Counter while the portal turns
                // with Alpha9Counter, so their pulse follows slot 0's phase rather than slot 8's.
                mGWDrawGame.AddUnit(47, Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleOne],
                        Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleOne], Alpha11Counter,
                        mAlphaCos[Alpha1Counter]);
                mGWDrawGame.AddUnit(48, Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleTwo],
                        Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleTwo], Alpha11Counter,
                        mAlphaCos[Alpha1Counter]);

                //players
                if(mTargetIsPlayers[0]) {

                    // The same player, then AI, then unit 7 choice as the all-portals branch, with
                    // positions on columns 14 and 50, row 38 or 90, and the Plus05 rows 8 and 118.
                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

                } else if(mTargetIsAIs[0]){

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

                }

                if(mTargetIsPlayers[1]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                } else if(mTargetIsAIs[1]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

                }

                if(mTargetIsPlayers[2]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

                } else if(mTargetIsAIs[2]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

                }

                if(mTargetIsPlayers[3]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                } else if(mTargetIsAIs[3]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

                }

                if(mTargetIsPlayers[4]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

                } else if(mTargetIsAIs[4]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

                }

                if(mTargetIsPlayers[5]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

                } else if(mTargetIsAIs[5]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

                }

                if(mTargetIsPlayers[6]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

                } else if(mTargetIsAIs[6]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

                }

                if(mTargetIsPlayers[7]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

                } else if(mTargetIsAIs[7]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

                }

                if(mTargetIsPlayers[8]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                } else if(mTargetIsAIs[8]) {

                    mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                } else {

                    mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

                }
            }
        } else {

            // Layouts other than mode 11 draw the same blip sites and target slots as the
            // single-portal case of mode 11, but no big portal or mini circles.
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

            // As in the mode 11 branches, units 29 and 30 turn with Alpha5Counter at 1.0, here on
            // the Plus05 rows 8 and 118 of the middle column.
            mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha5Counter, 1.0f);
            mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
            mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha9Counter, 0.6f);

            mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha5Counter, 1.0f);
            mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
            mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha9Counter, 0.6f);

            //players
            if(mTargetIsPlayers[0]) {

                // mTargetIsPlayers, mTargetIsAIs and mTargetsAlpha each need at least nine
                // entries, one per slot. Each slot sits on the blip site with the matching
                // position above.
                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

            } else if(mTargetIsAIs[0]){

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);

            }

            if(mTargetIsPlayers[1]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

            } else if(mTargetIsAIs[1]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);

            }

            if(mTargetIsPlayers[2]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

            } else if(mTargetIsAIs[2]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);

            }

            if(mTargetIsPlayers[3]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

            } else if(mTargetIsAIs[3]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);

            }

            if(mTargetIsPlayers[4]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

            } else if(mTargetIsAIs[4]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);

            }

            if(mTargetIsPlayers[5]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

            } else if(mTargetIsAIs[5]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);

            }

            if(mTargetIsPlayers[6]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

            } else if(mTargetIsAIs[6]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);

            }

            if(mTargetIsPlayers[7]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

            } else if(mTargetIsAIs[7]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);

            }

            if(mTargetIsPlayers[8]) {

                mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

            } else if(mTargetIsAIs[8]) {

                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

            } else {

                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);

            }

        }

        // Fades each target in by 0.01 per call until it reaches 0.99, so a slot reset to 0 gets
        // there after about 99 calls. The check comes before the add, so 0.985 still goes to about
        // 0.995 and no value passes 1.0. The raised value shows from the next call, since the
        // targets are already drawn.
        for(int i = 0; i < 9; i++) { //+0.01 alpha per step
            if(mTargetsAlpha[i] < 0.99f) {
                mTargetsAlpha[i] += 0.01f;
            }
        }

        // The closing fixed units go last, after every target slot, with all-zero arguments like
        // the opening group.
        mGWDrawGame.AddUnit(0, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(24, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(16, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(17, 0, 0, 0, 0);

        // The closing unit 7 and units 8 and 9 use up the tenth target unit and the last two units
        // created at the end of CreateUnits.
        mGWDrawGame.AddUnit(7, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(8, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(9, 0, 0, 0, 0);
    }
}
