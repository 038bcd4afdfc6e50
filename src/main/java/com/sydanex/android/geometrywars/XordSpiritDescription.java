/*
 * Describes a ranged spirit unit with fixed base and improved stats, kept as public static
 * constants. The constructor fills in the localized name and texts according to
 * Constants.mLanguage, then copies each constant into the same-named inherited field of
 * Description. No state other than these inherited fields is set.
 */
package com.sydanex.android.geometrywars;

public class XordSpiritDescription extends Description {

    /**
     * False here marks a ranged unit, unlike the shield generator, and the range and damage values
     * below match that.
     */
    public static final boolean mItIsMelee = false;
    public static final boolean mItIsCommandSquad = false;
    public static final int mNumberOfUnit = 5;
    public static final int mSerialNumberOfUnit = 348;
    public static final int mVelocity = 80;
    /**
     * The ranges 18 and 22 are the same factors XordSpiritTurret multiplies by size for its range,
     * and damage 32 and 40 match the turret's base and improved damage values.
     */
    public static final int mRangeOfCannon = 18;
    public static final int mVelocityOfCannon = 1;
    public static final int mWounds = 240;
    public static final int mDamage = 32;
    public static final int mSave = 75;
    public static final int mCriticalHit = 25;
    /**
     * Improving raises velocity 80→85, range 18→22, wounds 240→280, damage 32→40 and save 75→80,
     * while cannon velocity and critical hit stay the same.
     */
    public static final int mImprovedVelocity = 85;
    public static final int mImprovedRangeOfCannon = 22;
    public static final int mImprovedVelocityOfCannon = 1;
    public static final int mImprovedWounds = 280;
    public static final int mImprovedDamage = 40;
    public static final int mImprovedSave = 80;
    public static final int mImprovedCriticalHit = 25;
    public static final int mCostUnit = 1300;
    public static final int mEnergy = 10;

    XordSpiritDescription(){

        // Any language value other than 0 falls through to the English texts, so an unknown
        // language setting shows English.
        if (Constants.mLanguage == 0){
            mName = "Дух света\n";
            mType = "Основные";
            mShortInformation = "Дух, лечит себя и всех союзных юнитов вокруг. Выпускает плазму, которая игнорирует броню противника.";
            mFullInformation = "Духи света воплощают в себе саму магическую природу ксордов и являются их незаменимыми спутниками как в мирное время, так и на войне.\n\nДухи обладают свойством регенерации и наделяют им всех ближайших союзников, кроме того они способны создавать игнорирующую броню плазму и направлять ее на противника.\n\nБлагодаря своей магической природе духи света обладают увеличенной стойкостью к вражеским атакам.";
        } else {
            mName = "The spirit of light\n";
            mType = "Regular";
            mShortInformation = "The spirit heals itself and all the allied units around it. Emits plasma that pierces any armor.";
            mFullInformation = "The spirits of light embody the magic nature of Xords and accompany them both in time of peace and war.\n\nThe spirits have the ability to regenerate and empower nearby units with it.\n\nIn addition to that, they create plasma that pierces any armor and direct it at enemies.\n\nDue to their magical nature, the spirits are highly resistant to enemy attacks.";
            }

        // Writing through super is required because the static constants hide the inherited
        // fields; an unqualified assignment would target a final constant.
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

         // The serial number 348 copied here is what the unit is identified by in the Description
         // base.
         super.mItIsMelee = mItIsMelee;
         super.mSerialNumberOfUnit = mSerialNumberOfUnit;
         super.mItIsCommandSquad = mItIsCommandSquad;
    }

}
