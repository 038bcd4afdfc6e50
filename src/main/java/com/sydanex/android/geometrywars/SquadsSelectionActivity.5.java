package com.sydanex.android.geometrywars;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;
import java.util.TimerTask;

public class SquadsSelectionActivity extends AppCompatActivity {
    private HorizontalScrollView mHorizontalScrollView;
    private ImageView mUnitImageView;
    private ImageView mTutorialImageView;
    private Button[] mButtons = new Button[30];
    private Button mBattleButton;
    private Button mUnitVideoButton;
    private Button mUpgradeButton;

    private int[] mTopImagesId;

    private TextView mComandPointsTextView;
    private TextView mNumberOfAllSquadsSelectionTextView;
    private TextView mNumberOfSquadsSelectionTextView;
    private TextView mEnergySelectionTextView;

    private int mNumberOfAllSquadsSelection = 0;
    private int mComandPointLocal;
    private int mEnergyLocal;

    private int mEnergy = 400;

    private int mScrollMaxInt = 0;

    private int mTrainingCounter = 0;
    private boolean mItIsTraining = false;

    /**
     * -100 means no button is selected. It can never equal a scroll index, which is at least 0.
     */
    private volatile int mUnitSelectionSerialButtonNumber = -100;
    private boolean mItIsMissionImage = true;

    private boolean mFirstStep = true;

    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0;
    private float mTutorialAlpha = 0.0f;

    private float mUnitButtonOnAlpha = 1.0f;
    private float mUnitButtonOffAlpha = 0.4f;

    private boolean mIsScrolling = false;
    private boolean mIsScrollingRight = false;
    private int mScrollingCounter = 0;

    /**
     * Timer ticks arrive off the UI thread, so every view change in run() is posted through
     * runOnUiThread. The counters below advance once per tick.
     */
    class MyTimerTask extends TimerTask {
        private HorizontalScrollView mHorizontalScrollView;

        MyTimerTask(HorizontalScrollView horizontalScrollView) {
            mHorizontalScrollView = horizontalScrollView;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // One-time setup on the first tick. Unless the side is 4, button 29 is clicked
                    // once and then made unclickable so the player cannot click it again.
                    if(mFirstStep) {

                        if (Constants.mSide != 4) {
                            mUnitSelectionSerialButtonNumber = 29;
                            mButtons[29].callOnClick();
                            SetUnitsInformation(mUnitSelectionSerialButtonNumber);

                            mButtons[29].setClickable(false);

                            if(Constants.mMap == 3 ||
                                Constants.mMap == 10) {
                                // The index must be set before shieldTowerButtonBody, which
                                // indexes by it. Each of the 15 calls charges mEnergyLocal and
                                // mComandPointLocal as they stand; SetUnitsInformation(2) runs
                                // only after the loop.
                                mUnitSelectionSerialButtonNumber = 2;
                                for (int i = 0; i < 15; i++) {
                                    shieldTowerButtonBody();
                                }
                                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                            }
                        }

                        mFirstStep = false;
                        // Resetting the selection to -100 makes the first scroll check below see a
                        // change and refresh the info for whatever button lies under the scroll.
                        mUnitSelectionSerialButtonNumber = -100;

                        // With the formula below, 150 dp gives (150 - 20) / 100 - 1 = 0, so button
                        // 0 starts under the scroll.
                        mHorizontalScrollView.setScrollX(pxFromDp(150.0f));

                        if(Constants.mMusic != null) Constants.mMusic.ResumeSound();

                        // This jumps to the newest unlocked unit. For N units the offset is (N -
                        // 1) * 100 + 150 dp, which gives index N - 1. For example, N = 5 gives 550
                        // dp and index 4.
                        if (Constants.mNewUnitEllariIsOpen && (Constants.mSide == 1))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxEllariUnitNumber - 1) * 100 + 150));

