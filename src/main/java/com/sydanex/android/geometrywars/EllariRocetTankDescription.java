/*
 * Fixed, final stat sheet for the missile-armed tank, built the same way as the raider sheet. The
 * constructor chooses text by Constants.mLanguage, then copies every static stat into the
 * inherited Description fields. Compared with the raider, it has half the velocity (40), twice the
 * cannon range (32), twice the cost (1200) and twice the energy (10), and it is not melee.
 */
package com.sydanex.android.geometrywars;

public final class EllariRocetTankDescription extends Description {
	public static final int mNumberOfUnit = 5;
	public static final int mVelocity = 40;
	public static final int mRangeOfCannon = 32;
	public static final int mVelocityOfCannon = 80;
	public static final int mWounds = 240;
	public static final int mDamage = 8;
	public static final int mSave = 15;
	public static final int mCriticalHit = 15;
	/**
	 * Upgrades raise velocity from 40 to 45, wounds from 240 to 280, damage from 8 to 12 and save
	 * from 15 to 20. Range, cannon velocity and critical hit stay the same.
	 */
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedRangeOfCannon = 32;
	public static final int mImprovedVelocityOfCannon = 80;
	public static final int mImprovedWounds = 280;
	public static final int mImprovedDamage = 12;
	public static final int mImprovedSave = 20;
	public static final int mImprovedCriticalHit = 15;
	public static final int mCostUnit = 1200;
	public static final int mEnergy = 10;
	public static final boolean mItIsMelee = false;
	public static final int mSerialNumberOfUnit = 285;
	public static final boolean mItIsCommandSquad = false;
	/**
	 * The constructor is package-private, so only code in this package can build the sheet.
	 */
	EllariRocetTankDescription() {
		// Any language code other than 0 shows the English text.
		if (Constants.mLanguage == 0) {
			mName = "Танк «Игла»\n";
			mType = "Штурмовые";
			mShortInformation = "Ударный танк, вооружённый двумя сверхтяжёлыми ракетами.";
			mFullInformation = "Созданный на базе стандартного среднего танка, «Игла» прозван так из-за своего специфического дополнительного вооружения, которое в арсенале эллари носит только он.\n\nСверхтяжёлые ракеты наносят колоссальный урон не только по цели, но и вокруг нее.\n\nБлагодаря мощным ракетным двигателям, ракеты способны поразить любую цель на поле боя.\n\nЗапуском ракет можно управлять вручную, либо они выпускаются автоматически спустя некоторе время.";
		}
		else {
			mName = "Needle tank\n";
			mType = "Assault";
			mShortInformation = "A striking tank equipped with two superheavy missiles.";
			mFullInformation = "Designed based on a standard tank, Needle tank takes its name from its specific additional weapon which is only possessed by this tank in the Ellari arsenal.\n\nSuperheavy missiles cause extensive damage not only to a target, but also to an area around it.\n\nDue to their powerful missile engines, missiles are capable of defeating any target on the battlefield.\n\nMissile launch can be carried out manually or else missiles are launched automatically after some time.";
		}
		// super is needed because the unqualified names refer to the static constants declared
		// above, which hide the base fields.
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
		super.mImprovedWounds = mImprovedWounds ;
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
