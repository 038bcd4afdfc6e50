/*
 * Runs one battle on Android. onCreate decodes the bitmap atlases for the chosen map and both
 * sides, builds the game through CreateTheGame, binds the battle buttons, and sends every touch on
 * the overlay image to the game's touch handler. The button listeners, the once-a-second
 * MyTimerTask and the win and fail handlers share state mostly through static fields of Constants,
 * and a button's alpha also marks it as on, idle or hidden. MyTimerTask steps the tutorial
 * scripts, runs the battle clock and calls DoItForWin or DoItForFail; these award points, save
 * progress to SharedPreferences and click pause to show the end overlay. Fade tasks on mPauseTimer
 * move the overlay in and out in 16 ms steps, the finish fade opens the next screen, and onPause
 * and onDestroy cancel all three timers.
 */
package com.sydanex.android.geometrywars;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Random;
import com.yandex.metrica.YandexMetrica;

/**
 * The battle screen. It wires every in-battle button, listens to touches on the overlay image, and
 * keeps its timers and some views static so they outlive any single listener. A button's alpha
 * doubles as its state: 1 means on, mAlphaNotActive means off, and 0 means hidden or used up.
 * Touches go to the game's touch handler, and the three timers are static,
 * so every lifecycle callback cancels them itself.
 * Most game state lives in static fields of Constants, and MyTimerTask
 * reads them once per tick to drive the UI and decide win or fail.
 * Helpers reset the battle selection and set up the unit buttons for the player's drone.
 * MyStopTimerTask and MyFinishTheGameTimerTask fade in the pause overlay, or fade out the whole
 * battle screen and open the next screen.
 */
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    /**
     * Built in onCreate from the screen size and the map unit. It receives the decoded atlases,
     * and the drone control and find-around listeners write its renderer's camera constant, zoom
     * and controller extents directly.
     */
    private GWDrawGame mGWDrawGame;
    /**
     * Built in onCreate. Listeners reach the live battle through its mPlayingOnAMap (objects,
     * squads, groups, distance thread) and read the current selection from its mDoItOnTouch, so
     * every listener needs this constructor to have succeeded before the first click.
     */
    public CreateTheGame mCreateTheGame;
    /**
     * Static and fixed at nine slots, indices 0 to 8, shared by every instance of this activity.
     * Each slot stays null until assigned.
     * The nine portal images are filled in onCreate.
     */
    public static ImageView [] mPortalsMini = new ImageView[9];
    /**
     * Copied from GWActivity in onCreate. Besides sizing the renderer, mHeight places the intro
     * text at 42% of the screen height in MyFirstGameTimerTask.
     */
    public int mHeight;
    public int mWidth;
    /**
     * Set in onCreate as the destroy percentage times the saved AI object count. For example, a
     * percentage of 0.6 and 50 saved objects give 30.
     */
    private float mAIObjectsToDestroy;
    /**
     * Map unit copied from Constants.mSize. The forward and back orders move units by 10 and 20 of
     * these, and the back order only moves units standing above 27 of them.
     */
    private float mSize;
    /**
     * Static, so the fade tasks and the lifecycle methods can all reach the GL view. onPause and
     * onDestroy pause it, onResume resumes it, and the finish fade makes it transparent.
     */
    public static GWGLSurfaceView mGWGLSurfaceView;
    /**
     * Overlay that receives every touch through onTouch. Pause disables it, so touches stop
     * reaching the game while the overlay shows, and continue enables it again.
     */
    private ImageView mImageView;
    public ImageView mTimeImageView;
    public Button mEndTextView;
    public Button mUnitsForwardButton;
    public Button mUnitsDownButton;
    public Button mButtonStop;
    public Button mButtonAttack;
    public Button mButtonFindUnitsAround;
    public Button mButtonSelectionDelete;
    public Button mButtonStopSquad;
    public Button mButtonAttackSquad;
    /**
     * Written by the pause listener from each button's clickability just before locking it, and
     * read back by continue. A button that was locked before the pause therefore stays locked
     * after it.
     */
    private boolean mButtonStopSquadIsClickable;
    private boolean mButtonAttackSquadIsClickable;
    /**
     * Static and volatile, so a thread that reads this field sees the latest Timer reference. A
     * cancelled Timer accepts no new tasks, so restarting needs a new Timer here.
     * Each timer is always cancelled, purged and nulled together with its task, so the null forces
     * a fresh Timer on the next start.
     */
    public static volatile java.util.Timer mTimer;
    /**
     * Non-null while a fade task runs on it. Regame, finish and continue do nothing until it is
     * null again, so a second fade cannot start on top of one that is still running.
     */
    public static volatile java.util.Timer mPauseTimer;
    /**
     * A TimerTask can be scheduled only once, so a new task has to be built for each schedule
     * call.
     * Static, so the task outlives this activity instance until the win handling clears it.
     */
    public static TimerTask mTimerTask;
    /**
     * Holds whichever of MyStopTimerTask, MyStartTimerTask or MyFinishTheGameTimerTask the pause
     * timer runs. It is nulled together with the timer.
     */
    public static TimerTask mPauseTimerTask;
    public Button mPlusStrengthButton;
    public TextView mHitPlayerCounterTextView;
    public TextView mTimerTextView;
    public TextView mWoundsTextView;
    public Button mPlayersDroneControlButton;
    public Button mFollowPlayersDroneButton;
    /**
     * Save-and-restore flag of the follow-drone button across a pause, used in the same way as the
     * squad button flags.
     */
    private boolean mFollowPlayersDroneButtonIsClickable;
    private Button mPauseButton;
    // To work with the pause (button)
    private Button mPauseBackGroundButton;
    /**
     * Pause overlay button. After a win DoItForWin swaps its background for the win-bonus label
     * and locks it. After a defeat DoItForFail blanks it with the empty image.
     */
    private Button mRegameButton;
    /**
     * Gate for the pause button. The first tap clears it, and only the end of MyStartTimerTask's
     * countdown, onPause or onResume set it again, so repeated taps cannot stack pause timers.
     */
    private boolean mPauseProtocol = true;
    public ImageView mGlobalPlayersWoundsImageView;
    /**
     * False while MyStartTimerTask fades the overlay out. True during the short countdown that
     * follows once the fade reaches zero.
     */
    private boolean mStartCounterProtocol = false;
    /**
     * True from a pause until continue. onPause checks it to tear the overlay down and click
     * continue before the activity stops.
     */
    private boolean mItIsPause = false;
    /**
     * Stays true until the first win is processed, which limits the reward to one per activity
     * instance.
     * This ensures command points are awarded and saved only once.
     */
    private boolean mItIsFirstSave = true;
    // For Tutorial
    private boolean mItIsTraining = false;
    /**
     * Set by the selection-delete button. The level 1 script clears it when it shows that hint,
     * then waits for it to become true again before moving on.
     */
    private boolean mItIsSelectionDeleteTutorial = false;
    /**
     * Set by the general attack button each time attack is switched on. The scripts clear it when
     * they show the attack hint and then poll it to see whether the player has obeyed.
     */
    private boolean mItIsAllAttackTutorial = false;
    /**
     * Set by the squad attack button whenever a group is selected, in either direction. Level 2
     * waits for it before offering the battle start.
     */
    private boolean mItIsGroupAttackTutorial = false;
    /**
     * Set by the forward button after it has ordered the advance. The level 2 script waits for it
     * at its all-forward step.
     */
    private boolean mItIsAllForwardTutorial = false;
    /**
     * Set once DoItForWin or DoItForFail has run. From then on onPause finishes the activity and
     * exits the process. Continue clears it just before clicking finish on an ended battle.
     */
    private boolean mItIsBattleEndInd = false;
    /**
     * Marks that level 1 showed the attack hint again after the battle started. When attack is on
     * later, step 22 then also plays the hint's end animation.
     */
    private boolean mFirstBattleAttackTutorial = false;
    public ImageView mTutorialImageView;
    /**
     * Makes the allocation branch of MyTimerTask run once, on its first tick before the battle
     * starts. It switches AI attack on, and for company levels above 2 the player's general attack
     * as well.
     */
    private boolean mAllocationFirstStep = true;
    /**
     * Set by newUnitIsOpening and not cleared in this activity. Every later setAdvice call shows
     * the unlock message instead of a random tip.
     */
    private boolean mIsNewUnitIsOpening = false;
    /**
     * Set only by DoItForWin. The finish fade reads it to send players without premium to
     * AdActivity after a win.
     */
    private boolean mItIsWinForAd = false;
    public Button mAdviceButton;
    /**
     * View alpha runs from 0 (invisible) to 1 (opaque). 0.5 shows a control half faded.
     * This is the alpha of an idle button. Code compares button alpha against exact values, so
     * this should stay distinct from 0 and 1. An idle button is shown but not active; zero is kept
     * for hidden buttons.
     */
    public float mAlphaNotActive = 0.5f;
    /**
     * Starts fully transparent.
     * Rises by 0.008 per tick and is shared by both fade tasks, so the finish fade continues from
     * wherever the pause fade left it.
     */
    private float mBlackBackgroundAlpha = 0.00f;
    /**
     * Alpha given to the battle button in onCreate. The battle listener sets it to 0 after the
     * start.
     */
    private float mBattleButtonAlpha = 0.90f;
    /**
     * Save-and-restore flag of the battle button across a pause, like the squad flags.
     */
    private boolean mBattleButtonIsClickable;
    /**
     * Zoom recorded at level 1 step 3. Step 6 waits until the renderer's zoom differs from it,
     * which shows that the player has zoomed.
     */
    private float mZoomSaveForTutorial = 0.0f;
    /**
     * Countdown ticks of MyStartTimerTask after the overlay is gone. After 31 ticks of 16 ms,
     * about half a second, it stops the pause timer and re-opens the pause button.
     */
    private int mStartCounter = 0;
    /**
     * Tutorial step, advanced once per clock tick. A script waits by setting it one below the step
     * it checks, so the increment at the end of the tick lands on that step again. Example: at
     * level 1 step 6 with unchanged zoom it becomes 5, the increment makes it 6, and step 6 is
     * checked again a second later.
     */
    private int mTrainingCounter = 0;
    /**
     * Tick count of the first-game intro, one tick per 18 ms. Example: tick 300 comes about 5.4 s
     * after the intro starts.
     */
    private int mFirstGameCounter = 0;
    /**
     * Alpha of the intro text, moved by 0.01 per tick, so a full fade takes about 99 ticks or 1.8
     * s.
     */
    private float mAdviceButtonAlpha = 0.0f;
    // For Games (errors check)
    private boolean mFirstGameProtocol = false;
    public TextView mInformationTextView;//текст
    private Button mBattleButton;
    /**
     * Label on the end overlay: the win bonus after a win, a blank after a defeat.
     */
    private Button mStrenghtForWinButton;
    public TextView mBattleTaskTextView;
    /**
     * Label showing the total points the battle has given.
     */
    private Button mAllPlusStrenghtButton;
    /**
     * Selects which half of the intro script MyFirstGameTimerTask runs. It is cleared once the
     * tick count passes 1999.
     */
    private boolean mItIsFirstPartOfTheFirstGame = true;
    /**
     * Every training step flag below starts true, unlike most other state flags.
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
    /**
     * Time in ms of the last back press. It is static, so it survives a new instance of the
     * activity. Two presses within 2000 ms exit.
     */
    private static long back_pressed;
    /**
     * Unlock message chosen by newUnitIsOpening. setAdvice shows it, and the unlock notification
     * uses it as the title.
     */
    private String mToastString;

    /**
     * With the drone under control these trigger its two abilities and hide once their charges run
     * out. Otherwise they arm the left and right activation of the selected units.
     */
    public Button mFirstUnitActivityButton;
    public Button mSecondUnitActivityButton;

    /**
     * Save-and-restore flags of the two ability buttons across a pause.
     */
    private boolean mFirstUnitActivityButtonIsClickable;
    private boolean mSecondUnitActivityButtonIsClickable;
    /**
     * Finish button on the pause overlay. After an ended battle its background becomes the
     * total-points label.
     */
    private Button mFinishTheBattleButton;

    /**
     * Continue button. It resumes a paused battle, or acts as finish once the battle has ended.
     */
    private Button mContinueButton;



    /**
     * Ticks MyFirstGameTimerTask every 18 ms. onCreate and onResume start it only on the first
     * game, and the intro cancels it itself at its last step.
     */
    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;

    /**
     * Builds the screen in a fixed order: views, then atlases and renderer, then CreateTheGame,
     * which needs the surface, the renderer and both squad buttons, then listeners, music and the
     * starting alphas. A failure at either load step flags a RAM error in preferences, posts a
     * notification and opens ErrorActivity. Listeners start the animations kept in Constants, so
     * those are loaded before any click can happen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_on_map);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Static field, so the fade tasks and lifecycle callbacks share this one GL view.
        mGWGLSurfaceView = findViewById(R.id.GWActivityDrawSurface);

        mImageView = findViewById(R.id.GWActivityTouchView);
        mButtonSelectionDelete = findViewById(R.id.button);
        mButtonFindUnitsAround = findViewById(R.id.button2);
        mButtonAttack = findViewById(R.id.button5);
        mButtonStop = findViewById(R.id.button6);
        mButtonAttackSquad = findViewById(R.id.button7);
        mButtonStopSquad = findViewById(R.id.button8);
        mBattleButton = findViewById(R.id.button63);
        mFirstUnitActivityButton = findViewById(R.id.button65);
        mSecondUnitActivityButton = findViewById(R.id.button66);
        mPlayersDroneControlButton = findViewById(R.id.button67);
        mFollowPlayersDroneButton = findViewById(R.id.button68);
        mUnitsDownButton = findViewById(R.id.button71);
        mUnitsForwardButton = findViewById(R.id.button75);
        mPlusStrengthButton = findViewById(R.id.button84);
        mTimerTextView = findViewById(R.id.textView27);
        mHitPlayerCounterTextView = findViewById(R.id.textView49);
        mBattleTaskTextView = findViewById(R.id.textView52);
        mTimeImageView = findViewById(R.id.imageView119);
        mWoundsTextView = findViewById(R.id.textView48);
        mInformationTextView = findViewById(R.id.textView25);
        mGlobalPlayersWoundsImageView = findViewById(R.id.imageView84);
        mTutorialImageView = findViewById(R.id.imageView116);
        // Nine mini portal views in a fixed order, indices 0 to 8. The intro setup and the finish
        // fade hide them by looping over the whole array.
        mPortalsMini[0] = findViewById(R.id.imageView88);
        mPortalsMini[1] = findViewById(R.id.imageView108);
        mPortalsMini[2] = findViewById(R.id.imageView102);
        mPortalsMini[3] = findViewById(R.id.imageView118);
        mPortalsMini[4] = findViewById(R.id.imageView87);
        mPortalsMini[5] = findViewById(R.id.imageView97);
        mPortalsMini[6] = findViewById(R.id.imageView117);
        mPortalsMini[7] = findViewById(R.id.imageView100);
        mPortalsMini[8] = findViewById(R.id.imageView89);
        mPauseBackGroundButton = findViewById(R.id.button72);
        mEndTextView = findViewById(R.id.textView50);
        mRegameButton = findViewById(R.id.button53);
        mFinishTheBattleButton = findViewById(R.id.button69);
        mContinueButton = findViewById(R.id.button70);
        mStrenghtForWinButton = findViewById(R.id.textView);
        mAllPlusStrenghtButton = findViewById(R.id.textView11);
        mPauseButton = findViewById(R.id.button83);
        mAdviceButton = findViewById(R.id.button73);
        // Language 0 selects the Russian button art, and any other value selects the English art.
        // The same test picks the toast and tip language elsewhere in this class.
        if(Constants.mLanguage == 0) {
            mFinishTheBattleButton.setBackgroundResource(R.drawable.finish_game_button);
            mContinueButton.setBackgroundResource(R.drawable.continue_button);
            mRegameButton.setBackgroundResource(R.drawable.regame_button);
        }
        else {
            mFinishTheBattleButton.setBackgroundResource(R.drawable.finish_game_button_english);
            mContinueButton.setBackgroundResource(R.drawable.continue_button_english);
            mRegameButton.setBackgroundResource(R.drawable.regame_button_english);}
            // In mode 3 the hit counter shows essences (see MyTimerTask), so the button gets the
            // essence icon.
            if(Constants.mMode == 3){
                mPlusStrengthButton.setBackgroundResource(R.drawable.plus_essenses);
            }
        // Example: a destroy percentage of 0.6 and 50 saved AI objects give 30.
        mAIObjectsToDestroy = Constants.mDestroyTheEnemyPercent * Constants.mNumberOfObjectsAISave;
        mImageView.setOnTouchListener(this);
        // On booleans, | and & evaluate both sides, but with plain comparisons the result equals
        // || and &&. Training covers company levels 1, 2 and 4 of a company battle. DoItForFail
        // uses the same test to count a loss there as a win.
        if((Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2 | Constants.mPlayersValueCompanyLevel == 4) & Constants.mItIsCompanyBattle)
        {
            mItIsTraining = true;
        }

        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is left off
        // when screenshots are allowed in settings and during the first game.
        if(!Constants.mScreenshotProtocol & !Constants.mIsIsFirstGame) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Hides the navigation bar. In sticky immersive mode a swipe shows it again for a moment
        // and it then hides by itself.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Screen size is taken from GWActivity's static fields rather than measured here.
        mWidth = GWActivity.mWidth;
        mHeight = GWActivity.mHeight;
        mSize = Constants.mSize;
        // The renderer gets the screen size and map unit first, because GenerateBitmapAtlases
        // hands it to each atlas matching object.
        mGWDrawGame = new GWDrawGame(mWidth, mHeight, mSize);
        try {
            mGWDrawGame.SetBitmap(GenerateBitmapAtlases(Constants.mMap, Constants.mSide, Constants.mColor,
                    Constants.mSideAI, Constants.mColorAI, mGWDrawGame));
        } catch (OutOfMemoryError e){
            Constants.mItIsRAMError = true;
            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[28],Constants.mItIsRAMError);
            editor.apply();
            // The notification tells the player that loading failed. Its title and text come from
            // Constants.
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
            // Android 8 and later drop notifications posted without a channel, so the channel is
            // created first. Creating it again with the same id does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
            notification = builder.build();
            // Id 101 is used by every notification in this file, so each new one replaces the
            // previous one.
            notificationManager.notify(101, notification);
            // Leaves for ErrorActivity with the same transition animations that the finish fade
            // uses.
            Intent intent = new Intent(this, ErrorActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
            finish();
        }
        // Allocation phase. The forward, back and ability orders do nothing until the battle
        // button clears this flag.
        Constants.mItIsUnitsAllocation = true;
        Constants.mItIsMapLoading = true;
        try {
            // CreateTheGame receives the squad buttons and this activity, so it can enable the
            // buttons when a unit is selected.
            mCreateTheGame = new CreateTheGame(mSize, mGWGLSurfaceView, mGWDrawGame, Constants.mMap, Constants.mSquadsDemo, Constants.mGroupsDemo, mButtonAttackSquad, mButtonStopSquad, this);
        } catch (Exception e){
            try {
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor;
                // If the static settings reference cannot give an editor, it is reopened from the
                // app's private preferences file and the edit is retried.
                try {
                    editor = Constants.mSettings.edit();
                } catch (Exception e2){
                    Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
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
        // Ability buttons start hidden and locked. Entering drone control shows them through
        // PlayersDroneControllerDoIt.
        mFirstUnitActivityButton.setClickable(false);
        mSecondUnitActivityButton.setClickable(false);
        mFirstUnitActivityButton.setAlpha(0.0f);
        mSecondUnitActivityButton.setAlpha(0.0f);
        // Start value of the clock. Mode 1 counts up from here, and the other modes count down to
        // 0.
        Constants.mTimerCounter = Constants.mTimerMax;

        mEndTextView.setAlpha(0.0f);

        // BattleTask gets a static reference to this activity so battle tasks can reach its views.
        BattleTask.mPlayingOnAMapActivity = this;

        // Animations live in static Constants fields and are reloaded on each onCreate, so
        // listeners always start animations bound to the current activity.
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

        // Company level 1 turns off every training flag and blanks the matching buttons. Those
        // listeners do nothing until a script turns their flag back on.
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
        // Level 2 keeps hold position and the squad orders but turns off find-around, both
        // abilities, forward, back and follow. Step 80 of its script turns forward and back on
        // again.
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

        // Advance order. Each player object from slot 1 up to mNumberOfFreeObjectsPlayer, with
        // slot 0 excluded, is sent 10 map units along +y from its current position. Example: with
        // mSize 8 an object at y0 = 100 is sent to 180. The order only works after the battle
        // starts, and an exception inside the loop skips the voice line and the tutorial flag.
        mUnitsForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTrainingForwardUnitsProtocol) {
                    mUnitsForwardButton.setAlpha(1f);
                    mUnitsForwardButton.startAnimation(Constants.mOnClickAnimation);
                    // During allocation the press only lights and animates the button and gives no
                    // order.
                    if (!Constants.mItIsUnitsAllocation) {
                        try {
                            for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                                if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                    mCreateTheGame.mPlayingOnAMap.mGameObjects[i].GoTo(mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mX0, mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mY0 + mSize * 10);
                                }
                            }
                            Constants.mMusic.PlayVoiceSound(Music.SOUND_ADVANCE_ORDER, 1.0f, 5);
                            mItIsAllForwardTutorial = true;
                        } catch (Exception e) {
                        }
                    }
                }
            }
            });

        // Fall-back order. Only objects above 27 units on y are sent 20 units back, and the rest
        // stay where they are. Example: with mSize 8 the threshold is 216, so an object at 300 is
        // sent to 140 and one at 200 does not move.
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

        // Toggles following the player's drone. The branch sets alpha 1 for on and the idle alpha
        // for off, which overrides the setAlpha(1f) just above.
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

        // Starts the battle. It hides and locks itself, resets both teleport group counters and
        // ends the allocation phase. The timer is shown half faded except on the first game, the
        // selection is cleared, and the forward and back buttons become usable.
        mBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBattleButton.setAlpha(0f);
                mBattleButton.setClickable(false);
                Constants.mTeleportGroupCounterPlayer = 0;
                Constants.mTeleportGroupCounterAI = 0;
                // From here on the forward, back and ability listeners accept orders and
                // MyTimerTask runs the clock.
                Constants.mItIsUnitsAllocation = false;
                if(!Constants.mIsIsFirstGame) {
                    mTimerTextView.setAlpha(mAlphaNotActive);
                    mTimeImageView.setAlpha(mAlphaNotActive);
                }
                BattleSelectionDeleteDoIt();
                Constants.mMusic.PlayVoiceSound(Music.SOUND_HORN, 1.0f, 5);
                if(Constants.mPlayersDroneControl) {
                    // Advances the health indicator ring. The current slot goes off, the counter
                    // moves on modulo the array length, and the new slot shows the drone. Example:
                    // with length 4 and counter 3, slot 3 goes off and slot 0 comes on.
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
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
                // At company level 4 the general attack is switched on at battle start if it is
                // still off. callOnClick runs the attack listener, so its sound, alphas and
                // tutorial flag follow.
                if(Constants.mPlayersValueCompanyLevel == 4 & Constants.mItIsCompanyBattle)
                {
                    if(!mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer)
                    {
                        mButtonAttack.callOnClick();
                    }
                }
            }
        });
        mBattleButton.setAlpha(mBattleButtonAlpha);

        // With the drone under control, each press uses one charge of the first ability of drone
        // type 0 to 3 and sets its trigger flag, and the button hides when the count reaches 0.
        // Otherwise the press arms left activation, and only a unit number of 308 under the touch
        // reacts here: the saved object, squad or group calls its suicide method. The alpha and
        // animation change even before the battle starts.
        mFirstUnitActivityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingFirstAbilityProtocol) {
                    mFirstUnitActivityButton.setAlpha(1f);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimation3);
                    if (!Constants.mItIsUnitsAllocation)
                        if (Constants.mPlayersDroneControl) {
                            switch (Constants.mPlayersDrone) {
                                case 0:
                                    // The counter drops before the trigger flag is set. Example:
                                    // with 2 charges the first press leaves 1 and the button
                                    // stays; the second leaves 0 and hides it.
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
                                    // Type 2 is guarded by its wave flag, so a press while a wave
                                    // is still flagged uses no charge. Its hide test is <= 0
                                    // rather than == 0.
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
                            // Left and right activation exclude each other: arming one clears the
                            // other.
                            Constants.mLeftActivityButtonActivate = true;
                            Constants.mRightActivityButtonActivate = false;
                            // The three flags say what the saved index points to. They are checked
                            // in the order object, squad, group, and only the first true one is
                            // used.
                            if (mCreateTheGame.mDoItOnTouch.mUnitNumberDown == 308) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SHIELD_TOWER, Constants.mVolumeShotMedium, 3);
                                if (mCreateTheGame.mDoItOnTouch.mDown) {
                                    mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].Suicide();
                                } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                    mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveSquad].SuicideSquad();
                                } else if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                    mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mDoItOnTouch.mNumberOfDownSaveGroup].SuicideGroup();
                                }
                                // The selection is cleared after the self-destruct, which also
                                // idles the squad and ability buttons.
                                BattleSelectionDeleteDoIt();
                            }
                        }
                }
            }
        });
        // Second ability, with the same charge pattern, but every drone type is guarded by its
        // active flag, so a press while the ability is still on uses no charge. Without drone
        // control it arms right activation and clears left.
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
                            Constants.mRightActivityButtonActivate = true;
                            Constants.mLeftActivityButtonActivate = false;
                        }
                    }
                }
            }
        });
        // Toggles direct control of the player's drone. Leaving control idles the ability and
        // follow buttons, turns follow off, restores the upper camera and drops the drone's move,
        // rotate and war orders. Entering control resets the zoom, gives the renderer the
        // controller extents, clears the selection, sets up the ability buttons and points the
        // health indicator at the drone.
        mPlayersDroneControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(Constants.mPlayersDroneControl){

                    // Leaving control only switches the current indicator slot off; the counter
                    // does not advance.
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    if(mTrainingFirstAbilityProtocol) {
                        mFirstUnitActivityButton.setClickable(false);
                        mSecondUnitActivityButton.setClickable(false);
                        // Alpha 0 marks an ability with no charges left, so only buttons that are
                        // still visible go back to idle.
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
                    // The camera returns to the upper constant, which matches the find-around
                    // button's idle state.
                    mGWDrawGame.mGLRenderGame.mCameraConst = Constants.mCameraConstUp;
                    // The drone object may be null here, and any exception from clearing its flags
                    // is dropped.
                    try {
                        Constants.mPlayersDroneObject.mGoToIndicator = false;
                        Constants.mPlayersDroneObject.mRotateIndicator = false;
                        Constants.mPlayersDroneObject.mWarIndicator = false;
                    } catch (Exception e){}

                }else{

                    // The controller extents are half of the spans mV2 − mV1 and mV4 − mV3.
                    // Example: mV1 = −10 and mV2 = 10 give 10.
                    mGWDrawGame.SetZoom(1f / mGWDrawGame.mZoom);
                    mGWDrawGame.mGLRenderGame.mWidthForDroneController = (mGWDrawGame.mGLRenderGame.mV2 - mGWDrawGame.mGLRenderGame.mV1) / 2;
                    mGWDrawGame.mGLRenderGame.mHeightForDroneController = (mGWDrawGame.mGLRenderGame.mV4 - mGWDrawGame.mGLRenderGame.mV3) / 2;
                    // Asks the renderer to rebuild its projection for drone control on its next
                    // frame.
                    mGWDrawGame.mGLRenderGame.mSetPlayersDroneControlOrthofIndicator = true;
                    Constants.mPlayersDroneControl = true;

                    if(mTrainingFollowPlayersDroneProtocol) {
                        mFollowPlayersDroneButton.setClickable(true);
                        mFollowPlayersDroneButton.setAlpha(mAlphaNotActive);
                        mFollowPlayersDroneButton.startAnimation(Constants.mOnClickAnimationFirst3);
                    }

                    // The touch handler keeps its own copy of the zoom, so it is updated right
                    // after the change.
                    mCreateTheGame.mDoItOnTouch.mZoom = mGWDrawGame.mZoom;
                    BattleSelectionDeleteDoIt();
                    if(mTrainingFirstAbilityProtocol) {
                        // Ability buttons are set up only when the first-ability training flag
                        // allows it; company level 1 keeps them hidden.
                        PlayersDroneControllerDoIt();
                    }
                    mPlayersDroneControlButton.setBackgroundResource(R.drawable.select_map);

                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                    Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                    Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                    Constants.mHpIndUnit = true;
                    Constants.mHpIndUnitGameObject = Constants.mPlayersDroneObject;
                    Constants.mHpIndCreateProtocol = true;
                    if(mTrainingFindAroundProtocol) {
                        mButtonFindUnitsAround.setBackgroundResource(R.drawable.camera_down);
                        mButtonFindUnitsAround.setAlpha(mAlphaNotActive);
                    }
                    // Find-around is switched off because under drone control the same button
                    // switches the camera instead.
                    mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex = false;

                }
                mPlayersDroneControlButton.setAlpha(1f);
                mPlayersDroneControlButton.startAnimation(Constants.mOnClickAnimation5);

            }
        });

        // Clears the selection. The flag tells the level 1 script that the player has used the
        // button.
        mButtonSelectionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BattleSelectionDeleteDoIt();
                mButtonSelectionDelete.setAlpha(1f);
                mButtonSelectionDelete.startAnimation(Constants.mOnClickAnimation6);
                mItIsSelectionDeleteTutorial = true;
            }
        });

        // One button with two jobs. Under drone control it flips the renderer's camera constant
        // between up and down and asks for the projection to be rebuilt. Otherwise it toggles the
        // touch handler's get-units-around mode. Alpha 1 means camera down or mode on, and any
        // exception is dropped.
        mButtonFindUnitsAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(mTrainingFindAroundProtocol) {
                        if (Constants.mPlayersDroneControl) {
                            // The camera constant is compared with the up value by ==, so the
                            // button only recognises the two values it sets itself.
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

        // Toggles the player's general attack on the distance thread and has no training gate.
        // Switching attack on also idles the stop button. When the squad buttons are active, it
        // lights squad attack unless the selected object, squad or group is holding position.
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
                    if (mButtonAttackSquad.isClickable()) {
                        // A saved index that no longer points at a live object throws here, and
                        // the catch clears the whole selection.
                        if (mCreateTheGame.mDoItOnTouch.mDown) {
                            try {
                                if (!mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex)
                                    mButtonAttackSquad.setAlpha(1f);
                            } catch (Exception e) {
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
                    // The voice line and tutorial flag follow only when attack is switched on, not
                    // when it is switched off.
                    Constants.mMusic.PlayVoiceSound(Music.SOUND_GENERAL_ATTACK, 1.0f, 5);
                    mItIsAllAttackTutorial = true;
                }
            }
        });

        // Army-wide hold position. A press while alpha is not exactly 1 clears every player
        // object's orders and the attack flags of the object, its squad and its group, and turns
        // the general attack off. A press while it is lit only idles the button and restores no
        // flags.
        mButtonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mTrainingHoldPositionProtocol) {
                    if (mButtonStop.getAlpha() != 1f) {
                        for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                            if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mGoToIndicator = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mRotateIndicator = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mObstacleOrder = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mPlayersOrder = false;
                                mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mAttackIndex = false;
                                // Squad and group are found through the object's mSquadNumber and
                                // the squad's mGroupNumber. A squad is cleared once per member,
                                // which does no harm because only false is written.
                                mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mAttackIndex = false;
                                mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mGroupNumber].mAttackIndex = false;
                            }
                        }
                        // General attack off, so the attack button goes idle next to the lit stop
                        // button.
                        mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = false;
                        mButtonAttack.setAlpha(mAlphaNotActive);
                        mButtonStop.setAlpha(1f);
                        Constants.mMusic.PlayVoiceSound(Music.SOUND_HOLD_POSITION, 1.0f, 5);
                    } else {
                        mButtonStop.setAlpha(mAlphaNotActive);
                    }
                }
            }
        });

        // Squad buttons start hidden and locked. CreateTheGame holds them and enables them when a
        // unit is selected.
        mButtonAttackSquad.setAlpha(0);
        mButtonAttackSquad.setClickable(false);
        mButtonStopSquad.setAlpha(0);
        mButtonStopSquad.setClickable(false);
        mFollowPlayersDroneButton.setClickable(false);
        mFollowPlayersDroneButton.setAlpha(0);

        // Squad attack for the current selection. Object, squad and group are checked separately,
        // so each flag that is set gets toggled. Objects flip mAttackIndex directly, while squads
        // and groups go through SetAttackIndex and SetStopIndex. Switching attack on clears hold
        // position, and any exception is dropped.
        mButtonAttackSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              try {
                if (mTrainingUnitsAttackProtocol) {
                    if (mCreateTheGame.mDoItOnTouch.mDown) {
                        mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex = !mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex;
                        if (mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mAttackIndex) {
                            mCreateTheGame.mPlayingOnAMap.mGameObjects[mCreateTheGame.mDoItOnTouch.mNumberOfDownSave].mStopIndex = false;
                            mButtonAttackSquad.setAlpha(1f);
                            mButtonStopSquad.setAlpha(mAlphaNotActive);
                        } else mButtonAttackSquad.setAlpha(mAlphaNotActive);
                    }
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
                        // Set whenever a group is toggled, on or off; the level 2 script waits for
                        // it.
                        mItIsGroupAttackTutorial = true;
                    }
                }
                } catch (Exception e){}
            }
        });

        // Squad hold position, the mirror of squad attack. Holding an object clears its orders and
        // the attack flags of the object, its squad and its group, and idles squad attack. Squads
        // and groups flip through SetStopIndex, and any exception is dropped.
        mButtonStopSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              try {
                if (mTrainingHoldPositionUnitsProtocol) {
                    if (mCreateTheGame.mDoItOnTouch.mDown) {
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

        // Restart, only when no fade is running. It marks a regame, locks the overlay buttons and
        // starts the finish fade after 50 ms with 16 ms ticks. mItIsRegame keeps onPause from
        // pausing the music and makes the fade keep the regame button brighter.
        mRegameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Leaves the battle through the same fade. On the battle's first award it adds points and
        // saves them: mode 3 gives 10 per essence, and other modes give hit count times multiplier
        // cut to an int. Example: 37 hits × 1.5 = 55.5 gives 55.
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
                    // mItIsFirstSave is shared with DoItForWin and DoItForFail, so only one of the
                    // three ever awards points for a battle.
                    if (mItIsFirstSave) {
                        if (Constants.mMode == 3) {
                            Constants.mPlayersValueCommandPoints += Constants.mNumberOfEssencesPlayer * 10;
                        } else
                            Constants.mPlayersValueCommandPoints += (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier);
                        // apply writes in the background; the in-memory Constants value is already
                        // updated for the rest of this session.
                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                        editor.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);
                        editor.apply();
                        mItIsFirstSave = false;
                        Constants.mBattleDefeatForAd = true;
                    }
                }
            }
        });

        // While the game runs, this resumes it: it restarts the game, re-enables touches, starts
        // the fade-out, restarts the clock and restores each saved clickability. After the battle
        // has ended it acts as finish instead.
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        // A cancelled Timer cannot take new tasks, so the old one is dropped and a
                        // new one is made.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;
                            mTimerTask = null;
                        }
                        mTimer = new Timer();
                        mTimerTask = new MyTimerTask();
                        // First tick after 1 s, then one tick per second.
                        mTimer.scheduleAtFixedRate(mTimerTask, 1000, 1000);
                        mButtonSelectionDelete.setClickable(true);
                        mButtonFindUnitsAround.setClickable(true);
                        mButtonAttack.setClickable(true);
                        mButtonStop.setClickable(true);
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
                        // Forward and back stay locked during allocation, because the battle
                        // button has not enabled them yet.
                        if(!Constants.mItIsUnitsAllocation) {
                            mUnitsDownButton.setClickable(true);
                            mUnitsForwardButton.setClickable(true);
                        }
                        // The overlay buttons lock again as the overlay fades out.
                        mContinueButton.setClickable(false);
                        mRegameButton.setClickable(false);
                        mFinishTheBattleButton.setClickable(false);
                }else {
                    // Clearing the end flag first keeps the onPause that follows the finish fade
                    // from exiting the process.
                    mItIsBattleEndInd = false;
                    mFinishTheBattleButton.callOnClick();
                }
                }
            }
        });

        // Pause, at most once per cycle. It stops the game, disables touches, starts the fade-in,
        // stops the clock and locks every control, saving which conditional buttons were
        // clickable; only the three overlay buttons stay usable. DoItForWin and DoItForFail click
        // it too, to bring up the end overlay.
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    // Each conditional button records its state before it is locked, so the order
                    // of these two steps matters.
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
                    // The system UI flags are set again while the overlay shows.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });

        // If the shared Music object fails, for example because it was never created, a new one is
        // made for this context and the call is repeated.
        try {
            Constants.mMusic.PlayNewBattleMusic(this);
        } catch (Exception e){
            Constants.mMusic = new Music(this);
            Constants.mMusic.PlayNewBattleMusic(this);
        }

        // Every overlay view starts hidden and locked until the stop fade shows it.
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

        // Levels 1 and 2 keep the battle button locked until their script unlocks it.
        if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
            mBattleButton.setClickable(false);
        }
        // The first game starts as a scripted intro. Vibration and sound are off, the advice
        // button shows a title, the intro timer starts after 4 s with 18 ms ticks, the background
        // is fully opaque, and every control is hidden and locked. The intro later starts the
        // battle itself.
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
            // 4000 ms before the first intro tick, then one tick every 18 ms.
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
            // Hides each of the nine mini portals.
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

    /**
     * Clears the selection: the current health indicator slot, the three selection kinds, the
     * first 100 selection markers and both activation flags. Squad buttons go idle and locked.
     * Ability buttons are reset only outside drone control, because only then do they belong to
     * the selected unit.
     */
    private void BattleSelectionDeleteDoIt(){
        Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
        mCreateTheGame.mDoItOnTouch.mDown = false;
        mCreateTheGame.mDoItOnTouch.mDownSquad = false;
        mCreateTheGame.mDoItOnTouch.mDownGroup = false;
        // mSelections must hold at least 100 entries.
        for(int i = 0; i<100;i++) {
            mCreateTheGame.mPlayingOnAMap.mSelections[i].mItIsSelection = false;
        }
        // The squad buttons are enabled and locked together, so the attack button's state stands
        // for both.
        if(mButtonAttackSquad.isClickable()){
            mButtonAttackSquad.setClickable(false);
            mButtonStopSquad.setClickable(false);
            mButtonAttackSquad.setAlpha(mAlphaNotActive);
            mButtonStopSquad.setAlpha(mAlphaNotActive);
            mButtonAttackSquad.startAnimation(Constants.mOnClickAnimationEnd4);
            mButtonStopSquad.startAnimation(Constants.mOnClickAnimationEnd5);
        }
        // Under drone control the ability buttons belong to the drone and are left as they are.
        if(!Constants.mPlayersDroneControl){
            if(mFirstUnitActivityButton.isClickable()){
                mFirstUnitActivityButton.setClickable(false);
                // Used-up abilities stay at alpha 0.
                if(mFirstUnitActivityButton.getAlpha() != 0) {
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                }
                mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd3);
            }
            if(mSecondUnitActivityButton.isClickable()){
                mSecondUnitActivityButton.setClickable(false);
                if(mSecondUnitActivityButton.getAlpha() != 0) {
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                }
                mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationEnd2);
            }
        }
        Constants.mLeftActivityButtonActivate = false;
        Constants.mRightActivityButtonActivate = false;
    }

    /**
     * Sets up the two ability buttons for drone type 0 to 3. A button whose ability has charges
     * left is shown idle and clickable with its icon; one with none is hidden and locked. Other
     * types change nothing. Example: type 2 with 0 white-wave charges and 1 upgrade charge hides
     * the first button and shows shoot speed on the second.
     */
    private void PlayersDroneControllerDoIt(){
        switch (Constants.mPlayersDrone){
            case 0:
                if(Constants.mPlayersDroneOneDeathWaveCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneOneShieldCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shield);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 1:
                if(Constants.mPlayersDroneTwoDeathWaveCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneTwoIOCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.four_balls);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 2:
                if(Constants.mPlayersDroneThreeWhiteDeathWaveCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.white_death_wave);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneThreeApgradeCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shoot_speed);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
            case 3:
                if(Constants.mPlayersDroneFourLazerCounter > 0){
                    mFirstUnitActivityButton.setAlpha(mAlphaNotActive);
                    mFirstUnitActivityButton.setClickable(true);
                    mFirstUnitActivityButton.setBackgroundResource(R.drawable.laser_cross);
                    mFirstUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst1);
                }else{
                    mFirstUnitActivityButton.setAlpha(0);
                    mFirstUnitActivityButton.setClickable(false);
                }
                if(Constants.mPlayersDroneFourShieldCounter > 0){
                    mSecondUnitActivityButton.setAlpha(mAlphaNotActive);
                    mSecondUnitActivityButton.setClickable(true);
                    mSecondUnitActivityButton.setBackgroundResource(R.drawable.shield);
                    mSecondUnitActivityButton.startAnimation(Constants.mOnClickAnimationFirst2);
                }else{
                    mSecondUnitActivityButton.setAlpha(0);
                    mSecondUnitActivityButton.setClickable(false);
                }
                break;
        }
    }

    // Loads the bitmap atlases for the chosen map preset and hands them to the atlas setup of both cell regions.
    public Bitmap[] GenerateBitmapAtlases(int numberOfMapPreset, int numberOfCell1ToSetRegionFrom,
                                          int numberOfCell1ToSetRegionTo, int numberOfCell2ToSetRegionFrom,
                                          int numberOfCell2ToSetRegionTo, GWDrawGame game){
        // Every branch fills slots 0 to 4 and 7 to 17, and presets 1, 5, 6, 7 and 10 use the
        // big-portal control point and targets when map mode is 11. Colours come from
        // Constants.mColor and mColorAI; the parameters are only passed on to SetBitmapAtlases. A
        // preset outside 1 to 10 fills nothing here, and slots 5, 6 and 18 on are left to
        // SetBitmapAtlases.
        Bitmap[] BitmapsAtlases = new Bitmap[Constants.NUMBER_OF_ATLASES];
        switch (numberOfMapPreset) {
            case 1: {
                // Map mode 11 selects the big-portal art for slots 1 to 3.
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    // A colour outside 1 to 3 leaves the slot null.
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    // Slots 4, 8, 16 and 17 all hold the selection image.
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    // Built with game and not kept; any atlas mapping it performs happens in its
                    // constructor.
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            // Presets 2, 3, 4, 8 and 9 always use the regular portal art, whatever the map mode.
            case 2: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            case 3: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            case 4: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            case 5: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                    break;
            }

            case 6: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            case 7: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }

            case 8: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            case 9: {
                BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                if (Constants.mColor == 1) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                if (Constants.mColorAI == 1) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                }
                if (Constants.mColorAI == 2) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                }
                if (Constants.mColorAI == 3) {
                    BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                }
                BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                if (Constants.mColor == 1) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                }
                if (Constants.mColor == 2) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                }
                if (Constants.mColor == 3) {
                    BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                }
                BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                //OBSTACLES
                BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                //PLACEHOLDERS
                BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                break;
            }

            case 10: {
                if (Constants.mMapMode == 11) {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point_big_portal);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red_big_portal);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green_big_portal);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue_big_portal);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapModeBigPortalAndAtlasMatching mapModeBigPortalAndAtlasMatching = new MapModeBigPortalAndAtlasMatching(game);
                }
                else {
                    BitmapsAtlases[0] = BitmapFactory.decodeResource(getResources(), R.drawable.background);
                    BitmapsAtlases[1] = BitmapFactory.decodeResource(getResources(), R.drawable.control_point);

                    if (Constants.mColor == 1) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[2] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    if (Constants.mColorAI == 1) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_red);
                    }
                    if (Constants.mColorAI == 2) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_green);
                    }
                    if (Constants.mColorAI == 3) {
                        BitmapsAtlases[3] = BitmapFactory.decodeResource(getResources(), R.drawable.target_blue);
                    }
                    BitmapsAtlases[4] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    if (Constants.mColor == 1) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_red);
                    }
                    if (Constants.mColor == 2) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_green);
                    }
                    if (Constants.mColor == 3) {
                        BitmapsAtlases[7] = BitmapFactory.decodeResource(getResources(), R.drawable.frame_blue);
                    }
                    BitmapsAtlases[8] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    //OBSTACLES
                    BitmapsAtlases[9] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_2);
                    BitmapsAtlases[10] = BitmapFactory.decodeResource(getResources(), R.drawable.block_2);
                    BitmapsAtlases[11] = BitmapFactory.decodeResource(getResources(), R.drawable.tup_block_1);
                    BitmapsAtlases[12] = BitmapFactory.decodeResource(getResources(), R.drawable.ugl_block);
                    BitmapsAtlases[13] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_1);
                    BitmapsAtlases[14] = BitmapFactory.decodeResource(getResources(), R.drawable.independent_block_2);
                    BitmapsAtlases[15] = BitmapFactory.decodeResource(getResources(), R.drawable.decoration);
                    //PLACEHOLDERS
                    BitmapsAtlases[16] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    BitmapsAtlases[17] = BitmapFactory.decodeResource(getResources(), R.drawable.selection);
                    MapAndAtlasMatching mapAndAtlasMatching = new MapAndAtlasMatching(game);
                }
                break;
            }
        }
        // Player side first with base 16, then the AI side with base 17. Each call also builds the
        // unit atlas matching for its side.
        SetBitmapAtlases(BitmapsAtlases, numberOfCell1ToSetRegionFrom, numberOfCell1ToSetRegionTo, true, game);
        SetBitmapAtlases(BitmapsAtlases, numberOfCell2ToSetRegionFrom, numberOfCell2ToSetRegionTo, false, game);
        return BitmapsAtlases;
    }

    /**
     * Decodes one side's faction atlases into four slots around a base: base − 11 experience, base
     * + 2 units, base + 4 shots, base + 6 after-effects. Base 16 fills 5, 18, 20 and 22, and base
     * 17 fills 6, 19, 21 and 23, so the two sides interleave and the array needs at least 24
     * slots. Faction 1 to 3 and colour 1 to 3 pick the art; other values decode nothing.
     */
    public void SetBitmapAtlases(Bitmap[] aBitmapsAtlas, int aPointerLineOn, int aNumberOfPV, boolean aIsItFirstPlayer, GWDrawGame aGWDrawGame)//заполнение библиотеки атласов бит-мапов, в зависимости от типа мобов на линии
    {
        // base slot of this side's atlases; the two sides are interleaved
        int mMiddle;
        if(aIsItFirstPlayer){
            mMiddle = 16;
        }
        else{
            mMiddle = 17;
        }
        switch (aPointerLineOn){
            case 1:
                switch (aNumberOfPV) {
                    case 1:
                        // Example: player, faction 1, colour 1 puts experience in slot 5, units in
                        // 18, shots in 20 and after-effects in 22.
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_ellary_red);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.ellary_red);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_red);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 2:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_ellary_green);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.ellary_green);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_green);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 3:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_ellary_blue);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.ellary_blue);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_blue);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                }
                break;
            case 2:
                switch (aNumberOfPV) {
                    case 1:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_drakhkeen_red);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.drakhkeen_red);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_drakhkeen_red);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 2:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_drakhkeen_green);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.drakhkeen_green);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_drakhkeen_green);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 3:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_drakhkeen_blue);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.drakhkeen_blue);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_drakhkeen_blue);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                }
                break;
            case 3:
                switch (aNumberOfPV) {
                    case 1:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_xord_red);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.xord_red);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_xord_red);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 2:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_xord_green);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.xord_green);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_xord_green);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                    case 3:
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_xord_blue);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.xord_blue);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_xord_blue);
                        aBitmapsAtlas[mMiddle + 6] = BitmapFactory.decodeResource(getResources(), R.drawable.after_all);
                        break;
                }
                break;
        }
        // Built for either side after its slots are filled.
        new UnitsSideOneAndAtlasMatching(aGWDrawGame,aIsItFirstPlayer);
    }

    /**
     * Passes each overlay touch to the game's touch handler. Its return value tells Android
     * whether the event was consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mCreateTheGame.mDoItOnTouch.OnTouch(event);
    }

    /**
     * Exit needs two presses. A press within 2000 ms of the last one stops the sound, finishes and
     * ends the process. Example: presses at 10 000 and 11 500 ms exit, while presses at 10 000 and
     * 12 500 only show the toast again. The time is stored on every press.
     */
    @Override
    public void onBackPressed() {
        if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
            Constants.mMusic.StopSound();
            finish();
            // Ends the whole process, not just this screen.
            System.exit(0);
        }
        else {
            if(Constants.mLanguage==0) {
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        back_pressed = System.currentTimeMillis();
    }

    /**
     * Tears down in order: game threads, the three timers, the GL view, then the render thread
     * flag. Everything is inside one try, so an exception skips the remaining steps but
     * super.onDestroy still runs.
     */
    @Override
    protected void onDestroy(){
        try{
           if (mCreateTheGame != null && mCreateTheGame.mPlayingOnAMap != null){
                mCreateTheGame.mPlayingOnAMap.clearThreadsForDestroyed();
            }
            if (mPauseTimer != null) {
                mPauseTimer.cancel();
                mPauseTimer.purge();
                mPauseTimer = null;
                mPauseTimerTask = null;
            }
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
                mTimerTask = null;
            }
            if (mFirstGameTimer != null) {
                mFirstGameTimer.cancel();
                mFirstGameTimer.purge();
                mFirstGameTimer = null;
                mFirstGameTimerTask = null;
            }
            if(mGWGLSurfaceView != null){
                mGWGLSurfaceView.onPause();
            }
            if (mGWDrawGame != null && mGWDrawGame.mGLRenderGame != null){
                // Clearing this flag tells the render thread to stop.
                mGWDrawGame.mGLRenderGame.mGLRenderGameThreadIndicator = false;
            }
        }
        catch (Exception e){}
        super.onDestroy();
    }

    /**
     * Leaving during a pause first undoes the pause. Then the GL view and the game stop and all
     * three timers are cancelled. The analytics session pauses, and after a finished battle the
     * activity finishes and the process exits.
     */
    @Override
    protected void onPause(){
        if (!Constants.mItIsRegame) {
            // During a regame the music keeps playing; otherwise it pauses with the screen.
            Constants.mMusic.PauseSound();
        }
        // The fade timer is cancelled first because continue does nothing while it is set.
        // mItIsGame is forced true so continue takes its resume branch.
        if(mItIsPause){
            if (mPauseTimer != null) {
                mPauseTimer.cancel();
                mPauseTimer.purge();
                mPauseTimer = null;
                mPauseTimerTask = null;
            }
            // Volume goes to 0 here; onResume later calls ResumeSound.
            Constants.mMusic.SetVolume(0);
            Constants.mItIsGame = true;
            mContinueButton.callOnClick();
            mPauseProtocol = true;
            mBlackBackgroundAlpha=0;
            mPauseBackGroundButton.setAlpha(0);
            mContinueButton.setAlpha(mBlackBackgroundAlpha);
            mRegameButton.setAlpha(mBlackBackgroundAlpha);
            mFinishTheBattleButton.setAlpha(mBlackBackgroundAlpha);
        }
        // Continue has just restarted the game and the clock, and they are stopped again here.
        mGWGLSurfaceView.onPause();
        mCreateTheGame.mPlayingOnAMap.StopTheGame();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
        if (mPauseTimer != null) {
            mPauseTimer.cancel();
            mPauseTimer.purge();
            mPauseTimer = null;
            mPauseTimerTask = null;
        }
        if (mFirstGameTimer != null) {
            mFirstGameTimer.cancel();
            mFirstGameTimer.purge();
            mFirstGameTimer = null;
            mFirstGameTimerTask = null;
        }
        // Analytics session pause; any exception is dropped.
        try{YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();}catch (Exception e){}
        super.onPause();
        // Set by the win and fail handlers. Without it, leaving the screen only pauses.
        if(mItIsBattleEndInd){
            finish();
            System.exit(0);
        }
    }

    /**
     * Resumes rendering and music, making a new Music if it was lost. It then starts a fresh clock
     * with a 2 s delay and, on the first game, a fresh intro timer. The pause timer is not
     * restarted, and the pause state and overlay are reset to hidden.
     */
    @Override
    protected void onResume(){
        super.onResume();
        try{YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();}catch (Exception e){}
        mGWGLSurfaceView.onResume();
        if (Constants.mMusic != null) {
            Constants.mMusic.ResumeSound();
        }
        else{
            Constants.mMusic= new Music(this);
        }
        // The clock may still be set from an earlier resume, so it is cancelled before the new one
        // is made.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
        if (mFirstGameTimer != null) {
            mFirstGameTimer.cancel();
            mFirstGameTimer.purge();
            mFirstGameTimer = null;
            mFirstGameTimerTask = null;
        }
        mTimer = new Timer();
        mTimerTask = new MyTimerTask();
        // 2 s before the first tick, against 1 s after continue.
        mTimer.scheduleAtFixedRate(mTimerTask, 2000, 1000);
        if(Constants.mIsIsFirstGame) {
            mFirstGameTimer = new Timer();
            mFirstGameTimerTask = new MyFirstGameTimerTask();
            // mFirstGameCounter is not reset, so the intro carries on from where it stopped.
            mFirstGameTimer.scheduleAtFixedRate(mFirstGameTimerTask, 2000, 18);
        }
        // Pause state back to its start: no countdown, pause button open, overlay fully
        // transparent.
        mStartCounterProtocol=false;
        mStartCounter=0;
        mBlackBackgroundAlpha = 0;
        mPauseProtocol=true;
        mItIsPause = false;
        mBlackBackgroundAlpha=0;
        mPauseBackGroundButton.setAlpha(0);
        mContinueButton.setAlpha(mBlackBackgroundAlpha);
        mRegameButton.setAlpha(mBlackBackgroundAlpha);
        mFinishTheBattleButton.setAlpha(mBlackBackgroundAlpha);
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

	/**
	 * Shows a random tip on the advice button, in Russian or English depending on the language setting,
	 * or the pending toast text while a new unit is being opened.
	 */
	private void setAdvice(){

		// nextInt(16) gives 0 to 15, so every value has its own case and default is not reached.
		// Indices 0, 5, 14 and 15 share one tip, so it comes up 4 times in 16, or 25%. Exceptions
		// are dropped.
		try {
			if (!mIsNewUnitIsOpening) {

				if (Constants.mLanguage == 0) {
					int i = new Random().nextInt(16);
					switch (i) {
						case 0:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 1:
							mAdviceButton.setText("Совет: старайтесь как можно быстрее захватить центральный портал и преимущество будет на вашей стороне.");
							break;
						case 2:
							mAdviceButton.setText("Совет: победа в режиме Сражение даст вам новый юнит одной из отрытых фракций с вероятностью 25%.");
							break;
						case 3:
							mAdviceButton.setText("Совет: победа в режиме Кампания точно даст вам новый юнит одной из отрытых фракций.");
							break;
						case 4:
							mAdviceButton.setText("Совет: чем больше вы захватили порталов, тем больше воскресает ваших войск.");
							break;
						case 5:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 6:
							mAdviceButton.setText("Совет: никогда не сдавайтесь, даже в случае поражения вы получите новую силу.");
							break;
						case 7:
							mAdviceButton.setText("Успех — это способность шагать от одной неудачи к другой, не теряя энтузиазма.");
							break;
						case 8:
							mAdviceButton.setText("Чтобы выигрывать, прежде всего нужно играть.");
							break;
						case 9:
							mAdviceButton.setText("Чем сложнее борьба, тем значительней победа.");
							break;
						case 10:
							mAdviceButton.setText("Совет: старайтесь сразу прорваться в тыл врага, очень часто там мало войск и вы легко захватите порталы.");
							break;
						case 11:
							mAdviceButton.setText("Совет: следите за своими флангами и не давайте врагу прорваться к вам в тыл.");
							break;
						case 12:
							mAdviceButton.setText("Совет: чем сильнее убитый юнит противника, тем больше силы за его смерть вы получите.");
							break;
						case 13:
							mAdviceButton.setText("Совет: грамотно выбирайте героя и войско перед боем в зависимости от задач миссии.");
							break;
						case 14:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						case 15:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
						default:
							mAdviceButton.setText("Совет: проходите режимы Сражение, Выживание и Противостояние, чтобы увеличить силу своей армии.");
							break;
					}
				} else {
					int i = new Random().nextInt(16);
					switch (i) {
						case 0:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 1:
							mAdviceButton.setText("Tip: try to capture the central portal as soon as possible to gain advantage.");
							break;
						case 2:
							mAdviceButton.setText("Tip: you will get a new unit from your open factions with probability of 25% by winning a Single battle.");
							break;
						case 3:
							mAdviceButton.setText("Tip: you will get a new unit from your open factions by winning a Campaign.");
							break;
						case 4:
							mAdviceButton.setText("Tip: the more portals you capture, the more of your units restore.");
							break;
						case 5:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 6:
							mAdviceButton.setText("Tip: never give up, even if you lose you get power.");
							break;
						case 7:
							mAdviceButton.setText("Success is the ability to go from one failure to another with no loss of enthusiasm.");
							break;
						case 8:
							mAdviceButton.setText("In order to win you have to play.");
							break;
						case 9:
							mAdviceButton.setText("The greater the struggle, the more glorious the triumph.");
							break;
						case 10:
							mAdviceButton.setText("Tip: try to quickly cut into enemy rear, there are usually very few units there, so you can easily capture portals.");
							break;
						case 11:
							mAdviceButton.setText("Tip: keep track of your flanks and don’t let enemies cut into your rear.");
							break;
						case 12:
							mAdviceButton.setText("Tip: the stronger the defeated unit, the more power you get for eliminating it.");
							break;
						case 13:
							mAdviceButton.setText("Tip: properly choose a hero and army troops before a battle according to a mission.");
							break;
						case 14:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						case 15:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
						default:
							mAdviceButton.setText("Tip: complete Single battles, Survivals and Confrontations to increase your army power.");
							break;
					}
				}


			} else {
				// After an unlock the message replaces the tip.
				mAdviceButton.setText(mToastString);
			}
		} catch (Exception e){

		}
	}

    /**
     * Unlocks a new unit for the player, sets the matching message, and posts a progress notification.
     */
    private void newUnitIsOpening(){
        // Caps are 25 Ellari, 13 Drakhkeen and 9 Xord units. A faction at 0 is closed, and only
        // Ellari can rise from 0 here. At most one unit is unlocked per call.
        mIsNewUnitIsOpening = true;
        Random random = new Random();
        // Generic message, kept when every open faction is at its cap and nothing is unlocked.
        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит!";}
        else{mToastString="Congratulations! New unit is opened!";}

        // With Xord open, a roll of 0, 1 or 2 picks which faction is tried first, and the others
        // follow in a fixed cycle until one is below its cap. Example: roll 0 with Xord at 9 and
        // Drakhkeen at 7 makes Drakhkeen 8.
        if (Constants.mPlayersValueMaxXordUnitNumber>0){
            switch (random.nextInt(3)){
                case 0:
                    if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    break;
                case 1:
                    if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    break;
                case 2:
                    if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    break;
            }
        }
        else if(Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
            if (random.nextBoolean()){
                if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13){
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                    Constants.mNewUnitDrackheenIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                    else{mToastString="Congratulations! New Drakhins unit is opened!";}
                }
                else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                    Constants.mPlayersValueMaxEllariUnitNumber++;
                    Constants.mNewUnitEllariIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                    else{mToastString="Congratulations! New Ellari unit is opened!";}
                }
            }
            else {
                if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                    Constants.mPlayersValueMaxEllariUnitNumber++;
                    Constants.mNewUnitEllariIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                    else{mToastString="Congratulations! New Ellari unit is opened!";}
                }
                else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13){
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                    Constants.mNewUnitDrackheenIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                    else{mToastString="Congratulations! New Drakhins unit is opened!";}
                }
            }
        }
        else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
            Constants.mPlayersValueMaxEllariUnitNumber++;
            Constants.mNewUnitEllariIsOpen=true;
            if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
            else{mToastString="Congratulations! New Ellari unit is opened!";}
        }


        // Progress out of 47, the sum of the caps 25 + 13 + 9. Example: 10 + 4 + 3 unlocked shows
        // 17 of 47.
        try{
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder mBuilder  =
                    new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_portals)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_portals))
                            .setWhen(System.currentTimeMillis())
                            .setContentTitle(mToastString)
                            .setPriority(Notification.PRIORITY_DEFAULT)
                            .setProgress(47,
                                    Constants.mPlayersValueMaxEllariUnitNumber +
                                            Constants.mPlayersValueMaxDrakhkeenUnitNumber+
                                            Constants.mPlayersValueMaxXordUnitNumber, false);

            // Same channel setup as onCreate before posting on Android 8 and later.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                NotificationChannel notificationChannel =
                        new NotificationChannel("CHANNEL_ID","CHANNEL_ID",
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Id 101 again, so this replaces any earlier notice from this screen.
            notificationManager.notify(101,mBuilder.build());
        }
        catch (Exception exception){}

    }

    // метод, выполняющий действия при победе
    private void DoItForWin() {
        // Runs once per battle, guarded by mItIsGame and mItIsFirstSave, which are both cleared
        // inside. It settles the RAM-error flag, shows victory, leaves drone control, clears the
        // selection and clicks pause to bring up the end overlay. It then advances progress for
        // the battle type, saves it, and stops the clock and intro timers.
        if (Constants.mItIsGame && mItIsFirstSave) {

            // при первой игре помечаем ошибку в портальчиках и уходим на экран ошибки
            try{
                // A win on the first game goes to ErrorActivity with the error notification.
                // finish() only schedules the close, so the rest of this method still runs.
                if (Constants.mIsIsFirstGame){
                    try{
                        Constants.mItIsRAMError = true;                         // это сигнал об ошибке в портальчиках
                        SharedPreferences.Editor ed = Constants.mSettings.edit();
                        ed.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                        ed.apply();
                    }
                    catch (Exception ex){
                        // раз вылетело, перечитываем настройки и пробуем сохраниться снова
                        Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, MODE_PRIVATE);
                        Constants.mItIsRAMError = true;
                        SharedPreferences.Editor ed = Constants.mSettings.edit();
                        ed.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                        ed.apply();
                    }
                    // запускаем нотификацию
                    String NOTIFICATION_CHANNEL_ID = "CHANNEL_ID";
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_portals)
                            .setWhen(System.currentTimeMillis())
                            .setContentTitle(Constants.mErrorInPortalsString)
                            .setContentText(Constants.mErrorInPortalsTextString)
                            .setPriority(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    notificationManager.notify(101, notificationBuilder.build());
                    // уходим из текущей игры и «закрываем» игру
                    Intent intent = new Intent(this, ErrorActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                    finish();
                }
                // сбрасываем флаг ошибки
                if (Constants.mItIsRAMError){
                    // Settings are reopened before the flag is written back as false.
                    Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, MODE_PRIVATE);
                    SharedPreferences.Editor ed = Constants.mSettings.edit();
                    Constants.mItIsRAMError = false;
                    ed.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                    ed.apply();
                }
            }
            catch (Exception ignored){

            }
            // очки за победу зависят от премиума
            if (!Constants.mPlayersValuePremiumIsOpen)
                Constants.mStrengthToWin = 200;
            else
                Constants.mStrengthToWin = 800;

            // меняем флаг, скрываем таймер, ставим надпись о победе
            Constants.mItIsGame = false;
            // The timer label hides as soon as the battle is decided.
            mTimerTextView.setAlpha(0.0f);
            mItIsWinForAd = true;
            // ставится надпись в зависимости от языка
            if (Constants.mLanguage == 0)
                mEndTextView.setText("Победа!");
            else
                mEndTextView.setText("Victory!");
            // Victory text turns green; defeat uses red.
            mEndTextView.setTextColor(ContextCompat.getColor(this, R.color.colorGreenLite));
            // Leaving drone control through its listener restores the camera and idles the drone
            // buttons.
            if (Constants.mPlayersDroneControl) {
                try {
                    mPlayersDroneControlButton.callOnClick();
                } catch (Exception ignored) {

                }
            }
            // The pause click that follows starts MyStopTimerTask. Because mItIsGame is already
            // false, that fade also shows the end text, advice and point labels. If a pause is
            // already running, the click does nothing.
            BattleSelectionDeleteDoIt();
            // сбрасываем движение дрона игрока
            try{
                // Drone movement stops even when drone control was not active.
                if (Constants.mPlayersDroneObject != null) {
                    Constants.mPlayersDroneObject.mGoToIndicator = false;
                }
            }catch (Exception ignored){

            }
            // приостанавливаем игру
            mPauseButton.callOnClick();
            // посылаем ивент(ы) в яндекс-метрику
            GWActivity.eventYandexMetrica(Constants.mYandexEvent_Victory_Battle, this);
            // выводим очки за победу и общий прирост
            mStrenghtForWinButton.setText(""+Constants.mStrengthToWin);
            // Total label. Mode 3 shows 10 per essence plus the bonus; other modes show hit count
            // × multiplier + bonus, cut to an int. Example: 37 × 1.5 + 200 = 255.5 shows 255.
            if (Constants.mMode == 3)
                mAllPlusStrenghtButton.setText(""+(10*Constants.mNumberOfEssencesPlayer+Constants.mStrengthToWin));
            else
                mAllPlusStrenghtButton.setText(""+(int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin));
            if (Constants.mLanguage == 0) {
                mRegameButton.setBackgroundResource(R.drawable.add_strength_for_win_string);
                mFinishTheBattleButton.setBackgroundResource(R.drawable.all_add_strength_string);
            }
            else {
                mRegameButton.setBackgroundResource(R.drawable.add_strength_for_win_string_english);
                mFinishTheBattleButton.setBackgroundResource(R.drawable.all_add_strength_string_english);
            }
            // Both buttons now act as labels and are locked. Continue stays clickable and acts as
            // finish because mItIsGame is false.
            mRegameButton.setClickable(false);
            mFinishTheBattleButton.setClickable(false);
            // если мы в компании, то переходим к следующему уровню
            if(Constants.mItIsCompanyBattle) {
                // уровень 1 -> 2
                if (Constants.mPlayersValueCompanyLevel == 1){
                    // Training path 1 → 2 → 4 → 10. The enemy level set here still rises by the
                    // step further down, so going from 1 to 2 ends with enemy level 3.
                    Constants.mPlayersValueCompanyLevel = 2;
                    Constants.mPlayersValueSingleBattleEnemyLevel = 2;
                    newUnitIsOpening();
                }
                // уровень 2 -> 4, обучение завершено
                else if (Constants.mPlayersValueCompanyLevel == 2){
                    Constants.mPlayersValueCompanyLevel = 4;
                    Constants.mPlayersValueSingleBattleEnemyLevel = 4;
                    newUnitIsOpening();
                    // предлагаем премиум
                    Constants.mPremiumOfferAfterCompany = true;
                    // посылаем ивент(ы) в яндекс-метрику
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_TrainingIsFinished, this);
                }
                // уровень 4 -> 10
                else if (Constants.mPlayersValueCompanyLevel == 4){
                    Constants.mPlayersValueCompanyLevel = 10;
                    Constants.mPlayersValueSingleBattleEnemyLevel = 5;
                    newUnitIsOpening();
                    // чистим все уведомления
                    NotificationManager manager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager!=null) manager.cancelAll();
                    Constants.mInAppReviewProtocol = true;
                }
                else {
                    // без премиума готовим запрос отзыва и рекламу
                    if (!Constants.mInAppReviewProtocolInAdActivityCompleted && !Constants.mPlayersValuePremiumIsOpen) {
                        Constants.mInAppReviewProtocolInAdActivity = true;
                        Constants.mBattleDefeatForAd = true;
                    }
                    // повышаем уровень компании на 10
                    Constants.mPlayersValueCompanyLevel += 10;
                    // на 50 уровне открываем Drakhkeen
                    if (Constants.mPlayersValueCompanyLevel == 50 && Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0){
                        // Reached when the level goes from 40 to 50. Drakhkeen opens with 4 units
                        // if it is still closed, and newUnitIsOpening below may then raise it to
                        // 5.
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber = 4;
                        Constants.mNewUnitDrackheenIsOpen = true;
                    }
                    // на 110 уровне открываем Xord
                    if (Constants.mPlayersValueCompanyLevel == 110 && Constants.mPlayersValueMaxXordUnitNumber == 0){
                        // At level 110 Xord opens with 3 units if it is still closed.
                        Constants.mPlayersValueMaxXordUnitNumber = 3;
                        Constants.mNewUnitXordsIsOpen = true;
                    }
                    // проверяем открытие новых юнитов
                    newUnitIsOpening();
                    // каждые 40 уровней предлагаем премиум
                    if ((Constants.mPlayersValueCompanyLevel % 40) == 0)
                        Constants.mPremiumOfferAfterCompany = true;
                    // посылаем ивент в яндекс-метрику: процент пройденных уровней из 160
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_GameLevel, "Процент", Math.round(Constants.mPlayersValueCompanyLevel*100/160f), this);
                }
                // задаем совет
                setAdvice();
                // даем командные очки
                if (Constants.mMode == 3)
                    Constants.mPlayersValueCommandPoints += 10*Constants.mNumberOfEssencesPlayer+Constants.mStrengthToWin;
                else
                    Constants.mPlayersValueCommandPoints += (int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin);
                // повышаем уровень врагов, не отставая от уровня компании больше чем на 20
                if(Constants.mPlayersValueSingleBattleEnemyLevel+20 < Constants.mPlayersValueCompanyLevel){
                    // The enemy level trails the campaign level by at most 20. Example: campaign
                    // 60 with enemy 30 gives 40, while enemy 45 just becomes 46.
                    Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueCompanyLevel - 20;
                }
                else{
                    Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                }
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
                // apply writes in the background. Key 6 holds the campaign level, key 7 the enemy
                // level, and keys 13 to 15 the unlock flags.
                ed.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);                                   // командные очки
                ed.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);                           // уровень
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                ed.putInt(Constants.APP_SETTINGS_KEYS[6], Constants.mPlayersValueCompanyLevel);                                      // Номер уровня ИГРЫ
                // подтверждаем изменения
                ed.apply();
            }
            // если мы в выживании, то те же приемы
            else if (Constants.mItIsSurvivalBattle){

                // Survival win: the points never use the essence formula, the enemy level rises by
                // 1, the next enemy rotates, and a unit unlocks 1 time in 10.
                Random random = new Random();
                // даем командные очки
                Constants.mPlayersValueCommandPoints += (int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin);
                // повышаем уровень врагов
                Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                // задаем нового противника
                Constants.mSurvivalEnemy += random.nextInt(2);
                // (e + r) % 3 + 1 with r equal to 0 or 1 keeps the enemy in 1 to 3 and always
                // changes it, by one or two steps. Example: 3 + 0 gives 1, and 3 + 1 gives 2.
                Constants.mSurvivalEnemy %= 3;
                Constants.mSurvivalEnemy += 1;
                // иногда открываем новые юниты
                if ((random.nextInt(10))==0) {
                    // Only an unlock leaves a notification; otherwise all of them are cleared.
                    newUnitIsOpening();
                } else {
                    // чистим все уведомления
                    NotificationManager manager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager!=null) manager.cancelAll();
                }
                // задаем совет
                setAdvice();
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
                ed.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);                                   // командные очки
                ed.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                ed.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);                           // уровень врагов
                // Key 12 holds the survival enemy, key 11 the confrontation enemy.
                ed.putInt(Constants.APP_SETTINGS_KEYS[12], Constants.mSurvivalEnemy);                                               // задаем врага
                // подтверждаем изменения
                ed.apply();
            }
            // если мы в битве двух крепостей, то те же приемы
            else if (Constants.mItIsTwoFortressesBattle){

                // Confrontation win: the same steps as survival, except that mode 3 uses the
                // essence formula.
                Random random = new Random();
                // даем командные очки
                if (Constants.mMode == 3)
                    Constants.mPlayersValueCommandPoints += 10*Constants.mNumberOfEssencesPlayer+Constants.mStrengthToWin;
                else
                    Constants.mPlayersValueCommandPoints += (int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin);
                // иногда открываем новые юниты
                if ((random.nextInt(10))==0) {
                    newUnitIsOpening();
                } else {
                    // чистим все уведомления
                    NotificationManager manager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager!=null) manager.cancelAll();
                }
                // задаем совет
                setAdvice();
                // повышаем уровень врагов
                Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                // задаем нового противника
                Constants.mConfrontationEnemy += random.nextInt(2);
                // Same rotation as survival. Example: 2 + 1 gives 1, and 2 + 0 gives 3.
                Constants.mConfrontationEnemy %= 3;
                Constants.mConfrontationEnemy += 1;
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
                ed.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);                                   // командные очки
                ed.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                ed.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);                           // уровень врагов
                ed.putInt(Constants.APP_SETTINGS_KEYS[11], Constants.mConfrontationEnemy);                                          // задаем врага
                // подтверждаем изменения
                ed.apply();
            }
            // иначе одиночная битва
            else {

                // Single battle win. The next map, map mode, enemy and battle type are rolled and
                // saved, and a unit unlocks 1 time in 4.
                Random random = new Random();
                // даем командные очки
                if (Constants.mMode == 3)
                    Constants.mPlayersValueCommandPoints += 10*Constants.mNumberOfEssencesPlayer+Constants.mStrengthToWin;
                else
                    Constants.mPlayersValueCommandPoints += (int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin);
                // повышаем уровень врагов
                Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                // задаем рандом карты
                Constants.mSingleBattleMap += (random.nextInt(3)+1);
                // (m + r) % 10 + 1 with r from 1 to 3 keeps the map in 1 to 10 and moves it 2 to 4
                // places on. Example: map 10 + 2 gives 3.
                Constants.mSingleBattleMap %= 10;
                Constants.mSingleBattleMap += 1;
                // Map mode 11, 12 or 13.
                Constants.mSingleBattleMapMode = random.nextInt(3)+11;
                // задаем нового противника
                Constants.mSingleBattleEnemy += random.nextInt(2);
                Constants.mSingleBattleEnemy %= 3;
                Constants.mSingleBattleEnemy += 1;
                // задаем новый тип битвы
                Constants.mSingleBattleTypeOfBattle = random.nextInt(5);
                // иногда открываем новые юниты
                if (random.nextInt(4) == 0) {
                    newUnitIsOpening();
                } else {
                    // чистим все уведомления
                    NotificationManager manager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager!=null) manager.cancelAll();
                }
                // задаем совет
                setAdvice();
                // подбираем тип битвы под карту
                if (Constants.mSingleBattleTypeOfBattle == 3){
                    // Type 3 survives only half the time, so its chance drops from 1 in 5 to 1 in
                    // 10, and type 0 takes the rest.
                    if (random.nextBoolean()){
                        Constants.mSingleBattleTypeOfBattle = 3;
                    }
                    else {
                        Constants.mSingleBattleTypeOfBattle = 0;
                    }
                }
                // Maps 1, 2, 5, 7, 8 and 9 turn type 1 into 0. Map 3 always gets type 1. Maps 4, 6
                // and 10 turn 1 into 4 and 3 into 2.
                if ((Constants.mSingleBattleMap==1) |
                        (Constants.mSingleBattleMap==2) |
                        (Constants.mSingleBattleMap==5) |
                        (Constants.mSingleBattleMap==7) |
                        (Constants.mSingleBattleMap==8) |
                        (Constants.mSingleBattleMap==9)){
                    if (Constants.mSingleBattleTypeOfBattle == 1){
                        Constants.mSingleBattleTypeOfBattle = 0;
                    }
                }
                if (Constants.mSingleBattleMap==3){
                    Constants.mSingleBattleTypeOfBattle = 1;
                }
                if ((Constants.mSingleBattleMap==4) |
                        (Constants.mSingleBattleMap==6) |
                        (Constants.mSingleBattleMap==10)){
                    if (Constants.mSingleBattleTypeOfBattle == 1){
                        Constants.mSingleBattleTypeOfBattle = 4;
                    }
                    if (Constants.mSingleBattleTypeOfBattle == 3){
                        Constants.mSingleBattleTypeOfBattle = 2;
                    }
                }
                // задаем дополнительный режим карты
                if (Constants.mSingleBattleMapMode == 11){
                    // Extra mode 12 or 13 with map mode 11, otherwise 1.
                    Constants.mSimpleMapAdditionalMode = random.nextInt(2)+12;
                }
                else {
                    Constants.mSimpleMapAdditionalMode = 1;
                }
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
                // Key 0 takes the map mode and key 25 the extra mode, next to the keys the other
                // branches save.
                ed.putInt(Constants.APP_SETTINGS_KEYS[0], Constants.mSingleBattleMapMode);                                          // режим карты
                ed.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);                                   // командные очки
                ed.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
                ed.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                ed.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                ed.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);                           // уровень врагов
                ed.putInt(Constants.APP_SETTINGS_KEYS[8], Constants.mSingleBattleMap);                                              // задаем карту
                ed.putInt(Constants.APP_SETTINGS_KEYS[9], Constants.mSingleBattleEnemy);                                            // задаем врага
                ed.putInt(Constants.APP_SETTINGS_KEYS[10], Constants.mSingleBattleTypeOfBattle);                                    // задаем тип битвы
                ed.putInt(Constants.APP_SETTINGS_KEYS[25], Constants.mSimpleMapAdditionalMode);                                     // задаем дополнительный режим для простой карты
                // подтверждаем изменения
                ed.apply();
            }
            // снимаем таймеры
            if (mTimer != null) {
                // The clock and intro timers stop. The fade started by the pause click keeps
                // running on mPauseTimer.
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
                mTimerTask = null;
            }
            if (mFirstGameTimer != null) {
                mFirstGameTimer.cancel();
                mFirstGameTimer.purge();
                mFirstGameTimer = null;
                mFirstGameTimerTask = null;
            }
            mItIsFirstSave = false;
            // From now on, leaving the screen makes onPause exit the process.
            mItIsBattleEndInd = true;
        }
    }

    /**
     * Returns at once if the game has already ended. In training battles a loss counts as a win.
     * Otherwise, once per battle, it clears the RAM-error flag, shows defeat, leaves drone
     * control, pauses, adds consolation points, eases difficulty and saves. On the first game it
     * ends the demo instead.
     */
    private void DoItForFail(){
        if (!Constants.mItIsGame) {
            return;
        }
        // Same training test as onCreate; | and & give the same result as || and && here.
        if ((Constants.mPlayersValueCompanyLevel == 1 |Constants.mPlayersValueCompanyLevel == 2|Constants.mPlayersValueCompanyLevel == 4)
                & Constants.mItIsCompanyBattle) {
            DoItForWin();
        } else {
            if (mItIsFirstSave) {
                try {
                    // Settings are reopened with mode 0, the private mode, before the flag is
                    // written back as false.
                    if (Constants.mItIsRAMError) {
                        Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, 0);
                        //запустим редактор
                        SharedPreferences.Editor editorLocal = Constants.mSettings.edit();
                        Constants.mItIsRAMError = false;
                        editorLocal.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                        editorLocal.apply();
                    }
                } catch (Exception exception) {
                }
                Constants.mItIsGame = false;
                mTimerTextView.setAlpha(0f);
                // On the first game the end text and advice are blanked, and no metric event or ad
                // flag is recorded.
                if (!Constants.mIsIsFirstGame) {
                    if (Constants.mLanguage == 0) {
                        mEndTextView.setText("Поражение!");
                    } else {
                        mEndTextView.setText("Defeat!");
                    }
                    mEndTextView.setTextColor(ContextCompat.getColor(this, R.color.colorRedLite));
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_Defeat_Battle, this);
                    Constants.mBattleDefeatForAd = true;
                } else {
                    mEndTextView.setText(" ");
                    mAdviceButton.setText(" ");
                    mEndTextView.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteLite));
                }
                if (!Constants.mIsIsFirstGame) {
                    setAdvice(); //вызываем метод для показа рекомендации
                }
                // Leaves drone control through its listener, as the win path does.
                if (Constants.mPlayersDroneControl) {
                    mPlayersDroneControlButton.callOnClick();
                }
                BattleSelectionDeleteDoIt();
                Constants.mPlayersDroneObject.mGoToIndicator = false;
                // The stop fade then shows the defeat overlay, because mItIsGame is already false.
                mPauseButton.callOnClick(); //останавливаем картинку.
                mStrenghtForWinButton.setText(" ");
                if (!Constants.mIsIsFirstGame) {
                    if (Constants.mMode == 3) {
                        mAllPlusStrenghtButton.setText("" + Constants.mNumberOfEssencesPlayer*10);
                    } else {
                        mAllPlusStrenghtButton.setText("" + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier));
                    }
                } else {
                    mAllPlusStrenghtButton.setText(" ");
                }
                // Regame is blanked and locked on defeat, which leaves continue, acting as finish,
                // as the way out.
                mRegameButton.setBackgroundResource(R.drawable.empty_image);
                if (!Constants.mIsIsFirstGame) {
                    if (Constants.mLanguage == 0) {
                        mFinishTheBattleButton.setBackgroundResource(R.drawable.all_add_strength_string);
                    } else {
                        mFinishTheBattleButton.setBackgroundResource(R.drawable.all_add_strength_string_english);
                    }
                } else {
                    mFinishTheBattleButton.setBackgroundResource(R.drawable.empty_image);
                }

                mRegameButton.setClickable(false);
                mFinishTheBattleButton.setClickable(false);
                if (!Constants.mIsIsFirstGame) {
                    if (Constants.mMode == 3) {
                        // Same formula as the finish button. mItIsFirstSave goes false below, so
                        // finish adds nothing more.
                        Constants.mPlayersValueCommandPoints = Constants.mPlayersValueCommandPoints + (int) (Constants.mNumberOfEssencesPlayer*10);
                    } else {
                        Constants.mPlayersValueCommandPoints = Constants.mPlayersValueCommandPoints + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier);
                    }
                }
                //далее следует снижение сложности.
                if (!Constants.mIsIsFirstGame) {
                    // Single battle: the enemy level drops by 2 when above 5, so 7 becomes 5 and 5
                    // stays. Survival and confrontation instead get a random enemy from 1 to 3.
                    // Campaign battles change nothing here.
                    if (!(Constants.mItIsCompanyBattle)) {
                        if (!Constants.mItIsSurvivalBattle) {
                            if (!Constants.mItIsTwoFortressesBattle) {
                                if (Constants.mPlayersValueSingleBattleEnemyLevel > 5) {
                                    Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueSingleBattleEnemyLevel - 2;
                                }
                            } else {
                                Constants.mConfrontationEnemy = new Random().nextInt(3) + 1;
                            }
                        } else {
                            Constants.mSurvivalEnemy = new Random().nextInt(3) + 1;
                        }
                    }
                }
                if (!Constants.mIsIsFirstGame) {
                    // Saves the points, enemy level and both rotating enemies in one apply.
                    SharedPreferences.Editor editorLocalFail = Constants.mSettings.edit();
                    //кладем все значения, которые менялись в словарь
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints); //очки командования
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel); //уровень врагов
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[11], Constants.mConfrontationEnemy);
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[12], Constants.mSurvivalEnemy);
                    //сохраняем все данные
                    editorLocalFail.apply();
                } else {
                    // First game: the demo flag is saved as false under key 29. Vibration is read
                    // back from key 27, default true, because onCreate switched it off.
                    Constants.mIsIsFirstGame = false;
                    Constants.mIsVibration = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[27], true); //требуется отдельно получить значение вибрации
                    SharedPreferences.Editor editorLocalFail = Constants.mSettings.edit();
                    editorLocalFail.putBoolean(Constants.APP_SETTINGS_KEYS[29], Constants.mIsIsFirstGame); //логическое значение демо игры
                    //сохраняем все данные
                    editorLocalFail.apply();
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_DemoIsFinished, this);

                }
                if (mTimer != null) {
                    mTimer.cancel(); //останавливаем таймер
                    mTimer.purge();
                    mTimer = null;
                    mTimerTask = null;
                }
                if (mFirstGameTimer != null) {
                    mFirstGameTimer.cancel(); //останавливаем таймер
                    mFirstGameTimer.purge();
                    mFirstGameTimer = null;
                    mFirstGameTimerTask = null;
                }
                if (mFirstGameTimer != null) {
                    mFirstGameTimer.cancel(); //останавливаем таймер
                    mFirstGameTimer.purge();
                    mFirstGameTimer = null;
                    mFirstGameTimerTask = null;
                }
                mItIsFirstSave = false;
                mItIsBattleEndInd = true;
                // Clears every notification this app has posted.
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }
        }
    }

    /**
     * Clock task. The timer calls it every second on its own thread, and it posts its body with
     * runOnUiThread, so all view and Constants work happens on the UI thread. Each tick handles
     * the first-game hints or battle tasks, the wounds label, the tutorial step, then the clock
     * and the win and fail checks. Once mItIsGame is false it cancels its own timer.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (Constants.mItIsGame) {
                        if (Constants.mIsIsFirstGame) {
                            if (mFirstGameProtocol) {
                                mPauseBackGroundButton.setAlpha(1.0f);
                                mFirstGameProtocol = false;
                            }

                            // First game tutorial
                            if (mTrainingCounter == 33) {
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_one);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_one_english);
                                }
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            if (mTrainingCounter == 40) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            if (mTrainingCounter == 45) {
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_two);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_two_english);
                                }
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            if (mTrainingCounter == 52) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            if (mTrainingCounter == 57) {
                                if (Constants.mLanguage == 0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_three);
                                } else {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_first_battle_three_english);
                                }
                                mTutorialImageView.setAlpha(1.0f);
                                // SOUND
                                Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                            }

                            if (mTrainingCounter == 64) {
                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                            }

                            // The first-game counter advances only here, so company tutorials
                            // never run on the first game.
                            mTrainingCounter++;

                        } else {
                            // After the first game, battle tasks are created while their
                            // activation flag is on.
                            if (BattleTask.mItIsTaskActivate) {
                                BattleTask.CreateBattleTask();
                            }
                        }

                        // WOUNDS
                        if (Constants.mGlobalWoundsChange) {
                            mWoundsTextView.setText("" + Constants.mGlobalWounds);
                            Constants.mGlobalWoundsChange = false;
                        }

                        // TUTORIAL
                        if (mItIsTraining) {
                            // Level 1 script by tick: zoom at 3, drone selection at 6 once zoom
                            // changed, movement at 8 once the drone is tapped, selection delete at
                            // 14, attack at 16, battle start at 18, wait for the start at 20,
                            // attack again at 22, drone control at 60 and 64, fade at 74 and hide
                            // at 78. From 81 on it shows the attack hint again whenever attack is
                            // off.
                            if (Constants.mPlayersValueCompanyLevel == 1) {

                                // Zoom
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_zoom);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_zoom_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    // Stores the zoom at the moment the hint appears, for step 6
                                    // to compare with.
                                    mZoomSaveForTutorial = mGWDrawGame.mZoom;
                                }
                                // Drone Selection
                                if (mTrainingCounter == 6) {
                                    // Exact float comparison, so any zoom change, however small,
                                    // moves the script on.
                                    if (mZoomSaveForTutorial != mGWDrawGame.mZoom) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        // Cleared here so that only a tap after this hint counts
                                        // for step 8.
                                        Constants.mItIsDroneClickInTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 5;
                                    }
                                }

                                // Movement
                                if (mTrainingCounter == 8) {
                                    if (Constants.mItIsDroneClickInTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_muvement);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_drone_muvement_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 7;
                                    }
                                }

                                if (mTrainingCounter == 13) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                // Selection Delete
                                if (mTrainingCounter == 14) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_delete);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_drone_selection_delete_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    // Cleared when the hint shows, so only a press after it
                                    // counts.
                                    mItIsSelectionDeleteTutorial = false;
                                }

                                // Attack All
                                if (mTrainingCounter == 16) {
                                    if (mItIsSelectionDeleteTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mItIsAllAttackTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 15;
                                    }
                                }
                                // Battle
                                if (mTrainingCounter == 18) {
                                    if (mItIsAllAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        // Level 1 unlocks the battle button only here, after the
                                        // attack hint has been obeyed.
                                        mBattleButton.setClickable(true);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 17;
                                    }
                                }

                                // Wait for the battle start
                                if (mTrainingCounter == 20) {
                                    // The battle listener locks the button, so a locked button
                                    // means the battle has started.
                                    if (!mBattleButton.isClickable()) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 19;
                                    }
                                }

                                // Attack All Again
                                if (mTrainingCounter == 22) {
                                    // With the flag set and attack on, the counter jumps to 30 and
                                    // the script continues from 31; if the hint was shown after
                                    // the start, it also fades. With attack off the hint shows,
                                    // the flag clears, and step 22 repeats each tick until attack
                                    // is pressed.
                                    if (mItIsAllAttackTutorial) {
                                        // Jump
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            mTrainingCounter = 30;
                                            if (mFirstBattleAttackTutorial) {
                                                mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                            mFirstBattleAttackTutorial = true;
                                            mTrainingCounter = 21;
                                        }
                                    } else {
                                        // Jump
                                        mTrainingCounter = 21;
                                    }
                                }

                                // HiroControl Press Start Again
                                if (mTrainingCounter == 60) {
                                    // If the drone is already under control the counter becomes
                                    // 64, and the step 64 check just below runs in the same tick.
                                    if (Constants.mPlayersDroneControl) {
                                        // Jump
                                        mTrainingCounter = 64;
                                    } else {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    }
                                }

                                // HiroControl
                                if (mTrainingCounter == 64) {
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 63;
                                    }
                                }

                                if (mTrainingCounter == 74) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 78) {
                                    // The hint image is hidden outright once its end animation has
                                    // had time to play.
                                    mTutorialImageView.setAlpha(0.0f);
                                }

                                // Attack All Again
                                if (mTrainingCounter > 80) {
                                    // Past 80, while attack is on, counter 81 goes back to 79 for
                                    // a 3-tick poll. A higher counter, which means the hint was
                                    // shown, goes back to 74 to replay its fade and hide. With
                                    // attack off the hint shows and the flag clears.
                                    if (mItIsAllAttackTutorial) {
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            if (mTrainingCounter == 81) {
                                                mTrainingCounter = 78;
                                            } else {
                                                // Jump
                                                mTrainingCounter = 73;
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                        }
                                    }
                                }
                            } else if (Constants.mPlayersValueCompanyLevel == 2) {


                                // Level 2 starts by clearing every order and attack flag and the
                                // general attack, so its squad lessons begin with idle units.
                                if (mTrainingCounter == 1) {
                                    // RESTART
                                    for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
                                        if (mCreateTheGame.mPlayingOnAMap.mGameObjects[i] != null) {
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mGoToIndicator = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mRotateIndicator = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mObstacleOrder = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mPlayersOrder = false;
                                            mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mAttackIndex = false;
                                            mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mAttackIndex = false;
                                            mCreateTheGame.mPlayingOnAMap.mGroups[mCreateTheGame.mPlayingOnAMap.mSquad[mCreateTheGame.mPlayingOnAMap.mGameObjects[i].mSquadNumber].mGroupNumber].mAttackIndex = false;
                                        }
                                    }
                                    // The allocation branch may already have turned the general
                                    // attack on; it is turned off here.
                                    mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = false;
                                }

                                // Squads Selection
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_sqads_selection);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_sqads_selection_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                // Steps 3 to 7: squad hint, then wait for a squad selection, then
                                // a group selection, then a group attack before the battle button
                                // unlocks. Losing the selection sends the script back to the
                                // matching earlier step.
                                if (mTrainingCounter == 4) {
                                    if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_selection);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_selection_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 3;
                                    }
                                }

                                if (mTrainingCounter == 5) {
                                    if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_selection_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_selection_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                        // Jump
                                        mTrainingCounter = 4;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 2;
                                    }
                                }

                                // Battle
                                if (mTrainingCounter == 6) {
                                    if (mItIsGroupAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_start_battle_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mBattleButton.setClickable(true);
                                    } else {
                                        if (mCreateTheGame.mDoItOnTouch.mDownGroup) {
                                            // Jump
                                            mTrainingCounter = 5;
                                        } else if (mCreateTheGame.mDoItOnTouch.mDownSquad) {
                                            // Jump
                                            mTrainingCounter = 3;
                                        } else {
                                            // Jump
                                            mTrainingCounter = 2;
                                        }
                                    }
                                }

                                // Battle Restart
                                if (mTrainingCounter == 7) {
                                    if (!mBattleButton.isClickable()) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 6;
                                    }
                                }

                                // Attack All Again
                                if (mTrainingCounter == 24) {
                                    // Step 24 shows the attack hint only if attack has not been
                                    // pressed; otherwise it skips to 29. Step 25 then waits for
                                    // the press.
                                    if (!mItIsAllAttackTutorial) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        mItIsAllAttackTutorial = false;
                                    } else {
                                        // Jump
                                        mTrainingCounter = 28;
                                    }
                                }

                                if (mTrainingCounter == 25) {
                                    if (mItIsAllAttackTutorial) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        mTrainingCounter = 24;
                                    }
                                }

                                // All Forward
                                if (mTrainingCounter == 80) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_all_forward);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_all_forward_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    mItIsAllForwardTutorial = false;
                                    mTrainingForwardUnitsProtocol = true;
                                    mTrainingBackUnitsProtocol = true;

                                    mUnitsForwardButton.setBackgroundResource(R.drawable.all_forward);
                                    mUnitsDownButton.setBackgroundResource(R.drawable.all_back);
                                }

                                if (mTrainingCounter == 83) {
                                    if (mItIsAllForwardTutorial) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        mTrainingCounter = 82;
                                    }
                                }

                                // Past 85 the poll works as in level 1. Counter 86 goes back to 84
                                // for a 3-tick poll while attack stays on, and a higher counter
                                // goes back to 83 to check the forward step again.
                                if (mTrainingCounter > 85) {
                                    if (mItIsAllAttackTutorial) {
                                        if (mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                                            if (mTrainingCounter == 86) {
                                                mTrainingCounter = 83;
                                            } else {
                                                // Jump
                                                mTrainingCounter = 82;
                                            }
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_all_attack_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                            mItIsAllAttackTutorial = false;
                                        }
                                    }
                                }
                            } else if (Constants.mPlayersValueCompanyLevel == 4) {
                                // Find Units Around
                                if (mTrainingCounter == 3) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_find_units_around);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_find_units_around_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);

                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 9) {
                                    // The touch handler's mode flag shows that the player switched
                                    // find-around on.
                                    if (mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 8;
                                    }
                                }

                                if (mTrainingCounter == 30) {
                                    // Before the battle starts the counter goes back to 21, so
                                    // step 30 is checked again every 10 ticks.
                                    if (!Constants.mItIsUnitsAllocation) {
                                        if (Constants.mPlayersDroneControl) {
                                            // Jump
                                            mTrainingCounter = 33;
                                        } else {
                                            if (Constants.mLanguage == 0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                            } else {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                            }
                                            mTutorialImageView.setAlpha(1.0f);
                                            // SOUND
                                            Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                            mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                        }
                                    } else {
                                        // Jump
                                        mTrainingCounter = 20;
                                    }
                                }

                                // Also reached in the same tick when step 30 jumps here.
                                if (mTrainingCounter == 33) {
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_follow_drone);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_follow_drone_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 32;
                                    }
                                }

                                if (mTrainingCounter == 36) {
                                    if (Constants.mFollowPlayersDrone) {
                                        mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                    } else {
                                        // Follow is not on: back to 36 next tick while the drone
                                        // is controlled, otherwise back to 30 so step 30 asks for
                                        // drone control again.
                                        if (Constants.mPlayersDroneControl) {
                                            // Jump
                                            mTrainingCounter = 35;
                                        } else {
                                            // Jump
                                            mTrainingCounter = 29;
                                        }
                                    }
                                }

                                // Step 66 jumps to 69 in the same tick when the drone is already
                                // controlled.
                                if (mTrainingCounter == 66) {
                                    if (Constants.mPlayersDroneControl) {
                                        // Jump
                                        mTrainingCounter = 69;
                                    } else {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_control_start_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    }
                                }

                                if (mTrainingCounter == 69) {
                                    if (Constants.mPlayersDroneControl) {
                                        if (Constants.mLanguage == 0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_abilites);
                                        } else {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_abilites_engish);
                                        }
                                        mTutorialImageView.setAlpha(1.0f);
                                        // SOUND
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                        mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                    } else {
                                        // Jump
                                        mTrainingCounter = 68;
                                    }
                                }

                                if (mTrainingCounter == 77) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 97) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_portal);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_portal_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 105) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 115) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_portal);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_portal_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 123) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 133) {
                                    if (Constants.mLanguage == 0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_wounds);
                                    } else {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_hiro_wounds_engish);
                                    }
                                    mTutorialImageView.setAlpha(1.0f);
                                    // SOUND
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_NEW_TASK, 1.0f, 5);
                                    mTutorialImageView.startAnimation(Constants.mTutorialAnimation);
                                }

                                if (mTrainingCounter == 141) {
                                    mTutorialImageView.startAnimation(Constants.mTutorialEndAnimation);
                                }

                                if (mTrainingCounter == 145) {
                                    mTutorialImageView.setAlpha(0.0f);

                                    // Training ends. The increment below still runs, which leaves
                                    // the counter at 1.
                                    mTrainingCounter = 0;
                                    mItIsTraining = false;
                                }

                            }

                            mTrainingCounter++;
                        }
                        // TIMER
                        if (!Constants.mItIsUnitsAllocation) {
                            if (Constants.mMode == 1) {
                                // GREEN TIMER
                                if (Constants.mTimerCounter == Constants.mTimeSurvivalGreen) {
                                    mTimerTextView.setTextColor(Color.GREEN);
                                }

                                if (Constants.mTimerCounter < Constants.mTimeSurvival) {
                                    Constants.mTimerCounter++;
                                } else {
                                    int numberStill = 0;

                                    // Counts the nine portal flags owned by the player. Example:
                                    // holding 3 wins in mode 1.
                                    for (int j = 0; j < 9; j++) {
                                        if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                            numberStill++;
                                        }
                                    }

                                    if (numberStill >= 2) {
                                        DoItForWin();
                                    } else {
                                        DoItForFail();
                                    }
                                }
                            } else {
                                // RED TIMER
                                if (Constants.mTimerCounter == 30) {
                                    mTimerTextView.setTextColor(Color.RED);
                                }

                                if (Constants.mTimerCounter > 0) {
                                    Constants.mTimerCounter--;
                                } else {
                                    // Essence
                                    if (Constants.mMode == 3) {
                                        // At 0: mode 3 wins with enough essences, mode 0 with no
                                        // AI objects left, mode 2 with at least 7 of 9 portals,
                                        // mode 4 with all 9; otherwise it fails. Any other mode
                                        // decides nothing here, and the count stays at 0.
                                        if (Constants.mNumberOfEssencesPlayer >= Constants.mNumberOfEssencesPlayerToWin) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 0) {
                                        if (Constants.mNumberOfObjectsAI < 1) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 2) {
                                        int numberStill = 0;

                                        for (int j = 0; j < 9; j++) {
                                            if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                                numberStill++;
                                            }
                                        }

                                        if (numberStill >= 7) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }

                                    if (Constants.mMode == 4) {
                                        int numberStill = 0;

                                        for (int j = 0; j < 9; j++) {
                                            if (mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[j]) {
                                                numberStill++;
                                            }
                                        }

                                        if (numberStill >= 9) {
                                            DoItForWin();
                                        } else {
                                            DoItForFail();
                                        }
                                    }
                                }
                            }

                            // Hit Player Counter
                            if (Constants.mMode == 3) {
                                mHitPlayerCounterTextView.setText("" + Constants.mNumberOfEssencesPlayer);

                                // Essence Informer
                                if (Constants.mNumberOfEssencesPlayer % 10 == 0 && Constants.mEssenseInformationProtocol) {
                                    int numberStillEssence = Constants.mNumberOfEssencesPlayerToWin - Constants.mNumberOfEssencesPlayer;
                                    if (numberStillEssence > 0) {
                                        if (Constants.mLanguage == 0) {
                                            BattleTask.AddBattleTask("Осталось собрать " + numberStillEssence + " эссенций");
                                        } else {
                                            BattleTask.AddBattleTask("" + numberStillEssence + " more essences left to collect");
                                        }
                                    } else {
                                        DoItForWin();
                                    }
                                    Constants.mEssenseInformationProtocol = false;
                                }
                            } else {
                                mHitPlayerCounterTextView.setText("" + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier));
                            }

                            // Minutes and seconds without zero padding: 65 s shows 1:5.
                            mTimerTextView.setText((Constants.mTimerCounter / 60) + ":" + (Constants.mTimerCounter % 60));

                            // Checked on every tick after the clock, in every mode: no AI objects
                            // left wins, and no wounds left fails. Whichever runs second returns
                            // early or does nothing, because the first has cleared mItIsGame.
                            if (Constants.mNumberOfObjectsAI < 1) {
                                DoItForWin();
                            }

                            if (Constants.mGlobalWounds < 1) {
                                DoItForFail();
                            }
                        } else if (mAllocationFirstStep) {
                            // Jump
                            if (Constants.mPlayersValueCompanyLevel > 2) {
                                // First allocation tick: from company level 3 up, the player's
                                // general attack starts on and its button shows it.
                                mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer = true;
                                mButtonAttack.setAlpha(1.0f);
                                mButtonStop.setAlpha(mAlphaNotActive);
                            }

                            // AI attack is switched on in every battle.
                            mCreateTheGame.mPlayingOnAMap.mDistanceThread.mAttackIndexAI = true;

                            mAllocationFirstStep = false;
                        }
                    } else {
                        // The game has ended, so the clock cancels its own timer.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                            mTimer = null;
                            mTimerTask = null;
                        }
                    }
                }
            });
        }
    }

    // Fades out the pause overlay, then waits a short countdown before stopping the pause timer.
    class MyStartTimerTask extends TimerTask {

        /**
         * Fade-out after continue. Each 16 ms tick lowers the shared level by 0.008, with continue
         * at 4 times the level and regame and finish at twice it. From 0.5 this takes 63 ticks,
         * about 1 s. At 0 it hides everything and starts the countdown.
         */
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mStartCounterProtocol) {
                        // After 31 countdown ticks the timer stops and the pause button opens
                        // again.
                        if (mStartCounter > 30){
                            mStartCounterProtocol = false;
                            mStartCounter = 0;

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
                        float alpha = mBlackBackgroundAlpha * 2;
                        mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
                        mContinueButton.setAlpha(2 * alpha);
                        mRegameButton.setAlpha(alpha);
                        mFinishTheBattleButton.setAlpha(alpha);

                        mBlackBackgroundAlpha = mBlackBackgroundAlpha - 0.008f;
                    } else {
                        // Snaps to 0, because the last step can go just below it.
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

        /**
         * Timeline at 18 ms per tick. The title fades in over 0–299 and out over 300–399, and its
         * replacement is set at 399. The next texts follow in blocks ending at 799 and 1199, and
         * at 1499 the battle starts. Over 1500–1599 text and background fade, the last text is set
         * hidden at 1599, and past 1999 the second part begins. In the second part ticks 5000–5399
         * show that text, and at 5399 the timer stops itself.
         */
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mItIsFirstPartOfTheFirstGame) {
                        if (mFirstGameCounter == 0){
                            // Placed once at 42% of the screen height. Example: a 2000 px screen
                            // puts it at 840.
                            mAdviceButton.setY(mHeight * 0.42f);
                        }
                        if (mFirstGameCounter < 300) {
                            // A fade-in stops at 0.99 and holds for the rest of its block.
                            if (mAdviceButtonAlpha < 0.99f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha += 0.01f;
                            }
                        } else if (mFirstGameCounter < 400){
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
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
                                // Starts the battle through the battle and attack listeners;
                                // callOnClick ignores clickability. Then the attack button is
                                // hidden and locked again, and sound comes on.
                                mBattleButton.setClickable(true);
                                mButtonAttack.setClickable(true);
                                mBattleButton.callOnClick();
                                mButtonAttack.callOnClick();
                                mButtonAttack.setClickable(false);
                                mButtonAttack.setAlpha(0);
                                Constants.mIsVolume = true;
                            }
                        } else if (mFirstGameCounter < 1600) {
                            if (mAdviceButtonAlpha > 0.01f){
                                mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                mPauseBackGroundButton.setAlpha(mAdviceButtonAlpha);
                                mAdviceButtonAlpha -= 0.01f;
                            }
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
                            // The flag is cleared here, so the music seek happens once.
                            Constants.mMusic.PlayerSeekTo(68000);
                        }
                    } else {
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
                                if (mFirstGameCounter == 5399) {
                                    mAdviceButtonAlpha = 0;
                                    mAdviceButton.setAlpha(mAdviceButtonAlpha);
                                    // Last step of the intro: the timer cancels and nulls itself.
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

	/**
	 * Fade-in of the pause overlay. Each 16 ms tick raises the shared level by 0.008 up to 0.5,
	 * about 63 ticks or 1 s, and the overlay buttons fade at twice the level. After a win or
	 * defeat (mItIsGame false) the end text, advice and point labels fade in too. At 0.5 the
	 * buttons are set fully opaque and the timer stops itself.
	 */
	class MyStopTimerTask extends TimerTask				
	{		@Override
		public void run()
		{
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{		 if(mBlackBackgroundAlpha < 0.5f)	 {		float ContinueAlfa = mBlackBackgroundAlpha * 2;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
					
						mContinueButton.	setAlpha(ContinueAlfa);	mRegameButton.		setAlpha(ContinueAlfa);		mFinishTheBattleButton.		setAlpha(ContinueAlfa);	
						
							
						// While the game runs the end labels stay hidden.
						if(Constants.mItIsGame == false)
						{	
							mEndTextView.			setAlpha(ContinueAlfa);
							mAdviceButton.			setAlpha(ContinueAlfa);	
							mStrenghtForWinButton.	setAlpha(ContinueAlfa);	mAllPlusStrenghtButton.	setAlpha(ContinueAlfa);
														}
							
						
						mBlackBackgroundAlpha += 0.008f;
					 }		 else			 {
							// Snaps to 0.5, because the last step can overshoot.
							mBlackBackgroundAlpha = 0.5f;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
							
						mContinueButton.	setAlpha(1f);	mRegameButton.		setAlpha(1f);	mFinishTheBattleButton.		setAlpha(1f);	
									
						
						if(mPauseTimer != null)
						{
							mPauseTimer.cancel();
							mPauseTimer.purge();
							mPauseTimer = null;	
							mPauseTimerTask = null;
							
						}
						
						
			}}	});	}}	class MyFinishTheGameTimerTask extends TimerTask	{		@Override
		public void run()
		{
			// Finish fade. The level climbs from where it stands, 0.5 after a full pause, to 1 in
			// 0.008 steps, about 63 ticks. Buttons fade as 2 − 2 × level, from 1 down to 0, and
			// the pressed button fades at twice that, so it stays opaque until 0.75. Music volume
			// follows the same value.
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{	 if(mBlackBackgroundAlpha < 1f)	 {	 		
					float AlfaButton = 2f - mBlackBackgroundAlpha * 2;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
				
						mContinueButton.	setAlpha(AlfaButton);
						
						// The regame flag decides which of the two buttons fades at the doubled
						// rate.
						if(Constants.mItIsRegame)
						{	mRegameButton.		setAlpha(AlfaButton * 2);
				
							mFinishTheBattleButton.		setAlpha(AlfaButton);	
						}
						else
						{
							mRegameButton.		setAlpha(AlfaButton);	
				
							mFinishTheBattleButton.		setAlpha(AlfaButton * 2);	
						}	
					
						// After a battle end the labels fade too, and finish is set back to the
						// single rate.
						if(Constants.mItIsGame == false)
						{	 
							mStrenghtForWinButton.	setAlpha(AlfaButton);	mAllPlusStrenghtButton.		setAlpha(AlfaButton);	mFinishTheBattleButton.		setAlpha(AlfaButton);
							
							mEndTextView.			setAlpha(AlfaButton);
							mAdviceButton.			setAlpha(AlfaButton);	}
						
						
						Constants.mMusic.SetVolume(AlfaButton);	
						
						mBlackBackgroundAlpha += 0.008f;
					 }		 else			 {	 	
							// Leaves drone control through its listener before the music stops.
							if(Constants.mPlayersDroneControl)mPlayersDroneControlButton.callOnClick();	
					
						Constants.mMusic.StopSound();
						
						mBlackBackgroundAlpha = 1f;
					
						mPauseBackGroundButton.setAlpha(mBlackBackgroundAlpha);
							
						// Everything is hidden before the next screen opens.
						mGWGLSurfaceView.setAlpha(0);mImageView.setAlpha(0);
						
						mButtonSelectionDelete.setAlpha(0); mButtonFindUnitsAround.		setAlpha(0); 
						
						mButtonAttack.		setAlpha(0);	mButtonStop.		setAlpha(0);

						mButtonAttackSquad.	setAlpha(0);	mButtonStopSquad.	setAlpha(0);	mBattleButton.setAlpha(0); 
						
						mFirstUnitActivityButton.setAlpha(0);	mSecondUnitActivityButton.setAlpha(0);	
											
						mPlayersDroneControlButton.	setAlpha(0);	mFollowPlayersDroneButton.	setAlpha(0);

						mUnitsDownButton.	setAlpha(0);	mUnitsForwardButton.	setAlpha(0);		mPlusStrengthButton.	setAlpha(0);

						mTimerTextView.setAlpha(0); mHitPlayerCounterTextView.setAlpha(0); mBattleTaskTextView.setAlpha(0);	mTimeImageView.setAlpha(0);		mWoundsTextView.setAlpha(0); mInformationTextView.setAlpha(0);
											
						mGlobalPlayersWoundsImageView.setAlpha(0);	 for(int i = 0; i < mPortalsMini.length; i++)mPortalsMini[i].setAlpha(0);
						
						mEndTextView.setAlpha(0);	mAdviceButton.setAlpha(0);	mRegameButton.setAlpha(0);mFinishTheBattleButton.setAlpha(0);	mContinueButton.setAlpha(0); mStrenghtForWinButton.setAlpha(0);	mAllPlusStrenghtButton.setAlpha(0); mPauseButton.setAlpha(0);
							
						mTutorialImageView.setAlpha(0);
			
						if(mPauseTimer != null)
						{
							mPauseTimer.cancel();
							mPauseTimer.purge();
							mPauseTimer = null;	
							mPauseTimerTask = null;
						}
						
			
						
						
						
					// After a win, premium players go to GWActivity and others to AdActivity; any
					// other ending goes to GWActivity. finish() then leads into onPause.
					if(mItIsWinForAd) 
					{
						if(Constants.mPlayersValuePremiumIsOpen) 
						{
							Intent IntentGWActivity = new Intent(PlayingOnMapActivity.this, GWActivity.class);
						    
							startActivity(IntentGWActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}
						
						else
						{
							Intent IntentAdActivity = new Intent(PlayingOnMapActivity.this, AdActivity.class);
							
							startActivity(IntentAdActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}
						
						}		 else			 {
							
							Intent IntentGWActivity = new Intent(PlayingOnMapActivity.this, GWActivity.class);
							
							startActivity(IntentGWActivity);					    		overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);    									   		finish();
						}		
						 
						// The GL view is set transparent once more after the switch.
						mGWGLSurfaceView.setAlpha(0);	}}	});	}}}
