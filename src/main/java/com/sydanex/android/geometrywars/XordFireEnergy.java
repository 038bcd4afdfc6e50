/*
 * Moves an energy projectile in a straight line and damages the first opposing unit it meets on
 * the position grid. GoTo must run before stepping, because it sets the velocity and the step
 * budget. Each Step moves the projectile, spawns a trail particle every third step and looks up
 * the unit in its grid cell. A hit applies damage, credits the firing body's experience counter,
 * may attach a shield-minus icon, and removes the projectile. Once the step budget runs out, the
 * projectile fades out and is deleted.
 */
package com.sydanex.android.geometrywars;

public class XordFireEnergy extends GameObject
{
	private int mIntPosition;

	XordFireEnergy(float x0, float y0, int angle,	float size, int serialNumberOfUnit,	PlayingOnAMap playingOnAMap,boolean itIsPlayer,	int damage, GameObject tankBody, float distanceToEnemy)
	{
		// AI projectiles use a unit number 128 above the player's.
		if(itIsPlayer){mInterval=0; mItIsShotPlayer=true;}else{mInterval=128; mItIsShotAI=true;} mUnitNumber=882+240+mInterval;
	    mX0=x0; mY0=y0; mAngle=angle; mSize=size;       mSerialNumberOfUnit=serialNumberOfUnit; mPlayingOnAMap=playingOnAMap; mItIsPlayer=itIsPlayer; mDamage=damage; mTankBody=tankBody; mDistanceToEnemy=distanceToEnemy;

	    // A sound plays only while mMusicProtocol11 is set. It plays at maximum volume when the
	    // spawn point lies inside the mV1..mV4 rectangle. Outside that rectangle it plays at
	    // medium volume, and only if mMusicProtocol39 is also set. Clearing the flags stops later
	    // projectiles from playing until the flags are set again.
	    if(Constants.mMusicProtocol11){
	    	if(GLRenderGame.mV1<x0&&x0<GLRenderGame.mV2){if(GLRenderGame.mV3<y0&&y0<GLRenderGame.mV4){
	    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotMax, 2); Constants.mMusicProtocol11=false;
	    	}else{ if(Constants.mMusicProtocol39){
	    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotMedium, 1); Constants.mMusicProtocol11=false; Constants.mMusicProtocol39=false; }
	    	}}else{ if(Constants.mMusicProtocol39){
	    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotMedium, 1); Constants.mMusicProtocol11=false; Constants.mMusicProtocol39=false; }
	    	}
	    }

	    // The speed is a third of the size, so a size of 30 moves 10 units per step.
	    mVelocity=size/3.0f;
	}

	@Override public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}

	@Override public void ChangeWounds(int wounds){}
	@Override public void ItIsDying(){}

	@Override public void Rotate(int angle, int rotateStep){}

	@Override public void CreateSound(){
	}
	@Override public void GoTo(float destinationXCentre, float destinationYCentre){

			// The arguments are treated as a direction and scaled by the speed.
			mVelocityX=destinationXCentre*mVelocity; mVelocityY=destinationYCentre*mVelocity;
			// The budget allows 20% more steps than the enemy distance needs. For example, a
			// distance of 300 at speed 10 gives 36 steps.
			mIntDistance=(int)(1.2f*mDistanceToEnemy/mVelocity);
		}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,		float destinationXCentre1, float destinationYCentre1){}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,
			float destinationXCentre1, float destinationYCentre1,
			float destinationXCentre2, float destinationYCentre2){}

	private void Step(){
		        mX0+=mVelocityX; mY0+=mVelocityY;

							// Dividing the world position by mSize gives the grid cell that the
							// position table is indexed by.
							mPositionNewX=(int)(mX0/mSize);  mPositionNewY=(int)(mY0/mSize);

							// mIntDistance drops by one every step, so a trail particle spawns
							// every third step. It spawns at the position before this move.
							if(mIntDistance%3==0){
								if(mItIsPlayer)mPlayingOnAMap.NewXordFireEnergyShotPlayer(mX0-mVelocityX,mY0-mVelocityY,mAngle);
								else mPlayingOnAMap.NewXordFireEnergyShotAI(mX0-mVelocityX,mY0-mVelocityY,mAngle); }

								 mIntDistance--;

							// A cell index outside the position table throws, and the catch
							// deletes the projectile.
							try{

								// Player shots hit indices in (P, P+A], where P is
								// mNumberOfFreeObjectsPlayer and A is mNumberOfFreeObjectsAI. AI
								// shots hit indices in (0, P]. With P=100 and A=50, a player shot
								// hits only indices 101 to 150.
								if((mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY])!=0)
									if( mItIsPlayer){if( (mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer) &(mIntPosition<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI) ) ){
															// The target's save is forced to 1.0 while damage is
															// applied, then restored from mSaveSave.
															mPlayingOnAMap.mGameObjects[mIntPosition].mSave=1.0f; mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
															mTankBody.mExperienceCounter++;

															// The shared counter advances on every hit, whether
															// or not an icon is added. A target that already has
															// an icon does not get a second one.
															if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)
																if(mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon==false){
																mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]); mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
															}
															Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;

															Die();

														}
									}else{	          if( ((mIntPosition>0)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)) ){
														mPlayingOnAMap.mGameObjects[mIntPosition].mSave=1.0f; mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage); mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
														mTankBody.mExperienceCounter++;

														if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)
															if(mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon==false){
															mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldMinusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]); mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
														}
														Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;

														Die();
													}
										}

								// Any cell value below -1 stops the projectile; a value of -1 lets
								// it pass.
								if(mIntPosition<-1){Die();}

								// After the budget is used up, alpha drops by 0.1 per step. From
								// 1.0, it is deleted on the eighth step, when it reaches about
								// 0.2.
								if(mIntDistance<=0){mAlpha-=0.1f; if(mAlpha<0.2f){ Die();}}
							}
							catch(Exception e){Die();}
	}
	@Override public void DoIt(){Step();}

	@Override public void War(){
	}
	@Override public void War(GameObject enemy){}
	@Override public void GoToWar(GameObject enemy){}

	@Override public void AddTurret(GameObject tankBody){}
}
