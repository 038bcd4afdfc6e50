/*
 * Drives one disk-shaped map unit that moves cell by cell over the shared occupancy grid
 * Constants.mPosition and, while its linked body is at war, shows as a spinning disk whose opacity
 * grows with distance to the enemy. GoTo and GoToWar snap targets to cell centres, store up to
 * three waypoints and queue a rotation. DoIt then runs one action per frame: Step, RotateStep, War
 * or Recovery. Step moves one velocity increment, claims and releases grid cells, and waits or
 * asks Constants.mObstacle for a detour when blocked. NewVelocityOrStop chains the waypoints.
 * Damage goes through ChangeWounds, and a dead unit fades in ItIsDying before Revival or Die;
 * AddTurret must have run twice before DoIt or a lethal ChangeWounds, since both use mTankBody and
 * mTankTurret.
 */
package com.sydanex.android.geometrywars;

/**
 * Grid cells are mSize world units wide: a world coordinate divided by mSize and truncated gives
 * its index into Constants.mPosition.
 */
public class XordMagicDiskBody extends GameObject {
    /**
     * mSizeRootOfTwo is the look-ahead distance in cells (sqrt(2)/1.7, about 0.83) used to probe
     * the cell ahead of the unit; mConst turns the body's distance to the enemy into an opacity.
     */
    private float mSizeRootOfTwo, mConst ;
    XordMagicDiskBody ( float eX0, float eY0, int eAngle,
                    float eSize, int eSerialNumberOfUnit, PlayingOnAMap ePlayingOnAMap, int eSquadNumber,
                    boolean eItIsPlayer )
    {
        // The player/AI split offsets the unit number by 128, so the two sides read separate
        // entries of Constants.mUnitIsImproved (372 or 500).
        if ( eItIsPlayer ) mInterval = 0 ;
        else mInterval = 128 ;
        mUnitNumber = mInterval + 372 ;

        mVelocityStatic = eSize / 40 ;
        // mWoundsSave is the amount credited to the opposing side's hit counter each time the
        // dying countdown finishes, and it stays 3500 even for the improved 4000-wound variant.
        mWoundsSave = 3500 ;

        // Speed scales with cell size: with eSize 40 the improved unit moves 35*40/1600 = 0.875
        // per frame and the normal one 30*40/1600 = 0.75.
        if ( Constants.mUnitIsImproved [ mUnitNumber ] ) {
            mVelocity = mVelocityStatic = 35 * eSize / 1600.0f;
            mRangeOfCannon = 5 * eSize ;
            mWounds = 4000 ;
            mDamage = - 3000 ;
            mSave = 0.25f ;
            mCriticalHit = 0 ;
        } else {
            mVelocity = mVelocityStatic = 30 * eSize / 1600.0f;
            mRangeOfCannon = 5 * eSize ;
            mWounds = 3500 ;
            mDamage = - 3000 ;
            mSave = 0.3f ;
            mCriticalHit = 0 ;
        }

        mExperienceLine = 4 ;

        mX0 = eX0 ;
        mY0 = eY0 ;
        mAngle = eAngle ;
        mSize = eSize ;
        mSerialNumberOfUnit = eSerialNumberOfUnit ;
        mAlpha = 1.0f ;
        mPlayingOnAMap = ePlayingOnAMap ;
        mSquadNumber = eSquadNumber ;
        mItIsPlayer = eItIsPlayer ;
        // These copies hold the base stats that Recovery writes back when its interval elapses.
        mCriticalHitSave = mCriticalHit ;
        mSaveSave = mSave ;
        mVelocityStaticSave = mVelocityStatic ;
        mRangeOfCannonSave = mRangeOfCannon ;
        // The recovery interval is read from a shared table through a global cursor that wraps at
        // 50, so consecutive units get different intervals.
        mRecoveryInt = Constants.mRandomIntForRecovery [ Constants.mRandomIntForRecoveryCounter ] ;
        ++ Constants.mRandomIntForRecoveryCounter ;
        Constants.mRandomIntForRecoveryCounter %= 50 ;
        mItIsTankBodyIndicator = true ;
        // About 0.83 cells, so the probed "far" cell lies just under one cell ahead along the
        // current direction.
        mSizeRootOfTwo = ( float ) Math.sqrt ( 2 ) / 1.7f ;
        // Example: with eSize 40 the opacity is 1.3*distance/40, reaching 1.0 at a distance of
        // about 30.8.
        mConst = 1.3f / eSize ;
        // The unit starts fully transparent, and DoIt keeps it that way until the linked body is
        // at war.
        mAlpha = 0.0f ;
        // The starting recovery phase comes from another global cursor that wraps at 150, so units
        // do not all recover on the same frame.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition ;
        Constants.mRecoveryStartIntPosition = ( Constants.mRecoveryStartIntPosition + 1 ) % 150 ;
    }

