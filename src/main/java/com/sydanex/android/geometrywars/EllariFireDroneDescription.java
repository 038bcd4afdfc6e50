/*
 * Holds one unit type's fixed stats and display text as public static constants. The constructor
 * copies them into the inherited Description fields, so code holding a Description sees this
 * type's values.
 */
package com.sydanex.android.geometrywars;

public class EllariFireDroneDescription extends Description 
{
	/**
	 * These are public static, so other code can read a stat such as
	 * EllariFireDroneDescription.mWounds without an instance. The constructor copies each one into
	 * the Description field of the same name.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 40;
	public static final int mRangeOfCannon = 4;
	public static final int mVelocityOfCannon = 100;
	public static final int mWounds = 1064;
	public static final int mDamage = 1;
	public static final int mSave = 100;
	public static final int mCriticalHit = 5;
	
	/**
	 * Upgraded counterparts of the base stats, copied into the matching mImproved fields; for
	 * example, velocity goes from 40 to 45.
	 */
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 25;
	public static final int mImprovedVelocityOfCannon = 80;
	public static final int mImprovedWounds = 80;
	public static final int mImprovedDamage = 3;
	public static final int mImprovedSave = 20;
	public static final int mImprovedCriticalHit = 5;
	
	public static final int mCostUnit = 130;
	public static final int mEnergy = 5;
	public static final boolean mItIsMelee = false;
	
	public static final int mSerialNumberOfUnit = 309;
	public static final boolean mItIsCommandSquad = false;
	
	EllariFireDroneDescription()
	{
		//Языки
		if (Constants.mLanguage == 0)
		{
			mName = "Fire Дрон";
			mType = "Легкие";
			mShortInformation = "Легкие дроны, не обладающие сильной броней и мощными пушками.";
			mFullInformation = "Здесь будет подробное описание дрона.";
		}
		
		// super. is required on every assignment. The static finals here share their names with
		// the inherited fields and hide them, so a bare name would target the final constant and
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
}
