/*
 * Builds a fixed map on a 64 by 128 cell grid: the first index of Constants.mPosition runs 0..63
 * and the second 0..127. It marks cells as blocked (-2) in that shared array and registers
 * matching entries on the Obstacle passed in. The constructor does all the work, first the four
 * edges and then three rows of eight 4 by 2 blocks at rows 30, 44 and 56. Each AddObstacle call
 * names a blocked cell, a code from 0 to 7 and a cell just outside the obstacle. Cells that are
 * not blocked keep whatever value mPosition already held.
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToBlocsMap {

    /**
     * mPosition must already be allocated to at least 64 by 128, or the writes at index 63 or 127
     * throw ArrayIndexOutOfBoundsException.
     */
    public CreateObstacleToBlocsMap(Obstacle mObstacle){

        int i;
        // Top and bottom edges: cell (i, 0) gets codes 0, 1 and 2, all aimed at its neighbour (i,
        // 1), and cell (i, 127) gets codes 4, 5 and 6, all aimed at (i, 126).
        for (i=0; i<64; i++){ //BORDER PART
            mObstacle.AddObstacle(i, 0, 0, i, 1);
            mObstacle.AddObstacle(i, 0, 1, i, 1);
            mObstacle.AddObstacle(i, 0, 2, i, 1);
            Constants.mPosition[i][0] = -2;
            mObstacle.AddObstacle(i, 127, 4, i, 126);
            mObstacle.AddObstacle(i, 127, 5, i, 126);
            mObstacle.AddObstacle(i, 127, 6, i, 126);
            Constants.mPosition[i][127] = -2;
        }
        // Left and right edges: (0, i) gets codes 2, 3 and 4 toward (1, i), and (63, i) gets 6, 7
        // and 0 toward (62, i). Corners are reached by both loops, so (0, 0) receives code 2
        // twice, first with (0, 1) and then with (1, 0).
        for (i=0; i<128; i++){
            mObstacle.AddObstacle(0, i, 2, 1, i);
            mObstacle.AddObstacle(0, i, 3, 1, i);
            mObstacle.AddObstacle(0, i, 4, 1, i);
            Constants.mPosition[0][i] = -2;
            mObstacle.AddObstacle(63, i, 6, 62, i);
            mObstacle.AddObstacle(63, i, 7, 62, i);
            mObstacle.AddObstacle(63, i, 0, 62, i);
            Constants.mPosition[63][i] = -2;
        }
        //CENTRAL PART
        for (i=0; i<8; i++){ //8 blocs per row
            // Top-left cell: codes 0, 7, 5 and 4 lead to the upper-left corner (8i+1, 29), while
            // code 6 leads to the lower-left one (8i+1, 32).
            Constants.mPosition[8*i+2][30] = -2;
            mObstacle.AddObstacle(8*i+2, 30, 0, 8*i+1, 29);
            mObstacle.AddObstacle(8*i+2, 30, 7, 8*i+1, 29);
            mObstacle.AddObstacle(8*i+2, 30, 6, 8*i+1, 32);
            mObstacle.AddObstacle(8*i+2, 30, 5, 8*i+1, 29);
            mObstacle.AddObstacle(8*i+2, 30, 4, 8*i+1, 29);

            // The inner top cells take only codes 6, 5 and 4, and the corner chosen shifts right
            // as the cell does: code 5 goes left from 8i+3 but right from 8i+4.
            Constants.mPosition[8*i+3][30] = -2;
            mObstacle.AddObstacle(8*i+3, 30, 6, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+3, 30, 5, 8*i+1, 29);
            mObstacle.AddObstacle(8*i+3, 30, 4, 8*i+1, 29);

            Constants.mPosition[8*i+4][30] = -2;
            mObstacle.AddObstacle(8*i+4, 30, 6, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+4, 30, 5, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+4, 30, 4, 8*i+1, 29);

            Constants.mPosition[8*i+5][30] = -2;
            mObstacle.AddObstacle(8*i+5, 30, 6, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+5, 30, 5, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+5, 30, 4, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+5, 30, 3, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+5, 30, 2, 8*i+6, 29);
            // Row 31 mirrors row 30 with codes 6, 7, 0, 1, 2 on the left end, 0, 1, 2 inside and 0
            // to 4 on the right end, mostly toward row 32. Code 0 on the left end and code 2 on
            // the right end go up to row 29 instead.
            Constants.mPosition[8*i+2][31] = -2;
            mObstacle.AddObstacle(8*i+2, 31, 6, 8*i+1, 32);
            mObstacle.AddObstacle(8*i+2, 31, 7, 8*i+1, 32);
            mObstacle.AddObstacle(8*i+2, 31, 0, 8*i+1, 29);
            mObstacle.AddObstacle(8*i+2, 31, 1, 8*i+1, 32);
            mObstacle.AddObstacle(8*i+2, 31, 2, 8*i+1, 32);
            Constants.mPosition[8*i+3][31] = -2;
            mObstacle.AddObstacle(8*i+3, 31, 0, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+3, 31, 1, 8*i+1, 32);
            mObstacle.AddObstacle(8*i+3, 31, 2, 8*i+1, 32);
            Constants.mPosition[8*i+4][31] = -2;
            mObstacle.AddObstacle(8*i+4, 31, 0, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+4, 31, 1, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+4, 31, 2, 8*i+1, 32);
            Constants.mPosition[8*i+5][31] = -2;
            mObstacle.AddObstacle(8*i+5, 31, 0, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+5, 31, 1, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+5, 31, 2, 8*i+6, 29);
            mObstacle.AddObstacle(8*i+5, 31, 3, 8*i+6, 32);
            mObstacle.AddObstacle(8*i+5, 31, 4, 8*i+6, 32);
        }

        // Second block row, identical to the first but on rows 44 and 45 with targets on rows 43
        // and 46; the three loops differ only in these row numbers.
        for (i=0; i<8; i++){ //8 blocs per row
            Constants.mPosition[8*i+2][44] = -2;
            mObstacle.AddObstacle(8*i+2, 44, 0, 8*i+1, 43);
            mObstacle.AddObstacle(8*i+2, 44, 7, 8*i+1, 43);
            mObstacle.AddObstacle(8*i+2, 44, 6, 8*i+1, 46);
            mObstacle.AddObstacle(8*i+2, 44, 5, 8*i+1, 43);
            mObstacle.AddObstacle(8*i+2, 44, 4, 8*i+1, 43);

            Constants.mPosition[8*i+3][44] = -2;
            mObstacle.AddObstacle(8*i+3, 44, 6, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+3, 44, 5, 8*i+1, 43);
            mObstacle.AddObstacle(8*i+3, 44, 4, 8*i+1, 43);

            Constants.mPosition[8*i+4][44] = -2;
            mObstacle.AddObstacle(8*i+4, 44, 6, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+4, 44, 5, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+4, 44, 4, 8*i+1, 43);

            Constants.mPosition[8*i+5][44] = -2;
            mObstacle.AddObstacle(8*i+5, 44, 6, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+5, 44, 5, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+5, 44, 4, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+5, 44, 3, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+5, 44, 2, 8*i+6, 43);
            Constants.mPosition[8*i+2][45] = -2;
            mObstacle.AddObstacle(8*i+2, 45, 6, 8*i+1, 46);
            mObstacle.AddObstacle(8*i+2, 45, 7, 8*i+1, 46);
            mObstacle.AddObstacle(8*i+2, 45, 0, 8*i+1, 43);
            mObstacle.AddObstacle(8*i+2, 45, 1, 8*i+1, 46);
            mObstacle.AddObstacle(8*i+2, 45, 2, 8*i+1, 46);
            Constants.mPosition[8*i+3][45] = -2;
            mObstacle.AddObstacle(8*i+3, 45, 0, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+3, 45, 1, 8*i+1, 46);
            mObstacle.AddObstacle(8*i+3, 45, 2, 8*i+1, 46);
            Constants.mPosition[8*i+4][45] = -2;
            mObstacle.AddObstacle(8*i+4, 45, 0, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+4, 45, 1, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+4, 45, 2, 8*i+1, 46);
            Constants.mPosition[8*i+5][45] = -2;
            mObstacle.AddObstacle(8*i+5, 45, 0, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+5, 45, 1, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+5, 45, 2, 8*i+6, 43);
            mObstacle.AddObstacle(8*i+5, 45, 3, 8*i+6, 46);
            mObstacle.AddObstacle(8*i+5, 45, 4, 8*i+6, 46);
        }

        // Third row on 56 and 57, with targets on 55 and 58. Nothing central is placed past row
        // 58, so rows 59 to 126 are open apart from the edges.
        for (i=0; i<8; i++){ //8 blocs per row
            Constants.mPosition[8*i+2][56] = -2;
            mObstacle.AddObstacle(8*i+2, 56, 0, 8*i+1, 55);
            mObstacle.AddObstacle(8*i+2, 56, 7, 8*i+1, 55);
            mObstacle.AddObstacle(8*i+2, 56, 6, 8*i+1, 58);
            mObstacle.AddObstacle(8*i+2, 56, 5, 8*i+1, 55);
            mObstacle.AddObstacle(8*i+2, 56, 4, 8*i+1, 55);

            Constants.mPosition[8*i+3][56] = -2;
            mObstacle.AddObstacle(8*i+3, 56, 6, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+3, 56, 5, 8*i+1, 55);
            mObstacle.AddObstacle(8*i+3, 56, 4, 8*i+1, 55);

            Constants.mPosition[8*i+4][56] = -2;
            mObstacle.AddObstacle(8*i+4, 56, 6, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+4, 56, 5, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+4, 56, 4, 8*i+1, 55);

            Constants.mPosition[8*i+5][56] = -2;
            mObstacle.AddObstacle(8*i+5, 56, 6, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+5, 56, 5, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+5, 56, 4, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+5, 56, 3, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+5, 56, 2, 8*i+6, 55);
            Constants.mPosition[8*i+2][57] = -2;
            mObstacle.AddObstacle(8*i+2, 57, 6, 8*i+1, 58);
            mObstacle.AddObstacle(8*i+2, 57, 7, 8*i+1, 58);
            mObstacle.AddObstacle(8*i+2, 57, 0, 8*i+1, 55);
            mObstacle.AddObstacle(8*i+2, 57, 1, 8*i+1, 58);
            mObstacle.AddObstacle(8*i+2, 57, 2, 8*i+1, 58);
            Constants.mPosition[8*i+3][57] = -2;
            mObstacle.AddObstacle(8*i+3, 57, 0, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+3, 57, 1, 8*i+1, 58);
            mObstacle.AddObstacle(8*i+3, 57, 2, 8*i+1, 58);
            Constants.mPosition[8*i+4][57] = -2;
            mObstacle.AddObstacle(8*i+4, 57, 0, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+4, 57, 1, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+4, 57, 2, 8*i+1, 58);
            Constants.mPosition[8*i+5][57] = -2;
            mObstacle.AddObstacle(8*i+5, 57, 0, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+5, 57, 1, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+5, 57, 2, 8*i+6, 55);
            mObstacle.AddObstacle(8*i+5, 57, 3, 8*i+6, 58);
            mObstacle.AddObstacle(8*i+5, 57, 4, 8*i+6, 58);
        }

    }
}
