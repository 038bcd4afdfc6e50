/*
 * A projectile that flies in a straight line, trails smoke and explodes on impact or when its
 * range runs out. GoTo must run before the first DoIt, because it turns a direction into a
 * per-step velocity and sets the step budget mIntDistance. Each DoIt calls Step, which moves the
 * shot, then either plays a launch sound on the first step or spawns a smoke puff behind it on
 * later steps, and finally reads the occupancy grid cell under it. An enemy unit in that cell
 * takes mDamage and the shooter gains experience. An enemy hit, an obstacle value below -1 or an
 * exhausted budget each spawn a big steam effect, set the shared earthquake epicentre and remove
 * the shot.
 */
package com.sydanex.android.geometrywars;

public class BigEnergyShotWithBlackSteam extends GameObject {
    /**
     * Distinguishes the launch step, which plays a sound, from later steps, which leave smoke.
     */
    private boolean mItIsFirstStep =true;
    private  int mIntPosition;

    BigEnergyShotWithBlackSteam(float mX0, float mY0, int mAngle, float mSize, int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, boolean mItIsPlayer, int mDamage, GameObject mTankBody, float mDistanceToEnemy) {

        if (mItIsPlayer) { mInterval=0;  mItIsShotPlayer=true;}
        else {mInterval=128;  mItIsShotAI=true;}

        mUnitNumber=1123 + mInterval;

        this.mX0 =mX0;
        this.mY0 = mY0;

        this.mAngle=mAngle;

        this.mSize = mSize;

        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
        this.mDamage=mDamage;
        this.mTankBody=mTankBody;
        this.mDistanceToEnemy=mDistanceToEnemy;
        // Speed is half a cell per step.
        mVelocity=mSize/2;
    }


    private void Step() {
        mX0=mX0+mVelocityX;
        mY0=mY0+mVelocityY;
        mPositionNewX=(int) (mX0 / mSize);
        mPositionNewY=(int) (mY0 / mSize);
        if (!mItIsFirstStep) {
            if (mItIsPlayer) {
                // Smoke appears two steps' worth of travel behind the current point.
                mPlayingOnAMap.NewBigBlackSteamPlayer(mX0 - 2 * mVelocityX, mY0 - 2 * mVelocityY, mAngle);
            } else {
                mPlayingOnAMap.NewBigBlackSteamAI(mX0 - 2 * mVelocityX, mY0 - 2 * mVelocityY, mAngle);
            }
        }
        else {
            // The launch sound is gated by shared flags. Inside the box mV1 < x < mV2, mV3 < y <
            // mV4 it plays at low volume and clears mMusicProtocol12; outside it plays at
            // super-low volume only if mMusicProtocol39 is also set, and then clears both.
            if (Constants.mMusicProtocol12) {
                if (GLRenderGame.mV1 < mX0) {
                    if (mX0 < GLRenderGame.mV2) {
                        if (GLRenderGame.mV3 < mY0) {
                            if (mY0 < GLRenderGame.mV4) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM,Constants.mVolumeShotLow,2);
                                Constants.mMusicProtocol12 =false;
                            }
                            else if (Constants.mMusicProtocol39) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM,Constants.mVolumeShotSuperLow,1);
                                Constants.mMusicProtocol12 =false;
                                Constants.mMusicProtocol39=false;
                            }
                        }
                        else if (Constants.mMusicProtocol39) {
                            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM,Constants.mVolumeShotSuperLow,1);
                            Constants.mMusicProtocol12 =false;
                            Constants.mMusicProtocol39=false;
                        }

                    } else if (Constants.mMusicProtocol39) {
                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM,Constants.mVolumeShotSuperLow,1);
                        Constants.mMusicProtocol12 =false;
                        Constants.mMusicProtocol39=false;
                    }
                }
                else if (Constants.mMusicProtocol39) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM,Constants.mVolumeShotSuperLow,1);
                    Constants.mMusicProtocol12 =false;
                    Constants.mMusicProtocol39=false;
                }
            }
            mItIsFirstStep=false;
        }

        // Each call spends one step of the range budget.
        mIntDistance--;

        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (mIntPosition != 0) {
                if (mItIsPlayer){
                    // Player shots react only to serials in the AI range, from
                    // mNumberOfFreeObjectsPlayer + 1 up to that plus mNumberOfFreeObjectsAI; they
                    // fly through cells held by player units.
                    if ((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer)
                            & (mIntPosition<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI))) {

                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;
                        mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
                        Constants.mEarthquake=true;
                        Constants.mEarthquakeEpicentreX=mX0;
                        Constants.mEarthquakeEpicentreY=mY0;
                        Die();
                    }
                }
                else {
                    // AI shots react only to player serials, 1 to mNumberOfFreeObjectsPlayer.
                    if ((mIntPosition>0)
                            & (mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer))
                    {

                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;
                        mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                        Constants.mEarthquake=true;
                        Constants.mEarthquakeEpicentreX=mX0;
                        Constants.mEarthquakeEpicentreY=mY0;
                        Die();
                    }
                }
                // Any cell value below -1 makes the shot explode without dealing damage; -1 does
                // not.
                if (mIntPosition < -1) {
                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
                    } else {
                        mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
                    }
                    Constants.mEarthquake = true;
                    Constants.mEarthquakeEpicentreX = mX0;
                    Constants.mEarthquakeEpicentreY = mY0;
                    Die();
                }
            }
            // Range exhausted: the shot explodes where it is, even without a target.
            if (mIntDistance <= 0) {
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
                } else {
                    mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                }
                Constants.mEarthquake = true;
                Constants.mEarthquakeEpicentreX = mX0;
                Constants.mEarthquakeEpicentreY = mY0;
                Die();
            }


        }
        catch (Exception exception){
            Die();
        }
    }

    @Override
    public void GoTo(float mVelocityX, float mVelocityY) {
        // Direction components are scaled by the speed, so a unit-length direction moves the shot
        // half a cell per step.
        this.mVelocityX =mVelocityX*mVelocity;
        this.mVelocityY =mVelocityY*mVelocity;
        // The step budget covers 120% of the distance to the enemy: with mSize 20 the speed is 10,
        // so a distance of 100 gives (int)(120 / 10) = 12 steps.
        mIntDistance = (int) (mDistanceToEnemy *1.2f/mVelocity);
    }

    @Override
    public void ChangeWounds(int mDamage) {

    }


    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void Die() {


        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void GoToWar(GameObject mEnemy) {

    }

    @Override
    public void War() {

    }

    @Override
    public void War(GameObject mEnemy) {

    }

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1) {

    }

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1, float mTargetX, float mTargetY) {

    }

    @Override
    public void ItIsDying() {

    }

    @Override
    public void Rotate(int mTargetAngle, int mNumberOfActionRotate) {

    }

    @Override
    public void CreateSound() {

    }

    @Override
    public void AddTurret(GameObject mTurret) {

    }



}
