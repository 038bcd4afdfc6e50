/*
 * Holds the fixed stats of a stationary shield-generator unit as public static constants, so other
 * code can read them without an instance. The constructor picks the name and description texts by
 * Constants.mLanguage, then copies every constant into the matching inherited field of
 * Description. Each constructed object therefore carries the same numbers as the class constants,
 * plus text in one language.
 */
package com.sydanex.android.geometrywars;

public class XordShieldTowerDescription extends Description {

    /**
     * These constants hide the Description fields of the same names, which is why the constructor
     * writes the inherited copies through super.
     */
    public static final boolean mItIsMelee = true;
    public static final boolean mItIsCommandSquad = false;
    public static final int mNumberOfUnit = 5;
    public static final int mSerialNumberOfUnit = 371;
    public static final int mVelocity = 0;
    public static final int mRangeOfCannon = 0;
    public static final int mVelocityOfCannon = 100;
    /**
     * Wounds is the only stat that differs between base and improved values (500 against 660);
     * velocity, range, damage and critical hit stay 0 in both sets.
     */
    public static final int mWounds = 500;
    public static final int mDamage = 0;
    public static final int mSave = 90;
    public static final int mCriticalHit = 0;
    public static final int mImprovedVelocity = 0;
    public static final int mImprovedRangeOfCannon = 0;
    public static final int mImprovedVelocityOfCannon = 100;
    public static final int mImprovedWounds = 660;
    public static final int mImprovedDamage = 0;
    public static final int mImprovedSave = 90;
    public static final int mImprovedCriticalHit = 0;
    public static final int mCostUnit = 200;
    public static final int mEnergy = 5;

    XordShieldTowerDescription(){

        // Language 0 selects the Russian texts and any other value selects English; both names end
        // in a newline.
        if (Constants.mLanguage == 0){
            mName = "Генератор поля\n";
            mType = "Основные";
            mShortInformation = "Стационарный генератор, усиливающий броню ближайших юнитов. Несколько генераторов рядом образуют цепь защитного поля, повышающую их эффективность.";
            mFullInformation = "Стационарный генератор защитного поля ксордов имеет иной принцип работы, нежели чем у эллари или дракхин, но схож с ним по функционалу.\n\nВыточенный из камня и подпитываемый энергией Древних этот генератор более устойчив к атакам врага, нежели его аналоги.";
         } else {
            mName = "Shield generator\n";
            mType = "Regular";
            mShortInformation = "A stationary generator which improves armor characteristics of nearby units. Several generators standing close by form a deflector shield chain that increases their effectivity.";
            mFullInformation = "Xords stationary shield generator has a different operating principle than that of Ellari or Drakhins, but it is similar in its functionality.\n\nCarved out of stone and fueled by the energy of the Ancient, this generator is more resilient to enemy attacks than its analogues.";
        }

        // The super qualifier is required because an unqualified name here would mean the hiding
        // static final constant, and assigning to it would not compile.
        super.mNumberOfUnit = mNumberOfUnit;
        super.mVelocity = mVelocity;
        super.mRangeOfCannon = mRangeOfCannon;
        super.mVelocityOfCannon = mVelocityOfCannon;
        super.mWounds = mWounds;
        super.mDamage = mDamage;
        super.mSave = mSave;
        super.mCriticalHit = mCriticalHit;


        // The improved set is copied separately from the base set, so a maintainer changing one
        // stat must update both constants where they should differ.
        super.mImprovedVelocity = mImprovedVelocity;
        super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;
        super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;
        super.mImprovedWounds = mImprovedWounds;
        super.mImprovedDamage = mImprovedDamage;
        super.mImprovedSave = mImprovedSave;
        super.mImprovedCriticalHit = mImprovedCriticalHit;

        super.mCostUnit = mCostUnit;
        super.mEnergy = mEnergy;

        // These three flags are plain independent assignments, so their order relative to the stat
        // copies has no effect.
        super.mItIsMelee = mItIsMelee;
        super.mSerialNumberOfUnit = mSerialNumberOfUnit;
        super.mItIsCommandSquad = mItIsCommandSquad;
    }

}
