/*
 * Runs mPlayingOnAMap.DoItSecond in a loop on its own thread. After each pass it sleeps on its
 * monitor until mDoItSecondProtocol is true and Notify wakes it, and it stops once
 * setRunning(false) is seen.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.mDoItSecondProtocol;

public class DoItSecondThread extends Thread {

    private boolean mThreadRunIndicator = false;
    private PlayingOnAMap mPlayingOnAMap;

    DoItSecondThread(PlayingOnAMap playingOnAMap){

        this.mPlayingOnAMap = playingOnAMap;

    }

    public void setRunning(boolean run){
        mThreadRunIndicator = run;
    }

    //cycle run
    public synchronized void Wait (){
        try {
            // The flag is checked under the lock, and interrupts are ignored because the caller's
            // loop re-tests the flag.
            if (!mDoItSecondProtocol) wait();
        } catch (InterruptedException e){

        }
    }
    //cycle notificate
    public  synchronized void Notify (){
        notify();
    }
    //метод отдельного потока run

    public void run (){
        while (mThreadRunIndicator ){
            mPlayingOnAMap.DoItSecond();
            while (!mDoItSecondProtocol){
                Wait();
            }
        }
    }
}
