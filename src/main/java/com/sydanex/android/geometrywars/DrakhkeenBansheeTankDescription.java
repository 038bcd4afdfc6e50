/*
 * Holds the fixed stats and localized texts for a heavy assault tank unit. The constructor picks a
 * name, type and descriptions in one of two languages, then copies this class's static constants
 * into the matching inherited fields. Other code can read the stats either from an instance or
 * directly from the static constants without creating one.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBansheeTankDescription extends Description
{
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 80;
    public static final int mRangeOfCannon = 32;
    public static final int mVelocityOfCannon = 80;
    public static final int mWounds = 480;
    public static final int mDamage = 32;
    public static final int mSave = 35;
    public static final int mCriticalHit = 15;
    public static final int mImprovedVelocity = 85;
    /**
     * Range and critical hit have the same base and improved values, so an upgrade raises only
     * velocity, cannon velocity, wounds, damage and save.
     */
    public static final int mImprovedRangeOfCannon = 32;
    public static final int mImprovedVelocityOfCannon = 85;
    public static final int mImprovedWounds = 560;
    public static final int mImprovedDamage = 40;
    public static final int mImprovedSave = 40;
    public static final int mImprovedCriticalHit = 15;
    public static final int mCostUnit = 1200;
    public static final int mEnergy = 10;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 330;
    public static final boolean mItIsCommandSquad = false;

    DrakhkeenBansheeTankDescription()
    {
        // A language value of 0 selects the Russian texts, and any other value selects English.
        if (Constants.mLanguage == 0)
        {
            mName = "Танк «Корсар»\n";
            mType = "Штурмовые";
            mShortInformation = "Танк с двумя крупнокалиберными лазерными пушками.";
            mFullInformation = "Самая массовая в производстве модель танка," +
                    " представляющая собой рабочую лошадку военных формирований дракхин.\n\n«Корсар»" +
                    "  призван поливать врагов постоянным потоком огня, в то время как ракетные двигатели" +
                    " обеспечивают маневренность танка и невероятно большую скорость.";
        }
        else
        {
            mName = "Corsair tank\n";
            mType = "Assault";
            mShortInformation = "A tank equipped with two heavy-caliber laser cannons.";
            mFullInformation = "This tank makes up the majority of the produced tank models and is considered to be a workhorse of the Drakhins arsenal.\n\nCorsair tank is aimed at maintaining a continuous fire against its enemies, while rocket engines provide maneuver effectiveness and an incredibly high speed.";
        }

        // The static constants hide inherited fields that have the same names, so "super." is
        // needed to reach those fields. Without it, each line would try to assign a final constant
        // and would not compile.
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
