/*
 * Fixed stat sheet for a five-unit drone: the static constants hold base and improved stats, cost
 * and energy, and the constructor chooses Russian or English text, then copies every constant into
 * the inherited fields so the drone can be used as any Description.
 */
package com.sydanex.android.geometrywars;

public class EllariTetaDroneDescription extends Description
{
	/**
	 * Improved values are derived from the base ones. Velocity is 5*13 = 65, cannon velocity is
	 * (int)(85*1.06f) = 90, damage is (int)(32 + 15*0.3f) = 36 after the cast drops the fraction,
	 * and cost is 5*80 = 400. Range, save and critical hit stay unchanged.
	 */
	public static final int mNumberOfUnit = 5,// Объявление переменных всех характеристик блока.
			mVelocity = 60,
			mRangeOfCannon = 16,
			mVelocityOfCannon = 85,
			mWounds = 240,
			mDamage = 32, 
			mSave = 20,
			mCriticalHit = 15,
			
			mImprovedVelocity = mNumberOfUnit*13,
			mImprovedRangeOfCannon = mRangeOfCannon,
			mImprovedVelocityOfCannon = (int)(mVelocityOfCannon*1.06f),
			mImprovedWounds = 280,
			mImprovedDamage = (int)(mDamage + mCriticalHit * 0.3f),
			mImprovedSave = mSave,
			mImprovedCriticalHit = mCriticalHit, 
			
			mCostUnit = mNumberOfUnit*80, 
			mEnergy = 5, 
			mSerialNumberOfUnit = 289;	
	public static final boolean mItIsMelee = true,
	mItIsCommandSquad = false;
	
	EllariTetaDroneDescription ()
	{
		// Language 0 selects the Russian strings; any other value falls back to English.
		if (Constants.mLanguage == 0)
		{
			mName = "Дрон Дельта\n";
			mType = "Штурмовые";
			mShortInformation = "Ударный дрон с двумя лазерными пушками, увеличивает дальность и точность стрельбы союзных войск, находящихся неподалеку.";
			mFullInformation = "Этот дрон призван поливать врагов постоянным потоком огня, однако, броню было решено принести в жертву для большей мобильности.\n\nЗа счёт встроенных в него модификаций он может точнее наводить орудия союзных боевых машин, позволяя им стрелять дальше, и выполняет ряд других функций поддержки.";
		}
		else
		{
			mName = "Delta drone\n";
			mType = "Assault";
			mShortInformation = "A striking drone equipped with two heavy-caliber laser cannons, improves shooting range of nearby allied troops.";
			mFullInformation = "This drone is aimed at keeping up steady fire against enemies.\n\nIt was decided to sacrifice its armor for a better battlefield mobility.\n\nDue to its integrated modifications, it aims weapons of allied military vehicles more precisely, allowing them to fire at greater distances.\n\nAlso, this drone fulfils a number of other support functions.";
		}
		
		// The super prefix is required because this class's static constants share names with the
		// inherited fields and hide them; without it the assignments would target these final
		// constants and fail to compile.
		super.mNumberOfUnit = mNumberOfUnit;// Инициализация переменных базового класса.
		super.mVelocity = mVelocity;
		super.mRangeOfCannon = mRangeOfCannon;
		super.mVelocityOfCannon = mVelocityOfCannon;
		super.mWounds = mWounds;
		super.mDamage = mDamage;
		super.mSave = mSave;
		super.mCriticalHit = mCriticalHit;
		
		super.mImprovedVelocity = mImprovedVelocity;
		super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;
		super.mImprovedWounds = mImprovedWounds;
		super.mImprovedDamage = mImprovedDamage;
		super.mImprovedSave = mImprovedSave;
		super.mImprovedCriticalHit = mImprovedCriticalHit;
		
		super.mCostUnit = mCostUnit;
		super.mEnergy = mEnergy;
		super.mItIsMelee = mItIsMelee;
		super.mSerialNumberOfUnit = mSerialNumberOfUnit;
		super.mItIsCommandSquad = mItIsCommandSquad;
		
	}
}
