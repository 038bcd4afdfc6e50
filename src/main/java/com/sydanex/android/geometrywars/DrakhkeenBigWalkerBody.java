/*
 * Runs a walking unit with four feet that occupies a 3x3 block of cells, tagged with its serial
 * number, in the shared grid Constants.mPosition and moves straight along the Y axis. The
 * constructor sets the stats, may shift that block one column on map 10, and passes the body to
 * each of its four foot objects; three turrets then attach in order through AddTurret. On each
 * tick, DoIt advances the body with Step when the cells ahead are free, flags the feet to move,
 * passes the enemy to the main turret when in range, and restores buffed or debuffed stats through
 * Recovery. Once ChangeWounds drops wounds to zero, the block is cleared and the turrets are
 * marked dead, and later ticks fade the body out and remove it along with its feet.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigWalkerBody extends GameObject
{
      
    private float mDistanceToEnemy;
    private GameObject mMiniTurretOne;
    private GameObject mMiniTurretTwo;
    /**
     * Counts AddTurret calls; the count picks which turret slot the next call fills.
     */
    private int mAddTurretCounter = 0;
    /**
     * The four feet are given to the constructor, told to walk through mIsMonsterGoTo, and killed
     * when the body finishes dying.
     */
    private GameObject mDroneFootZero;
    private GameObject mDroneFootOne;
    private GameObject mDroneFootTwo;
    private GameObject mDroneFootThree;
    /**
     * Look-ahead distance used to pick the row that Step claims: one cell plus one move.
     */
    private float mVelocityConst;
    /**
     * Look-ahead distance used to test for blockers: one and two-thirds cells, so the row just
     * past the footprint edge is checked.
     */
    private float mSizeConst;
    /**
     * Grid contents of the left, centre and right cells in the row ahead, as last read by Step.
     */
    private int mIntNextLeftPosition;
    private int mIntNextTopPosition;
    private int mIntNextRightPosition;
    /**
     * The three columns of the footprint, taken from mX0 in the constructor and in GoTo; Step
     * never changes them because the body only moves along Y.
     */
    private int mIntLeftPositionX;
    private int mIntCenterPositionX;
    private int mIntRightPositionX;
    private int mIntNextPositionY;
    
    DrakhkeenBigWalkerBody(float mX, float mY, int AngleMy, float mSize, int mSerialNumberOfUnit,
    		PlayingOnAMap mPlayingOnAMap, int mSquadNumber, boolean mItIsPlayer,
    		GameObject mDroneFootZero, GameObject mDroneFootOne,
    		GameObject mDroneFootTwo, GameObject mDroneFootThree)
    {
    	// Player units use unit number 332 and the others use 460; this index selects the
    	// improvement flag in Constants.mUnitIsImproved.
    	if (mItIsPlayer)
    	{
    		mInterval = 0;
    	} else {
    		mInterval = 128;
    	}
    	this.mUnitNumber = 332 + mInterval;
    	this.mVelocityStatic = mSize/40;
    	this.mWoundsSave = 9000f;
    	this.mNumberOfUnitsInTheSquad = 1;
		// Improvement raises wounds from 9000 to 11000 and lowers mSave from 0.25 to about 0.2;
		// speed and cannon range are the same in both branches.
		if(Constants.mUnitIsImproved[mUnitNumber]){
			this.mWounds = 11000;
			this.mSave = 0.20000005f;
			// With mSize 40, the speed is 13*40/1600 = 0.325 per Step and the cannon range is
			// 3200.
			this.mVelocity = 13*mSize/1600;
			this.mVelocityStatic = mVelocity;
			this.mRangeOfCannon = 80*mSize;
		} else {
			this.mWounds = 9000;
			this.mSave = 0.25f;
			this.mVelocity = 13*mSize/1600;
			this.mVelocityStatic = mVelocity;
			this.mRangeOfCannon = 80*mSize;
		}
        this.mExperienceLine = 1253;
        
        // On map 10, a unit spawned in column 17, 24 or 46 has its 3x3 block cleared and rewritten
        // one column over before mX is stored. Both tests use the original column, so at most one
        // shift applies.
        if (Constants.mMap == 10)
        {	
        	int mPosX = (int) (mX/mSize);
        	if (mPosX == 17)
        	{
        		mPositionOldX = mPosX;
        		int mPositionY = (int) (mY/mSize);
        		mPositionOldY = mPositionY;
            	Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY+1] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY+1] = 0;
            	Constants.mPosition[mPositionOldX][mPositionOldY+1] = 0;
            	
            	// With mSize 40 and mX 700, the column is 17: columns 16-18 are cleared, mX
            	// becomes 740, and the serial is written into columns 17-19.
            	mX += mSize;
        		mPositionOldX = (int) (mX/mSize);
        		mPositionOldY = mPositionY;
            	Constants.mPosition[mPositionOldX][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY+1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY+1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX][mPositionOldY+1] = mSerialNumberOfUnit;
        	}
        	// Columns 24 and 46 shift the block one column to the left instead.
        	if ((mPosX == 46)|(mPosX == 24))
        	{
        		mPositionOldX = mPosX;
        		int mPositionY = (int) (mY/mSize);
        		mPositionOldY = mPositionY;
            	Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY+1] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY-1] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY] = 0;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY+1] = 0;
            	Constants.mPosition[mPositionOldX][mPositionOldY+1] = 0;
            	
            	mX -= mSize;
        		mPositionOldX = (int) (mX/mSize);
        		mPositionOldY = mPositionY;
            	Constants.mPosition[mPositionOldX][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY+1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX+1][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY-1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX-1][mPositionOldY+1] = mSerialNumberOfUnit;
            	Constants.mPosition[mPositionOldX][mPositionOldY+1] = mSerialNumberOfUnit;
        	}
        }
        
        this.mX0 = mX;
        this.mY0 = mY;
        this.mAngle = AngleMy;
        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mAlpha = 1.0f;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mSquadNumber = mSquadNumber;
        this.mItIsPlayer = mItIsPlayer;
        this.mDroneFootZero = mDroneFootZero;
        this.mDroneFootOne = mDroneFootOne;
        this.mDroneFootTwo = mDroneFootTwo;
        this.mDroneFootThree = mDroneFootThree;
        // All four feet must be non-null, because each one is handed this body here and used again
        // in CommandToFootsGoTo and DoIt.
        mDroneFootZero.AddTurret(this);
        mDroneFootOne.AddTurret(this);
        mDroneFootTwo.AddTurret(this);
        mDroneFootThree.AddTurret(this);
        // Baseline values that Recovery copies back after effects change them.
        this.mCriticalHitSave = mCriticalHit;
        this.mSaveSave = mSave;
        this.mVelocityStaticSave = mVelocityStatic;
        this.mRangeOfCannonSave = mRangeOfCannon; 
        // Recovery delays are drawn in turn from a 50-entry table; the counter wraps from 49 back
        // to 0.
        this.mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter + 1;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        this.mItIsTankBodyIndicator = true;
        // Casts truncate, so with mSize 40 and mX0 740 the columns are 17, 18 and 19.
        this.mIntLeftPositionX = (int) ((mX0-mSize)/mSize);
        this.mIntCenterPositionX = (int) (mX0/mSize);
        this.mIntRightPositionX = (int) ((mX0+mSize)/mSize);
        // With mSize 40, mSizeConst is 66.67 and mVelocityConst is 40.325.
        this.mSizeConst = mSize+mSize*2/3;
        this.mVelocityConst = mVelocity+mSize;
    }
    
	@Override
	public void AddTurret(GameObject mMiniTurret)
	{
		// The first call fills mMiniTurretOne, the second mMiniTurretTwo and the third
		// mTankTurret; later calls only increase the count. War and ChangeWounds need all three
		// slots filled.
		if (mAddTurretCounter == 0)
		{
			this.mMiniTurretOne = mMiniTurret;
		}
		if (mAddTurretCounter == 1)
		{
			this.mMiniTurretTwo = mMiniTurret;
		}
		if (mAddTurretCounter == 2)
		{
			this.mTankTurret = mMiniTurret;
		}
		mAddTurretCounter++;
	}
    
	/**
	 * Sets the same walk flag on all four feet so they move together with the body.
	 */
	private void CommandToFootsGoTo(boolean mIsMonsterGoTo)
	{
		this.mDroneFootZero.mIsMonsterGoTo = mIsMonsterGoTo;
		this.mDroneFootOne.mIsMonsterGoTo = mIsMonsterGoTo;
		this.mDroneFootTwo.mIsMonsterGoTo = mIsMonsterGoTo;
		this.mDroneFootThree.mIsMonsterGoTo = mIsMonsterGoTo;
	}
	
	private void Step()
	{
		// Any exception, such as a row index outside the grid, ends the step silently; an
		// exception thrown before mY0 changes leaves the body where it is for this tick.
		try {
			if (mItIsPlayer)
			{
				// Player units move toward larger Y. With mSize 40 and mY0 400, the test row is
				// (int)(466.67/40) = 11, just beyond the block's rows 9-11.
				mIntNextPositionY = (int) ((mY0+mSizeConst)/mSize);
	        	mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
	        	mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
	        	mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];
			    // The body may move when all three cells in the test row are empty, or when the
			    // centre cell already holds its own serial from an earlier claim.
			    if (((mIntNextLeftPosition == 0)&(mIntNextTopPosition == 0)&(mIntNextRightPosition == 0))|(mIntNextTopPosition == mSerialNumberOfUnit))
			    {
			    	// The claimed row uses one cell plus one move: (int)(440.325/40) = 11 in the
			    	// example. Claiming happens only when its centre cell is still empty.
			    	mIntNextPositionY = (int) ((mY0+mVelocityConst)/mSize);
			    	mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
			    	if (mIntNextTopPosition == 0)
				    {
			    		Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		// The row three behind the claimed row is freed, so the block stays three
			    		// rows tall; in the example, row 8 is cleared after row 11 is claimed.
			    		mIntNextPositionY = mIntNextPositionY-3;
			    		Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
			    		Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
			    		Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
			    	}
			        mY0 = (mY0 + mVelocity);
			        CommandToFootsGoTo(true);
			    }
			} else {
				// Other units mirror the player logic toward smaller Y, so the claimed row is
				// ahead below and the freed row is three above it.
				mIntNextPositionY = (int) ((mY0-mSizeConst)/mSize);
	        	mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
	        	mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
	        	mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];
			    if (((mIntNextLeftPosition == 0)&(mIntNextTopPosition == 0)&(mIntNextRightPosition == 0))|(mIntNextTopPosition == mSerialNumberOfUnit))
			    {
			    	mIntNextPositionY = (int) ((mY0-mVelocityConst)/mSize);
			    	mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
			    	if (mIntNextTopPosition == 0)
				    {
			    		Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
			    		mIntNextPositionY = mIntNextPositionY+3;
			    		Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
			    		Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
			    		Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
			    	}
			        mY0 = (mY0 - mVelocity);
			        CommandToFootsGoTo(true);
			    }
			}
			
		} catch (Exception e) {}
	}

	@Override
	public void GoTo(float mX, float mY, float EnemyX, float EnemyY) 
	{}

	@Override
	public void GoTo(float f, float f1, float f2, float f3, float f4, float f5) 
	{}

	@Override
	public void GoTo(float mX, float mY) 
	{
		// Only works during the unit-placement phase. The columns are recomputed from mX0 after
		// the Allocation object is built, so Step reads columns that match the current mX0.
		if (Constants.mItIsUnitsAllocation)
		{
			new Allocation(mX, mY, mSize, this);
			this.mIntLeftPositionX = (int) ((mX0-mSize)/mSize);
	        this.mIntCenterPositionX = (int) (mX0/mSize);
	        this.mIntRightPositionX = (int) ((mX0+mSize)/mSize);
		}
	}

	@Override
	public void GoToWar(GameObject mEnemyObject) 
	{
		// Outside placement, the enemy position is snapped to the coordinate of the grid cell it
		// sits in before the distance is measured.
		if (!Constants.mItIsUnitsAllocation)
		{
			this.mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0/mSize)];
			this.mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0/mSize)];
			this.mEnemyObject = mEnemyObject;
			this.mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
			
			this.mDistanceToEnemy = Constants.SqrtLite(((mEnemyX-mX0)*(mEnemyX-mX0))+((mEnemyY-mY0)*(mEnemyY-mY0)));
			
			this.mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
			this.mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
			
			// Beyond mRangeOfCannon the body is flagged to approach; otherwise it is flagged to
			// fight, and DoIt then calls War on the next tick.
			if (mDistanceToEnemy > mRangeOfCannon)
			{
				mGoToWarIndicator = true;
				mWarIndicator = false;
				
			} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		} else {
			// During placement, only the target is stored and the war flag set, with no distance
			// check.
			mWarIndicator = true;
			this.mEnemyObject = mEnemyObject;
		}
	}

	@Override
	public void War(GameObject enemy) 
	{}
	
	public void RotateStep()
	{
		
	}

	@Override
	public void Rotate(int mAngle, int mEnemyX) 
	{
		
	}
	
	private int getAngleBetweenOxAndVector(float XVector, float YVector)
	{
		if (YVector >= 0)
		{
			return (Constants.mArcCos12[Math.round(Constants.mArcConst*(1-XVector))]);
		} else {
			return (Constants.mArcCos34[Math.round(Constants.mArcConst*(1-XVector))]);
		}
	}	
	
	@Override
	public void War() 
	{
		// Clears both movement flags and passes the stored enemy to the main turret, so
		// mTankTurret must already be attached.
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		mTankTurret.War(mEnemyObject);
	}

	@Override
	public void Die() 
	{
		// Removes the unit by serial number from both the map and its squad.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying() 
	{
		// Alpha drops by 0.03 per call, so starting from 1.0 the unit is removed after about 32
		// calls.
		this.mAlpha = this.mAlpha - 0.03f;
		if (this.mAlpha <= 0.05) 
		{
			if (mItIsPlayer)
			{
				// A dying player unit credits its fixed 9000 to the AI hit counter, and a dying AI
				// unit credits the players' counter; improvement does not change this amount.
				Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave); 
			} else {
				Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
			}
			
			// The feet are killed first and then their references are nulled, so the body no
			// longer reaches them.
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

	@Override
	public void ChangeWounds(int deltaWounds) 
	{
		// Damage is scaled by mSave. A deltaWounds of -1000 removes 250 wounds, or about 200 when
		// improved.
		mWounds = mWounds + mSave*deltaWounds; 
		// At zero or fewer wounds, the 3x3 block around the cell of the current mX0 and mY0 is
		// freed, and every turret is marked dead.
		if (mWounds <= 0)
		{	
			this.mIsAlive = false;
			
			Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)] = 0;
			Constants.mPosition[(int) (mX0/mSize)+1][(int) (mY0/mSize)+1] = 0;
			Constants.mPosition[(int) (mX0/mSize)+1][(int) (mY0/mSize)] = 0;
			Constants.mPosition[(int) (mX0/mSize)+1][(int) (mY0/mSize)-1] = 0;
			Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)-1] = 0;
			Constants.mPosition[(int) (mX0/mSize)-1][(int) (mY0/mSize)-1] = 0;
			Constants.mPosition[(int) (mX0/mSize)-1][(int) (mY0/mSize)] = 0;
			Constants.mPosition[(int) (mX0/mSize)-1][(int) (mY0/mSize)+1] = 0;
			Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)+1] = 0;
			
			mTankTurret.mIsAlive = false;
			mMiniTurretOne.mIsAlive = false;
			mMiniTurretTwo.mIsAlive = false;
		} 
	}

	@Override
	public void CreateSound()
	{
		// The shared flag is cleared after playing, so later calls do nothing until the flag is
		// true again.
		if(Constants.mMusicProtocol25)
	    {
	    	Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_BIG_WALKER, Constants.mVolumeShotMedium, 3);
	    	Constants.mMusicProtocol25 = false;
	    }
	}
	
	private void Recovery()
    {
    	// The counter counts up to mRecoveryInt and then restores the saved stats. Starting from 0
    	// with mRecoveryInt 5, five calls count up and the sixth restores.
    	if (mRecoveryIntCounter >= mRecoveryInt)
    	{	
    		mCriticalHit = mCriticalHitSave;
    		mSave = mSaveSave;
    		mVelocityStatic = mVelocityStaticSave;
    		mRangeOfCannon = mRangeOfCannonSave; 
    		mRecoveryIntCounter = 0;
    	} else {
    		mRecoveryIntCounter = mRecoveryIntCounter+1;
    	}
    }
	
	@Override
	public void DoIt() 
	{
		// Nothing happens while units are being placed.
		if (!Constants.mItIsUnitsAllocation)
		{
			if (mIsAlive == true)
			{	
				mDroneFootZero.mAlpha = 1.0f;
				mDroneFootOne.mAlpha = 1.0f;
				mDroneFootTwo.mAlpha = 1.0f;
				mDroneFootThree.mAlpha = 1.0f;
				// The speed is reset from its saved value on every tick, before Step uses it.
				mVelocity = mVelocityStatic = mVelocityStaticSave;
				if (mItIsPlayer)
				{
					// Player units step only when not stopped and when the distance thread allows
					// the player to attack; other units try to step on every tick.
					if ((!mStopIndex)&mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) 
					{
						Step();
					}
				} else {
					Step();
				}
				if (mWarIndicator == true)
				{
					War();
				}
				Recovery();
				// The experience counter is zeroed just before Experience runs on every live tick.
				mExperienceCounter = 0;
				Experience();
			} else {
				ItIsDying();
			}	
		}
	}
}
