/*
 * A trail particle left behind by the energy projectile. It stays where it was created and loses
 * 0.1 alpha per DoIt until it removes itself through the map.
 */
package com.sydanex.android.geometrywars;

public class XordFireEnergyShot extends GameObject
{
	XordFireEnergyShot(float x0, float y0, int angle,
			float size, int serialNumberOfUnit,	PlayingOnAMap playingOnAMap, boolean itIsPlayer)
	{
		// The unit number is one below the projectile's, and AI particles are offset by 128.
		if(itIsPlayer){mInterval=0; mItIsShotPlayer=true;}else{mInterval=128; mItIsShotAI=true;} mUnitNumber=881+240+mInterval;
	    mX0=x0; mY0=y0; mAngle=angle; mSize=size;       mSerialNumberOfUnit=serialNumberOfUnit; mPlayingOnAMap=playingOnAMap; mItIsPlayer=itIsPlayer;
	}

	@Override public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}

	@Override public void ChangeWounds(int wounds){}
	@Override public void ItIsDying(){}

	@Override public void Rotate(int angle, int rotateStep){}

	@Override public void CreateSound(){
	}
	@Override public void GoTo(float destinationXCentre, float destinationYCentre){}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,		float destinationXCentre1, float destinationYCentre1){}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,
			float destinationXCentre1, float destinationYCentre1,
			float destinationXCentre2, float destinationYCentre2){}

	private void Step()
	{
		try{
			// The strict test against 0.26 means that a particle starting at 1.0 is reduced eight
			// times. It is deleted on the ninth step, once alpha reaches about 0.2.
			if(mAlpha>0.26){mAlpha-=0.1f;}else{Die();}

		}
		catch(Exception e)
		{
				Die();
		}

	}
	@Override public void DoIt(){Step();}

	@Override public void War(){
	}
	@Override public void War(GameObject enemy){}
	@Override public void GoToWar(GameObject enemy){}

	@Override public void AddTurret(GameObject tankBody){}


}
