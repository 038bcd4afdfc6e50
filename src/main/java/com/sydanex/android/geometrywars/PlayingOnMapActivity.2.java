package com.sydanex.android.geometrywars;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The battle screen. It wires every in-battle button, listens to touches on the overlay image, and
 * keeps its timers and some views static so they outlive any single listener. A button's alpha
 * doubles as its state: 1 means on, mAlphaNotActive means off, and 0 means hidden or used up.
 */
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener{

    /**
     * These timers are static and volatile so a write from one thread is seen by others.
     */
    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;
    public static GWGLSurfaceView mGWGLSurfaceView;
    public int mWidth;
    public int mHeight;
    private float mSize;
    private GWDrawGame mGWDrawGame;
    public CreateTheGame mCreateTheGame;
    public static volatile Timer mPauseTimer;
    public static TimerTask mPauseTimerTask;
    private ImageView mImageView;
    public Button mButtonFindUnitsAround;
    public Button mButtonSelectionDelete;
    public Button mButtonAttack;
    public Button mButtonStop;
    public Button mButtonAttackSquad;
    /**
     * These flags record which buttons were clickable when the game was paused, and continue reads
     * them.
     */
    private boolean mButtonAttackSquadIsClickable;
    public Button mButtonStopSquad;
    private boolean mButtonStopSquadIsClickable;
    private Button mBattleButton;
    private boolean mBattleButtonIsClickable;
    public Button mFirstUnitActivityButton;
    private boolean mFirstUnitActivityButtonIsClickable;
    public Button mSecondUnitActivityButton;
    private boolean mSecondUnitActivityButtonIsClickable;
    public Button mPlayersDroneControlButton;
    public Button mFollowPlayersDroneButton;
    private boolean mFollowPlayersDroneButtonIsClickable;
    public Button mUnitsDownButton;
    public Button mUnitsForwardButton;
    public Button mPlusStrengthButton;
    /**
     * This is the alpha of an idle button. Code compares button alpha against exact values, so
     * this should stay distinct from 0 and 1.
     */
    public float mAlphaNotActive = 0.5f;
    public TextView mTimerTextView;
    public static volatile Timer mTimer;
    public static TimerTask mTimerTask;
    /**
     * This is true until the first pause.
     */
    private boolean mPauseProtocol = true;
    /**
     * The nine portal images are filled in onCreate, indices 0 to 8.
     */
    public static ImageView[] mPortalsMini = new ImageView[9];
    private Button mPauseBackGroundButton;
    private Button mPauseButton;
    public Button mEndTextView;
    private Button mRegameButton;
    private Button mFinishTheBattleButton;
    private Button mContinueButton;
    public Button mAdviceButton;
    private Button mStrenghtForWinButton;
    private Button mAllPlusStrenghtButton;
    public ImageView mTimeImageView;
    private boolean mStartCounterProtocol = false;
    public TextView mHitPlayerCounterTextView;
    private boolean mItIsPause = false;
    /**
     * This ensures command points are awarded and saved only once.
     */
    private boolean mItIsFirstSave = true;
    private boolean mItIsTraining = false;
    private boolean mItIsSelectionDeleteTutorial = false;
    private boolean mItIsAllAttackTutorial = false;
    private boolean mItIsGroupAttackTutorial = false;
    private boolean mItIsAllForwardTutorial = false;
    private boolean mItIsBattleEndInd = false;
    public TextView mWoundsTextView;
    public ImageView mGlobalPlayersWoundsImageView;
    public TextView mInformationTextView;
    public ImageView mTutorialImageView;
    public TextView mBattleTaskTextView;
    private float mConst1;
    private float mBattleButtonAlpha = 0.9f;
    private int mStartCounter = 0;
    private boolean mFirstGameProtocol = false;
    /**
     * Each training flag is true while its control is usable. Company levels 1 and 2 turn some of
     * them off.
     */
    private boolean mTrainingFindAroundProtocol = true;
    private boolean mTrainingHoldPositionProtocol = true;
    private boolean mTrainingUnitsAttackProtocol = true;
    private boolean mTrainingHoldPositionUnitsProtocol = true;
    private boolean mTrainingFirstAbilityProtocol = true;
    private boolean mTrainingSecondAbilityProtocol = true;
    private boolean mTrainingForwardUnitsProtocol = true;
    private boolean mTrainingBackUnitsProtocol = true;
    private boolean mTrainingFollowPlayersDroneProtocol = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_on_map);
        // The layout is used in portrait only.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mGWGLSurfaceView = (GWGLSurfaceView)findViewById(R.id.GWActivityDrawSurface);

        mImageView = (ImageView)findViewById(R.id.GWActivityTouchView);
        mButtonSelectionDelete = (Button)findViewById(R.id.button);
        mButtonFindUnitsAround = (Button)findViewById(R.id.button2);
        mButtonAttack = (Button)findViewById(R.id.button5);
        mButtonStop = (Button)findViewById(R.id.button6);
        mButtonAttackSquad = (Button)findViewById(R.id.button7);
        mButtonStopSquad = (Button)findViewById(R.id.button8);
        mBattleButton = (Button)findViewById(R.id.button63);
        mFirstUnitActivityButton = (Button)findViewById(R.id.button65);
        mSecondUnitActivityButton = (Button)findViewById(R.id.button66);
        mPlayersDroneControlButton = (Button) findViewById(R.id.button67);
        mFollowPlayersDroneButton = (Button) findViewById(R.id.button68);
        mUnitsDownButton = (Button)findViewById(R.id.button71);
        mUnitsForwardButton = (Button)findViewById(R.id.button75);
        mPlusStrengthButton = (Button)findViewById(R.id.button84);
        mTimerTextView = (TextView)findViewById(R.id.textView27);
        mHitPlayerCounterTextView = (TextView)findViewById(R.id.textView49);
        mBattleTaskTextView = (TextView)findViewById(R.id.textView52);
        mTimeImageView = (ImageView)findViewById(R.id.imageView119);
        mWoundsTextView = (TextView)findViewById(R.id.textView48);
        mInformationTextView = (TextView)findViewById(R.id.textView25);
        mGlobalPlayersWoundsImageView = (ImageView)findViewById(R.id.imageView84);
        mTutorialImageView = (ImageView)findViewById(R.id.imageView116);
        mPortalsMini[0] = (ImageView) findViewById(R.id.imageView88);
        mPortalsMini[1] = (ImageView) findViewById(R.id.imageView108);
        mPortalsMini[2] = (ImageView) findViewById(R.id.imageView102);
        mPortalsMini[3] = (ImageView) findViewById(R.id.imageView118);
        mPortalsMini[4] = (ImageView) findViewById(R.id.imageView87);
        mPortalsMini[5] = (ImageView) findViewById(R.id.imageView97);
        mPortalsMini[6] = (ImageView) findViewById(R.id.imageView117);
        mPortalsMini[7] = (ImageView) findViewById(R.id.imageView100);
        mPortalsMini[8] = (ImageView) findViewById(R.id.imageView89);
        mPauseBackGroundButton = (Button)findViewById(R.id.button72);
        mEndTextView = (Button)findViewById(R.id.textView50);
        mRegameButton = (Button)findViewById(R.id.button53);
        mFinishTheBattleButton = (Button)findViewById(R.id.button69);
        mContinueButton = (Button)findViewById(R.id.button70);
        mStrenghtForWinButton = (Button)findViewById(R.id.textView);
        mAllPlusStrenghtButton = (Button)findViewById(R.id.textView11);
        mPauseButton = (Button)findViewById(R.id.button83);
        mAdviceButton = (Button)findViewById(R.id.button73);
        // Language 0 uses one set of drawables for the three pause buttons, and every other
        // language uses the English set.
        if(Constants.mLanguage == 0) {
            mFinishTheBattleButton.setBackgroundResource(R.drawable.finish_game_button);
            mContinueButton.setBackgroundResource(R.drawable.continue_button);
            mRegameButton.setBackgroundResource(R.drawable.regame_button);
        }
        else {
            mFinishTheBattleButton.setBackgroundResource(R.drawable.finish_game_button_english);
            mContinueButton.setBackgroundResource(R.drawable.continue_button_english);
            mRegameButton.setBackgroundResource(R.drawable.regame_button_english);}
            // The mode 3 background applies whatever the language.
            if(Constants.mMode == 3){
                mPlusStrengthButton.setBackgroundResource(R.drawable.plus_essenses);
            }
        // This is the product of the two settings. For example, 0.5 * 40 gives 20.
        mConst1 = Constants.mDestroyTheEnemyPercent * Constants.mNumberOfObjectsAISave;
        mImageView.setOnTouchListener(this);
        // The non-short-circuit | and & evaluate every comparison. That gives the same result here
        // because the comparisons have no side effects. Company levels 1, 2 and 4 count as
        // training only inside a company battle.
        if((Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2 | Constants.mPlayersValueCompanyLevel == 4) & Constants.mItIsCompanyBattle)
        {
            mItIsTraining = true;
        }

        // FLAG_SECURE blocks screenshots and the recents thumbnail. It is skipped when screenshot
        // mode is on or on the first game.
        if(!Constants.mScreenshotProtocol & !Constants.mIsIsFirstGame) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Immersive sticky hides the navigation bar, and the bar hides again after a swipe shows
        // it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The screen size is taken from GWActivity's static fields.
        mWidth = GWActivity.mWidth;
        mHeight = GWActivity.mHeight;
        mSize = Constants.mSize;
        mGWDrawGame = new GWDrawGame(mWidth, mHeight, mSize);
        try {
            mGWDrawGame.SetBitmap(GenerateBitmapAtlases(Constants.mMap, Constants.mSide, Constants.mColor,
                    Constants.mSideAI, Constants.mColorAI, mGWDrawGame));
        } catch (OutOfMemoryError e){
            // A failed atlas build records the error, posts a notification and moves to the error
            // screen.
            Constants.mItIsRAMError = true;
            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[28],Constants.mItIsRAMError);
            // The RAM-error flag is written to settings under key index 28 before leaving, so the
            // value remains stored after this screen closes.
            editor.apply();
            NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = null;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // From API 26 a notification posted to a channel that does not exist is not shown.
            // Creating the channel again with the same id does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
            notification = builder.build();
            // Id 101 is fixed, so a repeated error replaces the earlier notification instead of
            // adding another one.
            notificationManager.notify(101, notification);
            Intent intent = new Intent(this, ErrorActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
            finish();
        }
        // Both flags are raised before the game is built. The unit-allocation flag stays true
        // until the battle button is pressed, and every order button checks it.
        Constants.mItIsUnitsAllocation = true;
        Constants.mItIsMapLoading = true;
        try {
            mCreateTheGame = new CreateTheGame(mSize, mGWGLSurfaceView, mGWDrawGame, Constants.mMap, Constants.mSquadsDemo, Constants.mGroupsDemo, mButtonAttackSquad, mButtonStopSquad, this);
        } catch (Exception e){
            try {
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor;
                // If obtaining an editor from the shared settings throws, the settings are
                // reopened from the "mySettings" file and the editor is taken from there.
                try {
                    editor = Constants.mSettings.edit();
                } catch (Exception e2){
                    Constants.mSettings = getSharedPreferences("mySettings", Context.MODE_PRIVATE);
                    editor = Constants.mSettings.edit();
                }
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28],Constants.mItIsRAMError);
                editor.apply();
                NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = null;
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_portals)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(Constants.mErrorInPortalsString)
                        .setContentText(Constants.mErrorInPortalsTextString)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                notification = builder.build();
                notificationManager.notify(101, notification);
            } catch (Exception e2){}
            Intent intent = new Intent(this, ErrorActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
            finish();
        }
        mFirstUnitActivityButton.setClickable(false);
        mSecondUnitActivityButton.setClickable(false);
        mFirstUnitActivityButton.setAlpha(0.0f);
        mSecondUnitActivityButton.setAlpha(0.0f);
        // The battle countdown starts at its maximum for every new battle.
        Constants.mTimerCounter = Constants.mTimerMax;

        mEndTextView.setAlpha(0.0f);

        // BattleTask keeps a static reference to this activity.
        BattleTask.mPlayingOnAMapActivity = this;

        // The animations are stored in shared static fields, and each creation of this screen
        // replaces them.
        Constants.mTaskAnimation = AnimationUtils.loadAnimation(this, R.anim.task_anim);
        Constants.mTaskEndAnimation = AnimationUtils.loadAnimation(this, R.anim.task_end_anim);

        Constants.mOnClickAnimation = AnimationUtils.loadAnimation(this, R.anim.on_click_anim);
        Constants.mOnClickAnimation1 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_1);
        Constants.mOnClickAnimation2 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_2);
        Constants.mOnClickAnimation3 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_3);
        Constants.mOnClickAnimation4 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_4);
        Constants.mOnClickAnimation5 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_5);
        Constants.mOnClickAnimation6 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_6);
        Constants.mOnClickAnimationFirst1 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_first_1);
        Constants.mOnClickAnimationFirst2 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_first_2);
        Constants.mOnClickAnimationFirst3 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_first_3);
        Constants.mOnClickAnimationFirst4 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_first_4);
        Constants.mOnClickAnimationFirst5 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_first_5);
        Constants.mOnClickAnimationEnd1 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_end_1);
        Constants.mOnClickAnimationEnd2 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_end_2);
        Constants.mOnClickAnimationEnd3 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_end_3);
        Constants.mOnClickAnimationEnd4 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_end_4);
        Constants.mOnClickAnimationEnd5 = AnimationUtils.loadAnimation(this, R.anim.on_click_anim_end_5);
        Constants.mTutorialAnimation = AnimationUtils.loadAnimation(this, R.anim.tutorial_anim);
        Constants.mTutorialEndAnimation = AnimationUtils.loadAnimation(this, R.anim.tutorial_end_anim);

        // At company level 1, every order except selection delete, general attack, battle and
        // drone control is disabled. Their flags go false so the listeners do nothing, and their
        // images are blanked.
        if(Constants.mPlayersValueCompanyLevel == 1)
        {
          mTrainingFindAroundProtocol = false;
          mTrainingHoldPositionProtocol = false;
          mTrainingUnitsAttackProtocol = false;
          mTrainingHoldPositionUnitsProtocol = false;
          mTrainingFirstAbilityProtocol = false;
          mTrainingSecondAbilityProtocol = false;
          mTrainingForwardUnitsProtocol = false;
          mTrainingBackUnitsProtocol = false;
          mTrainingFollowPlayersDroneProtocol = false;
          mButtonFindUnitsAround.setBackgroundResource(R.drawable.empty_image);
          mButtonStop.setBackgroundResource(R.drawable.empty_image);
          mButtonAttackSquad.setBackgroundResource(R.drawable.empty_image);
          mButtonStopSquad.setBackgroundResource(R.drawable.empty_image);
          mFirstUnitActivityButton.setBackgroundResource(R.drawable.empty_image);
          mSecondUnitActivityButton.setBackgroundResource(R.drawable.empty_image);
          mUnitsForwardButton.setBackgroundResource(R.drawable.empty_image);
          mUnitsDownButton.setBackgroundResource(R.drawable.empty_image);
          mFollowPlayersDroneButton.setBackgroundResource(R.drawable.empty_image);
        }
        // At level 2, hold position and the squad attack/stop buttons stay usable, and the rest
        // are disabled as at level 1.
        if(Constants.mPlayersValueCompanyLevel == 2)
        {
          mTrainingFindAroundProtocol = false;
          mTrainingFirstAbilityProtocol = false;
          mTrainingSecondAbilityProtocol = false;
          mTrainingForwardUnitsProtocol = false;
          mTrainingBackUnitsProtocol = false;
          mTrainingFollowPlayersDroneProtocol = false;
          mButtonFindUnitsAround.setBackgroundResource(R.drawable.empty_image);
          mFirstUnitActivityButton.setBackgroundResource(R.drawable.empty_image);
          mSecondUnitActivityButton.setBackgroundResource(R.drawable.empty_image);
          mUnitsForwardButton.setBackgroundResource(R.drawable.empty_image);
          mUnitsDownButton.setBackgroundResource(R.drawable.empty_image);
          mFollowPlayersDroneButton.setBackgroundResource(R.drawable.empty_image);
        }

        mUnitsForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTrainingForwardUnitsProtocol) {
                    mUnitsForwardButton.setAlpha(1f);
                    mUnitsForwardButton.startAnimation(Constants.mOnClickAnimation);
                    if (!Constants.mItIsUnitsAllocation) {
                        try {
                            // The loop starts at index 1, so slot 0 never gets this order. Null
                            // slots are skipped. If any call throws, the remaining units get no
                            // order and no voice line plays.
                            for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                                if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                    // Forward means mY0 grows by 10 * mSize and mX0 stays the
                                    // same. With mSize 2, every unit is sent 20 units up the Y
                                    // axis.
                                    mCreateTheGame.mPlayingOnAMap.mGameObjects[i].GoTo(mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mX0, mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mY0 + mSize * 10);
                                }
                            }
                            Constants.mMusic.PlayVoiceSound(Music.SOUND_ADVANCE_ORDER, 1.0f, 5);
                            // This marks the forward order as done for the tutorial.
                            mItIsAllForwardTutorial = true;
                        } catch (Exception e) {
                        }
                    }
                }
            }
            });

        mUnitsDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTrainingBackUnitsProtocol) {
                    mUnitsDownButton.setAlpha(1f);
                    mUnitsDownButton.startAnimation(Constants.mOnClickAnimation1);
                    if (!Constants.mItIsUnitsAllocation)
                        try {
                            for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                                if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                    // Only units whose mY0 is above 27 * mSize fall back, and they
                                    // move 20 * mSize. So a unit never ends below 7 * mSize. With
                                    // mSize 1, a unit at 30 goes to 10, while a unit at 27 stays
                                    // put.
                                    if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mY0 > mSize * 27) {
                                        mCreateTheGame.mPlayingOnAMap.mGameObjects[i].GoTo(mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mX0, mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mY0 - mSize * 20);
                                    }
                                }
                            }
                            Constants.mMusic.PlayVoiceSound(Music.SOUND_FALLBACK_ORDER, 1.0f, 5);
                        } catch (Exception e) {
                        }
                }
            }
        });

        // This toggles camera following of the drone, and the alpha shows whether it is on.
        mFollowPlayersDroneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingFollowPlayersDroneProtocol) {
                    mFollowPlayersDroneButton.setAlpha(1f);
                    if (Constants.mFollowPlayersDrone) {
                        Constants.mFollowPlayersDrone = false;
                        mFollowPlayersDroneButton.setAlpha(mAlphaNotActive);
                    } else {
                        Constants.mFollowPlayersDrone = true;
                        mFollowPlayersDroneButton.setAlpha(1f);
                    }
                }
            }
        });

        mBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The battle button can be used only once. It is hidden, disabled, and ends the
                // allocation phase.
                mBattleButton.setAlpha(0f);
                mBattleButton.setClickable(false);
                // Both sides' teleport group counters start from zero when the battle begins.
                Constants.mTeleportGroupCounterPlayer = 0;
                Constants.mTeleportGroupCounterAI = 0;
                Constants.mItIsUnitsAllocation = false;
                if(!Constants.mIsIsFirstGame) {
                    // Outside the first game, the timer display is dimmed once the battle starts.
                    mTimerTextView.setAlpha(mAlphaNotActive);
                    mTimeImageView.setAlpha(mAlphaNotActive);
                }
                BattleSelectionDeleteDoIt();
                Constants.mMusic.PlayVoiceSound(Music.SOUND_HORN, 1.0f, 5);
                // If the player is already driving the drone, the HP indicator moves to the drone.
                if(Constants.mPlayersDroneControl) {
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    // The HP-indicator slots form a ring. The current slot is cleared, the counter
                    // moves on modulo the array length, and the new slot is marked alive. With a
                    // length of 4, a counter of 3 wraps to 0.
                    Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                    Constants.mHpIndUnit = true;
                    Constants.mHpIndUnitGameObject = Constants.mPlayersDroneObject;
                    Constants.mHpIndCreateProtocol = true;

                }
                mUnitsDownButton.setAlpha(mAlphaNotActive);
                mUnitsForwardButton.setAlpha(mAlphaNotActive);
                mUnitsDownButton.setClickable(true);
                mUnitsForwardButton.setClickable(true);
                mBattleButtonAlpha = 0f;
                // In a company battle at level 4, general attack is switched on automatically. The
                // check comes first because callOnClick toggles, and calling it while attack is
                // already on would turn it off.
                if(Constants.mPlayersValueCompanyLevel == 4 & Constants.mItIsCompanyBattle)
                {
                    // Reads the same flag the attack button toggles. Nothing is clicked unless it
                    // is currently off.
                    if(!mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer)
                    {
                        mButtonAttack.callOnClick();
                    }
                }
            }
        });
        // The battle button starts at alpha 0.9.
        mBattleButton.setAlpha(mBattleButtonAlpha);

        mFirstUnitActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingFirstAbilityProtocol) {
                    mFirstUnitActivityButton.setAlpha(1f);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimation3);
                    // Abilities do nothing during allocation, though the press still lights the
                    // button and animates it.
                    if (!Constants.mItIsUnitsAllocation)
                        if (Constants.mPlayersDroneControl) {
                            // Each drone type 0 to 3 has its own charge counters. A button is
                            // hidden and disabled once its counter reaches 0 (type 2 uses <= 0).
                            switch (Constants.mPlayersDrone) {
                                case 0:
                                    Constants.mPlayersDroneOneDeathWaveCounter--;
                                    if (Constants.mPlayersDroneOneDeathWaveCounter == 0) {
                                        mFirstUnitActivityButton.setAlpha(0f);
                                        mFirstUnitActivityButton.setClickable(false);
                                    }
                                    Constants.mPlayersDroneOneDeathWave = true;
                                    break;
                                case 1:
                                    Constants.mPlayersDroneTwoDeathWaveCounter--;
                                    if (Constants.mPlayersDroneTwoDeathWaveCounter == 0) {
                                        mFirstUnitActivityButton.setAlpha(0f);
                                        mFirstUnitActivityButton.setClickable(false);
                                    }
                                    Constants.mPlayersDroneTwoDeathWave = true;
                                    break;
                                case 2:
                                    // Type 2's wave can be started only while no earlier wave is
                                    // active. Only then is a charge spent.
                                    if (!Constants.mPlayersDroneThreeWhiteDeathWave) {
                                        Constants.mPlayersDroneThreeWhiteDeathWaveCounter--;
                                        if (Constants.mPlayersDroneThreeWhiteDeathWaveCounter <= 0) {
                                            mFirstUnitActivityButton.setAlpha(0f);
                                            mFirstUnitActivityButton.setClickable(false);
                                        }
                                        Constants.mPlayersDroneThreeWhiteDeathWave = true;
                                        Constants.mPlayersDroneThreeWhiteDeathWaveProtocol = true;
                                    }
                                    break;
                                case 3:
                                    Constants.mPlayersDroneFourLazerCounter--;
                                    if (Constants.mPlayersDroneFourLazerCounter == 0) {
                                        mFirstUnitActivityButton.setAlpha(0f);
                                        mFirstUnitActivityButton.setClickable(false);
                                    }
                                    Constants.mPlayersDroneFourLazer = true;
                                    break;
                            }
                        } else {
                            Constants.mLeftActivityButtonActivate = true;
                            Constants.mRightActivityButtonActivate = false;
                            // The left ability acts only when the selected unit number is exactly
                            // 308. It then uses the first selection kind that is set, in the order
                            // single object, squad, group, and clears the selection afterwards.
                            if (mCreateTheGame.mDoItOnTouch.mUnitNumberDown == 308) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SHIELD_TOWER, 0.3f, 3);
                                if (mCreateTheGame.mDoItOnTouch.mDown) {
                                    mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].Suicide();
                                } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                    mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SuicideSquad();
                                } else if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                    mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SuicideGroup();
                                }
                                BattleSelectionDeleteDoIt();
                            }
                        }
                }
            }
        });
        mSecondUnitActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingSecondAbilityProtocol) {
                    mSecondUnitActivityButton.setAlpha(1f);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimation4);
                    if (!Constants.mItIsUnitsAllocation) {
                        if (Constants.mPlayersDroneControl) {
                            switch (Constants.mPlayersDrone) {
                                case 0:
                                    // The second abilities all work the same way: a charge is
                                    // spent only when the effect is not already running, and the
                                    // effect flag is then set.
                                    if (!Constants.mPlayersDroneOneShield) {
                                        Constants.mPlayersDroneOneShieldCounter--;
                                        if (Constants.mPlayersDroneOneShieldCounter == 0) {
                                            mSecondUnitActivityButton.setAlpha(0f);
                                            mSecondUnitActivityButton.setClickable(false);
                                        }
                                        Constants.mPlayersDroneOneShield = true;
                                    }
                                    break;
                                case 1:
                                    if (!Constants.mPlayersDroneTwoIO) {
                                        Constants.mPlayersDroneTwoIOCounter--;
                                        if (Constants.mPlayersDroneTwoIOCounter == 0) {
                                            mSecondUnitActivityButton.setAlpha(0f);
                                            mSecondUnitActivityButton.setClickable(false);
                                        }
                                        Constants.mPlayersDroneTwoIO = true;
                                    }
                                    break;
                                case 2:
                                    if (!Constants.mPlayersDroneThreeApgrade) {
                                        Constants.mPlayersDroneThreeApgradeCounter--;
                                        if (Constants.mPlayersDroneThreeApgradeCounter == 0) {
                                            mSecondUnitActivityButton.setAlpha(0f);
                                            mSecondUnitActivityButton.setClickable(false);
                                        }
                                        Constants.mPlayersDroneThreeApgrade = true;
                                    }
                                    break;
                                case 3:
                                    if (!Constants.mPlayersDroneFourShield) {
                                        Constants.mPlayersDroneFourShieldCounter--;
                                        if (Constants.mPlayersDroneFourShieldCounter == 0) {
                                            mSecondUnitActivityButton.setAlpha(0f);
                                            mSecondUnitActivityButton.setClickable(false);
                                        }
                                        Constants.mPlayersDroneFourShield = true;
                                    }
                                    break;
                            }
                        } else {
                            // Only one of the left and right ability flags is true after either
                            // button is pressed.
                            Constants.mRightActivityButtonActivate = true;
                            Constants.mLeftActivityButtonActivate = false;
                        }
                    }
                }
            }
        });
        mPlayersDroneControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Constants.mPlayersDroneControl){

                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    if(mTrainingFirstAbilityProtocol) {
                        mFirstUnitActivityButton.setClickable(false);
                        mSecondUnitActivityButton.setClickable(false);
                        // An ability that is used up sits at alpha 0. It is left hidden rather
                        // than being dimmed back into view.
                        if (mFirstUnitActivityButton.getAlpha() != 0)
                            mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                        if (mSecondUnitActivityButton.getAlpha() != 0)
                            mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                        mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd3);
                        mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd2);
                    }
                    Constants.mPlayersDroneControl = false;
                    Constants.mFollowPlayersDrone = false;
                    if(mTrainingFollowPlayersDroneProtocol) {
                        mFollowPlayersDroneButton.setClickable(false);
                        mFollowPlayersDroneButton.setAlpha(mAlphaNotActive);
                        mFollowPlayersDroneButton.startAnimation(Constants.mOnClickAnimationEnd1);
                    }
                    mPlayersDroneControlButton.setBackgroundResource(R.drawable.select_player_drone);
                    if(mTrainingFindAroundProtocol) {
                        mButtonFindUnitsAround.setBackgroundResource(R.drawable.find_around_idle);
                        mButtonFindUnitsAround.setAlpha(mAlphaNotActive);
                    }
                    mGWDrawGame.mGLRenderGame.mCameraConst = Constants.mCameraConstUp;
                    // The drone's move, rotate and war flags are cleared, and any exception from
                    // this is ignored.
                    try {
                        Constants.mPlayersDroneObject.mGoToIndicator = false;
                        Constants.mPlayersDroneObject.mRotateIndicator = false;
                        Constants.mPlayersDroneObject.mWarIndicator = false;
                    } catch (Exception e){}

                }else{

                    // The current zoom's reciprocal is passed to SetZoom. For example, a zoom of 2
                    // passes 0.5.
                    mGWDrawGame.SetZoom(1f / mGWDrawGame.mZoom);
                    // The drone controller gets half the visible span. For example, mV1 = 100 and
                    // mV2 = 300 give a width of 100.
                    mGWDrawGame.mGLRenderGame.mWidthForDroneController = (mGWDrawGame.mGLRenderGame.mV2 - mGWDrawGame.mGLRenderGame.mV1) / 2;
                    mGWDrawGame.mGLRenderGame.mHeightForDroneController = (mGWDrawGame.mGLRenderGame.mV4 - mGWDrawGame.mGLRenderGame.mV3) / 2;
                    mGWDrawGame.mGLRenderGame.mSetPlayersDroneControlOrthofIndicator = true;
                    Constants.mPlayersDroneControl = true;

                    if(mTrainingFollowPlayersDroneProtocol) {
                        mFollowPlayersDroneButton.setClickable(true);
                        mFollowPlayersDroneButton.setAlpha(mAlphaNotActive);
                        mFollowPlayersDroneButton.startAnimation(Constants.mOnClickAnimationFirst3);
                    }

                    // This must come after SetZoom so the touch handler reads the zoom that was
                    // just applied.
                    mCreateTheGame.mDoItOnTouch.mZoom = mGWDrawGame.mZoom;
                    BattleSelectionDeleteDoIt();
                    if(mTrainingFirstAbilityProtocol) {
                        PlayersDroneControllerDoIt();
                    }
                    mPlayersDroneControlButton.setBackgroundResource(R.drawable.select_map);

                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    // This is the same ring step as the battle button uses. The slot cleared just
                    // above is cleared again, then the counter moves to the next slot and that
                    // slot points the HP indicator at the player's drone.
                    Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                    Constants.mHpIndUnit = true;
                    Constants.mHpIndUnitGameObject = Constants.mPlayersDroneObject;
                    Constants.mHpIndCreateProtocol = true;
                    if(mTrainingFindAroundProtocol) {
                        mButtonFindUnitsAround.setBackgroundResource(R.drawable.camera_down);
                        mButtonFindUnitsAround.setAlpha(mAlphaNotActive);
                    }
                    // While driving the drone, the find-around button switches the camera instead,
                    // so unit search is turned off here.
                    mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex = false;

                }
                mPlayersDroneControlButton.setAlpha(1f);
                mPlayersDroneControlButton.startAnimation(Constants.mOnClickAnimation5);

            }
        });

        mButtonSelectionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BattleSelectionDeleteDoIt();
                mButtonSelectionDelete.setAlpha(1f);
                mButtonSelectionDelete.startAnimation(Constants.mOnClickAnimation6);
                mItIsSelectionDeleteTutorial = true;
            }
        });

        mButtonFindUnitsAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(mTrainingFindAroundProtocol) {
                        if (Constants.mPlayersDroneControl) {
                            if (mGWDrawGame.mGLRenderGame.mCameraConst == Constants.mCameraConstUp) {
                                mGWDrawGame.mGLRenderGame.mCameraConst = Constants.mCameraConstDown;
                                mGWDrawGame.mGLRenderGame.mSetPlayersDroneControlOrthofIndicator = true;
                                mButtonFindUnitsAround.setAlpha(1f);
                            } else {
                                mGWDrawGame.mGLRenderGame.mCameraConst = Constants.mCameraConstUp;
                                mGWDrawGame.mGLRenderGame.mSetPlayersDroneControlOrthofIndicator = true;
                                mButtonFindUnitsAround.setAlpha(mAlphaNotActive);
                            }
                        } else {
                            if (mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex) {
                                mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex = false;
                                mButtonFindUnitsAround.setAlpha(mAlphaNotActive);
                            } else {
                                mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex = true;
                                mButtonFindUnitsAround.setAlpha(1f);
                            }
                        }
                    }
                }catch (Exception e){}
            }
        });

        mButtonAttack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                    mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = false;
                    mButtonAttack.setAlpha(mAlphaNotActive);
                } else {
                    mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = true;
                    mButtonAttack.setAlpha(1f);
                    mButtonStop.setAlpha(mAlphaNotActive);
                    // The squad attack button lights up only when something is selected and the
                    // selected object, squad or group is not holding position.
                    if (mButtonAttackSquad.isClickable()) {
                        if (mCreateTheGame.mDoItOnTouch.mDown) {
                            try {
                                if (!mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex)
                                    mButtonAttackSquad.setAlpha(1f);
                            } catch (Exception e) {
                                // If looking up the selected object fails, the selection is
                                // dropped instead of being left pointing at it.
                                BattleSelectionDeleteDoIt();
                            }
                        }
                        if (mCreateTheGame.mDoItOnTouch.mDownSquad)
                            if (!mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].mStopIndex)
                                mButtonAttackSquad.setAlpha(1f);
                        if (mCreateTheGame.mDoItOnTouch.mDownGroup)
                            if (!mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].mStopIndex)
                                mButtonAttackSquad.setAlpha(1f);
                    }
                    Constants.mMusic.PlayVoiceSound(Music.SOUND_GENERAL_ATTACK, 1.0f, 5);
                    mItIsAllAttackTutorial = true;
                }
            }
        });

        mButtonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingHoldPositionProtocol) {
                    // The on/off state is read from the alpha itself. Any alpha other than exactly
                    // 1f counts as off.
                    if (mButtonStop.getAlpha() != 1f) {
                        for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                            if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mGoToIndicator = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mRotateIndicator = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mObstacleOrder = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mPlayersOrder = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mAttackIndex = false;
                                // Each unit's squad is found through mSquadNumber, and that
                                // squad's group through mGroupNumber. Both of their attack flags
                                // are cleared too.
                                mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mAttackIndex = false;
                                mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mGroupNumber].mAttackIndex = false;
                            }
                        }
                        mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = false;
                        mButtonAttack.setAlpha(mAlphaNotActive);
                        mButtonStop.setAlpha(1f);
                        Constants.mMusic.PlayVoiceSound(Music.SOUND_HOLD_POSITION, 1.0f, 5);
                    } else {
                        // Pressing again only dims the button. The cleared orders are not
                        // restored.
                        mButtonStop.setAlpha(mAlphaNotActive);
                    }
                }
            }
        });

        // The squad buttons and the follow button start hidden and disabled.
        mButtonAttackSquad.setAlpha(0);
        mButtonAttackSquad.setClickable(false);
        mButtonStopSquad.setAlpha(0);
        mButtonStopSquad.setClickable(false);
        mFollowPlayersDroneButton.setClickable(false);
        mFollowPlayersDroneButton.setAlpha(0);

        mButtonAttackSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              try {
                if (mTrainingUnitsAttackProtocol) {
                    // A single object flips its own flag directly, while squads and groups go
                    // through their setters. Switching attack on always clears stop, and the two
                    // buttons swap brightness to match.
                    if (mCreateTheGame.mDoItOnTouch.mDown) {
                        mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex = !mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex;
                        if (mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex) {
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex = false;
                            mButtonAttackSquad.setAlpha(1f);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        } else mButtonAttackSquad.setAlpha(mAlphaNotActive);
                    }
                    // The branches are independent. If more than one selection flag is set, each
                    // matching target is toggled.
                    if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                        if (mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].mAttackIndex) {
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SetAttackIndex(false);
                            mButtonAttackSquad.setAlpha(mAlphaNotActive);
                        } else {
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SetAttackIndex(true);
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SetStopIndex(false);
                            mButtonAttackSquad.setAlpha(1f);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        }
                    }
                    if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                        if (mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].mAttackIndex) {
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SetAttackIndex(false);
                            mButtonAttackSquad.setAlpha(mAlphaNotActive);
                        } else {
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SetAttackIndex(true);
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SetStopIndex(false);
                            mButtonAttackSquad.setAlpha(1f);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        }
                        mItIsGroupAttackTutorial = true;
                    }
                }
                } catch (Exception e){}
            }
        });

        mButtonStopSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              try {
                if (mTrainingHoldPositionUnitsProtocol) {
                    if (mCreateTheGame.mDoItOnTouch.mDown) {
                        // Switching stop on for a single object also drops its move, rotate,
                        // obstacle and player orders, and clears the attack flags of the object,
                        // its squad and its group.
                        mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex = !mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex;
                        if (mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex) {
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mGoToIndicator = false;
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mRotateIndicator = false;
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mObstacleOrder = false;
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mPlayersOrder = false;
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex = false;
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mSquadNumber].mAttackIndex = false;
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mSquadNumber].mGroupNumber].mAttackIndex = false;
                            mButtonAttackSquad.setAlpha(mAlphaNotActive);
                            mButtonStopSquad.setAlpha(1f);
                        } else mButtonStopSquad.setAlpha(mAlphaNotActive);
                    }
                    if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                        if (mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].mStopIndex) {
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SetStopIndex(false);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        } else {
                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SetStopIndex(true);
                            mButtonAttackSquad.setAlpha(mAlphaNotActive);
                            mButtonStopSquad.setAlpha(1f);
                        }
                    }
                    if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                        if (mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].mStopIndex) {
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SetStopIndex(false);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        } else {
                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SetStopIndex(true);
                            mButtonAttackSquad.setAlpha(mAlphaNotActive);
                            mButtonStopSquad.setAlpha(1f);
                        }
                    }
                }
                } catch (Exception e){}
            }
        });

        mRegameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check blocks a second press while a pause-screen timer exists. The
                // finish task starts after 50 ms and then repeats every 16 ms, about 60 times a
                // second.
                if (mPauseTimer == null) {
                    Constants.mItIsRegame = true;
                    mContinueButton.setClickable(false);
                    mRegameButton.setClickable(false);
                    mFinishTheBattleButton.setClickable(false);
                    mPauseTimer = new Timer();
                    mPauseTimerTask = new MyFinishTheGameTimerTask();
                    mPauseTimer.scheduleAtFixedRate(mPauseTimerTask, 50, 16);
                }
            }
        });

        // Finish disables the three pause buttons so a second press cannot start another timer.
        mFinishTheBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPauseTimer == null) {
                    mContinueButton.setClickable(false);
                    mRegameButton.setClickable(false);
                    mFinishTheBattleButton.setClickable(false);
                    mPauseTimer = new Timer();
                    mPauseTimerTask = new MyFinishTheGameTimerTask();
                    mPauseTimer.scheduleAtFixedRate(mPauseTimerTask, 50, 16);
                    // mItIsFirstSave makes the award and the save run at most once per activity,
                    // even if finish is reached both directly and through continue.
                    if (mItIsFirstSave) {
                        if (Constants.mMode == 3) {
                            Constants.mPlayersValueCommandPoints += Constants.mNumberOfEssencesPlayer * 10;
                        } else
                            Constants.mPlayersValueCommandPoints += (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier);
                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                        // The new total is saved under key index 2.
                        editor.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);
                        editor.apply();
                        mItIsFirstSave = false;
                        Constants.mBattleDefeatForAd = true;
                    }
                }
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continue is ignored while mPauseTimer is set. If the game has already ended,
                // continue behaves as finish.
                if (mPauseTimer == null) {
                    if (Constants.mItIsGame) {
                        mCreateTheGame.mPlayingOnAMap.StartTheGame();
                        mItIsPause = false;
                        mImageView.setEnabled(true);
                        mStartCounterProtocol = false;
                        mStartCounter = 0;
                        mPauseTimer = new Timer();
                        mPauseTimerTask = new MyStartTimerTask();
                        mPauseTimer.scheduleAtFixedRate(mPauseTimerTask, 50, 16);
                        // The old countdown is cancelled before a new one starts, so only one
                        // one-second tick is ever scheduled.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;
                            mTimerTask = null;
                        }
                        mTimer = new Timer();
                        mTimerTask = new MyTimerTask();
                        mTimer.scheduleAtFixedRate(mTimerTask, 1000, 1000);
                        mButtonSelectionDelete.setClickable(true);
                        mButtonFindUnitsAround.setClickable(true);
                        mButtonAttack.setClickable(true);
                        mButtonStop.setClickable(true);
                        // Buttons are restored from the flags saved at pause, so a button that was
                        // disabled before the pause stays disabled.
                        if (mButtonAttackSquadIsClickable)
                            mButtonAttackSquad.setClickable(true);
                        if (mButtonStopSquadIsClickable)
                            mButtonStopSquad.setClickable(true);
                        if (mBattleButtonIsClickable)
                            mBattleButton.setClickable(true);
                        if (mFirstUnitActivityButtonIsClickable)
                            mFirstUnitActivityButton.setClickable(true);
                        if (mSecondUnitActivityButtonIsClickable)
                            mSecondUnitActivityButton.setClickable(true);
                        mPlayersDroneControlButton.setClickable(true);
                        if (mFollowPlayersDroneButtonIsClickable)
                            mFollowPlayersDroneButton.setClickable(true);
                        mPauseButton.setClickable(true);
                        // The forward and back buttons come back only once allocation is over.
                        if(!Constants.mItIsUnitsAllocation) {
                            mUnitsDownButton.setClickable(true);
                            mUnitsForwardButton.setClickable(true);
                        }
                        mContinueButton.setClickable(false);
                        mRegameButton.setClickable(false);
                        mFinishTheBattleButton.setClickable(false);
                }else {
                    mItIsBattleEndInd = false;
                    mFinishTheBattleButton.callOnClick();
                }
                }
            }
        });

        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPauseProtocol stops a second pause from scheduling another stop timer.
                if(mPauseProtocol) {
                    mPauseProtocol = false;
                    mItIsPause = true;
                    mCreateTheGame.mPlayingOnAMap.StopTheGame();
                    mImageView.setEnabled(false);
                    mPauseTimer = new Timer();
                    mPauseTimerTask = new MyStopTimerTask();
                    mPauseTimer.scheduleAtFixedRate(mPauseTimerTask, 50, 16);
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer.purge();
                        mTimer = null;
                        mTimerTask = null;
                    }
                    mButtonSelectionDelete.setClickable(false);
                    mButtonFindUnitsAround.setClickable(false);
                    mButtonAttack.setClickable(false);
                    mButtonStop.setClickable(false);
                    // Each conditional button's clickability is saved before it is disabled, so
                    // that continue can restore it.
                    if (mButtonAttackSquad.isClickable()) {
                        mButtonAttackSquad.setClickable(false);
                        mButtonAttackSquadIsClickable = true;
                    } else mButtonAttackSquadIsClickable = false;
                    if (mButtonStopSquad.isClickable()) {
                        mButtonStopSquad.setClickable(false);
                        mButtonStopSquadIsClickable = true;
                    } else mButtonStopSquadIsClickable = false;
                    if (mBattleButton.isClickable()) {
                        mBattleButton.setClickable(false);
                        mBattleButtonIsClickable = true;
                    } else {mBattleButtonIsClickable = false;}
                    if (mFirstUnitActivityButton.isClickable()) {
                        mFirstUnitActivityButton.setClickable(false);
                        mFirstUnitActivityButtonIsClickable = true;
                    } else mFirstUnitActivityButtonIsClickable = false;
                    if (mSecondUnitActivityButton.isClickable()) {
                        mSecondUnitActivityButton.setClickable(false);
                        mSecondUnitActivityButtonIsClickable = true;
                    } else mSecondUnitActivityButtonIsClickable = false;
                    mPlayersDroneControlButton.setClickable(false);
                    if (mFollowPlayersDroneButton.isClickable()) {
                        mFollowPlayersDroneButton.setClickable(false);
                        mFollowPlayersDroneButtonIsClickable = true;
                    } else mFollowPlayersDroneButtonIsClickable = false;
                    mUnitsDownButton.setClickable(false);
                    mUnitsForwardButton.setClickable(false);
                    mPauseButton.setClickable(false);
                    mContinueButton.setClickable(true);
                    mRegameButton.setClickable(true);
                    mFinishTheBattleButton.setClickable(true);
                    // The immersive flags are set again here because system bars can show during
                    // play.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });

        try {
            Constants.mMusic.PlayNewBattleMusic(this);
        } catch (Exception e){
            Constants.mMusic = new Music(this);
            Constants.mMusic.PlayNewBattleMusic(this);
        }

        // The pause and end overlay starts fully hidden and disabled.
        mButtonAttackSquad.setClickable(false);
        mEndTextView.setAlpha(0f);
        mAdviceButton.setAlpha(0f);
        mRegameButton.setAlpha(0f);
        mFinishTheBattleButton.setAlpha(0f);
        mContinueButton.setAlpha(0f);
        mStrenghtForWinButton.setAlpha(0f);
        mAllPlusStrenghtButton.setAlpha(0f);
        mPauseBackGroundButton.setAlpha(0f);
        mEndTextView.setClickable(false);
        mAdviceButton.setClickable(false);
        mRegameButton.setClickable(false);
        mFinishTheBattleButton.setClickable(false);
        mContinueButton.setClickable(false);
        mStrenghtForWinButton.setClickable(false);
        mAllPlusStrenghtButton.setClickable(false);
        mPauseBackGroundButton.setClickable(false);
        mPlusStrengthButton.setClickable(false);
        mUnitsDownButton.setClickable(false);
        mUnitsForwardButton.setClickable(false);

        mFirstUnitActivityButton.setClickable(false);
        mSecondUnitActivityButton.setClickable(false);

        // At company levels 1 and 2 the battle button starts disabled.
        if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
            mBattleButton.setClickable(false);
        }
        // On the first game, vibration and volume are turned off, the whole HUD is hidden, and the
        // intro timer starts after 4 s with an 18 ms period.
        if(Constants.mIsIsFirstGame){
            Constants.mIsVibration = false;
            mAdviceButton.setTextSize(18);
            if(Constants.mLanguage == 0)
            {
                mAdviceButton.setText("Bluefern Interactive представляет");
            } else mAdviceButton.setText("Bluefern Interactive presents");
            Constants.mIsVolume = false;
            mFirstGameProtocol = true;
            mFirstGameTimer = new Timer();
            mFirstGameTimerTask = new MyFirstGameTimerTask();
            mFirstGameTimer.scheduleAtFixedRate(mFirstGameTimerTask, 4000, 18);
            mPauseBackGroundButton.setAlpha(1f);
            mImageView.setAlpha(0f);
            mButtonSelectionDelete.setAlpha(0f);
            mButtonFindUnitsAround.setAlpha(0f);
            mButtonAttack.setAlpha(0f);
            mButtonStop.setAlpha(0f);
            mButtonAttackSquad.setAlpha(0f);
            mButtonStopSquad.setAlpha(0f);
            mBattleButton.setAlpha(0f);
            mFirstUnitActivityButton.setAlpha(0f);
            mSecondUnitActivityButton.setAlpha(0f);
            mPlayersDroneControlButton.setAlpha(0f);
            mFollowPlayersDroneButton.setAlpha(0f);
            mUnitsDownButton.setAlpha(0f);
            mUnitsForwardButton.setAlpha(0f);
            mPlusStrengthButton.setAlpha(0f);
            mTimerTextView.setAlpha(0f);
            mHitPlayerCounterTextView.setAlpha(0f);
            mBattleTaskTextView.setAlpha(0f);
            mTimeImageView.setAlpha(0f);
            mWoundsTextView.setAlpha(0f);
            mInformationTextView.setAlpha(0f);
            mGlobalPlayersWoundsImageView.setAlpha(0f);
            for(int i = 0; i < mPortalsMini.length; i++){
                mPortalsMini[i].setAlpha(0f);
            }
            mEndTextView.setAlpha(0f);
            mAdviceButton.setAlpha(0f);
            mRegameButton.setAlpha(0f);
            mFinishTheBattleButton.setAlpha(0f);
            mContinueButton.setAlpha(0f);
            mStrenghtForWinButton.setAlpha(0f);
            mAllPlusStrenghtButton.setAlpha(0f);
            mPauseButton.setAlpha(0f);
            mTutorialImageView.setAlpha(0f);
            mButtonSelectionDelete.setClickable(false);
            mButtonFindUnitsAround.setClickable(false);
            mButtonAttack.setClickable(false);
            mButtonStop.setClickable(false);
            mButtonAttackSquad.setClickable(false);
            // The saved clickable flags are cleared too, so a later continue cannot re-enable
            // these buttons.
            mButtonAttackSquadIsClickable = false;
            mButtonStopSquad.setClickable(false);
            mButtonStopSquadIsClickable = false;
            mBattleButton.setClickable(false);
            mBattleButtonIsClickable = false;
            mFirstUnitActivityButton.setClickable(false);
            mFirstUnitActivityButtonIsClickable = false;
            mSecondUnitActivityButton.setClickable(false);
            mSecondUnitActivityButtonIsClickable = false;
            mPlayersDroneControlButton.setClickable(false);
            mFollowPlayersDroneButton.setClickable(false);
            mFollowPlayersDroneButtonIsClickable = false;
            mUnitsDownButton.setClickable(false);
            mUnitsForwardButton.setClickable(false);
            mPauseButton.setClickable(false);
        }
    }
}
