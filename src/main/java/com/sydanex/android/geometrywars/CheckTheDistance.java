/*
 * Fills the shared Constants.mDistanceBetweenPoints table with a line-of-sight flag for every pair
 * of cells on the 64 by 128 Constants.mPosition grid. Constructing it starts four threads, each
 * taking a 16-column band of source cells. Each thread writes both the [i][j][k][l] entry and its
 * mirror [k][l][i][j]. A pair counts as visible only when both cells are non-negative and IsClear
 * succeeds in both directions.
 */
package com.sydanex.android.geometrywars;

public class CheckTheDistance {
	
	
	private int mNumberOfInterval = 200;
	
	CheckTheDistance(){
		Thread DisForAll1 = new Thread() {
			public void run() {
				Check(0, 16);
			}
		};
		DisForAll1.start();
		
		Thread DisForAll2 = new Thread() {
			public void run() {
				Check(16, 32);
			}
		};
		DisForAll2.start();
		
		Thread DisForAll3 = new Thread() {
			public void run() {
				Check(32, 48);
			}
		};
		DisForAll3.start();
		
		Thread DisForAll4 = new Thread() {
			public void run() {
				Check(48, 64);
			}
		};
		DisForAll4.start();

	}
	
	public void Check(int aStartX, int aFinishX){
		
		/////////////// Вычисление дистанций со всеми точками по X
			for (int i = aStartX; i < aFinishX; i++) {
				/////////////// Вычисление дистанций со всеми точками по Y
				for (int j = 0; j < 128; j++) {

					if (Constants.mPosition[i][j] >= 0) {
						
						/////////////// Вычисление дистанций от этой точки со всеми точками по X
						for (int k = 0; k < 64; k++) {
							
							/////////////// Вычисление дистанций от этой точки со всеми точками по Y
							for (int l = 0; l < 128; l++) {

								Constants.mDistanceBetweenPoints[i][j][k][l] = Constants.mPosition[k][l] >= 0 && IsClear(i, j, k, l) && IsClear(k, l, i, j);
								Constants.mDistanceBetweenPoints[k][l][i][j] = Constants.mDistanceBetweenPoints[i][j][k][l];
							}
						}
					} else {
						for (int k = 0; k < 64; k++) {
							for (int l = 0; l < 128; l++) {
								Constants.mDistanceBetweenPoints[i][j][k][l] = false;
								Constants.mDistanceBetweenPoints[k][l][i][j] = Constants.mDistanceBetweenPoints[i][j][k][l];
							}
						}
					}
				}
			}
	}
	
	/**
	 * Samples 200 points from the centre of the start cell toward the end cell, each step one
	 * two-hundredth of the offset; any sample on a cell below -1 blocks the line, while -1 cells
	 * do not.
	 */
	private boolean IsClear(float aX0, float aY0, float aX1, float aY1){
		float mInterval;
		
		float mX0 = aX0 + 0.5f;
		float mY0 = aY0 + 0.5f;

		mInterval = mNumberOfInterval;
		
		float mDeltaX = (aX1 - aX0)/mInterval;
		float mDeltaY = (aY1 - aY0)/mInterval;
		
		for(int i = 0; i < mNumberOfInterval; i++){
			if(Constants.mPosition[(int) (mX0 + mDeltaX * i)][(int) (mY0 + mDeltaY * i)] < -1) return false;
		}
		
		return true;
		
	}
}
