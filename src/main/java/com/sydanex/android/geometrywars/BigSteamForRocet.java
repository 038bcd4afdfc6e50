/*
 * A short-lived rocket smoke puff that stays in one place. The constructor marks it as a player or
 * AI shot, stores its position, size and a reduced angle, starts it fully opaque and may play one
 * explosion sound. Each DoIt call runs Step, which fades the puff and turns it. Once, early in the
 * fade, Step asks PlayingOnAMap for four smaller follow-up puffs around it. When alpha reaches
 * 0.1, Die deletes the unit from PlayingOnAMap by its serial number.
 */
package com.sydanex.android.geometrywars;

public class BigSteamForRocet extends GameObject {
       
       
       
        BigSteamForRocet (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap , boolean mItIsPlayer) {
                
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // mInterval adds 128 for AI shots, so a player puff gets 1049 and an AI puff gets
                // 1177.
                mUnitNumber = mInterval + 1049;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                // The Java remainder keeps the sign, so the stored angle lies in -99..99. For
                // example, 250 becomes 50 and -130 becomes -30.
                this.mAngle = mAngle % 100;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                
                // Step lowers alpha from this value by 0.02 per call, so the puff lives about 45
                // steps before alpha drops to 0.1.
                mAlpha = 1;
                
                
                
                // Music for the shot /////////////
                
                if (Constants.mMusicProtocol3) {
                    
                        // This only runs while mMusicProtocol3 is set. A point strictly inside the
                        // rectangle bounded by GLRenderGame.mV1/mV2 on x and mV3/mV4 on y plays at
                        // mVolumeShotMega and clears mMusicProtocol3. A point outside needs
                        // mMusicProtocol39 as well, plays at mVolumeShotLow and clears both flags.
                        // Later puffs stay silent while the flags remain cleared.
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
 * The whole body sits in a try, so an exception thrown while fading or spawning removes the puff
 * through Die instead of reaching the caller.
 */
private void Step () {
    
    try {
        
        if (mAlpha > 0.1f) {
            
            mAlpha = mAlpha - 0.02f;
            // The angle grows by 2 per step and is never wrapped.
            mAngle = mAngle + 2;
            
            // Alpha runs 1, 0.98, 0.96 and so on, so this window of (0.87, 0.9) is first entered
            // at about 0.88, on the sixth step. Changing the 0.02 rate or the window bounds
            // changes how often the follow-up puffs appear.
            if ((mAlpha < 0.9f) & (mAlpha > 0.87f))
            
            {

                if (mItIsPlayer) {
                    
                // The four puffs sit at the diagonal corners, offset by mSize, with angles 0, 30,
                // 60 and 90 above the current angle. The AI branch visits the corners in a
                // different order, so a given corner gets a different angle there.
                mPlayingOnAMap.NewSecondBigSteamForRocetPlayer (mX0 + mSize , mY0 + mSize , mAngle);
                mPlayingOnAMap.NewSecondBigSteamForRocetPlayer (mX0 + mSize , mY0 - mSize , mAngle + 30);
                
                mPlayingOnAMap.NewSecondBigSteamForRocetPlayer (mX0 - mSize , mY0 + mSize , mAngle + 60);
                mPlayingOnAMap.NewSecondBigSteamForRocetPlayer (mX0 - mSize , mY0 - mSize , mAngle + 90);
                }
                else {
                    
                mPlayingOnAMap.NewSecondBigSteamForRocetAI (mX0 + mSize , mY0 + mSize , mAngle);
                mPlayingOnAMap.NewSecondBigSteamForRocetAI (mX0 - mSize , mY0 + mSize , mAngle + 30);
                
                mPlayingOnAMap.NewSecondBigSteamForRocetAI (mX0 + mSize , mY0 - mSize , mAngle + 60);
                mPlayingOnAMap.NewSecondBigSteamForRocetAI (mX0 - mSize , mY0 - mSize , mAngle + 90);    
                }
            
          }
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
             * The movement, combat, wound, rotation, turret and sound hooks are empty here, so
             * calling them on this puff changes nothing.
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
              // The only cleanup is deleting the unit by its serial number.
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
