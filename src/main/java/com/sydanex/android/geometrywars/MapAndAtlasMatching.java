package com.sydanex.android.geometrywars;

/**
 * Fills the per-unit drawing tables of a GWDrawGame. For each unit index it sets the texture to
 * bind (mUnitAndAtlasMatching), the drawn width and height, and four texture-coordinate corners.
 * Corner 00 is (x0,y0), 10 is (x1,y0), 01 is (x0,y1) and 11 is (x1,y1). Swapping the X values
 * between the left and right corners flips the image.
 */
public class MapAndAtlasMatching {

    /**
     * Every value is computed once, from Game.mSize, Constants.mColor and Constants.mColorAI as
     * they stand at construction, so those must be set first. A later change of mSize resizes
     * nothing until a new instance is built. The two size arrays, the eight coordinate arrays and
     * mUnitAndAtlasMatching must hold at least 47 entries, because index 46 is written. A shorter
     * array throws ArrayIndexOutOfBoundsException part way through, with the earlier entries
     * already set. Each block touches only its own index, so the order of the blocks has no
     * effect.
     */
    MapAndAtlasMatching(GWDrawGame Game) {
        Game.mUnitAndAtlasMatching[39] = 0;
        // Every size is a multiple of mSize. For example, with mSize 2 the base segment is drawn
        // 64 by about 14.957.
        Game.mUnitSizesX[39] = Game.mSize * 32f;
        Game.mUnitSizesY[39] = Game.mSize * 7.478615f;
        // Texture 0 is shared by the player parts, the molecule and both shield strips. The base
        // segment takes x 0 to 0.9460501 at full height, and the narrow column from 0.9460501 to 1
        // holds the smaller parts below.
        Game.mLocationInTheAtlas00X[39] = 0f;                                        // Player base segment
        Game.mLocationInTheAtlas00Y[39] = 0f;
        Game.mLocationInTheAtlas10X[39] = 0.9460501f;
        Game.mLocationInTheAtlas10Y[39] = 0f;
        Game.mLocationInTheAtlas01X[39] = 0f;
        Game.mLocationInTheAtlas01Y[39] = 1f;
        Game.mLocationInTheAtlas11X[39] = 0.9460501f;
        Game.mLocationInTheAtlas11Y[39] = 1f;


        // This uses the texture, size and rectangle of unit 39, with x0 and x1 swapped, so the
        // segment is drawn flipped left to right. When the rectangle of 39 changes, change this
        // one to match.
        Game.mUnitAndAtlasMatching[40] = 0;                                          // Player base segment, mirrored
        Game.mUnitSizesX[40] = Game.mSize * 32f;
        Game.mUnitSizesY[40] = Game.mSize * 7.478615f;
        Game.mLocationInTheAtlas00X[40] = 0.9460501f;
        Game.mLocationInTheAtlas00Y[40] = 0f;
        Game.mLocationInTheAtlas10X[40] = 0f;
        Game.mLocationInTheAtlas10Y[40] = 0f;
        Game.mLocationInTheAtlas01X[40] = 0.9460501f;
        Game.mLocationInTheAtlas01Y[40] = 1f;
        Game.mLocationInTheAtlas11X[40] = 0f;
        Game.mLocationInTheAtlas11Y[40] = 1f;

        // The right column is cut into four cells, each about 0.244009 high, used by units 44, 45,
        // 46 and 41 in that order: 0 to 0.244009, 0.244009 to 0.488017, 0.488017 to 0.732026 and
        // 0.732026 to 0.976035. Each cell's bottom edge is the next cell's top edge, so moving one
        // bound means moving its neighbour too.
        Game.mUnitAndAtlasMatching[44] = 0;                                                         // rotation segment of the player
        Game.mUnitSizesX[44] = Game.mSize * 1.8f;
        Game.mUnitSizesY[44] = Game.mSize * 1.8f;
        Game.mLocationInTheAtlas00X[44] = 0.9460501f;
        Game.mLocationInTheAtlas00Y[44] = 0f;
        Game.mLocationInTheAtlas10X[44] = 1f;
        Game.mLocationInTheAtlas10Y[44] = 0f;
        Game.mLocationInTheAtlas01X[44] = 0.9460501f;
        Game.mLocationInTheAtlas01Y[44] = 0.244009f;
        Game.mLocationInTheAtlas11X[44] = 1f;
        Game.mLocationInTheAtlas11Y[44] = 0.244009f;

        Game.mUnitAndAtlasMatching[45] = 0;                                                         // acceleration segment of the player
        Game.mUnitSizesX[45] = Game.mSize * 1.8f;
        Game.mUnitSizesY[45] = Game.mSize * 1.8f;
        Game.mLocationInTheAtlas00X[45] = 0.9460501f;
        Game.mLocationInTheAtlas00Y[45] = 0.244009f;
        Game.mLocationInTheAtlas10X[45] = 1f;
        Game.mLocationInTheAtlas10Y[45] = 0.244009f;
        Game.mLocationInTheAtlas01X[45] = 0.9460501f;
        Game.mLocationInTheAtlas01Y[45] = 0.488017f;
        Game.mLocationInTheAtlas11X[45] = 1f;
        Game.mLocationInTheAtlas11Y[45] = 0.488017f;

        Game.mUnitAndAtlasMatching[46] = 0;                                                         // explosion segment of the player
        Game.mUnitSizesX[46] = Game.mSize * 1.8f;
        Game.mUnitSizesY[46] = Game.mSize * 1.8f;
        Game.mLocationInTheAtlas00X[46] = 0.9460501f;
        Game.mLocationInTheAtlas00Y[46] = 0.488017f;
        Game.mLocationInTheAtlas10X[46] = 1f;
        Game.mLocationInTheAtlas10Y[46] = 0.488017f;
        Game.mLocationInTheAtlas01X[46] = 0.9460501f;
        Game.mLocationInTheAtlas01Y[46] = 0.732026f;
        Game.mLocationInTheAtlas11X[46] = 1f;
        Game.mLocationInTheAtlas11Y[46] = 0.732026f;

        Game.mUnitAndAtlasMatching[41] = 0;                                                         // molecule Atlas segment
        Game.mUnitSizesX[41] = Game.mSize * 1.85f;
        Game.mUnitSizesY[41] = Game.mSize * 1.85f;
        Game.mLocationInTheAtlas00X[41] = 0.9460501f;
        Game.mLocationInTheAtlas00Y[41] = 0.732026f;
        Game.mLocationInTheAtlas10X[41] = 1f;
        Game.mLocationInTheAtlas10Y[41] = 0.732026f;
        Game.mLocationInTheAtlas01X[41] = 0.9460501f;
        Game.mLocationInTheAtlas01Y[41] = 0.976035f;
        Game.mLocationInTheAtlas11X[41] = 1f;
        Game.mLocationInTheAtlas11Y[41] = 0.976035f;

        // The bottom strip of texture 0, y 0.976035 to 1, is split into three columns about 0.0053
        // wide. mColor 1 takes x 0.9460501 to 0.951348, mColor 3 the middle column from 0.951348
        // to 0.9566474, and mColor 2 the right one from 0.9566474 to 0.96194607. So colour 3, not
        // colour 2, sits in the middle. If mColor is none of 1, 2 or 3, entry 25 is not written
        // here and keeps whatever it already held.
        if(Constants.mColor==1) {
            // The strip spans only about 0.0053 by 0.024 in texture coordinates, yet it is drawn
            // 10 by 10 times mSize, so its texels are stretched over the whole shield.
            Game.mUnitAndAtlasMatching[25] = 0;                                                         // Player shield strip
            Game.mUnitSizesX[25] = 10f * Game.mSize;
            Game.mUnitSizesY[25] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[25] = 0.9460501f;
            Game.mLocationInTheAtlas00Y[25] = 0.976035f;
            Game.mLocationInTheAtlas10X[25] = 0.951348f;
            Game.mLocationInTheAtlas10Y[25] = 0.976035f;
            Game.mLocationInTheAtlas01X[25] = 0.9460501f;
            Game.mLocationInTheAtlas01Y[25] = 1f;
            Game.mLocationInTheAtlas11X[25] = 0.951348f;
            Game.mLocationInTheAtlas11Y[25] = 1f;
        }

        if(Constants.mColor==2) {
            Game.mUnitAndAtlasMatching[25] = 0;                                                         // Player shield strip
            Game.mUnitSizesX[25] = 10f * Game.mSize;
            Game.mUnitSizesY[25] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[25] = 0.9566474f;
            Game.mLocationInTheAtlas00Y[25] = 0.976035f;
            Game.mLocationInTheAtlas10X[25] = 0.96194607f;
            Game.mLocationInTheAtlas10Y[25] = 0.976035f;
            Game.mLocationInTheAtlas01X[25] = 0.9566474f;
            Game.mLocationInTheAtlas01Y[25] = 1f;
            Game.mLocationInTheAtlas11X[25] = 0.96194607f;
            Game.mLocationInTheAtlas11Y[25] = 1f;
        }

        if(Constants.mColor==3) {
            Game.mUnitAndAtlasMatching[25] = 0;                                                         // Player shield strip
            Game.mUnitSizesX[25] = 10f * Game.mSize;
            Game.mUnitSizesY[25] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[25] = 0.951348f;
            Game.mLocationInTheAtlas00Y[25] = 0.976035f;
            Game.mLocationInTheAtlas10X[25] = 0.9566474f;
            Game.mLocationInTheAtlas10Y[25] = 0.976035f;
            Game.mLocationInTheAtlas01X[25] = 0.951348f;
            Game.mLocationInTheAtlas01Y[25] = 1f;
            Game.mLocationInTheAtlas11X[25] = 0.9566474f;
            Game.mLocationInTheAtlas11Y[25] = 1f;
        }

        // These are the same three columns as the player shield, chosen by mColorAI and written to
        // entry 0. The player and the AI may pick the same column. Any other mColorAI value leaves
        // entry 0 as it was.
        if(Constants.mColorAI==1) {
            Game.mUnitAndAtlasMatching[0] = 0;                                                         // AI shield strip
            Game.mUnitSizesX[0] = 10f * Game.mSize;
            Game.mUnitSizesY[0] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[0] = 0.9460501f;
            Game.mLocationInTheAtlas00Y[0] = 0.976035f;
            Game.mLocationInTheAtlas10X[0] = 0.951348f;
            Game.mLocationInTheAtlas10Y[0] = 0.976035f;
            Game.mLocationInTheAtlas01X[0] = 0.9460501f;
            Game.mLocationInTheAtlas01Y[0] = 1f;
            Game.mLocationInTheAtlas11X[0] = 0.951348f;
            Game.mLocationInTheAtlas11Y[0] = 1f;
        }

        if(Constants.mColorAI==2) {
            Game.mUnitAndAtlasMatching[0] = 0;                                                         // AI shield strip
            Game.mUnitSizesX[0] = 10f * Game.mSize;
            Game.mUnitSizesY[0] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[0] = 0.9566474f;
            Game.mLocationInTheAtlas00Y[0] = 0.976035f;
            Game.mLocationInTheAtlas10X[0] = 0.96194607f;
            Game.mLocationInTheAtlas10Y[0] = 0.976035f;
            Game.mLocationInTheAtlas01X[0] = 0.9566474f;
            Game.mLocationInTheAtlas01Y[0] = 1f;
            Game.mLocationInTheAtlas11X[0] = 0.96194607f;
            Game.mLocationInTheAtlas11Y[0] = 1f;
        }

        if(Constants.mColorAI==3) {
            Game.mUnitAndAtlasMatching[0] = 0;                                                         // AI shield strip
            Game.mUnitSizesX[0] = 10f * Game.mSize;
            Game.mUnitSizesY[0] = 10f * Game.mSize;
            Game.mLocationInTheAtlas00X[0] = 0.951348f;
            Game.mLocationInTheAtlas00Y[0] = 0.976035f;
            Game.mLocationInTheAtlas10X[0] = 0.9566474f;
            Game.mLocationInTheAtlas10Y[0] = 0.976035f;
            Game.mLocationInTheAtlas01X[0] = 0.951348f;
            Game.mLocationInTheAtlas01Y[0] = 1f;
            Game.mLocationInTheAtlas11X[0] = 0.9566474f;
            Game.mLocationInTheAtlas11Y[0] = 1f;
        }


        // Units 1 to 6 each bind a texture of their own and map it whole, 0 to 1 on both axes. In
        // index order the textures are 14, 13, 12, 11, 9 and 10. They fall as the index rises
        // except at the end, where unit 5 uses 9 and unit 6 uses 10.
        Game.mUnitAndAtlasMatching[1]=14;                                                           // Drop warp Boss part 1 (title segment)
        Game.mUnitSizesX[1]= Game.mSize*4.40626f;
        Game.mUnitSizesY[1]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[1]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[1]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[1]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[1]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[1]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[1]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[1]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[1]=1f;                                                          // y1 coordinate of the window


        Game.mUnitAndAtlasMatching[2]=13;                                                           // Drop warp Boss part 1 (Drop segment, level 0)
        Game.mUnitSizesX[2]= Game.mSize*2.40625f;
        Game.mUnitSizesY[2]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[2]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[2]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[2]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[2]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[2]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[2]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[2]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[2]=1f;                                                          // y1 coordinate of the window

        Game.mUnitAndAtlasMatching[3]=12;                                                           // Drop warp Boss part 1 (Drop segment, level 1)
        Game.mUnitSizesX[3]= Game.mSize*2.40625f;
        Game.mUnitSizesY[3]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[3]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[3]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[3]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[3]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[3]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[3]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[3]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[3]=1f;                                                          // y1 coordinate of the window

        Game.mUnitAndAtlasMatching[4]=11;                                                           // Drop warp Boss part 1 (Drop segment, level 2)
        Game.mUnitSizesX[4]= Game.mSize*2.40625f;
        Game.mUnitSizesY[4]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[4]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[4]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[4]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[4]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[4]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[4]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[4]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[4]=1f;                                                          // y1 coordinate of the window

        // Index 6 is written before index 5. The two blocks are independent, so this order changes
        // nothing.
        Game.mUnitAndAtlasMatching[6]=10;                                                           // Drop warp Boss part 1 (Drop buttons)
        Game.mUnitSizesX[6]= Game.mSize*4f;
        Game.mUnitSizesY[6]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[6]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[6]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[6]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[6]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[6]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[6]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[6]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[6]=1f;                                                          // y1 coordinate of the window

        Game.mUnitAndAtlasMatching[5]=9;                                                            // Drop warp Boss part 1 (Drop segment, level 3)
        Game.mUnitSizesX[5]= Game.mSize*4.40626f;
        Game.mUnitSizesY[5]= Game.mSize*2.40625f;
        Game.mLocationInTheAtlas00X[5]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[5]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[5]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[5]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[5]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[5]=1f;                                                          // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[5]=1f;                                                          // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[5]=1f;                                                           // y1 coordinate of the window

        // Unit 7 takes one cell of texture 1, one sixth wide and one third high: x 0.666666 to
        // 0.833333, y 0 to 0.333333. Its right edge is the left edge of the cell used by units 20
        // and 21.
        Game.mUnitAndAtlasMatching[7]=1;                                                            // Drop warp Boss part 2 (lateral accessory of the Drop)
        Game.mUnitSizesX[7]= Game.mSize*3f;
        Game.mUnitSizesY[7]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[7]=0.666666f;                                                   // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[7]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[7]=0.833333f;                                                   // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[7]=0f;                                                          // y0 coordinate of the window

        Game.mLocationInTheAtlas01X[7]=0.666666f;                                                   // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[7]=0.333333f;                                                   // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[7]=0.833333f;                                                   // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[7]=0.333333f;                                                   // y1 coordinate of the window

        // Units 8 and 9 map the left half, x 0 to 0.5, of textures 2 and 3. Units 29 and 30 map
        // the right half of the same two textures. All four are drawn 3 by 3 times mSize.
        Game.mUnitAndAtlasMatching[8]=2;                                                            // Drop warp Boss part 2 (Segment Cannon 1, level 0)
        Game.mUnitSizesX[8]= Game.mSize*3f;
        Game.mUnitSizesY[8]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[8]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[8]=0f;                                                          // y0 coordinate of the window
        Game.mLocationInTheAtlas10X[8]=0.5f;                                                        // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[8]=0f;                                                          // y0 coordinate of the window
        Game.mLocationInTheAtlas01X[8]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[8]=1f;                                                          // y1 coordinate of the window
        Game.mLocationInTheAtlas11X[8]=0.5f;                                                        // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[8]=1f;                                                          // y1 coordinate of the window

        Game.mUnitAndAtlasMatching[9]=3;                                                            // Drop warp Boss part 2 (Segment Cannon 1, level 1)
        Game.mUnitSizesX[9]= Game.mSize*3f;
        Game.mUnitSizesY[9]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[9]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[9]=0f;                                                          // y0 coordinate of the window
        Game.mLocationInTheAtlas10X[9]=0.5f;                                                        // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[9]=0f;                                                          // y0 coordinate of the window
        Game.mLocationInTheAtlas01X[9]=0f;                                                          // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[9]=1f;                                                          // y1 coordinate of the window
        Game.mLocationInTheAtlas11X[9]=0.5f;                                                        // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[9]=1f;                                                          // y1 coordinate of the window

        // This has the same texture number and size as unit 8 but maps the right half of texture
        // 2, x 0.5 to 1, so it shows the other image on that texture.
        Game.mUnitAndAtlasMatching[29]=2;                                                           // Drop warp Boss part 2 (Segment Cannon 1, level 0)
        Game.mUnitSizesX[29]= Game.mSize*3f;
        Game.mUnitSizesY[29]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[29]=0.5f;                                                       // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[29]=0f;                                                         // y0 coordinate of the window
        Game.mLocationInTheAtlas10X[29]=1f;                                                         // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[29]=0f;                                                         // y0 coordinate of the window
        Game.mLocationInTheAtlas01X[29]=0.5f;                                                       // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[29]=1f;                                                         // y1 coordinate of the window
        Game.mLocationInTheAtlas11X[29]=1f;                                                         // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[29]=1f;                                                         // y1 coordinate of the window

        // This is the right half of texture 3, the counterpart of unit 9, which maps the left
        // half.
        Game.mUnitAndAtlasMatching[30]=3;                                                           // Drop warp Boss part 2 (Segment Cannon 1, level 1)
        Game.mUnitSizesX[30]= Game.mSize*3f;
        Game.mUnitSizesY[30]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[30]=0.5f;                                                       // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[30]=0f;                                                         // y0 coordinate of the window
        Game.mLocationInTheAtlas10X[30]=1f;                                                         // x1 coordinate of the window
        Game.mLocationInTheAtlas10Y[30]=0f;                                                         // y0 coordinate of the window
        Game.mLocationInTheAtlas01X[30]=0.5f;                                                       // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[30]=1f;                                                         // y1 coordinate of the window
        Game.mLocationInTheAtlas11X[30]=1f;                                                         // x1 coordinate of the window
        Game.mLocationInTheAtlas11Y[30]=1f;                                                         // y1 coordinate of the window

        // All Death Station parts bind texture 1. The upper parts use y 0 to 0.333333. The lower
        // parts use y 0.34 to 0.99, which stops about 0.0067 below the one-third line and 0.01
        // short of the bottom edge. Unit 19 takes x 0 to 0.333333 and unit 31 takes 0.333333 to
        // 0.666666.
        Game.mUnitAndAtlasMatching[19]=1;                                                           // Death Station part 1 (Main body, level 0)
        Game.mUnitSizesX[19]= Game.mSize*10f;
        Game.mUnitSizesY[19]= Game.mSize*10f;
        Game.mLocationInTheAtlas00X[19]=0f;                                                         // x0 coordinate of the window
        Game.mLocationInTheAtlas00Y[19]=.34f;                                                       // y0 coordinate of the window

        Game.mLocationInTheAtlas10X[19]=.333333f;
        Game.mLocationInTheAtlas10Y[19]=.34f;

        Game.mLocationInTheAtlas01X[19]=0.f;                                                        // x0 coordinate of the window
        Game.mLocationInTheAtlas01Y[19]=.99f;                                                       // y1 coordinate of the window

        Game.mLocationInTheAtlas11X[19]=.333333f;
        Game.mLocationInTheAtlas11Y[19]=.99f;

        Game.mUnitAndAtlasMatching[31]=1;                                                           // Death Station part 1 (Main body, level 1)
        Game.mUnitSizesX[31]= Game.mSize*10f;
        Game.mUnitSizesY[31]= Game.mSize*10f;
        Game.mLocationInTheAtlas00X[31]=.333333f;
        Game.mLocationInTheAtlas00Y[31]=.34f;

        Game.mLocationInTheAtlas10X[31]=.666666f;
        Game.mLocationInTheAtlas10Y[31]=.34f;

        Game.mLocationInTheAtlas01X[31]=.333333f;
        Game.mLocationInTheAtlas01Y[31]=.99f;

        Game.mLocationInTheAtlas11X[31]=.666666f;
        Game.mLocationInTheAtlas11Y[31]=.99f;

        // This part spans two columns of the top row, x 0 to 0.666666, and is drawn 12 by 3 times
        // mSize, the widest Death Station part.
        Game.mUnitAndAtlasMatching[26]=1;                                                           // Death Station part 2 (rotating upper body, level 0)
        Game.mUnitSizesX[26]= Game.mSize*12f;
        Game.mUnitSizesY[26]= Game.mSize*3f;
        Game.mLocationInTheAtlas00X[26]=0f;
        Game.mLocationInTheAtlas00Y[26]=0f;

        Game.mLocationInTheAtlas10X[26]=.666666f;
        Game.mLocationInTheAtlas10Y[26]=0f;

        Game.mLocationInTheAtlas01X[26]=0.f;
        Game.mLocationInTheAtlas01Y[26]=.333333f;

        Game.mLocationInTheAtlas11X[26]=.666666f;
        Game.mLocationInTheAtlas11Y[26]=.333333f;

        // Unit 27 covers x 0.667 to 0.833, while unit 31 ends at 0.666666 and unit 28 starts at
        // 0.833333. So about 0.0003 of the texture is left unsampled on each side of this column.
        Game.mUnitAndAtlasMatching[27]=1;                                                           // Death Station part 2
        Game.mUnitSizesX[27]= Game.mSize*3f;
        Game.mUnitSizesY[27]= Game.mSize*6f;
        Game.mLocationInTheAtlas00X[27]=.667f;
        Game.mLocationInTheAtlas00Y[27]=.34f;

        Game.mLocationInTheAtlas10X[27]=.833f;
        Game.mLocationInTheAtlas10Y[27]=.34f;

        Game.mLocationInTheAtlas01X[27]=.667f;
        Game.mLocationInTheAtlas01Y[27]=.99f;

        Game.mLocationInTheAtlas11X[27]=.833f;
        Game.mLocationInTheAtlas11Y[27]=.99f;

        Game.mUnitAndAtlasMatching[28]=1;                                                           // Death Station part 3
        Game.mUnitSizesX[28]= Game.mSize*3f;
        Game.mUnitSizesY[28]= Game.mSize*6f;
        Game.mLocationInTheAtlas00X[28]=.833333f;
        Game.mLocationInTheAtlas00Y[28]=.34f;

        Game.mLocationInTheAtlas10X[28]=1.f;
        Game.mLocationInTheAtlas10Y[28]=.34f;

        Game.mLocationInTheAtlas01X[28]=.833333f;
        Game.mLocationInTheAtlas01Y[28]=.99f;

        Game.mLocationInTheAtlas11X[28]=1.f;
        Game.mLocationInTheAtlas11Y[28]=.99f;

        // Units 20 and 21 map the same rectangle, x 0.833333 to 1 and y 0 to 0.333333, and differ
        // only in drawn size, 4 against 5 times mSize. Moving one rectangle without the other
        // makes them show different images.
        Game.mUnitAndAtlasMatching[20]=1;                                                           // Death Station part 1 (platform_joint, case 0)
        Game.mUnitSizesX[20]= Game.mSize*4f;
        Game.mUnitSizesY[20]= Game.mSize*4f;
        Game.mLocationInTheAtlas00X[20]=.833333f;
        Game.mLocationInTheAtlas00Y[20]=.0f;

        Game.mLocationInTheAtlas10X[20]=1.f;
        Game.mLocationInTheAtlas10Y[20]=.0f;

        Game.mLocationInTheAtlas01X[20]=.833333f;
        Game.mLocationInTheAtlas01Y[20]=.333333f;

        Game.mLocationInTheAtlas11X[20]=1.f;
        Game.mLocationInTheAtlas11Y[20]=.333333f;

        Game.mUnitAndAtlasMatching[21]=1;                                                           // Death Station part 1 (Generator, level 0)
        Game.mUnitSizesX[21]= Game.mSize*5f;
        Game.mUnitSizesY[21]= Game.mSize*5f;
        Game.mLocationInTheAtlas00X[21]=.833333f;
        Game.mLocationInTheAtlas00Y[21]=.0f;

        Game.mLocationInTheAtlas10X[21]=1.f;
        Game.mLocationInTheAtlas10Y[21]=.0f;

        Game.mLocationInTheAtlas01X[21]=.833333f;
        Game.mLocationInTheAtlas01Y[21]=.333333f;

        Game.mLocationInTheAtlas11X[21]=1.f;
        Game.mLocationInTheAtlas11Y[21]=.333333f;

        // Texture 15 is split into thirds of height. Unit 13 uses the top third, y 0 to
        // 0.33333334, and unit 12 the middle third, both at full width and drawn 4 by 2. Units 10
        // and 11 take the right and left halves of the bottom third and are drawn 2 by 2.
        Game.mUnitAndAtlasMatching[10]=15;                                                          // Scorpion, level 0
        Game.mUnitSizesX[10]= Game.mSize*2f;
        Game.mUnitSizesY[10]= Game.mSize*2f;
        Game.mLocationInTheAtlas00X[10]=.5f;
        Game.mLocationInTheAtlas00Y[10]=.6666667f;

        Game.mLocationInTheAtlas10X[10]=1.f;
        Game.mLocationInTheAtlas10Y[10]=.6666667f;

        Game.mLocationInTheAtlas01X[10]=.5f;
        Game.mLocationInTheAtlas01Y[10]=1.f;

        Game.mLocationInTheAtlas11X[10]=1.f;
        Game.mLocationInTheAtlas11Y[10]=1.f;

        Game.mUnitAndAtlasMatching[11]=15;                                                          // Scorpion Level 1
        Game.mUnitSizesX[11]= Game.mSize*2f;
        Game.mUnitSizesY[11]= Game.mSize*2f;
        Game.mLocationInTheAtlas00X[11]=0.f;
        Game.mLocationInTheAtlas00Y[11]=.6666667f;

        Game.mLocationInTheAtlas10X[11]=.5f;
        Game.mLocationInTheAtlas10Y[11]=.6666667f;

        Game.mLocationInTheAtlas01X[11]=.0f;
        Game.mLocationInTheAtlas01Y[11]=1.f;

        Game.mLocationInTheAtlas11X[11]=.5f;
        Game.mLocationInTheAtlas11Y[11]=1.f;

        Game.mUnitAndAtlasMatching[12]=15;                                                          // Scorpion Level 0
        Game.mUnitSizesX[12]= Game.mSize*4f;
        Game.mUnitSizesY[12]= Game.mSize*2f;
        Game.mLocationInTheAtlas00X[12]=0.f;
        Game.mLocationInTheAtlas00Y[12]=.33333334f;

        Game.mLocationInTheAtlas10X[12]=1f;
        Game.mLocationInTheAtlas10Y[12]=.33333334f;

        Game.mLocationInTheAtlas01X[12]=0.f;
        Game.mLocationInTheAtlas01Y[12]=.6666667f;

        Game.mLocationInTheAtlas11X[12]=1f;
        Game.mLocationInTheAtlas11Y[12]=.6666667f;

        Game.mUnitAndAtlasMatching[13]=15;                                                          // Scorpion, level 1
        Game.mUnitSizesX[13]=Game.mSize*4f;
        Game.mUnitSizesY[13]=Game.mSize*2f;
        Game.mLocationInTheAtlas00X[13]=.0f;
        Game.mLocationInTheAtlas00Y[13]=.0f;

        Game.mLocationInTheAtlas10X[13]=1f;
        Game.mLocationInTheAtlas10Y[13]=.0f;

        Game.mLocationInTheAtlas01X[13]=.0f;
        Game.mLocationInTheAtlas01Y[13]=.33333334f;

        Game.mLocationInTheAtlas11X[13]=1f;
        Game.mLocationInTheAtlas11Y[13]=.33333334f;

        // This rectangle, x 0.605468 to 0.894531 and y 0.736979 to 0.929687, lies inside the
        // bottom-right cell of texture 15 that unit 10 also maps. Editing that area of the texture
        // changes both units.
        Game.mUnitAndAtlasMatching[22]=15;                                                          // Scorpion, accelerator
        Game.mUnitSizesX[22]= Game.mSize*1.1f;
        Game.mUnitSizesY[22]= Game.mSize*1.1f;
        Game.mLocationInTheAtlas00X[22]=.605468f;
        Game.mLocationInTheAtlas00Y[22]=.736979f;

        Game.mLocationInTheAtlas10X[22]=.894531f;
        Game.mLocationInTheAtlas10Y[22]=.736979f;

        Game.mLocationInTheAtlas01X[22]=.605468f;
        Game.mLocationInTheAtlas01Y[22]=.929687f;

        Game.mLocationInTheAtlas11X[22]=.894531f;
        Game.mLocationInTheAtlas11Y[22]=.929687f;

        // This is the top third of texture 8 at full width, drawn 4 by 2 times mSize, the same
        // layout as unit 13 on texture 15.
        Game.mUnitAndAtlasMatching[24]=8;                                                           // Decoration wall
        Game.mUnitSizesX[24]= Game.mSize*4f;
        Game.mUnitSizesY[24]= Game.mSize*2f;
        Game.mLocationInTheAtlas00X[24]=.0f;
        Game.mLocationInTheAtlas00Y[24]=.0f;

        Game.mLocationInTheAtlas10X[24]=1f;
        Game.mLocationInTheAtlas10Y[24]=.0f;

        Game.mLocationInTheAtlas01X[24]=.0f;
        Game.mLocationInTheAtlas01Y[24]=.33333334f;

        Game.mLocationInTheAtlas11X[24]=1f;
        Game.mLocationInTheAtlas11Y[24]=.33333334f;

        // The loop covers indices 16 and 17 only, since the bound 18 is exclusive. The texture
        // number equals the unit index, so textures 16 and 17 are bound. Both units are drawn at
        // mSize by mSize.
        for (int i=16;i<18;i++) {
            Game.mUnitAndAtlasMatching[i]=i;                                                        // Units that use a whole texture of their own
            Game.mUnitSizesX[i]= Game.mSize;
            Game.mUnitSizesY[i]= Game.mSize;
            Game.mLocationInTheAtlas00X[i]=.0f;                                                         // x0 of the Atlas
            Game.mLocationInTheAtlas00Y[i]=.0f;                                                         // y0 of the Atlas
            Game.mLocationInTheAtlas10X[i]=1f;                                                          // x1 of the Atlas
            Game.mLocationInTheAtlas10Y[i]=.0f;                                                         // y0 of the Atlas
            Game.mLocationInTheAtlas01X[i]=.0f;                                                         // x0 of the Atlas
            Game.mLocationInTheAtlas01Y[i]=1f;                                                          // y1 of the Atlas
            Game.mLocationInTheAtlas11X[i]=1f;                                                          // x1 of the Atlas
            Game.mLocationInTheAtlas11Y[i]=1f;                                                          // y1 of the Atlas
        }
    }
}
