package com.sydanex.android.geometrywars;

/**
 * класс для хранения сведений о юните.
 *
 */
public final class EllariHeavyTankDescription extends Description
{
    /**
     * The static constants can be read without an instance; the constructor copies each one into
     * the inherited field of the same name, so both always hold the same value.
     */
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 20;
    public static final int mRangeOfCannon = 80;
    public static final int mVelocityOfCannon = 5;
    public static final int mWounds = 1200;
    public static final int mDamage = 240;
    public static final int mSave = 55;
    public static final int mCriticalHit = 25;
    public static final int mImprovedVelocity = 25;
    /**
     * The improved range (80) and improved critical hit chance (25) equal their base values, so an
     * upgrade leaves them unchanged. Speed, rate of fire, wounds, damage and save do rise.
     */
    public static final int mImprovedRangeOfCannon = 80;
    public static final int mImprovedVelocityOfCannon = 10;
    public static final int mImprovedWounds = 1400;
    public static final int mImprovedDamage = 260;
    public static final int mImprovedSave = 60;
    public static final int mImprovedCriticalHit = 25;
    public static final int mCostUnit = 2500;
    public static final int mEnergy = 10;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 280;
    public static final boolean mItIsCommandSquad = false;
    
    
    /**
     * Only language 0 selects the Russian texts; any other value of Constants.mLanguage falls
     * through to English.
     */
    EllariHeavyTankDescription()
    {
	// если язык русский, то выбираются русские тексты
	if (Constants.mLanguage == 0)
	{
	    mName = "Танк «Кулак гнева»\n";
	    mType = "Легендарные";
	    mShortInformation = "Тяжёлый танк с прочной броней и дальнобойной пушкой. Двигается крайне медленно.";
	    mFullInformation = "Экспериментальный танк «Кулак гнева» является самым тяжёлым танком из арсенала эллари.\n\n" +
		    "Этот танк идеален для прорыва вражеских укреплений и поражения противника огнём из своего мощного оружия, с дальностью стрельбы которого мало кто может посоперничать.\n\n" +
		    "За счёт тяжёлой брони и мощной пушки, двигается медленнее остальных машин.";
	}
	else
	{
	    mName = "Rage fist tank\n";
	    mType = "Legendary";
	    mShortInformation = "A tough armored heavy tank with a long-range cannon. Slow to move.";
	    mFullInformation = "The experimental Rage Fist tank is the heaviest tank from the Ellari arsenal.\n\n" +
		    "This tank has a powerful weapon with a shooting range that only few can challenge, making it perfect for breaching enemy defenses and attacking.\n\n" +
		    "The tank’s heavy armor and powerful canon incredibly slow down the tank.";
	}
	
	// The static constants hide the inherited fields of the same name, so the super. prefix is
	// required here. Without it, each line would assign to a static final and would not compile.
	super.mNumberOfUnit = mNumberOfUnit; //количество юнитов в отряде
	super.mVelocity = mVelocity; //скорость юнита
	super.mRangeOfCannon = mRangeOfCannon; //дальность стрельбы пушки
	super.mVelocityOfCannon = mVelocityOfCannon; //скорость стрельбы пушки
	super.mWounds = mWounds; //здоровье юнита
	super.mDamage = mDamage; //средний урон одного юнита
	super.mSave = mSave; //бароньяк
	super.mCriticalHit = mCriticalHit; //шанс критического удара (процент)
	super.mImprovedVelocity = mImprovedVelocity; //скорость юнита при улучшении
	super.mImprovedRangeOfCannon = mImprovedRangeOfCannon; //дальность стрельбы пушки при улучшении
	super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon; //скорость стрельбы пушки при улучшении
	super.mImprovedWounds = mImprovedWounds; //здоровье юнита при улучшении
	super.mImprovedDamage = mImprovedDamage; //средний урон одного юнита при улучшении
	super.mImprovedSave = mImprovedSave; //бароньяк при улучшении
	super.mImprovedCriticalHit = mImprovedCriticalHit; //шанс критического удара (процент) при улучшении
	super.mCostUnit = mCostUnit; // стоимость юнита
	super.mEnergy = mEnergy; //количество начисляемой энергии за юнита
	super.mItIsMelee = mItIsMelee; //ближний бой
	super.mSerialNumberOfUnit = mSerialNumberOfUnit; // серийный номер юнита
	super.mItIsCommandSquad = mItIsCommandSquad; //является командным отрядом
    }
}
