/*
 * Runs the fraction-selection screen: the user scrolls a horizontal strip, and a Timer started in
 * onResume samples the scroll offset every 50 ms. Each sample is posted to the UI thread,
 * converted from pixels to dp, turned into an index in steps of 400 dp and shown in the text view.
 * The Next button copies the last computed index into Constants.mFraction, opens
 * SquadsSelectionActivity and closes this screen. onPause cancels the timer and onResume builds a
 * new one, so polling only runs while the screen is in the foreground.
 */
package com.sydanex.android.geometrywars;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.metrica.YandexMetrica;

import java.util.Timer;
import java.util.TimerTask;

public class FractionSelectionActivity extends AppCompatActivity {

    /**
     * Written by the timer's UI runnable and read by the Next click; it stays 0 until the first
     * tick, so a tap before then selects index 0.
     */
    private volatile int mNumberOfFractionSelection = 0;
    private HorizontalScrollView mHorizontalScrollView;
    private TextView mTextView;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Button mNextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fraction_selection);

        mHorizontalScrollView = findViewById(R.id.mHorizontalScrollView20);
        mNextButton = findViewById(R.id.button9);
        mTextView = findViewById(R.id.fractionChoiceTextView);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeated taps from starting SquadsSelectionActivity more than once;
                // onResume enables the button again.
                mNextButton.setEnabled(false);

                Constants.mFraction = mNumberOfFractionSelection;
                Intent intent = new Intent(FractionSelectionActivity.this, SquadsSelectionActivity.class);
                startActivity(intent);

                finish();
            }
        });
    }

    /**
     * Runs on the Timer's background thread, so it only posts work to the UI thread, where the
     * scroll view may be read and the text set.
     */
    class MyTimerTask extends TimerTask {
        private TextView mTextView;
        private HorizontalScrollView mHorizontalScrollView;

        MyTimerTask(TextView textView, HorizontalScrollView horizontalScrollView) {
            mTextView = textView;
            mHorizontalScrollView = horizontalScrollView;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Integer division with a 100 dp offset: 0–299 dp gives 0, 300–699 dp gives 1,
                    // and 700 dp gives 2.
                    mNumberOfFractionSelection = (dpFromPx(mHorizontalScrollView.getScrollX()) + 100) / 400;
                    mTextView.setText(" " + mNumberOfFractionSelection + " ");
                }
            });
        }
    }

    /**
     * Truncates toward zero; at density 2.0, 650 px becomes 325 dp.
     */
    private int dpFromPx(float px) {
        return (int) (px / getApplicationContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onPause() {
        // A cancelled java.util.Timer cannot be scheduled again, so the fields are cleared and
        // onResume creates new ones.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
        // Any failure from the analytics reporter is ignored, so it cannot stop the pause.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        } catch (Exception ignored) {
        }

        mNextButton.setEnabled(true);

        // Drops any leftover timer so that two tasks never update the index at once.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
        mTimer = new Timer();
        mTimerTask = new FractionSelectionActivity.MyTimerTask(mTextView, mHorizontalScrollView);
        // The first sample runs after 100 ms, then one runs every 50 ms.
        mTimer.scheduleAtFixedRate(mTimerTask, 100, 50);
    }
}
