/*
 * Builds one map layout in two passes on a shared mGWDrawGame. CreateUnits registers unit types by
 * numeric code through CreateUnit. AddObstacle, called repeatedly, advances the animation state
 * and then places instances of those types through AddUnit, giving each a position, rotation and
 * alpha. Most groups in AddObstacle repeat the type order of the matching group in CreateUnits.
 * Both methods branch on Constants.mMapMode == 11, which adds a rotating large portal with two
 * orbiting small circles and leaves out every type-26 unit. State carried between calls sits
 * mainly in inherited arrays: phase counters, the alpha lookup table, blink positions, and target
 * ownership flags and fade values.
 */
package com.sydanex.android.geometrywars;

/**
 * Subclass of AddObstacleToMapBridge that supplies the two overrides. The arrays and counters it
 * reads but does not declare come from the superclass chain, as does mGWDrawGame. These include
 * mAlphaCounter, mAlphaCos, mTargetsAlpha, mItIsBigPortal, mBlinkCounterNumber and
 * mRandomBlinkPosition.
 */
public class AddObstacleToHavyEnemyDefensivePositionMap extends AddObstacleToMapBridge {
    /**
     * Kept from the same constructor argument that is also handed to super.
     */
    private PlayingOnAMap mPlayingOnAMap;// ссылка на игровое поле
    /**
     * Set once to 5.85 * size, so a size of 10 gives 58.5. AddObstacle uses it as the distance
     * from the large-portal centre at which the two small circles (types 47 and 48) are placed.
     */
    private float mConst;// расстояние от центра до центра малого круга
    /**
     * Recomputed on every AddObstacle call, but only in mode 11. Each value stays within 0..359 so
     * it can index Constants.mCos and Constants.mSin. The two values are 180 steps apart, which
     * puts the circles on opposite sides of the centre.
     */
    private int mAngleMiniCircleOne, mAngleMiniCircleTwo;// угол до центра малого круга (Big portal)

