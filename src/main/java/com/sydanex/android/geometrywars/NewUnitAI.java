/*
 * Spawns a game unit of a numeric type code at world position (x, y). It builds one or more
 * GameObject parts and stores each one in the shared mGameObjects array, at the slot named by the
 * top entry of PlayingOnAMap's free-slot stack (mFreeObjectsAI indexed by
 * mSerialNumberOfFreeObjectsAI). It also writes the main part's slot into the Constants.mPosition
 * grid cell, or 3 by 3 block of cells, around that point. Multi-part units are wired together in
 * one of two ways: the main part is passed to each turret's constructor and then given the turret
 * through AddTurret, or feet that already exist are passed to the body's constructor. After each
 * part is stored, mGWDrawGame.CreateUnit receives a code tied to that part's class. The caller
 * gets back the main part's slot, or 0 when the type code is not recognised.
 */
package com.sydanex.android.geometrywars;

/**
 * Keeps references to shared game state and offers CreateUnit as its single public entry point.
 * The fields are set only in the constructor and never reassigned, so every effect of a call lands
 * in the PlayingOnAMap counter, the mGameObjects array, Constants.mPosition or mGWDrawGame.
 */
public class NewUnitAI {
    /**
     * Receives one CreateUnit(code) call per constructed part, right after that part is stored in
     * mGameObjects. Multi-part units therefore send several codes per spawn, one for each foot,
     * wing, tusk, turret and body.
     */
    private GWDrawGame mGWDrawGame;
    /**
     * Cell edge length used to turn the world coordinates x and y into mPosition indices by
     * division and truncation; it is also passed to every part's constructor. With zero, x / mSize
     * becomes infinite or NaN, and the int cast then yields Integer.MAX_VALUE or 0 rather than a
     * real cell.
     */
    private float mSize;
    /**
     * Owner of the free-slot stack. mFreeObjectsAI lists slot numbers of mGameObjects, and
     * mSerialNumberOfFreeObjectsAI indexes its current top. For each new part, CreateUnit reads
     * the top entry and then decrements the counter. A unit with k parts therefore needs the
     * counter to be at least k - 1 when it is requested; otherwise a read at index -1 throws. The
     * same reference is handed to every part.
     */
    private PlayingOnAMap mPlayingOnAMap;
    /**
     * Destination for the new parts, indexed by slot numbers taken from mFreeObjectsAI. It is the
     * array object passed in by the caller, so writes here are seen by every other holder of that
     * reference. Whatever occupied a chosen slot before is overwritten without a check.
     */
    private GameObject[] mGameObjects;

    /**
     * Only stores the four references and validates nothing. A null argument shows up later as a
     * NullPointerException inside CreateUnit, the first time that field is dereferenced.
     */
    NewUnitAI(GWDrawGame gWDrawGame, float size, PlayingOnAMap playingOnAMap, GameObject[] gameObjects) {
        mGWDrawGame = gWDrawGame;
        mSize = size;
        mPlayingOnAMap = playingOnAMap;
        mGameObjects = gameObjects;

    }

