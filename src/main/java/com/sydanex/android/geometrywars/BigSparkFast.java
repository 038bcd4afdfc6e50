/*
 * A fast, short-lived spark fired with a given damage. It flies straight at the speed in
 * Constants.mSizeConstantPlus05[0], fades, and damages any enemy whose grid cell it enters. It may
 * play a sound once when created, and each DoIt then moves it and applies hits. No cell value
 * stops it, so only fading or leaving the grid removes it.
 */
package com.sydanex.android.geometrywars;

public class BigSparkFast extends GameObject{

    BigSparkFast(float x, float y, int angle, float map_size, int serial_number_of_unit, PlayingOnAMap playingOnAMap, boolean it_is_player, GameObject tank_body, int damage) {
        if (it_is_player) {mInterval = 0; mItIsShotPlayer = true;}
        else              {mInterval = 128; mItIsShotAI = true;}

        // This gives 1111 for player sparks and 1239 for AI sparks.
        mUnitNumber = 61; mUnitNumber += 1050; mUnitNumber += mInterval;

        this.mX0 = x;
        this.mY0 = y;
        this.mAngle = angle;
        this.mSize = map_size;
        this.mSerialNumberOfUnit = serial_number_of_unit;

        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = it_is_player;

        this.mTankBody = tank_body;

        mDamage = damage;

        mVelocity = Constants.mSizeConstantPlus05[0]; // velocity
        mVelocityX = mVelocity * Constants.mCos[this.mAngle];
        mVelocityY = mVelocity * Constants.mSin[this.mAngle];

        mAlpha = 0.5f; // mAlpha


        // Plays only while the shared flag is set, the firing body's unit number is not 350 and
        // the spawn point is inside the view bounds. Playing clears the flag, so further sparks
        // stay silent while it is false.
        if (Constants.mMusicProtocol14 & (tank_body.mUnitNumber != 350) & (GLRenderGame.mV1<x) & (x<GLRenderGame.mV2) & (GLRenderGame.mV3 < y) & (y<GLRenderGame.mV4)) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_BIG_SPARK_FAST, Constants.mVolumeShotLow, 2);
            Constants.mMusicProtocol14 = false;
        }

    }

    private int mIntPosition;

	private void Step() {

		try {
            // Starting from 0.5 and dropping 0.025 per tick, alpha falls to 0.1 after about 16
            // ticks.
            if (mAlpha > 0.1f) {
                mAlpha -= 0.025f;
            } else {
                Die();
            }

            mX0 = mX0 + mVelocityX;
            mY0 = mY0 + mVelocityY;
            mPositionNewX = (int) (mX0 / (mSize));
            mPositionNewY = (int) (mY0 / (mSize));
            // Leaving the grid throws an index error, which the catch below handles by removing
            // the spark.
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition != 0) {
                if (mItIsPlayer) {
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
                        // Damage repeats on every tick the spark stays in an enemy's cell.
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter += 1;
                    }
                } else {
                    if ((mIntPosition > 0) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer))) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter += 1;
                    }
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
    public void GoTo(float x, float y) {}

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
