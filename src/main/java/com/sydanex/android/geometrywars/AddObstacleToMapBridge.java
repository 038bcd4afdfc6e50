/*
 * Tracks who owns each of nine capture targets on a cell grid and switches them between neutral,
 * player and AI. The constructor sets the target grid coordinates and precomputes scaled blink
 * positions, hexagon light positions and alpha phase offsets. Each DoItTarget call scans one
 * nine-cell row around the current target. After nine calls that target is judged, its presence
 * flags are cleared and the next target is chosen, so a full pass over all nine takes 81 calls. In
 * map mode 11 it also starts death waves from owned big portals on a 42-call cycle.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public abstract class AddObstacleToMapBridge {
	
	/**
	 * Per-target alpha, reset to 0 whenever that target changes owner.
	 */
	public float[] mTargetsAlpha = new float[9];
	public int[] mBlinkCounterNumber = new int[100];
	public int Alpha1Counter = 0;
	public int Alpha2Counter = 15;
	public int Alpha3Counter = 30;
	public int Alpha4Counter = 45;
	public int Alpha5Counter = 60;
	public int Alpha6Counter = 75;
	public int Alpha7Counter = 90;
	public int Alpha8Counter = 105;
	public int Alpha9Counter = 120;
	public int Alpha10Counter = 135;
	public int Alpha11Counter = 150;
	/**
	 * One slot more than mBlinkCounterNumber, so 101 entries, filled with phase offsets in the
	 * constructor.
	 */
	public int[] mAlphaCounter = new int[mBlinkCounterNumber.length + 1];
	public int[][] mAngle = new int[8] [8];
	/**
	 * Index of the target being scanned, 0 to 8.
	 */
	public int mTargetsCounter = 0;
	/**
	 * Row offset of the scan, -4 to 4, added to the target's second coordinate; reaching 5
	 * triggers evaluation.
	 */
	public int mYTargetCounter = -4;
	/**
	 * Set during a target's nine-row scan and cleared only after it is judged, so a unit seen in
	 * any row counts.
	 */
	public boolean mPlayersUnitIsAroundTarget[] = new boolean[9];
	public boolean mAIUnitIsAroundTarget[] = new boolean[9];
	/**
	 * Ownership per target; both false means neutral. They are volatile so other threads see
	 * writes made under the mGWDrawGame lock.
	 */
	public volatile boolean mTargetIsPlayers[] = new boolean[9];
	public volatile boolean mTargetIsAIs[] = new boolean[9];
    public boolean mFirstStep = true;
	public int mNumberOfTargetPlayer;
	public int mNumberOfTargetAI;
	/**
	 * Grid cell of each target. DoItTarget reads cells up to 4 away on both axes, so
	 * Constants.mPosition must cover, for example, 9..17 by 4..12 for target 4 at (13,8).
	 */
	public int[][] mIntTargetCoordinate = new int[11] [2];

	/**
	 * 38 points: for each i in 0..18, a pair at x 16 and x 48 that share y 2 + 6.89*i, all scaled
	 * by mSize.
	 */
	public float[][] mControlPointHexagon = new float[19 * 2] [2];
	public float[] mAlphaCos = new float[360];
	/**
	 * Three random positions per blink counter, 300 in all.
	 */
	public float[][] mRandomBlinkPosition = new float[mBlinkCounterNumber.length * 3] [2];
	public int mRandomBlinkPositionCounter;
	public float mSize;
	/**
	 * Only targets flagged here can send death waves; the flags start false and this class never
	 * sets them.
	 */
	public  boolean[] mItIsBigPortal = new boolean[9];
	/**
	 * Counts DoItTarget calls between death wave attempts in map mode 11.
	 */
	private int mBigPortalDeathWaveCounter = 0;
	private PlayingOnAMap mPlayingOnAMap;
	public GWDrawGame mGWDrawGame;

	AddObstacleToMapBridge(PlayingOnAMap playingOnAMap,  GWDrawGame gWDrawGame, float size) {
		mPlayingOnAMap = playingOnAMap;
		mGWDrawGame = gWDrawGame;
		mSize = size;

		for (int i = 0; i < 9; i++) {
			mTargetIsPlayers[i] = false;
			mTargetIsAIs[i] = false;
		}


		//TARGET COORDINATES[
		mIntTargetCoordinate[0][0] = 14;
		mIntTargetCoordinate[0][1] = 37;
		mIntTargetCoordinate[1][0] = 14;
		mIntTargetCoordinate[1][1] = 90;
		mIntTargetCoordinate[2][0] = 49;
		mIntTargetCoordinate[2][1] = 37;
		mIntTargetCoordinate[3][0] = 49;
		mIntTargetCoordinate[3][1] = 90;
		mIntTargetCoordinate[4][0] = 13;
		mIntTargetCoordinate[4][1] = 8;
		mIntTargetCoordinate[5][0] = 49;
		mIntTargetCoordinate[5][1] = 8;
		mIntTargetCoordinate[6][0] = 13;
		mIntTargetCoordinate[6][1] = 118;
		mIntTargetCoordinate[7][0] = 49;
		mIntTargetCoordinate[7][1] = 118;
		mIntTargetCoordinate[8][0] = 32;
		mIntTargetCoordinate[8][1] = 64;
		mIntTargetCoordinate[9][0] = 32;
		mIntTargetCoordinate[9][1] = 8;
		mIntTargetCoordinate[10][0] = 32;
		mIntTargetCoordinate[10][1] = 118;


		//RANDOMBLINK&RANDOM THINGS[
		Random generator = new Random();
		// Each position lands on a lattice of 31 columns and 37 rows, and BlinkXOffset 1 shifts it
		// by about half a step on both axes. Example with mSize 1: offset 1 and both random picks
		// 0 give (3.17395, 4.56).
		for (int i = 0; i < mRandomBlinkPosition.length; i++) {
			int BlinkXOffset = generator.nextInt(2);
			mRandomBlinkPosition[i][0] = (2.18f + 0.99395f * BlinkXOffset + 1.9879f * (generator.nextInt(31)));
			mRandomBlinkPosition[i][0] *= mSize;
			mRandomBlinkPosition[i][1] = (2.85f + 1.71f * BlinkXOffset + 3.4451f * (generator.nextInt(37)));
			mRandomBlinkPosition[i][1] *= mSize;
		}



		//ALPHACOFF[
		for (int i = 0; i < mBlinkCounterNumber.length; i++) {
			mBlinkCounterNumber[i] = i;
		}
		// Starts at 100, the number of blink counters, out of the 300 random positions.
		mRandomBlinkPositionCounter = mBlinkCounterNumber.length;
		for (int i = 0; i < mAlphaCounter.length; i++) {
			// Phase offsets 15 apart that wrap at 360: i 24 gives 0, i 25 gives 15, and the last
			// slot, i 100, gives 60.
			mAlphaCounter[i] = 15 * i % 360;
		}


		//HAXAGONAL LIGHTS[

		for (int i = 0; i < 19; i++) {
			mControlPointHexagon[i * 2][0] = 16 * mSize;
			mControlPointHexagon[i * 2][1] = (2 + 6.89f * i) * mSize;
			mControlPointHexagon[i * 2 + 1][0] = 48 * mSize;
			mControlPointHexagon[i * 2 + 1][1] = (2 + 6.89f * i) * mSize;
		}


        // Unit ids passed to CreateUnit and DeleteUnit when a target gains or loses a player or AI
        // owner.
        mNumberOfTargetPlayer = 8;
        mNumberOfTargetAI = 9;
	}





	/**
	 * Meant to be called repeatedly. State carries across calls in mTargetsCounter and
	 * mYTargetCounter, so one call does only a ninth of one target's scan.
	 */
	public void DoItTarget() {


		if (Constants.mMapMode == 11) {
			
			// The counter runs 0..41, then fires and resets, giving one wave attempt every 42
			// calls.
			if (mBigPortalDeathWaveCounter > 40) {

					// The schedule picks a target index. A wave fires only if that target is a big
					// portal with an owner, and the owner chooses the player or AI variant;
					// neutral or non-big targets just lose their turn.
					if (mItIsBigPortal[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]]) {
						
						if (mTargetIsPlayers[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]]) {
							// Grid coordinates are mapped through Constants.mSizeConstant before
							// being passed on.
							mPlayingOnAMap.NewDeathPortalWavePlayer(Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][0]],Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][1]]);
							mPlayingOnAMap.NewBlinkingLightForDeathWavePlayer(Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][0]],Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][1]]);
							
						} else if (mTargetIsAIs[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]]) {
							mPlayingOnAMap.NewDeathPortalWaveAI(Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][0]],Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][1]]);
							mPlayingOnAMap.NewBlinkingLightForDeathWaveAI( Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][0]], Constants.mSizeConstant[mIntTargetCoordinate[Constants.mRandomDeathPortalWave[Constants.mRandomDeathPortalWaveCounter]][1]]);
							
						}
					}
					
					// Advances the schedule even when nothing fired, wrapping at its length.
					Constants.mRandomDeathPortalWaveCounter = (Constants.mRandomDeathPortalWaveCounter+1) % Constants.mRandomDeathPortalWave.length;
					mBigPortalDeathWaveCounter = 0;
				

			} else {
				
				mBigPortalDeathWaveCounter++;
			}
		}
		

        // Scan one row of cells around the current target; flags stay set until the target is evaluated
        for (int i = -4; i < 5; i = i + 1) {
            // Cell values strictly between 0 and mNumberOfFreeObjectsPlayer mark player units.
            // Values strictly between that and the player-plus-AI total mark AI units. A value
            // equal to mNumberOfFreeObjectsPlayer sets neither flag.
            if (Constants.mPosition[mIntTargetCoordinate[mTargetsCounter][0] + i][mIntTargetCoordinate[mTargetsCounter][1] + mYTargetCounter] > 0 
            & Constants.mPosition[mIntTargetCoordinate[mTargetsCounter][0] + i][mIntTargetCoordinate[mTargetsCounter][1] + mYTargetCounter] < PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                mPlayersUnitIsAroundTarget[mTargetsCounter] = true;
            }

            if (Constants.mPosition[mIntTargetCoordinate[mTargetsCounter][0] + i][mIntTargetCoordinate[mTargetsCounter][1] + mYTargetCounter] > PlayingOnAMap.mNumberOfFreeObjectsPlayer 
            & Constants.mPosition[mIntTargetCoordinate[mTargetsCounter][0] + i][mIntTargetCoordinate[mTargetsCounter][1] + mYTargetCounter] 
            < PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                mAIUnitIsAroundTarget[mTargetsCounter] = true;
            }
        }

        mYTargetCounter++;



        // Rows -4..4 are now scanned, which covers a 9 by 9 block around the target.
        if (mYTargetCounter == 5) {


            // The player loses the target only when no player unit remains and an AI unit is
            // present; contested targets keep their owner.
            if (mTargetIsPlayers[mTargetsCounter] & !mPlayersUnitIsAroundTarget[mTargetsCounter] & mAIUnitIsAroundTarget[mTargetsCounter]) {
            	// Flags and unit changes happen together under the mGWDrawGame monitor, so code
            	// locking the same object never sees a half-applied switch.
            	synchronized (mGWDrawGame) {
		            mTargetIsPlayers[mTargetsCounter] = false;
		
		            mGWDrawGame.DeleteUnit(mNumberOfTargetPlayer);
		            mTargetIsAIs[mTargetsCounter] = true;
		            mGWDrawGame.CreateUnit(mNumberOfTargetAI);
		            mTargetsAlpha[mTargetsCounter] = 0f;
		
		            Constants.mControlPointIsControldByAI = true;
	
		            // Colors 1, 2 and 3 pick red, green or blue; any other value leaves the mini
		            // portal image unchanged.
		            switch (Constants.mColorAI) {
		                case 1:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_red);
		                    break;
		                case 2:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_green);
		                    break;
		                case 3:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_blue);
		                    break;
		            }
		
		            Constants.mMusic.PlayVoiceSound(Music.SOUND_PORTAL_LOST, 1, 5);
            	}
            }

            // Mirror of the case above. A target the AI has just taken cannot flip back in the
            // same call, because AI units were seen around it.
            if (mTargetIsAIs[mTargetsCounter] & !mAIUnitIsAroundTarget[mTargetsCounter] & mPlayersUnitIsAroundTarget[mTargetsCounter]) {
            	synchronized (mGWDrawGame) {
            		mTargetIsPlayers[mTargetsCounter] = true;
		
		            mGWDrawGame.CreateUnit(mNumberOfTargetPlayer);
		            mTargetIsAIs[mTargetsCounter] = false;
		            mGWDrawGame.DeleteUnit(mNumberOfTargetAI);
		            mTargetsAlpha[mTargetsCounter] = 0f;
		
		            Constants.mControlPointIsControldByPlayer = true;
	
		            switch (Constants.mColor) {
		                case 1:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_red);
		                    break;
		                case 2:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_green);
		                    break;
		                case 3:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_blue);
		                    break;
		            }
		
		            Constants.mMusic.PlayVoiceSound(Music.SOUND_ENEMY_PORTAL_CAPTURED, 1, 5);
            	}
            }

            // A neutral target goes to whoever is present. The player check runs first and sets
            // mTargetIsPlayers, so when both sides are present the player wins and the AI check
            // below fails.
            if (!mTargetIsPlayers[mTargetsCounter] & !mTargetIsAIs[mTargetsCounter] & mPlayersUnitIsAroundTarget[mTargetsCounter]) {
            	synchronized (mGWDrawGame) {
		            mGWDrawGame.DeleteUnit(7);
		            mTargetIsPlayers[mTargetsCounter] = true;
		            mGWDrawGame.CreateUnit(mNumberOfTargetPlayer);
		            mTargetsAlpha[mTargetsCounter] = 0f;
	
		            Constants.mControlPointIsControldByPlayer = true;
	
		            switch (Constants.mColor) {
		                case 1:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_red);
		                    break;
		                case 2:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_green);
		                    break;
		                case 3:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_blue);
		                    break;
		            }
		            
		            // The voice line plays only while mMusicProtocol40 is set, then clears it, so
		            // later neutral captures stay silent until something sets it again.
		            if (Constants.mMusicProtocol40) {
		            	Constants.mMusic.PlayVoiceSound(Music.SOUND_NEUTRAL_PORATL_CAPTURED, 1, 5);
		            	Constants.mMusicProtocol40 = false;
		            }
            	}
            }

            if (!mTargetIsPlayers[mTargetsCounter] & !mTargetIsAIs[mTargetsCounter] & mAIUnitIsAroundTarget[mTargetsCounter]) {
            	synchronized (mGWDrawGame) {
		            mGWDrawGame.DeleteUnit(7);
		            mTargetIsAIs[mTargetsCounter] = true;
		            mGWDrawGame.CreateUnit(mNumberOfTargetAI);
		            mTargetsAlpha[mTargetsCounter] = 0f;
	
		            Constants.mControlPointIsControldByAI = true;
	
		            //Color the mini portal on the top menu in the AI's color
		            switch (Constants.mColorAI) {
		                case 1:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_red);
		                    break;
		                case 2:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_green);
		                    break;
		                case 3:
		                    PlayingOnMapActivity.mPortalsMini[mTargetsCounter].setImageResource(R.drawable.portal_mini_blue);
		                    break;
		            }
            	}
            }

            // Clearing here rather than per row lets the presence flags build up over all nine
            // rows of one target.
            mPlayersUnitIsAroundTarget[mTargetsCounter] = false;
            mAIUnitIsAroundTarget[mTargetsCounter] = false;


            mYTargetCounter = -4;

            mTargetsCounter++;
            
            // Only targets 0 to 8 are cycled; coordinates 9 and 10 are never scanned here.
            if (mTargetsCounter == 9) {
               mTargetsCounter = 0;
           }

        
        }

	}

	public abstract void AddObstacle();

	public abstract void CreateUnits();

}
