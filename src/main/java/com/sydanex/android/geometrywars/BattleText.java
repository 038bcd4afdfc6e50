/*
 * Builds the player-facing text and picture for a battle: a map title, a two-paragraph briefing, a
 * drawable resource ID and a multi-line info block. Maps are keyed by number 1 to 10, enemies by 1
 * (Ellari), 2 (Drakhins) or 3 (Xords), and missions by 0 to 4. Every text method reads the shared
 * Constants.mLanguage: 0 selects the Russian strings, and any other value selects English. The
 * class holds no fields, so calls are independent and may come in any order. Each method has a
 * fallback for numbers outside its known range instead of failing.
 */
package com.sydanex.android.geometrywars;

/**
 * Stateless lookup helper; an instance carries nothing, so one can be shared or created per call
 * with the same results for the same arguments and language setting.
 */
public class BattleText {
    /**
     * Empty constructor; there is nothing to initialise because every method works only from its
     * arguments and Constants.mLanguage.
     */
    public  BattleText() {}

    /**
     * Returns the display title for mapID, always ending in a single newline, so a caller
     * appending further text starts it on a new line. For example, mapID 5 gives "Valley\n" in
     * English and the Russian equivalent when the language is 0.
     */
    public String getBattleName(int mapID) {
        // Placeholder only; each branch of both switches overwrites it, so the empty string is
        // never returned.
        String text = "";

        // Read once into a local, so both the check and the chosen branch use the same value even
        // if the global changes during the call.
        int language = Constants.mLanguage;

        // Language 0 is the only value that selects Russian; every other value, including negative
        // or future ones, drops to the English branch below.
        if (language == 0) {
            switch (mapID) {
                case 1:
                    text = "Равнина\n";
                    break;
                case 2:
                    text = "Темный лабиринт\n";
                    break;
                case 3:
                    text = "Защита крепости\n";
                    break;
                case 4:
                    text = "Штурм крепости\n";
                    break;
                case 5:
                    text = "Ущелье\n";
                    break;
                case 6:
                    text = "Штурм укрепленной крепости\n";
                    break;
                case 7:
                    text = "Ущелье 2\n";
                    break;
                case 8:
                    text = "Убежище дракхин\n";
                    break;
                case 9:
                    text = "Убежище дракхин 2\n";
                    break;
                case 10:
                    text = "Две крепости\n";
                    break;
                // Any mapID outside 1 to 10, including 0 and negatives, gets a generic "battle"
                // title rather than an empty string, so callers always get printable text.
                default:
                    text = "Битва\n";
                    break;
            };
        } else {
            // English titles mirror the Russian cases one for one; a map added to one switch has
            // to be added to the other or the two languages will show different names.
            switch (mapID) {
                case 1:
                    text = "Plain\n";
                    break;
                case 2:
                    text = "Dark labyrinth\n";
                    break;
                case 3:
                    text = "Fortress defense\n";
                    break;
                case 4:
                    text = "Fortress assault\n";
                    break;
                case 5:
                    text = "Valley\n";
                    break;
                case 6:
                    text = "Fortified fortress assault\n";
                    break;
                case 7:
                    text = "Valley 2\n";
                    break;
                case 8:
                    text = "Drakhins refuge\n";
                    break;
                case 9:
                    text = "Drakhins refuge 2\n";
                    break;
                case 10:
                    text = "Two fortresses\n";
                    break;
                // Same fallback as the Russian branch: unknown mapIDs become "Battle\n".
                default:
                    text = "Battle\n";
                    break;
            };
        }

        // Never null and never empty, whatever the inputs.
        return text;
    }

