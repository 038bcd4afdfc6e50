/*
 * Holds the unit's fixed stats as public constants and copies them into the fields of Description
 * in the constructor. Code can then read the stats either statically or from an instance. The
 * texts are chosen by Constants.mLanguage: 0 selects the Russian strings and any other value the
 * English ones.
 */
package com.sydanex.android.geometrywars;

/**
 * Fixed stats and texts of XordDragonfly (unit 359). The stats are those the unit sets itself;
 * the cannon speed is shown as 100 minus the stored value, so 88 stands for its mSlowness of 12.
 */
public class XordDragonflyDescription extends Description {
    /**
     * These static constants hide the inherited instance fields of the same names, which is why
     * the constructor assigns through super.
     */
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 95;
    public static final int mRangeOfCannon = 16;
    public static final int mVelocityOfCannon = 88;
    public static final int mWounds = 960;
    public static final int mDamage = 32;
    public static final int mSave = 60;
    public static final int mCriticalHit = 25;
    public static final int mImprovedVelocity = 95;
    public static final int mImprovedRangeOfCannon = 16;
    public static final int mImprovedVelocityOfCannon = 88;
    /**
     * Improvement raises wounds and damage by a quarter, from 960 to 1200 and from 32 to 40. The
     * save rises from 60 to 65, and speed, range, cannon speed and critical hit stay the same.
     */
    public static final int mImprovedWounds = 1200;
    public static final int mImprovedDamage = 40;
    public static final int mImprovedSave = 65;
    public static final int mImprovedCriticalHit = 25;
    public static final int mCostUnit = 3600;
    public static final int mEnergy = 15;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 359;
    public static final boolean mItIsCommandSquad = false;

    XordDragonflyDescription() {
        // The names end in a newline, and the texts are kept as they are because the screens that
        // show them depend on that layout.
        if (Constants.mLanguage == 0) {
            mName = "Страж\n";
            mType = "Штурмовые";
            mShortInformation = "Крылатый страж, поражающий врагов сдвоенными энергетическими выстрелами.";
            mFullInformation = "Стражи охраняют земли ксордов, перемещаясь на своих крыльях быстрее большинства существ.\n\nКрепкая броня и сдвоенные энергетические выстрелы позволяют им первыми встречать врага и удерживать его до подхода главных сил.";
        } else {
            mName = "Guardian\n";
            mType = "Assault";
            mShortInformation = "A winged guardian that strikes its enemies with twin energy shots.";
            mFullInformation = "Guardians protect the lands of the Xords, moving on their wings faster than most creatures.\n\nTough armor and twin energy shots let them meet the enemy first and hold it until the main forces arrive.";
        }
        // Each assignment copies a constant into the matching Description field, so an instance
        // reports the same values as the static fields.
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
