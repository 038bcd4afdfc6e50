/*
 * Builds a second map on the same 64 by 128 grid, with the same edges, then two horizontal bands
 * of barriers. Each band is split into a left, a middle and a right piece, with open gaps between
 * them. Cells are marked blocked (-2) in Constants.mPosition, and each blocked cell gets
 * AddObstacle entries aimed at the four cells diagonally beyond its piece's corners. Each piece is
 * filled by a loop, followed by extra calls on its inner end cells; those cells therefore receive
 * some cell-code pairs twice with different targets, the loop's entry first.
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToDefensiveObstacleMap {

    public CreateObstacleToDefensiveObstacleMap(Obstacle mObstacle){

        int i,k;
        // Edges are built exactly as in the block map: codes 0 to 2 on row 0, 4 to 6 on row 127, 2
        // to 4 on column 0 and 6, 7, 0 on column 63.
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
        for (i=0; i<14; i++) {
            for (k=0; k<2; k++) {
                Constants.mPosition[i][30 + k] = -2;
                mObstacle.AddObstacle(i, 30 + k, 6, 14, 29);
                mObstacle.AddObstacle(i, 30 + k, 5, 14, 29);
                mObstacle.AddObstacle(i, 30 + k, 4, 14, 29);
                mObstacle.AddObstacle(i, 30 + k, 0, 14, 32);
                mObstacle.AddObstacle(i, 30 + k, 1, 14, 32);
                mObstacle.AddObstacle(i, 30 + k, 2, 14, 32);
                mObstacle.AddObstacle(i, 30 + k, 3, 14, 32);
            }
        }
        // The inner end cell 13 gets codes 4, 3 and 2 again. On row 30 the loop sent code 4 to
        // (14, 29), and here it goes to (14, 32), while code 3 goes from (14, 32) to (14, 29).
        mObstacle.AddObstacle(13, 30, 4, 14, 32);
        mObstacle.AddObstacle(13, 30, 3, 14, 29);
        mObstacle.AddObstacle(13, 30, 2, 14, 29);
        mObstacle.AddObstacle(13, 31, 2, 14, 29);
        mObstacle.AddObstacle(13, 31, 3, 14, 32);
        mObstacle.AddObstacle(13, 31, 4, 14, 32);
        // Right piece, mirrored: 63-i runs from 63 down to 50, codes 4, 5 and 6 go to (49, 29),
        // and codes 0, 1, 2 and 7 go to (49, 32). Cells 14 to 27 and 36 to 49 stay open.
        for (i=0; i<14; i++){
            for (k=0; k<2; k++){
                Constants.mPosition[63-i][30+k] = -2;
                mObstacle.AddObstacle(63-i, 30+k, 4, 49, 29);
                mObstacle.AddObstacle(63-i, 30+k, 5, 49, 29);
                mObstacle.AddObstacle(63-i, 30+k, 6, 49, 29);
                mObstacle.AddObstacle(63-i, 30+k, 2, 49, 32);
                mObstacle.AddObstacle(63-i, 30+k, 1, 49, 32);
                mObstacle.AddObstacle(63-i, 30+k, 0, 49, 32);
                mObstacle.AddObstacle(63-i, 30+k, 7, 49, 32);
            }
        }
        // Extra codes 6, 7 and 0 for the inner end cell 50, the counterpart of those for cell 13.
        mObstacle.AddObstacle(50, 30, 6, 49, 32);
        mObstacle.AddObstacle(50, 30, 7, 49, 29);
        mObstacle.AddObstacle(50, 30, 0, 49, 29);
        mObstacle.AddObstacle(50, 31, 0, 49, 29);
        mObstacle.AddObstacle(50, 31, 7, 49, 32);
        mObstacle.AddObstacle(50, 31, 6, 49, 32);
        // The middle piece is built from both ends at once: i = 28..31 and 63-i = 35..32 together
        // cover 28 to 35. On the left half, codes 0 and 6 reach the far-right corners (36, 32) and
        // (36, 29); on the right half, codes 2 and 4 reach the far-left corners.
        for (i=28; i<32; i++){
            for (k=0; k<2; k++){
                Constants.mPosition[i][30+k] = -2;
                mObstacle.AddObstacle(i, 30+k, 2, 27, 32);
                mObstacle.AddObstacle(i, 30+k, 1, 27, 32);
                mObstacle.AddObstacle(i, 30+k, 0, 36, 32);
                mObstacle.AddObstacle(i, 30+k, 6, 36, 29);
                mObstacle.AddObstacle(i, 30+k, 5, 27, 29);
                mObstacle.AddObstacle(i, 30+k, 4, 27, 29);
                Constants.mPosition[63-i][30+k] = -2;
                mObstacle.AddObstacle(63-i, 30+k, 0, 36, 32);
                mObstacle.AddObstacle(63-i, 30+k, 1, 36, 32);
                mObstacle.AddObstacle(63-i, 30+k, 2, 27, 32);
                mObstacle.AddObstacle(63-i, 30+k, 4, 27, 29);
                mObstacle.AddObstacle(63-i, 30+k, 5, 36, 29);
                mObstacle.AddObstacle(63-i, 30+k, 6, 36, 29);
            }
        }
        // Extra codes for the middle piece's two end cells, 28 and 35.
        mObstacle.AddObstacle(28, 30, 0, 27, 29);
        mObstacle.AddObstacle(28, 30, 7, 27, 29);
        mObstacle.AddObstacle(28, 30, 6, 27, 32);
        mObstacle.AddObstacle(28, 31, 0, 27, 29);
        mObstacle.AddObstacle(28, 31, 7, 27, 32);
        mObstacle.AddObstacle(28, 31, 6, 27, 32);
        mObstacle.AddObstacle(35, 30, 2, 36, 29);
        mObstacle.AddObstacle(35, 30, 3, 36, 29);
        mObstacle.AddObstacle(35, 30, 4, 36, 32);
        mObstacle.AddObstacle(35, 31, 2, 36, 29);
        mObstacle.AddObstacle(35, 31, 3, 36, 32);
        mObstacle.AddObstacle(35, 31, 4, 36, 32);
        //LOWER PART
        for (i=0; i<10; i++) {
            for (k=0; k<2; k++) {
                Constants.mPosition[i][46 + k] = -2;
                mObstacle.AddObstacle(i, 46 + k, 6, 10, 45);
                mObstacle.AddObstacle(i, 46 + k, 5, 10, 45);
                mObstacle.AddObstacle(i, 46 + k, 4, 10, 45);
                mObstacle.AddObstacle(i, 46 + k, 0, 10, 48);
                mObstacle.AddObstacle(i, 46 + k, 1, 10, 48);
                mObstacle.AddObstacle(i, 46 + k, 2, 10, 48);
                mObstacle.AddObstacle(i, 46 + k, 3, 10, 48);
            }
        }
        mObstacle.AddObstacle(9, 46, 4, 10, 48);
        mObstacle.AddObstacle(9, 46, 3, 10, 45);
        mObstacle.AddObstacle(9, 46, 2, 10, 45);
        mObstacle.AddObstacle(9, 47, 2, 10, 45);
        mObstacle.AddObstacle(9, 47, 3, 10, 48);
        mObstacle.AddObstacle(9, 47, 4, 10, 48);
        for (i=0; i<10; i++){
            for (k=0; k<2; k++){
                Constants.mPosition[63-i][46+k] = -2;
                mObstacle.AddObstacle(63-i, 46+k, 4, 53, 45);
                mObstacle.AddObstacle(63-i, 46+k, 5, 53, 45);
                mObstacle.AddObstacle(63-i, 46+k, 6, 53, 45);
                mObstacle.AddObstacle(63-i, 46+k, 2, 53, 48);
                mObstacle.AddObstacle(63-i, 46+k, 1, 53, 48);
                mObstacle.AddObstacle(63-i, 46+k, 0, 53, 48);
                mObstacle.AddObstacle(63-i, 46+k, 7, 53, 48);
            }
        }
        mObstacle.AddObstacle(54, 46, 6, 53, 48);
        mObstacle.AddObstacle(54, 46, 7, 53, 45);
        mObstacle.AddObstacle(54, 46, 0, 53, 45);
        mObstacle.AddObstacle(54, 47, 0, 53, 45);
        mObstacle.AddObstacle(54, 47, 7, 53, 48);
        mObstacle.AddObstacle(54, 47, 6, 53, 48);
        for (i=26; i<32; i++){
            for (k=0; k<2; k++){
                Constants.mPosition[i][46+k] = -2;
                mObstacle.AddObstacle(i, 46+k, 2, 25, 48);
                mObstacle.AddObstacle(i, 46+k, 1, 25, 48);
                mObstacle.AddObstacle(i, 46+k, 0, 38, 48);
                mObstacle.AddObstacle(i, 46+k, 6, 38, 45);
                mObstacle.AddObstacle(i, 46+k, 5, 25, 45);
                mObstacle.AddObstacle(i, 46+k, 4, 25, 45);
                Constants.mPosition[63-i][46+k] = -2;
                // 30+16+k is the same row as the 46+k marked just above.
                mObstacle.AddObstacle(63-i, 30+16+k, 0, 38, 48);
                mObstacle.AddObstacle(63-i, 30+16+k, 1, 38, 48);
                mObstacle.AddObstacle(63-i, 30+16+k, 2, 25, 48);
                mObstacle.AddObstacle(63-i, 30+16+k, 4, 25, 45);
                mObstacle.AddObstacle(63-i, 30+16+k, 5, 38, 45);
                mObstacle.AddObstacle(63-i, 30+16+k, 6, 38, 45);
            }
        }
        // End-cell extras for the lower middle piece, matching those for 28 and 35 in the upper
        // band.
        mObstacle.AddObstacle(26, 46, 0, 25, 45);
        mObstacle.AddObstacle(26, 46, 7, 25, 45);
        mObstacle.AddObstacle(26, 46, 6, 25, 48);
        mObstacle.AddObstacle(26, 47, 0, 25, 45);
        mObstacle.AddObstacle(26, 47, 7, 25, 48);
        mObstacle.AddObstacle(26, 47, 6, 25, 48);
        mObstacle.AddObstacle(37, 46, 2, 38, 45);
        mObstacle.AddObstacle(37, 46, 3, 38, 45);
        mObstacle.AddObstacle(37, 46, 4, 38, 48);
        mObstacle.AddObstacle(37, 47, 2, 38, 45);
        mObstacle.AddObstacle(37, 47, 3, 38, 48);
        mObstacle.AddObstacle(37, 47, 4, 38, 48);
    }
}
