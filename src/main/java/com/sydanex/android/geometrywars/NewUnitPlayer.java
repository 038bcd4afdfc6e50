/*
 * Builds game units from a numeric type code and stores every part in the shared mGameObjects
 * array, at slots popped from the free-slot stack that mPlayingOnAMap keeps in mFreeObjectsPlayer,
 * with its top index in mSerialNumberOfFreeObjectsPlayer. For each part, CreateUnit stores the new
 * object, reports a type code to mGWDrawGame and decrements the top index, so the slots of one
 * unit are successive stack entries read downward. Each main body also writes its slot number into
 * the static grid Constants.mPosition, at the cell found by dividing aX and aY by mSize. Seven
 * types mark a 3x3 block of cells; all others mark one cell. Attached parts are linked to their
 * body through AddTurret, and bodies with feet receive the four feet objects in their constructor,
 * so the feet must be stored before the body is built. The caller gets back the body's slot, or 0
 * when the code matches no case.
 */
package com.sydanex.android.geometrywars;

/**
 * Keeps only the four references handed to its constructor. Every effect of CreateUnit lands in
 * state held elsewhere: the mGameObjects array, the stack and counter inside mPlayingOnAMap, the
 * static Constants.mPosition grid, and whatever mGWDrawGame does with each reported code. Two
 * instances built over the same map object pop slots from the same counter.
 */
public class NewUnitPlayer {
	
	/**
	 * Owner of the free-slot stack. mFreeObjectsPlayer holds slot numbers into mGameObjects, and
	 * mSerialNumberOfFreeObjectsPlayer indexes the next one to use. CreateUnit reads and
	 * decrements that index directly, once per part, and never pushes a slot back. The same object
	 * is also passed to every part's constructor.
	 */
	private PlayingOnAMap mPlayingOnAMap;
	/**
	 * Receives one CreateUnit(code) call per part built here, and its return value is not used.
	 * Bodies report aType itself. Attached parts report aType plus an offset from 1 to 4, or a
	 * fixed code: 360 for dragonfly wings and 365 for the feet in case 366.
	 */
	private GWDrawGame mGWDrawGame;
	/**
	 * Shared by reference with the constructor's caller, so every part stored here is visible to
	 * it at once. Indices come only from mFreeObjectsPlayer. A store replaces whatever the slot
	 * held before, and the same slot number is passed to the part's constructor as an argument.
	 */
	private GameObject[] mGameObjects;
	/**
	 * Cell size that maps a position to a grid index. (int)(aX/mSize) truncates toward zero: with
	 * mSize 32, aX 100 gives 3.125 and column 3, and aX -10 gives -0.3125 and column 0. It must be
	 * nonzero for the quotient to give a usable index.
	 */
	private float mSize;
	
