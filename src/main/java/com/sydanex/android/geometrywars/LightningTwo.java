/*
 * Makes a lightning phase that lasts 4 frames and is fixed to a tank body. Each frame it moves to
 * a point mSize/1.77 along the body's facing. On the fourth frame it asks mPlayingOnAMap for a
 * NewLightningThree unit with the same body, then deletes itself. mAngle keeps its constructor
 * value and is passed on unchanged. If the body is dead or a call throws, the unit is removed and
 * nothing is handed on.
 */
package com.sydanex.android.geometrywars;

public class LightningTwo extends GameObject
{
    /**
     * Frame count for this phase. When it reaches 4, the next unit is started.
     */
    private int mLightningCounter;

    LightningTwo(	float mX0,
                             float mY0,
                             int mAngle,
                             float mSize,
                             int mSerialNumberOfUnit,
                             PlayingOnAMap mPlayingOnAMap,
                             boolean mItIsPlayer,
                             GameObject mTankBody
    )
    {
        this.mLightningCounter = 0;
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
        // Unit number 1085 for the player, or 1213 for the AI.
        this.mUnitNumber = 1085 + this.mInterval;

        this.mX0 = mX0;
        this.mY0 = mY0;
        this.mAngle = mAngle;
        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
        this.mTankBody = mTankBody;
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
            //Молния следует за корпусом танка, пока он жив
            if(this.mTankBody.mIsAlive)
            {
                // The position is recomputed from the body each frame. The body angle indexes the
                // Constants trig tables and must lie within their range.
                this.mX0 = this.mTankBody.mX0 + (this.mSize * Constants.mCos[this.mTankBody.mAngle])/1.77F;
                this.mY0 = this.mTankBody.mY0 + (this.mSize * Constants.mSin[this.mTankBody.mAngle])/1.77F;
                //Отсчёт кадров и переход к следующей фазе
                this.mLightningCounter++;
                // Equality means the hand-off happens exactly once, on the fourth frame.
                if(this.mLightningCounter == 4)
                {
                    if(mItIsPlayer) {
                        mPlayingOnAMap.NewLightningThreePlayer(this.mX0,this.mY0,this.mAngle, this.mTankBody);
                    }
                    else
                    {
                        mPlayingOnAMap.NewLightningThreeAI(this.mX0,this.mY0,this.mAngle, this.mTankBody);
                    }
                    this.Die();
                    // The reference is released only after the next phase has received the body.
                    this.mTankBody = null;
                }
            }
            else
            {
                // A body that is no longer alive stops the effect with no further phase.
                this.Die();
                this.mTankBody = null;
            }
        }
        catch (Exception e) {
            // Exceptions, including a null body, end in removal instead of leaving DoIt.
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
