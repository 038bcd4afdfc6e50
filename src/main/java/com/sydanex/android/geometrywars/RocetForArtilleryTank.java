/*
 * Models an artillery shell that flies straight from its launch point, accelerates and leaves a
 * steam trail. It explodes on the first opposing object it enters, on a cell below -1, or when its
 * step budget runs out. The launcher must call GoTo(dx, dy) after construction to set the velocity
 * and budget; each DoIt then runs one Step. Hits are read from the shared Constants.mPosition grid
 * and credit the firing tank's mExperienceCounter.
 */
package com.sydanex.android.geometrywars;

public class RocetForArtilleryTank extends GameObject {
    private int mIntPosition;
    RocetForArtilleryTank(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
              boolean itIsPlayer, int damage, GameObject tankBody, float distanceToEnemy ) {
        if (itIsPlayer) {mInterval = 0; mItIsShotPlayer = true;} else {mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = 1056 + mInterval;
        mX0 = x;
        mY0 = y;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mDamage =damage;
        mTankBody =tankBody;
        mDistanceToEnemy =distanceToEnemy;

        // Starts at a third of mSize per frame; Step adds mSize/50 each frame until mSize/2, which
        // takes 9 frames and ends at about 0.513*mSize.
        mVelocity=mSize/3;

    }

    private  void Step(){
        mX0 = mX0+mVelocityX;
        mY0 = mY0+mVelocityY;
        mPositionNewX = (int)(mX0/mSize);
        mPositionNewY = (int)(mY0/mSize);

        if (mVelocity<mSize/2) {
            mVelocityX = mVelocityX*(mVelocity+mSize/50)/mVelocity;
            mVelocityY = mVelocityY*(mVelocity+mSize/50)/mVelocity;
            mVelocity = mVelocity+mSize/50;
            // Cancels one of the two decrements below, so the budget drops by 1 per frame while
            // accelerating and by 2 afterwards; a budget of 36 lasts 9 plus 14 frames.
            mIntDistance = mIntDistance+1;
        }

        // Посылка облака из хвоста
            if (mItIsPlayer){
                // A steam cloud is left one velocity step behind the shell on every frame.
                mPlayingOnAMap.NewSteamForRocetForDronePlayer(mX0-mVelocityX,mY0-mVelocityY,mAngle);
            }
            else {mPlayingOnAMap.NewSteamForRocetForDroneAI(mX0-mVelocityX,mY0-mVelocityY,mAngle);}

        mIntDistance = mIntDistance-1;

        mIntDistance--;
        // Player shells hurt only ids above mNumberOfFreeObjectsPlayer up to that plus
        // mNumberOfFreeObjectsAI, and AI shells only ids 1..mNumberOfFreeObjectsPlayer. A direct
        // hit also adds one to the firing tank's experience. An index outside the grid throws and
        // ends in Die.
        try {mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            if ((mIntPosition == 0) == false) {

                if (mItIsPlayer){
                    if (mIntPosition >PlayingOnAMap.mNumberOfFreeObjectsPlayer &&
                            mIntPosition <=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI){
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); // Потери из-за мощного повреждения
                        mPlayingOnAMap.NewBigSteamForArtilleryTankPlayer(mX0,mY0,mAngle);
                        mTankBody.mExperienceCounter = mTankBody.mExperienceCounter+1;
                        Die();
                    }} else
                if (mIntPosition >0&mIntPosition <=PlayingOnAMap.mNumberOfFreeObjectsPlayer){
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); // Потери из-за мощного повреждения
                    mPlayingOnAMap.NewBigSteamForArtilleryTankAI(mX0,mY0,mAngle);
                    mTankBody.mExperienceCounter = mTankBody.mExperienceCounter+1;
                    Die();
                }

                if (this.mIntPosition<-1){
                    if (mItIsPlayer) mPlayingOnAMap.NewBigSteamForArtilleryTankPlayer(mX0,mY0,mAngle);
                    else mPlayingOnAMap.NewBigSteamForArtilleryTankAI(mX0,mY0,mAngle);
                    Die();
                }
            }

            // When the budget is exhausted, the shell explodes in place without damaging anything.
            if (mIntDistance<=0) {
                if (mItIsPlayer) mPlayingOnAMap.NewBigSteamForArtilleryTankPlayer(mX0,mY0,mAngle);
                else  mPlayingOnAMap.NewBigSteamForArtilleryTankAI(mX0,mY0,mAngle);

                Die();
            }
        }catch (Exception e){Die();}
    }


    @Override
    public void CreateSound(){

    }

    @Override
    public void GoTo(float xEnd, float yEnd, float endAngle, float centripetalAcceleration){
    }
    @Override
    public void GoTo(float xEnd,float yEnd){
        // The arguments are used as direction components, so a unit vector gives speed mVelocity.
        // The budget allows 1.2 times the enemy distance at launch speed: size 30, speed 10 and
        // distance 300 give 36.
        mVelocityX = xEnd*mVelocity;
        mVelocityY = yEnd*mVelocity;
        mIntDistance = (int)(mDistanceToEnemy*1.2f/mVelocity);
    }

    @Override
    public void GoTo(float f, float f1, float f2, float f3, float f4, float f5) {
    }

    @Override
    public void GoToWar(GameObject enemy){}

    @Override
    public void War(){};

    @Override
    public void War(GameObject enemy){};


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
    public void Die() {
        // Only asks the map to delete the unit; unlike Rocet, mIsAlive is not cleared here.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt (){
        Step();
    }

}
