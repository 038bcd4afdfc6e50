package com.sydanex.android.geometrywars;

public class DrakhkeenSecondBigWalkerMiniTurret extends GameObject{
	
	private boolean mLeftOrRightCannon = true;
	
	private float mShotStartX;//  Its intermediate variables to calculate the exact coordinates of the shot
	private float mShotStartY;
	
	private int mSlownessCounter;//to calculate the speed of shooting
	
	private int mIntAngle;
	
	private int mNumberOfNextAction;
	
	private int mAngleBetweenThisObjectAndEnemy;//  Its angle between the turret and the enemy

	private int mAngleOfOwnRotateSave;

	private int mDeltaAngle;
	
	private int mRotateStepCounter = 0;

	private int mAngleOfOwnRotate;
	private int mAngleOwnEnd;
	private int mIntOwnAngle;
	private float mSizeConst;
	
	private float mDistanceToEnemy;
	
	DrakhkeenSecondBigWalkerMiniTurret(int angle, float size, int serialNumberOfUnitinMassive, PlayingOnAMap playingOnAMap, GameObject gameObject, boolean itIsPlayer, int numb){
		
		if (itIsPlayer){
			
			mInterval = 0;
		}
		else{
			
			mInterval = 128;
		}
		
		// Player units use index 340 and AI units use 468 (128 + 340).
		mUnitNumber = mInterval + 340;
		
		mItIsTurretIndicator = true;
		
		if (Constants.mUnitIsImproved[mUnitNumber]){
			
			mRangeOfCannon = 25.0f*size;
			mSlowness = 30;
			mSlownessCounter = 30;
			mDamage = -180;
			mCriticalHit = 6;
		}
		else{
			
			mRangeOfCannon = 25.0f*size;
			mSlowness = 30;
			mSlownessCounter = 30;
			mDamage = -180;
			mCriticalHit = 6;
		}
		
		
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnitinMassive;
		mAlpha = 1.0f;
		mPlayingOnAMap = playingOnAMap;
		
		mTankBody = gameObject;
		mItIsPlayer = itIsPlayer;
		
		mCriticalHitSave = mCriticalHit;//  For possible recovery, if necessary, in the beginning keep the initial characteristics
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		
		// Each turret takes the next value from a ring of 50 recovery intervals.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		
		if (numb==0){
			
			mDeltaAngle = 30;// Angle between the axis of the body and the turret
		}
		
		if (numb==1){
			
			// (360-30)%360 = 330, which mirrors mount 0 on the other side. Other numb values leave
			// the offset at 0.
			mDeltaAngle = (360-30)%360;// Angle between the axis of the body and the turret
		}
		
		// The turret sits 5/6 of the body size from its centre, e.g. size 6 gives 5.
		mSizeConst = mSize*5.0f/6.0f;
		
		mAngleOfOwnRotate=0;
		mX0 = gameObject.mX0+mSizeConst*Constants.mCos[(gameObject.mAngle+mDeltaAngle)%360];// Recalculate the coordinates of the turret coordinates gameObject and Specified distances and angles
		mY0 = gameObject.mY0+mSizeConst*Constants.mSin[(gameObject.mAngle+mDeltaAngle)%360];
	}


