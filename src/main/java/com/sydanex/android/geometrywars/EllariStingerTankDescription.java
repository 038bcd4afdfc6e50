/*
 * Defines the stats and text for one unit type. The constructor copies the base and improved
 * combat values, cost, energy, unit number and the melee and command-squad flags into the
 * inherited Description fields. It then fills the name, type and two descriptions, in Russian when
 * mLanguage is 0 and in English otherwise. The same numbers are also declared below as public
 * static constants, so they can be read without an instance. The constructor values and the
 * constants are written separately and must be kept equal by hand.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.*;

public class EllariStingerTankDescription extends Description{



	EllariStingerTankDescription()
	{
		super.mNumberOfUnit=5;
		
		super.mVelocity=40;
		super.mRangeOfCannon=14;
		super.mVelocityOfCannon=100;
		super.mWounds=480;
		super.mDamage=8;
		super.mSave=35;
		super.mCriticalHit=15;
		
		super.mImprovedVelocity=45;
		super.mImprovedRangeOfCannon=14;
		super.mImprovedVelocityOfCannon=100;
		super.mImprovedWounds=560;
		super.mImprovedDamage=8;
		super.mImprovedSave=45;
		super.mImprovedCriticalHit=15;
		
		super.mCostUnit=1200;
		super.mEnergy=10;
		
		super.mItIsMelee=mItIsMelee;
		
		super.mSerialNumberOfUnit=313;
		
		super.mItIsCommandSquad=mItIsCommandSquad;
		
		// Any mLanguage value other than 0 falls through to the English texts.
		if(mLanguage == 0)
		{
			
			mName="Танк «Жало»\n";
			
			mType="Штурмовые";
			
			mShortInformation="Стандартный танк со спаренной лазерной пушкой, выпускающей непрерывные лучи на небольшое расстояние.";
			
        	mFullInformation="Представитель первых разработок эллари, на котором те начали свои эксперименты с вооружением.\n\n" +
            		 "Именно эта машина была удостоена чести первой испытывать и носить на себе лазерное оружие, которое позже будет установлено на многие танки арсенала.";	
		}
		else{
			mName="Sting tank\n";
			
			mType="Assault";
			
			mShortInformation="A standard tank equipped with a dual laser cannon that emits a short-range continuous beam.";
			
        	mFullInformation="It was one of the first Ellari projects where experimentation of weapons began.\n\n" +
    		 "It was the unit that was given the honor to be the first to test and to be equipped with laser weaponry which later on would be installed on numerous tanks of the arsenal.";	
		}
		
	}
	
	public static final int mNumberOfUnit=5;
	
	public static final int mVelocity=40;
	public static final int mRangeOfCannon=14;
	public static final int mVelocityOfCannon=100;
	public static final int mWounds=480;
	public static final int mDamage=8;
	public static final int mSave=35;
	public static final int mCriticalHit=15;
	
	public static final int mImprovedVelocity=45;
	public static final int mImprovedRangeOfCannon=14;
	public static final int mImprovedVelocityOfCannon=100;
	public static final int mImprovedWounds=560;
	public static final int mImprovedDamage=8;
	public static final int mImprovedSave=45;
	public static final int mImprovedCriticalHit=15;
	
	public static final int mCostUnit=1200;
	public static final int mEnergy=10;
	
	public static final boolean mItIsMelee=true;
	
	public static final int mSerialNumberOfUnit=313;
	
	public static final boolean mItIsCommandSquad=false;
	
}
