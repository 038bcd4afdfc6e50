/*
 * Builds the AI's starting army. The constructor fills static unit-ID tables for three factions
 * and four tiers, each paired with a private population-cost table, and reserves three legendary
 * slots per faction for drone units chosen from Constants.mPlayersDrone. Create() resets the
 * simple-cell order, then for each map value it handles it fills ordered cell lists for every tier
 * and calls CreateUnits once with per-tier attack flags. CreateUnits spends
 * Constants.mEnemyPopular tier by tier through mCreateSquadsDemoAI.CreateUnit, from titanic down
 * to simple. The free-cell flags, the four place cursors and the unit cap stay in the instance, so
 * every tier shares the fallback path through mSimplePlaces. Extra units are placed only when
 * entry is through the three-argument Create.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**Класс создания армии для ИИ*/

public class CreateAIArmy {
    /**
     * Drives every random choice in the class: which unit of a tier is built, which drone is taken
     * first, and the swaps that shuffle the simple-cell order.
     */
    private Random mRandom = new Random();

    /**
     * Upper bound on the units this instance creates. Filler units, extra units and tier units all
     * decrement it, and every creation loop stops once it reaches zero. Nothing here resets it, so
     * a second Create() on the same instance starts from whatever count is left.
     */
    private int mNumberOfUnitsGlobal = 60;
    /**
     * Write offset used only while the constructor appends drone entries to a legendary table. It
     * is reset to 0 after each faction, so the next faction's drones start right after that
     * faction's fixed units.
     */
    private int mPlayersDroneCounter = 0;
    /**
     * One-based offset from the end of mTitanicPlaces, used only for Drakhkeen unit 341 on maps 2
     * and 3. The value 1 selects the last titanic cell, 2 the one before it, and so on.
     */
    private int mTitanicPlacesInd341 = 1;

    /**
     * Set only by the three-argument Create, and passed unchanged to CreateUnit for every extra
     * unit whatever the tier flags are.
     */
    private boolean mAdditionalAttackIndex = true;/**Индекс для параметра ATTACK дополнительно создаваемых*/
    /**
     * Becomes true only through the three-argument Create. Until then CreateUnits skips the
     * extra-unit step, which is the only place mAdditionalUnitsCreateNumbers is read.
     */
    private boolean mItIsAdditionalUnitsCreate = false;
    /**
     * Stays true until the first legendary pick. That pick is drawn from the three drone entries
     * at the end of the faction's legendary table, and every later pick excludes them.
     */
    private boolean mAIPlayersDroneNotGet = true;
    /**
     * Indexed by cell number, so every value stored in the place arrays must be below 122. A
     * placement sets its cell to false, and nothing here sets a cell back to true after the
     * constructor.
     */
    private boolean[] mPlaceIsFree = new boolean[122];/**Массив мест для проверки - занято или свободно*/

    /**
     * Unit IDs passed to CreateUnit, grouped by faction and tier. Each index lines up with the
     * same index of the matching private ...Popular array, which holds that unit's population
     * cost. The arrays are static, so constructing another instance overwrites them for every
     * reader.
     */
    public static int[] mEllariSimpleUnits = new int[10];
    public static int[] mEllariEpicUnits = new int[8];
    public static int[] mEllariLegendaryUnits = new int[7];
    public static int[] mEllariTitanicUnits = new int[2];
    /**
     * Population cost per unit, parallel to the static ID arrays. A unit is built only when
     * Constants.mEnemyPopular is at least this value, and the value is then subtracted from it.
     */
    private int[] mEllariSimpleUnitsPopular = new int[10];
    private int[] mEllariEpicUnitsPopular = new int[8];
    private int[] mEllariLegendaryUnitsPopular = new int[7];
    private int[] mEllariTitanicUnitsPopular = new int[2];

    /**
     * Drakhkeen tables use the same ID/cost pairing. The last three of the six legendary slots are
     * filled with drone units.
     */
    public static int[] mDrakhkeenSimpleUnits = new int[3];
    public static int[] mDrakhkeenEpicUnits = new int[3];
    public static int[] mDrakhkeenLegendaryUnits = new int[6];
    public static int[] mDrakhkeenTitanicUnits = new int[3];
    private int[] mDrakhkeenSimpleUnitsPopular = new int[3];
    private int[] mDrakhkeenEpicUnitsPopular = new int[3];
    private int[] mDrakhkeenLegendaryUnitsPopular = new int[6];
    private int[] mDrakhkeenTitanicUnitsPopular = new int[3];

    /**
     * Xord tables have a single simple unit, and the last three of the five legendary slots hold
     * drone units.
     */
    public static int[] mXordSimpleUnits = new int[1];
    public static int[] mXordEpicUnits = new int[3];
    public static int[] mXordLegendaryUnits = new int[5];
    public static int[] mXordTitanicUnits = new int[2];
    private int[] mXordSimpleUnitsPopular = new int[1];
    private int[] mXordEpicUnitsPopular = new int[3];
    private int[] mXordLegendaryUnitsPopular = new int[5];
    private int[] mXordTitanicUnitsPopular = new int[2];
    //место для расстановки юнитов, предназначенное для создания титанов. Заполняется под конкретную карту
    public static int[] mTitanicPlaces = new int[6];
    /**
     * Next unused index into mTitanicPlaces. It advances after each titanic unit, whether that
     * unit got its own cell or a fallback cell. Drakhkeen 341 on maps 2 and 3 uses
     * mTitanicPlacesInd341 instead.
     */
    private int mTitanicPlacesInd = 0;
    //место для расстановки юнитов, предназначенное для создания легендарных юнитов
    public static int[] mLegendaryPlaces = new int[16];
    /**
     * Next unused index into mLegendaryPlaces. It advances once per legendary unit, whether the
     * unit took its listed cell or a fallback cell.
     */
    private int mLegendaryPlacesInd = 0;
    //место для расстановки юнитов, предназначенное для создания эпических юнитов
    public static int[] mEpicPlaces = new int[24];
    /**
     * Next unused index into mEpicPlaces. It advances the same way as the legendary cursor.
     */
    private int mEpicPlacesInd = 0;
    //место для расстановки юнитов, предназначенное для создания простых и всех остальных юнитов
    public static int[] mSimplePlaces = new int[122];
    /**
     * Cursor into mSimplePlaces shared by all tiers. Extra units and simple units take the cell it
     * points to. Any tier whose preferred cell is already taken searches forward from here, so
     * fallback placements of higher tiers use up simple cells.
     */
    private int mSimplePlacesInd = 0;
    //массив с номерами дополнительно создаваемых юнитов
    private int[] mAdditionalUnitsCreateNumbers;
    /**
     * Combined population of the extra units. It is subtracted from Constants.mEnemyPopular in one
     * step after they are placed, by the amount the caller passed, however many of them fit under
     * the unit cap.
     */
    private int mAdditionalUnitsSummaryPopular;

    private CreateSquadsDemoAI mCreateSquadsDemoAI;//объект для создания юнитов

