/*
 * Flies straight along the velocity set by GoTo while its firing angle sweeps one degree per tick
 * and reverses direction every 60 ticks. Every 13 ticks it asks PlayingOnAMap to spawn a player or
 * AI shot at that angle, starting just outside its own body. It stops living when it enters a map
 * cell below -1 or its range counter falls to 100, then fades out and deletes itself. Any
 * exception during a tick deletes it at once.
 */
package com.sydanex.android.geometrywars;

public class SpiritOfRetributionTurretShot extends GameObject {

    private int mIntPosition;
    /**
     * Per-tick angle step: 1 turns one way, and 359 is -1 modulo 360, so it turns the other way.
     */
    private int mDeltaAngle = 1;
    private float mShotStartX, mShotStartY; 
	
	SpiritOfRetributionTurretShot(float xStart,
							      float yStart,
							      int angleStart,
							      float gameSize,
							      int serialNumber,
							      PlayingOnAMap playingOnAMap,
							      boolean player,
							      GameObject body){
		
		if(player){
		    mInterval = 0;
			mItIsShotPlayer = true;
		}else{
	        mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval + 1106;
		mX0 = xStart; mY0 = yStart;
		mAngle = angleStart;
		mSize = gameSize;
		mSerialNumberOfUnit = serialNumber;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = player;
		mDamage = -320;
		mTankBody = body;
		// Range counter, lowered once per tick; from 630 it reaches the 100 cut-off after 530
		// ticks.
		mIntDistance = 630;
		mVelocity = gameSize/30;
	}
	
	public void DoIt(){Step();}
	public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
	@Override
	public void ChangeWounds(int dW) {
			
	}
	
	@Override
	public void GoTo(float fromX, float fromY) {
		// Velocity is the given direction scaled by mVelocity, which is a thirtieth of a cell.
		mVelocityX = fromX*mVelocity; mVelocityY = fromY*mVelocity;
	}
	
	private void Step(){
		    mX0 += mVelocityX; mY0 += mVelocityY;
		    mPositionNewX = (int)(mX0/mSize); mPositionNewY = (int)(mY0/mSize);
		    // mAngle indexes the cosine and sine tables, so angleStart must lie in 0..359; adding
		    // 1 or 359 and taking the remainder keeps it in that range.
		    mIntDistance--; mAngle = (mAngle+mDeltaAngle)%360;

		    // The counter is lowered before this test, so from 630 the first multiple of 13 is 624
		    // and the first sub-shot leaves on the sixth tick.
		    if((mIntDistance%13)==0){
		     mShotStartX = mX0+Constants.mCos[mAngle]*mSize/1.2f;
		     mShotStartY = mY0+Constants.mSin[mAngle]*mSize/1.2f;
		     if(mItIsPlayer)
		     mPlayingOnAMap.NewShotTetaPlayer(mShotStartX,mShotStartY, Constants.mCos[mAngle], 
				                              Constants.mSin[mAngle], mAngle, mDamage, mTankBody,
				                              Constants.mSizeConstant[12]);
		     else
		    	mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], 
						                     Constants.mSin[mAngle], mAngle, mDamage, mTankBody,
						                     Constants.mSizeConstant[12]); 
		    }
		    // The first flip happens at 600, thirty ticks in, and then every 60 ticks after that.
		    if((mIntDistance%60)==0){
		    if(mDeltaAngle==1) mDeltaAngle = 359; else mDeltaAngle = 1;
		    }
		try{
	        // An off-grid cell makes this lookup throw, and the catch below deletes the shot.
	        if((mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY])<-1)
		      {mIsAlive=false;}
	        if(mIntDistance<=100)
		      {mIsAlive=false;}
							
	    	// Even after mIsAlive is cleared, the shot still moves and fires while alpha drops by
	    	// 0.01 per tick down to 0.05.
	    	if(!mIsAlive){
	    		mAlpha -= 0.01f;
	    		if(mAlpha<=0.05f)Die();
	    	}
		}catch(Exception e){
			  Die();
		}
	}
	
	@Override
	public void AddTurret(GameObject object) {
		//UNUSED
	}

	@Override
	public void CreateSound() {
		//UNUSED
	}

	@Override
	public void GoTo(float f, float f1, float f2, float f3) {
		//UNUSED
	}

	@Override
	public void GoTo(float f, float f1, float f2, float f3, float f4, float f5) {
		//UNUSED
	}

	@Override
	public void GoToWar(GameObject towards){
		//UNUSED
	}
	
	@Override
	public void ItIsDying() {
		//UNUSED
	}

	@Override
	public void Rotate(int i, int i1) {
		//UNUSED
	}

	@Override
	public void War() {
		//UNUSED
	}

	@Override
	public void War(GameObject object) {
		//UNUSED
	}

}
