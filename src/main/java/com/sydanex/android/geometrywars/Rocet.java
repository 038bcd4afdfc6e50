/*
 * Models a rocket that rides beside a tank body until launched, then flies straight at a target
 * across the shared occupancy grid and blasts a cell and its eight neighbours. Before launch, DoIt
 * runs Step, which keeps the rocket at a side offset from mTankBody, creates a player icon once
 * and fades the rocket out if the tank dies. GoToWar sets the direction, the step budget and
 * mRocetGoToWarIndicator, after which DoIt runs War each frame. Hits are found by reading
 * Constants.mPosition: player rockets damage only ids in the AI range and AI rockets only ids in
 * the player range.
 */
package com.sydanex.android.geometrywars;

public final class Rocet extends GameObject {
    private int mIntPosition;
    private boolean mItIsWar=false;
    /**
     * True until the first Step has run, so the player icon is created exactly once.
     */
    private boolean mItIsFirstStepIndicator =true;
    private boolean mItIsLeftRocet;
    /**
     * Per-instance lookup tables indexed by whole degrees; mAngle must lie in 0..359 or the
     * constructor throws.
     */
    private float [] mSin=new float[360];
    private float [] mCos=new float[360];
        Rocet(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
              boolean itIsPlayer, GameObject tankBody, boolean itIsLeftRocet){
        // Player rockets get interval 0 and AI rockets 128, which gives mUnitNumber a separate
        // value for each side.
        if (itIsPlayer) {mInterval = 0; mItIsShotPlayer = true;} else {mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = 1045 + mInterval;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        // Fixed damage passed to ChangeWounds on every object hit, at the centre cell and in each
        // of the eight neighbours.
        mDamage =-1200;
        mTankBody =tankBody;
            mItIsLeftRocet=itIsLeftRocet;

            // Для заполнения массива тригонометрических функций
            for (int i = 0; i < 360; i++) {
                mCos[i] = (float) Math.cos(i*Math.PI / 180);
                mSin[i] = (float) Math.sin(i*Math.PI / 180);
            }

            // The rocket sits 0.2*mSize to the side of the tank centre, perpendicular to the
            // heading (cos, sin): for angle 0 and size 100, a left rocket is at (x0, y0+20) and a
            // right one at (x0, y0-20).
            if (itIsLeftRocet) {
                mX0 = mTankBody.mX0 -  mSize *  mSin[mAngle]*0.2f;
                mY0 = mTankBody.mY0 +  mSize *  mCos[mAngle]*0.2f;
            } else {
                mX0 = mTankBody.mX0 + mSize *  mSin[mAngle]*0.2f;
                mY0 = mTankBody.mY0 -  mSize *  mCos[mAngle]*0.2f;
            }

        // Launch speed is tiny; War raises it by mSize/50 per frame until it reaches mSize/2.
        mVelocity=mSize/160.0f;
    }

    private  void Step(){
        // Для настоящей пушки Если танк двигается то снаряд перезаписывайет координаты.
        if (Constants.mItIsUnitsAllocation){
            if (mItIsLeftRocet) {
                mX0 = mTankBody.mX0 - mSize * 0.2f * mSin[mAngle];
                mY0 = mTankBody.mY0 + mSize * 0.2f * mCos[mAngle];
            } else {
                mX0 = mTankBody.mX0 + mSize * 0.2f * mSin[mAngle];
                mY0 = mTankBody.mY0 - mSize * 0.2f * mCos[mAngle];

            }
        }

        if (mItIsFirstStepIndicator) {
            if (mItIsPlayer){
            // Only player rockets get an icon; the returned object is kept in mTankTurret and
            // dropped below once it is no longer alive.
            mTankTurret = mPlayingOnAMap.NewRocetIconPlayer(mX0,mY0,0, this);}
            mItIsFirstStepIndicator=false;}

        if (mItIsPlayer && mTankTurret != null && mTankTurret.mIsAlive==false)  mTankTurret =null;
        // An unlaunched rocket whose tank has died loses 0.02 alpha per frame and dies once alpha
        // falls under 0.1, about 45 frames from full opacity; while the tank lives, alpha is held
        // at 1.
        if ((mTankBody.mIsAlive==false)&(mRocetGoToWarIndicator==false)) {
            mAlpha=mAlpha-0.02f;
            if (mAlpha < 0.1f) {Die();}
        }   else  mAlpha=1.0f;
    }

    @Override
    public void CreateSound(){

    }

    @Override
    public void GoTo(float xEnd, float yEnd, float endAngle, float centripetalAcceleration){
    }
    @Override
    public void GoTo(float xEnd,float yEnd) {
    }

    @Override
    public void GoTo(float f, float f1, float f2, float f3, float f4, float f5) {
    }

    @Override
    public void GoToWar(GameObject enemy){
        // Any exception here, such as a null enemy, removes the rocket via Die.
        try {
            mXEnd = enemy.mX0;
            mYEnd = enemy.mY0;
            // Velocity becomes the unit vector toward the target times mVelocity, and the budget
            // is 1.3*distance/(40*mVelocity), e.g. distance 400 at mVelocity 1 gives 13.
            mDistance =Constants.Sqrt((enemy.mX0 - mX0) * (enemy.mX0 - mX0) + (enemy.mY0 - mY0) * (enemy.mY0 - mY0));
            mVelocityX = (enemy.mX0 - mX0) * mVelocity / mDistance;
            mVelocityY = (enemy.mY0 - mY0) * mVelocity / mDistance;
            mIntDistance = (int) (1.3f * mDistance / (40.0f * mVelocity));

            mRocetGoToWarIndicator = true;

            // The rocket keeps flying after this, since DoIt dispatches on mRocetGoToWarIndicator,
            // not on mIsAlive.
            mIsAlive = false; // Это снимает флаг жизнедеятельности

            // The sound plays only when the shared mMusicProtocol2 flag is set and the rocket lies
            // inside the GLRenderGame bounds mV1..mV4; clearing the flag blocks further such
            // sounds until other code sets it again.
            if (Constants.mMusicProtocol2&(GLRenderGame.mV1<mX0&mX0<GLRenderGame.mV2&
                    GLRenderGame.mV3<mY0&mY0<GLRenderGame.mV4)){
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE,Constants.mVolumeShotMax,2);
                Constants.mMusicProtocol2 = false;
            }
        }catch (Exception e){Die();}
    }

