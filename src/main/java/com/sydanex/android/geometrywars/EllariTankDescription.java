/*
 * Holds the fixed stats of the Ellari tank unit (serial number 273) as public constants, and its
 * constructor copies them into the inherited Description fields along with a localized name, type
 * and description texts. The constants can be read without an instance, while an instance carries
 * the same numbers in its inherited fields for code that works through the Description type.
 * Constants.mLanguage chooses the texts: 0 selects the Russian ones and any other value the
 * English ones.
 */
package com.sydanex.android.geometrywars;

public final class EllariTankDescription extends Description {

	public static final int mSerialNumberOfUnit = 273;

	// Spell section
	public static final boolean mItIsCommandSquad = false;

	// Maximal number of units in a squad
	public static final int mNumberOfUnit = 5;

	// Basic characteristics
	public static final int mVelocity = 40;
	public static final int mWounds = 480;
	public static final int mDamage = 16;
	public static final int mSave = 35;
	public static final int mCriticalHit = 15;
	public static final int mRangeOfCannon = 24;
	public static final int mVelocityOfCannon = 60;
	public static final int mCostUnit = 500;

	// Energy for special spell
	public static final int mEnergy = 10;
	public static final boolean mItIsMelee = false;

	// What is improved?
	public static final int mImprovedVelocity = mVelocity + 5;
	/**
	 * With the velocity line above (40 + 5 = 45), wounds rise from 480 to 560 and damage from 16
	 * to 20, while save, critical hit, cannon range and cannon velocity keep their basic values.
	 */
	public static final int mImprovedWounds = 560;
	public static final int mImprovedDamage = 20;
	public static final int mImprovedSave = mSave + 0;
	public static final int mImprovedCriticalHit = mCriticalHit + 0;
	public static final int mImprovedRangeOfCannon = 24;
	public static final int mImprovedVelocityOfCannon = 60;


	EllariTankDescription() {

		// Any language code other than 0 falls to the English branch, so an unknown code still
		// gets text; both names end in a line break that stays part of mName.
		if (Constants.mLanguage == 0) {
			mName = "Танк «Разящий»\n";
			mType = "Основные";
			mShortInformation =
					  "Базовый танк, вооружён лазерной пушкой среднего калибра. "
					+ "С ростом уровня увеличивает также скорость стрельбы и передвижения.";
			mFullInformation =
					  "Когда стало понятно, что мирная раса эллари совершенно безоружна против внешних "
					+ "угроз, возникла острая необходимость в создании более серьезных, чем дроны, "
					+ "средств обороны.\n"
					+ "\n"
					+ "Первые танки были созданы по чертежам грубых и примитивных машин, которые "
					+ "использовали пираты, но достаточно быстро их модифицировали до более "
					+ "совершенных военных машин и стали использовать как основную ударную силу.\n"
					+ "\n"
					+ "Управляемые искусственным интеллектом, такие танки стали серьёзным "
					+ "противником для врагов эллари.";
		} else { // English language
			mName = "Smashing tank\n";
			mType = "Regular";
			mShortInformation =
					  "A standard tank equipped with a medium-caliber laser cannon. Its fire rate and "
					+ "speed of travel increase with each new level.";
			mFullInformation =
					  "When it became clear that a peaceful Ellari race was completely unarmed in the "
					+ "face of external threats, a dire need to create more powerful defensive means "
					+ "than drones arose.\n"
					+ "\n"
					+ "The first tanks were designed according to drawings of rough and barbaric "
					+ "machines used by pirates, but soon enough they were modernized to more improved "
					+ "military vehicles and then were used as the main striking force.\n"
					+ "\n"
					+ "Operated by Artificial Intelligence, such tanks became a strong opponent to "
					+ "Ellari enemies.";
		}

		// Maximal number of units in a squad
		super.mNumberOfUnit = EllariTankDescription.mNumberOfUnit;

		// Basic characteristics
		super.mVelocity = EllariTankDescription.mVelocity;
		// Each static constant hides the inherited field of the same name, so the inherited field
		// is reached through super and the constant through the class name; an unqualified name
		// would read the constant.
		super.mRangeOfCannon = EllariTankDescription.mRangeOfCannon;
		super.mVelocityOfCannon = EllariTankDescription.mVelocityOfCannon;
		super.mWounds = EllariTankDescription.mWounds;
		super.mDamage = EllariTankDescription.mDamage;
		super.mSave = EllariTankDescription.mSave;
		super.mCriticalHit = EllariTankDescription.mCriticalHit;

		// What is improved?
		super.mImprovedVelocity = EllariTankDescription.mImprovedVelocity;
		super.mImprovedRangeOfCannon = EllariTankDescription.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = EllariTankDescription.mImprovedVelocityOfCannon;
		super.mImprovedWounds = EllariTankDescription.mImprovedWounds;
		super.mImprovedDamage = EllariTankDescription.mImprovedDamage;
		super.mImprovedSave = EllariTankDescription.mImprovedSave;
		super.mImprovedCriticalHit = EllariTankDescription.mImprovedCriticalHit;

		super.mCostUnit = EllariTankDescription.mCostUnit;

		// Energy for special spell
		super.mEnergy = EllariTankDescription.mEnergy;
		super.mItIsMelee = EllariTankDescription.mItIsMelee;

		// The unqualified name resolves to this class's constant 273, because the field declared
		// here hides the inherited one.
		super.mSerialNumberOfUnit = mSerialNumberOfUnit;

		// Spell section
		super.mItIsCommandSquad = EllariTankDescription.mItIsCommandSquad;
	}
}
