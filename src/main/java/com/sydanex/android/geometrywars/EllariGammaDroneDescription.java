/*
 * Holds the stats and bilingual display text of one unit type as public static constants. The
 * constructor picks Russian or English text from Constants.mLanguage, then copies every constant
 * into the inherited Description field of the same name. Code that works with the object as a
 * Description reads the copied values, while other code can read the static constants directly
 * through the class name.
 */
package com.sydanex.android.geometrywars;

public class EllariGammaDroneDescription extends Description 
{
	/**
	 * These are public static, so other code can read, for example,
	 * EllariGammaDroneDescription.mCostUnit without creating an instance.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 60;
	public static final int mRangeOfCannon = 8;
	public static final int mVelocityOfCannon = 100;
	public static final int mWounds = 2000;
	public static final int mDamage = 6;
	public static final int mSave = 55;
	public static final int mCriticalHit = 15;
	
	/**
	 * Upgraded stats: velocity goes from 60 to 65, wounds from 2000 to 2300 and save from 55 to
	 * 60. Range, cannon velocity, damage and critical hit keep their base values.
	 */
	public static final int mImprovedVelocity = 65;
	public static final int mImprovedRangeOfCannon = 8;
	public static final int mImprovedVelocityOfCannon = 100;
	public static final int mImprovedWounds = 2300;
	public static final int mImprovedDamage = 6;
	public static final int mImprovedSave = 60;
	public static final int mImprovedCriticalHit = 15;
	
	public static final int mCostUnit = 2800;
	public static final int mEnergy = 5;
	public static final boolean mItIsMelee = false;
	
	public static final int mSerialNumberOfUnit = 295;
	public static final boolean mItIsCommandSquad = false;
	
	EllariGammaDroneDescription()
	{
		//Языки
		if (Constants.mLanguage == 0)
		{
			// Both name strings end in a newline character, which stays part of the stored name.
			mName = "Дрон Омега\n";
			mType = "Легендарные";
			mShortInformation = "Тяжёлый дрон, оснащённый лазерной пушкой. " +
					"Способен снижать скорость вражеских юнитов. " +
					"Быстро набирает опыт в бою.";
			// Each description is a single string of +-joined literals, which Java folds into one
			// constant at compile time; each "\n\n" puts a blank line between paragraphs.
			mFullInformation = "Омега-дрон - это лучшее творение технической мысли " +
					"эллари, ударная часть механических войск." +
					"\n\n" +
					"Своими лазерами он способен повредить броню танков и пробить её " +
					"у дронов противника, в то время как его броню пробить не так просто." +
					"\n\n" +
					"Омега-дроны несут на себе гравитационный излучатель, " +
					"выпускающий гравитационные волны на противника и замедляющие его." +
					"\n\n" +
					"Благодаря продвинутому искусственному интеллекту, " +
					"как и Дрон-Коммандер, Омега-дрон легко находит все слабые места противника, " +
					"что позволяет ему быстро набирать опыт.";
		}
		else
		{
			mName = "Omega drone\n";
			mType = "Legendary";
			mShortInformation = "A heavy drone equipped with a laser cannon. " +
					"Slows down enemy units and rapidly gains fighting experience.";
			mFullInformation = "Omega drone is the greatest creation of the Ellari technical developments " +
					"and is a part of shock troops." +
					"\n\n" +
					"Omega drone lasers are capable of damaging tank armor and piercing any drone armor, " +
					"while it’s not that easy to pierce its armor." +
					"\n\n" +
					"Omega drone carries a gravitational emitter that projects gravitation waves " +
					"at enemies and slows them down." +
					"\n\n" +
					"Due to its advanced Artificial Intelligence, Omega drone, just like Commander drone, " +
					"easily identifies all enemy weaknesses which allows it to rapidly gain experience.";
		}
		
		// super. is needed because the static constants here share their names with the inherited
		// fields and hide them; these instance copies are what Description-typed code reads.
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
