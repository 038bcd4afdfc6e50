/*
 * Builds the obstacle layout of a map on a 64-by-128 cell grid. Every border cell is recorded in
 * the Obstacle through AddObstacle and marked -2 in the shared Constants.mPosition array. Up to 24
 * small two-row blocks are then added, each only if its flag in Constants.mRandomObstacle is true.
 * All work happens in the constructor, so creating the object is the whole call. It writes into
 * state held elsewhere, so Constants.mRandomObstacle must already be filled and mPosition sized at
 * least 64 by 128 before it runs.
 */
package com.sydanex.android.geometrywars;

/**
 * Holds no fields or methods besides the constructor, so an instance carries nothing once built.
 */
public class CreateObstacleToRandomBlocsMap {

    /**
     * Walls go in first, then the three rows of blocks. Every AddObstacle call passes the cell
     * itself as its first two arguments and a neighbouring reference cell as its last two.
     */
    public CreateObstacleToRandomBlocsMap(Obstacle obstacle) {

        int startBloc;

        // mInversion picks which half of the flag array is read: false reads indices 0 to 23, true
        // reads 24 to 47, so mRandomObstacle needs at least 48 entries when inversion is on. For
        // example, with inversion, block i = 2 of Hangar 3 reads index 24 + 2 + 16 = 42.
        if (obstacle.mInversion) {

            startBloc = 8 * 3;

        } else {

            startBloc = 0;
        }

        // Mur bas
        for (int i = 0; i < 64; i++) {

            obstacle.AddObstacle(i, 0, 0, i, 1);
            obstacle.AddObstacle(i, 0, 1, i, 1);
            obstacle.AddObstacle(i, 0, 2, i, 1);

            // mPosition is indexed [x][y], the same order as the first two AddObstacle arguments,
            // so this marks the bottom border cell at column i.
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
        for (int i = 0; i < 8; i++) {

            // A false flag skips the whole block, leaving its cells untouched in both the Obstacle
            // and mPosition.
            if (Constants.mRandomObstacle[startBloc + i]) {

                // mPosition is only marked when startBloc is 0, that is without inversion. With
                // inversion the block's obstacles are still added, but its grid cells keep
                // whatever value they had.
                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][30] = -2;
                }

                // In each row the two end cells get five calls and the two middle cells three. An
                // end cell refers to the corner column on its own side, and exactly one of its
                // calls points at the opposite reference row (32 here instead of 29).
                obstacle.AddObstacle(i * 8 + 2, 30, 0, i * 8 + 1, 29);
                obstacle.AddObstacle(i * 8 + 2, 30, 7, i * 8 + 1, 29);
                obstacle.AddObstacle(i * 8 + 2, 30, 6, i * 8 + 1, 32);
                obstacle.AddObstacle(i * 8 + 2, 30, 5, i * 8 + 1, 29);
                obstacle.AddObstacle(i * 8 + 2, 30, 4, i * 8 + 1, 29);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][30] = -2;
                }

