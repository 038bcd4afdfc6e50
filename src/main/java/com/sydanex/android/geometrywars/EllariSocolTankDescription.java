/*
 * Holds the fixed stats and the display text for one legendary long-range tank unit. The
 * constructor picks Russian or English text from the language setting and copies the stat numbers
 * into the fields inherited from Description.
 */
package com.sydanex.android.geometrywars;

public class EllariSocolTankDescription extends Description {
    /**
     * These static constants repeat the numbers the constructor writes into the inherited fields,
     * so a stat has to be changed in both places for the two copies to agree.
     */
    public static final int mCostUnit = 1200;
    public static final int mCriticalHit = 25;
    public static final int mDamage = 240;
    public static final int mEnergy = 2;
    public static final int mImprovedCriticalHit = 25;
    /**
     * The improved range and damage match the numbers that EllariSocolTankTurret hard-codes for an
     * improved unit: 56 times size for range and 280 for damage.
     */
    public static final int mImprovedDamage = 280;
    public static final int mImprovedRangeOfCannon = 56;
    public static final int mImprovedSave = 40;
    public static final int mImprovedVelocity = 45;
    public static final int mImprovedVelocityOfCannon = 85;
    public static final int mImprovedWounds = 880;
    public static final boolean mItIsCommandSquad = false;
    public static final boolean mItIsMelee = false;
    public static final int mNumberOfUnit = 1;
    public static final int mRangeOfCannon = 48;
    public static final int mSave = 35;
    public static final int mSerialNumberOfUnit = 311;
    public static final int mVelocity = 40;
    public static final int mVelocityOfCannon = 85;
    public static final int mWounds = 720;

    EllariSocolTankDescription() {
        // A language value of 0 selects the Russian text, and any other value selects English.
        if (Constants.mLanguage == 0) {
            // The name ends with a newline in both languages, so code that shows the name gets a
            // line break after it.
            mName = "Коммандер «Сокол»\n";
            mType = "Легендарные";
            mShortInformation = "Легендарный танк для дальнего боя.";
            mFullInformation = "Машина-побратим «Феникса», «Сокол» является таким же чудом высоких технологий эллари.\n" +
                    "\n" +
                    "«Соколы» предназначены для задач, с которыми не может справиться «Феникс», а именно дальний бой, точечное поражение врага и поддержка союзников на полях сражений.\n" +
                    "\n" +
                    "По сложности устройства и управления они ничем не уступают «Фениксам», поэтому доверяются лишь коммандерам, доказавшим, что они достойны управлять такой благородной техникой.\n" +
                    "\n" +
                    "Танк вооружен мощной пушкой с невероятно большой дальностью стрельбы.\n" +
                    "\n" +
                    "Все коммандеры увеличивают шанс критического попадания ближайших союзных юнитов.";
        } else {
            mName = "Commander Falcon\n";
            mType = "Legendary";
            mShortInformation = "A legendary long-range tank.";
            mFullInformation = "The sister tank to Phoenix, Falcon is also a technologically advanced masterpiece of the Ellari race.\n" +
                    "\n" +
                    "Falcons are designed for challenges that Phoenix can’t handle, such as long-range battles, pinpointing enemy attacks, and ally support.\n" +
                    "\n" +
                    "Falcons are like Phoenixes in their set up and operating complexity.\n" +
                    "\n" +
                    "Therefore, they only rely on commanders who have proven themselves worthy to operate such honorable technology.\n" +
                    "\n" +
                    "The tank is equipped with a powerful cannon capable capable of long range attacks.\n" +
                    "\n" +
                    "All commanders increase the chance of a critical hit by nearby allied units.";
        }
        // These assignments fill the superclass instance fields that Description exposes. The
        // static constants above share the same names, so the explicit super qualifier makes it
        // clear which copy is written.
        super.mNumberOfUnit = 1;
        super.mVelocity = 40;
        super.mRangeOfCannon = 48;
        super.mVelocityOfCannon = 85;
        super.mWounds = 720;
        super.mDamage = 240;
        super.mSave = 35;
        super.mCriticalHit = 25;
        super.mImprovedVelocity = 45;
        super.mImprovedRangeOfCannon = 56;
        // The improved cannon velocity equals the base value of 85, so improving the unit leaves
        // shot speed unchanged.
        super.mImprovedVelocityOfCannon = 85;
        super.mImprovedWounds = 880;
        super.mImprovedDamage = 280;
        super.mImprovedSave = 40;
        // The improved critical hit value stays at 25, so improving the unit leaves it unchanged.
        super.mImprovedCriticalHit = 25;
        super.mCostUnit = 1200;
        super.mEnergy = 2;
        super.mItIsMelee = false;
        super.mSerialNumberOfUnit = 311;
        super.mItIsCommandSquad = false;
    }
}
