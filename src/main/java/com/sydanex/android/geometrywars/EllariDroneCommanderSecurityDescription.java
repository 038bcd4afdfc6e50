/*
 * Builds the record for a second commander variant that shares movement, cannon, wound, save and
 * cost numbers with the commander drone but has lower damage and critical hit and twice its
 * energy. The constructor sets texts only for language 0, then copies every static constant into
 * the inherited Description fields.
 */
package com.sydanex.android.geometrywars;

public class EllariDroneCommanderSecurityDescription extends Description
{
    public static final int mNumberOfUnit = 5;
    public static final int mVelocity = 40;
    public static final int mRangeOfCannon = 24;
    public static final int mVelocityOfCannon = 90;
    public static final int mWounds = 720;
    /**
     * Damage 32 rises to 36 when improved, against 48 and 54 on the commander drone, and critical
     * hit is 15 in both states.
     */
    public static final int mDamage = 32;
    public static final int mSave = 30;
    public static final int mCriticalHit = 15;
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 92;
	public static final int mImprovedWounds = 880;
	public static final int mImprovedDamage = 36;
	public static final int mImprovedSave = 35;
	public static final int mImprovedCriticalHit = 15;
    public static final int mCostUnit = 1200;
    public static final int mEnergy = 10;
	public static final boolean mItIsMelee = false;
	public static final int mSerialNumberOfUnit = 317;
	public static final boolean mItIsCommandSquad = true;
	EllariDroneCommanderSecurityDescription() {
		// Only the Russian texts are defined for this unit
		if (Constants.mLanguage == 0) {
			mName = "Drone Коммандер Эллари";
			mType = "Командные";
			mShortInformation = "Один танк, укреплённый тяжёлой бронёй и вооружённый пушкой на башне, "  +
								"способной вести огонь длительными энергетическими лучами.";							    							    
		}
		
		// This check repeats the one above, so for a non-zero language none of mName, mType,
		// mShortInformation or mFullInformation is assigned in this constructor.
		if (Constants.mLanguage == 0) {
			mFullInformation = "Здесь будет подробное описание коммандера.";					
		}
		
		// this.mNumberOfUnit reads this class's static constant rather than the inherited field,
		// because the name resolves to the nearest declaration, so each line copies a constant
		// into the superclass field.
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
		super.mSerialNumberOfUnit = EllariDroneCommanderSecurityDescription.mSerialNumberOfUnit;
		super.mItIsCommandSquad = EllariDroneCommanderSecurityDescription.mItIsCommandSquad;
	}
}
