/*
 * Bundles up to twenty squads into one numbered group and relays commands to them. Squads are
 * appended in slot order through AddSquad or AddSquadDemo, which stamp the group number onto the
 * squad. Each broadcast method then walks slots 0 to mNumberOfSquadsInTheGroup − 1 and forwards
 * the attack flag, stop flag, player order, suicide or war target to each squad. The two movement
 * methods turn one world point into a formation target per squad: slots 0–8 form a 3×3 grid six
 * cells apart around the point, and slots 9–24 form a ring nine cells out. GroupGoTo first refuses
 * a point whose map cell in Constants.mPosition is non-zero, while GroupAutoTeleportGoTo skips
 * that check.
 */
package com.sydanex.android.geometrywars;

/**
 * State is a fixed-capacity squad array plus flags that are mirrored to the squads; all movement
 * and combat work is passed to Squad methods.
 */
public class Group
{
	/**
	 * Number given at construction and copied into each added squad's mGroupNumber, so a squad
	 * carries the number of the group that holds it; nothing shown changes it afterwards.
	 */
	private int mGroupNumber;

	/**
	 * Array of 20 slots created in the constructor. Only indices below mNumberOfSquadsInTheGroup
	 * are filled, in the order squads were added, and no method here removes or compacts them.
	 */
	public Squad mSquads[];
	/**
	 * Last value passed to SetAttackIndex. That value is pushed into every squad held at the time
	 * of the call, but squads added later are not given it by the add methods.
	 */
	public boolean mAttackIndex = false;
	/**
	 * Last value passed to SetStopIndex, mirrored to the held squads the same way as the attack
	 * flag, with the same rule for squads added afterwards.
	 */
	public boolean mStopIndex = false;
	/**
	 * Count of filled slots and the upper bound of every broadcast loop. AddSquad and AddSquadDemo
	 * raise it by one and refuse to go past 20, and the two movement methods switch on it to
	 * choose a formation size.
	 */
	public int mNumberOfSquadsInTheGroup;
	// POSITION
	private float mSize;
	/**
	 * Scratch cell indices written by each movement call: the target coordinate divided by mSize
	 * and truncated toward zero. mSize is the cell edge length; it converts world coordinates to
	 * cells and also spaces the formation, so one unit of offset below equals one cell.
	 */
	private int mPositionIntX;
	private int mPositionIntY;
	/**
	 * Content of Constants.mPosition at the target cell from the last GroupGoTo; zero means the
	 * cell is free and the move goes ahead.
	 */
	private int mIntPosition;

	/**
	 * Starts empty with room for 20 squads. size is the map cell edge used for both the cell
	 * lookup and formation spacing, and groupNumber is later stamped onto each squad that is
	 * added.
	 */
	Group(final float size, final int groupNumber)
	{
		mSize = size;
		mGroupNumber = groupNumber;

		mNumberOfSquadsInTheGroup = 0;

		mSquads = new Squad[20];
	}

	/**
	 * Forwards PlayersOrder to each held squad in slot order; what a squad does with it is decided
	 * in Squad, and an empty group makes this a no-op.
	 */
	public void PlayersOrder()
	{
		for (int index = 0; index < mNumberOfSquadsInTheGroup; index++)
			mSquads[index].PlayersOrder();
	}

	/**
	 * Stores the attack flag and pushes it to every held squad, so the group and its current
	 * squads agree right after the call.
	 */
	public void SetAttackIndex(final boolean value)
	{
		mAttackIndex = value;

		// The loop bound is the current count, so only squads already added receive the value.
		for (int index = 0; index < mNumberOfSquadsInTheGroup; index++)
			mSquads[index].SetAttackIndex(value);
	}

	/**
	 * Same pattern as SetAttackIndex for the stop flag: the group keeps the value and each held
	 * squad receives it.
	 */
	public void SetStopIndex(final boolean value)
	{
		mStopIndex = value;

		for (int index = 0; index < mNumberOfSquadsInTheGroup; index++)
			mSquads[index].SetStopIndex(value);
	}

	/**
	 * Appends a squad without touching its units. The squad takes the next free slot, receives
	 * this group's number, and the count rises. Returns false and leaves the squad unchanged when
	 * all 20 slots are used. Unlike AddSquad, it sets no per-unit group marker.
	 */
	public boolean AddSquadDemo(final Squad squadAddingUp)
	{
		if (mNumberOfSquadsInTheGroup < 20)
		{
			mSquads[mNumberOfSquadsInTheGroup] = squadAddingUp;
			// The number is written through the slot just filled, which holds the same object as
			// squadAddingUp.
			mSquads[mNumberOfSquadsInTheGroup].mGroupNumber = mGroupNumber;
			// The count is raised only after the slot and group number are set, so the slot it now
			// covers is already filled.
			mNumberOfSquadsInTheGroup += 1;
			return true;
		}
		return false;
	}

