/*
 * Builds the description of one unit type: its display text in the chosen language and a fixed set
 * of stats. The constructor first picks the text from Constants.mLanguage, then copies each static
 * constant of this class into the field of the same name inherited from Description. The constants
 * are public and static, so they can be read without creating an instance.
 */
package com.sydanex.android.geometrywars;

public class EllariSuicideDroneDescription extends Description
{
    /**
     * Each constant has the same name as an inherited field and hides it inside this class. Code
     * here must therefore write super.name to reach the inherited field.
     */
    public static final int mNumberOfUnit = 1;
    public static final int mVelocity = 60;
    public static final int mRangeOfCannon = 16;
    public static final int mVelocityOfCannon = 98;
    public static final int mWounds = 2200;
    public static final int mDamage = 1200;
    public static final int mSave = 55;
    public static final int mCriticalHit = 15;
    /**
     * The improved values differ from the base ones only in velocity (60 to 65), wounds (2200 to
     * 2600) and save (55 to 60). Range, cannon velocity, damage and critical hit repeat their base
     * values.
     */
    public static final int mImprovedVelocity = 65;
    public static final int mImprovedRangeOfCannon = 16;
    public static final int mImprovedVelocityOfCannon = 98;
    public static final int mImprovedWounds = 2600;
    public static final int mImprovedDamage = 1200;
    public static final int mImprovedSave = 60;
    public static final int mImprovedCriticalHit = 15;
    public static final int mCostUnit = 2500;
    public static final int mEnergy = 1;
    public static final boolean mItIsMelee = true;
    public static final int mSerialNumberOfUnit = 308;
    public static final boolean mItIsCommandSquad = false;

    /**
     * The language is read only once, at construction, so an existing object keeps its text after
     * Constants.mLanguage changes.
     */
    EllariSuicideDroneDescription()
    {
        // Language 0 is Russian, anything else falls back to English
        if (Constants.mLanguage == 0)
        {
            // Both language branches end mName with a newline character, so any text that shows
            // the name carries that line break.
            mName = "Дрон «Погибель»\n";
            mType = "Легендарные";
            mShortInformation = "Дрон с укреплённой бронёй, несущий на себе реактор, способный единоразово поразить большую площадь на поле боя.";
            mFullInformation = "Дрон является модификацией Защитного дрона, но с более сильной броней.\n" +
                               "\n" +
                               "Реактор, установленный на дрон «Погибель», буквально выжигает все системы дрона, при этом выбрасывая вокруг себя сгустки смертоносной взрывающейся плазмы.\n" +
                               "\n" +
                               "Активацией реактора можно управлять вручную, в противном случае реактор активируется при первом сближении с противником.\n" +
                               "\n" +
                               "Дрон не возрождается у порталов после смерти.";
        }
        else
        {
            mName = "Suicide drone\n";
            mType = "Legendary";
            mShortInformation = "A drone with improved armor that carries a reactor capable of covering a large area on the battle field only once.";
            mFullInformation = "This drone is a modified version of Protective drone but with tougher armor.\n" +
                "\n" +
                "The reactor installed on Suicide drone literally burns out all its systems, but also jets out blobs of deadly and exploding plasma.\n" +
                "\n" +
                "The reactor can be activated manually, otherwise it activates with the first closing with enemy.\n" +
                "\n" +
                "The drone doesn’t restore when defeated.";
        }

        // An unqualified name here means this class's static constant. Without the super
        // qualifier, the line would try to assign a final field and would not compile.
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
        // The two flags are copied the same way as the numbers: melee true, command squad false.
        super.mItIsMelee = mItIsMelee;
        super.mSerialNumberOfUnit = mSerialNumberOfUnit;
        super.mItIsCommandSquad = mItIsCommandSquad;
    }
}
