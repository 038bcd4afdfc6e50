/*
 * Defines the fixed stats of one drone unit type as constants. The constructor copies those stats
 * into the inherited Description fields and sets name, type and description texts chosen by
 * language.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenDroneDescription extends Description{
    /**
     * These static constants hide same-named Description fields, which is why the constructor
     * writes through super; they can also be read without an instance.
     */
    public static final int mNumberOfUnit=5;
    public static final int mSerialNumberOfUnit=322;
    public static final boolean mItIsMelee=false;
    public static final boolean mItIsCommandSquad=false;
    public static final int mVelocity=60;
    public static final int mRangeOfCannon=16;
    public static final int mWounds=240;
    public static final int mVelocityOfCannon=80;
    public static final int mDamage=16;
    public static final int mEnergy=5;
    public static final int mCostUnit=250;
    public static final int mSave=20;
    public static final int mCriticalHit=15;
    /**
     * The improved set raises velocity from 60 to 65, wounds from 240 to 280, damage from 16 to 20
     * and save from 20 to 25; range, cannon velocity and critical hit stay the same.
     */
    public static final int mImprovedVelocity=65;
    public static final int mImprovedRangeOfCannon=16;
    public static final int mImprovedWounds=280;
    public static final int mImprovedVelocityOfCannon=80;
    public static final int mImprovedDamage=20;
    public static final int mImprovedSave=25;
    public static final int mImprovedCriticalHit=15;

    DrakhkeenDroneDescription (){
        // Language 0 selects the Russian texts and any other value the English ones, so both
        // branches must set the same four fields.
        if (Constants.mLanguage==0) {
            mName="Дрон «Паук»\n";
            mType="Основные";
            mShortInformation="Стандартный дрон с небольшими лазерными пушками. " +
                    "Телепортируется на место убитого вражеского юнита. Взрывается при смерти.";
            mFullInformation="Драхины некогда были единым с эллари народом, " +
                    "поэтому их технологии во многом базируются на разработках бывших собратьев.\n" +
                    "\n" +
                    "«Паук» представляет собой пример использования старых технологий, " +
                    "но с новыми модификациями.\n" +
                    "\n" +
                    "Чтобы как можно быстрее сблизиться с противником, " +
                    "дрон телепортируется на место убитого врага.\n" +
                    "\n" +
                    "Дрон подрывает себя после смерти, поражая всех врагов вокруг себя.";

        }  else {
            mName="Spider drone\n";
            mType="Regular";
            mShortInformation="A regular drone equipped with small-scale laser cannons. " +
                    "Teleports to a place of a defeated enemy unit. " +
                    "Explodes when defeated.";
            mFullInformation="Drakhins were once one people with Ellari. As a result, their " +
                    "technologies are largely based on the developments of their former allies.\n" +
                    "\n" +
                    "Spider drone is an example of how to use old technologies but with " +
                    "new modifications.\n" +
                    "\n" +
                    "In order to get to close quarters with enemies as fast as possible the drone " +
                    "teleports to a place of a defeated enemy unit.\n" +
                    "\n" +
                    "When defeated, the drone blows up itself killing all the enemies around it.";

        }

        // Each assignment copies a static constant into the inherited instance field; a plain name
        // here would resolve to the static, not the field.
        super.mNumberOfUnit=mNumberOfUnit;
        super.mVelocity=mVelocity;
        super.mRangeOfCannon=mRangeOfCannon;
        super.mVelocityOfCannon=mVelocityOfCannon;
        super.mWounds=mWounds;
        super.mDamage=mDamage;
        super.mSave=mSave;
        super.mCriticalHit=mCriticalHit;
        super.mImprovedVelocity=mImprovedVelocity;
        super.mImprovedRangeOfCannon=mImprovedRangeOfCannon;
        super.mImprovedVelocityOfCannon=mImprovedVelocityOfCannon;
        super.mImprovedWounds=mImprovedWounds;
        super.mImprovedDamage=mImprovedDamage;
        super.mImprovedSave=mImprovedSave;
        super.mImprovedCriticalHit=mImprovedCriticalHit;
        super.mCostUnit=mCostUnit;
        super.mEnergy=mEnergy;
        super.mItIsMelee=mItIsMelee;
        super.mSerialNumberOfUnit=mSerialNumberOfUnit;
        super.mItIsCommandSquad=mItIsCommandSquad;
    }
}
