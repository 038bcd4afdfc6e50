/*
 * Moves a game object onto the grid cell that contains a target point and keeps the shared
 * occupancy grid Constants.mPosition up to date; a cell holds 0 when free or the serial number of
 * the unit standing on it. All the work happens in the constructor. It snaps the point to its cell
 * centre, clears the unit's player-order flag, then checks bounds and freedom for either a single
 * cell or a 3x3 block around the target. When the target is free, the old cells are cleared, the
 * new cells get the unit's serial number and mX0/mY0 become the new centre; when it is taken,
 * nothing changes.
 */
package com.sydanex.android.geometrywars;

public class Allocation {
    private int mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY;
    /**
     * Exclusive upper limit for the Y cell index of a single-cell unit; 3x3 units must stay below
     * mSupremum - 1 so their top row also stays below mSupremum.
     */
    public  static int mSupremum=30;

    Allocation(float mX, float mY, float mSize, GameObject mGameObject) {
        // Snaps the point to the centre of its cell: with mX = 75 and mSize = 20, 75 / 20 = 3.75
        // truncates to 3, and (3 + 0.5) * 20 gives 70, which maps back to cell index 3 below.
        float mX0 = ((float)((int) (mX / mSize)) + 0.5f) * mSize,
                mY0 = ((float)((int) (mY / mSize)) + 0.5f) * mSize;
        mPositionNewX=(int) (mX0 / mSize);
        mPositionNewY=(int) (mY0 / mSize);
        // Only the out-of-range single-cell case below sets this flag back to true.
        mGameObject.mPlayersOrder=false;
        // The whole move is skipped only when the defensive-position flag is on and the unit is a
        // shield tower.
        if(!Constants.mItIsDefensivePositionPlayer|!mGameObject.mItIsShieldTower) {
            // These units occupy a single cell, all others a 3x3 block of cells
            if ((mGameObject.mNumberOfUnitsInTheSquad == 5)
                            | (mGameObject.mUnitNumber == 311)
                            | (mGameObject.mUnitNumber == 439)
                            | (mGameObject.mUnitNumber == 320)
                            | (mGameObject.mUnitNumber == 448)
                            | (mGameObject.mUnitNumber == 308)
                            | (mGameObject.mUnitNumber == 436)
                            | (mGameObject.mUnitNumber == 326)
                            | (mGameObject.mUnitNumber == 454)
                            | (mGameObject.mUnitNumber == 350)
                            | (mGameObject.mUnitNumber == 478)
                            | (mGameObject.mUnitNumber == 352)
                            | (mGameObject.mUnitNumber == 480)
                            | (mGameObject.mUnitNumber == 354)
                            | (mGameObject.mUnitNumber == 482))

            {
                // Keeps X within 1 to length - 2 and Y within 1 to mSupremum - 1.
                if ((mPositionNewX >= 1)
                                & (mPositionNewX < (Constants.mPosition.length - 1))
                                & (mPositionNewY >= 1)
                                & (mPositionNewY < mSupremum)) {

                    // If another unit already holds the cell, the constructor ends without moving
                    // the unit.
                    if (Constants.mPosition[mPositionNewX][mPositionNewY] == 0) {
                        // The old cell comes from the unit's stored centre, set by an earlier
                        // allocation; because it is cleared before the new one is written, a
                        // target equal to the current cell ends up holding the serial number
                        // again.
                        mPositionOldX = (int) (mGameObject.mX0 / mSize);
                        mPositionOldY = (int) (mGameObject.mY0 / mSize);
                        Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                        Constants.mPosition[mPositionNewX][mPositionNewY] = mGameObject.mSerialNumberOfUnit;
                        mGameObject.mX0 = mX0;
                        mGameObject.mY0 = mY0;

                    }
                } else {
                    // Out of range: instead of moving directly, the unit is sent toward the
                    // snapped point with the player-order flag set.
                    mGameObject.mPlayersOrder = true;
                    mGameObject.GoToAllocation(mX0, mY0);
                }
            } else {
                // A margin of two cells keeps every neighbour touched by the 3x3 block inside the
                // grid; an out-of-range target here leaves the unit unchanged, with no redirect.
                if ((mPositionNewX >= 2)
                        & (mPositionNewX < (Constants.mPosition.length - 2))
                        & (mPositionNewY >= 2)
                        & (mPositionNewY < (mSupremum - 1))) {

                    // All nine cells must read 0, so cells still held by this unit's own current
                    // block count as taken, and the new block must not overlap the old one.
                    if (

                            (Constants.mPosition[mPositionNewX][mPositionNewY]
                                    == 0)

                                    & (Constants.mPosition[mPositionNewX + 1][mPositionNewY + 1]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX + 1][mPositionNewY]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX + 1][mPositionNewY - 1]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX][mPositionNewY - 1]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX - 1][mPositionNewY - 1]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX - 1][mPositionNewY]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX - 1][mPositionNewY + 1]
                                    == 0)
                                    & (Constants.mPosition[mPositionNewX][mPositionNewY + 1]
                                    == 0)
                    ) {
                        // Frees the old 3x3 block centred on the unit's stored cell before the new
                        // block is stamped.
                        mPositionOldX = (int) (mGameObject.mX0 / mSize);
                        mPositionOldY = (int) (mGameObject.mY0 / mSize);
                        Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                        Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
                        Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
                        Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
                        Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
                        Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
                        Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
                        Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
                        Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;

                        // Stamps the unit's serial number into all nine cells of the new block.
                        Constants.mPosition[mPositionNewX][mPositionNewY] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX + 1][mPositionNewY + 1] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX + 1][mPositionNewY] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX + 1][mPositionNewY - 1] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX][mPositionNewY - 1] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX - 1][mPositionNewY - 1] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX - 1][mPositionNewY] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX - 1][mPositionNewY + 1] = mGameObject.mSerialNumberOfUnit;
                        Constants.mPosition[mPositionNewX][mPositionNewY + 1] = mGameObject.mSerialNumberOfUnit;
                        mGameObject.mX0 = mX0;
                        mGameObject.mY0 = mY0;

                    }
                }
            }
        }
    }
}
