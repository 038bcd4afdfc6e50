/*
 * Builds the description of one unit type: its stats sit in public static fields, and the
 * constructor picks Russian or English text and then copies every stat into the inherited
 * Description fields of the same names. Because the statics are read only at construction time,
 * changing one affects only descriptions created afterwards.
 */
package com.sydanex.android.geometrywars;

public class EllariShieldDroneDescription extends Description {

    /**
     * These static fields hide the same-named fields inherited from Description and hold the
     * class-wide values the constructor copies across.
     */
    public static int mNumberOfUnit = 5;
    public static int mVelocity = 80;
    public static int mRangeOfCannon = 0;
    public static int mVelocityOfCannon = 100;
    public static int mWounds = 400;
    public static int mDamage = 0;
    public static int mSave = 80;
    public static int mCriticalHit = 0;
    /**
     * The Improved fields are a second stat set kept beside the base one; for example, wounds rise
     * from 400 to 560 and save from 80 to 85.
     */
    public static int mImprovedVelocity = 85;
    public static int mImprovedRangeOfCannon = 0;
    public static int mImprovedVelocityOfCannon = 100;
    public static int mImprovedWounds = 560;
    public static int mImprovedDamage = 0;
    public static int mImprovedSave = 85;
    public static int mImprovedCriticalHit = 0;
    public static int mCostUnit = 800;
    public static int mEnergy = 5;
    public static boolean mItIsMelee = true;
    public static int mSerialNumberOfUnit = 298;
    /**
     * Nothing here assigns this field, so it keeps Java's default of false.
     */
    public static boolean mItIsCommandSquad;

    EllariShieldDroneDescription() {

        // A language value of 0 selects the Russian text; any other value falls back to English.
        if (Constants.mLanguage == 0) {

            // The name ends with a newline in both languages.
            mName = "Защитный Дрон\n";
            mType = "Штурмовые";
            mShortInformation = "Дрон без вооружения, оснащённый крепкой бронёй и защитным полем, защищающим как саму машину, так и союзных юнитов рядом.";
            mFullInformation = "Единственная в своём роде разработка мобильного средства защиты, полностью лишёная вооружения.\n"
                    + "\n"
                    + "Созданный для поддержки и прикрытия союзных войск, этот дрон является неотъемлемой частью любого войска эллари.\n"
                    + "\n"
                    + "Несколько защитных дронов, находясь рядом, усиливают защиту друг друга и становятся практически неуязвимыми.";

        } else {

            mName = "Protective drone\n";
            mType = "Assault";
            mShortInformation = "A drone with no weaponry, equipped with tough armor and has a deflector shield that protects both – the drone and nearby allied units.";
            mFullInformation = "This is a one-of-a-kind development of mobile defensive means that has no weaponry.\n"
                    + "\n"
                    + "Developed for allied troops support and protection, this drone is an essential element of any Ellari troops.\n"
                    + "\n"
                    + "Several protective drones standing close by improve each other’s armor characteristics and become nearly invulnerable.";
        }

        // The super qualifier is required because the static fields shadow the inherited ones;
        // without it, each line would assign a field to itself and leave the Description fields
        // unset.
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
