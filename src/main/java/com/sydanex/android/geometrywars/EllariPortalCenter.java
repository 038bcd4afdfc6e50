/*
 * Short-lived visual effect unit. Each DoIt call runs Step, which spins the object one degree and
 * drives mAlpha through three fade-and-flash cycles and a final fade, then removes the unit from
 * the map through Die. The constructor sets the owner and unit number, and may play a teleport
 * sound once.
 */
package com.sydanex.android.geometrywars;

public class EllariPortalCenter extends GameObject {
	private int mAlphaCounter = 0;
	EllariPortalCenter(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer) {
		// Player-owned effects use an offset of 0 and AI-owned ones 128, so mUnitNumber becomes
		// 114 or 242.
		if (itIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = 114 + mInterval;
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		// The sound plays only while the one-shot flag is set and the spawn point lies strictly
		// inside mV1..mV2 on x and mV3..mV4 on y. Clearing the flag keeps later portals silent
		// until something sets it again.
		if ((Constants.mMusicProtocol17)&&(GLRenderGame.mV1 < x0)&&(x0 < GLRenderGame.mV2)&&(GLRenderGame.mV3 < y0)&&(y0 < GLRenderGame.mV4)) {
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TELEPORT, 1.f, 2);
			Constants.mMusicProtocol17 = false;
		}
	} 
	private void Step() {		
		try {			
			mAngle = (mAngle + 1)%360;
			// Even stages lower alpha by .02 until it is below .2; starting from 1.0 that takes 41
			// steps, since 1 - 41*.02 = .18. Odd stages raise alpha by .16 and snap it to 1 once
			// it passes .84. Stage 6 fades until alpha is below .05, and stage 7 calls Die.
			switch (mAlphaCounter) {
			case 0:
				mAlpha -= .02f;
				if (mAlpha < .2f) {
					++mAlphaCounter;
				}
				break;
			case 1:
				mAlpha += .16f;
				if (mAlpha > .84f) {
					mAlpha = 1.f;
					++mAlphaCounter;
				}
				break;
			case 2:
				mAlpha -= .02f;
				if (mAlpha < .2f) {
					++mAlphaCounter;
				}
				break;
			case 3:
				mAlpha += .16f;
				if (mAlpha > .84f) {
					mAlpha = 1.f;
					++mAlphaCounter;
				}
				break;
			case 4:
				mAlpha -= .02f;
				if (mAlpha < .2f) {
					++mAlphaCounter;
				}
				break;
			case 5:
				mAlpha += .16f;
				if (mAlpha > .84f) {
					mAlpha = 1.f;
					++mAlphaCounter;
				}
				break;		
			case 6:
				mAlpha -= .02f;
				if (mAlpha < .05f) {
					++mAlphaCounter;
				}
				break;
			case 7:
				Die();
				break;
				default:
					Die();
				break;
			}
		}
		catch (Exception e) {
			Die();
		}
	}
	@Override
	public void DoIt() {
		Step();
	}
	@Override
	public void War() {						
	}
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);	
	}
	@Override
	public void ChangeWounds(int howManyShouldItBeRemoved) {						
	}
	@Override
	public void ItIsDying() {						
	}
	@Override
	public void Rotate(int angleSpeed, int angleSpeedSerial) {						
	}
	@Override
	public void GoTo(float x0, float y0) {						
	}
	@Override
	public void GoTo(float x0, float y0, float mapSpeedX, float mapSpeedY) {						
	}
	@Override
	public void GoTo(float x0, float y0, float c0, float s0, float angle0, float angleSpeedSerial) {						
	}
	@Override
	public void AddTurret(GameObject e) {						
	}
	@Override
	public void GoToWar(GameObject e) {						
	}
	@Override
	public void CreateSound() {
	}
	@Override
	public void War(GameObject unit) {
	}
}