	/**
	 * Appends a squad like AddSquadDemo and also flags each of its units as grouped. The squad's
	 * mSerialNumberOfUnitsInThisSquad entries index into the map's mGameObjects array. For a squad
	 * of 3 units with serials 4, 9 and 12, objects 4, 9 and 12 get mGameObjectInTheGroupIndicator
	 * set to true. Returns false when 20 squads are already held, and then neither the squad nor
	 * its units change.
	 */
	public boolean AddSquad(final Squad squadAddingUp)
	{
		// The limit matches the array capacity of 20, so a full group rejects further squads
		// rather than growing.
		if (mNumberOfSquadsInTheGroup < 20)
		{
			mSquads[mNumberOfSquadsInTheGroup] = squadAddingUp;
			mSquads[mNumberOfSquadsInTheGroup].mGroupNumber = mGroupNumber;

			// Mark every unit of the squad as belonging to a group
			for (int index = 0; index < squadAddingUp.mNumberOfUnitsInTheSquad; index++)
				try {
					// Any exception from this lookup, such as a serial outside mGameObjects or a
					// null entry, is caught per unit. The remaining units are still flagged and
					// the squad is still added.
					squadAddingUp.mPlayingOnAMap.mGameObjects[squadAddingUp.mSerialNumberOfUnitsInThisSquad[index]].mGameObjectInTheGroupIndicator = true;
				}
				catch (Exception exception){}

			// Incremented only after the units are flagged, so the new squad enters the broadcast
			// loops fully set up.
			mNumberOfSquadsInTheGroup += 1;
			return true;
		}
		return false;
	}

	/**
	 * Forwards SuicideSquad to every held squad; the squads stay in their slots and the count is
	 * not changed here.
	 */
	public void SuicideGroup()
	{
		for (int index = 0; index < mNumberOfSquadsInTheGroup; index++)
			mSquads[index].SuicideSquad();
	}

