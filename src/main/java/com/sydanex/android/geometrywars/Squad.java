/*
 * Groups game units into a squad of one or five on a square grid, creates them through
 * PlayingOnAMap, and then passes orders to each unit still alive. The create methods snap the
 * requested point to the centre of a grid cell and check that cell and its four diagonal
 * neighbours in Constants.mPosition hold 0. Only then do they create the units: one at the centre,
 * or a centre unit plus one on each diagonal. Each returned serial number is stored and later used
 * as an index into mPlayingOnAMap.mGameObjects. The move, stop, attack, teleport and war methods
 * walk these serials, skipping any slot that DeleteUnit has marked dead.
 */
package com.sydanex.android.geometrywars;

public class Squad {
    /**
     * Owner of the mGameObjects array that the stored serial numbers index into; it stays null
     * with the first two constructors.
     */
    public PlayingOnAMap mPlayingOnAMap;
    /**
     * Only 1 and 5 are handled by the create, move and teleport methods; any other count makes
     * them return false or do nothing.
     */
    public int mNumberOfUnitsInTheSquad;

    /**
     * For character squads this is the caller's unit number plus 2, and is used for every unit
     * except the first.
     */
    public int mUnitNumber;
    /**
     * Unit number given to slot 0 by the command-squad create methods; stays 0 unless the
     * character-squad path set it.
     */
    public int mUnitCharacterNumber;
    public int mSquadNumber;
    public int mAngle;
    /**
     * Width of one grid cell in world units; used both to map coordinates to cells and as the
     * diagonal offset of the four outer units.
     */
    private float mSize;

    /**
     * Cached dimensions of Constants.mPosition, taken at construction, so the grid must exist
     * before a map-based constructor runs.
     */
    private int mPositionLengthX;
    private int mPositionLengthY;

    /**
     * Parallel to mUnitIsAlive: slot i holds the mGameObjects index of the squad's i-th unit,
     * filled only by a successful create call.
     */
    public int[] mSerialNumberOfUnitsInThisSquad;
    public boolean mAttackIndex = false;
    public boolean mStopIndex = false;
    public boolean[] mUnitIsAlive;
    /**
     * Grid value under the target point, read by SquadTeleportTo and SquadGoTo; 0 is the only
     * value that lets a move go ahead.
     */
    private volatile int mIntPosition;

    public int mGroupNumber;
    public float mX;
    public float mY;
    public boolean mItIsPlayer;
    public boolean mItIsCharacterSquad = false;

    /**
     * Cell indices from the most recent create, move or teleport call; every such method
     * overwrites them, so they hold no lasting state.
     */
    private int mPositionIntX;
    private int mPositionIntY;
    /**
     * Holds the touch handler's mNumberOfDownSave while SquadGoToWar borrows that field for one
     * unit.
     */
    private int mSaveNumberOfDownSave;
    /**
     * Fetched again through the activity chain at the start of each method that uses it, rather
     * than kept from construction.
     */
    private DoItOnTouch mDoItOnTouch;

    /**
     * Records only position, unit number and flags; mPlayingOnAMap, mSize and both arrays stay
     * unset, so the unit-iterating methods need one of the map-based constructors instead.
     */
    Squad(float x, float y, int unitNumber, int angle, int numberOfUnitsInTheSquad, int squadNumber, boolean itIsPlayer, boolean itIsCharacterSquad) {
        this.mX = x;
        this.mY = y;
        this.mUnitNumber = unitNumber;
        this.mAngle = angle;
        this.mNumberOfUnitsInTheSquad = numberOfUnitsInTheSquad;
        this.mSquadNumber = squadNumber;
        this.mItIsPlayer = itIsPlayer;
        this.mItIsCharacterSquad = itIsCharacterSquad;
    }

