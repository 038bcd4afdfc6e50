/*
 * A projectile fired with Constants.mVolumeShotMax. GoTo sets its velocity and a step budget, and
 * each DoIt runs Step. Step advances the shot, maps it to a cell in Constants.mPosition and
 * damages an opposing object found there, crediting the firing body's experience. Cells below -1,
 * an index off the grid and a spent budget all end with Die, which removes the unit by serial
 * number.
 */
package com.sydanex.android.geometrywars;

public class ShotForTetaDrone extends GameObject {
    ShotForTetaDrone(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap,
            boolean ItIsPlayer, int Damage, GameObject TankBody, float DistanceToEnemey) {
        // The side flag decides both the 128 offset in mUnitNumber and which collision range Step
        // applies.
        if(ItIsPlayer) {mInterval = 0;  mItIsShotPlayer = true;} else{mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = mInterval+1053;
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
        if (Constants.mMusicProtocol1 == true) {
            // A sound is produced only when the spawn point is strictly inside the mV1..mV4
            // rectangle. It then clears mMusicProtocol1.
            if ((GLRenderGame.mV1 < X0 && X0 < GLRenderGame.mV2) && (GLRenderGame.mV3 < Y0 && Y0 < GLRenderGame.mV4)) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SHOT_FOR_TETA_DRONE, Constants.mVolumeShotMax, 2);
                Constants.mMusicProtocol1 = false;
            }
        }
        // Size 30 gives a speed of 10.
        mVelocity= Size/3.0f;
    }        // constructor


    private int mIntPosition;
    private void Step () {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        mPositionNewX = (int) (mX0/mSize);
        mPositionNewY = (int) (mY0/mSize);
        --mIntDistance;
        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition!=0) {
                if (mItIsPlayer==true) {
                    // With mNumberOfFreeObjectsPlayer 10 and mNumberOfFreeObjectsAI 20, a player
                    // shot hits values 11 through 30.
                    if((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                } else {
                    if((mIntPosition > 0)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        ++mTankBody.mExperienceCounter;
                        Die();
                    }
                }
                // Values below -1 stop the shot. A value of -1 does not.
                if(mIntPosition<-1) Die();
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
        // Distance 90 times 1.2 at speed 10 gives 10 steps before fading begins.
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
