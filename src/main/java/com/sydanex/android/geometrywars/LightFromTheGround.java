/*
 * Makes a glowing light that drifts slowly over one side's half of the field. The constructor
 * registers a unit with mDrawApp (25 for the player, 0 for the AI). It then picks a random
 * velocity and a random start cell inside that side's band, and sets the bounce limits. Each DoIt
 * moves the light, cycles its alpha along a cosine, adds a pulse while the side holds the control
 * point, and reflects the velocity at the limits. The pulse uses the shared Constants
 * control-point flags and counters. Every instance of a side advances the same counter, so more
 * lights make the pulse finish sooner.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

//Создаё́тся объект для отрисовки на экране

    public class LightFromTheGround {
        private boolean mItIsPlayer;

        //Координаты по Х и по Y
        public float mX0;
        public float mY0;
        //Границы движения
        public float mLeftLine;
        public float mRightLine;
        public float mBottomLine;
        public float mTopLine;
        //Поле альфа смешения.
        public float mAlpha;

        //Скорость по Х и по Y
        private float mVelocityX;
        private float mVelocityY;

        //Серийный номер
        public int mSerialNumber;
        //Угловое смещение
        public int mAngle;

        LightFromTheGround(  GWDrawGame mDrawApp,
                                    boolean mItIsPlayer,
                                    float mSize
        )
        {
            this.mItIsPlayer = mItIsPlayer;
            mAlpha = 0.3f;
            if(mItIsPlayer)
            {
                // Registration happens before any position is chosen, so a draw unit exists even
                // if the constructor throws further on.
                mDrawApp.CreateUnit(25);
            }
            else
            {
                mDrawApp.CreateUnit(0);
            }

            //Создание Random'a, генерация скорости
            Random mRandVel = new Random();
            // nextInt(36000) picks hundredths of a degree, and ·π/18000 turns that into radians in
            // [0, 2π). X and Y use separate random angles, so each component is at most mSize/30
            // but the speed is not fixed.
            mVelocityX = (float) (mSize*Math.cos(((double)(mRandVel.nextInt(36000)))*Math.PI/18000.0)/ 30);
            mVelocityY = (float) (mSize*Math.sin(((double)(mRandVel.nextInt(36000)))*Math.PI/18000.0)/ 30);

            if(mItIsPlayer) {
                // nextInt(length−7) gives 0..length−8, so x falls on cells 5..length−3. The grid
                // must be wider than 7 cells, because this call is not inside the try.
                mX0 = (float)(5 + mRandVel.nextInt((int) (Constants.mPosition.length-5-2)))*mSize;
                try {
                    // Cells run from 5 up to one below mTopLineForPlayers/mSize. If that bound is
                    // 5 or less, nextInt gets a non-positive argument and throws. The catch then
                    // falls back to cells 5..27.
                    mY0 = (float) (5 + mRandVel.nextInt(((int)(Constants.mTopLineForPlayers/mSize)) - 5))*mSize;
                }
                catch(Exception e)
                {
                    mY0 = (float) (5 + mRandVel.nextInt(23))*mSize;
                }
                mSerialNumber = 25;
            }
            else
            {
                mX0 = (float) (5 + mRandVel.nextInt((int) (Constants.mPosition.length-5-2)))*mSize;
                try {
                    // The AI row is counted down from the top of the grid. The span is 128 minus
                    // the AI bottom line in cells, minus 5. The same catch applies as for the
                    // player, with 23 random rows.
                    mY0 = (float) (Constants.mPosition[0].length -(5 + mRandVel.nextInt((128-((int)(Constants.mBottomLineForAI/mSize)))- 5)))*mSize;
                } catch (Exception e) {
                    mY0 = (float) (Constants.mPosition[0].length -(5 + mRandVel.nextInt(23)))*mSize;
                }
                mSerialNumber = 0;
            }

            //Угловое смещение
            mAngle = mRandVel.nextInt(360);


            // Limits keep four cells from each side edge. The player sets only a bottom line and
            // the AI only a top line. The other vertical limit comes from Constants when DoIt
            // runs.
            mLeftLine = 4*mSize;
            mRightLine = (Constants.mPosition.length-4)*mSize;
            if(mItIsPlayer)
            {
                mBottomLine = mLeftLine;
            }
            else
            {
                mTopLine = (Constants.mPosition[0].length-4)*mSize;
            }
        }

        //Обновление положения и прозрачности перед отрисовкой на экране.
        public void DoIt()
        {
            mX0 += mVelocityX;
            mY0 += mVelocityY;
            // The angle wraps to 0..359 so it can index Constants.mCos. Alpha then swings between
            // about 0 and 0.4 over 360 frames.
            mAngle++;
            mAngle%=360;
            //Вычисление прозрачности
            mAlpha = (float) ((0.2f + 0.2f*Constants.mCos[mAngle]));
            //Дополнительное мерцание, пока контрольная точка удерживается
            if(mItIsPlayer)
            {
                if(Constants.mControlPointIsControldByPlayer)
                {
                    // Adds up to 0.4 extra alpha. counter/40 indexes mAbsSin, and the counter
                    // stops at 14400, so the index stays within 0..359.
                    mAlpha += Constants.mAbsSin[(int)(Constants.mControlPointIsControldByPlayerCounter/40)]*0.4f;
                    Constants.mControlPointIsControldByPlayerCounter ++;
                    // After 180·20·4 = 14400 increments of the shared counter, the pulse resets
                    // and ends until the flag is raised again.
                    if(Constants.mControlPointIsControldByPlayerCounter == 180*20*4)
                    {
                        Constants.mControlPointIsControldByPlayerCounter = 0;
                        Constants.mControlPointIsControldByPlayer = false;
                    }
                }
            }
            else
            {
                if(Constants.mControlPointIsControldByAI)
                {
                    mAlpha += Constants.mAbsSin[(int)(Constants.mControlPointIsControldByAICounter/40)]*0.4f;
                    Constants.mControlPointIsControldByAICounter ++;
                    if(Constants.mControlPointIsControldByAICounter == 180*20*4)
                    {
                        Constants.mControlPointIsControldByAICounter = 0;
                        Constants.mControlPointIsControldByAI = false;
                    }
                }
            }
            // Velocity flips only while moving outward. A light that has gone past a line
            // therefore turns back once instead of jittering.
            if(mX0 < mLeftLine && mVelocityX<0)
            {
                mVelocityX = -mVelocityX;
            }
            if(mX0 > mRightLine && mVelocityX>0)
            {
                mVelocityX = -mVelocityX;
            }
            if(mItIsPlayer)
            {
                // The player band is bounded below by its own line and above by the shared
                // Constants.mTopLineForPlayers.
                if(mY0 < mBottomLine && mVelocityY<0)
                {
                    mVelocityY = -mVelocityY;
                }
                if(mY0 > Constants.mTopLineForPlayers && mVelocityY>0)
                {
                    mVelocityY = -mVelocityY;
                }
            }
            else
            {
                // The AI band is the mirror image: its own top line and a shared bottom line.
                if(mY0 > mTopLine && mVelocityY>0)
                {
                    mVelocityY = -mVelocityY;
                }
                if(mY0 < Constants.mBottomLineForAI && mVelocityY<0)
                {
                    mVelocityY = -mVelocityY;
                }
            }
        }




    }
