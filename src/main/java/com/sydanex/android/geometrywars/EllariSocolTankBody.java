/*
 * Runs a single tank hull unit on a grid map, moving it cell by cell, turning it toward its
 * heading and passing combat to an attached turret. Each frame DoIt checks the state flags: Step
 * advances the position and claims cells in the shared Constants.mPosition grid, RotateStep turns
 * the hull one degree, and War hands the enemy to the turret. The GoTo overloads snap waypoints to
 * cell centres and start a rotation, and movement begins once that rotation ends.
 * NewVelocityOrStop then moves on to the next waypoint or stops. AddTurret must be called before
 * War or a lethal ChangeWounds, because both use mTankTurret.
 */
package com.sydanex.android.geometrywars;

public class EllariSocolTankBody extends GameObject{
	private float mDistanceToEnemy;
    /**
     * mSizeRootOfTwo is a look-ahead distance measured in cells, about 0.83 of a cell, along the
     * unit heading.
     */
    private float mSizeInverseX0, mSizeInverseY0, mSizeInverseVelocityX, mSizeInverseVelocityY, mSizeRootOfTwo;
    /**
     * mGoToCounter indexes the waypoint arrays mX and mY, and the route ends when it equals
     * mNumberOfGoTo.
     */
    private int mIntPosition, mIntFarPosition, mIntAngle, mGoToCounter = 0, mNumberOfNextAction;
//Constructor, для одного юнита
	EllariSocolTankBody
	(
	float X0, float Y0, int angle, float Size, int SerialNumberOfUnit, PlayingOnAMap
	PlayingOnAMap, int SquadNumber, boolean ItIsPlayer
	)
	{
    // Non-player units are offset by 128, so the player variant uses unit number 311 and the AI
    // variant uses 439, each with its own entry in mUnitIsImproved.
    if (ItIsPlayer) mInterval = 0; else mInterval = 128;
//Общие хар-ки
    mUnitNumber = 311 + mInterval;
    mVelocityStatic = Size/40f;
    mWoundsSave = 720;
    mNumberOfUnitsInTheSquad = 1;
    if (Constants.mUnitIsImproved[mUnitNumber]){
    	// For example, with Size 40 an improved hull moves 45*40/1600 = 1.125 per frame and has a
    	// range of 1.75*32*40 = 2240, against 1.0 and 1920 without the improvement.
    	mVelocityStatic = mVelocity = 45f*Size/1600f;
    	mWounds = 880;
    	mSave = 0.6f;
        mRangeOfCannon = 1.75f*32*Size;//Радиус поражения (выстрела) у основания цели
    }
    else{
    	mVelocityStatic = mVelocity = 40f*Size/1600f;
    	mWounds = 720;
    	mSave = 0.65f;
        mRangeOfCannon = 1.5f*32*Size;//Радиус поражения (выстрела) у основания цели
    }
    mExperienceLine = 106;
//Единичные хар-ки    
    mX0 = X0;
    mY0 = Y0;
    mAngle = angle;
    mSize = Size;
    mSerialNumberOfUnit = SerialNumberOfUnit;
    mAlpha = 1;
    mPlayingOnAMap = PlayingOnAMap;
    mSquadNumber = SquadNumber;
    mItIsPlayer = ItIsPlayer;
    // These copies of the base stats are what Recovery restores after temporary changes.
    mCriticalHitSave = mCriticalHit;
    mSaveSave = mSave;
    mVelocityStaticSave = mVelocityStatic;
    mRangeOfCannonSave = mRangeOfCannon;
    // The recovery interval comes from a shared table of 50 values, and the wrapping counter gives
    // consecutive units different entries.
    mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
    Constants.mRandomIntForRecoveryCounter += 1;
    Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
    mItIsTankBodyIndicator = true;
    mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
    // Starting offsets cycle modulo 150, so units created together do not all run their recovery
    // check on the same frame.
    mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
	Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition+1)%150;
	}
//Присоединить башню к корпусу	
	@Override
	public void AddTurret(GameObject TankTurret){mTankTurret = TankTurret;}
