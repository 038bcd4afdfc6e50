/*
 * Moves a tank body over a grid of square cells of side mSize, reserving cells in the shared
 * Constants.mPosition table so units do not overlap, and drives an attached turret object in
 * combat. DoIt is the per-tick entry: when unit allocation is off and the unit is alive, it runs
 * Step while moving, RotateStep while turning, War once a target is reached, then Recovery and
 * Experience. The GoTo overloads store snapped waypoints in mX/mY and request a rotation with next
 * action 1. When that rotation finishes, it sets mGoToIndicator, so Step only starts after the
 * body faces its heading. A dead unit fades out through ItIsDying instead.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenHellfireBody extends GameObject {

	/**
	 * Index of the waypoint in mX/mY currently being driven to; NewVelocityOrStop compares it with
	 * mNumberOfGoTo to decide whether the path is done.
	 */
	private int mGoToCounter = 0;
	private float mSizeInverseVelocityX;
	/**
	 * Together with the X field, the unit direction vector of the current leg; Step reuses it for
	 * the look-ahead cell.
	 */
	private float mSizeInverseVelocityY;
	private int mIntAngle; 
	private int mNumberOfNextAction;
	private int mIntPosition;
	private int mIntFarPosition;
	/**
	 * Look-ahead distance in cells, sqrt(2)/1.7 ≈ 0.83, used to probe the cell just ahead of the
	 * body along its heading.
	 */
	private float mSizeRootOfTwo;
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	private float mDistanceToEnemy;
	private boolean mItIsSoundOne;

	/**
	 * Player units take unit number 326 and AI units 454 (326+128). The improvement flag picks
	 * between the two stat sets. Copies of the critical-hit, save, velocity and range values are
	 * kept so Recovery can restore them. The recovery period and start counter are drawn from
	 * shared rotating indices (mod 50 and mod 150), so successive units get staggered recovery
	 * ticks.
	 */
	DrakhkeenHellfireBody (float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap playingOnAMap, int mSquadNumber, boolean mItIsPlayer) {

		mItIsSoundOne = true;
		if (mItIsPlayer) {
			mInterval = 0;
		} else {
			mInterval = 128;
		}
		mUnitNumber=326+mInterval;
		mVelocityStatic = Size/40;
		mWoundsSave = 960;
		mNumberOfUnitsInTheSquad = 1;
		if(Constants.mUnitIsImproved[mUnitNumber]) {
			mVelocity = 25*Size/1600;
			mVelocityStatic = 25*Size/1600;
			mWounds = 1200;
			mSave = 0.40000004f;
			mRangeOfCannon = 56*Size;
		} else {
			mVelocity = 20*Size/1600;
			mVelocityStatic = 20*Size/1600;
			mWounds = 960;
			mSave = 0.45f;
			mRangeOfCannon = 48*Size;
		}

		mExperienceLine = 191;
		mX0 = X0;
		mY0 = Y0;
		mAngle = Angle;
		mSize = Size;
		mSerialNumberOfUnit = SerialNumberOfUnit;
		mAlpha = 1f;
		mPlayingOnAMap = playingOnAMap;
		this.mSquadNumber = mSquadNumber;
		this.mItIsPlayer = mItIsPlayer;
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter ++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mItIsTankBodyIndicator = true; 
		mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition ++;
		Constants.mRecoveryStartIntPosition %= 150;

	}

	@Override
	public void AddTurret(GameObject mTankTurret) {
		this.mTankTurret = mTankTurret;
	}
	/**
	 * Called when a leg ends. If the last waypoint was reached, movement and turning stop. A war
	 * approach then switches to firing; otherwise the player order is cleared. Otherwise the next
	 * waypoint is loaded. For a two-point GoTo (mNumberOfGoTo 1), the first call moves the counter
	 * from 0 to 1, and the second call stops.
	 */
	private void NewVelocityOrStop() {
		mVelocity = mVelocityStatic;
		if (mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator = false;
			if (mGoToWarIndicator) {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			} else {
				mPlayersOrder = false;
			}
			mObstacleOrder = false;
		} else {
			mGoToCounter ++;
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0)/mDistance;
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			// The leg lasts distance/velocity ticks plus 10 spare ticks; Step decrements this
			// count once per move.
			mIntDistance = (int) (mDistance / mVelocity) + 10;
			mGoToIndicator = false;
			// getAngleBetweenOxAndVector reads only the sign of its second argument, and
			// mVelocityY has the same sign as the unit Y direction.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	/**
	 * Cell indices are (int)(coordinate/mSize). In mPosition, 0 is a free cell and a positive
	 * value is a unit serial number. Negative cells are passed to
	 * Constants.mObstacle.GoToBecauseObstacle. Any exception, for example an out-of-range cell
	 * index, ends the tick silently.
	 */
	private void Step () {
		try {
			if (mWaitIndicator == false) {
				// During the last 19 ticks of a leg, all three velocities are multiplied by
				// Constants.mSizeInverse on every tick.
				if (mIntDistance < 20) {
					mVelocityX *= Constants.mSizeInverse;
					mVelocityY *= Constants.mSizeInverse;
					mVelocity *= Constants.mSizeInverse;
				}

				mWaitIndicatorCounter = 0;
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				mPositionOldX = (int) mSizeInverseX0;
				mPositionOldY = (int) mSizeInverseY0;
				mPositionNewX = (int) ((mX0+mVelocityX)/mSize); 
				mPositionNewY = (int) ((mY0+mVelocityY)/mSize);
				mPositionFarX = (int) (mSizeInverseX0 +  mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY = (int) (mSizeInverseY0 +  mSizeRootOfTwo*mSizeInverseVelocityY);
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

				// Entering a free cell releases the old cell and claims the new one before moving.
				if (mIntPosition == 0) { 
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance --;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					} else {
						// If another unit holds the cell about 0.83 cells ahead, the body waits,
						// unless that cell is the final destination, where the leg simply ends.
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == (mFinalPositionX) & mPositionFarY == (mFinalPositionY)) {	
								NewVelocityOrStop();
							} else {

								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0 ) {

							if (mPositionFarX == (mFinalPositionX) & mPositionFarY == (mFinalPositionY)) {	
								NewVelocityOrStop();
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}

						}

					}
				} else if (mIntPosition == mSerialNumberOfUnit) {
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance --;
					if (mIntDistance == 0) {
						NewVelocityOrStop();

					} else {
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {		
							if (mPositionFarX == (mFinalPositionX) & mPositionFarY == (mFinalPositionY)) {	
								NewVelocityOrStop();

							} else {

								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0 ) {
							if (mPositionFarX == (mFinalPositionX) & mPositionFarY == (mFinalPositionY)) {	
								NewVelocityOrStop();
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				} else if (mIntPosition > 0) { 

					if (mPositionNewX == (mFinalPositionX) & mPositionNewY == (mFinalPositionY)) {
						NewVelocityOrStop();

					} else {
						mWaitIndicator = true;
					}
				} else { 
					if (mPositionNewX == (mFinalPositionX) & mPositionNewY == (mFinalPositionY)) {
						NewVelocityOrStop();
					} else {
						Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
					}
				}
			} else {
				// While waiting, the blocker is rechecked every 20 ticks. mPositionOldX/Y still
				// hold the cell from the last moving tick.
				mWaitCounter ++;
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					mPositionFarX = (int) (mSizeInverseX0 +  mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY = (int) (mSizeInverseY0 +  mSizeRootOfTwo*mSizeInverseVelocityY);

					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
						// An idle blocker, neither moving nor turning, is routed around at once. A
						// busy one is waited on again, and after 8 more checks, about 160 ticks,
						// the body reroutes anyway. Step resets the check count whenever it moves.
						if( !mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						} else {
							mWaitIndicator = true;
							mWaitIndicatorCounter ++;
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;

								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

							}
						}
					} else {


						mPositionNewX = (int) ((mX0+mVelocityX)/mSize); 
						mPositionNewY = (int) ((mY0+mVelocityY)/mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
							if( !mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {

								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

							} else {

								mWaitIndicator = true;
								mWaitIndicatorCounter ++;
								if (mWaitIndicatorCounter >= 8) {
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

								}
							}
						}
					}
				}
			}
			// During a war approach, the target is re-aimed every 200 moving ticks so a moving
			// enemy is followed.
			if (mGoToWarIndicator) {
				mGoToWarWaitCounter ++;
				if (mGoToWarWaitCounter >= 200 ) {
					mGoToWarWaitCounter = 0;
					GoToWar(mEnemyObject);
				}
			}
		} catch (Exception E) {

		}
	}


	/**
	 * Each coordinate is snapped to its cell centre. For example, with mSize 10, X 37 becomes
	 * (3+0.5)*10 = 35. The first leg heads to X1,Y1; the final cell is taken from the second
	 * point.
	 */
	@Override
	public void GoTo (float X1, float Y1, float X2, float Y2) {

		mVelocity = mVelocityStatic;

		X1 = ((int)(X1/mSize) + 0.5f)*mSize;
		Y1 = ((int)(Y1/mSize) + 0.5f)*mSize;

		X2= ((int)(X2/mSize) + 0.5f)*mSize;
		Y2 = ((int)(Y2/mSize) + 0.5f)*mSize;
		mXEnd = X2;
		mYEnd = Y2;
		mFinalPositionX = (int) (mXEnd /mSize);
		mFinalPositionY = (int) (mYEnd/mSize);
		mX[0] = X1;
		mY[0] = Y1;
		mX[1] = X2;
		mY[1] = Y2;
		mDistance = Constants.SqrtLite((X1 - mX0)*(X1 - mX0) + (Y1 - mY0)*(Y1 - mY0));
		mSizeInverseVelocityX = (X1 - mX0)/mDistance;
		mSizeInverseVelocityY = (Y1 - mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int) (mDistance /mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 1;
		mGoToIndicator=false;
		// War flags are cleared here, so GoToWar must set mGoToWarIndicator after calling GoTo.
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
	}
	/**
	 * Three-waypoint form of the path above; mNumberOfGoTo 2 means NewVelocityOrStop loads two
	 * further legs.
	 */
	@Override
	public void GoTo (float X1, float Y1, float X2, float Y2,float X3, float Y3) {

		mVelocity = mVelocityStatic;

		X1 = ((int)(X1/mSize) + 0.5f)*mSize;
		Y1 = ((int)(Y1/mSize) + 0.5f)*mSize;

		X2 = ((int)(X2/mSize) + 0.5f)*mSize;
		Y2 = ((int)(Y2/mSize) + 0.5f)*mSize;

		X3 = ((int)(X3/mSize) + 0.5f)*mSize;
		Y3 = ((int)(Y3/mSize) + 0.5f)*mSize;

		mXEnd = X3;
		mYEnd = Y3;
		mFinalPositionX = (int) (mXEnd /mSize);
		mFinalPositionY = (int) (mYEnd /mSize);
		mX[0] = X1;
		mY[0] = Y1;
		mX[1] = X2;
		mY[1] = Y2;	
		mX[2] = X3;
		mY[2] = Y3;	
		mDistance = Constants.SqrtLite((X1 - mX0)*(X1 - mX0) + (Y1 - mY0)*(Y1 - mY0));
		mSizeInverseVelocityX = (X1 - mX0)/mDistance;
		mSizeInverseVelocityY = (Y1 - mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int) (mDistance /mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		mGoToIndicator=false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
	}

	/**
	 * Alternates between two shot sounds. A sound plays only while the shared flag
	 * mMusicProtocol19 is set, and playing clears it. The alternation toggles even when nothing
	 * plays.
	 */
	@Override
	public void CreateSound () {
		if (mItIsSoundOne) {
			if (Constants.mMusicProtocol19) {
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_HELLFIRE_ONE, Constants.mVolumeShotMega, 3);
				Constants.mMusicProtocol19 = false;	
			}
			mItIsSoundOne = false;
		} else {

			if (Constants.mMusicProtocol19) {
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_HELLFIRE_TWO, Constants.mVolumeShotMega, 3);
				Constants.mMusicProtocol19 = false;	
			}
			mItIsSoundOne = true;
		}		
	}
	@Override
	public void GoTo(float X, float Y) {
		// In allocation mode, the target is handed to a new Allocation instead of moving directly.
		if (Constants.mItIsUnitsAllocation) {
			new Allocation (X, Y, mSize, this);
		} else {

			mVelocity = mVelocityStatic;
			X = ((int)(X/mSize) + 0.5f)*mSize;
			Y = ((int)(Y/mSize) + 0.5f)*mSize;
			mXEnd = X;
			mYEnd = Y;
			mFinalPositionX = (int) (mXEnd /mSize);
			mFinalPositionY = (int) (mYEnd/mSize);
			mX[0] = X;
			mY[0] = Y;
			mDistance = Constants.SqrtLite((X - mX0)*(X - mX0) + (Y - mY0)*(Y - mY0));
			mSizeInverseVelocityX = (X - mX0)/mDistance;
			mSizeInverseVelocityY = (Y - mY0)/mDistance;
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			mIntDistance = (int) (mDistance /mVelocity) + 10;
			mGoToCounter = 0;
			// A single leg, so the first NewVelocityOrStop call stops the body.
			mNumberOfGoTo = 0;
			mGoToIndicator=false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
		}
	}

	@Override
	public void War(GameObject mEnemyObject) {
	}
	@Override
	public void GoToWar (GameObject mEnemyObject) {
		// In allocation mode, only the target and war flag are recorded.
		if (Constants.mItIsUnitsAllocation) {
			mWarIndicator = true;
			this.mEnemyObject = mEnemyObject;
		} else {
			// The enemy position is snapped through the per-cell coordinate tables.
			mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0/mSize)];
			this.mEnemyObject = mEnemyObject;
			mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
			mVectorToEnemyNormX = (mEnemyX - mX0)/(mDistanceToEnemy);
			mVectorToEnemyNormY = (mEnemyY - mY0)/(mDistanceToEnemy);
			// When out of range, the body drives to a point 0.8 of range short of the enemy. For
			// example, with range 480 and distance 800, it moves 416 toward the enemy and ends 384
			// away.
			if( mDistanceToEnemy > mRangeOfCannon) {
				GoTo (mX0 + (mDistanceToEnemy - 0.8f*mRangeOfCannon)*mVectorToEnemyNormX,mY0 + (mDistanceToEnemy - 0.8f*mRangeOfCannon)*mVectorToEnemyNormY);
				mGoToWarIndicator = true;
				mWarIndicator = false;
			} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		}
	}

	/**
	 * Hands the stored enemy to the turret and leaves all movement and war states, so this runs
	 * once per war order.
	 */
	@Override
	public void War() {
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		mTankTurret.War(mEnemyObject);
	}
	/**
	 * Turns one degree per tick. A difference within ±180 turns toward the target directly;
	 * otherwise it turns the other way round. For example, from 350 to 10 the difference is -340,
	 * so the angle climbs 351 to 359, wraps to 0, and stops at 10. On arrival, next action 1
	 * starts Step and 2 starts War.
	 */
	public void RotateStep () {
		mIntAngle = mAngleEnd - mAngle;
		if(mIntAngle <= 180 & mIntAngle >= -180) {
			if(mIntAngle > 0) {
				mAngle ++;
			} else {
				mAngle --;
			}

		} else {           			
			if(mIntAngle > 0) {
				mAngle --;
			} else {
				mAngle ++;									
			}			
		}

		if(mAngle < 0) {
			mAngle += 360;
		}
		if(mAngle > 359) {
			mAngle -= 360;
		}
		if (mAngleEnd == mAngle) {
			if (mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction == 1) {
				mRotateIndicator = false;
				mGoToIndicator = true;
			}
			if (mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}


	/**
	 * 1 - vectorX runs from 0 to 2 for a unit vector, so the index covers 0 to 2*mArcConst.
	 * mArcCos12 serves y ≥ 0 and mArcCos34 serves y < 0.
	 */
	private int getAngleBetweenOxAndVector(float vectorX, float vectorY) {

		if (vectorY >= 0) {
			return Constants.mArcCos12[(Math.round (Constants.mArcConst*(1 - vectorX)))];
		} else {
			return Constants.mArcCos34[(Math.round (Constants.mArcConst*(1 - vectorX)))];
		}
	}

	/**
	 * Only records the goal; RotateStep does the turning on later ticks.
	 */
	@Override
	public void Rotate(int mAngleEnd,int mNumberOfNextAction) {
		this.mAngleEnd = mAngleEnd;
		this.mNumberOfNextAction = mNumberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die() {		
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);		
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	/**
	 * Alpha drops 0.03 per tick, from 1 to about 0.04 after 32 ticks. The opposing side's hit
	 * counter is then credited with the base wounds. Revival is tried twice, and Die runs only if
	 * both attempts return false.
	 */
	@Override
	public void ItIsDying() {
		mAlpha -= 0.03f;
		if ( mAlpha <= 0.05 ) {
			if (mItIsPlayer) {
				Constants.mHitAICounter += mWoundsSave;
			} else {
				Constants.mHitPlayersCounter += mWoundsSave;
			}
			if (!Revival()) {
				if(!Revival()) {
					Die();
				}
			}
		}
	}

	@Override
	public void ChangeWounds (int deltaWounds) {
		// Damage is scaled by the save factor. For example, -100 with save 0.45 removes 45 wounds.
		mWounds += mSave*deltaWounds;
		if (mWounds <= 0) {
			mIsAlive = false;
			// Frees the body's cell and kills the turret in the same step.
			Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)] = 0;
			mTankTurret.mIsAlive = false;
		}
	}

	/**
	 * Every mRecoveryInt ticks, the saved stats are restored. If the cell under the body no longer
	 * holds its serial, a -1000000 wound change kills it.
	 */
	private void Recovery () {
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave; 
			mSave = mSaveSave; 
			mVelocityStatic = mVelocityStaticSave; 
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int) (mX0/mSize);
			mPositionOldY = (int) (mY0/mSize);
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				ChangeWounds(-1000000);
			}
		} else {
			mRecoveryIntCounter ++;
		}
	}

	@Override
	public void DoIt () {
		// Nothing runs while unit allocation is active. Step runs before RotateStep within a tick.
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive == true) { 
				if (mGoToIndicator == true) {
					Step();
				}
				if (mRotateIndicator== true) {
					RotateStep();
				}
				if (mWarIndicator == true) {
					War();
				}
				Recovery();
				Experience();
			} else {
				ItIsDying();		
			}

		}
	}

}
