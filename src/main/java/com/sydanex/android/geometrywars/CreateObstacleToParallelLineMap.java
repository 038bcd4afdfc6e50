/*
 * Builds a level layout of two vertical bars by making AddObstacle calls on the given Obstacle and
 * marking cells of Constants.mPosition with -2. The borders follow the same cyclic value scheme:
 * the four edges take values 0–2, 2–4, 4–6 and 6, 7, 0. Each bar is two columns wide, covers rows
 * 30–57, and has every cell marked -2. Bar cells are pointed at the four corner cells just outside
 * the bar, such as (21,29) or (24,58).
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToParallelLineMap {

	public CreateObstacleToParallelLineMap( Obstacle obstacle ){
		for( int i = 0 ; i < 64 ; ++i ){
			obstacle.AddObstacle( i, 0, 0, i, 1 );
			obstacle.AddObstacle( i, 0, 1, i, 1 );
			obstacle.AddObstacle( i, 0, 2, i, 1 );
			Constants.mPosition[i][0] = -2;
			obstacle.AddObstacle( i, 127, 4, i, 126 );
			obstacle.AddObstacle( i, 127, 5, i, 126 );
			obstacle.AddObstacle( i, 127, 6, i, 126 );
			Constants.mPosition[i][127] = -2;
		}
		for( int i = 0 ; i < 128 ; ++i ){
			obstacle.AddObstacle( 0, i, 2, 1, i );
			obstacle.AddObstacle( 0, i, 3, 1, i );
			obstacle.AddObstacle( 0, i, 4, 1, i );
			Constants.mPosition[0][i] = -2;
			obstacle.AddObstacle( 63, i, 6, 62, i );
			obstacle.AddObstacle( 63, i, 7, 62, i );
			obstacle.AddObstacle( 63, i, 0, 62, i );
			Constants.mPosition[63][i] = -2;
		}
		
		// For values 1 and 5 the target column is 21 + 3*i, so column 22 (i=0) is sent to 21 and
		// column 23 (i=1) to 24, each toward its own outer side.
		for( int i = 0 ; i < 2 ; ++i ){ // block 0, block 1
	    	// Upper lane, rows 30–43: values 3 and 7 lead to the row-29 corners.
	    	for( int j = 0  ; j < 14 ; ++j ){ // lane 0
	    		Constants.mPosition[22+i][30+j] = -2;
	    		obstacle.AddObstacle( 22+i, 30+j,  0, 21, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  1, 21+3*i, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  2, 24, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  3, 24, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  4, 24, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  5, 21+3*i, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  6, 21, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  7, 21, 29 );
	    	}
	    	// Lower lane, rows 44–57: only values 3 and 7 change, now leading to row 58, so each
	    	// half of the bar sends them toward its nearer end.
	    	for( int j = 14 ; j < 28 ; ++j ){ // lane 1
	    		Constants.mPosition[22+i][30+j] = -2;
	    		obstacle.AddObstacle( 22+i, 30+j,  0, 21, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  1, 21+3*i, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  2, 24, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  3, 24, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  4, 24, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  5, 21+3*i, 29 );
	    		obstacle.AddObstacle( 22+i, 30+j,  6, 21, 58 );
	    		obstacle.AddObstacle( 22+i, 30+j,  7, 21, 58 );
	    	}
	    }

		// The end rows 30 and 57 get further calls after the loops, e.g. (22,30) value 6 leads to
		// (24,29) and (23,57) value 2 leads to (21,58).
		obstacle.AddObstacle( 22, 30, 6, 24, 29 ); // left hole
		obstacle.AddObstacle( 22, 30, 5, 21, 29 );
		obstacle.AddObstacle( 22, 30, 4, 21, 29 );
		obstacle.AddObstacle( 23, 30, 4, 21, 29 );
		obstacle.AddObstacle( 23, 30, 5, 24, 29 );
		obstacle.AddObstacle( 23, 30, 6, 24, 29 );
		obstacle.AddObstacle( 22, 57, 0, 24, 58 ); // right hole
		obstacle.AddObstacle( 22, 57, 1, 21, 58 );
		obstacle.AddObstacle( 22, 57, 2, 21, 58 );
		obstacle.AddObstacle( 23, 57, 0, 24, 58 );
		obstacle.AddObstacle( 23, 57, 1, 24, 58 );
		obstacle.AddObstacle( 23, 57, 2, 21, 58 );
		
		// Second bar, columns 40–41, repeats the scheme with target columns 39 and 42; 39 + 3*i
		// gives 39 for column 40 and 42 for column 41.
		for( int i = 0 ; i < 2 ; ++i ){ // block 0, block 1
	    	for( int j = 0  ; j < 14 ; ++j ){ // lane 0
	    		Constants.mPosition[40+i][30+j] = -2;
	    		obstacle.AddObstacle( 40+i, 30+j,  0, 39, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  1, 39+3*i, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  2, 42, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  3, 42, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  4, 42, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  5, 39+3*i, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  6, 39, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  7, 39, 29 );
	    	}
	    	for( int j = 14 ; j < 28 ; ++j ){ // lane 1
	    		Constants.mPosition[40+i][30+j] = -2;
	    		obstacle.AddObstacle( 40+i, 30+j,  0, 39, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  1, 39+3*i, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  2, 42, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  3, 42, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  4, 42, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  5, 39+3*i, 29 );
	    		obstacle.AddObstacle( 40+i, 30+j,  6, 39, 58 );
	    		obstacle.AddObstacle( 40+i, 30+j,  7, 39, 58 );
	    	}
	    }
		// End-row calls for the second bar, in the same pattern as those for the first.
		obstacle.AddObstacle( 40, 30, 6, 42, 29 ); // left hole
		obstacle.AddObstacle( 40, 30, 5, 39, 29 );
		obstacle.AddObstacle( 40, 30, 4, 39, 29 );
		obstacle.AddObstacle( 41, 30, 4, 39, 29 );
		obstacle.AddObstacle( 41, 30, 5, 42, 29 );
		obstacle.AddObstacle( 41, 30, 6, 42, 29 );
		obstacle.AddObstacle( 40, 57, 0, 42, 58 ); // right hole
		obstacle.AddObstacle( 40, 57, 1, 39, 58 );
		obstacle.AddObstacle( 40, 57, 2, 39, 58 );
		obstacle.AddObstacle( 41, 57, 0, 42, 58 );
		obstacle.AddObstacle( 41, 57, 1, 42, 58 );
		obstacle.AddObstacle( 41, 57, 2, 39, 58 );
	}
}
