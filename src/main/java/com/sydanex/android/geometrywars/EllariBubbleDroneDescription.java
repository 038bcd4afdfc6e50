/*
 * Holds the fixed stats and display text for one unit type. The constructor first sets the
 * localized name, type and descriptions from the global language setting. It then copies each
 * static stat constant into the matching inherited field, so a Description instance carries
 * per-object values while the public constants stay readable without an instance.
 */
package com.sydanex.android.geometrywars;

public class EllariBubbleDroneDescription extends Description {
    /**
     * These static constants hide the same-named fields inherited from Description. A new stat
     * therefore needs both a constant here and an assignment in the constructor.
     */
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 60;
    public static final int mRangeOfCannon = 12;
    public static final int mVelocityOfCannon = 4;
    public static final int mWounds = 240;
    public static final int mDamage = 0;
    public static final int mSave = 20;
    public static final int mCriticalHit = 15;
    /**
     * The improved values differ from the base only in velocity (60 to 65), wounds (240 to 480,
     * doubled) and save (20 to 30). Range, cannon velocity, damage and critical hit stay the same.
     */
    public static final int mImprovedVelocity = 65;
    public static final int mImprovedRangeOfCannon = 12;
    public static final int mImprovedVelocityOfCannon = 4;
    public static final int mImprovedWounds = 480;
    public static final int mImprovedDamage = 0;
    public static final int mImprovedSave = 30;
    public static final int mImprovedCriticalHit = 15;
    public static final int mCostUnit = 1400;
    public static final int mEnergy = 5;
    public static final boolean mItIsMelee = false;
    public static final int mSerialNumberOfUnit = 310;
    public static final boolean mItIsCommandSquad = false;
    EllariBubbleDroneDescription(){
        // Language 0 selects the Russian strings, and any other value falls through to English.
        if(Constants.mLanguage == 0)
        {
            mName = "Дрон «Шершень»\n";
            mType = "Легендарные";
            mShortInformation = "Легендарный легкий дрон с необычным оружием, имеющим непредсказуемый эффект.";
            mFullInformation = "Ученые эллари до сих пор не могут обуздать энергию, заключенную в этом оружии, но научились эффективно направлять ее.\n\nПри попадании в цель необычный снаряд наносит случайный урон, который варьируется от урона легкой лазерной пушки до урона сверхтяжелой ракеты.\n\nКроме того, с небольшой вероятностью снаряд может игнорировать броню противника, остановить его или пролететь насквозь, поражая всех врагов на своем пути.";
        }
        else
        {
            mName = "Hornet drone\n";
            mType = "Legendary";
            mShortInformation = "A legendary drone equipped with an unconventional weapon that has an unpredictable effect.";
            mFullInformation = "Ellari scientists still cannot harness the energy contained in this weapon.\n\nHowever, they learned to direct it effectively.\n\nWhen hit with the unconventional shell, a target suffers an occasional damage varying from a laser cannon to a superheavy missile.\n\nApart from that, the shell may with a small possibility pierce enemy armor, halt its advance or pierce it defeating all enemies on its way.";
        }
        // The super qualifier is required because the static final constants of the same name hide
        // the inherited fields. An unqualified name would refer to the constant and fail to
        // compile as an assignment.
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
