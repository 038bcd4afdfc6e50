/*
 * Shows a translucent health indicator placed just above a tank body, and hands its place to
 * another indicator object once the tank's wounds leave the band it covers. The constructor claims
 * the next slot of the shared ring Constants.mHpIndGameObject and keeps the slot index in mDamage.
 * DoIt runs Step once per tick: Step fades the indicator in while it is valid, fades it out
 * otherwise, and then calls Die.
 */
package com.sydanex.android.geometrywars;

/**
* This class is designed to show remaining hitpoints 
* levels of all main objects.
* 
* mUnitNumber 1131
*/

public class HpIndicatorTwo extends GameObject {
	
	HpIndicatorTwo(int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, final GameObject TankBody){
				
				if(ItIsPlayer){
					mInterval = 0;
					this.mItIsShotPlayer = true;		
				}else{
					mInterval = 128;
					this.mItIsShotAI = true;			
				}
				mUnitNumber = 1131 + mInterval;
				
				this.mX0 = TankBody.mX0;
				this.mY0 = TankBody.mY0+Constants.mSizeConstantPlus05[0];
				this.mAngle = 0;		
				this.mSerialNumberOfUnit = SerialNumberOfUnit;
				this.mPlayingOnAMap = PlayingOnAMap;
				this.mItIsPlayer = ItIsPlayer;
				
				// Index into Constants.mHpIndIsAlive; the indicator stays visible only while the
				// flag at this index is true.
				mExitCounter = Constants.mHpIndIsAliveCounter;
				
				this.mTankBody = TankBody;
				

				mAlpha = 0.3f;

				// mDamage holds this indicator's slot in the ring. The counter wraps to 0 at the
				// array length, so old slots are overwritten once every slot has been used.
				mDamage = Constants.mHpIndGameObjectCounter;
				Constants.mHpIndGameObjectCounter = (Constants.mHpIndGameObjectCounter + 1) % Constants.mHpIndGameObject.length;



			}
				
			
	
	private void Step (){
		
		try{
			if(this.mIsAlive){
				if(mTankBody.mIsAlive){
					if(Constants.mHpIndIsAlive[mExitCounter]){
						
						if( this.mAlpha < 0.95f){
							this.mAlpha += 0.05f;
						}
						
						// Buckets the wounds into fifths of mWoundsSave. With 100 saved, 70 wounds
						// gives 70 / 20 = 3 and keeps this indicator, while 90 gives 4 and 50
						// gives 2. The cast truncates toward zero, so wounds between -20 and 20
						// give 0, and values of 120 or more reach the default case, which ends the
						// indicator without a successor.
						int k = (int)(mTankBody.mWounds/(mTankBody.mWoundsSave* 0.2f));
						
						switch(k){
						// The successor takes the same slot and slot index. This object then has
						// mIsAlive false and fades out on the following ticks.
						case 5: Constants.mHpIndGameObject[mDamage] = this.mPlayingOnAMap.NewHpIndicatorOnePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							this.mIsAlive = false;
							break;
						case 4: Constants.mHpIndGameObject[mDamage] = this.mPlayingOnAMap.NewHpIndicatorOnePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							this.mIsAlive = false;
							break;
						case 3: 
							break;
						case 2: Constants.mHpIndGameObject[mDamage] = this.mPlayingOnAMap.NewHpIndicatorThreePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							this.mIsAlive = false;
							break;
						case 1: Constants.mHpIndGameObject[mDamage] = this.mPlayingOnAMap.NewHpIndicatorFourPlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							this.mIsAlive = false;
							break;
						case 0: Constants.mHpIndGameObject[mDamage] = this.mPlayingOnAMap.NewHpIndicatorFivePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							this.mIsAlive = false;
							break;
						default: this.mIsAlive = false;
							break;
						}
										
					}else{
						// The flag went false, so the indicator fades by 0.05 per tick and is
						// removed once alpha is 0.1 or less.
						if( this.mAlpha > 0.1f){
							this.mAlpha -= 0.05f;
						}else{
							this.Die();
						}
					}
				}else{
					// The tank is gone, so the fade is slower here, at 0.02 per tick.
					if( this.mAlpha > 0.1f){
						this.mAlpha -= 0.02f;
					}else{
						this.Die();
					}
				}
			}else{
				if( this.mAlpha > 0.1f){
					this.mAlpha -= 0.05f;
				}else{
					this.Die();
				}
			}
		}catch(Exception e){
			// Any failure, such as a null tank body or a slot index out of range, removes the
			// indicator at once.
			this.Die();
		}

	}
	
	@Override
	public void CreateSound() {
		
		
	}
	@Override
	public void ItIsDying() {
		this.mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		
	}
	@Override
	public void GoTo(float X, float Y) {
		
		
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
