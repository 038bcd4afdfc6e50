/*
 * Holds the fixed statistics of the Golem unit type as static constants. The constructor fills in
 * localized name and description text, then copies every constant into the Description base
 * fields. Each improved value either matches its base value or raises it.
 */
package com.sydanex.android.geometrywars;

public class XordGolemDescription extends Description
{
	/**
	 * These static constants hide the inherited fields of the same name. Inside this class, the
	 * bare names refer to the constants.
	 */
	public static final int     mNumberOfUnit=5;
	public static final int     mVelocity=25;
	public static final int     mRangeOfCannon=48;
	public static final int     mVelocityOfCannon=80;
	public static final int     mCostUnit=5000;

	/**
	 * The improved values raise wounds from 1600 to 1800, damage from 120 to 140 and save from 70
	 * to 75. Velocity and cannon range stay the same.
	 */
	public static final int     mWounds=1600;
	public static final int     mDamage=120;
	public static final int     mSave=70;

	public static final int 	mCriticalHit=25;

	public static final int     mImprovedVelocity=25;
	public static final int     mImprovedRangeOfCannon=48;
	public static final int     mImprovedVelocityOfCannon=80;
	public static final int     mImprovedWounds=1800;
	public static final int     mImprovedDamage=140;
	public static final int     mImprovedSave=75;
	public static final int 	mImprovedCriticalHit=25;

	public static final int     mEnergy=30;
	public static final boolean mItIsMelee=false;
	public static final int    mSerialNumberOfUnit=375;
	public static final boolean mItIsCommandSquad=false;

	XordGolemDescription()
	{
		// Language 0 selects the Russian text, and any other value selects English.
		if(Constants.mLanguage==0){mName="Голем"+"\n";
									mType="Штурмовые";
									mShortInformation="Каменный шагоход с двумя ракетницами на корпусе и одной на голове.";
									mFullInformation="Покрытый рунами и направляемый энергией ксордов, этот каменный голем сочетает в себе стойкость и ударную силу армии.\n\n"+
												"Голем призван обрушить непрерывный залп ракет на каждого, кто пересечет дорогу ксордам.";
		}else {mName="Golem"+"\n";
		mType="Assault";
		mShortInformation="A stone walker with two rocket launchers on its body and one on its head.";
		mFullInformation="Covered in runes and guided by the energy of Xords, this stone golem"+" "+"combines persistence and striking force of the arsenal.\n\n"+
		"Golem is meant to fire continuous missile salvos at anyone who crosses paths with Xords.";
		}

		// The super qualifier is needed here, because the unqualified names resolve to this
		// class's constants rather than the base fields.
		super.mNumberOfUnit=XordGolemDescription.mNumberOfUnit;
		super.mVelocity=XordGolemDescription.mVelocity;
		super.mRangeOfCannon=XordGolemDescription.mRangeOfCannon;
		super.mVelocityOfCannon=XordGolemDescription.mVelocityOfCannon;
		super.mCostUnit=XordGolemDescription.mCostUnit;

		super.mWounds=XordGolemDescription.mWounds;
		super.mDamage=XordGolemDescription.mDamage;
		super.mSave=XordGolemDescription.mSave;

		super.mCriticalHit=XordGolemDescription.mCriticalHit;

		super.mImprovedVelocity=XordGolemDescription.mImprovedVelocity;
		super.mImprovedRangeOfCannon=XordGolemDescription.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon=XordGolemDescription.mImprovedVelocityOfCannon;
		super.mImprovedWounds=XordGolemDescription.mImprovedWounds;
		super.mImprovedDamage=XordGolemDescription.mImprovedDamage;
		super.mImprovedSave=XordGolemDescription.mImprovedSave;
		super.mImprovedCriticalHit=XordGolemDescription.mImprovedCriticalHit;

		// The fields below are copied the same way and have no improved variants.
		super.mEnergy=XordGolemDescription.mEnergy;
		super.mItIsMelee=XordGolemDescription.mItIsMelee;
		super.mSerialNumberOfUnit=XordGolemDescription.mSerialNumberOfUnit;
		super.mItIsCommandSquad=XordGolemDescription.mItIsCommandSquad;
		}
}