    /**
     * Returns a briefing of two sentences joined by a blank line ("\n\n"), with no trailing
     * newline. The first sentence describes the map and the second names or describes the enemy.
     * For example, language 1 with mapID 5 and enemy 2 returns "There is a gap in the center of
     * this valley. Capture the central portal and you will gain the advantage.\n\nDrakhins have
     * already deployed their troops, destroy them."
     */
    public String getBattleShortText(int mapID, int enemy) {
        // Starts empty and each branch appends exactly two pieces with +=, so the result always
        // has the same two-paragraph shape.
        String text = "";

        // Taken once for the whole call, as in getBattleName.
        int language = Constants.mLanguage;

        // Russian briefings; any non-zero language goes to the English switch further down.
        if (language == 0) {
            switch (mapID) {
                case 1:
                    // Enemy 1 and 2 pick their own wording, and every other value falls to the
                    // final else. Enemy 3 therefore gets the Xords text, but so do 0 and any
                    // out-of-range number. This differs from getBattleInfText, which shows "?" for
                    // 0.
                    if (enemy == 1) {
                        text += "Равнина разделяет цивилизацию эллари и убежище дракхин.\n\n";
                        text += "Эллари выдвигают свои войска, нужно дать им отпор!";
                    } else if (enemy == 2) {
                        text += "Равнина разделяет цивилизацию эллари и убежище дракхин.\n\n";
                        text += "Дракхины выдвигают свои войска, нужно дать им отпор!";
                    } else {
                        text += "Равнина разделяет цивилизацию эллари и убежище дракхин.\n\n";
                        text += "Ксорды выдвигают свои войска, нужно дать им отпор!";
                    }
                    break;
                case 2:
                    if (enemy == 1) {
                        text += "Лабиринт является сердцем убежища дракхин.\n\n";
                        text += "Ваш противник - эллари, их дроны способны на самые хитрые маневры.";
                    } else if (enemy == 2) {
                        text += "Лабиринт является сердцем убежища дракхин.\n\n";
                        text += "Ваш противник - дракхины, их боевые машины не знают пощады, будьте осторожны.";
                    } else {
                        text += "Лабиринт является сердцем убежища дракхин.\n\n";
                        text += "Ваш противник - ксорды, они выводят в бой самых необычных существ.";
                    }
                    break;
                case 3:
                    if (enemy == 1) {
                        text += "Эта крепость служит последним вашим оплотом обороны.\n\n";
                        text += "Нельзя дать эллари захватить ее.";
                    } else if (enemy == 2) {
                        text += "Эта крепость служит последним вашим оплотом обороны.\n\n";
                        text += "Нельзя дать дракхинам захватить ее.";
                    } else {
                        text += "Эта крепость служит последним вашим оплотом обороны.\n\n";
                        text += "Нельзя дать ксордам захватить ее.";
                    }
                    break;
                // Map 4 has only two branches, and both append the same two sentences, so the
                // enemy argument has no effect on this map's briefing.
                case 4:
                    if (enemy == 1) {
                        text += "Магические сооружения нельзя разрушить, они прочны и непоколебимы.\n\n";
                        text += "Некоторые из них являются древнейшей линией обороны, напоминающей крепость.";
                    } else {
                        text += "Магические сооружения нельзя разрушить, они прочны и непоколебимы.\n\n";
                        text += "Некоторые из них являются древнейшей линией обороны, напоминающей крепость.";
                    }
                    break;
                case 5:
                    if (enemy == 1) {
                        text += "В центре этого ущелья есть брешь. Захватите центральный портал и преимущество будет на вашей стороне.\n\n";
                        text += "Эллари уже развернули свои войска, уничтожьте их.";
                    } else if (enemy == 2) {
                        text += "В центре этого ущелья есть брешь. Захватите центральный портал и преимущество будет на вашей стороне.\n\n";
                        text += "Дракхины, словно потеряв рассудок, с яростью нападают на эти земли.";
                    } else {
                        text += "В центре этого ущелья есть брешь. Захватите центральный портал и преимущество будет на вашей стороне.\n\n";
                        text += "Ксорды уже развернули свои войска, уничтожьте их.";
                    }
                    break;
                case 6:
                    if (enemy == 1) {
                        text += "По легендам эта линия обороны была воздвигнута Древними для обороны против демонов.\n\n";
                        text += "Сейчас тут прочно окопались эллари, нужно отбить у них эту крепость.";
                    } else if (enemy == 2) {
                        text += "По легендам эта линия обороны была воздвигнута Древними для обороны против демонов.\n\n";
                        text += "Сейчас тут прочно окопались дракхины, нужно отбить у них эту крепость.";
                    } else {
                        text += "По легендам эта линия обороны была воздвигнута Древними для обороны против демонов.\n\n";
                        text += "Сейчас тут прочно окопались ксорды, нужно отбить у них эту крепость.";
                    }
                    break;
                case 7:
                    if (enemy == 1) {
                        text += "Это ущелье создает проблемы для маневров.\n\n";
                        text += "Эллари уже развернули свои войска, сможете ли вы противостоять им?";
                    } else if (enemy == 2) {
                        text += "Это ущелье создает проблемы для маневров.\n\n";
                        text += "Дракхины уже развернули свои войска, сможете ли вы противостоять им?";
                    } else {
                        text += "Это ущелье создает проблемы для маневров.\n\n";
                        text += "Ксорды уже развернули свои войска, сможете ли вы противостоять им?";
                    }
                    break;
                // Map 8 reuses the enemy sentences of map 2 for Ellari and Xords, but the Drakhins
                // branch has a sentence of its own.
                case 8:
                    if (enemy == 1) {
                        text += "Убежища дракхин являются одними из многих священных мест в Элзерин, где находятся магические порталы Древних.\n\n";
                        text += "Ваш противник - эллари, их дроны способны на самые хитрые маневры.";
                    } else if (enemy == 2) {
                        text += "Убежища дракхин являются одними из многих священных мест в Элзерин, где находятся магические порталы Древних.\n\n";
                        text += "Здесь дракхины уже давно пытаются подчинить себе силу ксордов.";
                    } else {
                        text += "Убежища дракхин являются одними из многих священных мест в Элзерин, где находятся магические порталы Древних.\n\n";
                        text += "Ваш противник - ксорды, они выводят в бой самых необычных существ.";
                    }
                    break;
                case 9:
                    if (enemy == 1) {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Эллари хотят захватить эту территорию, не дайте им это сделать.";
                    } else if (enemy == 2) {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Дракхины хотят захватить эту территорию, не дайте им это сделать.";
                    } else {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Ксорды хотят захватить эту территорию, не дайте им это сделать.";
                    }
                    break;
                case 10:
                    if (enemy == 1) {
                        text += "Эти две крепости защищают выход из ущелья.\n\n";
                        text += "Нам удалось захватить одну из них, но эллари по-прежнему остаются во второй крепости.";
                    } else if (enemy == 2) {
                        text += "Эти две крепости защищают выход из ущелья.\n\n";
                        text += "Нам удалось захватить одну из них, но дракхины по-прежнему остаются во второй крепости.";
                    } else {
                        text += "Эти две крепости защищают выход из ущелья.\n\n";
                        text += "Нам удалось захватить одну из них, но ксорды по-прежнему остаются во второй крепости.";
                    }
                    break;
                // Unknown mapIDs reuse the map 9 briefing word for word, so the result is never
                // empty even for an unlisted map.
                default:
                    if (enemy == 1) {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Эллари хотят захватить эту территорию, не дайте им это сделать.";
                    } else if (enemy == 2) {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Дракхины хотят захватить эту территорию, не дайте им это сделать.";
                    } else {
                        text += "Некогда священное место теперь осквернено, и здесь постоянно бушует война.\n\n";
                        text += "Ксорды хотят захватить эту территорию, не дайте им это сделать.";
                    }
                    break;
            };
        } else {
            // English briefings, laid out case for case like the Russian switch; the enemy split
            // is the same: 1 Ellari, 2 Drakhins, anything else Xords.
            switch (mapID) {
                case 1:
                    if (enemy == 1) {
                        text += "The plain separates Ellari civilization from the Drakhins refuge.\n\n";
                        text += "Ellari troops are moving, we need to fight them back!";
                    } else if (enemy == 2) {
                        text += "The plain separates Ellari civilization from the Drakhins refuge.\n\n";
                        text += "Drakhins troops are moving, we need to fight them back!";
                    } else {
                        text += "The plain separates Ellari civilization from the Drakhins refuge.\n\n";
                        text += "Xords troops are moving, we need to fight them back!";
                    }
                    break;
                case 2:
                    if (enemy == 1) {
                        text += "Dark labyrinth is the heart of the Drakhins refuge.\n\n";
                        text += "Your enemies are Ellari, their drones are capable of the most unexpected maneuvers.";
                    } else if (enemy == 2) {
                        text += "Dark labyrinth is the heart of the Drakhins refuge.\n\n";
                        text += "Your opponents are Drakhins. Their war machines are second to none. Be careful.";
                    } else {
                        text += "Dark labyrinth is the heart of the Drakhins refuge.\n\n";
                        text += "Your opponents are Xords, they are bringing the most unusual creatures to the battle.";
                    }
                    break;
                case 3:
                    if (enemy == 1) {
                        text += "This fortress is your last defense stronghold.\n\n";
                        text += "We cannot let Ellari capture it.";
                    } else if (enemy == 2) {
                        text += "This fortress is your last defense stronghold.\n\n";
                        text += "We cannot let Drakhins capture it.";
                    } else {
                        text += "This fortress is your last defense stronghold.\n\n";
                        text += "We cannot let Xords capture it.";
                    }
                    break;
                // As in the Russian branch, both enemy branches for map 4 produce identical text.
                case 4:
                    if (enemy == 1) {
                        text += "Magic structures cannot be destroyed, they are strong and unshakable.\n\n";
                        text += "Some of them are the oldest line of defense resembling a fortress.";
                    } else {
                        text += "Magic structures cannot be destroyed, they are strong and unshakable.\n\n";
                        text += "Some of them are the oldest line of defense resembling a fortress.";
                    }
                    break;
                case 5:
                    if (enemy == 1) {
                        text += "There is a gap in the center of this valley. Capture the central portal and you will gain the advantage.\n\n";
                        text += "Ellari have already deployed their troops, destroy them.";
                    } else if (enemy == 2) {
                        text += "There is a gap in the center of this valley. Capture the central portal and you will gain the advantage.\n\n";
                        text += "Drakhins have already deployed their troops, destroy them.";
                    } else {
                        text += "There is a gap in the center of this valley. Capture the central portal and you will gain the advantage.\n\n";
                        text += "Xords have already deployed their troops, destroy them.";
                    }
                    break;
                case 6:
                    if (enemy == 1) {
                        text += "Legends say that this line of defense was created by the Ancient to defend against demons.\n\n";
                        text += "Ellari have gained a foothold here. You need to regain control of the fortress.";
                    } else if (enemy == 2) {
                        text += "Legends say that this line of defense was created by the Ancient to defend against demons.\n\n";
                        text += "Drakhins have gained a foothold here. You need to regain control of the fortress.";
                    } else {
                        text += "Legends say that this line of defense was created by the Ancient to defend against demons.\n\n";
                        text += "Xords have gained a foothold here. You need to regain control of the fortress.";
                    }
                    break;
                case 7:
                    if (enemy == 1) {
                        text += "It is hard to maneuver in the valley.\n\n";
                        text += "Ellari have already deployed their troops. Will you be able to resist them?";
                    } else if (enemy == 2) {
                        text += "It is hard to maneuver in the valley.\n\n";
                        text += "Drakhins have already deployed their troops. Will you be able to resist them?";
                    } else {
                        text += "It is hard to maneuver in the valley.\n\n";
                        text += "Xords have already deployed their troops. Will you be able to resist them?";
                    }
                    break;
                // English map 8 reuses the enemy sentences of map 2 for all three enemies, unlike
                // its Russian counterpart, which changes the Drakhins sentence.
                case 8:
                    if (enemy == 1) {
                        text += "Drakhins refuge is one of the many sacred places in Elzerin where the magical portals of the Ancient are located.\n\n";
                        text += "Your enemies are Ellari, their drones are capable of the most unexpected maneuvers.";
                    } else if (enemy == 2) {
                        text += "Drakhins refuge is one of the many sacred places in Elzerin where the magical portals of the Ancient are located.\n\n";
                        text += "Your opponents are Drakhins. Their war machines are second to none. Be careful.";
                    } else {
                        text += "Drakhins refuge is one of the many sacred places in Elzerin where the magical portals of the Ancient are located.\n\n";
                        text += "Your opponents are Xords, they are bringing the most unusual creatures to the battle.";
                    }
                    break;
                case 9:
                    if (enemy == 1) {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Ellari want to capture this territory. Don't let them do it.";
                    } else if (enemy == 2) {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Drakhins want to capture this territory. Don't let them do it.";
                    } else {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Xords want to capture this territory. Don't let them do it.";
                    }
                    break;
                case 10:
                    if (enemy == 1) {
                        text += "These two fortresses are located at the end of the valley.\n\n";
                        text += "One fortress has been captured, but Ellari still remain in the second one.";
                    } else if (enemy == 2) {
                        text += "These two fortresses are located at the end of the valley.\n\n";
                        text += "One fortress has been captured, but Drakhins still remain in the second one.";
                    } else {
                        text += "These two fortresses are located at the end of the valley.\n\n";
                        text += "One fortress has been captured, but Xords still remain in the second one.";
                    }
                    break;
                // Fallback for mapIDs outside 1 to 10, copying the map 9 briefing as the Russian
                // default does.
                default:
                    if (enemy == 1) {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Ellari want to capture this territory. Don't let them do it.";
                    } else if (enemy == 2) {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Drakhins want to capture this territory. Don't let them do it.";
                    } else {
                        text += "Once a sacred place is now desecrated, and wars constantly rage here.\n\n";
                        text += "Xords want to capture this territory. Don't let them do it.";
                    }
                    break;
            };
        }

        // Always two paragraphs long, never null.
        return text;
    }