    /**
     * Same as the constructor above, plus the initial squad attack flag; it likewise creates no
     * unit arrays.
     */
    Squad(float x, float y, int unitNumber, int angle, int numberOfUnitsInTheSquad, int squadNumber, boolean itIsPlayer, boolean itIsCharacterSquad, boolean attackIndex) {
        this.mX = x;
        this.mY = y;
        this.mUnitNumber = unitNumber;
        this.mAngle = angle;
        this.mNumberOfUnitsInTheSquad = numberOfUnitsInTheSquad;
        this.mSquadNumber = squadNumber;
        this.mItIsPlayer = itIsPlayer;
        this.mItIsCharacterSquad = itIsCharacterSquad;
        this.mAttackIndex = attackIndex;
    }

    /**
     * With itIsCharacterSquad the unit number is shifted: passing 10 gives mUnitNumber 12 and
     * mUnitCharacterNumber 10. Otherwise the fields are set directly and mUnitCharacterNumber
     * stays 0. mItIsCharacterSquad is not set on either path.
     */
    Squad(PlayingOnAMap playingOnAMap, float size, int numberOfUnitsInTheSquad, int unitNumber, int squadNumber, int angle, boolean itIsCharacterSquad) {
        if (itIsCharacterSquad) {
            CharacterSquadConstructor(playingOnAMap, size, numberOfUnitsInTheSquad, unitNumber + 2, unitNumber, squadNumber, angle);
        } else {
            this.mPlayingOnAMap = playingOnAMap;

            this.mNumberOfUnitsInTheSquad = numberOfUnitsInTheSquad;
            this.mSize = size;

            this.mUnitNumber = unitNumber;
            this.mAngle = angle;
            this.mSquadNumber = squadNumber;

            mPositionLengthX = Constants.mPosition.length;
            mPositionLengthY = Constants.mPosition[0].length;
            // Arrays are sized from the requested count, so a count other than 1 or 5 still gets
            // arrays but no create method will fill them.
            mSerialNumberOfUnitsInThisSquad = new int[numberOfUnitsInTheSquad];
            mUnitIsAlive = new boolean[numberOfUnitsInTheSquad];

            // Every slot starts alive; DeleteUnit is the only method here that clears one.
            for (int i = 0; i < numberOfUnitsInTheSquad; i++) {
                mUnitIsAlive[i] = true;
            }
        }
    }

    /**
     * Builds the squad exactly as the constructor above does, then may raise the squad-level
     * attack flag; attackIndex false leaves the default false.
     */
    Squad(PlayingOnAMap playingOnAMap, float size, int numberOfUnitsInTheSquad, int unitNumber, int squadNumber, int angle, boolean itIsCharacterSquad, boolean attackIndex) {
        if (itIsCharacterSquad) {
            CharacterSquadConstructor(playingOnAMap, size, numberOfUnitsInTheSquad, unitNumber + 2, unitNumber, squadNumber, angle);
        } else {
            this.mPlayingOnAMap = playingOnAMap;

            this.mNumberOfUnitsInTheSquad = numberOfUnitsInTheSquad;
            this.mSize = size;

            this.mUnitNumber = unitNumber;
            this.mAngle = angle;
            this.mSquadNumber = squadNumber;

            mPositionLengthX = Constants.mPosition.length;
            mPositionLengthY = Constants.mPosition[0].length;
            mSerialNumberOfUnitsInThisSquad = new int[numberOfUnitsInTheSquad];
            mUnitIsAlive = new boolean[numberOfUnitsInTheSquad];

            for (int i = 0; i < numberOfUnitsInTheSquad; i++) {
                mUnitIsAlive[i] = true;
            }
        }

        // Only the squad's own flag is set here; units do not exist yet, so propagation to them
        // happens later through SetAttackIndex.
        if (attackIndex) {
            mAttackIndex = true;
        }
    }

