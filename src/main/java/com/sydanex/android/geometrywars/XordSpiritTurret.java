/*
 * Drives a spinning turret attached to a host body, which it follows every frame while its angle
 * and alpha pulse. DoIt is the per-frame entry: it emits a spirit shot every 110 frames, and runs
 * attack, rotation-flag and stat-recovery steps while alive, or fades out and removes itself once
 * dead. War(GameObject) only records a target; War() then measures the distance to the target each
 * frame, fires energy shots through takeAShot when in range, or hands movement to the body. The
 * turret shares flags with mTankBody, clearing its war and order state when the target is lost.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordSpiritTurret extends GameObject {

    private float mDistanceToEnemy;
    private int mEnemyAngle;
    private int mNumberOfNextAction;
    /**
     * Frames left before a dead turret is removed; Recovery resets it to 100 while alive.
     */
    private int mDieCounter = 100;
    private int mSlownessCounter;
    private int mSpiritShotCounter;

    XordSpiritTurret( int angle, float size, int serialNumber, PlayingOnAMap playingOnAMap,
                     GameObject tankBody, boolean itIsPlayer){
        // The interval offsets the unit index, so a player turret reads entry 349 of
        // mUnitIsImproved and an AI turret reads entry 477.
        if (itIsPlayer){
            //появляется у игрока
            mInterval = 0;
        } else {
            //появляется у ИИ
            mInterval = 128;
        }

        mUnitNumber = 349 + mInterval;
        mItIsTurretIndicator = true;

        if (Constants.mUnitIsImproved[mUnitNumber]){
            mRangeOfCannon = 22.0f * size;
            // The slowness counter starts equal to mSlowness, so the first takeAShot call fires at
            // once instead of waiting 400 calls.
            mSlowness = 399;
            mSlownessCounter = 399;
            // Damage is negative in both branches and is passed unchanged to the energy-shot
            // constructors.
            mDamage = -40;
            mCriticalHit = 4;
        } else {
            mRangeOfCannon = 18 * size;
            mSlowness = 399;
            mSlownessCounter = 399;
            mDamage = -32;
            mCriticalHit = 4;
        }

        mAngle = angle;
        mSize = size;

        mSerialNumberOfUnit = serialNumber;
        mAlpha = 1;

        mPlayingOnAMap = playingOnAMap;

        mTankBody = tankBody;

        mItIsPlayer = itIsPlayer;

        // These saved copies are what Recovery restores; mSave and mVelocityStatic are not set
        // here, so their inherited values are saved.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        //Частота восстановления
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        // The counter walks a shared 50-entry table and wraps 49→0, so consecutive turrets get
        // different recovery intervals.
        Constants.mRandomIntForRecoveryCounter += 1;
        Constants.mRandomIntForRecoveryCounter %= 50;

        mX0 = tankBody.mX0;
        mY0 = tankBody.mY0;

        // A random start angle 0–359 and shot counter 0–109 stagger the pulse and the spirit shots
        // between turrets.
        mAngle = new Random().nextInt(360);
        mSpiritShotCounter = new Random().nextInt(110);
    }

    private void Step(){
        // Adding 359 mod 360 decrements the angle by one and wraps 0 to 359; with cosine values in
        // mCos, alpha swings between 0.35 and 0.85.
        mAngle = (mAngle + 359) % 360;
        mAlpha = 0.25f*Constants.mCos[mAngle]+ 0.6f;

        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    private void StepForTurretAllocation(){
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    @Override
    public void War(GameObject enemyObject) {

        mEnemyObject = enemyObject;

        mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;

    }

    // Начало действия в полной мере
    @Override
    public void War() {
        // Enemy coordinates are read from the position tables at index mX0/mSize, snapping the
        // target to a grid position before measuring distance.
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                //определение координат
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];


                // Clearing the body's war flags leaves the fight to the turret while it is in
                // range.
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;

                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0)
                        + (mEnemyY - mY0) * (mEnemyY - mY0));

                if (mDistanceToEnemy < mRangeOfCannon) {
                    //разрешаем стрелять, если вошли в радиус действия оружия
                    takeAShot();
                } else {
                    //иначе движение
                    if (!(mTankBody.mGoToIndicator)) {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            } else {
                //если враг убит
                DeleteEnemyUnit();
            }
        } else {
            //если по каким-то причинам его нет
            DeleteEnemyUnit();
        }
    }

    /**
     * Losing the target also resets the body's target, war flags and player or obstacle orders,
     * then calls DistanceNow on it.
     */
    private void DeleteEnemyUnit(){
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false;
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;
        mTankBody.DistanceNow();
    }

    public void takeAShot(){

        // After a shot the counter is 0, then calls 0–398 only increment it, so one shot leaves
        // per 400 calls.
        if (mSlownessCounter >= mSlowness) {

            //Критический удар
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter += 1;
            }


            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            mEnemyAngle = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY);

            if (mItIsPlayer) {
                mPlayingOnAMap.NewFireEnergyPlayer(mX0, mY0, mVectorToEnemyNormX, mVectorToEnemyNormY, mEnemyAngle, mDamage,
                        mTankBody, mDistanceToEnemy);
            } else {
                mPlayingOnAMap.NewFireEnergyAI(mX0, mY0, mVectorToEnemyNormX, mVectorToEnemyNormY, mEnemyAngle, mDamage,
                        mTankBody, mDistanceToEnemy);
            }

            mSlownessCounter = 0;

            // A zero counter means this shot was critical, so dividing by 3 restores the exact
            // base damage, -96 back to -32.
            if (mCriticalHitCounter == 0) {
                mDamage /= 3;
            }

        } else {
            mSlownessCounter += 1;
        }
    }

    /**
     * No turning happens here: the flag is set and RotateOwnStep clears it on the next frame.
     */
    public void RotateOwn(int angleEnd){

        mRotateOwnIndicator = true;
    }

    public void RotateOwnStep(){

        //заглушка
        mRotateOwnIndicator = false;
    }

    /**
     * 1 - vX lies in 0 to 2 for a unit vector, scaled by mArcConst into a table index; the sign of
     * vY chooses between the two tables.
     */
    private int getAngleBetweenOxAndVector(float vX, float vY){
        int angle;
        if (vY >= 0){
            angle = Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - vX))];
        } else {
            angle = Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - vX))];
        }
        return angle;
    }

    public void RotateStep(){
        // Action 0 just ends rotation and action 2 also resumes war; any other value leaves
        // mRotateIndicator set.
        if(mNumberOfNextAction == 0){
            mRotateIndicator = false;
        }
        if(mNumberOfNextAction == 2){
            mRotateIndicator = false;
            mWarIndicator = true;
        }
    }

    @Override
    public void Rotate(int angleEnd, int numberOfNextAction){

        mAngleEnd = angleEnd;
        mNumberOfNextAction = numberOfNextAction;

        mRotateIndicator = true;
    }

    /**
     * Movement, sound, turret and wound overrides do nothing, because the turret has no motion of
     * its own and copies the body's position instead.
     */
    @Override
    public void CreateSound(){};
    @Override
    public void GoTo(float x1, float y1, float x2, float y2){};
    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3){};
    @Override
    public void GoTo(float pointX, float pointY){};
    @Override
    public void GoToWar(GameObject enemyObject){};

    @Override
    public void AddTurret(GameObject GameObject) {

    }
    @Override
    public void ChangeWounds(int changedWounds){};

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        // Alpha drops 0.03 per frame while above 0.05, and after 100 frames Die removes the turret
        // by serial number.
        if (mAlpha > 0.05f) {
            mAlpha -= 0.03f;
        }

        mDieCounter -= 1;

        if(mDieCounter <= 0){
            Die();
        }
    }

    private void Recovery(){

        //Восстановление раз в определенное время
        if (mRecoveryIntCounter >= mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mDieCounter = 100;
        } else {
            mRecoveryIntCounter += 1;
        }
    }

    @Override
    public void DoIt(){
        // During unit allocation the turret only follows the body, spins and emits spirit shots,
        // skipping attack and recovery.
        if (!Constants.mItIsUnitsAllocation){
        if (mIsAlive){

            // The check comes before the increment, so after a reset the counter needs 110 frames
            // to reach 110 again; the shot always uses direction (1,0) with the current angle.
            if (mSpiritShotCounter == 110){
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewSpiritShotPlayer(mX0, mY0,1,0, mAngle);
                } else {
                    mPlayingOnAMap.NewSpiritShotAI(mX0, mY0,1,0, mAngle);
                }
                mSpiritShotCounter = 0;
            }
            mSpiritShotCounter += 1;

            if (mRotateIndicator){
                RotateStep();
            }

            // Step runs before War so the distance is measured from the body's current position.
            Step();

            if (mWarIndicator){
                War();
            }

            if (mRotateOwnIndicator){
                RotateOwnStep();
            }

            Recovery();

        } else {
            ItIsDying();
        }
        } else {

            StepForTurretAllocation();

            if (mSpiritShotCounter == 110){
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewSpiritShotPlayer(mX0, mY0,1,0, mAngle);
                } else {
                    mPlayingOnAMap.NewSpiritShotAI(mX0, mY0,1,0, mAngle);
                }
                mSpiritShotCounter = 0;
            }
            mSpiritShotCounter += 1;

            mAngle = (mAngle + 359) % 360;
            mAlpha = 0.25f*Constants.mCos[mAngle]+ 0.6f;
        }
    }
}
