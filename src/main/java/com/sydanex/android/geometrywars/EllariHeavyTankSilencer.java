package com.sydanex.android.geometrywars;

/**
 * класс, для упраления движением одного из стволов пушки танка
 *
 */
public class EllariHeavyTankSilencer extends GameObject
{
    private float mDistanceChange; //значение изменения дистанции от центрального объекта
    private boolean mDistanceChangeIndicator; //индикатор изменения дистанции
    
    /**
     * The offset of 0 or 128 separates player barrels from opponent barrels: mUnitNumber is 281
     * for the player and 409 otherwise.
     */
    EllariHeavyTankSilencer(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer)
    {
	if (itIsPlayer)
	    mInterval = 0;
	else
	    mInterval = 128;
	
	mUnitNumber = 281 + mInterval; //номер юнита
	mItIsTurretIndicator = true; //индикатор того, что объект является башней

	mAngle = angle; //угол поворота танка
	mSize = size; //размер юнита
	mSerialNumberOfUnit = serialNumberOfUnit; //серийный номер юнита на карте
	mAlpha = 1.0f; //прозрачность юнита
	mPlayingOnAMap = playingOnAMap; //класс игранья на карте
	mTankBody = tankBody; //ссылка на тело танка
	
	mItIsPlayer = itIsPlayer;
	    
	// The barrel starts 0.3 of the unit size ahead of the body centre along the body's angle. For
	// size 100 that is 30.
	mDistanceChange = size * 0.3f; //значение изменения дистанции от центрального объекта
	mDistanceChangeIndicator = true; //индикатор изменения дистанции
	    
	//определение начальных координат относительно для орудия, расположенного относительно базы
	mX0 = mTankBody.mX0 + Constants.mCos[angle] * mDistanceChange;
	mY0 = mTankBody.mY0 + Constants.mSin[angle] * mDistanceChange;
    }
    
    /**
     * действия до прорисовки юнита
     */
    private void Step()
    {
	// расчёт положения орудия
	mAngle = mTankBody.mAngle;
	// The barrel copies the body's angle on every step, so it always points where the body points
	// and never turns on its own.
	mX0 = mTankBody.mX0 + Constants.mCos[mAngle] * mDistanceChange;
	mY0 = mTankBody.mY0 + Constants.mSin[mAngle] * mDistanceChange;
    }
    
    /**
     * создание звука
     */
    public void CreateSound()
    {
	
    }
    
    /**
     * действие во время прорисовки юнита
     */
    public void War()
    {
	// Recoil cycle. The barrel pulls in by 0.04 of the size per call until it is below 0.1 of the
	// size, then returns by 0.005 of the size per call. At size 100, starting from 30, it takes 6
	// calls to reach 6 and then 38 calls to reach 25.
	mWarIndicator = true;
	
	if (mDistanceChangeIndicator)
	{
	    mDistanceChange -= mSize * 0.04f;
	    if (mDistanceChange < mSize * 0.1f)
		mDistanceChangeIndicator = false;	
	}	
	else
	{
	    mDistanceChange += mSize * 0.005f;
	    // Only the end of the return clears mWarIndicator, because every call sets it again at
	    // entry. After the first shot the barrel rests at 0.25 of the size, not the initial 0.3.
	    if (mDistanceChange >= mSize * 0.25f)
	    {
		mDistanceChangeIndicator = true;
		mWarIndicator = false;
	    }
	}
    }
    
    /**
     * действие по уничтожению юнита
     */
    public void Die()
    {
	//удаление объекта из массива
	mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    
    /**
     * действие во время умирания юнита
     */
    public void ItIsDying()
    {
	//плавное затемнение
	mAlpha -= 0.03f;
	// The barrel fades by 0.03 per call, so from full opacity it takes 34 calls to reach zero and
	// be removed.
	if (mAlpha <= 0f)
	{
	    Die();
	}
    }
    
    /**
     * постоянно выполняющиеся действия
     */
    public void DoIt()
    {
	// While units are being allocated, the barrel only follows the body; recoil and fading are
	// suspended.
	if (!Constants.mItIsUnitsAllocation)
	{
	    if(mIsAlive)
	    {
        	Step();
        	if (mWarIndicator)
        	{
        	    War();
        	}
	    }
	    else
	    {
		ItIsDying();
	    }
	}
	else
	{
	    StepForTurretAllocation();
	}
    }
    
    /**
     * These empty methods give the barrel no movement, rotation, targeting, damage or turrets of
     * its own; its position comes only from the tank body.
     */
    public void RotateStep() //действия по повороту (следует переопределить)
    {
	
    }
    
    public void RotateOwnStep() //действия по повороту (следует переопределить)
    {
	
    }
    
    /**
     * действия до прорисовки юнита (вариант при развороте башни)
     */
    private void StepForTurretAllocation()
    {
	// расчёт положения орудия
	mAngle = mTankBody.mAngle;
	mX0 = mTankBody.mX0 + Constants.mCos[mAngle] * mDistanceChange;
	mY0 = mTankBody.mY0 + Constants.mSin[mAngle] * mDistanceChange;
    }
    
    public void GoTo (float xGo, float yGo) //движение до определённых координат
    {
	
    }
    
    public void GoTo (float xA, float yA, float xS, float yS, float xB, float yB) //непрерывное движение в определённую сторону
    {
	
    }
    
    public void GoTo (float xA, float yA, float xS, float yS) //движение в определённую сторону до определённой позиции, и остановка там
    {
	
    }
    
    public void Rotate(int angleToRotate, int direction) //поворот танка
    {
    }
    
    /**
     * атаковать определённый объект
     */
    public void War(GameObject goAim) 
    {
	
    }
    
    public void ChangeWounds(int changeWounds) //обработка ранений
    {
	
    }
    
    public void GoToWar(GameObject goAim) //идти в атаку
    {
	
    }
    
    public void AddTurret(GameObject turret) //добавить башню
    {
	
    }
}
