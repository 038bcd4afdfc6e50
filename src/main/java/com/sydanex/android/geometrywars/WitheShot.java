/*
 * Moves a straight-flying projectile over the map grid and wounds the first opposing unit whose
 * cell it enters. The constructor sets the speed from the size and plays the shot sound. GoTo then
 * sets the per-step velocity and a step budget. Each DoIt call runs Step, which moves the shot,
 * checks the cell and removes the shot on a hit, on a blocking cell, on an error, or when the
 * budget runs out.
 */
package com.sydanex.android.geometrywars;

public class WitheShot extends GameObject {
    private int mIntPosition;

    WitheShot(float X_0, float Y_0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                               boolean itIsPlayer, int damage, GameObject father, float distance) {
        if (itIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Sprite slot is 1082 for player shots and 1210 for AI shots.
        mUnitNumber = 1082 + mInterval;
        this.mX0 = X_0;
        this.mY0 = Y_0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = itIsPlayer;
        this.mDamage = damage;
        this.mTankBody = father;
        this.mDistanceToEnemy = distance;
        if (Constants.mMusicProtocol9 && GLRenderGame.mV1 < X_0 && X_0 < GLRenderGame.mV2
                && GLRenderGame.mV3 < Y_0 && Y_0 < GLRenderGame.mV4) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_WITHE_SHOT, Constants.mVolumeShotMedium, 2);
            Constants.mMusicProtocol9 = false;
        }
        // Speed is a third of the size, so a shot crosses one grid cell (size wide) in three
        // steps.
        mVelocity = size / 3f;
    }

    @Override
    public void GoTo(float c, float d) {
        // The arguments scale the speed into per-step X and Y moves. This must happen before DoIt
        // runs, because Step relies on these values and on mIntDistance.
        mVelocityX = c * mVelocity;
        mVelocityY = d * mVelocity;
        // Step budget covers 120% of the target distance. For example, distance 90 and speed 10
        // give (int)10.8 = 10 steps.
        mIntDistance = (int) (1.2f * mDistanceToEnemy / mVelocity);
    }

    @Override
    public void Rotate(int c, int b) {
    }

    @Override
    public void GoTo(float X_0New, float Y_0New, float X_1New, float Y_1New) {
    }

    @Override
    public void GoTo(float X_0New, float Y_0New, float X_1New, float Y_1New, float X_2New, float Y_2New) {
    }

    @Override
    public void GoToWar(GameObject enemyObject) {
    }

    @Override
    public void War() {
    }

    @Override
    public void War(GameObject enemyObject) {
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void ChangeWounds(int Damage) {
    }

    @Override
    public void ItIsDying() {
    }

    @Override
    public void AddTurret(GameObject enemyObject) {
    }

    @Override
    public void CreateSound() {

    }
    private void Step() {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // Grid cell is the position divided by the cell size and truncated toward zero.
        mPositionNewX = (int) (mX0 / mSize);
        mPositionNewY = (int) (mY0 / mSize);
        mIntDistance--;
        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            // Zero marks an empty cell, and a positive value is the id of the object in that cell.
            if (mIntPosition != 0) {
                if (mItIsPlayer) {
                    // Player shots hit only ids in (playerCount, playerCount + AICount], the AI
                    // range. AI shots below hit only ids in (0, playerCount].
                    if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer
                            & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        // Each hit adds one experience point to the unit that fired.
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                } else {
                    if (mIntPosition > 0
                            & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                }
                // Cell values below -1 also end the shot.
                if (mIntPosition < -1) {
                    Die();
                }
            }
            if (mIntDistance <= 0) {
                Die();
            }
        } catch (Exception e) {
            // A cell index outside Constants.mPosition throws, so a shot that leaves the map is
            // removed here.
            Die();
        }
    }
}
