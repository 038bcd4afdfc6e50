/*
 * Builds one level's obstacle layout by making a fixed series of AddObstacle calls on the given
 * Obstacle and writing -2 into the static grid Constants.mPosition, whose first index runs 0–63
 * and second 0–127 here. Each call passes a cell, a value from 0 to 7 and a second cell. For
 * border cells that second cell is the inward neighbour; for wall cells it sits one row off the
 * wall, just past an open end. The constructor closes the four borders first and then lays three
 * horizontal two-row walls with gaps. All work happens in the constructor, so mPosition must
 * already be allocated when it runs.
 */
package com.sydanex.android.geometrywars;

public class CreateObstacleToHavyEnemyDefensivePositionMap {
	public CreateObstacleToHavyEnemyDefensivePositionMap( Obstacle obstacle ){

		// Rows 0 and 127 of every column: values 0–2 lead to the inward neighbour (i,1), and
		// values 4–6 lead to (i,126), so opposite borders use value sets shifted by 4.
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
		// Column 0 takes values 2–4 and column 63 takes 6, 7 and 0, so the four borders go round
		// the eight values in turn. Corner (0,0) therefore gets values 0–4 from both loops, with
		// value 2 sent twice, once to (0,1) and once to (1,0).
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

		{
			// First wall, rows 30–31, left segment columns 0–13: values 4–6 lead to (14,29), one
			// column past the end in the row before the wall, and values 0–3 lead to (14,32) in
			// the row after; value 7 gets no call. Only the border cells are ever set to -2 in
			// this file; the wall cells are not written to mPosition.
			for( int i = 0 ; i < 14 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( i, 30+j, 6, 14, 29 );
					obstacle.AddObstacle( i, 30+j, 5, 14, 29 );
					obstacle.AddObstacle( i, 30+j, 4, 14, 29 );
					obstacle.AddObstacle( i, 30+j, 0, 14, 32 );
					obstacle.AddObstacle( i, 30+j, 1, 14, 32 );
					obstacle.AddObstacle( i, 30+j, 2, 14, 32 );
					obstacle.AddObstacle( i, 30+j, 3, 14, 32 );
				}
			}
			// These calls come after the loop for the open-end column 13 and split values 2–4 by
			// row: value 3 leads to (14,29) from row 30 but to (14,32) from row 31.
			obstacle.AddObstacle( 13, 30, 4, 14, 32 );
			obstacle.AddObstacle( 13, 30, 3, 14, 29 );
			obstacle.AddObstacle( 13, 30, 2, 14, 29 );
			obstacle.AddObstacle( 13, 31, 2, 14, 29 );
			obstacle.AddObstacle( 13, 31, 3, 14, 32 );
			obstacle.AddObstacle( 13, 31, 4, 14, 32 );
			// Right segment: 63 - i gives columns 50–63, aimed at column 49. Values 4–6 lead to
			// row 29, values 0–2 and 7 to row 32, and value 3 gets no call.
			for( int i = 0 ; i < 14 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( 63 - i, 30+j,  4, 49, 29 );
					obstacle.AddObstacle( 63 - i, 30+j,  5, 49, 29 );
					obstacle.AddObstacle( 63 - i, 30+j,  6, 49, 29 );
					obstacle.AddObstacle( 63 - i, 30+j,  2, 49, 32 );
					obstacle.AddObstacle( 63 - i, 30+j,  1, 49, 32 );
					obstacle.AddObstacle( 63 - i, 30+j,  0, 49, 32 );
					obstacle.AddObstacle( 63 - i, 30+j,  7, 49, 32 );
				}
			}
			// Mirror of the column-13 calls for the open end at column 50, splitting values 6, 7
			// and 0 between rows 29 and 32 according to the row.
			obstacle.AddObstacle( 50, 30, 6, 49, 32 );
			obstacle.AddObstacle( 50, 30, 7, 49, 29 );
			obstacle.AddObstacle( 50, 30, 0, 49, 29 );
			obstacle.AddObstacle( 50, 31, 0, 49, 29 );
			obstacle.AddObstacle( 50, 31, 7, 49, 32 );
			obstacle.AddObstacle( 50, 31, 6, 49, 32 );

