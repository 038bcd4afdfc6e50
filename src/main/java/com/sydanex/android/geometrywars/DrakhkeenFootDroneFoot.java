/*
 * Places and animates one of the four legs of a walker unit. AddTurret binds the leg to its body
 * and sets that leg's mount angle and swing pattern. DoIt runs each frame and does one of three
 * things: it swings and places the leg through Step, it only places it during unit allocation, or
 * it fades it once the body is dead. A swing happens only on frames where the inherited
 * mIsMonsterGoTo or mIsMonsterRotate flag is set, and Step clears each flag after using it.
 * Position and heading are derived from the body's mX0, mY0 and mAngle, so AddTurret must run
 * before the first DoIt or War.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenFootDroneFoot extends GameObject {
    /**
     * Which leg this is; only the values 0 to 3 get an angle setup in AddTurret, so any other
     * value leaves the angles and deltas at zero.
     */
    private int mNumberOfFoot;
    /**
     * How far the leg sits from the body centre, 0.3 of the size: a size of 40 gives 12.
     */
    private float mFootDistance;
    private int mCenterAngle, mDeltaCenterAngle;

    /**
     * Current swing angle of the leg relative to the body. It oscillates around
     * mStartRelativeAngle by adding mRelativeDelta each swing.
     */
    private int mRelativeAngle;
    private int mStartRelativeAngle;
    private int mRelativeDelta;
    private int mRelativeDeltaSlowly;
    private int mRelativeDeltaFast;

    /**
     * Keeps the leg invisible until it has been placed once relative to its body, so it is not
     * drawn at its initial (0,0) position.
     */
    private boolean mFirstStep = true;

    DrakhkeenFootDroneFoot(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                             boolean isPlayer, int numberOfFoot) {
        if (isPlayer) {
            // Non-player legs shift the unit number by 128, so the two sides get separate numbers:
            // 325 for the player, 453 otherwise.
            mInterval = 0;
        } else {
            mInterval = 128;
        }

        mUnitNumber = DrakhkeenFootDroneDescription.mSerialNumberOfUnit + 2 + mInterval;
        mItIsTurretIndicator = true;
        mItIsFoot = true;

        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;

        mAlpha = 1.0f;

        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = isPlayer;

        mNumberOfFoot = numberOfFoot;

        mFootDistance = mSize * 0.3f;

        mX0 = 0;
        mY0 = 0;

        //invisible until the first step
        mAlpha = 0.0f;
    }

    @Override
    public void AddTurret(GameObject tankBody) {
        mTankBody = tankBody;
        mRelativeDeltaSlowly = 4;
        // The fast swing is four times the slow one, 16 degrees against 4.
        mRelativeDeltaFast = mRelativeDeltaSlowly * 4;
        switch (mNumberOfFoot) {
            // Each leg gets a mount direction and a start angle, and begins offset from that start
            // so the legs are out of phase. For example, leg 0 mounts at 25 degrees, is centred on
            // 80 and starts at 95, moving +4.
            case 0:
                mDeltaCenterAngle = 25;

                mRelativeAngle = 80;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle += 15;
                mRelativeDelta = mRelativeDeltaSlowly;
                break;
            case 1:
                mDeltaCenterAngle = 335;

                mRelativeAngle = 280;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle += 45;
                mRelativeDelta = -mRelativeDeltaSlowly;
                break;
            case 2:
                mDeltaCenterAngle = 155;

                mRelativeAngle = 100;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle -= 15;
                mRelativeDelta = mRelativeDeltaSlowly;
                break;
            case 3:
                mDeltaCenterAngle = 205;

                mRelativeAngle = 260;
                mStartRelativeAngle = mRelativeAngle;
                mRelativeAngle -= 45;
                mRelativeDelta = mRelativeDeltaFast;
                break;
        }
    }

    /**
     * Advances the swing once per pending movement flag and then places the leg from the body's
     * current pose. If both flags are set on a frame, the leg swings twice.
     */
    private void Step() {

        if(mIsMonsterGoTo) {
            // Shared flag for the step sound: the first leg inside the mV1..mV4 bounds plays it
            // and clears the flag, and other legs stay silent until something sets it again.
            if(Constants.mMusicProtocol35) {
                if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 &&
                        GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHKEEN_WALKER_STEP, Constants.mVolumeShotMedium, 2);
                    Constants.mMusicProtocol35 = false;
                }
            }

            mRelativeAngle += mRelativeDelta;
            switch (mNumberOfFoot) {
                // The direction reverses only after the angle has passed start ±45, so the leg
                // overshoots the band. Leg 0 climbs 95, 99 … 131, then drops by 16 to 115 … 19
                // before it climbs slowly again.
                case 0:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaSlowly;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaFast;
                    }
                    break;
                case 1:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaFast;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaSlowly;
                    }
                    break;
                case 2:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaSlowly;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaFast;
                    }
                    break;
                case 3:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaFast;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaSlowly;
                    }
                    break;
            }
            // The flag is used up here, so the leg swings again only when the flag is set anew.
            mIsMonsterGoTo = false;
        }

        if(mIsMonsterRotate) {
            if(Constants.mMusicProtocol35) {
                if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 &&
                        GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHKEEN_WALKER_STEP, Constants.mVolumeShotMedium, 2);
                    Constants.mMusicProtocol35 = false;
                }
            }

            // Same swing rule as for movement, driven by rotation instead.
            mRelativeAngle += mRelativeDelta;
            switch (mNumberOfFoot) {
                case 0:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaSlowly;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaFast;
                    }
                    break;
                case 1:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaFast;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaSlowly;
                    }
                    break;
                case 2:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaSlowly;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaFast;
                    }
                    break;
                case 3:
                    if (mRelativeAngle < mStartRelativeAngle - 45) {
                        mRelativeDelta = mRelativeDeltaFast;
                    }
                    if (mRelativeAngle > mStartRelativeAngle + 45) {
                        mRelativeDelta = -mRelativeDeltaSlowly;
                    }
                    break;
            }
            mIsMonsterRotate = false;
        }

        if(mFirstStep) {
            mFirstStep = false;
            mAlpha = 1.0f;
        }

        //rotation relative to unit
        mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
        // The sine and cosine tables are indexed in whole degrees, and the % 360 wraps the sum
        // into that range. With the body at 350, leg 0 gets (350+25)%360 = 15.
        mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;

        mX0 = mTankBody.mX0 + mFootDistance * Constants.mCos[mCenterAngle];
        mY0 = mTankBody.mY0 + mFootDistance * Constants.mSin[mCenterAngle];
    }

    /**
     * Used while units are being allocated: it places the leg from the body's pose without
     * swinging it or playing a sound.
     */
    private void StepForTurretAllocation() {
        if(mFirstStep) {
            mFirstStep = false;
            mAlpha = 1.0f;
        }

        //rotation relative to unit
        mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
        mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;

        mX0 = mTankBody.mX0 + mFootDistance * Constants.mCos[mCenterAngle];
        mY0 = mTankBody.mY0 + mFootDistance * Constants.mSin[mCenterAngle];
    }

    public void RotateStep() {
    }

    public void RotateOwnStep() {
    }

    @Override
    public void War() {
        Step();
    }

    @Override
    public void War(GameObject unit) {
    }

    @Override
    public void Die() {
        // Removes the whole unit from the map by its serial number, not just this leg.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void GoTo(float x, float y) {
    }

    @Override
    public void GoTo(float x1, float y1, float x2, float y2) {
    }

    @Override
    public void GoTo(float x1_, float y1_, float x2_, float y2_, float x1, float y1) {
    }

    @Override
    public void GoToWar(GameObject unit) {
    }

    @Override
    public void ChangeWounds(int wounds) {
    }

    @Override
    public void ItIsDying() {
        // Fades by 0.03 per call and stops once alpha is 0.03 or less. Starting from 1.0, it
        // settles near 0.01 after 33 calls and never goes negative.
        if (mAlpha > 0.03f) {
            mAlpha -= 0.03f;
        }
    }

    @Override
    public void CreateSound() {
    }

    @Override
    public void DoIt() {
        // In allocation mode the leg only follows its body; otherwise it swings while the body
        // lives and fades once the body has died.
        if(!Constants.mItIsUnitsAllocation) {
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
    public void Rotate(int angleOfRotate, int rotateSpeed) {

    }
}
