/*
 * Holds the fixed statistics and both language versions of the texts for one unit kind. Static
 * constants carry the base and improved values. The constructor picks the Russian or the English
 * strings by Constants.mLanguage, then copies every constant into the inherited Description field
 * of the same name. Since the statics are static, they can be read without creating an instance.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenHornetDroneDescription extends Description
{
    /**
     * These statics share names with inherited fields and hide them inside this class, so the
     * constructor reads them through the class name and writes the inherited ones through super.
     */
    public final static int mNumberOfUnit = 5;
    public final static int mSerialNumberOfUnit = 328;
    public final static int mVelocity = 60;
    public final static int mRangeOfCannon = 3;
    public final static int mVelocityOfCannon = 100;
    public final static int mWounds = 240;
    public final static int mDamage = 10;
    public final static int mSave = 70;
    public final static int mCriticalHit = 15;
    public final static int mCostUnit = 800;
    public final static int mEnergy = 5;
    /**
     * Improved values pair with the base ones: velocity goes from 60 to 65, wounds from 240 to
     * 280, damage from 10 to 12 and save from 70 to 75, while range, cannon velocity and critical
     * hit stay at 3, 100 and 15.
     */
    public final static int mImprovedVelocity = 65;
    public final static int mImprovedRangeOfCannon = 3;
    public final static int mImprovedVelocityOfCannon = 100;
    public final static int mImprovedWounds = 280;
    public final static int mImprovedDamage = 12;
    public final static int mImprovedSave = 75;
    public final static int mImprovedCriticalHit = 15;
    /**
     * Both flags are false and are copied into the inherited fields like the numbers.
     */
    public final static boolean mItIsMelee = false;
    public final static boolean mItIsCommandSquad = false;

    DrakhkeenHornetDroneDescription()
    {
        // Only the value 0 selects the Russian texts; every other value falls through to the
        // English branch.
        if (Constants.mLanguage == 0)
        {
            mName = "Дрон «Змей»\n";
            mType = "Штурмовые";
            mShortInformation = "Ударный дрон, выпускающий непрерывные мощные лазерные лучи на небольшое расстояние.";
            mFullInformation = "Ещё одна разработка, предназначенная для поражения больших скоплений противника.\n\nПри стрельбе дрон заметает своим лучем некоторую область, что позволяет поражать сразу несколько целей, пусть и не всегда критично.\n\n«Змей» несет на себе лазер, бьющий непрерывным лучем сильнее обычного за счет уменьшения дальности стрельбы.";

        }
        else
        {
            // The name ends with a newline in both branches, and that newline is stored as part of
            // the string.
            mName  = "Serpent drone\n";
            mType = "Assault";
            mShortInformation = "A striking drone that emits continuous laser beams at a short distance.";
            mFullInformation = "Another development designed for elimination of massive enemy troop concentrations.\n\nWhen firing, the drone covers a certain area with its beam which allows it to hit several targets at once, although not always critically.\n\nThe Serpent drone carries a laser that fires a continuous beam stronger than other beams at the cost of shooting range.";
        }
        // Each write goes through super and each read through the class name, because the bare
        // name inside this class means the final static, which cannot be an assignment target.
        super.mNumberOfUnit = DrakhkeenHornetDroneDescription.mNumberOfUnit;
        super.mVelocity = DrakhkeenHornetDroneDescription.mVelocity;
        super.mRangeOfCannon = DrakhkeenHornetDroneDescription.mRangeOfCannon;
        super.mVelocityOfCannon = DrakhkeenHornetDroneDescription.mVelocityOfCannon;
        super.mWounds = DrakhkeenHornetDroneDescription.mWounds;
        super.mDamage = DrakhkeenHornetDroneDescription.mDamage;
        super.mSave = DrakhkeenHornetDroneDescription.mSave;
        super.mCriticalHit = DrakhkeenHornetDroneDescription.mCriticalHit;
        super.mImprovedVelocity = DrakhkeenHornetDroneDescription.mImprovedVelocity;
        super.mImprovedRangeOfCannon = DrakhkeenHornetDroneDescription.mImprovedRangeOfCannon;
        super.mImprovedVelocityOfCannon = DrakhkeenHornetDroneDescription.mImprovedVelocityOfCannon;
        super.mImprovedWounds = DrakhkeenHornetDroneDescription.mImprovedWounds;
        super.mImprovedDamage = DrakhkeenHornetDroneDescription.mImprovedDamage;
        super.mImprovedSave = DrakhkeenHornetDroneDescription.mImprovedSave;
        super.mImprovedCriticalHit = DrakhkeenHornetDroneDescription.mImprovedCriticalHit;
        super.mCostUnit = DrakhkeenHornetDroneDescription.mCostUnit;
        super.mEnergy = DrakhkeenHornetDroneDescription.mEnergy;
        super.mItIsMelee = DrakhkeenHornetDroneDescription.mItIsMelee;
        // Each copy writes a separate field, so their order makes no difference to the result.
        super.mSerialNumberOfUnit = DrakhkeenHornetDroneDescription.mSerialNumberOfUnit;
        super.mItIsCommandSquad = DrakhkeenHornetDroneDescription.mItIsCommandSquad;
    }
}
