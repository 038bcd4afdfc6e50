/*
 * Holds the fixed statistics of one unit type as compile-time constants. On construction it fills
 * an inherited Description instance with a localized name, category and text, plus a copy of each
 * constant. Base and improved values sit side by side so callers can choose either set. The turret
 * class reads the range, damage and critical-hit constants directly rather than through an
 * instance.
 */
package com.sydanex.android.geometrywars;

public class EllariTankWithRocetLauncherDescription extends Description {
	/**
	 * Each constant shares its name with an inherited instance field, so these statics hide those
	 * fields and the constructor must copy each one across explicitly.
	 */
	public static final int mNumberOfUnit = 5;
	
	public static final int mVelocity = 40;
	public static final int mRangeOfCannon = 12;
	public static final int mVelocityOfCannon = 80;
	public static final int mWounds = 720;
	public static final int mDamage = 50;
	public static final int mSave = 35;
	public static final int mCriticalHit = 15;
	
	public static final int mImprovedVelocity = 45;
	/**
	 * Improvement leaves cannon range and cannon velocity unchanged, since both alias the base
	 * values.
	 */
	public static final int mImprovedRangeOfCannon = mRangeOfCannon;
	public static final int mImprovedVelocityOfCannon = mVelocityOfCannon;
	public static final int mImprovedWounds = 880;
	public static final int mImprovedDamage = 60;
	public static final int mImprovedSave = 40;
	/**
	 * The improved critical-hit value equals the base one, so the turret's improved formula 15 -
	 * 15 + 6 still yields 6.
	 */
	public static final int mImprovedCriticalHit = 15;
	
	public static final int mCostUnit = 900;
	public static final int mEnergy = 10;
	
	public static final boolean mItIsMelee = false;
	
	public static final int mSerialNumberOfUnit = 282;
	
	public static final boolean mItIsCommandSquad = false;
	
	EllariTankWithRocetLauncherDescription (){
		// A language code of 0 selects the Russian text, and any other value falls through to
		// English.
		if (Constants.mLanguage==0) {//Russian
			mName = "Танк «Дракон»\n";
			mType = "Штурмовые";
			mShortInformation = "Тяжёлый танк, вооружённый спаренной ионной пушкой, способной бить сквозь препятствия и ряды противников.";
			mFullInformation = "Танк «Дракон» - экспериментальная машина войны, управляемая искусственным интеллектом.\n\n"
					+ "Танк был разработан для уничтожения больших скоплений противника благодаря его ионной пушке, "
					+ "способной бить сквозь ряды врага и наносить урон по всей прямой действия поражающих ионов.\n\n"
					+ "Орудие имеет небольшую дальность стрельбы, поэтому танк нуждается в защите, чтобы действовать в непосредственной близости врага.";
		}
		else {//English
			mName = "Dragon tank\n";
			mType = "Assault";
			mShortInformation = "A heavy tank equipped with a dual particle cannon capable of firing through obstacles and enemy lines.";
			mFullInformation = "Dragon tank is an experimental war machine operated by Artificial Intelligence.\n\n"
					+ "The tank was designed to eliminate massive enemy troop concentrations with its particle cannon, "
					+ "which fires through enemy lines and causes damage all along the destructive particles line.\n\n"
					+ "The cannon cannot fire at long-range distances, therefore it requires protection to operate in immediate proximity.";
		}
		// The super qualifier is required here: a bare name would resolve to this class's final
		// static and fail to compile, while super targets the inherited field being filled.
		super.mNumberOfUnit = EllariTankWithRocetLauncherDescription.mNumberOfUnit;

		super.mVelocity = EllariTankWithRocetLauncherDescription.mVelocity;
		super.mRangeOfCannon = EllariTankWithRocetLauncherDescription.mRangeOfCannon;
		super.mVelocityOfCannon = EllariTankWithRocetLauncherDescription.mVelocityOfCannon;
		super.mWounds = EllariTankWithRocetLauncherDescription.mWounds;
		super.mDamage = EllariTankWithRocetLauncherDescription.mDamage;
		super.mSave = EllariTankWithRocetLauncherDescription.mSave;
		super.mCriticalHit = EllariTankWithRocetLauncherDescription.mCriticalHit;

		super.mImprovedVelocity = EllariTankWithRocetLauncherDescription.mImprovedVelocity;
		super.mImprovedRangeOfCannon = EllariTankWithRocetLauncherDescription.mImprovedRangeOfCannon;
		super.mImprovedVelocityOfCannon = EllariTankWithRocetLauncherDescription.mImprovedVelocityOfCannon;
		super.mImprovedWounds = EllariTankWithRocetLauncherDescription.mImprovedWounds;
		super.mImprovedDamage = EllariTankWithRocetLauncherDescription.mImprovedDamage;
		super.mImprovedSave = EllariTankWithRocetLauncherDescription.mImprovedSave;
		super.mImprovedCriticalHit = EllariTankWithRocetLauncherDescription.mImprovedCriticalHit;

		super.mCostUnit = EllariTankWithRocetLauncherDescription.mCostUnit;
		super.mEnergy = EllariTankWithRocetLauncherDescription.mEnergy;

		super.mItIsMelee = EllariTankWithRocetLauncherDescription.mItIsMelee;

		super.mSerialNumberOfUnit = EllariTankWithRocetLauncherDescription.mSerialNumberOfUnit;

		super.mItIsCommandSquad = EllariTankWithRocetLauncherDescription.mItIsCommandSquad;
	}
}
