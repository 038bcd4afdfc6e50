/*
 * Fills the per-unit drawing tables of a GWDrawGame. For each unit slot it stores an atlas number,
 * an X and Y drawn size scaled from game.mSize, and the X and Y atlas coordinates of four corners.
 * Everything happens in one constructor, which writes straight into the game's arrays and keeps no
 * state of its own. The isGW flag selects one of two sets: offset 0 with atlas base 16, or offset
 * 128 with base 17, and the two sets' index bands never overlap. Defaults are written first, and
 * later blocks overwrite a few slots when Constants.mSide or Constants.mSideAI has a given value,
 * so statement order matters.
 */
package com.sydanex.android.geometrywars;

/**
 * Declares no fields, so an instance carries nothing. Constructing one only runs the constructor,
 * whose whole effect is the writes into the GWDrawGame passed to it. The returned object holds no
 * data that any later code could read.
 */
public class UnitsSideOneAndAtlasMatching {

    /**
     * Preconditions: game must be non-null, and each of the eleven arrays written here must be
     * non-null and long enough. The highest index written is shift + 1134, which is 1134 for the
     * first set and 1262 for the second. When the second set is built the arrays therefore need at
     * least 1263 entries; otherwise an ArrayIndexOutOfBoundsException stops the fill part way,
     * leaving earlier slots written and later ones untouched. Running the constructor again with
     * the same flag rewrites the same slots with the same values, unless a side constant changed
     * in between.
     */
    UnitsSideOneAndAtlasMatching(GWDrawGame game, boolean isGW){

        // shift is added to every slot number, so one list of slot numbers serves both sets.
        // adjAtlas is the base for every atlas number that differs between the sets: each entry
        // adds minus 11, plus 2, plus 4 or plus 6 to it. The literal atlas numbers 4 and 7 used by
        // a few slots do not depend on it.
        int shift, adjAtlas;

        // Every drawn size below is a multiple or a fraction of this one value, read once. Scaling
        // game.mSize before the call scales all entries together. The stored sizes are plain
        // floats, so changing game.mSize afterwards does not update them until the constructor
        // runs again.
        float lSize = game.mSize;

        // the second set of units is stored 128 slots after the first one and uses the next atlas
        if(isGW){
            // First set: slot numbers are used as written. With adjAtlas 16 the offsets give atlas
            // 5 (minus 11), 18 (plus 2), 20 (plus 4) and 22 (plus 6).
            shift = 0;
            adjAtlas = 16;
        } else {
            // Second set: slot 112 lands at index 240 and slot 1134 at 1262, and adjAtlas 17 gives
            // atlases 6, 19, 21 and 23. The first set uses index bands 112–124, 272–377 and
            // 1040–1134; this set uses 240–252, 400–505 and 1168–1262. Because those bands do not
            // overlap, building both sets into one game leaves each intact.
            shift = 128;
            adjAtlas = 17;
        }

        // Each block of ten statements fills one slot: the atlas number, the X and Y size, then
        // the X and Y atlas coordinates of four corners. Slot 112 uses the fixed atlas 4, not
        // adjAtlas, so both sets point at the same atlas for this slot. A new slot needs all ten
        // writes; an array that is skipped keeps whatever it held before.
        game.mUnitAndAtlasMatching[shift + 112] = 4;
        // Worked example: with game.mSize at 10, slot 112 is drawn 12 by 12, and the 1.2 factor
        // applies to both axes.
        game.mUnitSizesX[shift + 112] = 1.2f*lSize;
        game.mUnitSizesY[shift + 112] = 1.2f*lSize;
        // Corner naming as the values show it: the first digit picks the X edge, so the 00 and 01
        // corners share one X and the 10 and 11 corners share the other. The second digit picks
        // the Y edge. In this slot 00X and 01X hold 0.0, 10X and 11X hold 0.5, and Y runs from 0.0
        // to 1.0. The slot therefore samples the X range 0 to 0.5 of atlas 4 over its full Y
        // range.
        game.mLocationInTheAtlas00X[shift + 112] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 112] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 112] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 112] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 112] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 112] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 112] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 112] = 1.0f;

        // adjAtlas - 11 gives atlas 5 or 6. Here the X values run backwards: the 00 and 01 corners
        // take 0.5 and the 10 and 11 corners take 0.25. The region X 0.25–0.5, Y 0–0.5 is
        // therefore sampled in the reverse X order compared with slots whose 0-digit corners hold
        // the smaller X. The drawn size is 1.4 times game.mSize on both axes, 14 by 14 at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 113] = adjAtlas - 11;
        game.mUnitSizesX[shift + 113] = 1.4f*lSize;
        game.mUnitSizesY[shift + 113] = 1.4f*lSize;
        game.mLocationInTheAtlas00X[shift + 113] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 113] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 113] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 113] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 113] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 113] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 113] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 113] = 0.5f;

        // Same X band, 0.25–0.5, as slot 113, but the Y band 0.5–1.0, with its corners in
        // increasing order so nothing is reversed. It is drawn exactly game.mSize on both axes.
        game.mUnitAndAtlasMatching[shift + 114] = adjAtlas - 11;
        game.mUnitSizesX[shift + 114] = lSize;
        game.mUnitSizesY[shift + 114] = lSize;
        game.mLocationInTheAtlas00X[shift + 114] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 114] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 114] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 114] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 114] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 114] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 114] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 114] = 1.0f;

        // Slot 1067 belongs to the high index band but is written among the low slots. Writes to
        // different slots do not interact, so their order has no effect; for any single slot only
        // the last write counts. It samples X 0–0.25, Y 0.5–1.0 and is drawn 1.25 times game.mSize
        // square, 12.5 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1067] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1067] = 1.25f*lSize;
        game.mUnitSizesY[shift + 1067] = 1.25f*lSize;
        game.mLocationInTheAtlas00X[shift + 1067] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1067] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1067] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1067] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1067] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1067] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1067] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1067] = 1.0f;

        // Slots 1068 to 1071 split the X range 0.5–1.0 and the Y range 0–1.0 into four equal
        // cells. 1068 and 1069 take X 0.5–0.75 with the Y halves 0–0.5 and 0.5–1.0; 1070 and 1071
        // take X 0.75–1.0 with the same two halves. All four share the 1.25 scale of slot 1067.
        game.mUnitAndAtlasMatching[shift + 1068] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1068] = 1.25f*lSize;
        game.mUnitSizesY[shift + 1068] = 1.25f*lSize;
        game.mLocationInTheAtlas00X[shift + 1068] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1068] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1068] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 1068] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1068] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1068] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1068] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 1068] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 1069] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1069] = 1.25f*lSize;
        game.mUnitSizesY[shift + 1069] = 1.25f*lSize;
        game.mLocationInTheAtlas00X[shift + 1069] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1069] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1069] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 1069] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1069] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1069] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1069] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 1069] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 1070] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1070] = 1.25f*lSize;
        game.mUnitSizesY[shift + 1070] = 1.25f*lSize;
        game.mLocationInTheAtlas00X[shift + 1070] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1070] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1070] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1070] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1070] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1070] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1070] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1070] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 1071] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1071] = 1.25f*lSize;
        game.mUnitSizesY[shift + 1071] = 1.25f*lSize;
        game.mLocationInTheAtlas00X[shift + 1071] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1071] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1071] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1071] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1071] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1071] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1071] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1071] = 1.0f;

        // Slot 115 repeats every value of slot 113, including the reversed X order, so the two
        // slots draw identically. They are separate array entries, though, and editing one leaves
        // the other unchanged.
        game.mUnitAndAtlasMatching[shift + 115] = adjAtlas - 11;
        game.mUnitSizesX[shift + 115] = 1.4f*lSize;
        game.mUnitSizesY[shift + 115] = 1.4f*lSize;
        game.mLocationInTheAtlas00X[shift + 115] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 115] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 115] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 115] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 115] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 115] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 115] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 115] = 0.5f;

        // Slot 116 repeats slot 114 exactly: region X 0.25–0.5, Y 0.5–1.0, drawn at game.mSize.
        game.mUnitAndAtlasMatching[shift + 116] = adjAtlas - 11;
        game.mUnitSizesX[shift + 116] = lSize;
        game.mUnitSizesY[shift + 116] = lSize;
        game.mLocationInTheAtlas00X[shift + 116] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 116] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 116] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 116] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 116] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 116] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 116] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 116] = 1.0f;

        // Region X 0–0.125, Y 0–0.25, drawn game.mSize/1.5 per side, about 6.67 when game.mSize is
        // 10. The division happens here, once, and the result is stored.
        game.mUnitAndAtlasMatching[shift + 1108] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1108] = lSize/1.5f;
        game.mUnitSizesY[shift + 1108] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 1108] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1108] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1108] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1108] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1108] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1108] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1108] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1108] = 0.25f;

        // Like slot 112, this slot uses the fixed atlas 4 and the 1.2 scale, but it takes the
        // other X half, 0.5–1.0. Between them, slots 112 and 1115 cover all of atlas 4, and
        // neither depends on which set is built.
        game.mUnitAndAtlasMatching[shift + 1115] = 4;
        game.mUnitSizesX[shift + 1115] = 1.2f*lSize;
        game.mUnitSizesY[shift + 1115] = 1.2f*lSize;
        game.mLocationInTheAtlas00X[shift + 1115] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1115] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1115] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1115] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1115] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1115] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1115] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1115] = 1.0f;

        // Slot 1116 holds the same atlas, size and region (X 0–0.125, Y 0.25–0.5) as slot 119,
        // which is written a few blocks further down.
        game.mUnitAndAtlasMatching[shift + 1116] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1116] = lSize;
        game.mUnitSizesY[shift + 1116] = lSize;
        game.mLocationInTheAtlas00X[shift + 1116] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1116] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1116] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1116] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1116] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1116] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1116] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1116] = 0.5f;

        // One 0.125 cell along X from slot 1116: X 0.125–0.25, in the same Y band 0.25–0.5, at the
        // same game.mSize square size.
        game.mUnitAndAtlasMatching[shift + 1120] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1120] = lSize;
        game.mUnitSizesY[shift + 1120] = lSize;
        game.mLocationInTheAtlas00X[shift + 1120] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1120] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1120] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1120] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1120] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1120] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1120] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1120] = 0.5f;

        // Same reversed-X region as slots 113 and 115, but drawn 1.5 instead of 1.4 times
        // game.mSize, 15 by 15 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 117] = adjAtlas - 11;
        game.mUnitSizesX[shift + 117] = 1.5f*lSize;
        game.mUnitSizesY[shift + 117] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 117] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 117] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 117] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 117] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 117] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 117] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 117] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 117] = 0.5f;

        // Same region as slots 114 and 116, drawn 1.3 times game.mSize, 13 by 13 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 118] = adjAtlas - 11;
        game.mUnitSizesX[shift + 118] = 1.3f*lSize;
        game.mUnitSizesY[shift + 118] = 1.3f*lSize;
        game.mLocationInTheAtlas00X[shift + 118] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 118] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 118] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 118] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 118] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 118] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 118] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 118] = 1.0f;

        // Region X 0–0.125, Y 0.25–0.5, drawn square at game.mSize; every value matches slot 1116.
        game.mUnitAndAtlasMatching[shift + 119] = adjAtlas - 11;
        game.mUnitSizesX[shift + 119] = lSize;
        game.mUnitSizesY[shift + 119] = lSize;
        game.mLocationInTheAtlas00X[shift + 119] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 119] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 119] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 119] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 119] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 119] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 119] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 119] = 0.5f;

        // Slots 120 and 121 carry identical values. The region is a 0.125 square at X 0.125–0.25,
        // Y 0.125–0.25, drawn twice as wide as tall: 10 by 5 when game.mSize is 10.
        game.mUnitAndAtlasMatching[shift + 120] = adjAtlas - 11;
        game.mUnitSizesX[shift + 120] = lSize;
        game.mUnitSizesY[shift + 120] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 120] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 120] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 120] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 120] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 120] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 120] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 120] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 120] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 121] = adjAtlas - 11;
        game.mUnitSizesX[shift + 121] = lSize;
        game.mUnitSizesY[shift + 121] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 121] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 121] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 121] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 121] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 121] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 121] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 121] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 121] = 0.25f;

        // Slots 122 to 124 use the fixed atlas 7 for both sets. Slot 122 stretches the Y 0–0.5
        // half of that atlas to 60 times game.mSize in X but only half of game.mSize in Y. With
        // game.mSize 10 that is 600 by 5, a 120 to 1 strip.
        game.mUnitAndAtlasMatching[shift + 122] = 7;
        game.mUnitSizesX[shift + 122] = 60.0f*lSize;
        game.mUnitSizesY[shift + 122] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 122] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 122] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 122] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 122] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 122] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 122] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 122] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 122] = 0.5f;

        // Same region as slot 122 but only 26 times game.mSize long: 260 by 5 at game.mSize 10, a
        // 52 to 1 strip.
        game.mUnitAndAtlasMatching[shift + 123] = 7;
        game.mUnitSizesX[shift + 123] = 26.0f*lSize;
        game.mUnitSizesY[shift + 123] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 123] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 123] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 123] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 123] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 123] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 123] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 123] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 123] = 0.5f;

        // Region X 0–0.25, Y 0.5–1.0 of atlas 7, drawn square at game.mSize.
        game.mUnitAndAtlasMatching[shift + 124] = 7;
        game.mUnitSizesX[shift + 124] = lSize;
        game.mUnitSizesY[shift + 124] = lSize;
        game.mLocationInTheAtlas00X[shift + 124] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 124] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 124] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 124] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 124] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 124] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 124] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 124] = 1.0f;

        // Start of the adjAtlas + 2 group (atlas 18 or 19), which runs through slot 377 except for
        // slots 303 to 305. Every entry in this group keeps one relation: drawn X size divided by
        // Y size equals twice the region's X span divided by its Y span. Here the region is 0.0625
        // by 0.125, a ratio of 0.5, so the drawn shape is square. A new slot that breaks this
        // relation would not keep the proportions its neighbours share.
        game.mUnitAndAtlasMatching[shift + 272] = adjAtlas + 2;
        game.mUnitSizesX[shift + 272] = lSize/1.5f;
        game.mUnitSizesY[shift + 272] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 272] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 272] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 272] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 272] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 272] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 272] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 272] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 272] = 0.125f;

        // Worked check of the group rule. The region spans 0.125 in X (0.0625 to 0.1875) and 0.125
        // in Y, a ratio of 1, so the size must be 2 to 1. With game.mSize 10 that is 2*10/1.6 =
        // 12.5 by 10/1.6 = 6.25. This region covers exactly the two 0.0625 columns that slots 328
        // and 343 sample separately.
        game.mUnitAndAtlasMatching[shift + 273] = adjAtlas + 2;
        game.mUnitSizesX[shift + 273] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 273] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 273] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 273] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 273] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 273] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 273] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 273] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 273] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 273] = 0.125f;

        // The next 0.125 cell along X, 0.1875–0.3125, with the same 12.5 by 6.25 size at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 274] = adjAtlas + 2;
        game.mUnitSizesX[shift + 274] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 274] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 274] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 274] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 274] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 274] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 274] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 274] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 274] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 274] = 0.125f;

        // Same 0.125 by 0.125 cell shape, at X 0.6875–0.8125, but divided by 1.5 instead of 1.6,
        // so slightly larger: about 13.33 by 6.67 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 275] = adjAtlas + 2;
        game.mUnitSizesX[shift + 275] = 2.0f*lSize/1.5f;
        game.mUnitSizesY[shift + 275] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 275] = 0.6875f;
        game.mLocationInTheAtlas00Y[shift + 275] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 275] = 0.8125f;
        game.mLocationInTheAtlas10Y[shift + 275] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 275] = 0.6875f;
        game.mLocationInTheAtlas01Y[shift + 275] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 275] = 0.8125f;
        game.mLocationInTheAtlas11Y[shift + 275] = 0.125f;

        // The adjacent cell, X 0.8125–0.9375, with the same size as slot 275.
        game.mUnitAndAtlasMatching[shift + 276] = adjAtlas + 2;
        game.mUnitSizesX[shift + 276] = 2.0f*lSize/1.5f;
        game.mUnitSizesY[shift + 276] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 276] = 0.8125f;
        game.mLocationInTheAtlas00Y[shift + 276] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 276] = 0.9375f;
        game.mLocationInTheAtlas10Y[shift + 276] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 276] = 0.8125f;
        game.mLocationInTheAtlas01Y[shift + 276] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 276] = 0.9375f;
        game.mLocationInTheAtlas11Y[shift + 276] = 0.125f;

        // Slots 277 and 318 hold identical values, and so do slots 278 and 319 further on. Each
        // pair is two separate entries, so editing one leaves its twin unchanged.
        game.mUnitAndAtlasMatching[shift + 277] = adjAtlas + 2;
        game.mUnitSizesX[shift + 277] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 277] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 277] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 277] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 277] = 0.5625f;
        game.mLocationInTheAtlas10Y[shift + 277] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 277] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 277] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 277] = 0.5625f;
        game.mLocationInTheAtlas11Y[shift + 277] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 278] = adjAtlas + 2;
        game.mUnitSizesX[shift + 278] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 278] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 278] = 0.5625f;
        game.mLocationInTheAtlas00Y[shift + 278] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 278] = 0.6875f;
        game.mLocationInTheAtlas10Y[shift + 278] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 278] = 0.5625f;
        game.mLocationInTheAtlas01Y[shift + 278] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 278] = 0.6875f;
        game.mLocationInTheAtlas11Y[shift + 278] = 0.125f;

        // Cell X 0.3125–0.4375 in the Y 0–0.125 row, drawn 1 by 0.5 times game.mSize. That is
        // still the 2 to 1 shape the group rule requires for a square region.
        game.mUnitAndAtlasMatching[shift + 279] = adjAtlas + 2;
        game.mUnitSizesX[shift + 279] = lSize;
        game.mUnitSizesY[shift + 279] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 279] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 279] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 279] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 279] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 279] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 279] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 279] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 279] = 0.125f;

        // Slot 281 is written before slot 280; because they are different indices, the order is
        // irrelevant. The region is X 0–0.0625, Y 0.125–0.25, drawn square at game.mSize/1.3,
        // about 7.69 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 281] = adjAtlas + 2;
        game.mUnitSizesX[shift + 281] = lSize/1.3f;
        game.mUnitSizesY[shift + 281] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 281] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 281] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 281] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 281] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 281] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 281] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 281] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 281] = 0.25f;

        // A 0.125 square region at X 0.0625–0.1875, Y 0.125–0.25, drawn 2/1.2 by 1/1.2 times
        // game.mSize: about 16.67 by 8.33 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 280] = adjAtlas + 2;
        game.mUnitSizesX[shift + 280] = 2.0f*lSize/1.2f;
        game.mUnitSizesY[shift + 280] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 280] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 280] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 280] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 280] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 280] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 280] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 280] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 280] = 0.25f;

        // Region X 0–0.0625, Y 0.25–0.375, the next cell in that column after slot 281. It is
        // drawn square at game.mSize/1.2.
        game.mUnitAndAtlasMatching[shift + 283] = adjAtlas + 2;
        game.mUnitSizesX[shift + 283] = lSize/1.2f;
        game.mUnitSizesY[shift + 283] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 283] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 283] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 283] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 283] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 283] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 283] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 283] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 283] = 0.375f;

        // Region X 0.0625–0.1875, Y 0.25–0.375, drawn 2/1.6 by 1/1.6 times game.mSize, the same
        // size as slot 273.
        game.mUnitAndAtlasMatching[shift + 282] = adjAtlas + 2;
        game.mUnitSizesX[shift + 282] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 282] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 282] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 282] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 282] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 282] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 282] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 282] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 282] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 282] = 0.375f;

        // Region X 0.1875–0.3125, Y 0.125–0.25, drawn 2/1.2 by 1/1.2 like slot 280 beside it.
        game.mUnitAndAtlasMatching[shift + 284] = adjAtlas + 2;
        game.mUnitSizesX[shift + 284] = 2.0f*lSize/1.2f;
        game.mUnitSizesY[shift + 284] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 284] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 284] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 284] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 284] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 284] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 284] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 284] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 284] = 0.25f;

        // Same X cell as slot 279, one row on in Y (0.125–0.25), and the same 1 by 0.5 size.
        game.mUnitAndAtlasMatching[shift + 285] = adjAtlas + 2;
        game.mUnitSizesX[shift + 285] = lSize;
        game.mUnitSizesY[shift + 285] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 285] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 285] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 285] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 285] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 285] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 285] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 285] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 285] = 0.25f;

        // Slots 286 and 323 hold identical values: X 0–0.0625, Y 0.375–0.5, drawn game.mSize/1.3
        // square.
        game.mUnitAndAtlasMatching[shift + 286] = adjAtlas + 2;
        game.mUnitSizesX[shift + 286] = lSize/1.3f;
        game.mUnitSizesY[shift + 286] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 286] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 286] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 286] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 286] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 286] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 286] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 286] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 286] = 0.5f;

        // Largest shape so far in this group: region X 0.5–0.75, Y 0.5–1.0. Its span ratio of 0.5
        // means square under the group rule, and it is drawn 3 times game.mSize each way, 30 by 30
        // at game.mSize 10. Slots 293, 341 and 368 hold the same values.
        game.mUnitAndAtlasMatching[shift + 287] = adjAtlas + 2;
        game.mUnitSizesX[shift + 287] = 3.0f*lSize;
        game.mUnitSizesY[shift + 287] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 287] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 287] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 287] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 287] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 287] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 287] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 287] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 287] = 1.0f;

        // Region X 0.75–1.0, Y 0.75–1.0, a 0.25 square, drawn 3 by 1.5. It starts at the X edge
        // where slot 287's region ends.
        game.mUnitAndAtlasMatching[shift + 288] = adjAtlas + 2;
        game.mUnitSizesX[shift + 288] = 3.0f*lSize;
        game.mUnitSizesY[shift + 288] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 288] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 288] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 288] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 288] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 288] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 288] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 288] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 288] = 1.0f;

        // Slots 289 and 324 hold identical values: X 0–0.0625, Y 0.5–0.625, game.mSize/1.5 square.
        game.mUnitAndAtlasMatching[shift + 289] = adjAtlas + 2;
        game.mUnitSizesX[shift + 289] = lSize/1.5f;
        game.mUnitSizesY[shift + 289] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 289] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 289] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 289] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 289] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 289] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 289] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 289] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 289] = 0.625f;

        // Region X 0–0.0625, Y 0.625–0.75, drawn game.mSize/1.2 square. Slot 325 samples the same
        // region at game.mSize/1.4, and slot 358 repeats 325.
        game.mUnitAndAtlasMatching[shift + 290] = adjAtlas + 2;
        game.mUnitSizesX[shift + 290] = lSize/1.2f;
        game.mUnitSizesY[shift + 290] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 290] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 290] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 290] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 290] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 290] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 290] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 290] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 290] = 0.75f;

        // Slots 291 and 292 are adjacent 0.125 cells, X 0.4375–0.5625 and 0.5625–0.6875, in the Y
        // 0.125–0.25 row. Both are drawn 2/1.4 by 1/1.4 times game.mSize, about 14.29 by 7.14 at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 291] = adjAtlas + 2;
        game.mUnitSizesX[shift + 291] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 291] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 291] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 291] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 291] = 0.5625f;
        game.mLocationInTheAtlas10Y[shift + 291] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 291] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 291] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 291] = 0.5625f;
        game.mLocationInTheAtlas11Y[shift + 291] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 292] = adjAtlas + 2;
        game.mUnitSizesX[shift + 292] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 292] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 292] = 0.5625f;
        game.mLocationInTheAtlas00Y[shift + 292] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 292] = 0.6875f;
        game.mLocationInTheAtlas10Y[shift + 292] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 292] = 0.5625f;
        game.mLocationInTheAtlas01Y[shift + 292] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 292] = 0.6875f;
        game.mLocationInTheAtlas11Y[shift + 292] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 293] = adjAtlas + 2;
        game.mUnitSizesX[shift + 293] = 3.0f*lSize;
        game.mUnitSizesY[shift + 293] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 293] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 293] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 293] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 293] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 293] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 293] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 293] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 293] = 1.0f;

        // Same shape as slot 288 but one 0.25 step earlier in Y: X 0.75–1.0, Y 0.5–0.75, drawn 3
        // by 1.5.
        game.mUnitAndAtlasMatching[shift + 294] = adjAtlas + 2;
        game.mUnitSizesX[shift + 294] = 3.0f*lSize;
        game.mUnitSizesY[shift + 294] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 294] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 294] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 294] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 294] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 294] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 294] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 294] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 294] = 0.75f;

        // Slots 295 and 374 hold identical values: X 0.0625–0.125, Y 0.375–0.5, game.mSize/1.2
        // square.
        game.mUnitAndAtlasMatching[shift + 295] = adjAtlas + 2;
        game.mUnitSizesX[shift + 295] = lSize/1.2f;
        game.mUnitSizesY[shift + 295] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 295] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 295] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 295] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 295] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 295] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 295] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 295] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 295] = 0.5f;

        // Slots 296 and 336 hold identical values: X 0–0.0625, Y 0.75–0.875, game.mSize/1.5
        // square. Slot 371 uses the same region at game.mSize/1.4.
        game.mUnitAndAtlasMatching[shift + 296] = adjAtlas + 2;
        game.mUnitSizesX[shift + 296] = lSize/1.5f;
        game.mUnitSizesY[shift + 296] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 296] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 296] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 296] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 296] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 296] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 296] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 296] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 296] = 0.875f;

        // Region X 0–0.0625, Y 0.875–1.0, the last cell of the X 0–0.0625 column, drawn
        // game.mSize/1.5 square.
        game.mUnitAndAtlasMatching[shift + 297] = adjAtlas + 2;
        game.mUnitSizesX[shift + 297] = lSize/1.5f;
        game.mUnitSizesY[shift + 297] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 297] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 297] = 0.875f;
        game.mLocationInTheAtlas10X[shift + 297] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 297] = 0.875f;
        game.mLocationInTheAtlas01X[shift + 297] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 297] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 297] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 297] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 298] = adjAtlas + 2;
        game.mUnitSizesX[shift + 298] = lSize/1.5f;
        game.mUnitSizesY[shift + 298] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 298] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 298] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 298] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 298] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 298] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 298] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 298] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 298] = 0.625f;

        // Slots 299 and 300 are adjacent 0.125 cells in the Y 0.125–0.25 row, drawn 2/1.3 by 1/1.3
        // times game.mSize: about 15.38 by 7.69 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 299] = adjAtlas + 2;
        game.mUnitSizesX[shift + 299] = 2.0f*lSize/1.3f;
        game.mUnitSizesY[shift + 299] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 299] = 0.6875f;
        game.mLocationInTheAtlas00Y[shift + 299] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 299] = 0.8125f;
        game.mLocationInTheAtlas10Y[shift + 299] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 299] = 0.6875f;
        game.mLocationInTheAtlas01Y[shift + 299] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 299] = 0.8125f;
        game.mLocationInTheAtlas11Y[shift + 299] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 300] = adjAtlas + 2;
        game.mUnitSizesX[shift + 300] = 2.0f*lSize/1.3f;
        game.mUnitSizesY[shift + 300] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 300] = 0.8125f;
        game.mLocationInTheAtlas00Y[shift + 300] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 300] = 0.9375f;
        game.mLocationInTheAtlas10Y[shift + 300] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 300] = 0.8125f;
        game.mLocationInTheAtlas01Y[shift + 300] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 300] = 0.9375f;
        game.mLocationInTheAtlas11Y[shift + 300] = 0.25f;

        // Slots 301 and 302 take the X 0.0625–0.125 column at Y 0.625–0.75 and 0.75–0.875, both
        // drawn game.mSize/1.5 square.
        game.mUnitAndAtlasMatching[shift + 301] = adjAtlas + 2;
        game.mUnitSizesX[shift + 301] = lSize/1.5f;
        game.mUnitSizesY[shift + 301] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 301] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 301] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 301] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 301] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 301] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 301] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 301] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 301] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 302] = adjAtlas + 2;
        game.mUnitSizesX[shift + 302] = lSize/1.5f;
        game.mUnitSizesY[shift + 302] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 302] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 302] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 302] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 302] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 302] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 302] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 302] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 302] = 0.875f;

        // Slots 303 to 305 interrupt the adjAtlas + 2 run with adjAtlas + 4 (atlas 20 or 21). The
        // values written here to 303 and 304 are defaults: when the matching side constant is 2, a
        // block further down rewrites their corners. Slot 303 is drawn 1.2 times game.mSize by
        // game.mSize/7.6, about 12 by 1.32 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 303] = adjAtlas + 4;
        game.mUnitSizesX[shift + 303] = 1.2f*lSize;
        game.mUnitSizesY[shift + 303] = lSize/7.6f;
        game.mLocationInTheAtlas00X[shift + 303] = 0.65625f;
        game.mLocationInTheAtlas00Y[shift + 303] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 303] = 0.78125f;
        game.mLocationInTheAtlas10Y[shift + 303] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 303] = 0.65625f;
        game.mLocationInTheAtlas01Y[shift + 303] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 303] = 0.78125f;
        game.mLocationInTheAtlas11Y[shift + 303] = 0.0625f;

        // Same region as slot 303 but 1.6 times game.mSize long: 16 by about 1.32 at game.mSize
        // 10. Its corners are rewritten together with 303's for side 2.
        game.mUnitAndAtlasMatching[shift + 304] = adjAtlas + 4;
        game.mUnitSizesX[shift + 304] = 1.6f*lSize;
        game.mUnitSizesY[shift + 304] = lSize/7.6f;
        game.mLocationInTheAtlas00X[shift + 304] = 0.65625f;
        game.mLocationInTheAtlas00Y[shift + 304] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 304] = 0.78125f;
        game.mLocationInTheAtlas10Y[shift + 304] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 304] = 0.65625f;
        game.mLocationInTheAtlas01Y[shift + 304] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 304] = 0.78125f;
        game.mLocationInTheAtlas11Y[shift + 304] = 0.0625f;

        // Region X 0.875–1.0, Y 0.25–0.5 of the adjAtlas + 4 atlas, drawn game.mSize/1.5 square,
        // about 6.67 at game.mSize 10. No side-dependent block touches this slot.
        game.mUnitAndAtlasMatching[shift + 305] = adjAtlas + 4;
        game.mUnitSizesX[shift + 305] = lSize/1.5f;
        game.mUnitSizesY[shift + 305] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 305] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 305] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 305] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 305] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 305] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 305] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 305] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 305] = 0.5f;

        // Back to adjAtlas + 2. Slots 306 and 307 are adjacent 0.125 cells at X 0.1875–0.3125 and
        // 0.3125–0.4375, Y 0.25–0.375, drawn 12.5 by 6.25 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 306] = adjAtlas + 2;
        game.mUnitSizesX[shift + 306] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 306] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 306] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 306] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 306] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 306] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 306] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 306] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 306] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 306] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 307] = adjAtlas + 2;
        game.mUnitSizesX[shift + 307] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 307] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 307] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 307] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 307] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 307] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 307] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 307] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 307] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 307] = 0.375f;

        // Slots 308, 310 and 309 fill the X 0.125–0.1875 column at Y 0.5–0.625, 0.625–0.75 and
        // 0.75–0.875. Slot 310 is written after 309 although its region comes first, which makes
        // no difference. The sizes are 1/1.2, 1/1.5 and 1/1.5 of game.mSize.
        game.mUnitAndAtlasMatching[shift + 308] = adjAtlas + 2;
        game.mUnitSizesX[shift + 308] = lSize/1.2f;
        game.mUnitSizesY[shift + 308] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 308] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 308] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 308] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 308] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 308] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 308] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 308] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 308] = 0.625f;

        game.mUnitAndAtlasMatching[shift + 309] = adjAtlas + 2;
        game.mUnitSizesX[shift + 309] = lSize/1.5f;
        game.mUnitSizesY[shift + 309] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 309] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 309] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 309] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 309] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 309] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 309] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 309] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 309] = 0.875f;

        game.mUnitAndAtlasMatching[shift + 310] = adjAtlas + 2;
        game.mUnitSizesX[shift + 310] = lSize/1.5f;
        game.mUnitSizesY[shift + 310] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 310] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 310] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 310] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 310] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 310] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 310] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 310] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 310] = 0.75f;

        // Slots 311 and 312 are adjacent cells, X 0.4375–0.5625 and 0.5625–0.6875, in the Y
        // 0.25–0.375 row, drawn 2/1.5 by 1/1.5 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 311] = adjAtlas + 2;
        game.mUnitSizesX[shift + 311] = 2.0f*lSize/1.5f;
        game.mUnitSizesY[shift + 311] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 311] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 311] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 311] = 0.5625f;
        game.mLocationInTheAtlas10Y[shift + 311] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 311] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 311] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 311] = 0.5625f;
        game.mLocationInTheAtlas11Y[shift + 311] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 312] = adjAtlas + 2;
        game.mUnitSizesX[shift + 312] = 2.0f*lSize/1.5f;
        game.mUnitSizesY[shift + 312] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 312] = 0.5625f;
        game.mLocationInTheAtlas00Y[shift + 312] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 312] = 0.6875f;
        game.mLocationInTheAtlas10Y[shift + 312] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 312] = 0.5625f;
        game.mLocationInTheAtlas01Y[shift + 312] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 312] = 0.6875f;
        game.mLocationInTheAtlas11Y[shift + 312] = 0.375f;

        // Slots 313 and 314 continue that row, X 0.6875–0.8125 and 0.8125–0.9375, at the slightly
        // smaller 2/1.6 by 1/1.6.
        game.mUnitAndAtlasMatching[shift + 313] = adjAtlas + 2;
        game.mUnitSizesX[shift + 313] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 313] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 313] = 0.6875f;
        game.mLocationInTheAtlas00Y[shift + 313] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 313] = 0.8125f;
        game.mLocationInTheAtlas10Y[shift + 313] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 313] = 0.6875f;
        game.mLocationInTheAtlas01Y[shift + 313] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 313] = 0.8125f;
        game.mLocationInTheAtlas11Y[shift + 313] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 314] = adjAtlas + 2;
        game.mUnitSizesX[shift + 314] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 314] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 314] = 0.8125f;
        game.mLocationInTheAtlas00Y[shift + 314] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 314] = 0.9375f;
        game.mLocationInTheAtlas10Y[shift + 314] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 314] = 0.8125f;
        game.mLocationInTheAtlas01Y[shift + 314] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 314] = 0.9375f;
        game.mLocationInTheAtlas11Y[shift + 314] = 0.375f;

        // Region X 0.1875–0.25, Y 0.5–0.625, drawn game.mSize/1.5 square.
        game.mUnitAndAtlasMatching[shift + 315] = adjAtlas + 2;
        game.mUnitSizesX[shift + 315] = lSize/1.5f;
        game.mUnitSizesY[shift + 315] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 315] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 315] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 315] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 315] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 315] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 315] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 315] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 315] = 0.625f;

        // Slot 317 is written before slot 316, and both receive the same values as slot 301: X
        // 0.0625–0.125, Y 0.625–0.75, game.mSize/1.5 square.
        game.mUnitAndAtlasMatching[shift + 317] = adjAtlas + 2;
        game.mUnitSizesX[shift + 317] = lSize/1.5f;
        game.mUnitSizesY[shift + 317] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 317] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 317] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 317] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 317] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 317] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 317] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 317] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 317] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 316] = adjAtlas + 2;
        game.mUnitSizesX[shift + 316] = lSize/1.5f;
        game.mUnitSizesY[shift + 316] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 316] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 316] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 316] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 316] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 316] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 316] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 316] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 316] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 318] = adjAtlas + 2;
        game.mUnitSizesX[shift + 318] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 318] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 318] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 318] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 318] = 0.5625f;
        game.mLocationInTheAtlas10Y[shift + 318] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 318] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 318] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 318] = 0.5625f;
        game.mLocationInTheAtlas11Y[shift + 318] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 319] = adjAtlas + 2;
        game.mUnitSizesX[shift + 319] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 319] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 319] = 0.5625f;
        game.mLocationInTheAtlas00Y[shift + 319] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 319] = 0.6875f;
        game.mLocationInTheAtlas10Y[shift + 319] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 319] = 0.5625f;
        game.mLocationInTheAtlas01Y[shift + 319] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 319] = 0.6875f;
        game.mLocationInTheAtlas11Y[shift + 319] = 0.125f;

        // Region 0.0625 by 0.125 at X 0.25–0.3125, Y 0.5–0.625, drawn square at 1.1 times
        // game.mSize, 11 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 320] = adjAtlas + 2;
        game.mUnitSizesX[shift + 320] = 1.1f*lSize;
        game.mUnitSizesY[shift + 320] = 1.1f*lSize;
        game.mLocationInTheAtlas00X[shift + 320] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 320] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 320] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 320] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 320] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 320] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 320] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 320] = 0.625f;

        // The next region along X is 0.125 by 0.125, drawn 1.8 by 0.9 times game.mSize, which is
        // the group's 2 to 1 shape.
        game.mUnitAndAtlasMatching[shift + 321] = adjAtlas + 2;
        game.mUnitSizesX[shift + 321] = 1.8f*lSize;
        game.mUnitSizesY[shift + 321] = 0.9f*lSize;
        game.mLocationInTheAtlas00X[shift + 321] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 321] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 321] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 321] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 321] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 321] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 321] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 321] = 0.625f;

        // Slot 322 repeats slot 272's region and size. Slot 348 further on samples the same region
        // at full game.mSize.
        game.mUnitAndAtlasMatching[shift + 322] = adjAtlas + 2;
        game.mUnitSizesX[shift + 322] = lSize/1.5f;
        game.mUnitSizesY[shift + 322] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 322] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 322] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 322] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 322] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 322] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 322] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 322] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 322] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 323] = adjAtlas + 2;
        game.mUnitSizesX[shift + 323] = lSize/1.3f;
        game.mUnitSizesY[shift + 323] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 323] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 323] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 323] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 323] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 323] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 323] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 323] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 323] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 324] = adjAtlas + 2;
        game.mUnitSizesX[shift + 324] = lSize/1.5f;
        game.mUnitSizesY[shift + 324] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 324] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 324] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 324] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 324] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 324] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 324] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 324] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 324] = 0.625f;

        // Same region as slot 290 but drawn at game.mSize/1.4 instead of game.mSize/1.2, about
        // 7.14 against 8.33 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 325] = adjAtlas + 2;
        game.mUnitSizesX[shift + 325] = lSize/1.4f;
        game.mUnitSizesY[shift + 325] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 325] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 325] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 325] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 325] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 325] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 325] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 325] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 325] = 0.75f;

        // Slots 326 and 327 are adjacent 0.125 cells at X 0.0625–0.1875 and 0.1875–0.3125 in the Y
        // 0.625–0.75 row, drawn 2/1.2 by 1/1.2 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 326] = adjAtlas + 2;
        game.mUnitSizesX[shift + 326] = 2.0f*lSize/1.2f;
        game.mUnitSizesY[shift + 326] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 326] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 326] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 326] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 326] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 326] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 326] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 326] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 326] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 327] = adjAtlas + 2;
        game.mUnitSizesX[shift + 327] = 2.0f*lSize/1.2f;
        game.mUnitSizesY[shift + 327] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 327] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 327] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 327] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 327] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 327] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 327] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 327] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 327] = 0.75f;

        // Region X 0.0625–0.125, Y 0–0.125, drawn game.mSize/1.5 square. Slot 349 reuses the
        // region at full game.mSize.
        game.mUnitAndAtlasMatching[shift + 328] = adjAtlas + 2;
        game.mUnitSizesX[shift + 328] = lSize/1.5f;
        game.mUnitSizesY[shift + 328] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 328] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 328] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 328] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 328] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 328] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 328] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 328] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 328] = 0.125f;

        // Region X 0–0.125, Y 0.125–0.25, drawn 2/1.6 by 1/1.6. Slot 360 later samples the same
        // region at 2/1.4 by 1/1.4.
        game.mUnitAndAtlasMatching[shift + 329] = adjAtlas + 2;
        game.mUnitSizesX[shift + 329] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 329] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 329] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 329] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 329] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 329] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 329] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 329] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 329] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 329] = 0.25f;

        // Region X 0–0.125, Y 0.25–0.375, drawn 2/1.5 by 1/1.5. Slot 375 reuses it at 2/1.1 by
        // 1/1.1.
        game.mUnitAndAtlasMatching[shift + 330] = adjAtlas + 2;
        game.mUnitSizesX[shift + 330] = 2.0f*lSize/1.5f;
        game.mUnitSizesY[shift + 330] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 330] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 330] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 330] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 330] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 330] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 330] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 330] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 330] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 331] = adjAtlas + 2;
        game.mUnitSizesX[shift + 331] = 2.0f*lSize/1.3f;
        game.mUnitSizesY[shift + 331] = lSize/1.3f;
        game.mLocationInTheAtlas00X[shift + 331] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 331] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 331] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 331] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 331] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 331] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 331] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 331] = 0.375f;

        // Slots 332 and 333 form a pair that recurs at 337/338 and 361/362: a 3 by 3 piece from X
        // 0.5–0.75, Y 0–0.5, and a 3 by 1.5 piece from the X 0.75–1.0 column. Slots 332, 337 and
        // 361 are identical. Slots 333 and 362 use Y 0–0.25, while 338 uses Y 0.25–0.5.
        game.mUnitAndAtlasMatching[shift + 332] = adjAtlas + 2;
        game.mUnitSizesX[shift + 332] = 3.0f*lSize;
        game.mUnitSizesY[shift + 332] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 332] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 332] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 332] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 332] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 332] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 332] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 332] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 332] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 333] = adjAtlas + 2;
        game.mUnitSizesX[shift + 333] = 3.0f*lSize;
        game.mUnitSizesY[shift + 333] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 333] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 333] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 333] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 333] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 333] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 333] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 333] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 333] = 0.25f;

        // Slots 334 and 339 are identical: X 0.375–0.5, Y 0–0.125, drawn 2 by 1 times game.mSize,
        // 20 by 10 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 334] = adjAtlas + 2;
        game.mUnitSizesX[shift + 334] = 2.0f*lSize;
        game.mUnitSizesY[shift + 334] = lSize;
        game.mLocationInTheAtlas00X[shift + 334] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 334] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 334] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 334] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 334] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 334] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 334] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 334] = 0.125f;

        // Region X 0.375–0.4375 in the next Y band, 0.125–0.25, drawn 1.1 times game.mSize square.
        // Slot 340 uses the neighbouring column, X 0.4375–0.5, at the same size.
        game.mUnitAndAtlasMatching[shift + 335] = adjAtlas + 2;
        game.mUnitSizesX[shift + 335] = 1.1f*lSize;
        game.mUnitSizesY[shift + 335] = 1.1f*lSize;
        game.mLocationInTheAtlas00X[shift + 335] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 335] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 335] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 335] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 335] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 335] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 335] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 335] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 336] = adjAtlas + 2;
        game.mUnitSizesX[shift + 336] = lSize/1.5f;
        game.mUnitSizesY[shift + 336] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 336] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 336] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 336] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 336] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 336] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 336] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 336] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 336] = 0.875f;

        // Side-specific replacements for slots 303 and 304. They must stay after the default
        // writes above; if moved earlier, the defaults would overwrite them and side 2 would lose
        // its corners. Only the corner coordinates differ: the atlas number and sizes are written
        // again with the default values.
        if(isGW){
            // The first set reads Constants.mSide. The value is read at the moment of the call, so
            // a side change made afterwards takes effect only when the constructor runs again.
            if(Constants.mSide == 2){
                game.mUnitAndAtlasMatching[shift + 303] = adjAtlas + 4;
                game.mUnitSizesX[shift + 303] = 1.2f*lSize;
                game.mUnitSizesY[shift + 303] = lSize/7.6f;
                // The new region, X 0.875–1.0, Y 0.1875–0.25, has the same 0.125 by 0.0625 span as
                // the default region (0.65625–0.78125 by 0–0.0625), so the drawn size needs no
                // change.
                game.mLocationInTheAtlas00X[shift + 303] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 303] = 0.1875f;
                game.mLocationInTheAtlas10X[shift + 303] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 303] = 0.1875f;
                game.mLocationInTheAtlas01X[shift + 303] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 303] = 0.25f;
                game.mLocationInTheAtlas11X[shift + 303] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 303] = 0.25f;

                game.mUnitAndAtlasMatching[shift + 304] = adjAtlas + 4;
                game.mUnitSizesX[shift + 304] = 1.6f*lSize;
                game.mUnitSizesY[shift + 304] = lSize/7.6f;
                game.mLocationInTheAtlas00X[shift + 304] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 304] = 0.1875f;
                game.mLocationInTheAtlas10X[shift + 304] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 304] = 0.1875f;
                game.mLocationInTheAtlas01X[shift + 304] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 304] = 0.25f;
                game.mLocationInTheAtlas11X[shift + 304] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 304] = 0.25f;
            }
        } else {
            // The second set reads Constants.mSideAI instead. The two constants are checked
            // independently, so each set can take the side-2 corners without the other.
            if(Constants.mSideAI == 2){
                game.mUnitAndAtlasMatching[shift + 303] = adjAtlas + 4;
                game.mUnitSizesX[shift + 303] = 1.2f*lSize;
                game.mUnitSizesY[shift + 303] = lSize/7.6f;
                game.mLocationInTheAtlas00X[shift + 303] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 303] = 0.1875f;
                game.mLocationInTheAtlas10X[shift + 303] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 303] = 0.1875f;
                game.mLocationInTheAtlas01X[shift + 303] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 303] = 0.25f;
                game.mLocationInTheAtlas11X[shift + 303] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 303] = 0.25f;

                game.mUnitAndAtlasMatching[shift + 304] = adjAtlas + 4;
                game.mUnitSizesX[shift + 304] = 1.6f*lSize;
                game.mUnitSizesY[shift + 304] = lSize/7.6f;
                game.mLocationInTheAtlas00X[shift + 304] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 304] = 0.1875f;
                game.mLocationInTheAtlas10X[shift + 304] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 304] = 0.1875f;
                game.mLocationInTheAtlas01X[shift + 304] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 304] = 0.25f;
                game.mLocationInTheAtlas11X[shift + 304] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 304] = 0.25f;
            }
        }

        // Slot 337 repeats slot 332. Slot 338 then takes Y 0.25–0.5 of the X 0.75–1.0 column,
        // where slot 333 took Y 0–0.25.
        game.mUnitAndAtlasMatching[shift + 337] = adjAtlas + 2;
        game.mUnitSizesX[shift + 337] = 3.0f*lSize;
        game.mUnitSizesY[shift + 337] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 337] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 337] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 337] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 337] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 337] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 337] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 337] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 337] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 338] = adjAtlas + 2;
        game.mUnitSizesX[shift + 338] = 3.0f*lSize;
        game.mUnitSizesY[shift + 338] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 338] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 338] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 338] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 338] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 338] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 338] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 338] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 338] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 339] = adjAtlas + 2;
        game.mUnitSizesX[shift + 339] = 2.0f*lSize;
        game.mUnitSizesY[shift + 339] = lSize;
        game.mLocationInTheAtlas00X[shift + 339] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 339] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 339] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 339] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 339] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 339] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 339] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 339] = 0.125f;

        // Region X 0.4375–0.5, Y 0.125–0.25, at the 1.1 scale of slot 335 in the neighbouring
        // column.
        game.mUnitAndAtlasMatching[shift + 340] = adjAtlas + 2;
        game.mUnitSizesX[shift + 340] = 1.1f*lSize;
        game.mUnitSizesY[shift + 340] = 1.1f*lSize;
        game.mLocationInTheAtlas00X[shift + 340] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 340] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 340] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 340] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 340] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 340] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 340] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 340] = 0.25f;

        // Slots 341 and 342 are both drawn 3 by 3. 341 repeats slot 287, while 342 takes the full
        // Y 0.5–1.0 span of the X 0.75–1.0 column rather than a 0.25 strip, which keeps it square
        // under the group rule.
        game.mUnitAndAtlasMatching[shift + 341] = adjAtlas + 2;
        game.mUnitSizesX[shift + 341] = 3.0f*lSize;
        game.mUnitSizesY[shift + 341] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 341] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 341] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 341] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 341] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 341] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 341] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 341] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 341] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 342] = adjAtlas + 2;
        game.mUnitSizesX[shift + 342] = 3.0f*lSize;
        game.mUnitSizesY[shift + 342] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 342] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 342] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 342] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 342] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 342] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 342] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 342] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 342] = 1.0f;

        // Region X 0.125–0.1875, Y 0–0.125, drawn game.mSize/1.5 square; it is the second half of
        // slot 273's region.
        game.mUnitAndAtlasMatching[shift + 343] = adjAtlas + 2;
        game.mUnitSizesX[shift + 343] = lSize/1.5f;
        game.mUnitSizesY[shift + 343] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 343] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 343] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 343] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 343] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 343] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 343] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 343] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 343] = 0.125f;

        // Slots 344 and 345 are adjacent 0.125 cells at X 0.125–0.25 and 0.25–0.375 in the Y
        // 0.125–0.25 row, drawn 2/1.6 by 1/1.6. Slot 370 reuses 344's region at 2/1.4 by 1/1.4.
        game.mUnitAndAtlasMatching[shift + 344] = adjAtlas + 2;
        game.mUnitSizesX[shift + 344] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 344] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 344] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 344] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 344] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 344] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 344] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 344] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 344] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 344] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 345] = adjAtlas + 2;
        game.mUnitSizesX[shift + 345] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 345] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 345] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 345] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 345] = 0.375f;
        game.mLocationInTheAtlas10Y[shift + 345] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 345] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 345] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 345] = 0.375f;
        game.mLocationInTheAtlas11Y[shift + 345] = 0.25f;

        // Slots 346 and 347 are adjacent 0.125 cells at X 0.0625–0.1875 and 0.1875–0.3125 in the Y
        // 0.375–0.5 row, drawn 12.5 by 6.25 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 346] = adjAtlas + 2;
        game.mUnitSizesX[shift + 346] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 346] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 346] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 346] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 346] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 346] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 346] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 346] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 346] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 346] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 347] = adjAtlas + 2;
        game.mUnitSizesX[shift + 347] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 347] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 347] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 347] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 347] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 347] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 347] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 347] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 347] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 347] = 0.5f;

        // Slots 348 and 349 reuse the regions of slots 272 and 328 but are drawn at full
        // game.mSize instead of game.mSize/1.5.
        game.mUnitAndAtlasMatching[shift + 348] = adjAtlas + 2;
        game.mUnitSizesX[shift + 348] = lSize;
        game.mUnitSizesY[shift + 348] = lSize;
        game.mLocationInTheAtlas00X[shift + 348] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 348] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 348] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 348] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 348] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 348] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 348] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 348] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 349] = adjAtlas + 2;
        game.mUnitSizesX[shift + 349] = lSize;
        game.mUnitSizesY[shift + 349] = lSize;
        game.mLocationInTheAtlas00X[shift + 349] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 349] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 349] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 349] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 349] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 349] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 349] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 349] = 0.125f;

        // Slots 350 and 351 are adjacent 0.125 cells in the last row, Y 0.875–1.0, drawn 2 by 1
        // times game.mSize. Slots 352 and 353 use the same X cells one row earlier, drawn 2/1.1 by
        // 1/1.1.
        game.mUnitAndAtlasMatching[shift + 350] = adjAtlas + 2;
        game.mUnitSizesX[shift + 350] = 2.0f*lSize;
        game.mUnitSizesY[shift + 350] = lSize;
        game.mLocationInTheAtlas00X[shift + 350] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 350] = 0.875f;
        game.mLocationInTheAtlas10X[shift + 350] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 350] = 0.875f;
        game.mLocationInTheAtlas01X[shift + 350] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 350] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 350] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 350] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 351] = adjAtlas + 2;
        game.mUnitSizesX[shift + 351] = 2.0f*lSize;
        game.mUnitSizesY[shift + 351] = lSize;
        game.mLocationInTheAtlas00X[shift + 351] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 351] = 0.875f;
        game.mLocationInTheAtlas10X[shift + 351] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 351] = 0.875f;
        game.mLocationInTheAtlas01X[shift + 351] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 351] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 351] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 351] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 352] = adjAtlas + 2;
        game.mUnitSizesX[shift + 352] = 2.0f*lSize/1.1f;
        game.mUnitSizesY[shift + 352] = lSize/1.1f;
        game.mLocationInTheAtlas00X[shift + 352] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 352] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 352] = 0.3125f;
        game.mLocationInTheAtlas10Y[shift + 352] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 352] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 352] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 352] = 0.3125f;
        game.mLocationInTheAtlas11Y[shift + 352] = 0.875f;

        game.mUnitAndAtlasMatching[shift + 353] = adjAtlas + 2;
        game.mUnitSizesX[shift + 353] = 2.0f*lSize/1.1f;
        game.mUnitSizesY[shift + 353] = lSize/1.1f;
        game.mLocationInTheAtlas00X[shift + 353] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 353] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 353] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 353] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 353] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 353] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 353] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 353] = 0.875f;

        // Region 0.0625 by 0.125 at X 0.3125–0.375, drawn square at 1.27 times game.mSize, 12.7 at
        // game.mSize 10. Slot 355 follows at X 0.375–0.4375 with a 1.2 scale.
        game.mUnitAndAtlasMatching[shift + 354] = adjAtlas + 2;
        game.mUnitSizesX[shift + 354] = 1.27f*lSize;
        game.mUnitSizesY[shift + 354] = 1.27f*lSize;
        game.mLocationInTheAtlas00X[shift + 354] = 0.3125f;
        game.mLocationInTheAtlas00Y[shift + 354] = 0.875f;
        game.mLocationInTheAtlas10X[shift + 354] = 0.375f;
        game.mLocationInTheAtlas10Y[shift + 354] = 0.875f;
        game.mLocationInTheAtlas01X[shift + 354] = 0.3125f;
        game.mLocationInTheAtlas01Y[shift + 354] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 354] = 0.375f;
        game.mLocationInTheAtlas11Y[shift + 354] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 355] = adjAtlas + 2;
        game.mUnitSizesX[shift + 355] = 1.2f*lSize;
        game.mUnitSizesY[shift + 355] = 1.2f*lSize;
        game.mLocationInTheAtlas00X[shift + 355] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 355] = 0.875f;
        game.mLocationInTheAtlas10X[shift + 355] = 0.4375f;
        game.mLocationInTheAtlas10Y[shift + 355] = 0.875f;
        game.mLocationInTheAtlas01X[shift + 355] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 355] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 355] = 0.4375f;
        game.mLocationInTheAtlas11Y[shift + 355] = 1.0f;

        // Slots 356 to 358 reuse the X 0–0.0625 regions of slots 286, 289 and 290 at different
        // scales: game.mSize divided by 1.1, 1.2 and 1.4.
        game.mUnitAndAtlasMatching[shift + 356] = adjAtlas + 2;
        game.mUnitSizesX[shift + 356] = lSize/1.1f;
        game.mUnitSizesY[shift + 356] = lSize/1.1f;
        game.mLocationInTheAtlas00X[shift + 356] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 356] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 356] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 356] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 356] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 356] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 356] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 356] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 357] = adjAtlas + 2;
        game.mUnitSizesX[shift + 357] = lSize/1.2f;
        game.mUnitSizesY[shift + 357] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 357] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 357] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 357] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 357] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 357] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 357] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 357] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 357] = 0.625f;

        game.mUnitAndAtlasMatching[shift + 358] = adjAtlas + 2;
        game.mUnitSizesX[shift + 358] = lSize/1.4f;
        game.mUnitSizesY[shift + 358] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 358] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 358] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 358] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 358] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 358] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 358] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 358] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 358] = 0.75f;

        // Slots 359 and 360 take the 0.125 cells at X 0.125–0.25, Y 0–0.125 and at X 0–0.125, Y
        // 0.125–0.25, both drawn 2/1.4 by 1/1.4. Slot 360's region is also slot 329's.
        game.mUnitAndAtlasMatching[shift + 359] = adjAtlas + 2;
        game.mUnitSizesX[shift + 359] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 359] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 359] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 359] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 359] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 359] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 359] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 359] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 359] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 359] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 360] = adjAtlas + 2;
        game.mUnitSizesX[shift + 360] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 360] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 360] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 360] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 360] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 360] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 360] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 360] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 360] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 360] = 0.25f;

        // A third copy of slots 332 and 337, and slot 362 then repeats slot 333.
        game.mUnitAndAtlasMatching[shift + 361] = adjAtlas + 2;
        game.mUnitSizesX[shift + 361] = 3.0f*lSize;
        game.mUnitSizesY[shift + 361] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 361] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 361] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 361] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 361] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 361] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 361] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 361] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 361] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 362] = adjAtlas + 2;
        game.mUnitSizesX[shift + 362] = 3.0f*lSize;
        game.mUnitSizesY[shift + 362] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 362] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 362] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 362] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 362] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 362] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 362] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 362] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 362] = 0.25f;

        // vertically mirrored copy of the next unit
        game.mUnitAndAtlasMatching[shift + 363] = adjAtlas + 2;
        game.mUnitSizesX[shift + 363] = 1.8000001f*lSize;
        game.mUnitSizesY[shift + 363] = 0.22500001f*lSize;
        // The 00 and 10 corners take the larger Y, 0.15625, and the 01 and 11 corners the smaller,
        // 0.125; this swap is the only difference from slot 364.
        game.mLocationInTheAtlas00X[shift + 363] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 363] = 0.15625f;
        game.mLocationInTheAtlas10X[shift + 363] = 0.375f;
        game.mLocationInTheAtlas10Y[shift + 363] = 0.15625f;
        game.mLocationInTheAtlas01X[shift + 363] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 363] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 363] = 0.375f;
        game.mLocationInTheAtlas11Y[shift + 363] = 0.125f;

        // Region X 0.25–0.375 by Y 0.125–0.15625, i.e. 0.125 by 0.03125, with corners in
        // increasing order. The group rule gives 2 × 0.125/0.03125 = 8, matching the drawn size of
        // about 1.8 by 0.225 times game.mSize, roughly 18 by 2.25 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 364] = adjAtlas + 2;
        game.mUnitSizesX[shift + 364] = 1.8000001f*lSize;
        game.mUnitSizesY[shift + 364] = 0.22500001f*lSize;
        game.mLocationInTheAtlas00X[shift + 364] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 364] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 364] = 0.375f;
        game.mLocationInTheAtlas10Y[shift + 364] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 364] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 364] = 0.15625f;
        game.mLocationInTheAtlas11X[shift + 364] = 0.375f;
        game.mLocationInTheAtlas11Y[shift + 364] = 0.15625f;

        // Region 0.25 by 0.125 (X 0.25–0.5, Y 0–0.125). The group rule gives 2 × 2 = 4, matching
        // the drawn size of 3 by 0.75 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 365] = adjAtlas + 2;
        game.mUnitSizesX[shift + 365] = 3.0f*lSize;
        game.mUnitSizesY[shift + 365] = lSize*0.75f;
        game.mLocationInTheAtlas00X[shift + 365] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 365] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 365] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 365] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 365] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 365] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 365] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 365] = 0.125f;

        // Tall piece: region 0.0625 by 0.5. The group rule gives 0.25, matching the drawn size of
        // about 0.975 by 3.9 times game.mSize, roughly 9.75 by 39 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 366] = adjAtlas + 2;
        game.mUnitSizesX[shift + 366] = 0.97499996f*lSize;
        game.mUnitSizesY[shift + 366] = 3.8999999f*lSize;
        game.mLocationInTheAtlas00X[shift + 366] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 366] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 366] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 366] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 366] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 366] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 366] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 366] = 1.0f;

        // Region X 0.375–0.5, Y 0.125–0.25, drawn 1.5 by 0.75 times game.mSize, which is the 2 to
        // 1 shape for a square region.
        game.mUnitAndAtlasMatching[shift + 367] = adjAtlas + 2;
        game.mUnitSizesX[shift + 367] = 1.5f*lSize;
        game.mUnitSizesY[shift + 367] = lSize*0.75f;
        game.mLocationInTheAtlas00X[shift + 367] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 367] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 367] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 367] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 367] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 367] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 367] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 367] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 368] = adjAtlas + 2;
        game.mUnitSizesX[shift + 368] = 3.0f*lSize;
        game.mUnitSizesY[shift + 368] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 368] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 368] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 368] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 368] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 368] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 368] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 368] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 368] = 1.0f;

        // Region X 0.4375–0.5, Y 0.25–0.375, drawn square at 0.75 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 369] = adjAtlas + 2;
        game.mUnitSizesX[shift + 369] = lSize*0.75f;
        game.mUnitSizesY[shift + 369] = lSize*0.75f;
        game.mLocationInTheAtlas00X[shift + 369] = 0.4375f;
        game.mLocationInTheAtlas00Y[shift + 369] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 369] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 369] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 369] = 0.4375f;
        game.mLocationInTheAtlas01Y[shift + 369] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 369] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 369] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 370] = adjAtlas + 2;
        game.mUnitSizesX[shift + 370] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 370] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 370] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 370] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 370] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 370] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 370] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 370] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 370] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 370] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 371] = adjAtlas + 2;
        game.mUnitSizesX[shift + 371] = lSize/1.4f;
        game.mUnitSizesY[shift + 371] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 371] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 371] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 371] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 371] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 371] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 371] = 0.875f;
        game.mLocationInTheAtlas11X[shift + 371] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 371] = 0.875f;

        // Slots 372 and 373 take the 0.0625 columns X 0.1875–0.25 and 0.125–0.1875 in the Y
        // 0.375–0.5 row, drawn square at game.mSize and game.mSize/1.2.
        game.mUnitAndAtlasMatching[shift + 372] = adjAtlas + 2;
        game.mUnitSizesX[shift + 372] = lSize;
        game.mUnitSizesY[shift + 372] = lSize;
        game.mLocationInTheAtlas00X[shift + 372] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 372] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 372] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 372] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 372] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 372] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 372] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 372] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 373] = adjAtlas + 2;
        game.mUnitSizesX[shift + 373] = lSize/1.2f;
        game.mUnitSizesY[shift + 373] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 373] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 373] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 373] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 373] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 373] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 373] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 373] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 373] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 374] = adjAtlas + 2;
        game.mUnitSizesX[shift + 374] = lSize/1.2f;
        game.mUnitSizesY[shift + 374] = lSize/1.2f;
        game.mLocationInTheAtlas00X[shift + 374] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 374] = 0.375f;
        game.mLocationInTheAtlas10X[shift + 374] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 374] = 0.375f;
        game.mLocationInTheAtlas01X[shift + 374] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 374] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 374] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 374] = 0.5f;

        // Slot 375 samples slot 330's region at 2/1.1 by 1/1.1, and slot 376 samples slot 298's
        // region at game.mSize/1.1 square.
        game.mUnitAndAtlasMatching[shift + 375] = adjAtlas + 2;
        game.mUnitSizesX[shift + 375] = 2.0f*lSize/1.1f;
        game.mUnitSizesY[shift + 375] = lSize/1.1f;
        game.mLocationInTheAtlas00X[shift + 375] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 375] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 375] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 375] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 375] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 375] = 0.375f;
        game.mLocationInTheAtlas11X[shift + 375] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 375] = 0.375f;

        game.mUnitAndAtlasMatching[shift + 376] = adjAtlas + 2;
        game.mUnitSizesX[shift + 376] = lSize/1.1f;
        game.mUnitSizesY[shift + 376] = lSize/1.1f;
        game.mLocationInTheAtlas00X[shift + 376] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 376] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 376] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 376] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 376] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 376] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 376] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 376] = 0.625f;

        // Last slot of the adjAtlas + 2 group. Its region equals slot 326's (X 0.0625–0.1875, Y
        // 0.625–0.75), but it is scaled by 1/1.4 instead of 1/1.2.
        game.mUnitAndAtlasMatching[shift + 377] = adjAtlas + 2;
        game.mUnitSizesX[shift + 377] = 2.0f*lSize/1.4f;
        game.mUnitSizesY[shift + 377] = lSize/1.4f;
        game.mLocationInTheAtlas00X[shift + 377] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 377] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 377] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 377] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 377] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 377] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 377] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 377] = 0.75f;

        // Start of the adjAtlas + 4 group (atlas 20 or 21) in the high band. Unlike the +2 group,
        // sizes here are not tied to the region's shape. This region is 0.0625 by 0.03125, yet it
        // is drawn game.mSize/1.92 by game.mSize/11.2, about 5.21 by 0.89 at game.mSize 10, a
        // ratio near 5.8 to 1. Slot 1053 samples the same region at game.mSize/1.2 by
        // game.mSize/5.
        game.mUnitAndAtlasMatching[shift + 1040] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1040] = lSize/1.9200001f;
        game.mUnitSizesY[shift + 1040] = lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1040] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1040] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1040] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 1040] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1040] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1040] = 0.03125f;
        game.mLocationInTheAtlas11X[shift + 1040] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 1040] = 0.03125f;

        // Region X 0.34375–0.46875, Y 0–0.125 is shared by slots 1041, 1050, 1061 and 1062, which
        // differ only in size: 4 or 1 times game.mSize wide, with heights of 2/11.2 or 1/3.5 of
        // it. At game.mSize 10, slot 1041 is 40 by about 1.79 and slot 1050 is 40 by about 2.86.
        game.mUnitAndAtlasMatching[shift + 1041] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1041] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1041] = 2.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1041] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1041] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1041] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1041] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1041] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1041] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1041] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1041] = 0.125f;

        // Region X 0.125–0.1875, Y 0–0.03125, drawn 1.5 times game.mSize by game.mSize/8.4, about
        // 15 by 1.19 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1042] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1042] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1042] = lSize/8.400001f;
        game.mLocationInTheAtlas00X[shift + 1042] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1042] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1042] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1042] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1042] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1042] = 0.03125f;
        game.mLocationInTheAtlas11X[shift + 1042] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1042] = 0.03125f;

        // Slots 1043 and 1113 share the size 1.5 by 2/7 times game.mSize (15 by about 2.86 at
        // game.mSize 10) but sample different 0.125 by 0.0625 regions. 1043 takes X 0–0.125, Y
        // 0.03125–0.09375, and 1113 takes X 0.21875–0.34375, Y 0.1875–0.25.
        game.mUnitAndAtlasMatching[shift + 1043] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1043] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1043] = 2.0f*lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1043] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1043] = 0.03125f;
        game.mLocationInTheAtlas10X[shift + 1043] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1043] = 0.03125f;
        game.mLocationInTheAtlas01X[shift + 1043] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1043] = 0.09375f;
        game.mLocationInTheAtlas11X[shift + 1043] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1043] = 0.09375f;

        // Region X 0.1875–0.21875, Y 0–0.0625, drawn game.mSize/5 by game.mSize/7. Slot 1117
        // samples the same region but draws it 2 by 2 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 1044] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1044] = lSize/5.0f;
        game.mUnitSizesY[shift + 1044] = lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1044] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1044] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1044] = 0.21875f;
        game.mLocationInTheAtlas10Y[shift + 1044] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1044] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1044] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 1044] = 0.21875f;
        game.mLocationInTheAtlas11Y[shift + 1044] = 0.0625f;

        // Region X 0–0.5, Y 0.75–1.0, drawn game.mSize by a quarter of it. When the side constant
        // is 1, slot 1114 receives exactly these values.
        game.mUnitAndAtlasMatching[shift + 1045] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1045] = lSize;
        game.mUnitSizesY[shift + 1045] = lSize/4.0f;
        game.mLocationInTheAtlas00X[shift + 1045] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1045] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1045] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1045] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1045] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1045] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1045] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1045] = 1.0f;

        // Region X 0–0.125, Y 0.25–0.5, drawn 1.5 by 1/1.5 times game.mSize, 15 by about 6.67 at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1046] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1046] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1046] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 1046] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1046] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1046] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1046] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1046] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1046] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1046] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1046] = 0.5f;

        // Slots 1047 and 1048 sample X 0–0.124, Y 0.26–0.49, edges that sit just inside the 0.125,
        // 0.25 and 0.5 lines used by other entries. The two slots differ only in drawn size: 4 and
        // 5 times game.mSize square.
        game.mUnitAndAtlasMatching[shift + 1047] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1047] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1047] = 4.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 1047] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1047] = 0.26f;
        game.mLocationInTheAtlas10X[shift + 1047] = 0.124f;
        game.mLocationInTheAtlas10Y[shift + 1047] = 0.26f;
        game.mLocationInTheAtlas01X[shift + 1047] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1047] = 0.49f;
        game.mLocationInTheAtlas11X[shift + 1047] = 0.124f;
        game.mLocationInTheAtlas11Y[shift + 1047] = 0.49f;

        game.mUnitAndAtlasMatching[shift + 1048] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1048] = 5.0f*lSize;
        game.mUnitSizesY[shift + 1048] = 5.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 1048] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1048] = 0.26f;
        game.mLocationInTheAtlas10X[shift + 1048] = 0.124f;
        game.mLocationInTheAtlas10Y[shift + 1048] = 0.26f;
        game.mLocationInTheAtlas01X[shift + 1048] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1048] = 0.49f;
        game.mLocationInTheAtlas11X[shift + 1048] = 0.124f;
        game.mLocationInTheAtlas11Y[shift + 1048] = 0.49f;

        // Slots 1049, 1051 and 1057 share the region X 0.25–0.5, Y 0.25–0.75 and are drawn square
        // at 8, 2.5 and 3 times game.mSize: 80, 25 and 30 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1049] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1049] = 8.0f*lSize;
        game.mUnitSizesY[shift + 1049] = 8.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 1049] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 1049] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1049] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1049] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1049] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 1049] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1049] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1049] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 1050] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1050] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1050] = lSize/3.5f;
        game.mLocationInTheAtlas00X[shift + 1050] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1050] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1050] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1050] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1050] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1050] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1050] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1050] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 1051] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1051] = 2.5f*lSize;
        game.mUnitSizesY[shift + 1051] = 2.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 1051] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 1051] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1051] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1051] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1051] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 1051] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1051] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1051] = 0.75f;

        // Same region as slot 1040, drawn game.mSize/1.2 by game.mSize/5, about 8.33 by 2 at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1053] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1053] = lSize/1.2f;
        game.mUnitSizesY[shift + 1053] = lSize/5.0f;
        game.mLocationInTheAtlas00X[shift + 1053] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1053] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1053] = 0.0625f;
        game.mLocationInTheAtlas10Y[shift + 1053] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1053] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1053] = 0.03125f;
        game.mLocationInTheAtlas11X[shift + 1053] = 0.0625f;
        game.mLocationInTheAtlas11Y[shift + 1053] = 0.03125f;

        // Region X 0.125–0.1875, Y 0.03125–0.09375, drawn half of game.mSize by a sixth of it.
        game.mUnitAndAtlasMatching[shift + 1054] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1054] = lSize/2.0f;
        game.mUnitSizesY[shift + 1054] = lSize/6.0f;
        game.mLocationInTheAtlas00X[shift + 1054] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1054] = 0.03125f;
        game.mLocationInTheAtlas10X[shift + 1054] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1054] = 0.03125f;
        game.mLocationInTheAtlas01X[shift + 1054] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1054] = 0.09375f;
        game.mLocationInTheAtlas11X[shift + 1054] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1054] = 0.09375f;

        // One of three entries on adjAtlas + 6 (atlas 22 or 23); the others are slots 1052 and
        // 1066 at the end. It takes the X 0–0.5 half, as slot 1052 does, drawn 1.8 by 0.6 times
        // game.mSize.
        game.mUnitAndAtlasMatching[shift + 1055] = adjAtlas + 6;
        game.mUnitSizesX[shift + 1055] = 1.8f*lSize;
        game.mUnitSizesY[shift + 1055] = 0.6f*lSize;
        game.mLocationInTheAtlas00X[shift + 1055] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1055] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1055] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1055] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1055] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1055] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1055] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1055] = 1.0f;

        // Slots 1056 and 1078 share the region X 0–0.125, Y 0.09375–0.21875. 1056 is drawn 1.5 by
        // 1/7 times game.mSize, and 1078 is drawn 2 by 0.5.
        game.mUnitAndAtlasMatching[shift + 1056] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1056] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1056] = lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1056] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1056] = 0.09375f;
        game.mLocationInTheAtlas10X[shift + 1056] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1056] = 0.09375f;
        game.mLocationInTheAtlas01X[shift + 1056] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1056] = 0.21875f;
        game.mLocationInTheAtlas11X[shift + 1056] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1056] = 0.21875f;

        game.mUnitAndAtlasMatching[shift + 1057] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1057] = 3.0f*lSize;
        game.mUnitSizesY[shift + 1057] = 3.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 1057] = 0.25f;
        game.mLocationInTheAtlas00Y[shift + 1057] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1057] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1057] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1057] = 0.25f;
        game.mLocationInTheAtlas01Y[shift + 1057] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1057] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1057] = 0.75f;

        // Slots 1058 and 1064 are the two 0.25-wide columns after slot 1057's region, X 0.5–0.75
        // and 0.75–1.0, over the same Y 0.25–0.75, both drawn 1.5 times game.mSize square.
        game.mUnitAndAtlasMatching[shift + 1058] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1058] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1058] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 1058] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1058] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1058] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 1058] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1058] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1058] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1058] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 1058] = 0.75f;

        // Region X 0.125–0.1875, Y 0.09375–0.21875, drawn very small: game.mSize/7 square, about
        // 1.43 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1059] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1059] = lSize/7.0f;
        game.mUnitSizesY[shift + 1059] = lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1059] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1059] = 0.09375f;
        game.mLocationInTheAtlas10X[shift + 1059] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1059] = 0.09375f;
        game.mLocationInTheAtlas01X[shift + 1059] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1059] = 0.21875f;
        game.mLocationInTheAtlas11X[shift + 1059] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1059] = 0.21875f;

        // Region X 0.46875–0.53125, Y 0–0.125, drawn game.mSize/4 square. It lies between slot
        // 1041's region, which ends at 0.46875, and slot 1073's, which starts at 0.53125.
        game.mUnitAndAtlasMatching[shift + 1060] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1060] = lSize/4.0f;
        game.mUnitSizesY[shift + 1060] = lSize/4.0f;
        game.mLocationInTheAtlas00X[shift + 1060] = 0.46875f;
        game.mLocationInTheAtlas00Y[shift + 1060] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1060] = 0.53125f;
        game.mLocationInTheAtlas10Y[shift + 1060] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1060] = 0.46875f;
        game.mLocationInTheAtlas01Y[shift + 1060] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1060] = 0.53125f;
        game.mLocationInTheAtlas11Y[shift + 1060] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 1061] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1061] = lSize;
        game.mUnitSizesY[shift + 1061] = 2.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1061] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1061] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1061] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1061] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1061] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1061] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1061] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1061] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 1062] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1062] = lSize;
        game.mUnitSizesY[shift + 1062] = lSize/3.5f;
        game.mLocationInTheAtlas00X[shift + 1062] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1062] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1062] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1062] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1062] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1062] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1062] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1062] = 0.125f;

        // Slots 1063, 1104 and 1107 share the region X 0.125–0.25, Y 0.5–0.75 and are drawn square
        // at game.mSize/2.5, game.mSize and game.mSize/2.8: 4, 10 and about 3.57 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1063] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1063] = lSize/2.5f;
        game.mUnitSizesY[shift + 1063] = lSize/2.5f;
        game.mLocationInTheAtlas00X[shift + 1063] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1063] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1063] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1063] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1063] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1063] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1063] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1063] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 1064] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1064] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1064] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 1064] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1064] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1064] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1064] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1064] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1064] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1064] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1064] = 0.75f;

        // Slots 1065 and 1129 hold identical values: X 0.875–1.0, Y 0–0.25, drawn at half of
        // game.mSize.
        game.mUnitAndAtlasMatching[shift + 1065] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1065] = lSize*0.5f;
        game.mUnitSizesY[shift + 1065] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1065] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 1065] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1065] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1065] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1065] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 1065] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1065] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1065] = 0.25f;

        // Default for slot 1072: X 0.5–0.625 in the Y 0.75–1.0 row, replaced further down when the
        // side constant is 2. Slot 1074 takes the next cell, X 0.625–0.75, at the same half size.
        game.mUnitAndAtlasMatching[shift + 1072] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1072] = lSize*0.5f;
        game.mUnitSizesY[shift + 1072] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1072] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1072] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1072] = 0.625f;
        game.mLocationInTheAtlas10Y[shift + 1072] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1072] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1072] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1072] = 0.625f;
        game.mLocationInTheAtlas11Y[shift + 1072] = 1.0f;

        // Region X 0.53125–0.65625, Y 0–0.125, drawn 2.2 times game.mSize by 3.5/11.2 of it: 22 by
        // 3.125 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1073] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1073] = 2.2f*lSize;
        game.mUnitSizesY[shift + 1073] = 3.5f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1073] = 0.53125f;
        game.mLocationInTheAtlas00Y[shift + 1073] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1073] = 0.65625f;
        game.mLocationInTheAtlas10Y[shift + 1073] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1073] = 0.53125f;
        game.mLocationInTheAtlas01Y[shift + 1073] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1073] = 0.65625f;
        game.mLocationInTheAtlas11Y[shift + 1073] = 0.125f;

        game.mUnitAndAtlasMatching[shift + 1074] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1074] = lSize*0.5f;
        game.mUnitSizesY[shift + 1074] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1074] = 0.625f;
        game.mLocationInTheAtlas00Y[shift + 1074] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1074] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 1074] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1074] = 0.625f;
        game.mLocationInTheAtlas01Y[shift + 1074] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1074] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 1074] = 1.0f;

        // Same region as slot 1082 (X 0.0625–0.125, Y 0–0.03125) and the same width,
        // game.mSize/1.92, but only game.mSize/21 tall instead of game.mSize/11.2.
        game.mUnitAndAtlasMatching[shift + 1075] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1075] = lSize/1.9200001f;
        game.mUnitSizesY[shift + 1075] = lSize/21.0f;
        game.mLocationInTheAtlas00X[shift + 1075] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 1075] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1075] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1075] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1075] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 1075] = 0.03125f;
        game.mLocationInTheAtlas11X[shift + 1075] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1075] = 0.03125f;

        // Slots 1076 and 1077 are identical: X 0.75–0.875, Y 0.25–0.5, drawn 1.2 by 0.5 times
        // game.mSize. Slot 1103 samples the same region at 1.6 by 1/1.5.
        game.mUnitAndAtlasMatching[shift + 1076] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1076] = 1.2f*lSize;
        game.mUnitSizesY[shift + 1076] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1076] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1076] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1076] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1076] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1076] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1076] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1076] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1076] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 1077] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1077] = 1.2f*lSize;
        game.mUnitSizesY[shift + 1077] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1077] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1077] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1077] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1077] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1077] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1077] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1077] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1077] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 1078] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1078] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1078] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1078] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1078] = 0.09375f;
        game.mLocationInTheAtlas10X[shift + 1078] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1078] = 0.09375f;
        game.mLocationInTheAtlas01X[shift + 1078] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1078] = 0.21875f;
        game.mLocationInTheAtlas11X[shift + 1078] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1078] = 0.21875f;

        // Region X 0–0.125, Y 0.21875–0.25, drawn game.mSize by an eighth of it, 10 by 1.25 at
        // game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1079] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1079] = lSize;
        game.mUnitSizesY[shift + 1079] = lSize/8.0f;
        game.mLocationInTheAtlas00X[shift + 1079] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1079] = 0.21875f;
        game.mLocationInTheAtlas10X[shift + 1079] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1079] = 0.21875f;
        game.mLocationInTheAtlas01X[shift + 1079] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1079] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1079] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1079] = 0.25f;

        // Default for slot 1080: region X 0.46875–0.65625, Y 0.125–0.25, drawn 1.5 by 0.5 times
        // game.mSize. For side 2 its corners are later replaced by X 0.8125–1.0, Y 0–0.125, which
        // has the same 0.1875 by 0.125 span, so the size is kept.
        game.mUnitAndAtlasMatching[shift + 1080] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1080] = 3.0f*lSize/2.0f;
        game.mUnitSizesY[shift + 1080] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1080] = 0.46875f;
        game.mLocationInTheAtlas00Y[shift + 1080] = 0.125f;
        game.mLocationInTheAtlas10X[shift + 1080] = 0.65625f;
        game.mLocationInTheAtlas10Y[shift + 1080] = 0.125f;
        game.mLocationInTheAtlas01X[shift + 1080] = 0.46875f;
        game.mLocationInTheAtlas01Y[shift + 1080] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1080] = 0.65625f;
        game.mLocationInTheAtlas11Y[shift + 1080] = 0.25f;

        // Region X 0.75–0.875, Y 0.5–0.75, drawn game.mSize by half of it. Slots 1121 and 1122,
        // and the side-2 form of slot 1072, use this same region at other sizes.
        game.mUnitAndAtlasMatching[shift + 1081] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1081] = lSize;
        game.mUnitSizesY[shift + 1081] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1081] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1081] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1081] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1081] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1081] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1081] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1081] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1081] = 0.75f;

        // Same size as slot 1040, with the region moved one 0.0625 step along X.
        game.mUnitAndAtlasMatching[shift + 1082] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1082] = lSize/1.9200001f;
        game.mUnitSizesY[shift + 1082] = lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1082] = 0.0625f;
        game.mLocationInTheAtlas00Y[shift + 1082] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1082] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1082] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1082] = 0.0625f;
        game.mLocationInTheAtlas01Y[shift + 1082] = 0.03125f;
        game.mLocationInTheAtlas11X[shift + 1082] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1082] = 0.03125f;

        // Region X 0.875–1.0, Y 0.5–0.75, drawn game.mSize by game.mSize/1.6.
        game.mUnitAndAtlasMatching[shift + 1083] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1083] = lSize;
        game.mUnitSizesY[shift + 1083] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 1083] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 1083] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1083] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1083] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1083] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 1083] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1083] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1083] = 0.75f;

        // Slots 1084 to 1086 sample three adjacent strips of equal width, about 0.043 each, from X
        // 0.65625 to 0.785156, all over Y 0.0625–0.1640625. All three share one size: game.mSize/6
        // by 0.19697 times game.mSize, about 1.67 by 1.97 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1084] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1084] = lSize/6.0f;
        game.mUnitSizesY[shift + 1084] = 0.19697f*lSize;
        game.mLocationInTheAtlas00X[shift + 1084] = 0.65625f;
        game.mLocationInTheAtlas00Y[shift + 1084] = 0.0625f;
        game.mLocationInTheAtlas10X[shift + 1084] = 0.69922f;
        game.mLocationInTheAtlas10Y[shift + 1084] = 0.0625f;
        game.mLocationInTheAtlas01X[shift + 1084] = 0.65625f;
        game.mLocationInTheAtlas01Y[shift + 1084] = 0.1640625f;
        game.mLocationInTheAtlas11X[shift + 1084] = 0.69922f;
        game.mLocationInTheAtlas11Y[shift + 1084] = 0.1640625f;

        game.mUnitAndAtlasMatching[shift + 1085] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1085] = lSize/6.0f;
        game.mUnitSizesY[shift + 1085] = 0.19697f*lSize;
        game.mLocationInTheAtlas00X[shift + 1085] = 0.69922f;
        game.mLocationInTheAtlas00Y[shift + 1085] = 0.0625f;
        game.mLocationInTheAtlas10X[shift + 1085] = 0.742187f;
        game.mLocationInTheAtlas10Y[shift + 1085] = 0.0625f;
        game.mLocationInTheAtlas01X[shift + 1085] = 0.69922f;
        game.mLocationInTheAtlas01Y[shift + 1085] = 0.1640625f;
        game.mLocationInTheAtlas11X[shift + 1085] = 0.742187f;
        game.mLocationInTheAtlas11Y[shift + 1085] = 0.1640625f;

        game.mUnitAndAtlasMatching[shift + 1086] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1086] = lSize/6.0f;
        game.mUnitSizesY[shift + 1086] = 0.19697f*lSize;
        game.mLocationInTheAtlas00X[shift + 1086] = 0.742187f;
        game.mLocationInTheAtlas00Y[shift + 1086] = 0.0625f;
        game.mLocationInTheAtlas10X[shift + 1086] = 0.785156f;
        game.mLocationInTheAtlas10Y[shift + 1086] = 0.0625f;
        game.mLocationInTheAtlas01X[shift + 1086] = 0.742187f;
        game.mLocationInTheAtlas01Y[shift + 1086] = 0.1640625f;
        game.mLocationInTheAtlas11X[shift + 1086] = 0.785156f;
        game.mLocationInTheAtlas11Y[shift + 1086] = 0.1640625f;

        // Default for slot 1087: X 0.75–0.875 of the Y 0.75–1.0 row. For side 2 it is later moved
        // to X 0.875–1.0, the region slot 1088 holds here.
        game.mUnitAndAtlasMatching[shift + 1087] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1087] = lSize*0.5f;
        game.mUnitSizesY[shift + 1087] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1087] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1087] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1087] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1087] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1087] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1087] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1087] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1087] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 1088] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1088] = lSize*0.5f;
        game.mUnitSizesY[shift + 1088] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1088] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 1088] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1088] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1088] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1088] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 1088] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1088] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1088] = 1.0f;

        // Slots 1089 and 1090 share the region X 0–0.125, Y 0.5–0.625 and a width of 4 times
        // game.mSize. They differ in height: 2/11.2 of game.mSize (about 1.79 at game.mSize 10)
        // against 1/3.5 (about 2.86).
        game.mUnitAndAtlasMatching[shift + 1089] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1089] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1089] = 2.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1089] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1089] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1089] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1089] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1089] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1089] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 1089] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1089] = 0.625f;

        game.mUnitAndAtlasMatching[shift + 1090] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1090] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1090] = lSize/3.5f;
        game.mLocationInTheAtlas00X[shift + 1090] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1090] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1090] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1090] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1090] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1090] = 0.625f;
        game.mLocationInTheAtlas11X[shift + 1090] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1090] = 0.625f;

        // Region X 0.125–0.25, Y 0.25–0.5, drawn at half of game.mSize.
        game.mUnitAndAtlasMatching[shift + 1091] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1091] = lSize*0.5f;
        game.mUnitSizesY[shift + 1091] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1091] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1091] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1091] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1091] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1091] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1091] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1091] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1091] = 0.5f;

        // Slots 1092 and 1128 share the region X 0–0.125, Y 0.75–1.0. 1092 is drawn 1 by 0.5 times
        // game.mSize, and 1128 is drawn 1.5 square.
        game.mUnitAndAtlasMatching[shift + 1092] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1092] = lSize;
        game.mUnitSizesY[shift + 1092] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1092] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1092] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1092] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1092] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1092] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1092] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1092] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1092] = 1.0f;

        // Slots 1093 and 1095 use slot 1041's X span but twice its Y span, 0–0.25, with a height
        // of 4/11.2 times game.mSize (about 3.57 at game.mSize 10) and widths of 4 and 1 times
        // game.mSize. Slot 1094 uses X 0–0.125, Y 0.5–0.75 at 4 by 4/11.2.
        game.mUnitAndAtlasMatching[shift + 1093] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1093] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1093] = 4.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1093] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1093] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1093] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1093] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1093] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1093] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1093] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1093] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1094] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1094] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1094] = 4.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1094] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1094] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1094] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1094] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1094] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1094] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1094] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1094] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 1095] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1095] = lSize;
        game.mUnitSizesY[shift + 1095] = 4.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1095] = 0.34375f;
        game.mLocationInTheAtlas00Y[shift + 1095] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1095] = 0.46875f;
        game.mLocationInTheAtlas10Y[shift + 1095] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1095] = 0.34375f;
        game.mLocationInTheAtlas01Y[shift + 1095] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1095] = 0.46875f;
        game.mLocationInTheAtlas11Y[shift + 1095] = 0.25f;

        // Slots 1096 and 1097 share the region X 0.47–0.71, Y 0–0.25 and a height of 20/11.2 times
        // game.mSize, about 17.86 at game.mSize 10. Their widths are 4 and 2 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 1096] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1096] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1096] = 20.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1096] = 0.47f;
        game.mLocationInTheAtlas00Y[shift + 1096] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1096] = 0.71f;
        game.mLocationInTheAtlas10Y[shift + 1096] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1096] = 0.47f;
        game.mLocationInTheAtlas01Y[shift + 1096] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1096] = 0.71f;
        game.mLocationInTheAtlas11Y[shift + 1096] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1097] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1097] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1097] = 20.0f*lSize/11.2f;
        game.mLocationInTheAtlas00X[shift + 1097] = 0.47f;
        game.mLocationInTheAtlas00Y[shift + 1097] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1097] = 0.71f;
        game.mLocationInTheAtlas10Y[shift + 1097] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1097] = 0.47f;
        game.mLocationInTheAtlas01Y[shift + 1097] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1097] = 0.71f;
        game.mLocationInTheAtlas11Y[shift + 1097] = 0.25f;

        // Region X 0.21875–0.34375, Y 0–0.125, drawn 1.7 by 0.5 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 1098] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1098] = 1.7f*lSize;
        game.mUnitSizesY[shift + 1098] = lSize/2.0f;
        game.mLocationInTheAtlas00X[shift + 1098] = 0.21875f;
        game.mLocationInTheAtlas00Y[shift + 1098] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1098] = 0.34375f;
        game.mLocationInTheAtlas10Y[shift + 1098] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1098] = 0.21875f;
        game.mLocationInTheAtlas01Y[shift + 1098] = 0.125f;
        game.mLocationInTheAtlas11X[shift + 1098] = 0.34375f;
        game.mLocationInTheAtlas11Y[shift + 1098] = 0.125f;

        // Slots 1099 to 1101 return to adjAtlas - 11, the atlas of slots 113 to 121. Slots 1099
        // and 1100 are adjacent 0.0625 cells at X 0.125–0.1875 and 0.1875–0.25, Y 0–0.0625, both
        // drawn game.mSize/1.5 by game.mSize/7.
        game.mUnitAndAtlasMatching[shift + 1099] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1099] = lSize/1.5f;
        game.mUnitSizesY[shift + 1099] = lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1099] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1099] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1099] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1099] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1099] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1099] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 1099] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1099] = 0.0625f;

        game.mUnitAndAtlasMatching[shift + 1100] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1100] = lSize/1.5f;
        game.mUnitSizesY[shift + 1100] = lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1100] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1100] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1100] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1100] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1100] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1100] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 1100] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1100] = 0.0625f;

        // vertically mirrored copy of the previous unit
        game.mUnitAndAtlasMatching[shift + 1101] = adjAtlas - 11;
        game.mUnitSizesX[shift + 1101] = lSize/1.5f;
        game.mUnitSizesY[shift + 1101] = lSize/7.0f;
        // The Y values of slot 1100 are swapped: the 00 and 10 corners take 0.0625, and the 01 and
        // 11 corners take 0.0.
        game.mLocationInTheAtlas00X[shift + 1101] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1101] = 0.0625f;
        game.mLocationInTheAtlas10X[shift + 1101] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1101] = 0.0625f;
        game.mLocationInTheAtlas01X[shift + 1101] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1101] = 0.0f;
        game.mLocationInTheAtlas11X[shift + 1101] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1101] = 0.0f;

        // Side-2 replacement for slot 1080. Like the one for slots 303 and 304, it must follow the
        // default write, and only the corner values differ from it.
        if(isGW){
            if(Constants.mSide == 2){
                game.mUnitAndAtlasMatching[shift + 1080] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1080] = 3.0f*lSize/2.0f;
                game.mUnitSizesY[shift + 1080] = lSize/2.0f;
                game.mLocationInTheAtlas00X[shift + 1080] = 0.8125f;
                game.mLocationInTheAtlas00Y[shift + 1080] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1080] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 1080] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1080] = 0.8125f;
                game.mLocationInTheAtlas01Y[shift + 1080] = 0.125f;
                game.mLocationInTheAtlas11X[shift + 1080] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 1080] = 0.125f;
            }
        } else {
            // The same replacement driven by Constants.mSideAI for the second set; it lands at
            // index 128 + 1080 = 1208.
            if(Constants.mSideAI == 2){
                game.mUnitAndAtlasMatching[shift + 1080] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1080] = 3.0f*lSize/2.0f;
                game.mUnitSizesY[shift + 1080] = lSize/2.0f;
                game.mLocationInTheAtlas00X[shift + 1080] = 0.8125f;
                game.mLocationInTheAtlas00Y[shift + 1080] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1080] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 1080] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1080] = 0.8125f;
                game.mLocationInTheAtlas01Y[shift + 1080] = 0.125f;
                game.mLocationInTheAtlas11X[shift + 1080] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 1080] = 0.125f;
            }
        }

        // Region X 0.125–0.375, Y 0.8125–0.9375, drawn game.mSize by a quarter of it. Slot 1114
        // receives exactly these values when its side constant is 2 or 3.
        game.mUnitAndAtlasMatching[shift + 1102] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1102] = lSize;
        game.mUnitSizesY[shift + 1102] = lSize/4.0f;
        game.mLocationInTheAtlas00X[shift + 1102] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1102] = 0.8125f;
        game.mLocationInTheAtlas10X[shift + 1102] = 0.375f;
        game.mLocationInTheAtlas10Y[shift + 1102] = 0.8125f;
        game.mLocationInTheAtlas01X[shift + 1102] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1102] = 0.9375f;
        game.mLocationInTheAtlas11X[shift + 1102] = 0.375f;
        game.mLocationInTheAtlas11Y[shift + 1102] = 0.9375f;

        // Same region as slots 1076 and 1077, drawn 1.6 by 1/1.5 times game.mSize, 16 by about
        // 6.67 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1103] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1103] = 1.6f*lSize;
        game.mUnitSizesY[shift + 1103] = lSize/1.5f;
        game.mLocationInTheAtlas00X[shift + 1103] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1103] = 0.25f;
        game.mLocationInTheAtlas10X[shift + 1103] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1103] = 0.25f;
        game.mLocationInTheAtlas01X[shift + 1103] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1103] = 0.5f;
        game.mLocationInTheAtlas11X[shift + 1103] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1103] = 0.5f;

        game.mUnitAndAtlasMatching[shift + 1104] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1104] = lSize;
        game.mUnitSizesY[shift + 1104] = lSize;
        game.mLocationInTheAtlas00X[shift + 1104] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1104] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1104] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1104] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1104] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1104] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1104] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1104] = 0.75f;

        // Side-2 replacements for slots 1087 and 1072. Both defaults are written earlier, so these
        // later writes win; moving this block above them would undo the side-2 corners.
        if(isGW){
            if(Constants.mSide == 2){
                // Slot 1087 moves one 0.125 step along X to 0.875–1.0, so for side 2 it samples
                // the same region as slot 1088.
                game.mUnitAndAtlasMatching[shift + 1087] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1087] = lSize*0.5f;
                game.mUnitSizesY[shift + 1087] = lSize*0.5f;
                game.mLocationInTheAtlas00X[shift + 1087] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 1087] = 0.75f;
                game.mLocationInTheAtlas10X[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 1087] = 0.75f;
                game.mLocationInTheAtlas01X[shift + 1087] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas11X[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 1087] = 1.0f;

                // Slot 1072 moves to X 0.75–0.875, Y 0.5–0.75, the region of slot 1081, and keeps
                // its half size.
                game.mUnitAndAtlasMatching[shift + 1072] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1072] = lSize*0.5f;
                game.mUnitSizesY[shift + 1072] = lSize*0.5f;
                game.mLocationInTheAtlas00X[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas00Y[shift + 1072] = 0.5f;
                game.mLocationInTheAtlas10X[shift + 1072] = 0.875f;
                game.mLocationInTheAtlas10Y[shift + 1072] = 0.5f;
                game.mLocationInTheAtlas01X[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas01Y[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas11X[shift + 1072] = 0.875f;
                game.mLocationInTheAtlas11Y[shift + 1072] = 0.75f;
            }
        } else {
            // The second-set copy of the same two replacements, keyed on Constants.mSideAI.
            if(Constants.mSideAI == 2){
                game.mUnitAndAtlasMatching[shift + 1087] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1087] = lSize*0.5f;
                game.mUnitSizesY[shift + 1087] = lSize*0.5f;
                game.mLocationInTheAtlas00X[shift + 1087] = 0.875f;
                game.mLocationInTheAtlas00Y[shift + 1087] = 0.75f;
                game.mLocationInTheAtlas10X[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas10Y[shift + 1087] = 0.75f;
                game.mLocationInTheAtlas01X[shift + 1087] = 0.875f;
                game.mLocationInTheAtlas01Y[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas11X[shift + 1087] = 1.0f;
                game.mLocationInTheAtlas11Y[shift + 1087] = 1.0f;

                game.mUnitAndAtlasMatching[shift + 1072] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1072] = lSize*0.5f;
                game.mUnitSizesY[shift + 1072] = lSize*0.5f;
                game.mLocationInTheAtlas00X[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas00Y[shift + 1072] = 0.5f;
                game.mLocationInTheAtlas10X[shift + 1072] = 0.875f;
                game.mLocationInTheAtlas10Y[shift + 1072] = 0.5f;
                game.mLocationInTheAtlas01X[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas01Y[shift + 1072] = 0.75f;
                game.mLocationInTheAtlas11X[shift + 1072] = 0.875f;
                game.mLocationInTheAtlas11Y[shift + 1072] = 0.75f;
            }
        }

        // Slots 1105 and 1106 are drawn alike, 2/1.6 by 1/1.6 times game.mSize (12.5 by 6.25 at
        // game.mSize 10). They sample 0.25-wide regions of the Y 0.75–1.0 row: X 0.625–0.875 and
        // 0.375–0.625.
        game.mUnitAndAtlasMatching[shift + 1105] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1105] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 1105] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 1105] = 0.625f;
        game.mLocationInTheAtlas00Y[shift + 1105] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1105] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1105] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1105] = 0.625f;
        game.mLocationInTheAtlas01Y[shift + 1105] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1105] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1105] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 1106] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1106] = 2.0f*lSize/1.6f;
        game.mUnitSizesY[shift + 1106] = lSize/1.6f;
        game.mLocationInTheAtlas00X[shift + 1106] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 1106] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1106] = 0.625f;
        game.mLocationInTheAtlas10Y[shift + 1106] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1106] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 1106] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1106] = 0.625f;
        game.mLocationInTheAtlas11Y[shift + 1106] = 1.0f;

        // Shares slot 1063's region at the smaller size game.mSize/2.8, about 3.57 at game.mSize
        // 10.
        game.mUnitAndAtlasMatching[shift + 1107] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1107] = lSize/2.8f;
        game.mUnitSizesY[shift + 1107] = lSize/2.8f;
        game.mLocationInTheAtlas00X[shift + 1107] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1107] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1107] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1107] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1107] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1107] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1107] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1107] = 0.75f;

        // Slots 1109 and 1111 share the region X 0.125–0.1875, Y 0.21875–0.25. 1109 is drawn 3 by
        // 1/8 times game.mSize and 1111 is drawn 4 by 1, so at game.mSize 10 the same strip
        // becomes 30 by 1.25 or 40 by 10.
        game.mUnitAndAtlasMatching[shift + 1109] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1109] = 3.0f*lSize;
        game.mUnitSizesY[shift + 1109] = lSize/8.0f;
        game.mLocationInTheAtlas00X[shift + 1109] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1109] = 0.21875f;
        game.mLocationInTheAtlas10X[shift + 1109] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1109] = 0.21875f;
        game.mLocationInTheAtlas01X[shift + 1109] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1109] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1109] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1109] = 0.25f;

        // Slots 1110 and 1112 share the region X 0.1875–0.21875, Y 0.1875–0.25. 1110 is drawn 2 by
        // 1 times game.mSize, while 1112 is only game.mSize/9 square, about 1.11 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1110] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1110] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1110] = lSize;
        game.mLocationInTheAtlas00X[shift + 1110] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1110] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1110] = 0.21875f;
        game.mLocationInTheAtlas10Y[shift + 1110] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1110] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1110] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1110] = 0.21875f;
        game.mLocationInTheAtlas11Y[shift + 1110] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1111] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1111] = 4.0f*lSize;
        game.mUnitSizesY[shift + 1111] = lSize;
        game.mLocationInTheAtlas00X[shift + 1111] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1111] = 0.21875f;
        game.mLocationInTheAtlas10X[shift + 1111] = 0.1875f;
        game.mLocationInTheAtlas10Y[shift + 1111] = 0.21875f;
        game.mLocationInTheAtlas01X[shift + 1111] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1111] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1111] = 0.1875f;
        game.mLocationInTheAtlas11Y[shift + 1111] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1112] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1112] = lSize/9.0f;
        game.mUnitSizesY[shift + 1112] = lSize/9.0f;
        game.mLocationInTheAtlas00X[shift + 1112] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1112] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1112] = 0.21875f;
        game.mLocationInTheAtlas10Y[shift + 1112] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1112] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1112] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1112] = 0.21875f;
        game.mLocationInTheAtlas11Y[shift + 1112] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1113] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1113] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1113] = 2.0f*lSize/7.0f;
        game.mLocationInTheAtlas00X[shift + 1113] = 0.21875f;
        game.mLocationInTheAtlas00Y[shift + 1113] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1113] = 0.34375f;
        game.mLocationInTheAtlas10Y[shift + 1113] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1113] = 0.21875f;
        game.mLocationInTheAtlas01Y[shift + 1113] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1113] = 0.34375f;
        game.mLocationInTheAtlas11Y[shift + 1113] = 0.25f;

        // this unit only exists for sides 1, 2 and 3
        if(isGW){
            // Sides 2 and 3 give slot 1114 exactly the values of slot 1102.
            if(Constants.mSide == 2 || Constants.mSide == 3){
                game.mUnitAndAtlasMatching[shift + 1114] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1114] = lSize;
                game.mUnitSizesY[shift + 1114] = lSize/4.0f;
                game.mLocationInTheAtlas00X[shift + 1114] = 0.125f;
                game.mLocationInTheAtlas00Y[shift + 1114] = 0.8125f;
                game.mLocationInTheAtlas10X[shift + 1114] = 0.375f;
                game.mLocationInTheAtlas10Y[shift + 1114] = 0.8125f;
                game.mLocationInTheAtlas01X[shift + 1114] = 0.125f;
                game.mLocationInTheAtlas01Y[shift + 1114] = 0.9375f;
                game.mLocationInTheAtlas11X[shift + 1114] = 0.375f;
                game.mLocationInTheAtlas11Y[shift + 1114] = 0.9375f;
            }
            // Side 1 gives slot 1114 exactly the values of slot 1045. The two tests cannot both
            // hold, so at most one block writes the slot; for any other value of Constants.mSide
            // the slot keeps whatever it held before the call.
            if(Constants.mSide == 1){
                game.mUnitAndAtlasMatching[shift + 1114] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1114] = lSize;
                game.mUnitSizesY[shift + 1114] = lSize/4.0f;
                game.mLocationInTheAtlas00X[shift + 1114] = 0.0f;
                game.mLocationInTheAtlas00Y[shift + 1114] = 0.75f;
                game.mLocationInTheAtlas10X[shift + 1114] = 0.5f;
                game.mLocationInTheAtlas10Y[shift + 1114] = 0.75f;
                game.mLocationInTheAtlas01X[shift + 1114] = 0.0f;
                game.mLocationInTheAtlas01Y[shift + 1114] = 1.0f;
                game.mLocationInTheAtlas11X[shift + 1114] = 0.5f;
                game.mLocationInTheAtlas11Y[shift + 1114] = 1.0f;
            }
        } else {
            // Second-set version keyed on Constants.mSideAI, writing index 128 + 1114 = 1242 with
            // the values of slot 1102.
            if(Constants.mSideAI == 2 || Constants.mSideAI == 3){
                game.mUnitAndAtlasMatching[shift + 1114] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1114] = lSize;
                game.mUnitSizesY[shift + 1114] = lSize/4.0f;
                game.mLocationInTheAtlas00X[shift + 1114] = 0.125f;
                game.mLocationInTheAtlas00Y[shift + 1114] = 0.8125f;
                game.mLocationInTheAtlas10X[shift + 1114] = 0.375f;
                game.mLocationInTheAtlas10Y[shift + 1114] = 0.8125f;
                game.mLocationInTheAtlas01X[shift + 1114] = 0.125f;
                game.mLocationInTheAtlas01Y[shift + 1114] = 0.9375f;
                game.mLocationInTheAtlas11X[shift + 1114] = 0.375f;
                game.mLocationInTheAtlas11Y[shift + 1114] = 0.9375f;
            }
            // Second-set side-1 case, copying the values of slot 1045; other values of
            // Constants.mSideAI leave index 1242 unchanged.
            if(Constants.mSideAI == 1){
                game.mUnitAndAtlasMatching[shift + 1114] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1114] = lSize;
                game.mUnitSizesY[shift + 1114] = lSize/4.0f;
                game.mLocationInTheAtlas00X[shift + 1114] = 0.0f;
                game.mLocationInTheAtlas00Y[shift + 1114] = 0.75f;
                game.mLocationInTheAtlas10X[shift + 1114] = 0.5f;
                game.mLocationInTheAtlas10Y[shift + 1114] = 0.75f;
                game.mLocationInTheAtlas01X[shift + 1114] = 0.0f;
                game.mLocationInTheAtlas01Y[shift + 1114] = 1.0f;
                game.mLocationInTheAtlas11X[shift + 1114] = 0.5f;
                game.mLocationInTheAtlas11Y[shift + 1114] = 1.0f;
            }
        }

        // Slot 1044's region, X 0.1875–0.21875, Y 0–0.0625, drawn 2 by 2 times game.mSize.
        game.mUnitAndAtlasMatching[shift + 1117] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1117] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1117] = 2.0f*lSize;
        game.mLocationInTheAtlas00X[shift + 1117] = 0.1875f;
        game.mLocationInTheAtlas00Y[shift + 1117] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1117] = 0.21875f;
        game.mLocationInTheAtlas10Y[shift + 1117] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1117] = 0.1875f;
        game.mLocationInTheAtlas01Y[shift + 1117] = 0.0625f;
        game.mLocationInTheAtlas11X[shift + 1117] = 0.21875f;
        game.mLocationInTheAtlas11Y[shift + 1117] = 0.0625f;

        // Slots 1118 and 1119 are identical by default: X 0.7852–0.875, Y 0–0.1795, drawn
        // game.mSize square. For side 2 both move to X 0.71875–0.8085, a span of nearly the same
        // width (about 0.0898), so the size stays.
        game.mUnitAndAtlasMatching[shift + 1118] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1118] = lSize;
        game.mUnitSizesY[shift + 1118] = lSize;
        game.mLocationInTheAtlas00X[shift + 1118] = 0.7852f;
        game.mLocationInTheAtlas00Y[shift + 1118] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1118] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1118] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1118] = 0.7852f;
        game.mLocationInTheAtlas01Y[shift + 1118] = 0.1795f;
        game.mLocationInTheAtlas11X[shift + 1118] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1118] = 0.1795f;

        game.mUnitAndAtlasMatching[shift + 1119] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1119] = lSize;
        game.mUnitSizesY[shift + 1119] = lSize;
        game.mLocationInTheAtlas00X[shift + 1119] = 0.7852f;
        game.mLocationInTheAtlas00Y[shift + 1119] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1119] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1119] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1119] = 0.7852f;
        game.mLocationInTheAtlas01Y[shift + 1119] = 0.1795f;
        game.mLocationInTheAtlas11X[shift + 1119] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1119] = 0.1795f;

        // Side-2 replacement for both slots. As with the other replacements, it must come after
        // their default writes.
        if(isGW){
            if(Constants.mSide == 2){
                game.mUnitAndAtlasMatching[shift + 1118] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1118] = lSize;
                game.mUnitSizesY[shift + 1118] = lSize;
                game.mLocationInTheAtlas00X[shift + 1118] = 0.71875f;
                game.mLocationInTheAtlas00Y[shift + 1118] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1118] = 0.8085f;
                game.mLocationInTheAtlas10Y[shift + 1118] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1118] = 0.71875f;
                game.mLocationInTheAtlas01Y[shift + 1118] = 0.1795f;
                game.mLocationInTheAtlas11X[shift + 1118] = 0.8085f;
                game.mLocationInTheAtlas11Y[shift + 1118] = 0.1795f;

                game.mUnitAndAtlasMatching[shift + 1119] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1119] = lSize;
                game.mUnitSizesY[shift + 1119] = lSize;
                game.mLocationInTheAtlas00X[shift + 1119] = 0.71875f;
                game.mLocationInTheAtlas00Y[shift + 1119] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1119] = 0.8085f;
                game.mLocationInTheAtlas10Y[shift + 1119] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1119] = 0.71875f;
                game.mLocationInTheAtlas01Y[shift + 1119] = 0.1795f;
                game.mLocationInTheAtlas11X[shift + 1119] = 0.8085f;
                game.mLocationInTheAtlas11Y[shift + 1119] = 0.1795f;
            }
        } else {
            // Second-set copy keyed on Constants.mSideAI, landing at indices 1246 and 1247.
            if(Constants.mSideAI == 2){
                game.mUnitAndAtlasMatching[shift + 1118] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1118] = lSize;
                game.mUnitSizesY[shift + 1118] = lSize;
                game.mLocationInTheAtlas00X[shift + 1118] = 0.71875f;
                game.mLocationInTheAtlas00Y[shift + 1118] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1118] = 0.8085f;
                game.mLocationInTheAtlas10Y[shift + 1118] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1118] = 0.71875f;
                game.mLocationInTheAtlas01Y[shift + 1118] = 0.1795f;
                game.mLocationInTheAtlas11X[shift + 1118] = 0.8085f;
                game.mLocationInTheAtlas11Y[shift + 1118] = 0.1795f;

                game.mUnitAndAtlasMatching[shift + 1119] = adjAtlas + 4;
                game.mUnitSizesX[shift + 1119] = lSize;
                game.mUnitSizesY[shift + 1119] = lSize;
                game.mLocationInTheAtlas00X[shift + 1119] = 0.71875f;
                game.mLocationInTheAtlas00Y[shift + 1119] = 0.0f;
                game.mLocationInTheAtlas10X[shift + 1119] = 0.8085f;
                game.mLocationInTheAtlas10Y[shift + 1119] = 0.0f;
                game.mLocationInTheAtlas01X[shift + 1119] = 0.71875f;
                game.mLocationInTheAtlas01Y[shift + 1119] = 0.1795f;
                game.mLocationInTheAtlas11X[shift + 1119] = 0.8085f;
                game.mLocationInTheAtlas11Y[shift + 1119] = 0.1795f;
            }
        }

        // Slots 1121 and 1122 are identical: slot 1081's region drawn 2 by 0.6 times game.mSize,
        // 20 by 6 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1121] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1121] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1121] = 0.6f*lSize;
        game.mLocationInTheAtlas00X[shift + 1121] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1121] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1121] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1121] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1121] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1121] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1121] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1121] = 0.75f;

        game.mUnitAndAtlasMatching[shift + 1122] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1122] = 2.0f*lSize;
        game.mUnitSizesY[shift + 1122] = 0.6f*lSize;
        game.mLocationInTheAtlas00X[shift + 1122] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1122] = 0.5f;
        game.mLocationInTheAtlas10X[shift + 1122] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1122] = 0.5f;
        game.mLocationInTheAtlas01X[shift + 1122] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1122] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1122] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1122] = 0.75f;

        // Region X 0–0.125, Y 0.625–0.75, drawn 3.6 by 0.9 times game.mSize, 36 by 9 at game.mSize
        // 10.
        game.mUnitAndAtlasMatching[shift + 1123] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1123] = 3.6f*lSize;
        game.mUnitSizesY[shift + 1123] = 0.9f*lSize;
        game.mLocationInTheAtlas00X[shift + 1123] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1123] = 0.625f;
        game.mLocationInTheAtlas10X[shift + 1123] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1123] = 0.625f;
        game.mLocationInTheAtlas01X[shift + 1123] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1123] = 0.75f;
        game.mLocationInTheAtlas11X[shift + 1123] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1123] = 0.75f;

        // Region X 0.125–0.25, Y 0.75–0.78125 (0.125 by 0.03125), drawn 1.8 by 0.225 times
        // game.mSize. That is the same drawn shape as slots 363 and 364, but on the +4 atlas.
        game.mUnitAndAtlasMatching[shift + 1124] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1124] = 1.8f*lSize;
        game.mUnitSizesY[shift + 1124] = 0.225f*lSize;
        game.mLocationInTheAtlas00X[shift + 1124] = 0.125f;
        game.mLocationInTheAtlas00Y[shift + 1124] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1124] = 0.25f;
        game.mLocationInTheAtlas10Y[shift + 1124] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1124] = 0.125f;
        game.mLocationInTheAtlas01Y[shift + 1124] = 0.78125f;
        game.mLocationInTheAtlas11X[shift + 1124] = 0.25f;
        game.mLocationInTheAtlas11Y[shift + 1124] = 0.78125f;

        // Slots 1125 to 1127 take the 0.125 cells starting at X 0.375, 0.625 and 0.875 in the Y
        // 0.75–1.0 row, each drawn 0.505 by 0.5 times game.mSize (5.05 by 5 at game.mSize 10). The
        // last two regions match those of slots 1074 and 1088, which are drawn 0.5 square.
        game.mUnitAndAtlasMatching[shift + 1125] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1125] = 0.505f*lSize;
        game.mUnitSizesY[shift + 1125] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1125] = 0.375f;
        game.mLocationInTheAtlas00Y[shift + 1125] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1125] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1125] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1125] = 0.375f;
        game.mLocationInTheAtlas01Y[shift + 1125] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1125] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1125] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 1126] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1126] = 0.505f*lSize;
        game.mUnitSizesY[shift + 1126] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1126] = 0.625f;
        game.mLocationInTheAtlas00Y[shift + 1126] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1126] = 0.75f;
        game.mLocationInTheAtlas10Y[shift + 1126] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1126] = 0.625f;
        game.mLocationInTheAtlas01Y[shift + 1126] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1126] = 0.75f;
        game.mLocationInTheAtlas11Y[shift + 1126] = 1.0f;

        game.mUnitAndAtlasMatching[shift + 1127] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1127] = 0.505f*lSize;
        game.mUnitSizesY[shift + 1127] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1127] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 1127] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1127] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1127] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1127] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 1127] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1127] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1127] = 1.0f;

        // Slot 1092's region, X 0–0.125, Y 0.75–1.0, drawn 1.5 times game.mSize square.
        game.mUnitAndAtlasMatching[shift + 1128] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1128] = 1.5f*lSize;
        game.mUnitSizesY[shift + 1128] = 1.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 1128] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1128] = 0.75f;
        game.mLocationInTheAtlas10X[shift + 1128] = 0.125f;
        game.mLocationInTheAtlas10Y[shift + 1128] = 0.75f;
        game.mLocationInTheAtlas01X[shift + 1128] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1128] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1128] = 0.125f;
        game.mLocationInTheAtlas11Y[shift + 1128] = 1.0f;

        // Repeats every value of slot 1065.
        game.mUnitAndAtlasMatching[shift + 1129] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1129] = lSize*0.5f;
        game.mUnitSizesY[shift + 1129] = lSize*0.5f;
        game.mLocationInTheAtlas00X[shift + 1129] = 0.875f;
        game.mLocationInTheAtlas00Y[shift + 1129] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1129] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1129] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1129] = 0.875f;
        game.mLocationInTheAtlas01Y[shift + 1129] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1129] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1129] = 0.25f;

        // Slots 1130 to 1134 all sample X 0.75–0.875, Y 0.1875–0.25 at a height of 0.15 times
        // game.mSize. Their widths fall by 0.15 at each step: 0.9, 0.75, 0.6, 0.45 and 0.3. At
        // game.mSize 10 they are 9, 7.5, 6, 4.5 and 3 by 1.5, so the last one is twice as wide as
        // tall.
        game.mUnitAndAtlasMatching[shift + 1130] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1130] = 0.9f*lSize;
        game.mUnitSizesY[shift + 1130] = 0.15f*lSize;
        game.mLocationInTheAtlas00X[shift + 1130] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1130] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1130] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1130] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1130] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1130] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1130] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1130] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1131] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1131] = lSize*0.75f;
        game.mUnitSizesY[shift + 1131] = 0.15f*lSize;
        game.mLocationInTheAtlas00X[shift + 1131] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1131] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1131] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1131] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1131] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1131] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1131] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1131] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1132] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1132] = 0.6f*lSize;
        game.mUnitSizesY[shift + 1132] = 0.15f*lSize;
        game.mLocationInTheAtlas00X[shift + 1132] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1132] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1132] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1132] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1132] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1132] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1132] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1132] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1133] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1133] = 0.45f*lSize;
        game.mUnitSizesY[shift + 1133] = 0.15f*lSize;
        game.mLocationInTheAtlas00X[shift + 1133] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1133] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1133] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1133] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1133] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1133] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1133] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1133] = 0.25f;

        game.mUnitAndAtlasMatching[shift + 1134] = adjAtlas + 4;
        game.mUnitSizesX[shift + 1134] = 0.3f*lSize;
        game.mUnitSizesY[shift + 1134] = 0.15f*lSize;
        game.mLocationInTheAtlas00X[shift + 1134] = 0.75f;
        game.mLocationInTheAtlas00Y[shift + 1134] = 0.1875f;
        game.mLocationInTheAtlas10X[shift + 1134] = 0.875f;
        game.mLocationInTheAtlas10Y[shift + 1134] = 0.1875f;
        game.mLocationInTheAtlas01X[shift + 1134] = 0.75f;
        game.mLocationInTheAtlas01Y[shift + 1134] = 0.25f;
        game.mLocationInTheAtlas11X[shift + 1134] = 0.875f;
        game.mLocationInTheAtlas11Y[shift + 1134] = 0.25f;

        // Slot 1052 is written near the end, but it lands in its own index, so its position does
        // not interact with the side replacements above. It uses adjAtlas + 6 (atlas 22 or 23) and
        // takes the X 0–0.5 half like slot 1055, drawn 0.7 times game.mSize square.
        game.mUnitAndAtlasMatching[shift + 1052] = adjAtlas + 6;
        game.mUnitSizesX[shift + 1052] = lSize*0.7f;
        game.mUnitSizesY[shift + 1052] = lSize*0.7f;
        game.mLocationInTheAtlas00X[shift + 1052] = 0.0f;
        game.mLocationInTheAtlas00Y[shift + 1052] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1052] = 0.5f;
        game.mLocationInTheAtlas10Y[shift + 1052] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1052] = 0.0f;
        game.mLocationInTheAtlas01Y[shift + 1052] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1052] = 0.5f;
        game.mLocationInTheAtlas11Y[shift + 1052] = 1.0f;

        // The only entry on the X 0.5–1.0 half of the adjAtlas + 6 atlas, drawn 2.5 times
        // game.mSize square, 25 at game.mSize 10.
        game.mUnitAndAtlasMatching[shift + 1066] = adjAtlas + 6;
        game.mUnitSizesX[shift + 1066] = 2.5f*lSize;
        game.mUnitSizesY[shift + 1066] = 2.5f*lSize;
        game.mLocationInTheAtlas00X[shift + 1066] = 0.5f;
        game.mLocationInTheAtlas00Y[shift + 1066] = 0.0f;
        game.mLocationInTheAtlas10X[shift + 1066] = 1.0f;
        game.mLocationInTheAtlas10Y[shift + 1066] = 0.0f;
        game.mLocationInTheAtlas01X[shift + 1066] = 0.5f;
        game.mLocationInTheAtlas01Y[shift + 1066] = 1.0f;
        game.mLocationInTheAtlas11X[shift + 1066] = 1.0f;
        game.mLocationInTheAtlas11Y[shift + 1066] = 1.0f;
    }
}
