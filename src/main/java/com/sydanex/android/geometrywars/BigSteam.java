/*
 * A stationary steam puff. Each DoIt turns it 4 angle units and lowers its alpha by 0.03 until
 * alpha is 0.1 or below, and then it removes itself. Its starting alpha is the inherited value,
 * since this class does not set it.
 */
package com.sydanex.android.geometrywars;

public class BigSteam extends GameObject{

    BigSteam(float x, float y, int angle, float map_size, int serial_number_of_unit, PlayingOnAMap playingOnAMap, boolean it_is_player) {
        if (it_is_player) {mInterval = 0; mItIsShotPlayer = true;}
        else              {mInterval = 128; mItIsShotAI = true;}

        // This gives 1047 for player puffs and 1175 for AI puffs.
        mUnitNumber = 47; mUnitNumber += 1000; mUnitNumber += mInterval;

        mX0 = x;
        mY0 = y;
        // The angle is reduced modulo 100, and a negative input stays negative under Java's %
        // operator.
        mAngle = angle % 100;
        mSize = map_size;
        mSerialNumberOfUnit = serial_number_of_unit;

        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = it_is_player;
    }

	private void Step() {
		try {
            // Starting from an alpha of 1.0, removal comes after about 30 ticks (0.9 / 0.03).
            if (mAlpha > 0.1)  {mAlpha -= 0.03f; mAngle += 4;} else {Die();}
        } catch (Exception e) {Die();}
	}

    @Override
    public void AddTurret(GameObject turret) {}
	@Override
	public void CreateSound() {}

	@Override
	public void DoIt() {Step ();}

    @Override
    public void GoTo(float x, float y, float velocity_x, float velocity_y) {}
    @Override
    public void GoToWar(GameObject enemyObject) {}
    @Override
    public void ChangeWounds(int damage) {}
    @Override
    public void ItIsDying() {}
    @Override
    public void GoTo(float x, float y) {}

    @Override
    public void Die() {mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
    @Override
    public void GoTo(float x, float y, float enemyX, float enemyY, float velocity_x, float velocity_y) {}
    @Override
    public void War(GameObject enemyObject) {}
    @Override
    public void War() {}
    @Override
    public void Rotate(int direction, int angle) {}
}