    /**
     * The superclass constructor and its field initializers run before this body. The clearing
     * loop below relies on mItIsBigPortal being allocated by the time super returns.
     */
    AddObstacleToHavyEnemyDefensivePositionMap(PlayingOnAMap playingOnAMap, GWDrawGame gWDrawGame, float size) {
        super(playingOnAMap, gWDrawGame, size);
        //mConst - расстояние от центра до центра малого круга
        mConst = 5.85f * size;
        // по умолчанию больших порталов нет
        for (int i = 0; i < mItIsBigPortal.length; i++) {
            // Every slot is cleared whatever the mode. Only CreateUnits turns a slot back on, slot
            // 8 when mMapMode is 11. The flags therefore match the mode only after CreateUnits has
            // run.
            mItIsBigPortal[i] = false;
        }
        this.mPlayingOnAMap = playingOnAMap;
    }
    // создаются массивы для блоков и врагов этой карты
    @Override
    public void CreateUnits() {
        // portal for players спавн игроков
        mGWDrawGame.CreateUnit(1);
        // Types 1 to 6 are registered in ascending order. This matches the six calls that open
        // AddObstacle, which pass only a type code with every other argument zero.
        mGWDrawGame.CreateUnit(2);
        mGWDrawGame.CreateUnit(3);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(5);
        mGWDrawGame.CreateUnit(6);
        // resource resupply ресурсы
        mGWDrawGame.CreateUnit(10);
        // Types 10 to 13 follow the same pattern and match the next four AddUnit calls of
        // AddObstacle. Types 4, 5, 6, 11, 12 and 13 are registered again further down for the
        // chain pieces, so these codes appear more than once.
        mGWDrawGame.CreateUnit(11);
        mGWDrawGame.CreateUnit(12);
        mGWDrawGame.CreateUnit(13);
        // spawn a satellite спавн спутника
        mGWDrawGame.CreateUnit(22);
        // Type 0 is registered here but placed only near the end of AddObstacle, after the
        // targets. The two methods therefore share group order, not one overall order.
        mGWDrawGame.CreateUnit(0);
        // bigPortal for players большой портал для игроков
        mGWDrawGame.CreateUnit(24);
        // Types 24, 16 and 17 are likewise passed to AddUnit only at the end of AddObstacle, with
        // zero position, rotation and alpha.
        mGWDrawGame.CreateUnit(16);
        mGWDrawGame.CreateUnit(17);
        // hexagon лабиринт
        for (int itNum = 0; itNum < 19; itNum++) {
            // Nineteen iterations give nineteen type-39 and nineteen type-40 registrations. The
            // bound is the same as in the maze loop of AddObstacle, which places one unit of each
            // type per iteration.
            mGWDrawGame.CreateUnit(39);
            // полигоны лабиринта
            mGWDrawGame.CreateUnit(40);
        }
        // Всякие нужные объекты
        if (Constants.mMapMode == 11) {
            // Big portal
            mItIsBigPortal[8] = true;
            // Slot 8 is flagged here. In AddObstacle, target 8 sits at mSizeConstant[32],
            // mSizeConstant[64], the same point as the type-42 portal and the centre of the
            // orbiting circles. Types 42, 47 and 48 are registered only in this mode, just as
            // AddObstacle places them only in this mode.
            mGWDrawGame.CreateUnit(42);
            mGWDrawGame.CreateUnit(47);
            mGWDrawGame.CreateUnit(48);
            // portals turrets
            mGWDrawGame.CreateUnit(19);
            // This sequence of 27 calls repeats, type for type and in order, the 27 AddUnit calls
            // of the mode-11 branch of AddObstacle. It equals the other branch's list with every
            // type-26 entry removed.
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
            // portals turrets порталы
            mGWDrawGame.CreateUnit(19);
            // These 45 calls mirror, one for one, the else branch of AddObstacle. Eighteen of them
            // are type 26, which AddObstacle places in pairs after nine of the type-19 or type-31
            // units. 27 shared entries plus 18 gives the 45.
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
        // рандомные линеечки
        mGWDrawGame.CreateUnit(44);
        // Six rounds of 44, 45, 46 give eighteen registrations. This matches the eighteen AddUnit
        // calls for these types in AddObstacle, which use the same cyclic order.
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
        // white blinks
        for (int l = 0; l < mBlinkCounterNumber.length; l++) {
            // One type-41 registration is made per entry of mBlinkCounterNumber. The blink loop in
            // AddObstacle uses the same bound, so resizing that array changes both counts
            // together.
            mGWDrawGame.CreateUnit(41);
        }
        // маленькие порталы
        for (int p1 = 0; p1 < 9; p1++) {
            // Nine 20/21 pairs come first, then types 29 and 30, each followed by another 20/21
            // pair, for eleven pairs in total. AddObstacle places them in exactly this order.
            mGWDrawGame.CreateUnit(20);
            mGWDrawGame.CreateUnit(21);
        }
        mGWDrawGame.CreateUnit(29);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);

        mGWDrawGame.CreateUnit(30);
        mGWDrawGame.CreateUnit(20);
        mGWDrawGame.CreateUnit(21);

        // риски и цепи
        mGWDrawGame.CreateUnit(6);
        // Chain pieces are registered group by group in the order AddObstacle places them. Each
        // group lists its type-6, -5 and -4 pieces first, then the matching type-13, -12 and -11
        // pieces in the same order.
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

        // The two longest groups each have five type-6 links and a type-4 end, followed by five
        // type-13 pieces and one type-11. They match the rows AddObstacle places at
        // mSizeConstant[54] on the left and on the right.
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(11);

        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(6);
        mGWDrawGame.CreateUnit(4);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(13);
        mGWDrawGame.CreateUnit(11);

        // цели
        mGWDrawGame.CreateUnit(7);
        // Ten type-7 registrations. AddObstacle can place type 7 at each of the nine targets that
        // has neither a player nor an AI flag set, plus one more type-7 call with zero arguments
        // near its end.
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);
        mGWDrawGame.CreateUnit(7);

