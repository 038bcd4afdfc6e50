package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Squad selection screen. Every fade and shake advances one step per SecondTimerTask tick, so the
 * durations below are counted in ticks.
 */
public class SquadsSelectionActivity extends AppCompatActivity
{
    private GWDrawMainActivity mGWDrawMainActivity;
    private ImageView mUnitImageView, mVideoFrameImageView, mArmySelectionImageView, mVerticalLineImageView, mSteamImageView,
            mLeftWhiteLine, mRightWhiteLine, mColorStringImageView, mTutorialImageView;
    private ScrollView mFirstScrollView, mSecondScrollView;
    private HorizontalScrollView mHorizontalScrollView;
    private TextView mNumberOfSquadsSelectionTextView, mNumberOfAllSquadsSelectionTextView, mComandPointsTextView,
            mEnergySelectionTextView, mPopularLeftTextView;
    private Button mStrengthButton, mPopularButton, mEnergyButton, mBattleButton, mColorButton, mBackButton, mDeleteSquad,
            mUpgradeButton, mAdButton;
    private Button mDragButton;
    /**
     * This value is shared by the fade-in and both exit fades. Whichever fade is active moves it.
     */
    private float mAlpha = 0;
    private int mButtonOnCounter = 0, mMusicCounter = 0;
    /**
     * How many ticks the tutorial image holds before it fades out.
     */
    private int mTutorialMaxTimeInt = 150;
    /**
     * Per-tick rotation tables for the shakes, indexed by mTutorialCounter and
     * mSelectionSquadButtonCounter. Both counters stay below 20 when they are used.
     */
    private float[] mErrorRotation = new float[20], mTutorialRotation = new float[20];
    private boolean mItIsError = true;
    volatile private boolean mOnCreateOn = false, mBackOn = false, mButtonOn = false, mBattleOn = false, mBackOnIndicator = false;
    private boolean mBattleOnProtocol = false;
    private boolean mItIsMissionImage = true, mUnitVideoButtonOn = false;
    volatile private boolean mTutorialOn = false, mSelectionSquadButtonOn = false;
    volatile private int mTutorialCounter = 0, mSelectionSquadButtonCounter = 0;
    private Timer mMainTimer, mSecondTimer;
    private MainTimerTask mMainTimerTask;
    private TimerTask mSecondTimerTask;
    private float mTutorialAlpha = 0, mUnitImageViewAlpha = 1.0f;

    // Drives the screen's fades, tutorial and selection animations, music resume and navigation on each tick
    class SecondTimerTask extends TimerTask
    {