                        if (Constants.mNewUnitDrackheenIsOpen && (Constants.mSide == 2))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxDrakhkeenUnitNumber - 1) * 100 + 150));

                        if (Constants.mNewUnitXordsIsOpen && (Constants.mSide == 3))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxXordUnitNumber - 1) * 100 + 150));
                    }

                    // Tutorial images are timed in ticks. At company level 1 the image shows at
                    // tick 150 and training ends. At level 2 the images show at ticks 300 and 750,
                    // and only tick 750 ends training and re-enables the battle button.
                    if(mItIsTraining) {
                        if(Constants.mPlayersValueCompanyLevel == 1) {

                            if(mTrainingCounter == 150) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_auto_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_auto_training_engish);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;

                                mItIsTraining = false;
                            }

                            mTrainingCounter++;
                        }

                        if(Constants.mPlayersValueCompanyLevel == 2) {

                            if(mTrainingCounter == 300) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_army_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_army_training_english);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialCounter = 0;

                                mTutorialOn = true;
                            }

                            if(mTrainingCounter == 750) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_strenght_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_strenght_training_english);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;

                                mItIsTraining = false;
                                mBattleButton.setClickable(true);
                            }

                            mTrainingCounter++;
                        }
                    }

                    // index of the unit button currently under the scroll position
                    int x = (dpFromPx(mHorizontalScrollView.getScrollX()) - 20) / 100 - 1;

                    // An animated scroll moves 10 dp per tick. It stops once the counter passes 9,
                    // so it runs 10 ticks and covers 100 dp, one button width.
                    if(mIsScrolling) {
                        if(mIsScrollingRight) mHorizontalScrollView.setScrollX(mHorizontalScrollView.getScrollX() + pxFromDp(10.0f));
                        else mHorizontalScrollView.setScrollX(mHorizontalScrollView.getScrollX() - pxFromDp(10.0f));
                        mScrollingCounter++;
                        if(mScrollingCounter > 9) {
                            mIsScrolling = false;
                            mScrollingCounter = 0;
                        }
                    }

                    // x also indexes mTopImagesId and mButtons (length 30), so mScrollMaxInt must
                    // not exceed 29 or the shorter array's last index.
                    if(x >= 0 & x <= mScrollMaxInt) {

                        mUnitImageView.setBackgroundResource(mTopImagesId[x]);

                        // Direct neighbours fade by 0.05 per tick while at or above the off alpha.
                        // Buttons two away snap to the off alpha at once.
                        if(x > 0) {
                            if(mButtons[x - 1].getAlpha() >= mUnitButtonOffAlpha)
                                mButtons[x - 1].setAlpha(mButtons[x - 1].getAlpha() - 0.05f);
                        }

                        if(x > 1) mButtons[x - 2].setAlpha(mUnitButtonOffAlpha);

                        mButtons[x].setAlpha(mUnitButtonOnAlpha);

                        // Guards index 29, the last slot of mButtons. The x < 28 check below does
                        // the same for x + 2.
                        if(x < 29) {
                            if (mButtons[x + 1].getAlpha() >= mUnitButtonOffAlpha)
                                mButtons[x + 1].setAlpha(mButtons[x + 1].getAlpha() - 0.05f);
                        }

                        if(x < 28)
                            mButtons[x + 2].setAlpha(mUnitButtonOffAlpha);

                        // Vibration, info refresh and the squad count run only when the index
                        // under the scroll changes, not on every tick.
                        if (mUnitSelectionSerialButtonNumber != x) {

                            // VibrationEffect needs API 26. The mIsVibration check governs the
                            // whole try. If vibrating throws, the vibrator service is fetched
                            // again and this buzz is skipped.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if(Constants.mIsVibration)
                                try {
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(15L, 250));
                                } catch (Exception e) {
                                    try {
                                        GLRenderGame.mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    } catch (Exception f) {}
                                }
                            }

                            mUnitSelectionSerialButtonNumber = x;
                            SetUnitsInformation(mUnitSelectionSerialButtonNumber);

                            // Side 4 has only indices 0 to 3. The count shows 1 for the drone held
                            // in mPlayersDrone and 0 otherwise. Other indices leave the text
                            // unchanged.
                            if(Constants.mSide == 4) {
                                switch (mUnitSelectionSerialButtonNumber) {
                                    case 0:
                                        if (Constants.mPlayersDrone == 0)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 1:
                                        if (Constants.mPlayersDrone == 1)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 2:
                                        if (Constants.mPlayersDrone == 2)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 3:
                                        if (Constants.mPlayersDrone == 3)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                }
                            }
                            else mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                            if (!mItIsMissionImage) mUnitVideoButton.callOnClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds one squad of the unit at mUnitSelectionSerialButtonNumber, which must be a valid index,
     * and charges its energy and command-point cost.
     */
    private void shieldTowerButtonBody() {
        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

        mNumberOfAllSquadsSelection++;
        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

        mEnergy -= mEnergyLocal;
        mEnergySelectionTextView.setText("" + mEnergy);
        Constants.mCommandPoints -= mComandPointLocal;
        // thousands are separated by a space, the remainder is zero-padded to three digits
        if(Constants.mCommandPoints / 1000 > 0) {
            // For example, 12045 shows as "12 045", 12005 as "12 005" and 7000 as "7 000". Values
            // below 1000 print unpadded.
            if(Constants.mCommandPoints % 1000 != 0) {
                if(Constants.mCommandPoints % 1000 > 9) {
                    if(Constants.mCommandPoints % 1000 > 99) mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + Constants.mCommandPoints % 1000);
                    else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "0" + Constants.mCommandPoints % 1000);
                }
                else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "00" + Constants.mCommandPoints % 1000);
            }
            else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "000");
        }
        else mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
    }

    /**
     * Fills the selection with random picks by clicking unit buttons. Any exception ends
     * generation where it stands and keeps the picks already made.
     */
    private void generateRandomUnits() {
        try {
            Random random = new Random();
            int maxUnitNumber = 0;
            if(Constants.mSide == 1) maxUnitNumber = Constants.mPlayersValueMaxEllariUnitNumber;
            if(Constants.mSide == 2) maxUnitNumber = Constants.mPlayersValueMaxDrakhkeenUnitNumber;
            if(Constants.mSide == 3) maxUnitNumber = Constants.mPlayersValueMaxXordUnitNumber;

            if (maxUnitNumber > 3) {
                // The iteration count depends on unlocked units and the scroll range. For example,
                // maxUnitNumber 8 and mScrollMaxInt 10 give 5 * 60 / 8 = 37 rounds. An
                // mScrollMaxInt of 2 throws ArithmeticException here, which the catch swallows, so
                // no units are picked.
                for (int i = 0; i < (maxUnitNumber - 3) * 60 / (mScrollMaxInt - 2); i++) {
                    // x falls in 3 to maxUnitNumber - 1, and h is 1 to 3 clicks on it.
                    int x = random.nextInt(maxUnitNumber - 3) + 3;
                    int h = random.nextInt(3) + 1;
                    // Set before the clicks so anything reading the selected index sees x.
                    mUnitSelectionSerialButtonNumber = x;

                    SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                    for (int j = 0; j < h; j++) mButtons[x].callOnClick();
                    // An upgrade is tried only after three clicks and a coin flip, and only if
                    // that unit is not already improved.
                    if (random.nextBoolean() & h == 3) {
                        if (!Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]])
                            mUpgradeButton.callOnClick();
                    }
                }
            }

            // 30 more rounds on buttons 0 and 1 only, with the same click and upgrade rules.
            for(int i = 0; i < 30; i++) {
                int x = random.nextInt(2);
                int h = random.nextInt(3) + 1;
                mUnitSelectionSerialButtonNumber = x;
                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                for(int j = 0; j < h; j++) mButtons[x].callOnClick();

                if(random.nextBoolean() & h == 3) {
                    if (!Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]])
                        mUpgradeButton.callOnClick();
                }
            }

            // Ten further single clicks on button 0 or 1. Here the info is refreshed after the
            // click rather than before it.
            for (int i = 0; i < 10; i++) {
                mUnitSelectionSerialButtonNumber = random.nextInt(2);
                mButtons[mUnitSelectionSerialButtonNumber].callOnClick();
                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
            }
        }
        catch (Exception exception) {}
    }
}