//Когда дошла до промежуточной точки или конечной точки	
	private void NewVelocityOrStop(){
   mVelocity = mVelocityStatic;
    // After the last waypoint the unit stops; if the move was an approach to an enemy it switches
    // to combat, otherwise the player order is cleared.
    if (mGoToCounter==mNumberOfGoTo)
    {
    mGoToIndicator = false;
    mRotateIndicator = false;
    if (mGoToWarIndicator){
    mGoToWarIndicator = false;
    mWarIndicator = true;}
    else{mPlayersOrder = false;}
    mObstacleOrder = false;
    }
    else
    {
    mGoToCounter += 1;
    // The frame budget is the distance divided by the speed plus 10 frames; for example, 100 units
    // at speed 1 gives 110 frames.
    mDistance = Constants.SqrtLite(((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+
                                  (mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0)));
    mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/mDistance;
    mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/mDistance;
    mVelocityX = mSizeInverseVelocityX*mVelocity;
    mVelocityY = mSizeInverseVelocityY*mVelocity;
    mIntDistance = (int)(mDistance/mVelocity)+10;
    mGoToIndicator = false;
    // Movement stays off until the turn ends, because action 1 makes RotateStep set
    // mGoToIndicator. Only the sign of the second argument matters, so the velocity Y works as
    // well as the unit-vector Y.
    Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
    }
	}
//Что делать при движении?	
    private void Step(){
// Any exception, such as a grid index outside the map, silently ends the step for this frame.
try{	
if (!mWaitIndicator)//Если не нужно ждать другого игрока
    {
    // In the last 19 frames of the budget, every velocity is multiplied by Constants.mSizeInverse
    // on each frame.
    if (mIntDistance<20) {mVelocityX *= Constants.mSizeInverse; mVelocityY *= Constants.mSizeInverse;
    mVelocity *= Constants.mSizeInverse;}
    // This counter counts consecutive stalled rechecks, so it is reset on every frame in which the
    // unit is not waiting.
    mWaitIndicatorCounter = 0;
    // Cell coordinates: the old cell, the cell after this frame's move, and a probe cell about
    // 0.83 cells ahead; for example, x 100 at size 40 is cell 2.
    mSizeInverseX0 = mX0/mSize;//В масштабе 1
    mSizeInverseY0 = mY0/mSize;
    mPositionOldX = (int)(mSizeInverseX0);
    mPositionOldY = (int)(mSizeInverseY0);
    mPositionNewX = (int)((mX0+mVelocityX)/mSize);
    mPositionNewY = (int)((mY0+mVelocityY)/mSize);
    mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
    mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
    // Grid values: 0 is empty, a positive value is the serial number of the occupying unit, and a
    // negative value is an obstacle.
    mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
    if (mIntPosition==0)//Если впереди нет других объектов
    {
    // The old cell is cleared before the new one is claimed. If both are the same cell, the claim
    // restores the unit's own serial, whereas the reverse order would erase it.
    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
    mX0 += mVelocityX;
    mY0 += mVelocityY;
    mIntDistance-=1;
    if (mIntDistance==0)
    {
    NewVelocityOrStop();
    }
    else//Если не конец маршрута
    {
    // If another unit holds the probe cell and that cell is the destination, the unit stops short
    // instead of waiting forever; otherwise it waits.
    if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
    {
    if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
    {
    NewVelocityOrStop();
    }
    else
    {
    mWaitIndicator = true;
    }
    }
    // If an obstacle is ahead, the unit reroutes around it, unless the obstacle's cell is the
    // destination.
    if (mIntFarPosition<0){
        if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
        {
        NewVelocityOrStop();
        }
        else
        {
        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
        }
    }
    }
    }
    else if(mIntPosition==mSerialNumberOfUnit)//Если впереди ты сам
    {
    mX0 += mVelocityX;
    mY0 += mVelocityY;
    mIntDistance-=1;
    if (mIntDistance==0)
    {
    NewVelocityOrStop();
    }
    else//Если не конец маршрута
    {
    if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
    {
    if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
    {
    NewVelocityOrStop();
    }
    else
    {
    mWaitIndicator = true;
    }
    }
    if (mIntFarPosition<0){
        if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
        {
        NewVelocityOrStop();
        }
        else
        {
        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
        }
    }
    }
    }
    else if(mIntPosition>0)//Если другой юнит
    {
    // If another unit holds the next cell, the hull does not move this frame.
    if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY))
    {
    NewVelocityOrStop();
    }
    else
    {
    mWaitIndicator = true;
    }
    }
    else if(mIntPosition<0)//Если преграда
    {
    if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY))
    {
    NewVelocityOrStop();
    }
    else
    {
    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
    }
    }
    }
    else
    {
    // While waiting, the unit rechecks its path every 20 frames.
    mWaitCounter+=1;
    if (mWaitCounter>=20)
    {
    mWaitCounter = 0;
    mWaitIndicator = false;    
    mSizeInverseX0 = mX0/mSize;//В масштабе 1
    mSizeInverseY0 = mY0/mSize;
    mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
    mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
    if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))
    {
    // If the blocking unit is idle (neither moving nor rotating), the unit routes around it at
    // once. If the blocker is busy, it waits, and after 8 rechecks, about 160 frames, it goes
    // around anyway.
    if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator&!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)
    {
    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);        
    }
    else
    {
    mWaitIndicator = true;
    mWaitIndicatorCounter+=1;
    if (mWaitIndicatorCounter>=8)//Если долго ждём
    {
    mWaitIndicatorCounter = 0;
    mWaitIndicator = false;
    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
    }
    }
    }
    else
    {
    // When the probe cell is clear, the same test is applied to the cell after the next move.
    mPositionNewX = (int)((mX0+mVelocityX)/mSize);
    mPositionNewY = (int)((mY0+mVelocityY)/mSize);
    mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
    if ((mIntPosition>0)&(mIntPosition!=mSerialNumberOfUnit))
{
    if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator&!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
    {
    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);  
    }
    else
    {
    mWaitIndicator = true;
    mWaitIndicatorCounter+=1;
    if (mWaitIndicatorCounter>=8)//Если долго ждём
    {
    mWaitIndicatorCounter = 0;
    mWaitIndicator = false;
    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);  
    }
    }
    }
    }
    }
    }
