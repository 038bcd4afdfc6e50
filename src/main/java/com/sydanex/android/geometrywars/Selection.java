/*
 * Tracks the selection marker for one chosen game object. DoItDegree advances a spin angle each
 * frame and fades the marker once the object dies, and it shows the marker fully again while the
 * object is alive. CreateSelection and DeleteSelection add or remove drawing unit 112 while
 * holding the draw object's lock.
 */
package com.sydanex.android.geometrywars;

public class Selection {
	public int mUnitNumber;
	public float mAlpha;
	public PlayingOnAMap mPlayingOnAMap;
	public GameObject mGameObjectSelection;
	public boolean mItIsSelection;
	public int mDegree;
	
	Selection(PlayingOnAMap playingOnAMap){
		mItIsSelection = false;
		mAlpha = 1.0f;
		mUnitNumber = 112;
		mPlayingOnAMap = playingOnAMap;
		mDegree = 0;
	}
	
	public void DoItDegree() {
		mDegree = (mDegree + 1) % 360;
		// When no object is selected, the null access lands in the catch branch, which hides the
		// marker.
		try {
			if((!mGameObjectSelection.mIsAlive) & (mAlpha > 0.0f)) {
				mAlpha -= 0.03f;
			}
			if(mGameObjectSelection.mIsAlive) {
				mAlpha = 1.0f;
			}
		} catch (Exception e) {
			mAlpha = 0.0f;
		}
	}
	
	public void CreateSelection() {
		synchronized(mPlayingOnAMap.mGWDrawGame) {
			mPlayingOnAMap.mGWDrawGame.CreateUnit(mUnitNumber);
		}
	}
	
	public void DeleteSelection() {
		synchronized(mPlayingOnAMap.mGWDrawGame) {
			mPlayingOnAMap.mGWDrawGame.DeleteUnit(mUnitNumber);
		}
	}
}
