/*
 * Moves a projectile in a straight line one velocity step per tick, reading the occupancy grid
 * Constants.mPosition at its cell. A hit on the opposite side wounds the object in
 * mPlayingOnAMap.mGameObjects, credits experience to the firing tank body and arms mDieIndicator;
 * a grid value below -1 or running out of ticks arms it too. On the tick after arming, Step emits
 * two effects just ahead of the stopped position and deletes the unit. Velocity and range are
 * fixed in the constructor, so GoTo does nothing here.
 */
package com.sydanex.android.geometrywars;

public class DoubleNearlyLazer extends GameObject {
    private boolean mFirstStep = true;
    private boolean mLastStep = false;
    private boolean mDieIndicator = false;
    private float mStep;
    private int mIntPosition;

    DoubleNearlyLazer(float x0, float y0, int angle, float size, int serialNumberOfUnit,
               PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage,
               float vectorToEnemyNormX, float vectorToEnemyNormY,float distance, GameObject tankBody){
        // Same side split as the other shots: interval 0 for the player, 128 for the AI, added
        // into mUnitNumber.
        if(itIsPlayer){
            this.mInterval = 0;
            this.mItIsShotPlayer = true;
        } else {
            this.mInterval = 128;
            this.mItIsShotAI = true;
        }
        this.mUnitNumber = this.mInterval + 1095;
        this.mX0 = x0;
        this.mY0 = y0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = itIsPlayer;
        this.mDamage = damage;
        this.mVectorToEnemyNormX = vectorToEnemyNormX;// это вектор
        this.mVectorToEnemyNormY = vectorToEnemyNormY;
        this.mTankBody = tankBody;
        this.mDistance = distance;
        // With size 10 and distance 100, speed is 2 per tick and mIntDistance = (int)(100 * 1.2 /
        // 2) = 60 ticks, so the shot can travel 120 units, 20% past the given distance, before it
        // expires.
        this.mVelocity = size/5 ;
        this.mVelocityX = (vectorToEnemyNormX * this.mVelocity);
        this.mVelocityY = (vectorToEnemyNormY * this.mVelocity);
        this.mIntDistance = (int)(distance * 1.2f / this.mVelocity);
    }

    private void Step() {
        try {
            // Armed on the previous tick: the shot does not move this tick, and the effects appear
            // 1.6 velocity steps ahead of where it stopped.
            if (this.mDieIndicator){
                if (this.mItIsPlayer){
                    mPlayingOnAMap.NewSecondBigSteamPlayer(
                            this.mX0 + this.mVelocityX * 1.6f,
                            this.mY0 + this.mVelocityY * 1.6f,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamPlayer(
                            this.mX0 + this.mVelocityX * 1.6f,
                            this.mY0 + this.mVelocityY * 1.6f,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                } else {
                    mPlayingOnAMap.NewSecondBigSteamAI(
                            this.mX0 + this.mVelocityX * 1.6f,
                            this.mY0 + this.mVelocityY * 1.6f,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamAI(
                            this.mX0 + this.mVelocityX * 1.6f,
                            this.mY0 + this.mVelocityY * 1.6f,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                }
                Die();
            }else {
                this.mX0 = this.mX0 + mVelocityX;
                this.mY0 = this.mY0 + mVelocityY;
                // Dividing by mSize maps world coordinates to grid cells; the int cast truncates
                // toward zero, so a coordinate between -mSize and 0 still maps to cell 0, while
                // further negatives give a negative index that throws into the catch.
                this.mPositionNewX = (int) (this.mX0 / mSize);
                this.mPositionNewY = (int) (this.mY0 / mSize);
                this.mIntDistance--;
                this.mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                // A zero cell triggers no check and the shot keeps moving.
                if (this.mIntPosition != 0) {
                    if (this.mItIsPlayer) {
                        // Player shots hit only values in (mNumberOfFreeObjectsPlayer,
                        // mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI]; with 10 and 20
                        // that is 11 to 30. The non-short-circuit & evaluates both comparisons,
                        // which has no side effects here.
                        if ((this.mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) &
                                (this.mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
                                        + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                            mPlayingOnAMap.mGameObjects[this.mIntPosition].ChangeWounds(this.mDamage);
                            this.mTankBody.mExperienceCounter++;
                            // Death is deferred to the next Step so the effects are spawned there.
                            this.mDieIndicator = true;
                        }
                    } else {
                        // AI shots hit values 1 to mNumberOfFreeObjectsPlayer, the player block of
                        // the same numbering.
                        if ((this.mIntPosition > 0) &
                                (this.mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                            mPlayingOnAMap.mGameObjects[this.mIntPosition].ChangeWounds(this.mDamage);
                            this.mTankBody.mExperienceCounter++;
                            this.mDieIndicator = true;
                        }
                    }
                    // Values below -1 stop the shot without damage; -1 and values outside the
                    // side's target range let it pass.
                    if (this.mIntPosition < -1) {
                        this.mDieIndicator = true;
                    }
                }
                // Range is counted in ticks, not distance, and is checked even after a hit, which
                // only sets the same flag again.
                if (mIntDistance <= 0) {
                    this.mDieIndicator = true;
                }
            }
        }catch (Exception e){
            // Any failure, such as an out-of-range grid index once the shot leaves the grid,
            // deletes the unit at once with no effects.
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
    @Override
    public void GoTo(float x1, float y1) {}
    // //////////////////////////////////////////////////////////////////// //
    // //////////////////////////////////////////////////////////////////// //
    // //////////////////////////////////////////////////////////////////// //

    @Override
    public void ItIsDying() {
    }

    @Override
    public void CreateSound() {

    }
}
