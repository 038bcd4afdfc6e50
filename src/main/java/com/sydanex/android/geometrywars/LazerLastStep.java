/*
 * Handles the last step of a laser shot, which lasts two frames and then leaves steam behind. The
 * constructor stores a normalised direction and sets a speed of 0.8·mSize. Each DoIt call runs
 * Step. The first call only raises mDieIndicator. The second call asks mPlayingOnAMap for two
 * steam clouds ahead of the shot and then deletes the unit. The steam offset uses
 * mVelocityX/mVelocityY, which this class sets only in GoTo(x, y). All instances share
 * Constants.mRandomIntForFireCounter, which picks the random spread of each cloud.
 */
package com.sydanex.android.geometrywars;

//Создаё́тся объект для отрисовки на экране

    public class LazerLastStep extends GameObject {
        //Флаг последнего шага, изначально равный true.
        private boolean mLastStep = true;
        //Множитель смещения точки, в которой появляется пар.
        private float mConst;
        //Кроме того, предусматривается индикатор смерти пули
        private boolean mDieIndicator = false;

        //Непосредственно, конструктор объекта принимает следующие данные:
        //координаты по Х, по Y, угловое положение, размер, серийный (относительно объектов одного класса) порядковый номер,
        //и ссылку на определённый объект class PlayingOnAMap.
        LazerLastStep(  float mX0,
                        float mY0,
                        int mAngle,
                        float mSize,
                        int mSerialNumberOfUnit,
                        PlayingOnAMap mPlayingOnAMap,
                        boolean mItIsPlayer,
                        int mDamage,
                        float mVectorToEnemyNormX,
                        float mVectorToEnemyNormY,
                        float mDistance,
                        GameObject mTankBody) {
            //Даётся ему номер, относящийся к классу.
            if (mItIsPlayer) {
                // Player shots use interval 0 and AI shots use 128, so the same kind of unit gets
                // two separate unit numbers.
                mInterval = 0;
                mItIsShotPlayer = true;
            } else {
                mInterval = 128;
                mItIsShotAI = true;
            }
            // Unit number 1089 for a player shot, or 1089 + 128 = 1217 for an AI shot.
            mUnitNumber = 1089 + mInterval;

            this.mX0 = mX0;
            this.mY0 = mY0;
            this.mAngle = mAngle;
            this.mSize = mSize;
            this.mSerialNumberOfUnit = mSerialNumberOfUnit;
            this.mPlayingOnAMap = mPlayingOnAMap;
            this.mItIsPlayer = mItIsPlayer;
            this.mDamage = mDamage;
            //Нормированный вектор направления на цель.
            this.mVectorToEnemyNormX = mVectorToEnemyNormX;
            this.mVectorToEnemyNormY = mVectorToEnemyNormY;
            this.mTankBody = mTankBody;
            this.mDistance = mDistance;
            mAlpha = 1;
            // Speed scales with mSize, so a shot covers the same share of a grid cell at any
            // scale.
            mVelocity = 0.8f * mSize;
            // mConst·velocity always works out to 2·mSize along the direction. For example, with
            // mSize 10 the speed is 8 and mConst is 20/8 = 2.5, so the offset is 2.5·8 = 20. mSize
            // must be nonzero, or this is 0/0.
            mConst = 2*mSize/mVelocity;
        }

        //На втором шаге создаются два облака пара впереди по направлению движения, после чего объект удаляется.
        private void Step() {
            try {
                // The flag is raised one call before it is used, so the shot stays on screen for
                // one frame before the steam appears.
                if(mDieIndicator) {
                    if(mItIsPlayer)
                    {
                        mPlayingOnAMap.NewSecondBigSteamPlayer(
                                mX0 + mConst*(mVelocityX),
                                mY0 + mConst*(mVelocityY),
                                Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                                Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                                mAngle);
                        // The shared counter advances and wraps modulo 120, so the random tables
                        // are read only at indices 0..119.
                        Constants.mRandomIntForFireCounter++;
                        Constants.mRandomIntForFireCounter %= 120;
                        // The second cloud starts at the same point but reads the next table
                        // entry, so the two clouds spread differently.
                        mPlayingOnAMap.NewSecondBigSteamPlayer(
                                mX0 + mConst*(mVelocityX),
                                mY0 + mConst*(mVelocityY),
                                Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                                Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                                mAngle);
                        Constants.mRandomIntForFireCounter++;
                        Constants.mRandomIntForFireCounter %= 120;
                    }
                    else
                    {
                        mPlayingOnAMap.NewSecondBigSteamAI(
                                mX0 + mConst*(mVelocityX),
                                mY0 + mConst*(mVelocityY),
                                Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                                Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                                mAngle);
                        Constants.mRandomIntForFireCounter++;
                        Constants.mRandomIntForFireCounter %= 120;
                        mPlayingOnAMap.NewSecondBigSteamAI(
                                mX0 + mConst*(mVelocityX),
                                mY0 + mConst*(mVelocityY),
                                Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
                                Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
                                mAngle);
                        Constants.mRandomIntForFireCounter++;
                        Constants.mRandomIntForFireCounter %= 120;
                    }
                    // Deletes itself right after spawning, so the clouds are created only once.
                    Die();
                }
                else if(mLastStep)
                {
                    // mLastStep is never cleared, so this branch is always the one taken on the
                    // first call.
                    mDieIndicator = true;
                }
            }
            catch (Exception e) {
                // Any failure, such as a random table shorter than 120, removes the unit instead
                // of letting the exception leave the frame loop.
                Die();
            }
        }

        @Override
        public void GoTo(float mX1, float mY1)
        {
            // The target coordinates are ignored. Velocity always comes from the stored normalised
            // vector times mVelocity.
            mVelocityX = mVectorToEnemyNormX * mVelocity;
            mVelocityY = mVectorToEnemyNormY * mVelocity;
        }

        @Override
        public void GoTo(float mX0, float mY0, float mX1, float mY1,float mX2, float mY2) {}

        @Override
        public void Die() {
            // Removal is left to the map, keyed by the serial number given at construction.
            mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        }

        @Override
        public void DoIt() {
            // All per-frame work goes through Step.
            Step();
        }

        @Override
        public void GoTo(float mX0, float mY0, float mX1, float mY1){}

        @Override
        public void GoToWar(GameObject mTarget){}

        @Override
        public void War(){}

        @Override
        public void War(GameObject mObjectToWarWith){}

        @Override
        public void AddTurret(GameObject mBody){}

        @Override
        public void Rotate(int mMaximalNumberOfAdding, int mTankBodyNumberOfAdding){}

        @Override
        public void ChangeWounds(int mNumberOfAdding){}

        @Override
        public void CreateSound(){}

        @Override
        public void ItIsDying(){}
    }
