/*
 * Describes one unit type as a set of fixed base and improved stats plus localized display text.
 * The static constants hold the numbers. The constructor chooses the text by language, then copies
 * every constant into the inherited instance fields. Code holding only a Description can then read
 * this unit's values, while the constants stay readable without creating an instance.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSpiderTankDescription extends Description {
    /**
     * These static constants share names with inherited fields. Inside this class the plain name
     * means the constant, so the inherited field has to be reached through super.
     */
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 60;
    public static final int mRangeOfCannon = 8;
    public static final int mVelocityOfCannon = 95;
    public static final int mWounds = 2000;
    public static final int mDamage = 4;
    public static final int mSave = 20;
    public static final int mCriticalHit = 15;
    public static final int mImprovedVelocity = 65;
    /**
     * Improved values defined from a base constant follow it automatically. Only velocity (60 to
     * 65), wounds (2000 to 2200) and save (20 to 25) change on improvement.
     */
    public static final int mImprovedRangeOfCannon = mRangeOfCannon;
    public static final int mImprovedVelocityOfCannon = mVelocityOfCannon;
    public static final int mImprovedWounds = 2200;
    public static final int mImprovedDamage = mDamage;
    public static final int mImprovedSave = 25;
    public static final int mImprovedCriticalHit = mCriticalHit;
    public static final int mCostUnit = 1250;
    public static final int mEnergy = 5;
    public static final boolean mItIsMelee = true;
    public static final int mSerialNumberOfUnit = 329;
    public static final boolean mItIsCommandSquad = false;

    DrakhkeenSpiderTankDescription() {
        // A language value of 0 selects the Russian strings, and any other value falls back to
        // English. In both branches the name ends with a newline.
        if (Constants.mLanguage == 0) {
            mName = "Танк «Химера»\n";
            mType = "Штурмовые";
            mShortInformation = "Танк со спаренным пулеметом и большим объемом здоровья. Совершает скачкообразные телепортации.";
            mFullInformation = "Технология телепортации, разработанная эллари, нашла в вооружении дракхин гораздо более широкое применение, чем у своих создателей.\n\nЕщё одним повышением мобильности дракхин стало устройство, позволяющее танку в критической ситуации совершить ряд коротких скачков.\n\nПодобная модификация не функционирует постоянно и активируется лишь в случае необходимости.\n\n«Химера» обладает невероятной стойкостью, позволяя выдержать большое число самых сильных атак.";
        } else {
            mName = "Chimera tank\n";
            mType = "Assault";
            mShortInformation = "A tank equipped with a coaxial machine gun. Has a large amount of hit points. Performs saltatory teleportation.";
            mFullInformation = "A teleportation technology developed by the Ellari has found a wider application in the Drakhins arsenal rather than in that of Ellari.\n\nIn order to improve the tank’s mobility it was decided to develop a device that would allow it to perform a number of short leaps in a critical situation.\n\nSuch modification doesn’t function constantly but activates only when it is necessary.\n\nChimera is incredibly resistant which allows it to counter a great number of the most powerful offensives.";
        }
        // The super qualifier makes each line write the inherited instance field. Without it, each
        // line would assign the static final constant to itself, which cannot compile.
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
