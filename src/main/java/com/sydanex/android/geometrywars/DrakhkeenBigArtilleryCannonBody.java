/*
 * Runs a stationary artillery body on the battle map. The constructor fills its stats from
 * DrakhkeenBigArtilleryCannonDescription, using the improved set when Constants.mUnitIsImproved is
 * set for its unit number, and keeps copies for Recovery to restore. GoToWar snaps the enemy to a
 * grid coordinate, measures the distance and sets mWarIndicator once the enemy is inside
 * mRangeOfCannon. DoIt, called each tick, then passes the enemy to the attached turret through War
 * and runs Recovery and Experience, or fades the body out once it is dead. War and a fatal
 * ChangeWounds both use the turret set by AddTurret.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigArtilleryCannonBody extends GameObject{
    
    /**
     * Straight-line distance to the snapped enemy position, set by GoToWar only outside the
     * allocation phase.
     */
    private float mDistanceToEnemy;
    
    DrakhkeenBigArtilleryCannonBody(
            float mX0, float mY0, int mAngle, 
            float mSize, int mSerialNumberOfUnit, 
            PlayingOnAMap mPlayingOnAMap, 
            int mSquadNumber, boolean mItIsPlayer) {

        // Player and AI units of one kind use slots 128 apart in Constants.mUnitIsImproved: with
        // serial 341 the player reads index 341 and the AI index 469.
        if(mItIsPlayer) {
            
            mInterval = 0;
            
        } else {
            
            mInterval = 128;

        }
        
        mUnitNumber = DrakhkeenBigArtilleryCannonDescription.mSerialNumberOfUnit 
                + mInterval;
        mVelocityStatic = mSize/40f;
        
        mNumberOfUnitsInTheSquad = DrakhkeenBigArtilleryCannonDescription.mNumberOfUnit;
        // mWoundsSave keeps the base count of 9000 even when the improved 11000 is used below, and
        // ItIsDying credits this value to the hit counters.
        mWoundsSave = DrakhkeenBigArtilleryCannonDescription.mWounds;
        
        if(Constants.mUnitIsImproved[mUnitNumber]) {
    
            // The factor 0 makes the velocity zero whatever the description holds, so the mSize/40
            // set above is replaced and the cannon never moves.
            mVelocityStatic = mVelocity = 0 * DrakhkeenBigArtilleryCannonDescription
                    .mImprovedVelocity*mSize/1600f;
            
            mWounds = DrakhkeenBigArtilleryCannonDescription
                    .mImprovedWounds;
            
            // mSave becomes the fraction of damage that gets through: an improved save of 80 gives
            // 1 - 0.8 = 0.2.
            mSave = 1 - 0.01f 
                    * DrakhkeenBigArtilleryCannonDescription
                    .mImprovedSave;
            
            // Range scales with cell size: 92 * mSize, so with mSize 10 the range is 920.
            mRangeOfCannon = DrakhkeenBigArtilleryCannonDescription
                    .mImprovedRangeOfCannon
                    *mSize;

        } else {

            mVelocityStatic = mVelocity = 0 * DrakhkeenBigArtilleryCannonDescription
                    .mVelocity*mSize/1600f;
            
            mWounds = DrakhkeenBigArtilleryCannonDescription
                    .mWounds;
            
            // A base save of 75 gives 0.01 * 25 = 0.25 of each hit passing through.
            mSave = 0.01f 
                    * (100 - DrakhkeenBigArtilleryCannonDescription
                    .mSave);
            
            mRangeOfCannon = DrakhkeenBigArtilleryCannonDescription
                    .mRangeOfCannon
                    *mSize;

        }
        
        this.mX0 = mX0;
        this.mY0 = mY0;
        this.mAngle = mAngle;

        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;

        mAlpha = 1;

        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mSquadNumber = mSquadNumber; 
        this.mItIsPlayer = mItIsPlayer;
        
        // These copies are what Recovery writes back when its counter expires; mCriticalHit is
        // taken as inherited, since this constructor never sets it.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        
        // Each new unit takes the next entry of the shared recovery table, and the counter wraps
        // at 50, so the 51st unit created reuses the first entry.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants
                .mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        
        mItIsTankBodyIndicator = true;
        
    }
 
    @Override 
    public void AddTurret(GameObject mTankTurret) {
        
        this.mTankTurret = mTankTurret;
        
    }
    
    /**
     * Acts only while units are being placed, by building an Allocation for the point; in battle
     * the call does nothing.
     */
    @Override 
    public void GoTo(float mX, float mY) {
        
        if(Constants.mItIsUnitsAllocation) {
            new Allocation(mX, mY, mSize, this);
        }
        
    }
    
    @Override
    public void CreateSound() {

        // Requests the shot sound at low volume, then clears Constants.mMusicProtocol2.
        Constants.mMusic.PlaySimpleShotSound(
                Music.SOUND_ELLARI_BIG_GUNS_CANNON,
                Constants.mVolumeShotLow,
                3);
        Constants.mMusicProtocol2 = false;

    }
    
    @Override 
    public void GoTo(float mX, float mY, float mXVector, float mYVector) {
    }
    
    @Override 
    public void GoTo(float mX, float mY, float mXVector, float mYVector, float mXSize, 
            float mYSize){       
    }
    
    @Override 
    public void Rotate(int mAngle, int mAngleSpeed) {
    }
    
    public void RotateStep() {
    }
    
    @Override 
    public void GoToWar(GameObject mEnemyObject) {
        
        if(!Constants.mItIsUnitsAllocation) {
            
            // The enemy position is snapped to its grid cell: the cell index is position / mSize,
            // looked up in Constants.mPositionCoordinateX and Y.
            mEnemyX = Constants.mPositionCoordinateX[(int)(
                    (mEnemyObject.mX0)
                    /mSize
                    )];
            mEnemyY = Constants.mPositionCoordinateY[(int)(
                    (mEnemyObject.mY0)
                    /mSize
                    )];

            this.mEnemyObject = mEnemyObject;
            mSerialNumberOfEnemyUnit =  this.mEnemyObject.mSerialNumberOfUnit;
            
            mDistanceToEnemy = Constants.SqrtLite(
                    (mEnemyX - mX0)*(mEnemyX - mX0) 
                    + (mEnemyY - mY0)*(mEnemyY - mY0)
                    );  
            
            // Unit vector toward the enemy, used to place the approach point.
            mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;

            // Out of range, the target point lies 80% of the range short of the enemy: with range
            // 920 and distance 1000 it is 1000 - 736 = 264 further along the vector. GoTo acts
            // only during allocation, which this branch excludes, so only the flags change.
            if(mDistanceToEnemy > mRangeOfCannon) {
  
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)
                        *mVectorToEnemyNormX, 
                        mY0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*
                        mVectorToEnemyNormY);
                
                mGoToWarIndicator = true;   
                mWarIndicator = false;
                
            } else {
                    
                mGoToWarIndicator = false;   
                mWarIndicator = true;
                
            }
        } else {
            
            // During allocation no distance check is made; because DoIt does nothing in that
            // phase, War runs on the first tick after it ends.
            mWarIndicator = true;  
            
            this.mEnemyObject = mEnemyObject;
            
        }
        
    }
    
    @Override 
    public void War(GameObject mEnemyObject) {      
    }
    
    /**
     * Clearing mWarIndicator means DoIt delegates to the turret once for each GoToWar that put the
     * enemy in range.
     */
    @Override 
    public void War() {
        
        mGoToWarIndicator = false;                
        mWarIndicator = false;  
        
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
        
    }
    
    /**
     * Turns a unit vector into an angle through arccos tables: the index round(mArcConst * (1 -
     * x)) runs from 0 at x = 1 to 2 * mArcConst at x = -1, and the sign of y chooses mArcCos12 or
     * mArcCos34.
     */
    private int getAngleBetweenOxAndVector(float mVectorX, float mVectorY) {
        
        if(mVectorY >= 0) {

            return(Constants.mArcCos12[Math.round(Constants.mArcConst
                    *(1 - mVectorX))]);
            
        } else {

            return(Constants.mArcCos34[Math.round(Constants.mArcConst
                    *(1 - mVectorX))]);
            
        }
        
    }
    
    @Override 
    public void Die() {
        
        // Removes the unit from the map's list and then from its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
        
    }
    
    @Override 
    public void ItIsDying() {
        
        // Called each tick after death, alpha falls 0.03 per call and reaches zero after about 34
        // calls.
        mAlpha -= 0.03f;
        
        if(mAlpha <= 0) {
            
            // The loss is credited to the opposing side: a dying player cannon adds mWoundsSave to
            // mHitAICounter.
            if(mItIsPlayer) {
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            
            Die();
        }
        
    }
    
    private void Step(){
    }
    
    @Override 
    public void ChangeWounds(int deltaWounds) {
        
        // deltaWounds is expected to be negative and is scaled by mSave. With mSave 0.25, -100
        // becomes -25.
        mWounds += deltaWounds * mSave;
        
        // At zero wounds the 3x3 block of mPosition cells around the centre cell is cleared, so
        // the centre cell needs a neighbour on every side for these indexes to stay in the array.
        if(mWounds <= 0) {
            
            mIsAlive = false;
            
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize) + 1] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize)] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize) - 1] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize) - 1] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize) - 1] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize)] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize) + 1] 
                    = 0;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize) + 1] 
                    = 0;
            
            // The squad entry goes now, while removal from the map waits for Die after the fade.
            mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);

            mTankTurret.mIsAlive = false;
            
        }
        
    }
 
    private void Recovery(){
        
        // With mRecoveryInt 20 the counter climbs to 20 over 20 calls, and the 21st call restores
        // the four stats and starts the count again.
        if(mRecoveryIntCounter >= mRecoveryInt){
            
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            
            mRecoveryIntCounter = 0;
        } else {
            mRecoveryIntCounter++;
        }

    }
    
    @Override
    public void DoIt() {
        
        // Nothing runs while units are being allocated.
        if(!Constants.mItIsUnitsAllocation) {
            
            if(mIsAlive) {
            
                if(mWarIndicator) {
                    
                    War();
                    
                }
                
                Recovery();
                
                // The counter is reset before every Experience call.
                mExperienceCounter = 0;
                Experience();
                
            } else {
                
                ItIsDying();
                
            }
            
        }
        
    }
    
}
