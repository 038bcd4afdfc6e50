/*
 * Builds the obstacle layout of one 64-by-128 map entirely inside its constructor, by feeding
 * cells to the supplied Obstacle through AddObstacle. Each call passes a cell (x, y), a direction
 * index from 0 to 7, and a second cell that lies beside the wall or diagonally past one of its
 * ends. The work runs in a fixed order: first the outer border, then three two-row horizontal bars
 * at rows 30-31, then three more at rows 46-47. Each bar's loop is followed by extra calls for its
 * free end cells. The static Constants.mPosition grid receives -2 for the border cells only; the
 * inner bars reach only the obstacle.
 */
package com.sydanex.android.geometrywars;

/**
 * CreateObstacleToEnemyDefensivePositionMap.java
 *
 * Create ObstacleToEnemyDefensivePositionMap.
 */
public class CreateObstacleToEnemyDefensivePositionMap {

    /**
     * Building an instance is what writes into obstacle and Constants.mPosition, so obstacle must
     * be non-null and mPosition must accept indices [x][y] up to [63][127].
     */
    public CreateObstacleToEnemyDefensivePositionMap(Obstacle obstacle)
    {
        // Obstacle
        for ( int i = 0; i < 64; i++ ) {
            // Top and bottom edges: each row-0 cell gets directions 0, 1 and 2 paired with the
            // cell below it in row 1, and each row-127 cell gets 4, 5 and 6 paired with row 126.
            // For example, i = 5 pairs (5,0) with (5,1) and (5,127) with (5,126).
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
            // Left and right edges over all 128 rows use directions 2-4 toward column 1 and 6, 7,
            // 0 toward column 62. Corner cells are visited by both loops, so (0,0) gets direction
            // 2 twice: first with (0,1), then with (1,0).
            obstacle.AddObstacle(0, i, 2, 1, i);
            obstacle.AddObstacle(0, i, 3, 1, i);
            obstacle.AddObstacle(0, i, 4, 1, i);
            Constants.mPosition [ 0 ] [ i ] = -2;
            obstacle.AddObstacle(63, i, 6, 62, i);
            obstacle.AddObstacle(63, i, 7, 62, i);
            obstacle.AddObstacle(63, i, 0, 62, i);
            Constants.mPosition [ 63 ] [ i ] = -2;
        }
        for ( int i = 0; i < 14; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // Left bar covering x 0 to 13: directions 4-6 pair with (14,29) and directions 0-3
                // with (14,32), the two cells diagonally past the bar's free end, above and below
                // it.
                obstacle.AddObstacle(i, 30 + j, 6, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 5, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 4, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 0, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 1, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 2, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 3, 14, 32);
            }
        }
        // The end cell x = 13 gets directions 2-4 again after the loop, with targets that differ
        // from the loop's. For example, direction 3 at (13,30) now pairs with (14,29) instead of
        // (14,32). These are therefore the last calls for those cells and directions.
        obstacle.AddObstacle( 13, 30, 4, 14, 32);
        obstacle.AddObstacle( 13, 30, 3, 14, 29);
        obstacle.AddObstacle( 13, 30, 2, 14, 29);
        obstacle.AddObstacle( 13, 31, 2, 14, 29);
        obstacle.AddObstacle( 13, 31, 3, 14, 32);
        obstacle.AddObstacle( 13, 31, 4, 14, 32);
        for ( int i = 0; i < 14; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // Mirror of the left bar: 63 - i walks x from 63 down to 50, and the targets use
                // column 49, the first free column left of the bar.
                obstacle.AddObstacle(63 - i, 30 + j, 4, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 5, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 6, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 2, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 1, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 0, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 7, 49, 32);
            }
        }
        // End-cell calls for x = 50 repeat directions 0, 6 and 7 with new targets after the loop.
        obstacle.AddObstacle( 50, 30, 6, 49, 32);
        obstacle.AddObstacle( 50, 30, 7, 49, 29);
        obstacle.AddObstacle( 50, 30, 0, 49, 29);
        obstacle.AddObstacle( 50, 31, 0, 49, 29);
        obstacle.AddObstacle( 50, 31, 7, 49, 32);
        obstacle.AddObstacle( 50, 31, 6, 49, 32);
        for ( int i = 28; i < 32; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // In the centre bar, i covers x 28 to 31 and 63 - i covers 35 down to 32, so the
                // bar spans 28-35. Targets sit at columns 27 and 36, just past either end, and at
                // rows 29 and 32, just above and below. In this left half, directions 1, 2, 4 and
                // 5 aim at column 27, and 0 and 6 at column 36.
                obstacle.AddObstacle(i, 30 + j, 2, 27, 32);
                obstacle.AddObstacle(i, 30 + j, 1, 27, 32);
                obstacle.AddObstacle(i, 30 + j, 0, 36, 32);
                obstacle.AddObstacle(i, 30 + j, 6, 36, 29);
                obstacle.AddObstacle(i, 30 + j, 5, 27, 29);
                obstacle.AddObstacle(i, 30 + j, 4, 27, 29);

                // The right half swaps the split: directions 0, 1, 5 and 6 aim at column 36, and 2
                // and 4 at column 27.
                obstacle.AddObstacle(63 - i, 30 + j, 0, 36, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 1, 36, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 2, 27, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 4, 27, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 5, 36, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 6, 36, 29);
            }
        }
        // End-cell calls for both ends of the centre bar: x = 28 is paired with column 27 and x =
        // 35 with column 36.
        obstacle.AddObstacle( 28, 30, 0, 27, 29);
        obstacle.AddObstacle( 28, 30, 7, 27, 29);
        obstacle.AddObstacle( 28, 30, 6, 27, 32);
        obstacle.AddObstacle( 28, 31, 0, 27, 29);
        obstacle.AddObstacle( 28, 31, 7, 27, 32);
        obstacle.AddObstacle( 28, 31, 6, 27, 32);
        obstacle.AddObstacle( 35, 30, 2, 36, 29);
        obstacle.AddObstacle( 35, 30, 3, 36, 29);
        obstacle.AddObstacle( 35, 30, 4, 36, 32);
        obstacle.AddObstacle( 35, 31, 2, 36, 29);
        obstacle.AddObstacle( 35, 31, 3, 36, 32);
        obstacle.AddObstacle( 35, 31, 4, 36, 32);
        for ( int i = 0; i < 10; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // The rows 46-47 bars repeat the same scheme, with a shorter left bar at x 0 to 9
                // whose targets lie at column 10.
                obstacle.AddObstacle(i, 46 + j, 6, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 5, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 4, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 0, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 1, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 2, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 3, 10, 48);
            }
        }
        // End-cell calls for x = 9, issued after its loop.
        obstacle.AddObstacle( 9, 46, 4, 10, 48);
        obstacle.AddObstacle( 9, 46, 3, 10, 45);
        obstacle.AddObstacle( 9, 46, 2, 10, 45);
        obstacle.AddObstacle( 9, 47, 2, 10, 45);
        obstacle.AddObstacle( 9, 47, 3, 10, 48);
        obstacle.AddObstacle( 9, 47, 4, 10, 48);
        for ( int i = 0; i < 10; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // Right bar from x 63 down to 54, with targets at column 53.
                obstacle.AddObstacle(63 - i, 46 + j, 4, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 5, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 6, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 2, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 1, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 0, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 7, 53, 48);
            }
        }
        obstacle.AddObstacle( 54, 46, 6, 53, 48);
        obstacle.AddObstacle( 54, 46, 7, 53, 45);
        obstacle.AddObstacle( 54, 46, 0, 53, 45);
        obstacle.AddObstacle( 54, 47, 0, 53, 45);
        obstacle.AddObstacle( 54, 47, 7, 53, 48);
        obstacle.AddObstacle( 54, 47, 6, 53, 48);
        for ( int i = 26; i < 32; i++ ) {
            for ( int j = 0; j < 2; j++ ) {
                // The centre bar of rows 46-47 spans x 26 to 37, six cells per half, with targets
                // at columns 25 and 38.
                obstacle.AddObstacle(i, 46 + j, 2, 25, 48);
                obstacle.AddObstacle(i, 46 + j, 1, 25, 48);
                obstacle.AddObstacle(i, 46 + j, 0, 38, 48);
                obstacle.AddObstacle(i, 46 + j, 6, 38, 45);
                obstacle.AddObstacle(i, 46 + j, 5, 25, 45);
                obstacle.AddObstacle(i, 46 + j, 4, 25, 45);

                // 30 + 16 + j is the same row 46 + j that the left half uses.
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 0, 38, 48);
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 1, 38, 48);
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 2, 25, 48);
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 4, 25, 45);
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 5, 38, 45);
                obstacle.AddObstacle(63 - i, 30 + 16 +j, 6, 38, 45);
            }
        }
        // End-cell calls for x = 26, paired with column 25, and x = 37, paired with column 38.
        obstacle.AddObstacle( 26, 46, 0, 25, 45);
        obstacle.AddObstacle( 26, 46, 7, 25, 45);
        obstacle.AddObstacle( 26, 46, 6, 25, 48);
        obstacle.AddObstacle( 26, 47, 0, 25, 45);
        obstacle.AddObstacle( 26, 47, 7, 25, 48);
        obstacle.AddObstacle( 26, 47, 6, 25, 48);
        obstacle.AddObstacle( 37, 46, 2, 38, 45);
        obstacle.AddObstacle( 37, 46, 3, 38, 45);
        obstacle.AddObstacle( 37, 46, 4, 38, 48);
        obstacle.AddObstacle( 37, 47, 2, 38, 45);
        obstacle.AddObstacle( 37, 47, 3, 38, 48);
        obstacle.AddObstacle( 37, 47, 4, 38, 48);
    }
}
