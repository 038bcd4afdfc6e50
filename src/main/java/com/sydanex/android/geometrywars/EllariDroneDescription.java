/*
 * Builds the record for the basic Alpha drone unit: texts are chosen by Constants.mLanguage, and
 * stats are copied from its static constants into the fields inherited from Description. The class
 * is final, so unlike the commander records nothing can extend it. Its package-private constructor
 * limits construction to this package.
 */
package com.sydanex.android.geometrywars;

public final class EllariDroneDescription extends Description
{
	/**
	 * Compared with the commander drone, this unit moves faster (60, improved 65) but has a
	 * shorter cannon range (16 against 24) and far fewer wounds (240, improved 280), and it costs
	 * 200 instead of 1200.
	 */
	public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 60;
	public static final int mRangeOfCannon = 16;
	public static final int mVelocityOfCannon = 80;
	public static final int mWounds = 240;
	public static final int mDamage = 8;
	public static final int mSave = 20;
	public static final int mCriticalHit = 15;
	/**
	 * Only velocity, wounds and damage change in the improved set (60 to 65, 240 to 280 and 8 to
	 * 12), while range, cannon velocity, save and critical hit keep their base values.
	 */
	public static final int mImprovedVelocity = 65;
	public static final int mImprovedRangeOfCannon = 16;
	public static final int mImprovedVelocityOfCannon = 80;
	public static final int mImprovedWounds = 280;
	public static final int mImprovedDamage = 12;
	public static final int mImprovedSave = 20;
	public static final int mImprovedCriticalHit = 15;
	public static final int mCostUnit = 200;
    public static final int mEnergy = 5;
	public static final boolean mItIsMelee = false;
	public static final int mSerialNumberOfUnit = 272;
	public static final boolean mItIsCommandSquad = false;
	EllariDroneDescription() {
		// Texts are chosen in two separate checks on the same flag, and both must see the same
		// Constants.mLanguage, otherwise the short and full texts would end up in different
		// languages.
		if (Constants.mLanguage != 0) {
			mName = "Alpha drone\n";
			mType = "Regular";
			mShortInformation = "A regular drone equipped with lightweight laser " + 
   						        "cannons. Has a high chance of revival near portals " + 
							    "when defeated.";
		} else {
			mName = "Дрон Альфа\n";
			mType = "Основные";
			mShortInformation = "Стандартный дрон с легкими лазерными пушками, " +  
							    "имеет высокую вероятность возрождения у порталов " +
							    "при смерти.";							    							    
		}
		
		if (Constants.mLanguage != 0) {
			mFullInformation = "Initially, these drones were created by Ellari for " + 
							   "peaceful purposes.\n\nHowever, the invasion of pirate " + 
							   "raiders from the outlands pressured Ellari to use the " + 
							   "invented drones at the forefront of the fight against the " + 
							   "devastators.\n\nThe formation of weaponry against external " + 
							   "enemies has started since then.\n\nBefore the full-scale war " + 
							   "these machines had never been used for extermination of " + 
							   "inhabitants from other lands.";		
		} else {
			mFullInformation = "Эти Дроны изначально были созданы эллари для мирных целей, " + 
							   "но появление налётчиков-пиратов с далёких земель заставило " + 
							   "эллари поставить изобретённые дроны на первую линию обороны " + 
							   "против разорителей.\n\nС тех пор началось формирование " + 
							   "вооружения против внешних врагов.\n\nДо начала полномасштабной " +
							   "войны эта техника никогда не использовалась для истребления " + 
							   "жителей родной земли.";					
		}
		
		// The right-hand this.X expressions name this class's static constants, which hide the
		// inherited fields, so super.X is the only way these lines reach the Description fields.
		super.mNumberOfUnit = this.mNumberOfUnit;
		super.mVelocity = this.mVelocity;
		super.mRangeOfCannon = this.mRangeOfCannon;
		super.mVelocityOfCannon = this.mVelocityOfCannon;
		super.mWounds = this.mWounds;
		super.mDamage = this.mDamage;
		super.mSave = this.mSave;
		super.mCriticalHit = this.mCriticalHit;
		super.mImprovedVelocity = this.mImprovedVelocity;
		super.mImprovedRangeOfCannon = this.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = this.mImprovedVelocityOfCannon;
		super.mImprovedWounds = this.mImprovedWounds;
		super.mImprovedDamage = this.mImprovedDamage;
		super.mImprovedSave = this.mImprovedSave;
		super.mImprovedCriticalHit = this.mImprovedCriticalHit;
		super.mCostUnit = this.mCostUnit;
		super.mEnergy = this.mEnergy;
		super.mItIsMelee = this.mItIsMelee;
		super.mSerialNumberOfUnit = EllariDroneDescription.mSerialNumberOfUnit;	
		super.mItIsCommandSquad = EllariDroneDescription.mItIsCommandSquad;
	}
}