	/**
	 * Moves the group in formation around (x, y) only if the target map cell is free. The point is
	 * turned into cell indices and Constants.mPosition is read there. Only a zero entry lets the
	 * switch give each squad a SquadAlwaysGoTo target. Returns true when orders were sent, and
	 * false, with no squad touched, when the cell is occupied.
	 */
	public boolean GroupGoTo(final float x, final float y)
	{
		// Dividing by the cell size and casting truncates toward zero: with mSize 10, x = 105 and
		// y = 47 give cell (10, 4).
		mPositionIntX = (int)(x / mSize);
		mPositionIntY = (int)(y / mSize);

		// The table is indexed column first, then row, using the two indices just computed.
		mIntPosition = Constants.mPosition[mPositionIntX][mPositionIntY];

		// Only a free map cell can be a destination
		if (mIntPosition == 0)
		{
			// Each case k sends squads 0 to k − 1 to the first k entries of one fixed offset list,
			// measured in cells. Slots 0–8 form a 3×3 grid with step 6, and slots 9–24 form a ring
			// 9 cells out. A larger group re-sends earlier squads to the same offsets they had in
			// a smaller one, so only the newest slot gets a new place.
			switch (mNumberOfSquadsInTheGroup)
			{
				// A lone squad goes straight to the requested point.
				case 1:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					break;
				}
				// Slot 1 sits 6 cells along +x: with mSize 10 and target (100, 100) it goes to
				// (160, 100).
				case 2:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					break;
				}
				// Slot 2 mirrors slot 1 on −x, giving (40, 100) for the same numbers and a row of
				// three.
				case 3:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					break;
				}
				// Slot 3 is 6 cells along +y, at (100, 160) in the example, starting a plus shape.
				case 4:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					break;
				}
				// Slot 4 completes the plus on −y, at (100, 40).
				case 5:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					break;
				}
				// The corners of the 3×3 grid begin here: slot 5 takes the −x, +y corner, at (40,
				// 160) in the example.
				case 6:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					break;
				}
				// Slot 6 takes the +x, +y corner, at (160, 160).
				case 7:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					break;
				}
				// Slot 7 takes the +x, −y corner, at (160, 40).
				case 8:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					break;
				}
				// Slot 8 closes the 3×3 grid at the −x, −y corner, (40, 40). With nine squads,
				// every grid point six cells apart is used.
				case 9:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					break;
				}
				// The outer ring starts 9 cells out with its corners. Slot 9 goes to the −x, +y
				// corner, at (10, 190) in the example.
				case 10:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					break;
				}
				// Slot 10 takes the +x, +y ring corner, at (190, 190).
				case 11:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					break;
				}
				// Slot 11 takes the +x, −y ring corner, at (190, 10).
				case 12:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					break;
				}
				// Slot 12 fills the last ring corner, −x, −y, at (10, 10).
				case 13:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					break;
				}
				// The ring edges are then filled by walking around the square, starting on the +y
				// edge. Slot 13 sits 5 cells toward −x, at (50, 190).
				case 14:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					break;
				}
				// Slot 14 is the middle of the +y edge, at (100, 190).
				case 15:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					break;
				}
				// Slot 15 completes the +y edge 5 cells toward +x, at (150, 190).
				case 16:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					break;
				}
				// The walk turns onto the +x edge: slot 16 is 5 cells toward +y, at (190, 150).
				case 17:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					break;
				}
				// Slot 17 is the middle of the +x edge, at (190, 100).
				case 18:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					break;
				}
				// Slot 18 finishes the +x edge 5 cells toward −y, at (190, 50).
				case 19:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					break;
				}
				// Slot 19 opens the −y edge 5 cells toward +x, at (150, 10). Twenty is also the
				// count at which the add methods stop accepting squads.
				case 20:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					break;
				}
				// For exactly 21 squads, slot 20 is placed 1 cell toward +x on the −y edge, at
				// (110, 10) in the example; the larger cases put slot 20 at that edge's middle
				// instead.
				case 21:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x + 1 * mSize, y - 9 * mSize);
					break;
				}
				// Slot 20 now sits at the middle of the −y edge, (100, 10), and slot 21 sits 5
				// cells toward −x, at (50, 10).
				case 22:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					break;
				}
				// The walk reaches the −x edge: slot 22 is 5 cells toward −y, at (10, 50).
				case 23:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					break;
				}
				// Slot 23 is the middle of the −x edge, at (10, 100).
				case 24:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					break;
				}
				// Slot 24 closes the ring 5 cells toward +y on the −x edge, at (10, 150); the 25
				// formation positions are all distinct at this size.
				case  25:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					mSquads[24].SquadAlwaysGoTo(x - 9 * mSize, y + 5 * mSize);
					break;
				}
				// Counts matched by no case above use the full 25-slot layout, then send every
				// further squad straight to the target point itself.
				default:
				{
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					mSquads[24].SquadAlwaysGoTo(x - 9 * mSize, y + 5 * mSize);

					// Squads from slot 25 on have no offset of their own and stack on the centre
					// point. The walk stops at the first empty slot or before index 90, whichever
					// comes first.
					for (int index = 25; index < 90; index++)
					{
						if (mSquads[index] == null) break;
						mSquads[index].SquadAlwaysGoTo(x, y);
					}
					break;
				}
			}
			// Reached only when the target cell was free, after every order for this count has
			// been issued.
			return true;
		}
		else return false;
	}

	/**
	 * Moves the group into the same formation as GroupGoTo but never reads Constants.mPosition, so
	 * occupied cells are accepted too. The offsets for every count match GroupGoTo case for case,
	 * including the 21-squad placement of slot 20. Returns true whenever the switch completes.
	 */
	public boolean GroupAutoTeleportGoTo(final float x, final float y)
	{
		// Overwrites the cell indices left by any earlier movement call with those of this target;
		// the same truncation applies, so y = 47 with mSize 10 gives row 4.
		mPositionIntX = (int)(x / mSize);
		mPositionIntY = (int)(y / mSize);

			// The layout follows the same offset list slot for slot. A change to one method's
			// table must be repeated in the other, or the two moves will place squads differently.
			switch (mNumberOfSquadsInTheGroup) {
				case 1: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					break;
				}
				// With mSize 8 and target (200, 120), the second squad lands at (248, 120).
				case 2: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					break;
				}
				case 3: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					break;
				}
				case 4: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					break;
				}
				// At five squads the plus shape is complete: in that example slots 3 and 4 go to
				// (200, 168) and (200, 72).
				case 5: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					break;
				}
				case 6: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					break;
				}
				case 7: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					break;
				}
				case 8: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					break;
				}
				// Nine squads fill the 3×3 grid; slot 8 at the −x, −y corner is (152, 72) for
				// mSize 8 and target (200, 120).
				case 9: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					break;
				}
				case 10: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					break;
				}
				case 11: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					break;
				}
				case 12: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					break;
				}
				// Thirteen squads add all four ring corners, 72 world units out at mSize 8; slot
				// 12, for example, goes to (128, 48).
				case 13: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					break;
				}
				case 14: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					break;
				}
				case 15: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					break;
				}
				// Slot 15 ends the +y edge of the ring, 40 units along +x and 72 along +y at mSize
				// 8, which gives (240, 192).
				case 16: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					break;
				}
				case 17: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					break;
				}
				case 18: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					break;
				}
				// Slot 18 is the last on the +x edge, at (272, 80) for the same example.
				case 19: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					break;
				}
				case 20: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					break;
				}
				// As in GroupGoTo, slot 20 is offset one cell toward +x only when the group holds
				// exactly 21 squads, giving (208, 48) at mSize 8.
				case 21: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x + 1 * mSize, y - 9 * mSize);
					break;
				}
				// From 22 squads on, slot 20 moves to the centre of the −y edge, at (200, 48).
				case 22: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					break;
				}
				case 23: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					break;
				}
				case 24: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					break;
				}
				// The full ring: slot 24 at (128, 160) is the last distinct position.
				case 25: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					mSquads[24].SquadAlwaysGoTo(x - 9 * mSize, y + 5 * mSize);
					break;
				}
				// Counts matched by no case reuse the 25-slot layout and park every later squad on
				// the target point.
				default: {
					mSquads[0].SquadAlwaysGoTo(x, y);
					mSquads[1].SquadAlwaysGoTo(x + 6 * mSize, y);
					mSquads[2].SquadAlwaysGoTo(x - 6 * mSize, y);
					mSquads[3].SquadAlwaysGoTo(x, y + 6 * mSize);
					mSquads[4].SquadAlwaysGoTo(x, y - 6 * mSize);
					mSquads[5].SquadAlwaysGoTo(x - 6 * mSize, y + 6 * mSize);
					mSquads[6].SquadAlwaysGoTo(x + 6 * mSize, y + 6 * mSize);
					mSquads[7].SquadAlwaysGoTo(x + 6 * mSize, y - 6 * mSize);
					mSquads[8].SquadAlwaysGoTo(x - 6 * mSize, y - 6 * mSize);
					mSquads[9].SquadAlwaysGoTo(x - 9 * mSize, y + 9 * mSize);
					mSquads[10].SquadAlwaysGoTo(x + 9 * mSize, y + 9 * mSize);
					mSquads[11].SquadAlwaysGoTo(x + 9 * mSize, y - 9 * mSize);
					mSquads[12].SquadAlwaysGoTo(x - 9 * mSize, y - 9 * mSize);
					mSquads[13].SquadAlwaysGoTo(x - 5 * mSize, y + 9 * mSize);
					mSquads[14].SquadAlwaysGoTo(x, y + 9 * mSize);
					mSquads[15].SquadAlwaysGoTo(x + 5 * mSize, y + 9 * mSize);
					mSquads[16].SquadAlwaysGoTo(x + 9 * mSize, y + 5 * mSize);
					mSquads[17].SquadAlwaysGoTo(x + 9 * mSize, y);
					mSquads[18].SquadAlwaysGoTo(x + 9 * mSize, y - 5 * mSize);
					mSquads[19].SquadAlwaysGoTo(x + 5 * mSize, y - 9 * mSize);
					mSquads[20].SquadAlwaysGoTo(x, y - 9 * mSize);
					mSquads[21].SquadAlwaysGoTo(x - 5 * mSize, y - 9 * mSize);
					mSquads[22].SquadAlwaysGoTo(x - 9 * mSize, y - 5 * mSize);
					mSquads[23].SquadAlwaysGoTo(x - 9 * mSize, y);
					mSquads[24].SquadAlwaysGoTo(x - 9 * mSize, y + 5 * mSize);

					// The extra squads share (x, y) because none of them gets an offset.
					for (int index = 25; index < 90; index++)
					{
						if (mSquads[index] == null) break;
						mSquads[index].SquadAlwaysGoTo(x, y);
					}
					break;
				}
			}
			// Returned without any check on the map, so a caller cannot learn from this value
			// whether the cell was free.
			return true;
	}

	/**
	 * Hands the same target object to each held squad in slot order and returns true whatever the
	 * squads do; an empty group sends nothing and still returns true.
	 */
	public boolean GroupGoToWar(final GameObject target)
	{
		for (int index = 0; index < mNumberOfSquadsInTheGroup; index++)
			mSquads[index].SquadGoToWar(target);
		return true;
	}
}
