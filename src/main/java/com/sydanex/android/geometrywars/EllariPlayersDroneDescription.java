package com.sydanex.android.geometrywars;

/**
 * класс для хранения сведений о дроне Возмездие
 *
 */
public class EllariPlayersDroneDescription extends Description
{
    /**
     * The hero forms a squad of exactly one unit.
     */
    public static final int mNumberOfUnit = 1;
    public static final int mVelocity = 90;
    public static final int mRangeOfCannon = 24;
    public static final int mVelocityOfCannon = 90;
    public static final int mWounds = 1400;
    public static final int mDamage = 16;
    public static final int mSave = 30;
    public static final int mCriticalHit = 25;
    /**
     * Upgrading changes only wounds (1400 to 2100) and damage (16 to 32). Speed, range, rate of
     * fire, save and critical hit chance stay the same.
     */
    public static final int mImprovedVelocity = 90;
    public static final int mImprovedRangeOfCannon = 24;
    public static final int mImprovedVelocityOfCannon = 90;
    public static final int mImprovedWounds = 2100;
    public static final int mImprovedDamage = 32;
    public static final int mImprovedSave = 30;
    public static final int mImprovedCriticalHit = 25;
    /**
     * The hero costs nothing but still grants 5 energy.
     */
    public static final int mCostUnit = 0;
    public static final int mEnergy = 5;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 320;
    public static final boolean mItIsCommandSquad = false;
    
    
    /**
     * Only language 0 selects the Russian texts; any other value of Constants.mLanguage falls
     * through to English.
     */
    EllariPlayersDroneDescription()
    {
	// если язык русский, то выбираются русские тексты
	if (Constants.mLanguage == 0)
	{
	    mName = "Возмездие\n";
	    mType = "Герой";
	    // The 5 lives and 3 uses per ability appear only in these texts and are not among the
	    // values copied into the base class below. Changing the hero's rules means updating both
	    // language versions by hand.
	    mShortInformation = "Герой, вооруженный спаренными лазерными пушками и плазменной пушкой. Способности: защитное поле, импульс смерти. Количество жизней: 5.";
	    mFullInformation = "Пройдя бесчисленные сражения, эта боевая машина смогла доказать свое превосходство в бою.\n\n" +
		    "Герой оснащен плазменной пушкой, которая игнорируют любую защиту противника.\n\n" +
		    "Благодаря улучшенному щитовому генератору Возмездие способен выдержать самый смертельный шквал огня в течение нескольких секунд.\n\n" +
		    "Герой способен выпустить мощный электромагнитный импульс, нанося колоссальный урон всем противникам вокруг себя.\n\n" +
		    "Любую способность героя можно использовать до 3 раз.";
	}
	else
	{
	    mName = "Vengeance\n";
	    mType = "Hero";
	    mShortInformation = "A hero equipped with dual laser cannons and a plasma cannon. Power: deflector shield, deadly impulse. Amount of lives: 5.";
	    mFullInformation = "Having survived countless battles, this war machine could prove its combat superiority.\n\n" +
		    "The hero is equipped with a plasma cannon that pierces any enemy armor.\n\n" +
		    "Due to the improved deflector shield, Vengeance is capable of withstanding the deadliest barrage of fire during several seconds.\n\n" +
		    "The hero has the ability to fire a powerful electromagnetic impulse causing extensive damage to all the enemies around it.\n\n" +
		    "The hero’s any power can be used up to 3 times.";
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
