/*
 * A spark that flies straight at half a cell per tick in the direction of its angle, fading as it
 * goes. Each DoIt moves it and looks up the grid cell it entered. It damages an enemy in that cell
 * by -10 and credits the firing tank. It is removed once faded, on a cell below -1, or when an
 * index leaves the grid and the exception is caught.
 */
package com.sydanex.android.geometrywars;

public class BigSpark extends GameObject{

    BigSpark(float x, float y, int angle, float map_size, int serial_number_of_unit, PlayingOnAMap playingOnAMap, boolean it_is_player, GameObject tank_body) {
        if (it_is_player) {mInterval = 0; mItIsShotPlayer = true;}
        else              {mInterval = 128; mItIsShotAI = true;}

        // This gives 1110 for player sparks and 1238 for AI sparks.
        mUnitNumber = 60; mUnitNumber += 1050; mUnitNumber += mInterval;

        this.mX0 = x;
        this.mY0 = y;
        this.mAngle = angle;
        this.mSize = map_size;
        this.mSerialNumberOfUnit = serial_number_of_unit;

        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = it_is_player;

        this.mTankBody = tank_body;

        mVelocity = mSize / 2f; // velocity
        // mAngle indexes the Constants cosine and sine tables, so it must be a valid index there.
        mVelocityX = mVelocity * Constants.mCos[this.mAngle];
        mVelocityY = mVelocity * Constants.mSin[this.mAngle];

        mAlpha = 0.8f; // Alpha
    }

    private int mIntPosition;

	private void Step() {

		try {
            // Starting from 0.8 and dropping 0.02 per tick, alpha reaches 0.3 after about 25
            // ticks. Die() does not return, so the rest of that tick still moves the spark and
            // checks its cell.
            if (mAlpha > 0.3f) {mAlpha -= 0.02f;} else {Die();}

            mX0 = mX0 + mVelocityX;
            mY0 = mY0 + mVelocityY;
            mPositionNewX = (int) (mX0 / (mSize));
            mPositionNewY = (int) (mY0 / (mSize));
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            // No hit flag is kept, so a spark can damage the same unit on each tick it stays in
            // that unit's cell.
            if (mIntPosition != 0) {
                if (mItIsPlayer) {
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-10);
                        mTankBody.mExperienceCounter += 1;
                    }
                } else {
                    if ((mIntPosition > 0) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer))) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-10);
                        mTankBody.mExperienceCounter += 1;
                    }
                }
                if (mIntPosition < -1) {
                    Die();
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
