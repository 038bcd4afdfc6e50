/*
 * Animates one of four feet of a large walker, placing and rotating the foot relative to a body
 * object supplied through AddTurret. On each frame DoIt either swings the foot, only repositions
 * it while units are being allocated, or fades it out once the body has died. The swing moves the
 * foot's angle back and forth within 30 degrees of a start angle, going slowly one way and four
 * times faster the other, and advances only when the body has flagged a move in mIsMonsterGoTo.
 * The position is always derived from the body's position and angle, so the foot keeps no motion
 * of its own. AddTurret must run before the first DoIt or War, because both read the body.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigWalkerFoot extends GameObject
{
    /**
     * Absolute angle, in whole degrees, of the foot's anchor point around the body; it indexes the
     * cosine and sine tables.
     */
    private int       mCenterAngle;
    private int       mStartRelativeAngle;
    /**
     * Swing angle of the foot relative to the body's heading; it is kept between
     * mStartRelativeAngle - 30 and mStartRelativeAngle + 30, with small overshoots.
     */
    private int       mRelativeAngle;
    private int       mRelativeDeltaSlowly;
    private int       mRelativeDeltaFast;
    private int       mRelativeDelta;
    /**
     * Fixed offset of the foot's anchor around the body, chosen per foot in AddTurret.
     */
    private int       mDeltaCenterAngle;
    private boolean   mFirstStep                       = true;
    /**
     * Toggled on every Step, so the slow phase of the swing advances only on every other call.
     */
    private boolean   mFootIndicator                   = true;
    /**
     * True while the foot is in its fast phase; a fast phase advances on every Step call.
     */
    private boolean   mFastIndicator;
    private int       mNumberOfFoot;
    private float     mFootDistance;


    DrakhkeenBigWalkerFoot( int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                            boolean itIsPlayer, int numberOfFoot )
    {

        if ( itIsPlayer )
        {
            // The interval shifts the unit number: a player foot gets 334 and an enemy foot gets
            // 462.
            mInterval = 0;
        }
        else
        {
            mInterval = 128;
        }

        mUnitNumber = 334 + mInterval;

        mItIsTurretIndicator = true;
        mItIsFoot            = true;
        mAngle               = angle;
        mSize                = size;
        mSerialNumberOfUnit  = serialNumberOfUnit;
        mAlpha               = 1.0f;
        mPlayingOnAMap       = playingOnAMap;
        mItIsPlayer          = itIsPlayer;

        mNumberOfFoot        = numberOfFoot;
        // The foot is anchored at a distance from the body's centre equal to its own size.
        mFootDistance        = mSize;

        mX0 = 0.0f;
        mY0 = 0.0f;
        // The alpha ends at 0, so the foot stays invisible until the first Step or
        // StepForTurretAllocation sets it to 1.
        mAlpha = 0.0f;
    }


    @Override
    public void AddTurret( GameObject player )
    {
        // Stores the body that every later position is computed from. The fast rate is four times
        // the slow rate (4 against 1 degree).
        mTankBody = player;

        mRelativeDeltaSlowly    = 1;
        mRelativeDeltaFast      = 4 * mRelativeDeltaSlowly;

        // Each foot gets its own anchor offset and start angle, and begins 10 or 30 degrees away
        // from that start. Feet 0, 1 and 2 begin in a slow phase, while foot 3 begins in its fast
        // phase, so the feet move out of step. Any number outside 0 to 3 leaves every swing value
        // at 0.
        switch ( mNumberOfFoot )
        {
            case 0:
            {
                mDeltaCenterAngle = 25;
                mRelativeAngle    = 80;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle    +=  10;
                mRelativeDelta    = mRelativeDeltaSlowly;
                mFastIndicator    = false;
            }
            break;
            case 1:
            {
                mDeltaCenterAngle = 335;
                mRelativeAngle    = 280;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle    +=  30;
                mRelativeDelta    = -mRelativeDeltaSlowly;
                mFastIndicator    = false;
            }
            break;
            case 2:
            {
                mDeltaCenterAngle = 155;
                mRelativeAngle    = 100;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle    -=  10;
                mRelativeDelta    = mRelativeDeltaSlowly;
                mFastIndicator    = false;
            }
            break;
            case 3:
            {
                mDeltaCenterAngle = 205;
                mRelativeAngle    = 260;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle    -=  30;
                mRelativeDelta    = mRelativeDeltaFast;
                mFastIndicator    = true;
            }
            break;
        }
    }


    private void Step()
    {
    	// The swing advances only on slow-phase alternate calls or on any fast-phase call, and
    	// only once the body has flagged a move. The flag is cleared afterwards, so each body move
    	// advances the swing at most once.
    	if ( mFootIndicator | mFastIndicator )
    	{
	    	if ( mIsMonsterGoTo )
	    	{
				mRelativeAngle += mRelativeDelta;
	    		
	    		switch ( mNumberOfFoot )
	            {
	                // Feet 0 and 2 swing up slowly and back fast. For foot 0, starting at 90 with
	                // a start angle of 80, the angle climbs by 1 to 111, flips to -4, drops 107,
	                // 103 and so on down to 47, then flips back to +1.
	                case 0:
	                {
	                    if ( mRelativeAngle < mStartRelativeAngle - 30 )
	                	{
	                		mRelativeDelta     = mRelativeDeltaSlowly;
	                		mFastIndicator     = false;
	                	}

	                	if ( mRelativeAngle > mStartRelativeAngle + 30 )
	                	{
	            	        // Foot 0 plays the step sound when it reverses at the top of its
	            	        // swing, but only if its position lies inside the rectangle bounded by
	            	        // GLRenderGame.mV1 to mV4 and mMusicProtocol23 is set. Clearing that
	            	        // flag stops any further play until other code sets it again.
	            	        if ( Constants.mMusicProtocol23 && ( GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 )
	            	                && ( GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4 ) )
	            	        {
	            	            Constants.mMusic.PlaySimpleShotSound( Music.SOUND_DRAKHEEN_BIG_WALKER_FOOT, 1.0f, 2 );
	            	            Constants.mMusicProtocol23  = false;
	            	        }

                			mRelativeDelta     = -mRelativeDeltaFast;
	                		mFastIndicator     = true;
	                	}
	                }
	                break;

	                // Feet 1 and 3 mirror feet 0 and 2: they swing down slowly and come back up
	                // fast.
	                case 1:
	                {
	                    if ( mRelativeAngle < mStartRelativeAngle - 30 )
	                	{
	                		mRelativeDelta     = mRelativeDeltaFast;
	                		mFastIndicator     = true;
	                	}

	                	if ( mRelativeAngle > mStartRelativeAngle + 30 )
	                	{
                			mRelativeDelta     = -mRelativeDeltaSlowly;
	                		mFastIndicator     = false;
	                	}
	                }
	                break;

                    case 2:
	                {
                        if ( mRelativeAngle < mStartRelativeAngle - 30 )
	                	{
	                		mRelativeDelta     = mRelativeDeltaSlowly;
	                		mFastIndicator     = false;
	                	}
	                	
	                	if ( mRelativeAngle > mStartRelativeAngle + 30 )
	                	{
                			mRelativeDelta     = -mRelativeDeltaFast;
	                		mFastIndicator     = true;
	                	}
	                }
	                break;

	                case 3:
	                {
	                    if ( mRelativeAngle < mStartRelativeAngle - 30 )
	                	{
	                		mRelativeDelta     = mRelativeDeltaFast;
	                		mFastIndicator     = true;
	                	}

	                	if ( mRelativeAngle > mStartRelativeAngle + 30 )
	                	{
                			mRelativeDelta     = -mRelativeDeltaSlowly;
	                		mFastIndicator     = false;
	                	}
	                }
	                break;
	            }
		    	
		    	mIsMonsterGoTo  = false;
	    	}
	    }

    	mFootIndicator  = !mFootIndicator;
        
        if ( mFirstStep )
        {
            mFirstStep = false;
            mAlpha          = 1.0f;
        }
        
        // The modulo keeps the table index below 360, provided the body angle is not negative. For
        // example, a body at 350 degrees with an offset of 25 gives an anchor angle of 15.
        mAngle = ( mTankBody.mAngle + mRelativeAngle ) % 360;
        mCenterAngle = ( mTankBody.mAngle + mDeltaCenterAngle ) % 360;

        mX0 = mTankBody.mX0 + Constants.mCos[ mCenterAngle ] * mFootDistance;
        mY0 = mTankBody.mY0 + Constants.mSin[ mCenterAngle ] * mFootDistance;
    }


    /**
     * Follows the body during unit allocation without swinging, so a foot placed on the map sits
     * at its current swing angle.
     */
    private void StepForTurretAllocation()
    {
        if ( mFirstStep )
        {
            mFirstStep = false;
            mAlpha            = 1.0f;
        }

        mAngle = ( mTankBody.mAngle + mRelativeAngle ) % 360;
        mCenterAngle = ( mTankBody.mAngle + mDeltaCenterAngle ) % 360;

        mX0 = mTankBody.mX0 + Constants.mCos[ mCenterAngle ] * mFootDistance;
        mY0 = mTankBody.mY0 + Constants.mSin[ mCenterAngle ] * mFootDistance;
    }


    // Makes necessary actions when war is beginning.
    @Override
    public void War()
    {
        // War simply runs one step of the swing.
        Step();
    }


    @Override
    public void GoToWar( GameObject waryMonster )
    {
    }


    // Makes necessary actions when object is died.
    @Override
    public void Die()
    {
        // The foot removes itself from the map by its own serial number.
        mPlayingOnAMap.DeleteUnit( mSerialNumberOfUnit );
    }


    // Makes necessary actions when object is turning
    public void RotateStep()
    {
    }

    public void RotateOwnStep()
    {
    }

    /**
     * The GoTo and rotation overrides are empty because the foot's position and angle come only
     * from the body, inside Step.
     */
    @Override
    public void GoTo( float nextX, float nextY )
    {
    }


    @Override
    public void GoTo( float nextX, float nextY, float xBody, float yBody )
    {
    }


    @Override
    public void GoTo( float nextX, float nextY, float xBody, float yBody, float omegaZ, float t )
    {
    }


    @Override
    public void ItIsDying()
    {
        // The alpha fades by 0.03 per call and stops at a small positive value (about 0.01 after
        // 33 calls from 1.0), so it never reaches zero here.
        if ( mAlpha > 0.03f )
        {
            mAlpha -= 0.03f;
        }
    }


    @Override
    public void War( GameObject enemyObject )
    {
    }


    @Override
    public void DoIt()
    {
        // During unit allocation the foot only follows the body. Otherwise it steps while the body
        // is alive and fades out once the body has died.
        if ( !Constants.mItIsUnitsAllocation )
        {
            if ( mTankBody.mIsAlive )
            {
                Step();
            }
            else
            {
                ItIsDying();
            }
        }
        else
        {
            StepForTurretAllocation();
        }
    }
    
    
    @Override
    public void Rotate( int triggerAngle, int cannonAngle )
    {
    }
	
    
    @Override
    public void CreateSound()
    {
    }
	

	@Override
	public void ChangeWounds( int wounds )
	{
	}	
}
