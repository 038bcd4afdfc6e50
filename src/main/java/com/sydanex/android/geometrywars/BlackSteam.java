/*
 * A black smoke puff that stays in place, fades out and then removes itself. The constructor marks
 * it as a player or AI shot, stores its position, size and angle, and starts alpha at 0.7. Each
 * DoIt runs Step, which lowers alpha by 0.08 while it is above 0.2 and otherwise calls Die to
 * delete the unit from PlayingOnAMap by serial number. The puff plays no sound and never moves or
 * turns.
 */
package com.sydanex.android.geometrywars;

public class BlackSteam extends GameObject {
       
       
       
        BlackSteam (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap , boolean mItIsPlayer) {
                
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // Player puffs get 1079 and AI puffs get 1207 through the 128 offset.
                mUnitNumber = mInterval + 1079;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                this.mAngle = mAngle;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                this.mAlpha = 0.7f;
                
                
          
        }
private void Step () {
    
  try {
        
        // From 0.7, alpha runs 0.62, 0.54 and on down to 0.22, then 0.14. That is seven fading
        // steps, after which the eighth call finds alpha at or below 0.2 and removes the puff.
        if (mAlpha > 0.2) {
            mAlpha = mAlpha - 0.08f;
                       
          }
        else {
            
           Die ();
            
        }
    
  }
  catch (Exception ex) {
    
      // An exception during the fade also removes the puff, so a failing step cannot leave it on
      // the map.
      Die ();
      
  }
    
}

            /**
             * The movement, combat, wound, rotation and turret hooks are all empty for this
             * effect.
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
