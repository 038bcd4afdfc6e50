/*
 * Holds the fixed stats of one tank unit type as public static constants. The constructor copies
 * them into the inherited Description fields of the same names, so code holding a plain
 * Description reads the same numbers. The turret class reads some constants directly instead, such
 * as range, damage and the improved critical-hit value.
 */
package com.sydanex.android.geometrywars;

public class EllariSecurityTankDescription extends Description
{
	
	public final static int mNumberOfUnit = 5;
	public final static int mVelocity = 40;
	public final static int mRangeOfCannon = 25;
	public final static int mVelocityOfCannon = 60;
	public final static int mWounds = 600;
	public final static int mDamage = 20;
	public final static int mSave = 30;
	public final static int mCriticalHit = 5;

	/**
	 * Improved values are the alternatives to the base ones; EllariSecurityTankTurret picks them
	 * when Constants.mUnitIsImproved is set for its unit number.
	 */
	public final static int mImprovedVelocity = 45;
	public final static int mImprovedRangeOfCannon = 30;
	public final static int mImprovedVelocityOfCannon = 70;
	public final static int mImprovedWounds = 200;
	public final static int mImprovedDamage = 6;
	public final static int mImprovedSave = 35;
	public final static int mImprovedCriticalHit = 10;
	
	public final static int mCostUnit = 260;
	public final static int mEnergy = 10;
	
	public final static boolean mItIsMelee = false;
	/**
	 * The turret built for this tank uses its own unit number, mInterval + 319, which is one above
	 * this serial number.
	 */
	public final static int mSerialNumberOfUnit = 318;
	
	public final static boolean mItIsCommandSquad = false;
	

	
	EllariSecurityTankDescription ()
	{
		// Name, type and both texts are set here only when the language is 0; for any other value
		// this constructor leaves them as Description set them.
		if (Constants.mLanguage == 0)
		{
			mName = "Security Tank Эллари";
			mType = "Командные";
			mShortInformation = "Один танк, укреплённый тяжёлой бронёй "
				+ "и вооружённый пушкой на башне, способной вести огонь"
				+ " длительными энергетическими лучами.";
			mFullInformation = "Здесь будет подробное описание коммандера.";
		}
		
		// The prefix super is required because these static constants hide the inherited fields of
		// the same names; without it each assignment would target a final constant and fail to
		// compile.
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
