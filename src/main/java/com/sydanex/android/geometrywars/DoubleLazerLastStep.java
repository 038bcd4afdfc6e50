/*
 * Holds a projectile stage that lives two ticks: the first Step only arms mDieIndicator, and the
 * second spawns two effects through NewSecondBigSteamPlayer or NewSecondBigSteamAI, then deletes
 * the unit. GoTo must run before the second DoIt, because Step reads the velocity components that
 * GoTo derives from the stored vector. Player and AI instances differ only in the unit number
 * offset, the shot flag and which map factory is called. The shared Constants fire counter
 * advances once per effect, so the two effects take consecutive random offsets.
 */
package com.sydanex.android.geometrywars;

public class DoubleLazerLastStep extends GameObject {
    /**
     * Set true and never cleared in this class, so the first Step always just arms mDieIndicator
     * and the effects come on the second Step.
     */
    private boolean mLastStep = true;
    private boolean mDieIndicator = false;
    private float mConst;

    DoubleLazerLastStep(float x0, float y0, int angle, float size, int serialNumberOfUnit,
               PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage,
               float vectorToEnemyNormX, float vectorToEnemyNormY,
               float distance, GameObject tankBody){
        // Player shots get interval 0 and AI shots 128; the interval is added into mUnitNumber so
        // the two sides get different unit numbers.
        if(itIsPlayer){
            this.mInterval = 0;
            this.mItIsShotPlayer = true;
        } else {
            this.mInterval = 128;
            this.mItIsShotAI = true;
        }
        this.mUnitNumber = this.mInterval + 1094;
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
        this.mAlpha = 1.0f;
        // With size 10 the speed is 10 * 2 * 0.4 = 8 and mConst is 20 / 8 = 2.5; any nonzero size
        // gives about 2.5, so mConst * velocity puts the effects 2 * size along the vector from
        // the start, here 20 units.
        this.mVelocity = size * 2 * 0.4f;
        this.mConst = size * 2 / this.mVelocity;
    }

    /**
     * Both coordinates are ignored; velocity comes only from the stored vector scaled by
     * mVelocity.
     */
    @Override
    public void GoTo(float x1, float y1) {
        this.mVelocityX = (this.mVectorToEnemyNormX * this.mVelocity);
        this.mVelocityY = (this.mVectorToEnemyNormY * this.mVelocity);
    }

    private void Step() {
        try {
            // Second call: emit both effects at the fixed point ahead of the start, then delete
            // the unit.
            if (this.mDieIndicator){
                if (this.mItIsPlayer){
                    mPlayingOnAMap.NewSecondBigSteamPlayer(
                            this.mX0 + this.mConst * this.mVelocityX,
                            this.mY0 + this.mConst * this.mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    // Wraps the shared counter to 0 after 119, so the next lookup stays within the
                    // first 120 entries of the offset arrays.
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamPlayer(
                            this.mX0 + this.mConst * this.mVelocityX,
                            this.mY0 + this.mConst * this.mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                } else {
                    mPlayingOnAMap.NewSecondBigSteamAI(
                            this.mX0 + this.mConst * this.mVelocityX,
                            this.mY0 + this.mConst * this.mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                    mPlayingOnAMap.NewSecondBigSteamAI(
                            this.mX0 + this.mConst * this.mVelocityX,
                            this.mY0 + this.mConst * this.mVelocityY,
                            Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                            Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                            mAngle);
                    Constants.mRandomIntForFireCounter++;
                    Constants.mRandomIntForFireCounter %= 120;
                }
                Die();
            }else if (this.mLastStep){
                mDieIndicator = true;
            }
        }catch (Exception e){
            // Any exception while building the effects, such as an out-of-range index into the
            // offset arrays, still deletes the unit instead of leaving it on the map.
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
        // Removal is delegated to the map using the serial number passed at construction.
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
    public void ItIsDying() {
    }

    @Override
    public void CreateSound() {

    }
}
