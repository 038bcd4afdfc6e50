/*
 * Fills a Description with the fixed stats and localized texts of one player-side unit. Each stat
 * is a public static constant, so it can be read without an instance. The constructor picks
 * Russian or English texts by Constants.mLanguage, then copies every constant into the inherited
 * instance field of the same name. Code that holds the object as a Description sees these values
 * only once construction has run.
 */
package com.sydanex.android.geometrywars;

/**
 Данный класс содержит описание дрона для стороны игрока.
 */
public class ThirdPlayersDroneDescription extends Description 
{
	/** 
	Количество дронов.
	*/
	public static final int mNumberOfUnit = 1;
	/** 
	Скорость движения.
	*/
	public static final int mVelocity = 90;
	/**
	Дальность стрельбы.
	*/
	public static final int mRangeOfCannon = 24;
	/**
	Скорость полёта снаряда.
	*/
	public static final int mVelocityOfCannon = 75;
	/**
	Количество ран.
	*/
	public static final int mWounds = 1900;
	/**
	Количество повреждений.
	*/
	public static final int mDamage = 60;
	/**
	Сохранение при броне.
	*/
	public static final int mSave = 55;
	/**
	Шанс критического попадания.
	*/
	public static final int mCriticalHit = 25;
	/**
	Улучшенная скорость движения.
	*/
	public static final int mImprovedVelocity = 90;
	/**
	Улучшенная дальность стрельбы.
	*/
	public static final int mImprovedRangeOfCannon = 24;
	/**
	Улучшенная скорость полёта снаряда.
	*/
	public static final int mImprovedVelocityOfCannon = 75;
	/**
	Улучшенное количество ран.
	*/
	public static final int mImprovedWounds = 2700;
	/**
	Улучшенное количество повреждений.
	*/
	public static final int mImprovedDamage = 120;
	/**
	Улучшенное сохранение при броне.
	*/
	public static final int mImprovedSave = 55;
	/**
	Улучшенный шанс критического попадания.
	*/
	public static final int mImprovedCriticalHit = 25;
	/**
	Стоимость модели.
	*/
	public static final int mCostUnit = 0;
	/**
	Количество энергии.
	*/
	public static final int mEnergy = 5;
	/**
	Правило рукопашной.
	*/
	public static final boolean mItIsMelee = false;
	/**
	Серийный номер модели.
	*/
	public static final int mSerialNumberOfUnit = 352;
	/**
	Правило командного отряда.
	*/
	public static final boolean mItIsCommandSquad = false;

	/**
	Конструктор класса.
	*/
	ThirdPlayersDroneDescription ()
	{
		// Only language code 0 selects the Russian texts; any other value falls through to the
		// English branch, so another language would need its own branch here.
		if (Constants.mLanguage == 0)
		{
			// The name ends with a newline in both branches, and it is stored exactly as written.
			mName = "Шторм\n";
			mType = "Герой";
			// The short and full texts are joined by compile-time string concatenation, so
			// splitting them into pieces costs nothing at run time.
			mShortInformation = "Герой, вооруженный спаренной холодноплазменной пушкой, наносящей" + 
			" удвоенный урон по танкам и шагоходам. Способности: ускоритель выстрелов," + 
			" большой импульс смерти. Количество жизней: 3.";
			mFullInformation = "Шторм является самым сильным танком на средних дистанциях.\n\n" +
			"Холодная плазма не игнорирует броню врага, но поражает его подвижные части," +
			" что особенно эффективно против танков и шагоходов.\n\n" + 
			"Ускоритель выстрелов позволяет в критический момент вдвое увеличить" + 
			" скорость стрельбы холодной плазмой.\n\n" +
			"Шторм способен выпустить электромагнитный импульс, который поражает сразу" + 
			" всех врагов на поле боя.\n\n" +
			"Любую способность героя можно использовать до 3 раз.";
		}
		else
		{
			mName = "Storm\n";
			mType = "Hero";
			mShortInformation = "A hero equipped with a dual cold plasma cannon that causes" + 
			" double damage to tanks and walkers. Power: shooting speed accelerator, large" + 
			" deadly impulse. Amount of lives: 3.";
			mFullInformation = "Storm is the most powerful tank at medium distances.\n\n" +
			"Cold plasma doesn\u2019t pierce enemy armor but causes damage to moving parts" + 
			" which is especially effective when attacking tanks and walkers.\n\n" + 
			"The shooting speed accelerator doubles cold plasma shooting speed at a critical" + 
			" moment.\n\n" +
			"Storm is capable of firing electromagnetic impulse which eliminates all enemies on" +
			" the battlefield at once.\n\n" +
			"The hero\u2019s any power can be used up to 3 times.";
		}
		// The static constants declared above hide the inherited fields with the same names, so
		// the super qualifier is required: without it the assignment would target the static final
		// constant and fail to compile.
		super.mNumberOfUnit = mNumberOfUnit;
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
		// Improved wounds rise from 1900 to 2700 and improved damage doubles from 60 to 120, while
		// the other improved stats equal their base values.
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