    /**
     * Maps mapID to an Android drawable resource ID from the generated R class, for use wherever
     * the app loads a picture by resource ID. The result does not depend on the language setting.
     */
    public int getBattleImageID(int mapID) {
        // Also serves as the fallback: the default case below leaves this value unchanged, so any
        // unknown mapID shows the same picture as map 1.
        int imageID = R.drawable.map_clean_image;

        switch (mapID) {
            case 1:
                imageID = R.drawable.map_clean_image;
                break;
            case 2:
                imageID = R.drawable.map_x_image;
                break;
            case 3:
                imageID = R.drawable.map_defencive_position_image;
                break;
            case 4:
                imageID = R.drawable.map_enemy_defencive_position_image;
                break;
            case 5:
                imageID = R.drawable.map_parallel_line_image;
                break;
            case 6:
                imageID = R.drawable.map_heavy_enemy_defencive_position_image;
                break;
            case 7:
                imageID = R.drawable.map_hard_parallel_line_image;
                break;
            case 8:
                imageID = R.drawable.map_blocs_image;
                break;
            case 9:
                imageID = R.drawable.map_random_blocs_image;
                break;
            case 10:
                imageID = R.drawable.map_two_fortresses_image;
                break;
            // Nothing to do here because imageID already holds the map 1 picture; for example,
            // mapID 11 returns R.drawable.map_clean_image.
            default:
                break;
        };

        return  imageID;
    }

