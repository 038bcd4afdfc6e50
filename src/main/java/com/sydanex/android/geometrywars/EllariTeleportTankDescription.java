/*
 * Builds the stat and text description for the Ellari teleport tank. Class constants hold its base
 * and improved stats, cost, energy and flags. The constructor fills the name, type and two
 * information texts in one language, then copies every constant into the inherited fields of the
 * same names.
 */
package com.sydanex.android.geometrywars;

public class EllariTeleportTankDescription extends Description {
	/**
	 * Improved values differ from base only in wounds (2000 to 2200), damage (240 to 260), save
	 * (35 to 40) and velocity (40 to 45). Range, cannon velocity and critical hit are the same in
	 * both sets.
	 */
	public static final int mCostUnit = 5500;
	public static final int mCriticalHit = 15;
	public static final int mDamage = 240;
	public static final int mEnergy = 10;
	public static final int mImprovedCriticalHit = 15;
	public static final int mImprovedDamage = 260;
	public static final int mImprovedRangeOfCannon = 16;
	public static final int mImprovedSave = 40;
	public static final int mImprovedVelocity = 45;
	public static final int mImprovedVelocityOfCannon = 95;
	public static final int mImprovedWounds = 2200;
	public static final boolean mItIsCommandSquad = false;
	public static final boolean mItIsMelee = false;
	public static final int mNumberOfUnit = 5;
	public static final int mRangeOfCannon = 16;
	public static final int mSave = 35;
	public static final int mSerialNumberOfUnit = 291;
	public static final int mVelocity = 40;
	public static final int mVelocityOfCannon = 95;
	public static final int mWounds = 2000;

	EllariTeleportTankDescription() {
		
	    // Only language 0 selects the Russian texts; any other value falls through to the English
	    // ones.
	    if (Constants.mLanguage == 0)
	    {
	    	// The name keeps a trailing newline in both languages, so callers receive it with that
	    	// line break.
	    	mName = "Танк-телепорт\n";
	
	    	mType = "Легендарные";
	    	
	    	mShortInformation = "Тяжелый танк, поражающий противника смертоносными снарядами. Снабжён технологией, позволяющей телепортироваться в любую точку на поле боя.";
	    	// Paragraphs are joined with blank lines ("\n\n") by string concatenation.
	    	mFullInformation = "С течением времени технологии эллари развились достаточно для того, чтобы " +
	        	"пронзать пространство и преодолевать огромные расстояния.\n\n" +
	    			
	        	"С помощью этой технологии машины могут резко проникать в тыл врага " +
	    	    "и мобильно перемещать по полю боя даже целые отряды.\n\n" +
	    	    "Несмотря на свою полезность, технология не является безопасной.\n\n" +
	    	    "При каждой телепортации танк получает урон, который тем больше, " +
	    	    "чем чаще танк телепортируется.\n\n" +
	    			
	    	    "Телепортацией танка можно управлять вручную, или же танк телепортируется " +
	    	    "самостоятельно, детально оценивая обстановку на поле боя.\n\n" +
	    	    "Танк не возрождается у порталов после смерти.";
	    }
	    else
	    {
	    	mName = "Teleport tank\n";
	    	
	    	mType = "Legendary";
	    	
	    	mShortInformation = "A heavy tank that hits enemies with deadly shells. " +
	    			"It is equipped with a technology allowing it to teleport to any place on the battlefield.";
	    	mFullInformation = "In course of time Ellari have developed their technologies to the point that " +
	    	"they became able to transcend space and cover great distances.\n\n" +
	    	"This technology allows units to infiltrate rapidly behind enemy lines and to " +
	    	"flexibly relocate even entire squads on the battle field.\n\n" +
	    	"Despite its utility, the technology is not safe.\n\n" +
	    	"Every time the tank teleports it suffers damage which gets more severe with each " +
	    	"teleportation.\n\n" +
	    	"Tank teleportation can be operated manually or else the tank can teleport alone " +
	    	"by properly assessing battle situation.\n\n" +
	    	"The tank doesn\u2019t restore when defeated.";
	    }
		// These static constants hide the inherited fields that have the same names, so each
		// assignment needs super. Without it, the target would be the final constant itself, and
		// that would not compile. The copy runs after either language branch.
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
		// The tank is marked as neither a command squad nor melee, since both flags are false.
		super.mItIsCommandSquad = mItIsCommandSquad;
		
	}
}
