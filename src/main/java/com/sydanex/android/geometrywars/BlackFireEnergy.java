/*
 * An energy shot that flies straight over a grid and damages the first opposing unit whose cell it
 * enters. It fades out after flying a little past its target distance. The constructor fixes the
 * speed at a sixth of mSize and may play a firing sound. GoTo must then be given a direction,
 * which sets the per-step velocity and the step budget mIntDistance, before Step runs through
 * DoIt. Step moves the shot and leaves a trail piece every third step. It then looks up the
 * occupant of the new cell in Constants.mPosition, and on a hit it wounds and stuns the target,
 * credits mTankBody and may attach a shield-minus icon.
 */
package com.sydanex.android.geometrywars;

public class BlackFireEnergy extends GameObject {
       
        /**
         * This holds the occupant index of the current cell, read in Step, where 0 means the cell
         * is empty.
         */
        private int mIntPosition;
       
        BlackFireEnergy (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap ,
                boolean mItIsPlayer , int mDamage , GameObject mTankBody , float mDistanceToEnemy) {
                
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // Player shots get 1103 and AI shots get 1231.
                mUnitNumber = mInterval + 1103;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                this.mAngle = mAngle;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                
                this.mDamage = mDamage;
                this.mTankBody = mTankBody;
                this.mDistanceToEnemy = mDistanceToEnemy;
                
                // With mSize 60 the shot moves 10 units per step, so crossing one grid cell, which
                // is mSize wide, takes six steps.
                this.mVelocity = (mSize / 6);               
                
                
                // This uses the same sound gating as the smoke puffs, but keyed on
                // mMusicProtocol11. Inside the GLRenderGame.mV1..mV4 rectangle it plays at
                // mVolumeShotMedium and clears that flag. Outside, it also needs mMusicProtocol39
                // and clears both flags.
                if (Constants.mMusicProtocol11) {
                    
                        if (GLRenderGame.mV1 < mX0) {
                            if (mX0 < GLRenderGame.mV2) {
                                if (GLRenderGame.mV3 < mY0) {
                                        if (mY0 < GLRenderGame.mV4) {
                                                
                                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotMedium, 2);
                                            
                                            
                                                Constants.mMusicProtocol11 = false;
                                                
                                        }
                                         else { 
                                             
                                                if (Constants.mMusicProtocol39) {
                                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow, 1);
                                                Constants.mMusicProtocol11 = false;
                                                Constants.mMusicProtocol39 = false;
                                                }
                                        }
                                } else {
                                    
                                      if (Constants.mMusicProtocol39) {
                                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow, 1);
                                        Constants.mMusicProtocol11 = false;
                                        Constants.mMusicProtocol39 = false;
                                      }
                                }
                            }
                            else {
                                if (Constants.mMusicProtocol39) {
                                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow, 1);
                                    Constants.mMusicProtocol11 = false;
                                Constants.mMusicProtocol39 = false;
                                }
                            }
                        }
                        else {
                            if (Constants.mMusicProtocol39) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow, 1);
                                Constants.mMusicProtocol11 = false;                            
                                Constants.mMusicProtocol39 = false;
                            }
                        }
                    
                    }
                
          
        }
