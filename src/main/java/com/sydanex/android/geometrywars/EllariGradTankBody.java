/*
 * Drives one tank body on a square grid of cells, where Constants.mPosition holds 0 for a free
 * cell, a unit's serial number for an occupied cell and a negative value for an obstacle. GoTo and
 * GoToWar set up waypoints, a velocity and a step budget, then request a turn; RotateStep turns
 * one degree per frame and then starts the move. Step claims the next cell each frame and watches
 * a cell ahead, waiting for other units or asking Constants.mObstacle for a detour. DoIt runs this
 * each frame, along with firing through the attached turret, stat recovery and the fade-out after
 * death.
 */
package com.sydanex.android.geometrywars;

public class EllariGradTankBody extends GameObject {
    
/**
 * Distance from the body to the enemy's cell coordinate, set in GoToWar.
 */
private float mDistanceToEnemy;
/**
 * Signed gap, in degrees, from the current heading to mAngleEnd.
 */
private int mIntAngle;
/**
 * Grid value of the look-ahead cell, read with the same 0 / serial / negative convention as
 * mIntPosition.
 */
private int mIntFarPosition;
private int mIntPosition;
/**
 * Action that RotateStep starts once the turn ends: 0 stays idle, 1 starts moving, 2 starts war.
 */
private int mNumberOfNextAction;
/**
 * Unit direction of travel; it is multiplied by mVelocity to give the per-frame velocity.
 */
private float mSizeInverseVelocityX;
private float mSizeInverseVelocityY;
/**
 * Position measured in cells rather than coordinates.
 */
private float mSizeInverseX0;
private float mSizeInverseY0;
/**
 * Index into mX/mY of the waypoint currently being driven to; the route ends when it equals
 * mNumberOfGoTo.
 */
private int mGoToCounter = 0;
/**
 * About 0.832 cells, the distance ahead of the current position at which the look-ahead cell is
 * sampled.
 */
private float mSizeRootOfTwo;

EllariGradTankBody (float X0, float Y0,int angle, float size, int serialNumberOfUnit,
                    PlayingOnAMap playingOnAMap,int serialNunberOfSquad, boolean itIsPlayer)
    {
        // The offset selects the player (306) or the AI (434) entry in Constants.mUnitIsImproved.
        if (itIsPlayer) {mInterval = 0;} else {mInterval = 128;}
        mUnitNumber = mInterval + 306;
        mVelocityStatic = size/40;
        mWoundsSave = EllariGradTankDescription.mWounds;
        if (Constants.mUnitIsImproved[mUnitNumber])
        {mVelocityStatic = mVelocity = EllariGradTankDescription.mImprovedVelocity * size/(float)1600;
        mWounds = EllariGradTankDescription.mImprovedWounds;
        // mSave is the fraction of damage taken; a save of 30 gives 0.7, so a hit of 100 removes
        // 70 wounds.
        mSave = 1.0f - (float)EllariGradTankDescription.mImprovedSave*0.01f;
        mRangeOfCannon = EllariGradTankDescription.mImprovedRangeOfCannon * size;}
        else
        {mVelocityStatic = mVelocity = EllariGradTankDescription.mVelocity * size/(float)1600;
        mWounds = EllariGradTankDescription.mWounds;
        mSave = 1.0f - (float)EllariGradTankDescription.mSave*0.01f;
        mRangeOfCannon = EllariGradTankDescription.mRangeOfCannon * size;}
        mExperienceLine = 160 + (int) (EllariGradTankDescription.mVelocityOfCannon*2/3);
        mX0 = X0; mY0 = Y0; mAngle = angle; mSize = size; mSerialNumberOfUnit = serialNumberOfUnit; mAlpha = 1;
        mPlayingOnAMap = playingOnAMap; mSquadNumber = serialNunberOfSquad; mItIsPlayer = itIsPlayer;
        // These copies are what Recovery restores after other code has changed the live stats.
        mCriticalHitSave = mCriticalHit; mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic; mRangeOfCannonSave = mRangeOfCannon;
        // Recovery intervals come from a 50-entry table read cyclically, so consecutive units get
        // different intervals.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float)Math.sqrt(2)/(float)1.7;
        // Starting counters cycle through 0..149, so units reach their recovery point on different
        // frames.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1)%150;
        }

@Override
public void AddTurret(GameObject tankTurret)
{
mTankTurret = tankTurret;
}
    
/**
 * Called when the step budget runs out or the target cell is blocked, and it either aims at the
 * next waypoint or ends the route.
 */
private void NewVelocityOrStop()
    //Перегенерация или остановка
{
	mVelocity = mVelocityStatic;

	if (mGoToCounter==mNumberOfGoTo)
	{mGoToIndicator=false;mRotateIndicator=false;
    // A move made on the way to an enemy hands over to war on arrival; otherwise the player's
    // order is cleared.
    if (mGoToWarIndicator) {mGoToWarIndicator=false;mWarIndicator=true;} else {mPlayersOrder=false;}
    mObstacleOrder=false;}
    else
    {mGoToCounter++;

	mDistance=Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));