        // Types 8 and 9 come last here and are also the last two AddUnit calls of AddObstacle.
        mGWDrawGame.CreateUnit(8);
        mGWDrawGame.CreateUnit(9);

    }
    // все объекты мира из списка добавляются в массив отрисовываемых объектов
    @Override
    public void AddObstacle() {
        // player for spawn player ссылка для спавна игрока
        mGWDrawGame.AddUnit(1, 0, 0, 0, 0);
        // These calls pass only a type code, with zero for position, rotation and alpha. This
        // differs from the placed units further down, which carry coordinates from the Constants
        // tables.
        mGWDrawGame.AddUnit(2, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(3, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(4, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(5, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(6, 0, 0, 0, 0);
        //spawn resource resupply спавн ресурсов
        mGWDrawGame.AddUnit(10, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(11, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(12, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(13, 0, 0, 0, 0);
        // спавн спутника
        mGWDrawGame.AddUnit(22, 0, 0, 0, 0);
        // The alpha table is built once, on the first call, and reused afterwards. Each of the 360
        // entries is 0.55 + 0.45 * mCos[i], so an mCos value of 1 gives 1.0, 0 gives 0.55 and -1
        // gives 0.1. This relies on mFirstStep being true when the object is created.
        if (mFirstStep) {
            // расчёт прозрачности объекта (его цвета)
            for (int i = 0; i < 360; i++) {
                mAlphaCos[i] = 0.55f + 0.45f * Constants.mCos[i];
            }
            mFirstStep = false;
        }
        // Every phase counter advances by one per call and wraps with % 360, so 359 becomes 0. A
        // counter that starts in 0..359 stays a valid index into the 360-entry mAlphaCos table.
        // The increment happens before any drawing, so the whole call uses the new values.
        for (int u1 = 0; u1 < mAlphaCounter.length; u1++) {
            mAlphaCounter[u1] = (mAlphaCounter[u1] + 1) % 360;
        }
        // The first ten counters are copied into the named fields that serve as rotation arguments
        // below. This needs mAlphaCounter to hold at least ten entries. The copies are taken after
        // the increment, so they match the alpha values looked up later in the same call.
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
        // Alpha11Counter counts down one step per call while the other counters count up. Adding
        // 360 before % keeps the result non-negative, because Java's % keeps the sign of the left
        // operand: 0 becomes 359 instead of -1. Every type-20 small portal and both small circles
        // use this value as their rotation.
        Alpha11Counter = (Alpha11Counter - 1 + 360) % 360;
        // добавляем полигоны лабиринта
        for (int d = 0; d < 19; d++) {
            // Each iteration places one type-39 and one type-40 unit, with rotation 0 and full
            // alpha. Their positions are control points of mControlPointHexagon picked through the
            // two Constants index tables. mControlPointHexagon must hold a point for every index
            // those tables give for d from 0 to 18.
            mGWDrawGame.AddUnit(39, mControlPointHexagon[Constants.mConst2i[d]][0], mControlPointHexagon[Constants.mConst2i[d]][1], 0, 1.0f);
            mGWDrawGame.AddUnit(40, mControlPointHexagon[Constants.mConst2iPlus1[d]][0], mControlPointHexagon[Constants.mConst2iPlus1[d]][1], 0, 1.0f);
        }
        // порталы и пушки
        if (Constants.mMapMode == 11) {
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14], Constants.mSizeConstant[64], 60, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50], Constants.mSizeConstant[64], 210, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], 310, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], 60, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], 150, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], 0, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], 90, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], 210, 1.0f);
        } else {
            // Same placements, angles and order as the mode-11 list, plus nine pairs of type-26
            // units. In each pair the two units share a row or a column, with angles 180 apart (0
            // and 180, or 90 and 270), for example at mSizeConstant[14] with indexes 70 and 57.
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[14], Constants.mSizeConstant[64], 60, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[70], 180, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[57], 0, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstant[64], 110, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[70], 180, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[57], 0, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[50], Constants.mSizeConstant[64], 210, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[70], 180, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[57], 0, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[77], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[51], 270, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[38], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[38], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21], Constants.mSizeConstant[38], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7], Constants.mSizeConstant[38], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[38], 60, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57], Constants.mSizeConstant[38], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43], Constants.mSizeConstant[38], 270, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[24], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], 310, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], 60, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], 150, 1.0f);
            mGWDrawGame.AddUnit(19, Constants.mSizeConstant[32], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[39], Constants.mSizeConstant[90], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[25], Constants.mSizeConstant[90], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[21], Constants.mSizeConstant[90], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[7], Constants.mSizeConstant[90], 270, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstant[90], 240, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[57], Constants.mSizeConstant[90], 90, 1.0f);
            mGWDrawGame.AddUnit(26, Constants.mSizeConstant[43], Constants.mSizeConstant[90], 270, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[14], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(28, Constants.mSizeConstant[32], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(27, Constants.mSizeConstant[50], Constants.mSizeConstant[104], 90, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], 0, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], 90, 1.0f);
            mGWDrawGame.AddUnit(31, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], 210, 1.0f);
        }
        // рандом линеечки
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[2], Constants.mSizeSimbolConstantY[5], 0, 1.0f);
        // Positions come from fixed indexes into mSizeSimbolConstantX and mSizeSimbolConstantY,
        // and the angles are fixed in code. The scatter is therefore decided by those tables, not
        // by any random draw in this method.
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[10], Constants.mSizeSimbolConstantY[4], 0, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[2], 0, 1.0f);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[19], Constants.mSizeSimbolConstantY[6], 180, 1.0f);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[5], 180, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[25], Constants.mSizeSimbolConstantY[9], 120, 1.0f);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[16], Constants.mSizeSimbolConstantY[22], 240, 1.0f);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[4], Constants.mSizeSimbolConstantY[11], 60, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[14], 300, 1.0f);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[18], 120, 1.0f);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[11], Constants.mSizeSimbolConstantY[20], 0, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[29], Constants.mSizeSimbolConstantY[18], 60, 1.0f);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[26], Constants.mSizeSimbolConstantY[25], 300, 1.0f);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[8], Constants.mSizeSimbolConstantY[26], 300, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[1], Constants.mSizeSimbolConstantY[1], 180, 1.0f);
        mGWDrawGame.AddUnit(44, Constants.mSizeSimbolConstantX[3], Constants.mSizeSimbolConstantY[32], 60, 1.0f);
        mGWDrawGame.AddUnit(45, Constants.mSizeSimbolConstantX[12], Constants.mSizeSimbolConstantY[34], 120, 1.0f);
        mGWDrawGame.AddUnit(46, Constants.mSizeSimbolConstantX[20], Constants.mSizeSimbolConstantY[31], 0, 1.0f);
        // white blinks
        for (int k = 0; k < mBlinkCounterNumber.length; k++) {
            // Blink k is drawn at the mRandomBlinkPosition entry whose index is stored in
            // mBlinkCounterNumber[k]. Its alpha comes from mAlphaCos through its own counter
            // mAlphaCounter[k]. mAlphaCounter therefore needs at least as many entries as
            // mBlinkCounterNumber.
            mGWDrawGame.AddUnit(41, mRandomBlinkPosition[mBlinkCounterNumber[k]][0], mRandomBlinkPosition[mBlinkCounterNumber[k]][1], 0, mAlphaCos[mAlphaCounter[k]]);
            // A blink moves once per 360-step cycle, on the call where its counter equals 180. The
            // move comes after the draw, so the new position first appears on the next call.
            if (mAlphaCounter[k] == 180) {
                // The next position index is taken from one counter shared by all blinks, which
                // then advances and wraps. With 12 positions, a counter of 11 hands out 11 and
                // wraps to 0, so successive moves walk through the positions in turn, whichever
                // blink asks.
                mBlinkCounterNumber[k] = mRandomBlinkPositionCounter;
                // следующая позиция мигания, по кругу
                mRandomBlinkPositionCounter = (mRandomBlinkPositionCounter + 1) % mRandomBlinkPosition.length;
            }
        }

        // маленькие порталы
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha11Counter, 0.8f);
        // Each small portal is a type-20 unit at alpha 0.8 overlaid with a type-21 unit at alpha
        // 0.6. Every type-20 unit turns with Alpha11Counter, while each type-21 unit uses one of
        // Alpha2Counter to Alpha10Counter. The first nine pairs sit at the nine target positions
        // used later in this method.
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

        // This pair is at mSizeConstant[32], mSizeConstant[64], the same point as target 8 and, in
        // mode 11, the large portal.
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha2Counter, 0.6f);

        // Types 29 and 30 mark the two middle-column points, mSizeConstantPlus05[8] and [118],
        // that have no target. Both turn with Alpha5Counter at full alpha, and each is followed by
        // its own small-portal pair at the same point.
        mGWDrawGame.AddUnit(29, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha5Counter, 1.0f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[8], Alpha9Counter, 0.6f);

        mGWDrawGame.AddUnit(30, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha5Counter, 1.0f);
        mGWDrawGame.AddUnit(20, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha11Counter, 0.8f);
        mGWDrawGame.AddUnit(21, Constants.mSizeConstant[32], Constants.mSizeConstantPlus05[118], Alpha9Counter, 0.6f);

        // риски и цепи верхние-нижние
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2], Constants.mSizeConstant[97], 0, 1.0f);
        // Each chain group first places link and end pieces (types 6, 5 and 4) at full alpha. It
        // then places types 13, 12 and 11 at the same points and angles, with alpha read from
        // mAlphaCos through a phase counter. Along row mSizeConstant[97], these four pieces read
        // counters 0 to 3 in column order.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[13], Constants.mSizeConstant[97], 180, 1.0f);

        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[0]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[1]]);
        // прозрачность присваивается относительно значений mAlphaCounter
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[2]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[13], Constants.mSizeConstant[97], 180, mAlphaCos[mAlphaCounter[3]]);
        // риски и цепи верхние-нижние
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62], Constants.mSizeConstant[97], 0, 1.0f);
        // The mirrored group on the right reads counters 6 to 9. Its end piece at column 51 has
        // angle 0, while the left end at column 13 has 180.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54], Constants.mSizeConstant[97], 0, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[51], Constants.mSizeConstant[97], 0, 1.0f);

        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[6]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[7]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[8]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[51], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[9]]);
        // риски по бокам цепи
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[30], Constants.mSizeConstant[97], 0, 1.0f);
        // These two pieces at columns 30 and 34, angles 0 and 180, read counters 4 and 5, the two
        // not used by the groups above. With them, row 97 reads all ten counters once.
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[34], Constants.mSizeConstant[97], 180, 1.0f);

        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[30], Constants.mSizeConstant[97], 0, mAlphaCos[mAlphaCounter[4]]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[34], Constants.mSizeConstant[97], 180, mAlphaCos[mAlphaCounter[5]]);
        // цепи слева-справа
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[28], Constants.mSizeConstant[81], 0, 1.0f);
        // Centre group of row mSizeConstant[81]: the middle type-13 piece reads counter 4 and the
        // flanking type-12 pieces read 5 and 3.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[32], Constants.mSizeConstant[81], 0, 1.0f);
        mGWDrawGame.AddUnit(5, Constants.mSizeConstant[36], Constants.mSizeConstant[81], 180, 1.0f);

        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[28], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[5]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[32], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[4]]);
        mGWDrawGame.AddUnit(12, Constants.mSizeConstant[36], Constants.mSizeConstant[81], 180, mAlphaCos[mAlphaCounter[3]]);
        // риски и цепи левые
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2], Constants.mSizeConstant[81], 0, 1.0f);
        // The left and right groups on row 81 read counters 9, 8, 7 and 2, 1, 0. These are the
        // reverse of the row-97 assignment for the same sides.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6], Constants.mSizeConstant[81], 0, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[9], Constants.mSizeConstant[81], 180, 1.0f);

        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[9]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[8]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[9], Constants.mSizeConstant[81], 180, mAlphaCos[mAlphaCounter[7]]);
        // риски и цепи правые
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62], Constants.mSizeConstant[81], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58], Constants.mSizeConstant[81], 0, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[55], Constants.mSizeConstant[81], 0, 1.0f);

        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[2]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[1]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[55], Constants.mSizeConstant[81], 0, mAlphaCos[mAlphaCounter[0]]);
        // левые цепи
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[2], Constants.mSizeConstant[54], 0, 1.0f);
        // The long rows at mSizeConstant[54] mix angles 0 and 180 along the chain. Each glowing
        // piece placed afterwards copies the angle of the link at the same point.
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[6], Constants.mSizeConstant[54], 180, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[10], Constants.mSizeConstant[54], 180, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[14], Constants.mSizeConstant[54], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[18], Constants.mSizeConstant[54], 0, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[21], Constants.mSizeConstant[54], 180, 1.0f);

        // распределение прозрачности происходит в зависимости от значений в массиве mAlphaCounter
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[2], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[5]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[6], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[4]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[10], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[3]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[14], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[2]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[18], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[1]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[21], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[0]]);
        // правые цепи
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[62], Constants.mSizeConstant[54], 180, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[58], Constants.mSizeConstant[54], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[54], Constants.mSizeConstant[54], 0, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[50], Constants.mSizeConstant[54], 180, 1.0f);
        mGWDrawGame.AddUnit(6, Constants.mSizeConstant[46], Constants.mSizeConstant[54], 180, 1.0f);
        mGWDrawGame.AddUnit(4, Constants.mSizeConstant[43], Constants.mSizeConstant[54], 0, 1.0f);
        // мигание по прозрачности
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[62], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[5]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[58], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[4]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[54], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[3]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[50], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[2]]);
        mGWDrawGame.AddUnit(13, Constants.mSizeConstant[46], Constants.mSizeConstant[54], 180, mAlphaCos[mAlphaCounter[1]]);
        mGWDrawGame.AddUnit(11, Constants.mSizeConstant[43], Constants.mSizeConstant[54], 0, mAlphaCos[mAlphaCounter[0]]);
        // большой портал с двумя малыми кругами
        if (Constants.mMapMode == 11) {
            // углы до центров малых кругов
            mAngleMiniCircleOne = (Alpha9Counter + 30) % 360;
            // Adding 30 and 210 and taking % 360 keeps each angle within 0..359 and places the two
            // circles 180 steps apart. For Alpha9Counter 340, the angles are 10 and 190. The large
            // portal turns with the same Alpha9Counter, so the circles keep a fixed offset from
            // its rotation.
            mAngleMiniCircleTwo = (Alpha9Counter + 210) % 360;

            // Type 42 sits at the same centre as target 8. Each small circle is placed at that
            // centre plus mConst times the Constants.mCos and Constants.mSin entries for its
            // angle. Both circles turn with Alpha11Counter and share the alpha
            // mAlphaCos[Alpha1Counter].
            mGWDrawGame.AddUnit(42, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, 0.6f);
            // малый круг
            mGWDrawGame.AddUnit(47, Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleOne], Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleOne], Alpha11Counter, mAlphaCos[Alpha1Counter]);
            // малый круг
            mGWDrawGame.AddUnit(48, Constants.mSizeConstant[32] + mConst * Constants.mCos[mAngleMiniCircleTwo], Constants.mSizeConstant[64] + mConst * Constants.mSin[mAngleMiniCircleTwo], Alpha11Counter, mAlphaCos[Alpha1Counter]);
        }
        // цели: игрока, ИИ или пустые
        if (mTargetIsPlayers[0]) {
            // Each of the nine targets picks its type in this order: mNumberOfTargetPlayer when
            // the player flag is set, otherwise mNumberOfTargetAI when the AI flag is set,
            // otherwise type 7. A slot with both flags set is drawn as a player target. Position,
            // rotation counter and alpha are the same whichever type is chosen.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
        } else {
            if (mTargetIsAIs[0]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[38], Alpha1Counter, mTargetsAlpha[0]);
            }
        }
        if (mTargetIsPlayers[1]) {
            // Target k, for k from 0 to 8, turns with Alpha(k+1)Counter and takes its alpha from
            // mTargetsAlpha[k]. The mTargetIsPlayers, mTargetIsAIs and mTargetsAlpha arrays
            // therefore need at least nine entries.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
        } else {
            if (mTargetIsAIs[1]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstant[90], Alpha2Counter, mTargetsAlpha[1]);
            }
        }
        if (mTargetIsPlayers[2]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
        } else {
            if (mTargetIsAIs[2]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[38], Alpha3Counter, mTargetsAlpha[2]);
            }
        }
        if (mTargetIsPlayers[3]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
        } else {
            if (mTargetIsAIs[3]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstant[90], Alpha4Counter, mTargetsAlpha[3]);
            }
        }
        if (mTargetIsPlayers[4]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
        } else {
            if (mTargetIsAIs[4]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[8], Alpha5Counter, mTargetsAlpha[4]);
            }
        }
        if (mTargetIsPlayers[5]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
        } else {
            if (mTargetIsAIs[5]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[8], Alpha6Counter, mTargetsAlpha[5]);
            }
        }
        if (mTargetIsPlayers[6]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
        } else {
            if (mTargetIsAIs[6]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[14], Constants.mSizeConstantPlus05[118], Alpha7Counter, mTargetsAlpha[6]);
            }
        }
        if (mTargetIsPlayers[7]) {
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
        } else {
            if (mTargetIsAIs[7]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[50], Constants.mSizeConstantPlus05[118], Alpha8Counter, mTargetsAlpha[7]);
            }
        }
        if (mTargetIsPlayers[8]) {
            // Target 8 is the centre target. It is placed at the point shared with the middle
            // small-portal pair and, in mode 11, with the large portal.
            mGWDrawGame.AddUnit(mNumberOfTargetPlayer, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
        } else {
            if (mTargetIsAIs[8]) {
                mGWDrawGame.AddUnit(mNumberOfTargetAI, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
            } else {
                mGWDrawGame.AddUnit(7, Constants.mSizeConstant[32], Constants.mSizeConstant[64], Alpha9Counter, mTargetsAlpha[8]);
            }
        }
        // прозрачность целей
        for (int i = 0; i < 9; i++) {
            // The fade-in runs after the targets are drawn, so each raised value first shows on
            // the next call. Starting from 0, a target needs about 100 calls to pass 0.99. Because
            // the step is 0.01 and the test is < 0.99, the value stops near 1.0: 0.985 rises to
            // 0.995 and then stays.
            if (mTargetsAlpha[i] < 0.99f) {
                // цели постепенно становятся ярче
                mTargetsAlpha[i] += 0.01f;
            }
        }
        // From here on, each call passes only a type code with zero arguments, like the opening
        // calls. All of these come after every placed unit.
        mGWDrawGame.AddUnit(0, 0, 0, 0, 0);
        // bigPortal for players большой портал для игроков
        mGWDrawGame.AddUnit(24, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(16, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(17, 0, 0, 0, 0);
        // This is the tenth type-7 unit registered in CreateUnits. Types 8 and 9 close this method
        // just as they close CreateUnits.
        mGWDrawGame.AddUnit(7, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(8, 0, 0, 0, 0);
        mGWDrawGame.AddUnit(9, 0, 0, 0, 0);
    }
}
