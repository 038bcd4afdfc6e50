/*
 * Drives a turret that rides on a separate tank body: each frame it copies the body's position and
 * sets its angle to the body's angle plus its own rotation offset. Once War(GameObject) has stored
 * a target and raised the war flag, DoIt calls War() every frame. That call rotates toward the
 * enemy and fires a laser when aimed exactly, or asks the body to close in when the enemy is out
 * of range. The turret and body share state through the body's indicator flags and enemy
 * reference, which this class sets and clears.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenHellfireTurret extends GameObject {

    private int mAngleBetweenThisObjectAndEnemy;
    private int mNumberOfNextAction;
    private int mAngleOfOwnRotate;
    private int mIntOwnAngle;
    private int mSlownessCounter;
    private int mSlowness;
    private int mRotateStepCounter = 0;
    private int mAngleOwnEnd;
    private int mIntAngle;
    private float mShotStartX;
    private float mShotStartY;
    private float mDistanceToEnemy;

    DrakhkeenHellfireTurret(int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject TankBody, boolean ItIsPlayer) {
        // Player units use offset 0 and AI units 128, so the two sides read separate improvement
        // flags: index 327 for the player and 455 for the AI.
        if(ItIsPlayer) {mInterval = 0;}
        else{mInterval = 128;}
        mUnitNumber =  mInterval + DrakhkeenHellfireDescription.mSerialNumberOfUnit + 1;
        mItIsTurretIndicator = true;

        if (Constants.mUnitIsImproved[mUnitNumber]){
            // Damage is stored negative, as passed to the laser, and mCriticalHit here is a shot
            // count rather than the description's value.
            mRangeOfCannon =  56  * Size;
            mSlowness = 8;
            // Starting the counter at mSlowness lets the first takeAShot call fire at once.
            mSlownessCounter = mSlowness;
            mDamage = - 60;
            mCriticalHit = 4;
        }
        else {
            mRangeOfCannon = 48 * Size;
            mSlowness = 8;
            mSlownessCounter = mSlowness;
            mDamage = - DrakhkeenHellfireDescription.mDamage;
            mCriticalHit = 4;
        }

        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = playingOnAMap;
        mTankBody = TankBody;
        mItIsPlayer = ItIsPlayer;
        // These copies are what Recovery restores the live stats to.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Takes the next value from a 50-entry cycle of random intervals, so turrets built one
        // after another get staggered recovery periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mAngleOfOwnRotate = 0;
        mX0 = TankBody.mX0;
        mY0 = TankBody.mY0;
    }

    /**
     * Movement orders are ignored; the position only ever comes from the tank body in Step.
     */
    @Override
    public void GoTo(float x, float y){

    }

    @Override
    public void GoTo(float x, float y, float x0, float y0) {

    }

    @Override
    public void GoTo(float x, float y, float vx, float vy, float x0, float y0) {

    }

    private void Step(){
        // The modulo keeps the sum of body angle and own offset in 0..359, which the trig tables
        // indexed by mAngle rely on.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    private void StepForTurretAllocation(){
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    @Override
    public void GoToWar(GameObject EnemyObject){

    }

    @Override
    public void War(GameObject Object) {
        mEnemyObject = Object;
        mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;
    }

    @Override
    public void War(){
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                // Enemy coordinates are snapped through the position tables, indexed by position
                // divided by mSize, rather than used raw.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;

                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon) {

                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)
                            - mAngle;

                    // Fires only when the angle matches exactly. Rotation uses 1-degree steps
                    // within 20 degrees, so it can land on the target instead of overshooting it.
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else {
                        // Next action 2 makes RotateStep raise mWarIndicator again once aimed. The
                        // flag is cleared here so War is not re-run while the turret turns.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mWarIndicator = false;
                        mRotateStepCounter++;
                        // After 20 consecutive frames of turning without a shot, the body is
                        // nudged 10 degrees, but only while it is not moving.
                        if (mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            if (!mTankBody.mGoToIndicator) mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                        }
                    }
                }
                else{
                    // Out of range: the body is sent toward the enemy and the turret turns back to
                    // face forward with offset 0.
                    if (!mTankBody.mGoToIndicator) mTankBody.GoToWar(mEnemyObject);
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            }
            else DeleteEnemyUnit();
        }
        else DeleteEnemyUnit();
    }

    /**
     * Clears the target on both turret and body and resets the body's combat and order flags. It
     * then returns the turret to forward and lets the body recompute its distance.
     */
    private void DeleteEnemyUnit(){
        mRotateStepCounter = 0;
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false;
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;
        RotateOwn(0);
        mTankBody.DistanceNow();
    }

    public void takeAShot(){
        // With mSlowness 8, a shot resets the counter to 0 and the next eight calls only count up,
        // so the turret fires on every ninth call.
        if (mSlownessCounter >= mSlowness){

            // After a reset, four shots raise the counter to 4 and the fifth is tripled: -60
            // becomes -180.
            if (mCriticalHitCounter >= mCriticalHit){
                mDamage *= 3;
                mCriticalHitCounter = 0;
            }
            else{ mCriticalHitCounter++;}

            // Beyond 4 * mSize the long laser starts 2.5 * mSize ahead of the turret; closer in,
            // the near variant starts 1.2 * mSize ahead.
            if (mDistanceToEnemy > mSize * 4) {
                mShotStartX = mX0 + mVectorToEnemyNormX * 5 * mSize / 2;
                mShotStartY = mY0 + mVectorToEnemyNormY * 5 * mSize / 2;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewDrakhkeenBigLazerPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewDrakhkeenBigLazerAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
                }
            }
            else{
                mShotStartX = mX0 + mVectorToEnemyNormX * 1.2f * mSize;
                mShotStartY = mY0 + mVectorToEnemyNormY * 1.2f * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewNearlyDrakhkeenBigLazerPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewNearlyDrakhkeenBigLazerAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
                }
            }
            mSlownessCounter = 0;

            // A zero counter means this shot was critical, so the tripled damage is divided back:
            // -180 / 3 = -60.
            if (mCriticalHitCounter == 0){
                mDamage /= 3;
            }
        }
        else {
            mSlownessCounter++;
        }
    }

    public void RotateOwn(int AngleEnd){
        mAngleOwnEnd = AngleEnd;
        mRotateOwnIndicator = true;
    }

    public void RotateOwnStep(){
        // The offset difference lies in -359..359. Within ±180 the turret turns straight toward
        // the target; otherwise it goes the other way round. Example: offset 350 and target 0 give
        // -350, so it steps +3 through 353 toward 360.
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if (mIntOwnAngle == 0){ mRotateOwnIndicator = false;}
        else if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)){
            if (mIntOwnAngle > 0){
                if (mIntOwnAngle > 20){mAngleOfOwnRotate += 3;}
                else{mAngleOfOwnRotate += 1;}
            }
            else{
                // Adding 357 or 359 and taking the result modulo 360 is a step of -3 or -1 that
                // keeps the offset non-negative.
                if (mIntOwnAngle < -20){mAngleOfOwnRotate += 357;}
                else {mAngleOfOwnRotate += 359;}
            }
        }
        else{
            if (mIntOwnAngle > 0){mAngleOfOwnRotate += 357;}
            else{mAngleOfOwnRotate += 3;}
        }
        mAngleOfOwnRotate %= 360;
    }

    private int getAngleBetweenOxAndVector(float vx, float vy){
        // With vx in -1..1 the index runs from 0 to 2 * mArcConst. The sign of vy picks the table
        // for the upper or lower half-plane, because arccos alone cannot tell them apart.
        if (vy >= 0) return Constants.mArcCos12[Math.round((1 - vx) * Constants.mArcConst)];
        else  return Constants.mArcCos34[Math.round((1 - vx) * Constants.mArcConst)];
    }

    public void RotateStep(){
        // Compares absolute angles but turns the own offset, so the turret aims while the body
        // keeps its heading. Step then rebuilds mAngle before the equality test.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= -180)){
            if (mIntAngle > 0){
                if (mIntAngle > 20) mAngleOfOwnRotate += 3;
                else{mAngleOfOwnRotate += 1;}
            }
            else{
                if (mIntAngle < -20){mAngleOfOwnRotate += 357;}
                else {mAngleOfOwnRotate += 359;}
            }
        }
        else{
            if (mIntAngle > 0) mAngleOfOwnRotate += 357;
            else mAngleOfOwnRotate += 3;
        }

        mAngleOfOwnRotate %= 360;
        Step();

        if (mAngle == mAngleEnd){
            // Action 0 simply stops rotating; action 2 also hands control back to War.
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
            if (mNumberOfNextAction == 2){mRotateIndicator = false; mWarIndicator = true;}
        }

    }

    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction){
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        // Fading by 0.03 from 1.0 takes 34 frames before Die removes the unit.
        mAlpha -= 0.03f;
        if (mAlpha <= 0.0f){
            Die();
        }
    }

    private void Recovery(){
        // Every mRecoveryInt + 1 calls, the live stats are reset to the copies saved in the
        // constructor.
        if (mRecoveryIntCounter >= mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;

            mRecoveryIntCounter = 0;
        }
        else{mRecoveryIntCounter++;}
    }

    @Override
    public void DoIt() {
        // While units are being placed, the turret only follows the body's angle and position and
        // ignores its own offset and combat.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mRotateIndicator)
                    RotateStep();
                else
                    Step();

                // Aiming at an enemy takes priority over returning to forward; both run after the
                // angle for this frame is set.
                if (mWarIndicator) War();
                else if (mRotateOwnIndicator) RotateOwnStep();
                Recovery();
            } else ItIsDying();
        }
        else StepForTurretAllocation();
    }

    @Override
    public void ChangeWounds(int dDamage) {

    }

    @Override
    public void CreateSound() {

    }

    @Override
    public void AddTurret(GameObject Turret) {

    }
}
