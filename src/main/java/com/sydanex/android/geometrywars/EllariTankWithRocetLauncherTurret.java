/*
 * Drives a twin-barrelled turret that rides on a separate tank-body object. Its position stays
 * glued to the body, and its heading is the body heading plus its own rotation offset. Each frame
 * DoIt follows the body or rotates, then runs the War targeting loop or swings the turret back
 * home, and finally ticks stat recovery. War aims at a grid-snapped enemy, turns until exactly
 * aligned and calls takeAShot, which throttles fire, alternates barrels and triples damage on
 * critical shots. The turret also writes flags on the body to hand off chasing, turning and target
 * clearing, so the two objects share the engagement state.
 */
package com.sydanex.android.geometrywars;

public class EllariTankWithRocetLauncherTurret extends GameObject{
	/**
	 * Both fields start at 20 and takeAShot fires only when the counter exceeds 20, so the second
	 * call fires and after that one call in 22 does.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	
	private boolean mLeftOrRightTurret = true;
	private float mShotStartX, mShotStartY;
	
	/**
	 * Turret heading relative to the body, kept in 0..359 by the modulo after each step.
	 */
	private int mAngleOfOwnRotate;
	
	EllariTankWithRocetLauncherTurret(int angle,
			float size, int serialNumberOfUnit,
			PlayingOnAMap playingOnAMap,
			GameObject tankBody, boolean itIsPlayer) {
		int unitNumberInBlock;
		if (itIsPlayer) {
			unitNumberInBlock = 0;
			mInterval = 0;
		}
		else {
			unitNumberInBlock = 128;
			mInterval = 128;
		}
		// Player turrets get unit number 283 and AI turrets get 411 (128 + 283); that index
		// selects the improvement flag.
		unitNumberInBlock+=283;
		
		mUnitNumber = unitNumberInBlock;
		mItIsTurretIndicator = true;
		if (Constants.mUnitIsImproved[mUnitNumber]==true) {
			mRangeOfCannon = (EllariTankWithRocetLauncherDescription.mImprovedRangeOfCannon+0.0f)*size;
			mSlowness = 20;
			mSlownessCounter = 20;
			
			// Damage is stored negative (-60 improved, -50 base) and passed unchanged to the
			// projectile.
			mDamage = -EllariTankWithRocetLauncherDescription.mImprovedDamage;
			mCriticalHit = EllariTankWithRocetLauncherDescription.mImprovedCriticalHit
					-EllariTankWithRocetLauncherDescription.mCriticalHit
					+6;
		}
		else {
			mRangeOfCannon = (EllariTankWithRocetLauncherDescription.mRangeOfCannon+0.0f)*size;
			mSlowness = 20;
			mSlownessCounter = 20;
			
			mDamage = -EllariTankWithRocetLauncherDescription.mDamage;
			mCriticalHit = 6;
		}
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha=1;
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = itIsPlayer;
		// These snapshots of the stats just set are what Recovery restores.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;

		// Recovery intervals come from a shared 50-entry table, and the shared cursor wraps so
		// that consecutive units read consecutive entries.
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter%=50;
		
		mAngleOfOwnRotate = 0;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
//----------------------------Для стоящей техники---------------
	private void Step() {
		// Both terms lie in 0..359, so one modulo keeps the heading in range; for example, body
		// 350 plus offset 20 gives 10.
		mAngle = (mTankBody.mAngle+mAngleOfOwnRotate)%360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	private void StepForTurretAllocation(){
		// During unit placement the turret ignores its own offset and simply mirrors the body.
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
//--------------------------------------Для воюющей техники--------------------------
	@Override
	public void War(GameObject enemyObject) {
		mEnemyObject = enemyObject;
		mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}
	
	private int mRotateStepCounter=0;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	@Override
	public void War() {
		if (mEnemyObject!=null){
			if (mEnemyObject.mIsAlive==true){
				// The enemy position is snapped to its grid-cell coordinate before aiming.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				
				mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
				if (mDistanceToEnemy < mRangeOfCannon){
					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)-mAngle;
					// The turret fires only on exact integer alignment. Otherwise Rotate with
					// next-action 2 turns it, and RotateStep re-enables mWarIndicator once it is
					// aligned.
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
						mRotateStepCounter=0;
					}
					else {
						Rotate(mAngle+mAngleBetweenThisObjectAndEnemy, 2);
						mWarIndicator = false;
						// After 20 rotate attempts without alignment, if the body is not moving,
						// the body itself turns 10 degrees.
						if (++mRotateStepCounter==20){
							mRotateStepCounter=0;							
							if (mTankBody.mGoToIndicator==false) mTankBody.Rotate((mTankBody.mAngle+10)%360, 0);
						}
					}
				}
				else{	
					// When the enemy is out of range, the body is told to close in, the turret
					// returns to offset 0, and turret combat pauses.
					if (mTankBody.mGoToIndicator==false) mTankBody.GoToWar(mEnemyObject);
					mRotateStepCounter=0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
			}
			else {
				DeleteEnemyUnit();
			}
		}
		else {
			DeleteEnemyUnit();
		}
	}
	/**
	 * Clears the target and combat orders on both turret and body, then has the body re-evaluate
	 * through DistanceNow.
	 */
	private void DeleteEnemyUnit(){
		mRotateStepCounter=0;
		mEnemyObject = null;
		mWarIndicator = false;
		mTankBody.mEnemyObject = null;
		mTankBody.mGoToWarIndicator = false;
		mTankBody.mWarIndicator = false;
		mTankBody.mWarTurretIndicator = false;
		mTankBody.mPlayersOrder = false;
		mTankBody.mObstacleOrder = false;
		RotateOwn(0);
		mTankBody.DistanceNow();
	}
	public void takeAShot(){
		if (mSlownessCounter>mSlowness){
			// With mCriticalHit at 6 the counter climbs over six shots and the seventh is tripled,
			// so -50 becomes -150; the divide below restores it because the counter is now 0.
			if(mCriticalHitCounter>=mCriticalHit) {
				mDamage*=3;
				mCriticalHitCounter=0;
			}
			else {
				mCriticalHitCounter++;
			}
			
			if (mLeftOrRightTurret == true){
				// The muzzle sits one size ahead along the enemy direction and a fifth of a size
				// sideways, alternating sides. For example, aiming along +x with size 10 gives
				// offsets (10, 2), then (10, -2).
				mShotStartX = mX0+(mVectorToEnemyNormX-mVectorToEnemyNormY/5)*mSize;
				mShotStartY = mY0+(mVectorToEnemyNormY+mVectorToEnemyNormX/5)*mSize;
				mLeftOrRightTurret = false;
			}
			else {
				mShotStartX = mX0+(mVectorToEnemyNormX+mVectorToEnemyNormY/5)*mSize;
				mShotStartY = mY0+(mVectorToEnemyNormY-mVectorToEnemyNormX/5)*mSize;
				mLeftOrRightTurret = true;
			}
			if (mItIsPlayer==true){
				// One spark is spawned per offset in the current shared spark pattern, and then
				// the pattern cursor advances cyclically.
				for (int i=0; i<Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++){
					mPlayingOnAMap.NewSparkPlayer(mShotStartX+Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i],
							mShotStartY+Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter+1)%Constants.mRandomSparkPositionX.length;
				// The projectile carries the tank body and the current, possibly tripled, damage.
				mPlayingOnAMap.NewBigSparkFastPlayer(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
			}
			else {
				for (int i=0; i<Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++){
					mPlayingOnAMap.NewSparkAI(mShotStartX+Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i],
							mShotStartY+Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter+1)%Constants.mRandomSparkPositionX.length;
				mPlayingOnAMap.NewBigSparkFastAI(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
			}
			mSlownessCounter=0;
			if (mCriticalHitCounter==0) mDamage/=3;
			
		}
		else {
			mSlownessCounter++;
		}
	}
	
	private int mIntOwnAngle;
	private int mAngleOwnEnd;
	/**
	 * Only records the target; RotateOwnStep moves toward it on later frames while
	 * mRotateOwnIndicator stays set.
	 */
	public void RotateOwn(int angleOwnEnd){
		mAngleOwnEnd = angleOwnEnd;
		mRotateOwnIndicator = true;
	}
	public void RotateOwnStep(){
		mIntOwnAngle=mAngleOwnEnd-mAngleOfOwnRotate;
		if (mIntOwnAngle==0) mRotateOwnIndicator=false;
		else {	
			// Within ±180 degrees the turret turns directly, otherwise the other way, which is
			// shorter; adding 357 or 359 before %360 subtracts 3 or 1. Steps of 3 apply only
			// beyond 20 degrees, so the target is hit exactly; for example, offset 350 toward 0
			// gives -350, so it adds 3.
			if ((mIntOwnAngle>=-180)&(mIntOwnAngle<=180)){
				if (mIntOwnAngle>0){
				 	 if (mIntOwnAngle>20){
						 mAngleOfOwnRotate+=3;
					}
					 else {
						 mAngleOfOwnRotate+=1;
					 }
				}
				else{
					 if (mIntOwnAngle<-20){
						mAngleOfOwnRotate+=357;
					 }
					 else {
						mAngleOfOwnRotate+=359;
					 }
				}
			}
			else {
					 if (mIntOwnAngle>0){
						mAngleOfOwnRotate+=357;
					 }
					 else {
						mAngleOfOwnRotate+=3;
					 }
			}
		}
		mAngleOfOwnRotate%=360;
	}

//--------------------------------------Общие функции--------------------------------
	private int getAngleBetweenOxAndVector(float x, float y){
		// The index runs from 0 at x = 1 to 2*mArcConst at x = -1, and the sign of y picks which
		// table is used.
		if (y>=0){
			return Constants.mArcCos12[Math.round((1-x)*Constants.mArcConst)];
		}
		else {
			return Constants.mArcCos34[Math.round((1-x)*Constants.mArcConst)];
		}
	}
	
	private int mIntAngle;
	private int mNumberOfNextAction;
	public void RotateStep(){
		// Uses the same stepping rule as RotateOwnStep, measured on the absolute heading; the step
		// changes the own offset, and Step then recomputes mAngle.
		mIntAngle = mAngleEnd - mAngle;
		if (((mIntAngle<=180)&(mIntAngle>=-180))==true){
			 if (mIntAngle>0){
				 if (mIntAngle>20){
					 mAngleOfOwnRotate+=3;
				}
				 else {
					 mAngleOfOwnRotate+=1;
				 }
			}
			 else{
				 if (mIntAngle<-20){
					mAngleOfOwnRotate+=357;
				 }
				 else {
					mAngleOfOwnRotate+=359;
				 }
			}
		}
		else {
			 if (mIntAngle>0){
				mAngleOfOwnRotate+=357;
			 }
			 else {
				mAngleOfOwnRotate+=3;
			 }
		}
		mAngleOfOwnRotate%=360;
		Step();
		// Next action 0 ends the turn, 2 ends it and resumes War, and any other value leaves the
		// rotation flag set.
		if (mAngle == mAngleEnd) {
			if (mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction==2){
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction){
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}

//----------------Смерть----------------
	@Override
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	@Override
	public void ItIsDying(){
		// At 0.03 per frame, removal comes roughly 34 frames after death.
		mAlpha-=0.03f;
		if (mAlpha<=0){
			Die();
		}
	}

//----------------Восстановление----------
	private void Recovery(){
		// Stats are restored every mRecoveryInt + 1 calls, because the counter counts up to
		// mRecoveryInt before resetting.
		if (mRecoveryIntCounter>=mRecoveryInt){
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		}
		else {
			mRecoveryIntCounter++;
		}
	}
//----------------Выполнение действий-----------------
@Override
public void DoIt(){
	// In allocation mode only the position follows the body; no combat, rotation or recovery runs.
	if (Constants.mItIsUnitsAllocation==false){
		if (mIsAlive==true){
			if (mRotateIndicator==true){
				RotateStep();
			}
			else {
				Step();
			}
			// Combat takes precedence, and the own-offset swing runs only when the turret is not
			// fighting.
			if (mWarIndicator==true){
				War();
			}
			else {
				if (mRotateOwnIndicator==true){
					RotateOwnStep();
				}
			}
			
			Recovery();
		}
		else {
			ItIsDying();
		}
	}
	else {
		StepForTurretAllocation();
	}
}
	@Override
	public void GoTo(float finishX, float finishY, float a, float b, float c, float d) {	}
	@Override
	public void GoTo(float finishX, float finishY, float a, float b) {	
	}
	@Override
	public void GoTo(float finishX, float finishY) {	
	}
	@Override
	public void CreateSound() {	}
	@Override
	public void ChangeWounds(int newWounds) {
	}
	@Override
	public void AddTurret(GameObject turret) {	}
	@Override
	public void GoToWar(GameObject enemyObject) {	}
}
