/*
 * A standard projectile for both sides. The constructor records its start, owner, damage and the
 * distance to its enemy. GoTo then sets its velocity and step budget, and each DoIt call runs
 * Step, which moves it and reads the grid cell under it from Constants.mPosition. A cell value in
 * the opposing side's range wounds that object and credits the firing body's mExperienceCounter,
 * while values below -1 end the shot. GoTo must run before DoIt, because only GoTo sets the
 * velocity and the budget.
 */
package com.sydanex.android.geometrywars;

public final class Shot extends GameObject {
    Shot(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap,
            boolean ItIsPlayer, int Damage, GameObject TankBody, float DistanceToEnemey) {
        // Player and AI shots differ only by the 128 added to mUnitNumber and by which shot flag
        // is raised.
        if(ItIsPlayer) {mInterval = 0;  mItIsShotPlayer = true;} else{mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = mInterval+1040;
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
        if (Constants.mMusicProtocol == true) {
            // The sound plays only when the spawn point lies strictly inside the mV1..mV4
            // rectangle. Clearing mMusicProtocol keeps later shots silent while the flag stays
            // false.
            if ((GLRenderGame.mV1 < X0 && X0 < GLRenderGame.mV2) && (GLRenderGame.mV3 < Y0 && Y0 < GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SHOT, Constants.mVolumeShotMedium, 2);
                Constants.mMusicProtocol = false;
            }
        }
        // Speed is a third of a cell, so Size 30 gives 10 per step and neither axis advances a
        // whole cell in one step.
        mVelocity= Size/3.0f;
    }        // constructor


    private int mIntPosition;
    private void Step () {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // Truncating division maps position to a cell, so 250/32 gives column 7. An index past the
        // array throws, and the catch below removes the shot.
        mPositionNewX = (int) (mX0/mSize);
        mPositionNewY = (int) (mY0/mSize);
        --mIntDistance;
        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition!=0) {
                if (mItIsPlayer==true) {
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                } else {
                    if ((mIntPosition > 0)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                }
                if(mIntPosition<-1) {
                    Die();
                }
            }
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
        // The budget is 1.3 times the enemy distance, counted in steps: distance 90 at speed 10
        // gives 11 steps before fading starts.
        mIntDistance=(int)(mDistanceToEnemy*1.3f/mVelocity);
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
