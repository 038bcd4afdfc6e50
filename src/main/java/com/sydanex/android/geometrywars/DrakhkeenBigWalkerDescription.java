/*
 * Describes one walker unit type for the unit catalogue. The static constants hold its base stats,
 * its improved stats, its cost and its flags. The constructor fills the instance fields inherited
 * from Description with localized name, type and description texts, then copies every constant
 * into the matching inherited field. Other code can therefore read the values either statically
 * from this class or through a Description reference.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigWalkerDescription extends Description
{
    /**
     * Each unit of this type is one model.
     */
    public static final int    mNumberOfUnit                = 1;

    /**
     * Base combat stats, read when the unit is not improved.
     */
    public static final int    mVelocity                    = 13;
    public static final int    mRangeOfCannon               = 80;
    public static final int    mVelocityOfCannon            = 80;
    public static final int    mWounds                      = 9000;
    public static final int    mDamage                      = 250;
    public static final int    mSave                        = 75;
    public static final int    mCriticalHit                 = 15;

    /**
     * Improved stats. Only wounds (9000 to 11000), damage (250 to 280) and save (75 to 80) differ
     * from the base values; velocity, cannon range, cannon velocity and critical hit stay the
     * same.
     */
    public static final int    mImprovedVelocity            = 13;
    public static final int    mImprovedRangeOfCannon       = 80;
    public static final int    mImprovedVelocityOfCannon    = 80;
    public static final int    mImprovedWounds              = 11000;
    public static final int    mImprovedDamage              = 280;
    public static final int    mImprovedSave                = 80;
    public static final int    mImprovedCriticalHit         = 15;

    /**
     * Cost, energy and flags. The serial number 332 identifies this unit type and is passed on to
     * the inherited field like the other values.
     */
    public static final int    mCostUnit                    = 4500;
    public static final int    mEnergy                      = 8;
    public static final boolean mItIsMelee                  = false;
    public static final int    mSerialNumberOfUnit        = 332;
    public static final boolean mItIsCommandSquad           = false;


    DrakhkeenBigWalkerDescription()
    {
        // Language 0 selects the Russian texts; any other value falls through to the English
        // texts.
        if ( Constants.mLanguage == 0 )
        {
            // The name carries a trailing newline, which callers get as part of the string.
            mName = new String( "Шагоход «Василиск»" + "\n" );
            mType = new String( "Титанические" );
            mShortInformation = new String( "Титанический шагоход с двумя лазерными пушками, большой импульсной пушкой и двумя автоматическими ракетными комплексами. Движется только вперед." );
            // The full description is one string whose paragraphs are separated by blank lines.
            mFullInformation = new String( "Эти титанические шагающие машины только одним своим внешним видом способны внушать неподдельный ужас." + "\n\n"
            		+ "Шагоход «Василиск» укреплен мощной броней, а установленные на корпус две лазерные пушки выжигают все на пути этого гиганта." + "\n\n"
            		+ "Импульсная пушка способна бить на большие расстояния, а расположенные по бокам автоматические ракетные комплексы созданы для уничтожения больших скоплений более мелких врагов." + "\n\n"
            		+ "Этот шагоход собирается по частям перед боем и разбирается после него." + "\n\n"
            		+ "Ввиду своих невообразимых размеров он способен двигаться только вперед, поэтому грамотное расположение «Василиска» перед боем влияет на его боеспособность." );
        }
        else
        {
            mName = new String( "Basilisk walker" + "\n" );
            mType = new String( "Titan" );
            mShortInformation = new String( "A titanic walker equipped with two laser cannons, a large pulsed cannon and two automatic missile complexes. Moves only forward." );
            mFullInformation = new String( "These titanic walking machines can terrify only with their looks." + "\n\n"
            		+ "The Basilisk walker is heavily-armored, and two laser cannons installed on its hull burn down everything as this giant advances." + "\n\n"
            		+ "The pulsed cannon is capable of firing at long-range distances, while the automatic missile launchers located on the sides are meant for elimination of massive troop concentrations of smaller enemies." + "\n\n"
            		+ "The walker is assembled before a battle and is disassembled afterwards." + "\n\n"
            		+ "Due to its head-spinning size it can only move forward. Therefore Basilisk’s battle efficiency depends on its proper disposition before a battle." );
        }

        // The super prefix is required here: the static finals of this class hide the inherited
        // fields of the same name, so an unqualified assignment would target the final constant
        // itself and would not compile.
        super.mNumberOfUnit = mNumberOfUnit;

        super.mVelocity     = mVelocity;
        super.mRangeOfCannon = mRangeOfCannon;
        super.mVelocityOfCannon = mVelocityOfCannon;
        super.mWounds       = mWounds;
        super.mDamage       = mDamage;
        super.mSave         = mSave;
        super.mCriticalHit  = mCriticalHit;

        // The improved values are copied as well, so a Description reference carries both stat
        // sets.
        super.mImprovedVelocity = mImprovedVelocity;
        super.mImprovedRangeOfCannon = mImprovedRangeOfCannon;
        super.mImprovedVelocityOfCannon = mImprovedVelocityOfCannon;
        super.mImprovedWounds = mImprovedWounds;
        super.mImprovedDamage = mImprovedDamage;
        super.mImprovedSave = mImprovedSave;
        super.mImprovedCriticalHit = mImprovedCriticalHit;

        super.mCostUnit     = mCostUnit;
        super.mEnergy       = mEnergy;
        super.mItIsMelee    = mItIsMelee;
        super.mSerialNumberOfUnit = mSerialNumberOfUnit;
        super.mItIsCommandSquad = mItIsCommandSquad;
    }
}
