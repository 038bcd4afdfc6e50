/*
 * Holds the fixed stats and the display texts of a stationary missile cannon.
 * DrakhkeenBigArtilleryCannonBody reads the static constants directly when it builds a unit. The
 * constructor picks the Russian texts when Constants.mLanguage is 0 and the English ones
 * otherwise, then copies each constant into the inherited Description field of the same name on
 * this instance.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigArtilleryCannonDescription extends Description{     
    
    DrakhkeenBigArtilleryCannonDescription(){

        if(Constants.mLanguage == 0) {
            
            mName = "Орудие «Баньши»\n";       
            mType = "Титанические";

            mShortInformation = "Стационарное орудие, ведущее огонь умными ракетами, "
                    + "облетающими препятствия.";

            mFullInformation = "Искусственный интеллект для ракет является одним из лучших "
                    + "творений инженеров Дракхин.\n\n"
                            
                    + "Ракетные двигатели обеспечивают поражение противника по всему полю "
                    + "битвы.\n\n"
                            
                    + "Облетая все препятствия на пути к врагу, ракеты способны поразить его "
                    + "в самое сердце.";
            
        } else {
            
            mName = "Banshee weapon\n";       
            mType = "Titan";

            mShortInformation = "A stationary weapon that firies smart missiles which avoid obstacles.";

            mFullInformation = "Missile Artificial Intelligence is one of the greatest inventions of the"
                    + " Drakhins engineers.\n\n"
                            
                    + "Missile engines allow to defeat enemies all across the battlefield.\n\n"
                            
                    + "The missiles are capable of smiting enemies under the fifth"
                    + " rib by avoiding all the obstacles on their way.";
            
        }

        // The static constants below hide the inherited fields of the same names: the
        // class-qualified name reads the constant, and super. writes the instance field.
        super.mNumberOfUnit = DrakhkeenBigArtilleryCannonDescription.mNumberOfUnit; 
        super.mVelocity = DrakhkeenBigArtilleryCannonDescription.mVelocity; 
        super.mRangeOfCannon = DrakhkeenBigArtilleryCannonDescription.mRangeOfCannon; 
        super.mVelocityOfCannon = DrakhkeenBigArtilleryCannonDescription.mVelocityOfCannon; 
        super.mCriticalHit = DrakhkeenBigArtilleryCannonDescription.mCriticalHit; 
        super.mSave = DrakhkeenBigArtilleryCannonDescription.mSave; 
        super.mWounds = DrakhkeenBigArtilleryCannonDescription.mWounds; 
        super.mDamage = DrakhkeenBigArtilleryCannonDescription.mDamage; 
        
        super.mImprovedVelocity = DrakhkeenBigArtilleryCannonDescription.mImprovedVelocity; 
        super.mImprovedRangeOfCannon = DrakhkeenBigArtilleryCannonDescription.mImprovedRangeOfCannon; 
        super.mImprovedVelocityOfCannon = DrakhkeenBigArtilleryCannonDescription.mImprovedVelocityOfCannon; 
        super.mImprovedCriticalHit = DrakhkeenBigArtilleryCannonDescription.mImprovedCriticalHit; 
        super.mImprovedSave = DrakhkeenBigArtilleryCannonDescription.mImprovedSave; 
        super.mImprovedWounds = DrakhkeenBigArtilleryCannonDescription.mImprovedWounds; 
        super.mImprovedDamage = DrakhkeenBigArtilleryCannonDescription.mImprovedDamage; 
                
        super.mCostUnit = DrakhkeenBigArtilleryCannonDescription.mCostUnit; 
        super.mEnergy = DrakhkeenBigArtilleryCannonDescription.mEnergy; 
        super.mItIsMelee = DrakhkeenBigArtilleryCannonDescription.mItIsMelee; 
        
        super.mSerialNumberOfUnit = DrakhkeenBigArtilleryCannonDescription.mSerialNumberOfUnit;
        super.mItIsCommandSquad = DrakhkeenBigArtilleryCannonDescription.mItIsCommandSquad;
        
    }
    
    /**
     * The body uses this value as mNumberOfUnitsInTheSquad, so a squad holds one cannon.
     */
    public static final int mNumberOfUnit = 1; 
    /**
     * Zero velocity; the body also multiplies velocity by 0, so a change here does not move the
     * unit.
     */
    public static final int mVelocity = 0; 
    /**
     * Range in cells, which the body multiplies by the unit's mSize.
     */
    public static final int mRangeOfCannon = 92; 
    public static final int mVelocityOfCannon = 70; 
    public static final int mCriticalHit = 15; 
    /**
     * A save is the percentage of damage blocked: the body turns 75 into a multiplier of 0.25.
     */
    public static final int mSave = 75; 
    /**
     * Also the value ItIsDying adds to a hit counter, even for improved units.
     */
    public static final int mWounds = 9000; 
    public static final int mDamage = 80; 

    public static final int mImprovedVelocity = 0; 
    public static final int mImprovedRangeOfCannon = 92; 
    public static final int mImprovedVelocityOfCannon = 70; 
    public static final int mImprovedCriticalHit = 15; 
    /**
     * The improved save of 80 gives a multiplier of 0.2.
     */
    public static final int mImprovedSave = 80; 
    /**
     * The body uses this wound count instead of 9000 when the unit is improved.
     */
    public static final int mImprovedWounds = 11000; 
    public static final int mImprovedDamage = 100; 
    
    public static final int mCostUnit = 3000; 
    public static final int mEnergy = 2; 
    public static final boolean mItIsMelee = false; 
            
    /**
     * Base index into Constants.mUnitIsImproved: the body reads 341 for the player and 341 + 128 =
     * 469 for the AI.
     */
    public static final int mSerialNumberOfUnit = 341;
    public static final boolean mItIsCommandSquad = false;

}
