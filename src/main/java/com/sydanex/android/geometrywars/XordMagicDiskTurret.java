/*
 * A turret placed at the point reflection, through its host, of an offset taken from the host's
 * own host. Each frame it reads the angle and radial offset stored on mTankBody.mTankBody and
 * places itself at the host position minus that offset. During allocation it simply follows the
 * host. When not alive it keeps positioning while fading out and is deleted.
 */
package com.sydanex.android.geometrywars;

public class XordMagicDiskTurret extends GameObject{
    XordMagicDiskTurret(int angle, float size, int serialNumberOfUnit,
    		PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer) {
    	if(itIsPlayer) {mInterval = 0;}
    	else {mInterval = 128;}
    	// 373 for the player and 373 + 128 = 501 for the AI, used as the index into
    	// Constants.mUnitIsImproved.
    	mUnitNumber = 373 + mInterval;
    	mItIsTurretIndicator = true;
    	mItIsFoot = true;
        if(Constants.mUnitIsImproved[mUnitNumber]) {
        	mRangeOfCannon = 0 * size; 
        	mDamage = -3000;
        	mCriticalHit = 0;
        } else {
        	mRangeOfCannon = 0 * size; 
        	mDamage = -3000;
        	mCriticalHit = 0;
        }
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.00f;
        mPlayingOnAMap = playingOnAMap;
        mTankBody = tankBody;
        mItIsPlayer = itIsPlayer;
        //SAVE FIELDS 
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;    
        mX0 = tankBody.mX0;
        mY0 = tankBody.mY0;
    }

    //METHODS
    //INTERNAL special
    private void Step() {
    	// The host must itself have a non-null mTankBody, since it is read here with no check.
    	mAngle = ((GameObject) mTankBody.mTankBody).mAngle;
    	mDistanceToEnemy = ((GameObject) mTankBody.mTankBody).mDistanceToEnemy;
        // Subtracting the offset puts the turret on the far side of the host. With angle 0 and
        // offset 10, it sits 10 units toward negative x.
        mX0 = mTankBody.mX0 - mDistanceToEnemy * Constants.mCos[mAngle];
        mY0 = mTankBody.mY0 - mDistanceToEnemy * Constants.mSin[mAngle];    	
    }    
    private void StepForTurretAllocation() {
    	mAngle = mTankBody.mAngle;
    	mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;  	
    }
    private int getAngleBetweenOxAndVector(float cos, float sin) {
    	if(sin >= 0) {
    		return Constants.mArcCos12[Math.round((1 - cos) * Constants.mArcConst)];
    	} else {
    		return Constants.mArcCos34[Math.round((1 - cos) * Constants.mArcConst)];
    	} 
    }
    
    public void takeAShot() {
    }
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(this.mSerialNumberOfUnit);
    }
    @Override
    public void ItIsDying() {
        mAlpha = mAlpha - 0.03f;
        if(mAlpha <= 0) {
        	Die();
        }
    }
    @Override
    public void DoIt() {
    	if(!Constants.mItIsUnitsAllocation) {
            // Both branches position the turret; a dead one also fades by 0.03 per frame and is
            // deleted after about 34 frames.
            if(mIsAlive) {
            	Step();           	
            } else {
                Step();
            	ItIsDying();
            }
    	} else {
    		StepForTurretAllocation();
    	}
    }
	@Override
	public void CreateSound() {
	}
	@Override
	public void Rotate(int x, int y) {
	}
	public void RotateStep() {
	}
	public void RotateOwn(int angleDelta) {
	}
	public void RotateOwnStep() {
	}
	@Override
	public void GoTo(float x, float y) {
	}
	@Override
	public void GoTo(float x, float y, float angle, float distanceToEnemy) {
	}
	@Override
	public void GoTo(float angle, float distanceToEnemy, float x, float y,
			float angleSecond, float distanceToEnemySecond) {
	}
	@Override
	public void GoToWar(GameObject enemyObject) {
	}
	/**
	 * Empty, so wounds sent to this turret are ignored.
	 */
	@Override
	public void ChangeWounds(int changeValue) {
	}
	@Override
	public void AddTurret(GameObject gameObject) {
	}
	@Override
	public void War() {
	}
	@Override
	public void War(GameObject enemyObject) {
	}
}
