/*
 * A projectile that moves in a straight line across the tile grid and damages the first opposing
 * unit whose cell it enters. The constructor fixes the side, the speed and an alpha value taken
 * from a cycling table. GoTo must then set the per-step velocity and the step budget that Step
 * uses up, and each DoIt call runs one Step. Step reads Constants.mPosition to find what occupies
 * the current cell. It removes the mine through Die on a hit, on a cell value below -1, when the
 * budget runs out, or on any exception.
 */
package com.sydanex.android.geometrywars;

public class Mine extends GameObject {
    
    /**
     * Occupant code of the current cell as read from Constants.mPosition; 0 means nothing to
     * check, and positive values index mPlayingOnAMap.mGameObjects.
     */
    private int mIntPosition;
    
    Mine(float mX0,float mY0, int mAngle, float mSize, 
         int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, 
         boolean mItIsPlayer, int mDamage, GameObject mTankBody,
         float mDistanceToEnemy) {
        // Player and AI mines differ here only by the offset 0 or 128 added to the unit number
        // 1044, giving 1044 or 1172.
        if(mItIsPlayer) {
            mInterval=0;
            mItIsShotPlayer=true;
        }
        else
        {
            mInterval=128;
            mItIsShotAI=true;
        }
        mUnitNumber=1044+mInterval; 
        this.mX0=mX0;
        this.mY0=mY0;
        this.mAngle=mAngle;
        this.mSize=mSize;
        this.mSerialNumberOfUnit=mSerialNumberOfUnit;
        this.mPlayingOnAMap=mPlayingOnAMap;
        this.mItIsPlayer=mItIsPlayer;
        this.mDamage=mDamage;
        // Alpha comes from a shared 100-entry table and the counter wraps with modulo 100, so
        // consecutive mines take consecutive entries and the 101st mine reuses the first.
        this.mAlpha=Constants.mRandomIntForMine[Constants.mRandomIntForMineCounter];
        this.mTankBody=mTankBody;
        this.mDistanceToEnemy=mDistanceToEnemy;
        Constants.mRandomIntForMineCounter++;
        Constants.mRandomIntForMineCounter %= 100;
        // Speed is a fifth of the tile size per step, so size 20 gives 4 units per step.
        mVelocity=mSize/5.0f;
    }
    
    private void Step() {      
        mX0+=mVelocityX;
        mY0+=mVelocityY;
        
        // Casting truncates, so the index is the tile the position falls in; positions outside the
        // grid make the array access below throw, which lands in the catch.
        mPositionNewX=(int)(mX0/mSize);
        mPositionNewY=(int)(mY0/mSize);
       
        mIntDistance--;
        try {
            mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
            if(mIntPosition!=0) {
                if(mItIsPlayer) {
                    // A player mine only hurts occupants in the AI block of indices, which sits
                    // just above the player's block; with 10 player and 10 AI slots that is
                    // indices 11 to 20.
                    if( (mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition
                            <=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI))
                    {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                }
                else {
                    // An AI mine hurts indices 1 to mNumberOfFreeObjectsPlayer, the player's
                    // block.
                    if( (mIntPosition>0) & (mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                }

                // Cell values below -1 end the mine without dealing damage.
                if(mIntPosition<-1) {
                    Die();
                }
            }

            if(mIntDistance<=0) {
                Die();
            }
        } catch (Exception e) {
            Die();
        }
        
    }

  
    @Override
    public void AddTurret(GameObject turret) {
        //Stub
    }

    @Override
    public void War(GameObject enemy) {
        //Stub
    } 
    
    @Override
    public void War() {
        //Stub
    }
    
    @Override
    public void GoToWar(GameObject target) {
       //Stub
    }
    
    /**
     * The arguments are a direction, not a target point: they are multiplied by the speed to give
     * per-step motion. The step budget allows 20% more than the distance to the enemy, so distance
     * 100 at speed 4 gives (int)(1.2*100/4)=30 steps.
     */
    @Override
    public void GoTo(float endX,float endY) {
        mVelocityX=endX*mVelocity;
        mVelocityY=endY*mVelocity;
        mIntDistance=(int)(1.2f * mDistanceToEnemy/mVelocity);
    }
    @Override
    public void GoTo(float startX,float startY,float endX,float endY) {
        //Stub
    }
    @Override
    public void GoTo(float startX,float startY,float endX,float endY,
            float velocityX,float velocityY) {
        //Stub
    }
    @Override
    public void Rotate(int endAngel, int speedOfRotation) {
        //Stub
    }
    
    @Override
    public void ChangeWounds(int damage) {
        //Stub
    }
    
    /**
     * Removal goes through the map, using this mine's serial number.
     */
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void CreateSound() {
        //Stub
    }

    @Override
    public void DoIt() {
        this.Step();
    }

    @Override
    public void ItIsDying() {
        //Stub
    }
}
