/*
 * Builds a Description for an Ellari striking drone, choosing Russian or English texts by
 * Constants.mLanguage and then copying the class's static stats into the inherited Description
 * fields. These statics are not final, so code that changes them before construction alters every
 * description built afterwards. Descriptions already built keep the primitive values they copied.
 */
package com.sydanex.android.geometrywars;

public class EllariSigmaDroneDescription extends Description
{
	public static int mNumberOfUnit = 5;
	public static int mVelocity = 40;
	public static int mRangeOfCannon = 24;
	public static int mVelocityOfCannon = 40;
	public static int mWounds = 240;
	public static int mDamage = 120;
	public static int mSave = 10;
	public static int mCriticalHit = 15;

	/**
	 * Improved values raise velocity from 40 to 45, range from 24 to 28, wounds from 240 to 280
	 * and damage from 120 to 160, while cannon velocity, save and critical hit stay the same.
	 */
	public static int mImprovedVelocity = 45;
	public static int mImprovedRangeOfCannon = 28;
	public static int mImprovedVelocityOfCannon = 40;
	public static int mImprovedWounds = 280;
	public static int mImprovedDamage = 160;
	public static int mImprovedSave = 10;
	public static int mImprovedCriticalHit = 15;

	public static int mCostUnit = 1200;
	public static int mEnergy = 5;
	public static boolean mItIsMelee = false;
	public static int mSerialNumberOfUnit = 290;
	public static boolean mItIsCommandSquad = false;
	
	/**
	 * A language value of 0 picks the Russian texts; any other value falls through to English.
	 */
	EllariSigmaDroneDescription()
	{
		if (Constants.mLanguage == 0)
		{
			mName = "Дрон Тета\n";
			mType = "Штурмовые";
			mShortInformation = "Ударный дрон, вооружённый небольшой ракетницей, выпускающей бронебойные ракеты.";
			mFullInformation = "Представитель ударных дронов, предназначенный для огневой поддержки "
					+ "и помощи в уничтожении особо стойких противников.\n\n"
					+ "Был создан одним из первых как способный вести огонь тяжёлыми снарядами на первых линиях обороны.\n\n"
					+ "Дрон имеет слабую броню и небольшую скорость, поэтому нуждается в постоянном прикрытии.";
		}
		else
		{
			mName = "Theta drone\n";
			mType = "Assault";
			mShortInformation = "A striking drone equipped with a small-scale rocket launcher that fires armor-piercing missiles.";
			mFullInformation = "It is one of the striking drones aimed at fire support and assistance in defeating particularly enduring enemies.\n\n"
					+ "It was one of the first drones capable of firing heavy shells at the forefront of the fight.\n\n"
					+ "The drone is equipped with little armor and is slow to move, therefore it requires a constant protection.";
		}
		
		// The super. prefix is needed because a bare name refers to the static field, so without
		// it each line would assign the static to itself and leave the inherited field unchanged.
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
