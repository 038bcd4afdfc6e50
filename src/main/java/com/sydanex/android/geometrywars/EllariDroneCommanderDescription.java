/*
 * Builds the stat and text record for the commander drone unit: the constructor picks English or
 * Russian texts from Constants.mLanguage, then copies each static constant below into the
 * same-named field it inherits from Description. The constants are public, so other code can read
 * the unit's numbers from the class without constructing it. Code holding a Description reads the
 * copied instance fields instead. Each new instance starts with field values equal to these
 * constants, because every constructor call repeats the whole copy.
 */
package com.sydanex.android.geometrywars;

public class EllariDroneCommanderDescription extends Description
{
    /**
     * Each static below hides the inherited Description field of the same name, and base values
     * pair with mImproved ones: damage 48 becomes 54 and wounds 720 become 880, while critical hit
     * stays 25 in both sets.
     */
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 40;
	public static final int mRangeOfCannon = 24;
    public static final int mVelocityOfCannon = 90;
	public static final int mWounds = 720;
	public static final int mDamage = 48; 
	public static final int mSave = 30;
	public static final int mCriticalHit = 25;
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 92;
	public static final int mImprovedWounds = 880;
	public static final int mImprovedDamage = 54; 
	public static final int mImprovedSave = 35;
	public static final int mImprovedCriticalHit = 25;
	public static final int mCostUnit = 1200;
    public static final int mEnergy = 5;
	public static final boolean mItIsMelee = false;
	public static final int mSerialNumberOfUnit = 315;	
	public static final boolean mItIsCommandSquad = true;
	EllariDroneCommanderDescription() {
		// Any non-zero language value selects English and only 0 selects Russian, so a value
		// outside the expected set still gets the English texts.
		if (Constants.mLanguage != 0) {
			// The trailing newline is part of the stored name in both languages.
			mName = "Commander drone\n";
			mType = "Legendary";
			mShortInformation = "A legendary drone equipped with two heavy-caliber laser " + 
								"cannons. " + 
							    "Improves characteristics of nearby allied drones. " +  
							    "Rapidly gains fighting experience. " + 
	   						    "Joins battle with a trailing entourage of drones.";
	   						    
	   		mFullInformation = "The Commander drone is named for its unique ability to direct " + 
								"allied drones prompting them to use their weaponry more effectively.\n\n" +
								"It fulfills functions similar to those of actual commanders on the battlefield.\n\n" +
								"Due to its advanced Artificial Intelligence, Commander drone easily identifies " +
								"all enemy weaknesses which allows it to rapidly gain experience.";  
		} else {
			mName = "Дрон-Коммандер\n";
			mType = "Легендарные";
			mShortInformation = "Легендарный дрон, вооруженный двумя крупнокалиберными лазерными " + 
								"пушками, увеличивает все характеристики союзных дронов, находящихся " + 
							    "неподалеку. " +  
							    "Быстро набирает опыт в бою. " + 
							    "Выступает в бой в сопровождении свиты из дронов.";
							    
			mFullInformation = "Дрон-Коммандер назван так благодаря его уникальной способности " + 
							   "направлять союзные дроны, заставляя их эффективнее использовать " + 
							   "свое оснащение.\n\n" +
							   "Он выполняет функции, схожие с таковыми у настоящих коммандеров " +
							   "на поле боя.\n\n" +
							   "Благодаря продвинутому искусственному интеллекту, Дрон-Коммандер " +
							   "легко находит все слабые места противника, что позволяет ему " +
							   "быстро набрать опыт.";
						
		}
		// super is required on the left, because a bare mNumberOfUnit here would mean the static
		// final constant declared above, which cannot be assigned; the inherited instance field is
		// reachable only through super.
		super.mNumberOfUnit = EllariDroneCommanderDescription.mNumberOfUnit;
		super.mVelocity = EllariDroneCommanderDescription.mVelocity;
		super.mRangeOfCannon = EllariDroneCommanderDescription.mRangeOfCannon;
		super.mVelocityOfCannon = EllariDroneCommanderDescription.mVelocityOfCannon;
		super.mWounds = EllariDroneCommanderDescription.mWounds;
		super.mDamage = EllariDroneCommanderDescription.mDamage;
		super.mSave = EllariDroneCommanderDescription.mSave;
		super.mCriticalHit = EllariDroneCommanderDescription.mCriticalHit;
		super.mImprovedVelocity = EllariDroneCommanderDescription.mImprovedVelocity;
		super.mImprovedRangeOfCannon = EllariDroneCommanderDescription.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = EllariDroneCommanderDescription.mImprovedVelocityOfCannon;
		super.mImprovedWounds = EllariDroneCommanderDescription.mImprovedWounds;
		super.mImprovedDamage = EllariDroneCommanderDescription.mImprovedDamage;
		super.mImprovedSave = EllariDroneCommanderDescription.mImprovedSave;
		super.mImprovedCriticalHit = EllariDroneCommanderDescription.mImprovedCriticalHit;
		super.mCostUnit = EllariDroneCommanderDescription.mCostUnit;
		super.mEnergy = EllariDroneCommanderDescription.mEnergy;
		super.mItIsMelee = EllariDroneCommanderDescription.mItIsMelee;
		super.mSerialNumberOfUnit = EllariDroneCommanderDescription.mSerialNumberOfUnit;
		super.mItIsCommandSquad = EllariDroneCommanderDescription.mItIsCommandSquad;		
	}
}
