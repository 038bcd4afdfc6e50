package com.sydanex.android.geometrywars;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    public Button mAdviceButton;
    private Button mBattleButton;
    public Button mButtonAttack;
    private Button mContinueButton;
    private Button mFinishTheBattleButton;
    private Button mPauseBackGroundButton;
    private Button mRegameButton;

    private boolean mPauseProtocol = true;
    private boolean mStartCounterProtocol = false;
    private float mBlackBackgroundAlpha = 0;
    private int mStartCounter = 0;
    private int mFirstGameCounter = 0;
    private float mAdviceButtonAlpha = 0;

    private boolean mItIsFirstPartOfTheFirstGame = true;


    public int mHeight;

    public static volatile Timer mPauseTimer;
    public static TimerTask mPauseTimerTask;


    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;

    // Fades out the pause overlay, then waits a short countdown before stopping the pause timer.
    class MyStartTimerTask extends TimerTask {

        @Override
        public void run() {
            // Timer threads must not touch views, so every tick hands its work to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This second stage starts once the fade below has reached zero. It counts 31
                    // ticks and stops the pause timer on the 32nd.
                    if (mStartCounterProtocol) {
                        if (mStartCounter > 30){
                            mStartCounterProtocol = false;
                            mStartCounter = 0;

                            // A tick posted before the timer was cleared can still run here. The
                            // check keeps it from touching a null timer.
                            if(mPauseTimer != null) {
                                mPauseTimer.cancel();
                                mPauseTimer.purge();
                                mPauseTimer = null;
                                mPauseTimerTask = null;
                            }

                            mPauseProtocol = true;
                        } else {
                            mStartCounter++;
                        }

                    } else if (mBlackBackgroundAlpha > 0) {
                        // Overlay buttons fade faster than the background. At a background alpha
                        // of 0.25, regame and finish get 0.5 and continue gets 1.0.
                        float alpha = mBlackBackgroundAlpha * 2;
                        mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
                        mContinueButton.setAlpha(2 * alpha);
                        mRegameButton.setAlpha(alpha);
                        mFinishTheBattleButton.setAlpha(alpha);

                        // With a step of 0.008, a background starting at 0.8 takes 100 ticks to
                        // reach zero or below.
                        mBlackBackgroundAlpha = mBlackBackgroundAlpha - 0.008f;
                    } else {
                        // Clamps the possibly negative alpha to zero and makes every overlay view
                        // fully transparent before the countdown starts.
                        mBlackBackgroundAlpha = 0f;
                        mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
                        mContinueButton.setAlpha(mBlackBackgroundAlpha);
                        mRegameButton.setAlpha(mBlackBackgroundAlpha);
                        mFinishTheBattleButton.setAlpha(mBlackBackgroundAlpha);
                        mStartCounterProtocol = true;
                    }
                }
            });
        }
    }

    // Scripted intro of the first game: advice texts fade in and out by tick count.
    class MyFirstGameTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The checks below use the counter before its increment at the end, so "==
                    // 399" is the 400th tick.
                    if (mItIsFirstPartOfTheFirstGame) {
                        if (mFirstGameCounter == 0){
                            // The advice is placed at 42% of mHeight, so mHeight needs its value
                            // before the first tick.
                            mAdviceButton.setY(mHeight * 0.42f);
                        }
                        // Each 0.01 step takes about 99 ticks to go from 0 to 0.99, so the
                        // 300-tick fade-in ends with the text held fully visible.
                        if (mFirstGameCounter < 300) {
                            if (mAdviceButtonAlpha < 0.99f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha += 0.01f;
                            }
                        } else if (mFirstGameCounter < 400){
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
                            // The text is swapped on the last fade-out tick, while the advice is
                            // nearly transparent.
                            if (mFirstGameCounter == 399){
                                mAdviceButton.setTextSize(46);
                                mAdviceButton.setTypeface(null, Typeface.BOLD);
                                mAdviceButton.setText("PORTALS");
                            }
                        } else if (mFirstGameCounter < 700) {
                            if (mAdviceButtonAlpha < 0.99f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha += 0.01f;
                            }
                        } else if (mFirstGameCounter < 800){
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
                            if (mFirstGameCounter == 799){
                                mAdviceButton.setTextSize(18);
                                mAdviceButton.setTypeface(null, Typeface.BOLD_ITALIC);
                                if (Constants.mLanguage == 0) {
                                    mAdviceButton.setText("Сквозь темные горы " +
                                            "расползается " +
                                            "доселе невиданная угроза...");
                                } else {
                                    mAdviceButton.setText("A hitherto unprecedented threat is spreading across the dark mountains...");
                                }
                            }
                        } else if (mFirstGameCounter < 1100) {
                            if (mAdviceButtonAlpha < 0.99f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha += 0.01f;
                            }
                        } else if (mFirstGameCounter < 1200){
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
                            if (mFirstGameCounter == 1199){
                                if (Constants.mLanguage == 0) {
                                    mAdviceButton.setText("Тысячи странных существ " +
                                            "напали там, где их " +
                                            "совсем никто не ждал");
                                } else {
                                    mAdviceButton.setText("Thousands of strange creatures have attacked where nobody expected");
                                }
                            }
                        } else if (mFirstGameCounter < 1500){
                            if (mAdviceButtonAlpha < 0.99f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha += 0.01f;
                            }
                            if (mFirstGameCounter == 1499){
                                // Both buttons are made clickable before the simulated clicks.
                                // Afterwards the attack button is disabled and hidden again.
                                mBattleButton.setClickable(true);
                                mButtonAttack.setClickable(true);
                                mBattleButton.callOnClick();
                                mButtonAttack.callOnClick();
                                mButtonAttack.setClickable(false);
                                mButtonAttack.setAlpha(0);
                                Constants.mIsVolume = true;
                            }
                        } else if (mFirstGameCounter < 1600) {
                            // The advice and the pause background fade out together on one shared
                            // alpha value.
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mPauseBackGroundButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
                            // Both views are forced to zero here. This text stays hidden until it
                            // fades in from tick 5000.
                            if (mFirstGameCounter == 1599){
                                if (Constants.mLanguage == 0) {
                                    mAdviceButton.setText("Потомки Древних пробуждаются.\n" +
                                            "Начинается битва за Элзерин!");
                                } else {
                                    mAdviceButton.setText("The descendants of the Ancient are waking up.\n" +
                                            "The battle for Elzerin begins!");
                                }
                                mPauseBackGroundButton.setAlpha(0);
                                mAdviceButtonAlpha = 0;
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                            }
                        } else if (mFirstGameCounter > 1999){
                            mItIsFirstPartOfTheFirstGame = false;
                            Constants.mMusic.PlayerSeekTo(68000);
                        }
                    } else {
                        // The counter keeps running, but nothing happens until tick 5000.
                        if (mFirstGameCounter > 4999){
                            if (mFirstGameCounter < 5300) {
                                if (mAdviceButtonAlpha < 0.99f) {
                                    mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                    mAdviceButtonAlpha += 0.01f;
                                }
                            } else if (mFirstGameCounter < 5400) {
                                if (mAdviceButtonAlpha > 0.01f) {
                                    mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                    mAdviceButtonAlpha -= 0.01f;
                                }
                                // The last fade-out tick zeroes the advice and stops this timer
                                // from inside its own task, which ends the script.
                                if (mFirstGameCounter == 5399) {
                                    mAdviceButtonAlpha = 0;
                                    mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                    if (mFirstGameTimer != null){
                                        mFirstGameTimer.cancel();
                                        mFirstGameTimer.purge();
                                        mFirstGameTimer = null;
                                        mFirstGameTimerTask = null;
                                    }
                                }
                            }
                        }
                    }
                    mFirstGameCounter++;
                }
            });
        }
    }
}
