/*
 * Worker thread that calls PlayingOnAMap.AddUnitsSecond. It then blocks on its own monitor until
 * Constants.mAddUnitsSecondProtocol is true and Notify wakes it, and repeats while
 * setRunning(true) holds.
 */
package com.sydanex.android.geometrywars;

public class AddUnitsSecondThread extends Thread {
	private PlayingOnAMap mPlayingOnAMap;

	private boolean mThreadRunIndicator = false;

	AddUnitsSecondThread(PlayingOnAMap playingOnAMap) {
		mPlayingOnAMap = playingOnAMap;
	}

	public void setRunning(boolean run) {
		mThreadRunIndicator = run;
	}


	public synchronized void Wait() {
		try {
			if (!Constants.mAddUnitsSecondProtocol) wait();
		} catch (InterruptedException ex) { }
	}
	
	public synchronized void Notify() {
		notify();
	}
	
	@Override
	public void run() {

		while (mThreadRunIndicator) {
			
		mPlayingOnAMap.AddUnitsSecond();
		
			while (!Constants.mAddUnitsSecondProtocol){
				Wait();
			}
		}
	}
}
