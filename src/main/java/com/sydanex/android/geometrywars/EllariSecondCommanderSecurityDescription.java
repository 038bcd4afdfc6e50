/*
 * Holds the fixed statistics of a drone unit in a base and an improved form, and copies them into
 * the inherited Description fields at construction. Name, type and texts are assigned only when
 * Constants.mLanguage is 0.
 */
package com.sydanex.android.geometrywars;

public class EllariSecondCommanderSecurityDescription extends Description
{
	/**
	 * The improved form raises velocity (40 to 45), wounds (480 to 560) and damage (16 to 20).
	 * Range, cannon velocity, save and critical hit stay the same.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 40;		
	public static final int mRangeOfCannon = 24;
	public static final int mVelocityOfCannon = 60;
	public static final int mWounds = 480;
	public static final int mDamage = 16;
	public static final int mSave = 30;
	public static final int mCriticalHit = 15;
	
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 60;
	public static final int mImprovedWounds = 560;
	public static final int mImprovedDamage = 20;
	public static final int mImprovedSave = 30;
	public static final int mImprovedCriticalHit = 15;
	
	
	public static final int mCostUnit = 1200;
	public static final int mEnergy = 5;
	public static final boolean mItIsMelee = true;
	public static final boolean mItIsCommandSquad = true;
	
	public static final int mSerialNumberOfUnit = 301;

	
	EllariSecondCommanderSecurityDescription()
	{
		super();
		// Only the language 0 branch assigns name, type and texts here.
		if (Constants.mLanguage == 0)
		{
			mName = "Security Дрон";
			mType = "Легкие";
			mShortInformation = "Легкие дроны, не обладающие сильной броней и мощными пушками.";
			mFullInformation = "Здесь будет подробное описание дрона.";		
		}
		// The static constants hide the inherited fields of the same names, so super is required
		// to reach the instance fields.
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
