/*
 * Holds one unit's public stats: base and improved values for wounds, damage, save, speed,
 * critical hit, cannon speed and range, plus cost, unit and serial numbers, energy, command-squad
 * and melee flags, and four volatile text fields.
 */
package com.sydanex.android.geometrywars;

public abstract class Description{
	/* int */
	public int mNumberOfUnit,
			   
			   mWounds,
			   mImprovedWounds,
			   mCostUnit,
			   
			   mDamage,
			   mImprovedDamage,
			   
			   mSave,
			   mImprovedSave,
			   
			   mVelocity,
			   mImprovedVelocity,
			   
			   mCriticalHit,
			   mImprovedCriticalHit,
			   
			   mVelocityOfCannon,
			   mImprovedVelocityOfCannon,
			   
			   mRangeOfCannon,
			   mImprovedRangeOfCannon,
			   
			   mSerialNumberOfUnit,
			   
			   mEnergy;

	/* boolean */
	public boolean mItIsCommandSquad,
				   mItIsMelee;

	/* volatile String */
	public volatile String mType,
						   mName,
						   mFullInformation,
						   mShortInformation;
}
