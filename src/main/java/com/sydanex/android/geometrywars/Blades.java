/*
 * A blade sprite that spins in place by a fixed step for as long as its mIsAlive flag stays true.
 * The constructor picks the spin direction from mRotation and marks the blade as a player or AI
 * shot. Step advances the angle on each DoIt. Once mIsAlive is false, Step calls Die, which
 * deletes the unit from PlayingOnAMap by serial number.
 */
package com.sydanex.android.geometrywars;

public class Blades extends GameObject {
    
        /**
         * This is the angle change per step, either 25 or 335.
         */
        int mDeltaAngle;
        
        Blades (float mX0 , float mY0 , int mAngle , float mSize , int mSerialNumberOfUnit , PlayingOnAMap mPlayingOnAMap , 
                boolean mItIsPlayer , boolean mRotation) {
                
                if (mItIsPlayer) {
                          
                        mInterval = 0;
                        mItIsShotPlayer = true;
                    
                        
                    }
                    else {
                        
                        mInterval = 128;
                        mItIsShotAI = true;
                    
                        
                    }
                
                // Player blades get 1108 and AI blades get 1236.
                mUnitNumber = mInterval + 1108;
                
                this.mX0 = mX0;
                this.mY0 = mY0;
                this.mAngle = mAngle;
                this.mSize = mSize;
                this.mSerialNumberOfUnit = mSerialNumberOfUnit;
                this.mPlayingOnAMap = mPlayingOnAMap;
                this.mItIsPlayer = mItIsPlayer;
                
                
                // 335 equals -25 modulo 360, so false spins the blades the other way while the
                // added step stays positive. For example, 10 + 335 gives 345.
                if (mRotation) {
                    mDeltaAngle = 25;
                }
                else {
                    mDeltaAngle = 335;
                }
                
               
                
          
        }
private void Step () {
    
  try {
      
        // For a non-negative start the angle stays in 0..359, so 350 + 25 gives 15. A negative
        // starting angle keeps its sign through the remainder.
        mAngle = (mAngle + mDeltaAngle) % 360;
                
        // Nothing in this class clears mIsAlive, so the blades keep spinning until that flag turns
        // false.
        if (!mIsAlive) {
            Die ();
        }
    
  }
  catch (Exception ex) {
      
         // An exception while spinning also removes the blades.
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