private void Step () {
    
      mX0 = mX0 + mVelocityX;
      mY0 = mY0 + mVelocityY;
      
      // The cast truncates toward zero, so positions between -mSize and 0 still map to cell 0.
      // Indexes further out or past the grid throw inside the try below, which ends the shot.
      mPositionNewX = (int) (mX0 / mSize);
      mPositionNewY = (int) (mY0 / mSize);
      
      // mIntDistance counts down by one each step, so a trail piece appears on every third step. A
      // negative multiple of 3 also leaves remainder 0, so the trail continues during the fade.
      // Each piece is placed at the previous position, behind the head of the shot.
      if (mIntDistance % 3 == 0) {
          
          if (mItIsPlayer) {
              mPlayingOnAMap.NewFireEnergyShotPlayer (mX0 - mVelocityX , mY0 - mVelocityY , mAngle);
          }
          else {
              mPlayingOnAMap.NewFireEnergyShotAI (mX0 - mVelocityX , mY0 - mVelocityY , mAngle);
          }
      }
      
      mIntDistance--;
    
  try { 
    
    if ((mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]) != 0) {
      
      if (mItIsPlayer) {
          // Occupant indexes are split into ranges: 1..mNumberOfFreeObjectsPlayer for the player
          // side, then the next mNumberOfFreeObjectsAI indexes for the AI side. With 10 and 20, a
          // player shot hits only 11..30, and an AI shot hits only 1..10.
          if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & 
                  (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
              
              // The wound is applied with mSave forced to 1, and then the target's mSaveSave value
              // is written back.
              mPlayingOnAMap.mGameObjects[mIntPosition].mSave = 1;
              mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds (mDamage);
              mPlayingOnAMap.mGameObjects[mIntPosition].mSave = mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
              mTankBody.mExperienceCounter++;
              
              // The target's mGoToIndicator and mRangeOfCannon are cleared, and a stun effect is
              // created at its position facing the shot's angle.
              mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator = false;
              mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon = 0;
              mPlayingOnAMap.NewStanPlayer (mPlayingOnAMap.mGameObjects[mIntPosition].mX0 , mPlayingOnAMap.mGameObjects[mIntPosition].mY0 , 
                      mPlayingOnAMap.mGameObjects[mIntPosition] , mAngle);
              
              // Constants.mRandomShieldIcon is read in order through a shared counter. An entry of
              // 4 attaches a shield-minus icon, but only if the target has none yet.
              if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
                  
                  if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                      
                      mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = 
                              mPlayingOnAMap.NewShieldMinusIconPlayer (mPlayingOnAMap.mGameObjects[mIntPosition]); 
                      
                      mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                  }
              }
              // The counter advances on every hit, whether or not an icon was added, and wraps at
              // the table length, so all shots walk one shared cycle.
              Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
              
              Die ();
              
          }
      }
      else {
	  if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
              
              mPlayingOnAMap.mGameObjects[mIntPosition].mSave = 1;
              mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds (mDamage);
              mPlayingOnAMap.mGameObjects[mIntPosition].mSave = mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
              mTankBody.mExperienceCounter++;
              
              mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator = false;
              mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon = 0;
              mPlayingOnAMap.NewStanAI (mPlayingOnAMap.mGameObjects[mIntPosition].mX0 , mPlayingOnAMap.mGameObjects[mIntPosition].mY0 , 
                      mPlayingOnAMap.mGameObjects[mIntPosition] , mAngle);
              
              if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
                  
                  if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                      
                        mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldMinusIconAI (mPlayingOnAMap.mGameObjects[mIntPosition]); 
                      
                        mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                  }
              }
              
              Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
              
              Die ();
              
          }
      
      }
      
             // An occupant value below -1 stops the shot. A value of -1, or an index outside the
             // opposing range, lets it fly on.
             if (mIntPosition < -1) {
                  Die ();
              }
    }
 
    // Once the step budget is spent, alpha drops 0.1 per step. The shot keeps moving and can still
    // hit until alpha falls under 0.2.
    if (mIntDistance <= 0) {
          mAlpha = mAlpha - 0.1f;
          if (mAlpha < 0.2f) {
              Die ();
          }
    }
    
    }
    catch (Exception ex) {
        // Any exception in the try, including an out-of-range cell index, removes the shot.
        Die ();
    }
}
        
            @Override
            public void GoTo(float mXEnemy , float mYEnemy) {
                // The velocity is the given direction scaled by mVelocity, so a unit direction
                // moves the shot mVelocity per step.
                mVelocityX = mXEnemy * mVelocity;
                mVelocityY = mYEnemy * mVelocity;
                
                // The budget covers 1.2 times the enemy distance. With distance 300 and mVelocity
                // 10 that is 36 steps, ending 60 units past the target.
                mIntDistance = (int) (mDistanceToEnemy * 1.2f / mVelocity);
            }
            
            /**
             * The other GoTo variants and the combat, wound, rotation and turret hooks are empty
             * for this shot.
             */
            @Override
            public void GoTo(float mXEnemy , float mYEnemy , float dx , float dy) {
                
            }
            
              @Override
              public void GoToWar (GameObject mEnemy) {
              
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
            public void War () {
                
            }
            
              @Override
            public void War (GameObject mEnemy) {
              
              }
              
              @Override
              public void Rotate (int mKeyCode , int a) {
              
              }
              
              @Override
              public void AddTurret (GameObject mTurretBody) {
           
              }
          
          @Override
          public void Die () {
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
