/*
 * Holds the data for an ordered set of story missions and returns the entry for the player's
 * current level. The constructor first fills a table that turns a level number from 0 to 300 into
 * a mission slot. It then fills ten parallel arrays with texts, a drawable id and numeric
 * settings, in Russian when `Constants.mLanguage` is 0 and in English otherwise. Each getter reads
 * `Constants.mPlayersValueCompanyLevel` when it is called, looks up the slot for it, and returns
 * that slot's value from one array. So the level can change between calls and needs no new
 * instance, but the language is fixed when the object is built.
 */
package com.sydanex.android.geometrywars;

/**
 * The arrays are filled once in the constructor and are never written again afterwards, so every
 * getter of one instance returns data in the same language.
 */
public class Company {
    /**
     * Sets the size of the ten per-slot arrays. It must stay declared above them because Java runs
     * field initializers in textual order: moved below, it would still read 0 when the arrays are
     * built, and every array would be empty. The constructor fills only slots 0 to 17 of the 60.
     */
    private int mCompanyMissionsNumber = 60;
    /**
     * Maps a level number, used as the index, to a slot in the per-slot arrays. With 301 entries
     * the levels 0 to 300 can be looked up, and any other level makes a getter throw
     * ArrayIndexOutOfBoundsException. Entries the constructor never sets keep Java's default of 0,
     * so those levels resolve to slot 0.
     */
    private int[] mEnemyLevelAndIndexMatching = new int[301];
    /**
     * Book heading for each slot. Slots 0 to 6 carry Book 1, 7 to 12 Book 2 and 13 to 17 Book 3.
     * Every filled entry ends with a newline, so text placed after it starts on a new line.
     */
    private String[] mCompanyName = new String[mCompanyMissionsNumber];
    /**
     * Mission details for each slot. Each entry opens with a newline, a three-diamond separator
     * and a blank line, then gives map, task, enemy and reward lines, with no newline after the
     * last one.
     */
    private String[] mCompanyTexts = new String[mCompanyMissionsNumber];
    /**
     * Story lead-in for each slot. Its paragraphs are joined with a blank line ("\n\n") between
     * them.
     */
    private String[] mCompanyShortText = new String[mCompanyMissionsNumber];
    /**
     * Android drawable resource id of the picture for each slot, taken from the generated
     * `R.drawable` class.
     */
    private int[] mCompanyImageInt = new int[mCompanyMissionsNumber];
    /**
     * Map id for each slot, returned as is by `getCompanyMaps`. The same id can come back in
     * several slots, for example 1 in slots 0, 12 and 16.
     */
    private int[] mCompanyMaps = new int[mCompanyMissionsNumber];
    /**
     * Mode number for each slot. In the filled slots it takes values from 0 to 4.
     */
    private int[] mCompanyMods = new int[mCompanyMissionsNumber];
    /**
     * Map modifier per slot: 0 in slots 0 to 6 (Book 1) and 11 in slots 7 to 17.
     */
    private int[] mCompanyMapMods = new int[mCompanyMissionsNumber];
    /**
     * Extra map modifier per slot. It follows the same split as `mCompanyMapMods`: 0 in slots 0 to
     * 6 and 12 in slots 7 to 17.
     */
    private int[] mCompanyMapAdditionalMods = new int[mCompanyMissionsNumber];
    /**
     * Opposing side per slot. In all 18 filled slots the value matches the enemy named in that
     * slot's details text: 1 with Ellari, 2 with Drakhins and 3 with Xords.
     */
    private int[] mCompanySideAI = new int[mCompanyMissionsNumber];
    /**
     * Side the player controls per slot. It follows the book: 1 in slots 0 to 6, 2 in slots 7 to
     * 12 and 3 in slots 13 to 17, which match the sides 1, 2 and 3 in `mCompanySideAI`.
     */
    private int[] mCompanySidePlayer = new int[mCompanyMissionsNumber];