                // Middle cells mix corner columns. Column i*8+3 sends only its call with third
                // argument 6 to column i*8+6, and column i*8+4 sends two of its three calls there,
                // so the split shifts across the block.
                obstacle.AddObstacle(i * 8 + 3, 30, 6, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 3, 30, 5, i * 8 + 1, 29);
                obstacle.AddObstacle(i * 8 + 3, 30, 4, i * 8 + 1, 29);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][30] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 30, 6, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 4, 30, 5, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 4, 30, 4, i * 8 + 1, 29);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][30] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 30, 6, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 5, 30, 5, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 5, 30, 4, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 5, 30, 3, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 5, 30, 2, i * 8 + 6, 29);

                // Row 31 repeats the pattern with rows swapped: its cells use row 32 as the
                // reference row, except the call with third argument 0 (or 2 on the right end
                // cell), which points back at row 29.
                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][31] = -2;
                }

                obstacle.AddObstacle(i * 8 + 2, 31, 6, i * 8 + 1, 32);
                obstacle.AddObstacle(i * 8 + 2, 31, 7, i * 8 + 1, 32);
                obstacle.AddObstacle(i * 8 + 2, 31, 0, i * 8 + 1, 29);
                obstacle.AddObstacle(i * 8 + 2, 31, 1, i * 8 + 1, 32);
                obstacle.AddObstacle(i * 8 + 2, 31, 2, i * 8 + 1, 32);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][31] = -2;
                }

                obstacle.AddObstacle(i * 8 + 3, 31, 0, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 3, 31, 1, i * 8 + 1, 32);
                obstacle.AddObstacle(i * 8 + 3, 31, 2, i * 8 + 1, 32);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][31] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 31, 0, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 4, 31, 1, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 4, 31, 2, i * 8 + 1, 32);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][31] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 31, 0, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 5, 31, 1, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 5, 31, 2, i * 8 + 6, 29);
                obstacle.AddObstacle(i * 8 + 5, 31, 3, i * 8 + 6, 32);
                obstacle.AddObstacle(i * 8 + 5, 31, 4, i * 8 + 6, 32);
            }
        }

        // Hangar 2
        for (int i = 0; i < 8; i++) {

            if (Constants.mRandomObstacle[startBloc + i + 8]) {

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][44] = -2;
                }

                obstacle.AddObstacle(i * 8 + 2, 44, 0, i * 8 + 1, 43);
                obstacle.AddObstacle(i * 8 + 2, 44, 7, i * 8 + 1, 43);
                obstacle.AddObstacle(i * 8 + 2, 44, 6, i * 8 + 1, 46);
                obstacle.AddObstacle(i * 8 + 2, 44, 5, i * 8 + 1, 43);
                obstacle.AddObstacle(i * 8 + 2, 44, 4, i * 8 + 1, 43);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][44] = -2;
                }

                obstacle.AddObstacle(i * 8 + 3, 44, 6, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 3, 44, 5, i * 8 + 1, 43);
                obstacle.AddObstacle(i * 8 + 3, 44, 4, i * 8 + 1, 43);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][44] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 44, 6, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 4, 44, 5, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 4, 44, 4, i * 8 + 1, 43);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][44] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 44, 6, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 5, 44, 5, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 5, 44, 4, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 5, 44, 3, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 5, 44, 2, i * 8 + 6, 43);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][45] = -2;
                }

                obstacle.AddObstacle(i * 8 + 2, 45, 6, i * 8 + 1, 46);
                obstacle.AddObstacle(i * 8 + 2, 45, 7, i * 8 + 1, 46);
                obstacle.AddObstacle(i * 8 + 2, 45, 0, i * 8 + 1, 43);
                obstacle.AddObstacle(i * 8 + 2, 45, 1, i * 8 + 1, 46);
                obstacle.AddObstacle(i * 8 + 2, 45, 2, i * 8 + 1, 46);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][45] = -2;
                }

                obstacle.AddObstacle(i * 8 + 3, 45, 0, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 3, 45, 1, i * 8 + 1, 46);
                obstacle.AddObstacle(i * 8 + 3, 45, 2, i * 8 + 1, 46);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][45] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 45, 0, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 4, 45, 1, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 4, 45, 2, i * 8 + 1, 46);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][45] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 45, 0, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 5, 45, 1, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 5, 45, 2, i * 8 + 6, 43);
                obstacle.AddObstacle(i * 8 + 5, 45, 3, i * 8 + 6, 46);
                obstacle.AddObstacle(i * 8 + 5, 45, 4, i * 8 + 6, 46);
            }
        }

        // Hangar 3
        for (int i = 0; i < 8; i++) {

            if (Constants.mRandomObstacle[startBloc + i + 16]) {

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][56] = -2;
                }

                obstacle.AddObstacle(i * 8 + 2, 56, 0, i * 8 + 1, 55);
                obstacle.AddObstacle(i * 8 + 2, 56, 7, i * 8 + 1, 55);
                obstacle.AddObstacle(i * 8 + 2, 56, 6, i * 8 + 1, 58);
                obstacle.AddObstacle(i * 8 + 2, 56, 5, i * 8 + 1, 55);
                obstacle.AddObstacle(i * 8 + 2, 56, 4, i * 8 + 1, 55);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][56] = -2;
                }

                obstacle.AddObstacle(i * 8 + 3, 56, 6, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 3, 56, 5, i * 8 + 1, 55);
                obstacle.AddObstacle(i * 8 + 3, 56, 4, i * 8 + 1, 55);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][56] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 56, 6, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 4, 56, 5, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 4, 56, 4, i * 8 + 1, 55);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][56] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 56, 6, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 5, 56, 5, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 5, 56, 4, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 5, 56, 3, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 5, 56, 2, i * 8 + 6, 55);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 2][57] = -2;
                }

                obstacle.AddObstacle(i * 8 + 2, 57, 6, i * 8 + 1, 58);
                obstacle.AddObstacle(i * 8 + 2, 57, 7, i * 8 + 1, 58);
                obstacle.AddObstacle(i * 8 + 2, 57, 0, i * 8 + 1, 55);
                obstacle.AddObstacle(i * 8 + 2, 57, 1, i * 8 + 1, 58);
                obstacle.AddObstacle(i * 8 + 2, 57, 2, i * 8 + 1, 58);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 3][57] = -2;
                }

                obstacle.AddObstacle(i * 8 + 3, 57, 0, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 3, 57, 1, i * 8 + 1, 58);
                obstacle.AddObstacle(i * 8 + 3, 57, 2, i * 8 + 1, 58);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 4][57] = -2;
                }

                obstacle.AddObstacle(i * 8 + 4, 57, 0, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 4, 57, 1, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 4, 57, 2, i * 8 + 1, 58);

                if (startBloc == 0) {

                    Constants.mPosition[i * 8 + 5][57] = -2;
                }

                obstacle.AddObstacle(i * 8 + 5, 57, 0, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 5, 57, 1, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 5, 57, 2, i * 8 + 6, 55);
                obstacle.AddObstacle(i * 8 + 5, 57, 3, i * 8 + 6, 58);
                obstacle.AddObstacle(i * 8 + 5, 57, 4, i * 8 + 6, 58);
            }
        }
    }
}
