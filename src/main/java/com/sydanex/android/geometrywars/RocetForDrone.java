/*
 * Moves a drone-launched rocket across the map one step per DoIt call. Each step accelerates it
 * along its angle and leaves a steam trail. It removes itself when it hits an opposing unit, hits
 * an obstacle cell, runs out of range or throws. The constructor fixes the rocket's side and stats
 * and plays the launch sound; GoTo then sets the first-step velocity and the range counter before
 * DoIt drives Step. The side, kept in mItIsPlayer, decides which unit index band counts as a
 * target and which steam effects PlayingOnAMap spawns.
 */
package com.sydanex.android.geometrywars;

public class RocetForDrone extends GameObject{
	private int mIntPosition;
	
	private float mSizeSteam;
	private float mConst;
	
	/**
	 * Player rockets use interval 0 and AI rockets use 128, so the unit number is 1054 or 1182.
	 */
	RocetForDrone(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage, GameObject tankBody, float distanceToEnemy){
		if (itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1054 + mInterval;
		
		mX0 = x;
		mY0 = y;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mDamage = damage;
		mTankBody = tankBody;
		mDistanceToEnemy = distanceToEnemy;
		
		// The launch sound plays only while mMusicProtocol2 is set, and every branch that plays it
		// clears that flag, so no second shot sound starts until other code sets it again. Inside
		// the mV1..mV4 rectangle it plays at full volume; elsewhere it plays at low volume, and
		// only if mMusicProtocol39 is also set.
		if (Constants.mMusicProtocol2){
			if (GLRenderGame.mV1 < mX0){
				if (mX0 < GLRenderGame.mV2){
					if (GLRenderGame.mV3 < mY0){
						if (mY0 < GLRenderGame.mV4){
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotMax, 2);
							Constants.mMusicProtocol2 = false;
						}
						else{
							if (Constants.mMusicProtocol39){
								Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
								Constants.mMusicProtocol2 = false;
								Constants.mMusicProtocol39 = false;
							}
						}
					}
					else{
						if (Constants.mMusicProtocol39){
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
							Constants.mMusicProtocol2 = false;
							Constants.mMusicProtocol39 = false;
						}
					}
				}
				else{
					if (Constants.mMusicProtocol39){
						Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
						Constants.mMusicProtocol2 = false;
						Constants.mMusicProtocol39 = false;
					}
				}
			}
			else{
				if (Constants.mMusicProtocol39){
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
					Constants.mMusicProtocol2 = false;
					Constants.mMusicProtocol39 = false;
				}
			}
		}
		
		// Start speed is a seventh of size and the cap mConst is size/1.5. With size 60 the speed
		// starts near 8.57 and rises by 1 per step, passing 40 after 32 steps.
		mVelocity = mSize/7.f;
		mSizeSteam = mSize /2.f;
		mConst = mSize /1.5f;
	}
	
	private void Step(){
		mX0 += mVelocityX;
		mY0 += mVelocityY;
		
		// The grid cell is the position divided by size, truncated toward zero.
		mPositionNewX = (int)(mX0/mSize);
		mPositionNewY = (int)(mY0/mSize);
		
	    // While accelerating, the velocity is rebuilt from the angle tables, so the direction
	    // passed to GoTo only moves the first step. The increment here cancels the decrement
	    // below, so the range does not count down during acceleration.
	    if (mVelocity < mConst){
	    	mVelocity +=mSize /60.f;
	    	mVelocityX = Constants.mCos[mAngle] *mVelocity;
			mVelocityY = Constants.mSin[mAngle] *mVelocity;
			
	    	++mIntDistance;
	    }
	    
	    if(mItIsPlayer){
	    	// Steam is placed half a size behind the rocket, opposite its heading.
	    	mPlayingOnAMap.NewSteamForRocetForDronePlayer(mX0 -Constants.mCos[mAngle] *mSizeSteam, mY0 -Constants.mSin[mAngle] *mSizeSteam, mAngle);
		}
	    else{
	    	mPlayingOnAMap.NewSteamForRocetForDroneAI(mX0 -Constants.mCos[mAngle] *mSizeSteam, mY0 -Constants.mSin[mAngle] *mSizeSteam, mAngle);
	    }
	    --mIntDistance;
		
		try {
			// A cell outside the mPosition array throws, and the catch removes the rocket.
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			if(mIntPosition != 0){
				
				if(mItIsPlayer){
					// Player rockets hit only indices above the player band and inside the AI
					// band; AI rockets hit indices from 1 up to the top of the player band.
					if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer +PlayingOnAMap.mNumberOfFreeObjectsAI)){
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						
						mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
						
						Constants.mEarthquake = true;
						Constants.mEarthquakeEpicentreX = mX0;
						Constants.mEarthquakeEpicentreY = mY0;
						
						// Each unit hit credits the launching body with one experience point.
						++mTankBody.mExperienceCounter;
						
						Die();
					}
				}
				else{
					if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						
						mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
						
						Constants.mEarthquake = true;
						Constants.mEarthquakeEpicentreX = mX0;
						Constants.mEarthquakeEpicentreY = mY0;
						
						++mTankBody.mExperienceCounter;
						
						Die();
					}
				}
				// Indices below -1 explode the rocket without dealing damage.
				if(mIntPosition < -1){
					if(mItIsPlayer){
						mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
					}
					else{
						mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
					}
					
					Constants.mEarthquake = true;
					Constants.mEarthquakeEpicentreX = mX0;
					Constants.mEarthquakeEpicentreY = mY0;
					
					Die();
				}
			}
			// The range counter reaching zero explodes the rocket where it is.
			if (mIntDistance <= 0){
				if(mItIsPlayer){
					mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
				}
				else{
					mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
				}
				
				Constants.mEarthquake = true;
				Constants.mEarthquakeEpicentreX = mX0;
				Constants.mEarthquakeEpicentreY = mY0;
				
				Die();
			}
			
		} catch (Exception e) {
			Die();
		}
	}
	
	public void AddTurret(GameObject turret){}
	
	public void ChangeWounds(int wounds){}
	
	public void CreateSound(){}
	
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	public void DoIt(){
		Step();
	}
	
	public void GoTo(float x, float y){
		// x and y are scaled by the current speed, so a unit direction vector gives the
		// start-speed components.
		mVelocityX = x *mVelocity;
		mVelocityY = y *mVelocity;
		
		// The range in steps is twice the enemy distance measured in sizes; a distance of 300 with
		// size 60 gives 10 counted steps after acceleration ends.
		mIntDistance = (int) (2.f *mDistanceToEnemy /mSize);
	}
	
	public void GoTo(float x0, float y0, float x1, float y1){}
	
	public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2){}
	
	public void GoToWar(GameObject gameObject){}
	
	public void ItIsDying(){}
	
	public void Rotate(int x, int y){}
	
	public void War(){}
	
	public void War(GameObject gameObject){}
}