    /**
     * Package-private, so only code in this package can build one. It must fill the level table
     * and the per-slot arrays before any getter is used. It reads `Constants.mLanguage` only here,
     * so a language change has no effect on an instance that already exists.
     */
    Company() {

        // The first three story levels are not multiples of ten and are mapped one by one: level 1
        // to slot 0, level 2 to slot 1, level 4 to slot 2. Level 3 is left unset and therefore
        // also reads slot 0.
        mEnemyLevelAndIndexMatching[1]=0;
        mEnemyLevelAndIndexMatching[2]=1;
        mEnemyLevelAndIndexMatching[4]=2;
        // Every tenth level from 10 up to 300 maps to slot level/10 + 2, which continues straight
        // after slot 2. For example level 10 gives 1 + 2 = 3, level 50 gives 7, level 150 gives 17
        // and level 300 gives 32. Levels between the multiples of ten, such as 15, keep 0.
        for(int i=10; i<mEnemyLevelAndIndexMatching.length; i+=10){
            mEnemyLevelAndIndexMatching[i]=i/10+2;
        }

        // Language 0 picks the Russian texts and any other value picks the English ones. The
        // drawable ids and numeric settings are the same in both branches for every slot, so only
        // the text differs. Adding or changing a mission means editing the same slot index in both
        // branches.
        if (Constants.mLanguage == 0) {
            // Slot 0 is shown for level 1, and also for level 0 and every level the table leaves
            // unset.
            mCompanyName[0] = "Книга 1: Эллари\n";
            mCompanyShortText[0] = "Самый страшный удар могут нанести именно те, кому доверяешь сильнее всего.\n\n"
                    + "Последние предатели покидают родные земли и все дальше уходят к своему убежищу.\n\n"
                    + "Сейчас лучший момент, чтобы напасть и исправить роковую ошибку.";
            mCompanyTexts[0] = "\n◆  ◆  ◆\n\n" + "Карта: Равнина\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            // From here on each slot sets its picture, map, mode, the two map modifiers, the AI
            // side and the player side, in that order.
            mCompanyImageInt[0] = R.drawable.mission_one;
            mCompanyMaps[0] = 1;
            mCompanyMods[0] = 0;
            mCompanyMapMods[0] = 0;
            mCompanyMapAdditionalMods[0] = 0;
            mCompanySideAI[0] = 1;
            mCompanySidePlayer[0] = 1;

            // Slot 1 is reached only from level 2.
            mCompanyName[1] = "Книга 1: Эллари\n";
            mCompanyShortText[1] = "Враг стремительно отступает. Вдалеке виднеется крепость, которая защищает вход в сердце убежища предателей.\n\nИзнутри поднимается темный дым…";
            mCompanyTexts[1] = "\n◆  ◆  ◆\n\n" + "Карта: Штурм крепости\n" + "Задание: Захватите и удержите 7 любых порталов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[1] = R.drawable.mission_two;
            mCompanyMaps[1] = 4;
            mCompanyMods[1] = 2;
            mCompanyMapMods[1] = 0;
            mCompanyMapAdditionalMods[1] = 0;
            mCompanySideAI[1] = 1;
            mCompanySidePlayer[1] = 1;

            // Slot 2 is reached only from level 4.
            mCompanyName[2] = "Книга 1: Эллари\n";
            mCompanyShortText[2] = "Большая трагедия постигла эллари, когда они обнаружили странных существ в глубинах необъятных элзеринских гор.\n\n"
                    + "Большинство увидело в этом прекрасную возможность взрастить добрых соседей и друзей. Однако, так думали не все…";
            mCompanyTexts[2] = "\n◆  ◆  ◆\n\n" + "Карта: Убежище дракхин\n" + "Задание: Захватите все порталы\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[2] = R.drawable.mission_three;
            mCompanyMaps[2] = 8;
            mCompanyMods[2] = 4;
            mCompanyMapMods[2] = 0;
            mCompanyMapAdditionalMods[2] = 0;
            mCompanySideAI[2] = 1;
            mCompanySidePlayer[2] = 1;

            // Slot 3 is reached from level 10, the first value the loop writes (10/10 + 2).
            mCompanyName[3] = "Книга 1: Эллари\n";
            mCompanyShortText[3] = "Перешёптывания о том, что новая жизнь могла послужить собственным интересам Эллари, были уже очень давно.\n\n"
                    + "Немногие подозревали, какой трагедией это может обернуться в будущем.";
            mCompanyTexts[3] = "\n◆  ◆  ◆\n\n" + "Карта: Темный лабиринт\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[3] = R.drawable.mission_four;
            mCompanyMaps[3] = 2;
            mCompanyMods[3] = 0;
            mCompanyMapMods[3] = 0;
            mCompanyMapAdditionalMods[3] = 0;
            mCompanySideAI[3] = 1;
            mCompanySidePlayer[3] = 1;

            // Slot 4, reached from level 20, is the first with AI side 2, to match the enemy line
            // "Дракхины".
            mCompanyName[4] = "Книга 1: Эллари\n";
            mCompanyShortText[4] = "В глубинах своего убежища отступники уже давно втайне пытаются подчинить себе силу новых существ.\n\n"
                    + "Взрывы сотрясают воздух. Странные звуки исходят со стороны врага. Что-то тут не так…";
            mCompanyTexts[4] = "\n◆  ◆  ◆\n\n" + "Карта: Ущелье\n" + "Задание: Захватите все порталы\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[4] = R.drawable.mission_fife;
            mCompanyMaps[4] = 5;
            mCompanyMods[4] = 4;
            mCompanyMapMods[4] = 0;
            mCompanyMapAdditionalMods[4] = 0;
            mCompanySideAI[4] = 2;
            mCompanySidePlayer[4] = 1;

            // Slot 5 is reached from level 30.
            mCompanyName[5] = "Книга 1: Эллари\n";
            mCompanyShortText[5] = "Дракхины выдвигают свои силы, направляясь по Ущелью в самое сердце процветающего мира.\n\n"
                    + "Народ Эллари в большой опасности.";
            mCompanyTexts[5] = "\n◆  ◆  ◆\n\n" + "Карта: Ущелье 2\n" + "Задание: Захватите и удержите 7 любых порталов\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[5] = R.drawable.mission_six;
            mCompanyMaps[5] = 7;
            mCompanyMods[5] = 2;
            mCompanyMapMods[5] = 0;
            mCompanyMapAdditionalMods[5] = 0;
            mCompanySideAI[5] = 2;
            mCompanySidePlayer[5] = 1;

            // Slot 6, reached from level 40, is the last Book 1 slot and the last one with both
            // map modifiers at 0.
            mCompanyName[6] = "Книга 1: Эллари\n";
            mCompanyShortText[6] = "Дракхины, что на языке эллари означает «предателей», задумали захватить не только новых существ, но и власть над всем миром.\n\n"
                    + "Эллари были вне себя от горечи предательства, и было принято решение относиться к своим бывшим собратьям исключительно как к непримиримым врагам.";
            mCompanyTexts[6] = "\n◆  ◆  ◆\n\n" + "Карта: Защита крепости\n" + "Задание: Продержитесь, пока не закончится время\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[6] = R.drawable.mission_seven;
            mCompanyMaps[6] = 3;
            mCompanyMods[6] = 1;
            mCompanyMapMods[6] = 0;
            mCompanyMapAdditionalMods[6] = 0;
            mCompanySideAI[6] = 2;
            mCompanySidePlayer[6] = 1;

            // Slot 7, reached from level 50, opens Book 2. The player side becomes 2 and the map
            // modifiers switch to 11 and 12. The AI side goes back to 1 because the enemy here is
            // Ellari.
            mCompanyName[7] = "Книга 2: Дракхины\n";
            mCompanyShortText[7] = "Собрав всех выживших последователей, Дракхины начинают готовиться к отвоевыванию того, что принадлежит им по праву.\n\n"
                    + "Они давно планировали эту войну. Ничто не может их остановить.";
            mCompanyTexts[7] = "\n◆  ◆  ◆\n\n" + "Карта: Убежище дракхин\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[7] = R.drawable.mission_eight;
            mCompanyMaps[7] = 9;
            mCompanyMods[7] = 0;
            // Modifier 11 and extra modifier 12 are set together here and in every later slot.
            mCompanyMapMods[7] = 11;
            mCompanyMapAdditionalMods[7] = 12;
            mCompanySideAI[7] = 1;
            mCompanySidePlayer[7] = 2;

            // Slot 8 is reached from level 60.
            mCompanyName[8] = "Книга 2: Дракхины\n";
            mCompanyShortText[8] = "Дракхины всегда считали, что были несправедливо обвинены своими недальновидными братьями.\n\n"
                    + "Все опыты над новой расой, которую они прозвали ксорды, были лишь с целью изучить их магическую природу и познать тайну прошлого Древних.";
            mCompanyTexts[8] = "\n◆  ◆  ◆\n\n" + "Карта: Две крепости\n" + "Задание: Соберите эссенции, пока не закончилось время\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[8] = R.drawable.mission_nine;
            mCompanyMaps[8] = 10;
            mCompanyMods[8] = 3;
            mCompanyMapMods[8] = 11;
            mCompanyMapAdditionalMods[8] = 12;
            mCompanySideAI[8] = 1;
            mCompanySidePlayer[8] = 2;

            // Slot 9 is reached from level 70.
            mCompanyName[9] = "Книга 2: Дракхины\n";
            mCompanyShortText[9] = "В своих изысканиях дракхины начали заходить слишком далеко.\n\n"
                    + "Знания, что дракхины получали в своих экспериментах, стали применяться для создания боевых машин, более смертоносных, чем у эллари.";
            mCompanyTexts[9] = "\n◆  ◆  ◆\n\n" + "Карта: Штурм укрепленной крепости\n" + "Задание: Захватите все порталы\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[9] = R.drawable.mission_ten;
            mCompanyMaps[9] = 6;
            mCompanyMods[9] = 4;
            mCompanyMapMods[9] = 11;
            mCompanyMapAdditionalMods[9] = 12;
            mCompanySideAI[9] = 1;
            mCompanySidePlayer[9] = 2;

            // Slot 10, reached from level 80, is the first with AI side 3, to match the enemy line
            // "Ксорды".
            mCompanyName[10] = "Книга 2: Дракхины\n";
            mCompanyShortText[10] = "Сквозь элзеринские горы расползается новая, доселе невиданная угроза для Дракхин.\n\n"
                    + "Тысячи странных существ напали оттуда, откуда их совсем никто не ждал. Ксорды шли на войну.";
            mCompanyTexts[10] = "\n◆  ◆  ◆\n\n" + "Карта: Защита крепости\n" + "Задание: Продержитесь, пока не закончится время\n" + "Противник: Ксорды\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[10] = R.drawable.mission_elleven;
            mCompanyMaps[10] = 3;
            mCompanyMods[10] = 1;
            mCompanyMapMods[10] = 11;
            mCompanyMapAdditionalMods[10] = 12;
            mCompanySideAI[10] = 3;
            mCompanySidePlayer[10] = 2;

            // Slot 11 is reached from level 90.
            mCompanyName[11] = "Книга 2: Дракхины\n";
            mCompanyShortText[11] = "Слухи о страшных опытах стали распространяться в скрытом доселе обиталище Ксордов.\n\n"
                    + "Ксорды стали ненавидеть эллари за то, что те сделали с ними, и было уже не важно, кто конкретно виновен в этом: эллари или их отсупники - дракхины.";
            mCompanyTexts[11] = "\n◆  ◆  ◆\n\n" + "Карта: Темный лабиринт\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Ксорды\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[11] = R.drawable.mission_twelve;
            mCompanyMaps[11] = 2;
            mCompanyMods[11] = 0;
            mCompanyMapMods[11] = 11;
            mCompanyMapAdditionalMods[11] = 12;
            mCompanySideAI[11] = 3;
            mCompanySidePlayer[11] = 2;

            // Slot 12, reached from level 100, is the last Book 2 slot.
            mCompanyName[12] = "Книга 2: Дракхины\n";
            mCompanyShortText[12] = "Некогда райская планета погрузилась в полномасштабную войну, первую за тысячи лет, но которая могла для всех стать последней.\n\n"
                    + "И только небожителям отныне ведомо, какая из сторон одержит верх.";
            mCompanyTexts[12] = "\n◆  ◆  ◆\n\n" + "Карта: Равнина\n" + "Задание: Захватите все порталы\n" + "Противник: Ксорды\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[12] = R.drawable.mission_thirteen;
            mCompanyMaps[12] = 1;
            mCompanyMods[12] = 4;
            mCompanyMapMods[12] = 11;
            mCompanyMapAdditionalMods[12] = 12;
            mCompanySideAI[12] = 3;
            mCompanySidePlayer[12] = 2;

            // Slot 13, reached from level 110, opens Book 3 and sets the player side to 3. The
            // enemy here is Drakhins, so the AI side is 2.
            mCompanyName[13] = "Книга 3: Ксорды\n";
            mCompanyShortText[13] = "Потомки Древних пробуждаются, пришло их время.\n\n"
                    + "Они безжалостно расправятся с каждым, кто угрожает великому наследию.";
            mCompanyTexts[13] = "\n◆  ◆  ◆\n\n" + "Карта: Убежище дракхин\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[13] = R.drawable.mission_fourteen;
            mCompanyMaps[13] = 8;
            mCompanyMods[13] = 0;
            mCompanyMapMods[13] = 11;
            mCompanyMapAdditionalMods[13] = 12;
            mCompanySideAI[13] = 2;
            mCompanySidePlayer[13] = 3;

            // Slot 14 is reached from level 120.
            mCompanyName[14] = "Книга 3: Ксорды\n";
            mCompanyShortText[14] = "Когда-то Древние были сильны и процветали.\n\n"
                    + "Ксорды восстановят их былое величие на смену невежественным цивилизациям эллари и дракхин.";
            mCompanyTexts[14] = "\n◆  ◆  ◆\n\n" + "Карта: Ущелье 2\n" + "Задание: Захватите все порталы\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[14] = R.drawable.mission_fifeteen;
            mCompanyMaps[14] = 7;
            mCompanyMods[14] = 4;
            mCompanyMapMods[14] = 11;
            mCompanyMapAdditionalMods[14] = 12;
            mCompanySideAI[14] = 2;
            mCompanySidePlayer[14] = 3;

            // Slot 15 is reached from level 130.
            mCompanyName[15] = "Книга 3: Ксорды\n";
            mCompanyShortText[15] = "Эти крепости служат последним рубежом обороны на выходе из элзеринских гор.\n\n"
                    + "Земля здесь пропитана магией и повсюду видны эссенции порталов. Они позволят поднять на войну больше ксордов.";
            mCompanyTexts[15] = "\n◆  ◆  ◆\n\n" + "Карта: Две крепости\n" + "Задание: Соберите эссенции, пока не закончилось время\n" + "Противник: Дракхины\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[15] = R.drawable.mission_sixteen;
            mCompanyMaps[15] = 10;
            mCompanyMods[15] = 3;
            mCompanyMapMods[15] = 11;
            mCompanyMapAdditionalMods[15] = 12;
            mCompanySideAI[15] = 2;
            mCompanySidePlayer[15] = 3;

            // Slot 16 is reached from level 140 and sets the AI side back to 1 for the enemy
            // Ellari.
            mCompanyName[16] = "Книга 3: Ксорды\n";
            mCompanyShortText[16] = "Тысячи боевых машин стоят на пути ксордов.\n\n"
                    + "Эллари не внемлят гласу разума и должны быть стерты с лица священного Элзерин.";
            mCompanyTexts[16] = "\n◆  ◆  ◆\n\n" + "Карта: Равнина\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[16] = R.drawable.mission_seventeen;
            mCompanyMaps[16] = 1;
            mCompanyMods[16] = 1;
            mCompanyMapMods[16] = 11;
            mCompanyMapAdditionalMods[16] = 12;
            mCompanySideAI[16] = 1;
            mCompanySidePlayer[16] = 3;

            // Slot 17, reached from level 150, is the last slot the constructor fills. Levels 160
            // to 300 map to slots 18 to 32, which still hold null strings and zero numbers.
            mCompanyName[17] = "Книга 3: Ксорды\n";
            mCompanyShortText[17] = "Чудом уцелевшие Эллари отступают к крепостям, что некогда служили для защиты от налётчиков-пиратов.\n\n"
                    + "Пора положить этой войне конец.";
            mCompanyTexts[17] = "\n◆  ◆  ◆\n\n" + "Карта: Штурм укрепленной крепости\n" + "Задание: Уничтожьте всех врагов\n" + "Противник: Эллари\n"
                    + "Награда: Сила и новый юнит (100%)";

            mCompanyImageInt[17] = R.drawable.mission_eightteen;
            mCompanyMaps[17] = 6;
            mCompanyMods[17] = 1;
            mCompanyMapMods[17] = 11;
            mCompanyMapAdditionalMods[17] = 12;
            mCompanySideAI[17] = 1;
            mCompanySidePlayer[17] = 3;
        } else {
            // English branch. It fills the same slots 0 to 17 with the same numbers and pictures
            // as the Russian branch, so a level gives the same mission in either language.
            mCompanyName[0] = "Book 1: Ellari\n";
            mCompanyShortText[0] = "Those who you trust the most may hit you the hardest.\n\n"
                    + "The last traitors are leaving their homelands and are getting away further and further to their refuge.\n\n"
                    + "Now is the best time to attack and recify the fatal mistake.";
            // The details block keeps the Russian layout, with the separator, then map, mission,
            // enemy and reward lines.
            mCompanyTexts[0] = "\n◆  ◆  ◆\n\n" + "Map: Plain\n" + "Mission: Destroy all enemies\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[0] = R.drawable.mission_one;
            mCompanyMaps[0] = 1;
            mCompanyMods[0] = 0;
            mCompanyMapMods[0] = 0;
            mCompanyMapAdditionalMods[0] = 0;
            mCompanySideAI[0] = 1;
            mCompanySidePlayer[0] = 1;

            mCompanyName[1] = "Book 1: Ellari\n";
            mCompanyShortText[1] = "The enemy is retreating rapidly. There is a fortress in the distance that guards the entrance into the heart of the traitors’ refuge.\n\nThe dark smoke is rising above…";
            mCompanyTexts[1] = "\n◆  ◆  ◆\n\n" + "Map: Fortress assault\n" + "Mission: Capture and hold at least 7 portals\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[1] = R.drawable.mission_two;
            mCompanyMaps[1] = 4;
            mCompanyMods[1] = 2;
            mCompanyMapMods[1] = 0;
            mCompanyMapAdditionalMods[1] = 0;
            mCompanySideAI[1] = 1;
            mCompanySidePlayer[1] = 1;

            mCompanyName[2] = "Book 1: Ellari\n";
            mCompanyShortText[2] = "A great tragedy befell Ellari when they discovered strange creatures in the depths of the Elzerin mountains.\n\n"
                    + "The majority of them saw this as a wonderful opportunity to make good friends and neighbors."
                    + " However, not everybody had the same thoughts…";
            mCompanyTexts[2] = "\n◆  ◆  ◆\n\n" + "Map: Drakhins refuge\n" + "Mission: Capture all portals\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[2] = R.drawable.mission_three;
            mCompanyMaps[2] = 8;
            mCompanyMods[2] = 4;
            mCompanyMapMods[2] = 0;
            mCompanyMapAdditionalMods[2] = 0;
            mCompanySideAI[2] = 1;
            mCompanySidePlayer[2] = 1;

            mCompanyName[3] = "Book 1: Ellari\n";
            mCompanyShortText[3] = "It had already been whispered for a very long time among the Ellari that the newly found life could serve to their proper needs.\n\n"
                    + "Only few suspected to what tragedy this might lead in the future.";
            mCompanyTexts[3] = "\n◆  ◆  ◆\n\n" + "Map: Dark labyrinth\n" + "Mission: Destroy all enemies\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[3] = R.drawable.mission_four;
            mCompanyMaps[3] = 2;
            mCompanyMods[3] = 0;
            mCompanyMapMods[3] = 0;
            mCompanyMapAdditionalMods[3] = 0;
            mCompanySideAI[3] = 1;
            mCompanySidePlayer[3] = 1;

            mCompanyName[4] = "Book 1: Ellari\n";
            mCompanyShortText[4] = "The traitors have been secretly trying to tame the power of the new-found creatures in the depths of their refuge for a long time.\n\n"
                    + "The explosions are hitting the air. Strange noises are coming from the enemies. There is something wrong here…";
            mCompanyTexts[4] = "\n◆  ◆  ◆\n\n" + "Map: Valley\n" + "Mission: Capture all portals\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            // The drawable name is used exactly as declared in the resources and must match it for
            // `R.drawable` to compile.
            mCompanyImageInt[4] = R.drawable.mission_fife;
            mCompanyMaps[4] = 5;
            mCompanyMods[4] = 4;
            mCompanyMapMods[4] = 0;
            mCompanyMapAdditionalMods[4] = 0;
            mCompanySideAI[4] = 2;
            mCompanySidePlayer[4] = 1;

            mCompanyName[5] = "Book 1: Ellari\n";
            mCompanyShortText[5] = "Drakhins are advancing their forces and moving along the Valley into the heart of the prosperous world of Elzerin.\n\n"
                    + "The people of Ellari are in great danger.";
            mCompanyTexts[5] = "\n◆  ◆  ◆\n\n" + "Map: Valley 2\n" + "Mission: Capture and hold at least 7 portals\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[5] = R.drawable.mission_six;
            mCompanyMaps[5] = 7;
            mCompanyMods[5] = 2;
            mCompanyMapMods[5] = 0;
            mCompanyMapAdditionalMods[5] = 0;
            mCompanySideAI[5] = 2;
            mCompanySidePlayer[5] = 1;

            mCompanyName[6] = "Book 1: Ellari\n";
            mCompanyShortText[6] = "Drakhins, which in the language of Ellari means “traitors”, have decided not only to capture the new creatures but also to take over the whole world.\n\n"
                    + "Ellari were beside themselves feeling bitter and betrayed, and for that reason, they decided to treat their former allies solely as irreconcilable enemies.";
            mCompanyTexts[6] = "\n◆  ◆  ◆\n\n" + "Map: Fortress defense\n" + "Mission: Hold out until the time runs out\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[6] = R.drawable.mission_seven;
            mCompanyMaps[6] = 3;
            mCompanyMods[6] = 1;
            mCompanyMapMods[6] = 0;
            mCompanyMapAdditionalMods[6] = 0;
            mCompanySideAI[6] = 2;
            mCompanySidePlayer[6] = 1;

            mCompanyName[7] = "Book 2: Drakhins\n";
            mCompanyShortText[7] = "Having gathered the survived disciples, Drakhins are preparing to reconquer what rightfully belongs to them.\n\n"
                    + "They have been planning this war for a long time. There’s nothing that can stop them.";
            mCompanyTexts[7] = "\n◆  ◆  ◆\n\n" + "Map: Drakhins refuge\n" + "Mission: Destroy all enemies\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[7] = R.drawable.mission_eight;
            mCompanyMaps[7] = 9;
            mCompanyMods[7] = 0;
            // From slot 7 on the English branch also switches to modifiers 11 and 12, matching the
            // Russian branch.
            mCompanyMapMods[7] = 11;
            mCompanyMapAdditionalMods[7] = 12;
            mCompanySideAI[7] = 1;
            mCompanySidePlayer[7] = 2;

            mCompanyName[8] = "Book 2: Drakhins\n";
            mCompanyShortText[8] = "Drakhins have always thought that they were unjustly accused by their short-sighted allies.\n\n"
                    + "All the experiments on the new race, which they called Xords, were for the sole purpose of studying their magical nature and discovering the mystery of the Ancient.";
            mCompanyTexts[8] = "\n◆  ◆  ◆\n\n" + "Map: Two fortresses\n" + "Mission: Collect essences before time runs out\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[8] = R.drawable.mission_nine;
            mCompanyMaps[8] = 10;
            mCompanyMods[8] = 3;
            mCompanyMapMods[8] = 11;
            mCompanyMapAdditionalMods[8] = 12;
            mCompanySideAI[8] = 1;
            mCompanySidePlayer[8] = 2;

            mCompanyName[9] = "Book 2: Drakhins\n";
            mCompanyShortText[9] = "Drakhins started to cross the line in their pursuit.\n\n"
                    + "They started to apply the knowledge acquired during experiments to create war machines more deadly than those of Ellari.";
            mCompanyTexts[9] = "\n◆  ◆  ◆\n\n" + "Map: Fortified fortress assault\n" + "Mission: Capture all portals\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[9] = R.drawable.mission_ten;
            mCompanyMaps[9] = 6;
            mCompanyMods[9] = 4;
            mCompanyMapMods[9] = 11;
            mCompanyMapAdditionalMods[9] = 12;
            mCompanySideAI[9] = 1;
            mCompanySidePlayer[9] = 2;

            mCompanyName[10] = "Book 2: Drakhins\n";
            mCompanyShortText[10] = "A new and hitherto unprecedented threat for Drakhins is spreading across the mountains of Elzerin.\n\n"
                    + "Thousands of strange creatures attacked from where nobody expected them. Xords were going to war.";
            mCompanyTexts[10] = "\n◆  ◆  ◆\n\n" + "Map: Fortress defense\n" + "Mission: Hold out until time runs out\n" + "Enemy: Xords\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[10] = R.drawable.mission_elleven;
            mCompanyMaps[10] = 3;
            mCompanyMods[10] = 1;
            mCompanyMapMods[10] = 11;
            mCompanyMapAdditionalMods[10] = 12;
            // As in the Russian branch, slot 10 is the first with AI side 3, for the enemy Xords.
            mCompanySideAI[10] = 3;
            mCompanySidePlayer[10] = 2;

            mCompanyName[11] = "Book 2: Drakhins\n";
            mCompanyShortText[11] = "Word of terrifying experiments started to spread in the hitherto hidden abode of Xords.\n\n"
                    + "Xords started to hate Ellari for what they had been doing to them. And it didn’t matter anymore who was responsible for that: Ellari or their traitors – Drakhins.";
            mCompanyTexts[11] = "\n◆  ◆  ◆\n\n" + "Map: Dark labyrinth\n" + "Mission: Destroy all enemies\n" + "Enemy: Xords\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[11] = R.drawable.mission_twelve;
            mCompanyMaps[11] = 2;
            mCompanyMods[11] = 0;
            mCompanyMapMods[11] = 11;
            mCompanyMapAdditionalMods[11] = 12;
            mCompanySideAI[11] = 3;
            mCompanySidePlayer[11] = 2;

            mCompanyName[12] = "Book 2: Drakhins\n";
            mCompanyShortText[12] = "For the first time in thousands of years once a heavenly planet has fallen into a full-scale war, which may become the last for everyone.\n\n"
                    + "And from now on only Gods know who will be on the winning side.";
            mCompanyTexts[12] = "\n◆  ◆  ◆\n\n" + "Map: Plain\n" + "Mission: Capture all portals\n" + "Enemy: Xords\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[12] = R.drawable.mission_thirteen;
            mCompanyMaps[12] = 1;
            mCompanyMods[12] = 4;
            mCompanyMapMods[12] = 11;
            mCompanyMapAdditionalMods[12] = 12;
            mCompanySideAI[12] = 3;
            mCompanySidePlayer[12] = 2;

            // Book 3 begins here in English too, with the player side set to 3 below.
            mCompanyName[13] = "Book 3: Xords\n";
            mCompanyShortText[13] = "The descendants of the Ancient are waking up. Their time has come.\n\n"
                    + "They will deal without remorse with anyone who threatens the great legacy.";
            mCompanyTexts[13] = "\n◆  ◆  ◆\n\n" + "Map: Drakhins refuge\n" + "Mission: Destroy all enemies\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[13] = R.drawable.mission_fourteen;
            mCompanyMaps[13] = 8;
            mCompanyMods[13] = 0;
            mCompanyMapMods[13] = 11;
            mCompanyMapAdditionalMods[13] = 12;
            mCompanySideAI[13] = 2;
            mCompanySidePlayer[13] = 3;

            mCompanyName[14] = "Book 3: Xords\n";
            mCompanyShortText[14] = "Once the Ancient were strong and prosperous.\n\n"
                    + "Xords will restore their former glory by bringing down the ignorant civilizations of Ellari and Drakhins.";
            mCompanyTexts[14] = "\n◆  ◆  ◆\n\n" + "Map: Valley 2\n" + "Mission: Capture all portals\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[14] = R.drawable.mission_fifeteen;
            mCompanyMaps[14] = 7;
            mCompanyMods[14] = 4;
            mCompanyMapMods[14] = 11;
            mCompanyMapAdditionalMods[14] = 12;
            mCompanySideAI[14] = 2;
            mCompanySidePlayer[14] = 3;

            mCompanyName[15] = "Book 3: Xords\n";
            mCompanyShortText[15] = "These fortresses serve as the last line of defense at the exit of Elzerin mountains.\n\n"
                    + "The soil here is suffused with magic and the essence of portals is seen everywhere. It will get more Xords to join the war.";
            mCompanyTexts[15] = "\n◆  ◆  ◆\n\n" + "Map: Two fortresses\n" + "Mission: Collect essences before time runs out\n" + "Enemy: Drakhins\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[15] = R.drawable.mission_sixteen;
            mCompanyMaps[15] = 10;
            mCompanyMods[15] = 3;
            mCompanyMapMods[15] = 11;
            mCompanyMapAdditionalMods[15] = 12;
            mCompanySideAI[15] = 2;
            mCompanySidePlayer[15] = 3;

            mCompanyName[16] = "Book 3: Xords\n";
            mCompanyShortText[16] = "Thousands of war machines are standing in the way of Xords.\n\n"
                    + "Ellari are not heeding the call of the voice of reason and, thus, shall be whipped off the face of the sacred Elzerin.";
            mCompanyTexts[16] = "\n◆  ◆  ◆\n\n" + "Map: Plain\n" + "Mission: Destroy all enemies\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[16] = R.drawable.mission_seventeen;
            mCompanyMaps[16] = 1;
            mCompanyMods[16] = 1;
            mCompanyMapMods[16] = 11;
            mCompanyMapAdditionalMods[16] = 12;
            mCompanySideAI[16] = 1;
            mCompanySidePlayer[16] = 3;

            // Last English slot. It matches Russian slot 17, and slots 18 and up stay unset in
            // this language too.
            mCompanyName[17] = "Book 3: Xords\n";
            mCompanyShortText[17] = "Those of Ellari survived by a miracle are retreating to the fortresses which once served to protect from pirate raiders.\n\nIt’s time to put an end to this war.";
            mCompanyTexts[17] = "\n◆  ◆  ◆\n\n" + "Map: Fortified fortress assault\n" + "Mission: Destroy all enemies\n" + "Enemy: Ellari\n"
                    + "Reward: Power and new unit (100%)";

            mCompanyImageInt[17] = R.drawable.mission_eightteen;
            mCompanyMaps[17] = 6;
            mCompanyMods[17] = 1;
            mCompanyMapMods[17] = 11;
            mCompanyMapAdditionalMods[17] = 12;
            mCompanySideAI[17] = 1;
            mCompanySidePlayer[17] = 3;
        }
    }


