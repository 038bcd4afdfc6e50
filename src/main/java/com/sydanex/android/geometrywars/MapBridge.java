/*
 * Runs one battle map. The constructor fills shared lookup tables in Constants, builds the map's
 * obstacles, squads, groups and selection markers, and creates thirteen worker threads that
 * StartTheGame launches. Each frame passes through three stages, each guarded by boolean flags in
 * Constants: PrepareToAdd first, then the two AddUnits and four Distance workers, then the three
 * DoIt and three DrawAll workers, after which PrepareToAdd is woken again. ProtocolController1, 2
 * and 3 each start the next stage only when every flag of the current stage is cleared and that
 * stage's indicator is set. A 17 ms timer paces the frames, raises music cue flags from several
 * tick counters, and rebuilds all workers when a stage fails or stalls; DeleteUnit returns slots
 * of mGameObjects to their free pools.
 */
package com.sydanex.android.geometrywars;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.facebook.FacebookSdk;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public final class MapBridge extends PlayingOnAMap {
	/**
	 * Created in StartTheGame, then cancelled and set back to null by StopTheGame and
	 * clearThreadsForDestroyed; null means no frame pacing is running.
	 */
	private Timer mTimer;
	/**
	 * The task scheduled on mTimer; StartTheGame makes a new MyTimerTask each time it runs.
	 */
	private TimerTask mTimerTask;
	/**
	 * Tick counters for MyTimerTask. Each one counts timer ticks up to its own limit, fires a set
	 * of music flags and resets to 0, so each set repeats at its own rate.
	 */
	private int mMusicCounter = 0;
	private int mMusicCounter2 = 0;
	private int mMusicCounter3 = 0;
	private int mMusicCounter4 = 0;
	private int mMusicCounter5 = 0;
	
	/**
	 * Timer task, run every 17 ms. It raises music cue flags and watches for a stalled frame loop.
	 * It then either lets ProtocolController1 start the next frame or tears down and rebuilds
	 * every worker thread.
	 */
	class MyTimerTask extends TimerTask {
		/**
		 * Map that the rebuilt workers are bound to, and whose zoom is read for the music zoom;
		 * StartTheGame passes this MapBridge itself.
		 */
		PlayingOnAMap mPlayingOnAMap;
		MyTimerTask(PlayingOnAMap mPlayingOnAMap) {
			this.mPlayingOnAMap = mPlayingOnAMap;
		}
		@Override
		public void run() {
			
			// Raised on every tick, unlike the flags below, which are raised only when their
			// counter passes its limit.
			Constants.mMusicGeneralProtocol = true;

            // The counter runs 0 to 6, so these three flags fire every 7th tick, about every 119
            // ms at the 17 ms period.
            if (mMusicCounter3 > 5) {
                Constants.mMusicProtocol4 = true;
                Constants.mMusicProtocol9 = true;
                Constants.mMusicProtocol10 = true;
                mMusicCounter3 = 0;
            } else {
                mMusicCounter3++;
            }

            // The counter runs 0 to 23, so these flags fire every 24th tick, about every 408 ms.
            if (mMusicCounter4 > 22) {
                Constants.mMusicProtocol26 = true;
                Constants.mMusicProtocol27 = true;
                Constants.mMusicProtocol33 = true;
                Constants.mMusicProtocol34 = true;
                Constants.mMusicProtocol35 = true;
                Constants.mMusicProtocol39 = true;
                Constants.mMusicProtocol40 = true;
                Constants.mMusicProtocol41 = true;
                mMusicCounter4 = 0;
            } else {
                mMusicCounter4++;
            }

            // Fires every 9th tick, about every 153 ms. It also stores the current zoom plus 0.3
            // as the music zoom, so a zoom of 1.0 gives 1.3.
            if (mMusicCounter > 7) {
                Constants.mMusicProtocol = true;
                Constants.mMusicProtocol1 = true;
                Constants.mMusicProtocol2 = true;
                Constants.mMusicProtocol3 = true;
                Constants.mMusicProtocol5 = true;
                Constants.mMusicProtocol6 = true;
                Constants.mMusicProtocol7 = true;
                Constants.mMusicProtocol8 = true;
                Constants.mMusicProtocol11 = true;
                Constants.mMusicProtocol12 = true;
                Constants.mMusicProtocol13 = true;
                Constants.mMusicProtocol14 = true;
                Constants.mMusicProtocol15 = true;
                Constants.mMusicProtocol16 = true;
                Constants.mMusicProtocol17 = true;
                Constants.mMusicProtocol18 = true;
                Constants.mMusicProtocol20 = true;
                Constants.mMusicProtocol21 = true;
                Constants.mMusicProtocol26 = true;
                Constants.mMusicProtocol28 = true;
                Constants.mMusicProtocol31 = true;
                Constants.mMusicZoom = mPlayingOnAMap.mGWDrawGame.mZoom + 0.3f;
                mMusicCounter = 0;
            } else {
                mMusicCounter++;
            }

            // Fires every 152nd tick, about every 2.6 s. Besides its music flags, it advances the
            // teleport group counters for both sides.
            if (mMusicCounter2 > 150) {
                Constants.mTeleportGroupCounterPlayer++;
                Constants.mTeleportGroupCounterAI++;
                Constants.mMusicProtocol19 = true;
                Constants.mMusicProtocol22 = true;
                Constants.mMusicProtocol23 = true;
                Constants.mMusicProtocol24 = true;
                Constants.mMusicProtocol25 = true;
                Constants.mMusicProtocol29 = true;
                Constants.mMusicProtocol30 = true;
                Constants.mMusicProtocol32 = true;
                Constants.mMusicProtocol36 = true;
                Constants.mMusicProtocol37 = true;
                Constants.mMusicProtocol38 = true;
                mMusicCounter2 = 0;
            } else {
                mMusicCounter2++;
            }

			// Only the first tick clears the loading flag, so loading ends once the timer's
			// initial 1000 ms delay has passed.
			if (mItIsFirstTimerStep) {
				mItIsFirstTimerStep = false;
				Constants.mItIsMapLoading = false;
			}
			
			// счётчик зависания: сбрасывается в PrepareToAdd, при превышении потоки перезапускаются
			Constants.mLockupCounter++;
			// 41 consecutive ticks, about 0.7 s at 17 ms, trip the threshold. The counter is
			// zeroed here too, so the next stall is counted from scratch.
			if (Constants.mLockupCounter > 40) {
				Constants.mIsException = true;
				Constants.mLockupCounter = 0;
			}
			
			// Normal path: marking the tick lets ProtocolController1 start a frame. If
			// PrepareToAdd has not finished yet, its own call to ProtocolController1 starts the
			// frame when it does.
			if (!Constants.mIsException) {
				Constants.mTimeProtocol = true;
				ProtocolController1();
			} else {
				try {
					
					// перезапуск всех потоков после ошибки или зависания
					Constants.mIsException = false;
					// Every stage flag is set first, so a worker looping on a false flag leaves
					// that loop once notified instead of waiting again.
					Constants.mPrepareToAddProtocol = true;
					Constants.mDistanceThreadProtocol = true;
					Constants.mDistanceSecondThreadProtocol = true;
					Constants.mDistanceThirdThreadProtocol = true;
					Constants.mDistanceFourthThreadProtocol = true;
					Constants.mAddUnitsProtocol = true;
					Constants.mAddUnitsSecondProtocol = true;
					Constants.mDoItProtocol = true;
					Constants.mDoItSecondProtocol = true;
					Constants.mDoItThirdProtocol = true;
					Constants.mDrawAllProtocol = true;
					Constants.mDrawAllSecondProtocol = true;
					Constants.mDrawAllThirdProtocol = true;
					// Cleared so that no tick can start a frame while the workers are being
					// swapped.
					Constants.mTimeProtocol = false;
					
					// Every worker is told to stop and then woken, so one blocked in Wait is not
					// left waiting after its replacement starts.
					mPrepareToAddThread.setRunning(false);
					mAddUnitsThread.setRunning(false);
					mAddUnitsSecondThread.setRunning(false);
					mDistanceThread.setRunning(false);
					mDistanceSecondThread.setRunning(false);
					mDistanceThirdThread.setRunning(false);
					mDistanceFourthThread.setRunning(false);
					mDoItThread.setRunning(false);
					mDoItSecondThread.setRunning(false);
					mDoItThirdThread.setRunning(false);
					mDrawAllThread.setRunning(false);
					mDrawAllSecondThread.setRunning(false);
					mDrawAllThirdThread.setRunning(false);
					
					mPrepareToAddThread.Notify();
					mAddUnitsThread.Notify();
					mAddUnitsSecondThread.Notify();
					mDistanceThread.Notify();
					mDistanceSecondThread.Notify();
					mDistanceThirdThread.Notify();
					mDistanceFourthThread.Notify();
					mDoItThread.Notify();
					mDoItSecondThread.Notify();
					mDoItThirdThread.Notify();
					mDrawAllThread.Notify();
					mDrawAllSecondThread.Notify();
					mDrawAllThirdThread.Notify();
					
					// The old references are dropped and new worker objects are built around the
					// same map; the stopped objects are never started again.
					mPrepareToAddThread = null;
					mAddUnitsThread = null;
					mAddUnitsSecondThread = null;
					mDistanceThread = null;
					mDistanceSecondThread = null;
					mDistanceThirdThread = null;
					mDistanceFourthThread = null;
					mDoItThread = null;
					mDoItSecondThread = null;
					mDoItThirdThread = null;
					mDrawAllThread = null;
					mDrawAllSecondThread = null;
					mDrawAllThirdThread = null;
					
					mPrepareToAddThread = new PrepareToAddThread(mPlayingOnAMap);
					mPrepareToAddThread.setRunning(true);
					mAddUnitsThread = new AddUnitsThread(mPlayingOnAMap);
					mAddUnitsThread.setRunning(true);
					mAddUnitsSecondThread = new AddUnitsSecondThread(mPlayingOnAMap);
					mAddUnitsSecondThread.setRunning(true);
					mDistanceThread = new DistanceThread(mPlayingOnAMap.mGameObjects, mPlayingOnAMap);
					mDistanceThread.setRunning(true);
					mDistanceSecondThread = new DistanceSecondThread(mPlayingOnAMap.mGameObjects, mPlayingOnAMap);
					mDistanceSecondThread.setRunning(true);
					mDistanceThirdThread = new DistanceThirdThread(mPlayingOnAMap.mGameObjects, mPlayingOnAMap);
					mDistanceThirdThread.setRunning(true);
					mDistanceFourthThread = new DistanceFourthThread(mPlayingOnAMap.mGameObjects, mPlayingOnAMap);
					mDistanceFourthThread.setRunning(true);
					mDoItThread = new DoItThread(mPlayingOnAMap);
					mDoItThread.setRunning(true);
					mDoItSecondThread = new DoItSecondThread(mPlayingOnAMap);
					mDoItSecondThread.setRunning(true);
					mDoItThirdThread = new DoItThirdThread(mPlayingOnAMap);
					mDoItThirdThread.setRunning(true);
					mDrawAllThread = new DrawAllThread(mPlayingOnAMap);
					mDrawAllThread.setRunning(true);
					mDrawAllSecondThread = new DrawAllSecondThread(mPlayingOnAMap);
					mDrawAllSecondThread.setRunning(true);
					mDrawAllThirdThread = new DrawAllThirdThread(mPlayingOnAMap);
					mDrawAllThirdThread.setRunning(true);
					
					// Same start state as StartTheGame: only PrepareToAdd's flag is set, so it
					// runs first and every other worker waits for its own flag.
					Constants.mPrepareToAddProtocol = true;
					Constants.mDistanceThreadProtocol = false;
					Constants.mDistanceSecondThreadProtocol = false;
					Constants.mDistanceThirdThreadProtocol = false;
					Constants.mDistanceFourthThreadProtocol = false;
					Constants.mAddUnitsProtocol = false;
					Constants.mAddUnitsSecondProtocol = false;
					Constants.mDoItProtocol = false;
					Constants.mDoItSecondProtocol = false;
					Constants.mDoItThirdProtocol = false;
					Constants.mDrawAllProtocol = false;
					Constants.mDrawAllSecondProtocol = false;
					Constants.mDrawAllThirdProtocol = false;
					Constants.mTimeProtocol = false;
					
					// The stage-two and stage-three workers are started before PrepareToAdd, which
					// is the one that will eventually wake them.
					mDistanceThread.start();
					mDistanceSecondThread.start();
					mDistanceThirdThread.start();
					mDistanceFourthThread.start();
					mAddUnitsThread.start();
					mAddUnitsSecondThread.start();
					mDoItThread.start();
					mDoItSecondThread.start();
					mDoItThirdThread.start();
					mDrawAllThread.start();
					mDrawAllSecondThread.start();
					mDrawAllThirdThread.start();
					mPrepareToAddThread.start();
					
				} catch (Exception e) {
					// If the rebuild itself throws, a RAM error flag is stored in the preferences
					// under key index 28, a notification is posted and the player is sent to
					// ErrorActivity.
					try {
						Constants.mItIsRAMError = true;
						SharedPreferences.Editor editor = Constants.mSettings.edit();
						editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
						editor.apply();
					} catch (Exception em) {
						// Reached when the cached preferences object fails, for example when it is
						// null. The preferences are reopened from the activity in private mode (0)
						// and the same write is repeated.
						Constants.mSettings = mPlayingOnMapActivity.getSharedPreferences(Constants.APP_SETTINGS_NAME, 0);
						Constants.mItIsRAMError = true;
						SharedPreferences.Editor editor = Constants.mSettings.edit();
						editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
						editor.apply();
					}
					// A fixed channel id and notification id mean a repeated error replaces the
					// earlier notification instead of adding another one.
					final String CHANNEL_ID = "CHANNEL_ID";
					final int NOTIFY_ID = 101;
					NotificationCompat.Builder builder;
					// The application context comes from the Facebook SDK; the string is the
					// platform's notification service name.
					NotificationManager notificationManager = (NotificationManager) FacebookSdk.getApplicationContext().getSystemService("notification");
					// оповещение об ошибке
					builder = new NotificationCompat.Builder(FacebookSdk.getApplicationContext(), CHANNEL_ID)
							.setAutoCancel(true) // автоматически закрыть после нажатия на нотификацию
							.setSmallIcon(R.mipmap.ic_portals)
							.setWhen(System.currentTimeMillis())
							.setContentTitle(Constants.mErrorInPortalsString)
							.setContentText(Constants.mErrorInPortalsTextString)
							.setPriority(NotificationCompat.PRIORITY_DEFAULT);
					// Notification channels exist from Android 8.0 (API 26). Creating a channel
					// that already exists has no further effect, so repeating this is harmless.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
						notificationManager.createNotificationChannel(channel);
					}
					Notification notification = builder.build();
					notificationManager.notify(NOTIFY_ID, notification);
					// Opens the error screen with the map transition animations and finishes the
					// map activity, which ends this session.
					Intent intent = new Intent(mPlayingOnMapActivity, ErrorActivity.class);
					mPlayingOnMapActivity.startActivity(intent);
					mPlayingOnMapActivity.overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
					mPlayingOnMapActivity.finish();
				}
			}
			
		}
	}
	

	/**
	 * Builds the whole battle from saved squads and groups. sSquad must hold at least SQUAD_LIMIT
	 * entries and sGroups at least GROUP_LIMIT; null entries are skipped. Worker threads are only
	 * created here and marked running; StartTheGame starts them.
	 */
	MapBridge(GWDrawGame GWDrawGame, float size, Squad[] sSquad, Group[] sGroups, PlayingOnMapActivity aPlayingOnMapActivity) {
		
		mGWDrawGame = GWDrawGame;
		mSize = size;
		mPlayingOnMapActivity = aPlayingOnMapActivity;
		
		// Default boundary lines, in size units. Maps 3 and 10 move the players' line to 45, maps
		// 4 and 10 move the AI line to 83, and map 6 moves the AI line to 56. With mSize 20, map 6
		// puts the AI line at 1120.
		Constants.mTopLineForPlayers = 28f * mSize;
		Constants.mBottomLineForAI = 100f * mSize;
		if ((Constants.mMap == 3)|(Constants.mMap == 10)) {
			Constants.mTopLineForPlayers = 45f * mSize;
		}
		if ((Constants.mMap == 4)|(Constants.mMap == 10)) {
			Constants.mBottomLineForAI = 83f * mSize;
		}
		if (Constants.mMap == 6) {
			Constants.mBottomLineForAI = 56f * mSize;
		}
		// Mode 1 or a two-fortresses battle turns survival mode on. Every other case turns it off
		// explicitly, so a value left over from an earlier map does not carry over.
		if (Constants.mMode == 1|Constants.mItIsTwoFortressesBattle) {
			Constants.mItIsSurvivalModeProtocol = true;
		} else {
			Constants.mItIsSurvivalModeProtocol = false;
		}

		// Registers this map with the shared music object.
		Constants.mMusic.mPlayingOnAMap = MapBridge.this;
		
		// Map centre at cell (16, 32) in size units. The centre units are added at this point on
		// every frame by AddUnits and AddUnitsSecond.
		mFloatCenterOfMapX = 16f * mSize;
		mFloatCenterOfMapY = 32f * mSize;
				
		// Precomputed multiples of mSize. With mSize 20, mSizeConstant[3] = 60 and
		// mSizeConstantPlus05[3] = 70; the second array must be at least as long as the first.
		for (int i = 0; i < Constants.mSizeConstant.length; i++) {
			Constants.mSizeConstant[i] = (float) i * mSize;
			Constants.mSizeConstantPlus05[i] = ((float) i + 0.5f) * mSize;
		}
		// Symbol grid positions: column i sits at 1.9875·i + 2.18 size units and row i at 3.445·i
		// + 2.85, so column 2 is at 6.155 units.
		for (int i = 0; i < Constants.mSizeSimbolConstantX.length; i++) {
			Constants.mSizeSimbolConstantX[i] = (((float) i * 1.9875f) + 2.18f) * mSize;
		}
		for (int i = 0; i < Constants.mSizeSimbolConstantY.length; i++) {
			Constants.mSizeSimbolConstantY[i] = (((float) i * 3.445f) + 2.85f) * mSize;
		}
		// Even and odd index tables: mConst2i[5] = 10 and mConst2iPlus1[5] = 11.
		for (int i = 0; i < Constants.mConst2i.length; i++) {
			Constants.mConst2i[i] = i * 2;
			Constants.mConst2iPlus1[i] = Constants.mConst2i[i] + 1;
		}
		// nextInt(9) gives values 0 to 8.
		for (int i = 0; i < Constants.mRandomDeathPortalWave.length; i++) {
			Constants.mRandomDeathPortalWave[i] = new Random().nextInt(9);
		}
		for (int i = 0; i < Constants.mItIsTeleportingGlobal.length; i++) {
			Constants.mItIsTeleportingGlobal[i] = false;
		}
		// Values 0 to 2, each with one chance in three.
		for (int i = 0; i < Constants.mRandom33Percetn.length; i++) {
			Constants.mRandom33Percetn[i] = new Random().nextInt(3);
		}
		// Negated, so values run from −1199 to 0.
		for (int i = 0; i < Constants.mRandomBubbleDamage.length; i++) {
			Constants.mRandomBubbleDamage[i] = -new Random().nextInt(1200);
		}
		// Maps index i linearly onto a cosine running from 1 down to −1 and stores the angle in
		// whole degrees: i = 0 gives 0°, the middle index 90° and the last index 180°. mArcCos34
		// holds 360 minus that angle, with 360 wrapped to 0, so it runs 0°, 270°, 180°. The loop
		// bound comes from mArcCos12, so mArcCos34 must be at least as long.
		for (int i = 0; i < Constants.mArcCos12.length; i++) {
			Constants.mArcCos12[i] = Math.round((float) (Math.acos(1f - (2f * (float) i / (float) (Constants.mArcCos12.length - 1))) * 180f / Math.PI));
			Constants.mArcCos34[i] = 360 - Math.round((float) (Math.acos(1f - (2f * (float) i / (float) (Constants.mArcCos34.length - 1))) * 180f / Math.PI));
			if (Constants.mArcCos34[i] > 359) {
				Constants.mArcCos34[i] = Constants.mArcCos34[i] - 360;
			}
		}

		Constants.mMapBridgeWasOpen = true;

		// Picks the obstacle handler for map numbers 1 to 10. CreateUnits is called on it at once,
		// and AddUnits and DoItThird use it every frame, so mMap must be one of these ten.
		switch (Constants.mMap) {
		case 1:
			mAddObstacleToMapBridge = new AddObstacleToCleanMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 2:
			mAddObstacleToMapBridge = new AddObstacleToXMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 3:
			mAddObstacleToMapBridge = new AddObstacleToDefensivePositionMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 4:
			mAddObstacleToMapBridge = new AddObstacleToEnemyDefensivePositionMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 5:
			mAddObstacleToMapBridge = new AddObstacleToParallelLineMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 6:
			mAddObstacleToMapBridge = new AddObstacleToHavyEnemyDefensivePositionMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 7:
			mAddObstacleToMapBridge = new AddObstacleToHardParallelLineMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 8:
			mAddObstacleToMapBridge = new AddObstacleToBlocsMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 9:
			mAddObstacleToMapBridge = new AddObstacleToRandomBlocsMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		case 10:
			mAddObstacleToMapBridge = new AddObstacleToTwoFortressesMap(MapBridge.this, mGWDrawGame, mSize);
			break;
		}
		mAddObstacleToMapBridge.CreateUnits();
		
		Random random = new Random();
		
		// Twenty teleport offsets for AI squads, in size units. Entry 0 is no offset, 1–4 are
		// diagonals at 6, 5–8 diagonals at 9, 9–12 axis steps of 6, 13–16 axis steps of 9, and
		// 17–19 are mixed offsets of 9 by 6.
		Constants.mSquadsTeleportAIDeltaSize[0][0] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[0][1] = 0f;
		
		Constants.mSquadsTeleportAIDeltaSize[1][0] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[1][1] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[2][0] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[2][1] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[3][0] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[3][1] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[4][0] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[4][1] = 6f * mSize;
		
		Constants.mSquadsTeleportAIDeltaSize[5][0] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[5][1] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[6][0] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[6][1] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[7][0] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[7][1] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[8][0] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[8][1] = 9f * mSize;
		
		Constants.mSquadsTeleportAIDeltaSize[9][0] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[9][1] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[10][0] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[10][1] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[11][0] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[11][1] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[12][0] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[12][1] = 0f;
		
		Constants.mSquadsTeleportAIDeltaSize[13][0] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[13][1] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[14][0] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[14][1] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[15][0] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[15][1] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[16][0] = 0f;
		Constants.mSquadsTeleportAIDeltaSize[16][1] = -9f * mSize;
		
		Constants.mSquadsTeleportAIDeltaSize[17][0] = 9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[17][1] = 6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[18][0] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[18][1] = -6f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[19][0] = -9f * mSize;
		Constants.mSquadsTeleportAIDeltaSize[19][1] = 6f * mSize;
		
		// Factors from 0.6 to 1.0 in steps of 0.1, because nextInt(5) + 6 gives 6 to 10. The first
		// 100 entries are filled, so the array needs at least 100.
		for (int i = 0; i < 100; i++) {
			Constants.mRandomIntForMine[i] = ((float) (random.nextInt(5) + 6) * 0.1f);
		}
		
		// Sine and cosine for each whole degree; the degree-to-radian step is done in double and
		// then narrowed to float.
		for (int i = 0; i < Constants.mCos.length; i++) {
			Constants.mCos[i] = (float) Math.cos((double) i * Math.PI / 180f);
			Constants.mSin[i] = (float) Math.sin((double) i * Math.PI / 180f);
		}
		
		// The loop covers degrees 0–359, and the (i + 45) % 360 and (i + 135) % 360 wraps keep
		// indices inside mCos. For example, i = 300 reads degrees 345 and 75 for the fourth
		// player's drone blades, which sit 45° and 135° ahead at radius 0.44 size; the second
		// player's blades use radius 0.64 size.
		for (int i = 0; i < 360; i++) {
			Constants.mAbsCos[i] = (float) Math.abs(Math.cos((double) i * Math.PI / 180f));
			Constants.mAbsSin[i] = (float) Math.abs(Math.sin((double) i * Math.PI / 180f));
			Constants.mRandomBoolean[i] = new Random().nextBoolean();
			Constants.mSecondPlayersDroneBladesCos[i] = Constants.mCos[i] * (0.64f * mSize);
			Constants.mSecondPlayersDroneBladesSin[i] = (0.64f * mSize) * Constants.mSin[i];
			Constants.mFourthPlayersDroneBladesTopCos[i] = Constants.mCos[(i + 45) % 360] * (0.44f * mSize);
			Constants.mFourthPlayersDroneBladesTopSin[i] = Constants.mSin[(i + 45) % 360] * (0.44f * mSize);
			Constants.mFourthPlayersDroneBladesBottomCos[i] = Constants.mCos[(i + 135) % 360] * (0.44f * mSize);
			Constants.mFourthPlayersDroneBladesBottomSin[i] = (0.44f * mSize) * Constants.mSin[(i + 135) % 360];
		}
		
		// Small fire offsets: an angle that is a multiple of 30° (nextInt(12)·30, so 0 to 330) and
		// a length of mSize divided by 18 to 21. X and Y each draw their own angle and divisor.
		for (int i = 0; i < 120; i++) {
			Constants.mRandomIntForFireX[i] = (Constants.mCos[random.nextInt(12) * 30] * mSize / (float) (random.nextInt(4) + 18));
			Constants.mRandomIntForFireY[i] = (Constants.mSin[random.nextInt(12) * 30] * mSize / (float) (random.nextInt(4) + 18));
		}
		
		// Values 150 to 199.
		for (int i = 0; i < 50; i++) {
			Constants.mRandomIntForRecovery[i] = (random.nextInt(50) + 150);
		}

		// Angles from −15 to 15 degrees.
		for (int i = 0; i < 50; i++) {
			Constants.mRandomAngleIntForFire[i] = random.nextInt(31) - 15;
		}
		
		// Angles 0 to 359; only the first 49 entries are filled.
		for (int i = 0; i < 49; i++) {
			Constants.mSecondRandomAngleIntForFire[i] = random.nextInt(360);
		}
		
		// Target indices 0 to 8 for 100 entries.
		for (int i = 0; i < 100; i++) {
			Constants.mRandomTarget[i] = random.nextInt(9);
		}
		
		// Cosine at twice the angle paired with sine at the angle, scaled to a hundredth of mSize.
		// Because cos 2a = 1 − 2 sin² a, the points lie on one arc that is swept back and forth
		// over the 360 steps.
		for (int i = 0; i < 360; i++) {
			Constants.mSpiritCos[i] = Constants.mCos[(i * 2) % 360] * mSize / 100f;
			Constants.mSpiritSin[i] = Constants.mSin[i] * mSize / 100f;
		}
		
		// Icon indices 0 to 6.
		for (int i = 0; i < Constants.mRandomShieldIcon.length; i++) {
			Constants.mRandomShieldIcon[i] = random.nextInt(7);
		}
		
		// Spark offsets of −5 to 4 thirtieths of mSize. The inner bound is taken from row 0, so
		// every row of both arrays must be at least that long.
		for (int i = 0; i < Constants.mRandomSparkPositionX.length; i++) {
			for (int j = 0; j < Constants.mRandomSparkPositionX[0].length; j++) {
				Constants.mRandomSparkPositionX[i][j] = (float) (new Random().nextInt(10) - 5) * mSize / 30f;
				Constants.mRandomSparkPositionY[i][j] = (float) (new Random().nextInt(10) - 5) * mSize / 30f;
			}
		}
		
		// Starts as the identity 0 to 8. The nine random swaps below only exchange entries, so the
		// result is always a permutation of 0 to 8; a swap where first equals second changes
		// nothing.
		for (int i = 0; i < 9; i++) {
			Constants.mRandomTargetForTeleport[i] = i;
		}
		// перемешивание порядка целей для телепорта
		for (int i = 0; i < 9; i++) {
			int first = new Random().nextInt(9);
			int second = new Random().nextInt(9);
			int temp = Constants.mRandomTargetForTeleport[first];
			Constants.mRandomTargetForTeleport[first] = Constants.mRandomTargetForTeleport[second];
			Constants.mRandomTargetForTeleport[second] = temp;
		}
		
		Constants.mXordMagicEnemyCounterForPlayer = mNumberOfFreeObjectsPlayer + 1;
		Constants.mXordMagicEnemyCounterForAI = 1;
		
		// These nine unit numbers are the ones placed at the map centre every frame: 272 by
		// AddUnits and the other eight by AddUnitsSecond.
		mGWDrawGame.CreateUnit(113);
		mGWDrawGame.CreateUnit(122);
		mGWDrawGame.CreateUnit(241);
		mGWDrawGame.CreateUnit(272);
		mGWDrawGame.CreateUnit(400);
		mGWDrawGame.CreateUnit(1040);
		mGWDrawGame.CreateUnit(1168);
		mGWDrawGame.CreateUnit(1052);
		mGWDrawGame.CreateUnit(1180);
		
		// A 64 × 128 cell grid. Cell i has its centre at (i + 0.5)·mSize, so cell 3 sits at 70
		// when mSize is 20.
		Constants.mPosition = new int[64][128];
		Constants.mPositionCoordinateX = new float[64];
		Constants.mPositionCoordinateY = new float[128];
		
		for (int i = 0; i < Constants.mPositionCoordinateX.length; i++) {
			Constants.mPositionCoordinateX[i] = ((float) i + 0.5f) * mSize;
		}
		for (int i = 0; i < Constants.mPositionCoordinateY.length; i++) {
			Constants.mPositionCoordinateY[i] = ((float) i + 0.5f) * mSize;
		}
	
		// Fills mObstacle through CreateObstacle. Maps 1 and 3 run it once normally, maps 4 and 6
		// once with mInversion set, and the other maps once each way. mInversion is always cleared
		// afterwards, so later code sees it as false.
		switch (Constants.mMap) {
		case 1:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			break;
		case 2:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 3:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			break;
		case 4:
			Constants.mObstacle = new Obstacle(mSize);
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 5:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 6:
			Constants.mObstacle = new Obstacle(mSize);
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 7:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 8:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 9:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		case 10:
			Constants.mObstacle = new Obstacle(mSize);
			CreateObstacle();
			Constants.mObstacle.mInversion = true;
			CreateObstacle();
			Constants.mObstacle.mInversion = false;
			break;
		}
		
		// Allocated before any worker, unit factory, squad or selection is built, since the
		// Distance workers and unit factories receive mGameObjects directly.
		mGameObjects = new GameObject[mNumberOfUnitsInTheGame];
		mSquad = new Squad[Constants.SQUAD_LIMIT];
		mGroups = new Group[Constants.GROUP_LIMIT];
		mSelections = new Selection[100];
		
		// Workers are created and marked running here but not started; StartTheGame starts them in
		// a fixed order.
		mPrepareToAddThread = new PrepareToAddThread(MapBridge.this);
		mPrepareToAddThread.setRunning(true);
		
		mAddUnitsThread = new AddUnitsThread(MapBridge.this);
		mAddUnitsThread.setRunning(true);
		
		mAddUnitsSecondThread = new AddUnitsSecondThread(MapBridge.this);
		mAddUnitsSecondThread.setRunning(true);
		
		mDistanceThread = new DistanceThread(mGameObjects, MapBridge.this);
		mDistanceThread.setRunning(true);
		mDistanceSecondThread = new DistanceSecondThread(mGameObjects, MapBridge.this);
		mDistanceSecondThread.setRunning(true);
		mDistanceThirdThread = new DistanceThirdThread(mGameObjects, MapBridge.this);
		mDistanceThirdThread.setRunning(true);
		mDistanceFourthThread = new DistanceFourthThread(mGameObjects, MapBridge.this);
		mDistanceFourthThread.setRunning(true);
		
		mDoItThread = new DoItThread(MapBridge.this);
		mDoItThread.setRunning(true);
		mDoItSecondThread = new DoItSecondThread(MapBridge.this);
		mDoItSecondThread.setRunning(true);
		mDoItThirdThread = new DoItThirdThread(MapBridge.this);
		mDoItThirdThread.setRunning(true);
		
		mDrawAllThread = new DrawAllThread(MapBridge.this);
		mDrawAllThread.setRunning(true);
		mDrawAllSecondThread = new DrawAllSecondThread(MapBridge.this);
		mDrawAllSecondThread.setRunning(true);
		mDrawAllThirdThread = new DrawAllThirdThread(MapBridge.this);
		mDrawAllThirdThread.setRunning(true);

		// One unit factory per side, both sharing the same mGameObjects array as the workers.
		mNewUnitPlayer = new NewUnitPlayer(mGWDrawGame, mSize, MapBridge.this, mGameObjects);
		mNewUnitAI = new NewUnitAI(mGWDrawGame, mSize, MapBridge.this, mGameObjects);
		
		// 100 ground lights: the first 50 are built with true and the last 50 with false.
		mLightFromTheGrounds = new LightFromTheGround[100];
		for (int i = 0; i < mLightFromTheGrounds.length / 2; i++) {
			mLightFromTheGrounds[i] = new LightFromTheGround(mGWDrawGame, true, mSize);
		}
		for (int i = mLightFromTheGrounds.length / 2; i < mLightFromTheGrounds.length; i++) {
			mLightFromTheGrounds[i] = new LightFromTheGround(mGWDrawGame, false, mSize);
		}
		
		// Fills the free-slot pools of mGameObjects as separate index ranges, counting down. With
		// 3 player slots and 3 AI slots, the player pool holds 3, 2, 1 and the AI pool 6, 5, 4.
		// Index 0 is in no pool.
		for (int i = 0; i < mFreeObjectsPlayer.length; i++) {
			mFreeObjectsPlayer[i] = mFreeObjectsPlayer.length - i;
			mFreeObjectsAI[i] = mFreeObjectsPlayer.length + mFreeObjectsAI.length - i;
		}
		// Player shots take the next range above the AI objects and AI shots the range above that.
		// Continuing the example with 3 shot slots each, they get 9, 8, 7 and 12, 11, 10. The loop
		// bound comes from the player shot pool, so the AI shot pool must be at least that long.
		for (int i = 0; i < mFreeObjectsShotsPlayer.length; i++) {
			mFreeObjectsShotsPlayer[i] = mFreeObjectsShotsPlayer.length + mFreeObjectsPlayer.length + mFreeObjectsAI.length - i;
			mFreeObjectsShotsAI[i] = mFreeObjectsShotsPlayer.length + mFreeObjectsShotsAI.length + mFreeObjectsPlayer.length + mFreeObjectsAI.length - i;
		}
		
		// Rebuilds each saved squad at the same index, so group references by squad number still
		// match. The attack-index flag selects the constructor with the extra true argument. Side
		// and command-squad flags then choose one of four create calls at the saved position.
		// mNumberOfFreeSquad counts the squads copied.
		for (int i = 0; i < Constants.SQUAD_LIMIT; i++) {
			if (sSquad[i] != null) {
				if (sSquad[i].mAttackIndex) {
					mSquad[i] = new Squad(MapBridge.this,
							mSize,
							sSquad[i].mNumberOfUnitsInTheSquad,
							sSquad[i].mUnitNumber,
							i,
							sSquad[i].mAngle,
							sSquad[i].mItIsCharacterSquad,
							true);
				} else {
					mSquad[i] = new Squad(MapBridge.this,
							mSize,
							sSquad[i].mNumberOfUnitsInTheSquad,
							sSquad[i].mUnitNumber,
							i,
							sSquad[i].mAngle,
							sSquad[i].mItIsCharacterSquad);
				}
				if (sSquad[i].mItIsPlayer) {
					if (sSquad[i].mItIsCharacterSquad) {
						mSquad[i].CreateCommandSquadPlayer(sSquad[i].mX, sSquad[i].mY);
					} else {
						mSquad[i].CreateSquadPlayer(sSquad[i].mX, sSquad[i].mY);
					}
				} else {
					if (sSquad[i].mItIsCharacterSquad) {
						mSquad[i].CreateCommandSquadAI(sSquad[i].mX, sSquad[i].mY);
					} else {
						mSquad[i].CreateSquadAI(sSquad[i].mX, sSquad[i].mY);
					}
				}
				mNumberOfFreeSquad++;
			}
		}
		
		// A group is created even when some of its squads cannot be added. A squad number outside
		// mSquad, for example, throws inside AddSquad's argument and that squad is skipped.
		for (int i = 0; i < Constants.GROUP_LIMIT; i++) {
			if (sGroups[i] != null) {
				mGroups[i] = new Group(mSize, i);
				for (int j = 0; j < sGroups[i].mNumberOfSquadsInTheGroup; j++) {
					try {
						mGroups[i].AddSquad(mSquad[sGroups[i].mSquads[j].mSquadNumber]);
					} catch (Exception e) {
						
					}
				}
				mNumberOfFreeGroup++;
			}
		}
		
		// One hundred selection markers, built once and reused; AddUnits and DoIt both loop over
		// exactly these 100.
		for (int i = 0; i < 100; i++) {
			mSelections[i] = new Selection(MapBridge.this);
			mSelections[i].CreateSelection();
		}
		
		// These objects are constructed only for what their constructors do; no reference to them
		// is kept. The same holds for CheckTheDistance and Mode below.
		new ProgramUnitsAllocation(mGameObjects, mSize);

		// On maps 4 and 6 the AI starts with attack switched off. This is a static field of
		// DistanceThread, so all its instances see it.
		if ((Constants.mMap == 4)|(Constants.mMap == 6)) {
			DistanceThread.mAttackIndexAI = false;
		}
		
		new CheckTheDistance();
		
		// Map 10 sets both sides defensive, map 3 only the player, and maps 4 and 6 only the AI.
		if ((Constants.mMap == 3)|(Constants.mMap == 10)) {
			Constants.mItIsDefensivePosition = true;
			Constants.mItIsDefensivePositionPlayer = true;
		}

		if ((Constants.mMap == 4)|(Constants.mMap == 6)|(Constants.mMap == 10)) {
			Constants.mItIsDefensivePosition = true;
			Constants.mItIsDefensivePositionAI = true;
		}

		// One row per second big walker, plus one. Only row 0 gets a start point, at (4, 1.1) size
		// units.
		Constants.mSecondBigWalkerXY = new float[Constants.mSecondBigWalkerCounter + 1][2];
		Constants.mSecondBigWalkerXY[0][0] = 4f * mSize;
		Constants.mSecondBigWalkerXY[0][1] = 1.1f * mSize;
		
		new Mode(mGameObjects, (PlayingOnAMap) MapBridge.this);

	}
	
	/**
	 * Stage one of a frame, run on the prepare thread. It waits for its flag, prepares drawing,
	 * then marks itself done for ProtocolController1. Clearing mLockupCounter here is what tells
	 * MyTimerTask the loop is still alive. Any exception clears the flag and raises mIsException,
	 * so the next timer tick rebuilds all workers.
	 */
	@Override
	public void PrepareToAdd() {
		
		try {
			
			// Loops rather than waiting once, so a wake-up while the flag is still false just
			// waits again.
			while (!Constants.mPrepareToAddProtocol) {
				mPrepareToAddThread.Wait();
			}
			
			mGWDrawGame.PrepareToAdd();
			
			// The indicator is set and the flag cleared before the call. If a timer tick is
			// already pending, this call starts stage two; otherwise the next tick does.
			Constants.mProtocolController1Indicator = true;
			Constants.mPrepareToAddProtocol = false;
			Constants.mLockupCounter = 0;
			ProtocolController1();
		
		} catch (Exception e) {
			Constants.mPrepareToAddProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Called from both PrepareToAdd and MyTimerTask. It starts stage two only when PrepareToAdd
	 * has finished (flag false, indicator true) and a timer tick is pending. The indicator and
	 * mTimeProtocol are cleared, so each finished PrepareToAdd paired with a tick starts one
	 * frame. It then sets the six stage-two flags and wakes their workers. Exceptions are
	 * swallowed.
	 */
	@Override
	public void ProtocolController1() {
		try {
			if ((!Constants.mPrepareToAddProtocol)&(Constants.mProtocolController1Indicator)&(Constants.mTimeProtocol)) {
				
				Constants.mProtocolController1Indicator = false;
				
				Constants.mAddUnitsProtocol = true;
				Constants.mAddUnitsSecondProtocol = true;
				
				Constants.mDistanceThreadProtocol = true;
				Constants.mDistanceSecondThreadProtocol = true;
				Constants.mDistanceThirdThreadProtocol = true;
				Constants.mDistanceFourthThreadProtocol = true;
				
				Constants.mTimeProtocol = false;
				
				mAddUnitsThread.Notify();
				mAddUnitsSecondThread.Notify();
				
				mDistanceThread.Notify();
				mDistanceSecondThread.Notify();
				mDistanceThirdThread.Notify();
				mDistanceFourthThread.Notify();
				
			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Stage-two worker that hands the drawing side the first part of the frame's units: selection
	 * markers, ground lights, obstacles, player-range objects, essences in mode 3, and centre unit
	 * 272. It then clears its flag and calls ProtocolController2.
	 */
	@Override
	public void AddUnits() {
		try {
			
			while (!Constants.mAddUnitsProtocol) {
				mAddUnitsThread.Wait();
			}
			
			// An active selection is drawn at its object's position with its own alpha. An
			// inactive one, or one whose object read throws, is still added at (0, 0) with alpha
			// 0, so each of the 100 markers is added once per frame.
			for (int i = 0; i < 100; i++) {
				try {
					if (mSelections[i].mItIsSelection) {
						mGWDrawGame.AddUnit(mSelections[i].mUnitNumber, mSelections[i].mGameObjectSelection.mX0, mSelections[i].mGameObjectSelection.mY0, mSelections[i].mDegree, mSelections[i].mAlpha);
					} else {
						mGWDrawGame.AddUnit(mSelections[i].mUnitNumber, 0f, 0f, mSelections[i].mDegree, 0f);
					}
				} catch (Exception e) {
					mGWDrawGame.AddUnit(mSelections[i].mUnitNumber, 0f, 0f, mSelections[i].mDegree, 0f);
				}
			}
			for (int i = 0; i < mLightFromTheGrounds.length; i++) {
				mGWDrawGame.AddUnit(mLightFromTheGrounds[i].mSerialNumber, mLightFromTheGrounds[i].mX0, mLightFromTheGrounds[i].mY0, mLightFromTheGrounds[i].mAngle, mLightFromTheGrounds[i].mAlpha);
			}

			mAddObstacleToMapBridge.AddObstacle();
			
			// Covers indices 1 to mNumberOfFreeObjectsPlayer − 1; slots emptied by DeleteUnit are
			// null and skipped.
			for (int i = 1; i < mNumberOfFreeObjectsPlayer; i++) {
				if (mGameObjects[i] != null) {
					mGWDrawGame.AddUnit(mGameObjects[i].mUnitNumber, mGameObjects[i].mX0, mGameObjects[i].mY0, mGameObjects[i].mAngle, mGameObjects[i].mAlpha);
				}
			}
			
			// Essences are drawn only in mode 3; mNumberOfEssences bounds the loop.
			if (Constants.mMode == 3) {
				for (int i = 0; i < Constants.mNumberOfEssences; i++) {
					mGWDrawGame.AddUnit(Constants.mEssences[i].mUnitNumber, Constants.mEssences[i].mX0, Constants.mEssences[i].mY0, Constants.mEssences[i].mAngle, Constants.mEssences[i].mAlpha);
				}
			}
			
			mGWDrawGame.AddUnit(272, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			
			Constants.mAddUnitsProtocol = false;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mAddUnitsProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Stage-two worker for the upper part of mGameObjects and the other eight centre units. Among
	 * the stage-two workers, only this one sets mProtocolController2Indicator, so stage three
	 * cannot begin in a frame before it has finished.
	 */
	@Override
	public void AddUnitsSecond() {
		try {
			
			while (!Constants.mAddUnitsSecondProtocol) {
				mAddUnitsSecondThread.Wait();
			}
			
			// Runs from mNumberOfFreeObjectsPlayer + 1 to the end of the array; null slots are
			// skipped.
			for (int i = mNumberOfFreeObjectsPlayer + 1; i < mNumberOfUnitsInTheGame; i++) {
				if (mGameObjects[i] != null) {
					mGWDrawGame.AddUnitSecond(mGameObjects[i].mUnitNumber, mGameObjects[i].mX0, mGameObjects[i].mY0, mGameObjects[i].mAngle, mGameObjects[i].mAlpha);
				}
			}
						
			mGWDrawGame.AddUnitSecond(113, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			mGWDrawGame.AddUnitSecond(122, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			mGWDrawGame.AddUnitSecond(241, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			mGWDrawGame.AddUnitSecond(400, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			mGWDrawGame.AddUnitSecond(1040, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);

			mGWDrawGame.AddUnitSecond(1168, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			mGWDrawGame.AddUnitSecond(1052, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);

			mGWDrawGame.AddUnitSecond(1180, mFloatCenterOfMapX, mFloatCenterOfMapY, 0, 0f);
			
			Constants.mAddUnitsSecondProtocol = false;

			// Set after this worker's own flag is cleared. Whichever stage-two worker finishes
			// last then finds all six flags false and starts stage three.
			Constants.mProtocolController2Indicator = true;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mAddUnitsSecondProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Stage-two worker for the first enemy search, skipped while units are being allocated. Either
	 * way it clears its flag and calls ProtocolController2, so the frame can continue.
	 */
	@Override
	public void Distance() {
		try {
			
			while (!Constants.mDistanceThreadProtocol) {
				mDistanceThread.Wait();
			}
			
			if (!Constants.mItIsUnitsAllocation) {
				
				mDistanceThread.FindEnemy();
				
				// Clears one slot of mUnitGoToTheTarget per frame, and the counter wraps at 5000.
				// With 400 units in total, slots 0 to 399 are cleared over 400 frames, then 4600
				// frames pass with nothing cleared before the cycle repeats. The bound check keeps
				// the index within the unit count.
				if (mDistanceThread.mUnitGoToTheTargetCounter < (mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI)) {
					mDistanceThread.mUnitGoToTheTarget[mDistanceThread.mUnitGoToTheTargetCounter] = false;
				}
				
				mDistanceThread.mUnitGoToTheTargetCounter++;
				mDistanceThread.mUnitGoToTheTargetCounter = mDistanceThread.mUnitGoToTheTargetCounter % 5000;
								
			}
			
			Constants.mDistanceThreadProtocol = false;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mDistanceThreadProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Same handshake as Distance for the second search worker, without the per-frame target-slot
	 * reset.
	 */
	@Override
	public void DistanceSecond() {
		try {
			
			while (!Constants.mDistanceSecondThreadProtocol) {
				mDistanceSecondThread.Wait();
			}
			
			if (!Constants.mItIsUnitsAllocation) {
				
				mDistanceSecondThread.FindEnemy();
								
			}
			
			Constants.mDistanceSecondThreadProtocol = false;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mDistanceSecondThreadProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Same as Distance, using the third search worker's own counter and mUnitGoToTheTarget array.
	 */
	@Override
	public void DistanceThird() {
		try {
			
			while (!Constants.mDistanceThirdThreadProtocol) {
				mDistanceThirdThread.Wait();
			}
			
			if (!Constants.mItIsUnitsAllocation) {
				
				mDistanceThirdThread.FindEnemy();
				
				if (mDistanceThirdThread.mUnitGoToTheTargetCounter < (mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI)) {
					mDistanceThirdThread.mUnitGoToTheTarget[mDistanceThirdThread.mUnitGoToTheTargetCounter] = false;
				}
				
				mDistanceThirdThread.mUnitGoToTheTargetCounter++;
				mDistanceThirdThread.mUnitGoToTheTargetCounter = mDistanceThirdThread.mUnitGoToTheTargetCounter % 5000;
								
			}
			
			Constants.mDistanceThirdThreadProtocol = false;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mDistanceThirdThreadProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Like DistanceSecond, for the fourth search worker; it finds enemies but keeps no target-slot
	 * counter.
	 */
	@Override
	public void DistanceFourth() {
		try {
			
			while (!Constants.mDistanceFourthThreadProtocol) {
				mDistanceFourthThread.Wait();
			}
			
			if (!Constants.mItIsUnitsAllocation) {
				
				mDistanceFourthThread.FindEnemy();
								
			}
			
			Constants.mDistanceFourthThreadProtocol = false;
			ProtocolController2();
			
		} catch (Exception e) {
			Constants.mDistanceFourthThreadProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Called by each stage-two worker as it ends. It starts stage three only once all six flags
	 * are false and AddUnitsSecond has set the indicator. Clearing the indicator first makes later
	 * calls in the same frame do nothing. The three DrawAll end markers on mGWDrawGame are reset
	 * before the six stage-three workers are woken.
	 */
	@Override
	public void ProtocolController2() {
		try {
			if ((!Constants.mAddUnitsProtocol)
					&(!Constants.mAddUnitsSecondProtocol)
					&(!Constants.mDistanceThreadProtocol)
					&(!Constants.mDistanceSecondThreadProtocol)
					&(!Constants.mDistanceThirdThreadProtocol)
					&(!Constants.mDistanceFourthThreadProtocol)
					&(Constants.mProtocolController2Indicator)) {
				
				Constants.mProtocolController2Indicator = false;
				
				Constants.mDoItProtocol = true;
				Constants.mDoItSecondProtocol = true;
				Constants.mDoItThirdProtocol = true;
				
				Constants.mDrawAllProtocol = true;
				Constants.mDrawAllSecondProtocol = true;
				Constants.mDrawAllThirdProtocol = true;
				
				// Reset here, before any DrawAll worker is woken, so each frame's drawing starts
				// with its end markers cleared.
				mGWDrawGame.mDrawAllIsEnd = false;
				mGWDrawGame.mDrawAllSecondIsEnd = false;
				mGWDrawGame.mDrawAllThirdIsEnd = false;
				
				mDoItThread.Notify();
				mDoItSecondThread.Notify();
				mDoItThirdThread.Notify();
				
				mDrawAllThread.Notify();
				mDrawAllSecondThread.Notify();
				mDrawAllThirdThread.Notify();

			}
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Stage-three worker. It updates objects 0 to mNumberOfFreeObjectsPlayer and the angles of
	 * active selections. It also moves each HP indicator to its tank body's position, offset by
	 * half a cell in y, since mSizeConstantPlus05[0] is 0.5·mSize.
	 */
	@Override
	public void DoIt() {
		try {
			
			while (!Constants.mDoItProtocol) {
				mDoItThread.Wait();
			}
			
			for (int i = 0; i < mNumberOfFreeObjectsPlayer + 1; i++) {
				if (mGameObjects[i] != null) {
					mGameObjects[i].DoIt();
				}
			}
			for (int i = 0; i < 100; i++) {
				if (mSelections[i].mItIsSelection) {
					mSelections[i].DoItDegree();
				}
			}
			for (int i = 0; i < Constants.mHpIndGameObject.length; i++) {
				if (Constants.mHpIndGameObject[i] != null) {
					Constants.mHpIndGameObject[i].mX0 = Constants.mHpIndGameObject[i].mTankBody.mX0;
					Constants.mHpIndGameObject[i].mY0 = Constants.mHpIndGameObject[i].mTankBody.mY0 + Constants.mSizeConstantPlus05[0];
				}
			}
			
			Constants.mDoItProtocol = false;
			ProtocolController3();
			
		} catch (Exception e) {
			Constants.mDoItProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Stage-three worker for the next block of mGameObjects, from mNumberOfFreeObjectsPlayer + 1
	 * to mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI, and for all 100 ground lights.
	 */
	@Override
	public void DoItSecond() {
		try {
			
			while (!Constants.mDoItSecondProtocol) {
				mDoItSecondThread.Wait();
			}
			
			for (int i = mNumberOfFreeObjectsPlayer + 1; i < mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI + 1; i++) {
				if (mGameObjects[i] != null) {
					mGameObjects[i].DoIt();
				}
			}
			for (int i = 0; i < mLightFromTheGrounds.length; i++) {
				mLightFromTheGrounds[i].DoIt();
			}
			
			Constants.mDoItSecondProtocol = false;
			ProtocolController3();
			
		} catch (Exception e) {
			Constants.mDoItSecondProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Stage-three worker for the obstacle handler's targets, for the rest of mGameObjects from
	 * mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI + 1 upward, and for essences in mode 3.
	 * The three DoIt ranges meet without overlap, so each slot is updated by one worker per frame.
	 */
	@Override
	public void DoItThird() {
		try {
			
			while (!Constants.mDoItThirdProtocol) {
				mDoItThirdThread.Wait();
			}
			
			mAddObstacleToMapBridge.DoItTarget();
			for (int i = mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI + 1; i < mNumberOfUnitsInTheGame; i++) {
				if (mGameObjects[i] != null) {
					mGameObjects[i].DoIt();
				}
			}
			
			if (Constants.mMode == 3) {
				for (int i = 0; i < Constants.mNumberOfEssences; i++) {
					Constants.mEssences[i].DoIt();
				}
			}
			
			Constants.mDoItThirdProtocol = false;
			ProtocolController3();

		} catch (Exception e) {
			Constants.mDoItThirdProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Stage-three worker that draws the first part of the frame, running alongside the DoIt
	 * workers.
	 */
	@Override
	public void DrawAll() {
		try {
			
			while (!Constants.mDrawAllProtocol) {
				mDrawAllThread.Wait();
			}
			
			mGWDrawGame.DrawAll(true);
			
			Constants.mDrawAllProtocol = false;
			ProtocolController3();
		} catch (Exception e) {
			Constants.mDrawAllProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Draws the second part; like DrawAll, it leaves the stage indicator untouched.
	 */
	@Override
	public void DrawAllSecond() {
		try {
			
			while (!Constants.mDrawAllSecondProtocol) {
				mDrawAllSecondThread.Wait();
			}
			
			mGWDrawGame.DrawAllSecond(true);
			
			Constants.mDrawAllSecondProtocol = false;
			ProtocolController3();
		} catch (Exception e) {
			Constants.mDrawAllSecondProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Draws the third part and sets mProtocolController3Indicator. PrepareToAdd is therefore woken
	 * for the next frame only after this worker is done and every other stage-three flag is false.
	 */
	@Override
	public void DrawAllThird() {
		try {
			
			while (!Constants.mDrawAllThirdProtocol) {
				mDrawAllThirdThread.Wait();
			}
			
			mGWDrawGame.DrawAllThird(true);
			
			Constants.mDrawAllThirdProtocol = false;

			Constants.mProtocolController3Indicator = true;
			ProtocolController3();
		} catch (Exception e) {
			Constants.mDrawAllThirdProtocol = false;
			Constants.mIsException = true;
		}
	}
	
	/**
	 * Closes the frame. Once all six stage-three flags are false and DrawAllThird has set the
	 * indicator, it clears the indicator and wakes PrepareToAdd, which begins the next frame.
	 * Exceptions are swallowed.
	 */
	@Override
	public void ProtocolController3() {
		try {
			
			if ((!Constants.mDoItProtocol)
					&(!Constants.mDoItSecondProtocol)
					&(!Constants.mDoItThirdProtocol)
					&(!Constants.mDrawAllProtocol)
					&(!Constants.mDrawAllSecondProtocol)
					&(!Constants.mDrawAllThirdProtocol)
					&(Constants.mProtocolController3Indicator)) {
				
				Constants.mProtocolController3Indicator = false;
				
				Constants.mPrepareToAddProtocol = true;
				mPrepareToAddThread.Notify();
			}
			
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Starts or restarts the frame loop. The first call starts the workers built by the
	 * constructor; later calls stop everything and build and start fresh workers. In both cases
	 * only PrepareToAdd's flag is set, so stage one runs first, and a timer is then scheduled. If
	 * anything throws, the game is stopped and, while mItIsGame is true, started again by
	 * recursion.
	 */
	@Override
	public void StartTheGame() {
		
		try {
			
			if (mItIsFirstStep) {
				mItIsFirstStep = false;
				
				Constants.mPrepareToAddProtocol = true;
				Constants.mDistanceThreadProtocol = false;
				Constants.mDistanceSecondThreadProtocol = false;
				Constants.mDistanceThirdThreadProtocol = false;
				Constants.mDistanceFourthThreadProtocol = false;
				Constants.mAddUnitsProtocol = false;
				Constants.mAddUnitsSecondProtocol = false;
				Constants.mDoItProtocol = false;
				Constants.mDoItSecondProtocol = false;
				Constants.mDoItThirdProtocol = false;
				Constants.mDrawAllProtocol = false;
				Constants.mDrawAllSecondProtocol = false;
				Constants.mDrawAllThirdProtocol = false;
				Constants.mTimeProtocol = false;
				
				// Every waiting worker is running before PrepareToAdd starts and can begin waking
				// them.
				mDistanceThread.start();
				mDistanceSecondThread.start();
				mDistanceThirdThread.start();
				mDistanceFourthThread.start();
				mAddUnitsThread.start();
				mAddUnitsSecondThread.start();
				mDoItThread.start();
				mDoItSecondThread.start();
				mDoItThirdThread.start();
				mDrawAllThread.start();
				mDrawAllSecondThread.start();
				mDrawAllThirdThread.start();
				mPrepareToAddThread.start();
			
			} else {
				// StopTheGame also cancels the current timer, so the one scheduled below does not
				// run beside an older one.
				StopTheGame();
				
				mPrepareToAddThread = null;
				mAddUnitsThread = null;
				mAddUnitsSecondThread = null;
				mDistanceThread = null;
				mDistanceSecondThread = null;
				mDistanceThirdThread = null;
				mDistanceFourthThread = null;
				mDoItThread = null;
				mDoItSecondThread = null;
				mDoItThirdThread = null;
				mDrawAllThread = null;
				mDrawAllSecondThread = null;
				mDrawAllThirdThread = null;		
				
				mPrepareToAddThread = new PrepareToAddThread(MapBridge.this);
				mPrepareToAddThread.setRunning(true);
				mAddUnitsThread = new AddUnitsThread(MapBridge.this);
				mAddUnitsThread.setRunning(true);
				mAddUnitsSecondThread = new AddUnitsSecondThread(MapBridge.this);
				mAddUnitsSecondThread.setRunning(true);
				mDistanceThread = new DistanceThread(mGameObjects, MapBridge.this);
				mDistanceThread.setRunning(true);
				mDistanceSecondThread = new DistanceSecondThread(mGameObjects, MapBridge.this);
				mDistanceSecondThread.setRunning(true);
				mDistanceThirdThread = new DistanceThirdThread(mGameObjects, MapBridge.this);
				mDistanceThirdThread.setRunning(true);
				mDistanceFourthThread = new DistanceFourthThread(mGameObjects, MapBridge.this);
				mDistanceFourthThread.setRunning(true);
				mDoItThread = new DoItThread(MapBridge.this);
				mDoItThread.setRunning(true);
				mDoItSecondThread = new DoItSecondThread(MapBridge.this);
				mDoItSecondThread.setRunning(true);
				mDoItThirdThread = new DoItThirdThread(MapBridge.this);
				mDoItThirdThread.setRunning(true);
				mDrawAllThread = new DrawAllThread(MapBridge.this);
				mDrawAllThread.setRunning(true);
				mDrawAllSecondThread = new DrawAllSecondThread(MapBridge.this);
				mDrawAllSecondThread.setRunning(true);
				mDrawAllThirdThread = new DrawAllThirdThread(MapBridge.this);
				mDrawAllThirdThread.setRunning(true);
				
				Constants.mPrepareToAddProtocol = true;
				Constants.mDistanceThreadProtocol = false;
				Constants.mDistanceSecondThreadProtocol = false;
				Constants.mDistanceThirdThreadProtocol = false;
				Constants.mDistanceFourthThreadProtocol = false;
				Constants.mAddUnitsProtocol = false;
				Constants.mAddUnitsSecondProtocol = false;
				Constants.mDoItProtocol = false;
				Constants.mDoItSecondProtocol = false;
				Constants.mDoItThirdProtocol = false;
				Constants.mDrawAllProtocol = false;
				Constants.mDrawAllSecondProtocol = false;
				Constants.mDrawAllThirdProtocol = false;
				Constants.mTimeProtocol = false;
				
				mDistanceThread.start();
				mDistanceSecondThread.start();
				mDistanceThirdThread.start();
				mDistanceFourthThread.start();
				mAddUnitsThread.start();
				mAddUnitsSecondThread.start();
				mDoItThread.start();
				mDoItSecondThread.start();
				mDoItThirdThread.start();
				mDrawAllThread.start();
				mDrawAllSecondThread.start();
				mDrawAllThirdThread.start();
				mPrepareToAddThread.start();
				
			}
			
			mTimer = new Timer();
			mTimerTask = new MyTimerTask(MapBridge.this);
			// A fixed rate of 17 ms gives about 59 ticks per second, and no frame starts before
			// the first tick after the 1000 ms delay.
			mTimer.scheduleAtFixedRate(mTimerTask, 1000, 17);
			
		} catch (Exception e) {
			StopTheGame();
			
			if (Constants.mItIsGame) {
				StartTheGame();
			}
		}
	}

	/**
	 * Shuts the loop down for destruction. Every stage flag is set so no worker stays in its wait
	 * loop, each existing worker is told to stop and then woken, and the timer is cancelled last.
	 * Unlike StopTheGame, it leaves mTimeProtocol alone and has no try block. The null checks
	 * cover workers that were never built or were dropped.
	 */
	@Override
	public void clearThreadsForDestroyed() {
		Constants.mPrepareToAddProtocol = true;
		Constants.mDistanceThreadProtocol = true;
		Constants.mDistanceSecondThreadProtocol = true;
		Constants.mDistanceThirdThreadProtocol = true;
		Constants.mDistanceFourthThreadProtocol = true;
		Constants.mAddUnitsProtocol = true;
		Constants.mAddUnitsSecondProtocol = true;
		Constants.mDoItProtocol = true;
		Constants.mDoItSecondProtocol = true;
		Constants.mDoItThirdProtocol = true;
		Constants.mDrawAllProtocol = true;
		Constants.mDrawAllSecondProtocol = true;
		Constants.mDrawAllThirdProtocol = true;

		if (mPrepareToAddThread != null) {
			mPrepareToAddThread.setRunning(false);
		}
		if (mAddUnitsThread != null) {
			mAddUnitsThread.setRunning(false);
		}
		if (mAddUnitsSecondThread != null) {
			mAddUnitsSecondThread.setRunning(false);
		}
		if (mDistanceThread != null) {
			mDistanceThread.setRunning(false);
		}
		if (mDistanceSecondThread != null) {
			mDistanceSecondThread.setRunning(false);
		}
		if (mDistanceThirdThread != null) {
			mDistanceThirdThread.setRunning(false);
		}
		if (mDistanceFourthThread != null) {
			mDistanceFourthThread.setRunning(false);
		}
		if (mDoItThread != null) {
			mDoItThread.setRunning(false);
		}
		if (mDoItSecondThread != null) {
			mDoItSecondThread.setRunning(false);
		}
		if (mDoItThirdThread != null) {
			mDoItThirdThread.setRunning(false);
		}
		if (mDrawAllThread != null) {
			mDrawAllThread.setRunning(false);
		}
		if (mDrawAllSecondThread != null) {
			mDrawAllSecondThread.setRunning(false);
		}
		if (mDrawAllThirdThread != null) {
			mDrawAllThirdThread.setRunning(false);
		}

		if (mPrepareToAddThread != null) {
			mPrepareToAddThread.Notify();
		}
		if (mAddUnitsThread != null) {
			mAddUnitsThread.Notify();
		}
		if (mAddUnitsSecondThread != null) {
			mAddUnitsSecondThread.Notify();
		}
		if (mDistanceThread != null) {
			mDistanceThread.Notify();
		}
		if (mDistanceSecondThread != null) {
			mDistanceSecondThread.Notify();
		}
		if (mDistanceThirdThread != null) {
			mDistanceThirdThread.Notify();
		}
		if (mDistanceFourthThread != null) {
			mDistanceFourthThread.Notify();
		}
		if (mDoItThread != null) {
			mDoItThread.Notify();
		}
		if (mDoItSecondThread != null) {
			mDoItSecondThread.Notify();
		}
		if (mDoItThirdThread != null) {
			mDoItThirdThread.Notify();
		}
		if (mDrawAllThread != null) {
			mDrawAllThread.Notify();
		}
		if (mDrawAllSecondThread != null) {
			mDrawAllSecondThread.Notify();
		}
		if (mDrawAllThirdThread != null) {
			mDrawAllThirdThread.Notify();
		}

		// cancel stops further ticks, and purge removes cancelled tasks from the timer's queue.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
		
	}
	
	/**
	 * Stops the loop so it can be restarted later. The timer is cancelled first, so no tick starts
	 * a frame or a rebuild during shutdown. Then mTimeProtocol is cleared, every flag is set to
	 * release waiting workers, and each worker is told to stop and woken. The worker references
	 * stay set; StartTheGame replaces them. Exceptions are swallowed.
	 */
	@Override
	public void StopTheGame() {
		
		try {
			
			if (mTimer != null) {
				mTimer.cancel();
				mTimer.purge();
				mTimer = null;
			}
			
			Constants.mTimeProtocol = false;
			
			Constants.mPrepareToAddProtocol = true;
			Constants.mDistanceThreadProtocol = true;
			Constants.mDistanceSecondThreadProtocol = true;
			Constants.mDistanceThirdThreadProtocol = true;
			Constants.mDistanceFourthThreadProtocol = true;
			Constants.mAddUnitsProtocol = true;
			Constants.mAddUnitsSecondProtocol = true;
			Constants.mDoItProtocol = true;
			Constants.mDoItSecondProtocol = true;
			Constants.mDoItThirdProtocol = true;
			Constants.mDrawAllProtocol = true;
			Constants.mDrawAllSecondProtocol = true;
			Constants.mDrawAllThirdProtocol = true;
			
			if (mPrepareToAddThread != null) {
				mPrepareToAddThread.setRunning(false);
			}
			if (mAddUnitsThread != null) {
				mAddUnitsThread.setRunning(false);
			}
			if (mAddUnitsSecondThread != null) {
				mAddUnitsSecondThread.setRunning(false);
			}
			if (mDistanceThread != null) {
				mDistanceThread.setRunning(false);
			}
			if (mDistanceSecondThread != null) {
				mDistanceSecondThread.setRunning(false);
			}
			if (mDistanceThirdThread != null) {
				mDistanceThirdThread.setRunning(false);
			}
			if (mDistanceFourthThread != null) {
				mDistanceFourthThread.setRunning(false);
			}
			if (mDoItThread != null) {
				mDoItThread.setRunning(false);
			}
			if (mDoItSecondThread != null) {
				mDoItSecondThread.setRunning(false);
			}
			if (mDoItThirdThread != null) {
				mDoItThirdThread.setRunning(false);
			}
			if (mDrawAllThread != null) {
				mDrawAllThread.setRunning(false);
			}
			if (mDrawAllSecondThread != null) {
				mDrawAllSecondThread.setRunning(false);
			}
			if (mDrawAllThirdThread != null) {
				mDrawAllThirdThread.setRunning(false);
			}
			
			if (mPrepareToAddThread != null) {
				mPrepareToAddThread.Notify();
			}
			if (mAddUnitsThread != null) {
				mAddUnitsThread.Notify();
			}
			if (mAddUnitsSecondThread != null) {
				mAddUnitsSecondThread.Notify();
			}
			if (mDistanceThread != null) {
				mDistanceThread.Notify();
			}
			if (mDistanceSecondThread != null) {
				mDistanceSecondThread.Notify();
			}
			if (mDistanceThirdThread != null) {
				mDistanceThirdThread.Notify();
			}
			if (mDistanceFourthThread != null) {
				mDistanceFourthThread.Notify();
			}
			if (mDoItThread != null) {
				mDoItThread.Notify();
			}
			if (mDoItSecondThread != null) {
				mDoItSecondThread.Notify();
			}
			if (mDoItThirdThread != null) {
				mDoItThirdThread.Notify();
			}
			if (mDrawAllThread != null) {
				mDrawAllThread.Notify();
			}
			if (mDrawAllSecondThread != null) {
				mDrawAllSecondThread.Notify();
			}
			if (mDrawAllThirdThread != null) {
				mDrawAllThirdThread.Notify();
			}
			
		} catch (Exception e) {
			
		}
		
	}
	
	/**
	 * Removes the unit in slot k from drawing and returns k to the pool it came from, checking
	 * player shot, AI shot, player object and AI object in that order. Each pool's top index is
	 * raised before k is written into it. The method is synchronized, so two callers cannot
	 * interleave these steps. A null slot does nothing, so deleting the same k twice frees it only
	 * once.
	 */
	@Override
	public synchronized void DeleteUnit (int k) {
		
		if (mGameObjects[k] != null) {
			mGWDrawGame.DeleteUnit(mGameObjects[k].mUnitNumber);
			if (mGameObjects[k].mItIsShotPlayer) {
				mSerialNumberOfFreeShotsPlayer++;
				mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer] = k;
			} else {
				if (mGameObjects[k].mItIsShotAI) {
					mSerialNumberOfFreeShotsAI++;
					mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI] = k;
				} else {
					if (mGameObjects[k].mItIsPlayer) {
						// Turret indicators, foot units and shield towers return their slot but do
						// not lower the side's object count.
						if (!(mGameObjects[k].mItIsTurretIndicator | mGameObjects[k].mItIsFoot | mGameObjects[k].mItIsShieldTower)) {
							Constants.mNumberOfObjectsPlayer--;
						}
						mSerialNumberOfFreeObjectsPlayer++;
						mFreeObjectsPlayer[mSerialNumberOfFreeObjectsPlayer] = k;
					} else {
						if (!(mGameObjects[k].mItIsTurretIndicator | mGameObjects[k].mItIsFoot | mGameObjects[k].mItIsShieldTower)) {
							Constants.mNumberOfObjectsAI--;
						}
						mSerialNumberOfFreeObjectsAI++;
						mFreeObjectsAI[mSerialNumberOfFreeObjectsAI] = k;
					}
				}
			}
			mGameObjects[k] = null;
		}
		
	}
		
	/**
	 * Runs the obstacle builder for the current map on the shared mObstacle; each builder is
	 * constructed only for its effect. The constructor calls this once or twice per map, with
	 * mInversion already set for the inverted pass.
	 */
	private void CreateObstacle() {
		
		switch (Constants.mMap) {
		case 1:
			new CreateObstacleToSimpleMap(Constants.mObstacle);
			break;
		case 2:
			new CreateObstacle(Constants.mObstacle);
			break;
		case 3:
			new CreateObstacleToDefensiveObstacleMap(Constants.mObstacle);
			break;
		case 4:
			new CreateObstacleToEnemyDefensivePositionMap(Constants.mObstacle);
			break;
		case 5:
			new CreateObstacleToParallelLineMap(Constants.mObstacle);
			break;
		case 6:
			new CreateObstacleToHavyEnemyDefensivePositionMap(Constants.mObstacle);
			break;
		case 7:
			new CreateObstacleToHardParallelLineMap(Constants.mObstacle);
			break;
		case 8:
			new CreateObstacleToBlocsMap(Constants.mObstacle);
			break;
		case 9:
			new CreateObstacleToRandomBlocsMap(Constants.mObstacle);
			break;
		case 10:
			new CreateObstacleToTwoFortressesMap(Constants.mObstacle);
			break;
		}
	}
		
}
