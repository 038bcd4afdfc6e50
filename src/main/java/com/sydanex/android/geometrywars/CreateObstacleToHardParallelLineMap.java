/*
 * Builds another 64-by-128 layout through Obstacle.AddObstacle: the same outer border as the
 * defensive map, then two vertical bars, two columns wide, at x 20-21 and 42-43. Each bar runs
 * from row 30 through row 63. Every bar cell gets all eight directions and is also set to -2 in
 * Constants.mPosition, as the border cells are. The bar tops at row 30 get extra calls after each
 * bar's loop.
 */
package com.sydanex.android.geometrywars;

/**
 * CreateObstacleToHardParallelLineMap.java
 *
 * Create ObstacleToHardParallelLineMap.
 */
public class CreateObstacleToHardParallelLineMap {

    public CreateObstacleToHardParallelLineMap(Obstacle obstacle)
    {
        // Obstacle
        for ( int i = 0; i < 64; i++ ) {
            obstacle.AddObstacle(i, 0, 0, i, 1);
            obstacle.AddObstacle(i, 0, 1, i, 1);
            obstacle.AddObstacle(i, 0, 2, i, 1);
            Constants.mPosition [ i ][ 0 ] = -2;
            obstacle.AddObstacle(i, 127, 4, i, 126);
            obstacle.AddObstacle(i, 127, 5, i, 126);
            obstacle.AddObstacle(i, 127, 6, i, 126);
            Constants.mPosition [ i ][ 127 ] = -2;
        }
        for ( int i = 0; i < 128; i++ ) {
            obstacle.AddObstacle(0, i, 2, 1, i);
            obstacle.AddObstacle(0, i, 3, 1, i);
            obstacle.AddObstacle(0, i, 4, 1, i);
            Constants.mPosition [ 0 ] [ i ] = -2;
            obstacle.AddObstacle(63, i, 6, 62, i);
            obstacle.AddObstacle(63, i, 7, 62, i);
            obstacle.AddObstacle(63, i, 0, 62, i);
            Constants.mPosition [ 63 ] [ i ] = -2;
        }
        for ( int i = 0; i < 2; i++ ) {
            for ( int j = 0; j < 34; j++ ) {
                // j runs 0 to 33, so each bar covers rows 30 to 63.
                Constants.mPosition[20 + i][30 + j] = -2;
                obstacle.AddObstacle(20 + i, 30 + j, 0, 19, 29);
                // 19 + 3 * i picks the column on the cell's outer side: 19 for column 20 (i = 0)
                // and 22 for column 21 (i = 1). Directions 1, 4 and 6 pair with row 128; all
                // others pair with row 29, just above the bar top.
                obstacle.AddObstacle(20 + i, 30 + j, 1, 19 + 3 * i, 128);
                obstacle.AddObstacle(20 + i, 30 + j, 2, 22, 29);
                obstacle.AddObstacle(20 + i, 30 + j, 3, 22, 29);
                obstacle.AddObstacle(20 + i, 30 + j, 4, 22, 128);
                obstacle.AddObstacle(20 + i, 30 + j, 5, 19 + 3 * i, 29);
                obstacle.AddObstacle(20 + i, 30 + j, 6, 19, 128);
                obstacle.AddObstacle(20 + i, 30 + j, 7, 19, 29);
            }
        }
        // The top cells at row 30 get directions 4-6 again after the loop, now all paired with row
        // 29, making these the last calls for those cells and directions.
        obstacle.AddObstacle( 20, 30, 6, 22, 29);
        obstacle.AddObstacle( 20, 30, 5, 19, 29);
        obstacle.AddObstacle( 20, 30, 4, 19, 29);
        obstacle.AddObstacle( 21, 30, 4, 19, 29);
        obstacle.AddObstacle( 21, 30, 5, 22, 29);
        obstacle.AddObstacle( 21, 30, 6, 22, 29);
        for ( int i = 0; i < 2; i++ ) {
            for ( int j = 0; j < 34; j++ ) {
                // The second bar uses the same scheme shifted 22 columns, with neighbour columns
                // 41 and 44.
                Constants.mPosition[42 + i][30 + j] = -2;
                obstacle.AddObstacle(42 + i, 30 + j, 0, 41, 29);
                obstacle.AddObstacle(42 + i, 30 + j, 1, 41 + 3 * i, 128);
                obstacle.AddObstacle(42 + i, 30 + j, 2, 44, 29);
                obstacle.AddObstacle(42 + i, 30 + j, 3, 44, 29);
                obstacle.AddObstacle(42 + i, 30 + j, 4, 44, 128);
                obstacle.AddObstacle(42 + i, 30 + j, 5, 41 + 3 * i, 29);
                obstacle.AddObstacle(42 + i, 30 + j, 6, 41, 128);
                obstacle.AddObstacle(42 + i, 30 + j, 7, 41, 29);
            }
        }
        // Top-end calls for the second bar, mirroring those of the first.
        obstacle.AddObstacle( 42, 30, 6, 44, 29);
        obstacle.AddObstacle( 42, 30, 5, 41, 29);
        obstacle.AddObstacle( 42, 30, 4, 41, 29);
        obstacle.AddObstacle( 43, 30, 4, 41, 29);
        obstacle.AddObstacle( 43, 30, 5, 44, 29);
        obstacle.AddObstacle( 43, 30, 6, 44, 29);
    }
}