    // * Counters.
    private int mGoToCounter = 0 ;
    /**
     * Counts AddTurret calls: the first object becomes mTankTurret, and every later one overwrites
     * mTankBody.
     */
    private int mTurretCounter = 0 ;
    /**
     * Dying countdown that ItIsDying lowers by 0.03 per frame from 1.0.
     */
    private float mDieCounter = 1.0f ;
    // * Working variables.
    private float mSizeInverseVelocityX, mSizeInverseVelocityY ;
    /**
     * Grid values read by Step: 0 is a free cell, a positive value is a unit's serial number, and
     * a negative value is treated as an obstacle.
     */
    private int mIntPosition, mIntFarPosition ;
    private float mSizeInverseX0, mSizeInverseY0 ;
    /**
     * Action that RotateStep starts: 0 none, 1 movement, 2 war.
     */
    private int mNumberOfNextAction ;

    @Override
    public void AddTurret ( GameObject eGameObject )
    {
        if ( mTurretCounter == 0 )
            mTankTurret = eGameObject ;
        else
            mTankBody = eGameObject ;
        ++ mTurretCounter ;
    }

    private void NewVelocityOrStop ()
    {
        // Restores full speed, because Step scales the velocity down during the last 20 steps of
        // each leg.
        mVelocity = mVelocityStatic ;
        // mGoToCounter equal to mNumberOfGoTo means the last waypoint is reached: a war approach
        // becomes a war state, and any other trip clears the player's order.
        if ( mGoToCounter == mNumberOfGoTo ) {
            mGoToIndicator = false ;
            mRotateIndicator = false ;

            if ( mGoToWarIndicator ) {
                mGoToWarIndicator = false ;
                mWarIndicator = true ;
            } else {
                mPlayersOrder = false ;
            }
            mObstacleOrder = false ;
        } else {
            ++ mGoToCounter ;
            // Each leg recomputes its unit direction and a step budget of distance/velocity + 10;
            // for example 100 units at 0.75 per step gives 133 + 10 = 143 steps.
            mDistance = Constants.SqrtLite ( ( ( mX [mGoToCounter]-mX0 ) * ( mX [mGoToCounter]-mX0 ) + ( mY [mGoToCounter]-mY0 ) * ( mY [mGoToCounter]-mY0 ) ) ) ;
            mSizeInverseVelocityX = ( mX [mGoToCounter]-mX0 ) / mDistance ;
            mSizeInverseVelocityY = ( mY [mGoToCounter]-mY0 ) / mDistance ;
            mVelocityX = mSizeInverseVelocityX * mVelocity ;
            mVelocityY = mSizeInverseVelocityY * mVelocity ;
            mIntDistance = ( int ) ( mDistance / mVelocity ) + 10 ;
            mGoToIndicator = false ;
            // Movement resumes only after the queued rotation, whose next action 1 makes
            // RotateStep raise mGoToIndicator. Only the sign of the second argument matters to
            // getAngleBetweenOxAndVector, and mVelocityY has the same sign as the unit Y
            // component.
            Rotate ( getAngleBetweenOxAndVector (mSizeInverseVelocityX, mVelocityY), 1 ) ;
        }
    }

