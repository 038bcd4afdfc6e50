/*
 * Builds a map with the same four border walls as the other layouts, plus horizontal bars on rows
 * 30–31 and 46–47. Each of those row pairs has a bar from each side wall and one centred bar.
 * Every bar cell is marked -2 in Constants.mPosition and registered with the Obstacle. Each bar is
 * a loop over its cells followed by extra calls on its end cells. The right-hand pieces mirror
 * columns as 63 - x, so the layout is symmetric about the middle of the 64-column grid.
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToTwoFortressesMap {

    public CreateObstacleToTwoFortressesMap(Obstacle obstacle) {

        // Mur bas
        for (int i = 0; i < 64; i++) {

            obstacle.AddObstacle(i, 0, 0, i, 1);
            obstacle.AddObstacle(i, 0, 1, i, 1);
            obstacle.AddObstacle(i, 0, 2, i, 1);

            Constants.mPosition[i][0] = -2;

            // Mur haut
            obstacle.AddObstacle(i, 127, 4, i, 126);
            obstacle.AddObstacle(i, 127, 5, i, 126);
            obstacle.AddObstacle(i, 127, 6, i, 126);

            Constants.mPosition[i][127] = -2;
        }

        // Mur gauche
        for (int i = 0; i < 128; i++) {

            obstacle.AddObstacle(0, i, 2, 1, i);
            obstacle.AddObstacle(0, i, 3, 1, i);
            obstacle.AddObstacle(0, i, 4, 1, i);

            Constants.mPosition[0][i] = -2;

            // Mur droite
            obstacle.AddObstacle(63, i, 6, 62, i);
            obstacle.AddObstacle(63, i, 7, 62, i);
            obstacle.AddObstacle(63, i, 0, 62, i);

            Constants.mPosition[63][i] = -2;
        }

        //  Hangar 1
        for (int i = 0; i < 14; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[i][30 + j] = -2;

                obstacle.AddObstacle(i, 30 + j, 6, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 5, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 4, 14, 29);
                obstacle.AddObstacle(i, 30 + j, 0, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 1, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 2, 14, 32);
                obstacle.AddObstacle(i, 30 + j, 3, 14, 32);
            }
        }

        // The bar's end cell at column 13 gets three more calls per row, bringing it to ten. These
        // also refer to column 14, choosing row 29 or 32 per third argument.
        obstacle.AddObstacle(13, 30,4, 14, 32);
        obstacle.AddObstacle(13, 30, 3, 14, 29);
        obstacle.AddObstacle(13, 30, 2, 14, 29);

        obstacle.AddObstacle(13, 31, 2, 14, 29);
        obstacle.AddObstacle(13, 31, 3, 14, 32);
        obstacle.AddObstacle(13, 31, 4, 14, 32);

        // The right bar mirrors the left through 63 - i, covering columns 50 to 63 with column 49
        // as its reference column.
        for (int i = 0; i < 14; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[63 - i][30 + j] = -2;

                obstacle.AddObstacle(63 - i, 30 + j, 4, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 5, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 6, 49, 29);
                obstacle.AddObstacle(63 - i, 30 + j, 2, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 1, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 0, 49, 32);
                obstacle.AddObstacle(63 - i, 30 + j, 7, 49, 32);
            }
        }

        obstacle.AddObstacle(50, 30, 6, 49, 32);
        obstacle.AddObstacle(50, 30, 7, 49, 29);
        obstacle.AddObstacle(50, 30, 0, 49, 29);

        obstacle.AddObstacle(50, 31, 0, 49, 29);
        obstacle.AddObstacle(50, 31, 7, 49, 32);
        obstacle.AddObstacle(50, 31, 6, 49, 32);

        // For the centre bar, i from 0 to 3 gives columns 28 to 31 and, through 63 - (28 + i),
        // columns 35 down to 32. The eight columns 28 to 35 therefore form one bar whose cells
        // refer to column 27 or 36 at row 29 or 32.
        for (int i = 0; i < 4; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[28 + i][30 + j] = -2;

                obstacle.AddObstacle(28 + i, 30 + j, 2, 27, 32);
                obstacle.AddObstacle(28 + i, 30 + j, 1, 27, 32);
                obstacle.AddObstacle(28 + i, 30 + j, 0, 36, 32);
                obstacle.AddObstacle(28 + i, 30 + j, 6, 36, 29);
                obstacle.AddObstacle(28 + i, 30 + j, 5, 27, 29);
                obstacle.AddObstacle(28 + i, 30 + j, 4, 27, 29);

                Constants.mPosition[63 - (28 + i)][30 + j] = -2;

                obstacle.AddObstacle(63 - (28 + i), 30 + j, 0, 36, 32);
                obstacle.AddObstacle(63 - (28 + i), 30 + j, 1, 36, 32);
                obstacle.AddObstacle(63 - (28 + i), 30 + j, 2, 27, 32);
                obstacle.AddObstacle(63 - (28 + i), 30 + j, 4, 27, 29);
                obstacle.AddObstacle(63 - (28 + i), 30 + j, 5, 36, 29);
                obstacle.AddObstacle(63 - (28 + i), 30 + j, 6, 36, 29);
            }
        }

        // The end caps at columns 28 and 35 get three extra calls per row, each referring to the
        // reference column on its own side.
        obstacle.AddObstacle(28, 30, 0, 27, 29);
        obstacle.AddObstacle(28, 30, 7, 27, 29);
        obstacle.AddObstacle(28, 30, 6, 27, 32);

        obstacle.AddObstacle(28, 31, 0, 27, 29);
        obstacle.AddObstacle(28, 31, 7, 27, 32);
        obstacle.AddObstacle(28, 31, 6, 27, 32);

        obstacle.AddObstacle(35, 30, 2, 36, 29);
        obstacle.AddObstacle(35, 30, 3, 36, 29);
        obstacle.AddObstacle(35, 30, 4, 36, 32);

        obstacle.AddObstacle(35, 31, 2, 36, 29);
        obstacle.AddObstacle(35, 31, 3, 36, 32);
        obstacle.AddObstacle(35, 31, 4, 36, 32);

        // The second row of bars, on rows 46–47, follows the same scheme with shorter side bars.
        // Here the left bar covers columns 0 to 9 and refers to column 10, and the loop after it
        // covers columns 54 to 63 and refers to column 53.
        for (int i = 0; i < 10; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[i][46 + j] = -2;

                obstacle.AddObstacle(i, 46 + j, 6, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 5, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 4, 10, 45);
                obstacle.AddObstacle(i, 46 + j, 0, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 1, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 2, 10, 48);
                obstacle.AddObstacle(i, 46 + j, 3, 10, 48);
            }
        }

        obstacle.AddObstacle(9, 46,4, 10, 48);
        obstacle.AddObstacle(9, 46, 3, 10, 45);
        obstacle.AddObstacle(9, 46, 2, 10, 45);

        obstacle.AddObstacle(9, 47, 2, 10, 45);
        obstacle.AddObstacle(9, 47, 3, 10, 48);
        obstacle.AddObstacle(9, 47, 4, 10, 48);

        for (int i = 0; i < 10; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[63 - i][46 + j] = -2;

                obstacle.AddObstacle(63 - i, 46 + j, 4, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 5, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 6, 53, 45);
                obstacle.AddObstacle(63 - i, 46 + j, 2, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 1, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 0, 53, 48);
                obstacle.AddObstacle(63 - i, 46 + j, 7, 53, 48);
            }
        }

        obstacle.AddObstacle(54, 46, 6, 53, 48);
        obstacle.AddObstacle(54, 46, 7, 53, 45);
        obstacle.AddObstacle(54, 46, 0, 53, 45);

        obstacle.AddObstacle(54, 47, 0, 53, 45);
        obstacle.AddObstacle(54, 47, 7, 53, 48);
        obstacle.AddObstacle(54, 47, 6, 53, 48);

        // The centre bar of the second row is wider: i from 0 to 5 covers columns 26 to 31 and,
        // mirrored, 37 down to 32. It therefore spans columns 26 to 37, with reference columns 25
        // and 38.
        for (int i = 0; i < 6; i++) {

            for (int j = 0; j < 2; j++) {

                Constants.mPosition[26 + i][46 + j] = -2;

                obstacle.AddObstacle(26 + i, 46 + j, 2, 25, 48);
                obstacle.AddObstacle(26 + i, 46 + j, 1, 25, 48);
                obstacle.AddObstacle(26 + i, 46 + j, 0, 38, 48);
                obstacle.AddObstacle(26 + i, 46 + j, 6, 38, 45);
                obstacle.AddObstacle(26 + i, 46 + j, 5, 25, 45);
                obstacle.AddObstacle(26 + i, 46 + j, 4, 25, 45);

                Constants.mPosition[63 - (26 + i)][46 + j] = -2;

                obstacle.AddObstacle(63 - (26 + i), 46 + j, 0, 38, 48);
                obstacle.AddObstacle(63 - (26 + i), 46 + j, 1, 38, 48);
                obstacle.AddObstacle(63 - (26 + i), 46 + j, 2, 25, 48);
                obstacle.AddObstacle(63 - (26 + i), 46 + j, 4, 25, 45);
                obstacle.AddObstacle(63 - (26 + i), 46 + j, 5, 38, 45);
                obstacle.AddObstacle(63 - (26 + i), 46 + j, 6, 38, 45);
            }
        }

        // The end caps of the second centre bar at columns 26 and 37 match those added to the
        // first centre bar at columns 28 and 35.
        obstacle.AddObstacle(26, 46, 0, 25, 45);
        obstacle.AddObstacle(26, 46, 7, 25, 45);
        obstacle.AddObstacle(26, 46, 6, 25, 48);

        obstacle.AddObstacle(26, 47, 0, 25, 45);
        obstacle.AddObstacle(26, 47, 7, 25, 48);
        obstacle.AddObstacle(26, 47, 6, 25, 48);

        obstacle.AddObstacle(37, 46, 2, 38, 45);
        obstacle.AddObstacle(37, 46, 3, 38, 45);
        obstacle.AddObstacle(37, 46, 4, 38, 48);

        obstacle.AddObstacle(37, 47, 2, 38, 45);
        obstacle.AddObstacle(37, 47, 3, 38, 48);
        obstacle.AddObstacle(37, 47, 4, 38, 48);
    }
}
