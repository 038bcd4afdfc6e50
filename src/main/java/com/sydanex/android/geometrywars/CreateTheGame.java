/*
 * Sets up one game session. It sizes the shared object and shot slot counts on PlayingOnAMap,
 * builds a MapBridge as the map logic, and attaches it and the surface view to the drawing object.
 * It then builds the touch handler on the same map and starts both at half zoom.
 */
package com.sydanex.android.geometrywars;

import android.widget.Button;

public class CreateTheGame{
	public DoItOnTouch mDoItOnTouch;
	public PlayingOnAMap mPlayingOnAMap;

	/* Constructor */
	
	CreateTheGame(float size,
			  GWGLSurfaceView gWGLSurfaceView,
			  GWDrawGame gWDrawGame,
			  int numberOfAttackingPlayer,
			  Squad squads[],
			  Group groupsOfSlectedUnits[],
			  Button buttonBack,
			  Button buttonTeleportation,
			  PlayingOnMapActivity playingOnMapActivity){
		/* Add the player's and AI's free spaces */
		PlayingOnAMap.mNumberOfFreeObjectsPlayer = Constants.mPlayersAndAIPopular + 3;
		PlayingOnAMap.mNumberOfFreeObjectsAI = Constants.mPlayersAndAIPopular + 3;
		
		// The total counts player and AI objects, player and AI shots, plus one. With
		// mPlayersAndAIPopular at 100 and 50 shots per side, it is 103 + 103 + 50 + 50 + 1 = 307.
		PlayingOnAMap.mNumberOfUnitsInTheGame = PlayingOnAMap.mNumberOfFreeObjectsPlayer +
												PlayingOnAMap.mNumberOfFreeObjectsAI +
												PlayingOnAMap.mNumberOfFreeShotsPlayer +
												PlayingOnAMap.mNumberOfFreeShotsAI + 1;
		
		// There is one teleport flag for each player or AI object slot, and none for shots.
		Constants.mItIsTeleportingGlobal = new boolean[PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI];
		
		// The MapBridge is stored in mPlayingOnAMap here so it already exists when it is handed to
		// DoItOnTouch below.
		gWDrawGame.SetPlayingOnAMap(mPlayingOnAMap = new MapBridge(gWDrawGame,
																	size,
																	squads,
																	groupsOfSlectedUnits,
																	playingOnMapActivity));
		
		gWDrawGame.SetGWGLSurfaceView(gWGLSurfaceView);
		
		mDoItOnTouch = new DoItOnTouch(gWDrawGame,
									   size,
									   mPlayingOnAMap,
									   buttonBack,
									   buttonTeleportation,
									   playingOnMapActivity);
		
		// Drawing and touch handling each keep their own zoom value, so both are set to 0.5 to
		// start in step.
		gWDrawGame.SetZoom(0.5f);
		mDoItOnTouch.mZoom = 0.5f;
	}
}