    mSizeInverseVelocityX=(mX[mGoToCounter]-mX0)/mDistance; mSizeInverseVelocityY=(mY[mGoToCounter]-mY0)/mDistance;

	mVelocityX=mSizeInverseVelocityX*mVelocity; mVelocityY=mSizeInverseVelocityY*mVelocity;

	// The budget is whole steps plus ten spare; 100 units at speed 2.5 gives 40 + 10 = 50 steps.
	mIntDistance=(int)(mDistance/mVelocity)+10;

	// Movement pauses here and resumes when the requested turn finishes with next action 1.
	mGoToIndicator=false;

    Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
    }
}
/**
 * Advances one frame along the route, or counts down a wait; any exception thrown inside is caught
 * and discarded, ending that frame's step where it stopped.
 */
private void Step()
{try

{
	if (mWaitIndicator==false)
	{
		// During the last 20 budgeted steps, every frame scales the speed by
		// Constants.mSizeInverse.
		if (mIntDistance < 20) // замедление перед концом пути
        {mVelocityX*=Constants.mSizeInverse;mVelocityY*=Constants.mSizeInverse;mVelocity*=Constants.mSizeInverse;}
		mWaitIndicatorCounter=0;
        // Old cell, next cell after this frame's move, and a look-ahead cell about 0.83 cells
        // along the direction are all computed from the position before moving.
        mSizeInverseX0=mX0/mSize;mSizeInverseY0=mY0/mSize;
		mPositionOldX=(int)mSizeInverseX0;mPositionOldY=(int)mSizeInverseY0;
		mPositionNewX=(int)((mX0+mVelocityX)/mSize);mPositionNewY=(int)((mY0+mVelocityY)/mSize);
		mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
		mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
        mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
        mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
		if (mIntPosition==0)
        //свободно
        {Constants.mPosition[mPositionOldX][mPositionOldY]=0;
        Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;
		// A used-up budget means the current waypoint has been reached.
		mX0 += mVelocityX; mY0 += mVelocityY;mIntDistance--;if (mIntDistance == 0)
		{NewVelocityOrStop();}
		else{if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
/* и дальняя точка занята */		
        {if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) {NewVelocityOrStop();}
        else {mWaitIndicator=true;}
        }//дальняя точка занята
		// An obstacle ahead that is not the destination is handed to the obstacle router with the
		// current and blocked cells.
		if (mIntFarPosition<0)
//дальняя точка препятствие
        {if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) {NewVelocityOrStop();}
        else 
	   {Constants.mObstacle.GoToBecauseObstacle(this ,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);}}
        //дальняя точка препятствие
        }}//свободно
		else
        {if (mIntPosition==mSerialNumberOfUnit)
        //остаюсь на месте
		{mX0 += mVelocityX; mY0 += mVelocityY;mIntDistance--;if (mIntDistance == 0)
		{NewVelocityOrStop();}
        else{if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
        {if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) {NewVelocityOrStop();}
        else {
       mWaitIndicator=true;
            }}//и дальняя точка занята 
			if (mIntFarPosition<0)
//дальняя точка препятствие
     {if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
	      {NewVelocityOrStop();}
        else 
	    {Constants.mObstacle.GoToBecauseObstacle(this ,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);}}
    //дальняя точка препятствие
		}}//остаюсь на месте
		else
	    {if (mIntPosition>0)
		//занято
        {if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY)) {NewVelocityOrStop();}
        else {
       mWaitIndicator=true;
	   }}//занято
		else
        //препятствие
		{if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY))
		{NewVelocityOrStop();}
		else
		{Constants.mObstacle.GoToBecauseObstacle(this ,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);}
        