        public void run()
        {
            // TimerTask.run executes on the Timer thread. Every view change is posted to the UI
            // thread, so all state below is read and written there.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Restart the main music if it has stopped
                    if(mMusicCounter > 60)
                    {
                        // ResumeSound reporting false means nothing could resume, so a new main
                        // track is started. Because the counter counts 0..61, this check runs once
                        // every 62 ticks.
                        if (!Constants.mMusic.ResumeSound())
                            Constants.mMusic.PlayNewMainMusic(SquadsSelectionActivity.this);
                        mMusicCounter = 0;
                    }
                    else
                        mMusicCounter++;
                    // Fade-in after creation
                    if(mOnCreateOn)
                    {
                        // The fade-in does not start until mGWDrawMainActivity.mTimeCounter passes
                        // 90.
                        if (mGWDrawMainActivity.mTimeCounter > 90)
                        {
                            if (mAlpha <= 1.0f)
                            {
                                // Side 4 never shows or fades the side-specific controls. The same
                                // check appears in both exit fades.
                                if(Constants.mSide != 4)
                                {
                                    mStrengthButton.setAlpha(mAlpha);
                                    mComandPointsTextView.setAlpha(mAlpha);
                                    mPopularButton.setAlpha(mAlpha);
                                    mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                    mPopularLeftTextView.setAlpha(mAlpha);
                                    mEnergyButton.setAlpha(mAlpha);
                                    mEnergySelectionTextView.setAlpha(mAlpha);
                                    mColorButton.setAlpha(mAlpha);
                                    mColorStringImageView.setAlpha(mAlpha);
                                    mDeleteSquad.setAlpha(mAlpha);
                                    mUpgradeButton.setAlpha(mAlpha);
                                    mBattleButton.setAlpha(mAlpha);
                                }
                                mAdButton.setAlpha(mAlpha);
                                mHorizontalScrollView.setAlpha(mAlpha);
                                mVerticalLineImageView.setAlpha(mAlpha);
                                mSteamImageView.setAlpha(mAlpha);
                                mLeftWhiteLine.setAlpha(mAlpha);
                                mRightWhiteLine.setAlpha(mAlpha);
                                mArmySelectionImageView.setAlpha(mAlpha);
                                mFirstScrollView.setAlpha(mAlpha);
                                mSecondScrollView.setAlpha(mAlpha);
                                mVideoFrameImageView.setAlpha(mAlpha);
                                mUnitImageView.setAlpha(mAlpha);
                                mBackButton.setAlpha(mAlpha);
                                // From 0, at 0.02 per tick, mAlpha passes 1.0 after about 51
                                // ticks. The else branch then runs once, since mOnCreateOn is
                                // cleared at its end.
                                mAlpha = mAlpha + 0.02f;
                            }
                            else
                            {
                                // Buttons become clickable only after the fade-in ends. Battle
                                // stays disabled on side 4 and when mPlayersValueCompanyLevel is
                                // 2.
                                mBackButton.setClickable(true);
                                if(Constants.mSide != 4)
                                {
                                    if(Constants.mPlayersValueCompanyLevel != 2)
                                        mBattleButton.setClickable(true);
                                }

                                // Each side shows the new-unit notice only for its own flag. The
                                // flag is cleared here and saved below under keys 13–15, so the
                                // notice appears once.
                                if (Constants.mNewUnitEllariIsOpen & Constants.mSide == 1)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);
                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitEllariIsOpen = false;
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                }
                                if (Constants.mNewUnitDrackheenIsOpen & Constants.mSide == 2)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);

                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitDrackheenIsOpen = false;
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                }
                                if (Constants.mNewUnitXordsIsOpen & Constants.mSide == 3)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);
                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitXordsIsOpen = false;
                                    try
                                    {
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                    } catch (Exception exc)
                                    {
                                        // If playing the sound throws, a fresh Music is created
                                        // and the sound is tried once more. A second failure is
                                        // not caught.
                                        Constants.mMusic = new Music(SquadsSelectionActivity.this);
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                    }
                                }
                                SharedPreferences.Editor editor;
                                try
                                {
                                    // If the editor cannot be obtained, the preferences are
                                    // reloaded from "mySettings" and editing is retried once.
                                    editor = Constants.mSettings.edit();
                                } catch (Exception exc)
                                {
                                    Constants.mSettings = getSharedPreferences("mySettings", AppCompatActivity.MODE_PRIVATE);
                                    editor = Constants.mSettings.edit();
                                }
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                                editor.apply();
                                mOnCreateOn = false;
                            }
                        }
                    }

                    // The back fade runs mAlpha down from its current value by 0.02 per tick.
                    if(mBackOn&!mUnitVideoButtonOn)
                    {
                        if (mAlpha > 0.0f)
                        {
                            if(Constants.mSide != 4)
                            {
                                mStrengthButton.setAlpha(mAlpha);
                                mComandPointsTextView.setAlpha(mAlpha);
                                mPopularButton.setAlpha(mAlpha);
                                mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                mPopularLeftTextView.setAlpha(mAlpha);
                                mEnergyButton.setAlpha(mAlpha);
                                mEnergySelectionTextView.setAlpha(mAlpha);
                                mColorButton.setAlpha(mAlpha);
                                mColorStringImageView.setAlpha(mAlpha);
                                mDeleteSquad.setAlpha(mAlpha);
                                mUpgradeButton.setAlpha(mAlpha);
                                mBattleButton.setAlpha(mAlpha);
                            }
                            mAdButton.setAlpha(mAlpha);
                            mHorizontalScrollView.setAlpha(mAlpha);
                            mVerticalLineImageView.setAlpha(mAlpha);
                            mSteamImageView.setAlpha(mAlpha);
                            mLeftWhiteLine.setAlpha(mAlpha);
                            mRightWhiteLine.setAlpha(mAlpha);
                            mArmySelectionImageView.setAlpha(mAlpha);
                            mFirstScrollView.setAlpha(mAlpha);
                            mSecondScrollView.setAlpha(mAlpha);
                            mVideoFrameImageView.setAlpha(mAlpha);
                            mUnitImageView.setAlpha(mAlpha);
                            mBackButton.setAlpha(2.0f * mAlpha);
                            mAlpha = mAlpha - 0.02f;
                        } else
                        {
                            // Side 4 is left by putting back the side saved in mSideSave.
                            if(Constants.mSide == 4)
                                Constants.mSide = Constants.mSideSave;
                            mBackButton.setAlpha(0.0f);
                            mBackOn = false;
                            // mBackOn is cleared so this branch runs once. mBackOnIndicator
                            // records that the screen is closing through back.
                            mBackOnIndicator = true;
                            Vanish.VanishObjectsDemo();
                            Intent intent = new Intent(SquadsSelectionActivity.this, GWActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                            finish();
                        }
                    }

                    // mBattleOnProtocol must also be set before the battle fade starts.
                    // mUnitVideoButtonOn holds off both exit fades, so a running unit image fade
                    // always finishes first.
                    if (mBattleOn&!mUnitVideoButtonOn&mBattleOnProtocol)
                    {
                        if (mAlpha > 0.0f)
                        {
                            if(Constants.mSide != 4)
                            {
                                mStrengthButton.setAlpha(mAlpha);
                                mComandPointsTextView.setAlpha(mAlpha);
                                mPopularButton.setAlpha(mAlpha);
                                mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                mPopularLeftTextView.setAlpha(mAlpha);
                                mEnergyButton.setAlpha(mAlpha);
                                mEnergySelectionTextView.setAlpha(mAlpha);
                                mColorButton.setAlpha(mAlpha);
                                mColorStringImageView.setAlpha(mAlpha);
                                mDeleteSquad.setAlpha(mAlpha);
                                mUpgradeButton.setAlpha(mAlpha);
                                Constants.mMusic.SetVolume(mAlpha);
                            }
                            mAdButton.setAlpha(mAlpha);
                            mHorizontalScrollView.setAlpha(mAlpha);
                            mVerticalLineImageView.setAlpha(mAlpha);
                            mSteamImageView.setAlpha(mAlpha);
                            mLeftWhiteLine.setAlpha(mAlpha);
                            mRightWhiteLine.setAlpha(mAlpha);
                            mArmySelectionImageView.setAlpha(mAlpha);
                            mFirstScrollView.setAlpha(mAlpha);
                            mSecondScrollView.setAlpha(mAlpha);
                            mVideoFrameImageView.setAlpha(mAlpha);
                            mUnitImageView.setAlpha(mAlpha);
                            mBattleButton.setAlpha(2.0f * mAlpha);
                            mBackButton.setAlpha(mAlpha);
                            // Side 4 fades out in about 50 ticks at 0.02 per tick. Other sides
                            // fade in about 100 ticks at 0.01 per tick, with the music volume
                            // falling along with mAlpha.
                            if (Constants.mSide == 4)
                                mAlpha = mAlpha - 0.02f;
                            else
                                mAlpha = mAlpha - 0.01f;
                        }
                        else
                        {
                            if(Constants.mSide != 4)
                            {
                                mBattleButton.setAlpha(0.0f);
                                // Both timers are cancelled and dropped before leaving, so no
                                // further tick touches views of the finished screen. mBattleOn is
                                // cleared for the same reason.
                                if (mMainTimer != null)
                                {
                                    mMainTimer.cancel();
                                    mMainTimer.purge();
                                    mMainTimer = null;
                                    mMainTimerTask = null;
                                }
                                if (mSecondTimer != null)
                                {
                                    mSecondTimer.cancel();
                                    mSecondTimer.purge();
                                    mSecondTimer = null;
                                    mSecondTimerTask = null;
                                }
                                mBattleOn = false;
                                Vanish.VanishForRegame();
                                SharedPreferences.Editor editor;
                                try
                                {
                                    // The flag is stored as true before the squads are built and
                                    // the map screen starts. If that work never returns, the saved
                                    // value is already true. The catch branch stores the same
                                    // value.
                                    Constants.mItIsRAMError = true;
                                    editor = Constants.mSettings.edit();
                                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                    editor.apply();
                                    new CreateSquadsDemoPlayer(Constants.mSize);
                                    Intent intent = new Intent(SquadsSelectionActivity.this, PlayingOnMapActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                    finish();
                                } catch (Exception exc)
                                {
                                    Constants.mItIsRAMError = true;
                                    editor = Constants.mSettings.edit();
                                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                    editor.apply();
                                    NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                    NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                                            .setAutoCancel(true)
                                            .setSmallIcon(R.mipmap.ic_portals)
                                            .setWhen(System.currentTimeMillis())
                                            .setContentTitle(Constants.mErrorInPortalsString)
                                            .setContentText(Constants.mErrorInPortalsTextString)
                                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                                    // If this is a new OS
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    {
                                        // Initialize the app channel
                                        NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                                        // From API 26 a notification is shown only on an existing
                                        // channel. Creating a channel with an ID that already
                                        // exists does not add a second one.
                                        mNotificationManager.createNotificationChannel(channel);
                                    }
                                    // Notification
                                    mNotificationManager.notify(101, mNotificationBuilder.build());
                                    Intent intent = new Intent(SquadsSelectionActivity.this, ErrorActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                    finish();
                                }
                            }
                            else
                            {

                                // On side 4 the battle fade ends like the back fade and returns to
                                // GWActivity. Unlike the back path, mSide is not restored from
                                // mSideSave here.
                                mBattleButton.setAlpha(0.0f);
                                mBackOn = false;
                                mBackOnIndicator = true;
                                Vanish.VanishObjectsDemo();
                                Intent intent = new Intent(SquadsSelectionActivity.this, GWActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    if(mUnitVideoButtonOn)
                    {
                        if(mItIsMissionImage)
                        {
                            // Steps of 0.02 up to 0.98, then a snap to exactly 1.0. The float sum
                            // would otherwise stop short of or overshoot 1.0.
                            if(mUnitImageViewAlpha < 0.98f)
                                mUnitImageView.setAlpha(mUnitImageViewAlpha += 0.02f);
                            else
                            {
                                mUnitImageView.setAlpha(mUnitImageViewAlpha = 1.0f);
                                // & binds tighter than |, so this reads mBackOn | (mBattleOn &
                                // mSide == 4). While back is pending on any side, or battle is
                                // pending on side 4, the fade-in clears
                                // mGWDrawMainActivity.mIsImageView.
                                if(mBackOn|mBattleOn&Constants.mSide == 4)
                                    mGWDrawMainActivity.mIsImageView = false;
                                mUnitVideoButtonOn = false;
                            }
                        }
                        else
                        {
                            // Fade-out waits until mButtonOnCounter passes 30 while mButtonOn is
                            // set. If mButtonOn is clear, the fade-out starts at once.
                            if (mButtonOnCounter > 30|!mButtonOn)
                            {
                                if (mUnitImageViewAlpha > 0.02f)
                                    mUnitImageView.setAlpha(mUnitImageViewAlpha -= 0.02f);
                                else
                                {
                                    mUnitImageView.setAlpha(mUnitImageViewAlpha = 0.0f);
                                    mUnitVideoButtonOn = false;
                                }
                            }
                        }
                    }

                    if (mTutorialOn)
                    {
                        mTutorialCounter++;
                        // The image holds for mTutorialMaxTimeInt ticks (150), then fades by 0.02
                        // per tick, about 50 more ticks from 1.0. That is roughly 200 ticks in
                        // total.
                        if (mTutorialCounter > mTutorialMaxTimeInt)
                        {
                            if (mTutorialAlpha > 0.02f)
                            {
                                mTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialAlpha = mTutorialAlpha - 0.02f;
                            } else
                            {
                                mTutorialAlpha = 0.0f;
                                mTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialOn = false;
                                mTutorialCounter = 0;
                            }
                        } else if(mTutorialCounter < 20)
                        {
                            if(mItIsError)
                            {
                                mTutorialImageView.setRotation(mErrorRotation[mTutorialCounter]);
                                // In error mode it vibrates on ticks 5, 10 and 15. Otherwise it
                                // vibrates once on tick 5. Both need API 26 for VibrationEffect,
                                // and both are skipped while the battle fade runs.
                                if (mTutorialCounter %5 == 0&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&&!mBattleOn&& Constants.mIsVibration)
                                {
                                    // A 30 ms pulse at amplitude 250, within VibrationEffect's
                                    // 1–255 range.
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                }
                            }
                            else
                            {
                                mTutorialImageView.setRotation(mTutorialRotation[mTutorialCounter]);
                                if (mTutorialCounter == 5&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&&!mBattleOn&& Constants.mIsVibration)
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                            }
                        }
                        else
                            mItIsError = true;
                    }

                    if (mSelectionSquadButtonOn)
                    {
                        // This counter is never reset here. After one run it stays at 20 or more,
                        // so whoever sets mSelectionSquadButtonOn must zero it first, or the shake
                        // ends on the first tick.
                        mSelectionSquadButtonCounter++;
                        if (mSelectionSquadButtonCounter < 20)
                        {
                            // Indices run from 1 to 19, inside the 20-entry rotation arrays. Index
                            // 0 is never read, because the counter is incremented before use.
                            mDragButton.setRotation(mTutorialRotation[mSelectionSquadButtonCounter]);
                            mNumberOfSquadsSelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mNumberOfAllSquadsSelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mEnergySelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mComandPointsTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                        } else
                            mSelectionSquadButtonOn = false;
                    }
                }
            });

        }
    }
}
