/*
 * A drone shot that circles its owning tank on a widening path, leaves a fading trace every second
 * tick and strikes enemies it meets on the map grid. Each Step places the shot from the tank
 * position, the orbit radius and the angle tables, then reads Constants.mPosition at that cell. On
 * a hit or a blocked cell, it spawns a fresh shot at the tank that carries the remaining budget,
 * then removes itself, so the orbit restarts from radius zero. Once the budget is spent the shot
 * fades out; it is also removed if the tank dies or anything throws.
 */
package com.sydanex.android.geometrywars;

/**
* This is simple drone.
* This object is attack shot of the drone.
* 
* mUnitNumber 1118
*
*/

public class IOPlayersDroneShot extends GameObject {
	
	

	
	/**
	 * Map grid value read at the current cell during the last step.
	 */
	private int mIntPosition;
		
	/**
	 * Angle indexes Constants.mCos and mSin, so it must lie in 0..359. Distance becomes the step
	 * budget. X0 and Y0 are replaced on the first step.
	 */
	IOPlayersDroneShot(float  X0, float Y0, float Size, 	int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, final GameObject TankBody, int Angle, int Distance){
		
		if(ItIsPlayer){
			mInterval = 0;
			this.mItIsShotPlayer = true;		
		}else{
			mInterval = 128;
			this.mItIsShotAI = true;			
		}
		mUnitNumber = 1118 + mInterval;
		
			this.mX0 = X0;
			this.mY0 = Y0;
			this.mSize = Size;
			this.mSerialNumberOfUnit = SerialNumberOfUnit;
			this.mPlayingOnAMap = PlayingOnAMap;
			this.mItIsPlayer = ItIsPlayer;
			this.mTankBody = TankBody;
			this.mAngle = Angle;
			this.mIntDistance = Distance;
			
			mDistanceToEnemy = 0;

			
			
		}
		
	

	
	private void Step (){

		
		this.mX0 = this.mTankBody.mX0 + this.mDistanceToEnemy * Constants.mCos[this.mAngle];
		this.mY0 = this.mTankBody.mY0 + this.mDistanceToEnemy * Constants.mSin[this.mAngle];
		
		// The radius grows by 0.025 sizes per tick until it reaches mSizeConstant[6]; it may
		// overshoot that value by one increment.
		if(this.mDistanceToEnemy < Constants.mSizeConstant[6]){
			this.mDistanceToEnemy += 0.025f * this.mSize;
		}
		
		// Moves one degree per tick, wrapped so the table index stays in range.
		this.mAngle = ((this.mAngle + 1) % 360);
		
		mPositionNewX = (int)(mX0/mSize);
	 	mPositionNewY = (int)(mY0/mSize);
	 	
	 	// Leaves a trace on each even budget value, for example at 10, 8, 6 and so on.
	 	if(mIntDistance % 2 == 0){	 		
	 		
	 		if(this.mItIsPlayer){
				this.mPlayingOnAMap.NewIOPlayersDronePlayer(mX0, mY0, mAngle);
			}else{
				this.mPlayingOnAMap.NewIOPlayersDroneAI(mX0, mY0, mAngle);
			}	 		
			 		
	 	}
	 	
	 	mIntDistance--;
	 	
	 	
	 	try{
	 		 		
			// A cell outside the grid throws, and the catch turns that into removal.
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			

			
			if(mIntPosition != 0){
				
				if(this.mItIsPlayer){
					// Player shots damage only indices in the AI block that follows the player
					// block; AI shots damage only 1..mNumberOfFreeObjectsPlayer.
					if((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)&
							(mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)){
						
						this.mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1500);
						mTankBody.mExperienceCounter++;
						
						if(this.mItIsPlayer){
							// The replacement starts again from the tank with the current angle
							// and the remaining budget; this shot is then removed.
							this.mPlayingOnAMap.NewIOPlayersDroneShotPlayer(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
						}else{
							this.mPlayingOnAMap.NewIOPlayersDroneShotAI(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
						}
						this.Die();							
					}
				}else{
					if((mIntPosition > 0)&
							(mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						
						this.mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1500);
						mTankBody.mExperienceCounter++;
						
						if(this.mItIsPlayer){
							this.mPlayingOnAMap.NewIOPlayersDroneShotPlayer(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
						}else{
							this.mPlayingOnAMap.NewIOPlayersDroneShotAI(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
						}					
						this.Die();
					}
				}
				
				// Cells below -1 stop the shot without damage, but a replacement is still spawned.
				if(mIntPosition < -1){
					
					if(this.mItIsPlayer){
						this.mPlayingOnAMap.NewIOPlayersDroneShotPlayer(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
					}else{
						this.mPlayingOnAMap.NewIOPlayersDroneShotAI(mTankBody.mX0,  mTankBody.mY0, mTankBody, mAngle, mIntDistance);
					}
					this.Die();
				}	
			}


			// With the budget spent, the shot fades by 0.1 per tick and is removed below 0.2
			// alpha.
			if(mIntDistance <= 0){
				mAlpha -= 0.1f;
				if(mAlpha < 0.2f){
					this.Die();
				}
			}else{
				if(!mTankBody.mIsAlive){
					this.Die(); 
				}
			}
	 		
	 	}catch(Exception e){
	 		this.Die();
	 	}

	}


	@Override
	public void Die() {
		
		// The tank reference is dropped before the unit is removed.
		mTankBody = null;
		this.mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		
	}


	@Override
	public void DoIt() {
		
		Step();		
	}
	
	@Override
	public void AddTurret(GameObject Turret) {
		
		
	}

	@Override
	public void ChangeWounds(int Damage) {
		
		
	}

	@Override
	public void CreateSound() {
		
		
	}

	@Override
	public void GoTo(float X, float Y) {
		
		
	}

	@Override
	public void GoTo(float X, float Y, float Angle, float Distance) {
		
		
	}

	@Override
	public void GoTo(float X, float Y, float Angle, float Distance,
			float VectorToEnemyNormX, float VectorToEnemyNormY) {
		
		
	}

	@Override
	public void GoToWar(GameObject TargetedEnemy) {
		
		
	}

	@Override
	public void ItIsDying() {
		
		
	}

	@Override
	public void Rotate(int Angle, int angle) {
		
		
	}

	@Override
	public void War() {
		
		
	}

	@Override
	public void War(GameObject TargetedEnemy) {
		
		
	}
	

}
