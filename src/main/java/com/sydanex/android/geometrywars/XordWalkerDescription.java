package com.sydanex.android.geometrywars;

/**
 * The constructor copies the static constants below into the inherited fields, so the unit's
 * numbers are tuned on those constants.
 */
public class XordWalkerDescription extends Description
{
	XordWalkerDescription()
	{
		// Language 0 selects the Russian texts and any other value selects English. Both names end
		// with a newline, so keep it when editing either one.
		if(Constants.mLanguage == 0)
		{

			//  basic information
			mName = "Боевой дриад\n";
			// вид войск (основные, в обороне, специальные, в обороне по карте среды на которой можно обороняться и т.д.)
			mType = "Основные";
			// short description
			mShortInformation = "Существо с двумя встроенными в корпус мощными пушками и лазерной пушкой среднего калибра.";
			// long description
			mFullInformation = "Дриад – это существо, жившее в лесах тех времен, когда Древние населяли мир Элзерин.\n" +
					"\n" +
					"Каждый дриад обладает уникальной способностью, позволяющей ему выращивать у себя новые части тела самого различного функционала.\n" +
					"\n" +
					"Так появились боевые дриады, вырастившие у себя боевые орудия, которые они могли видеть у Дракхин.\n" +
					"\n" +
					"Магическая природа ксордов дает дриадам невероятную стойкость, позволяя выдерживать даже самые сильные атаки.";
		}
		else
		{
			//  basic information
			mName = "War dryad\n";
			// вид войск (основные, в обороне, специальные, в обороне по карте среды на которой можно обороняться и т.д.)
			mType = "Regular";
			// short description
			mShortInformation = "A creature with powerful cannons and a medium-caliber laser cannon built into its body.";
			// long description
			mFullInformation = "Dryad is a creature that lived in the woods of those times when the Ancient inhabited the world of Elzerin.\n" +
					"\n" +
					"Every dryad has the unique ability to grow new parts of its body of the most various functionalities.\n" +
					"\n" +
					"As a result, war dryads emerged having grown war weapons that they had spotted in the Drakhins arsenal.\n" +
					"\n" +
					"The magical nature of Xords makes dryads extremely resistant allowing them to counter even the strongest attacks.";
		}
		
		//  basic information
			
		super.mNumberOfUnit = mNumberOfUnit;					// сколько сторонних объектов в массиве
		// In each of these copies, including the one above, the unqualified name is this class's
		// static constant, which hides the inherited field of the same name. The super. prefix
		// makes the left side the instance field. Without it the line would assign to a final
		// constant and not compile.
		super.mVelocity = mVelocity;							// скорость движения юнита
		super.mRangeOfCannon = mRangeOfCannon;					// предельная дальность стрельбы пушек
		super.mVelocityOfCannon = mVelocityOfCannon;			// начальная скорость снарядов(выстрелов) пушки
		super.mWounds = mWounds;								// запас жизненной энергии
		super.mDamage = mDamage;								// урон наносимый оружием юнита
		super.mSave = mSave;									// вероятность что залп противника не пробьет
		super.mCriticalHit = mCriticalHit;						// вероятность критического попадания против super.mSave
		
		super.mImprovedVelocity = mImprovedVelocity;					// улучшенная скорость движения юнита
		super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;			// улучшенная предельная дальность стрельбы пушек
		super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;	// улучшенная начальная скорость снарядов(выстрелов) пушки
		super.mImprovedWounds = mImprovedWounds;						// улучшенный запас жизненной энергии
		super.mImprovedDamage = mImprovedDamage;						// улучшенный урон наносимый оружием юнита
		super.mImprovedSave = mImprovedSave;							// улучшенная вероятность спасения
		super.mImprovedCriticalHit = mImprovedCriticalHit;				// улучшенная вероятность критического попадания
		
		super.mCostUnit = mCostUnit;			// стоимость юнита
		super.mEnergy = mEnergy;				// насколько выше потолок производства поднимется при выборе/появлении этого юнита
		super.mItIsMelee = mItIsMelee;			// ближнебойные юниты
		super.mSerialNumberOfUnit = mSerialNumberOfUnit;	// номер в массиве сторонних объектов по дескрипции объекта
		super.mItIsCommandSquad = mItIsCommandSquad;		// Является ли юнит командным
		
	}	

	// basic information
		
	public static final int mNumberOfUnit = 5;					// сколько сторонних объектов в массиве
	public static final int mVelocity = 50;						// скорость движения юнита
	public static final int mRangeOfCannon = 24;				// предельная дальность стрельбы пушек
	public static final int mVelocityOfCannon = 90;				// начальная скорость снарядов(выстрелов) пушки
	public static final int mWounds = 1200;						// запас жизненной энергии
	public static final int mDamage = 32;						// урон наносимый оружием
	public static final int mSave = 55;							// вероятность что залп противника не пробьет
	public static final int mCriticalHit = 25;					// вероятность критического попадания против super.mSave
	
	/**
	 * The improved set differs from the base set only in range (24 to 26), wounds (1200 to 1400),
	 * damage (32 to 38) and save (55 to 60). Speed, shell speed and critical hit stay the same.
	 */
	public static final int mImprovedVelocity = 50;				// улучшенная скорость движения юнита
	public static final int mImprovedRangeOfCannon = 26;		// улучшенная предельная дальность стрельбы пушек
	public static final int mImprovedVelocityOfCannon = 90;		// улучшенная начальная скорость снарядов(выстрелов) пушки
	public static final int mImprovedWounds = 1400;				// улучшенный запас жизненной энергии
	public static final int mImprovedDamage = 38;				// улучшенный урон наносимый оружием юнита
	public static final int mImprovedSave = 60;					// улучшенная вероятность спасения
	public static final int mImprovedCriticalHit = 25;			// улучшенная вероятность критического попадания
	
	public static final int mCostUnit = 3400;			// стоимость юнита
	public static final int mEnergy = 30;				// насколько выше потолок производства поднимется при выборе/появлении этого юнита
	public static final boolean mItIsMelee = false;		// ближнебойные юниты
	public static final int mSerialNumberOfUnit = 356;	// номер в массиве сторонних объектов по дескрипции объекта
	public static final boolean mItIsCommandSquad = false; 	// Является ли юнит командным

}
