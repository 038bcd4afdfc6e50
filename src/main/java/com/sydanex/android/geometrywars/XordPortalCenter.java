/*
 * A visual effect pinned to a cursed target. Each frame it follows the target, turns 2 degrees
 * backward and drains 16 wounds. It also clears the target's move, rotate and war flags, plus its
 * turret's flags if the target is a tank body, so the target is held while it takes damage. It
 * fades in from 0.05, starts fading out after 300 frames or as soon as the target dies, and
 * deletes itself below 0.04. Any exception in a step also deletes it.
 */
package com.sydanex.android.geometrywars;

public class XordPortalCenter extends GameObject {

	private int mAlphaCounter = 0;
	
    XordPortalCenter(float x0, float y0, int angle, float size, int serialNumberOfUnit,
    		PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody) {
    	if(itIsPlayer) {mInterval = 0; mItIsShotPlayer = true;}
    	else {mInterval = 128; mItIsShotAI = true;}
    	// 118 for the player and 246 for the AI.
    	mUnitNumber = 118 + mInterval;
    	mX0 = x0;
    	mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mTankBody = tankBody;
        mAlpha = 0.05f;
        //SOUND
        if(Constants.mMusicProtocol29 && (GLRenderGame.mV1 < mX0) && (mX0 < GLRenderGame.mV2
        		&& GLRenderGame.mV3 < mY0) && (mY0 < GLRenderGame.mV4)) {
	    	Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_STONE_MAGIC, Constants.mVolumeShotSuperMega, 2);
	    	Constants.mMusicProtocol29 = false;
        }       
    }

	//STEP
	private void Step() {
		try {
			mX0 = mTankBody.mX0;
			mY0 = mTankBody.mY0;
	        // Adding 358 modulo 360 turns by -2 degrees while keeping the angle in 0..359.
	        mAngle = (mAngle + 358) % 360;
	        mAlphaCounter++;
	        if(!mTankBody.mIsAlive) {
	        	// Forces the fade-out branch from this frame on.
	        	mAlphaCounter = 301;
	        } else {
	        	// At 16 per frame, a full 300-frame hold drains about 4800 wounds.
	        	mTankBody.ChangeWounds(-16);
	        	mTankBody.mGoToIndicator = false;
				mTankBody.mRotateIndicator = false;
				mTankBody.mWarIndicator = false;
				if(mTankBody.mItIsTankBodyIndicator) {
					mTankBody.mTankTurret.mWarIndicator = false;
					mTankBody.mTankTurret.mRotateIndicator = false;
					mTankBody.mTankTurret.mRotateOwnIndicator = false;
				}
	        }
	        // Fade-in adds 0.025 per frame and reaches 1.0 from 0.05 in about 38 frames. Fade-out
	        // at 0.03 drops below 0.04 in about 33.
	        if(mAlphaCounter > 300) {
	        	mAlpha = mAlpha - 0.03f;
	        } else if(mAlpha < 1.00f) {
	        	mAlpha =  mAlpha + 0.025f;
	        }
	        if(mAlpha < 0.04f) {
	        	Die();       	
	        }
		} catch (Exception e) {
			// A failure anywhere in the step, such as a missing target or turret, removes the
			// effect.
			Die();
		}
	}	
	
    //DIE
    @Override
    public void Die() {
    	mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    
	@Override
	public void GoTo(float x, float y) {
	}
	@Override
	public void GoTo(float x, float y, float angle, float distanceToEnemy) {
	}
	@Override
	public void GoTo(float angle, float distanceToEnemy, float x, float y,
			float angleSecond, float distanceToEnemySecond) {
	}
	@Override
	public void Rotate(int x, int y) {
	}
	@Override
	public void ItIsDying() {
	}
	@Override
	public void DoIt() {
		Step();
	}
	@Override
	public void ChangeWounds(int changeValue) {
	}
	@Override
	public void AddTurret(GameObject gameObject) {
	}
	@Override
	public void CreateSound() {
	}
	@Override
	public void War() {
	}
	@Override
	public void GoToWar(GameObject enemyObject) {
	}
	@Override
	public void War(GameObject enemyObject) {
	}
}
