/*
 * A smaller rocket smoke puff that only fades and spins in place. The constructor marks it as a
 * player or AI shot, stores its position, size and an angle reduced modulo 100, and may play the
 * same explosion sound under the same Constants flags. Unlike the big puff, it sets no alpha of
 * its own and spawns nothing. Each DoIt runs Step, which lowers alpha by 0.06 and adds 4 to the
 * angle until alpha is 0.1 or less. Die then removes the puff from PlayingOnAMap by its serial
 * number.
 */
package com.sydanex.android.geometrywars;

public class BigSteamForRocetForDrone extends GameObject {
       
       
       
        BigSteamForRocetForDrone (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap , boolean mItIsPlayer) {
                
                // Only the flag for the chosen side is set here, and the other shot flag is left
                // as it was.
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // The 128 offset gives player puffs 1051 and AI puffs 1179.
                mUnitNumber = mInterval + 1051;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                // The remainder keeps the sign: 130 becomes 30 and -130 becomes -30.
                this.mAngle = mAngle % 100;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                
                
                
                
                // Music for the shot /////////////
                
                if (Constants.mMusicProtocol3) {
                    
                        // With mMusicProtocol3 set, a point strictly inside the
                        // GLRenderGame.mV1..mV4 rectangle plays at mVolumeShotMega and clears only
                        // mMusicProtocol3. A point outside plays at mVolumeShotLow only if
                        // mMusicProtocol39 is also set, and then clears both flags. No branch
                        // plays once mMusicProtocol3 is false.
                        if (GLRenderGame.mV1 < mX0) {
                            if (mX0 < GLRenderGame.mV2) {
                                if (GLRenderGame.mV3 < mY0) {
                                        if (mY0 < GLRenderGame.mV4) {
                                               
                                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_EXPLOSION_ROCET_FOR_DRONE, Constants.mVolumeShotMega, 2);
                                            
                                            
                                                Constants.mMusicProtocol3 = false;
                                                
                                        }
                                         else { 
                                             
                                                if (Constants.mMusicProtocol39) {
                                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_EXPLOSION_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
                                                Constants.mMusicProtocol3 = false;
                                                Constants.mMusicProtocol39 = false;
                                                }
                                        }
                                } else {
                                      if (Constants.mMusicProtocol39) {
                                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_EXPLOSION_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
                                        Constants.mMusicProtocol3 = false;
                                        Constants.mMusicProtocol39 = false;
                                      }
                                }
                            }
                            else {
                                if (Constants.mMusicProtocol39) {
                                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_EXPLOSION_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
                                    Constants.mMusicProtocol3 = false;
                                Constants.mMusicProtocol39 = false;
                                }
                            }
                        }
                        else {
                            if (Constants.mMusicProtocol39) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_EXPLOSION_ROCET_FOR_DRONE, Constants.mVolumeShotLow, 1);
                                Constants.mMusicProtocol3 = false;
                            Constants.mMusicProtocol39 = false;
                            }
                        }
                    
                    }
                
                
                
                
          
        }
/**
 * An exception inside the try ends the puff through Die.
 */
private void Step () {
    
    try {
        
        // Starting from an alpha of 1, it takes 15 steps of 0.06 to reach 0.1. The comparison with
        // the double 0.1 widens the float alpha first.
        if (mAlpha > 0.1) {
            
            this.mAlpha = this.mAlpha - 0.06f;
            // The puff turns twice as fast as the big puff and is never wrapped.
            this.mAngle = this.mAngle + 4;
            
           
            
          }
        else {
            Die ();
            
        }
    
           
    }
    catch (Exception ex) {
        Die ();
    }
}

            /**
             * The movement, combat, wound, rotation and turret hooks are empty for this effect.
             */
            @Override
            public void GoTo(float mXEnemy , float mYEnemy) {
                
            }
            
            @Override
            public void GoTo(float mXEnemy , float mYEnemy , float dx , float dy) {
                
            }
            
              @Override
              public void GoToWar (GameObject mEnemy) {
              
             
              }
              
            @Override
            public void War () {
                
            }
            
              @Override
            public void War (GameObject mEnemy) {
              
              }
              
              @Override
              public void CreateSound() {
                  
              }
              
              @Override
              public void GoTo (float mXEnemy , float mYEnemy , float dx , float dy , float ex , float ey) {
                
              }
              
              @Override
              public void ChangeWounds (int mDamage) {
              
              }
              
              @Override
              public void Rotate (int mKeyCode , int a) {
              
              }
              
              @Override
              public void AddTurret (GameObject mTurretBody) {
              
              }
          
          
          @Override
          public void Die () {
              // Deleting the unit by its serial number is the only cleanup.
              mPlayingOnAMap.DeleteUnit (mSerialNumberOfUnit);
          }
          
        @Override
        public void DoIt() {
            Step ();
        }
          
              
          @Override
          public void ItIsDying () {
              
          }
        
}
