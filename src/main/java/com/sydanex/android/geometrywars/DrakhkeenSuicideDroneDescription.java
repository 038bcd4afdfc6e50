/*
 * Holds one unit kind's fixed base and upgraded statistics as static constants. The constructor
 * fills the inherited Description name, type and texts in Russian when Constants.mLanguage is 0
 * and in English otherwise. It then copies each constant into the matching Description field.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSuicideDroneDescription extends Description {
	public static final int mSerialNumberOfUnit = 343;
	
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 85;
	/**
	 * Range stays 1 and critical hit stays 0 in both the base and improved sets.
	 */
	public static final int mRangeOfCannon = 1;
	public static final int mVelocityOfCannon = 100;
	public static final int mWounds = 480;
	public static final int mDamage = 800;
	public static final int mSave = 30;
	public static final int mCriticalHit = 0;
	
	public static final int mImprovedVelocity = 90;
	public static final int mImprovedRangeOfCannon = 1;
	public static final int mImprovedVelocityOfCannon = 100;
	public static final int mImprovedWounds = 520;
	/**
	 * The upgrade raises damage by half, from 800 to 1200, while wounds grow only from 480 to 520.
	 */
	public static final int mImprovedDamage = 1200;
	public static final int mImprovedSave = 35;
	public static final int mImprovedCriticalHit = 0;
	
	/**
	 * Cost and energy have no improved variants, so the upgrade leaves them unchanged.
	 */
	public static final int mCostUnit = 350;
	public static final int mEnergy = 5;
	
	public static final boolean mItIsMelee = false;
	public static final boolean mItIsCommandSquad = false;
			
	DrakhkeenSuicideDroneDescription() {
		if (Constants.mLanguage == 0){			
			mName = "Дрон «Подрывник»\n";
			mType = "Основные";
			mShortInformation = "Дрон с укрепленной броней без оружия. Взрывается при контакте с противником.";			
			mFullInformation = "Ещё одна разработка, предназначенная для поражения большого количества" +
					" близко стоящих противников.\n\n" +
					"Дрон не несет на себе вооружения, зато сила его взрыва способна поразить самых стойких врагов.";			
		}
		else {
			mName = "Demolitionist drone\n";
			mType = "Regular";
			mShortInformation = "A drone plated with armor, carries no weaponry. " +
								"Explodes upon contact with an enemy.";			
			mFullInformation = "Another development aimed at defeating a large number of enemies standing close by.\n\n" +
					"The drone doesn’t carry any weaponry, however its explosive force is capable of eliminating even the most enduring enemies.";			
		}		
		
		// The static constants hide the inherited fields of the same name, so the assignments must
		// name super to write the Description fields.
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
