package com.sydanex.android.geometrywars;

/**
 * Static stats for this unit; the constructor copies each into the inherited field of the same
 * name so code holding a Description sees them. Keep both in step when adding a stat.
 */
public class DrakhkeenFootDroneDescription extends Description {
    public static final int mSerialNumberOfUnit = 323;
    public static final boolean mItIsCommandSquad = false;
    public static final boolean mItIsMelee = false;

    public static final int mNumberOfUnit = 5;

    //mobility
    public static final int mVelocity = 50;//velocity
    public static final int mRangeOfCannon = 16;//range of the cannon
    public static final int mVelocityOfCannon = 100;//rotation speed of the cannon

    //war values
    public static final int mWounds = 1600;//health
    public static final int mDamage = 8;//damage to one wound
    public static final int mSave = 60;//chance of saving from damage
    public static final int mCriticalHit = 15;//probability of a critical hit

    //mobility
    public static final int mImprovedVelocity = 50;//improved velocity
    public static final int mImprovedRangeOfCannon = 16;//improved range of cannon
    public static final int mImprovedVelocityOfCannon = 100;//improved speed of cannon

    //improved values
    public static final int mImprovedWounds = 1800;//improved health
    public static final int mImprovedDamage = 12;//improved damage to one wound
    public static final int mImprovedSave = 65;//improved chance of saving from damage
    public static final int mImprovedCriticalHit = 15;//improved probability of a critical hit

    /**
     * Squad cost: 1000 * 3 + 500 * 3 = 4500.
     */
    public static final int mCostUnit = 1000 * 3 + 500 * 3;//cost of units

    /**
     * Energy is kept separately from mCostUnit and copied as its own field.
     */
    public static final int mEnergy = 30;//the cost of a drone

    DrakhkeenFootDroneDescription() {
        // Language 0 selects the Russian texts; any other value falls back to English.
        if(Constants.mLanguage == 0) {
            mName = "Шагоход «Дух войны»\n";
            mType = "Легендарные";
            mShortInformation = "Шагоход со спаренной лазерной пушкой, двумя ракетницами, усиленной бронёй и силовым полем.";
            mFullInformation = "Дракхины достигли многого в создании необычных боевых боевых машин.\n\n" +
                    "Технология таких шагоходов была заимствована у ксордов, она позволила установить на машину больше вооружения.\n\n" +
                    "Для защиты настолько ценных машин на них дополнительно устанавливается генератор силового поля.";
        } else {
            //English
            mName = "The spirit of war walker\n";
            mType = "Legendary";
            mShortInformation = "A walker with a dual laser cannon, two rocket launchers, reinforced armor and a deflector shield.";
            mFullInformation = "Drakhins have achieved a lot in creating extraordinary war machines.\n\n" +
                    "Borrowed from Xords, such walkers technologies allowed to install more weaponry on machines.\n\n" +
                    "In order to protect these highly valued machines a deflector shield generator is installed on them.";
        }

        // The static fields hide the inherited ones. The class-qualified name reads the static
        // constant and super writes the instance field, so dropping a line here leaves the base
        // value unset.
        super.mNumberOfUnit = DrakhkeenFootDroneDescription.mNumberOfUnit;//number of unit in squad

        super.mVelocity = DrakhkeenFootDroneDescription.mVelocity;//velocity
        super.mRangeOfCannon = DrakhkeenFootDroneDescription.mRangeOfCannon;//range of the cannon
        super.mVelocityOfCannon = DrakhkeenFootDroneDescription.mVelocityOfCannon;//rotation speed of the cannon

        super.mWounds = DrakhkeenFootDroneDescription.mWounds;//health
        super.mDamage = DrakhkeenFootDroneDescription.mDamage;//damage to one wound
        super.mSave = DrakhkeenFootDroneDescription.mSave;//chance of saving
        super.mCriticalHit = DrakhkeenFootDroneDescription.mCriticalHit;//probability of a critical hit

        super.mImprovedVelocity = DrakhkeenFootDroneDescription.mImprovedVelocity;//improved velocity
        super.mImprovedRangeOfCannon = DrakhkeenFootDroneDescription.mImprovedRangeOfCannon;//improved range of cannon
        super.mImprovedVelocityOfCannon = DrakhkeenFootDroneDescription.mImprovedVelocityOfCannon;//improved speed of cannon

        super.mImprovedWounds = DrakhkeenFootDroneDescription.mImprovedWounds;//improved health
        super.mImprovedDamage = DrakhkeenFootDroneDescription.mImprovedDamage;//improved damage to one wound
        super.mImprovedSave = DrakhkeenFootDroneDescription.mImprovedSave;//improved chance of saving
        super.mImprovedCriticalHit = DrakhkeenFootDroneDescription.mImprovedCriticalHit;//improved probability of a critical hit

        super.mCostUnit = DrakhkeenFootDroneDescription.mCostUnit;//cost of units
        super.mEnergy = DrakhkeenFootDroneDescription.mEnergy;//the cost of a drone

        super.mItIsMelee = DrakhkeenFootDroneDescription.mItIsMelee;

        super.mSerialNumberOfUnit = DrakhkeenFootDroneDescription.mSerialNumberOfUnit;
        super.mItIsCommandSquad = DrakhkeenFootDroneDescription.mItIsCommandSquad;
    }
}