// During an approach, the target point is recomputed every 200 frames from the enemy's current
// cell.
if (mGoToWarIndicator){
    mGoToWarWaitCounter += 1;    
    if (mGoToWarWaitCounter>=200)
    {
    mGoToWarWaitCounter = 0;
    GoToWar(mEnemyObject);
    }
    }
    }
    catch(Exception e){};
    }
//Начало движения
@Override
public void GoTo
(
float XEnd, float YEnd
)
{
        // While units are being placed, the order goes to Allocation instead of starting a move.
        if(Constants.mItIsUnitsAllocation)
        {
            new Allocation(XEnd, YEnd, mSize, this);
        }else
           {
    mVelocity = mVelocityStatic;
// The target is snapped to its cell centre; for example, 95 at size 40 gives (2+0.5)*40 = 100.
XEnd = ((int)(XEnd/mSize)+0.5f)*mSize;
YEnd = ((int)(YEnd/mSize)+0.5f)*mSize;
mXEnd = XEnd;
mYEnd = YEnd;
// Step compares against this final cell so that it can stop when the destination itself is
// occupied.
mFinalPositionX = (int)(mXEnd/mSize);
mFinalPositionY = (int)(mYEnd/mSize);
mX[0] = XEnd;
mY[0] = YEnd;
mDistance = Constants.SqrtLite(((XEnd-mX0)*(XEnd-mX0)+(YEnd-mY0)*(YEnd-mY0)));
mSizeInverseVelocityX = (XEnd-mX0)/mDistance;
mSizeInverseVelocityY = (YEnd-mY0)/mDistance;
mVelocityX = mSizeInverseVelocityX*mVelocity;
mVelocityY = mSizeInverseVelocityY*mVelocity;
mIntDistance = (int)(mDistance/mVelocity)+10;
mGoToCounter = 0;
// A value of 0 means this route has a single waypoint.
mNumberOfGoTo = 0;
mGoToIndicator = false;
mGoToWarIndicator = false;
mWarIndicator = false;
mFindExit = true;
Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
           }
}
//Начало движения по GoTo
@Override
public void GoTo
(
float X1, float Y1, float X2, float Y2
)
{
// This overload takes two waypoints, and the first heading points toward the first one.
mVelocity = mVelocityStatic;
X1 = ((int)(X1/mSize)+0.5f)*mSize;
Y1 = ((int)(Y1/mSize)+0.5f)*mSize;
X2 = ((int)(X2/mSize)+0.5f)*mSize;
Y2 = ((int)(Y2/mSize)+0.5f)*mSize;
mXEnd = X2;
mYEnd = Y2;
mFinalPositionX = (int)(mXEnd/mSize);
mFinalPositionY = (int)(mYEnd/mSize);
mX[0] = X1;
mY[0] = Y1;
mX[1] = X2;
mY[1] = Y2;
mDistance = Constants.SqrtLite(((X1-mX0)*(X1-mX0)+(Y1-mY0)*(Y1-mY0)));
mSizeInverseVelocityX = (X1-mX0)/mDistance;
mSizeInverseVelocityY = (Y1-mY0)/mDistance;
mVelocityX = mSizeInverseVelocityX*mVelocity;
mVelocityY = mSizeInverseVelocityY*mVelocity;
mIntDistance = (int)(mDistance/mVelocity)+10;
mGoToCounter = 0;
mNumberOfGoTo = 1;
mGoToIndicator = false;
mGoToWarIndicator = false;
mWarIndicator = false;
Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
}
//Начало движения по GoTo
@Override
public void GoTo
(
float X1, float Y1, float X2, float Y2, float X3, float Y3
)
{
// This overload takes three waypoints, and mNumberOfGoTo is 2, so NewVelocityOrStop steps through
// indices 1 and 2.
mVelocity = mVelocityStatic;
X1 = ((int)(X1/mSize)+0.5f)*mSize;
Y1 = ((int)(Y1/mSize)+0.5f)*mSize;
X2 = ((int)(X2/mSize)+0.5f)*mSize;
Y2 = ((int)(Y2/mSize)+0.5f)*mSize;
X3 = ((int)(X3/mSize)+0.5f)*mSize;
Y3 = ((int)(Y3/mSize)+0.5f)*mSize;
mXEnd = X3;
mYEnd = Y3;
mFinalPositionX = (int)(mXEnd/mSize);
mFinalPositionY = (int)(mYEnd/mSize);
mX[0] = X1;
mY[0] = Y1;
mX[1] = X2;
mY[1] = Y2;
mX[2] = X3;
mY[2] = Y3;
mDistance = Constants.SqrtLite(((X1-mX0)*(X1-mX0)+(Y1-mY0)*(Y1-mY0)));
mSizeInverseVelocityX = (X1-mX0)/mDistance;
mSizeInverseVelocityY = (Y1-mY0)/mDistance;
mVelocityX = mSizeInverseVelocityX*mVelocity;
mVelocityY = mSizeInverseVelocityY*mVelocity;
mIntDistance = (int)(mDistance/mVelocity)+10;
mGoToCounter = 0;
mNumberOfGoTo = 2;
mGoToIndicator = false;
mGoToWarIndicator = false;
mWarIndicator = false;
Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
}
@Override
	public void CreateSound(){
		 // Besides playing the shot sound, this updates two tutorial flags held in Constants.
		 Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SOCOL_TANK,Constants.mVolumeShotMega,3);
		 Constants.mMusicProtocol4=false;
		 Constants.mItIsDroneClickInTutorial=true;
		 }
	//Начало движения в бой 
    @Override
    public void GoToWar
    (
    GameObject EnemyObject
    ){
        // While units are being placed, the target is only recorded and combat is flagged.
        if(Constants.mItIsUnitsAllocation)
        {
            mWarIndicator = true;
            mEnemyObject = EnemyObject;
        }else
           {
    // The enemy position is snapped to cell coordinates through lookup tables.
    mEnemyX = Constants.mPositionCoordinateX[(int)(EnemyObject.mX0/mSize)];
    mEnemyY = Constants.mPositionCoordinateY[(int)(EnemyObject.mY0/mSize)];
    mEnemyObject = EnemyObject;
    mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;
    mDistanceToEnemy = Constants.SqrtLite(((mEnemyX-mX0)*(mEnemyX-mX0)+
                                  (mEnemyY-mY0)*(mEnemyY-mY0)));
    mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
    mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
    // An enemy out of range makes the unit drive along the line toward it to a point 0.8 of the
    // range away. For example, at distance 3000 with range 2240 it moves 1208 and ends 1792 from
    // the enemy.
    if (mDistanceToEnemy>mRangeOfCannon) {
    GoTo((mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX),
         (mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY));
    // This flag must be set after GoTo, because GoTo clears it.
    mGoToWarIndicator = true;
    mWarIndicator = false;
    }
    else{
    mGoToWarIndicator = false;
    mWarIndicator = true;
    }
           }
}
    //Действие в бою 
    @Override
	public void War
    (
    )
    {
    // Once combat is handed over, the hull clears its own flags and the turret does the firing.
    mGoToWarIndicator = false;
    mWarIndicator = false;
    mWarTurretIndicator = true;
    mTankTurret.War(mEnemyObject);
    }
	/**
	 * The hull ignores a direct target, because targets reach the turret through War().
	 */
	@Override
	public void War
	(
	GameObject EnemyObject
	)
	{
	}
