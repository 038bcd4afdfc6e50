/*
 * Rearranges units on the shared grid Constants.mPosition for certain values of Constants.mMap.
 * Each chosen object is moved out of a fixed source cell into a fixed destination cell, or
 * removed. A move reads the object index stored in the source cell, clears that cell to 0, sets
 * the object's mX0 and mY0 to the centre of the destination cell scaled by aSize, and then stores
 * the index in the destination cell, so the grid and the coordinates agree. Map 3 places units in
 * upper rows, map 4 uses the vertically flipped layout, map 10 runs both, and map 6 has its own
 * layout built from the same source rows as map 4.
 */
package com.sydanex.android.geometrywars;

/**
 * Has no fields and no other members. Constructing an instance is only a way to run the
 * rearrangement once. A second run for the same map would read source cells already set to 0,
 * unless other code has refilled them, and every step would then act on eArray[0].
 */
public class ProgramUnitsAllocation 
{
	/**
	 * eArray is indexed by the numbers stored in Constants.mPosition, and aSize is the width of
	 * one grid cell in the units of mX0 and mY0. The first index of mPosition must reach at least
	 * 61 and the second at least 108, since steps touch cells such as [61][25] and [30][108]. A
	 * smaller array throws ArrayIndexOutOfBoundsException part way through, with the earlier moves
	 * already applied. A null eArray entry at a stored index fails the same way with
	 * NullPointerException.
	 */
	public ProgramUnitsAllocation(GameObject[] eArray, float aSize) 
	{
		// The single | is the non-short-circuit boolean OR, so both comparisons are evaluated, and
		// the result equals that of ||. Map 10 matches both this block and the next one, so on map
		// 10 units are placed in the upper rows and also in their flipped lower rows.
		if(Constants.mMap == 3 | Constants.mMap == 10)
		{
			// Reused by every step in this block to hold the index just taken from a source cell.
			int aNumber;
			
			// The first index of mPosition is the x column and the second the y row, as the
			// coordinates show. The object stored at [2][25] ends at cell [13][29], with mX0 =
			// 13.5 * aSize and mY0 = 29.5 * aSize.
			aNumber = Constants.mPosition[2][25];
			// Clearing the source only after the read matters. If the two lines were swapped,
			// aNumber would be 0 and eArray[0] would be moved instead. Clearing also keeps the
			// index from being listed in two cells.
			Constants.mPosition[2][25] = 0;
			// Coordinates are the cell centre: column plus one half, times aSize. With aSize 20
			// this gives mX0 = 13.5 * 20 = 270 and mY0 = 29.5 * 20 = 590, the middle of cell
			// [13][29], whose edges lie at 260 and 280 in x and at 580 and 600 in y.
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			// The destination indices must match the half-offsets above: 13 for 13.5 and 29 for
			// 29.5. Whatever the destination cell held before is overwritten, not moved.
			Constants.mPosition[13][29] = aNumber;
			
			// The steps after this take the rest of the X-shaped five-cell cluster at columns 2 to
			// 4, rows 23 to 25: corner [4][25], centre [3][24], then corners [2][23] and [4][23].
			aNumber = Constants.mPosition[4][25];
			Constants.mPosition[4][25] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[14][29] = aNumber;
			
			// The centre cell goes to [15][28]. Together with the two corners before it, this
			// gives the stepped run [13][29], [14][29], [15][28].
			aNumber = Constants.mPosition[3][24];
			Constants.mPosition[3][24] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[15][28] = aNumber;
			
			// The two lower corners of the first cluster land in column 16, at rows 27 and 26.
			aNumber = Constants.mPosition[2][23];
			Constants.mPosition[2][23] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[16][27] = aNumber;
			
			aNumber = Constants.mPosition[4][23];
			Constants.mPosition[4][23] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 26.5f;
			Constants.mPosition[16][26] = aNumber;
			
			// Sources need not come from one whole cluster. This step and the next two take the
			// centre [17][24] and the column 18 corners of the cluster at columns 16 to 18. Its
			// column 16 corners, [16][25] and [16][23], are not read anywhere in this constructor.
			// This object moves only one column, from [17][24] to [16][24].
			aNumber = Constants.mPosition[17][24];
			Constants.mPosition[17][24] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 24.5f;
			Constants.mPosition[16][24] = aNumber;
						
			aNumber = Constants.mPosition[18][25];
			Constants.mPosition[18][25] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[14][28] = aNumber;
			
			aNumber = Constants.mPosition[18][23];
			Constants.mPosition[18][23] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[15][27] = aNumber;
			
			
			// This group and the next reflect the first eight steps across x. Each destination
			// column c above becomes 41 - c here, on the same row: [13][29] pairs with [28][29],
			// and [16][24] with [25][24]. No destination written in this block is a source read
			// later in it, so the steps could be reordered without changing the result.
			aNumber = Constants.mPosition[9][25];
			Constants.mPosition[9][25] = 0;
			eArray[aNumber].mX0 = aSize * 28.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[28][29] = aNumber;
			
			aNumber = Constants.mPosition[11][25];
			Constants.mPosition[11][25] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[27][29] = aNumber;
			
			aNumber = Constants.mPosition[10][24];
			Constants.mPosition[10][24] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[27][28] = aNumber;
			
			aNumber = Constants.mPosition[9][23];
			Constants.mPosition[9][23] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[26][28] = aNumber;
			
			aNumber = Constants.mPosition[11][23];
			Constants.mPosition[11][23] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[26][27] = aNumber;
			
		
			// Only three cells of the columns 23 to 25 cluster move, to column 25 at rows 27, 26
			// and 24. The cluster's column 25 corners are not read by this block.
			aNumber = Constants.mPosition[23][25];
			Constants.mPosition[23][25] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[25][27] = aNumber;
			
			aNumber = Constants.mPosition[24][24];
			Constants.mPosition[24][24] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 26.5f;
			Constants.mPosition[25][26] = aNumber;
			
			aNumber = Constants.mPosition[23][23];
			Constants.mPosition[23][23] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 24.5f;
			Constants.mPosition[25][24] = aNumber;
			
		
			// The cluster at columns 28 to 30 becomes a stair, [35][29], [36][29], [36][28],
			// [37][28], [37][27], where the row index drops by one as the column grows.
			aNumber = Constants.mPosition[28][25];
			Constants.mPosition[28][25] = 0;
			eArray[aNumber].mX0 = aSize * 35.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[35][29] = aNumber;
			
			aNumber = Constants.mPosition[30][25];
			Constants.mPosition[30][25] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[36][29] = aNumber;
			
			aNumber = Constants.mPosition[29][24];
			Constants.mPosition[29][24] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[36][28] = aNumber;
			
			aNumber = Constants.mPosition[28][23];
			Constants.mPosition[28][23] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[37][28] = aNumber;
			
			aNumber = Constants.mPosition[30][23];
			Constants.mPosition[30][23] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[37][27] = aNumber;
			
			
			// The five cells of the columns 34 to 36 cluster become a vertical run in column 38,
			// rows 27 down to 23. mY0 falls by one aSize per step, from 27.5 to 23.5 times aSize.
			aNumber = Constants.mPosition[34][25];
			Constants.mPosition[34][25] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[38][27] = aNumber;
			
			aNumber = Constants.mPosition[36][25];
			Constants.mPosition[36][25] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 26.5f;
			Constants.mPosition[38][26] = aNumber;
			
			aNumber = Constants.mPosition[35][24];
			Constants.mPosition[35][24] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 25.5f;
			Constants.mPosition[38][25] = aNumber;
			
			aNumber = Constants.mPosition[34][23];
			Constants.mPosition[34][23] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 24.5f;
			Constants.mPosition[38][24] = aNumber;
			
			aNumber = Constants.mPosition[36][23];
			Constants.mPosition[36][23] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 23.5f;
			Constants.mPosition[38][23] = aNumber;
	
		
			// Columns 39 to 41 go to [50][29] through [48][27]. This is the previous stair
			// reflected from column c to 85 - c on the same rows: 35 to 50, 36 to 49, 37 to 48.
			aNumber = Constants.mPosition[39][25];
			Constants.mPosition[39][25] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[50][29] = aNumber;
			
			aNumber = Constants.mPosition[41][25];
			Constants.mPosition[41][25] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 29.5f;
			Constants.mPosition[49][29] = aNumber;
			
			aNumber = Constants.mPosition[40][24];
			Constants.mPosition[40][24] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[49][28] = aNumber;
			
			aNumber = Constants.mPosition[39][23];
			Constants.mPosition[39][23] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 28.5f;
			Constants.mPosition[48][28] = aNumber;
			
			aNumber = Constants.mPosition[41][23];
			Constants.mPosition[41][23] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[48][27] = aNumber;
			
			
			// Three cells of the columns 45 to 47 cluster go to column 47, at rows 27, 26 and 24.
			// This is the same row pattern as the column 25 group, with row 25 skipped.
			aNumber = Constants.mPosition[45][25];
			Constants.mPosition[45][25] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 27.5f;
			Constants.mPosition[47][27] = aNumber;
			
			aNumber = Constants.mPosition[46][24];
			Constants.mPosition[46][24] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 26.5f;
			Constants.mPosition[47][26] = aNumber;
			
			aNumber = Constants.mPosition[45][23];
			Constants.mPosition[45][23] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 24.5f;
			Constants.mPosition[47][24] = aNumber;
	
		

			// From here the destinations leave rows 23 to 29 for rows 38 to 47. With aSize 20, mY0
			// = 46.5 * 20 = 930, the centre of row 46.
			aNumber = Constants.mPosition[52][25];
			Constants.mPosition[52][25] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[41][46] = aNumber;
			
			aNumber = Constants.mPosition[54][25];
			Constants.mPosition[54][25] = 0;
			eArray[aNumber].mX0 = aSize * 42.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[42][46] = aNumber;
			
			// The cluster centre [53][24] goes to [40][47], so this group fills [40..42][47] and
			// [41..42][46].
			aNumber = Constants.mPosition[53][24];
			Constants.mPosition[53][24] = 0;
			eArray[aNumber].mX0 = aSize * 40.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[40][47] = aNumber;
			
			aNumber = Constants.mPosition[52][23];
			Constants.mPosition[52][23] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[41][47] = aNumber;
			
			aNumber = Constants.mPosition[54][23];
			Constants.mPosition[54][23] = 0;
			eArray[aNumber].mX0 = aSize * 42.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[42][47] = aNumber;
		
			
			// The columns 59 to 61 cluster, plus the first step of the next band, fill column 37
			// from row 43 down to row 38, one row per step.
			aNumber = Constants.mPosition[59][25];
			Constants.mPosition[59][25] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 43.5f;
			Constants.mPosition[37][43] = aNumber;
			
			aNumber = Constants.mPosition[61][25];
			Constants.mPosition[61][25] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 42.5f;
			Constants.mPosition[37][42] = aNumber;
			
			aNumber = Constants.mPosition[60][24];
			Constants.mPosition[60][24] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 41.5f;
			Constants.mPosition[37][41] = aNumber;
			
			aNumber = Constants.mPosition[59][23];
			Constants.mPosition[59][23] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 40.5f;
			Constants.mPosition[37][40] = aNumber;
			
			aNumber = Constants.mPosition[61][23];
			Constants.mPosition[61][23] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 39.5f;
			Constants.mPosition[37][39] = aNumber;
		
			
			// Sources switch to rows 19 to 21, the next band of clusters. This first one completes
			// the column 37 run at row 38. The cells after it go to rows 46 and 47.
			aNumber = Constants.mPosition[2][21];
			Constants.mPosition[2][21] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 38.5f;
			Constants.mPosition[37][38] = aNumber;
		
			// Source clusters are split across destination groups here. [4][21], [3][20], [2][19],
			// [4][19] and then [9][21] fill [49..51][47] and [49..50][46].
			aNumber = Constants.mPosition[4][21];
			Constants.mPosition[4][21] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[49][47] = aNumber;
			
			aNumber = Constants.mPosition[3][20];
			Constants.mPosition[3][20] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[50][47] = aNumber;
			
			aNumber = Constants.mPosition[2][19];
			Constants.mPosition[2][19] = 0;
			eArray[aNumber].mX0 = aSize * 51.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[51][47] = aNumber;
			
			aNumber = Constants.mPosition[4][19];
			Constants.mPosition[4][19] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[49][46] = aNumber;
			
			aNumber = Constants.mPosition[9][21];
			Constants.mPosition[9][21] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[50][46] = aNumber;
			
			// [11][21] through [16][21] fill columns 21 to 23 on rows 46 and 47. mX0 jumps back
			// from 50.5 to 22.5 times aSize between these two steps.
			aNumber = Constants.mPosition[11][21];
			Constants.mPosition[11][21] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[22][46] = aNumber;
			
			aNumber = Constants.mPosition[10][20];
			Constants.mPosition[10][20] = 0;
			eArray[aNumber].mX0 = aSize * 21.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[21][46] = aNumber;
		
			aNumber = Constants.mPosition[9][19];
			Constants.mPosition[9][19] = 0;
			eArray[aNumber].mX0 = aSize * 23.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[23][47] = aNumber;
			
			aNumber = Constants.mPosition[11][19];
			Constants.mPosition[11][19] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[22][47] = aNumber;
			
			aNumber = Constants.mPosition[16][21];
			Constants.mPosition[16][21] = 0;
			eArray[aNumber].mX0 = aSize * 21.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[21][47] = aNumber;
		
		
			// Column 26 is filled from row 43 down to row 38, one row per step, in the same way as
			// the column 37 run.
			aNumber = Constants.mPosition[18][21];
			Constants.mPosition[18][21] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 43.5f;
			Constants.mPosition[26][43] = aNumber;
			
			aNumber = Constants.mPosition[17][20];
			Constants.mPosition[17][20] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 42.5f;
			Constants.mPosition[26][42] = aNumber;
			
			aNumber = Constants.mPosition[16][19];
			Constants.mPosition[16][19] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 41.5f;
			Constants.mPosition[26][41] = aNumber;
			
			aNumber = Constants.mPosition[18][19];
			Constants.mPosition[18][19] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 40.5f;
			Constants.mPosition[26][40] = aNumber;
			
			aNumber = Constants.mPosition[23][21];
			Constants.mPosition[23][21] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 39.5f;
			Constants.mPosition[26][39] = aNumber;
			
			aNumber = Constants.mPosition[25][21];
			Constants.mPosition[25][21] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 38.5f;
			Constants.mPosition[26][38] = aNumber;
			
			// The last moves fill [12..14][47] and [13..14][46], taking sources from the columns
			// 23 to 25 and 28 to 30 clusters of this band.
			aNumber = Constants.mPosition[24][20];
			Constants.mPosition[24][20] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[14][47] = aNumber;
			
			aNumber = Constants.mPosition[23][19];
			Constants.mPosition[23][19] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[13][47] = aNumber;
			
			aNumber = Constants.mPosition[25][19];
			Constants.mPosition[25][19] = 0;
			eArray[aNumber].mX0 = aSize * 12.5f;
			eArray[aNumber].mY0 = aSize * 47.5f;
			Constants.mPosition[12][47] = aNumber;
			
			aNumber = Constants.mPosition[28][21];
			Constants.mPosition[28][21] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[14][46] = aNumber;
			
			aNumber = Constants.mPosition[30][21];
			Constants.mPosition[30][21] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 46.5f;
			Constants.mPosition[13][46] = aNumber;
			
			// The final three cells of the columns 28 to 30 cluster are not placed anywhere. Their
			// source cells are cleared and Die() is called on each object. No destination cell
			// receives these indices, and this code does not set their mX0 or mY0.
			aNumber = Constants.mPosition[29][20];
			Constants.mPosition[29][20] = 0;
			eArray[aNumber].Die();	
			
			aNumber = Constants.mPosition[28][19];
			Constants.mPosition[28][19] = 0;
			eArray[aNumber].Die();	
			
			aNumber = Constants.mPosition[30][19];
			Constants.mPosition[30][19] = 0;
			eArray[aNumber].Die();				
		}
		
		//--------------------------------------
		
		if(Constants.mMap == 4 | Constants.mMap == 10)
		{
			// This block runs for maps 4 and 10, using the same | evaluation as above. Each step
			// is the matching map 3 step flipped across 128 rows: a source row r becomes 127 - r,
			// and a destination centre y + 0.5 becomes 128 - (y + 0.5). This block touches only
			// rows 80 to 108, while the map 3 block touches rows 19 to 47, so on map 10 the two
			// blocks never read or write the same cell.
			int aNumber;
			
			// The map 3 source [2][25] becomes [2][102] because 127 - 25 = 102. Its destination
			// row 29 becomes 98 because 128 - 29.5 = 98.5.
			aNumber = Constants.mPosition[2][102];
			Constants.mPosition[2][102] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			// aSize * 128 - aSize * 29.5 equals aSize * 98.5 up to float rounding. With aSize 20
			// it is 2560 - 590 = 1970, the centre of row 98, which spans 1960 to 1980.
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			// The row index 98 is written directly. If the 29.5 above changes, this index must
			// change to match.
			Constants.mPosition[13][98] = aNumber;
			
			aNumber = Constants.mPosition[4][102];
			Constants.mPosition[4][102] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[14][98] = aNumber;
			
			aNumber = Constants.mPosition[3][103];
			Constants.mPosition[3][103] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[15][99] = aNumber;
			
			aNumber = Constants.mPosition[2][104];
			Constants.mPosition[2][104] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[16][100] = aNumber;
			
			aNumber = Constants.mPosition[4][104];
			Constants.mPosition[4][104] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[16][101] = aNumber;
			
			// This flips map 3's [17][24] to [16][24] step. Both rows become 127 - 24 = 103, and
			// mY0 uses 128 - 24.5 = 103.5.
			aNumber = Constants.mPosition[17][103];
			Constants.mPosition[17][103] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[16][103] = aNumber;
						
			aNumber = Constants.mPosition[18][102];
			Constants.mPosition[18][102] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[14][99] = aNumber;
			
			aNumber = Constants.mPosition[18][104];
			Constants.mPosition[18][104] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[15][100] = aNumber;
			
			
			// The columns 9 to 11 cluster is flipped to rows 98 to 100. The x values are the same
			// as in map 3; only y is mirrored.
			aNumber = Constants.mPosition[9][102];
			Constants.mPosition[9][102] = 0;
			eArray[aNumber].mX0 = aSize * 28.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[28][98] = aNumber;
			
			aNumber = Constants.mPosition[11][102];
			Constants.mPosition[11][102] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[27][98] = aNumber;
			
			aNumber = Constants.mPosition[10][103];
			Constants.mPosition[10][103] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[27][99] = aNumber;
			
			aNumber = Constants.mPosition[9][104];
			Constants.mPosition[9][104] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[26][99] = aNumber;
			
			aNumber = Constants.mPosition[11][104];
			Constants.mPosition[11][104] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[26][100] = aNumber;
			
		
			aNumber = Constants.mPosition[23][102];
			Constants.mPosition[23][102] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[25][100] = aNumber;
			
			aNumber = Constants.mPosition[24][103];
			Constants.mPosition[24][103] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[25][101] = aNumber;
			
			aNumber = Constants.mPosition[23][104];
			Constants.mPosition[23][104] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[25][103] = aNumber;
			
		
			aNumber = Constants.mPosition[28][102];
			Constants.mPosition[28][102] = 0;
			eArray[aNumber].mX0 = aSize * 35.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[35][98] = aNumber;
			
			aNumber = Constants.mPosition[30][102];
			Constants.mPosition[30][102] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[36][98] = aNumber;
			
			aNumber = Constants.mPosition[29][103];
			Constants.mPosition[29][103] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[36][99] = aNumber;
			
			aNumber = Constants.mPosition[28][104];
			Constants.mPosition[28][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[37][99] = aNumber;
			
			aNumber = Constants.mPosition[30][104];
			Constants.mPosition[30][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[37][100] = aNumber;
			
			
			// The column 38 run now covers rows 100 to 104. The last one comes from 128 - 23.5 =
			// 104.5, the flip of map 3's row 23.
			aNumber = Constants.mPosition[34][102];
			Constants.mPosition[34][102] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[38][100] = aNumber;
			
			aNumber = Constants.mPosition[36][102];
			Constants.mPosition[36][102] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[38][101] = aNumber;
					
			aNumber = Constants.mPosition[35][103];
			Constants.mPosition[35][103] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 25.5f;
			Constants.mPosition[38][102] = aNumber;
			
			aNumber = Constants.mPosition[34][104];
			Constants.mPosition[34][104] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[38][103] = aNumber;
			
			aNumber = Constants.mPosition[36][104];
			Constants.mPosition[36][104] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 23.5f;
			Constants.mPosition[38][104] = aNumber;
	
		
			aNumber = Constants.mPosition[39][102];
			Constants.mPosition[39][102] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[50][98] = aNumber;
			
			aNumber = Constants.mPosition[41][102];
			Constants.mPosition[41][102] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[49][98] = aNumber;
			
			aNumber = Constants.mPosition[40][103];
			Constants.mPosition[40][103] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[49][99] = aNumber;
			
			aNumber = Constants.mPosition[39][104];
			Constants.mPosition[39][104] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[48][99] = aNumber;
			
			aNumber = Constants.mPosition[41][104];
			Constants.mPosition[41][104] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[48][100] = aNumber;
			
			
			aNumber = Constants.mPosition[45][102];
			Constants.mPosition[45][102] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[47][100] = aNumber;
			
			aNumber = Constants.mPosition[46][103];
			Constants.mPosition[46][103] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[47][101] = aNumber;
			
			aNumber = Constants.mPosition[45][104];
			Constants.mPosition[45][104] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[47][103] = aNumber;
	
		

			// Destination rows 46 and 47 become 81 and 80, since 128 - 46.5 = 81.5 and 128 - 47.5
			// = 80.5.
			aNumber = Constants.mPosition[52][102];
			Constants.mPosition[52][102] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[41][81] = aNumber;
			
			aNumber = Constants.mPosition[54][102];
			Constants.mPosition[54][102] = 0;
			eArray[aNumber].mX0 = aSize * 42.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[42][81] = aNumber;
			
			aNumber = Constants.mPosition[53][103];
			Constants.mPosition[53][103] = 0;
			eArray[aNumber].mX0 = aSize * 40.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[40][80] = aNumber;
			
			aNumber = Constants.mPosition[52][104];
			Constants.mPosition[52][104] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[41][80] = aNumber;
			
			aNumber = Constants.mPosition[54][104];
			Constants.mPosition[54][104] = 0;
			eArray[aNumber].mX0 = aSize * 42.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[42][80] = aNumber;
		
			
			// The flipped column 37 run covers rows 84 to 89. Here the index rises step by step,
			// where map 3's fell from 43 to 38.
			aNumber = Constants.mPosition[59][102];
			Constants.mPosition[59][102] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 43.5f;
			Constants.mPosition[37][84] = aNumber;
			
			aNumber = Constants.mPosition[61][102];
			Constants.mPosition[61][102] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 42.5f;
			Constants.mPosition[37][85] = aNumber;
			
			aNumber = Constants.mPosition[60][103];
			Constants.mPosition[60][103] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 41.5f;
			Constants.mPosition[37][86] = aNumber;
			
			aNumber = Constants.mPosition[59][104];
			Constants.mPosition[59][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 40.5f;
			Constants.mPosition[37][87] = aNumber;
			
			aNumber = Constants.mPosition[61][104];
			Constants.mPosition[61][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 39.5f;
			Constants.mPosition[37][88] = aNumber;
		
			
			// Sources move to rows 106 to 108, the flips of rows 21 to 19.
			aNumber = Constants.mPosition[2][106];
			Constants.mPosition[2][106] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 38.5f;
			Constants.mPosition[37][89] = aNumber;
		
			aNumber = Constants.mPosition[4][106];
			Constants.mPosition[4][106] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[49][80] = aNumber;
			
			aNumber = Constants.mPosition[3][107];
			Constants.mPosition[3][107] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[50][80] = aNumber;
			
			aNumber = Constants.mPosition[2][108];
			Constants.mPosition[2][108] = 0;
			eArray[aNumber].mX0 = aSize * 51.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[51][80] = aNumber;
			
			aNumber = Constants.mPosition[4][108];
			Constants.mPosition[4][108] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[49][81] = aNumber;
			
			aNumber = Constants.mPosition[9][106];
			Constants.mPosition[9][106] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[50][81] = aNumber;
			
			aNumber = Constants.mPosition[11][106];
			Constants.mPosition[11][106] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[22][81] = aNumber;
			
			aNumber = Constants.mPosition[10][107];
			Constants.mPosition[10][107] = 0;
			eArray[aNumber].mX0 = aSize * 21.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[21][81] = aNumber;
		
			aNumber = Constants.mPosition[9][108];
			Constants.mPosition[9][108] = 0;
			eArray[aNumber].mX0 = aSize * 23.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[23][80] = aNumber;
			
			aNumber = Constants.mPosition[11][108];
			Constants.mPosition[11][108] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[22][80] = aNumber;
			
			aNumber = Constants.mPosition[16][106];
			Constants.mPosition[16][106] = 0;
			eArray[aNumber].mX0 = aSize * 21.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[21][80] = aNumber;
			
		
			// The flipped column 26 run covers rows 84 to 89, matching map 3's rows 43 to 38.
			aNumber = Constants.mPosition[18][106];
			Constants.mPosition[18][106] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 43.5f;
			Constants.mPosition[26][84] = aNumber;
			
			aNumber = Constants.mPosition[17][107];
			Constants.mPosition[17][107] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 42.5f;
			Constants.mPosition[26][85] = aNumber;
			
			aNumber = Constants.mPosition[16][108];
			Constants.mPosition[16][108] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 41.5f;
			Constants.mPosition[26][86] = aNumber;
			
			aNumber = Constants.mPosition[18][108];
			Constants.mPosition[18][108] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 40.5f;
			Constants.mPosition[26][87] = aNumber;
			
			aNumber = Constants.mPosition[23][106];
			Constants.mPosition[23][106] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 39.5f;
			Constants.mPosition[26][88] = aNumber;
			
			aNumber = Constants.mPosition[25][106];
			Constants.mPosition[25][106] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 38.5f;
			Constants.mPosition[26][89] = aNumber;
			
			// These steps fill [12..14][80] and [13..14][81], the flips of map 3's rows 47 and 46.
			aNumber = Constants.mPosition[24][107];
			Constants.mPosition[24][107] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[14][80] = aNumber;
			
			aNumber = Constants.mPosition[23][108];
			Constants.mPosition[23][108] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[13][80] = aNumber;
			
			aNumber = Constants.mPosition[25][108];
			Constants.mPosition[25][108] = 0;
			eArray[aNumber].mX0 = aSize * 12.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[12][80] = aNumber;
			
			aNumber = Constants.mPosition[28][106];
			Constants.mPosition[28][106] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[14][81] = aNumber;
			
			aNumber = Constants.mPosition[30][106];
			Constants.mPosition[30][106] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 46.5f;
			Constants.mPosition[13][81] = aNumber;
			
			// As in map 3, the last three objects are removed through Die() rather than moved.
			// Their cells [29][107], [28][108] and [30][108] are the flips of [29][20], [28][19]
			// and [30][19].
			aNumber = Constants.mPosition[29][107];
			Constants.mPosition[29][107] = 0;
			eArray[aNumber].Die();	
			
			aNumber = Constants.mPosition[28][108];
			Constants.mPosition[28][108] = 0;
			eArray[aNumber].Die();	
			
			aNumber = Constants.mPosition[30][108];
			Constants.mPosition[30][108] = 0;
			eArray[aNumber].Die();				
		}
		
		//--------------------------------------
		
		if(Constants.mMap == 6)
		{
			// Runs for map 6 only; map 10 does not reach this block. The first 34 steps, up to the
			// one at [52][102], are the same as in the map 4 block. After that the layout differs.
			int aNumber;
			
			// These steps repeat the map 4 ones instead of sharing code. If the two layouts are to
			// stay equal, an edit to one must also be made to the other.
			aNumber = Constants.mPosition[2][102];
			Constants.mPosition[2][102] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[13][98] = aNumber;
			
			aNumber = Constants.mPosition[4][102];
			Constants.mPosition[4][102] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[14][98] = aNumber;
			
			aNumber = Constants.mPosition[3][103];
			Constants.mPosition[3][103] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[15][99] = aNumber;
			
			aNumber = Constants.mPosition[2][104];
			Constants.mPosition[2][104] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[16][100] = aNumber;
			
			aNumber = Constants.mPosition[4][104];
			Constants.mPosition[4][104] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[16][101] = aNumber;
			
			aNumber = Constants.mPosition[17][103];
			Constants.mPosition[17][103] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[16][103] = aNumber;
						
			aNumber = Constants.mPosition[18][102];
			Constants.mPosition[18][102] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[14][99] = aNumber;
			
			aNumber = Constants.mPosition[18][104];
			Constants.mPosition[18][104] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[15][100] = aNumber;
			
			
			aNumber = Constants.mPosition[9][102];
			Constants.mPosition[9][102] = 0;
			eArray[aNumber].mX0 = aSize * 28.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[28][98] = aNumber;
			
			aNumber = Constants.mPosition[11][102];
			Constants.mPosition[11][102] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[27][98] = aNumber;
			
			aNumber = Constants.mPosition[10][103];
			Constants.mPosition[10][103] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[27][99] = aNumber;
			
			aNumber = Constants.mPosition[9][104];
			Constants.mPosition[9][104] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[26][99] = aNumber;
			
			aNumber = Constants.mPosition[11][104];
			Constants.mPosition[11][104] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[26][100] = aNumber;
			
		
			aNumber = Constants.mPosition[23][102];
			Constants.mPosition[23][102] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[25][100] = aNumber;
			
			aNumber = Constants.mPosition[24][103];
			Constants.mPosition[24][103] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[25][101] = aNumber;
			
			aNumber = Constants.mPosition[23][104];
			Constants.mPosition[23][104] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[25][103] = aNumber;
			
		
			aNumber = Constants.mPosition[28][102];
			Constants.mPosition[28][102] = 0;
			eArray[aNumber].mX0 = aSize * 35.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[35][98] = aNumber;
			
			aNumber = Constants.mPosition[30][102];
			Constants.mPosition[30][102] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[36][98] = aNumber;
			
			aNumber = Constants.mPosition[29][103];
			Constants.mPosition[29][103] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[36][99] = aNumber;
			
			aNumber = Constants.mPosition[28][104];
			Constants.mPosition[28][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[37][99] = aNumber;
			
			aNumber = Constants.mPosition[30][104];
			Constants.mPosition[30][104] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[37][100] = aNumber;
			
			
			aNumber = Constants.mPosition[34][102];
			Constants.mPosition[34][102] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[38][100] = aNumber;
			
			aNumber = Constants.mPosition[36][102];
			Constants.mPosition[36][102] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[38][101] = aNumber;
					
			aNumber = Constants.mPosition[35][103];
			Constants.mPosition[35][103] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 25.5f;
			Constants.mPosition[38][102] = aNumber;
			
			aNumber = Constants.mPosition[34][104];
			Constants.mPosition[34][104] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[38][103] = aNumber;
			
			aNumber = Constants.mPosition[36][104];
			Constants.mPosition[36][104] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 23.5f;
			Constants.mPosition[38][104] = aNumber;
	
		
			aNumber = Constants.mPosition[39][102];
			Constants.mPosition[39][102] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[50][98] = aNumber;
			
			aNumber = Constants.mPosition[41][102];
			Constants.mPosition[41][102] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 29.5f;
			Constants.mPosition[49][98] = aNumber;
			
			aNumber = Constants.mPosition[40][103];
			Constants.mPosition[40][103] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[49][99] = aNumber;
			
			aNumber = Constants.mPosition[39][104];
			Constants.mPosition[39][104] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 28.5f;
			Constants.mPosition[48][99] = aNumber;
			
			aNumber = Constants.mPosition[41][104];
			Constants.mPosition[41][104] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[48][100] = aNumber;
			
			
			aNumber = Constants.mPosition[45][102];
			Constants.mPosition[45][102] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 27.5f;
			Constants.mPosition[47][100] = aNumber;
			
			aNumber = Constants.mPosition[46][103];
			Constants.mPosition[46][103] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 26.5f;
			Constants.mPosition[47][101] = aNumber;
			
			aNumber = Constants.mPosition[45][104];
			Constants.mPosition[45][104] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 24.5f;
			Constants.mPosition[47][103] = aNumber;
	
		

			// From here map 6 puts objects in a horizontal line on row 80, with mY0 = aSize *
			// 80.5. The line runs from column 38 up to 53, one column per step, using sources that
			// map 4 sends to rows 80 to 89.
			aNumber = Constants.mPosition[52][102];
			Constants.mPosition[52][102] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[38][80] = aNumber;
			
			aNumber = Constants.mPosition[54][102];
			Constants.mPosition[54][102] = 0;
			eArray[aNumber].mX0 = aSize * 39.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[39][80] = aNumber;
			
			aNumber = Constants.mPosition[53][103];
			Constants.mPosition[53][103] = 0;
			eArray[aNumber].mX0 = aSize * 40.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[40][80] = aNumber;
			
			aNumber = Constants.mPosition[52][104];
			Constants.mPosition[52][104] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[41][80] = aNumber;
			
			aNumber = Constants.mPosition[54][104];
			Constants.mPosition[54][104] = 0;
			eArray[aNumber].mX0 = aSize * 42.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[42][80] = aNumber;
		
			
			// The columns 59 to 61 cluster continues the row 80 line at columns 43 to 47, where
			// map 4 used it for a vertical run in column 37.
			aNumber = Constants.mPosition[59][102];
			Constants.mPosition[59][102] = 0;
			eArray[aNumber].mX0 = aSize * 43.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[43][80] = aNumber;
			
			aNumber = Constants.mPosition[61][102];
			Constants.mPosition[61][102] = 0;
			eArray[aNumber].mX0 = aSize * 44.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[44][80] = aNumber;
			
			aNumber = Constants.mPosition[60][103];
			Constants.mPosition[60][103] = 0;
			eArray[aNumber].mX0 = aSize * 45.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[45][80] = aNumber;
			
			aNumber = Constants.mPosition[59][104];
			Constants.mPosition[59][104] = 0;
			eArray[aNumber].mX0 = aSize * 46.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[46][80] = aNumber;
			
			aNumber = Constants.mPosition[61][104];
			Constants.mPosition[61][104] = 0;
			eArray[aNumber].mX0 = aSize * 47.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[47][80] = aNumber;
		
			
			// Sources in rows 106 to 108 carry the line on from column 48 to column 53.
			aNumber = Constants.mPosition[2][106];
			Constants.mPosition[2][106] = 0;
			eArray[aNumber].mX0 = aSize * 48.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[48][80] = aNumber;
		
			aNumber = Constants.mPosition[4][106];
			Constants.mPosition[4][106] = 0;
			eArray[aNumber].mX0 = aSize * 49.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[49][80] = aNumber;
			
			aNumber = Constants.mPosition[3][107];
			Constants.mPosition[3][107] = 0;
			eArray[aNumber].mX0 = aSize * 50.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[50][80] = aNumber;
			
			aNumber = Constants.mPosition[2][108];
			Constants.mPosition[2][108] = 0;
			eArray[aNumber].mX0 = aSize * 51.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[51][80] = aNumber;
			
			aNumber = Constants.mPosition[4][108];
			Constants.mPosition[4][108] = 0;
			eArray[aNumber].mX0 = aSize * 52.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[52][80] = aNumber;
			
			aNumber = Constants.mPosition[9][106];
			Constants.mPosition[9][106] = 0;
			eArray[aNumber].mX0 = aSize * 53.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[53][80] = aNumber;
			
			// The line restarts at column 25 and runs down to column 10 over the next sixteen
			// steps. Row 80 ends up written at columns 10 to 25 and 38 to 53; columns 26 to 37 of
			// that row are not written by this block.
			aNumber = Constants.mPosition[11][106];
			Constants.mPosition[11][106] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[25][80] = aNumber;
			
			aNumber = Constants.mPosition[10][107];
			Constants.mPosition[10][107] = 0;
			eArray[aNumber].mX0 = aSize * 24.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[24][80] = aNumber;
		
			aNumber = Constants.mPosition[9][108];
			Constants.mPosition[9][108] = 0;
			eArray[aNumber].mX0 = aSize * 23.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[23][80] = aNumber;
			
			aNumber = Constants.mPosition[11][108];
			Constants.mPosition[11][108] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[22][80] = aNumber;
			
			aNumber = Constants.mPosition[16][106];
			Constants.mPosition[16][106] = 0;
			eArray[aNumber].mX0 = aSize * 21.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[21][80] = aNumber;
			
		
			// mX0 keeps falling by one aSize per step, 20.5 here after 21.5, always matching the
			// column index written into mPosition.
			aNumber = Constants.mPosition[18][106];
			Constants.mPosition[18][106] = 0;
			eArray[aNumber].mX0 = aSize * 20.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[20][80] = aNumber;
			
			aNumber = Constants.mPosition[17][107];
			Constants.mPosition[17][107] = 0;
			eArray[aNumber].mX0 = aSize * 19.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[19][80] = aNumber;
			
			aNumber = Constants.mPosition[16][108];
			Constants.mPosition[16][108] = 0;
			eArray[aNumber].mX0 = aSize * 18.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[18][80] = aNumber;
			
			aNumber = Constants.mPosition[18][108];
			Constants.mPosition[18][108] = 0;
			eArray[aNumber].mX0 = aSize * 17.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[17][80] = aNumber;
			
			aNumber = Constants.mPosition[23][106];
			Constants.mPosition[23][106] = 0;
			eArray[aNumber].mX0 = aSize * 16.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[16][80] = aNumber;
			
			aNumber = Constants.mPosition[25][106];
			Constants.mPosition[25][106] = 0;
			eArray[aNumber].mX0 = aSize * 15.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[15][80] = aNumber;
			
			aNumber = Constants.mPosition[24][107];
			Constants.mPosition[24][107] = 0;
			eArray[aNumber].mX0 = aSize * 14.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[14][80] = aNumber;
			
			aNumber = Constants.mPosition[23][108];
			Constants.mPosition[23][108] = 0;
			eArray[aNumber].mX0 = aSize * 13.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[13][80] = aNumber;
			
			aNumber = Constants.mPosition[25][108];
			Constants.mPosition[25][108] = 0;
			eArray[aNumber].mX0 = aSize * 12.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[12][80] = aNumber;
			
			// This is the end of the row 80 line. Column 10 is the lowest column this block
			// writes.
			aNumber = Constants.mPosition[28][106];
			Constants.mPosition[28][106] = 0;
			eArray[aNumber].mX0 = aSize * 11.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[11][80] = aNumber;
			
			aNumber = Constants.mPosition[30][106];
			Constants.mPosition[30][106] = 0;
			eArray[aNumber].mX0 = aSize * 10.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 47.5f;
			Constants.mPosition[10][80] = aNumber;
			
			
			// A second line is placed on row 53, since 128 - 74.5 = 53.5; with aSize 20, mY0 =
			// 2560 - 1490 = 1070. It runs from column 22 to column 41 over twenty steps. It starts
			// with the three objects that map 4 removes at [29][107], [28][108] and [30][108].
			aNumber = Constants.mPosition[29][107];
			Constants.mPosition[29][107] = 0;
			eArray[aNumber].mX0 = aSize * 22.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[22][53] = aNumber;
			
			aNumber = Constants.mPosition[28][108];
			Constants.mPosition[28][108] = 0;
			eArray[aNumber].mX0 = aSize * 23.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[23][53] = aNumber;
			
			aNumber = Constants.mPosition[30][108];
			Constants.mPosition[30][108] = 0;
			eArray[aNumber].mX0 = aSize * 24.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[24][53] = aNumber;
			
			aNumber = Constants.mPosition[34][106];
			Constants.mPosition[34][106] = 0;
			eArray[aNumber].mX0 = aSize * 25.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[25][53] = aNumber;
			
			aNumber = Constants.mPosition[36][106];
			Constants.mPosition[36][106] = 0;
			eArray[aNumber].mX0 = aSize * 26.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[26][53] = aNumber;
			
			aNumber = Constants.mPosition[35][107];
			Constants.mPosition[35][107] = 0;
			eArray[aNumber].mX0 = aSize * 27.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[27][53] = aNumber;
			
			aNumber = Constants.mPosition[34][108];
			Constants.mPosition[34][108] = 0;
			eArray[aNumber].mX0 = aSize * 28.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[28][53] = aNumber;
			
			aNumber = Constants.mPosition[36][108];
			Constants.mPosition[36][108] = 0;
			eArray[aNumber].mX0 = aSize * 29.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[29][53] = aNumber;
			
			aNumber = Constants.mPosition[39][106];
			Constants.mPosition[39][106] = 0;
			eArray[aNumber].mX0 = aSize * 30.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[30][53] = aNumber;
			
			aNumber = Constants.mPosition[41][106];
			Constants.mPosition[41][106] = 0;
			eArray[aNumber].mX0 = aSize * 31.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[31][53] = aNumber;
			
			aNumber = Constants.mPosition[40][107];
			Constants.mPosition[40][107] = 0;
			eArray[aNumber].mX0 = aSize * 32.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[32][53] = aNumber;
			
			aNumber = Constants.mPosition[39][108];
			Constants.mPosition[39][108] = 0;
			eArray[aNumber].mX0 = aSize * 33.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[33][53] = aNumber;
			
			aNumber = Constants.mPosition[41][108];
			Constants.mPosition[41][108] = 0;
			eArray[aNumber].mX0 = aSize * 34.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[34][53] = aNumber;
			
			aNumber = Constants.mPosition[45][106];
			Constants.mPosition[45][106] = 0;
			eArray[aNumber].mX0 = aSize * 35.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[35][53] = aNumber;
			
			// [47][106] and [47][108] are read only by this block, not by the map 3 or map 4
			// blocks.
			aNumber = Constants.mPosition[47][106];
			Constants.mPosition[47][106] = 0;
			eArray[aNumber].mX0 = aSize * 36.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[36][53] = aNumber;
			
			aNumber = Constants.mPosition[46][107];
			Constants.mPosition[46][107] = 0;
			eArray[aNumber].mX0 = aSize * 37.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[37][53] = aNumber;
			
			aNumber = Constants.mPosition[45][108];
			Constants.mPosition[45][108] = 0;
			eArray[aNumber].mX0 = aSize * 38.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[38][53] = aNumber;
			
			aNumber = Constants.mPosition[47][108];
			Constants.mPosition[47][108] = 0;
			eArray[aNumber].mX0 = aSize * 39.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[39][53] = aNumber;
			
			aNumber = Constants.mPosition[52][106];
			Constants.mPosition[52][106] = 0;
			eArray[aNumber].mX0 = aSize * 40.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[40][53] = aNumber;
			
			aNumber = Constants.mPosition[54][106];
			Constants.mPosition[54][106] = 0;
			eArray[aNumber].mX0 = aSize * 41.5f;
			eArray[aNumber].mY0 = aSize * 128 - aSize * 74.5f;
			Constants.mPosition[41][53] = aNumber;
			
			// Map 6 removes a different trio: [53][107], [52][108] and [54][108], cells that no
			// other block reads. Each source cell is cleared and Die() is called on the object,
			// with no destination written.
			aNumber = Constants.mPosition[53][107];
			Constants.mPosition[53][107] = 0;
			eArray[aNumber].Die();				
			
			aNumber = Constants.mPosition[52][108];
			Constants.mPosition[52][108] = 0;
			eArray[aNumber].Die();	
			
			aNumber = Constants.mPosition[54][108];
			Constants.mPosition[54][108] = 0;
			eArray[aNumber].Die();	
			
		}
		
		
		
	}
}
