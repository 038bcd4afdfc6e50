/*
 * Worker thread that calls PlayingOnAMap.AddUnits. It then blocks on its own monitor until
 * Constants.mAddUnitsProtocol is true and Notify wakes it, and repeats while setRunning(true)
 * holds.
 */
package com.sydanex.android.geometrywars;

public class AddUnitsThread extends Thread {
	private PlayingOnAMap mPlayingOnAMap;

	private boolean mThreadRunIndicator = false;

	AddUnitsThread(PlayingOnAMap playingOnAMap) {
		mPlayingOnAMap = playingOnAMap;
	}


	public void setRunning(boolean run) {
		mThreadRunIndicator = run;
	}


	public synchronized void Wait() {
		try {
			if (!Constants.mAddUnitsProtocol) wait();
		} catch (InterruptedException ex) { }
	}
	
	public synchronized void Notify() {
		notify();
	}
	
	@Override
	public void run() {

		while (mThreadRunIndicator) {
		
		mPlayingOnAMap.AddUnits();
		
			while (!Constants.mAddUnitsProtocol){
				Wait();
			}
		}
	}
}
