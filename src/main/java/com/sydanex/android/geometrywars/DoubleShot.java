/*
 * Flies a straight shot whose direction and range are set by GoTo, which must run before DoIt,
 * since only GoTo sets the velocity and tick budget. Each Step moves the shot, reads its grid cell
 * in Constants.mPosition and, on an object of the opposite side, wounds it, credits experience to
 * the firing tank and deletes itself. Once the tick budget runs out it keeps flying while its
 * alpha fades, and it is deleted when alpha drops below 0.2.
 */
package com.sydanex.android.geometrywars;

public class DoubleShot extends GameObject{
    private int mIntPosition;

    DoubleShot(float x0, float y0, int angle, float size, int serialNumberOfUnit,
               PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage,
               GameObject tankBody, float distanceToEnemy){
        if(itIsPlayer){
            this.mInterval = 0;
            this.mItIsShotPlayer = true;
        } else {
            this.mInterval = 128;
            this.mItIsShotAI = true;
        }
        this.mUnitNumber = this.mInterval + 1081;
        this.mX0 = x0;
        this.mY0 = y0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = itIsPlayer;
        this.mDamage = damage;
        this.mTankBody = tankBody;
        this.mDistanceToEnemy = distanceToEnemy;
        // The sound plays only while the shared flag is true and the spawn point lies strictly
        // inside the mV1..mV2 by mV3..mV4 window; clearing the flag keeps later shots silent until
        // it is set true again.
        if(Constants.mMusicProtocol10){
            if((GLRenderGame.mV1 < x0) & (x0 < GLRenderGame.mV2)
                    & (GLRenderGame.mV3 < y0) & (y0 < GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DOUBLE_SHOT, Constants.mVolumeShotMax, 2);
                Constants.mMusicProtocol10 = false;
            }
        }
        // Speed is a third of the unit size; size 9 gives 3 per tick.
        mVelocity = size/3 ;
    }

    private void Step(){
        // Movement happens before the try, so only the grid lookup and what follows it can reach
        // the catch.
        this.mX0 = this.mX0 + mVelocityX;
        this.mY0 = this.mY0 + mVelocityY;
        this.mPositionNewX = (int)(this.mX0 / this.mSize);
        this.mPositionNewY = (int)(this.mY0 / this.mSize);
        this.mIntDistance--;
        try {
            this.mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (this.mIntPosition != 0) {
                if (this.mItIsPlayer) {
                    if ((this.mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) &
                            (this.mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
                                    + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        mPlayingOnAMap.mGameObjects[this.mIntPosition].ChangeWounds(this.mDamage);
                        this.mTankBody.mExperienceCounter++;
                        // Unlike DoubleNearlyLazer, a hit deletes the shot in the same tick and
                        // spawns no effect.
                        this.Die();
                    }
                } else {
                    if ((this.mIntPosition > 0) &
                            (this.mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[this.mIntPosition].ChangeWounds(this.mDamage);
                        this.mTankBody.mExperienceCounter++;
                        this.Die();
                    }
                }
                if (this.mIntPosition < -1) {
                    this.Die();
                }
            }
            if (mIntDistance <= 0) {
                // Out of range, the shot still moves each tick but loses 0.1 alpha per tick until
                // it falls below 0.2.
                this.mAlpha = this.mAlpha - 0.1f;
                if (this.mAlpha < 0.2f) {
                    this.Die();
                }
            }
        }catch (Exception e){
            Die();
        }
    }

    // //////////////////////////////////////////////////////////////////// //
    //////////// c т а н д а р т н ы е   в с е м   к о м м а н д ы ////////////
    // //////////////////////////////////////////////////////////////////// //
    @Override
    public void GoToWar(GameObject target) {}
    @Override
    public void Rotate(int endAngle, int rotationVelocity) {}
    @Override
    public void ChangeWounds(int wounds) {}
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void DoIt() {
        this.Step();
    }
    @Override
    public void War(){}
    @Override
    public void War(GameObject target) {}
    @Override
    public void AddTurret(GameObject turret) {}
    @Override
    public void GoTo(float x1, float y1, float x2, float y2) {}
    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {}
    // //////////////////////////////////////////////////////////////////// //
    // //////////////////////////////////////////////////////////////////// //
    // //////////////////////////////////////////////////////////////////// //


    @Override
    public void GoTo(float vectorX, float vectorY) {
        // The arguments are a direction vector scaled by mVelocity; with distance 90 and size 9
        // the budget is (int)(90 * 1.2 / 3) = 36 ticks, or 108 units of travel.
        this.mVelocityX = vectorX * this.mVelocity;
        this.mVelocityY = vectorY * this.mVelocity;
        this.mIntDistance = (int) (this.mDistanceToEnemy * 1.2f / this.mVelocity);
    }

    @Override
    public void ItIsDying() {
    }

    @Override
    public void CreateSound() {

    }
}