//препятствие
		}}}}
else
    {mWaitCounter++;if (mWaitCounter>=20) {mWaitCounter=0;mWaitIndicator=false;
        mSizeInverseX0=mX0/mSize;
        mSizeInverseY0=mY0/mSize;
        mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
        mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
        mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
        if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
        {if (mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator) {mWaitIndicator=true;mWaitIndicatorCounter++;
                if (mWaitIndicatorCounter>=8) {mWaitIndicatorCounter=0;mWaitIndicator=false;
        Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);}}
            else
        {
            if (mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {mWaitIndicator=true;mWaitIndicatorCounter++;
                if (mWaitIndicatorCounter>=8) {mWaitIndicatorCounter=0;mWaitIndicator=false;
                    Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);}}
            else
        {Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);}}}
        else
        {mPositionNewX=(int)((mX0+mVelocityX)/mSize);mPositionNewY=(int)((mY0+mVelocityY)/mSize);
       mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
		if ((mIntPosition>0)&(mIntPosition!=mSerialNumberOfUnit))
        {if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator) {mWaitIndicator=true;mWaitIndicatorCounter++;
                if (mWaitIndicatorCounter>=8) {mWaitIndicatorCounter=0;mWaitIndicator=false;
        Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);}}
            else
            {    
                if (mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {mWaitIndicator=true;mWaitIndicatorCounter++;
                    if (mWaitIndicatorCounter>=8) {mWaitIndicatorCounter=0;mWaitIndicator=false;
                        Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);}}
            else
            {Constants.mObstacle.GoToBecauseStranger(this ,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);}}}}}}//WaitIndicator

// While heading to an enemy, the approach is recalculated every 200 moving frames so the unit
// follows the enemy's new position.
if (mGoToWarIndicator) {mGoToWarWaitCounter++;if (mGoToWarWaitCounter>=200)
{mGoToWarWaitCounter=0;GoToWar(mEnemyObject);}}

}    catch (Exception e) { }
}


/**
 * Snaps the target to its cell centre and sets up a one-waypoint route, so the first arrival ends
 * it.
 */
