/*
 * A turret that sits on its host and, once its frame counter passes 1800, runs a magic cycle. In
 * that cycle it spins faster, spawns a radial portal at the host, and walks a shared enemy-slot
 * cursor kept in Constants. At the first slot holding an object that is neither a turret nor foot,
 * it places three magic effects and a center portal on that object. It then moves out along its
 * angle, holds, moves back and resets its flags and counter. The cursors are static, so every disk
 * on one side continues the same scan. While units are being allocated it only follows the host.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordMagicDiskSecondTurret extends GameObject{
	
	//SERVICE FIELDS
	private boolean mItIsRadialDistanceUp = true;
	/**
	 * Limits the radial portal and the war flag to the first frame of each cycle.
	 */
	private boolean mFirstMagicStep = true;
	/**
	 * Set once a target is cursed, which stops slot scanning until the cycle resets.
	 */
	private boolean mItIsMagic = false;
	/**
	 * Cycle clock: 0 to 1800 idle, 1801 to 1891 outward, 1892 to 2100 holding, and 2101 to 2191
	 * moving back, when it resets to 0.
	 */
	private int mMagicCounter;
	
    XordMagicDiskSecondTurret(int angle, float size, int serialNumberOfUnit,
    		PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer) {
    	if(itIsPlayer) {mInterval = 0;}
    	else {mInterval = 128;}
    	// The unit number indexes Constants.mUnitIsImproved: 374 for the player and 374 + 128 =
    	// 502 for the AI.
    	mUnitNumber = 374 + mInterval;
    	mItIsTurretIndicator = true;
    	mItIsFoot = true;
        if(Constants.mUnitIsImproved[mUnitNumber]) {
        	mRangeOfCannon = 0 * size; 
        	mDamage = -3000 ;
        	mCriticalHit = 0;
        } else {
        	mRangeOfCannon = 0 * size; 
        	mDamage = -3000 ;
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
        // A random start in 0..1799 spreads disks apart. A start of 1799 reaches the first cycle
        // after 2 frames, and a start of 0 after 1801.
        mMagicCounter = new Random().nextInt(1800);
        // Here mDistanceToEnemy is the disk's radial offset from its host, not a distance to any
        // enemy.
        mDistanceToEnemy = 0;
    }

    //METHODS
    //INTERNAL special   
    private void StepForTurretAllocation() {
    	// Used only during allocation, so the disk snaps to the host's pose without advancing its
    	// cycle.
    	mAngle = mTankBody.mAngle;
    	mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;   	
    }
    /**
     * The sign of sin picks the upper or lower half-plane arccos table. The index round((1 - cos)
     * * mArcConst) maps cos 1 to 0 and cos -1 to 2 * mArcConst.
     */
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
        // Removal is by serial number, so that number must still match this object's slot in the
        // map.
        mPlayingOnAMap.DeleteUnit(this.mSerialNumberOfUnit);
    }
    @Override
    public void ItIsDying() {
        // Fades by 0.03 per call; from full alpha it takes about 34 calls to reach 0 or below and
        // be deleted.
        mAlpha = mAlpha - 0.03f;
        if(mAlpha <= 0) {
        	Die();
        }
    }
    @Override
    public void DoIt() {
    	if(!Constants.mItIsUnitsAllocation) {
            //MAGIC CIRCLE
        	mMagicCounter++;
        	// The counter increments before this test, so the cycle begins on the first frame the
        	// counter reaches 1801.
        	if(mMagicCounter > 1800) {
        		// Spins 4 degrees per frame in a cycle against 1 degree while idle; the modulo
        		// keeps the angle a valid 0..359 table index.
        		mAngle = (mAngle + 4) % 360;
        		if(mItIsRadialDistanceUp) {
        			if(mFirstMagicStep) {
        				mFirstMagicStep = false;
        				// The war flag stays true for the whole cycle and is cleared at reset.
        				mWarIndicator = true;
        				if(mItIsPlayer) {
        		            mPlayingOnAMap.NewXordPortalRadialPlayer(mX0, mY0, mAngle, mTankBody);
        				} else {  		            
        		            mPlayingOnAMap.NewXordPortalRadialAI(mX0, mY0, mAngle, mTankBody);
        				}
        			}
            		//RANDOM TARGET
        			if(!mItIsMagic) {
        				if(mItIsPlayer) {
        					// The player cursor runs from mNumberOfFreeObjectsPlayer + 1 up to one
        					// below the player plus AI total, then wraps. The AI cursor runs from
        					// 1 to one below mNumberOfFreeObjectsPlayer. With 100 of each, the
        					// player scans 101..199 and the AI scans 1..99.
        					if(mPlayingOnAMap.mGameObjects[Constants.mXordMagicEnemyCounterForPlayer] != null) {
        						mEnemyObject = mPlayingOnAMap.mGameObjects[Constants.mXordMagicEnemyCounterForPlayer];
        						// Objects flagged as turret or foot are passed over, including
        						// disks like this one.
        						if(!mEnemyObject.mItIsTurretIndicator && !mEnemyObject.mItIsFoot) {
				        			//CREATE MAGIC
		        		            mPlayingOnAMap.NewXordMagicPlayer(mEnemyObject.mX0, mEnemyObject.mY0, 0, mEnemyObject);
		        		            // The three effects are spaced 120 degrees apart around the
		        		            // target, and the center portal is tied to the target object.
		        		            mPlayingOnAMap.NewXordMagicPlayer(mEnemyObject.mX0, mEnemyObject.mY0, 120, mEnemyObject);
		        		            mPlayingOnAMap.NewXordMagicPlayer(mEnemyObject.mX0, mEnemyObject.mY0, 240, mEnemyObject);
		        		            mPlayingOnAMap.NewXordPortalCenterPlayer(mEnemyObject.mX0, mEnemyObject.mY0, mAngle, mEnemyObject);	
			        		        mItIsMagic = true;
        						}
        					}
        					// The cursor advances whether or not a target was taken, so the next
        					// frame or the next disk resumes at the following slot.
        					Constants.mXordMagicEnemyCounterForPlayer++;
        					if(Constants.mXordMagicEnemyCounterForPlayer == (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {  
        						Constants.mXordMagicEnemyCounterForPlayer = PlayingOnAMap.mNumberOfFreeObjectsPlayer+1;
        					}
        				} else {
        					if(mPlayingOnAMap.mGameObjects[Constants.mXordMagicEnemyCounterForAI] != null) {
        						mEnemyObject = mPlayingOnAMap.mGameObjects[Constants.mXordMagicEnemyCounterForAI];
        						if(!mEnemyObject.mItIsTurretIndicator && !mEnemyObject.mItIsFoot) {
				        			//CREATE MAGIC
		        		            mPlayingOnAMap.NewXordMagicAI(mEnemyObject.mX0, mEnemyObject.mY0, 0, mEnemyObject);
		        		            mPlayingOnAMap.NewXordMagicAI(mEnemyObject.mX0, mEnemyObject.mY0, 120, mEnemyObject);
		        		            mPlayingOnAMap.NewXordMagicAI(mEnemyObject.mX0, mEnemyObject.mY0, 240, mEnemyObject);
		        		            mPlayingOnAMap.NewXordPortalCenterAI(mEnemyObject.mX0, mEnemyObject.mY0, mAngle, mEnemyObject);	
			        		        mItIsMagic = true;
        						}
        					}
        					Constants.mXordMagicEnemyCounterForAI++;
        					if(Constants.mXordMagicEnemyCounterForAI == PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
        						Constants.mXordMagicEnemyCounterForAI = 1;
        					}
        				}
        			}
        			// Position is the host plus the offset along the current angle; the offset
        			// grows by 0.005 * size on each of the 91 outward frames, to 0.455 * size.
        			mX0 = mTankBody.mX0 + mDistanceToEnemy * Constants.mCos[mAngle];
        			mY0 = mTankBody.mY0 + mDistanceToEnemy * Constants.mSin[mAngle]; 
        			mDistanceToEnemy += 0.005f * mSize;
            		if(mMagicCounter > 1890) {
            		    mItIsRadialDistanceUp = false;
            		}
        		} else {
        			// The disk holds at full radius until the counter passes 2100, then shrinks by
        			// the same step. The 91 return frames cancel the 91 outward ones and bring the
        			// offset back to 0.
        			mX0 = mTankBody.mX0 + mDistanceToEnemy * Constants.mCos[mAngle];
        			mY0 = mTankBody.mY0 + mDistanceToEnemy * Constants.mSin[mAngle]; 
        			if(mMagicCounter > 2100) {
        				mDistanceToEnemy -= 0.005f * mSize;
        			}
            		if(mMagicCounter > 2190) {
            			// A counter of 0 means the next cycle starts 1801 frames later, and every
            			// cycle flag returns to its initial value.
            			mMagicCounter = 0;
            			mItIsRadialDistanceUp = true;
            			mWarIndicator = false;
            			mItIsMagic = false;
            			mFirstMagicStep = true;
            			mDistanceToEnemy = 0;
            		}
        		}         		
        	} else {
        		// While idle the disk sits on the host center and turns 1 degree per frame.
        		mX0 = mTankBody.mX0;
        		mY0 = mTankBody.mY0;
        		mAngle = (mAngle + 1) % 360;
        	}	
			//ITS HAVE TO DYING?
			if(!mTankBody.mIsAlive) {
				mAlpha = mAlpha - 0.03f;
				if(mAlpha <= 0.05) {
					Die();
				}
			} else {
				mAlpha = 1.00f;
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
	 * ChangeWounds does nothing, so damage sent to this object has no effect.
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
