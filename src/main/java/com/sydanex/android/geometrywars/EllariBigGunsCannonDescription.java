/*
 * Supplies the display text and the stat sheet for the Ellari "Rhinoceros" titan machine gun. The
 * constructor fills the inherited Description text fields in one of two languages, then copies
 * each stat constant declared below into the matching superclass field. The constants are public
 * static, so other code can read the figures without building a description object.
 */
package com.sydanex.android.geometrywars;

public class EllariBigGunsCannonDescription extends Description {
	
	EllariBigGunsCannonDescription()
	{
		// A language code of 0 selects the Russian strings; any other value falls through to
		// English. Both branches set the same four text fields, so the rest of the constructor
		// does not depend on the language.
		if(Constants.mLanguage == 0)
		{
			// The name string keeps a trailing newline in both languages.
			this.mName = "Пулемёт «Бегемот»\n";
			
			this.mType = "Титаны";
			
			this.mShortInformation = "Стационарное оружие, ведущее огонь непрерывными "
									 + "бронебойными очередями на небольших расстояниях.";
			
			this.mFullInformation = "Одна из последних разработок инженеров эллари, "
									+ "массивный пулемёт «Бегемот» служит поддержкой "
									+ "на линии фронта, не давая противнику подойти "
									+ "слишком близко и прикрывая союзников очередями "
									+ "бронебойных снарядов.\n\n"
									+ "Своё имя получил за грозный вид и размеры, "
									+ "напоминающие древних полулегендарных зверей.";
		}
		else
		{
			this.mName = "Rhinoceros machine gun\n";
			
			this.mType = "Titan";
			
			this.mShortInformation = "A stationary weapon that fires continuous "
									 + "armor-piercing bursts at short distances.";
			
			this.mFullInformation = "Rhinoceros is a massive machine gun and is one "
									+ "of the latest developments of the Ellari engineers.\n"
									+ "\n"
									+ "It conducts support at the front line, preventing "
									+ "enemies from getting to close quarters and protecting "
									+ "allies with bursts of armor-piercing shells.\n"
									+ "\n"
									+ "It was named for its fearsome look and size that "
									+ "remind of ancient mythological beasts.";
		}
		
		// Inside this class the unqualified names resolve to the static constants below, which
		// hide the inherited fields of the same name. Each line therefore copies a constant into
		// the Description instance field, and the explicit super prefix makes the target
		// unambiguous.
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

	public static final int mNumberOfUnit = 1;
	
	/**
	 * A velocity of 0 in both the base and improved rows makes the unit stationary.
	 */
	public static final int mVelocity = 0;
	
	public static final int mRangeOfCannon = 30;
	
	public static final int mVelocityOfCannon = 95;
	
	public static final int mWounds = 9000;
	
	public static final int mDamage = 240;
	
	public static final int mSave = 75;
	
	public static final int mCriticalHit = 15;
	
	/**
	 * The improved row changes only wounds (9000 to 11000), damage (240 to 260) and save (75 to
	 * 80). Range, cannon velocity and critical hit stay as in the base row.
	 */
	public static final int mImprovedVelocity = 0;
	
	public static final int mImprovedRangeOfCannon = 30;
	
	public static final int mImprovedVelocityOfCannon = 95;
	
	public static final int mImprovedWounds = 11000;
	
	public static final int mImprovedDamage = 260;
	
	public static final int mImprovedSave = 80;
	
	public static final int mImprovedCriticalHit = 15;
	
	public static final int mCostUnit = 3500;
	
	public static final int mEnergy = 2;
	
	public static final boolean mItIsMelee = false;
	
	public static final int mSerialNumberOfUnit = 293;
	
	public static final boolean mItIsCommandSquad = false;	
}