    /**
     * Resolves the slot in two steps, first level to slot through the table and then slot to
     * heading. For example level 50 → slot 7 → "Book 2: Drakhins\n" in English. The level is read
     * from `Constants` on each call, so the result follows the current level.
     */
    public String getCompanyName() {
        return mCompanyName[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Same two-step lookup, returning the story lead-in. Level 10 gives slot 3.
     */
    public String getCompanyShortText() {
        return mCompanyShortText[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the separator-led details block for the current level's slot. It is null for levels
     * that resolve to slots 18 and up.
     */
    public String getCompanyTexts() {
        return mCompanyTexts[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the drawable id for the current slot. For a level that resolves to an unfilled slot
     * it returns 0.
     */
    public int getCompanyImageInt() {
        return mCompanyImageInt[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the map id for the current slot. For example level 4 → slot 2 → 8.
     */
    public int getCompanyMaps() {
        return mCompanyMaps[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the mode number. For example level 20 → slot 4 → 4.
     */
    public int getCompanyMods() {
        return mCompanyMods[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns 0 for the Book 1 slots 0 to 6 and 11 for slots 7 to 17.
     */
    public int getCompanyMapMods() {
        return mCompanyMapMods[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns 0 for slots 0 to 6 and 12 for slots 7 to 17, in step with `getCompanyMapMods`.
     */
    public int getCompanyMapAdditionalMods() {
        return mCompanyMapAdditionalMods[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the opposing side. For example level 80 → slot 10 → 3.
     */
    public int getCompanySideAI() {
        return mCompanySideAI[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }

    /**
     * Returns the player's side. For example level 110 → slot 13 → 3.
     */
    public int getCompanySidePlayer() {
        return mCompanySidePlayer[mEnemyLevelAndIndexMatching[Constants.mPlayersValueCompanyLevel]];
    }
}
