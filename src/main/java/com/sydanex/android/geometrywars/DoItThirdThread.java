/*
 * Runs mPlayingOnAMap.DoItThird repeatedly on a separate thread, waiting on its monitor between
 * passes until mDoItThirdProtocol is set and Notify is called. Clearing the run flag ends the loop
 * after the current pass.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.mDoItThirdProtocol;

public class DoItThirdThread extends Thread {

    private boolean mThreadRunIndicator = false;
    private PlayingOnAMap mPlayingOnAMap;

    DoItThirdThread(PlayingOnAMap playingOnAMap){

        this.mPlayingOnAMap = playingOnAMap;

    }

    public void setRunning(boolean run){
        mThreadRunIndicator = run;
    }

    //cycle run
    public synchronized void Wait (){
        try {
            // The wait happens only while the flag is still false. An interrupt just returns to
            // run, which checks the flag again.
            if (!mDoItThirdProtocol) wait();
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
            mPlayingOnAMap.DoItThird();
            while (!mDoItThirdProtocol){
                Wait();
            }
        }
    }
}
