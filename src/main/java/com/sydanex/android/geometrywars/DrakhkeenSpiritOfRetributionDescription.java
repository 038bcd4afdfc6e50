/*
 * Holds the fixed statistics and the text in two languages for a legendary tank unit of five, with
 * serial number 346. The public static constants let other classes, such as the turret, read these
 * values without an instance. The constructor picks its strings from Constants.mLanguage and then
 * copies the same numbers into the inherited Description fields, where each base value is paired
 * with an improved one.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSpiritOfRetributionDescription extends Description
{
    /**
     * These static constants hide the inherited Description fields of the same names, which is why
     * the constructor must write through super. The two sets are kept in step by hand, so a change
     * here has to be repeated below.
     */
    public static final int mNumberOfUnit = 5;
    /**
     * The turret adds 1 plus an offset of 0 or 128 to this number to find its own entry in
     * Constants.mUnitIsImproved.
     */
    public static final int mSerialNumberOfUnit = 346;
    public static final boolean mItIsMelee = false;
    public static final int mVelocity = 40;
    public static final int mImprovedVelocity = 45;
    public static final boolean mItIsCommandSquad = false;
    public static final int mWounds = 720;
    public static final int mImprovedWounds = 800;
    public static final int mRangeOfCannon = 24;
    public static final int mImprovedRangeOfCannon = 24;
    public static final int mVelocityOfCannon = 60;
    public static final int mImprovedVelocityOfCannon = 60;
    public static final int mDamage = 16;
    public static final int mImprovedDamage = 20;
    public static final int mSave = 40;
    public static final int mImprovedSave = 45;
    public static final int mCriticalHit = 15;
    public static final int mImprovedCriticalHit = 15;
    public static final int mCostUnit = 1600;
    public static final int mEnergy = 10;
    DrakhkeenSpiritOfRetributionDescription()
    {
        // Language 0 selects the Russian strings; any other value falls through to English.
        if (Constants.mLanguage == 0)
        {
            mName = "Танк «Призрак»\n";
            mType = "Легендарные";
            mShortInformation = "Легендарный танк, вооружен лазерной пушкой среднего калибра. При смерти выпускает призрака, который сильнее танка и неуязвим для врага.";
            mFullInformation =
                    "Еще до Великой Войны отступники втайне изучали элементы магической природы ксордов.\n\n"
                    +
                    "Впоследствии дракхины в своих изысканиях начали заходить слишком далеко и стали использовать полученные знания для изобретения машин, " +
                            "созданных лишь с целью сеять гибель.\n\n" +
                    "Первая из таких машин, «Призрак», умирая, активирует магические руны на корпусе, которые заставляют танк исполнить свое ужасное предназначение.";
        }
        else
        {
            mName = "Phantom tank\n";
            mType = "Legendary";
            mShortInformation = "A legendary tank equipped with a medium-caliber laser cannon. When defeated it releases a phantom which is more powerful than the tank and is invulnerable to enemies.";
            mFullInformation =
                    "Even before the Great War separatists had been secretly studying the elements of the Xords magical origins.\n\n" +
                    "Afterwards, the Drakhins started to cross the line in their pursuit and began applying the acquired knowledge to create machines meant only to spread destruction.\n\n" +
                    "Phantom tank, the first of such machines, when defeated activates magical runes on its shell which prompt it to fulfill its dreadful destiny.";
        }
        // Improved values pair with the base ones: for example, 720 wounds become 800 and damage
        // 16 becomes 20, while cannon range and cannon velocity stay at 24 and 60 either way.
        super.mNumberOfUnit = 5;
        super.mVelocity = 40;
        super.mRangeOfCannon = 24;
        super.mVelocityOfCannon = 60;
        super.mWounds = 720;
        super.mDamage = 16;
        super.mSave = 40;
        super.mCriticalHit = 15;
        super.mImprovedVelocity = 45;
        super.mImprovedRangeOfCannon = 24;
        super.mImprovedVelocityOfCannon = 60;
        super.mImprovedWounds = 800;
        super.mImprovedDamage = 20;
        super.mImprovedSave = 45;
        super.mImprovedCriticalHit = 15;
        super.mCostUnit = 1600;
        super.mEnergy = 10;
        super.mItIsMelee = false;
        super.mSerialNumberOfUnit = 346;
        super.mItIsCommandSquad = false;
    }
}
