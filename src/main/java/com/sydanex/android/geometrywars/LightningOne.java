/*
 * Builds the long phase of a lightning effect tied to a tank body. It stays invisible with alpha 0
 * and tracks a point in front of the body each frame. On frame 45 it becomes fully visible. On
 * frame 49 it asks mPlayingOnAMap for a NewLightningTwo unit with the same body, then deletes
 * itself. If the body is no longer alive, or anything throws, the unit is deleted and no next
 * phase is made.
 */
package com.sydanex.android.geometrywars;

public class LightningOne extends GameObject
{
    /**
     * Counts frames since creation and drives the 45 and 49 thresholds.
     */
    private int mLightningCounter;

    LightningOne(	float mX0,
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
        // Unit number 1084 for the player, or 1212 for the AI.
        this.mUnitNumber = 1084 + this.mInterval;

        this.mX0 = mX0;
        this.mY0 = mY0;
        this.mAngle = mAngle;
        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
        this.mTankBody = mTankBody;
        // Starts hidden, so the lightning appears only in its last few frames.
        this.mAlpha = 0f;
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
                // The point sits mSize/1.77 ahead of the body along its facing. The body angle is
                // used directly as an index into Constants.mCos and mSin.
                this.mX0 = this.mTankBody.mX0 + (this.mSize * Constants.mCos[this.mTankBody.mAngle])/1.77F;
                this.mY0 = this.mTankBody.mY0 + (this.mSize * Constants.mSin[this.mTankBody.mAngle])/1.77F;
                // Copies the body angle, so the next phase starts facing where the body faces now.
                this.mAngle = this.mTankBody.mAngle;
                this.mLightningCounter++;
                // Becomes visible on frame 45, which leaves 4 visible frames before the hand-off
                // on frame 49.
                if(this.mLightningCounter == 45)
                {
                    this.mAlpha = 1f;
                }
                if(this.mLightningCounter == 49)
                {
                    if(mItIsPlayer) {
                        mPlayingOnAMap.NewLightningTwoPlayer(this.mX0,this.mY0,this.mAngle, this.mTankBody);
                    }
                    else
                    {
                        mPlayingOnAMap.NewLightningTwoAI(this.mX0,this.mY0,this.mAngle, this.mTankBody);
                    }
                    this.Die();
                    // The body reference is dropped only after Die, so both the new phase and the
                    // removal have already used it.
                    this.mTankBody = null;
                }
            }
            else
            {
                // A dead body ends the effect without starting the next phase.
                this.Die();
                this.mTankBody = null;
            }
        }
        catch (Exception e) {
            // A null mTankBody throws above and ends here, and so does any other failure.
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
