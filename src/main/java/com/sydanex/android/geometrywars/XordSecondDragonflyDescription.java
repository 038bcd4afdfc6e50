/*
 * Builds the fixed description of one unit type. Static constants hold its base stats, improved
 * stats, cost, energy and flags. The constructor first fills the localized name and text fields,
 * then copies every constant into the inherited Description fields. These constants hide the
 * superclass fields of the same names, so those fields are reached through super.
 */
package com.sydanex.android.geometrywars;

public class XordSecondDragonflyDescription extends Description {
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 95;
    public static final int mRangeOfCannon = 8;
    public static final int mVelocityOfCannon = 70;
    public static final int mWounds = 960;
    public static final int mDamage = 480;
    public static final int mSave = 60;
    public static final int mCriticalHit = 25;
    /**
     * Of the improved values, only wounds (960 to 1200), damage (480 to 520) and save (60 to 65)
     * differ from the base ones; the rest repeat them.
     */
    public static final int mImprovedVelocity = 95;
    public static final int mImprovedRangeOfCannon = 8;
    public static final int mImprovedVelocityOfCannon = 70;
    public static final int mImprovedWounds = 1200;
    public static final int mImprovedDamage = 520;
    public static final int mImprovedSave = 65;
    public static final int mImprovedCriticalHit = 25;
    public static final int mCostUnit = 3800;
    public static final int mEnergy = 15;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 370;
    public static final boolean mItIsCommandSquad = false;

    /**
     * Package-private, so only code in this package can create the description.
     */
    XordSecondDragonflyDescription() {
        // A language value of 0 selects the Russian texts; any other value falls to the English
        // branch.
        if (Constants.mLanguage == 0) {
            // The name ends with a newline in both languages, which any code showing it will
            // receive as part of the string.
            mName = "Электростраж\n";
            mType = "Штурмовые";
            mShortInformation = "Страж, выпускающий молнии в своих врагов.";
            mFullInformation = "Эти стражи научились преобразовывать подпитывающую их магическую энергию в смертоносные молнии, способные поразить самого сильного врага.\n\nВ сочетании с крепкой броней и невероятно большой скоростью, электростражи стали незаменимыми в армии ксордов.";
        } else {
            mName = "Electroguardian\n";
            mType = "Assault";
            mShortInformation = "A guardian that fires lightnings at its enemies.";
            mFullInformation = "These guardians have learned how to transform their magical energy into deadly lightnings capable of defeating the most enduring enemies.\n\nAlong with tough armor and extremely high speed, electroguardians have become indispensable for the Xords arsenal.";
        }
        // The super. prefix is required here: an unqualified name would refer to this class's
        // final constant, not the inherited field.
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
