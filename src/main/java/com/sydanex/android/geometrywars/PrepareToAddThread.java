/*
 * A worker thread that repeatedly calls PlayingOnAMap.PrepareToAdd, then waits on its own monitor
 * until Constants.mPrepareToAddProtocol is true and Notify is called.
 */
package com.sydanex.android.geometrywars;

public class PrepareToAddThread extends Thread {

	private PlayingOnAMap mPlayingOnAMap;
	private boolean mThreadRunIndicator = false;

	PrepareToAddThread(PlayingOnAMap pPlayingOnAMap) {

		mPlayingOnAMap = pPlayingOnAMap;

	}

	/** Переодический запуск **/
	public void setRunning(boolean pRun) {
		mThreadRunIndicator = pRun;
	}

	/** Ожидание метода PrepareToAdd **/
	public synchronized void Wait() {

		try {

			if (!Constants.mPrepareToAddProtocol) wait();

		} catch (InterruptedException e) {
		}
	}

	/** Нотификация **/
	public synchronized void Notify() {

		notify();

	}

	@Override
	public void run() {

		// Call setRunning(true) before start, or the loop exits at once.
		while (mThreadRunIndicator) {

			mPlayingOnAMap.PrepareToAdd();
			// Самсу себе блокировка
			while (!Constants.mPrepareToAddProtocol) {
				Wait();
			}

		}

	}

}