@Override
public void GoTo(float xGo, float yGo) {
        // In allocation mode the target goes to a new Allocation object and no movement is set up
        // here.
        if (Constants.mItIsUnitsAllocation) {new Allocation (xGo, yGo, mSize, this);}
    else
        {mVelocity = mVelocityStatic;
        // With cell size 40, a target x of 95 gives cell 2 and the centre 2.5 * 40 = 100.
        xGo = ((int)(xGo / mSize) + 0.5f) * mSize; yGo = ((int)(yGo / mSize) + 0.5f) * mSize;
		mXEnd = xGo; mYEnd = yGo;
		mFinalPositionX = (int) (mXEnd / mSize); mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = xGo; mY[0] = yGo;
		mDistance = Constants.SqrtLite((xGo - mX0) * (xGo - mX0) + (yGo - mY0) * (yGo - mY0));
		mSizeInverseVelocityX = (xGo - mX0) / mDistance; mSizeInverseVelocityY = (yGo - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity; mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10; mGoToCounter = 0; mNumberOfGoTo = 0; mGoToIndicator=false;
        mGoToWarIndicator=false;mWarIndicator=false;
        // Only the one-point GoTo sets mFindExit.
        mFindExit=true;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
    }
}

/**
 * Two-waypoint route: the step budget covers the first leg, and NewVelocityOrStop sets up the
 * second leg.
 */
@Override
public void GoTo(float xGo1, float yGo1, float xGo2,float yGo2) {
         mVelocity = mVelocityStatic;
        xGo1 = ((int)(xGo1 / mSize) + 0.5f) * mSize; yGo1 = ((int)(yGo1 / mSize) + 0.5f) * mSize;
        xGo2 = ((int)(xGo2 / mSize) + 0.5f) * mSize; yGo2 = ((int)(yGo2 / mSize) + 0.5f) * mSize;
        mXEnd = xGo2; mYEnd = yGo2; mFinalPositionX=(int)(mXEnd/mSize);mFinalPositionY=(int)(mYEnd/mSize);
        mX[0]=xGo1;mY[0]=yGo1;mX[1]=xGo2;mY[1]=yGo2;
        mDistance=Constants.SqrtLite((xGo1-mX0)*(xGo1-mX0)+(yGo1-mY0)*(yGo1-mY0));
        mSizeInverseVelocityX=(xGo1-mX0)/mDistance; mSizeInverseVelocityY=(yGo1-mY0)/mDistance;
        mVelocityX=mSizeInverseVelocityX*mVelocity; mVelocityY=mSizeInverseVelocityY*mVelocity;
        mIntDistance=(int)(mDistance/mVelocity)+10;

// mNumberOfGoTo is the index of the last waypoint, so 1 means two legs.
mGoToCounter=0; mNumberOfGoTo=1;
mGoToIndicator=false;
mGoToWarIndicator=false;mWarIndicator=false;
    Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
    }
/**
 * Three-waypoint route; it works like the two-point version, with mNumberOfGoTo 2.
 */
@Override
public void GoTo(float xGo1, float yGo1, float xGo2,float yGo2, float xGo3, float yGo3)
    {mVelocity = mVelocityStatic;
    xGo1 = ((int)(xGo1 / mSize) + 0.5f) * mSize; yGo1 = ((int)(yGo1 / mSize) + 0.5f) * mSize;
    xGo2 = ((int)(xGo2 / mSize) + 0.5f) * mSize; yGo2 = ((int)(yGo2 / mSize) + 0.5f) * mSize;
    xGo3 = ((int)(xGo3 / mSize) + 0.5f) * mSize; yGo3 = ((int)(yGo3 / mSize) + 0.5f) * mSize;
    mXEnd = xGo3; mYEnd = yGo3;
    mFinalPositionX=(int)(mXEnd/mSize);mFinalPositionY=(int)(mYEnd/mSize);
    mX[0]=xGo1;mY[0]=yGo1;
    mX[1]=xGo2;mY[1]=yGo2;
    mX[2]=xGo3;mY[2]=yGo3;
    mDistance=Constants.SqrtLite((xGo1-mX0)*(xGo1-mX0)+(yGo1-mY0)*(yGo1-mY0));
    mSizeInverseVelocityX=(xGo1-mX0)/mDistance; mSizeInverseVelocityY=(yGo1-mY0)/mDistance;
// Движение по направлению
    mVelocityX=mSizeInverseVelocityX*mVelocity; mVelocityY=mSizeInverseVelocityY*mVelocity;
        mIntDistance=(int)(mDistance/mVelocity)+10;
    
mGoToCounter=0; mNumberOfGoTo=2;
mGoToIndicator=false;
mGoToWarIndicator=false;mWarIndicator=false;
    Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);}

    /**
     * Plays this tank's shot sound at the maximum shot volume and sets two shared flags.
     */
    @Override
    public void CreateSound() {Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_GRAD_TANK, Constants.mVolumeShotMax, 3) ;Constants.mMusicProtocol7 = false;
    Constants.mItIsDroneClickInTutorial = true;}
    
/**
 * Aims at an enemy: it attacks from where it stands if the enemy is in cannon range, otherwise it
 * first drives closer.
 */
@Override
public void GoToWar(GameObject enemyObject)
    {if (Constants.mItIsUnitsAllocation) {mWarIndicator=true;mEnemyObject=enemyObject;}
    else {mEnemyX=Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
        mEnemyY=Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
        mEnemyObject=enemyObject;
        mSerialNumberOfEnemyUnit=enemyObject.mSerialNumberOfUnit;
        mDistanceToEnemy=Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
        mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
        // Out of range, the unit drives to 0.8 of its range from the enemy; at distance 500 and
        // range 300 it moves 260 and ends 240 away.
        if (mDistanceToEnemy>mRangeOfCannon)
            {
                GoTo(mX0+(mDistanceToEnemy-0.8f*mRangeOfCannon)*mVectorToEnemyNormX,mY0+(mDistanceToEnemy-0.8f*mRangeOfCannon)*mVectorToEnemyNormY);
                // The flags are set after GoTo because GoTo clears mGoToWarIndicator.
                mGoToWarIndicator=true;mWarIndicator=false;}
        else
            {mGoToWarIndicator=false;mWarIndicator=true;}
        
    }
}

/**
 * Hands the attack to the turret attached by AddTurret and clears the body's own war flags, so
 * this runs once per request.
 */
@Override
public void War()
{
mGoToWarIndicator=false;mWarIndicator=false;mWarTurretIndicator=true;
mTankTurret.War(mEnemyObject);
}
   