    /**
     * Stores the creator and fills every tier table. It must run before Create, because
     * CreateUnits reads these tables and the free-cell flags set here. The drone entries depend on
     * Constants.mPlayersDrone and Constants.mIsIsFirstGame at construction time.
     */
    CreateAIArmy(CreateSquadsDemoAI aCreateSquadsDemoAI){
        this.mCreateSquadsDemoAI = aCreateSquadsDemoAI;
        for (int mFreeArmyPlacesInd = 0; mFreeArmyPlacesInd < mPlaceIsFree.length; mFreeArmyPlacesInd++){//изначально все места свободны
            mPlaceIsFree[mFreeArmyPlacesInd] = true;
            }
        //задаем количество и стоимость солдат у эллари
        //Простые
        mEllariSimpleUnits[0] = 272;
        // Ellari simple units cost 5 or 10 each. With ten entries, the random pick in CreateUnits
        // chooses among all ten with equal chance.
        this.mEllariSimpleUnitsPopular[0] = 5;
        mEllariSimpleUnits[1] = 296;
        this.mEllariSimpleUnitsPopular[1] = 5;
        mEllariSimpleUnits[2] = 297;
        this.mEllariSimpleUnitsPopular[2] = 5;
        mEllariSimpleUnits[3] = 273;
        this.mEllariSimpleUnitsPopular[3] = 10;
        mEllariSimpleUnits[4] = 289;
        this.mEllariSimpleUnitsPopular[4] = 5;
        mEllariSimpleUnits[5] = 285;
        this.mEllariSimpleUnitsPopular[5] = 10;
        mEllariSimpleUnits[6] = 310;
        this.mEllariSimpleUnitsPopular[6] = 5;
        mEllariSimpleUnits[7] = 313;
        this.mEllariSimpleUnitsPopular[7] = 10;
        mEllariSimpleUnits[8] = 306;
        this.mEllariSimpleUnitsPopular[8] = 10;
        mEllariSimpleUnits[9] = 282;
        this.mEllariSimpleUnitsPopular[9] = 10;
        //Эпические
        mEllariEpicUnits[0] = 298;
        this.mEllariEpicUnitsPopular[0] = 5;
        mEllariEpicUnits[1] = 279;
        this.mEllariEpicUnitsPopular[1] = 5;
        mEllariEpicUnits[2] = 290;
        this.mEllariEpicUnitsPopular[2] = 5;
        mEllariEpicUnits[3] = 275;
        this.mEllariEpicUnitsPopular[3] = 10;
        mEllariEpicUnits[4] = 291;
        this.mEllariEpicUnitsPopular[4] = 10;
        mEllariEpicUnits[5] = 299;
        this.mEllariEpicUnitsPopular[5] = 6;
        mEllariEpicUnits[6] = 315;
        this.mEllariEpicUnitsPopular[6] = 5;
        mEllariEpicUnits[7] = 311;
        this.mEllariEpicUnitsPopular[7] = 2;
        //Легендарные
        mEllariLegendaryUnits[0] = 295;
        // Indices 0..3 hold the fixed Ellari legendary units and indices 4..6 receive drone units
        // below. CreateUnits depends on this split, because it treats the last three entries of
        // the table as drones.
        this.mEllariLegendaryUnitsPopular[0] = 5;
        mEllariLegendaryUnits[1] = 280;
        this.mEllariLegendaryUnitsPopular[1] = 10;
        mEllariLegendaryUnits[2] = 284;
        this.mEllariLegendaryUnitsPopular[2] = 5;
        mEllariLegendaryUnits[3] = 308;
        this.mEllariLegendaryUnitsPopular[3] = 1;
        //юниты игрока с привилегией инопланетного дрона
        if(Constants.mIsIsFirstGame){
            // There is one check for each drone value 0..3, and each check skips the player's own
            // value. With mPlayersDrone = 2, the branches for 0, 1 and 3 run and fill indices 4, 5
            // and 6 in that order. In a first game every drone slot gets unit 352, each costing 2.
            if(Constants.mPlayersDrone != 0){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 352;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 1){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 352;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 2){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 352;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 3){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 352;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
        } else {
            // Outside a first game, each drone value has its own ID. For example, mPlayersDrone =
            // 1 puts 320, 352 and 354 at indices 4, 5 and 6.
            if(Constants.mPlayersDrone != 0){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 320;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 1){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 350;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 2){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 352;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 3){
                mEllariLegendaryUnits[mPlayersDroneCounter+4] = 354;
                this.mEllariLegendaryUnitsPopular[mPlayersDroneCounter+4] = 2;
                mPlayersDroneCounter ++;
            }
        }
        // Reset so the Drakhkeen drone block writes its first drone at offset 0 again.
        mPlayersDroneCounter = 0;
        //Титанические
        mEllariTitanicUnits[0] = 287;
        this.mEllariTitanicUnitsPopular[0] = 2;
        mEllariTitanicUnits[1] = 293;
        this.mEllariTitanicUnitsPopular[1] = 2;

        //Драхкины
        //Простые
        mDrakhkeenSimpleUnits[0] = 322;
        this.mDrakhkeenSimpleUnitsPopular[0] = 5;
        mDrakhkeenSimpleUnits[1] = 328;
        this.mDrakhkeenSimpleUnitsPopular[1] = 5;
        mDrakhkeenSimpleUnits[2] = 343;
        this.mDrakhkeenSimpleUnitsPopular[2] = 5;
        //Эпические
        mDrakhkeenEpicUnits[0] = 329;
        this.mDrakhkeenEpicUnitsPopular[0] = 5;
        mDrakhkeenEpicUnits[1] = 330;
        this.mDrakhkeenEpicUnitsPopular[1] = 10;
        mDrakhkeenEpicUnits[2] = 344;
        this.mDrakhkeenEpicUnitsPopular[2] = 10;
        //Легендарные
        mDrakhkeenLegendaryUnits[0] = 323;
        // Drakhkeen legendary costs are 30, 10 and 2 for indices 0..2. A random pick of the
        // cost-30 unit ends the legendary loop early when little population is left.
        this.mDrakhkeenLegendaryUnitsPopular[0] = 30;
        mDrakhkeenLegendaryUnits[1] = 346;
        this.mDrakhkeenLegendaryUnitsPopular[1] = 10;
        mDrakhkeenLegendaryUnits[2] = 326;
        this.mDrakhkeenLegendaryUnitsPopular[2] = 2;
        //юниты игрока с привилегией инопланетного дрона
        if(Constants.mPlayersDrone != 0){
            // Drakhkeen has no first-game branch, so the drone IDs always follow 0→320, 1→350,
            // 2→352, 3→354. They are written from index 3, because indices 0..2 hold the fixed
            // units.
            mDrakhkeenLegendaryUnits[mPlayersDroneCounter+3] = 320;
            this.mDrakhkeenLegendaryUnitsPopular[mPlayersDroneCounter+3] = 2;
            mPlayersDroneCounter ++;
        }
        if(Constants.mPlayersDrone != 1){
            mDrakhkeenLegendaryUnits[mPlayersDroneCounter+3] = 350;
            this.mDrakhkeenLegendaryUnitsPopular[mPlayersDroneCounter+3] = 2;
            mPlayersDroneCounter ++;
        }
        if(Constants.mPlayersDrone != 2){
            mDrakhkeenLegendaryUnits[mPlayersDroneCounter+3] = 352;
            this.mDrakhkeenLegendaryUnitsPopular[mPlayersDroneCounter+3] = 2;
            mPlayersDroneCounter ++;
        }
        if(Constants.mPlayersDrone != 3){
            mDrakhkeenLegendaryUnits[mPlayersDroneCounter+3] = 354;
            this.mDrakhkeenLegendaryUnitsPopular[mPlayersDroneCounter+3] = 2;
            mPlayersDroneCounter ++;
        }
        // Reset before the Xord drone block, which writes its drones from index 2.
        mPlayersDroneCounter = 0;
        //Титанические
        mDrakhkeenTitanicUnits[0] = 341;
        this.mDrakhkeenTitanicUnitsPopular[0] = 2;
        mDrakhkeenTitanicUnits[1] = 332;
        this.mDrakhkeenTitanicUnitsPopular[1] = 8;
        mDrakhkeenTitanicUnits[2] = 337;
        this.mDrakhkeenTitanicUnitsPopular[2] = 8;

        //Xord
        //Простые
        mXordSimpleUnits[0] = 348;
        this.mXordSimpleUnitsPopular[0] = 10;
        //Эпические
        mXordEpicUnits[0] = 359;
        // Xord epic costs are 15, 15 and 30, each higher than any Ellari or Drakhkeen epic entry.
        this.mXordEpicUnitsPopular[0] = 15;
        mXordEpicUnits[1] = 370;
        this.mXordEpicUnitsPopular[1] = 15;
        mXordEpicUnits[2] = 356;
        this.mXordEpicUnitsPopular[2] = 30;
        //Легендарные
        mXordLegendaryUnits[0] = 372;
        this.mXordLegendaryUnitsPopular[0] = 15;
        mXordLegendaryUnits[1] = 375;
        this.mXordLegendaryUnitsPopular[1] = 30;

        //юниты игрока с привилегией инопланетного дрона
        if(Constants.mIsIsFirstGame){
            // Drone selection works as for Ellari but writes to indices 2..4, because Xord has
            // only two fixed legendary units.
            if(Constants.mPlayersDrone != 0){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 352;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 1){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 352;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 2){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 352;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 3){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 352;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
        } else {
            if(Constants.mPlayersDrone != 0){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 320;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 1){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 350;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 2){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 352;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
            if(Constants.mPlayersDrone != 3){
                mXordLegendaryUnits[mPlayersDroneCounter+2] = 354;
                this.mXordLegendaryUnitsPopular[mPlayersDroneCounter+2] = 2;
                mPlayersDroneCounter ++;
            }
        }
        mPlayersDroneCounter = 0;
        //Титанические
        mXordTitanicUnits[0] = 361;
        // Both Xord titans cost 8, so a titan pick needs at least 8 population left.
        this.mXordTitanicUnitsPopular[0] = 8;
        mXordTitanicUnits[1] = 366;
        this.mXordTitanicUnitsPopular[1] = 8;
    }

    /**
     * Entry point used when extra units must be placed before the regular army. It stores their
     * IDs, their combined population and their attack flag, raises mItIsAdditionalUnitsCreate, and
     * then runs the normal Create. Nothing here clears the flag, so a later plain Create() on the
     * same instance places the stored list again.
     */
    public void Create(int[] aAdditionalUnitsCreateNumbers, int aAdditionalUnitsSummaryPopular, boolean aAttack){
        mAdditionalUnitsCreateNumbers = aAdditionalUnitsCreateNumbers;
        mAdditionalUnitsSummaryPopular = aAdditionalUnitsSummaryPopular;
        mAdditionalAttackIndex = aAttack;
        mItIsAdditionalUnitsCreate = true;
        Create();
    }

    /**
     * Resets the simple-cell order, picks the cell lists for Constants.mMap and calls CreateUnits
     * once. A map value with no branch here creates nothing. Maps 1, 2, 3, 5, 7, 8 and 9 only
     * shuffle the first 60 simple cells. Maps 4, 6 and 10 rebuild the simple list so the tier
     * cells come first, and they mark cells 0..19 as taken.
     */
    public void Create() {

        // Start from the identity order, so each cell index 0..121 appears exactly once before any
        // shuffle or overwrite.
        for (int i = 0; i < mSimplePlaces.length; i++){
            mSimplePlaces[i] = i;
        }

        //карты 1, 5 и 7
        if(Constants.mMap == 1 | Constants.mMap == 5 | Constants.mMap == 7){
        //Титанические - 0-5
            mTitanicPlaces[0] = 4;
            // Titanic cells are used in array order: the first titan goes to cell 4, the second to
            // 5, the third to 2.
            mTitanicPlaces[1] = 5;
            mTitanicPlaces[2] = 2;
            mTitanicPlaces[3] = 7;
            mTitanicPlaces[4] = 0;
            mTitanicPlaces[5] = 9;
        //Легендарные - 43, 46, 41, 48, 13, 16, 11, 18, 23, 26, 21, 28, 33, 36, 31, 38
            mLegendaryPlaces[0] = 43;
            // Legendary cells come in pairs whose last digits add up to 9, for example 43/46 and
            // 41/48, so consecutive legendary units fill both cells of a pair before moving on.
            mLegendaryPlaces[1] = 46;
            mLegendaryPlaces[2] = 41;
            mLegendaryPlaces[3] = 48;
            mLegendaryPlaces[4] = 13;
            mLegendaryPlaces[5] = 16;
            mLegendaryPlaces[6] = 11;
            mLegendaryPlaces[7] = 18;
            mLegendaryPlaces[8] = 23;
            mLegendaryPlaces[9] = 26;
            mLegendaryPlaces[10] = 21;
            mLegendaryPlaces[11] = 28;
            mLegendaryPlaces[12] = 33;
            mLegendaryPlaces[13] = 36;
            mLegendaryPlaces[14] = 31;
            mLegendaryPlaces[15] = 38;
        //Эпические - 42, 47, 60-63, 1, 3, 6, 8, потом 60-(от 10 до 23)
            mEpicPlaces[0] = 42;
            mEpicPlaces[1] = 47;
            mEpicPlaces[2] = 60;
            mEpicPlaces[3] = 61;
            mEpicPlaces[4] = 62;
            mEpicPlaces[5] = 63;
            mEpicPlaces[6] = 1;
            mEpicPlaces[7] = 3;
            mEpicPlaces[8] = 6;
            mEpicPlaces[9] = 8;
            // The remaining fourteen epic entries count down from 50: i = 10 gives cell 50 and i =
            // 23 gives cell 37.
            for (int i = 10; i < mEpicPlaces.length; i++){
                mEpicPlaces[i] = 60-i;
            }
        //Обычные
            for (int i = 0; i < 30; i++){
                // Thirty random swaps among indices 0..59 of mSimplePlaces. Indices 60..121 keep
                // the identity order, and when b equals c that swap changes nothing.
                int b = mRandom.nextInt(60);
                int c = mRandom.nextInt(60);
                int buf = mSimplePlaces[b];
                mSimplePlaces[b] = mSimplePlaces[c];
                mSimplePlaces[c] = buf;
            }
            // On these maps every tier is created with attack set to true.
            CreateUnits(true, true, true, true);
        }

        //карта 2
        if (Constants.mMap==2){
            //Титанические - 4, 5, 14, 15, 24, 25
            mTitanicPlaces[0] = 4;
            // Map 2 titanic cells form three pairs (4/5, 14/15, 24/25). Drakhkeen unit 341 reads
            // this list from the end, so it gets 25 first and then 24.
            mTitanicPlaces[1] = 5;
            mTitanicPlaces[2] = 14;
            mTitanicPlaces[3] = 15;
            mTitanicPlaces[4] = 24;
            mTitanicPlaces[5] = 25;
            //Легендарные - левый 3, 13, 23, 33, 43, 53, средний 6, 16, 26, 36, 46, 56, правый 34, 35, 44, 45
            mLegendaryPlaces[0] = 3;
            mLegendaryPlaces[1] = 13;
            mLegendaryPlaces[2] = 23;
            mLegendaryPlaces[3] = 33;
            mLegendaryPlaces[4] = 43;
            mLegendaryPlaces[5] = 53;
            mLegendaryPlaces[6] = 6;
            mLegendaryPlaces[7] = 16;
            mLegendaryPlaces[8] = 26;
            mLegendaryPlaces[9] = 36;
            mLegendaryPlaces[10] = 46;
            mLegendaryPlaces[11] = 56;
            mLegendaryPlaces[12] = 34;
            mLegendaryPlaces[13] = 35;
            mLegendaryPlaces[14] = 44;
            mLegendaryPlaces[15] = 45;
            //Эпические - 42, 47, 0, 9, 10, 19, 7, 8, 60-63, 17, 18, 27, 28 потом 60-(от 16 до 23)
            mEpicPlaces[0] = 42;
            mEpicPlaces[1] = 47;
            mEpicPlaces[2] = 0;
            mEpicPlaces[3] = 9;
            mEpicPlaces[4] = 10;
            mEpicPlaces[5] = 19;
            mEpicPlaces[6] = 7;
            mEpicPlaces[7] = 8;
            mEpicPlaces[8] = 60;
            mEpicPlaces[9] = 61;
            mEpicPlaces[10] = 62;
            mEpicPlaces[11] = 63;
            mEpicPlaces[12] = 17;
            mEpicPlaces[13] = 18;
            mEpicPlaces[14] = 27;
            mEpicPlaces[15] = 28;
            // An eight-entry tail from i = 16: cell 44 down to cell 37 at i = 23.
            for (int i = 16; i < mEpicPlaces.length; i++){
                mEpicPlaces[i] = 60-i;
            }
            //Обычные
            for (int i = 0; i < 30; i++){
                // The same thirty-swap shuffle of the first 60 simple cells as on maps 1, 5 and 7.
                int b = mRandom.nextInt(60);
                int c = mRandom.nextInt(60);
                int buf = mSimplePlaces[b];
                mSimplePlaces[b] = mSimplePlaces[c];
                mSimplePlaces[c] = buf;
            }
            CreateUnits(true, true, true, true);
        }

        //карты 8 и 9
        if(Constants.mMap == 8 | Constants.mMap == 9){
            //Титанические - 0-5
            mTitanicPlaces[0] = 3;
            mTitanicPlaces[1] = 6;
            mTitanicPlaces[2] = 2;
            mTitanicPlaces[3] = 7;
            mTitanicPlaces[4] = 1;
            mTitanicPlaces[5] = 8;
            //Легендарные - 4, 5, 14, 15, 13, 16, 12, 17, 11, 18, 23, 26, 22, 27, 21, 28
            mLegendaryPlaces[0] = 4;
            mLegendaryPlaces[1] = 5;
            mLegendaryPlaces[2] = 14;
            mLegendaryPlaces[3] = 15;
            mLegendaryPlaces[4] = 13;
            mLegendaryPlaces[5] = 16;
            mLegendaryPlaces[6] = 12;
            mLegendaryPlaces[7] = 17;
            mLegendaryPlaces[8] = 11;
            mLegendaryPlaces[9] = 18;
            mLegendaryPlaces[10] = 23;
            mLegendaryPlaces[11] = 26;
            mLegendaryPlaces[12] = 22;
            mLegendaryPlaces[13] = 27;
            mLegendaryPlaces[14] = 21;
            mLegendaryPlaces[15] = 28;
            //Эпические - 42, 47, 60-63, 24, 25, 34, 35 потом 60-(от 10 до 23)
            mEpicPlaces[0] = 42;
            mEpicPlaces[1] = 47;
            mEpicPlaces[2] = 60;
            mEpicPlaces[3] = 61;
            mEpicPlaces[4] = 62;
            mEpicPlaces[5] = 63;
            mEpicPlaces[6] = 24;
            mEpicPlaces[7] = 25;
            mEpicPlaces[8] = 34;
            mEpicPlaces[9] = 35;
            // The same countdown tail as on maps 1, 5 and 7: cells 50 down to 37.
            for (int i = 10; i < mEpicPlaces.length; i++){
                mEpicPlaces[i] = 60-i;
            }
            //Обычные
            for (int i = 0; i < 30; i++){
                int b = mRandom.nextInt(60);
                int c = mRandom.nextInt(60);
                int buf = mSimplePlaces[b];
                mSimplePlaces[b] = mSimplePlaces[c];
                mSimplePlaces[c] = buf;
            }
            // As on the other shuffled maps, all four tiers attack.
            CreateUnits(true, true, true, true);
        }

        // Map 4 assigns a new eight-element array to the static mTitanicPlaces, so from here on
        // every reader of that field sees these eight cells.
        if(Constants.mMap == 4){//если это четвертая миссия
        //Титанические
        mTitanicPlaces = new int[8];
        mTitanicPlaces[0] = 78;
        mTitanicPlaces[1] = 79;
        mTitanicPlaces[2] = 74;
        mTitanicPlaces[3] = 83;
        mTitanicPlaces[4] = 22;
        mTitanicPlaces[5] = 27;
        mTitanicPlaces[6] = 23;
        mTitanicPlaces[7] = 26;
        //Легендарные
        mLegendaryPlaces[0] = 66;
        // Cells 42 and 47 appear both here and as the first two epic cells. Legendary units are
        // placed before epic ones, so an epic unit that reaches them finds them taken and falls
        // back to the next free simple cell.
        mLegendaryPlaces[1] = 71;
        mLegendaryPlaces[2] = 114;
        mLegendaryPlaces[3] = 119;
        mLegendaryPlaces[4] = 68;
        mLegendaryPlaces[5] = 69;
        mLegendaryPlaces[6] = 113;
        mLegendaryPlaces[7] = 120;
        mLegendaryPlaces[8] = 115;
        mLegendaryPlaces[9] = 118;
        mLegendaryPlaces[10] = 42;
        mLegendaryPlaces[11] = 47;
        mLegendaryPlaces[12] = 61;
        mLegendaryPlaces[13] = 62;
        mLegendaryPlaces[14] = 60;
        mLegendaryPlaces[15] = 63;

        //Эпические
        mEpicPlaces[0] = 42;
        mEpicPlaces[1] = 47;
        mEpicPlaces[2] = 66;
        mEpicPlaces[3] = 71;
        mEpicPlaces[4] = 32;
        mEpicPlaces[5] = 37;
        mEpicPlaces[6] = 33;
        mEpicPlaces[7] = 36;
        mEpicPlaces[8] = 43;
        mEpicPlaces[9] = 46;
        mEpicPlaces[10] = 65;
        mEpicPlaces[11] = 72;
        mEpicPlaces[12] = 67;
        mEpicPlaces[13] = 70;
        mEpicPlaces[14] = 116;
        mEpicPlaces[15] = 117;
        mEpicPlaces[16] = 64;
        mEpicPlaces[17] = 73;
        mEpicPlaces[18] = 112;
        mEpicPlaces[19] = 121;
        // Only indices 20..23 remain, giving cells 40, 39, 38 and 37.
        for (int i = 20; i < mEpicPlaces.length; i++){
            mEpicPlaces[i] = 60-i;
        }
        //Обычные
        for (int i = 0; i < mTitanicPlaces.length; i++){
            // The simple list is rebuilt with titanic cells at positions 0..7, legendary at 8..23
            // and epic at 24..47. Positions 48..121 keep the identity values from the start of
            // Create. Repeated cells are skipped at placement time, because each placement checks
            // mPlaceIsFree first.
            mSimplePlaces[i] = mTitanicPlaces[i];
        }
        // i - mTitanicPlaces.length maps list position 8 back to legendary index 0.
        for (int i = mTitanicPlaces.length; i < (mTitanicPlaces.length+mLegendaryPlaces.length); i++){
            mSimplePlaces[i] = mLegendaryPlaces[i-mTitanicPlaces.length];
        }
        // Offsetting by both earlier lengths makes position 24 read mEpicPlaces[0].
        for (int i = (mTitanicPlaces.length + mLegendaryPlaces.length); i < (mTitanicPlaces.length+mLegendaryPlaces.length+mEpicPlaces.length); i++){
            mSimplePlaces[i] = mEpicPlaces[i-mTitanicPlaces.length-mLegendaryPlaces.length];
        }
        //места 0-19 помечаем занятыми
        for (int j = 0; j<=19; j++){
            // Cells 0..19 are reserved before CreateUnits runs. On this map CreateUnits then puts
            // filler units on cells 0..14, so cells 15..19 stay empty and no tier can use them.
            mPlaceIsFree[j] = false;
        }
        // Above enemy level 50, the shared titan quota is raised by two for this call only and
        // lowered right after, so Constants.mTitanNumber ends unchanged.
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber += 2;
        }
        // On map 4 every tier is placed with attack false.
        CreateUnits(false, false, false, false);
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber -= 2;
        }
    }

    // Map 10 uses the same titanic and epic cells as map 4 and the same set of legendary cells in
    // a different order. It also differs in the attack flags passed to CreateUnits.
    if(Constants.mMap == 10) {//если это 10 миссия
    //Титанические
    mTitanicPlaces = new int[8];
    mTitanicPlaces[0] = 78;
    mTitanicPlaces[1] = 79;
    mTitanicPlaces[2] = 74;
    mTitanicPlaces[3] = 83;
    mTitanicPlaces[4] = 22;
    mTitanicPlaces[5] = 27;
    mTitanicPlaces[6] = 23;
    mTitanicPlaces[7] = 26;
    //Легендарные
    mLegendaryPlaces[0] = 66;
    mLegendaryPlaces[1] = 71;
    mLegendaryPlaces[2] = 114;
    mLegendaryPlaces[3] = 119;
    mLegendaryPlaces[4] = 68;
    mLegendaryPlaces[5] = 69;
    mLegendaryPlaces[6] = 42;
    // Here cells 42 and 47 come at legendary indices 6 and 7, earlier than on map 4.
    mLegendaryPlaces[7] = 47;
    mLegendaryPlaces[8] = 115;
    mLegendaryPlaces[9] = 118;
    mLegendaryPlaces[10] = 113;
    mLegendaryPlaces[11] = 120;
    mLegendaryPlaces[12] = 61;
    mLegendaryPlaces[13] = 62;
    mLegendaryPlaces[14] = 60;
    mLegendaryPlaces[15] = 63;

    //Эпические
    mEpicPlaces[0] = 42;
    mEpicPlaces[1] = 47;
    mEpicPlaces[2] = 66;
    mEpicPlaces[3] = 71;
    mEpicPlaces[4] = 32;
    mEpicPlaces[5] = 37;
    mEpicPlaces[6] = 33;
    mEpicPlaces[7] = 36;
    mEpicPlaces[8] = 43;
    mEpicPlaces[9] = 46;
    mEpicPlaces[10] = 65;
    mEpicPlaces[11] = 72;
    mEpicPlaces[12] = 67;
    mEpicPlaces[13] = 70;
    mEpicPlaces[14] = 116;
    mEpicPlaces[15] = 117;
    mEpicPlaces[16] = 64;
    mEpicPlaces[17] = 73;
    mEpicPlaces[18] = 112;
    mEpicPlaces[19] = 121;
    for (int i = 20; i < mEpicPlaces.length; i++){
        mEpicPlaces[i] = 60-i;
    }
    //Обычные
    for (int i = 0; i < mTitanicPlaces.length; i++){
        // Positions 0..47 of the simple list are rebuilt exactly as on map 4.
        mSimplePlaces[i] = mTitanicPlaces[i];
    }
    for (int i = mTitanicPlaces.length; i < (mTitanicPlaces.length+mLegendaryPlaces.length); i++){
        mSimplePlaces[i] = mLegendaryPlaces[i-mTitanicPlaces.length];
    }
    for (int i = (mTitanicPlaces.length + mLegendaryPlaces.length); i < (mTitanicPlaces.length+mLegendaryPlaces.length+mEpicPlaces.length); i++){
        mSimplePlaces[i] = mEpicPlaces[i-mTitanicPlaces.length-mLegendaryPlaces.length];
    }
    //места 0-19 помечаем занятыми
    for (int j = 0; j<=19; j++){
        // Cells 0..19 are reserved, and the filler loop later occupies 0..14.
        mPlaceIsFree[j] = false;
    }
        // The titan quota is raised by two above enemy level 50 for this call only.
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber += 2;
        }
    // Only titans get attack false here; legendary, epic and simple units get true.
    CreateUnits(false, true, true, true);
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber -= 2;
        }
    }

