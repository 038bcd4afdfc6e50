/*
 * Fills a Description with the fixed stats of one drone unit by copying each public constant into
 * the inherited field of the same name. Names and texts are set only for language 0.
 */
package com.sydanex.android.geometrywars;

public class EllariAlphaDroneDescription extends Description {
	
	/**
	 * These static constants hide the inherited fields of the same names, so the stats can be read
	 * without an instance; EllariAlphaDroneDescription.mCostUnit is 130, for example.
	 */
	public static final int  mNumberOfUnit					= 5;
	public static final int  mVelocity				  		= 50;
	public static final int	 mRangeOfCannon				  	= 5; 
	public static final int  mVelocityOfCannon			  	= 95;
	public static final int  mWounds					  	= 64;
	public static final int  mDamage					  	= 10;
	public static final int  mSave						  	= 15;
	public static final int  mCriticalHit				  	= 5;
	public static final int  mImprovedVelocity			  	= 65;
	public static final int  mImprovedRangeOfCannon		  	= 5;	 
	public static final int  mImprovedVelocityOfCannon	  	= 95;
	/**
	 * The mImproved values form a second set of the same stats: wounds go from 64 to 80, damage
	 * from 10 to 30, velocity from 50 to 65 and save from 15 to 20.
	 */
	public static final int  mImprovedWounds			  	= 80;			
	public static final int  mImprovedDamage			  	= 30;		
	public static final int  mImprovedSave				  	= 20;		
	public static final int  mImprovedCriticalHit		  	= 5;
	public static final int  mCostUnit					  	= 130;
	public static final int  mEnergy			   	  	  	= 5;
	public static final boolean mItIsMelee			   	  	= true;
	public static final int     mSerialNumberOfUnit			= 316;
	public static final boolean mItIsCommandSquad				= false;
	
	EllariAlphaDroneDescription() {
		super();
		
		// No text is assigned here for any other language value.
		if (Constants.mLanguage == 0) {
			mName = "Alpha Дрон";
			mType = "Легкие";
			mShortInformation = "Легкие дроны, не обладающие сильной броней и мощными пушками.";
			mFullInformation = "Здесь будет подробное описание дрона.";
		}
		
		
		// The super prefix is needed because the bare names resolve to the hiding constants;
		// without it the inherited fields would not receive these values.
		super.mNumberOfUnit					= mNumberOfUnit;
		super.mVelocity				  		= mVelocity;
		super.mRangeOfCannon				= mRangeOfCannon; 
		super.mVelocityOfCannon			  	= mVelocityOfCannon;
		super.mWounds					  	= mWounds;
		super.mDamage					  	= mDamage;
		super.mSave						  	= mSave;
		super.mCriticalHit				  	= mCriticalHit;
		super.mImprovedVelocity			  	= mImprovedVelocity;
		super.mImprovedRangeOfCannon		= mImprovedRangeOfCannon;	 
		super.mImprovedVelocityOfCannon	  	= mImprovedVelocityOfCannon;
		super.mImprovedWounds			  	= mImprovedWounds;			
		super.mImprovedDamage			  	= mImprovedDamage;		
		super.mImprovedSave				  	= mImprovedSave;		
		super.mImprovedCriticalHit		  	= mImprovedCriticalHit;
		super.mCostUnit					  	= mCostUnit;
		super.mEnergy			   	  	  	= mEnergy;
		super.mItIsMelee			   	  	= mItIsMelee;
		super.mSerialNumberOfUnit			= mSerialNumberOfUnit;
		super.mItIsCommandSquad				= mItIsCommandSquad;
	}// end of constructor EllariAlphaDroneDescription
	
}// end of class EllariAlphaDroneDescription
