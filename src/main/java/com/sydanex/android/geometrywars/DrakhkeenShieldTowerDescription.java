/*
 * Holds the fixed statistics and both language versions of the texts for a stationary shield
 * generator unit. The values are public static constants, so other code can read them without an
 * instance. The constructor fills the name, type and descriptions for the current language and
 * then copies every constant into the inherited Description fields.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenShieldTowerDescription extends Description {

	/**
	 * The static constants here hide the same-named Description fields, so inside this class a
	 * bare name means the constant and the constructor has to write through super.
	 */
	public static final int mNumberOfUnit = 5;

	public static final int mVelocity = 0;

	public static final int mRangeOfCannon = 0;

	public static final int mVelocityOfCannon = 100;

	public static final int mWounds = 400;

	public static final int mDamage = 0;

	public static final int mSave = 90;

	public static final int mCriticalHit = 0;

	public static final int mImprovedVelocity = 0;

	public static final int mImprovedRangeOfCannon = 0;

	public static final int mImprovedVelocityOfCannon = 100;

	/**
	 * Only wounds change with the improvement: 400 becomes 560, a 40 percent increase. Every other
	 * improved value equals its base value.
	 */
	public static final int mImprovedWounds = 560;

	public static final int mImprovedDamage = 0;

	public static final int mImprovedSave = 90;

	public static final int mImprovedCriticalHit = 0;

	public static final int mCostUnit = 150;

	public static final int mEnergy = 5; 

	public static final boolean mItIsMelee = true;

	public static final int mSerialNumberOfUnit = 336;

	public static final boolean mItIsCommandSquad = false;

	DrakhkeenShieldTowerDescription(){
		// Language 0 selects the Russian texts and any other value falls through to English; both
		// names end with a newline.
		if (Constants.mLanguage == 0){
			mName = "Генератор поля\n";
			mType = "Основные";
			mShortInformation = "Стационарный генератор, усиливающий броню ближайших юнитов. Несколько генераторов рядом образуют цепь защитного поля, повышающую их эффективность.";
			mFullInformation = "Из всех технологий эллари немногие были столь же полезны, как генераторы защитных полей.\n\n" +
					"С их помощью стало возможно укреплять оборонительные позиции и защищать базы.\n\n" +
					"Генераторы, расположенные рядом, образуют цепь защитного поля, которая позволяет эффективнее противостоять атакам врага.";
		} else {
			mName = "Shield generator\n";
			mType = "Regular";
			mShortInformation = "A stationary generator which improves armor characteristics of nearby units. Several generators standing close by form a deflector shield chain that increases their effectivity.";
			mFullInformation = "Among all the Ellari technologies a few were as effective as deflector shield generators.\n\n" +
					"They made it possible to tighten their grip on defenses and protect bases.\n\n" +
					"Generators located close by form a deflector shield chain that allows to counter enemy attacks more effectively.";
		}

		// Each assignment reads a static constant on the right and writes the inherited instance
		// field on the left. A new stat therefore needs both a declaration above and a line here.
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
