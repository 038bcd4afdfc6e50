/*
 * Fixed stat sheet for one unit type. The constructor picks Russian or English text by
 * Constants.mLanguage, then copies every static stat into the inherited Description fields. Code
 * that holds a Description therefore reads the same numbers as code that reads these constants
 * directly.
 */
package com.sydanex.android.geometrywars;

public class EllariRaiderDescription extends Description {
	/**
	 * These static constants share their names with the base-class fields they fill, which is why
	 * the constructor writes through super.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 80;
	public static final int mRangeOfCannon = 16;
	public static final int mVelocityOfCannon = 80;
	public static final int mWounds = 240;
	public static final int mDamage = 8;
	public static final int mSave = 15;
	public static final int mCriticalHit = 15;
	/**
	 * The improved values differ from the base ones only in velocity (80 to 85), cannon velocity
	 * (80 to 85) and damage (8 to 12).
	 */
	public static final int mImprovedVelocity = 85;
	public static final int mImprovedRangeOfCannon = 16;
	public static final int mImprovedVelocityOfCannon = 85;
	public static final int mImprovedWounds = 240;
	public static final int mImprovedDamage = 12;
	public static final int mImprovedSave = 15;
	public static final int mImprovedCriticalHit = 15;
	public static final int mCostUnit = 600;
	public static final int mEnergy = 5;
	/**
	 * Marked as melee, with a cannon range of 16, half the 32 of the missile tank sheet.
	 */
	public static final boolean mItIsMelee = true;
	public static final int mSerialNumberOfUnit = 279;
	public static final boolean mItIsCommandSquad = false;
	EllariRaiderDescription() {
		// Language 0 selects Russian text, and any other value falls back to English.
		if (Constants.mLanguage == 0) {
			mName = "Налётчик\n";
			mType = "Штурмовые";
			mShortInformation = "Легкий танк, вооружён двумя лазерными пушками, перед смертью обретает неуязвимость на несколько секунд.";
			mFullInformation = "Налетчик несет на себе особый реактор, который позволяет стать танку неуязвимым на несколько секунд.\n\nПока Налетчик неуязвим, он стреляет с невероятной силой и точностью, но это выводит из строя все его системы, поэтому данный реактор активируется прямо перед смертью танка.";
		}
		else {
			mName = "Raider\n";
			mType = "Assault";
			mShortInformation = "A lightweight tank equipped with two machine guns and a minimum amount of armor. Just before being defeated it becomes invulnerable for a few seconds.";
			mFullInformation = "The Raider carries a special reactor that allows the tank to become invulnerable for a few seconds.\n\nWhile the Raider is invulnerable, it shoots with incredible force and accuracy, however, it disables all its systems.\n\nTherefore, this reactor activates just before the tank is defeated.";
		}
		// The plain names here resolve to this class's static constants, so super is what routes
		// each value into the inherited field of the same name.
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
		super.mImprovedWounds = mImprovedWounds ;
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
