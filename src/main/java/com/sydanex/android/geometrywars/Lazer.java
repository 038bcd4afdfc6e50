/*
 * A straight laser fired from a tank along a normalized direction, damaging the first enemy cell
 * it meets on the map grid. GoTo sets the velocity vector and step budget that Step reads. The
 * first Step only probes cells one velocity ahead, at the start and one velocity behind, without
 * moving. Later Steps probe two velocities ahead and then advance. When a hit, a blocked cell or
 * the end of the budget finishes the flight, the laser passes its state to a last-step object made
 * through the map and removes itself.
 */
package com.sydanex.android.geometrywars;

/**
 * This is lazer object. 
 * 
 * mUnitNumber 1041
 */


public final class Lazer extends GameObject{


	
	private int mIntPosition;
    private boolean mFirstStep = true;
	/**
	 * Set by a hit, a cell below -1 or a spent budget; the next check then hands off to the
	 * last-step object.
	 */
	private boolean mLastStep = false;
		
	Lazer(float  X0, float Y0, int Angle, float Size, 	int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, int Damage, float VectorToEnemyNormX, float VectorToEnemyNormY, float Distance, final GameObject TankBody){
		
		if(ItIsPlayer){
			mInterval = 0;
			this.mItIsShotPlayer = true;		
		}else{
			mInterval = 128;
			this.mItIsShotAI = true;			
		}
		mUnitNumber = 1041 + mInterval;
	
			this.mX0 = X0;
			this.mY0 = Y0;
			this.mAngle = Angle;
			this.mSize = Size;
			this.mSerialNumberOfUnit = SerialNumberOfUnit;
			this.mPlayingOnAMap = PlayingOnAMap;
			this.mItIsPlayer = ItIsPlayer;
			this.mDamage = Damage;
			this.mVectorToEnemyNormX = VectorToEnemyNormX ;
			this.mVectorToEnemyNormY =  VectorToEnemyNormY;
			
			this.mTankBody = TankBody;
			mDistance = Distance ;
			
			
			mAlpha = 1.0f;
			
			// Distance moved per tick is 0.8 sizes, for example 8 for size 10.
			this.mVelocity = Size * 0.8f;
			
			

		}
	

	
	private void Step (){
			
		try{
		// The laser sound plays only while the shared flag is set and the shot is inside the view
		// bounds. Clearing the flag keeps other shots silent until the flag is set again.
		if(Constants.mMusicProtocol5
				&(GLRenderGame.mV1 < mX0)
				&(mX0 < GLRenderGame.mV2)
			&(GLRenderGame.mV3 < mY0)
			&(mY0 < GLRenderGame.mV4)){

			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_LAZER, Constants.mVolumeShotMax, 2);
			Constants.mMusicProtocol5 = false;
		}

		if(!mFirstStep){

			try{

				// Probing two velocities ahead finds a target before the laser moves into it.
				mPositionNewX = (int) ((mX0 + mVelocityX * 2) / mSize);
				mPositionNewY = (int) ((mY0 + mVelocityY * 2) / mSize);

				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

				if(!mLastStep){
					Step(mIntPosition);
				}

				if(!mLastStep){
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance--;

					if(mIntDistance <= 0){
						this.mLastStep = true;
					}

				}

				// A hit found on the first tick also ends up here, on the following tick.
				if(mLastStep){

					if(this.mItIsPlayer){
						this.mPlayingOnAMap.NewLazerLastStepPlayer( mX0,  mY0, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);        
						Die();				
					}else{
						this.mPlayingOnAMap.NewLazerLastStepAI( mX0,  mY0, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
						Die();							
					}

				}

			}catch(Exception e){
				this.Die();
			}
		} else{

			try{	
	
				// Check center of the shot
				mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
				mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
	
				// Probing stops at the first cell whose check returns true, which includes
				// friendly units that take no damage and do not stop the laser.
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
	
				if(!Step(mIntPosition)){
	
					// Check starting point
					mPositionNewX = (int) (mX0 / mSize);
					mPositionNewY = (int) (mY0 / mSize);
					if(!Step(mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY])){
	
						// Check arc (backwards)
						mPositionNewX = (int) ((mX0 - mVelocityX) / mSize);
						mPositionNewY = (int) ((mY0 - mVelocityY) / mSize);
	
						Step(mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]);
					}
				}
			}catch(Exception e){
				this.Die();
			}
			mFirstStep = false;
		}
		
		
		} catch(Exception e){
			this.Die();
		}

	}
	
	/**
	 * Hits what lies at the given map cell. Returns false for an empty cell or -1.
	 */
	private boolean Step (int Position){
		
		// Any nonzero cell counts as found. Player lasers damage the AI block above
		// mNumberOfFreeObjectsPlayer, and AI lasers damage 1..mNumberOfFreeObjectsPlayer.
		boolean Alarm = (Position != 0);
		
		if(Position != 0){
			if(this.mItIsPlayer){
				if((Position > PlayingOnAMap.mNumberOfFreeObjectsPlayer)& (Position <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)){
					this.mPlayingOnAMap.mGameObjects[Position].ChangeWounds(mDamage);
					mLastStep = true;	
					mTankBody.mExperienceCounter++;
				}
			}else{
				if((Position > 0) & (Position <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
					this.mPlayingOnAMap.mGameObjects[Position].ChangeWounds(mDamage);
					mLastStep = true;	
					mTankBody.mExperienceCounter++;
				}
			}
			
			// Cells below -1 end the flight without damage.
			if(Position < -1){
				mLastStep = true;
			}				
		}
		// -1 is treated as empty: probing goes on past it and the laser keeps flying.
		if(Position == -1) {
			Alarm = false;
		}
		return Alarm;
	}
	
	
	@Override
	public void GoTo(float X, float Y){
		
		mVelocityX = mVectorToEnemyNormX * this.mVelocity;
		mVelocityY = mVectorToEnemyNormY * this.mVelocity;
		
		// The budget covers the distance plus two sizes. For size 10 and distance 100, velocity is
		// 8 and the budget is (100 + 20) / 8 = 15 steps. X and Y are not read.
		mIntDistance = (int) ((mDistance + 2.0f * mSize) / mVelocity);	 	

		
	}
	@Override
	public void ItIsDying() {
		
		
	}

	@Override
	public void CreateSound() {
		
		
	}

	@Override
	public void GoTo(float X, float Y, float Angle, float Distance) {
		
		
	}


	@Override
	public void Rotate(int Angle, int angle) {
		
		
	}
	@Override
	public void AddTurret(GameObject Turret) {
		
		
	}

	@Override
	public void GoToWar(GameObject TargetedEnemy) {
		
		
	}

	@Override
	public void GoTo(float X, float Y, float Angle, float Distance,
			float VectorToEnemyNormX, float VectorToEnemyNormY) {
		
		
	}

	@Override
	public void Die() {
		this.mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit); 
		
	}


	@Override
	public void DoIt() {
		
		Step();
		
	}

	@Override
	public void ChangeWounds(int Damage) {
				
		
	}

	@Override
	public void War(GameObject TargetedEnemy) {
		
		
	}

	@Override
	public void War() {
		
		
	}
	

}
