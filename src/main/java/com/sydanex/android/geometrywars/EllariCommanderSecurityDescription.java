/*
 * Defines the fixed catalogue data for one command-squad unit type and copies it into the
 * inherited Description fields on construction. The static constants hold the numbers; the
 * constructor only transfers them, adding display text when the language setting selects it. Base
 * and improved values sit side by side, for example 720 wounds base against 880 improved, and
 * velocity 40 against 45.
 */
package com.sydanex.android.geometrywars;

public class EllariCommanderSecurityDescription extends Description
{
    public static final boolean mItIsMelee = false;
    public static final boolean mItIsCommandSquad = true;
    public static final int mNumberOfUnit = 5;
    public static final int mSerialNumberOfUnit = 277;
    public static final int mCostUnit = 1800;
    public static final int mImprovedCriticalHit = 25;
    public static final int mImprovedWounds = 880;
    public static final int mImprovedVelocity = 45;
    public static final int mImprovedDamage = 120;
    public static final int mImprovedSave = 40;
    public static final int mImprovedRangeOfCannon = 16;
    public static final int mImprovedVelocityOfCannon = 90;
    public static final int mRangeOfCannon = 16;
    public static final int mSave = 35;
    public static final int mVelocityOfCannon = 90;
    public static final int mWounds = 720;
    public static final int mDamage = 120;
    public static final int mVelocity = 40;
    public static final int mCriticalHit = 25;
    public static final int mEnergy = 10;

    EllariCommanderSecurityDescription()
    {
        // Display strings are assigned only for language 0; for any other value mName, mType and
        // the information texts keep whatever Description gave them.
        if(Constants.mLanguage == 0)
        {
            mName = "Коммандер Эллари";
            mType = "Командные";
            mShortInformation = "Один танк, укреплённый тяжёлой бронёй и вооружённый пушкой на башне, способной " +
                    "вести огонь длительными энергетическими лучами.";
            mFullInformation = "Здесь будет подробное описание коммандера.";
        }
        // The static constants share names with the superclass fields, so the super. prefix is
        // what routes each value into the inherited field instead of the final constant of the
        // same name.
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
        super.mSerialNumberOfUnit =mSerialNumberOfUnit;
        super.mItIsCommandSquad = mItIsCommandSquad;
    }
}