    /**
     * Shared setup for character squads: the non-character constructor body plus
     * mUnitCharacterNumber. The callers pass the shifted number as unitNumber and the original as
     * unitCharacterNumber.
     */
    private void CharacterSquadConstructor(PlayingOnAMap playingOnAMap, float size, int numberOfUnitsInTheSquad, int unitNumber, int unitCharacterNumber, int squadNumber, int angle) {
        this.mPlayingOnAMap = playingOnAMap;

        this.mNumberOfUnitsInTheSquad = numberOfUnitsInTheSquad;
        this.mSize = size;

        this.mUnitNumber = unitNumber;
        this.mUnitCharacterNumber = unitCharacterNumber;
        this.mAngle = angle;
        this.mSquadNumber = squadNumber;

        mPositionLengthX = Constants.mPosition.length;
        mPositionLengthY = Constants.mPosition[0].length;
        mSerialNumberOfUnitsInThisSquad = new int[numberOfUnitsInTheSquad];
        mUnitIsAlive = new boolean[numberOfUnitsInTheSquad];

        for (int i = 0; i < numberOfUnitsInTheSquad; i++) {
            mUnitIsAlive[i] = true;
        }
    }

    /**
     * Marks each live unit as under a player order. Tank bodies also mark their turret and reset
     * the turret's order counter to 700, so the turret follows the same order.
     */
    public void PlayersOrder() {
        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mUnitIsAlive[i]) {
                mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mPlayersOrder = true;

                if (mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mItIsTankBodyIndicator) {
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mTankTurret.mPlayersOrder = true;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mTurretPlayersOrderIndicatorCounter = 700;
                }
            }
        }
    }

    /**
     * Squad flag is stored first, then copied to every live unit; stop is cleared on each so that
     * a unit halted by SetStopIndex(true) can attack again.
     */
    public void SetAttackIndex(boolean getIt) {
        mAttackIndex = getIt;

        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mUnitIsAlive[i]) {
                mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mAttackIndex = getIt;
                mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mStopIndex = false;
            }
        }
    }

    /**
     * With true, each live unit drops its go-to, rotate, obstacle, player-order and attack flags.
     * With false, only the stop flag is lowered and the other flags stay as they were.
     */
    public void SetStopIndex(boolean getIt) {
        mStopIndex = getIt;

        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mUnitIsAlive[i]) {
                mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mStopIndex = getIt;

                if (getIt) {
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mGoToIndicator = false;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mRotateIndicator = false;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mObstacleOrder = false;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mPlayersOrder = false;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].mAttackIndex = false;
                    // Sits inside the alive check, so if no unit is alive the squad's own attack
                    // flag is left unchanged.
                    this.mAttackIndex = false;
                }
            }
        }
    }

    /**
     * Returns true only after creating the units; on false nothing is created and the serial array
     * keeps its previous contents.
     */
    public boolean CreateSquadPlayer(float x, float y) {
        // Snaps to the cell centre: with mSize 32 and x 70, 70/32 = 2.1875 truncates to 2, plus
        // 0.5 gives 2.5, times 32 gives 80, which maps back to cell 2.
        x = (int) (x / mSize) + 0.5f;
        x = x * mSize;
        y = (int) (y / mSize) + 0.5f;
        y = y * mSize;

        mPositionIntX = (int) (x / mSize);
        mPositionIntY = (int) (y / mSize);

        // Counts other than 1 and 5 fall through to return false.
        switch (mNumberOfUnitsInTheSquad) {
            case 1: {
                // A margin of 2 keeps the diagonal neighbours inside the grid: with a length of
                // 20, indices 2 to 17 pass. The non-short-circuit & is harmless here because every
                // operand is a plain int comparison.
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    // Occupancy is checked for the centre and the four diagonal cells even for a
                    // single unit, so both squad sizes need the same free footprint.
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x, y, mAngle, mSquadNumber);
                        return true;
                    }
                    return false;
                }
                return false;
            }

            case 5: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        // The five offsets (0,0), (+,+), (-,+), (-,-), (+,-) match the cells
                        // checked above, each one mSize from the centre on both axes.
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x, y, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[1] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x + mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[2] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x - mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[3] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x - mSize, y - mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[4] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x + mSize, y - mSize, mAngle, mSquadNumber);

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Same placement rules as CreateSquadPlayer, except slot 0 is built from mUnitCharacterNumber;
     * this relies on the character-squad constructor path having set that field.
     */
    public boolean CreateCommandSquadPlayer(float x, float y) {
        x = (int) (x / mSize) + 0.5f;
        x = x * mSize;
        y = (int) (y / mSize) + 0.5f;
        y = y * mSize;

        mPositionIntX = (int) (x / mSize);
        mPositionIntY = (int) (y / mSize);

        switch (mNumberOfUnitsInTheSquad) {
            case 1: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitPlayer(mUnitCharacterNumber, x, y, mAngle, mSquadNumber);
                        return true;
                    }
                    return false;
                }
                return false;
            }

            case 5: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        // Only the centre unit uses the character number; the four outer units use
                        // the shifted mUnitNumber.
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitPlayer(mUnitCharacterNumber, x, y, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[1] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x + mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[2] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x - mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[3] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x - mSize, y - mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[4] = mPlayingOnAMap.NewUnitPlayer(mUnitNumber, x + mSize, y - mSize, mAngle, mSquadNumber);

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * AI version of CreateSquadPlayer: units come from NewUnitAI and start with attack enabled.
     */
    public boolean CreateSquadAI(float x, float y) {
        x = (int) (x / mSize) + 0.5f;
        x = x * mSize;
        y = (int) (y / mSize) + 0.5f;
        y = y * mSize;

        mPositionIntX = (int) (x / mSize);
        mPositionIntY = (int) (y / mSize);

        // A squad with unit number 291 is appended to Constants.mSquadsTeleportAI before the
        // placement checks, so it is recorded even if creation then fails.
        if (mUnitNumber == 291){
            Constants.mSquadsTeleportAI[Constants.mSquadsTeleportAICounter] = this;
            Constants.mSquadsTeleportAICounter++;
        }

        switch (mNumberOfUnitsInTheSquad) {
            case 1: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x, y, mAngle, mSquadNumber);

                        // Attack is switched on only after all serials are stored, because
                        // SetAttackIndex reaches the units through
                        // mSerialNumberOfUnitsInThisSquad.
                        mAttackIndex = true;
                        SetAttackIndex(true);

                        return true;
                    }
                    return false;
                }
                return false;
            }

            case 5: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x, y, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[1] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x + mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[2] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x - mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[3] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x - mSize, y - mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[4] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x + mSize, y - mSize, mAngle, mSquadNumber);

                        mAttackIndex = true;
                        SetAttackIndex(true);

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * AI version of CreateCommandSquadPlayer: slot 0 uses mUnitCharacterNumber, and the squad
     * starts attacking once created.
     */
    public boolean CreateCommandSquadAI(float x, float y) {
        x = (int) (x / mSize) + 0.5f;
        x = x * mSize;
        y = (int) (y / mSize) + 0.5f;
        y = y * mSize;

        mPositionIntX = (int) (x / mSize);
        mPositionIntY = (int) (y / mSize);

        switch (mNumberOfUnitsInTheSquad) {
            case 1: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitAI(mUnitCharacterNumber, x, y, mAngle, mSquadNumber);

                        mAttackIndex = true;
                        SetAttackIndex(true);

                        return true;
                    }
                    return false;
                }
                return false;
            }

            case 5: {
                if ((mPositionIntX >= 2) & (mPositionIntX < (mPositionLengthX - 2)) & (mPositionIntY >= 2) & (mPositionIntY < (mPositionLengthY - 2))) {
                    if (Constants.mPosition[mPositionIntX][mPositionIntY] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY + 1] == 0 & Constants.mPosition[mPositionIntX - 1][mPositionIntY - 1] == 0 & Constants.mPosition[mPositionIntX + 1][mPositionIntY - 1] == 0) {
                        mSerialNumberOfUnitsInThisSquad[0] = mPlayingOnAMap.NewUnitAI(mUnitCharacterNumber, x, y, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[1] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x + mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[2] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x - mSize, y + mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[3] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x - mSize, y - mSize, mAngle, mSquadNumber);
                        mSerialNumberOfUnitsInThisSquad[4] = mPlayingOnAMap.NewUnitAI(mUnitNumber, x + mSize, y - mSize, mAngle, mSquadNumber);

                        mAttackIndex = true;
                        SetAttackIndex(true);

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Moves live units instantly, keeping the five-unit formation around the raw point, with no
     * snapping to a cell centre. Only the centre cell is tested for 0; the diagonal cells are not
     * checked.
     */
    public boolean SquadTeleportTo(float x, float y) {
        mPositionIntX = (int) (x / mSize);
        mPositionIntY = (int) (y / mSize);

        // Indices must be above 0 and below the grid length, a looser range than the margin of 2
        // the create methods use.
        if ((mPositionIntX > 0) & (mPositionIntX < Constants.mPosition.length) & (mPositionIntY > 0) & (mPositionIntY < Constants.mPosition[0].length)) {
            mIntPosition = Constants.mPosition[mPositionIntX][mPositionIntY];

            if (mIntPosition == 0) {
                switch (mNumberOfUnitsInTheSquad) {
                    case 1: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].Teleport(x, y);
                        }
                        // Returns true once the target cell is free, even if the unit was dead and
                        // nothing moved.
                        return true;
                    }

                    case 5: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].Teleport(x, y);
                        }
                        if (mUnitIsAlive[1]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[1]].Teleport(x + mSize, y + mSize);
                        }
                        if (mUnitIsAlive[2]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[2]].Teleport(x - mSize, y + mSize);
                        }
                        if (mUnitIsAlive[3]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[3]].Teleport(x - mSize, y - mSize);
                        }
                        if (mUnitIsAlive[4]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[4]].Teleport(x + mSize, y - mSize);
                        }
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Calls Suicide on each live unit. Slots are not marked dead here, so this relies on
     * DeleteUnit being called for each unit.
     */
    public void SuicideSquad() {
        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mUnitIsAlive[i]) {
                mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].Suicide();
            }
        }
    }

    /**
     * Sends live units toward the point in formation, but only when the target cell holds 0. There
     * is no bounds check, so a point outside the grid makes the array read throw
     * ArrayIndexOutOfBoundsException.
     */
    public boolean SquadGoTo(float x, float y) {
            mPositionIntX = (int) (x / mSize);
            mPositionIntY = (int) (y / mSize);

            // The grid read happens under a lock on Constants.mPosition; the move orders that
            // follow run outside it.
            synchronized (Constants.mPosition) {
                mIntPosition = Constants.mPosition[mPositionIntX][mPositionIntY];
            }

            if (mIntPosition == 0) {
                switch (mNumberOfUnitsInTheSquad) {
                    case 1: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                        }
                        return true;
                    }

                    case 5: {
                        if (mUnitIsAlive[0]){
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                        }
                        if (mUnitIsAlive[1]){
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[1]].GoTo(x + mSize, y + mSize);
                        }
                        if (mUnitIsAlive[2]){
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[2]].GoTo(x - mSize, y + mSize);
                        }
                        if (mUnitIsAlive[3]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[3]].GoTo(x - mSize, y - mSize);
                        }
                        if (mUnitIsAlive[4]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[4]].GoTo(x + mSize, y - mSize);
                        }
                        return true;
                    }
                }
                return false;
            }
            return false;
    }

    /**
     * Gives the move order with no occupancy or bounds check. While units are being allocated it
     * always walks. Otherwise it teleports only when both the touch handler's teleport indicator
     * and the left activity button are active, and walks in every other case.
     */
    public void SquadAlwaysGoTo(float x, float y) {
        mDoItOnTouch = mPlayingOnAMap.mPlayingOnMapActivity.mCreateTheGame.mDoItOnTouch;

        if (Constants.mItIsUnitsAllocation) {
            switch (mNumberOfUnitsInTheSquad) {
                case 1: {
                    if (mUnitIsAlive[0]) {
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                    }
                    break;
                }

                case 5: {
                    if (mUnitIsAlive[0]){
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                    }
                    if (mUnitIsAlive[1]){
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[1]].GoTo(x + mSize, y + mSize);
                    }
                    if (mUnitIsAlive[2]){
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[2]].GoTo(x - mSize, y + mSize);
                    }
                    if (mUnitIsAlive[3]) {
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[3]].GoTo(x - mSize, y - mSize);
                    }
                    if (mUnitIsAlive[4]) {
                        mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[4]].GoTo(x + mSize, y - mSize);
                    }
                    break;
                }
            }
        } else {
            // The | makes the walk branch win if either flag is off, so both must be on for the
            // teleport branch below.
            if ((!mDoItOnTouch.mTeleportActivateIndicator) | (!Constants.mLeftActivityButtonActivate)) {
                switch (mNumberOfUnitsInTheSquad) {
                    case 1: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                        }
                        break;
                    }

                    case 5: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].GoTo(x, y);
                        }
                        if (mUnitIsAlive[1]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[1]].GoTo(x + mSize, y + mSize);
                        }
                        if (mUnitIsAlive[2]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[2]].GoTo(x - mSize, y + mSize);
                        }
                        if (mUnitIsAlive[3]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[3]].GoTo(x - mSize, y - mSize);
                        }
                        if (mUnitIsAlive[4]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[4]].GoTo(x + mSize, y - mSize);
                        }
                        break;
                    }
                }
            } else {
                switch (mNumberOfUnitsInTheSquad) {
                    case 1: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].Teleport(x, y);
                        }
                        break;
                    }

                    case 5: {
                        if (mUnitIsAlive[0]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[0]].Teleport(x, y);
                        }
                        if (mUnitIsAlive[1]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[1]].Teleport(x + mSize, y + mSize);
                        }
                        if (mUnitIsAlive[2]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[2]].Teleport(x - mSize, y + mSize);
                        }
                        if (mUnitIsAlive[3]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[3]].Teleport(x - mSize, y - mSize);
                        }
                        if (mUnitIsAlive[4]) {
                            mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[4]].Teleport(x + mSize, y - mSize);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks as dead every slot whose serial equals number; a number not in this squad changes
     * nothing. The serial stays in the array, and the alive flag is what makes later orders skip
     * it.
     */
    public void DeleteUnit(int number) {
        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mSerialNumberOfUnitsInThisSquad[i] == number) {
                mUnitIsAlive[i] = false;
            }
        }
    }

    /**
     * For each live unit the touch handler's mNumberOfDownSave is set to that unit's serial, so
     * the activity-button attack handlers act on that unit. Units the buttons do not handle get
     * their own GoToWar call. The method returns true whatever happens.
     */
    public boolean SquadGoToWar(GameObject gameObject) {
        mDoItOnTouch = mPlayingOnAMap.mPlayingOnMapActivity.mCreateTheGame.mDoItOnTouch;

        for (int i = 0; i < mNumberOfUnitsInTheSquad; i++) {
            if (mUnitIsAlive[i]) {
                mSaveNumberOfDownSave = mDoItOnTouch.mNumberOfDownSave;
                mDoItOnTouch.mNumberOfDownSave = mSerialNumberOfUnitsInThisSquad[i];

                // Both activity buttons are always tried; only when neither handles the attack does the unit go to war itself
                if (!mDoItOnTouch.DoItFirstActivityButtonForAttack(gameObject) & !mDoItOnTouch.DoItSecondActivityButtonForAttack(gameObject)) {
                    // The saved value is put back only on this fallback path, before GoToWar runs.
                    mDoItOnTouch.mNumberOfDownSave = mSaveNumberOfDownSave;
                    mPlayingOnAMap.mGameObjects[mSerialNumberOfUnitsInThisSquad[i]].GoToWar(gameObject);
                }
            }
        }
        return true;
    }
}