    // Map 6 fills the whole 24-entry epic list, so it needs no countdown tail. It shuffles the end
    // of the simple list instead of its first 60 entries.
    if(Constants.mMap == 6) {//если это 6 миссия
        //Титанические
        mTitanicPlaces = new int[10];
        // Ten titanic cells, the longest titan list of any map here.
        mTitanicPlaces[0] = 97;
        mTitanicPlaces[1] = 101;
        mTitanicPlaces[2] = 78;
        mTitanicPlaces[3] = 79;
        mTitanicPlaces[4] = 74;
        mTitanicPlaces[5] = 83;
        mTitanicPlaces[6] = 22;
        mTitanicPlaces[7] = 27;
        mTitanicPlaces[8] = 23;
        mTitanicPlaces[9] = 26;
        //Легендарные
        mLegendaryPlaces[0] = 66;
        mLegendaryPlaces[1] = 71;
        mLegendaryPlaces[2] = 95;
        mLegendaryPlaces[3] = 94;
        mLegendaryPlaces[4] = 96;
        mLegendaryPlaces[5] = 99;
        mLegendaryPlaces[6] = 114;
        mLegendaryPlaces[7] = 119;
        mLegendaryPlaces[8] = 68;
        mLegendaryPlaces[9] = 69;
        mLegendaryPlaces[10] = 113;
        mLegendaryPlaces[11] = 120;
        mLegendaryPlaces[12] = 115;
        mLegendaryPlaces[13] = 118;
        mLegendaryPlaces[14] = 42;
        mLegendaryPlaces[15] = 47;


        //Эпические
        mEpicPlaces[0] = 42;
        mEpicPlaces[1] = 47;
        mEpicPlaces[2] = 66;
        mEpicPlaces[3] = 71;
        mEpicPlaces[4] = 98;
        mEpicPlaces[5] = 100;
        mEpicPlaces[6] = 88;
        mEpicPlaces[7] = 89;
        mEpicPlaces[8] = 87;
        mEpicPlaces[9] = 90;
        mEpicPlaces[10] = 86;
        mEpicPlaces[11] = 91;
        mEpicPlaces[12] = 85;
        mEpicPlaces[13] = 92;
        mEpicPlaces[14] = 77;
        mEpicPlaces[15] = 80;
        mEpicPlaces[16] = 76;
        mEpicPlaces[17] = 81;
        mEpicPlaces[18] = 75;
        mEpicPlaces[19] = 82;
        mEpicPlaces[20] = 64;
        mEpicPlaces[21] = 73;
        mEpicPlaces[22] = 112;
        mEpicPlaces[23] = 121;

        //Обычные
        for (int i = 0; i < mTitanicPlaces.length; i++){
            // Tier cells fill simple positions 0..49 (10 titanic + 16 legendary + 24 epic).
            mSimplePlaces[i] = mTitanicPlaces[i];
        }
        for (int i = mTitanicPlaces.length; i < (mTitanicPlaces.length+mLegendaryPlaces.length); i++){
            mSimplePlaces[i] = mLegendaryPlaces[i-mTitanicPlaces.length];
        }
        for (int i = (mTitanicPlaces.length + mLegendaryPlaces.length); i < (mTitanicPlaces.length+mLegendaryPlaces.length+mEpicPlaces.length); i++){
            mSimplePlaces[i] = mEpicPlaces[i-mTitanicPlaces.length-mLegendaryPlaces.length];
        }
        for (int i = mTitanicPlaces.length + mLegendaryPlaces.length+mEpicPlaces.length; i < mSimplePlaces.length; i++){
            // 72 random swaps restricted to positions 50..121. nextInt(122 - 50) + 50 yields
            // values from 50 to 121, so the tier-ordered prefix is never moved.
            int b = mRandom.nextInt(mSimplePlaces.length - (mTitanicPlaces.length + mLegendaryPlaces.length+mEpicPlaces.length)) + (mTitanicPlaces.length + mLegendaryPlaces.length+mEpicPlaces.length);
            int c = mRandom.nextInt(mSimplePlaces.length - (mTitanicPlaces.length + mLegendaryPlaces.length+mEpicPlaces.length)) + (mTitanicPlaces.length + mLegendaryPlaces.length+mEpicPlaces.length);
            int buf = mSimplePlaces[b];
            mSimplePlaces[b] = mSimplePlaces[c];
            mSimplePlaces[c] = buf;
        }
        //места 0-19 помечаем занятыми
        for (int j = 0; j<=19; j++){
            // Cells 0..19 are reserved, and the filler loop in CreateUnits later occupies 0..18 on
            // this map.
            mPlaceIsFree[j] = false;
        }
        // Above enemy level 50 the quota rises by four here and is restored right after the call.
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber += 4;
        }
        CreateUnits(false, true, true, true);
        if(Constants.mEnemyLevelGlobal > 50){
            Constants.mTitanNumber -= 4;
        }
    }

    // On map 3 the epic list names cells 60..63 twice. When the second copy is reached, those
    // cells are already taken, and the unit falls back to a simple cell.
    if(Constants.mMap == 3){//если это 3-ья миссия

        //Титанические - 3, 6, 13, 16, 23, 26
        mTitanicPlaces[0] = 3;
        mTitanicPlaces[1] = 6;
        mTitanicPlaces[2] = 13;
        mTitanicPlaces[3] = 16;
        mTitanicPlaces[4] = 23;
        mTitanicPlaces[5] = 26;
        //Легендарные - левый 42, 47, средний 4, 5, 2, 7, 12, 17, правый 1, 8, 11, 18 потом 0, 9, 10, 19
        mLegendaryPlaces[0] = 42;
        // The legendary order starts with 42 and 47. The first legendary pick is a drone, so it
        // lands on cell 42 while that cell is still free.
        mLegendaryPlaces[1] = 47;
        mLegendaryPlaces[2] = 4;
        mLegendaryPlaces[3] = 5;
        mLegendaryPlaces[4] = 2;
        mLegendaryPlaces[5] = 7;
        mLegendaryPlaces[6] = 12;
        mLegendaryPlaces[7] = 17;
        mLegendaryPlaces[8] = 1;
        mLegendaryPlaces[9] = 8;
        mLegendaryPlaces[10] = 11;
        mLegendaryPlaces[11] = 18;
        mLegendaryPlaces[12] = 0;
        mLegendaryPlaces[13] = 9;
        mLegendaryPlaces[14] = 10;
        mLegendaryPlaces[15] = 19;
        //Эпические - 42, 47, 60-63, 7, 8, 60-63, 17, 18, 27, 28, потом 60-(от 16 до 23)
        mEpicPlaces[0] = 42;
        mEpicPlaces[1] = 47;
        mEpicPlaces[2] = 60;
        mEpicPlaces[3] = 61;
        mEpicPlaces[4] = 62;
        mEpicPlaces[5] = 63;
        mEpicPlaces[6] = 7;
        mEpicPlaces[7] = 8;
        mEpicPlaces[8] = 60;
        mEpicPlaces[9] = 61;
        mEpicPlaces[10] = 62;
        mEpicPlaces[11] = 63;
        mEpicPlaces[12] = 17;
        mEpicPlaces[13] = 18;
        mEpicPlaces[14] = 27;
        mEpicPlaces[15] = 28;
        // The tail from i = 16 gives cells 44 down to 37.
        for (int i = 16; i < mEpicPlaces.length; i++){
            mEpicPlaces[i] = 60-i;
        }
        //Обычные
        for (int i = 0; i < 30; i++){
            int b = mRandom.nextInt(60);
            int c = mRandom.nextInt(60);
            int buf = mSimplePlaces[b];
            mSimplePlaces[b] = mSimplePlaces[c];
            mSimplePlaces[c] = buf;
        }
        // As on maps 1, 2, 5, 7, 8 and 9, every tier attacks.
        CreateUnits(true, true, true, true);
    }
    }

    //Создание юнитов в зависимости от народа; параметры - значение ATTACK для каждого класса юнитов
    private void CreateUnits(boolean aAttackTitanic, boolean aAttackLegendary, boolean aAttackEpic, boolean aAttackSimple){
        //занимаем первые 19 мест
        if(Constants.mMap == 6){
            // On map 6, cells 0..18 each get one filler unit whose ID depends only on the side
            // (302, 336 or 371 for sides 1, 2 and 3). These units are placed before any extra or
            // tier unit.
            int positionNumber;
            for (positionNumber = 0; positionNumber < 19; positionNumber++){
                if(Constants.mSideAI == 1){mCreateSquadsDemoAI.CreateUnit(302, positionNumber, false);}
                if(Constants.mSideAI == 2){mCreateSquadsDemoAI.CreateUnit(336, positionNumber, false);}
                if(Constants.mSideAI == 3){mCreateSquadsDemoAI.CreateUnit(371, positionNumber, false);}
                mPlaceIsFree[positionNumber] = false;
                mNumberOfUnitsGlobal--;
            }
            // A flat charge of 95 for the nineteen fillers, that is 19 × 5.
            Constants.mEnemyPopular -= 95;
        }
        // Maps 4 and 10 get fifteen fillers on cells 0..14 and are charged 75 = 15 × 5. Each
        // filler counts against the unit cap, so 45 of the 60 slots remain.
        if(Constants.mMap == 4 | Constants.mMap == 10){//если это 4 или 10 миссия
            //занимаем первые 15 мест
            int positionNumber;
                for (positionNumber = 0; positionNumber < 15; positionNumber++){
                    if(Constants.mSideAI == 1){mCreateSquadsDemoAI.CreateUnit(302, positionNumber, false);}
                    if(Constants.mSideAI == 2){mCreateSquadsDemoAI.CreateUnit(336, positionNumber, false);}
                    if(Constants.mSideAI == 3){mCreateSquadsDemoAI.CreateUnit(371, positionNumber, false);}
                    mPlaceIsFree[positionNumber] = false;
                    mNumberOfUnitsGlobal--;
                }
            Constants.mEnemyPopular -= 75;
            }
        // Extra units come next, before any tier, starting at the simple cursor. On maps 4, 6 and
        // 10 the simple list begins with titanic cells, so extra units can take cells the titans
        // would otherwise get.
        if(mItIsAdditionalUnitsCreate){//создание дополнительно переданных юнитов
            // Stops at the end of the list or when the cap reaches zero. The ID is used as given,
            // with no population check.
            for (int i = 0; (i < mAdditionalUnitsCreateNumbers.length & mNumberOfUnitsGlobal>0); i++){
                int number = mAdditionalUnitsCreateNumbers[i];
                //проверяем чтобы место для создания не было занято
                if(!mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место занято
                    // The test and the placement read mSimplePlacesInd, which the else branch
                    // advances. s only limits the number of steps, so the scan walks from the
                    // cursor to the first free cell.
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(number, mSimplePlaces[mSimplePlacesInd], mAdditionalAttackIndex);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(number, mSimplePlaces[mSimplePlacesInd], mAdditionalAttackIndex);
                    mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                }
                // Counted and advanced whether the cell came directly or from the scan, so the
                // cursor ends one past the cell just used.
                mNumberOfUnitsGlobal--;
                mSimplePlacesInd++;
            }
            // The whole extra-unit cost is deducted here in one step.
            Constants.mEnemyPopular -= mAdditionalUnitsSummaryPopular;
        }
        // For Ellari, tiers are built in the order titanic, legendary, epic, simple, so earlier
        // tiers spend the budget first. A pick that cannot be paid ends only the current tier's
        // loop, and the next tier still runs.
        if(Constants.mSideAI == 1){//если это армия Ellari
            // Runs up to Constants.mTitanNumber times while the cap is above zero.
            for (int i = 0; (i < Constants.mTitanNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mEllariTitanicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                // A pick that costs too much ends the whole titanic loop rather than trying
                // another unit. With 1 population left, either Ellari titan (cost 2) stops it.
                if(Constants.mEnemyPopular < mEllariTitanicUnitsPopular[m]) {break;}
                // The preferred cell is the next titanic place. If it is taken, the unit goes to
                // the next free cell in mSimplePlaces instead, and the titanic cursor still
                // advances.
                int place = mTitanicPlaces[mTitanicPlacesInd];
                //проверяем, чтобы место для создания не было занято
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mEllariTitanicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackTitanic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mEllariTitanicUnits[m], place, aAttackTitanic);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mTitanicPlacesInd ++;
                Constants.mEnemyPopular -= mEllariTitanicUnitsPopular[m];
            }
            for (int i = 0; (i < Constants.mLegendaryNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m;
                //гарантируем ИИ успешное создание юнита-дрона
                if(mAIPlayersDroneNotGet){
                    m = (mEllariLegendaryUnits.length - 3) + this.mRandom.nextInt(3);//получаем число от (mEllariLegendaryUnits.length - 3) до (mEllariLegendaryUnits.length - 1)
                    mAIPlayersDroneNotGet = false;
                } else {
                    // Later picks use nextInt(7 - 3), that is indices 0..3, so no further drone is
                    // chosen.
                    m = mRandom.nextInt(mEllariLegendaryUnits.length - 3);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                }
                if(Constants.mEnemyPopular < mEllariLegendaryUnitsPopular[m]) {break;}
                // If the listed legendary cell is taken, the unit uses the shared simple-cell
                // fallback, which moves the simple cursor forward.
                int place = mLegendaryPlaces[mLegendaryPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mEllariLegendaryUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackLegendary);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mEllariLegendaryUnits[m], place, aAttackLegendary);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mLegendaryPlacesInd ++;
                Constants.mEnemyPopular -= mEllariLegendaryUnitsPopular[m];
            }
            // The epic loop follows the titanic pattern but uses mEpicPlaces and its own cursor.
            for (int i = 0; (i < Constants.mEpicNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mEllariEpicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mEllariEpicUnitsPopular[m]) {break;}
                int place = mEpicPlaces[mEpicPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mEllariEpicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackEpic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mEllariEpicUnits[m], place, aAttackEpic);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mEpicPlacesInd ++;
                Constants.mEnemyPopular -= mEllariEpicUnitsPopular[m];
            }
            // Simple units take cells straight from mSimplePlaces at the shared cursor, which
            // extra units and higher-tier fallbacks may already have moved forward.
            for (int i = 0; (i < Constants.mSimpleNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mEllariSimpleUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mEllariSimpleUnitsPopular[m]) {break;}
                // The shared cursor's current cell is used first; the forward scan runs only when
                // that cell is taken.
                int place = mSimplePlaces[mSimplePlacesInd];
                //проверяем, чтобы место для создания не было занято
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mEllariSimpleUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackSimple);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mEllariSimpleUnits[m], place, aAttackSimple);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mSimplePlacesInd++;
                Constants.mEnemyPopular -= mEllariSimpleUnitsPopular[m];
            }
        }
        // The Drakhkeen branch uses the same tier order and budget checks as Ellari, apart from
        // the special titan placement below.
        if(Constants.mSideAI == 2){//если это армия Drakhkeen
            for (int i = 0; (i < Constants.mTitanNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mDrakhkeenTitanicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mDrakhkeenTitanicUnitsPopular[m]) {break;}
                int place;
                //юнита 341 на картах 2 и 3 ставим с конца
                if(((Constants.mMap == 2) | (Constants.mMap == 3))   & (mDrakhkeenTitanicUnits[m]==341)     ){
                    // On maps 2 and 3, Drakhkeen 341 takes titanic cells from the end. The first
                    // uses index length - 1 (cell 25 on map 2, 26 on map 3) and the next uses
                    // length - 2. Other titans take cells from the front through
                    // mTitanicPlacesInd.
                    place = mTitanicPlaces[mTitanicPlaces.length-(mTitanicPlacesInd341)];
                    mTitanicPlacesInd341++;
                } else {
                    // Only this branch moves the front cursor, so placing a 341 leaves the next
                    // front cell for the following titan.
                    place = mTitanicPlaces[mTitanicPlacesInd];
                    mTitanicPlacesInd ++;
                }
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mDrakhkeenTitanicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackTitanic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mDrakhkeenTitanicUnits[m], place, aAttackTitanic);
                    mPlaceIsFree[place] = false;
                }
                // Both titanic cursors were advanced in the branch above, so only the cap and the
                // budget change here.
                mNumberOfUnitsGlobal--;
                Constants.mEnemyPopular -= mDrakhkeenTitanicUnitsPopular[m];
            }
            for (int i = 0; (i < Constants.mLegendaryNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m;
                // The Drakhkeen table has six entries. The first pick is index 3, 4 or 5 (a
                // drone), and later picks come from 0..2.
                if(mAIPlayersDroneNotGet){
                    m = (mDrakhkeenLegendaryUnits.length - 3) + this.mRandom.nextInt(3);//получаем число от (mDrakhkeenLegendaryUnits.length - 3) до (mDrakhkeenLegendaryUnits.length - 1)
                    mAIPlayersDroneNotGet = false;
                } else {
                    m = mRandom.nextInt(mDrakhkeenLegendaryUnits.length - 3);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                }
                if(Constants.mEnemyPopular < mDrakhkeenLegendaryUnitsPopular[m]) {break;}
                int place = mLegendaryPlaces[mLegendaryPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mDrakhkeenLegendaryUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackLegendary);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mDrakhkeenLegendaryUnits[m], place, aAttackLegendary);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mLegendaryPlacesInd ++;
                Constants.mEnemyPopular -= mDrakhkeenLegendaryUnitsPopular[m];
            }
            // The Drakhkeen epic loop matches the Ellari one; each of its three units costs 5 or
            // 10.
            for (int i = 0; (i < Constants.mEpicNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mDrakhkeenEpicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mDrakhkeenEpicUnitsPopular[m]) {break;}
                int place = mEpicPlaces[mEpicPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mDrakhkeenEpicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackEpic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mDrakhkeenEpicUnits[m], place, aAttackEpic);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mEpicPlacesInd ++;
                Constants.mEnemyPopular -= mDrakhkeenEpicUnitsPopular[m];
            }
            // Drakhkeen simple units all cost 5, so this loop runs until the count, the cap or the
            // budget runs out.
            for (int i = 0; (i < Constants.mSimpleNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mDrakhkeenSimpleUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mDrakhkeenSimpleUnitsPopular[m]) {break;}
                int place = mSimplePlaces[mSimplePlacesInd];
                //проверяем, чтобы место для создания не было занято
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mDrakhkeenSimpleUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackSimple);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mDrakhkeenSimpleUnits[m], place, aAttackSimple);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mSimplePlacesInd++;
                Constants.mEnemyPopular -= mDrakhkeenSimpleUnitsPopular[m];
            }
        }

        // The Xord branch caps the legendary and epic counts below but otherwise places units
        // exactly like the other factions.
        if(Constants.mSideAI == 3){//если это армия Xord
            for (int i = 0; (i < Constants.mTitanNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mXordTitanicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mXordTitanicUnitsPopular[m]) {break;}
                int place = mTitanicPlaces[mTitanicPlacesInd];
                //проверяем, чтобы место для создания не было занято
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mXordTitanicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackTitanic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mXordTitanicUnits[m], place, aAttackTitanic);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mTitanicPlacesInd ++;
                Constants.mEnemyPopular -= mXordTitanicUnitsPopular[m];
            }
            // The Xord legendary count is capped at 6 whatever Constants.mLegendaryNumber asks
            // for. A request for 9 gives at most six passes.
            int trueLegendaryNumber = Constants.mLegendaryNumber;
            if(Constants.mLegendaryNumber > 6){trueLegendaryNumber = 6;}
            for (int i = 0; (i < trueLegendaryNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m;
                // The table has five entries. The first pick is index 2, 3 or 4 (a drone), and
                // later picks are index 0 or 1 only.
                if(mAIPlayersDroneNotGet){
                    m = (mXordLegendaryUnits.length - 3) + this.mRandom.nextInt(3);//получаем число от (mXordLegendaryUnits.length - 3) до (mXordLegendaryUnits.length - 1)
                    mAIPlayersDroneNotGet = false;
                } else {
                    m = mRandom.nextInt(mXordLegendaryUnits.length - 3);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                }
                if(Constants.mEnemyPopular < mXordLegendaryUnitsPopular[m]) {break;}
                int place = mLegendaryPlaces[mLegendaryPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mXordLegendaryUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackLegendary);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mXordLegendaryUnits[m], place, aAttackLegendary);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mLegendaryPlacesInd ++;
                Constants.mEnemyPopular -= mXordLegendaryUnitsPopular[m];
            }
            // The Xord epic count is capped at 8 in the same way.
            int trueEpicNumber = Constants.mEpicNumber;
            if(Constants.mEpicNumber > 8){trueEpicNumber = 8;}
            for (int i = 0; (i < trueEpicNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mXordEpicUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mXordEpicUnitsPopular[m]) {break;}
                int place = mEpicPlaces[mEpicPlacesInd];
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mXordEpicUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackEpic);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mXordEpicUnits[m], place, aAttackEpic);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mEpicPlacesInd ++;
                Constants.mEnemyPopular -= mXordEpicUnitsPopular[m];
            }
            // Xord has one simple unit, so nextInt(1) always returns 0 and every simple unit is ID
            // 348 at cost 10.
            for (int i = 0; (i < Constants.mSimpleNumber & mNumberOfUnitsGlobal>0); i++){//создаем юнитов
                int m = mRandom.nextInt(CreateAIArmy.mXordSimpleUnits.length);//выбираем случайного юнита и проверяем у ИИ достаточно ли популяции для его создания
                if(Constants.mEnemyPopular < mXordSimpleUnitsPopular[m]) {break;}
                int place = mSimplePlaces[mSimplePlacesInd];
                //проверяем, чтобы место для создания не было занято
                if(!mPlaceIsFree[place]){//если место занято
                    for (int s = mSimplePlacesInd; s < mSimplePlaces.length; s++){//ищем свободное место в массиве mSimplePlaces
                        if (mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]]){//если место свободно
                            mCreateSquadsDemoAI.CreateUnit(mXordSimpleUnits[m], mSimplePlaces[mSimplePlacesInd], aAttackSimple);
                            mPlaceIsFree[mSimplePlaces[mSimplePlacesInd]] = false;
                            break;
                        } else {mSimplePlacesInd++;}
                    }
                } else {mCreateSquadsDemoAI.CreateUnit(mXordSimpleUnits[m], place, aAttackSimple);
                    mPlaceIsFree[place] = false;
                }
                mNumberOfUnitsGlobal--;
                mSimplePlacesInd++;
                Constants.mEnemyPopular -= mXordSimpleUnitsPopular[m];
            }
        }
    }
}
