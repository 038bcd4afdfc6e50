/*
 * Fills the description fields for the Annihilator walker unit: display text in one of two
 * languages plus a fixed set of combat and cost numbers. The constructor picks the text by
 * Constants.mLanguage, then copies every static constant declared at the bottom into the matching
 * inherited field, so anything reading the Description base gets this unit's values. The same
 * numbers can also be read as static constants without creating an instance.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSecondBigWalkerDescription extends Description {

    DrakhkeenSecondBigWalkerDescription() {
        // Language 0 selects the Russian text; any other value falls through to English.
        if (Constants.mLanguage == 0) {
            // The name ends with a newline in both languages.
            mName = "Шагоход «Аннигилятор»\n";
            mType = "Титанические";
            // The short text is a one-paragraph summary, and the full text below separates its
            // paragraphs with blank lines made of two newlines.
            mShortInformation =
                    "Титанический шагоход с двумя ракетными установками, " +
                            "большой электромагнитной пушкой " +
                            "и двумя автоматическими ракетными комплексами. " +
                            "Движется только вперед.";
            mFullInformation =
                    "Созданный на базе «Василиска», этот шагоход несет на себе одно из самых сильных " +
                            "электромагнитных орудий, которые предназначались для поражения ему подобных " +
                            "существ ксордов." +
                            "\n\n" +
                            "Лазерные пушки заменены ракетными установками для поражения противника " +
                            "и на средних дистанциях." +
                            "\n\n" +
                            "Ввиду своих невообразимых размеров этот титан способен " +
                            "двигаться только вперед, поэтому грамотное расположение " +
                            "«Аннигилятора» перед боем влияет на его боеспособность.";
        } else {
            mName = "Annihilator walker\n";
            mType = "Titan";
            mShortInformation =
                    "A titanic walker with two missile launchers, " +
                            "a large electromagnetic cannon " +
                            "and two automatic missile complexes. " +
                            "Moves only forward.";
            mFullInformation =
                    "Created on the basis of Basilisk walker, this walker carries " +
                            "one of the most powerful electromagnetic weapons " +
                            "which have been developed for elimination of Xords creatures " +
                            "similar to Annihilator." +
                            "\n\n" +
                            "Laser cannons are replaced with missile systems " +
                            "for defeating enemies at middle distances as well." +
                            "\n\n" +
                            "Due to its head-spinning size it can only move forward." +
                            "\n\n" +
                            "Therefore Annihilator’s battle efficiency " +
                            "depends on its proper disposition before a battle.";
        }
        // Each static constant below has the same name as an inherited field and hides it. The
        // simple name therefore reads the constant, and super. is needed to write the instance
        // field. Without the prefix, each line would assign to a final static field, which does
        // not compile.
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
    /**
     * These are the base stats, and the mImproved constants are their counterparts. For example,
     * wounds go from 9000 to 11000, cannon range from 18 to 24, damage from 450 to 500 and save
     * from 75 to 80. Velocity, cannon velocity and critical hit stay the same.
     */
    public static final int mNumberOfUnit = 1;
    public static final int mVelocity = 13;
    public static final int mRangeOfCannon = 18;
    public static final int mVelocityOfCannon = 80;
    public static final int mWounds = 9000;
    public static final int mDamage = 450;
    public static final int mSave = 75;
    public static final int mCriticalHit = 15;
    public static final int mImprovedVelocity = 13;
    public static final int mImprovedRangeOfCannon = 24;
    public static final int mImprovedVelocityOfCannon = 80;
    public static final int mImprovedWounds = 11000;
    public static final int mImprovedDamage = 500;
    public static final int mImprovedSave = 80;
    public static final int mImprovedCriticalHit = 15;
    /**
     * The cost and energy values are copied like the stats, with no improved counterpart.
     */
    public static final int mCostUnit = 4500;
    public static final int mEnergy = 8;
    public static final boolean mItIsMelee = false;
    /**
     * The foot objects do not use this serial number; their unit number is built from 339 instead.
     */
    public static final int mSerialNumberOfUnit = 337;
    public static final boolean mItIsCommandSquad = false;
}
