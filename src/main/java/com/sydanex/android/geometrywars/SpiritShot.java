/*
 * Spirit particle that moves one lookup-table step along its heading each tick while the heading
 * turns by mDeltaAngle. It fades in until alpha is above 0.9, then fades out until it deletes
 * itself. It checks no map cells and no targets.
 */
package com.sydanex.android.geometrywars;

public class SpiritShot extends GameObject {

    /**
     * This stays at zero until GoTo picks a turn direction, so without GoTo the heading never
     * changes.
     */
    private int mDeltaAngle;
    private boolean mItIsIncrease = true;
	
	SpiritShot(float xStart,
			   float yStart,
			   int angleStart,
			   float gameSize,
			   int serialNumber,
			   PlayingOnAMap playingOnAMap,
			   boolean player){
		
		if(player){
		    mInterval = 0;
			mItIsShotPlayer = true;
		}else{
	        mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval+1107;
		mX0 = xStart; mY0 = yStart; mAngle = angleStart; 
		mSize = gameSize; mSerialNumberOfUnit = serialNumber;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = player;
		mAlpha = 0.1f;
	}
	
	public void DoIt(){Step();}
	public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
	@Override
	public void ChangeWounds(int dW) {
			
	}
	
    @Override
	public void GoTo(float fromX, float fromY) {   
    	// Only whether fromX is zero matters: zero turns by +1 per tick, and anything else turns
    	// by 359, which is -1 modulo 360.
    	if(fromX==0f) mDeltaAngle = 1; else mDeltaAngle = 359;
	}
	
	private void Step(){
		    // The per-tick offset comes straight from the spirit tables and is not scaled by
		    // mSize.
		    mX0 += Constants.mSpiritCos[mAngle]; mY0 += Constants.mSpiritSin[mAngle];
		    mAngle = (mAngle+mDeltaAngle)%360; 
		    
		    if(mItIsIncrease){
		    	// Starting at 0.1, alpha rises for about 41 ticks, then falls by 0.01 per tick for
		    	// roughly 88 more before Die.
		    	mAlpha+=0.02f; if(mAlpha>0.9f) mItIsIncrease = false;
		    }else{    	
		    	mAlpha-=0.01f; if(mAlpha<0.05f) Die();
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
