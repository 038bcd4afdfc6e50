package com.sydanex.android.geometrywars;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.Timer;
import java.util.TimerTask;

// Timers, UI widgets and state flags used while a player is on the map screen.
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    private GWDrawGame mGWDrawGame;
    public CreateTheGame mCreateTheGame;
    /**
     * Static and fixed at nine slots, indices 0 to 8, shared by every instance of this activity.
     * Each slot stays null until assigned.
     */
    public static ImageView [] mPortalsMini = new ImageView[9];
    public int mHeight;
    public int mWidth;
    private float mConst1;
    private float mSize;
    public static GWGLSurfaceView mGWGLSurfaceView;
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
    private boolean mButtonStopSquadIsClickable;
    private boolean mButtonAttackSquadIsClickable;
    /**
     * Static and volatile, so a thread that reads this field sees the latest Timer reference. A
     * cancelled Timer accepts no new tasks, so restarting needs a new Timer here.
     */
    public static volatile java.util.Timer mTimer;
    /**
     * Same rules as mTimer: a new Timer is needed after each cancel.
     */
    public static volatile java.util.Timer mPauseTimer;
    /**
     * A TimerTask can be scheduled only once, so a new task has to be built for each schedule
     * call.
     */
    public static TimerTask mTimerTask;
    public static TimerTask mPauseTimerTask;
    public Button mPlusStrengthButton;
    public TextView mHitPlayerCounterTextView;
    public TextView mTimerTextView;
    public TextView mWoundsTextView;
    public Button mPlayersDroneControlButton;
    public Button mFollowPlayersDroneButton;
    private boolean mFollowPlayersDroneButtonIsClickable;
    private Button mPauseButton;
    private Button mPauseBackGroundButton;
    private Button mRegameButton;
    private boolean mPauseProtocol = true;
    public ImageView mGlobalPlayersWoundsImageView;
    private boolean mStartCounterProtocol = false;
    private boolean mItIsPause = false;
    private boolean mItIsFirstSave = true;
    private boolean mItIsTraining = false;
    private boolean mItIsSelectionDeleteTutorial = false;
    private boolean mItIsAllAttackTutorial = false;
    private boolean mItIsGroupAttackTutorial = false;
    private boolean mItIsAllForwardTutorial = false;
    private boolean mItIsBattleEndInd = false;
    private boolean mFirstBattleAttackTutorial = false;
    public ImageView mTutorialImageView;
    private boolean mAllocationFirstStep = true;
    private boolean mIsNewUnitIsOpening = false;
    private boolean mItIsWinForAd = false;
    public Button mAdviceButton;
    /**
     * View alpha runs from 0 (invisible) to 1 (opaque). 0.5 shows a control half faded.
     */
    public float mAlphaNotActive = 0.5f;
    /**
     * Starts fully transparent.
     */
    private float mBlackBackgroundAlpha = 0.00f;
    private float mBattleButtonAlpha = 0.90f;
    private boolean mBattleButtonIsClickable;
    private float mZoomSaveForTutorial = 0.0f;
    private int mStartCounter = 0;
    private int mTrainingCounter = 0;
    private int mFirstGameCounter = 0;
    private float mAdviceButtonAlpha = 0.0f;
    private boolean mFirstGameProtocol = false;
    public TextView mInformationTextView;//текст
    private Button mBattleButton;
    private Button mStrenghtForWinButton;
    public TextView mBattleTaskTextView;
    private Button mAllPlusStrenghtButton;
    private boolean mItIsFirstPartOfTheFirstGame = true;
    /**
     * Every training step flag below starts true, unlike most other state flags.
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
     * Static, so the value outlives a single activity instance. It starts at 0.
     */
    private static long back_pressed;
    private String mToastString;

    public Button mFirstUnitActivityButton;
    public Button mSecondUnitActivityButton;

    private boolean mFirstUnitActivityButtonIsClickable;
    private boolean mSecondUnitActivityButtonIsClickable;
    private Button mFinishTheBattleButton;

    private Button mContinueButton;



    /**
     * Same rules as mTimer: a new Timer is needed after each cancel.
     */
    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;



}
