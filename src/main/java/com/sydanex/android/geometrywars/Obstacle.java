/*
 * Keeps and applies detour waypoints for units whose path to a board cell is blocked. AddObstacle
 * stores, for each target cell and each of eight approach directions, the cell to head for
 * instead, mirroring the board first when mInversion is set. GoToBecauseObstacle looks that cell
 * up from the shooter's offset to the destination. GoToBecauseStranger picks a way round from a
 * fixed 5x5 table and the free cells of the shared Constants.mPosition grid.
 */
package com.sydanex.android.geometrywars;

public class Obstacle {
	/**
	 * Detour cell X: the first two indices are a 3x3 offset slot and the last two the target cell,
	 * sized like Constants.mPosition at construction.
	 */
	public int[][][][] mObstacleX;
	public int[][][][] mObstacleY;
	/**
	 * Scratch indices, overwritten on every GoTo call.
	 */
	private int mIntX;
	private int mIntY;
	/**
	 * Cell index c maps to the coordinate (c + 0.5) * mSize, the centre of that cell.
	 */
	private float mSize;
	public boolean mInversion = false;

	// Способ объезда в зависимости от смещения цели относительно текущей
	// клетки (индексы смещены на 2)
	private int[][] mIntStranger = {
			{6, 6, 7, 0, 0},
			{6, 6, 7, 0, 0},
			{5, 5, 0, 1, 1},
			{4, 4, 3, 2, 2},
			{4, 4, 3, 2, 2}};

	/**
	 * Tables start zero-filled, so a slot never set by AddObstacle yields cell 0.
	 */
	Obstacle(float pSize) {
		mObstacleX = new int[3][3][Constants.mPosition.length]
				[Constants.mPosition[0].length];
		mObstacleY = new int[3][3][Constants.mPosition.length]
				[Constants.mPosition[0].length];
		mSize = pSize;
	}

	/** Добавляем препятствие **/
	public void AddObstacle(int pXBoard, int pYBoard, int pDirectionOfMotion,
			int pObstacleX, int pObstacleY) {

		int xBoard = pXBoard;
		int yBoard = pYBoard;

		int DirectionOfMotion = pDirectionOfMotion;
		int obstacleX = pObstacleX;
		int obstacleY = pObstacleY;
		// делаем разворот
		if (mInversion) {

			// Mirror through the board centre, e.g. (0, 0) becomes (63, 127).
			xBoard = 63 - xBoard;
			yBoard = 127 - yBoard;

			// Reverse the direction (d becomes d + 4 modulo 8); a value outside 0..7 passes
			// through unchanged.
			switch (pDirectionOfMotion) {
			case 0:
				DirectionOfMotion = 4;
				break;

			case 1:
				DirectionOfMotion = 5;
				break;

			case 2:
				DirectionOfMotion = 6;
				break;

			case 3:
				DirectionOfMotion = 7;
				break;

			case 4:
				DirectionOfMotion = 0;
				break;

			case 5:
				DirectionOfMotion = 1;
				break;

			case 6:
				DirectionOfMotion = 2;
				break;

			case 7:
				DirectionOfMotion = 3;
				break;

			}

			obstacleX = 63 - obstacleX;
			obstacleY = 127 - obstacleY;

			// Only mirrored additions mark the target cell -2 in the shared grid.
			Constants.mPosition[xBoard][yBoard] = -2;

		}

		// Each direction fills one border slot of the 3x3 grid, from 0 -> [0][2] round to 7 ->
		// [0][1]; the centre [1][1] is never written, and a direction outside 0..7 stores nothing.
		switch (DirectionOfMotion) {

		case 0:
			mObstacleX[0][2][xBoard][yBoard] = obstacleX;
			mObstacleY[0][2][xBoard][yBoard] = obstacleY;
			break;

		case 1:
			mObstacleX[1][2][xBoard][yBoard] = obstacleX;
			mObstacleY[1][2][xBoard][yBoard] = obstacleY;
			break;

		case 2:
			mObstacleX[2][2][xBoard][yBoard] = obstacleX;
			mObstacleY[2][2][xBoard][yBoard] = obstacleY;
			break;

		case 3:
			mObstacleX[2][1][xBoard][yBoard] = obstacleX;
			mObstacleY[2][1][xBoard][yBoard] = obstacleY;
			break;

		case 4:
			mObstacleX[2][0][xBoard][yBoard] = obstacleX;
			mObstacleY[2][0][xBoard][yBoard] = obstacleY;
			break;

		case 5:
			mObstacleX[1][0][xBoard][yBoard] = obstacleX;
			mObstacleY[1][0][xBoard][yBoard] = obstacleY;
			break;

		case 6:
			mObstacleX[0][0][xBoard][yBoard] = obstacleX;
			mObstacleY[0][0][xBoard][yBoard] = obstacleY;
			break;

		case 7:
			mObstacleX[0][1][xBoard][yBoard] = obstacleX;
			mObstacleY[0][1][xBoard][yBoard] = obstacleY;
			break;

		}

	}

