/*
 * Holds the fixed stat sheet for one unit type as public static constants, with a base set and an
 * "improved" set. The constructor picks Russian or English name and lore text by
 * Constants.mLanguage, then copies every constant into the inherited Description fields so that
 * code working through a Description reference reads these values. Nothing changes after
 * construction.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenHellfireDescription extends Description {
    public static final int mNumberOfUnit = 1;
    /**
     * Worked value: (1 - 1) * 128 + 262 + 64 = 326; the turret adds 0 for the player or 128 for
     * the AI, plus 1, to get its index into Constants.mUnitIsImproved.
     */
    public static final int mSerialNumberOfUnit = (mNumberOfUnit - 1) * 128 + 262 + 64;
    public static final int mEnergy = 2;
    /**
     * Evaluates to 48, the same factor the turret multiplies by Size for its unimproved range; the
     * turret uses its own literal, so changing this alone does not change the turret.
     */
    public static final int mRangeOfCannon = 3 * 16;
    public static final int mVelocityOfCannon = 23 * 4;
    public static final int mVelocity = 20;
    /**
     * Evaluates to 960, and the improved value below to 1200.
     */
    public static final int mWounds = 60 * 16;
    public static final int mDamage = 60;
    public static final int mSave = 55;
    public static final int mCriticalHit = 25;
    public static final int mCostUnit = 4500 ;
    /**
     * Evaluates to 56, matching the literal the turret uses when the unit is improved.
     */
    public static final int mImprovedRangeOfCannon = 7 * 8;
    public static final int mImprovedVelocityOfCannon = 23 * 4;
    public static final int mImprovedWounds = 75 * 16;
    public static final int mImprovedDamage = 60;
    public static final int mImprovedSave = 60;
    public static final int mImprovedCriticalHit = 25;
    public static final int mImprovedVelocity = 25;
    public static final boolean mItIsMelee = false;
    public static final boolean mItIsCommandSquad = false;

    DrakhkeenHellfireDescription(){
        // A value of 0 selects the Russian texts; any other value falls through to English.
        if (Constants.mLanguage == 0){
            mName = "Танк «Адский огонь»\n";
            mType = "Легендарные";
            mShortInformation = "Легендарный танк, выстрелы которого игнорируют любую защиту.";
            mFullInformation =
                    "В попытке создать самое смертоносное оружие в Элзерин, дракхины разработали " +
                            "машину, способную выцеливать значимые вражеские юниты и поражать их с " +
                            "невероятной точностью.\n\n" +
                            "Новый тип лазера наносит колоссальный урон и выводит из строя " +
                            "практически любые системы защиты.\n\n" +
                            "Лазерная субстанциям этом оружии разгоняется до больших скоростей, " +
                            "что позволяет танку вести качественный дальний бой.\n\n" +
                            "Производить подобные танки очень сложно, поэтому управление ими " +
                            "доверяется только опытному командному составу.";
        }
        else{
            // Like the Russian name, the English name ends in a newline.
            mName = "Hellfire tank\n";
            mType = "Legendary";
            mShortInformation = "A legendary tank that fires shots which are capable of piercing any armor.";
            mFullInformation =
                    "In attempt to create the most deadly weapon in Elzerin Drakhins" +
                            " developed a machine capable of sniping highly important enemy units and eliminating them with " +
                            "incredible accuracy.\n\n" +
                            "A new laser type causes extensive damage and disables almost any defense systems.\n\n" +
                            "Laser substance of the weapon accelerates to a high speed which allows the tank to conduct a proper" +
                            " long-range battle.\n\n" +
                            "It is very complex to produce this type of tanks, therefore only experienced commanding officers are entrusted with operating them.";
        }
        // The static constants share their names with inherited fields, so the super qualifier is
        // what makes each assignment target the instance field; an unqualified name would resolve
        // to the final static and fail to compile.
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
