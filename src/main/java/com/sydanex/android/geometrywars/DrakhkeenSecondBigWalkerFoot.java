/*
 * Animates one of four feet attached to a walker body. Each foot sits at a fixed angle and
 * distance around the body and swings its own heading back and forth as the body walks. AddTurret
 * binds the body and sets the foot's placement and swing phase from its index, and it must run
 * before DoIt or War, which read the body. Each DoIt does one of three things: it advances the
 * swing with Step, fades the foot once the body is dead, or, during unit allocation, only places
 * the foot without swinging. The foot ignores orders, damage and rotation, and only foot 0 plays
 * the step sound.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSecondBigWalkerFoot extends GameObject {

    /**
     * Index 0 to 3 chooses the placement and swing pattern in AddTurret and Step. Any other value
     * matches no case, so the swing fields stay at zero.
     */
    private int mNumberOfFoot;
    private int mStartRelativeAngle;
    private int mRelativeAngle;
    /**
     * The current swing increment per advance: the slow value one way, or the fast value with a
     * sign the other way.
     */
    private int mRelativeDelta;
    private int mRelativeDeltaSlowly;
    private int mRelativeDeltaFast;
    private int mCenterAngle;
    private int mDeltaCenterAngle;
    /**
     * The radius from the body centre to the foot, taken from the size passed to the constructor.
     */
    private float mFootDistance;
    private boolean mFirstStep = true;
    /**
     * Toggled on every Step, so a slow swing advances on every other call while a fast swing
     * advances on each call.
     */
    private boolean mFootIndicator = true;
    private boolean mFastIndicator;

    DrakhkeenSecondBigWalkerFoot(int angle, float size,
            int unitNumberSerial, PlayingOnAMap playingOnAMap,
            boolean itIsPlayer, int numberOfFoot) {
        // Player and enemy feet use offsets 0 and 128, giving unit numbers 339 and 467.
        if (itIsPlayer) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        mUnitNumber = mInterval + 339;
        mItIsTurretIndicator = true;
        mItIsFoot = true;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = unitNumberSerial;
        mAlpha = 1f;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mNumberOfFoot = numberOfFoot;
        mFootDistance = size;
        mX0 = 0;
        mY0 = 0;
        // This overrides the earlier 1f, so the foot is invisible and at the origin until the
        // first Step or StepForTurretAllocation places it and sets alpha to 1.
        mAlpha = 0f;
    }
    @Override
    public void AddTurret(GameObject tankBody) {
        mTankBody = tankBody;
        mRelativeDeltaSlowly = 1;
        mRelativeDeltaFast = 4 * 1;
        // Centre angles of 25, 335, 155 and 205 degrees place the four feet in mirrored pairs
        // around the body heading. Foot 3 starts in its fast phase; the others start slow.
        switch (mNumberOfFoot) {
            case 0:
                mDeltaCenterAngle = 25;
                mStartRelativeAngle = 80;
                // The swing starts 10 degrees into a range that turns around once it passes the
                // start angle plus or minus 30.
                mRelativeAngle =
                        mStartRelativeAngle + 10;
                mRelativeDelta = 1;
                mFastIndicator = false;
                break;
            case 1:
                mDeltaCenterAngle = 335;
                mStartRelativeAngle = 280;
                mRelativeAngle =
                        mStartRelativeAngle + 30;
                mRelativeDelta = -1;
                mFastIndicator = false;
                break;
            case 2:
                mDeltaCenterAngle = 155;
                mStartRelativeAngle = 100;
                mRelativeAngle =
                        mStartRelativeAngle - 10;
                mRelativeDelta = 1;
                mFastIndicator = false;
                break;
            case 3:
                mDeltaCenterAngle = 205;
                mStartRelativeAngle = 260;
                mRelativeAngle =
                        mStartRelativeAngle - 30;
                mRelativeDelta = mRelativeDeltaFast;
                mFastIndicator = true;
                break;
        }
    }
    private void Step() {
        // The non-short-circuit OR checks both flags, so the swing runs on alternate calls while
        // slow and on every call while fast.
        if (mFootIndicator | mFastIndicator) {
            // The swing moves only when the inherited mIsMonsterGoTo flag is set, and it is
            // cleared below, so each setting of the flag yields one advance.
            if (mIsMonsterGoTo) {
                mRelativeAngle += mRelativeDelta;
                switch (mNumberOfFoot) {
                    // Trace for foot 0 with start 80: the angle rises by 1 from 90 and passes 110
                    // at 111 after 21 advances. It then falls by 4 per advance to 47 after 16
                    // more, then rises slowly again. Feet 0 and 2 swing slowly upward and quickly
                    // back; feet 1 and 3 do the reverse.
                    case 0:
                        if (mRelativeAngle <
                                (mStartRelativeAngle - 30)) {
                            mRelativeDelta = mRelativeDeltaSlowly;
                            mFastIndicator = false;
                        }
                        if (mRelativeAngle >
                                (mStartRelativeAngle + 30)) {
                            mRelativeDelta = -mRelativeDeltaFast;
                            mFastIndicator = true;
                            // The sound plays at the start of foot 0's fast swing when the shared
                            // flag is set and the foot's last position lies strictly between
                            // GLRenderGame.mV1 and mV2 in x and mV3 and mV4 in y. Clearing the
                            // flag stops further plays from here until it is set true again.
                            if (Constants.mMusicProtocol23) {
                                if (GLRenderGame.mV1 < mX0) {
                                    if (mX0 < GLRenderGame.mV2) {
                                        if (GLRenderGame.mV3 < mY0) {
                                            if (mY0 < GLRenderGame.mV4) {
                                                Constants.mMusic.
                                                        PlaySimpleShotSound(
                                                                Music.
                                                                        SOUND_DRAKHEEN_BIG_WALKER_FOOT,
                                                                1f, 2);
                                                Constants.mMusicProtocol23 = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        if (mRelativeAngle <
                                (mStartRelativeAngle - 30)) {
                            mRelativeDelta = mRelativeDeltaFast;
                            mFastIndicator = true;
                        }
                        if (mRelativeAngle >
                                (mStartRelativeAngle + 30)) {
                            mRelativeDelta = -mRelativeDeltaSlowly;
                            mFastIndicator = false;
                        }
                        break;
                    case 2:
                        if (mRelativeAngle <
                                (mStartRelativeAngle - 30)) {
                            mRelativeDelta = mRelativeDeltaSlowly;
                            mFastIndicator = false;
                        }
                        if (mRelativeAngle >
                                (mStartRelativeAngle + 30)) {
                            mRelativeDelta = -mRelativeDeltaFast;
                            mFastIndicator = true;
                        }
                        break;
                    case 3:
                        if (mRelativeAngle <
                                (mStartRelativeAngle - 30)) {
                            mRelativeDelta = mRelativeDeltaFast;
                            mFastIndicator = true;
                        }
                        if (mRelativeAngle >
                                (mStartRelativeAngle + 30)) {
                            mRelativeDelta = -mRelativeDeltaSlowly;
                            mFastIndicator = false;
                        }
                        break;
                  }
                mIsMonsterGoTo = false;
            }
        }
        // This toggles even when no swing happened.
        mFootIndicator = !mFootIndicator;
        if (mFirstStep) {
            mFirstStep = false;
            mAlpha = 1f;
        }
        // Java's % keeps the sign of the dividend, so these stay within 0 to 359 only while the
        // body angle is non-negative. mCenterAngle indexes the per-degree tables mCos and mSin;
        // for example, a body angle of 350 plus foot 0's 25 gives index 15.
        mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
        mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;
        // The position is rebuilt on each call from the body's current centre, so no error
        // accumulates between frames.
        mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
        mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
    }
    /**
     * Uses the same placement as the end of Step, but without swinging or toggling mFootIndicator.
     */
    private void StepForTurretAllocation() {
        if (mFirstStep) {
            mFirstStep = false;
            mAlpha = 1f;
        }
        mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
        mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;
        mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
        mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
    }
    @Override
    public void War() {
        // Each War call also advances the swing through Step, separately from DoIt.
        Step();
    }
    /**
     * Feet take no targets, movement orders, wound changes or rotation, so these overrides do
     * nothing.
     */
    @Override
    public void War(GameObject target) {
        ;
    }
    @Override
    public void GoTo(float x, float y) {
        ;
    }
    @Override
    public void GoTo(float x, float y,
                     float x1, float y1) {
        ;
    }
    @Override
    public void GoTo(float x, float y,
                     float x1, float y1,
                     float x2, float y2) {
        ;
    }
    @Override
    public void GoToWar(GameObject target) {
        ;
    }
    @Override
    public void Die() {
        // Removes the foot from the map by its own serial number.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void ChangeWounds(int deltaWounds) {
        ;
    }
    @Override
    public void Rotate(int rotateAngle, int speedOfRotation) {
        ;
    }
    public void RotateStep(){
        ;
    }
    @Override
    public void ItIsDying() {
        // Fades by 0.03 per call and stops once alpha is at or below 0.03. Starting from 1, it
        // ends near 0.01 after 33 calls rather than at zero.
        if (mAlpha > 0.03f) {
            mAlpha -= 0.03f;
        }
    }
    public void RotateOwnStep() {
        ;
    }
    @Override
    public void DoIt() {
        // The body's alive flag, not the foot's, decides between walking and fading.
        if (!Constants.mItIsUnitsAllocation) {
            if (mTankBody.mIsAlive) {
                Step();
            } else {
                ItIsDying();
            }
        } else {
            StepForTurretAllocation();
        }
    }
    @Override
    public void CreateSound() {
        ;
    }
}