        @Override
        public void War(GameObject enemy){};

        @Override
        public void War(){
        mX0 = mX0+mVelocityX;
        mY0 = mY0+mVelocityY;
        // Grid cell of the new position in whole mSize units, used to index Constants.mPosition.
        mPositionNewX = (int)(mX0/mSize);
        mPositionNewY = (int)(mY0/mSize);
        // The sound repeats when the budget is a multiple of 40, under the same flag and view
        // bounds as at launch.
        if (mIntDistance%40==0&Constants.mMusicProtocol2&(GLRenderGame.mV1<mX0&mX0<GLRenderGame.mV2&
                GLRenderGame.mV3<mY0&mY0<GLRenderGame.mV4)) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE,Constants.mVolumeShotMax,2);
            Constants.mMusicProtocol2 = false;
        }
        // Speed grows by mSize/50 with the direction kept by rescaling both components, and the +1
        // cancels the decrement below, so the budget is frozen. From mSize/160 this takes 25
        // frames and ends at 0.50625*mSize; only after that do steam clouds appear three velocity
        // steps behind.
        if (mVelocity<mSize/2) {
            mVelocityX = mVelocityX*(mVelocity+mSize/50)/mVelocity;
            mVelocityY = mVelocityY*(mVelocity+mSize/50)/mVelocity;
            mVelocity = mVelocity+mSize/50;
            mIntDistance = mIntDistance+1;
        }else { // Посылка облака из хвоста
            if (mItIsPlayer){
                mPlayingOnAMap.NewSteamPlayer(mX0-3*mVelocityX,mY0-3*mVelocityY,mAngle);
            }
            else {mPlayingOnAMap.NewSteamAI(mX0-3*mVelocityX,mY0-3*mVelocityY,mAngle);}
        }

        // At full speed the budget counts down one per frame; at 0 the rocket dies without
        // exploding.
        mIntDistance = mIntDistance-1;


        // A value of 0 is empty and -1 is ignored. Player rockets hit ids above
        // mNumberOfFreeObjectsPlayer up to that plus mNumberOfFreeObjectsAI, AI rockets hit ids
        // 1..mNumberOfFreeObjectsPlayer, and values below -1 explode the rocket with no damage. A
        // read outside the grid, including a neighbour of an edge cell, throws and ends in Die.
        try {mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if (!(mIntPosition == 0)) {

        if (mItIsPlayer){
            if (mIntPosition >PlayingOnAMap.mNumberOfFreeObjectsPlayer &
                    mIntPosition <=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI){
                // On a direct hit the object in the cell is damaged and explosion clouds are
                // spawned; then each of the eight surrounding cells goes through DoItDamage, the
                // shared earthquake epicentre is set and the rocket is removed.
                mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); // Потери из-за мощного повреждения
                mPlayingOnAMap.NewBigSteamPlayer(mX0, mY0, mAngle);
                mPlayingOnAMap.NewBigSteamForRocetPlayer(mX0, mY0, mAngle+50);

                // Браться объект накрывает взрыв
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY-1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY-1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY-1];
                DoItDamage();
                Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0;Constants.mEarthquakeEpicentreY = mY0;
                Die();
            }} else
            if (mIntPosition >0&mIntPosition <=PlayingOnAMap.mNumberOfFreeObjectsPlayer){
                // The AI branch mirrors the player branch for ids in the player range.
                mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); // Потери из-за мощного повреждения
                mPlayingOnAMap.NewBigSteamAI(mX0, mY0, mAngle);
                mPlayingOnAMap.NewBigSteamForRocetAI(mX0, mY0, mAngle+50);

                // Браться объект накрывает взрыв
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY-1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY-1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX-1][mPositionNewY+1];
                DoItDamage();
                mIntPosition = Constants.mPosition[mPositionNewX+1][mPositionNewY-1];
                DoItDamage();
                Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0; Constants.mEarthquakeEpicentreY = mY0;
                Die();
            }

            if (this.mIntPosition<-1){
                mPlayingOnAMap.NewBigSteamAI(mX0,mY0,mAngle);
                mPlayingOnAMap.NewBigSteamForRocetAI(mX0,mY0,mAngle+50);
                Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0;Constants.mEarthquakeEpicentreY = mY0;
                Die();
            }
}
                if (mIntDistance<=0) {
                    Die();}
            }catch (Exception e){Die();}
        }

/**
 * Applies mDamage to the id held in mIntPosition under the same side rule as the centre hit, so
 * neighbours on the rocket's own side and negative values are left untouched.
 */
private void DoItDamage(){
    if (mIntPosition != 0) {
        if (mItIsPlayer) {
            if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer &
                mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);// Потери из-за мощного повреждения
            }
        } else if (mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); // Потери из-за мощного повреждения
        }
    }
}

    @Override
    public void ChangeWounds(int damage){};

    @Override
    public void AddTurret(GameObject turret){};

    @Override
    public void ItIsDying(){};

    @Override
    public void Rotate(int angle, int velocity) {
    }

    @Override
    public void Die(){
        mIsAlive = false;
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt (){
        // Dispatch is on the launch flag, so a rocket never sent through GoToWar only follows its
        // tank.
        if (mRocetGoToWarIndicator==false) Step(); else War();
    }

}