	/** Если препятствие позиция на поле **/
	public void GoToBecauseObstacle(GameObject pGameObject, int pXBoardShot,
			int pYBoardShot, int pXDestination, int pYDestination) {
		// The slot is the shooter-to-destination offset plus 1, so each axis offset must be -1, 0
		// or 1; e.g. shooter (10, 20) and destination (11, 19) give [0][2], the direction 0 slot.
		mIntX = pXBoardShot - pXDestination + 1;
		mIntY = pYBoardShot - pYDestination + 1;

		// Head for the centre of the stored cell, keeping mXEnd, mYEnd as the end point.
		pGameObject.GoTo(
				(mObstacleX[mIntX][mIntY][pXDestination][pYDestination] + 0.5f)
						* mSize,
				(mObstacleY[mIntX][mIntY][pXDestination][pYDestination] + 0.5f)
						* mSize, pGameObject.mXEnd, pGameObject.mYEnd);

		pGameObject.mObstacleOrder ^= true;

	}

	/** Если позиция определена, но не на поле **/
	public void GoToBecauseStranger(GameObject pGameObject, int pXBoardShot,
			int pYBoardShot, int pXDestination, int pYDestination) {
		// Offset plus 2 indexes the 5x5 table, allowing -2..2 per axis; e.g. shooter (10, 20) and
		// destination (12, 20) give [0][2], which holds 7.
		mIntX = pXBoardShot - pXDestination + 2;
		mIntY = pYBoardShot - pYDestination + 2;

		// Even cases set one waypoint and odd cases two; each first tests whether the neighbour on
		// the chosen side is 0 in Constants.mPosition, and otherwise goes round the other way.
		switch (mIntStranger[mIntX][mIntY]) {

		case 0: {
			// объехать справа

			if (Constants.mPosition[pXBoardShot + 1][pYBoardShot] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 2.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			} else {
				// прижаться к стене Y
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot - 1.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			}

		}

			break;

		case 1: {
			// объехать справа

			if (Constants.mPosition[pXBoardShot + 1][pYBoardShot] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 1.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						(pXBoardShot + 1.5f) * mSize,
						(pYBoardShot - 1.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			} else {
				// прижаться к стене Y
				pGameObject.GoTo(
						(pXBoardShot - 0.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						(pXBoardShot - 0.5f) * mSize,
						(pYBoardShot - 1.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			}

		}

			break;

		case 2:
			// объехать сверху

			if (Constants.mPosition[pXBoardShot][pYBoardShot - 1] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot - 1.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			} else {
				// прижаться к стене X
				pGameObject.GoTo(
						(pXBoardShot - 1.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			}
			break;

		case 3:
			// объезжать слева
			if (Constants.mPosition[pXBoardShot][pYBoardShot - 1] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot - 0.5f) * mSize,
						(pXBoardShot - 1.5f) * mSize,
						(pYBoardShot - 0.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			} else {
				// прижаться к стене X
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot + 1.5f) * mSize,
						(pXBoardShot - 1.5f) * mSize,
						(pYBoardShot + 1.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			}
			break;

		case 4: {
			// объезжать слева

			if (Constants.mPosition[pXBoardShot - 1][pYBoardShot] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot - 1.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			} else {
				// прижаться к стене Y
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot + 2.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			}

		}

			break;

		case 5: {
			// объезжать слева

			if (Constants.mPosition[pXBoardShot - 1][pYBoardShot] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot - 0.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						(pXBoardShot - 0.5f) * mSize,
						(pYBoardShot + 2.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			} else {
				// прижаться к стене Y
				pGameObject.GoTo(
						(pXBoardShot + 1.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						(pXBoardShot + 1.5f) * mSize,
						(pYBoardShot + 2.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			}

		}

			break;

		case 6: {
			// объезжать снизу

			if (Constants.mPosition[pXBoardShot][pYBoardShot + 1] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot + 2.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			} else {
				// прижаться к стене X
				pGameObject.GoTo(
						(pXBoardShot + 2.5f) * mSize,
						(pYBoardShot + 0.5f) * mSize,
						pGameObject.mXEnd, pGameObject.mYEnd);
			}

		}

			break;

		// Continuing the example: if cell (10, 21) is free, the unit goes to (10.5, 21.5) then
		// (12.5, 21.5), times mSize.
		case 7: {
			// объезжать снизу
			if (Constants.mPosition[pXBoardShot][pYBoardShot + 1] == 0) {
				// ехать напрямую
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot + 1.5f) * mSize,
						(pXBoardShot + 2.5f) * mSize,
						(pYBoardShot + 1.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			} else {
				// прижаться к стене X
				pGameObject.GoTo(
						(pXBoardShot + 0.5f) * mSize,
						(pYBoardShot - 0.5f) * mSize,
						(pXBoardShot + 2.5f) * mSize,
						(pYBoardShot - 0.5f) * mSize, pGameObject.mXEnd,
						pGameObject.mYEnd);
			}

		}

			break;

		}

	}

}
