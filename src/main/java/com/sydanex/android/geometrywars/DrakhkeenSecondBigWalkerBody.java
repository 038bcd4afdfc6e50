/*
 * Runs a large walker that holds a 3x3 block of cells in the shared Constants.mPosition grid and
 * moves straight along Y, up for the player and down for the AI. The constructor sets stats from
 * the improvement flag, claims the grid block (shifted one column for some map 10 spawns) and
 * passes itself to its four feet through AddTurret. Each DoIt call moves the body with Step, fires
 * through the main turret when GoToWar has set mWarIndicator, and restores stats with Recovery.
 * Once ChangeWounds drops wounds to zero, DoIt switches to ItIsDying, which fades the body and
 * then removes it and its feet.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSecondBigWalkerBody extends GameObject {

	private int 		mIntLeftPositionX;
	private int 		mIntCenterPositionX;
	private int 		mIntRightPositionX;
	
	private GameObject 	mDroneFootZero;
	private GameObject 	mDroneFootOne;
	private GameObject 	mDroneFootTwo;
	private GameObject 	mDroneFootThree;
	
	private int			mIntNextLeftPosition;
	private int			mIntNextRightPosition;
	private int			mIntNextTopPosition;
	
	private int			mIntNextPositionY;
	
	private float 		mSizeConst;
	private float 		mVelocityConst;
	
	private GameObject	mMiniTurretOne;
	private GameObject	mMiniTurretTwo;
	private int			mAddTurretCounter = 0;
	
	private float 		mDistanceToEnemy;
	
	DrakhkeenSecondBigWalkerBody(float spawnX, float spawnY, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, 
						   int squadNumber, boolean itIsPlayer, GameObject droneFootZero, GameObject droneFootOne,
						   GameObject droneFootTwo, GameObject droneFootThree) {
		
		
		// The AI offset of 128 gives unit number 337 for the player and 465 for the AI, and that
		// number indexes Constants.mUnitIsImproved.
		if(itIsPlayer) {mInterval = 0;} else {mInterval = 128;}
		mUnitNumber = 337 + mInterval;
		
		mVelocityStatic = size / 40f;
		
		// mWoundsSave is the amount added to the other side's hit counter when the walker finishes
		// dying.
		mWoundsSave = 9000f;
		
		mNumberOfUnitsInTheSquad = 1;
		
		// ChangeWounds scales each hit by mSave, so a -1000 hit costs an improved walker 200
		// wounds instead of 250, and the improved walker also starts with more wounds and a longer
		// range.
		if(Constants.mUnitIsImproved[mUnitNumber]) {
			mVelocityStatic = mVelocity = size*13f/1600f;
			mWounds = 11000f;
			mSave = 0.20000005f;
			mRangeOfCannon = 24f*size;
		}
		else {
			mVelocityStatic = mVelocity = size*13f/1600f;
			mWounds = 9000f;
			mSave = 0.25f;
			mRangeOfCannon = 18f*size;
		}
		
		mExperienceLine = 1253;
		
		// On map 10 the walker is moved one cell sideways from certain spawn columns
		if(Constants.mMap==10) {
			
			// The column comes from integer division, for example spawnX 175 with size 10 gives
			// column 17, and that column is moved one cell right.
			int mChangePositionIndicator = ((int)(spawnX/size)==17) ? 1 : 0;
			
			if(mChangePositionIndicator==1) {
				mPositionOldX = (int)(spawnX/size);
				mPositionOldY = (int)(spawnY/size);
				
				
				// The old 3x3 block is cleared first so that cells left behind by the move end up
				// 0, while the overlapping columns are written again with the serial.
				Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
				Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;
				
				spawnX += size;
				
				mPositionOldX = (int)(spawnX/size);
				mPositionOldY = (int)(spawnY/size);
				
				Constants.mPosition[mPositionOldX][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX][mPositionOldY + 1] = serialNumberOfUnit;
			}
			
			// Columns 46 and 24 move one cell left. This test runs after the first shift, so a
			// walker moved from 17 to 18 is not moved again.
			mChangePositionIndicator = (((int)(spawnX/size)==46) | ((int)(spawnX/size)==24)) ? 1 : 0;
			
			if(mChangePositionIndicator==1) {
				
				mPositionOldX = (int)(spawnX/size);
				mPositionOldY = (int)(spawnY/size);
				
				Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
				Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;
				
				spawnX -= size;
				
				mPositionOldX = (int)(spawnX/size);
				mPositionOldY = (int)(spawnY/size);
				
				Constants.mPosition[mPositionOldX][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = serialNumberOfUnit;
				Constants.mPosition[mPositionOldX][mPositionOldY + 1] = serialNumberOfUnit;
			}
		}
		
		// The stored position is the shifted one, so later grid lookups use the adjusted column.
		mX0 = spawnX;
		mY0 = spawnY;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1f;
		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;
		
		mDroneFootZero = droneFootZero;
		mDroneFootOne = droneFootOne;
		mDroneFootTwo = droneFootTwo;
		mDroneFootThree = droneFootThree;
		// Each foot receives this body through its AddTurret.
		mDroneFootZero.AddTurret(this);
		mDroneFootOne.AddTurret(this);
		mDroneFootTwo.AddTurret(this);
		mDroneFootThree.AddTurret(this);
		
		// These copies are the baseline values that Recovery restores.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		
		// Recovery periods are taken round robin from a shared 50-entry table, and the counter
		// wraps back to 0 after index 49.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		
		Constants.mRandomIntForRecoveryCounter++; Constants.mRandomIntForRecoveryCounter %= 50;
		
		mItIsTankBodyIndicator = true;
		
		// These are the three columns of the walker's footprint, for example size 10 and spawnX
		// 180 give 17, 18 and 19. They stay fixed while Step moves the walker along Y and are
		// recomputed only in GoTo.
		mIntLeftPositionX = (int)((spawnX - size)/size);
		mIntCenterPositionX = (int)(spawnX/size);
		mIntRightPositionX = (int)((spawnX + size)/size);
		
		// mSizeConst is 5/3 of a cell, the distance ahead of the centre that Step probes.
		// mVelocityConst is one cell plus one step, for example size 30 gives 30 + 0.24375.
		mSizeConst = size + 2*size/3;
		mVelocityConst = mVelocity + size;
	}
	

	@Override
	public void GoTo(float x, float y) {
		// GoTo acts only during the allocation phase. The footprint columns are recomputed from
		// mX0 after the Allocation call, so Step reads the right columns later.
		if(Constants.mItIsUnitsAllocation) {
			new Allocation(x, y, mSize, this);
			
			mIntLeftPositionX = (int)((mX0 - mSize)/mSize);
			mIntCenterPositionX = (int)(mX0/mSize);
			mIntRightPositionX = (int)((mX0 + mSize)/mSize);
		}
	}
	
	@Override
	public void CreateSound() {
		// The shared flag is cleared after the sound plays, so later calls stay silent until the
		// flag is set true again.
		if(Constants.mMusicProtocol25) {
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_BIG_WALKER, Constants.mVolumeShotMedium, 3);
			Constants.mMusicProtocol25 = false;
		}
	}
	
	@Override
	public void AddTurret(GameObject miniTurret) {
		// The order of registration matters: the first two become mini turrets and the third
		// becomes mTankTurret, which War uses. Calls after the third only increase the counter.
		if(mAddTurretCounter==0) {mMiniTurretOne = miniTurret;}
		if(mAddTurretCounter==1) {mMiniTurretTwo = miniTurret;}
		if(mAddTurretCounter==2) {mTankTurret = miniTurret;}
		
		mAddTurretCounter++;
	}
	
	@Override
	public void GoTo(float x0, float y0, float x, float y) {}

	@Override
	public void GoTo(float x0, float y0, float x1, float y1, float x, float y) {}
	
	private void CommandToFootsGoTo(boolean gotoFlag) {
		mDroneFootZero.mIsMonsterGoTo = gotoFlag;
		mDroneFootOne.mIsMonsterGoTo = gotoFlag;
		mDroneFootTwo.mIsMonsterGoTo = gotoFlag;
		mDroneFootThree.mIsMonsterGoTo = gotoFlag;
	}
	
	// Moves the walker one step along Y if the three cells ahead are free or already its own
	private void Step() {
		// Any exception, such as an index past the grid edge, is swallowed and that frame's step
		// is skipped.
		try {
			if(mItIsPlayer) {
				// The walker may move if all three cells in the probe row are free, or if the
				// centre cell already holds its own serial. The non-short-circuit & and | read all
				// the values.
				mIntNextPositionY = (int)((mY0 + mSizeConst)/mSize);
				mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
				mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
				mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];
				
				if((mIntNextLeftPosition==0 & mIntNextTopPosition==0 & mIntNextRightPosition==0) |
				   (mIntNextTopPosition==mSerialNumberOfUnit)) {
					
					// The target row lies one cell plus one step ahead. With size 30 and mY0 330,
					// (360.24)/30 gives row 12. If that row is free it is claimed and row 9 is
					// freed, which leaves rows 10 to 12 around the new centre row 11.
					mIntNextPositionY = (int)((mY0 + mVelocityConst)/mSize);
					mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
					
					if(mIntNextTopPosition==0) {
						Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
						Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
						Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
						
						
						mIntNextPositionY = mIntNextPositionY - 3;
						Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
						Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
						Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;		
					}
					
					// The move happens whenever the probe passed, even when no new row was
					// claimed.
					mY0 += mVelocity;
					CommandToFootsGoTo(true);
				}
			}
			else {
				// The AI walker mirrors the player branch toward smaller Y.
				mIntNextPositionY = (int)((mY0 - mSizeConst)/mSize);
				mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
				mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
				mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];
					
				if((mIntNextLeftPosition==0 & mIntNextTopPosition==0 & mIntNextRightPosition==0) |
				   (mIntNextTopPosition==mSerialNumberOfUnit)) {
						
					mIntNextPositionY = (int)((mY0 - mVelocityConst)/mSize);
					mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
						
					if(mIntNextTopPosition==0) {
						Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
						Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
						Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
							
							
						// The row three cells behind the claimed one is the trailing row of the
						// old block.
						mIntNextPositionY = mIntNextPositionY + 3;
						Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
						Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
						Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;		
					}
						
					mY0 -= mVelocity;
					CommandToFootsGoTo(true);
				}
			}
			
		}
		catch(Exception e) {}
	}
	
	public void RotateStep() {
		
	}

	@Override
	public void Rotate(int angle, int direction) {
		
	}

	@Override
	public void GoToWar(GameObject enemyObject) {
		
		if(!Constants.mItIsUnitsAllocation) {
			// The enemy position is snapped to the centre coordinate of its grid cell through
			// per-cell lookup tables.
			mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
			
			mEnemyObject = enemyObject;
			mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
			
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
			
			mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
			
			// Out of range sets the approach flag, and in range sets mWarIndicator, which DoIt
			// acts on by calling War.
			if(mDistanceToEnemy>mRangeOfCannon) {
				mGoToWarIndicator = true;
				mWarIndicator = false;
			}
			else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		}
		else {
			// During allocation no distance check is made and the walker is marked for war
			// straight away.
			mWarIndicator = true;
			mEnemyObject = enemyObject;
		}
	}
	
	private int getAngleBetweenOxAndVector(float sin, float cos) {
		
		int angle;
		
		if(cos>=0) { 
			// The arc-cos table is chosen by the sign of cos and indexed by round((1 - sin) *
			// mArcConst). For example, sin 1 gives index 0.
			angle = Constants.mArcCos12[Math.round((1-sin)*Constants.mArcConst)];
		}
		else {
			angle = Constants.mArcCos34[Math.round((1-sin)*Constants.mArcConst)];
		}
		
		return angle;
	}
	
	@Override
	public void War() {
		// War clears both flags, so after one GoToWar call the body fires only once. Firing is
		// passed to the third registered turret.
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		mTankTurret.War(mEnemyObject);
	}

	@Override
	public void War(GameObject enemyObject) {}
	
	@Override
	public void Die() {
		
		// The unit is removed from both the map and its squad by serial number.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		
		// Alpha drops by 0.03 on each call, so starting from 1 it takes about 32 calls to reach
		// 0.05.
		mAlpha -=0.03f;
		
		if(mAlpha<=0.05) {
			
			// The opposing side's hit counter is credited with the full base wounds.
			if(mItIsPlayer) {Constants.mHitAICounter +=mWoundsSave;}
			else {Constants.mHitPlayersCounter +=mWoundsSave;}
			
			mDroneFootZero.Die();
			mDroneFootOne.Die();
			mDroneFootTwo.Die();
			mDroneFootThree.Die();
			
			mDroneFootZero = null;
			mDroneFootOne = null;
			mDroneFootTwo = null;
			mDroneFootThree = null;
			
			Die();
		}
	}
	
	private void Recovery() {
		
		if(mRecoveryIntCounter>=mRecoveryInt) { 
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

	@Override
	public void ChangeWounds(int plus) {
		
		// plus is negative for damage and is scaled by mSave, for example -1000 * 0.25 lowers
		// wounds by 250.
		mWounds = mWounds + mSave*plus;
		
		if(mWounds<=0) {
			mIsAlive = false;
			
			// The 3x3 block around the current centre cell is cleared so other units can move into
			// it.
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
			
			Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize) + 1] = 0;
			Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize)] = 0;
			Constants.mPosition[(int)(mX0/mSize) + 1][(int)(mY0/mSize) - 1] = 0;
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize) - 1] = 0;
			Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize) - 1] = 0;
			Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize)] = 0;
			Constants.mPosition[(int)(mX0/mSize) - 1][(int)(mY0/mSize) + 1] = 0;
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize) + 1] = 0;
			
			// All three registered turrets are marked dead together with the body.
			mTankTurret.mIsAlive = false;
			mMiniTurretOne.mIsAlive = false;
			mMiniTurretTwo.mIsAlive = false;
		}
	}

	@Override
	public void DoIt() {
		
		// Nothing runs during the allocation phase.
		if(!Constants.mItIsUnitsAllocation) {
			if(mIsAlive) {
				mDroneFootZero.mAlpha = 1f;
				mDroneFootOne.mAlpha = 1f;
				mDroneFootTwo.mAlpha = 1f;
				mDroneFootThree.mAlpha = 1f;
				
				// Velocity is reset to the saved baseline on every call.
				mVelocity = mVelocityStatic = mVelocityStaticSave;
				
				// The player walker steps only when it is not stopped and the distance thread's
				// attack flag is set, while the AI walker tries to step on every call.
				if(mItIsPlayer) {if(!mStopIndex & mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {Step();}}
				else {Step();}
					
				if(mWarIndicator) {War();}
				
				Recovery();
				
				// The experience counter is reset just before Experience runs.
				mExperienceCounter = 0;
				
				Experience();
				
			}
			else {ItIsDying();}
		}
	}

}