	private void Step(){
	
		// The turret angle is the body angle plus its own rotation, kept in 0..359.
		mAngle = (mTankBody.mAngle+mAngleOfOwnRotate)%360;// Calculate the angle relative to ox
		
		mX0 = mTankBody.mX0+mSizeConst*Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];// Recalculate the coordinates of the turret coordinates gameObject and Specified distances and angles
		mY0 = mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];
	}
	
	
	private void StepForTurretAllocation(){
		
		mAngle = mTankBody.mAngle;
		
		mX0 = mTankBody.mX0+mSizeConst*Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];
		mY0 = mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];
	}
	
	
	@Override
	public void War(GameObject enemyObject){// Setting war state
	
		mEnemyObject = enemyObject;// Getting the enemy object
		mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;// Receive the serial number of the enemy unit
		mWarIndicator = true;// Set on combat Indicator
		// This keeps RotateOwnStep from fighting the aiming rotation.
		mRotateOwnIndicator = false;// Deactivate your turret rotation
	}


	@Override
	public void War(){// The process of war
		
		if (mEnemyObject!=null){
		
			if (mEnemyObject.mIsAlive){// Check If enemy object is alive
				
				// Enemy coordinates are snapped to the position grid, indexed by coordinate
				// divided by mSize.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];// Calculating position coordinates of the enemy object
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				
				
				// These are cleared every tick, so the body stays still while the turret engages.
				mTankBody.mGoToWarIndicator = false;// Prevent Your body movement
				mTankBody.mWarIndicator = false;
				
				mRotateOwnIndicator = false;// Prevent Turret movement
				
				mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0) + (mEnemyY-mY0)*(mEnemyY-mY0));// Calculate the distance between the coordinates of its current position and coordinates of the favorite enemy objects 
				
				mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;// Calculate the components of the vector towards an enemy
				mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
				
				
				if (mDistanceToEnemy<mRangeOfCannon){// If the enemy is the shooting range 
					
					// Then calculate the normal angle relative ox from its vector towards the enemy and if the turret angle is equal, then shot, if less, then turn
					
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					
					if (mAngleBetweenThisObjectAndEnemy == 0){
						
						takeAShot();
						mRotateStepCounter = 0;
					}
					else{
						// The difference is relative, so adding mAngle back gives the absolute
						// target angle.
						Rotate(mAngleBetweenThisObjectAndEnemy+mAngle, 2);
						mWarIndicator = false;
						mRotateStepCounter++;
						
						// After 20 turn steps without lining up, the body is nudged 10 degrees,
						// but only if it is not already driving somewhere.
						if (mRotateStepCounter == 20){
							
							mRotateStepCounter = 0;
							
							if (!mTankBody.mGoToIndicator){
								
								mTankBody.Rotate((mTankBody.mAngle+10)%360 , 0);
							}
						}
					}
					
					
				}
				else{// If not, then move
					
					// GoToWar is issued only when the body is not already on a move order.
					if (!mTankBody.mGoToIndicator){
						mTankBody.GoToWar(mEnemyObject);
					}
					mRotateStepCounter = 0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
			}
			else{
				DeleteEnemyUnit();
			}
		}
		else{
			DeleteEnemyUnit();
		}
	}
	
	
	private void DeleteEnemyUnit(){
	
		mRotateStepCounter = 0;
		mEnemyObject = null;// Remove enemy
		
		mWarIndicator = false;// Turn war off
		
		mTankBody.mEnemyObject = null;// Remove body enemy
		
		mTankBody.mGoToWarIndicator = false;// Prevent Your body movement
		mTankBody.mWarIndicator = false;
		
		mTankBody.mWarTurretIndicator = false;// Turn off war indicator of turret
		
		mTankBody.mPlayersOrder = false;// Remove player orders
		mTankBody.mObstacleOrder = false;// Remove the order to go around obstacles
		
		RotateOwn(0);//  Return the turret straigth forward
		DistanceNow();// Get the distance to one's current position
	}
	
	
	public void takeAShot(){
		
		// Only one shot in mSlowness+1 calls. The counter starts at 30, so the first call fires;
		// after that it counts 0..29 and fires on the 31st call.
		if (mSlownessCounter>=mSlowness){
			
			// With mCriticalHit at 6 and the counter starting at zero, every seventh shot deals
			// triple damage.
			if (mCriticalHitCounter>=mCriticalHit){//  Scenario if a critical hit
				mDamage = mDamage*3; 
				mCriticalHitCounter = 0;
			}
			else{
				mCriticalHitCounter++;//  Increase the counter critical shots
			}
			
			if (mLeftOrRightCannon){// Left cannon Alternation.Varying by additive
				
				// Launch point sits size/4 to the left of the enemy vector, along (-y, x), and
				// size/3 ahead along it. The right cannon mirrors this, so shots alternate between
				// two muzzles.
				mShotStartX = mX0-(mVectorToEnemyNormY/4-mVectorToEnemyNormX/3)*mSize;//  Calculate the launch coordinates (turn into a vector towards the enemy)
				mShotStartY = mY0+(mVectorToEnemyNormX/4+mVectorToEnemyNormY/3)*mSize;
			
				if (mItIsPlayer){// Shall set issuance of created missiles
					mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);// Fire
				}
				else{
					mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);// Fire
				}
				
				mSlownessCounter = 0;//  Zero slowness counter
				
				mLeftOrRightCannon=false;

			}
			else{// Right cannon Alternation.Varying by additive
			
				mShotStartX = mX0+(mVectorToEnemyNormY/4+mVectorToEnemyNormX/3)*mSize;
				mShotStartY = mY0-(mVectorToEnemyNormX/4-mVectorToEnemyNormY/3)*mSize;
				
				if (mItIsPlayer){// Shall set issuance of created missiles
					mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);// Fire
				}
				else{
					mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);// Fire
				}
				
				mSlownessCounter = 0;//  Zero slowness counter
				
				mLeftOrRightCannon=true;
			}
			
			// The counter is zero only right after a critical shot, so this undoes the tripling:
			// -540/3 gives back -180.
			if (mCriticalHitCounter==0) mDamage=mDamage/3;//  After applied critical damage restore normal values
		}
		else{
			mSlownessCounter++;//  Wait for the slowness period
		}
		
	}
	
	
	
	
	public void RotateOwn(int endAngle){// Sets the turn to the desired angle
		
		mAngleOwnEnd=endAngle;
		mRotateOwnIndicator=true;// Включить функцию поворота
	}
	
	
	public void RotateOwnStep(){// At the end an action on his own rotation.In the process at the end of an enemy.
		
		mAngleOfOwnRotateSave=mAngleOfOwnRotate;//  Store this angle in case of change, to revert back
		
		mIntOwnAngle = mAngleOwnEnd-mAngleOfOwnRotate;//  Calculate the angle difference
		
		if (mIntOwnAngle==0){// If the same, then remove the turn on indicator
			
			mRotateOwnIndicator = false;
		}
		else{
			
			if ((mIntOwnAngle<=180)&(mIntOwnAngle>=(-180))){
				
				if (mIntOwnAngle>0){
					
					// Turns 3 degrees per step while more than 20 degrees remain, then 1 degree
					// for the final approach.
					if (mIntOwnAngle>20){
						
						mAngleOfOwnRotate = mAngleOfOwnRotate+3;// If more positive, then enlarge the angle
					}
					else{
						
						mAngleOfOwnRotate++;// If more positive, then enlarge the angle
					}
				}
				else{
					
					if (mIntOwnAngle<-20){
						
						// Adding 357 or 359 and taking mod 360 turns 3 or 1 degrees backwards
						// while keeping the angle non-negative.
						mAngleOfOwnRotate = mAngleOfOwnRotate+357;
					}
					else{
						
						mAngleOfOwnRotate += 359;
					}
				}
			}
			else{
				
				// A difference beyond ±180 means the shorter way round is the opposite direction.
				if (mIntOwnAngle>0){
					
					mAngleOfOwnRotate += 357;
				}
				else{
					
					mAngleOfOwnRotate = mAngleOfOwnRotate+3;
				}
			}
		}
		
		mAngleOfOwnRotate %= 360;
		
		// Own rotation may not enter 121..289 degrees. The step is undone and all rotation stops
		// instead.
		if ((mAngleOfOwnRotate>120)&(mAngleOfOwnRotate<290)){// Variant for body 2
			
			mAngleOfOwnRotate=mAngleOfOwnRotateSave;// Revert back
			mRotateIndicator = false;
			mRotateOwnIndicator = false;
			
			DistanceNow();
		}
	}
	
	
	private int getAngleBetweenOxAndVector(float x, float y){// Determine the angle between the vector (x,y) and ox
		
		if (y>=0){
			
			// x lies in [-1, 1], so the index runs from 0 to 2*mArcConst. The sign of y picks the
			// upper or lower half-plane table.
			return Constants.mArcCos12[Math.round(Constants.mArcConst*(1-x))];
		}
		else{
			
			return Constants.mArcCos34[Math.round(Constants.mArcConst*(1-x))];
		}
		
	}
	
	
	public void RotateStep(){
		
		mAngleOfOwnRotateSave=mAngleOfOwnRotate;
		
		mIntAngle = mAngleEnd-mAngle;//  Calculate the angle difference
		
		if ((mIntAngle<=180)&(mIntAngle>=(-180))){
			
			if (mIntAngle>0){
				
				if (mIntAngle>20){
					
					mAngleOfOwnRotate = mAngleOfOwnRotate+3;// If more positive, then enlarge the angle
				}
				else{
					
					mAngleOfOwnRotate++;// If more positive, then enlarge the angle
				}
			}
			else{
				
				if (mIntAngle<-20){
					
					mAngleOfOwnRotate = mAngleOfOwnRotate+357;
				}
				else{
					
					mAngleOfOwnRotate += 359;
				}
			}
		}
		else{
			
			if (mIntAngle>0){
				
				mAngleOfOwnRotate += 357;
			}
			else{
				
				mAngleOfOwnRotate = mAngleOfOwnRotate+3;
			}
		}
		
		mAngleOfOwnRotate %= 360;
		
		// mAngle is derived from mAngleOfOwnRotate, so it has to be recomputed before it is
		// compared with mAngleEnd below.
		Step();
		
		
		// This band (101..289) is wider than the one in RotateOwnStep. Step() has already run with
		// the new angle before the revert.
		if ((mAngleOfOwnRotate<290)&(mAngleOfOwnRotate>100)){// Variant for body 2
			
			mAngleOfOwnRotate=mAngleOfOwnRotateSave;
			mRotateIndicator = false;
			mRotateOwnIndicator = false;
			DistanceNow();
		}
		
		// Next action 2 resumes fighting and 0 just stops. Any other value leaves mRotateIndicator
		// set.
		if (mAngle==mAngleEnd){
		
			if (mNumberOfNextAction==0){
				mRotateIndicator=false;
			}
			if (mNumberOfNextAction==2){
				mRotateIndicator=false;
				mWarIndicator=true;
			}
		}
	}
	
	
	@Override
	public void Rotate(int endAngle, int numberOfNextAction){
		
		mAngleEnd=endAngle;
		mNumberOfNextAction=numberOfNextAction;
		mRotateIndicator=true;
	}
	
	
	@Override
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	
	@Override
	public void ItIsDying(){
		// Fades over 34 calls (1/0.03 ≈ 33.3) before the unit is removed.
		mAlpha -= 0.03f;
		if (mAlpha<=0.0f){
			Die();
		}
		
	}
	
	
	private void Recovery(){
		
		// Saved stats come back after mRecoveryInt+1 calls.
		if (mRecoveryIntCounter>=mRecoveryInt){
			
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			
			mRecoveryIntCounter = 0;//  Zero recovery counter
		}
		else{
			
			mRecoveryIntCounter++;//  Waiting for the end recovery cycle
		}
	}
	
	
	@Override
	public void DoIt(){
	
		// During unit allocation the turret only follows the body at the body's angle, with no
		// rotation or combat.
		if (!Constants.mItIsUnitsAllocation){
			
			if (mIsAlive){
				if (mRotateIndicator){
					RotateStep();
				}
				else{
					Step();
				}
				
				if (mWarIndicator){
					War();
				}
				else{
					
					if (mRotateOwnIndicator){// If you need to turn on the turret, turn off the indicator rotation ahead
					
						RotateOwnStep();
					}
				}
				
				Recovery();
			}
			else{
				ItIsDying();
			}
		}
		else{
			StepForTurretAllocation();
		}
	}


	@Override
	public void GoToWar(GameObject gameObject) {}
	
	
	@Override
	public void AddTurret(GameObject turret) {}
	
	
	@Override
	public void CreateSound() {}


	@Override
	public void ChangeWounds(int wounds) {}


	@Override
	public void GoTo(float aimX0, float aimY0) {}


	@Override
	public void GoTo(float aimX01, float aimY01, float aimX02, float aimY02) {}


	@Override
	public void GoTo(float aimX01, float aimY01, float aimX02,
			float aimY02, float aimX03, float aimY03) {}
}
