package com.sydanex.android.geometrywars;

import androidx.appcompat.app.AppCompatActivity;
import java.util.TimerTask;

public class SquadsSelectionActivity extends AppCompatActivity {

    private boolean mBattleOnProtocol = false;
    private int mButtonOnCounter = 0;

    /**
     * Marked volatile so the timer thread sees changes made from other threads.
     */
    private volatile boolean mButtonOn = false;
    private volatile boolean mBattleOn = false;

    private GWDrawMainActivity mGWDrawMainActivity;

    // While the button animation runs, speeds the draw activity's rotation up and then slows it down again.
    class MainTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mButtonOn) {
                // Both conditions are always evaluated here. The battle ramp runs only when
                // mBattleOn is set and Constants.mSide is not 4.
                if (mBattleOn & (Constants.mSide != 4)) {
                    // Ticks 0–79 multiply five angle speeds by 1.04, reaching about 23 times the
                    // starting speed after 80 ticks.
                    if (mButtonOnCounter < 80) {
                        mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleFour = mGWDrawMainActivity.mDeltaAngleFour * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleFive = mGWDrawMainActivity.mDeltaAngleFive * 1.04f;
                        mButtonOnCounter++;
                        // Set from the 51st tick on and never cleared in this class.
                        if (mButtonOnCounter > 50){
                            mBattleOnProtocol = true;
                        }
                    } else {
                        // Ticks 80–149 divide by 1.15. After 70 ticks the speed is about 0.0013 of
                        // the start; it is then zeroed exactly and the animation stops.
                        mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleFour = mGWDrawMainActivity.mDeltaAngleFour / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleFive = mGWDrawMainActivity.mDeltaAngleFive / 1.15f;
                        mButtonOnCounter++;
                        // Hides the image view once the counter passes 90.
                        if (mButtonOnCounter > 90){
                            mGWDrawMainActivity.mIsImageView = false;
                        }
                        if (mButtonOnCounter > 149){
                            mGWDrawMainActivity.mDeltaAngle = 0f;
                            mGWDrawMainActivity.mDeltaAngleOne = 0f;
                            mGWDrawMainActivity.mDeltaAngleThree = 0f;
                            mGWDrawMainActivity.mDeltaAngleFour = 0f;
                            mGWDrawMainActivity.mDeltaAngleFive = 0f;
                            mButtonOn = false;
                            mButtonOnCounter = 0;
                        }
                    }
                } else {
                     // Speeds up by 1.05 for 30 ticks (about 4.3 times), then slows by 1.05 for 30
                     // ticks back near the start.
                     if (mButtonOnCounter < 30) {
                         mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle * 1.05f;
                         mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne * 1.05f;
                         mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree * 1.05f;
                         mButtonOnCounter++;
                    } else {
                         mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle / 1.05f;
                         mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne / 1.05f;
                         mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree / 1.05f;
                         mButtonOnCounter++;
                         // Restores exact resting speeds so float rounding does not build up
                         // across presses.
                         if (mButtonOnCounter > 59) {
                             mButtonOn = false;
                             mButtonOnCounter = 0;
                             mGWDrawMainActivity.mDeltaAngle = 0.6f;
                             mGWDrawMainActivity.mDeltaAngleOne = -0.5f;
                             mGWDrawMainActivity.mDeltaAngleThree = 0.4f;
                         }
                    }
                }
            }
        }
    }

    class GWDrawMainActivityTimerTask extends TimerTask {
        @Override
        public void run() {
            mGWDrawMainActivity.DrawIt();
        }
    }
}
