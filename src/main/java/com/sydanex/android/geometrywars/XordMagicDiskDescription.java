/*
 * Holds the fixed stats and the localized text for one legendary unit. The static constants expose
 * the numbers without an instance. The constructor picks Russian or English strings by
 * Constants.mLanguage and then writes the same numbers into the inherited Description fields. Base
 * and improved values sit side by side: wounds 3500 become 4000, save 70 becomes 75, velocity 30
 * becomes 35, and damage stays 3000 either way.
 */
package com.sydanex.android.geometrywars;

public class XordMagicDiskDescription extends Description{
    public static final int mCostUnit = 6500;
    public static final int mCriticalHit = 0;
    public static final int mDamage = 3000;
    public static final int mEnergy = 15;
    public static final int mImprovedCriticalHit = 0;
    public static final int mImprovedDamage = 3000;
    public static final int mImprovedRangeOfCannon = 0;
    public static final int mImprovedSave = 75;
    public static final int mImprovedVelocity = 35;
    public static final int mImprovedVelocityOfCannon = 0;
    public static final int mImprovedWounds = 4000;
    public static final boolean mItIsCommandSquad = false;
    public static final boolean mItIsMelee = false;
    public static final int mNumberOfUnit = 5;
    public static final int mRangeOfCannon = 0;
    public static final int mSave = 70;
    public static final int mSerialNumberOfUnit = 372;
    public static final int mVelocity = 30;
    public static final int mVelocityOfCannon = 0;
    public static final int mWounds = 3500;

    XordMagicDiskDescription() { 
    	// Language 0 selects the Russian strings; every other value falls through to the English
    	// ones.
    	if (Constants.mLanguage == 0) {
    	    mName = "Магический диск\n";
    	    mType = "Легендарные";
    	    mShortInformation = "Каменный диск, периодически поражающий случайного противника вне зависимости от расстояния и видимости.";
    	    mFullInformation = "Как и голем, это оружие войны представляет собой камень, скрепленный магией рун.\n\n"
    	    		+ "Набрав силу, магический диск накладывает проклятие на случайного противника, которое парализует его и наносит урон все время действия проклятия.";
    	} else {
    	    mName = "Magic disk\n";
    	    mType = "Legendary";
    	    mShortInformation = "A stone disk that occasionally attacks a random enemy unit, regardless of distance and visibility.";
    	    mFullInformation = "Just as golem, this war weapon is a stone consolidated by the magic of runes.\n\n"
    	    		+ "Having gathered the energy, the magic disk casts a spell on an enemy that paralyses it and causes damage throughout the duration of the spell.";
    	}
    	// These are literals, not references to the static constants above, so a stat change has
    	// to be made in both places for callers of either to see the same value.
    	super.mNumberOfUnit = 5;
        super.mVelocity = 30;
        super.mRangeOfCannon = 0;
        super.mVelocityOfCannon = 0;
        super.mWounds = 3500;
        super.mDamage = 3000;
        super.mSave = 70;
        super.mCriticalHit = 0;
        super.mImprovedVelocity = 35;
        super.mImprovedRangeOfCannon = 0;
        super.mImprovedVelocityOfCannon = 0;
        super.mImprovedWounds = 4000;
        super.mImprovedDamage = 3000;
        super.mImprovedSave = 75;
        super.mImprovedCriticalHit = 0;
        // Cost 6500 and energy 15 only exist in this literal form and in the matching constants.
        super.mCostUnit = 6500; 
        super.mEnergy = 15;
        super.mItIsMelee = false;
        super.mSerialNumberOfUnit = 372;
        super.mItIsCommandSquad = false;
    }
}
