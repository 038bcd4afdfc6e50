/*
 * Fills a Description with the fixed stats of the artillery tank. It picks Russian texts for
 * language 0 and English texts for any other value, then copies every constant into the inherited
 * field of the same name. Next to the drone it is slow, long-ranged and costly: velocity 20
 * against 50, range 24 against 5, cost 1800 against 130.
 */
package com.sydanex.android.geometrywars;

public class EllariArtilleryTankDescription extends Description {

	/**
	 * The public constants hide the inherited fields, so callers can read these stats from the
	 * class alone.
	 */
	public static final int  mNumberOfUnit					= 5;
	public static final int  mVelocity				  		= 20;
	public static final int	 mRangeOfCannon				  	= 24; 
	public static final int  mVelocityOfCannon			  	= 15;
	public static final int  mWounds					  	= 1100;
	public static final int  mDamage					  	= 480;
	public static final int  mSave						  	= 55;
	public static final int  mCriticalHit				  	= 15;
	/**
	 * The improved set raises velocity to 25, wounds to 1300, damage to 540 and save to 60, and
	 * leaves range, cannon velocity and critical hit unchanged.
	 */
	public static final int  mImprovedVelocity			  	= 25;
	public static final int  mImprovedRangeOfCannon		  	= 24;	 
	public static final int  mImprovedVelocityOfCannon	  	= 15;
	public static final int  mImprovedWounds			  	= 1300;			
	public static final int  mImprovedDamage			  	= 540;		
	public static final int  mImprovedSave				  	= 60;		
	public static final int  mImprovedCriticalHit		  	= 15;
	public static final int  mCostUnit					  	= 1800;
	public static final int  mEnergy				  	  	= 5;
	public static final boolean mItIsMelee				  	= false;
	public static final int     mSerialNumberOfUnit			= 284;
	public static final boolean mItIsCommandSquad			= false;
	
	/**
	 * The base constructor runs implicitly before the text is chosen.
	 */
	EllariArtilleryTankDescription() {
		if (Constants.mLanguage == 0) {
			// Both names end with a newline, which stays part of mName.
			mName = "Танк «Молния»\n";
			mType = "Легендарные";
			mShortInformation = "Тяжелый танк, выпускающий смертоносное электромагнитное излучение. Движется крайне медленно.";
			mFullInformation = "Экспериментальное оружие «Молния» было разработано для поражения самых стойких противников с толстой броней.\n"
					+"\n"+"В особенности это оружие доказало свою эффективность при борьбе с ксордами, из-за чего было включено в большинство войск Эллари.";
		} else {
			mName = "Lightning tank\n";
			mType = "Legendary";
			mShortInformation = "A heavy tank that fires deadly electromagnetic radiation. Slow to move.";
			mFullInformation = "Lightning, an experimental weapon, was designed to defeat stubborn, heavy armored enemies.\n"
					+"\n"+"In particular, this weapon has proven to be effective in fighting Xords.\n"
					+"\n"+"For this it was included in the majority of the Ellari troops.";
		}
		
		// The super prefix targets the inherited fields, because the bare names here resolve to
		// the static constants above.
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
		super.mEnergy					  	= mEnergy;	
		super.mItIsMelee				  	= mItIsMelee;
		super.mSerialNumberOfUnit			= mSerialNumberOfUnit;
		super.mItIsCommandSquad				= mItIsCommandSquad;
	}// end of constructor
	
}// end of class EllariArtilleryTankDescription
