/*
 * Holds the fixed statistics and the Russian or English texts for unit type 287. The constructor
 * copies all twenty static values into the inherited Description fields.
 */
package com.sydanex.android.geometrywars;

    public class EllariBigArtilleryCannonDescription extends Description {

        /**
         * This equals the body's mUnitNumber on the player side.
         */
        public static final int mSerialNumberOfUnit = 287;
        public static final boolean mItIsCommandSquad = false;
        public static final boolean mItIsMelee = false;

        // Military characteristics
        public static final int mVelocity = 0;
        /**
         * This is measured in cells; the body sets its range to Size * 60 to match.
         */
        public static final int mRangeOfCannon = 60;
        public static final int mVelocityOfCannon = 100;
        /**
         * The body starts with 9000 wounds, or 11000 when improved, in step with these values.
         */
        public static final int mWounds = 9000;
        public static final int mDamage = 8;
        /**
         * The body's multipliers, 0.25f and 0.20000005f for improved, equal 1 minus 75% and 80%.
         */
        public static final int mSave = 75;
        public static final int mCriticalHit = 15;
        public static final int mEnergy = 2;
        public static final int mNumberOfUnit = 1;
        public static final int mCostUnit = 2500;

        // If the tech is active
        public static final int mImprovedVelocity = 0;
        public static final int mImprovedRangeOfCannon = 60;
        public static final int mImprovedVelocityOfCannon = 100;
        public static final int mImprovedWounds = 11000;
        public static final int mImprovedDamage = 10;
        public static final int mImprovedSave = 80;
        public static final int mImprovedCriticalHit = 15;

        // Unit description
        EllariBigArtilleryCannonDescription() {
            // Language 0 selects the Russian texts; any other value selects English.
            if(Constants.mLanguage == 0) {
                mName = "Установка «Левиафан»\n";
                mType = "Титаны";
                mShortInformation = "Стационарное орудие, поражающее противника мощным непрерывным лазером на больших расстояниях.";
                mFullInformation = "Среди самых недавних разработок эллари есть мощные орудия, служащие для отражения чужих атак и ведения ответного огня.\n\n" +
                        "Одним из таких стал «Левиафан», названный в честь существа, обитавшего в морях родного мира эллари.";
            } else {
                mName = "Leviathan launcher\n";
                mType = "Titan";
                mShortInformation = "A stationary weapon that hits enemies with powerful continuous laser beams at large distances.";
                mFullInformation = "Among the most recent Ellari developments there are powerful weapons designed to repel enemy attacks and to return fire.\n\n" +
                        "The Leviathan launcher became one of them and was named after creatures that inhabited the seas of the Ellari homeworld.";
            }
            // The instance fields of the base class are filled from the static constants, both
            // base and improved, so one Description reference exposes all of them.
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
            super.mItIsCommandSquad = mItIsCommandSquad;
        }
    }
