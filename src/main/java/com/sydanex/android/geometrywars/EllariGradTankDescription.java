/*
 * Describes the Hailstorm tank unit: its combat statistics live in static fields, and the
 * constructor fills in name, type and description text in the selected language, then copies every
 * statistic into the fields inherited from Description. Because the copy happens once per
 * construction, a Description instance keeps the values that were current when it was built.
 */
package com.sydanex.android.geometrywars;

public class EllariGradTankDescription extends Description
{
	/**
	 * Static and non-final, so one value is shared by the whole class; changing it affects only
	 * descriptions constructed afterwards, since existing instances hold their own copied values.
	 */
	public static int mNumberOfUnit=5;													//NUMBER OF UNITS
	public static int mVelocity=40;														//UNIT SPEED
	public static int mRangeOfCannon=8;													//CANNON RANGE
	public static int mVelocityOfCannon=97;												//CANNON SPEED
	public static int mWounds=720;														//HIT POINTS
	public static int mDamage=6;														//DAMAGE POWER
	public static int mSave=35;															//ARMOR
	public static int mCriticalHit=15;													//CRITICAL HIT
	/**
	 * The Improved values form a parallel set that a unit uses in place of the base values when it
	 * is marked as improved.
	 */
	public static int mImprovedVelocity=45;												//IMPROVED UNIT SPEED
	public static int mImprovedRangeOfCannon=8;											//IMPROVED CANNON RANGE
	public static int mImprovedVelocityOfCannon=97;										//IMPROVED CANNON SPEED
	public static int mImprovedWounds=880;												//IMPROVED HIT POINTS
	public static int mImprovedDamage=8;												//IMPROVED DAMAGE POWER
	public static int mImprovedSave=40;													//IMPROVED ARMOR
	public static int mImprovedCriticalHit=15;											//IMPROVED CRITICAL HIT
	public static int mCostUnit=750;													//COST UNIT
	public static int mEnergy=10;														//ENERGY
	public static final boolean mItIsMelee=false;										//IS IT MELEE?
	public static int mSerialNumberOfUnit=306;											//SERIAL NUMBER OF UNIT
	public static final boolean mItIsCommandSquad=false;								//IS IT COMMAND UNIT?
	
	EllariGradTankDescription()
	{
		// Language code 0 selects the Russian strings; any other value falls through to English.
		if(Constants.mLanguage==0)
		{
			mName="Танк «Град»\n";
			mType="Штурмовые";
			mShortInformation="Стандартный танк с двумя спаренными пулемётами.";
			mFullInformation="«Град» не несёт на себе мощного вооружения, вместо этого он поливает противника непрерывным огнём, "+
			"помогая создать выгодную тактическую обстановку и заставляя того маневрировать по полю боя.";
		}
		else
		{
			mName="Hailstorm tank\n";
			mType="Assault";
			mShortInformation="A standard tank with two coaxial machine guns.";
			mFullInformation="Hailstorm tank does not carry powerful weapons.\n\nInstead, it maintains a continuous fire against its enemies, "+
			"creating a tactical advantage by forcing the enemies to perform excessive maneuvers on the battlefield.";
		}
		// The super qualifier is needed because these static fields hide the inherited fields of
		// the same name; without it each line would assign a static field to itself and leave the
		// inherited copy unset.
		super.mNumberOfUnit=mNumberOfUnit;
		super.mVelocity=mVelocity;
		super.mRangeOfCannon=mRangeOfCannon;
		super.mVelocityOfCannon=mVelocityOfCannon;
		super.mWounds=mWounds;
		super.mDamage=mDamage;
		super.mSave=mSave;
		super.mCriticalHit=mCriticalHit;
		super.mImprovedVelocity=mImprovedVelocity;
		super.mImprovedRangeOfCannon=mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon=mImprovedVelocityOfCannon;
		super.mImprovedWounds=mImprovedWounds;
		super.mImprovedDamage=mImprovedDamage;
		super.mImprovedSave=mImprovedSave;
		super.mImprovedCriticalHit=mImprovedCriticalHit;
		super.mCostUnit=mCostUnit;
		super.mEnergy=mEnergy;
		super.mItIsMelee=mItIsMelee;
		super.mSerialNumberOfUnit=mSerialNumberOfUnit;
		super.mItIsCommandSquad=mItIsCommandSquad;
	}
}
