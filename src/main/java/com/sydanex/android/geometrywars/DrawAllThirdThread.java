package com.sydanex.android.geometrywars;

/**
 * Runs DrawAllThird passes; between passes it blocks until mDrawAllThirdProtocol is set and Notify
 * wakes it.
 */
public class DrawAllThirdThread extends Thread {
	
	private PlayingOnAMap mPlayingOnAMap;
	private boolean mThreadRunIndicator = false;
	
	DrawAllThirdThread(PlayingOnAMap playingOnAMap) {
		mPlayingOnAMap = playingOnAMap;
	}
	
	public void setRunning(boolean run) {
		mThreadRunIndicator = run;
	}
	
	/**
	 * Synchronized because wait and notify need this object's monitor; an interrupt just returns
	 * to the flag check.
	 */
	public synchronized void Wait() {
		try {
			if (!Constants.mDrawAllThirdProtocol) wait();
		}
		catch (InterruptedException e) {
			
		}
	}
	
	public synchronized void Notify() {
		notify();		
	}

	@Override
	public void run() {
		while (mThreadRunIndicator) {
			// 1. Process the draw of the game.
			mPlayingOnAMap.DrawAllThird();				
			
			// 2. Wait until the draw protocol allows the next pass.
			while(!Constants.mDrawAllThirdProtocol) {
				Wait();
			}
		}
	}
}
