/*
 * A blinking glow tied to a shield tower. It stays in place, pulses its alpha up and down, and
 * removes itself once the tower is no longer alive. The constructor marks it as a player or AI
 * shot and starts alpha at a random tenth, so separate blinks begin at different brightness. Each
 * DoIt runs Step, which moves alpha by 0.005 and checks the tower. Die deletes the unit from
 * PlayingOnAMap by serial number.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class BlinkForShieldTower extends GameObject {
       
        /**
         * The tower's mIsAlive flag decides when this blink ends. A null tower throws in Step, and
         * the catch ends the blink through Die.
         */
        private GameObject mShieldTower;
        
        /**
         * This is the current pulse direction, and it starts going downward.
         */
        private boolean mItIsAlphaUp = false;
        
        BlinkForShieldTower (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap , 
                boolean mItIsPlayer , GameObject mShieldTower) {
                
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // Player blinks get 305 and AI blinks get 433.
                mUnitNumber = mInterval + 305;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                this.mAngle = mAngle;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                this.mShieldTower = mShieldTower;
                
                
                Random mRandom = new Random ();
                // nextInt(10) gives 0..9, so the starting alpha is one of 0, 0.1, and so on up to
                // 0.9.
                mAlpha = (0.1f * mRandom.nextInt (10));
                
          
        }
private void Step () {
    
  try {
        
        if (mItIsAlphaUp) {
            mAlpha = mAlpha + 0.005f;
        }
        else {
            mAlpha = mAlpha - 0.005f;
        }
        
            // The direction flips only after alpha has changed, so alpha overshoots each bound by
            // up to one step. A full sweep from 0.4 to 0.9 takes about 100 steps. A start below
            // 0.4 first drops by 0.005 and then starts climbing.
            if (mAlpha > 0.9f) {
                 mItIsAlphaUp = false;   
            }


            if (mAlpha < 0.4f) {
               mItIsAlphaUp = true; 
            }
        
        if (!mShieldTower.mIsAlive) {
            Die ();
        }
        
    
    
  }
  catch (Exception ex) {
      
      // Any exception, such as one from a missing tower, removes the blink.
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