    public int getBattleVideoID(int mapID) {
        int videoID = 0;

        return  videoID;
    }

    /**
     * Builds a multi-line summary: a separator line, then map, mission and enemy lines, then a
     * reward line with no trailing newline. For example, English with mapID 3, missionID 1,
     * enemyID 2 and important false gives "\n◆  ◆  ◆\n\nMap: Fortress defense\nMission: Hold out
     * until the time runs out\nEnemy: Drakhins\nReward: Power and new unit (10%)". Unlike the
     * other methods, it tests Constants.mLanguage once for each section instead of reading it into
     * a local first.
     */
    public String getBattleInfText(int mapID, int missionID, int enemyID, boolean important) {
        // Leading newline, a row of diamond symbols, then a blank line, so the block can be
        // appended straight after other text and still stand apart from it.
        String infText = "\n◆  ◆  ◆\n\n";
        // Starts with the Russian label; the English branch below replaces the whole string before
        // appending, so the two labels never mix.
        String mapName = "Карта: ";

        // Same rule as elsewhere: 0 means Russian, any other value means English.
        if (Constants.mLanguage == 0) {
            // Map names here duplicate getBattleName's titles, but each is appended after a "Map:"
            // label, and the unknown-map text differs (see the default below).
            switch (mapID) {
                case 1:
                    mapName += "Равнина\n";
                    break;
                case 2:
                    mapName += "Темный лабиринт\n";
                    break;
                case 3:
                    mapName += "Защита крепости\n";
                    break;
                case 4:
                    mapName += "Штурм крепости\n";
                    break;
                case 5:
                    mapName += "Ущелье\n";
                    break;
                case 6:
                    mapName += "Штурм укрепленной крепости\n";
                    break;
                case 7:
                    mapName += "Ущелье 2\n";
                    break;
                case 8:
                    mapName += "Убежище дракхин\n";
                    break;
                case 9:
                    mapName += "Убежище дракхин 2\n";
                    break;
                case 10:
                    mapName += "Две крепости\n";
                    break;
                // Unknown mapIDs show "?" here, whereas getBattleName shows a generic "battle"
                // title for the same input.
                default:
                    mapName += "?\n";
                    break;
            };
        } else {
            // Plain assignment, not +=, so the Russian label set above is discarded instead of
            // being prefixed to the English one.
            mapName = "Map: ";
            switch (mapID) {
                case 1:
                    mapName += "Plain\n";
                    break;
                case 2:
                    mapName += "Dark labyrinth\n";
                    break;
                case 3:
                    mapName += "Fortress defense\n";
                    break;
                case 4:
                    mapName += "Fortress assault\n";
                    break;
                case 5:
                    mapName += "Valley\n";
                    break;
                case 6:
                    mapName += "Fortified fortress assault\n";
                    break;
                case 7:
                    mapName += "Valley 2\n";
                    break;
                case 8:
                    mapName += "Drakhins refuge\n";
                    break;
                case 9:
                    mapName += "Drakhins refuge 2\n";
                    break;
                case 10:
                    mapName += "Two fortresses\n";
                    break;
                default:
                    mapName += "?\n";
                    break;
            };
        }

        // Added only after the language branch, so the separator always comes before the map line.
        infText += mapName;

        // Mission numbers start at 0, unlike map numbers, which start at 1; for example, missionID
        // 0 is the destroy-all-enemies mission.
        if (Constants.mLanguage == 0) {
            switch (missionID) {
                case 0:
                    infText += "Задание: Уничтожьте всех врагов\n";
                    break;
                case 1:
                    infText += "Задание: Продержитесь, пока не закончится время\n";
                    break;
                case 2:
                    infText += "Задание: Захватите и удержите 7 любых порталов\n";
                    break;
                case 3:
                    infText += "Задание: Соберите эссенции, пока не закончилось время\n";
                    break;
                case 4:
                    infText += "Задание: Захватите все порталы\n";
                    break;
                // Any missionID outside 0 to 4 shows a question mark instead of throwing, so the
                // block always keeps its four labelled lines.
                default:
                    infText += "Задание: ?\n";
                    break;
            };
        } else {
            switch (missionID) {
                case 0:
                    infText += "Mission: Destroy all enemies\n";
                    break;
                case 1:
                    infText += "Mission: Hold out until the time runs out\n";
                    break;
                case 2:
                    infText += "Mission: Capture and hold at least 7 portals\n";
                    break;
                case 3:
                    infText += "Mission: Collect essences before time runs out\n";
                    break;
                case 4:
                    infText += "Mission: Capture all portals\n";
                    break;
                default:
                    infText += "Mission: ?\n";
                    break;
            };
        }

        // Enemy numbering here matches the briefing: 1 Ellari, 2 Drakhins, 3 Xords.
        if (Constants.mLanguage == 0) {
            switch (enemyID) {
                // Enemy 0 is shown as unknown ("?"), while getBattleShortText treats 0 as Xords;
                // callers that pass 0 get a different enemy in each text.
                case 0:
                    infText += "Противник: ?\n";
                    break;
                case 1:
                    infText += "Противник: Эллари\n";
                    break;
                case 2:
                    infText += "Противник: Дракхины\n";
                    break;
                case 3:
                    infText += "Противник: Ксорды\n";
                    break;
                // Values above 3 or below 0 also show "?", the same as 0.
                default:
                    infText += "Противник: ?\n";
                    break;
            }
        } else {
            // English enemy lines, with the same numbering and the same "?" for 0 and out-of-range
            // values.
            switch (enemyID) {
                case 0:
                    infText += "Enemy: ?\n";
                    break;
                case 1:
                    infText += "Enemy: Ellari\n";
                    break;
                case 2:
                    infText += "Enemy: Drakhins\n";
                    break;
                case 3:
                    infText += "Enemy: Xords\n";
                    break;
                default:
                    infText += "Enemy: ?\n";
                    break;
            }
        }

        // The reward line comes last and has no newline, so the returned block ends without a line
        // break.
        if (Constants.mLanguage == 0) {
            // The important flag only changes the percentage shown: true gives 25%, false gives
            // 10%; the rest of the reward text stays the same.
            if (important) {
                infText += "Награда: Сила и новый юнит (25%)";
            } else {
                infText += "Награда: Сила и новый юнит (10%)";
            }
        } else {
            if (important) {
                infText += "Reward: Power and new unit (25%)";
            } else {
                infText += "Reward: Power and new unit (10%)";
            }
        }

        // The result always has the separator plus four lines (map, mission, enemy, reward),
        // whatever the argument values.
        return infText;
    }
}
