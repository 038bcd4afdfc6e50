/*
 * Drives drawing on its own thread. Each loop pass calls DrawAll on the shared map, then blocks in
 * Wait until Constants.mDrawAllProtocol is true and Notify wakes it.
 */
package com.sydanex.android.geometrywars;

public class DrawAllThread extends Thread {
	
	private boolean mThreadRunIndicator = false;
	private PlayingOnAMap mPlayingOnAMap;
	
	DrawAllThread(PlayingOnAMap mPlayingOnAMap) {
		this.mPlayingOnAMap = mPlayingOnAMap;
	}
	
	public void setRunning(boolean b) {
		mThreadRunIndicator = b;
	}

	public synchronized void Wait() {
		try {
			if (Constants.mDrawAllProtocol == false) {
				wait();
			}
		} catch (InterruptedException ex) { }
	}

	public synchronized void Notify() {
		notify();
	}
	
	@Override
	public void run() {
		
		 // setRunning(true) must be called before start, or run returns at once.
		 while (mThreadRunIndicator) {			
			mPlayingOnAMap.DrawAll();
			while (Constants.mDrawAllProtocol == false) {
				Wait();
			} 
		}
		
		return;
	}
	
	
}// end of class DrawAllThread