    /**
     * Dispatches on newType and builds the matching unit facing angle, with squadNumber given only
     * to the part that also receives x and y. Each recognised branch follows one protocol: store a
     * part at the stack-top slot, send its draw code, write that slot into mPosition before the
     * counter moves, then decrement. Each branch returns the slot of the part built with x, y and
     * squadNumber. Attached parts such as turrets, feet, wings and tusks get angle and mSize but
     * no coordinates.
     */
    public int CreateUnit(int newType, float x, float y, int angle, int squadNumber) {
        // Every case ends in its own return, so there is no fall-through between cases and the
        // order of the case labels does not affect which unit is built.
        switch (newType) {
            // Single-part unit, the simplest form of the protocol. Example: counter 5 and
            // mFreeObjectsAI[5] = 12. The EllariDrone goes into mGameObjects[12] and is told its
            // own slot, 12. The cell under (x, y) gets 12, the counter drops to 4, and the method
            // returns mFreeObjectsAI[4 + 1] = 12. Only one free entry is needed, so a counter of 0
            // still succeeds and leaves it at -1.
            case 272: {
                // The stack top is read twice here: once to index mGameObjects and once as the
                // constructor's own-slot argument. Both reads see the same value because the
                // counter is not touched until after the mPosition write below.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                // The code passed here stays paired with this part class. Each other branch sends
                // its own code, so changing this number affects only what mGWDrawGame receives for
                // EllariDrone.
                mGWDrawGame.CreateUnit(400);
                // Grid cell of the spawn point, found by dividing by mSize and truncating.
                // Example: mSize 32, x 100 and y 70 give cell [3][2]. The cast truncates toward
                // zero, so any x from -31.9 up to 31.9 lands in column 0. A cell index at or
                // beyond the grid's size throws ArrayIndexOutOfBoundsException. The cell's
                // previous content is overwritten without a check.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                // Consumes the slot. The mPosition write must come first: after this line the
                // counter names the next free entry, and recording that instead would point the
                // cell at an unrelated slot.
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Adds back the single step just taken, so the value returned is the slot the
                // drone was stored in, not the next free one.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariDroneCommander with draw code 443. It takes one free entry and
            // marks one cell, with exactly the same slot arithmetic as the drone branch above.
            case 315: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariDroneCommander(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(443);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariAlphaDrone with draw code 444. It consumes one stack entry and
            // returns that entry's slot through the usual +1.
            case 316: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariAlphaDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(444);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }

            // Single-part: EllariDroneCommanderSecurity with draw code 445. Only one object is
            // built and only one entry is consumed, so the counter ends exactly one lower.
            case 317: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariDroneCommanderSecurity(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(445);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part unit, body then turret. Example: counter 9, mFreeObjectsAI[9] = 40,
            // mFreeObjectsAI[8] = 41. The body goes to 40 and marks its cell, and the counter
            // becomes 8. The turret goes to 41 with mGameObjects[40] as its parent, and the body
            // receives the turret through AddTurret. The counter becomes 7, and the method returns
            // mFreeObjectsAI[9], the body slot 40. Only the body takes the squadNumber argument; no
            // owner is passed to the turret here.
            case 318: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSecurityTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                // The body's code is sent before the turret exists; the turret's own code follows
                // once it has been attached.
                mGWDrawGame.CreateUnit(446);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The turret gets no coordinates. Its parent is looked up at counter + 1, which
                // after the single decrement above is the body's slot. That expression finds the
                // body only while exactly one decrement separates the two stores.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSecurityTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                // This call runs after the turret is stored because its argument is read from
                // mGameObjects at the current top. Calling it earlier would hand the body whatever
                // object used to occupy that slot.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                // mGWDrawGame thus receives 446 then 447 for one security tank, in the order the
                // parts were created.
                mGWDrawGame.CreateUnit(447);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Two-part unit in the same layout as the security tank: EllariTankBody takes the top
            // slot and the grid cell, and EllariTankTurret takes the next slot with the body as
            // parent. Draw codes are 401 then 402. Needs the counter to be at least 1 and leaves
            // it two lower.
            case 273: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(401);
                // Only the body is recorded in mPosition. The turret occupies no grid cell of its
                // own, so anything that looks the cell up finds the body's slot.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // With the counter one below the body, +1 in the parent argument reads the body's
                // slot. Example: counter 10 with mFreeObjectsAI[10] = 4 and [9] = 5 gives the
                // turret slot 5 and parent mGameObjects[4].
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                // Links the body to its turret after both exist. The parent reference passed above
                // and this call give each part a handle on the other.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(402);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Two decrements have happened, so +2 recovers the body's slot. In the example
                // above, the counter ends at 8 and mFreeObjectsAI[10] = 4 is returned.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: EllariRaider with draw code 407. One slot is used, one cell is marked,
            // and the slot is returned via +1.
            case 279: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariRaider(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(407);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: EllariTankWithRocetLauncherBody and its turret, with draw codes 410 and
            // 411. Slots, parent lookup, AddTurret and the +2 return are laid out exactly as in
            // the other body-plus-turret branches.
            case 282: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTankWithRocetLauncherBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(410);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTankWithRocetLauncherTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(411);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: EllariRocetTankBody and EllariRocetTankTurret, with draw codes 413 and
            // 414. The body's slot fills one grid cell; the turret is linked both ways.
            case 285: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariRocetTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(413);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariRocetTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(414);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part, although the second part is an EllariHeavyTankSilencer rather than a
            // turret class. It still goes through the turret path: it receives the body as parent
            // and is handed to the body through AddTurret. Draw codes are 408 and 409.
            case 280: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariHeavyTank(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(408);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariHeavyTankSilencer(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(409);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part unit that claims a 3 by 3 block of grid cells instead of one. The body's
            // slot is written to the centre cell and its eight neighbours before the counter
            // moves, so all nine cells name the same slot. The turret is then added as in the
            // other two-part branches. Draw codes are 415 and 416.
            case 287: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariBigArtilleryCannonBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(415);
                // Example: mSize 32, x 160 and y 96 give centre [5][3], and the nine writes cover
                // columns 4 to 6 and rows 2 to 4. The neighbours use offsets of -1 and +1, so the
                // centre must lie at least one cell inside every edge of mPosition. A centre in
                // row or column 0 throws ArrayIndexOutOfBoundsException partway through, after the
                // body has already been stored and some cells written.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                // The eight neighbour writes are independent and store the same value, so their
                // order does not matter. Removing one would leave that cell of the footprint
                // unmarked.
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                // The decrement waits until all nine writes are done, because each write reads the
                // slot from the current stack top.
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // From here on the branch matches the single-cell tanks: the turret's parent is
                // found at +1, and the turret itself takes no position and marks no cell.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariBigArtilleryCannonTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(416);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: EllariArtilleryTank with draw code 412. Unlike the big cannon it marks
            // only the one cell under (x, y).
            case 284: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariArtilleryTank(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(412);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariTetaDrone with draw code 417. It uses one slot and one cell.
            case 289: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTetaDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(417);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariSigmaDrone with draw code 418, built with the same argument list
            // as the other drones.
            case 290: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSigmaDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(418);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: EllariTeleportTankBody and EllariTeleportTankTurret, with draw codes 419
            // and 420. The body is stored, marked and decremented past before the turret, so the
            // turret's +1 parent lookup reaches it.
            case 291: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTeleportTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(419);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariTeleportTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(420);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Second 3 by 3 unit: EllariBigGunsCannonBody marks the same nine-cell block as the
            // big artillery cannon and receives an EllariBigGunsCannonTurret. Draw codes are 421
            // and 422. The centre cell must again keep one cell of margin from each edge.
            case 293: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariBigGunsCannonBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(421);
                // Example: mSize 40, x 85 and y 205 give centre [2][5], so the block spans columns
                // 1 to 3 and rows 4 to 6, each cell holding the body's slot.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                // One decrement for the body after all nine grid writes, and one more after the
                // turret below, giving the usual +2 return.
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariBigGunsCannonTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(422);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: EllariGammaDrone with draw code 423. It consumes one free entry.
            case 295: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariGammaDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(423);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariDeltaDrone with draw code 424, following the drone protocol step
            // for step.
            case 296: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariDeltaDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(424);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariVitaDrone with draw code 425. It returns its own slot via +1.
            case 297: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariVitaDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(425);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariShieldDrone with draw code 426. It takes one slot and one grid
            // cell.
            case 298: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariShieldDrone(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(426);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: EllariSecondCommanderBody with an EllariSecondCommanderTurret attached,
            // using draw codes 427 and 428. It needs two free entries and returns the body's slot.
            case 299: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSecondCommanderBody(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(427);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSecondCommanderTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(428);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: EllariSecondCommanderSecurity with draw code 429. One object is built,
            // so the counter drops by one.
            case 301: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSecondCommanderSecurity(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(429);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariShieldTower with draw code 430. Like the other single-part units
            // it marks just the cell containing (x, y).
            case 302: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariShieldTower(x,y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(430);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: EllariCommanderBody and EllariCommanderTurret, with draw codes 403 and
            // 404. The same body-then-turret ordering applies: the turret constructor reads the
            // body out of mGameObjects, so the body must already be stored.
            case 275: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariCommanderBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(403);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariCommanderTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(404);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: EllariCommanderSecurityBody and EllariCommanderSecurityTurret, with draw
            // codes 405 and 406. The counter moves by two and the return adds two.
            case 277: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariCommanderSecurityBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(405);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariCommanderSecurityTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(406);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];

            }


            // Two-part: EllariGradTankBody and EllariGradTankTurret, with draw codes 434 and 435.
            // The body gets one grid cell.
            case 306: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariGradTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(434);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariGradTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(435);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: EllariSuicideDrone with draw code 436. It uses one slot.
            case 308: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSuicideDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(436);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariFireDrone with draw code 437. It uses one slot and one cell.
            case 309: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariFireDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(437);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: EllariBubbleDrone with draw code 438, returned through the usual +1.
            case 310: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariBubbleDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(438);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: EllariSocolTankBody and EllariSocolTankTurret, with draw codes 439 and
            // 440. The turret is linked to the body in both directions.
            case 311: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSocolTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(439);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariSocolTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(440);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: EllariStingerTankBody and EllariStingerTankTurret, with draw codes 441 and
            // 442. It needs the counter to be at least 1.
            case 313: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariStingerTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(441);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariStingerTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(442);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part even though the body class has no Body suffix: EllariPlayersDrone takes x,
            // y and squadNumber, and EllariPlayersDroneTurret is attached to it. Draw codes are
            // 448 and 449.
            case 320: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariPlayersDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(448);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new EllariPlayersDroneTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(449);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Two-part: SecondPlayersDroneBody and SecondPlayersDroneTurret, with draw codes 478
            // and 479. The body is marked in one cell and its slot is returned via +2.
            case 350: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new SecondPlayersDroneBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(478);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new SecondPlayersDroneTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(479);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: ThirdPlayersDroneBody and ThirdPlayersDroneTurret, with draw codes 480 and
            // 481, in the same layout as the branch above.
            case 352: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new ThirdPlayersDroneBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(480);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new ThirdPlayersDroneTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(481);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: FourthPlayersDroneBody and FourthPlayersDroneTurret, with draw codes 482
            // and 483. It consumes two stack entries.
            case 354: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new FourthPlayersDroneBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(482);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new FourthPlayersDroneTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(483);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Single-part: DrakhkeenSuicideDrone with draw code 471. It uses one slot and one
            // cell.
            case 343: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSuicideDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(471);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: DrakhkeenStanTankBody and DrakhkeenStanTankTurret, with draw codes 472 and
            // 473. The turret's parent comes from +1 after the first decrement.
            case 344: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenStanTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(472);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenStanTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(473);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: DrakhkeenHornetDrone with draw code 456. It returns its own slot.
            case 328: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenHornetDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(456);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Two-part: DrakhkeenSpiritOfRetributionBody and its turret, with draw codes 474 and
            // 475. Only the body occupies a grid cell.
            case 346: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSpiritOfRetributionBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(474);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSpiritOfRetributionTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(475);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: DrakhkeenBansheeTankBody and DrakhkeenBansheeTankTurret, with draw codes
            // 458 and 459. The counter must be at least 1 on entry.
            case 330: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBansheeTankBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(458);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBansheeTankTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(459);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Two-part: DrakhkeenHellfireBody and DrakhkeenHellfireTurret, with draw codes 454 and
            // 455, wired body-first exactly like the other tanks.
            case 326: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenHellfireBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(454);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenHellfireTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(455);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Single-part: DrakhkeenSpiderTank with draw code 457, a single object despite being a
            // tank class in this list.
            case 329: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSpiderTank(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(457);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Single-part: DrakhkeenDrone with draw code 450. It uses one slot and marks one cell.
            case 322: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenDrone(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(450);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Four feet, a body and a turret, six slots in all, so the counter must be at least 5.
            // Example: counter 20 and mFreeObjectsAI[20..15] = 60, 61, 62, 63, 64, 65. Feet 0 to 3
            // land in slots 60 to 63, the body in 64 and the turret in 65. The counter ends at 14
            // and the return reads mFreeObjectsAI[16] = 64, the body. Only the body takes x, y and
            // squadNumber, and only its cell is marked.
            case 323: {
                // Feet are stored before the body because the body's constructor reads them back
                // out of mGameObjects. Each foot gets angle, mSize, its own slot and an index from
                // 0 to 3 as its last argument, but no coordinates.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                // The same draw code, 453, is sent once per foot, so a single spawn of this unit
                // sends it four times.
                mGWDrawGame.CreateUnit(453);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(453);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(453);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(453);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The counter is now four below where the feet began, so +1 reaches the last foot
                // made (index 3) and +4 the first (index 0). The body therefore receives the feet
                // in the order 3, 2, 1, 0. In the example, the counter is 16 and the arguments are
                // the objects in slots 63, 62, 61 and 60.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                mGWDrawGame.CreateUnit(451);
                // Marked while the counter still points at the body, so the cell gets the body's
                // slot (64 in the example). The feet and turret are not recorded in the grid.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // +1 now reaches the body (slot 64 at counter 15). The body becomes the turret's
                // parent and then receives the turret through AddTurret.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenFootDroneTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(452);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The final counter in the example is 14, so +2 reads mFreeObjectsAI[16], the
                // body's slot 64.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }
            // Eight slots: four feet, the body, two mini turrets and one big turret, so the
            // counter must be at least 7. Example: counter 30 and mFreeObjectsAI[30..23] = 100 to
            // 107. The feet take 100 to 103 and the body 104, which gets the feet and marks a 3 by
            // 3 block. The mini turrets go to 105 and 106 and the big turret to 107, each attached
            // to the body. The counter ends at 22 and the return reads mFreeObjectsAI[26] = 104.
            case 332: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                // Foot draw code 462 is sent four times, once per foot and before the body exists.
                mGWDrawGame.CreateUnit(462);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(462);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(462);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(462);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // As with the foot drone, +1 to +4 pick up feet 3 down to 0. In the example the
                // counter is 26, so the body receives slots 103, 102, 101 and 100.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                         new DrakhkeenBigWalkerBody(x, y, angle, mSize,
                                 mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                 mPlayingOnAMap, squadNumber, false,
                                 mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                 mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                 mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                 mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                mGWDrawGame.CreateUnit(460);
                // 3 by 3 footprint, as for the big cannons, written while the counter still names
                // the body so that every cell gets slot 104. The feet and turrets are left out of
                // the grid, and the centre needs one cell of margin on each side.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // First mini turret, index 0, at slot 105. With the counter at 25, +1 reads
                // mFreeObjectsAI[26] = 104, the body.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerMiniTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false, 0);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(463);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Second mini turret, index 1, at slot 106 with the counter at 24. The offset
                // grows to +2 because one more decrement separates it from the body, and the
                // result is again 104. Reordering these blocks would require changing the offsets
                // with them.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerMiniTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]], false, 1);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(463);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Big turret at slot 107 with the counter at 23; +3 still lands on the body at
                // 104. All three turrets share that single parent, and each is also handed to it
                // through AddTurret.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigWalkerBigTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(461);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Four decrements followed the body, so +4 is what returns the body's slot. With
                // the example's final counter of 22, that is mFreeObjectsAI[26] = 104.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4];
            }
            // Single-part: DrakhkeenShieldTower with draw code 464. It marks one cell.
            case 336: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenShieldTower(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(464);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }
            // Same eight-slot layout as the walker above, using the DrakhkeenSecondBigWalker
            // classes. The feet send draw code 467, the body 465 with a 3 by 3 footprint, the mini
            // turrets 468 and the big turret 466. The +1, +2 and +3 parent offsets and the +4
            // return mean the same as before.
            case 337: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(467);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(467);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(467);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(467);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The four feet are taken at +1 to +4, in order 3, 2, 1, 0, exactly as in the
                // first big walker.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                mGWDrawGame.CreateUnit(465);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The mini turrets here also carry indices 0 and 1, matching the first walker's
                // mini turrets, and reach the body through +1 and then +2.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerMiniTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false, 0);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(468);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerMiniTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]], false, 1);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(468);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // With three decrements since the body, +3 is the offset that lands on it for this
                // big turret.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenSecondBigWalkerBigTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(466);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4];
            }
            // Third 3 by 3 two-part unit: DrakhkeenBigArtilleryCannonBody fills nine cells around
            // (x, y), and DrakhkeenBigArtilleryCannonTurret is attached. Draw codes are 469 and
            // 470. It needs two free entries and one cell of margin around the centre.
            case 341: {
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigArtilleryCannonBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(469);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new DrakhkeenBigArtilleryCannonTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(470);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Two-part: XordSpiritBody and XordSpiritTurret, with draw codes 476 and 477. Only the
            // body's cell is marked, and its slot is returned via +2.
            case 348:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSpiritBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(476);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSpiritTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(477);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Six parts: four XordWalkerFoot feet with draw code 486, the XordWalkerBody (484)
            // that receives them and marks only its own cell, and an XordWalkerTurret (485)
            // attached to it. The slot arithmetic matches the foot drone: feet at the top four
            // entries, body at the fifth, turret at the sixth, and the return via +2.
            case 356:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(486);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(486);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(486);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(486);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                // The body's draw code is sent after the feet's codes and before the turret's,
                // following the creation order.
                mGWDrawGame.CreateUnit(484);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Turret parent at +1, the walker body, because one decrement separates them.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordWalkerTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(485);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Three parts: the XordDragonfly body, built with x, y and squadNumber, and two
            // XordDragonflyWing parts built with no parent argument. Example: counter 8 and
            // mFreeObjectsAI[8..6] = 50, 51, 52. The body takes 50 and marks its cell, the wings
            // take 51 and 52, and the counter ends at 5. The wings are attached once both exist,
            // and the return reads mFreeObjectsAI[8] = 50. Needs the counter to be at least 2.
            case 359:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordDragonfly(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(487);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Wings get only angle, mSize, their own slot, the map and the flag; their link to
                // the body is made later through AddTurret. Both wings send draw code 488.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordDragonflyWing(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false);
                mGWDrawGame.CreateUnit(488);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordDragonflyWing(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false);
                mGWDrawGame.CreateUnit(488);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // With the counter at 5, +3 is the body (50), +1 the second wing (52) and +2 the
                // first wing (51), so the body's AddTurret receives the wings in reverse order of
                // creation. These calls must come after the final decrement, or the offsets would
                // name other slots.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]]);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]]);
                // Returns the body's slot, 50 in the example. There is no decrement between the
                // last AddTurret and this return, so three steps separate the body from the
                // counter, hence +3.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3];
            }

            // Eight parts: four feet, a left and a right tusk, the body and a turret, so the
            // counter must be at least 7. Example: counter 40 and mFreeObjectsAI[40..33] = 200 to
            // 207. The feet take 200 to 203, the left tusk 204, the right tusk 205, the body 206
            // and the turret 207. The counter ends at 32 and the return reads mFreeObjectsAI[34] =
            // 206.
            case 361:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The tusks come after the feet and before the body. Each takes angle, mSize, its
                // own slot and an index (0 for the left, 1 for the right) but no parent, and each
                // sends its own draw code (491, then 492).
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerLeftTusk(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(491);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerRightTusk(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(492);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The two tusks sit between the feet and the body, so the feet are reached with +3
                // to +6 rather than +1 to +4. With the counter at 34, these read slots 203, 202,
                // 201 and 200, so the feet again arrive in the order 3, 2, 1, 0.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 5]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 6]]);
                // The body receives the tusks through AddTurret right after it is stored: +1 is
                // the right tusk (205) and +2 the left tusk (204). Both calls happen before the
                // body's draw code is sent and before the grid is marked.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]].AddTurret(
                        mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]]);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]].AddTurret(
                        mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]]);
                mGWDrawGame.CreateUnit(489);
                // Nine-cell footprint around (x, y), written with the body's slot 206. The centre
                // cell needs the same one-cell margin as the other large units.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // This turret constructor takes no parent argument, so the link to the body comes
                // only from the AddTurret call below. There, with the counter at 33, +1 reads the
                // body's slot 206.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI], mPlayingOnAMap, false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].AddTurret(
                        mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(490);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The counter is 32 in the example, so +2 reads mFreeObjectsAI[34] = 206, the
                // body.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

            // Eight parts: four XordBigWalkerFoot feet (draw code 493, the same as the walker
            // above), an XordSecondBigWalkerGlowBody with a 3 by 3 footprint, and three parts
            // given the glow body as parent: a turret, a view body and a silencer. Example:
            // counter 12 and mFreeObjectsAI[12..5] = 70 to 77. The feet take 70 to 73, the body 74
            // and the attached parts 75, 76 and 77. The counter ends at 4, and the return reads
            // mFreeObjectsAI[8] = 74.
            case 366:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordBigWalkerFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(493);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Built directly after the feet, so +1 to +4 reach feet 3, 2, 1 and 0 (slots 73
                // down to 70 in the example).
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSecondBigWalkerGlowBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                                mGWDrawGame.CreateUnit(494);
                // All nine cells get slot 74 while the counter is still 8; the attached parts are
                // not written to the grid.
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) + 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) - 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize) - 1][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize) + 1] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The counter is 7: +1 reads mFreeObjectsAI[8] = 74, the glow body, which becomes
                // the turret's parent and then receives the turret. This part is given index 0,
                // and the view body below is given index 1.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSecondBigWalkerTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false, 0);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(495);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The view body is wired exactly like a turret: its parent is at +2 (counter 6,
                // slot 74) and it is attached with AddTurret.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSecondBigWalkerViewBody(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]], false, 1);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(496);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Silencer at counter 5, where +3 again reaches slot 74. Three decrements after
                // the body, plus the final one below, make the return offset +4.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSecondBigWalkerSilencer(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(497);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4];
            }

            // Same three-part layout as the first dragonfly, with XordSecondDragonfly as the body
            // (draw code 498) and the same XordDragonflyWing class and code 488 for both wings.
            // The AddTurret offsets and the +3 return carry over unchanged, and the counter must
            // be at least 2.
            case 370:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordSecondDragonfly(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(498);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordDragonflyWing(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false);
                mGWDrawGame.CreateUnit(488);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordDragonflyWing(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false);
                mGWDrawGame.CreateUnit(488);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]]);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]]);
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3];
            }

            // Single-part: XordShieldTower with draw code 499. It uses one slot and one grid cell.
            case 371:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordShieldTower(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                mGWDrawGame.CreateUnit(499);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1];
            }

            // A body plus two turrets, three slots, so the counter must be at least 2. Example:
            // counter 3 and mFreeObjectsAI[3..1] = 9, 10, 11. The body takes 9 and marks its cell,
            // XordMagicDiskTurret takes 10 with parent +1 = 9, and XordMagicDiskSecondTurret takes
            // 11 with parent +2 = 9. The counter ends at 0 and the return reads mFreeObjectsAI[3]
            // = 9.
            case 372:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordMagicDiskBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false);
                                mGWDrawGame.CreateUnit(500);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The first turret's parent is at +1, since exactly one decrement has happened
                // since the body.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordMagicDiskTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(501);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The offset is +2 because the counter has moved twice since the body was stored.
                // The body receives both turrets in creation order.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordMagicDiskSecondTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(502);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Three decrements in total, so +3 returns the body's slot.
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3];
            }

            // Six parts laid out like the Xord walker: four XordGolemFoot feet (505), then the
            // XordGolemBody (503), which holds feet 3, 2, 1, 0 and marks one cell, then an
            // XordGolemTurret (504) parented to the body. Needs the counter to be at least 5, and
            // returns the body's slot via +2.
            case 375:{
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 0);
                mGWDrawGame.CreateUnit(505);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 1);
                mGWDrawGame.CreateUnit(505);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 2);
                mGWDrawGame.CreateUnit(505);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemFoot(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, false, 3);
                mGWDrawGame.CreateUnit(505);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // Feet at +1 to +4, in order 3 down to 0, because the body is stored immediately
                // after the fourth foot.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemBody(x, y, angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, squadNumber, false,
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 3]],
                                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 4]]);
                mGWDrawGame.CreateUnit(503);
                Constants.mPosition[(int) (x / mSize)][(int) (y / mSize)] =
                        mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI];
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                // The turret takes the golem body at +1 as parent, and the body then receives the
                // turret through AddTurret.
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]] =
                        new XordGolemTurret(angle, mSize,
                                mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI],
                                mPlayingOnAMap, mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]], false);
                mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 1]].
                        AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI]]);
                mGWDrawGame.CreateUnit(504);
                mPlayingOnAMap.mSerialNumberOfFreeObjectsAI--;
                return mPlayingOnAMap.mFreeObjectsAI[mPlayingOnAMap.mSerialNumberOfFreeObjectsAI + 2];
            }

        }
        // Reached only when newType matches no case. No slot is consumed, nothing is sent to
        // mGWDrawGame or written to mPosition, and the caller gets 0.
        return 0;
    }
}