//Движение поворотом	
    public void RotateStep(){
    // A difference within ±180 is turned directly; otherwise the hull turns the other way around
    // the wrap. For example, from 350 to 10 the difference is -340, so the angle steps 351, 352
    // and on through 0.
    mIntAngle = mAngleEnd-mAngle;
    if ((mIntAngle<=180)&(mIntAngle>=-180))
    {
        if (mIntAngle>0) mAngle+=1;
        else mAngle-=1;
    }
    else{
    if (mIntAngle>0) mAngle-=1;
    else mAngle+=1;
    }
    if (mAngle<0) mAngle+=360;
    if (mAngle>359) mAngle-=360;
    // The angle changes by 1 each frame, so the end angle must be an integer from 0 to 359 or this
    // check is never met. Action 0 only stops, 1 starts moving and 2 starts combat.
    if (mAngleEnd==mAngle)
    {
       if (mNumberOfNextAction==0) mRotateIndicator = false;
        if (mNumberOfNextAction==1) {mRotateIndicator = false; mGoToIndicator = true;}
        if (mNumberOfNextAction==2) {mRotateIndicator = false; mWarIndicator = true;}
    }
   	}
    private int getAngleBetweenOxAndVector
	(
	float VectorX,
	float VectorY	
	){
	// The index is round((1-x)*mArcConst), where x is the X component; for x in [-1,1] it runs
	// from 0 to 2*mArcConst, and the sign of Y picks the upper or lower table.
	if (VectorY >= 0) return Constants.mArcCos12[Math.round((1f-VectorX)*Constants.mArcConst)];
		else return Constants.mArcCos34[Math.round((1f-VectorX)*Constants.mArcConst)];
		}
    //Начать поворот к углу AngleEnd, затем выполнить действие NumberOfNextAction
    @Override
    public void Rotate
    (
    int AngleEnd, int NumberOfNextAction
    )
    {
    // This only records the turn; RotateStep carries it out over the following frames.
    mAngleEnd = AngleEnd;
    mNumberOfNextAction = NumberOfNextAction;
    mRotateIndicator = true;
    }

    //Уничтожение
    @Override
    public void Die(){
    // The unit is removed from both the map and its squad.
    mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    //Показать, что умирает
    @Override
    public void ItIsDying(){
        // Alpha falls 0.03 per frame and first reaches 0.05 or less after 32 frames, at 0.04. The
        // opposing side is then credited with the full starting wounds.
        mAlpha -= 0.03f;
    if ((mAlpha<=0.05)){
            if (mItIsPlayer) Constants.mHitAICounter += mWoundsSave;
              else Constants.mHitPlayersCounter += mWoundsSave;
              // Revival is tried at most twice, with the second try only if the first fails, and
              // Die runs only if both fail.
              if ((!Revival())&&(!Revival())){
            Die();
            }
        }
    }
    
    //Изменить хитпоинты
    @Override
    public void ChangeWounds(int Damage){
    // Damage is negative, as the call in Recovery shows, and mSave scales it; for example, -100
    // with mSave 0.65 takes off 65.
    mWounds += mSave*Damage;
    if(mWounds<=0){
        mIsAlive=false;
    // The grid cell is freed so that other units can path through, and the turret is marked dead
    // along with the hull.
    Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
        mTankTurret.mIsAlive=false;
    }
    }

    private void Recovery(){
    // Every mRecoveryInt frames the base stats are restored from the copies made in the
    // constructor.
    if (mRecoveryIntCounter>=mRecoveryInt){
        mCriticalHit = mCriticalHitSave;
        mSave = mSaveSave;
        mVelocityStatic = mVelocityStaticSave;
        mRangeOfCannon = mRangeOfCannonSave;

        mRecoveryIntCounter = 0;
        mPositionOldX = (int)(mX0/mSize);
        mPositionOldY = (int)(mY0/mSize);
        //Если клетка занята не этим юнитом — уничтожить
        if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit){
            ChangeWounds(-1000000);
        }
    }
    else{mRecoveryIntCounter++;}
    }
    ///**************Вот самое важное************///
    //Действия юнита за один кадр
    @Override
    public void DoIt(){
    // Units stay frozen while being placed. Live units move, turn, fight, recover and gain
    // experience in that order, and dead units only fade out.
    if (!Constants.mItIsUnitsAllocation)
    {
        if (mIsAlive){
        if (mGoToIndicator) {Step();}
        if (mRotateIndicator) {RotateStep();}
        if (mWarIndicator){War();}
        Recovery();
        Experience();
        }
    else{
    ItIsDying();
    }
    }
    }
}