	/**
	 * Stores the arguments as given, without checks. Java assigns array and object references
	 * without copying them, so later writes through mGameObjects reach the caller's array. A null
	 * argument fails only once CreateUnit uses it, and never in the default case, which touches
	 * none of the fields.
	 */
	NewUnitPlayer (GWDrawGame aFrame, float aSize, PlayingOnAMap aPlayingOnAMap, GameObject[] aGameObjects){
		mGWDrawGame = aFrame;
		mSize = aSize;
		mPlayingOnAMap = aPlayingOnAMap;
		mGameObjects = aGameObjects;
	}

	
	
/**
 * Places the unit of type aType facing aAngle and returns the mGameObjects slot of its
 * main body, the only part that receives aX, aY and aSquadNumber. Every part pops one slot: the object goes
 * into mGameObjects[mFreeObjectsPlayer[serial]], then serial is decremented. On entry, serial must
 * be at least parts-1. That is one slot for single units, two for body plus turret, three for 359,
 * 370 and 372, six for 323, 356 and 375, and eight for 332, 337, 361 and 366. The count is not
 * checked, so a short stack ends in ArrayIndexOutOfBoundsException at index -1 after some parts
 * are already stored. Nothing is rolled back: slots filled before a throw stay filled, and the
 * counter stays where the last decrement left it.
 */
public int CreateUnit(int aType, float aX, float aY, int aAngle, int aSquadNumber){
// Each case runs the same steps per part: construct into mGameObjects[mFreeObjectsPlayer[serial]],
// report a code, mark the grid if the part is a body, then decrement serial. Reading the slot
// before the decrement makes the array index, the constructor's slot argument and the grid entry
// the same number. The case labels are not in numeric order (343 sits before 328 and 326), and
// Java's switch does not depend on label order.
switch(aType)	{
	
	// Single-part path. Trace with serial 4 and mFreeObjectsPlayer[4] = 17: EllariDrone goes into
	// mGameObjects[17] and receives 17 as its slot argument, and mGWDrawGame gets 272. The grid
	// cell under (aX, aY) is set to 17, serial becomes 3, and the return reads
	// mFreeObjectsPlayer[3 + 1], which is 17 again.
	case 272:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		// This write must come before the decrement below. After it, mFreeObjectsPlayer[serial]
		// names the next free slot, so the cell would point at an object not yet built. The
		// assignment replaces any slot number the cell already held.
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 1 steps back over the decrement just made, so the caller gets the slot filled
		// above, not the next free one.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Body-plus-turret path, which most two-part cases below repeat. Trace with serial 9,
	// mFreeObjectsPlayer[9] = 30 and [8] = 31: EllariTankBody lands in 30 and marks its cell with
	// 30, and serial drops to 8. EllariTankTurret then lands in 31, and mGWDrawGame gets 273, then
	// 274. Serial ends at 7, and the return reads [7 + 2] = 30.
	case 273:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// After the decrement, serial + 1 points back at the body's slot, so the turret is built
		// with the body object stored above as its parent argument. Building the turret first
		// would hand it whatever that slot held before.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		// Links in the other direction: the body at serial + 1 is given the turret just stored at
		// serial. Only the body is marked in the grid; the turret gets no cell.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		// Attached parts report aType + 1, here 274. No case label is 274, so passing 274 to
		// CreateUnit falls to the default and returns 0 with nothing built.
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 2 steps back over both decrements of this case, landing on the body's slot rather
		// than the turret's.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part commander, codes 275 and 276. Which slots it gets depends only on the stack
	// contents, not on aType. With serial 3, mFreeObjectsPlayer[3] = 8 and [2] = 2, the body sits
	// at 8 and the turret at 2, so the parts of one unit need not be neighbours in mGameObjects.
	case 275:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariCommanderBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariCommanderTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part security unit, codes 277 and 278. Trace with serial 2, mFreeObjectsPlayer[2] = 5
	// and [1] = 6: the body goes to 5 and its cell is set to 5, then the turret goes to 6 with
	// mGameObjects[5] as its parent. The body gets AddTurret(mGameObjects[6]), serial ends at 0,
	// and the return reads [0 + 2] = 5.
	case 277:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariCommanderSecurityBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariCommanderSecurityTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part raider. With mSize 64, aX 70 and aY 130 mark cell [1][2]. Nearby positions can
	// share a cell: aX 70 and aX 120 both give column 1, since 120 / 64 = 1.875 truncates to 1.
	case 279:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariRaider( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part heavy tank whose attached part is EllariHeavyTankSilencer. It is still built with
	// the body as parent, attached through AddTurret and reported as aType + 1, that is 281,
	// exactly like a turret.
	case 280:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariHeavyTank( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariHeavyTankSilencer(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Rocket-launcher tank, codes 282 and 283. AddTurret is called through the GameObject array
	// type, so it dispatches to whatever the stored body class does with it. The body must already
	// sit at serial + 1 when that line runs.
	case 282:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTankWithRocetLauncherBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTankWithRocetLauncherTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part artillery tank. Case 282 reports its turret as 283, so 284 is free to name this
	// unit. Only one object is built and one slot popped.
	case 284:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariArtilleryTank( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part rocket tank, codes 285 and 286. With serial 1 on entry, the smallest value that
	// fits two parts, the body takes [1] and the turret [0]. Serial ends at -1, and the return
	// reads mFreeObjectsPlayer[-1 + 2], index 1.
	case 285:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariRocetTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariRocetTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Large body with a turret, codes 287 and 288. With mSize 50, aX 175 and aY 260, the centre is
	// [3][5] (3.5 and 5.2 truncated). The nine writes cover columns 2 to 4 and rows 4 to 6, each
	// set to the body's slot.
	case 287:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariBigArtilleryCannonBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		// large units occupy the surrounding 3x3 cells
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		// The neighbours are written in the order (+1,+1), (+1,0), (+1,-1), (0,-1), (-1,-1),
		// (-1,0), (-1,+1), (0,+1). If the centre is on the grid's first or last row or column, one
		// of these writes throws ArrayIndexOutOfBoundsException before serial is decremented. The
		// body stays in mGameObjects with part of its block marked, and the next CreateUnit reuses
		// the same slot.
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		// The decrement comes only after all nine writes, because each of them reads
		// mFreeObjectsPlayer[serial] for the body's slot.
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariBigArtilleryCannonTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		// The turret stored at serial is attached to the body here. Like every turret in this
		// method, it gets no grid cell, although its body covers nine.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part drone. Case 287 uses 288 for its turret, so 289 is the next free label. The
	// returned value equals the slot argument the drone received.
	case 289:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTetaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone. With serial 0 on entry this case still succeeds: the drone takes
	// mFreeObjectsPlayer[0], serial ends at -1, and the return reads index 0.
	case 290:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSigmaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part teleport tank, codes 291 and 292. The turret is built at the slot one entry below
	// the body's on the stack and receives the body object from serial + 1 as its parent.
	case 291:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTeleportTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariTeleportTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Large body with a turret, codes 293 and 294, marking a 3x3 block like 287. Two such bodies
	// with centres [5][5] and [7][5] both cover column 6. There the later call's slot replaces the
	// earlier one's in the grid, while both objects stay in mGameObjects.
	case 293:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariBigGunsCannonBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariBigGunsCannonTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Codes 295 to 298 are four consecutive single-part cases. None of them reports aType + 1, so
	// neighbouring codes can each name a unit of their own.
	case 295:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariGammaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone. One slot is popped and one cell marked, and mGWDrawGame gets 296.
	case 296:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariDeltaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone. The first grid index follows x and the second follows y: with mSize 100,
	// aX 40 and aY 300 mark Constants.mPosition[0][3].
	case 297:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariVitaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone. If its cell already holds another unit's slot, that entry is replaced.
	// mGameObjects keeps both objects; only the grid entry changes.
	case 298:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariShieldDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part commander, codes 299 and 300. The body is stored and its cell marked before the
	// decrement, and the turret is built with that body as parent.
	case 299:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSecondCommanderBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSecondCommanderTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Builds a single object, unlike 277, which pairs a body with a turret. Nothing here links it
	// to any body built earlier.
	case 301:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSecondCommanderSecurity( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part tower, reported as 302. Codes 303 to 305 are not case labels and fall to the
	// default.
	case 302:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariShieldTower( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part tank, codes 306 and 307. It pops two slots, and the returned value is the first of
	// them, the body's.
	case 306:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariGradTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariGradTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part drone, code 308. Like every single-part case, it needs serial of at least 0 on
	// entry.
	case 308:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSuicideDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone, code 309. It pops exactly one slot and marks exactly one cell.
	case 309:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariFireDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone, code 310. The return reads the stack entry just above the decremented
	// index.
	case 310:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariBubbleDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part tank, codes 311 and 312. The body-then-turret order lets the turret constructor
	// read its parent from serial + 1.
	case 311:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSocolTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSocolTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part tank, codes 313 and 314. The return uses + 2 to reach the body past the turret's
	// slot.
	case 313:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariStingerTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariStingerTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part unit, code 315. It has no turret link, and AddTurret is not called.
	case 315:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariDroneCommander( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone, code 316.
	case 316:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariAlphaDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part unit, code 317. It is built exactly like the drones above.
	case 317:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariDroneCommanderSecurity( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part tank, codes 318 and 319. The parent argument and AddTurret both address the same
	// body slot, at serial + 1 after the first decrement.
	case 318:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSecurityTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariSecurityTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// The body class here carries no Body suffix, yet it takes the two-part path, with
	// EllariPlayersDroneTurret attached through AddTurret and reported as 321.
	case 320:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariPlayersDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new EllariPlayersDroneTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part drone, code 322. Case 323 follows, so 322 has no attached parts.
	case 322:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Six-part walker. Trace with serial 10: the four feet take [10], [9], [8] and [7], the body
	// takes [6] and the turret [5]. Serial ends at 4, and the return reads [4 + 2] = [6], the
	// body. The feet report 325, the body 323 and the turret 324.
	case 323:
		// The feet come first, each given an index from 0 to 3 as its last argument, because the
		// body's constructor reads all four back from mGameObjects.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		// Every foot reports aType + 2, here 325. The feet never touch the grid.
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// After four decrements, serial + 1 to serial + 4 are the feet in reverse creation order,
		// so the body's first foot argument is foot 3 and its last is foot 0.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		// Only the centre cell is marked, even though the body has four feet.
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The turret's parent at serial + 1 is the body just stored, not a foot, because of the
		// decrement right above.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenFootDroneTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 2 skips the turret and lands on the body. The four feet sit above it on the stack.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part drone, code 343, placed between 323 and 328 in the source. Order has no effect
	// on which case runs.
	case 343:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSuicideDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Single-part drone, code 328.
	case 328:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenHornetDrone( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part unit, codes 326 and 327. Its label follows 328 in the source, and the dispatch is
	// the same as if it came first.
	case 326:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenHellfireBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenHellfireTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Single-part tank, code 329. One slot and one cell.
	case 329:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSpiderTank( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Two-part tank, codes 330 and 331. Case 332 starts at the next even code, since 331 is taken
	// as this turret's code.
	case 330:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBansheeTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBansheeTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Eight-part walker. Trace with serial 20: feet at [20] to [17], body at [16], mini turrets at
	// [15] and [14], big turret at [13]. Serial ends at 12, and the return reads [12 + 4] = [16].
	// The feet report 334, the body 332, the mini turrets 335 and the big turret 333.
	case 332:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The four foot arguments, serial + 1 to serial + 4, are feet 3, 2, 1 and 0 in that order.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		// The body marks a 3x3 block, so its centre must lie at least one cell inside every edge
		// of the grid.
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The first mini turret gets index 0. Its parent is serial + 1, the body, because only one
		// decrement has happened since the body was stored.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerMiniTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]] ,true,0);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// One more decrement has passed, so the body is now two entries up and + 2 names it. The
		// offset grows by one for each part stored after the body.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerMiniTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]] ,true,1);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The big turret's parent sits three entries up. It reports aType + 1, here 333, while the
		// mini turrets report 335.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigWalkerBigTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 4 counts back over the four parts stored after the body. The feet lie above it and
		// are not returned.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4];
	// Single-part tower, code 336.
	case 336:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenShieldTower( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Eight-part walker with the same slot layout as 332: feet, then body, two mini turrets and a
	// big turret. The feet report 339, the body 337, the mini turrets 340 and the big turret 338.
	case 337:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// As in 332, the body's foot arguments run from the last foot built (index 3) to the first
		// (index 0).
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		// The body marks the 3x3 block around its centre. All nine writes read the body's slot
		// before the decrement.
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerMiniTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]] ,true,0);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The second mini turret, index 1, reaches the body at serial + 2.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerMiniTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]] ,true,1);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The big turret reaches the body at serial + 3, and the body gets it through AddTurret.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSecondBigWalkerBigTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4];
	// Large body with a turret, codes 341 and 342. It marks a 3x3 block like 287, and the returned
	// slot is the body's.
	case 341:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigArtilleryCannonBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenBigArtilleryCannonTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part tank, codes 344 and 345.
	case 344:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenStanTankBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenStanTankTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part unit, codes 346 and 347. The turret slot is one stack entry below the body's.
	case 346:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSpiritOfRetributionBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new DrakhkeenSpiritOfRetributionTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part unit, codes 348 and 349. It is the first case here whose classes start with Xord
	// and follows the same two-part steps.
	case 348:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSpiritBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSpiritTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part drone body and turret, codes 350 and 351.
	case 350:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new SecondPlayersDroneBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new SecondPlayersDroneTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part drone, codes 352 and 353. Same steps as 350, with its own classes.
	case 352:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new ThirdPlayersDroneBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new ThirdPlayersDroneTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Two-part drone, codes 354 and 355. Case 356 follows at the next free code.
	case 354:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new FourthPlayersDroneBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new FourthPlayersDroneTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Six-part walker laid out like 323: four feet, body, turret. The feet report 358, the body
	// 356 and the turret 357. Its body marks a single cell, unlike the eight-part walkers.
	case 356:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The foot arguments are serial + 1 to serial + 4: foot 3 first, foot 0 last.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The turret's parent is the body at serial + 1. The feet are not linked to the turret.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordWalkerTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Three-part flier: body, then two wings of the same class, both reporting the fixed code 360.
	// No case label is 360. The wings get no parent argument, so they are linked only through the
	// two AddTurret calls after all decrements.
	case 359:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordDragonfly( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordDragonflyWing(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,true);
		mGWDrawGame.CreateUnit(360);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordDragonflyWing(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,true);
		mGWDrawGame.CreateUnit(360);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// Serial is now three below the body's entry, so + 3 is the body, + 1 is the second wing
		// and + 2 is the first. The body receives the second wing first.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]]);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]]);
		// With serial 6 on entry, the body is at [6], the wings at [5] and [4], serial ends at 3,
		// and [3 + 3] = [6] is returned.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3];
	// Eight-part walker. Trace with serial 30: feet at [30] to [27], left tusk at [26], right tusk
	// at [25], body at [24], turret at [23]. Serial ends at 22, and the return reads [22 + 2] =
	// [24]. The codes are 365 for the feet, 363 and 364 for the tusks, 361 for the body and 362
	// for the turret.
	case 361:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+4);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+4);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+4);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+4);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The left tusk takes index 0 and reports aType + 2, which is 363.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerLeftTusk(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The right tusk takes index 1 and reports aType + 3, which is 364.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerRightTusk(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The tusks sit between the feet and the body, so the foot arguments start at serial + 3:
		// + 3 is foot 3 and + 6 is foot 0.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+5]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+6]]);
		// The body gets the right tusk, at serial + 1, first and the left tusk second. This
		// happens before the grid is marked, so a throw in the grid writes leaves both tusks
		// attached.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]]);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]]);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// This turret is built without a parent argument. The AddTurret call below is its only
		// link to the body at serial + 1.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 2 skips the turret and returns the body's slot. The feet and tusks sit above it.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];
	// Eight-part walker with a 3x3 body. Its feet use the same class as case 361 and report the
	// fixed 365, the code 361 + 4 that case reports for them. The body reports 366, the turret
	// 367, the view body 368 and the silencer 369.
	case 366:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(365);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(365);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(365);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordBigWalkerFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(365);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// After four decrements, the body's foot arguments are serial + 1 to serial + 4: foot 3
		// first, foot 0 last.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSecondBigWalkerGlowBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true, mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)+1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)-1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)-1][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)+1]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The turret takes index 0, and its parent is the body at serial + 1.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSecondBigWalkerTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true,0);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The view body takes index 1 and reaches the body two entries up. It is attached through
		// AddTurret like any turret.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSecondBigWalkerViewBody(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], true,1);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The silencer reaches the body three entries up and reports aType + 3.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSecondBigWalkerSilencer(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+3);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The + 4 counts back over the turret, view body and silencer to the body's slot.
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4];
	// Same three-part steps as 359, with XordSecondDragonfly as the body. It uses the same wing
	// class and wing code 360, and returns the body's slot through + 3.
	case 370:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordSecondDragonfly( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordDragonflyWing(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,true);
		mGWDrawGame.CreateUnit(360);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordDragonflyWing(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,true);
		mGWDrawGame.CreateUnit(360);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]]);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]]);
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3];
	// Single-part tower, code 371. It needs only serial of at least 0.
	case 371:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordShieldTower( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1];
	// Three-part unit: a body and two turrets. Trace with serial 6: body at [6], first turret at
	// [5], second turret at [4]. Serial ends at 3, and the return reads [3 + 3] = [6]. The codes
	// are 372, 373 and 374.
	case 372:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordMagicDiskBody( aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordMagicDiskTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The second turret reaches the body at serial + 2, since one more part has been stored
		// after it.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordMagicDiskSecondTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3];
	// Six-part golem laid out like 323: four feet, body, turret. The feet report 377, the body 375
	// and the turret 376. The body marks a single cell.
	case 375:
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,0);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,1);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,2);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemFoot(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, true,3);
		mGWDrawGame.CreateUnit(aType+2);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The foot arguments run from serial + 1 (foot 3) to serial + 4 (foot 0).
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemBody(aX, aY, aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap, aSquadNumber, true,mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+3]], mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+4]]);
		mGWDrawGame.CreateUnit(aType);
		Constants.mPosition[(int)(aX/mSize)][(int)(aY/mSize)]=mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer];
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		// The turret's parent is the golem body at serial + 1.
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]] = new XordGolemTurret(aAngle,	mSize, mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer], mPlayingOnAMap,	mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]], true);
		mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+1]].AddTurret(mGameObjects[mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer]]);
		mGWDrawGame.CreateUnit(aType+1);
		mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer--;
		return mPlayingOnAMap.mFreeObjectsPlayer[mPlayingOnAMap.mSerialNumberOfFreeObjectsPlayer+2];

// Any other code lands here, including codes used only for attached parts such as 274, 324 or 360.
// Nothing is stored, reported or marked, serial is left unchanged, and 0 is returned.
default:	
	return 0;

}	// End of switch(aType)
}	// End of CreateUnit
	
	
}
