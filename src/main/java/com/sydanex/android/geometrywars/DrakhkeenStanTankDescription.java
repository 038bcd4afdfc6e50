/*
 * Holds one unit kind's fixed base and upgraded statistics as static constants. The constructor
 * picks the Russian texts when Constants.mLanguage is 0 and the English texts for any other value,
 * then copies every constant into the inherited Description fields. Other classes, such as the
 * turret, read these constants directly without building an instance, so a value changed here
 * affects both paths.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenStanTankDescription extends Description {
	/**
	 * The turret derives its own unit index from this value: 345 for the player side and 473 for
	 * the AI side. Renumbering this value shifts both indexes.
	 */
	public static final int mSerialNumberOfUnit = 344;
	
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 80;
	public static final int mRangeOfCannon = 24;
	public static final int mVelocityOfCannon = 45;
	public static final int mWounds = 360;
	public static final int mDamage = 30;
	public static final int mSave = 15;
	public static final int mCriticalHit = 15;
	
	/**
	 * These are used in place of the base values when the unit is improved. Range, cannon velocity
	 * and critical hit equal their base values, so only velocity, wounds, damage and save actually
	 * change.
	 */
	public static final int mImprovedVelocity = 85;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 45;
	public static final int mImprovedWounds = 420;
	public static final int mImprovedDamage = 40;
	public static final int mImprovedSave = 20;
	public static final int mImprovedCriticalHit = 15;
	
	public static final int mCostUnit = 2300;
	public static final int mEnergy = 10;
	public static final boolean mItIsMelee = false;	
	public static final boolean mItIsCommandSquad = false;	
			
	DrakhkeenStanTankDescription() {
		if (Constants.mLanguage == 0){			
			mName = "Танк «Яд»\n";
			mType = "Штурмовые";
			mShortInformation = "Стандартный танк, поражающий врага сгустками парализующей плазмы.";
			mFullInformation = "Дракхины полны решимости использовать в бою такие технологии, которые вряд ли" +
					" одобрили бы их бывшие собратья.\n\n" +
					"Танк выпускает в противника сгустки парализующей плазмы, которые наносят урон все время" +
					" действия парализующего эффекта.\n\n" +
					"«Яд» оборудован ракетными двигателями, что позволяют ему быстро перемещаться по полю боя.";			
		}
		else {
			mName = "Poison tank\n";
			mType = "Assault";
			mShortInformation = "An assault tank that defeats enemies with paralyzing plasma.";
			mFullInformation = "Drakhins are full of determination to use on the battlefield such technologies that" +
					" their former allies would be unlikely to approve of.\n\n" +
					"The tank fires at enemies paralyzing plasma that causes damage throughout the time of the paralyzing effect.\n\n" +
					"The tank is equipped with rocket engines which allow it to maneuver rapidly on the battlefield.";						
		}			
		
		// Each static constant hides the inherited field of the same name. The left side therefore
		// needs super to reach the Description field, while the right side reads the constant.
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
