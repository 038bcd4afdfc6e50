/*
 * Holds one drone type's stats as static fields. When constructed, it copies them into the
 * inherited Description fields, along with a name and text in the language chosen by
 * Constants.mLanguage.
 */
package com.sydanex.android.geometrywars;

public class EllariDeltaDroneDescription extends Description {
	
	/**
	 * Base stats; the mImproved set below differs only in wounds 160, velocity 95 and damage 12.
	 */
	public static int mWounds=120;
	public static int mVelocity=90;
	public static int mDamage=8;
	public static int mSave=10;
	public static int mCriticalHit=15;
	
	public static int mImprovedWounds=160;
	public static int mImprovedVelocity=95;
	public static int mImprovedDamage=12;
	public static int mImprovedSave=10;
	public static int mImprovedCriticalHit=15;
	
	public static int mRangeOfCannon=16;
	public static int mImprovedRangeOfCannon=16;

	public static int mVelocityOfCannon=80;
	public static int mImprovedVelocityOfCannon=80;
	
	public static final boolean mItIsMelee=false;
	
	/**
	 * These statics are not final, so a value changed at run time shows up in every description
	 * built afterwards.
	 */
	public static int mCostUnit=250;
	public static int mSerialNumberOfUnit=296;
	public static int mNumberOfUnit=5;
	public static int mEnergy=5;
	
	public static final boolean mItIsCommandSquad=false;
	
	
    
	
	  EllariDeltaDroneDescription (){
		  
		  // Language 0 selects the Russian text; any other value falls back to English.
		  if(Constants.mLanguage==0){
		 		mName="Дрон Гамма\n";
		   	   	mType="Основные";
			   mShortInformation="Легкий дрон с лазерными пушками. Умирая, выпускает мощный бронебойный снаряд.";
		 	   mFullInformation="Гамма дроны прежде всего использовались как патрули и охранники границ, пока эллари не вступили в свою первую масштабную войну.\n\nЭтот дрон способен развивать скорость выше, чем у других дронов стандартного типа.";

		   	  } else {
					mName="Gamma drone\n";
				   	mType="Regular";
					   mShortInformation="A regular drone with lightweight laser canons. Just before being defeated, it fires a hard-hitting armor-piercing shell.";
					   mFullInformation="Gamma drones had been mostly used as border patrols or guards before Ellari joined their first large-scale war.\n\nThis drone moves faster than other regular type drones.";
				   
		   	  }
			  // Each static here hides the same-named Description field, so the super assignments
			  // are what put the values into the fields that Description code reads.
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
