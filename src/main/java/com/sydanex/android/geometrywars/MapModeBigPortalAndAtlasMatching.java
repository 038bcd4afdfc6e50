/*
 * Fills the per-unit-type render tables held by a GWDrawGame. For each slot index it records which
 * atlas texture to use, the drawn width and height as multiples of game.mSize, and the texture
 * coordinates of the four quad corners. All the work happens in the constructor, which writes
 * straight into the game's parallel arrays, so game.mSize must be set and every array must already
 * hold at least 49 entries (the highest index written is 48), or an ArrayIndexOutOfBoundsException
 * is thrown. Slots 25 and 0 take one of three small sub-rectangles chosen by Constants.mColor and
 * Constants.mColorAI. Slots never written here, such as 14, 15, 18 and 32 to 38, keep whatever
 * values they already had.
 */
package com.sydanex.android.geometrywars;

/**
 * Declares no fields or methods of its own, so constructing an instance is its whole effect and
 * the object can be dropped once the constructor returns.
 */
public class MapModeBigPortalAndAtlasMatching {


    // Assigns each unit type its atlas, its size and its texture corners in that atlas.
    MapModeBigPortalAndAtlasMatching(GWDrawGame game){


        // In the corner names the first digit picks the X end and the second the Y end, so 10 is
        // max-X with min-Y, as this unmirrored block shows. Slot 39 spans u 0 to 0.9460501 over
        // the full height of atlas 0; with mSize 2 it is drawn 64 wide and about 14.96 tall.
        game.mUnitAndAtlasMatching[39] = 0;
        game.mUnitSizesX[39] = game.mSize * 32;
        game.mUnitSizesY[39] = game.mSize * 7.478615f;
        game.mLocationInTheAtlas00X[39] = 0.0f;
        game.mLocationInTheAtlas00Y[39] = 0.0f;
        game.mLocationInTheAtlas10X[39] = 0.9460501f;
        game.mLocationInTheAtlas10Y[39] = 0.0f;
        game.mLocationInTheAtlas01X[39] = 0.0f;
        game.mLocationInTheAtlas01Y[39] = 1.0f;
        game.mLocationInTheAtlas11X[39] = 0.9460501f;
        game.mLocationInTheAtlas11Y[39] = 1.0f;


        // Slot 40 reuses slot 39's region and size but swaps the X coordinates (00X is 0.9460501
        // and 10X is 0), so the same image is drawn mirrored left to right.
        game.mUnitAndAtlasMatching[40] = 0;
        game.mUnitSizesX[40] = game.mSize * 32;
        game.mUnitSizesY[40] = game.mSize * 7.478615f;
        game.mLocationInTheAtlas00X[40] = 0.9460501f;
        game.mLocationInTheAtlas00Y[40] = 0.0f;
        game.mLocationInTheAtlas10X[40] = 0.0f;
        game.mLocationInTheAtlas10Y[40] = 0.0f;
        game.mLocationInTheAtlas01X[40] = 0.9460501f;
        game.mLocationInTheAtlas01Y[40] = 1.0f;
        game.mLocationInTheAtlas11X[40] = 0.0f;
        game.mLocationInTheAtlas11Y[40] = 1.0f;

        // Slots 44, 45, 46 and 41 stack four cells down the strip right of slot 39's region (u
        // 0.9460501 to 1.0). Their v ranges are 0 to 0.244009, 0.244009 to 0.488017, 0.488017 to
        // 0.732026 and 0.732026 to 0.976035, so each cell starts exactly where the one before ends
        // and neighbours share an edge.
        game.mUnitAndAtlasMatching[44] = 0;
        game.mUnitSizesX[44] = game.mSize *1.8f;
        game.mUnitSizesY[44] = game.mSize *1.8f;
        game.mLocationInTheAtlas00X[44] = 0.9460501f;
        game.mLocationInTheAtlas00Y[44] = 0.0f;
        game.mLocationInTheAtlas10X[44] = 1.0f;
        game.mLocationInTheAtlas10Y[44] = 0.0f;
        game.mLocationInTheAtlas01X[44] = 0.9460501f;
        game.mLocationInTheAtlas01Y[44] = 0.244009f;
        game.mLocationInTheAtlas11X[44] = 1.0f;
        game.mLocationInTheAtlas11Y[44] = 0.244009f;

        game.mUnitAndAtlasMatching[45] = 0;
        game.mUnitSizesX[45] = game.mSize *1.8f;
        game.mUnitSizesY[45] = game.mSize *1.8f;
        game.mLocationInTheAtlas00X[45] = 0.9460501f;
        game.mLocationInTheAtlas00Y[45] = 0.244009f;
        game.mLocationInTheAtlas10X[45] = 1.0f;
        game.mLocationInTheAtlas10Y[45] = 0.244009f;
        game.mLocationInTheAtlas01X[45] = 0.9460501f;
        game.mLocationInTheAtlas01Y[45] = 0.488017f;
        game.mLocationInTheAtlas11X[45] = 1.0f;
        game.mLocationInTheAtlas11Y[45] = 0.488017f;

        game.mUnitAndAtlasMatching[46] = 0;
        game.mUnitSizesX[46] = game.mSize * 1.8f;
        game.mUnitSizesY[46] = game.mSize * 1.8f;
        game.mLocationInTheAtlas00X[46] = 0.9460501f;
        game.mLocationInTheAtlas00Y[46] = 0.488017f;
        game.mLocationInTheAtlas10X[46] = 1.0f;
        game.mLocationInTheAtlas10Y[46] = 0.488017f;
        game.mLocationInTheAtlas01X[46] = 0.9460501f;
        game.mLocationInTheAtlas01Y[46] = 0.732026f;
        game.mLocationInTheAtlas11X[46] = 1.0f;
        game.mLocationInTheAtlas11Y[46] = 0.732026f;

        game.mUnitAndAtlasMatching[41] = 0;
        // Slot 41 is drawn at 1.85 times mSize, slightly larger than the 1.8 used for slots 44 to
        // 46, while keeping a cell of the same height.
        game.mUnitSizesX[41] = game.mSize *1.85f;
        game.mUnitSizesY[41] = game.mSize *1.85f;
        game.mLocationInTheAtlas00X[41] = 0.9460501f;
        game.mLocationInTheAtlas00Y[41] = 0.732026f;
        game.mLocationInTheAtlas10X[41] = 1.0f;
        game.mLocationInTheAtlas10Y[41] = 0.732026f;
        game.mLocationInTheAtlas01X[41] = 0.9460501f;
        game.mLocationInTheAtlas01Y[41] = 0.976035f;
        game.mLocationInTheAtlas11X[41] = 1.0f;
        game.mLocationInTheAtlas11Y[41] = 0.976035f;


        // Slot 25 uses one of three narrow cells in the band below slot 41's cell (v 0.976035 to
        // 1.0), each about 0.0053 wide. Value 1 takes u 0.9460501 to 0.951348, value 3 takes the
        // next cell and value 2 the one after it, so the values do not run left to right. These
        // are separate ifs testing one value, so at most one matches; for any value other than 1,
        // 2 or 3, slot 25 is not written.
        if(Constants.mColor == 1) {
            game.mUnitAndAtlasMatching[25] = 0;
            game.mUnitSizesX[25] = game.mSize * 10;
            game.mUnitSizesY[25] = game.mSize * 10;
            game.mLocationInTheAtlas00X[25] = 0.9460501f;
            game.mLocationInTheAtlas00Y[25] = 0.976035f;
            game.mLocationInTheAtlas10X[25] = 0.951348f;
            game.mLocationInTheAtlas10Y[25] = 0.976035f;
            game.mLocationInTheAtlas01X[25] = 0.9460501f;
            game.mLocationInTheAtlas01Y[25] = 1.0f;
            game.mLocationInTheAtlas11X[25] = 0.951348f;
            game.mLocationInTheAtlas11Y[25] = 1.0f;
        }


        // Value 2 selects the rightmost of the three cells, from u 0.9566474 to 0.96194607.
        if(Constants.mColor == 2) {
            game.mUnitAndAtlasMatching[25] = 0;
            game.mUnitSizesX[25] = game.mSize * 10;
            game.mUnitSizesY[25] = game.mSize * 10;
            game.mLocationInTheAtlas00X[25] = 0.9566474f;
            game.mLocationInTheAtlas00Y[25] = 0.976035f;
            game.mLocationInTheAtlas10X[25] = 0.96194607f;
            game.mLocationInTheAtlas10Y[25] = 0.976035f;
            game.mLocationInTheAtlas01X[25] = 0.9566474f;
            game.mLocationInTheAtlas01Y[25] = 1.0f;
            game.mLocationInTheAtlas11X[25] = 0.96194607f;
            game.mLocationInTheAtlas11Y[25] = 1.0f;
        }


        // Value 3 selects the middle cell, from u 0.951348 to 0.9566474, which lies between the
        // cells for values 1 and 2.
        if(Constants.mColor == 3) {
            game.mUnitAndAtlasMatching[25] = 0;
            game.mUnitSizesX[25] = game.mSize * 10;
            game.mUnitSizesY[25] = game.mSize * 10;
            game.mLocationInTheAtlas00X[25] = 0.951348f;
            game.mLocationInTheAtlas00Y[25] = 0.976035f;
            game.mLocationInTheAtlas10X[25] = 0.9566474f;
            game.mLocationInTheAtlas10Y[25] = 0.976035f;
            game.mLocationInTheAtlas01X[25] = 0.951348f;
            game.mLocationInTheAtlas01Y[25] = 1.0f;
            game.mLocationInTheAtlas11X[25] = 0.9566474f;
            game.mLocationInTheAtlas11Y[25] = 1.0f;
        }






        // Slot 0 uses the same three cells and the same 10 by 10 size as slot 25, but is keyed on
        // Constants.mColorAI. The two slots can therefore show different cells, and when both
        // settings are equal they get identical entries.
        if(Constants.mColorAI == 1) {
            game.mUnitAndAtlasMatching[0] = 0;
            game.mUnitSizesX[0] = game.mSize * 10;
            game.mUnitSizesY[0] = game.mSize * 10;
            game.mLocationInTheAtlas00X[0] = 0.9460501f;
            game.mLocationInTheAtlas00Y[0] = 0.976035f;
            game.mLocationInTheAtlas10X[0] = 0.951348f;
            game.mLocationInTheAtlas10Y[0] = 0.976035f;
            game.mLocationInTheAtlas01X[0] = 0.9460501f;
            game.mLocationInTheAtlas01Y[0] = 1.0f;
            game.mLocationInTheAtlas11X[0] = 0.951348f;
            game.mLocationInTheAtlas11Y[0] = 1.0f;
        }


        if(Constants.mColorAI == 2) {
            game.mUnitAndAtlasMatching[0] = 0;
            game.mUnitSizesX[0] = game.mSize * 10;
            game.mUnitSizesY[0] = game.mSize * 10;
            game.mLocationInTheAtlas00X[0] = 0.9566474f;
            game.mLocationInTheAtlas00Y[0] = 0.976035f;
            game.mLocationInTheAtlas10X[0] = 0.96194607f;
            game.mLocationInTheAtlas10Y[0] = 0.976035f;
            game.mLocationInTheAtlas01X[0] = 0.9566474f;
            game.mLocationInTheAtlas01Y[0] = 1.0f;
            game.mLocationInTheAtlas11X[0] = 0.96194607f;
            game.mLocationInTheAtlas11Y[0] = 1.0f;
        }


        if(Constants.mColorAI == 3) {
            game.mUnitAndAtlasMatching[0] = 0;
            game.mUnitSizesX[0] = game.mSize * 10;
            game.mUnitSizesY[0] = game.mSize * 10;
            game.mLocationInTheAtlas00X[0] = 0.951348f;
            game.mLocationInTheAtlas00Y[0] = 0.976035f;
            game.mLocationInTheAtlas10X[0] = 0.9566474f;
            game.mLocationInTheAtlas10Y[0] = 0.976035f;
            game.mLocationInTheAtlas01X[0] = 0.951348f;
            game.mLocationInTheAtlas01Y[0] = 1.0f;
            game.mLocationInTheAtlas11X[0] = 0.9566474f;
            game.mLocationInTheAtlas11Y[0] = 1.0f;
        }









        // Slots 1 to 6 each map to a texture of their own (atlases 14 down to 9) and use the whole
        // texture from 0 to 1 on both axes. Only the drawn size changes from slot to slot: slot 1
        // is 4.40626 by 2.40625 times mSize, and slots 2 to 4 are 2.40625 square.
        game.mUnitAndAtlasMatching[1] = 14;
        game.mUnitSizesX[1] = game.mSize * 4.40626f;
        game.mUnitSizesY[1] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[1] = 0.f;
        game.mLocationInTheAtlas00Y[1] = 0.f;
        game.mLocationInTheAtlas10X[1] = 1.f;
        game.mLocationInTheAtlas10Y[1] = 0.f;
        game.mLocationInTheAtlas01X[1] = 0.f;
        game.mLocationInTheAtlas01Y[1] = 1.f;
        game.mLocationInTheAtlas11X[1] = 1.f;
        game.mLocationInTheAtlas11Y[1] = 1.f;

        game.mUnitAndAtlasMatching[2] = 13;
        game.mUnitSizesX[2] = game.mSize * 2.406250f;
        game.mUnitSizesY[2] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[2] = 0.f;
        game.mLocationInTheAtlas00Y[2] = 0.f;
        game.mLocationInTheAtlas10X[2] = 1.f;
        game.mLocationInTheAtlas10Y[2] = 0.f;
        game.mLocationInTheAtlas01X[2] = 0.f;
        game.mLocationInTheAtlas01Y[2] = 1.f;
        game.mLocationInTheAtlas11X[2] = 1.f;
        game.mLocationInTheAtlas11Y[2] = 1.f;

        game.mUnitAndAtlasMatching[3] = 12;
        game.mUnitSizesX[3] = game.mSize * 2.406250f;
        game.mUnitSizesY[3] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[3] = 0.f;
        game.mLocationInTheAtlas00Y[3] = 0.f;
        game.mLocationInTheAtlas10X[3] = 1.f;
        game.mLocationInTheAtlas10Y[3] = 0.f;
        game.mLocationInTheAtlas01X[3] = 0.f;
        game.mLocationInTheAtlas01Y[3] = 1.f;
        game.mLocationInTheAtlas11X[3] = 1.f;
        game.mLocationInTheAtlas11Y[3] = 1.f;

        game.mUnitAndAtlasMatching[4] = 11;
        game.mUnitSizesX[4] = game.mSize * 2.406250f;
        game.mUnitSizesY[4] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[4] = 0.f;
        game.mLocationInTheAtlas00Y[4] = 0.f;
        game.mLocationInTheAtlas10X[4] = 1.f;
        game.mLocationInTheAtlas10Y[4] = 0.f;
        game.mLocationInTheAtlas01X[4] = 0.f;
        game.mLocationInTheAtlas01Y[4] = 1.f;
        game.mLocationInTheAtlas11X[4] = 1.f;
        game.mLocationInTheAtlas11Y[4] = 1.f;

        // Slot 6 is written before slot 5. No slot's values are read from another slot, so this
        // order has no effect on the result.
        game.mUnitAndAtlasMatching[6] = 10;
        game.mUnitSizesX[6] = game.mSize *4.f;
        game.mUnitSizesY[6] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[6] = 0.f;
        game.mLocationInTheAtlas00Y[6] = 0.f;
        game.mLocationInTheAtlas10X[6] = 1.f;
        game.mLocationInTheAtlas10Y[6] = 0.f;
        game.mLocationInTheAtlas01X[6] = 0.f;
        game.mLocationInTheAtlas01Y[6] = 1.f;
        game.mLocationInTheAtlas11X[6] = 1.f;
        game.mLocationInTheAtlas11Y[6] = 1.f;

        game.mUnitAndAtlasMatching[5] = 9;
        game.mUnitSizesX[5] = game.mSize *4.40626f;
        game.mUnitSizesY[5] = game.mSize * 2.406250f;
        game.mLocationInTheAtlas00X[5] = 0.f;
        game.mLocationInTheAtlas00Y[5] = 0.f;
        game.mLocationInTheAtlas10X[5] = 1.f;
        game.mLocationInTheAtlas10Y[5] = 0.f;
        game.mLocationInTheAtlas01X[5] = 0.f;
        game.mLocationInTheAtlas01Y[5] = 1.f;
        game.mLocationInTheAtlas11X[5] = 1.f;
        game.mLocationInTheAtlas11Y[5] = 1.f;

        // Slot 7 takes u 0.666666 to 0.833333 and v 0 to 0.333333 of atlas 1. Across this file,
        // atlas 1 serves slots 7, 19 to 21, 26 to 28, 31, 42, 43, 47 and 48, each with its own
        // coordinates.
        game.mUnitAndAtlasMatching[7] = 1;
        game.mUnitSizesX[7] = game.mSize *3.f;
        game.mUnitSizesY[7] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[7] = 0.666666f;
        game.mLocationInTheAtlas00Y[7] = 0.f;
        game.mLocationInTheAtlas10X[7] = 0.833333f;
        game.mLocationInTheAtlas10Y[7] = 0.f;
        game.mLocationInTheAtlas01X[7] = 0.666666f;
        game.mLocationInTheAtlas01Y[7] = 0.333333f;
        game.mLocationInTheAtlas11X[7] = 0.833333f;
        game.mLocationInTheAtlas11Y[7] = 0.333333f;

        // Atlases 2 and 3 are each split into a left and a right half. Slot 8 takes the left half
        // of atlas 2 and slot 29 its right half; slot 9 and slot 30 do the same for atlas 3. All
        // four are drawn 3 by 3 times mSize.
        game.mUnitAndAtlasMatching[8] = 2;
        game.mUnitSizesX[8] = game.mSize *3.f;
        game.mUnitSizesY[8] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[8] = 0.f;
        game.mLocationInTheAtlas00Y[8] = 0.f;
        game.mLocationInTheAtlas10X[8] = 0.5f;
        game.mLocationInTheAtlas10Y[8] = 0.f;
        game.mLocationInTheAtlas01X[8] = 0.f;
        game.mLocationInTheAtlas01Y[8] = 1.f;
        game.mLocationInTheAtlas11X[8] = 0.5f;
        game.mLocationInTheAtlas11Y[8] = 1.f;

        game.mUnitAndAtlasMatching[9] = 3;
        game.mUnitSizesX[9] = game.mSize *3.f;
        game.mUnitSizesY[9] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[9] = 0.f;
        game.mLocationInTheAtlas00Y[9] = 0.f;
        game.mLocationInTheAtlas10X[9] = 0.5f;
        game.mLocationInTheAtlas10Y[9] = 0.f;
        game.mLocationInTheAtlas01X[9] = 0.f;
        game.mLocationInTheAtlas01Y[9] = 1.f;
        game.mLocationInTheAtlas11X[9] = 0.5f;
        game.mLocationInTheAtlas11Y[9] = 1.f;

        // Right half of atlas 2 (u 0.5 to 1), pairing with slot 8's left half.
        game.mUnitAndAtlasMatching[29] = 2;
        game.mUnitSizesX[29] = game.mSize *3.f;
        game.mUnitSizesY[29] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[29] = 0.5f;
        game.mLocationInTheAtlas00Y[29] = 0.f;
        game.mLocationInTheAtlas10X[29] = 1.f;
        game.mLocationInTheAtlas10Y[29] = 0.f;
        game.mLocationInTheAtlas01X[29] = 0.5f;
        game.mLocationInTheAtlas01Y[29] = 1.f;
        game.mLocationInTheAtlas11X[29] = 1.f;
        game.mLocationInTheAtlas11Y[29] = 1.f;

        // Right half of atlas 3 (u 0.5 to 1), pairing with slot 9's left half.
        game.mUnitAndAtlasMatching[30] = 3;
        game.mUnitSizesX[30] = game.mSize *3.f;
        game.mUnitSizesY[30] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[30] = 0.5f;
        game.mLocationInTheAtlas00Y[30] = 0.f;
        game.mLocationInTheAtlas10X[30] = 1.f;
        game.mLocationInTheAtlas10Y[30] = 0.f;
        game.mLocationInTheAtlas01X[30] = 0.5f;
        game.mLocationInTheAtlas01Y[30] = 1.f;
        game.mLocationInTheAtlas11X[30] = 1.f;
        game.mLocationInTheAtlas11Y[30] = 1.f;

        // Slots 19 and 31 get identical entries: 10 by 10 times mSize, from u 0.666667 to 1 and v
        // 0.3340 to 1. Because their region starts at v 0.3340 rather than 0.333333, a band about
        // 0.0007 high below slot 7's cell is not sampled.
        game.mUnitAndAtlasMatching[19] = 1;
        game.mUnitSizesX[19] = game.mSize *10.f;
        game.mUnitSizesY[19] = game.mSize * 10.f;
        game.mLocationInTheAtlas00X[19] = 0.666667f;
        game.mLocationInTheAtlas00Y[19] = 0.3340f;
        game.mLocationInTheAtlas10X[19] = 1.f;
        game.mLocationInTheAtlas10Y[19] = 0.3340f;
        game.mLocationInTheAtlas01X[19] = 0.666667f;
        game.mLocationInTheAtlas01Y[19] = 1.f;
        game.mLocationInTheAtlas11X[19] = 1.f;
        game.mLocationInTheAtlas11Y[19] = 1.f;

        game.mUnitAndAtlasMatching[31] = 1;
        game.mUnitSizesX[31] = game.mSize *10.f;
        game.mUnitSizesY[31] = game.mSize * 10.f;
        game.mLocationInTheAtlas00X[31] = 0.666667f;
        game.mLocationInTheAtlas00Y[31] = 0.3340f;
        game.mLocationInTheAtlas10X[31] = 1.f;
        game.mLocationInTheAtlas10Y[31] = 0.3340f;
        game.mLocationInTheAtlas01X[31] = 0.666667f;
        game.mLocationInTheAtlas01Y[31] = 1.f;
        game.mLocationInTheAtlas11X[31] = 1.f;
        game.mLocationInTheAtlas11Y[31] = 1.f;




        // Slot 26 is the widest entry in atlas 1, 12 by 3 times mSize. It spans u 0 to 0.666666
        // and v 0 to 0.333333, which ends exactly where slot 7's cell begins.
        game.mUnitAndAtlasMatching[26] = 1;
        game.mUnitSizesX[26] = game.mSize *12.f;
        game.mUnitSizesY[26] = game.mSize * 3.f;
        game.mLocationInTheAtlas00X[26] = 0.f;
        game.mLocationInTheAtlas00Y[26] = 0.f;
        game.mLocationInTheAtlas10X[26] = 0.666666f;
        game.mLocationInTheAtlas10Y[26] = 0.f;
        game.mLocationInTheAtlas01X[26] = 0.f;
        game.mLocationInTheAtlas01Y[26] = 0.333333f;
        game.mLocationInTheAtlas11X[26] = 0.666666f;
        game.mLocationInTheAtlas11Y[26] = 0.333333f;

        // Slots 27 and 28 get identical entries: 3 wide by 6 tall times mSize, from u 0.5 to 0.666
        // and v 0.34 to 0.99, so they stop short of the texture's far edge at v 1.
        game.mUnitAndAtlasMatching[27] = 1;
        game.mUnitSizesX[27] = game.mSize *3.f;
        game.mUnitSizesY[27] = game.mSize * 6.f;
        game.mLocationInTheAtlas00X[27] = 0.5f;
        game.mLocationInTheAtlas00Y[27] = 0.34f;
        game.mLocationInTheAtlas10X[27] = 0.666f;
        game.mLocationInTheAtlas10Y[27] = 0.34f;
        game.mLocationInTheAtlas01X[27] = 0.5f;
        game.mLocationInTheAtlas01Y[27] = 0.99f;
        game.mLocationInTheAtlas11X[27] = 0.666f;
        game.mLocationInTheAtlas11Y[27] = 0.99f;



        game.mUnitAndAtlasMatching[28] = 1;
        game.mUnitSizesX[28] = game.mSize *3.f;
        game.mUnitSizesY[28] = game.mSize * 6.f;
        game.mLocationInTheAtlas00X[28] = 0.5f;
        game.mLocationInTheAtlas00Y[28] = 0.34f;
        game.mLocationInTheAtlas10X[28] = 0.666f;
        game.mLocationInTheAtlas10Y[28] = 0.34f;
        game.mLocationInTheAtlas01X[28] = 0.5f;
        game.mLocationInTheAtlas01Y[28] = 0.99f;
        game.mLocationInTheAtlas11X[28] = 0.666f;
        game.mLocationInTheAtlas11Y[28] = 0.99f;



        // Slots 20 and 21 share the region u 0.833333 to 1 and v 0 to 0.333333 and differ only in
        // size. Slot 20 is 4 times mSize and slot 21 is 5, so slot 21 is drawn 1.25 times as
        // large.
        game.mUnitAndAtlasMatching[20] = 1;
        game.mUnitSizesX[20] = game.mSize *4.f;
        game.mUnitSizesY[20] = game.mSize * 4.f;
        game.mLocationInTheAtlas00X[20] = 0.833333f;
        game.mLocationInTheAtlas00Y[20] = 0.f;
        game.mLocationInTheAtlas10X[20] = 1.f;
        game.mLocationInTheAtlas10Y[20] = 0.f;
        game.mLocationInTheAtlas01X[20] = 0.833333f;
        game.mLocationInTheAtlas01Y[20] = 0.333333f;
        game.mLocationInTheAtlas11X[20] = 1.f;
        game.mLocationInTheAtlas11Y[20] = 0.333333f;

        game.mUnitAndAtlasMatching[21] = 1;
        game.mUnitSizesX[21] = game.mSize *5.f;
        game.mUnitSizesY[21] = game.mSize * 5.f;
        game.mLocationInTheAtlas00X[21] = 0.833333f;
        game.mLocationInTheAtlas00Y[21] = 0.f;
        game.mLocationInTheAtlas10X[21] = 1.f;
        game.mLocationInTheAtlas10Y[21] = 0.f;
        game.mLocationInTheAtlas01X[21] = 0.833333f;
        game.mLocationInTheAtlas01Y[21] = 0.333333f;
        game.mLocationInTheAtlas11X[21] = 1.f;
        game.mLocationInTheAtlas11Y[21] = 0.333333f;


        // Slot 42 takes the full-height left half of atlas 1 (u 0 to 0.5) and is drawn 12 by 12
        // times mSize.
        game.mUnitAndAtlasMatching[42] = 1;
        game.mUnitSizesX[42] = game.mSize *12.f;
        game.mUnitSizesY[42] = game.mSize * 12.f;
        game.mLocationInTheAtlas00X[42] = 0.f;
        game.mLocationInTheAtlas00Y[42] = 0.f;
        game.mLocationInTheAtlas10X[42] = 0.5f;
        game.mLocationInTheAtlas10Y[42] = 0.f;
        game.mLocationInTheAtlas01X[42] = 0.f;
        game.mLocationInTheAtlas01Y[42] = 1.f;
        game.mLocationInTheAtlas11X[42] = 0.5f;
        game.mLocationInTheAtlas11Y[42] = 1.f;



        // Slot 43 takes a small cell from u 0.5 to 0.5833 and v 0 to 0.1666, about one twelfth of
        // the width and one sixth of the height, and is drawn 2 by 2 times mSize.
        game.mUnitAndAtlasMatching[43] = 1;
        game.mUnitSizesX[43] = game.mSize *2.f;
        game.mUnitSizesY[43] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[43] = 0.5f;
        game.mLocationInTheAtlas00Y[43] = 0.f;
        game.mLocationInTheAtlas10X[43] = 0.5833f;
        game.mLocationInTheAtlas10Y[43] = 0.f;
        game.mLocationInTheAtlas01X[43] = 0.5f;
        game.mLocationInTheAtlas01Y[43] = 0.1666f;
        game.mLocationInTheAtlas11X[43] = 0.5833f;
        game.mLocationInTheAtlas11Y[43] = 0.1666f;


        // Slot 47 uses slot 43's cell with the X ends swapped (00X is 0.5833 and 10X is 0.5), so
        // it draws that image mirrored left to right.
        game.mUnitAndAtlasMatching[47] = 1;
        game.mUnitSizesX[47] = game.mSize *2.f;
        game.mUnitSizesY[47] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[47] = 0.5833f;
        game.mLocationInTheAtlas00Y[47] = 0.f;
        game.mLocationInTheAtlas10X[47] = 0.5f;
        game.mLocationInTheAtlas10Y[47] = 0.f;
        game.mLocationInTheAtlas01X[47] = 0.5833f;
        game.mLocationInTheAtlas01Y[47] = 0.1666f;
        game.mLocationInTheAtlas11X[47] = 0.5f;
        game.mLocationInTheAtlas11Y[47] = 0.1666f;

        // Slot 48 takes the next cell to the right, from u 0.5834 to 0.6666. It starts 0.0001 past
        // slot 43's right edge instead of on it.
        game.mUnitAndAtlasMatching[48] = 1;
        game.mUnitSizesX[48] = game.mSize *2.f;
        game.mUnitSizesY[48] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[48] = 0.5834f;
        game.mLocationInTheAtlas00Y[48] = 0.f;
        game.mLocationInTheAtlas10X[48] = 0.6666f;
        game.mLocationInTheAtlas10Y[48] = 0.f;
        game.mLocationInTheAtlas01X[48] = 0.5834f;
        game.mLocationInTheAtlas01Y[48] = 0.1666f;
        game.mLocationInTheAtlas11X[48] = 0.6666f;
        game.mLocationInTheAtlas11Y[48] = 0.1666f;

        // In atlas 15, slots 10 and 11 split the band from v 0.6666667 to 1: slot 10 takes the
        // right half (u 0.5 to 1) and slot 11 the left half. Both are drawn 2 by 2 times mSize.
        game.mUnitAndAtlasMatching[10] = 15;
        game.mUnitSizesX[10] = game.mSize *2.f;
        game.mUnitSizesY[10] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[10] = 0.5f;
        game.mLocationInTheAtlas00Y[10] = 0.6666667f;
        game.mLocationInTheAtlas10X[10] = 1.f;
        game.mLocationInTheAtlas10Y[10] = 0.6666667f;
        game.mLocationInTheAtlas01X[10] = 0.5f;
        game.mLocationInTheAtlas01Y[10] = 1.f;
        game.mLocationInTheAtlas11X[10] = 1.f;
        game.mLocationInTheAtlas11Y[10] = 1.f;

        game.mUnitAndAtlasMatching[11] = 15;
        game.mUnitSizesX[11] = game.mSize *2.f;
        game.mUnitSizesY[11] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[11] = 0.f;
        game.mLocationInTheAtlas00Y[11] = 0.6666667f;
        game.mLocationInTheAtlas10X[11] = 0.5f;
        game.mLocationInTheAtlas10Y[11] = 0.6666667f;
        game.mLocationInTheAtlas01X[11] = 0.f;
        game.mLocationInTheAtlas01Y[11] = 1.f;
        game.mLocationInTheAtlas11X[11] = 0.5f;
        game.mLocationInTheAtlas11Y[11] = 1.f;


        // Slots 12 and 13 each use a full-width third of atlas 15, drawn 4 by 2 times mSize. Slot
        // 12 covers v 0.33333334 to 0.6666667 and slot 13 covers v 0 to 0.33333334; these literals
        // are the float values nearest to one third and two thirds.
        game.mUnitAndAtlasMatching[12] = 15;
        game.mUnitSizesX[12] = game.mSize *4.f;
        game.mUnitSizesY[12] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[12] = 0.f;
        game.mLocationInTheAtlas00Y[12] = 0.33333334f;
        game.mLocationInTheAtlas10X[12] = 1.f;
        game.mLocationInTheAtlas10Y[12] = 0.33333334f;
        game.mLocationInTheAtlas01X[12] = 0.f;
        game.mLocationInTheAtlas01Y[12] = 0.6666667f;
        game.mLocationInTheAtlas11X[12] = 1.f;
        game.mLocationInTheAtlas11Y[12] = 0.6666667f;

        game.mUnitAndAtlasMatching[13] = 15;
        game.mUnitSizesX[13] = game.mSize *4.f;
        game.mUnitSizesY[13] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[13] = 0.f;
        game.mLocationInTheAtlas00Y[13] = 0.f;
        game.mLocationInTheAtlas10X[13] = 1.f;
        game.mLocationInTheAtlas10Y[13] = 0.f;
        game.mLocationInTheAtlas01X[13] = 0.f;
        game.mLocationInTheAtlas01Y[13] = 0.33333334f;
        game.mLocationInTheAtlas11X[13] = 1.f;
        game.mLocationInTheAtlas11Y[13] = 0.33333334f;




        // Slot 22 takes u 0.605468 to 0.894531 and v 0.736979 to 0.929687. This region lies inside
        // slot 10's cell, and the slot is drawn 1.1 by 1.1 times mSize.
        game.mUnitAndAtlasMatching[22] = 15;
        game.mUnitSizesX[22] = game.mSize *1.1f;
        game.mUnitSizesY[22] = game.mSize * 1.1f;
        game.mLocationInTheAtlas00X[22] = 0.605468f;
        game.mLocationInTheAtlas00Y[22] = 0.736979f;
        game.mLocationInTheAtlas10X[22] = 0.894531f;
        game.mLocationInTheAtlas10Y[22] = 0.736979f;
        game.mLocationInTheAtlas01X[22] = 0.605468f;
        game.mLocationInTheAtlas01Y[22] = 0.929687f;
        game.mLocationInTheAtlas11X[22] = 0.894531f;
        game.mLocationInTheAtlas11Y[22] = 0.929687f;

        // Slots 23 and 24 use the same full-width band from v 0 to 0.33333334, in atlas 7 and
        // atlas 8 respectively, and both are drawn 4 by 2 times mSize.
        game.mUnitAndAtlasMatching[23] = 7;
        game.mUnitSizesX[23] = game.mSize *4.f;
        game.mUnitSizesY[23] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[23] = 0.f;
        game.mLocationInTheAtlas00Y[23] = 0.f;
        game.mLocationInTheAtlas10X[23] = 1.f;
        game.mLocationInTheAtlas10Y[23] = 0.f;
        game.mLocationInTheAtlas01X[23] = 0.f;
        game.mLocationInTheAtlas01Y[23] = 0.33333334f;
        game.mLocationInTheAtlas11X[23] = 1.f;
        game.mLocationInTheAtlas11Y[23] = 0.33333334f;


        game.mUnitAndAtlasMatching[24] = 8;
        game.mUnitSizesX[24] = game.mSize *4.f;
        game.mUnitSizesY[24] = game.mSize * 2.f;
        game.mLocationInTheAtlas00X[24] = 0.f;
        game.mLocationInTheAtlas00Y[24] = 0.f;
        game.mLocationInTheAtlas10X[24] = 1.f;
        game.mLocationInTheAtlas10Y[24] = 0.f;
        game.mLocationInTheAtlas01X[24] = 0.f;
        game.mLocationInTheAtlas01Y[24] = 0.33333334f;
        game.mLocationInTheAtlas11X[24] = 1.f;
        game.mLocationInTheAtlas11Y[24] = 0.33333334f;



         // The upper bound is exclusive, so this loop runs only for i equal to 16 and 17; slot 18
         // is not written.
         for(int i = 16; i < 18; i++) {
             // For these two slots the atlas number equals the slot index, so slot 16 uses atlas
             // 16 and slot 17 uses atlas 17.
             game.mUnitAndAtlasMatching[i] = i;
             // The multiplier here is 1, so these slots are drawn exactly mSize square and show
             // the whole texture, from 0 to 1 on both axes.
             game.mUnitSizesX[i] = game.mSize;
             game.mUnitSizesY[i] = game.mSize;
             game.mLocationInTheAtlas00X[i] = 0.f;
             game.mLocationInTheAtlas00Y[i] = 0.f;
             game.mLocationInTheAtlas10X[i] = 1.f;
             game.mLocationInTheAtlas10Y[i] = 0.f;
             game.mLocationInTheAtlas01X[i] = 0.f;
             game.mLocationInTheAtlas01Y[i] = 1.f;
             game.mLocationInTheAtlas11X[i] = 1.f;
             game.mLocationInTheAtlas11Y[i] = 1.f;
         }



    }

}
