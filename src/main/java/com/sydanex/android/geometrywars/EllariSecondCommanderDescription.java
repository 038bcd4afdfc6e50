/*
 * Holds the fixed statistics of the Ellari second commander, in a base and an improved form. At
 * construction it copies them into the inherited Description fields and sets the name and texts in
 * Russian when Constants.mLanguage is 0, or in English otherwise. The turret class reads the
 * range, damage and critical-hit constants straight from here, without an instance.
 */
package com.sydanex.android.geometrywars;

public class EllariSecondCommanderDescription extends Description
{
	/**
	 * These are the base values. The turret uses the improved block below instead when
	 * Constants.mUnitIsImproved is set for its unit index, for example damage 80 instead of 60.
	 */
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 40;		
	public static final int mRangeOfCannon = 24;
	public static final int mVelocityOfCannon = 45;
	public static final int mWounds = 720;
	public static final int mDamage = 60;
	public static final int mSave = 35;
	public static final int mCriticalHit = 25;
	
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 45;
	public static final int mImprovedWounds = 880;
	public static final int mImprovedDamage = 80;
	public static final int mImprovedSave = 40;
	public static final int mImprovedCriticalHit = 25;
	
	
	/**
	 * Cost, energy, the role flags and the serial number have no improved variant, so they hold
	 * for both forms.
	 */
	public static final int mCostUnit = 1100;
	public static final int mEnergy = 6;
	public static final boolean mItIsMelee = true;
	public static final boolean mItIsCommandSquad = true;
	
	public static final int mSerialNumberOfUnit = 299;

	
	EllariSecondCommanderDescription()
	{
		super();
		// Language 0 selects Russian text, and any other value falls through to English.
		if (Constants.mLanguage == 0)
		{
			mName = "Коммандер \u00AB\u0424еникс\u00BB\n";
			mType = "Легендарные";
			mShortInformation = "Легендарный танк, оснащенный плазменной пушкой, игнорирующей любую броню противника. Выступает в бой в сопровождении свиты из дронов.";
			mFullInformation = "Лучшие и наиболее почитаемые бойцами воины по итогам своей службы на благо народа получают право руководить операциями и вылазками, которые совершают эллари."
					+ "\n\nВ условиях разведки, охоты или боя их машинам нет равных, а их опыт и выучка позволяют справляться даже с самыми сложными задачами."
					+ "\n\nЭти мощные танки оснащены плазменными пушками, лучше всего проявляющими себя при штурме укреплений, поскольку игнорируют защиту врагов, какой бы большой она не была."
					+ "\n\nВсе коммандеры увеличивают шанс критического попадания ближайших союзных юнитов.";
			
		}
		else
		{
			mName = "Commander Phoenix\n";
			mType = "Legendary";
			mShortInformation = "A legendary tank equipped with a plasma cannon that pierces any armor. Joins battle with a trailing entourage of drones.";
			mFullInformation = "Based on the result of their service, warriors who are considered to be the greatest and the most honored by soldiers become entitled to run operations and sorties carried out by the Ellari race."
					+ "\n\nAt a time of reconnaissance, hunt or battle their units are second to none, whereas their battle experience and level of training allow them to accomplish the most challenging tasks."
					+ "\n\nThese powerful tanks are equipped with plasma cannons that excel at fortification assaults as they breach enemy defenses regardless of their strength."
					+ "\n\nAll commanders increase the chance of a critical hit by nearby allied units.";
		}
		// Each static constant hides the inherited field of the same name. So the super qualifier
		// is what writes the instance field; without it the left side would name the final static
		// constant and would not compile.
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