//Ротация
    public void RotateStep()
{
// Turns one degree per frame the shorter way; from 350 to 10 the gap is -340, so the heading
// increases and wraps from 359 to 0.
mIntAngle=mAngleEnd-mAngle;
if((mIntAngle<=180)&(mIntAngle>=-180)) {
if(mIntAngle>0) {mAngle++;}
    else {mAngle--;}
}
else {if(mIntAngle>0) {mAngle--;}
else {mAngle++;}
}
if(mAngle<0) {mAngle += 360;}
if(mAngle>359) {mAngle -= 360;

   }
// Once the target heading is reached, the stored next-action code decides what starts.
if (mAngleEnd==mAngle)
{if (mNumberOfNextAction==0){mRotateIndicator=false;}
    if (mNumberOfNextAction==1){mRotateIndicator=false;mGoToIndicator=true;}
    if (mNumberOfNextAction==2){mRotateIndicator=false;mWarIndicator=true;}
    }
}
    /**
     * The table index depends only on x, from 0 at x = 1 to 2 * mArcConst at x = -1; the sign of y
     * chooses the table, which separates vectors mirrored across the x axis.
     */
    private int getAngleBetweenOxAndVector(float vectorNormX, float vectorNormY) {
    return vectorNormY>=0 ?
            Constants.mArcCos12 [Math.round((1.0f - vectorNormX) * Constants.mArcConst)] :
            Constants.mArcCos34 [Math.round((1.0f - vectorNormX) * Constants.mArcConst)] ;
        }
    

/**
 * Only records the target angle and follow-up action; RotateStep performs the turn over later
 * frames.
 */
@Override
public void Rotate(int angleEnd,int numberOfNextAction)
{
mAngleEnd=angleEnd;mNumberOfNextAction=numberOfNextAction;
    mRotateIndicator=true;
}   

/**
 * Removes the unit from the map's unit list and from its squad.
 */
@Override
public void Die()
{mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
}
   
@Override
public void ItIsDying()
    {
    // Fading from 1 by 0.03 per frame crosses 0.05 after 32 frames.
    mAlpha-=0.03f;
	if (mAlpha<=0.05)
        {
    // The opposing side's counter gets this unit's base wound value.
    if (mItIsPlayer) {Constants.mHitAICounter+=mWoundsSave;} else {Constants.mHitPlayersCounter+=mWoundsSave;}
      // Revival is tried at most twice, the second time only if the first fails; the unit is
      // removed only if both fail.
      if ((Revival())||(Revival())) {} else {Die();}
		}
    }   
	
	/**
	 * Adds a change to wounds scaled by mSave; the first time wounds reach 0 or below, the unit
	 * frees its grid cell and marks its turret dead.
	 */
	@Override
	public void ChangeWounds(int woundsGrow) 
{
    mWounds+=woundsGrow*mSave;
if (mWounds<=0) {mIsAlive=false;Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;mTankTurret.mIsAlive = false;
}
}
   
/**
 * The body does no firing itself; War() passes attacks to the turret.
 */
@Override
public void War(GameObject enemyObject) {}
    
/**
 * Counts frames up to this unit's recovery interval, then restores the saved stats.
 */
private void Recovery()
{
   if (mRecoveryIntCounter>=mRecoveryInt)
    {mCriticalHit=mCriticalHitSave;mSave=mSaveSave;mVelocityStatic=mVelocityStaticSave;mRangeOfCannon=mRangeOfCannonSave;
        mRecoveryIntCounter=0;
        mPositionOldX=(int)(mX0/mSize);mPositionOldY=(int)(mY0/mSize);
        // If the cell under the unit no longer holds its serial, it takes lethal damage.
        if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit) {ChangeWounds(-1000000);}}
    else
    {mRecoveryIntCounter++;}
    
}

/**
 * Per-frame entry point: nothing runs in allocation mode, a dead unit only fades, and a live one
 * moves, turns, fires, recovers and updates experience in that order.
 */
@Override
public void DoIt() 
{
     if (Constants.mItIsUnitsAllocation) {} //do nothing
else
{if(mIsAlive)
{if (mGoToIndicator) {Step();}
if (mRotateIndicator) {RotateStep();}
    if (mWarIndicator) {War();}
Recovery();
Experience();}
else
{ItIsDying();}
}        
}
}
