/*
 * Holds the fixed statistics of one hero unit as public static constants and builds its
 * description text. Other code can read the constants without creating an instance. The
 * constructor first picks the Russian or English name, type, short and full text, then copies
 * every constant into the same-named fields inherited from Description. That copy does not depend
 * on which language branch ran.
 */
package com.sydanex.android.geometrywars;

public class FourthPlayersDroneDescription extends Description {

    public static final int mNumberOfUnit = 1; //номер отряда
    public static final int mVelocity = 90; //скорость отряда юнита
    /**
     * FourthPlayersDroneTurret sets its own range as 80 times its size, not by reading this
     * constant, so editing it here leaves the turret's range unchanged.
     */
    public static final int mRangeOfCannon = 80; //дальность орудий
    public static final int mVelocityOfCannon = 90; //скорость снарядов
    public static final int mWounds = 1400; //ранения
    /**
     * The turret also sets its damage directly, as 120 or 240 for plain and improved units,
     * independent of these constants.
     */
    public static final int mDamage = 120; //урон
    public static final int mSave = 30; //спасбросок
    public static final int mCriticalHit = 25; //увеличенный урон
    public static final int mImprovedVelocity = 90; //улучшенная скорость отряда юнита
    public static final int mImprovedRangeOfCannon = 80; //улучшенная дальность орудий
    public static final int mImprovedVelocityOfCannon = 90; //улучшенная скорость снарядов
    /**
     * Between the base and improved sets only wounds and damage differ: wounds go from 1400 to
     * 2100, times 1.5, and damage goes from 120 to 240, doubled. Velocity, ranges, save and
     * critical hit stay equal.
     */
    public static final int mImprovedWounds = 2100; //улучшенные ранения
    public static final int mImprovedDamage = 240; //улучшенный урон
    public static final int mImprovedSave = 30; //улучшенный спасбросок
    public static final int mImprovedCriticalHit = 25; //улучшенный увеличенный урон
    /**
     * Cost is zero, so the energy value of 5 is the only non-zero price field.
     */
    public static final int mCostUnit = 0; //цена юнита
    public static final int mEnergy = 5; //цена энергии
    public static final boolean mItIsMelee = false; //если юнит ближнего боя
    /**
     * FourthPlayersDroneTurret uses 355, plus 128 on the AI side, as its own unit number, one
     * above this serial.
     */
    public static final int mSerialNumberOfUnit = 354; //порядковый номер юнита
    public static final boolean mItIsCommandSquad = false; //если командный отряд

    FourthPlayersDroneDescription(){
        // Only 0 selects Russian; any other value of Constants.mLanguage falls through to the
        // English branch.
        if (Constants.mLanguage == 0) { //0 - русский язык
            mName = "Несущий Смерть\n"; //имя юнита
            mType = "Герой"; //тип юнита
            mShortInformation = "Герой, вооруженный продвинутым " +
                                "ракетным комплексом. Способности: защитное поле, " +
                                "выжигающий крест. Количество жизней: 4.";
            //короткая информация
            mFullInformation = "Несущий Смерть обрушивает на врага залпы уносящихся " +
                               "по синусоидам реактивных снарядов.\n\nУлучшенные двигатели умных " +
                               "ракет способны доставить снаряд в любую точку на поле боя.\n\n" +
                               "Выжигающий крест за несколько секунд способен прожечь броню " +
                               "самых сильных титанов.\n\nНесущий Смерть также оборудован защитным полем.\n\n" +
                               "Любую способность героя можно использовать до 3 раз." ;
            //полная информация
        } else { //1 - английский язык
            // Like the Russian name, it ends in a line break.
            mName = "Destroyer\n"; //имя юнита
            mType = "Hero"; //тип юнита
            mShortInformation = "A hero equipped with an advanced missile complex." +
                                " Power: deflector shield, scorching cross." +
                                " Amount of lives: 4."; //короткая информация
            mFullInformation = "Destroyer fires at enemies missile salvos with sinusoid trajectory."  +
                               "\n\nImproved missile engines are capable of firing missiles to any location on the " +
                               "battlefield.\n\nThe scorching cross can burn through armor of the most powerful titans in " +
                               "several seconds.\n\nDestroyer is also equipped with a deflector shield.\n\nThe hero’s any power" +
                               " can be used up to 3 times."; //полная информация
        }
        //передача параметров в описание
        super.mNumberOfUnit = mNumberOfUnit;
        // Each static constant shadows the inherited field of the same name, so the super
        // qualifier is what writes the Description instance field. Unqualified, the name would
        // mean the final constant and the assignment would not compile.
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
