/*
 * A heavy projectile that leaves a sparkle trail. GoTo sets its velocity and budget, and each DoIt
 * runs Step. Step moves the shot, adds one trail sparkle on the side's own sparkle list, then
 * checks the grid cell under it. On an opposing object it deals damage, doubled for objects
 * flagged mItIsTankBodyIndicator, credits the firing body and bursts sparkles before Die. Cells
 * below -1 also end the shot with a burst. Once the budget is spent the shot fades out, and an
 * index off the grid removes it through the catch.
 */
package com.sydanex.android.geometrywars;

public class ShotHavyForPlayersDrone extends GameObject {
    ShotHavyForPlayersDrone(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap,
            boolean ItIsPlayer, int Damage, GameObject TankBody, float DistanceToEnemey) {
        if(ItIsPlayer) {mInterval = 0;  mItIsShotPlayer = true;} else{mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = mInterval+1113;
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
        // Speed is five sixths of a cell, so Size 30 gives 25 per step.
        mVelocity= Size/1.2f;
        // Create Sound
        if (Constants.mMusicProtocol9 == true) {                                // play sond
            if ((GLRenderGame.mV1 < X0 && X0 < GLRenderGame.mV2) && (GLRenderGame.mV3 < Y0 && Y0 < GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_WITHE_SHOT, Constants.mVolumeShotMedium, 2);
                Constants.mMusicProtocol9 = false;
            }
        }
    }        // constructor


    private int mIntPosition;
    private void Step () {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        mPositionNewX = (int) (mX0/mSize);
        mPositionNewY = (int) (mY0/mSize);
        --mIntDistance;
        // The trail sparkle is added before the collision test, so even the final step leaves one,
        // pointing along mAngle.
        if (mItIsPlayer==true) {mPlayingOnAMap.NewSparklePlayer(mX0, mY0, mAngle);}
        else {mPlayingOnAMap.NewSparkleAI(mX0, mY0, mAngle);}
        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition!=0) {
                if (mItIsPlayer == true)
                {
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        // Objects flagged mItIsTankBodyIndicator take double damage, so Damage 5
                        // wounds them by 10.
                        if (mPlayingOnAMap.mGameObjects[mIntPosition].mItIsTankBodyIndicator)
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage * 2);
                        } else {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        }
                        ++mTankBody.mExperienceCounter;

                        // Ten sparkles at 0, 36 and so on up to 324 degrees form a ring around the
                        // hit point.
                        for (int i = 0; i < 360; i += 36) {mPlayingOnAMap.NewSparklePlayer(mX0, mY0, i);
                        } // for
                        Die();
                    }
                } else {
                    if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        if (mPlayingOnAMap.mGameObjects[mIntPosition].mItIsTankBodyIndicator)
                        { mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage * 2); } else {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        }
                        ++mTankBody.mExperienceCounter;

                        for (int i = 0; i < 360; i += 36) {mPlayingOnAMap.NewSparkleAI(mX0, mY0, i);   }    // for
                        Die();
                    }
                }
                // Cells below -1 also get a ring in the side's own sparkle list before the shot is
                // removed.
                if(mIntPosition<-1) {
                    if(mItIsPlayer == true) { for (int i = 0; i < 360; i += 36) {mPlayingOnAMap.NewSparklePlayer(mX0, mY0, i);} //for
                    } else { for (int i = 0; i < 360; i += 36) {mPlayingOnAMap.NewSparkleAI(mX0, mY0, i);
                    }} // else
                    Die();
                }
            }
            // Fading begins once the budget is used up, at 0.1 alpha per step, and ends below 0.2.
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
        // Distance 100 times 1.2 at speed 25 gives 4.8, which truncates to 4 steps.
        mIntDistance=(int)(mDistanceToEnemy*1.2f/mVelocity);
    }
    @Override
    public void ItIsDying() {
    }
    @Override
    public void CreateSound() {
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
