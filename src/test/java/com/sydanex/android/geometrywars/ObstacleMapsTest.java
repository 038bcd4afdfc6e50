/*
 * Builds each map's obstacles on a fresh empty board and checks the detours they record. The
 * builder under test marks blocked cells of the static Constants.mPosition as -2. It stores detour
 * coordinates in mObstacleX and mObstacleY, indexed by two direction indices and then the cell. No
 * activity is started; the board and the Obstacle are made directly.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The detours that the maps' obstacles give a unit which runs into them. */
@RunWith(RobolectricTestRunner.class)
public class ObstacleMapsTest {

    /** An empty 64 x 128 board, as a battle starts with, and its detour table. */
    private static Obstacle board() {
        // The board is static and shared, so each call replaces it before the Obstacle and its
        // builder are made.
        Constants.mPosition = new int[64][128];
        return new Obstacle(1f);
    }

    @Test
    public void eachCellOfTheFirstGameMapsRightBoxHasItsOwnDetour() {
        Obstacle map2 = board();
        new CreateObstacle(map2);
        // Cells (7,32) to (7,35) are blocked, and each has the detour (8,29).
        for (int y = 32; y < 36; y++) {
            assertEquals("blocked 7," + y, -2, Constants.mPosition[7][y]);
            assertEquals("round the box from 7," + y, 8, map2.mObstacleX[2][2][7][y]);
            assertEquals(29, map2.mObstacleY[2][2][7][y]);
        }
    }

    @Test
    public void theMiddleBarSendsUnitsRoundItsEnds() {
        Obstacle map3 = board();
        new CreateObstacleToDefensiveObstacleMap(map3);
        roundTheBarsEnds(map3, 46);
        Obstacle map10 = board();
        new CreateObstacleToTwoFortressesMap(map10);
        roundTheBarsEnds(map10, 46);
        // Maps 4 and 6 are built mirrored through the board's centre, which puts the bar in rows
        // 80 and 81 and turns its left half into the right one.
        Obstacle map4 = board();
        // Set before the builder runs so it builds mirrored: row y becomes 127 - y, so rows 46 and
        // 47 become 81 and 80.
        map4.mInversion = true;
        new CreateObstacleToEnemyDefensivePositionMap(map4);
        roundTheBarsEnds(map4, 80);
        Obstacle map6 = board();
        map6.mInversion = true;
        new CreateObstacleToHavyEnemyDefensivePositionMap(map6);
        roundTheBarsEnds(map6, 80);
    }

    /**
     * The bar fills columns 26..37 of two rows; its end columns have their own end-face detours. A
     * unit that meets the rest of its left half heading right (directions 0 and 6) goes round its
     * right end, column 38; one that meets its right half heading left (2 and 4) round its left
     * end, column 25. A waypoint under the bar sends it to and fro between the halves.
     */
    private static void roundTheBarsEnds(Obstacle map, int row) {
        for (int y = row; y < row + 2; y++) {
            // The end columns 26 and 37 are left out here; only columns 27..31 and 32..36 are
            // checked.
            for (int x = 27; x < 32; x++) {
                assertEquals(-2, Constants.mPosition[x][y]);
                assertEquals("right from " + x + "," + y, 38, map.mObstacleX[0][2][x][y]);
                assertEquals(38, map.mObstacleX[0][0][x][y]);
            }
            for (int x = 32; x < 37; x++) {
                assertEquals(-2, Constants.mPosition[x][y]);
                assertEquals("left from " + x + "," + y, 25, map.mObstacleX[2][2][x][y]);
                assertEquals(25, map.mObstacleX[2][0][x][y]);
            }
        }
    }
}
