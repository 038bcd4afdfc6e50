/*
 * A fast projectile. The constructor stores its start, owner, damage and enemy distance, and plays
 * a shot sound guarded by mMusicProtocol7. GoTo turns a direction into a velocity and a step
 * budget, and each DoIt call runs Step. Step moves the shot, looks up the grid cell under it and
 * wounds an opposing object found there, or stops at values below -1. After the budget runs out
 * the shot fades and Die removes it through PlayingOnAMap.DeleteUnit. DoIt depends on GoTo having
 * been called first.
 */
package com.sydanex.android.geometrywars;

public class ShotFast extends GameObject {
    ShotFast(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap,
            boolean ItIsPlayer, int Damage, GameObject TankBody, float DistanceToEnemey) {
        if(ItIsPlayer) {mInterval = 0;  mItIsShotPlayer = true;} else{mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = mInterval+1075;
        mX0 = X0;
        mY0 = Y0;
        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mPlayingOnAMap = PlayingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mDamage = Damage;
        mTankBody = TankBody;
        mDistanceToEnemy = DistanceToEnemey;
        // Create Sound
        if (Constants.mMusicProtocol7 == true) {
            if ((GLRenderGame.mV1 < X0 && X0 < GLRenderGame.mV2) && (GLRenderGame.mV3 < Y0 && Y0 < GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SHOT_FAST, Constants.mVolumeShotMedium, 2);
                Constants.mMusicProtocol7 = false;
            }
        }
        // Speed is two thirds of a cell, so Size 30 gives 20 per step, still under one cell per
        // axis.
        mVelocity= Size/1.5f;
    }        // constructor


    private int mIntPosition;
    private void Step () {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        mPositionNewX = (int) (mX0/mSize);
        mPositionNewY = (int) (mY0/mSize);
        --mIntDistance;
        try {
            // An out-of-range cell index throws and is caught below, so a shot leaving the grid is
            // removed.
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition!=0) {
                if (mItIsPlayer==true) {
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                } else {
                    // An AI shot hits only values from 1 up to mNumberOfFreeObjectsPlayer. A value
                    // of -1, or any value outside the active range, lets the shot fly on.
                    if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                }
                if(mIntPosition<-1) {
                    Die();
                }
            }
            // Once the budget is spent, alpha drops by 0.1 per step, and the shot is deleted when
            // alpha falls below 0.2.
            if (mIntDistance<=0) {   // dieng shot
                mAlpha-=0.1f;
                if (mAlpha<0.2f) Die();
            }
        } catch (Exception ex) {Die();}
    }


    @Override
    public void Die () {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void DoIt() {Step();}
    @Override
    public void GoTo(float vX, float vY) {
        mVelocityX=vX*mVelocity;
        mVelocityY=vY*mVelocity;
        // Distance 90 times 1.2 at speed 20 gives 5 steps.
        mIntDistance=(int)(mDistanceToEnemy*1.2f/mVelocity);
    }

    @Override
    public void ItIsDying () {
    }
    @Override
    public void CreateSound () {
    }
    @Override
    public void ChangeWounds (int Damage) {
    }
    @Override
    public void AddTurret (GameObject Turret) {
    }
    @Override
    public void War() {
    }
    @Override
    public void War(GameObject Enemy) {
    }
    @Override
    public void GoToWar(GameObject Enemy) {
    }
    @Override
    public void GoTo(float X, float Y, float XDir, float YDir) {
    }
    @Override
    public void GoTo(float X, float Y, float XDir, float YDir, float X0, float Y0) {
    }
    @Override
    public void Rotate(int Angle, int Direction) {
    }

}