			// Middle block: i and 63 - i give columns 28–31 and 32–35. The left half sends values
			// 1, 2, 4 and 5 to column 27 and values 0 and 6 to column 36; the right half does the
			// reverse. Values 3 and 7 get no call here.
			for( int i = 28 ; i < 32 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( i , 30+j,  2, 27, 32 );
					obstacle.AddObstacle( i , 30+j,  1, 27, 32 );
					obstacle.AddObstacle( i , 30+j,  0, 36, 32 );
					obstacle.AddObstacle( i , 30+j,  6, 36, 29 );
					obstacle.AddObstacle( i , 30+j,  5, 27, 29 );
					obstacle.AddObstacle( i , 30+j,  4, 27, 29 );
					obstacle.AddObstacle( 63 - i , 30+j,  0, 36, 32 );
					obstacle.AddObstacle( 63 - i , 30+j,  1, 36, 32 );
					obstacle.AddObstacle( 63 - i , 30+j,  2, 27, 32 );
					obstacle.AddObstacle( 63 - i , 30+j,  4, 27, 29 );
					obstacle.AddObstacle( 63 - i , 30+j,  5, 36, 29 );
					obstacle.AddObstacle( 63 - i , 30+j,  6, 36, 29 );
				}
			}
			// Column 28 gets values 0, 7 and 6, all aimed at column 27, and column 35 gets values
			// 2–4 aimed at column 36. This adds the values the loop skipped at each block end.
			obstacle.AddObstacle( 28, 30, 0, 27, 29 );
			obstacle.AddObstacle( 28, 30, 7, 27, 29 );
			obstacle.AddObstacle( 28, 30, 6, 27, 32 );
			obstacle.AddObstacle( 28, 31, 0, 27, 29 );
			obstacle.AddObstacle( 28, 31, 7, 27, 32 );
			obstacle.AddObstacle( 28, 31, 6, 27, 32 );
			obstacle.AddObstacle( 35, 30, 2, 36, 29 );
			obstacle.AddObstacle( 35, 30, 3, 36, 29 );
			obstacle.AddObstacle( 35, 30, 4, 36, 32 );
			obstacle.AddObstacle( 35, 31, 2, 36, 29 );
			obstacle.AddObstacle( 35, 31, 3, 36, 32 );
			obstacle.AddObstacle( 35, 31, 4, 36, 32 );
		}
		
		{
			// Second wall, rows 46–47, same scheme with narrower outer segments (0–9 aimed at
			// column 10, 54–63 aimed at 53) and a wider middle block (26–37 aimed at 25 and 38; 34
			// + 4 is 38).
			for( int i = 0 ; i < 10; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( i, 46+j, 6, 10, 45 );
					obstacle.AddObstacle( i, 46+j, 5, 10, 45 );
					obstacle.AddObstacle( i, 46+j, 4, 10, 45 );
					obstacle.AddObstacle( i, 46+j, 0, 10, 48 );
					obstacle.AddObstacle( i, 46+j, 1, 10, 48 );
					obstacle.AddObstacle( i, 46+j, 2, 10, 48 );
					obstacle.AddObstacle( i, 46+j, 3, 10, 48 );
				}
			}
			obstacle.AddObstacle( 9, 46, 4, 10, 48 );
			obstacle.AddObstacle( 9, 46, 3, 10, 45 );
			obstacle.AddObstacle( 9, 46, 2, 10, 45 );
			obstacle.AddObstacle( 9, 47, 2, 10, 45 );
			obstacle.AddObstacle( 9, 47, 3, 10, 48 );
			obstacle.AddObstacle( 9, 47, 4, 10, 48 );
			for( int i = 0 ; i < 10 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( 63 - i, 46+j,  4, 53, 45 );
					obstacle.AddObstacle( 63 - i, 46+j,  5, 53, 45 );
					obstacle.AddObstacle( 63 - i, 46+j,  6, 53, 45 );
					obstacle.AddObstacle( 63 - i, 46+j,  2, 53, 48 );
					obstacle.AddObstacle( 63 - i, 46+j,  1, 53, 48 );
					obstacle.AddObstacle( 63 - i, 46+j,  0, 53, 48 );
					obstacle.AddObstacle( 63 - i, 46+j,  7, 53, 48 );
				}
			}
			obstacle.AddObstacle( 54, 46, 6, 53, 48 );
			obstacle.AddObstacle( 54, 46, 7, 53, 45 );
			obstacle.AddObstacle( 54, 46, 0, 53, 45 );
			obstacle.AddObstacle( 54, 47, 0, 53, 45 );
			obstacle.AddObstacle( 54, 47, 7, 53, 48 );
			obstacle.AddObstacle( 54, 47, 6, 53, 48 );

			// With i from 26 to 31, 63 - i covers 32–37, so the middle block spans twelve columns
			// and leaves gaps at 10–25 and 38–53.
			for( int i = 26 ; i < 32 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( i , 46 + j,  2, 25, 48 );
					obstacle.AddObstacle( i , 46 + j,  1, 25, 48 );
					obstacle.AddObstacle( i , 46 + j,  0, 38, 48 );
					obstacle.AddObstacle( i , 46 + j,  6, 38, 45 );
					obstacle.AddObstacle( i , 46 + j,  5, 25, 45 );
					obstacle.AddObstacle( i , 46 + j,  4, 25, 45 );
					obstacle.AddObstacle( 63 - i , 46 + j,  0, 34 + 4, 48 );
					obstacle.AddObstacle( 63 - i , 46 + j,  1, 34 + 4, 48 );
					obstacle.AddObstacle( 63 - i , 46 + j,  2, 25, 48 );
					obstacle.AddObstacle( 63 - i , 46 + j,  4, 25, 45 );
					obstacle.AddObstacle( 63 - i , 46 + j,  5, 34 + 4, 45 );
					obstacle.AddObstacle( 63 - i , 46 + j,  6, 34 + 4, 45 );
				}
			}
			obstacle.AddObstacle( 26, 46, 0, 25, 45 );
			obstacle.AddObstacle( 26, 46, 7, 25, 45 );
			obstacle.AddObstacle( 26, 46, 6, 25, 48 );
			obstacle.AddObstacle( 26, 47, 0, 25, 45 );
			obstacle.AddObstacle( 26, 47, 7, 25, 48 );
			obstacle.AddObstacle( 26, 47, 6, 25, 48 );
			obstacle.AddObstacle( 37, 46, 2, 38, 45 );
			obstacle.AddObstacle( 37, 46, 3, 38, 45 );
			obstacle.AddObstacle( 37, 46, 4, 38, 48 );
			obstacle.AddObstacle( 37, 47, 2, 38, 45 );
			obstacle.AddObstacle( 37, 47, 3, 38, 48 );
			obstacle.AddObstacle( 37, 47, 4, 38, 48 );
		}
		{
			// Third wall, rows 73–74, has no middle block: segments 0–21 and 42–63 leave a single
			// gap at columns 22–41, aimed at columns 22 and 41.
			for( int i = 0 ; i < 22; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( i, 73+j, 6, 22, 72 );
					obstacle.AddObstacle( i, 73+j, 5, 22, 72 );
					obstacle.AddObstacle( i, 73+j, 4, 22, 72 );
					obstacle.AddObstacle( i, 73+j, 0, 22, 75 );
					obstacle.AddObstacle( i, 73+j, 1, 22, 75 );
					obstacle.AddObstacle( i, 73+j, 2, 22, 75 );
					obstacle.AddObstacle( i, 73+j, 3, 22, 75 );
				}
			}
			obstacle.AddObstacle( 21, 73, 4, 22, 75 );
			obstacle.AddObstacle( 21, 73, 3, 22, 72 );
			obstacle.AddObstacle( 21, 73, 2, 22, 72 );
			obstacle.AddObstacle( 21, 74, 2, 22, 72 );
			obstacle.AddObstacle( 21, 74, 3, 22, 75 );
			obstacle.AddObstacle( 21, 74, 4, 22, 75 );
			for( int i = 0 ; i < 22 ; ++i ){
				for( int j = 0 ; j < 2 ; ++j ){
					obstacle.AddObstacle( 63 - i, 73+j,  4, 41, 72 );
					obstacle.AddObstacle( 63 - i, 73+j,  5, 41, 72 );
					obstacle.AddObstacle( 63 - i, 73+j,  6, 41, 72 );
					obstacle.AddObstacle( 63 - i, 73+j,  2, 41, 75 );
					obstacle.AddObstacle( 63 - i, 73+j,  1, 41, 75 );
					obstacle.AddObstacle( 63 - i, 73+j,  0, 41, 75 );
					obstacle.AddObstacle( 63 - i, 73+j,  7, 41, 75 );
				}
			}
			// End tweaks for column 42, the open end of the right segment, as in the earlier
			// walls.
			obstacle.AddObstacle( 42, 73, 6, 41, 75 );
			obstacle.AddObstacle( 42, 73, 7, 41, 72 );
			obstacle.AddObstacle( 42, 73, 0, 41, 72 );
			obstacle.AddObstacle( 42, 74, 0, 41, 72 );
			obstacle.AddObstacle( 42, 74, 7, 41, 75 );
			obstacle.AddObstacle( 42, 74, 6, 41, 75 );
		}
	}
}
