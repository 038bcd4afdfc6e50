/*
 * Builds a fixed wall layout on a grid of 64 rows by 128 columns. For each wall cell it writes -2
 * into the static Constants.mPosition array and makes several AddObstacle(row, column, code, row2,
 * column2) calls on the Obstacle it is given. A one-cell frame round the grid is laid first in two
 * loops, then brick blocks one cell at a time. The code is always 0 to 7 and follows one scheme
 * everywhere: 6, 7, 0 go with the side toward lower rows, 2, 3, 4 with higher rows, 4, 5, 6 with
 * lower columns and 0, 1, 2 with higher columns. The last two arguments name a cell close to the
 * block. Nothing is kept in the instance, so the only effects are on the passed Obstacle and on
 * the shared array, which must already hold at least 64 rows of 128 entries.
 */
package com.sydanex.android.geometrywars;

/**
 * Declares no fields, so an instance carries nothing once built; constructing one is simply the
 * way to run the layout.
 */
public class CreateObstacle {
	/**
	 * The Obstacle must not be null, since it is used on the first call, and an out-of-range
	 * mPosition write throws and leaves the layout half built. Running the constructor twice on
	 * the same Obstacle repeats every AddObstacle call.
	 */
	public CreateObstacle(Obstacle theObstacle) {
		//Borders
		for (int y = 0; y < 64; y++) {
			// Left edge, column 0, uses the high-column set 0, 1 and 2, and every call names the
			// inward neighbour (y, 1) as the second cell.
			theObstacle.AddObstacle(y, 0, 0, y, 1);
			theObstacle.AddObstacle(y, 0, 1, y, 1);
			theObstacle.AddObstacle(y, 0, 2, y, 1);
			// Frame cells get the same -2 as the brick cells below, so this array value alone does
			// not tell frame from brick.
			Constants.mPosition[y][0] = -2;
			// Right edge, column 127, the last index of a 128-wide row, uses the low-column set 4,
			// 5, 6 and names (y, 126).
			theObstacle.AddObstacle(y, 127, 4, y, 126);
			theObstacle.AddObstacle(y, 127, 5, y, 126);
			theObstacle.AddObstacle(y, 127, 6, y, 126);
			Constants.mPosition[y][127] = -2;
		}
		// Rows 0 and 63 are covered again over all 128 columns, so each of the four corner cells
		// gets three more calls here. Cell (0, 0), for example, ends up with code 2 twice: once
		// naming (0, 1) from the first loop and once naming (1, 0) from this one.
		for (int x = 0; x < 128; x++) {
			// Top edge, row 0, uses the high-row set 2, 3, 4 and names (1, x).
			theObstacle.AddObstacle(0, x, 2, 1, x);
			theObstacle.AddObstacle(0, x, 3, 1, x);
			theObstacle.AddObstacle(0, x, 4, 1, x);
			Constants.mPosition[0][x] = -2;
			// Bottom edge, row 63, uses the low-row set 6, 7, 0 and names (62, x). Because 0
			// follows 7, each side's set is three consecutive values modulo 8, and two sides that
			// meet at a corner share exactly one value.
			theObstacle.AddObstacle(63, x, 6, 62, x);
			theObstacle.AddObstacle(63, x, 7, 62, x);
			theObstacle.AddObstacle(63, x, 0, 62, x);
			Constants.mPosition[63][x] = -2;
		}

		//Bricks
		//Top left
		//Upper arm
		//WallTop
		Constants.mPosition[0][30] = -2;
		// Block at rows 0-1, columns 30-31, resting on the top frame row. Row 0 here was already
		// -2, and these calls add to the three the frame loop made for each cell. The row-0 cells
		// get two codes each: 5 and 4 on column 30, then 1 and 2 on column 31. The left-out codes
		// 6 and 0 are the values shared with the low-row set, which has no row to face.
		theObstacle.AddObstacle(0, 30, 5, 2, 29);
		theObstacle.AddObstacle(0, 30, 4, 2, 29);
		Constants.mPosition[0][31] = -2;
		theObstacle.AddObstacle(0, 31, 1, 2, 32);
		theObstacle.AddObstacle(0, 31, 2, 2, 32);
		// (1, 30) is the corner at the higher row and lower column, so it takes the low-column
		// codes 6, 5, 4 and the high-row codes 4, 3, 2, five calls in all. All but code 4 name (2,
		// 29); code 4 names (2, 32) across the block.
		Constants.mPosition[1][30] = -2;
		theObstacle.AddObstacle(1, 30, 6, 2, 29);
		theObstacle.AddObstacle(1, 30, 5, 2, 29);
		theObstacle.AddObstacle(1, 30, 4, 2, 32);
		theObstacle.AddObstacle(1, 30, 3, 2, 29);
		theObstacle.AddObstacle(1, 30, 2, 2, 29);
		Constants.mPosition[1][31] = -2;
		// (1, 31), the other higher-row corner, takes 0, 1, 2 and 2, 3, 4, with code 2 alone
		// naming (2, 29) across the block.
		theObstacle.AddObstacle(1, 31, 0, 2, 32);
		theObstacle.AddObstacle(1, 31, 1, 2, 32);
		theObstacle.AddObstacle(1, 31, 2, 2, 29);
		theObstacle.AddObstacle(1, 31, 3, 2, 32);
		theObstacle.AddObstacle(1, 31, 4, 2, 32);
		//Upper right arm
		//Wall and Wall2
		Constants.mPosition[6][30] = -2;
		// Rows 6 and 7 over columns 30 to 45 form one bar, built here and continued under the
		// Right Box comments. Every second cell in it is one of (5, 29), (5, 46), (8, 29) or (8,
		// 46), the cells just past its corners. (6, 30) is the corner at the lowest row and
		// column: codes 0, 7, 6 for its low-row side and 6, 5, 4 for its low-column side.
		theObstacle.AddObstacle(6, 30, 0, 5, 29);
		theObstacle.AddObstacle(6, 30, 7, 5, 29);
		theObstacle.AddObstacle(6, 30, 6, 5, 46);
		theObstacle.AddObstacle(6, 30, 5, 5, 29);
		theObstacle.AddObstacle(6, 30, 4, 5, 29);
		// In (7, 30) only code 4 names (5, 29), across the bar's height; the other four codes name
		// (8, 29).
		Constants.mPosition[7][30] = -2;
		theObstacle.AddObstacle(7, 30, 6, 8, 29);
		theObstacle.AddObstacle(7, 30, 5, 8, 29);
		theObstacle.AddObstacle(7, 30, 4, 5, 29);
		theObstacle.AddObstacle(7, 30, 3, 8, 29);
		theObstacle.AddObstacle(7, 30, 2, 8, 29);
		// Cells between the bar's corners get only their own side's three codes. On row 6, code 0
		// always names (5, 29) and code 6 always names (5, 46), while code 7 depends on the
		// column.
		Constants.mPosition[6][31] = -2;
		theObstacle.AddObstacle(6, 31, 0, 5, 29);
		theObstacle.AddObstacle(6, 31, 7, 5, 29);
		theObstacle.AddObstacle(6, 31, 6, 5, 46);
		// Row 7 mirrors row 6: code 2 names (8, 29) and code 4 names (8, 46), while code 3 depends
		// on the column.
		Constants.mPosition[7][31] = -2;
		theObstacle.AddObstacle(7, 31, 2, 8, 29);
		theObstacle.AddObstacle(7, 31, 3, 8, 29);
		theObstacle.AddObstacle(7, 31, 4, 8, 46);
		//Upper right arm 2
		//Wall2 and Wall3
		Constants.mPosition[12][30] = -2;
		// Rows 12 to 15, columns 30-31: a 4-by-2 block whose second cells come from rows 11 and 16
		// and columns 29 and 32. In corner (12, 30), which takes codes 0, 7, 6, 5, 4, only code 6
		// reaches across to (11, 32).
		theObstacle.AddObstacle(12, 30, 0, 11, 29);
		theObstacle.AddObstacle(12, 30, 7, 11, 29);
		theObstacle.AddObstacle(12, 30, 6, 11, 32);
		theObstacle.AddObstacle(12, 30, 5, 11, 29);
		theObstacle.AddObstacle(12, 30, 4, 11, 29);
		// Left-column cells between the corners take 6, 5, 4. Code 6 names (16, 29) from row 13
		// on, and code 5 names (11, 29) at row 13 but (16, 29) from row 14. The switch for code 5
		// therefore falls at the middle of the four rows.
		Constants.mPosition[13][30] = -2;
		theObstacle.AddObstacle(13, 30, 6, 16, 29);
		theObstacle.AddObstacle(13, 30, 5, 11, 29);
		theObstacle.AddObstacle(13, 30, 4, 11, 29);
		Constants.mPosition[14][30] = -2;
		theObstacle.AddObstacle(14, 30, 6, 16, 29);
		theObstacle.AddObstacle(14, 30, 5, 16, 29);
		theObstacle.AddObstacle(14, 30, 4, 11, 29);
		// (15, 30) is the corner at the highest row: codes 6 down to 2, with code 4 alone naming
		// (16, 32).
		Constants.mPosition[15][30] = -2;
		theObstacle.AddObstacle(15, 30, 6, 16, 29);
		theObstacle.AddObstacle(15, 30, 5, 16, 29);
		theObstacle.AddObstacle(15, 30, 4, 16, 32);
		theObstacle.AddObstacle(15, 30, 3, 16, 29);
		theObstacle.AddObstacle(15, 30, 2, 16, 29);
		// The right column repeats the pattern with the high-column set. Corner (12, 31) takes 6,
		// 7, 0, 1, 2. Below it, code 1 names (11, 32) at row 13 and (16, 32) from row 14.
		Constants.mPosition[12][31] = -2;
		theObstacle.AddObstacle(12, 31, 6, 11, 32);
		theObstacle.AddObstacle(12, 31, 7, 11, 32);
		theObstacle.AddObstacle(12, 31, 0, 11, 29);
		theObstacle.AddObstacle(12, 31, 1, 11, 32);
		theObstacle.AddObstacle(12, 31, 2, 11, 32);
		Constants.mPosition[13][31] = -2;
		theObstacle.AddObstacle(13, 31, 0, 16, 32);
		theObstacle.AddObstacle(13, 31, 1, 11, 32);
		theObstacle.AddObstacle(13, 31, 2, 11, 32);
		Constants.mPosition[14][31] = -2;
		theObstacle.AddObstacle(14, 31, 0, 16, 32);
		theObstacle.AddObstacle(14, 31, 1, 16, 32);
		theObstacle.AddObstacle(14, 31, 2, 11, 32);
		Constants.mPosition[15][31] = -2;
		theObstacle.AddObstacle(15, 31, 0, 16, 32);
		theObstacle.AddObstacle(15, 31, 1, 16, 32);
		theObstacle.AddObstacle(15, 31, 2, 16, 29);
		theObstacle.AddObstacle(15, 31, 3, 16, 32);
		theObstacle.AddObstacle(15, 31, 4, 16, 32);
		//Center
		//BoxTop
		Constants.mPosition[20][30] = -2;
		// Rows 20-21 over columns 30 to 39 form one block, spread over this and the two Eye
		// sections. Its second cells come from rows 19 and 22 and columns 29 and 40, and (20, 30)
		// is its corner at the lowest row and column.
		theObstacle.AddObstacle(20, 30, 0, 19, 29);
		theObstacle.AddObstacle(20, 30, 7, 19, 29);
		theObstacle.AddObstacle(20, 30, 6, 22, 29);
		theObstacle.AddObstacle(20, 30, 5, 19, 29);
		theObstacle.AddObstacle(20, 30, 4, 19, 29);
		// (21, 30), the corner at the higher row and lower column, takes codes 6 down to 2; only
		// code 4 names (19, 29), on the block's far row side.
		Constants.mPosition[21][30] = -2;
		theObstacle.AddObstacle(21, 30, 6, 22, 29);
		theObstacle.AddObstacle(21, 30, 5, 22, 29);
		theObstacle.AddObstacle(21, 30, 4, 19, 29);
		theObstacle.AddObstacle(21, 30, 3, 22, 29);
		theObstacle.AddObstacle(21, 30, 2, 22, 29);
		Constants.mPosition[20][31] = -2;
		theObstacle.AddObstacle(20, 31, 0, 19, 29);
		theObstacle.AddObstacle(20, 31, 7, 19, 29);
		theObstacle.AddObstacle(20, 31, 6, 22, 29);
		// From (21, 31) up to column 39, code 4 on row 21 names (22, 40), the far end of the
		// block's high-row side.
		Constants.mPosition[21][31] = -2;
		theObstacle.AddObstacle(21, 31, 2, 22, 29);
		theObstacle.AddObstacle(21, 31, 3, 22, 29);
		theObstacle.AddObstacle(21, 31, 4, 22, 40);
		//Eye
		//BoxEye and BoxTop2
		Constants.mPosition[21][32] = -2;
		// Row 21 cells at columns 32 to 35 take 4, 3, 2, with codes 3 and 2 still naming (22, 29).
		theObstacle.AddObstacle(21, 32, 4, 22, 40);
		theObstacle.AddObstacle(21, 32, 3, 22, 29);
		theObstacle.AddObstacle(21, 32, 2, 22, 29);
		Constants.mPosition[21][33] = -2;
		theObstacle.AddObstacle(21, 33, 4, 22, 40);
		theObstacle.AddObstacle(21, 33, 3, 22, 29);
		theObstacle.AddObstacle(21, 33, 2, 22, 29);
		Constants.mPosition[21][34] = -2;
		theObstacle.AddObstacle(21, 34, 4, 22, 40);
		theObstacle.AddObstacle(21, 34, 3, 22, 29);
		theObstacle.AddObstacle(21, 34, 2, 22, 29);
		Constants.mPosition[21][35] = -2;
		theObstacle.AddObstacle(21, 35, 4, 22, 40);
		theObstacle.AddObstacle(21, 35, 3, 22, 29);
		theObstacle.AddObstacle(21, 35, 2, 22, 29);
		//Eye2
		//BoxTop2 and BoxEye2
		Constants.mPosition[20][32] = -2;
		// Row 20 cells at columns 32 to 35 take 0, 7, 6, naming (19, 29) for codes 0 and 7 and
		// (19, 40) for code 6.
		theObstacle.AddObstacle(20, 32, 0, 19, 29);
		theObstacle.AddObstacle(20, 32, 7, 19, 29);
		theObstacle.AddObstacle(20, 32, 6, 19, 40);
		Constants.mPosition[20][33] = -2;
		theObstacle.AddObstacle(20, 33, 0, 19, 29);
		theObstacle.AddObstacle(20, 33, 7, 19, 29);
		theObstacle.AddObstacle(20, 33, 6, 19, 40);
		Constants.mPosition[20][34] = -2;
		theObstacle.AddObstacle(20, 34, 0, 19, 29);
		theObstacle.AddObstacle(20, 34, 7, 19, 29);
		theObstacle.AddObstacle(20, 34, 6, 19, 40);
		Constants.mPosition[20][35] = -2;
		theObstacle.AddObstacle(20, 35, 0, 19, 29);
		theObstacle.AddObstacle(20, 35, 7, 19, 29);
		theObstacle.AddObstacle(20, 35, 6, 19, 40);
		Constants.mPosition[21][36] = -2;
		theObstacle.AddObstacle(21, 36, 2, 22, 29);
		// From column 36, code 3 on row 21 moves to (22, 40), so over the ten columns it names the
		// low end for six and the high end for four.
		theObstacle.AddObstacle(21, 36, 3, 22, 40);
		theObstacle.AddObstacle(21, 36, 4, 22, 40);
		Constants.mPosition[21][37] = -2;
		theObstacle.AddObstacle(21, 37, 2, 22, 29);
		theObstacle.AddObstacle(21, 37, 3, 22, 40);
		theObstacle.AddObstacle(21, 37, 4, 22, 40);
		Constants.mPosition[21][38] = -2;
		theObstacle.AddObstacle(21, 38, 2, 22, 29);
		theObstacle.AddObstacle(21, 38, 3, 22, 40);
		theObstacle.AddObstacle(21, 38, 4, 22, 40);
		Constants.mPosition[21][39] = -2;
		// (21, 39), the corner at the higher row and column, joins 0, 1, 2 and 2, 3, 4; only code
		// 2 names (19, 40) across the block's height.
		theObstacle.AddObstacle(21, 39, 0, 22, 40);
		theObstacle.AddObstacle(21, 39, 1, 22, 40);
		theObstacle.AddObstacle(21, 39, 2, 19, 40);
		theObstacle.AddObstacle(21, 39, 3, 22, 40);
		theObstacle.AddObstacle(21, 39, 4, 22, 40);
		Constants.mPosition[20][36] = -2;
		theObstacle.AddObstacle(20, 36, 0, 19, 29);
		// Row 20 shows the same split: from column 36, code 7 names (19, 40) instead of (19, 29).
		theObstacle.AddObstacle(20, 36, 7, 19, 40);
		theObstacle.AddObstacle(20, 36, 6, 19, 40);
		Constants.mPosition[20][37] = -2;
		theObstacle.AddObstacle(20, 37, 0, 19, 29);
		theObstacle.AddObstacle(20, 37, 7, 19, 40);
		theObstacle.AddObstacle(20, 37, 6, 19, 40);
		Constants.mPosition[20][38] = -2;
		theObstacle.AddObstacle(20, 38, 0, 19, 29);
		theObstacle.AddObstacle(20, 38, 7, 19, 40);
		theObstacle.AddObstacle(20, 38, 6, 19, 40);
		Constants.mPosition[20][39] = -2;
		// (20, 39), the last corner of the block, takes 6, 7, 0, 1, 2, with code 0 naming (22, 40)
		// across the block.
		theObstacle.AddObstacle(20, 39, 6, 19, 40);
		theObstacle.AddObstacle(20, 39, 7, 19, 40);
		theObstacle.AddObstacle(20, 39, 0, 22, 40);
		theObstacle.AddObstacle(20, 39, 1, 19, 40);
		theObstacle.AddObstacle(20, 39, 2, 19, 40);
		//Mouth
		//BoxMouth and BoxBottom
		Constants.mPosition[21][44] = -2;
		// Rows 20-21, columns 44-45: a 2-by-2 block whose four cells are all corners, so each
		// takes five codes. Its second cells come from rows 19 and 22 and columns 43 and 46.
		theObstacle.AddObstacle(21, 44, 6, 22, 43);
		theObstacle.AddObstacle(21, 44, 5, 22, 43);
		theObstacle.AddObstacle(21, 44, 4, 22, 46);
		theObstacle.AddObstacle(21, 44, 3, 22, 43);
		theObstacle.AddObstacle(21, 44, 2, 22, 43);
		Constants.mPosition[21][45] = -2;
		// In (21, 45), code 2, the value the high-column and high-row sets share, is the only call
		// naming column 43, across the block.
		theObstacle.AddObstacle(21, 45, 0, 22, 46);
		theObstacle.AddObstacle(21, 45, 1, 22, 46);
		theObstacle.AddObstacle(21, 45, 2, 22, 43);
		theObstacle.AddObstacle(21, 45, 3, 22, 46);
		theObstacle.AddObstacle(21, 45, 4, 22, 46);
		Constants.mPosition[20][44] = -2;
		theObstacle.AddObstacle(20, 44, 0, 19, 43);
		theObstacle.AddObstacle(20, 44, 7, 19, 43);
		theObstacle.AddObstacle(20, 44, 6, 19, 46);
		theObstacle.AddObstacle(20, 44, 5, 19, 43);
		theObstacle.AddObstacle(20, 44, 4, 19, 43);
		Constants.mPosition[20][45] = -2;
		theObstacle.AddObstacle(20, 45, 6, 19, 46);
		theObstacle.AddObstacle(20, 45, 7, 19, 46);
		theObstacle.AddObstacle(20, 45, 0, 19, 43);
		theObstacle.AddObstacle(20, 45, 1, 19, 46);
		theObstacle.AddObstacle(20, 45, 2, 19, 46);
		//Bottom
		//BoxMiddle and Wall4
		Constants.mPosition[12][44] = -2;
		// Rows 12 to 15, columns 44-45: the same layout as rows 12 to 15 at columns 30-31, moved
		// fourteen columns. Column 29 becomes 43 and 32 becomes 46, while rows 11 and 16 stay the
		// same.
		theObstacle.AddObstacle(12, 44, 0, 11, 43);
		theObstacle.AddObstacle(12, 44, 7, 11, 43);
		theObstacle.AddObstacle(12, 44, 6, 11, 46);
		theObstacle.AddObstacle(12, 44, 5, 11, 43);
		theObstacle.AddObstacle(12, 44, 4, 11, 43);
		Constants.mPosition[13][44] = -2;
		theObstacle.AddObstacle(13, 44, 6, 16, 43);
		theObstacle.AddObstacle(13, 44, 5, 11, 43);
		theObstacle.AddObstacle(13, 44, 4, 11, 43);
		Constants.mPosition[14][44] = -2;
		theObstacle.AddObstacle(14, 44, 6, 16, 43);
		theObstacle.AddObstacle(14, 44, 5, 16, 43);
		theObstacle.AddObstacle(14, 44, 4, 11, 43);
		Constants.mPosition[15][44] = -2;
		theObstacle.AddObstacle(15, 44, 6, 16, 43);
		theObstacle.AddObstacle(15, 44, 5, 16, 43);
		theObstacle.AddObstacle(15, 44, 4, 16, 46);
		theObstacle.AddObstacle(15, 44, 3, 16, 43);
		theObstacle.AddObstacle(15, 44, 2, 16, 43);
		// In the right column, code 1 again changes from (11, 46) to (16, 46) between rows 13 and
		// 14.
		Constants.mPosition[12][45] = -2;
		theObstacle.AddObstacle(12, 45, 6, 11, 46);
		theObstacle.AddObstacle(12, 45, 7, 11, 46);
		theObstacle.AddObstacle(12, 45, 0, 11, 43);
		theObstacle.AddObstacle(12, 45, 1, 11, 46);
		theObstacle.AddObstacle(12, 45, 2, 11, 46);
		Constants.mPosition[13][45] = -2;
		theObstacle.AddObstacle(13, 45, 0, 16, 46);
		theObstacle.AddObstacle(13, 45, 1, 11, 46);
		theObstacle.AddObstacle(13, 45, 2, 11, 46);
		Constants.mPosition[14][45] = -2;
		theObstacle.AddObstacle(14, 45, 0, 16, 46);
		theObstacle.AddObstacle(14, 45, 1, 16, 46);
		theObstacle.AddObstacle(14, 45, 2, 11, 46);
		Constants.mPosition[15][45] = -2;
		theObstacle.AddObstacle(15, 45, 0, 16, 46);
		theObstacle.AddObstacle(15, 45, 1, 16, 46);
		theObstacle.AddObstacle(15, 45, 2, 16, 43);
		theObstacle.AddObstacle(15, 45, 3, 16, 46);
		theObstacle.AddObstacle(15, 45, 4, 16, 46);
		//Right box and Right Wall2
		//Right Box Top
		Constants.mPosition[6][32] = -2;
		// Columns 32 to 45 of the rows 6-7 bar. Each row-6 cell takes 0, 7, 6 and each row-7 cell
		// takes 2, 3, 4. On row 6, code 7 names (5, 29) for columns 30 to 37 and (5, 46) for
		// columns 38 to 45.
		theObstacle.AddObstacle(6, 32, 0, 5, 29);
		theObstacle.AddObstacle(6, 32, 7, 5, 29);
		theObstacle.AddObstacle(6, 32, 6, 5, 46);
		Constants.mPosition[6][33] = -2;
		theObstacle.AddObstacle(6, 33, 0, 5, 29);
		theObstacle.AddObstacle(6, 33, 7, 5, 29);
		theObstacle.AddObstacle(6, 33, 6, 5, 46);
		Constants.mPosition[6][34] = -2;
		theObstacle.AddObstacle(6, 34, 0, 5, 29);
		theObstacle.AddObstacle(6, 34, 7, 5, 29);
		theObstacle.AddObstacle(6, 34, 6, 5, 46);
		Constants.mPosition[6][35] = -2;
		theObstacle.AddObstacle(6, 35, 0, 5, 29);
		theObstacle.AddObstacle(6, 35, 7, 5, 29);
		theObstacle.AddObstacle(6, 35, 6, 5, 46);
		// On row 7, code 3 names (8, 29) through column 37 and (8, 46) from column 38 on.
		Constants.mPosition[7][32] = -2;
		theObstacle.AddObstacle(7, 32, 2, 8, 29);
		theObstacle.AddObstacle(7, 32, 3, 8, 29);
		theObstacle.AddObstacle(7, 32, 4, 8, 46);
		Constants.mPosition[7][33] = -2;
		theObstacle.AddObstacle(7, 33, 2, 8, 29);
		theObstacle.AddObstacle(7, 33, 3, 8, 29);
		theObstacle.AddObstacle(7, 33, 4, 8, 46);
		Constants.mPosition[7][34] = -2;
		theObstacle.AddObstacle(7, 34, 2, 8, 29);
		theObstacle.AddObstacle(7, 34, 3, 8, 29);
		theObstacle.AddObstacle(7, 34, 4, 8, 46);
		Constants.mPosition[7][35] = -2;
		theObstacle.AddObstacle(7, 35, 2, 8, 29);
		theObstacle.AddObstacle(7, 35, 3, 8, 29);
		theObstacle.AddObstacle(7, 35, 4, 8, 46);
		//Right Box Bottom
		Constants.mPosition[6][36] = -2;
		theObstacle.AddObstacle(6, 36, 0, 5, 29);
		theObstacle.AddObstacle(6, 36, 7, 5, 29);
		theObstacle.AddObstacle(6, 36, 6, 5, 46);
		Constants.mPosition[6][37] = -2;
		theObstacle.AddObstacle(6, 37, 0, 5, 29);
		theObstacle.AddObstacle(6, 37, 7, 5, 29);
		theObstacle.AddObstacle(6, 37, 6, 5, 46);
		Constants.mPosition[6][38] = -2;
		theObstacle.AddObstacle(6, 38, 0, 5, 29);
		// Column 38 is the first where code 7 switches to (5, 46), splitting the bar's sixteen
		// columns eight and eight.
		theObstacle.AddObstacle(6, 38, 7, 5, 46);
		theObstacle.AddObstacle(6, 38, 6, 5, 46);
		Constants.mPosition[6][39] = -2;
		theObstacle.AddObstacle(6, 39, 0, 5, 29);
		theObstacle.AddObstacle(6, 39, 7, 5, 46);
		theObstacle.AddObstacle(6, 39, 6, 5, 46);
		Constants.mPosition[7][36] = -2;
		theObstacle.AddObstacle(7, 36, 2, 8, 29);
		theObstacle.AddObstacle(7, 36, 3, 8, 29);
		theObstacle.AddObstacle(7, 36, 4, 8, 46);
		Constants.mPosition[7][37] = -2;
		theObstacle.AddObstacle(7, 37, 2, 8, 29);
		theObstacle.AddObstacle(7, 37, 3, 8, 29);
		theObstacle.AddObstacle(7, 37, 4, 8, 46);
		Constants.mPosition[7][38] = -2;
		theObstacle.AddObstacle(7, 38, 2, 8, 29);
		// The same switch of code 3 to (8, 46) happens here on row 7.
		theObstacle.AddObstacle(7, 38, 3, 8, 46);
		theObstacle.AddObstacle(7, 38, 4, 8, 46);
		Constants.mPosition[7][39] = -2;
		theObstacle.AddObstacle(7, 39, 2, 8, 29);
		theObstacle.AddObstacle(7, 39, 3, 8, 46);
		theObstacle.AddObstacle(7, 39, 4, 8, 46);
		Constants.mPosition[6][40] = -2;
		theObstacle.AddObstacle(6, 40, 0, 5, 29);
		theObstacle.AddObstacle(6, 40, 7, 5, 46);
		theObstacle.AddObstacle(6, 40, 6, 5, 46);
		Constants.mPosition[6][41] = -2;
		theObstacle.AddObstacle(6, 41, 0, 5, 29);
		theObstacle.AddObstacle(6, 41, 7, 5, 46);
		theObstacle.AddObstacle(6, 41, 6, 5, 46);
		Constants.mPosition[6][42] = -2;
		theObstacle.AddObstacle(6, 42, 0, 5, 29);
		theObstacle.AddObstacle(6, 42, 7, 5, 46);
		theObstacle.AddObstacle(6, 42, 6, 5, 46);
		Constants.mPosition[6][43] = -2;
		theObstacle.AddObstacle(6, 43, 0, 5, 29);
		theObstacle.AddObstacle(6, 43, 7, 5, 46);
		theObstacle.AddObstacle(6, 43, 6, 5, 46);
		Constants.mPosition[7][40] = -2;
		theObstacle.AddObstacle(7, 40, 2, 8, 29);
		theObstacle.AddObstacle(7, 40, 3, 8, 46);
		theObstacle.AddObstacle(7, 40, 4, 8, 46);
		Constants.mPosition[7][41] = -2;
		theObstacle.AddObstacle(7, 41, 2, 8, 29);
		theObstacle.AddObstacle(7, 41, 3, 8, 46);
		theObstacle.AddObstacle(7, 41, 4, 8, 46);
		Constants.mPosition[7][42] = -2;
		theObstacle.AddObstacle(7, 42, 2, 8, 29);
		theObstacle.AddObstacle(7, 42, 3, 8, 46);
		theObstacle.AddObstacle(7, 42, 4, 8, 46);
		Constants.mPosition[7][43] = -2;
		theObstacle.AddObstacle(7, 43, 2, 8, 29);
		theObstacle.AddObstacle(7, 43, 3, 8, 46);
		theObstacle.AddObstacle(7, 43, 4, 8, 46);
		Constants.mPosition[6][44] = -2;
		theObstacle.AddObstacle(6, 44, 0, 5, 29);
		theObstacle.AddObstacle(6, 44, 7, 5, 46);
		theObstacle.AddObstacle(6, 44, 6, 5, 46);
		Constants.mPosition[6][45] = -2;
		// (6, 45), the corner at the lower row and higher column, takes 6, 7, 0, 1, 2; code 0
		// names (8, 46) across the bar.
		theObstacle.AddObstacle(6, 45, 6, 5, 46);
		theObstacle.AddObstacle(6, 45, 7, 5, 46);
		theObstacle.AddObstacle(6, 45, 0, 8, 46);
		theObstacle.AddObstacle(6, 45, 1, 5, 46);
		theObstacle.AddObstacle(6, 45, 2, 5, 46);
		Constants.mPosition[7][44] = -2;
		theObstacle.AddObstacle(7, 44, 2, 8, 29);
		theObstacle.AddObstacle(7, 44, 3, 8, 46);
		theObstacle.AddObstacle(7, 44, 4, 8, 46);
		Constants.mPosition[7][45] = -2;
		// (7, 45), the last corner of the bar, takes 0 to 4; code 2 names (5, 46) across the bar.
		theObstacle.AddObstacle(7, 45, 0, 8, 46);
		theObstacle.AddObstacle(7, 45, 1, 8, 46);
		theObstacle.AddObstacle(7, 45, 2, 5, 46);
		theObstacle.AddObstacle(7, 45, 3, 8, 46);
		theObstacle.AddObstacle(7, 45, 4, 8, 46);
		//Right Wall
		//RightPole
		Constants.mPosition[42][30] = -2;
		// Rows 42 to 47 at columns 30-31, built here and under Right Wall top, form a vertical
		// bar. Its second cells come from rows 41 and 48 and columns 29 and 32, and (42, 30) is
		// its corner at the lowest row and column.
		theObstacle.AddObstacle(42, 30, 0, 41, 29);
		theObstacle.AddObstacle(42, 30, 7, 41, 29);
		theObstacle.AddObstacle(42, 30, 6, 41, 32);
		theObstacle.AddObstacle(42, 30, 5, 41, 29);
		theObstacle.AddObstacle(42, 30, 4, 41, 29);
		// (43, 30) takes only the low-column codes 6, 5, 4, all naming (41, 29), because (44, 30)
		// continues the bar past it.
		Constants.mPosition[43][30] = -2;
		theObstacle.AddObstacle(43, 30, 6, 41, 29);
		theObstacle.AddObstacle(43, 30, 5, 41, 29);
		theObstacle.AddObstacle(43, 30, 4, 41, 29);
		Constants.mPosition[42][31] = -2;
		theObstacle.AddObstacle(42, 31, 6, 41, 32);
		theObstacle.AddObstacle(42, 31, 7, 41, 32);
		theObstacle.AddObstacle(42, 31, 0, 41, 29);
		theObstacle.AddObstacle(42, 31, 1, 41, 32);
		theObstacle.AddObstacle(42, 31, 2, 41, 32);
		Constants.mPosition[43][31] = -2;
		theObstacle.AddObstacle(43, 31, 0, 41, 32);
		theObstacle.AddObstacle(43, 31, 1, 41, 32);
		theObstacle.AddObstacle(43, 31, 2, 41, 32);
		//Right Wall top
		Constants.mPosition[44][30] = -2;
		// Down column 30, code 6 switches to (48, 29) from row 44 and code 5 from row 45, while
		// code 4 stays on (41, 29) until the corner row. Column 31 staggers codes 0 and 1 the same
		// way.
		theObstacle.AddObstacle(44, 30, 6, 48, 29);
		theObstacle.AddObstacle(44, 30, 5, 41, 29);
		theObstacle.AddObstacle(44, 30, 4, 41, 29);
		Constants.mPosition[45][30] = -2;
		theObstacle.AddObstacle(45, 30, 6, 48, 29);
		theObstacle.AddObstacle(45, 30, 5, 48, 29);
		theObstacle.AddObstacle(45, 30, 4, 41, 29);
		Constants.mPosition[46][30] = -2;
		theObstacle.AddObstacle(46, 30, 6, 48, 29);
		theObstacle.AddObstacle(46, 30, 5, 48, 29);
		theObstacle.AddObstacle(46, 30, 4, 41, 29);
		Constants.mPosition[47][30] = -2;
		theObstacle.AddObstacle(47, 30, 6, 48, 29);
		theObstacle.AddObstacle(47, 30, 5, 48, 29);
		// At the corner (47, 30), codes 4 and 3 both name (48, 32), across the bar's width.
		theObstacle.AddObstacle(47, 30, 4, 48, 32);
		theObstacle.AddObstacle(47, 30, 3, 48, 32);
		theObstacle.AddObstacle(47, 30, 2, 48, 29);
		// Column 31 edge cells take 0, 1, 2; code 0 names (48, 32) on every row from 44 to 46.
		Constants.mPosition[44][31] = -2;
		theObstacle.AddObstacle(44, 31, 0, 48, 32);
		theObstacle.AddObstacle(44, 31, 1, 41, 32);
		theObstacle.AddObstacle(44, 31, 2, 41, 32);
		Constants.mPosition[45][31] = -2;
		theObstacle.AddObstacle(45, 31, 0, 48, 32);
		theObstacle.AddObstacle(45, 31, 1, 48, 32);
		theObstacle.AddObstacle(45, 31, 2, 41, 32);
		Constants.mPosition[46][31] = -2;
		theObstacle.AddObstacle(46, 31, 0, 48, 32);
		theObstacle.AddObstacle(46, 31, 1, 48, 32);
		theObstacle.AddObstacle(46, 31, 2, 41, 32);
		Constants.mPosition[47][31] = -2;
		theObstacle.AddObstacle(47, 31, 0, 48, 32);
		theObstacle.AddObstacle(47, 31, 1, 48, 32);
		theObstacle.AddObstacle(47, 31, 2, 48, 29);
		theObstacle.AddObstacle(47, 31, 3, 48, 29);
		theObstacle.AddObstacle(47, 31, 4, 48, 32);
		//Left Wall
		//LeftPole
		Constants.mPosition[52][30] = -2;
		// Rows 52 to 55 at columns 30-31 begin an L shape that turns along rows 56-57 under Left
		// Wall Top. On column 30, codes 6 and 5 move from (51, 29) to (58, 29) row by row, as on
		// the other bars.
		theObstacle.AddObstacle(52, 30, 6, 51, 32);
		theObstacle.AddObstacle(52, 30, 5, 51, 29);
		theObstacle.AddObstacle(52, 30, 4, 51, 29);
		theObstacle.AddObstacle(52, 30, 0, 51, 29);
		theObstacle.AddObstacle(52, 30, 7, 51, 29);
		Constants.mPosition[53][30] = -2;
		theObstacle.AddObstacle(53, 30, 6, 58, 29);
		theObstacle.AddObstacle(53, 30, 5, 51, 29);
		theObstacle.AddObstacle(53, 30, 4, 51, 29);
		Constants.mPosition[54][30] = -2;
		theObstacle.AddObstacle(54, 30, 6, 58, 29);
		theObstacle.AddObstacle(54, 30, 5, 51, 29);
		theObstacle.AddObstacle(54, 30, 4, 51, 29);
		Constants.mPosition[55][30] = -2;
		theObstacle.AddObstacle(55, 30, 6, 58, 29);
		theObstacle.AddObstacle(55, 30, 5, 58, 29);
		theObstacle.AddObstacle(55, 30, 4, 51, 29);
		// Every column-31 call from row 52 to 55 names (51, 32), except code 0 at row 52, which
		// names (51, 29).
		Constants.mPosition[52][31] = -2;
		theObstacle.AddObstacle(52, 31, 0, 51, 29);
		theObstacle.AddObstacle(52, 31, 1, 51, 32);
		theObstacle.AddObstacle(52, 31, 2, 51, 32);
		theObstacle.AddObstacle(52, 31, 6, 51, 32);
		theObstacle.AddObstacle(52, 31, 7, 51, 32);
		Constants.mPosition[53][31] = -2;
		theObstacle.AddObstacle(53, 31, 0, 51, 32);
		theObstacle.AddObstacle(53, 31, 1, 51, 32);
		theObstacle.AddObstacle(53, 31, 2, 51, 32);
		Constants.mPosition[54][31] = -2;
		theObstacle.AddObstacle(54, 31, 0, 51, 32);
		theObstacle.AddObstacle(54, 31, 1, 51, 32);
		theObstacle.AddObstacle(54, 31, 2, 51, 32);
		Constants.mPosition[55][31] = -2;
		theObstacle.AddObstacle(55, 31, 0, 51, 32);
		theObstacle.AddObstacle(55, 31, 1, 51, 32);
		theObstacle.AddObstacle(55, 31, 2, 51, 32);
		//Left Wall Top
		Constants.mPosition[56][30] = -2;
		// Rows 56-57 close the L: column 30 and a row-57 run out to column 35. Second cells here
		// come from row 58 and columns 29 and 36, and from row 55 for the row-56 part that starts
		// at column 32.
		theObstacle.AddObstacle(56, 30, 6, 58, 29);
		theObstacle.AddObstacle(56, 30, 5, 58, 29);
		theObstacle.AddObstacle(56, 30, 4, 41, 29);
		Constants.mPosition[57][30] = -2;
		theObstacle.AddObstacle(57, 30, 6, 58, 29);
		theObstacle.AddObstacle(57, 30, 5, 58, 29);
		theObstacle.AddObstacle(57, 30, 4, 58, 36);
		theObstacle.AddObstacle(57, 30, 3, 58, 29);
		theObstacle.AddObstacle(57, 30, 2, 58, 29);
		Constants.mPosition[56][31] = -2;
		// (56, 31) has wall cells on all four sides, with only the diagonal cell (55, 32) free. It
		// gets a single call with code 0, the value shared by the low-row and high-column sets.
		theObstacle.AddObstacle(56, 31, 0, 41, 32);
		Constants.mPosition[57][31] = -2;
		theObstacle.AddObstacle(57, 31, 2, 58, 29);
		theObstacle.AddObstacle(57, 31, 3, 58, 29);
		theObstacle.AddObstacle(57, 31, 4, 58, 36);
		// Row 57 at columns 32 to 34 takes 2, 3, 4: code 2 names (58, 29), and codes 3 and 4 name
		// (58, 36).
		Constants.mPosition[57][32] = -2;
		theObstacle.AddObstacle(57, 32, 2, 58, 29);
		theObstacle.AddObstacle(57, 32, 3, 58, 36);
		theObstacle.AddObstacle(57, 32, 4, 58, 36);
		Constants.mPosition[57][33] = -2;
		theObstacle.AddObstacle(57, 33, 2, 58, 29);
		theObstacle.AddObstacle(57, 33, 3, 58, 36);
		theObstacle.AddObstacle(57, 33, 4, 58, 36);
		Constants.mPosition[57][34] = -2;
		theObstacle.AddObstacle(57, 34, 2, 58, 29);
		theObstacle.AddObstacle(57, 34, 3, 58, 36);
		theObstacle.AddObstacle(57, 34, 4, 58, 36);
		Constants.mPosition[57][35] = -2;
		// (57, 35) ends the run with codes 0 to 4, and code 2 names (55, 36) across it.
		theObstacle.AddObstacle(57, 35, 0, 58, 36);
		theObstacle.AddObstacle(57, 35, 1, 58, 36);
		theObstacle.AddObstacle(57, 35, 2, 55, 36);
		theObstacle.AddObstacle(57, 35, 3, 58, 36);
		theObstacle.AddObstacle(57, 35, 4, 58, 36);
		// Row 56 from column 32 takes 0, 7, 6 toward (55, 36), since no row-55 wall cell is set at
		// these columns.
		Constants.mPosition[56][32] = -2;
		theObstacle.AddObstacle(56, 32, 0, 55, 36);
		theObstacle.AddObstacle(56, 32, 7, 55, 36);
		theObstacle.AddObstacle(56, 32, 6, 55, 36);
		Constants.mPosition[56][33] = -2;
		theObstacle.AddObstacle(56, 33, 0, 55, 36);
		theObstacle.AddObstacle(56, 33, 7, 55, 36);
		theObstacle.AddObstacle(56, 33, 6, 55, 36);
		Constants.mPosition[56][34] = -2;
		theObstacle.AddObstacle(56, 34, 0, 55, 36);
		theObstacle.AddObstacle(56, 34, 7, 55, 36);
		theObstacle.AddObstacle(56, 34, 6, 55, 36);
		Constants.mPosition[56][35] = -2;
		theObstacle.AddObstacle(56, 35, 6, 55, 36);
		theObstacle.AddObstacle(56, 35, 7, 55, 36);
		theObstacle.AddObstacle(56, 35, 0, 58, 36);
		theObstacle.AddObstacle(56, 35, 1, 55, 36);
		theObstacle.AddObstacle(56, 35, 2, 55, 36);
		//Left Wall Middle
		Constants.mPosition[56][40] = -2;
		// Rows 56-57 over columns 40 to 45 form another bar, with second cells from rows 55 and 58
		// and columns 39 and 46. From column 41, row-57 code 4 names (58, 46).
		theObstacle.AddObstacle(56, 40, 0, 55, 39);
		theObstacle.AddObstacle(56, 40, 7, 55, 39);
		theObstacle.AddObstacle(56, 40, 6, 58, 39);
		theObstacle.AddObstacle(56, 40, 5, 55, 39);
		theObstacle.AddObstacle(56, 40, 4, 55, 39);
		Constants.mPosition[56][41] = -2;
		theObstacle.AddObstacle(56, 41, 0, 55, 39);
		theObstacle.AddObstacle(56, 41, 7, 55, 39);
		theObstacle.AddObstacle(56, 41, 6, 55, 39);
		Constants.mPosition[56][42] = -2;
		theObstacle.AddObstacle(56, 42, 0, 55, 39);
		theObstacle.AddObstacle(56, 42, 7, 55, 39);
		theObstacle.AddObstacle(56, 42, 6, 55, 39);
		Constants.mPosition[56][43] = -2;
		theObstacle.AddObstacle(56, 43, 0, 55, 39);
		theObstacle.AddObstacle(56, 43, 7, 55, 39);
		theObstacle.AddObstacle(56, 43, 6, 55, 39);
		Constants.mPosition[57][40] = -2;
		theObstacle.AddObstacle(57, 40, 6, 58, 39);
		theObstacle.AddObstacle(57, 40, 5, 58, 39);
		theObstacle.AddObstacle(57, 40, 4, 55, 39);
		theObstacle.AddObstacle(57, 40, 3, 58, 39);
		theObstacle.AddObstacle(57, 40, 2, 58, 39);
		Constants.mPosition[57][41] = -2;
		theObstacle.AddObstacle(57, 41, 2, 58, 39);
		theObstacle.AddObstacle(57, 41, 3, 58, 39);
		theObstacle.AddObstacle(57, 41, 4, 58, 46);
		Constants.mPosition[57][42] = -2;
		theObstacle.AddObstacle(57, 42, 2, 58, 39);
		theObstacle.AddObstacle(57, 42, 3, 58, 39);
		theObstacle.AddObstacle(57, 42, 4, 58, 46);
		Constants.mPosition[57][43] = -2;
		theObstacle.AddObstacle(57, 43, 2, 58, 39);
		theObstacle.AddObstacle(57, 43, 3, 58, 39);
		theObstacle.AddObstacle(57, 43, 4, 58, 46);
		Constants.mPosition[56][44] = -2;
		theObstacle.AddObstacle(56, 44, 0, 55, 39);
		theObstacle.AddObstacle(56, 44, 7, 55, 39);
		theObstacle.AddObstacle(56, 44, 6, 55, 39);
		Constants.mPosition[56][45] = -2;
		// (56, 45) joins this bar to the column-45 run over rows 50 to 55. With (55, 45), (57, 45)
		// and (56, 44) all wall, only its high-column codes 0, 1, 2 are set.
		theObstacle.AddObstacle(56, 45, 0, 58, 46);
		theObstacle.AddObstacle(56, 45, 1, 58, 46);
		theObstacle.AddObstacle(56, 45, 2, 49, 46);
		Constants.mPosition[57][44] = -2;
		theObstacle.AddObstacle(57, 44, 2, 58, 39);
		theObstacle.AddObstacle(57, 44, 3, 58, 39);
		theObstacle.AddObstacle(57, 44, 4, 58, 46);
		Constants.mPosition[57][45] = -2;
		theObstacle.AddObstacle(57, 45, 0, 58, 46);
		theObstacle.AddObstacle(57, 45, 1, 58, 46);
		theObstacle.AddObstacle(57, 45, 2, 49, 46);
		theObstacle.AddObstacle(57, 45, 3, 58, 46);
		theObstacle.AddObstacle(57, 45, 4, 58, 46);
		//Left Wall Bottom
		Constants.mPosition[52][45] = -2;
		// Column 45 at rows 52 to 55 takes only 0, 1, 2, because column 44 beside it is wall over
		// the same rows.
		theObstacle.AddObstacle(52, 45, 0, 58, 46);
		theObstacle.AddObstacle(52, 45, 1, 49, 46);
		theObstacle.AddObstacle(52, 45, 2, 49, 46);
		Constants.mPosition[53][45] = -2;
		theObstacle.AddObstacle(53, 45, 0, 58, 46);
		theObstacle.AddObstacle(53, 45, 1, 49, 46);
		theObstacle.AddObstacle(53, 45, 2, 49, 46);
		Constants.mPosition[54][45] = -2;
		theObstacle.AddObstacle(54, 45, 0, 58, 46);
		theObstacle.AddObstacle(54, 45, 1, 49, 46);
		theObstacle.AddObstacle(54, 45, 2, 49, 46);
		Constants.mPosition[55][45] = -2;
		theObstacle.AddObstacle(55, 45, 0, 58, 46);
		theObstacle.AddObstacle(55, 45, 1, 49, 46);
		theObstacle.AddObstacle(55, 45, 2, 49, 46);
		//Left Wall Bottom Box
		Constants.mPosition[52][44] = -2;
		// Column 44 at rows 51 to 55 takes only the low-column codes 6, 5, 4, all naming (49, 43).
		theObstacle.AddObstacle(52, 44, 6, 49, 43);
		theObstacle.AddObstacle(52, 44, 5, 49, 43);
		theObstacle.AddObstacle(52, 44, 4, 49, 43);
		Constants.mPosition[53][44] = -2;
		theObstacle.AddObstacle(53, 44, 6, 49, 43);
		theObstacle.AddObstacle(53, 44, 5, 49, 43);
		theObstacle.AddObstacle(53, 44, 4, 49, 43);
		Constants.mPosition[54][44] = -2;
		theObstacle.AddObstacle(54, 44, 6, 49, 43);
		theObstacle.AddObstacle(54, 44, 5, 49, 43);
		theObstacle.AddObstacle(54, 44, 4, 49, 43);
		Constants.mPosition[55][44] = -2;
		theObstacle.AddObstacle(55, 44, 6, 49, 43);
		theObstacle.AddObstacle(55, 44, 5, 49, 43);
		theObstacle.AddObstacle(55, 44, 4, 49, 43);
		Constants.mPosition[50][44] = -2;
		// (50, 44) and (50, 45) sit at row 50, the lowest row of this column pair, so each is a
		// corner with five codes.
		theObstacle.AddObstacle(50, 44, 0, 49, 43);
		theObstacle.AddObstacle(50, 44, 7, 49, 43);
		theObstacle.AddObstacle(50, 44, 6, 49, 46);
		theObstacle.AddObstacle(50, 44, 5, 49, 43);
		theObstacle.AddObstacle(50, 44, 4, 49, 43);
		Constants.mPosition[50][45] = -2;
		theObstacle.AddObstacle(50, 45, 6, 49, 46);
		theObstacle.AddObstacle(50, 45, 7, 49, 46);
		theObstacle.AddObstacle(50, 45, 0, 49, 43);
		theObstacle.AddObstacle(50, 45, 1, 49, 46);
		theObstacle.AddObstacle(50, 45, 2, 49, 46);
		Constants.mPosition[51][44] = -2;
		theObstacle.AddObstacle(51, 44, 6, 49, 43);
		theObstacle.AddObstacle(51, 44, 5, 49, 43);
		theObstacle.AddObstacle(51, 44, 4, 49, 43);
		Constants.mPosition[51][45] = -2;
		theObstacle.AddObstacle(51, 45, 0, 58, 46);
		theObstacle.AddObstacle(51, 45, 1, 49, 46);
		theObstacle.AddObstacle(51, 45, 2, 49, 46);
		//Left Bottom
		Constants.mPosition[42][45] = -2;
		// Rows 42-43 over columns 38 to 45 form a bar with second cells from rows 41 and 44 and
		// columns 37 and 46. It is listed from its column-45 end, where (42, 45) is a corner with
		// five codes.
		theObstacle.AddObstacle(42, 45, 6, 41, 46);
		theObstacle.AddObstacle(42, 45, 7, 41, 46);
		theObstacle.AddObstacle(42, 45, 0, 44, 46);
		theObstacle.AddObstacle(42, 45, 1, 41, 46);
		theObstacle.AddObstacle(42, 45, 2, 41, 46);
		Constants.mPosition[42][44] = -2;
		// Row-42 cells take 0, 7, 6, with code 0 naming (41, 37). Code 7 names (41, 46) for
		// columns 42 to 45 and (41, 37) for columns 38 to 41.
		theObstacle.AddObstacle(42, 44, 0, 41, 37);
		theObstacle.AddObstacle(42, 44, 7, 41, 46);
		theObstacle.AddObstacle(42, 44, 6, 41, 46);
		Constants.mPosition[42][43] = -2;
		theObstacle.AddObstacle(42, 43, 0, 41, 37);
		theObstacle.AddObstacle(42, 43, 7, 41, 46);
		theObstacle.AddObstacle(42, 43, 6, 41, 46);
		Constants.mPosition[42][42] = -2;
		theObstacle.AddObstacle(42, 42, 0, 41, 37);
		theObstacle.AddObstacle(42, 42, 7, 41, 46);
		theObstacle.AddObstacle(42, 42, 6, 41, 46);
		Constants.mPosition[43][45] = -2;
		theObstacle.AddObstacle(43, 45, 0, 44, 46);
		theObstacle.AddObstacle(43, 45, 1, 44, 46);
		theObstacle.AddObstacle(43, 45, 2, 41, 46);
		theObstacle.AddObstacle(43, 45, 3, 44, 46);
		theObstacle.AddObstacle(43, 45, 4, 44, 46);
		Constants.mPosition[43][44] = -2;
		// Row-43 edge cells take 2, 3, 4, with code 2 naming (44, 37). Code 3 follows the same
		// column split as code 7 on row 42.
		theObstacle.AddObstacle(43, 44, 2, 44, 37);
		theObstacle.AddObstacle(43, 44, 3, 44, 46);
		theObstacle.AddObstacle(43, 44, 4, 44, 46);
		Constants.mPosition[43][43] = -2;
		theObstacle.AddObstacle(43, 43, 2, 44, 37);
		theObstacle.AddObstacle(43, 43, 3, 44, 46);
		theObstacle.AddObstacle(43, 43, 4, 44, 46);
		Constants.mPosition[43][42] = -2;
		theObstacle.AddObstacle(43, 42, 2, 44, 37);
		theObstacle.AddObstacle(43, 42, 3, 44, 46);
		theObstacle.AddObstacle(43, 42, 4, 44, 46);
		// (42, 38) and (43, 38) are the corners at the bar's low-column end, each with five codes.
		Constants.mPosition[42][38] = -2;
		theObstacle.AddObstacle(42, 38, 0, 41, 37);
		theObstacle.AddObstacle(42, 38, 7, 41, 37);
		theObstacle.AddObstacle(42, 38, 6, 44, 37);
		theObstacle.AddObstacle(42, 38, 5, 41, 37);
		theObstacle.AddObstacle(42, 38, 4, 41, 37);
		Constants.mPosition[42][39] = -2;
		theObstacle.AddObstacle(42, 39, 0, 41, 37);
		theObstacle.AddObstacle(42, 39, 7, 41, 37);
		theObstacle.AddObstacle(42, 39, 6, 41, 46);
		Constants.mPosition[42][40] = -2;
		theObstacle.AddObstacle(42, 40, 0, 41, 37);
		theObstacle.AddObstacle(42, 40, 7, 41, 37);
		theObstacle.AddObstacle(42, 40, 6, 41, 46);
		Constants.mPosition[42][41] = -2;
		theObstacle.AddObstacle(42, 41, 0, 41, 37);
		theObstacle.AddObstacle(42, 41, 7, 41, 37);
		theObstacle.AddObstacle(42, 41, 6, 41, 46);
		Constants.mPosition[43][38] = -2;
		theObstacle.AddObstacle(43, 38, 6, 44, 37);
		theObstacle.AddObstacle(43, 38, 5, 44, 37);
		theObstacle.AddObstacle(43, 38, 4, 41, 37);
		theObstacle.AddObstacle(43, 38, 3, 44, 37);
		theObstacle.AddObstacle(43, 38, 2, 44, 37);
		Constants.mPosition[43][39] = -2;
		theObstacle.AddObstacle(43, 39, 2, 44, 37);
		theObstacle.AddObstacle(43, 39, 3, 44, 37);
		theObstacle.AddObstacle(43, 39, 4, 44, 46);
		Constants.mPosition[43][40] = -2;
		theObstacle.AddObstacle(43, 40, 2, 44, 37);
		theObstacle.AddObstacle(43, 40, 3, 44, 37);
		theObstacle.AddObstacle(43, 40, 4, 44, 46);
		Constants.mPosition[43][41] = -2;
		theObstacle.AddObstacle(43, 41, 2, 44, 37);
		theObstacle.AddObstacle(43, 41, 3, 44, 37);
		theObstacle.AddObstacle(43, 41, 4, 44, 46);
		//Right Wall
		//RightPole
		Constants.mPosition[62][30] = -2;
		// Rows 62-63, columns 30-31: a block resting on the bottom frame row. Row 63 was already
		// -2, so these calls add to the ones the frame loop made.
		theObstacle.AddObstacle(62, 30, 0, 61, 29);
		theObstacle.AddObstacle(62, 30, 7, 61, 29);
		theObstacle.AddObstacle(62, 30, 6, 61, 32);
		theObstacle.AddObstacle(62, 30, 5, 61, 29);
		theObstacle.AddObstacle(62, 30, 4, 61, 29);
		// (63, 30) gets only codes 6 and 5 and (63, 31) only 0 and 1. The dropped 4 and 2 are the
		// values shared with the high-row set, mirroring the row-0 cells of the block at rows 0-1.
		Constants.mPosition[63][30] = -2;
		theObstacle.AddObstacle(63, 30, 6, 61, 29);
		theObstacle.AddObstacle(63, 30, 5, 61, 29);
		Constants.mPosition[62][31] = -2;
		theObstacle.AddObstacle(62, 31, 6, 61, 32);
		theObstacle.AddObstacle(62, 31, 7, 61, 32);
		theObstacle.AddObstacle(62, 31, 0, 61, 29);
		theObstacle.AddObstacle(62, 31, 1, 61, 32);
		theObstacle.AddObstacle(62, 31, 2, 61, 32);
		Constants.mPosition[63][31] = -2;
		theObstacle.AddObstacle(63, 31, 0, 61, 32);
		theObstacle.AddObstacle(63, 31, 1, 61, 32);
		// Rows 30 to 33, columns 56-57: a vertical 4-by-2 block with second cells from rows 29 and
		// 34 and columns 55 and 58, listed from its high-column side first.
		Constants.mPosition[30][57] = -2;
		theObstacle.AddObstacle(30, 57, 6, 29, 58);
		theObstacle.AddObstacle(30, 57, 7, 29, 58);
		theObstacle.AddObstacle(30, 57, 0, 29, 55);
		theObstacle.AddObstacle(30, 57, 1, 29, 58);
		theObstacle.AddObstacle(30, 57, 2, 29, 58);
		Constants.mPosition[31][57] = -2;
		// Down column 57, code 0 names (34, 58) from row 31 and code 1 from row 32, the same
		// staggered switch as the other 4-row blocks.
		theObstacle.AddObstacle(31, 57, 0, 34, 58);
		theObstacle.AddObstacle(31, 57, 1, 29, 58);
		theObstacle.AddObstacle(31, 57, 2, 29, 58);
		Constants.mPosition[32][57] = -2;
		theObstacle.AddObstacle(32, 57, 0, 34, 58);
		theObstacle.AddObstacle(32, 57, 1, 34, 58);
		theObstacle.AddObstacle(32, 57, 2, 29, 58);
		Constants.mPosition[33][57] = -2;
		theObstacle.AddObstacle(33, 57, 0, 34, 58);
		theObstacle.AddObstacle(33, 57, 1, 34, 58);
		theObstacle.AddObstacle(33, 57, 2, 34, 55);
		theObstacle.AddObstacle(33, 57, 3, 34, 58);
		theObstacle.AddObstacle(33, 57, 4, 34, 58);
		Constants.mPosition[30][56] = -2;
		theObstacle.AddObstacle(30, 56, 0, 29, 55);
		theObstacle.AddObstacle(30, 56, 7, 29, 55);
		theObstacle.AddObstacle(30, 56, 6, 29, 58);
		theObstacle.AddObstacle(30, 56, 5, 29, 55);
		theObstacle.AddObstacle(30, 56, 4, 29, 55);
		Constants.mPosition[31][56] = -2;
		theObstacle.AddObstacle(31, 56, 6, 34, 55);
		theObstacle.AddObstacle(31, 56, 5, 29, 55);
		theObstacle.AddObstacle(31, 56, 4, 31, 55);
		Constants.mPosition[32][56] = -2;
		theObstacle.AddObstacle(32, 56, 6, 34, 55);
		theObstacle.AddObstacle(32, 56, 5, 34, 55);
		theObstacle.AddObstacle(32, 56, 4, 29, 55);
		Constants.mPosition[33][56] = -2;
		theObstacle.AddObstacle(33, 56, 6, 34, 55);
		theObstacle.AddObstacle(33, 56, 5, 34, 55);
		theObstacle.AddObstacle(33, 56, 4, 34, 58);
		theObstacle.AddObstacle(33, 56, 3, 34, 55);
		theObstacle.AddObstacle(33, 56, 2, 34, 55);
		//Lower left
		//Lower Left Box
		Constants.mPosition[6][58] = -2;
		// Rows 6-7 over columns 58 to 63: second cells come from rows 5 and 8 and columns 57 and
		// 70. (6, 58) is the corner at the lowest row and column, with five codes.
		theObstacle.AddObstacle(6, 58, 0, 5, 57);
		theObstacle.AddObstacle(6, 58, 7, 5, 57);
		theObstacle.AddObstacle(6, 58, 6, 8, 57);
		theObstacle.AddObstacle(6, 58, 5, 5, 57);
		theObstacle.AddObstacle(6, 58, 4, 5, 57);
		Constants.mPosition[6][59] = -2;
		theObstacle.AddObstacle(6, 59, 0, 5, 57);
		theObstacle.AddObstacle(6, 59, 7, 5, 57);
		// Row-6 cells from column 59 use code 6 on (5, 70) and codes 0 and 7 on (5, 57). Row-7
		// cells use code 4 on (8, 70) and codes 2 and 3 on (8, 57).
		theObstacle.AddObstacle(6, 59, 6, 5, 70);
		Constants.mPosition[6][60] = -2;
		theObstacle.AddObstacle(6, 60, 0, 5, 57);
		theObstacle.AddObstacle(6, 60, 7, 5, 57);
		theObstacle.AddObstacle(6, 60, 6, 5, 70);
		Constants.mPosition[6][61] = -2;
		theObstacle.AddObstacle(6, 61, 0, 5, 57);
		theObstacle.AddObstacle(6, 61, 7, 5, 57);
		theObstacle.AddObstacle(6, 61, 6, 5, 70);
		Constants.mPosition[7][58] = -2;
		theObstacle.AddObstacle(7, 58, 6, 8, 57);
		theObstacle.AddObstacle(7, 58, 5, 8, 57);
		theObstacle.AddObstacle(7, 58, 4, 5, 57);
		theObstacle.AddObstacle(7, 58, 3, 8, 57);
		theObstacle.AddObstacle(7, 58, 2, 8, 57);
		Constants.mPosition[7][59] = -2;
		theObstacle.AddObstacle(7, 59, 2, 8, 57);
		theObstacle.AddObstacle(7, 59, 3, 8, 57);
		theObstacle.AddObstacle(7, 59, 4, 8, 70);
		Constants.mPosition[7][60] = -2;
		theObstacle.AddObstacle(7, 60, 2, 8, 57);
		theObstacle.AddObstacle(7, 60, 3, 8, 57);
		theObstacle.AddObstacle(7, 60, 4, 8, 70);
		Constants.mPosition[7][61] = -2;
		theObstacle.AddObstacle(7, 61, 2, 8, 57);
		theObstacle.AddObstacle(7, 61, 3, 8, 57);
		theObstacle.AddObstacle(7, 61, 4, 8, 70);
		Constants.mPosition[6][62] = -2;
		theObstacle.AddObstacle(6, 62, 0, 5, 57);
		theObstacle.AddObstacle(6, 62, 7, 5, 57);
		theObstacle.AddObstacle(6, 62, 6, 5, 70);
		Constants.mPosition[6][63] = -2;
		// The column-63 cells take the same three codes as the cells before them, not the five a
		// corner cell gets.
		theObstacle.AddObstacle(6, 63, 0, 5, 57);
		theObstacle.AddObstacle(6, 63, 7, 5, 57);
		theObstacle.AddObstacle(6, 63, 6, 5, 70);
		Constants.mPosition[7][62] = -2;
		theObstacle.AddObstacle(7, 62, 2, 8, 57);
		theObstacle.AddObstacle(7, 62, 3, 8, 57);
		theObstacle.AddObstacle(7, 62, 4, 8, 70);
		Constants.mPosition[7][63] = -2;
		theObstacle.AddObstacle(7, 63, 2, 8, 57);
		theObstacle.AddObstacle(7, 63, 3, 8, 57);
		theObstacle.AddObstacle(7, 63, 4, 8, 70);
		//Bottom
		//Boxscore
		Constants.mPosition[24][62] = -2;
		// Rows 24-25, columns 62-63: a 2-by-2 block with second cells from rows 23 and 26 and
		// columns 61 and 66. The column-62 cells take five codes and the column-63 cells three.
		theObstacle.AddObstacle(24, 62, 0, 23, 61);
		theObstacle.AddObstacle(24, 62, 7, 23, 61);
		theObstacle.AddObstacle(24, 62, 6, 26, 61);
		theObstacle.AddObstacle(24, 62, 5, 23, 61);
		theObstacle.AddObstacle(24, 62, 4, 23, 61);
		Constants.mPosition[24][63] = -2;
		theObstacle.AddObstacle(24, 63, 0, 23, 61);
		theObstacle.AddObstacle(24, 63, 7, 23, 61);
		// On column 63, code 6 of (24, 63) names (23, 66) and code 4 of (25, 63) names (26, 66).
		theObstacle.AddObstacle(24, 63, 6, 23, 66);
		Constants.mPosition[25][62] = -2;
		theObstacle.AddObstacle(25, 62, 6, 26, 61);
		theObstacle.AddObstacle(25, 62, 5, 26, 61);
		theObstacle.AddObstacle(25, 62, 4, 23, 61);
		theObstacle.AddObstacle(25, 62, 3, 26, 61);
		theObstacle.AddObstacle(25, 62, 2, 26, 61);
		Constants.mPosition[25][63] = -2;
		theObstacle.AddObstacle(25, 63, 2, 26, 61);
		theObstacle.AddObstacle(25, 63, 3, 26, 61);
		theObstacle.AddObstacle(25, 63, 4, 26, 66);
		//Other Boxscore
		Constants.mPosition[38][62] = -2;
		// Rows 38-39, columns 62-63: the rows 24-25 block moved fourteen rows, so its second cells
		// use rows 37 and 40.
		theObstacle.AddObstacle(38, 62, 0, 37, 61);
		theObstacle.AddObstacle(38, 62, 7, 37, 61);
		theObstacle.AddObstacle(38, 62, 6, 40, 61);
		theObstacle.AddObstacle(38, 62, 5, 37, 61);
		theObstacle.AddObstacle(38, 62, 4, 37, 61);
		Constants.mPosition[39][62] = -2;
		theObstacle.AddObstacle(39, 62, 6, 40, 61);
		theObstacle.AddObstacle(39, 62, 5, 40, 61);
		theObstacle.AddObstacle(39, 62, 4, 37, 61);
		theObstacle.AddObstacle(39, 62, 3, 40, 61);
		theObstacle.AddObstacle(39, 62, 2, 40, 61);
		Constants.mPosition[38][63] = -2;
		theObstacle.AddObstacle(38, 63, 0, 37, 61);
		theObstacle.AddObstacle(38, 63, 7, 37, 61);
		theObstacle.AddObstacle(38, 63, 6, 37, 66);
		Constants.mPosition[39][63] = -2;
		theObstacle.AddObstacle(39, 63, 2, 40, 61);
		theObstacle.AddObstacle(39, 63, 3, 40, 61);
		theObstacle.AddObstacle(39, 63, 4, 40, 66);
		//Bottom Right Box
		Constants.mPosition[56][58] = -2;
		// Rows 56-57 over columns 58 to 63: the rows 6-7 block at the same columns moved fifty
		// rows. Its second cells use rows 55 and 58 and keep columns 57 and 70.
		theObstacle.AddObstacle(56, 58, 0, 55, 57);
		theObstacle.AddObstacle(56, 58, 7, 55, 57);
		theObstacle.AddObstacle(56, 58, 6, 58, 57);
		theObstacle.AddObstacle(56, 58, 5, 55, 57);
		theObstacle.AddObstacle(56, 58, 4, 55, 57);
		Constants.mPosition[56][59] = -2;
		theObstacle.AddObstacle(56, 59, 0, 55, 57);
		theObstacle.AddObstacle(56, 59, 7, 55, 57);
		theObstacle.AddObstacle(56, 59, 6, 55, 70);
		Constants.mPosition[56][60] = -2;
		theObstacle.AddObstacle(56, 60, 0, 55, 57);
		theObstacle.AddObstacle(56, 60, 7, 55, 57);
		theObstacle.AddObstacle(56, 60, 6, 55, 70);
		Constants.mPosition[56][61] = -2;
		theObstacle.AddObstacle(56, 61, 0, 55, 57);
		theObstacle.AddObstacle(56, 61, 7, 55, 57);
		theObstacle.AddObstacle(56, 61, 6, 55, 70);
		Constants.mPosition[57][58] = -2;
		theObstacle.AddObstacle(57, 58, 6, 58, 57);
		theObstacle.AddObstacle(57, 58, 5, 58, 57);
		theObstacle.AddObstacle(57, 58, 4, 55, 57);
		theObstacle.AddObstacle(57, 58, 3, 58, 57);
		theObstacle.AddObstacle(57, 58, 2, 58, 57);
		Constants.mPosition[57][59] = -2;
		theObstacle.AddObstacle(57, 59, 2, 58, 57);
		theObstacle.AddObstacle(57, 59, 3, 58, 57);
		theObstacle.AddObstacle(57, 59, 4, 58, 70);
		Constants.mPosition[57][60] = -2;
		theObstacle.AddObstacle(57, 60, 2, 58, 57);
		theObstacle.AddObstacle(57, 60, 3, 58, 57);
		theObstacle.AddObstacle(57, 60, 4, 58, 70);
		Constants.mPosition[57][61] = -2;
		theObstacle.AddObstacle(57, 61, 2, 58, 57);
		theObstacle.AddObstacle(57, 61, 3, 58, 57);
		theObstacle.AddObstacle(57, 61, 4, 58, 70);
		Constants.mPosition[56][62] = -2;
		theObstacle.AddObstacle(56, 62, 0, 55, 57);
		theObstacle.AddObstacle(56, 62, 7, 55, 57);
		theObstacle.AddObstacle(56, 62, 6, 55, 70);
		Constants.mPosition[56][63] = -2;
		theObstacle.AddObstacle(56, 63, 0, 55, 57);
		theObstacle.AddObstacle(56, 63, 7, 55, 57);
		theObstacle.AddObstacle(56, 63, 6, 55, 70);
		Constants.mPosition[57][62] = -2;
		theObstacle.AddObstacle(57, 62, 2, 58, 57);
		theObstacle.AddObstacle(57, 62, 3, 58, 57);
		theObstacle.AddObstacle(57, 62, 4, 58, 70);
		// Last cell of the layout; nothing follows, so the Obstacle and mPosition hold the whole
		// layout only once the constructor returns.
		Constants.mPosition[57][63] = -2;
		theObstacle.AddObstacle(57, 63, 2, 58, 57);
		theObstacle.AddObstacle(57, 63, 3, 58, 57);
		theObstacle.AddObstacle(57, 63, 4, 58, 70);
	}
}
