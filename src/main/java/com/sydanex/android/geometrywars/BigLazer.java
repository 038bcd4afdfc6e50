/*
 * A beam shot that advances in fixed steps toward a target until it hits something, meets a
 * blocking cell or runs out of distance, then hands off to a closing object. The constructor fixes
 * the side, damage and speed, and GoTo must run before the first DoIt because it sets the velocity
 * and the step budget. Each DoIt runs Step(), which probes grid cells through Step(int). On its
 * last step it asks PlayingOnAMap for the last-step object and deletes itself.
 */
package com.sydanex.android.geometrywars;

public class BigLazer extends GameObject{

    BigLazer(float x, float y, int angle, float map_size, int serial_number_of_unit, PlayingOnAMap playingOnAMap, boolean it_is_player, int damage, GameObject tank_body, float distance) {
        // Sets the side offset, 0 for player shots and 128 for AI shots, which is added to the
        // unit number below.
        if (it_is_player) {mInterval = 0; mItIsShotPlayer = true;}
        else              {mInterval = 128; mItIsShotAI = true;}

        // This gives 1050 for player shots and 1178 for AI shots.
        mUnitNumber = 1050; mUnitNumber += mInterval;

        mX0 = x;
        mY0 = y;
        mAngle = angle;
        mSize = map_size;
        mSerialNumberOfUnit = serial_number_of_unit;

        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = it_is_player;

        mDamage = damage;

        mTankBody = tank_body;
        mDistanceToEnemy = distance;

        // Speed is 0.8 map cells per tick, so with a cell size of 10 the beam moves 8 units each
        // step.
        mVelocity = mSize * 0.8f; // velocity
    }

    /**
     * Holds the grid value last read from Constants.mPosition: 0 is empty, positive values index
     * mGameObjects, -1 is passed through and values below -1 block the beam.
     */
    private int mIntPosition;
    /**
     * The first call does not move the beam; it only checks the cells around the start for a hit.
     */
    private boolean mFirstStep = true;
    /**
     * Set on a hit, on a blocking cell or when the step budget runs out; the next check in the
     * same call then turns the beam into its last-step object.
     */
    private boolean mLastStep = false;
    private boolean mDieIndicator = false;

	private void Step() {
	    try {
            // Plays only while the shared flag is set and the start point lies inside the view
            // bounds mV1..mV4; playing clears the flag, so later shots stay silent while it is
            // false.
            if (Constants.mMusicProtocol6 &  (GLRenderGame.mV1<mX0) & (mX0<GLRenderGame.mV2) & (GLRenderGame.mV3 < mY0) & (mY0<GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_BIG_LAZER, Constants.mVolumeShotMax, 2);
                Constants.mMusicProtocol6 = false;
            }
            if (mFirstStep == false) {
                try {
                        // Later steps look two velocities ahead, so a hit is found one step before
                        // the beam would reach that cell.
                        mPositionNewX = (int) ((mX0 + 2*mVelocityX) / (mSize));
                        mPositionNewY = (int) ((mY0 + 2*mVelocityY) / (mSize));
                    mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                    if (mLastStep == false) {
                        Step(mIntPosition);
                    }

                    if (mLastStep == false) {
                        mX0 = mX0 + mVelocityX;
                        mY0 = mY0 + mVelocityY;
                        // mIntDistance counts the remaining moves and is set by GoTo.
                        mIntDistance -= 1;
                        if (mIntDistance <= 0) {
                            mLastStep = true;
                        }
                    }

                    // Also reached in the same call when Step(int) reported a hit, so the beam
                    // never moves into the struck cell.
                    if (mLastStep == true) {
                        if (mItIsPlayer) {
                            mPlayingOnAMap.NewBigLazerLastStepPlayer(mX0, mY0, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
                            Die();
                        } else {
                            mPlayingOnAMap.NewBigLazerLastStepAI(mX0, mY0, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
                            Die();
                        }
                    }
                } catch (Exception e) {
                    // An index outside the grid throws here, so a beam leaving the map is removed.
                    Die();
                }

            } else {
                try{
                    // The first step probes one step ahead, then the current cell, then one step
                    // back, and stops at the first cell Step(int) reports as occupied, so a target
                    // touching the muzzle is still checked.
                    mPositionNewX = (int) ((mX0 + mVelocityX) / (mSize));
                    mPositionNewY = (int) ((mY0 + mVelocityY) / (mSize));
                    mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                    if (Step(mIntPosition) == false) {
                        mPositionNewX = (int) (mX0 / (mSize));
                        mPositionNewY = (int) (mY0 / (mSize));
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if (Step(mIntPosition) == false) {
                            mPositionNewX = (int) ((mX0 - mVelocityX) / (mSize));
                            mPositionNewY = (int) ((mY0 - mVelocityY) / (mSize));
                            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                            Step(mIntPosition);
                        }
                    }
                } catch (Exception e) {
                    Die();
                }
                // Cleared even if the probes threw, so any later call takes the moving path.
                mFirstStep = false;
            }
        } catch (Exception e) {Die();}
	}

	/**
	 * Returns false for empty (0) and -1 cells and true for any other value. A player shot damages
	 * indices above mNumberOfFreeObjectsPlayer up to that number plus mNumberOfFreeObjectsAI; an
	 * AI shot damages 1..mNumberOfFreeObjectsPlayer. For example, with 10 player and 20 AI slots,
	 * a player beam hits 11..30.
	 */
	private boolean Step(int mIntPosition) {

		if (mIntPosition != 0) {

            if (mItIsPlayer) {
                if  ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                    mLastStep = true;
                    // Each hit credits one experience point to the firing tank body.
                    mTankBody.mExperienceCounter += 1;
                }
            } else {
                if (((mIntPosition > 0) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer)))) {
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                    mLastStep = true;
                    mTankBody.mExperienceCounter += 1;
                }
            }

            // Values below -1 stop the beam without dealing damage.
            if (mIntPosition < -1) {mLastStep = true;}
            return (mIntPosition != -1);

        } else {return false;}
	}

    @Override
    public void AddTurret(GameObject turret) {}
	@Override
	public void CreateSound() {}

	@Override
	public void DoIt() {Step ();}

    @Override
    public void GoTo(float x, float y, float velocity_x, float velocity_y) {}
    @Override
    public void GoToWar(GameObject enemyObject) {}
    @Override
    public void ChangeWounds(int damage) {}
    @Override
    public void ItIsDying() {}

    /**
     * Takes a unit direction toward the enemy and scales it by the speed. It sets the step budget
     * to 1.2 times the distance measured in steps: a distance of 100 at speed 8 gives 120/8 = 15
     * moves, truncated toward zero.
     */
    @Override
    public void GoTo(float vectorToEnemyNormX, float vectorToEnemyNormY) {
        mVectorToEnemyNormX = vectorToEnemyNormX;
        mVectorToEnemyNormY = vectorToEnemyNormY;

        mVelocityX = vectorToEnemyNormX * mVelocity;
        mVelocityY = vectorToEnemyNormY * mVelocity;

        mIntDistance = (int)((mDistanceToEnemy * 1.2f) / mVelocity);
    }

    /**
     * Removes this beam from PlayingOnAMap by its serial number.
     */
    @Override
    public void Die() {mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
    @Override
    public void GoTo(float x, float y, float enemyX, float enemyY, float velocity_x, float velocity_y) {}
    @Override
    public void War(GameObject enemyObject) {}
    @Override
    public void War() {}
    @Override
    public void Rotate(int direction, int angle) {}
}