    private void Step ()
    {
        // Any exception in the step, for example an index outside Constants.mPosition, ends this
        // frame's step without reaching the caller.
        try {
            if ( ! mWaitIndicator ) {
                // During the last 20 steps of the budget, each step multiplies all velocity
                // components by Constants.mSizeInverse again, so the factor compounds.
                if ( mIntDistance < 20 ) {
                    mVelocityX *= Constants.mSizeInverse ;
                    mVelocityY *= Constants.mSizeInverse ;
                    mVelocity *= Constants.mSizeInverse ;
                }
                mWaitIndicatorCounter = 0 ;
                // Three cells are probed: the one the unit is in, the one it will be in after this
                // step, and the far cell about 0.83 cells ahead along the direction.
                mSizeInverseX0 = mX0 / mSize ;
                mSizeInverseY0 = mY0 / mSize ;
                mPositionOldX = ( int ) mSizeInverseX0 ;
                mPositionOldY = ( int ) mSizeInverseY0 ;
                mPositionNewX = ( int ) ( ( mX0 + mVelocityX ) / mSize ) ;
                mPositionNewY = ( int ) ( ( mY0 + mVelocityY ) / mSize ) ;
                mPositionFarX = ( int ) ( mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX ) ;
                mPositionFarY = ( int ) ( mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY ) ;
                mIntPosition = Constants.mPosition [ mPositionNewX ] [ mPositionNewY ] ;
                mIntFarPosition = Constants.mPosition [ mPositionFarX ] [ mPositionFarY ] ;
                // A free next cell is claimed at once: the old cell is cleared before the serial
                // is written, so the unit never holds two cells.
                if ( mIntPosition == 0 ) {
                    Constants.mPosition [ mPositionOldX ] [ mPositionOldY ] = 0 ;
                    Constants.mPosition [ mPositionNewX ] [ mPositionNewY ] = mSerialNumberOfUnit ;
                    mX0 += mVelocityX ;
                    mY0 += mVelocityY ;
                    -- mIntDistance ;
                    if ( mIntDistance == 0 ) {
                        NewVelocityOrStop () ;
                    } else {
                        // Another unit in the far cell makes this unit wait, unless that cell is
                        // the final destination, in which case the leg ends here.
                        if ( ( mIntFarPosition > 0 ) & ( mIntFarPosition != mSerialNumberOfUnit ) ) {
                            if ( ( mPositionFarX == mFinalPositionX ) & ( mPositionFarY == mFinalPositionY ) )
                                NewVelocityOrStop();
                            else
                                mWaitIndicator = true ;
                        }
                        // An obstacle ahead ends the leg if it sits on the final cell, and
                        // otherwise triggers a detour around it.
                        if ( mIntFarPosition < 0 )
                            if ( ( mPositionFarX == mFinalPositionX ) & ( mPositionFarY == mFinalPositionY ) )
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                    }
                } else {
                    // Still inside its own cell, the unit moves without touching the grid; the
                    // far-cell checks match the branch above.
                    if ( mIntPosition == mSerialNumberOfUnit ) {
                        mX0 += mVelocityX ;
                        mY0 += mVelocityY ;
                        -- mIntDistance ;
                        if ( mIntDistance == 0 ) {
                            NewVelocityOrStop () ;
                        } else {
                            if ( ( mIntFarPosition > 0 ) & ( mIntFarPosition != mSerialNumberOfUnit ) ) {
                                if ( ( mPositionFarX == mFinalPositionX ) & ( mPositionFarY == mFinalPositionY ) )
                                    NewVelocityOrStop();
                                else
                                    mWaitIndicator = true ;
                            }
                            if ( mIntFarPosition < 0 )
                                if ( ( mPositionFarX == mFinalPositionX ) & ( mPositionFarY == mFinalPositionY ) )
                                    NewVelocityOrStop();
                                else
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    } else {
                        // The next cell itself is blocked, so the unit does not move this frame:
                        // another unit causes a wait and an obstacle causes a detour, unless the
                        // blocked cell is the destination.
                        if ( mIntPosition > 0 ) {
                            if ( ( mPositionNewX == mFinalPositionX ) & ( mPositionNewY == mFinalPositionY ) )
                                NewVelocityOrStop();
                            else
                                mWaitIndicator = true ;
                        } else {
                            if ( ( mPositionNewX == mFinalPositionX ) & ( mPositionNewY == mFinalPositionY ) )
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                        }
                    }
                }
            } else {
                // While waiting, the blocked cells are checked again only every 20 frames.
                ++ mWaitCounter ;
                if ( mWaitCounter >= 20 ) {
                    mWaitCounter = 0 ;
                    mWaitIndicator = false ;
                    mSizeInverseX0 = mX0 / mSize ;
                    mSizeInverseY0 = mY0 / mSize ;
                    mPositionFarX = ( int ) ( mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX ) ;
                    mPositionFarY = ( int ) ( mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY ) ;
                    mIntFarPosition = Constants.mPosition [ mPositionFarX ] [ mPositionFarY ] ;
                    // A unit ahead that is still moving or turning is waited for, for up to 8
                    // rechecks (about 160 frames) before a detour via GoToBecauseStranger. A
                    // stationary unit triggers the detour at once.
                    if ( ( mIntFarPosition > 0 ) & ( mIntFarPosition != mSerialNumberOfUnit ) ) {
                        if ( mPlayingOnAMap.mGameObjects [ mIntFarPosition ].mGoToIndicator | mPlayingOnAMap.mGameObjects [ mIntFarPosition ].mRotateIndicator ) {
                            mWaitIndicator = true ;
                            ++ mWaitIndicatorCounter ;
                            if ( mWaitIndicatorCounter >= 8 ) {
                                mWaitIndicatorCounter = 0 ;
                                mWaitIndicator = false ;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        } else {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    } else {
                        // With the far cell clear, the next cell gets the same moving/stationary
                        // test. If both are clear, mWaitIndicator stays false and the next Step
                        // moves again.
                        mPositionNewX = ( int ) ( ( mX0 + mVelocityX ) / mSize ) ;
                        mPositionNewY = ( int ) ( ( mY0 + mVelocityY ) / mSize ) ;
                        mIntPosition = Constants.mPosition [ mPositionNewX ] [ mPositionNewY ] ;
                        if ( ( mIntPosition > 0 ) & ( mIntPosition != mSerialNumberOfUnit ) )
                            if ( mPlayingOnAMap.mGameObjects [ mIntPosition ].mGoToIndicator | mPlayingOnAMap.mGameObjects [ mIntPosition ].mRotateIndicator ) {
                                mWaitIndicator = true ;
                                ++ mWaitIndicatorCounter ;
                                if ( mWaitIndicatorCounter >= 8 ) {
                                    mWaitIndicatorCounter = 0 ;
                                    mWaitIndicator = false ;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            } else
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            }
            // While approaching an enemy, GoToWar is called again every 200 frames to follow the
            // enemy's current position.
            if ( mGoToWarIndicator ) {
                ++ mGoToWarWaitCounter ;
                if ( mGoToWarWaitCounter >= 200 ) {
                    mGoToWarWaitCounter = 0 ;
                    GoToWar ( mEnemyObject ) ;
                }
            }
        }
        catch (Exception ex) {}
    }

    @Override
    public void     GoTo        ( float eX, float eY )
    {
        // In unit-allocation mode the target is handed to Allocation and no movement state is
        // changed.
        if ( Constants.mItIsUnitsAllocation )
            new Allocation ( eX, eY, mSize, this ) ;
        else {
            mVelocity = mVelocityStatic ;
            // Snaps the target to the centre of its cell, e.g. eX 95 with mSize 40 gives (2 +
            // 0.5)*40 = 100, and final cell index 2.
            eX = ( ( float ) ( int ) ( eX / mSize ) + 0.5f ) * mSize ;
            eY = ( ( float ) ( int ) ( eY / mSize ) + 0.5f ) * mSize ;
            mXEnd = eX ;
            mYEnd = eY ;
            mFinalPositionX = ( int ) ( mXEnd / mSize ) ;
            mFinalPositionY = ( int ) ( mYEnd / mSize ) ;
            mX [ 0 ] = eX ;
            mY [ 0 ] = eY ;
            mDistance = Constants.SqrtLite ( ( ( eX-mX0 ) * ( eX-mX0 ) + ( eY-mY0 ) * ( eY-mY0 ) ) ) ;
            mSizeInverseVelocityX = ( eX-mX0 ) / mDistance ;
            mSizeInverseVelocityY = ( eY-mY0 ) / mDistance ;
            mVelocityX = mSizeInverseVelocityX * mVelocity ;
            mVelocityY = mSizeInverseVelocityY * mVelocity ;
            // The budget carries 10 extra steps beyond distance/velocity, and Step's end-of-leg
            // handling depends on it reaching zero.
            mIntDistance = ( int ) ( mDistance / mVelocity ) + 10 ;
            mGoToCounter = 0 ;
            mNumberOfGoTo = 0 ;
            // mGoToIndicator stays false here: movement starts only when RotateStep runs the
            // queued next action 1.
            mGoToIndicator = false ;
            // Any war approach is cancelled, which is why GoToWar sets mGoToWarIndicator again
            // only after calling this.
            mGoToWarIndicator = false ;
            mWarIndicator = false ;
            mFindExit = true ;
            Rotate ( getAngleBetweenOxAndVector (mSizeInverseVelocityX, mVelocityY), 1 ) ;
        }
    }

    @Override
    public void     GoTo        ( float eX1, float eY1, float eX2, float eY2 )
    {
        mVelocity = mVelocityStatic ;
        // Both waypoints are snapped to cell centres, and the second one is the final cell that
        // Step compares against.
        eX1 = ( ( float ) ( int ) ( eX1 / mSize ) + 0.5f ) * mSize ;
        eY1 = ( ( float ) ( int ) ( eY1 / mSize ) + 0.5f ) * mSize ;
        eX2 = ( ( float ) ( int ) ( eX2 / mSize ) + 0.5f ) * mSize ;
        eY2 = ( ( float ) ( int ) ( eY2 / mSize ) + 0.5f ) * mSize ;
        mXEnd = eX2 ;
        mYEnd = eY2 ;
        mFinalPositionX = ( int ) ( mXEnd / mSize ) ;
        mFinalPositionY = ( int ) ( mYEnd / mSize ) ;
        mX [ 0 ] = eX1 ;
        mY [ 0 ] = eY1 ;
        mX [ 1 ] = eX2 ;
        mY [ 1 ] = eY2 ;
        mDistance = Constants.SqrtLite ( ( ( eX1-mX0 ) * ( eX1-mX0 ) + ( eY1-mY0 ) * ( eY1-mY0 ) ) ) ;
        mSizeInverseVelocityX = ( eX1-mX0 ) / mDistance ;
        mSizeInverseVelocityY = ( eY1-mY0 ) / mDistance ;
        mVelocityX = mSizeInverseVelocityX * mVelocity ;
        mVelocityY = mSizeInverseVelocityY * mVelocity ;
        mIntDistance = ( int ) ( mDistance / mVelocity ) + 10 ;
        mGoToCounter = 0 ;
        // mNumberOfGoTo 1 lets NewVelocityOrStop advance once, from mX[0] to mX[1]. Unlike the
        // one-point version, there is no allocation check and mFindExit is not set.
        mNumberOfGoTo = 1 ;
        mGoToIndicator = false ;
        mGoToWarIndicator = false ;
        mWarIndicator = false ;
        Rotate ( getAngleBetweenOxAndVector (mSizeInverseVelocityX, mVelocityY), 1 ) ;
    }

    @Override
    public void     GoTo        ( float eX1, float eY1, float eX2, float eY2, float eX3, float eY3 )
    {
        mVelocity = mVelocityStatic ;
        eX1 = ( ( float ) ( int ) ( eX1 / mSize ) + 0.5f ) * mSize ;
        eY1 = ( ( float ) ( int ) ( eY1 / mSize ) + 0.5f ) * mSize ;
        eX2 = ( ( float ) ( int ) ( eX2 / mSize ) + 0.5f ) * mSize ;
        eY2 = ( ( float ) ( int ) ( eY2 / mSize ) + 0.5f ) * mSize ;
        eX3 = ( ( float ) ( int ) ( eX3 / mSize ) + 0.5f ) * mSize ;
        eY3 = ( ( float ) ( int ) ( eY3 / mSize ) + 0.5f ) * mSize ;
        mXEnd = eX3 ;
        mYEnd = eY3 ;
        mFinalPositionX = ( int ) ( mXEnd / mSize ) ;
        mFinalPositionY = ( int ) ( mYEnd / mSize ) ;
        mX [ 0 ] = eX1 ;
        mY [ 0 ] = eY1 ;
        mX [ 1 ] = eX2 ;
        mY [ 1 ] = eY2 ;
        mX [ 2 ] = eX3 ;
        mY [ 2 ] = eY3 ;
        mDistance = Constants.SqrtLite ( ( ( eX1-mX0 ) * ( eX1-mX0 ) + ( eY1-mY0 ) * ( eY1-mY0 ) ) ) ;
        mSizeInverseVelocityX = ( eX1-mX0 ) / mDistance ;
        mSizeInverseVelocityY = ( eY1-mY0 ) / mDistance ;
        mVelocityX = mSizeInverseVelocityX * mVelocity ;
        mVelocityY = mSizeInverseVelocityY * mVelocity ;
        mIntDistance = ( int ) ( mDistance / mVelocity ) + 10 ;
        mGoToCounter = 0 ;
        // Three waypoints, so NewVelocityOrStop advances twice before finishing.
        mNumberOfGoTo = 2 ;
        mGoToIndicator = false ;
        mGoToWarIndicator = false ;
        mWarIndicator = false ;
        Rotate ( getAngleBetweenOxAndVector (mSizeInverseVelocityX, mVelocityY), 1 ) ;
    }

    @Override
    public void     CreateSound ()
    {
        Constants.mMusic.PlaySimpleShotSound ( Music.SOUND_XORD_STONE, Constants.mVolumeShotMega, 3 ) ;
        // Clearing the flag also blocks the war-time sound in DoIt until the flag is set true
        // again.
        Constants.mMusicProtocol29 = false ;
    }

    @Override
    public void     GoToWar     ( GameObject enemyObject )
    {
        // Outside allocation mode, the enemy's position and the unit vector toward it are recorded
        // for the approach.
        if ( ! Constants.mItIsUnitsAllocation ) {
            mEnemyX = enemyObject.mX0;
            mEnemyY = enemyObject.mY0;
            mEnemyObject = enemyObject ;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit ;
            mDistanceToEnemy = Constants.SqrtLite ( ( mEnemyX - mX0 ) * ( mEnemyX - mX0 ) + ( mEnemyY - mY0 ) * ( mEnemyY - mY0 ) );
            mVectorToEnemyNormX = ( mEnemyX - mX0 ) / mDistanceToEnemy ;
            mVectorToEnemyNormY = ( mEnemyY - mY0 ) / mDistanceToEnemy ;
            if (mDistanceToEnemy > mRangeOfCannon) {
                // Stops 0.8 of the cannon range short of the enemy: with eSize 40 (range 200) and
                // the enemy 300 away, the unit travels 140 units and ends 160 from it.
                GoTo ( mX0 + ( mDistanceToEnemy - mRangeOfCannon * 0.8f ) * mVectorToEnemyNormX, mY0 + ( mDistanceToEnemy - mRangeOfCannon * 0.8f ) * mVectorToEnemyNormY );
                // The flag must be set after GoTo, which clears it.
                mGoToWarIndicator = true ;
                mWarIndicator = false ;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // In allocation mode the enemy is only recorded and the war state raised, with no
            // movement.
            mWarIndicator = true ;
            mEnemyObject = enemyObject ;
        }
    }

    @Override
    public void     War         ( GameObject mEnemyObject2 )
    {

    }

    public void     RotateStep  ()
    {
        // The rotation finishes in a single call, and the stored next action decides which state
        // flag is raised.
        if ( mNumberOfNextAction == 0 )
            mRotateIndicator = false ;
        if ( mNumberOfNextAction == 1 ) {
            mRotateIndicator = false;
            mGoToIndicator = true;
        }
        if ( mNumberOfNextAction == 2 ) {
            mRotateIndicator = false;
            mWarIndicator = true;
        }
    }

    private int     getAngleBetweenOxAndVector ( float eA, float eB )
    {
        // eA is the X component of a unit vector (-1 to 1), so the index runs from 0 to
        // 2*mArcConst. The sign of eB selects between the two arc-cosine tables.
        if ( eB >= 0 )
            return Constants.mArcCos12 [ Math.round ( ( 1 - eA ) * Constants.mArcConst ) ];
        else
            return Constants.mArcCos34 [ Math.round ( ( 1 - eA ) * Constants.mArcConst ) ];
    }

    @Override
    public void     Rotate      ( int eAngleEnd, int eNumberOfNextAction )
    {
        // Only records the goal; DoIt calls RotateStep on later frames while mRotateIndicator is
        // set.
        mAngleEnd = eAngleEnd ;
        mNumberOfNextAction = eNumberOfNextAction ;
        mRotateIndicator = true;
    }

    @Override
    public void     Die         ()
    {
        // The unit is removed from both the map's list and its squad by serial number.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad [ mSquadNumber ].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void     ItIsDying   ()
    {
        // Opacity falls by 0.03 per frame but stops once it is no longer above 0.05.
        if ( mAlpha > 0.05f )
            mAlpha -= 0.03f ;
        // Starting from 1.0, the countdown reaches 0.04 after 32 frames, which ends the dying
        // phase.
        mDieCounter -= 0.03f ;
        if ( mDieCounter <= 0.05f ) {
            // A dying player unit credits the AI's counter and vice versa. The credit repeats each
            // time a revived unit runs out its countdown again.
            if (mItIsPlayer) {
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            // Revival is tried at most twice; if either try succeeds, the countdown restarts
            // instead of removing the unit.
            if ( ! Revival () ) {
                if ( ! Revival () ) {
                    Die();
                } else {
                    mDieCounter = 1.0f ;
                }
            } else {
                mDieCounter = 1.0f ;
            }
        }
    }

    @Override
    public void     ChangeWounds        ( int eWounds )
    {
        // Incoming change is scaled by mSave, e.g. -3000 with mSave 0.3 adds -900. The float
        // result is cast back by the compound assignment.
        mWounds += mSave * ( float ) eWounds ;
        if ( mWounds <= 0 ) {
            mIsAlive = false;
            // The grid cell is freed at death so other units can move through it, and the linked
            // turret and body die with this unit.
            Constants.mPosition [ ( int ) ( mX0 / mSize ) ] [ ( int ) ( mY0 / mSize ) ] = 0 ;
            mTankTurret.mIsAlive = false ;
            mTankBody.mIsAlive = false ;
        }
    }

    private void  Recovery ()
    {
        // Base stats are restored once every mRecoveryInt frames of idleness, since DoIt calls
        // this only when no other action is active.
        if ( mRecoveryIntCounter >= mRecoveryInt ) {
            mCriticalHit = mCriticalHitSave ;
            mSave = mSaveSave ;
            mVelocityStatic = mVelocityStaticSave ;
            mRangeOfCannon = mRangeOfCannonSave ;
            mRecoveryIntCounter = 0 ;
            mPositionOldX = ( int ) ( mX0 / mSize ) ;
            mPositionOldY = ( int ) ( mY0 / mSize ) ;
            // If the grid cell under the unit no longer holds its serial, it takes lethal damage:
            // even at the 0.08 minimum save, -1000000 becomes -80000, far beyond the starting 3500
            // or 4000 wounds.
            if ( Constants.mPosition [ mPositionOldX ] [ mPositionOldY ] != mSerialNumberOfUnit )
                ChangeWounds ( - 1000000 ) ;
        } else
            ++ mRecoveryIntCounter ;
    }

    @Override
    public void     War      ()
    {

    }

    @Override
    public void     DoIt         ()
    {
        // In allocation mode the unit does nothing each frame, not even its death fade.
        if ( ! Constants.mItIsUnitsAllocation ) {
            if ( mIsAlive ) {
                // Clamps the damage factor so that effects applied elsewhere cannot take it below
                // 0.08.
                if ( mSave < 0.08f ) mSave = 0.08f ;

                // The state tested is the linked mTankBody's war flag, not this object's own.
                if ( ! mTankBody.mWarIndicator ) {
                    mAlpha = 0.0f ;

                    // Exactly one action runs per frame, in priority order: movement, rotation,
                    // war, then recovery.
                    if ( mGoToIndicator )
                        Step () ;
                    else
                        if ( mRotateIndicator )
                            RotateStep () ;
                        else
                            if ( mWarIndicator )
                                War () ;
                            else
                                Recovery () ;

                    Experience () ;
                } else {

                    // The war sound plays only while the flag is set and the unit lies strictly
                    // inside the GLRenderGame.mV1..mV4 rectangle, and it clears the flag after one
                    // play. After this check the disk angle steps back 2 degrees per frame (358
                    // added modulo 360, so 1 becomes 359).
                    if ( Constants.mMusicProtocol29 & ( GLRenderGame.mV1 < mX0 ) & ( mX0 < GLRenderGame.mV2 ) & ( GLRenderGame.mV3 < mY0 ) & ( mY0 < GLRenderGame.mV4 ) ) {
                        Constants.mMusic.PlaySimpleShotSound ( Music.SOUND_XORD_STONE_MAGIC, Constants.mVolumeShotSuperMega, 2 ) ;
                        Constants.mMusicProtocol29 = false ;
                    }
                    // * It's for turning the disk.
                    mAngle = ( mAngle + 358 ) % 360 ;

                    // Opacity rises linearly with the body's distance to its enemy and is not
                    // capped here: at a distance of 60 with eSize 40 it is 1.95.
                    mAlpha = mConst * ( ( GameObject ) mTankBody ).mDistanceToEnemy ;

                }

            } else
                ItIsDying () ; // * It's dying from 1.0 to zero.
        }
    }
}
