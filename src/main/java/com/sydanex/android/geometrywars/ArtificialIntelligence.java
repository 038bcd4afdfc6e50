/*
 * Stores a game type, a point number and the PlayingOnAMap it acts on, all set once in the
 * constructor.
 */
package com.sydanex.android.geometrywars;

public class ArtificialIntelligence {
    private  int mTypeOfGame,mNumberOfPoint;
    private  PlayingOnAMap mPlayingOnAMap;

    ArtificialIntelligence( int mTypeOfGame,  PlayingOnAMap mPlayingOnAMap, int mNumberOfPoint)
    { this.mTypeOfGame=mTypeOfGame; this.mPlayingOnAMap=mPlayingOnAMap;
        this.mNumberOfPoint=mNumberOfPoint;
    }
    public  void CreateAnArmy(){
    }
}
