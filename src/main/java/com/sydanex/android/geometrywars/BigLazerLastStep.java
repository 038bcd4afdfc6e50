/*
 * The closing piece of the big laser. It stays for one tick at alpha 1, and on its second DoIt it
 * spawns two steam puffs two cells further along the beam and removes itself. The constructor
 * stores the direction, and GoTo turns it into a velocity, so GoTo must run before the second DoIt
 * for the puffs to land ahead. The puffs' random offsets come from shared tables in Constants,
 * walked by a shared counter.
 */
package com.sydanex.android.geometrywars;

public class BigLazerLastStep extends GameObject{

    BigLazerLastStep(float x, float y, int angle, float map_size, int serial_number_of_unit, PlayingOnAMap playingOnAMap, boolean it_is_player, int damage, float vectorToEnemyNormX, float vectorToEnemyNormY, float distance, GameObject tank_body) {
        if (it_is_player) {mInterval = 0; mItIsShotPlayer = true;}
        else              {mInterval = 128; mItIsShotAI = true;}

        // This gives 1090 for player shots and 1218 for AI shots.
        mUnitNumber = 40; mUnitNumber += 1050; mUnitNumber += mInterval;

        mX0 = x;
        mY0 = y;
        mAngle = angle;
        mSize = map_size;
        mSerialNumberOfUnit = serial_number_of_unit;

        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = it_is_player;

        mDamage = damage;
        mVectorToEnemyNormX = vectorToEnemyNormX;
        mVectorToEnemyNormY = vectorToEnemyNormY;

        mTankBody = tank_body;

        mDistance = distance;

        mAlpha = 1f; // Alpha
        mVelocity = mSize * 0.8f; // velocity
        // This equals 2 / 0.8 = 2.5 whatever the cell size, so mConst times the velocity spans two
        // cells. With size 10, speed 8 and direction (1, 0), the puffs appear 20 units ahead.
        mConst = (mSize * 2f) / mVelocity;
    }

    /**
     * Always true here, so the first Step() only arms mDieIndicator and the second one spawns the
     * puffs and dies.
     */
    private boolean mLastStep  = true;
    private boolean mDieIndicator = false;
    private float   mConst;

	private void Step() {
	    try {
            if (mDieIndicator) {
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewSecondBigSteamPlayer(mX0 + mConst * mVelocityX, mY0 + mConst * mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
                    // The shared counter wraps at 120, so the offset tables need at least 120
                    // entries; each puff takes the next pair.
                    Constants.mRandomIntForFireCounter ++;
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamPlayer(mX0 + mConst * mVelocityX, mY0 + mConst * mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
                    Constants.mRandomIntForFireCounter ++;
                    Constants.mRandomIntForFireCounter %= 120;

                } else {
                    mPlayingOnAMap.NewSecondBigSteamAI(mX0 + mConst * mVelocityX, mY0 + mConst * mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
                    Constants.mRandomIntForFireCounter ++;
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamAI(mX0 + mConst * mVelocityX, mY0 + mConst * mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
                    Constants.mRandomIntForFireCounter ++;
                    Constants.mRandomIntForFireCounter %= 120;
                }
                // Reached only on the second call.
                Die();
            } else {
                if (mLastStep) {
                    mDieIndicator = true;
                }
            }

        } catch (Exception e) {Die();}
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

    @Override
    public void GoTo(float vectorToEnemyNormX, float vectorToEnemyNormY) {
        // Ignores its arguments and uses the direction given to the constructor.
        mVelocityX = mVectorToEnemyNormX * mVelocity;
        mVelocityY = mVectorToEnemyNormY * mVelocity;
    }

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
