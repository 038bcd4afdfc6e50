/*
 * Runs a stationary artillery body on the map. The constructor picks base or improved stats from
 * the side's tech flag. GoToWar measures the distance to an enemy's snapped position and either
 * requests a move or arms mWarIndicator. On each DoIt call the body hands the enemy to its
 * attached turret, restores temporary stat changes, and later fades out and removes the unit.
 * State is shared through Constants (position grid, counters, tech flags) and the map's squads.
 * AddTurret must run before the first War or a lethal ChangeWounds, because both use mTankTurret.
 */
package com.sydanex.android.geometrywars;

    public class EllariBigArtilleryCannonBody extends GameObject {

        private float mDistanceToEnemy;

        EllariBigArtilleryCannonBody(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, int SquadNumber, boolean ItIsPlayer) {
            // The player gets offset 0 and the AI 128, so mUnitNumber is 287 or 415 and each side
            // reads its own tech slot.
            if(ItIsPlayer == true) {
                mInterval = 0;
            } else {
                mInterval = 128;
            }
            mUnitNumber = mInterval + 287;
            mVelocity = 0;
            mNumberOfUnitsInTheSquad = 1;
            mWoundsSave = 9000;
            mVelocityStatic = Size / 40;
            // if tech is active
            if (Constants.mUnitIsImproved[mUnitNumber] == true) {
                // mVelocity was just set to 0, so both branches leave mVelocityStatic at 0 and the
                // Size / 40 value above does not survive.
                mVelocityStatic = Size / 1600 * mVelocity;
                mWounds = 11000;
                mSave = 0.20000005f;
                // The range is 60 cells of Size; for example, Size 10 gives 600.
                mRangeOfCannon = Size * 60;
            } else {
                mVelocityStatic = Size / 1600 * mVelocity;
                mWounds = 9000;
                mSave = 0.25f;
                mRangeOfCannon = Size * 60;
            }
            mX0 = X0;
            mY0 = Y0;
            mAngle = Angle;
            mSize = Size;
            mSerialNumberOfUnit = SerialNumberOfUnit;
            mAlpha = 1;

            mPlayingOnAMap = PlayingOnAMap;
            mSquadNumber = SquadNumber;
            mItIsPlayer = ItIsPlayer;

            // These copies are the baseline that Recovery writes back after temporary stat
            // changes.
            mCriticalHitSave = mCriticalHit;
            mSaveSave = mSave;
            mVelocityStaticSave = mVelocityStatic;
            mRangeOfCannonSave = mRangeOfCannon;
            // The recovery delay comes from a shared 50-entry table, and the counter wraps so
            // consecutive units take successive entries.
            mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
            Constants.mRandomIntForRecoveryCounter += 1;
            Constants.mRandomIntForRecoveryCounter %= 50;
            mItIsTankBodyIndicator = true;

        }

        @Override
        public void GoTo(float x2, float y2) {
            if (Constants.mItIsUnitsAllocation == true) {
                // Placement requests are honoured only during the allocation phase; the
                // multi-point overloads below do nothing.
                new Allocation(x2, y2, mSize, this);
            }
        }

        @Override
        public void GoTo(float x2, float y2, float x3, float y3) {

        }

        @Override
        public void GoTo(float x2, float y2, float x3, float y3, float x4, float y4) {

        }

        @Override
        public void CreateSound() {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_BIG_GUNS_CANNON, Constants.mVolumeShotLow, 3);
            Constants.mMusicProtocol6 = false;
            Constants.mItIsDroneClickInTutorial = true;
        }

        @Override
        public void Rotate(int i, int j) {

        }

        public void RotateStep() {

        }

        private void Step() {

        }

        @Override
        public void GoToWar(GameObject EnemyObject) {
            if (Constants.mItIsUnitsAllocation == false) {
                // The enemy's coordinates are snapped to its grid cell centre by indexing the
                // position tables with the cell number.
                mEnemyX = Constants.mPositionCoordinateX[(int) (EnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (EnemyObject.mY0 / mSize)];
                this.mEnemyObject = EnemyObject;
                mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;
                mDistanceToEnemy = Constants.SqrtLite(((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0)));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                // Out of range: move towards the enemy until it is at 80% of the cannon's range
                if (mDistanceToEnemy > mRangeOfCannon) {
                    // The body stops at 80% of range. With a range of 600 and a distance of 700,
                    // it moves 700 - 480 = 220 along the unit vector.
                    GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                    mGoToWarIndicator = true;
                    mWarIndicator = false;
                } else {
                    mGoToWarIndicator = false;
                    mWarIndicator = true;
                }
            } else {
                mWarIndicator = true;
                this.mEnemyObject = EnemyObject;
            }
        }

        @Override
        public void War(GameObject EnemyObject) {

        }

        @Override
        public void War() {
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mWarTurretIndicator = true;
            // The body itself does not fire. Clearing mWarIndicator means the turret is engaged
            // once per in-range GoToWar, not on every tick.
            mTankTurret.War(mEnemyObject);
        }

        @Override
        public void AddTurret(GameObject TankTurret) {
            this.mTankTurret = TankTurret;
        }

        /**
         * This takes x from a unit vector in [-1, 1], so the index runs from 0 to 2 * mArcConst.
         * The sign of y selects the table for the upper or lower half-plane.
         */
        private int getAngleBetweenOxAndVector(float x, float y) {
            if (y >= 0) {
                return Constants.mArcCos12[Math.round((1 - x) * Constants.mArcConst)];
            } else {
                return Constants.mArcCos34[Math.round((1 - x) * Constants.mArcConst)];
            }
        }

        @Override
        public void Die() {
            mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
            mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
        }

        @Override
        public void ItIsDying() {
            // Starting from alpha 1 and stepping by 0.03, it takes about 34 calls to reach 0. The
            // full starting wounds then go to the opposing side's hit counter.
            mAlpha -= 0.03f;
            if (mAlpha <= 0) {
                if(mItIsPlayer == true) {
                    Constants.mHitAICounter += mWoundsSave;
                } else {
                    Constants.mHitPlayersCounter += mWoundsSave;
                }
                Die();
            }
        }

        @Override
        public void ChangeWounds(int WoundsTaken) {
            // With a positive mSave, mWounds falls only for a negative WoundsTaken. For example,
            // -400 at 0.25 removes 100.
            mWounds += mSave * WoundsTaken;
            if (mWounds <= 0) {
                mIsAlive = false;
                // These writes clear the 3x3 block of occupancy cells around the unit. The unit's
                // cell must have a neighbour on every side within the array.
                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
                Constants.mPosition[(int) (mX0 / mSize)+1][(int) (mY0 / mSize)+1] = 0;
                Constants.mPosition[(int) (mX0 / mSize)+1][(int) (mY0 / mSize)] = 0;
                Constants.mPosition[(int) (mX0 / mSize)+1][(int) (mY0 / mSize)-1] = 0;
                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)-1] = 0;
                Constants.mPosition[(int) (mX0 / mSize)-1][(int) (mY0 / mSize)-1] = 0;
                Constants.mPosition[(int) (mX0 / mSize)-1][(int) (mY0 / mSize)] = 0;
                Constants.mPosition[(int) (mX0 / mSize)-1][(int) (mY0 / mSize)+1] = 0;
                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)+1] = 0;

                mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
                // The turret is marked dead here because it never receives the damage itself.
                mTankTurret.mIsAlive = false;
            }
        }

        // Restores the saved stats once the recovery counter reaches mRecoveryInt
        private void Recovery() {
            // With mRecoveryInt 5, five calls count up from 0 and the sixth restores the stats and
            // resets the counter.
            if (mRecoveryIntCounter >= mRecoveryInt) {
                mCriticalHit = mCriticalHitSave;
                mSave = mSaveSave;
                mVelocityStatic = mVelocityStaticSave;
                mRangeOfCannon = mRangeOfCannonSave;
                mRecoveryIntCounter = 0;
            } else {
                mRecoveryIntCounter += 1;
            }
        }

        @Override
        public void DoIt() {
            if (Constants.mItIsUnitsAllocation == false) {
                if (mIsAlive == true) {
                    if (mWarIndicator == true) {
                        War();
                    }
                    Recovery();
                    // The counter is zeroed on every live call before Experience runs.
                    mExperienceCounter = 0;
                    Experience();
                } else {
                    ItIsDying();
                }
            }
        }
    }
