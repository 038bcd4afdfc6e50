/*
 * Draws a short-lived puff of steam. It has no owner, and each frame it fades alpha by 0.06 and
 * turns 2 units until alpha reaches 0.1 or less. It is then deleted. The constructor sets no
 * alpha, so how long it lasts depends on the inherited starting value.
 */
package com.sydanex.android.geometrywars;

public class LightningSteam extends GameObject
{
    LightningSteam(	float mX0,
                             float mY0,
                             int mAngle,
                             float mSize,
                             int mSerialNumberOfUnit,
                             PlayingOnAMap mPlayingOnAMap,
                             boolean mItIsPlayer
    )
    {
        if(mItIsPlayer)
        {
            this.mInterval = 0;
            this.mItIsShotPlayer = true;
        }
        else
        {
            this.mInterval = 128;
            this.mItIsShotAI = true;
        }
        // Unit number 1128 for the player, or 1256 for the AI.
        this.mUnitNumber = 1128 + this.mInterval;

        this.mX0 = mX0;
        this.mY0 = mY0;
        // The angle is reduced modulo 100, which gives 0..99 for non-negative input and a negative
        // value for negative input.
        this.mAngle = mAngle%100;
        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
    }

    @Override
    public void AddTurret(GameObject mBody)
    {

    }

    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt()
    {
        try {
            //Пар постепенно исчезает и поворачивается
            if(mAlpha > 0.1)
            {
                // For example, from an alpha of 1 the puff needs about 15 frames to fade to 0.1.
                // From 0.1 or less it is deleted on its first frame.
                mAlpha -= 0.06f;
                mAngle+=2;
            }
            else
            {
                this.Die();
            }
        }
        catch (Exception e) {
            // Any failure while fading also removes the unit.
            this.Die();
        }
    }

    @Override
    public void ChangeWounds(int mNumberOfAdding){}

    @Override
    public void CreateSound(){}

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1){}

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1,float mX2, float mY2) {}

    @Override
    public void GoTo(float mX1, float mY1){}

    @Override
    public void GoToWar(GameObject mTarget){}

    @Override
    public void ItIsDying(){}

    @Override
    public void Rotate(int mMaximalNumberOfAdding, int mTankBodyNumberOfAdding){}

    @Override
    public void War(){}

    @Override
    public void War(GameObject mObjectToWarWith){}
}
