/*
 * Shows a portrait, full-screen notice saying that loading was interrupted. The text is in Russian
 * when Constants.mLanguage is 0 and in English otherwise. The screen stops the game music and lets
 * the user quit the whole process. It logs an open event through GWActivity.eventYandexMetrica. It
 * resumes and pauses the AppMetrica reporter session along with the activity lifecycle.
 */
package com.sydanex.android.geometrywars;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.metrica.YandexMetrica;

public class ErrorActivity extends AppCompatActivity {

    private TextView mErrorTextView;
    private Button mExitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the main layout fails to inflate, the lite layout is used instead, with its own view
        // ids. Either way, mErrorTextView and mExitButton are set before they are used below.
        try {
            setContentView(R.layout.activity_error);

            mErrorTextView = findViewById(R.id.textView31);
            mExitButton = findViewById(R.id.button74);
        } catch (Exception e) {
            setContentView(R.layout.activity_error_lite);

            mErrorTextView = findViewById(R.id.textView37);
            mExitButton = findViewById(R.id.button82);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This hides the navigation bar. The sticky immersive flag lets a swipe show the bar
        // briefly before it hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (Constants.mLanguage == 0) {
            mErrorTextView.setText("Загрузка была прервана: возможно, ваше устройство не соответствует системным требованиям игры.\n\nМы небольшая команда и, к сожалению, нам сложно отследить все ошибки в игре из-за большого числа устройств. Мы получим данные об этой проблеме и исправим ее в ближайшее время.\n\nСпасибо, что помогаете нам стать лучше.");
        } else {
            mErrorTextView.setText("The game has stopped working: the device probably does not meet the game's system requirements.\n\nWe are a small team and, unfortunately, it is difficult for us to track all the errors in the game due to the large number of devices. We will be informed of this issue and we will fix it as soon as possible.\n\nThank you for helping us become better.");
        }

        if (Constants.mMusic != null) {
            // Any failure while stopping the music is ignored, so the notice and the exit button
            // still come up.
            try {
                Constants.mMusic.StopSound();
            } catch (Exception e){}
        }

        mExitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
                // finish() alone would close only this activity. System.exit(0) then ends the
                // whole app process.
                System.exit(0);
            }
        });

        GWActivity.eventYandexMetrica(Constants.mYandexEvent_ErrorActivity_Open, ErrorActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Reporter failures are swallowed so that analytics cannot break resuming the screen.
            YandexMetrica.getReporter(this.getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        try {
            // The session is paused before super.onPause() runs, and any error is ignored.
            YandexMetrica.getReporter(this.getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        } catch (Exception e) {
        }

        super.onPause();
    }
}
