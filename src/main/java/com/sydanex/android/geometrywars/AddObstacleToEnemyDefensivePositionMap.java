package com.sydanex.android.geometrywars;

/**
 * Map layout with bridges, supports, control points, blink points and obstacles. CreateUnits
 * reserves the units, and each AddObstacle call places them and advances the pulse counters.
 */
public class AddObstacleToEnemyDefensivePositionMap
        extends AddObstacleToMapBridge {
    AddObstacleToEnemyDefensivePositionMap (PlayingOnAMap playingOnAMap,
                                            GWDrawGame gWDrawGame, float size) {
        super(playingOnAMap, gWDrawGame, size);
    }
    
    @Override
    public void CreateUnits() {
        mGWDrawGame.CreateUnit(1);//Obstacle
        mGWDrawGame.CreateUnit(2);//Obstacle
        mGWDrawGame.CreateUnit(3);//Obstacle too far
        mGWDrawGame.CreateUnit(4);//Obstacle too far
        mGWDrawGame.CreateUnit(5);//Steering Object
        mGWDrawGame.CreateUnit(6);//Obstacle valley
        mGWDrawGame.CreateUnit(10);//Obstacle too screen for 2 player
        mGWDrawGame.CreateUnit(11);//Obstacle too screen for 2 players
        mGWDrawGame.CreateUnit(12);//Steering Object for 2 players
        mGWDrawGame.CreateUnit(13);//Obstacle valley for 2 players
        mGWDrawGame.CreateUnit(22);//Obstacle too screen for 2 players
        mGWDrawGame.CreateUnit(0);//Black Polygon
        mGWDrawGame.CreateUnit(24);// Player white text
        mGWDrawGame.CreateUnit(16);// AI white text
        mGWDrawGame.CreateUnit(17);// AI blinking text
        // 19 pairs, matching the 19-iteration hexagon loop in AddObstacle.
        for (int i = 0; i < 19; i++) {
            mGWDrawGame.CreateUnit(39);// Control Points
            mGWDrawGame.CreateUnit(40);// Control Points
        }
        mGWDrawGame.CreateUnit(19);// Bridge 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 3 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(28);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(28);// Bridge support 3 position.
        mGWDrawGame.CreateUnit(19);// Bridge 2 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 3 position.
        mGWDrawGame.CreateUnit(19);// Bridge 3 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 3 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(28);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        mGWDrawGame.CreateUnit(19);// Bridge 5 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 3 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(26);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 1 position.
        mGWDrawGame.CreateUnit(28);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(27);// Bridge support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        mGWDrawGame.CreateUnit(31);// Bridge big support 2 position.
        // Six sets of club, diamond and heart. AddObstacle places each set with its own angles
        // taken from mSizeSimbolConstantX/Y.
        mGWDrawGame.CreateUnit(44);// First symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// First symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// First symbol Control Point heart.
        mGWDrawGame.CreateUnit(44);// Second symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// Second symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// Second symbol Control Point heart.
        mGWDrawGame.CreateUnit(44);// Third symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// Third symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// Third symbol Control Point heart.
        mGWDrawGame.CreateUnit(44);// 4th symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// 4th symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// 4th symbol Control Point heart.
        mGWDrawGame.CreateUnit(44);// 5th symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// 5th symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// 5th symbol Control Point heart.
        mGWDrawGame.CreateUnit(44);// 6th symbol Control Point club.
        mGWDrawGame.CreateUnit(45);// 6th symbol Control Point diamond.
        mGWDrawGame.CreateUnit(46);// 6th symbol Control Point heart.
        // The count follows mBlinkCounterNumber.length, just like the blink loop in AddObstacle,
        // so both stay in step if that array changes size.
        for (int i = 0; i < mBlinkCounterNumber.length; i++) {
            mGWDrawGame.CreateUnit(41);// Random blink Control Point.
        }
        // 9 pairs here plus the two pairs after the double-size units make 11 inner and 11 outer
        // rings. That matches the eleven ring pairs in AddObstacle.
        for (int i = 0; i < 9; i++) {
            mGWDrawGame.CreateUnit(20);// Control Points inner.
            mGWDrawGame.CreateUnit(21);// Control Points outer.
        }
        mGWDrawGame.CreateUnit(29);// Control Points inner for double size.
        mGWDrawGame.CreateUnit(20);// Control Points inner.
        mGWDrawGame.CreateUnit(21);// Control Points outer.
        mGWDrawGame.CreateUnit(30);// Control Points inner for double size.
        mGWDrawGame.CreateUnit(20);// Control Points inner.
        mGWDrawGame.CreateUnit(21);// Control Points outer.
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(4);// Obstacle plain
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(11);// Rotating obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(4);// Obstacle plain
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(11);// Rotating obstacle valley
        mGWDrawGame.CreateUnit(5);// Steering Object
        mGWDrawGame.CreateUnit(5);// Steering Object
        mGWDrawGame.CreateUnit(12);// Rotating steering Object
        mGWDrawGame.CreateUnit(12);// Rotating steering Object
        mGWDrawGame.CreateUnit(5);// Steering Object
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(5);// Steering Object
        mGWDrawGame.CreateUnit(12);// Rotating steering Object
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(12);// Rotating steering Object
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(4);// Obstacle plain
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(11);// Rotating obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(6);// Obstacle valley
        mGWDrawGame.CreateUnit(4);// Obstacle plain
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(13);// Obstacle blinking valley
        mGWDrawGame.CreateUnit(11);// Rotating obstacle valley
        // Ten of type 7: one for each of the nine control points, which fall back to type 7, plus
        // the one added at the origin near the end of AddObstacle.
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(7);// Control Points
        mGWDrawGame.CreateUnit(8);// Control points without target
        mGWDrawGame.CreateUnit(9);// Control point with target
    }
    
    /**
     * Adds every unit of the map once per call and advances all counters by one step, so the
     * blinking and the fourth-argument values change with each call.
     */
    @Override
    public void AddObstacle() {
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
        if (mFirstStep) {
            // The table is built once, on the first call. It needs at least 360 entries in both
            // mAlphaCos and Constants.mCos, because the counters below index it with values from 0
            // to 359.
            for (int i = 0; i < 360; i++) {
                // Each entry is 0.45 * mCos + 0.55. An mCos value of 1 gives 1.00, -1 gives 0.10
                // and 0 gives 0.55. For mCos in [-1, 1], every pulse alpha is therefore between
                // 0.10 and 1.00.
                mAlphaCos[i] = .45f * Constants.mCos[i] + .55f;
            }
            mFirstStep=false;
        }
        // Each counter moves up by one per call and wraps from 359 to 0. If it starts at 0..359 it
        // stays there, so it can index the 360-entry mAlphaCos. mAlphaCounter needs at least ten
        // entries because AddObstacle reads indexes 0 to 9 directly. It also needs at least as
        // many entries as mBlinkCounterNumber.
        for (int counterNumber = 0; counterNumber < mAlphaCounter.length;
             counterNumber++) {
            mAlphaCounter[counterNumber] = (mAlphaCounter[counterNumber] + 1)
                    % 360;
        }
        // These are snapshots taken after this call's advance. Alpha1 to Alpha9 go to the nine
        // targets, and Alpha2 to Alpha10 go to the outer rings.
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
        // Java's % keeps the sign of the left operand, so adding 359 instead of subtracting 1
        // keeps the result in 0..359. For example 0 becomes 359, not -1. This counter counts down
        // while the ten mAlphaCounter entries count up.
        Alpha11Counter = (Alpha11Counter + 359) % 360;
        // Constants.mConst2i and Constants.mConst2iPlus1 need 19 entries each, and each value must
        // be a row index of mControlPointHexagon.
        for (int i = 0; i < 19; i++) {
            mGWDrawGame.AddUnit(39, mControlPointHexagon[Constants.mConst2i
                            [i]][0], mControlPointHexagon[Constants.mConst2i[i]][1],
                    0, 1.0f);// Control Points
            mGWDrawGame.AddUnit(40, mControlPointHexagon[Constants.mConst2iPlus1
                            [i]][0], mControlPointHexagon[Constants.mConst2iPlus1[i]]
                    [1], 0, 1.0f);// Control Points
        }
        // Bridges sit on the same index pairs as the control points: columns 14, 32 and 50 with
        // rows 38, 64 and 90, plus the Plus05 rows 8 and 118.
        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[64], 60, 1.0f);// Bridge 1 position.
        // Around bridge 1 on row 64, the mSizeConstantPlus05 supports at 70 and 57 have angles 180
        // and 0. The supports at 77 and 51 have angles 90 and 270. Bridge 2 at column 50 repeats
        // this.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[70], 180, 1.0f);// 
        // Bridge support 1 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[57], 0, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[77], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[51], 270, 1.0f);// Bridge support 3
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[64], 110, 1.0f);// Bridge big support
        // 1 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[70], 180, 1.0f);// Bridge support
        // 2 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[57], 0, 1.0f);// Bridge support
        // 2 position.
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[77], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[51], 270, 1.0f);// Bridge support 3
        // position.
        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[64], 210, 1.0f);// Bridge 2 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[70], 180, 1.0f);// Bridge support
        // 1 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[57], 0, 1.0f);// Bridge support
        // 1 position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[77], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[51], 270, 1.0f);// Bridge support 3
        // position.
        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[38], 60, 1.0f);// Bridge 3 position.
        // Each pair of supports sits 7 x-indexes either side of a column. The + side has angle 90
        // and the - side has angle 270. For example, around column 32 the supports are at 39 (90)
        // and 25 (270). The same pattern holds around columns 14 and 50, on rows 38 and 90.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39]
                , Constants.mSizeConstant[38], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25]
                , Constants.mSizeConstant[38], 270, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[38], 60, 1.0f);// Bridge big support 3
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21]
                , Constants.mSizeConstant[38], 90, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7]
                , Constants.mSizeConstant[38], 270, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[38], 60, 1.0f);// Bridge big support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57]
                , Constants.mSizeConstant[38], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43]
                , Constants.mSizeConstant[38], 270, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[24], 270, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[24], 270, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[24], 270, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[8], 310, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[8], 60, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[8], 150, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[90], 240, 1.0f);// Bridge 5 position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39]
                , Constants.mSizeConstant[90], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25]
                , Constants.mSizeConstant[90], 270, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[90], 240, 1.0f);// Bridge big support 3
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21]
                , Constants.mSizeConstant[90], 90, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7]
                , Constants.mSizeConstant[90], 270, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[90], 240, 1.0f);// Bridge big support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57]
                , Constants.mSizeConstant[90], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43]
                , Constants.mSizeConstant[90], 270, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[104], 90, 1.0f);// Bridge support 1
        // position.
        mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[104], 90, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[104], 90, 1.0f);// Bridge support 2
        // position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[118], 0, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[118], 90, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[118], 210, 1.0f);// Bridge big
        // support 2 position.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[2]
                , Constants.mSizeSimbolConstantY[5], 0, 1.0f);// First symbol
        // Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[10]
                , Constants.mSizeSimbolConstantY[4], 0, 1.0f);// First symbol
        // Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20]
                , Constants.mSizeSimbolConstantY[2], 0, 1.0f);// First symbol
        // Control Point heart.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[19]
                , Constants.mSizeSimbolConstantY[6], 180, 1.0f);// Second
        // symbol Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[29]
                , Constants.mSizeSimbolConstantY[5], 180, 1.0f);// Second
        // symbol Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[25]
                , Constants.mSizeSimbolConstantY[9], 120, 1.0f);// Second
        // symbol Control Point heart.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[16]
                , Constants.mSizeSimbolConstantY[22], 240, 1.0f);// Third
        // symbol Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[4]
                , Constants.mSizeSimbolConstantY[11], 60, 1.0f);// Third
        // symbol Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[12]
                , Constants.mSizeSimbolConstantY[14], 300, 1.0f);// Third
        // symbol Control Point heart.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[1]
                , Constants.mSizeSimbolConstantY[18], 120, 1.0f);// 4th
        // symbol Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[11]
                , Constants.mSizeSimbolConstantY[20], 0, 1.0f);// 4th
        // symbol Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[29]
                , Constants.mSizeSimbolConstantY[18], 60, 1.0f);// 4th
        // symbol Control Point heart.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[26]
                , Constants.mSizeSimbolConstantY[25], 300, 1.0f);// 5th
        // symbol Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[8]
                , Constants.mSizeSimbolConstantY[26], 300, 1.0f);// 5th
        // symbol Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[1]
                , Constants.mSizeSimbolConstantY[1], 180, 1.0f);// 5th
        // symbol Control Point heart.
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[3]
                , Constants.mSizeSimbolConstantY[32], 60, 1.0f);// 6th
        // symbol Control Point club.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[12]
                , Constants.mSizeSimbolConstantY[34], 120, 1.0f);// 6th
        // symbol Control Point diamond.
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20]
                , Constants.mSizeSimbolConstantY[31], 0, 1.0f);// 6th
        // symbol Control Point heart.
        for (int counterNumber = 0; counterNumber < mBlinkCounterNumber.length;
             counterNumber++) {
            // Blink point k uses mAlphaCounter[k] for its alpha. It therefore pulses in step with
            // everything else driven by that same counter.
            mGWDrawGame.AddUnit(41, mRandomBlinkPosition[mBlinkCounterNumber[counterNumber]]
                            [0], mRandomBlinkPosition[mBlinkCounterNumber[counterNumber]][1],
                    0, mAlphaCos[mAlphaCounter[counterNumber]]);// Random blink
            // Control Point.
            if (mAlphaCounter[counterNumber] == 180) {
                mBlinkCounterNumber[counterNumber] =
                        mRandomBlinkPositionCounter;
                // Positions are taken in order from a shared cursor and wrap by length, so blink
                // points that reach 180 on the same call take consecutive entries. The modulo
                // means mRandomBlinkPosition must hold at least one entry.
                mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1)
                        % mRandomBlinkPosition.length;
            }
        }
        // Each control point has an inner ring (20) and an outer ring (21) at the same index pair
        // as its target unit further down, for example (14, 38). Moving one of these means moving
        // all three. Every inner ring uses the falling Alpha11Counter and every outer ring a
        // rising counter, so the two values change in opposite directions each call.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[38], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[38], Alpha9Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[90], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14]
                , Constants.mSizeConstant[90], Alpha10Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[38], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[38], Alpha8Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[90], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50]
                , Constants.mSizeConstant[90], Alpha7Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[8], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[8], Alpha6Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[8], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[8], Alpha5Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[118], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[14]
                , Constants.mSizeConstantPlus05[118], Alpha4Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[118], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[50]
                , Constants.mSizeConstantPlus05[118], Alpha3Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[64], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[64], Alpha2Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[8], Alpha5Counter, 1.0f);//
        // Control Points inner double
        // size.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[8], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[8], Alpha9Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[118], Alpha5Counter, 1.0f);//
        // Control Points inner
        // double size.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[118], Alpha11Counter, .8f);//
        // Control Points inner.
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32]
                , Constants.mSizeConstantPlus05[118], Alpha9Counter, .6f);//
        // Control Points outer.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[13]
                , Constants.mSizeConstant[97], 180, 1.0f);// Obstacle plain
        // Each blinking unit sits on the same coordinates and angle as the solid unit just above
        // it, with its alpha taken from mAlphaCos. On row 97 the left side uses counters 0 to 3,
        // the steering pair 4 and 5, and the right side 6 to 9.
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[0]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[1]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[2]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13]
                , Constants.mSizeConstant[97], 180, mAlphaCos[mAlphaCounter[3]]);//
        // Rotating obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[51]
                , Constants.mSizeConstant[97], 0, 1.0f);// Obstacle plain
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[6]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[7]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[8]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[9]]);//
        // Rotating obstacle valley
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[30]
                , Constants.mSizeConstant[97], 0, 1.0f);// Steering Object
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[34]
                , Constants.mSizeConstant[97], 180, 1.0f);// Steering Object
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[30]
                , Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[4]]);//
        // Rotating steering Object
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[34]
                , Constants.mSizeConstant[97], 180, mAlphaCos[mAlphaCounter[5]]);//
        // Rotating steering Object
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[28]
                , Constants.mSizeConstant[81], 0, 1.0f);// Steering Object
        // The middle of row 81 also mirrors about index 32: 28 and 36 are steering objects with
        // angles 0 and 180, and the valley sits at 32.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[36]
                , Constants.mSizeConstant[81], 180, 1.0f);// Steering Object
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[28]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[5]]);//
        // Rotating steering Object
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[32]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[4]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[36]
                , Constants.mSizeConstant[81], 180, mAlphaCos[mAlphaCounter[3]]);//
        // Rotating steering Object
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[9]
                , Constants.mSizeConstant[81], 180, 1.0f);// Obstacle plain
        // On row 81 the counter order is reversed compared with row 97. The left side uses 9, 8,
        // 7, the middle 5, 4, 3 and the right side 2, 1, 0. This keeps the two rows out of phase.
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[9]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[8]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[9]
                , Constants.mSizeConstant[81], 180, mAlphaCos[mAlphaCounter[7]]);//
        // Rotating obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle valley
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[55]
                , Constants.mSizeConstant[81], 0, 1.0f);// Obstacle plain.
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[2]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[1]]);//
        // Obstacle blinking valley
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[55]
                , Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[0]]);//
        // Rotating obstacle valley
        if (mTargetIsPlayers[0]) {
            // The player flag is checked first, so a point with both flags set is drawn with
            // mNumberOfTargetPlayer. A point with neither flag falls back to type 7. Target k uses
            // Alpha(k)Counter for its fourth argument.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer
                    , Constants.mSizeConstant[14], Constants.mSizeConstant[38],
                    Alpha1Counter, mTargetsAlpha[0]);// Control Points.
        } else if (mTargetIsAIs[0]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14]
                    , Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14]
                    , Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);//
            // Control Points.
        }
        if (mTargetIsPlayers[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14]
                    , Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);//
            // Control Points.
        } else if (mTargetIsAIs[1]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14]
                    , Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14]
                    , Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);//
            // Control Points.
        }
        if (mTargetIsPlayers[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);//
            // Control Points.
        } else if (mTargetIsAIs[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);//
            // Control Points.
        }
        if (mTargetIsPlayers[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);//
            // Control Points.
        } else if (mTargetIsAIs[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50]
                    , Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);//
            // Control Points.
        }
        if (mTargetIsPlayers[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);//
            // Control Points.
        } else if (mTargetIsAIs[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);//
            // Control Points.
        }
        if (mTargetIsPlayers[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);//
            // Control Points.
        } else if (mTargetIsAIs[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);//
            // Control Points.
        }
        if (mTargetIsPlayers[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);//
            // Control Points.
        } else if (mTargetIsAIs[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);//
            // Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14]
                    , Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);//
            // Control Points.
        }
        if (mTargetIsPlayers[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[118], Alpha8Counter,
                    mTargetsAlpha[7]);// Control Points.
        } else if (mTargetIsAIs[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[118], Alpha8Counter,
                    mTargetsAlpha[7]);// Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50]
                    , Constants.mSizeConstantPlus05[118], Alpha8Counter,
                    mTargetsAlpha[7]);// Control Points.
        }
        if (mTargetIsPlayers[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32]
                    , Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);// Control Points.
        } else if (mTargetIsAIs[8]) {
            mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32]
                    , Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);// Control Points.
        } else {
            mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32]
                    , Constants.mSizeConstant[64],
                    Alpha9Counter, mTargetsAlpha[8]);// Control Points.
        }
        for (int i = 0; i < 9; i++) {
            // The target alpha rises by 0.01 per call until it is no longer below 0.99. It always
            // stops between 0.99 and 1.00. Starting from 0.0, this takes about 100 calls. Only
            // indexes 0 to 8 are used, so mTargetsAlpha needs nine entries.
            if (mTargetsAlpha[i] < 0.99f) {
                mTargetsAlpha[i] = mTargetsAlpha[i] + 0.01f;
            }
        }
        mGWDrawGame.AddUnit(0, 0.0f, 0.0f, 0, 0.0f);//Black Polygon
        mGWDrawGame.AddUnit(24, 0.0f, 0.0f, 0, 0.0f);//Player white text
        mGWDrawGame.AddUnit(16, 0.0f, 0.0f, 0, 0.0f);// AI white text
        mGWDrawGame.AddUnit(17, 0.0f, 0.0f, 0, 0.0f);// AI blinking text
        // This is the tenth reserved type-7 unit. Its coordinates and both trailing arguments are
        // zero, like the group at the start of the method.
        mGWDrawGame.AddUnit(7, 0.0f, 0.0f, 0, 0.0f);// Control Points control.
        mGWDrawGame.AddUnit(8, 0.0f, 0.0f, 0, 0.0f);// Control points without
        // target.
        mGWDrawGame.AddUnit(9, 0.0f, 0.0f, 0, 0.0f);// Control point with target.
    }
}
