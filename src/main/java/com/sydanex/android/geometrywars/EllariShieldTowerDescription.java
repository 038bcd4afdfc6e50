/*
 * Builds a Description for an Ellari shield generator unit whose velocity, cannon range and damage
 * are all zero. The stats are public static final constants, so other code can read them without
 * an instance. The constructor picks Russian or English texts from Constants.mLanguage. It then
 * copies every constant into the matching inherited Description field, so each instance carries
 * both the base and the improved values.
 */
package com.sydanex.android.geometrywars;

public class EllariShieldTowerDescription extends Description
{
	/**
	 * These constants have the same names as the inherited instance fields of Description, and
	 * inside this class a bare name resolves to the constant.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 0;
	public static final int mRangeOfCannon = 0;
	public static final int mVelocityOfCannon = 100;
	public static final int mWounds = 400;
	public static final int mDamage = 0;
	public static final int mSave = 90;
	public static final int mCriticalHit = 0;

	/**
	 * Only wounds differ from the base here, rising from 400 to 560, which is 1.4 times the base;
	 * every other improved value equals its base value.
	 */
	public static final int mImprovedVelocity = 0;
	public static final int mImprovedRangeOfCannon = 0;
	public static final int mImprovedVelocityOfCannon = 100;
	public static final int mImprovedWounds = 560;
	public static final int mImprovedDamage = 0;
	public static final int mImprovedSave = 90;
	public static final int mImprovedCriticalHit = 0;

	public static final int mCostUnit = 150;
	public static final int mEnergy = 5;
	public static final boolean mItIsMelee = true;
	public static final int mSerialNumberOfUnit = 302;
	public static final boolean mItIsCommandSquad = false;
	
	/**
	 * Package-private, so only classes in this package can create it; a language value of 0
	 * selects the Russian texts and any other value selects English.
	 */
	EllariShieldTowerDescription()
	{
		if (Constants.mLanguage == 0)
		{
			mName = "Генератор поля\n";
			mType = "Основные";
			mShortInformation = "Стационарный генератор, усиливающий броню ближайших юнитов. Несколько генераторов рядом образуют цепь защитного поля, повышающую их эффективность.";
			mFullInformation = "Параллельно с технологиями вооружения эллари разрабатывали также и оборонительные машины, позволявшие защищать их города на протяжении долгих лет.\n\nС развитием технологий эти машины стали более компактными и мобильными, их стало возможно переносить на поля сражений, где они выполняют функцию дополнительной защиты для боевых машин.\n\nГенераторы, расположенные рядом, образуют цепь защитного поля, которая позволяет эффективнее противостоять атакам врага.";
		}
		else
		{
			mName = "Shield generator\n";
			mType = "Regular";
			mShortInformation = "A stationary generator which improves armor characteristics of nearby units. Several generators standing close by form a deflector shield chain that increases their effectivity.";
			mFullInformation = "Also, along with weapons technology, Ellari had been developing defensive machines that have allowed"
					+ " to defend their cities over the course of many years.\n\nWith advances in technology, these machines became "
					+ "more compact and mobile which made it possible to relocate them to the battlefield where they provide additional defense "
					+ "assistance for military vehicles.\n\nGenerators located close by form a deflector shield chain that allows to counter "
					+ "enemy attacks more effectively.";
		}
		
		// The super. prefix targets the inherited field, since a bare name here would be the final
		// static constant and the assignment would not compile.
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
