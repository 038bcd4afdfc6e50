/*
 * Loops mPlayingOnAMap.DoIt on a worker thread, gated by mDoItProtocol: after each call it waits
 * on its monitor until the flag is true and Notify wakes it. setRunning(false) ends the loop.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.mDoItProtocol;

public class DoItThread extends Thread {

    private boolean mThreadRunIndicator = false;
    private PlayingOnAMap mPlayingOnAMap;

    DoItThread (PlayingOnAMap playingOnAMap){

        this.mPlayingOnAMap = playingOnAMap;

    }

    public void setRunning(boolean run){
        mThreadRunIndicator = run;
    }

    //cycle run
    public synchronized void Wait (){
       try {
           // An interrupt is swallowed, and run's while loop re-checks mDoItProtocol.
           if (!mDoItProtocol) wait();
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
            mPlayingOnAMap.DoIt();
            while (!mDoItProtocol){
                Wait();
            }
        }
    }
}
