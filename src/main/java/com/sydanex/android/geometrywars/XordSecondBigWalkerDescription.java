/*
 * Supplies the stats and display texts of one unit type, serial number 366, through the fields it
 * inherits from Description. The constructor picks the Russian or English name, type, short and
 * full texts from Constants.mLanguage, then copies the base and improved figures into the
 * superclass fields. The public static constants repeat the same numbers, so other code can read
 * them without building an instance.
 */
package com.sydanex.android.geometrywars;

public class XordSecondBigWalkerDescription extends Description {

    /**
     * Each static constant here is paired with the same value assigned in the constructor below,
     * so changing one without the other makes the class-level and instance-level figures disagree.
     */
    public static final int mCostUnit = 4800;
    public static final int mCriticalHit = 15;
    public static final int mDamage = 320;
    public static final int mEnergy = 8;
    public static final int mImprovedCriticalHit = 15;
    public static final int mImprovedDamage = 360;
    public static final int mImprovedRangeOfCannon = 100;
    public static final int mImprovedSave = 75;
    public static final int mImprovedVelocity = 22;
    public static final int mImprovedVelocityOfCannon = 80;
    public static final int mImprovedWounds = 16000;
    public static final boolean mItIsCommandSquad = false;
    public static final boolean mItIsMelee = false;
    public static final int mNumberOfUnit = 1;
    public static final int mRangeOfCannon = 100;
    public static final int mSave = 70;
    public static final int mSerialNumberOfUnit = 366;
    public static final int mVelocity = 22;
    public static final int mVelocityOfCannon = 80;
    public static final int mWounds = 13000;

    XordSecondBigWalkerDescription()
    {
        // Language index 0 selects the Russian texts; every other value falls through to English.
        if(Constants.mLanguage==0)//if choose Russian
        {
            mName = "Абаддон\n";
            mType = "Титаны";
            mShortInformation = "Титаническое существо, выпускающее ядовитые молнии во врагов, вооружено большой импульсной пушкой. Служит дополнительной точкой для возрождения духов света. Движется только вперед.";

            mFullInformation = "Это существо скрывает в себе невероятную силу и является ходячим домом для духов света ксордов.\n" +
                    "\n" +
                    "Если на поле боя присутствует хотя бы один Абаддон, у всех духов увеличена вероятность возрождения, а сам титан служит дополнительной точкой для появления духов.\n" +
                    "\n" +
                    "Как и все титаны, Абаддон лишен мобильности и может двигаться только вперед, поэтому грамотное расположение титана перед боем влияет на его боеспособность.";
        }
        else//if choose English
        {
            // The name keeps a trailing line break in both languages.
            mName = "Abaddon\n";

            mType = "Titan";
            mShortInformation = "A titanic creature that fires poisonous lightnings at enemies. Equipped with a large pulsed cannon. Serves as an additional spot for revival of the spirits of light. Moves only forward.";
            mFullInformation = "This creature conceals a tremendous power and is a walking home for the spirits of light of Xords.\n" +
                    "\n" +
                    "If there is at least one Abaddon on the battlefield, all the spirits have a higher chance of revival, while the titan itself serves as an additional spot for revival of the spirits.\n" +
                    "\n" +
                    "Just like all titans, Abaddon lacks mobility and can only move forward.\n" +
                    "\n" +
                    "Therefore, Abaddon’s battle efficiency depends on its proper disposition before a battle." ;
        }

        super.mNumberOfUnit = 1;

        super.mVelocity = 22;
        super.mRangeOfCannon = 100;
        super.mVelocityOfCannon = 80;
        super.mWounds = 13000;
        super.mDamage = 320;
        super.mSave = 70;
        super.mCriticalHit = 15;

        // The improved figures raise wounds from 13000 to 16000, damage from 320 to 360 and save
        // from 70 to 75; velocity, cannon range, cannon velocity and critical hit stay equal to
        // the base values.
        super.mImprovedVelocity = 22;
        super.mImprovedRangeOfCannon = 100;
        super.mImprovedVelocityOfCannon = 80;
        super.mImprovedWounds = 16000;
        super.mImprovedDamage = 360;
        super.mImprovedSave = 75;
        super.mImprovedCriticalHit = 15;

        // Cost and energy have a single value each, not a base and improved pair.
        super.mCostUnit = 4800;
        super.mEnergy = 8;

        super.mItIsMelee = false;
        super.mSerialNumberOfUnit = 366;
        super.mItIsCommandSquad = false;
    }

}
