/*
 * Builds the map with no inner obstacles. It only adds the four border walls of the 64-by-128 grid
 * to the Obstacle, giving each border cell three AddObstacle calls that point at the cell one step
 * inward, and marks those cells -2 in Constants.mPosition.
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToSimpleMap {

    public CreateObstacleToSimpleMap(Obstacle obstacle) {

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
    }
}
