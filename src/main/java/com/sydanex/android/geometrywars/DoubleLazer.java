/*
 * A long-range lazer shot that lives as its own unit and moves along a fixed normalized direction.
 * GoTo must run first to set the velocity and the step count. Each DoIt then probes the mPosition
 * grid ahead, damages the first enemy it meets and moves on. When it hits something, meets a
 * blocking cell or uses up its steps, the shot asks PlayingOnAMap to spawn a last-step lazer and
 * deletes itself.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.*;
import static com.sydanex.android.geometrywars.PlayingOnAMap.mNumberOfFreeObjectsAI;
import static com.sydanex.android.geometrywars.PlayingOnAMap.mNumberOfFreeObjectsPlayer;

public class DoubleLazer extends GameObject {//двойной выстрел на большой дистанции, отдельный юнит

    private boolean mFirstStep = true, mLastStep = false;
    private int mIntPosition;

    DoubleLazer( float x, float y, int rotation, float size, int serialNumberOfUnit,
                    PlayingOnAMap playingOnAMap, boolean itIsPlayer,
                   int damage, float normalizedVectorX,
                   float normalizedVectorY,
                   float distanceToEnemy,
    GameObject mainObject){

        // Player and AI shots differ by an interval of 0 or 128, which offsets the unit number.
        if (itIsPlayer){
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }

        // This gives 1093 for a player shot and 1221 for an AI shot.
        mUnitNumber = 1093 + mInterval;

        mX0 = x;
        mY0 = y;
        mAngle = rotation;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mDamage = damage;
        mVectorToEnemyNormX = normalizedVectorX;
        mVectorToEnemyNormY = normalizedVectorY;
        mTankBody = mainObject;
        mDistance = distanceToEnemy;
        mAlpha = 1.0f;
        // Each tick moves the shot by 0.8 cells.
        mVelocity = mSize * 0.8f;//двойник, скорость .8

    }

    private void Step() {

        try {

            // The sound plays only if the flag is set and the shot is inside the mV1..mV4 view
            // rectangle. Clearing the flag stops this shot, or any other reader of it, from
            // playing the sound again until the flag is set back to true.
            if (mMusicProtocol5) {
                if ((GLRenderGame.mV1 < mX0) & (mX0 < GLRenderGame.mV2) & (GLRenderGame.mV3 < mY0)
                        & (mY0 < GLRenderGame.mV4)) {
                    mMusic.PlaySimpleShotSound(Music.SOUND_LAZER, Constants.mVolumeShotMax, 2);
                    mMusicProtocol5 = false;
                }
            }

            // After the first tick, the cell two velocities ahead is checked, so a hit is
            // registered before the shot reaches it.
            if (!mFirstStep) {//проверка маршрута

                try {
                    mPositionNewX = (int) ((mX0 + mVelocityX * 2) / mSize);//на два шага вперед
                    mPositionNewY = (int) ((mY0 + mVelocityY * 2) / mSize);
                    mIntPosition = mPosition[mPositionNewX][mPositionNewY];
                    if (!mLastStep) {
                        Step (mIntPosition);
                    }

                    if (!mLastStep) {

                        // The shot moves only if the probe did not end it. The step budget set in
                        // GoTo counts down to the final step.
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;

                        mIntDistance--;

                        if (mIntDistance <= 0) {
                            mLastStep = true;
                        }
                    }
                    // On a hit, a block or spent steps, the shot passes its position, angle,
                    // damage and direction to a last-step lazer for its side and then removes
                    // itself.
                    if (mLastStep) {
                        if (mItIsPlayer) {
                            mPlayingOnAMap.NewDoubleLazerLastStepPlayer(mX0,mY0,mEnemyX, mEnemyY, mAngle,
                                    mDamage, mVectorToEnemyNormX,mVectorToEnemyNormY,
                                    mDistanceToEnemy, mTankBody);
                            Die();
                        } else {
                            mPlayingOnAMap.NewDoubleLazerLastStepAI(mX0,mY0,mEnemyX, mEnemyY, mAngle, mDamage,
                                    mVectorToEnemyNormX,mVectorToEnemyNormY,
                                    mDistanceToEnemy, mTankBody);
                            Die();
                        }
                    }

                } catch (Exception e) {
                    // Stepping outside the mPosition grid raises an index exception, which removes
                    // the shot here.
                    Die();
                }

            } else {//перввй шаг просто ищет подходяший маршрут
                try {

                    // On the first tick the shot only probes the cell one step ahead, then its own
                    // cell, then one step behind. It stops at the first cell that Step accepts and
                    // does not move.
                    mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                    mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

                    mIntPosition = mPosition[mPositionNewX][mPositionNewY];
                    if (!Step (mIntPosition)){
                        mPositionNewX = (int) (mX0  / mSize);
                        mPositionNewY = (int) (mY0  / mSize);
                        mIntPosition = mPosition[mPositionNewX][mPositionNewY];
                        if (!Step(mIntPosition)){
                            mPositionNewX = (int) ((mX0 - mVelocityX)/ mSize);
                            mPositionNewY = (int) ((mY0 - mVelocityY) / mSize);
                            mIntPosition = mPosition[mPositionNewX][mPositionNewY];
                            Step (mIntPosition);
                        }
                    }

                } catch (Exception e) {
                    Die();
                }

                mFirstStep = false;
            }

        } catch (Exception e){

            Die();

        }

    }


    /**
     * Returns false for an empty cell (0) or a passable cell (-1), and true for any other value.
     * An enemy slot takes damage and ends the shot. For example, a player shot with 10 player and
     * 10 AI slots damages position 15 but passes position 5 without effect.
     */
    private boolean Step(int position){

        if (position == 0){
            return false;
        }

        if (mItIsPlayer){
            if (position > mNumberOfFreeObjectsPlayer & position <= (mNumberOfFreeObjectsPlayer+mNumberOfFreeObjectsAI)){

                mPlayingOnAMap.mGameObjects[position].ChangeWounds(mDamage);
                mLastStep = true;
                mTankBody.mExperienceCounter++;
            }
        } else {
            if (position > 0 & position <= mNumberOfFreeObjectsPlayer){

                mPlayingOnAMap.mGameObjects[position].ChangeWounds(mDamage);
                mLastStep = true;
                mTankBody.mExperienceCounter++;
            }
        }


        // Values below -1 stop the shot without damage.
        if (position < -1){
            mLastStep = true;
        }

        if (position == -1){
            return false;
        } else {
            return true;
        }

    }






    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    /**
     * Shots cannot be damaged, so incoming wounds are ignored.
     */
    @Override
    public void ChangeWounds(int damage) {

    }

    @Override
    public void DoIt() {

        Step();

    }

    @Override
    public void GoTo(float x, float y) {
        // The move vector is the stored normalized direction scaled by speed. For example,
        // distance 100 with mSize 10 gives speed 8 and (100 + 20) / 8 = 15 steps, so the shot runs
        // two cells past the enemy.
        mVelocityX = mVectorToEnemyNormX * mVelocity;
        mVelocityY = mVectorToEnemyNormY * mVelocity;
        mIntDistance = (int)((mDistance + (2 * mSize)) / (mVelocity));

    }

    @Override
    public void GoTo(float x, float y, float x1, float y1) {

    }

    @Override
    public void GoTo(float x, float y, float x1, float y1, float vectorToEnemyNormaliseX, float
            vectorToEnemyNormaliseY) {

    }

    @Override
    public void GoToWar(GameObject object) {}

    @Override
    public void AddTurret(GameObject gameObject) {

    }

    @Override
    public void Rotate(int rotate, int serialNumberOfEnemy) {

    }

    @Override
    public void ItIsDying() {

    }

    @Override
    public void CreateSound() {

    }

    @Override
    public void War(GameObject object) {

    }

    @Override
    public void War() {

    }


}
