/*
 * A still trace left behind by a drone shot. It keeps the position and angle it was created with
 * and only fades: Step removes 0.1 alpha per tick until alpha is 0.26 or less, then calls Die.
 */
package com.sydanex.android.geometrywars;

/**
* This is a trace of the simple drone.
* It doesn't do anything but fade out slowly and die.
* 
* mUnitNumber 1119
*
*/

public class IOPlayersDrone extends GameObject {
	
	
		
	IOPlayersDrone(float  X0, float Y0, int Angle, 	int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer){
		
		if(ItIsPlayer){
			mInterval = 0;
			this.mItIsShotPlayer = true;		
		}else{
			mInterval = 128;
			this.mItIsShotAI = true;			
		}
		// AI traces use a unit number 128 higher than player traces.
		mUnitNumber = 1119 + mInterval;
			
			this.mX0 = X0;
			this.mY0 = Y0;
			this.mAngle = Angle;		
			this.mSerialNumberOfUnit = SerialNumberOfUnit;
			this.mPlayingOnAMap = PlayingOnAMap;
			this.mItIsPlayer = ItIsPlayer;
			
			
		}

	
	private void Step (){
		try{
			// If alpha starts at 1.0, it falls to about 0.2 over eight ticks, and the ninth call
			// removes the trace.
			if(this.mAlpha > 0.26){
				this.mAlpha -= 0.1f;
			}else{
				this.Die();
			}
		}catch(Exception e){
			this.Die();
		}

	}
	
	@Override
	public void CreateSound() {
		
		
	}
	@Override
	public void ItIsDying() {
		
		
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
		// Removes the trace from the map by serial number; the catch in Step also ends here.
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
