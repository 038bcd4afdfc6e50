package com.sydanex.android.geometrywars;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import java.util.TimerTask;

/**
 * The main menu screen. Company, developer and store screens are shown by cross-fading view alphas
 * inside the same layout. Fraction selection instead swaps the whole layout with setContentView.
 * Controls become clickable halfway through each fade-in, not at its end.
 */
public class GWActivity extends AppCompatActivity {

    /**
     * Most branches dereference mMainCanvas without a null check, so it must be set before the
     * timer task starts running.
     */
    private volatile MainCanvas mMainCanvas;
    private Company mCompany = new Company();

    private Button mBattleButton, mStartButton, mCompanyButton, mBackButton, mNextButton,
        mBackHiroButton, mNextHiroButton, mFractionSelectionButton, mHiroSelectionButton, mSurvivalButton, mTwoFortressesButton,
        mBuyButton, mCompanyLeftMissionButton, mCompanyRightMissionButton;
    private ImageView mDeveloperImageView, mCompanyLeftMissionImageView, mCompanyRightMissionImageView, mLanguageButton, mStoreButton, mArmyStrengthImageView,
        mSteamImageView, mScreenShotButton, mFractionTutorialImageView, mDeveloperButton, mCompanyImageView, mMissionsImageView, mHiroSelectionImageView,
        mMissionFrameImageView, mLeftWhiteLine, mRightWhiteLine, mLoadFrame, mLoadLine, mPlayerSideImageView, mEnemySideImageView, mVolumeButton, mInstButton,
        mFaceboockButton, mVibrationButton;
    private TextView mArmyStrengthNumberTextView;
    private ScrollView mEllariScrollView, mDrackheenScrollView, mXordsScrollView, mMissionScrollView, mPremiumScrollView;
    /**
     * This is shared through a static field. The show call below is wrapped in a try block, so an
     * ad that cannot be shown never interrupts the menu fade-in.
     */
    public static InterstitialAd mDefeatInterstitialAd;
    private HorizontalScrollView mFractionSelectionScrollView;
    private ReviewManager manager;

    private int mButtonOnCounter = 0;
    /**
     * These flags are static, so they outlive this activity instance and are read again when the
     * activity is recreated in the same process. mItIsLoading shows the loading bar once per
     * process. mStartButtonDontOn stops the start-button pulse for good once the menu has
     * appeared.
     */
    private static boolean mSquadsSelectionActivityIsOpen;
    private static volatile boolean mStartButtonDontOn = true;
    private static boolean mItIsLoading = true;
    private int mNumberOfFractionSelection = 0;
    /**
     * Each screen has its own alpha, which is both the animation position and the state. A value
     * at or past 0 or 1 is what ends each fade. mFractionNotActiveAlpha is the floor that
     * unselected fractions fade down to.
     */
    private float mStartButtonAlpha = 0.0f, mAlphaMain = 0.0f, mAlphaCompany = 0.0f, mAlphaHiro = 0.0f, mLoadFrameAlpha = 0.0f,
        mFractionNotActiveAlpha = 0.3f, mTutorialAlpha = 0.0f, mDeveloperAlpha = 0.0f, mStoreAlpha = 0.0f;
    private boolean mStartButtonAlphaIsUp = true, mButtonOn = false, mStartButtonOn = false, mCompanyButtonOn = false, mBackButtonOn = false,
        mSingleBattleButtonOn = false, mNextButtonOn = false, mBackFractionButtonOn = false;
    private volatile boolean mDrawProtocol = true, mOnResumeOn = false, mFractionSelectionButtonOn = false, mHiroSelectionButtonOn = false, mMissionOn = false, mDeveloperOn = false, mItIsDeveloperOn = false,
        mStoreOn = false, mItIsStoreOn = false;
    /**
     * The loading-bar geometry is static. The width checks below compare against these values on
     * every tick, and the growth is skipped entirely while mLayoutParams is null.
     */
    private static int mLoadFrameWidth, mLoadFrameFinish;
    private static ViewGroup.LayoutParams mLayoutParams;
    private static boolean mFractionSelectionIsView;
    public boolean mLoadLineIsView = true, mItIsError = true;
    /**
     * The screen size is used for parking the premium view at twice the height and for centering
     * the fraction pages.
     */
    public static int mWidth, mHeight;
    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0, mStoreCounter = 0;
    /**
     * Both tables hold 20 entries. The tutorial shake reads indices 1 to 19, because
     * mTutorialCounter is checked below 20 after it has been incremented. The store wiggle reads
     * indices 0 to 8. Any wider shake window needs larger tables.
     */
    private float[] mErrorRotation = new float[20], mTutorialRotation = new float[20];

    /**
     * One animation tick for the menu. Each block is a small state machine driven by its own flag
     * and alpha and advances one fixed step per tick. Several blocks can be active in the same
     * tick, and they run in the order written, so moving a block changes which write to a shared
     * view wins.
     */
    class SecondMainTimerTask extends TimerTask {

        @Override
        public void run() {
            // A TimerTask runs on the timer's own thread, but views may only be touched on the UI
            // thread. So the whole tick is posted there, and every block below runs as one
            // UI-thread step.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loading bar: fade in and grow, then fade out once the start button is ready
                    if (mItIsLoading) {
                        // Fading in at 0.0025 per tick takes 400 ticks to reach full opacity, so
                        // the bar appears slowly while loading runs.
                        if (mLoadLineIsView) {
                            if (mLoadFrameAlpha < 1.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                mLoadFrameAlpha += 0.0025f;
                            }
                            if (mLayoutParams != null) {
                                // The check uses <=, so the bar stops at mLoadFrameFinish + 1. It
                                // then waits there until the start button becomes clickable.
                                if (mLayoutParams.width <= mLoadFrameFinish) {
                                    mLayoutParams.width++;
                                    mLoadLine.setLayoutParams(mLayoutParams);
                                }
                            }
                            // The bar switches to fading out only once the start button is
                            // clickable. Until then it holds full width and alpha.
                            if (mStartButton.isClickable()) {
                                mLoadLineIsView = false;
                            }
                        } else {
                            // The fade-out takes about 50 ticks at 0.02 each, while the bar keeps
                            // growing 2px per tick. Because of the <= test it finishes at
                            // mLoadFrameWidth + 1 or + 2.
                            if (mLoadFrameAlpha > 0.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);

                                mLoadFrameAlpha -= 0.02f;
                                if (mLayoutParams != null) {
                                    if (mLayoutParams.width <= mLoadFrameWidth) {
                                        mLayoutParams.width += 2;
                                        mLoadLine.setLayoutParams(mLayoutParams);
                                    }
                                }
                            } else {
                                mLoadFrameAlpha = 0.0f;
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                // mItIsLoading is static, so once this is cleared the loading bar
                                // will not run again for any GWActivity instance in this process.
                                mItIsLoading = false;
                            }
                        }
                    }

                    // Pulsing start button
                    if (mStartButtonDontOn && mStartButton.isClickable() && mMainCanvas.mTimeCounter > 120) {
                        // The pulse starts only after mMainCanvas.mTimeCounter passes 120. Its
                        // first rise begins from 0 because the field starts at 0. After that it
                        // swings between just above 0.98 and just below 0.5, which is about 48
                        // ticks each way.
                        if (mStartButtonAlphaIsUp) {
                            // The prefix update keeps the field and the view in step. The
                            // turn-around test then reads the value back from the view.
                            mStartButton.setAlpha(mStartButtonAlpha += 0.01f);
                            if (mStartButton.getAlpha() > 0.98f) {
                                mStartButtonAlphaIsUp = false;
                            }
                        } else {
                            mStartButton.setAlpha(mStartButtonAlpha -= 0.01f);
                            if (mStartButton.getAlpha() < 0.5f) {
                                mStartButtonAlphaIsUp = true;
                            }
                        }
                    }

                    // The replay path reuses the loading bar at 0.01 per tick. Unlike the first
                    // load, it starts fading out as soon as the width passes mLoadFrameFinish,
                    // without waiting for the start button.
                    if (Constants.mItIsRegame) {

                        if (mMainCanvas != null) {
                            mMainCanvas.mPORTALSIsView = false;
                        }
                        // Fading in at 0.01 per tick reaches full alpha in about 100 ticks. The
                        // width still grows only 1px per tick.
                        if (mLoadLineIsView) {
                            if (mLoadFrameAlpha < 1.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                mLoadFrameAlpha += 0.01f;
                            }
                            if (mLayoutParams != null) {
                                if (mLayoutParams.width <= mLoadFrameFinish) {
                                    mLayoutParams.width++;
                                    mLoadLine.setLayoutParams(mLayoutParams);
                                } else {
                                    // mIsImageView is cleared in the same tick the bar switches
                                    // from growing to fading.
                                    mMainCanvas.mIsImageView = false;
                                    mLoadLineIsView = false;
                                }
                            }
                        } else {
                            if (mLoadFrameAlpha > 0.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                // The steam image and the music volume fade together with the bar,
                                // so the sound reaches silence as the bar disappears.
                                mSteamImageView.setAlpha(mLoadFrameAlpha);
                                Constants.mMusic.SetVolume(mLoadFrameAlpha);

                                mLoadFrameAlpha -= 0.01f;
                                if (mLayoutParams != null) {
                                    if (mLayoutParams.width <= mLoadFrameWidth) {
                                        mLayoutParams.width += 2;
                                        mLoadLine.setLayoutParams(mLayoutParams);
                                    }
                                }
                            } else {
                                mLoadFrameAlpha = 0.0f;
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                // Order at the end of a replay: stop the music, swap the replay
                                // flags, clear the demo objects, persist mItIsRAMError, build the
                                // demo squads, and only then start the map activity. finish()
                                // keeps this menu off the back stack.
                                Constants.mMusic.StopSound();
                                Constants.mItIsRegame = false;
                                Constants.mItIsRegameProtocol = true;
                                Vanish.VanishForRegame();

                                // apply() updates the in-memory preferences immediately and writes
                                // them to disk in the background. The flag is already readable
                                // when the next activity starts.
                                Constants.mItIsRAMError = true;
                                SharedPreferences.Editor editor = Constants.mSettings.edit();
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                editor.apply();

                                // The created object is not kept. Only the work done by the
                                // constructor matters here.
                                new CreateSquadsDemoPlayer(Constants.mSize);

                                Intent intent = new Intent(GWActivity.this, PlayingOnMapActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    if (mStartButtonOn) {
                        // The start button counts as gone once its alpha is at or below 0.001.
                        // Each step before that removes 0.01 on a first game and 0.02 otherwise.
                        if (mStartButton.getAlpha() > 0.001f) {
                            if (Constants.mIsIsFirstGame) {
                                mStartButton.setAlpha(mStartButton.getAlpha() - 0.01f);
                                // The steam image and the music are set one step below the button,
                                // so they reach zero slightly ahead of it.
                                mSteamImageView.setAlpha(mStartButton.getAlpha() - 0.01f);
                                Constants.mMusic.SetVolume(mStartButton.getAlpha() - 0.01f);
                            } else {
                                mStartButton.setAlpha(mStartButton.getAlpha() - 0.02f);
                            }
                        } else {
                            // On a first game the menu is skipped. A demo battle is launched
                            // directly with fixed sides, colors and battle constants.
                            if (Constants.mIsIsFirstGame) {
                                Constants.mMusic.StopSound();
                                // This is set so the next time this activity is created, the menu
                                // uses the slower 0.01 fade-in that waits for mTimeCounter.
                                mSquadsSelectionActivityIsOpen = true;
                                mStartButtonDontOn = false;
                                mStartButtonOn = false;

                                Vanish.VanishForRegame();

                                Constants.mItIsRAMError = true;
                                SharedPreferences.Editor editor = Constants.mSettings.edit();
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                editor.apply();

                                Constants.mSide = 2;
                                Constants.mColor = 1;
                                Constants.mSideAI = 3;
                                Constants.mColorAI = 3;
                                CreateNewBattleConstants.create(150, 2, 0, Constants.mSingleBattleMapMode, Constants.mPlayersValueCommandPoints, Constants.mSimpleMapAdditionalMode, 3);

                                new CreateSquadsDemoPlayer(Constants.mSize);

                                Intent intent = new Intent(GWActivity.this, PlayingOnMapActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            } else {
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    // After returning from squad selection, the menu waits until
                                    // mMainCanvas.mTimeCounter passes 60 and then fades in at half
                                    // speed, which takes about 100 ticks. Otherwise it fades at
                                    // 0.02, about 50 ticks.
                                    if (mSquadsSelectionActivityIsOpen) {
                                        if (mMainCanvas.mTimeCounter > 60) {
                                            mAlphaMain += 0.01f;
                                        }
                                    } else {
                                        mAlphaMain += 0.02f;
                                    }

                                    // Runs once, while the fade-in passes the middle
                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                        // The premium view is parked two screen heights down. A
                                        // view at alpha 0 still receives touches, so it is moved
                                        // off-screen instead of only being hidden.
                                        mPremiumScrollView.setY(mHeight*2);

                                        // The store opens through the button's own click handler,
                                        // so it follows the same path as a tap. The offer flag is
                                        // cleared even when premium is already owned, so the offer
                                        // is never retried.
                                        if (Constants.mPremiumOfferAfterCompany) {
                                            if (!Constants.mPlayersValuePremiumIsOpen) {
                                                mStoreButton.callOnClick();
                                            }
                                            Constants.mPremiumOfferAfterCompany = false;
                                        }

                                        // The defeat flag is cleared before the readiness check. A
                                        // defeat that arrives while
                                        // mGWActivityInterstitialAdIsFinished is false gets no ad
                                        // later either.
                                        if (Constants.mBattleDefeatForAd) {
                                            Constants.mBattleDefeatForAd = false;

                                            if (Constants.mGWActivityInterstitialAdIsFinished) {
                                                // The readiness flag is cleared before show, so each
                                                // time it is set allows at most one display.
                                                Constants.mGWActivityInterstitialAdIsFinished = false;

                                                try {
                                                    if (!Constants.mPlayersValuePremiumIsOpen) {
                                                        mDefeatInterstitialAd.show();
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        }

                                        if (Constants.mInAppReviewProtocol) {
                                            // The review request is armed once. The flag is
                                            // cleared before the request starts, so a failure
                                            // anywhere below does not retry it.
                                            Constants.mInAppReviewProtocol = false;

                                            try {
                                                // The manager is kept in a field because the nested
                                                // listener calls launchReviewFlow on it after this
                                                // method has returned.
                                                manager = ReviewManagerFactory.create(GWActivity.this);
                                                Task<ReviewInfo> request = manager.requestReviewFlow();
                                                // The same rule holds for the request. An
                                                // unsuccessful request reaches the else branch of
                                                // this complete listener and also the failure
                                                // listener added after it, so the request-failed
                                                // event and the toast can both appear twice.
                                                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<ReviewInfo> task1) {
                                                        if (task1.isSuccessful()) {
                                                            ReviewInfo reviewInfo = task1.getResult();
                                                            com.google.android.play.core.tasks.Task<Void> ReviewFlow = manager.launchReviewFlow(GWActivity.this, reviewInfo);
                                                            // With this task API, a complete listener also fires
                                                            // when the task fails. A failed launch therefore
                                                            // runs this failure handler and then the complete
                                                            // handler below, which logs the completed event and
                                                            // stores the completed flag as well.
                                                            ReviewFlow.addOnFailureListener(new OnFailureListener() {
                                                                @Override
                                                                public void onFailure(@NonNull Exception e) {
                                                                    eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Rating_Failed, GWActivity.this);
                                                                    // Language 0 gets the Russian text, and every other
                                                                    // value falls back to English. The same message is
                                                                    // shown on every review outcome, and only the logged
                                                                    // event differs.
                                                                    if (Constants.mLanguage == 0) {
                                                                        Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                    eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Completed, GWActivity.this);
                                                                    if (Constants.mLanguage == 0) {
                                                                        Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    }
                                                                    // launchReviewFlow completing does not tell whether
                                                                    // the user actually left a review. The flag is set
                                                                    // on any completion and is persisted under settings
                                                                    // key 34.
                                                                    Constants.mInAppReviewProtocolInAdActivityCompleted = true;

                                                                    try {
                                                                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                                                                        editor.putBoolean(Constants.APP_SETTINGS_KEYS[34], Constants.mInAppReviewProtocolInAdActivityCompleted);
                                                                        editor.apply();
                                                                    } catch (Exception ex) {
                                                                        // The first edit can throw, for example when
                                                                        // Constants.mSettings is null. In that case the
                                                                        // preferences are reopened under "mySettings" in
                                                                        // private mode and the write is retried once. A
                                                                        // second failure is not caught here.
                                                                        Constants.mSettings = getSharedPreferences("mySettings", MODE_PRIVATE);

                                                                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                                                                        editor.putBoolean(Constants.APP_SETTINGS_KEYS[34], Constants.mInAppReviewProtocolInAdActivityCompleted);
                                                                        editor.apply();
                                                                    }
                                                                }
                                                            });
                                                        } else {
                                                            eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                            if (Constants.mLanguage == 0) {
                                                                Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                        Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                        Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                }).addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {
                                                        eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                        if (Constants.mLanguage == 0) {
                                                            Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                    Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            } catch (java.lang.Exception ex) {
                                                eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                if (Constants.mLanguage == 0) {
                                                    Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                            Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // The fade-in has passed 1.0. Clearing mStartButtonDontOn here
                                    // also stops the start-button pulse above for the rest of the
                                    // process.
                                    mSquadsSelectionActivityIsOpen = false;
                                    mStartButtonDontOn = false;
                                    mStartButtonOn = false;
                                }
                            }
                        }
                    }

                    // Entering the company screen: the menu fades out first, then the company
                    // screen fades in. The company screen starts from wherever mAlphaCompany was
                    // left.
                    if (mCompanyButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                // The pressed button is drawn at double alpha, so it stays
                                // brighter than the rest while the menu fades.
                                mCompanyButton.setAlpha(mAlphaMain * 2.0f);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mAlphaCompany <= 1.0f) {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                mAlphaCompany += 0.02f;

                                // The mission arrows become clickable together with back and next,
                                // halfway through the fade-in.
                                if (mAlphaCompany > 0.5f & mAlphaCompany < 0.55f) {
                                    mBackButton.setClickable(true);
                                    mNextButton.setClickable(true);
                                    mCompanyLeftMissionButton.setClickable(true);
                                    mCompanyRightMissionButton.setClickable(true);
                                }
                            } else {
                                // At the end of the fade-in the missions image is forced to full
                                // alpha and the company button to 0, so no rounding remainder is
                                // left visible.
                                mCompanyButtonOn = false;
                                mMissionsImageView.setAlpha(1.0f);
                                mCompanyButton.setAlpha(0.0f);
                            }
                        }
                    }

                    if (mDeveloperOn) {
                        // The developer and store exits stop at 0.01 and snap mAlphaMain to 0. The
                        // company and single-battle exits instead end wherever the last 0.02 step
                        // lands.
                        if (mAlphaMain > 0.01f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.01f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                                mAlphaMain = 0.0f;
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mDeveloperAlpha <= 1.0f) {
                                mBackButton.setAlpha(mDeveloperAlpha);
                                mDeveloperImageView.setAlpha(mDeveloperAlpha);
                                mLeftWhiteLine.setAlpha(mDeveloperAlpha);
                                mRightWhiteLine.setAlpha(mDeveloperAlpha);
                                mCompanyImageView.setAlpha(mDeveloperAlpha);

                                mDeveloperAlpha += 0.02f;

                                if (mDeveloperAlpha > 0.5f & mDeveloperAlpha < 0.55f) {
                                    // This is set in the same tick the back button becomes
                                    // clickable, so a back press always finds the developer branch
                                    // selected.
                                    mItIsDeveloperOn = true;
                                    mBackButton.setClickable(true);
                                }
                            } else {
                                mDeveloperOn = false;
                                mDeveloperAlpha = 1.0f;
                            }
                        }
                    }

                    if (mStoreOn) {
                        if (mAlphaMain > 0.01f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.01f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                                mAlphaMain = 0.0f;
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mStoreAlpha <= 1.0f) {
                                mBackButton.setAlpha(mStoreAlpha);
                                mLeftWhiteLine.setAlpha(mStoreAlpha);
                                mRightWhiteLine.setAlpha(mStoreAlpha);
                                mPremiumScrollView.setAlpha(mStoreAlpha);
                                mCompanyImageView.setAlpha(mStoreAlpha);

                                mStoreAlpha += 0.02f;

                                if (mStoreAlpha > 0.5f & mStoreAlpha < 0.55f) {
                                    // As with the developer screen, the store flag and the
                                    // clickable back button appear together. The buy button is
                                    // enabled only from this point on.
                                    mItIsStoreOn = true;
                                    mBackButton.setClickable(true);
                                    mBuyButton.setEnabled(true);
                                }
                            } else {
                                mStoreOn = false;
                                // mDrawProtocol is cleared once the store is fully shown.
                                mDrawProtocol = false;
                                mStoreAlpha = 1.0f;
                            }
                        }
                    }

                    // Back is ignored while mMissionOn is set. Which screen fades out is chosen by
                    // mItIsDeveloperOn, then mItIsStoreOn, and falls back to the company screen.
                    if (mBackButtonOn & !mMissionOn) {
                        if (mItIsDeveloperOn) {
                            if (mDeveloperAlpha > 0.0f) {
                                mDeveloperAlpha -= 0.02f;
                                if (mDeveloperAlpha <= 0.0f) {
                                    mDeveloperAlpha = 0.0f;
                                    mBackButton.setAlpha(0.0f);
                                    mDeveloperImageView.setAlpha(0.0f);
                                    mLeftWhiteLine.setAlpha(0.0f);
                                    mRightWhiteLine.setAlpha(0.0f);
                                    mCompanyImageView.setAlpha(0.0f);
                                } else {
                                    // The back button fades at double alpha, so it stays brighter
                                    // than the rest of the screen as it fades.
                                    mBackButton.setAlpha(mDeveloperAlpha * 2.0f);
                                    mDeveloperImageView.setAlpha(mDeveloperAlpha);
                                    mLeftWhiteLine.setAlpha(mDeveloperAlpha);
                                    mRightWhiteLine.setAlpha(mDeveloperAlpha);
                                    mCompanyImageView.setAlpha(mDeveloperAlpha);
                                }
                            } else {
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    // This flag is set again on every tick of the return fade-in,
                                    // not just once.
                                    mMainCanvas.mPORTALSIsView = true;

                                    mAlphaMain += 0.02f;

                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                    }
                                } else {
                                    // At the end of the return, mAlphaMain is snapped to 1.0 and
                                    // the back button hidden. The screen flag is cleared together
                                    // with mBackButtonOn.
                                    mAlphaMain = 1.0f;
                                    mBackButtonOn = false;
                                    mItIsDeveloperOn = false;
                                    mBackButton.setAlpha(0.0f);
                                }
                            }
                        } else {
                            if (mItIsStoreOn) {
                                if (mStoreAlpha > 0.01f) {
                                    mStoreAlpha -= 0.02f;
                                    if (mStoreAlpha <= 0.01f) {
                                        mStoreAlpha = 0.0f;
                                        mBackButton.setAlpha(0.0f);
                                        mPremiumScrollView.setAlpha(0.0f);
                                        mLeftWhiteLine.setAlpha(0.0f);
                                        mRightWhiteLine.setAlpha(0.0f);
                                        mCompanyImageView.setAlpha(0.0f);
                                        // The premium view is parked off-screen again as soon as
                                        // it is invisible, so it stops taking touches.
                                        mPremiumScrollView.setY(mHeight*2);
                                    } else {
                                        mBackButton.setAlpha(mStoreAlpha*2.0f);
                                        mLeftWhiteLine.setAlpha(mStoreAlpha);
                                        mRightWhiteLine.setAlpha(mStoreAlpha);
                                        mPremiumScrollView.setAlpha(mStoreAlpha);
                                        mCompanyImageView.setAlpha(mStoreAlpha);
                                    }
                                } else {
                                    if (mAlphaMain <= 1.0f) {
                                        mCompanyButton.setAlpha(mAlphaMain);
                                        mBattleButton.setAlpha(mAlphaMain);
                                        mSurvivalButton.setAlpha(mAlphaMain);
                                        mTwoFortressesButton.setAlpha(mAlphaMain);
                                        mHiroSelectionButton.setAlpha(mAlphaMain);
                                        mFractionSelectionButton.setAlpha(mAlphaMain);
                                        mFaceboockButton.setAlpha(mAlphaMain);
                                        mInstButton.setAlpha(mAlphaMain);
                                        mDeveloperButton.setAlpha(mAlphaMain);
                                        mLanguageButton.setAlpha(mAlphaMain);
                                        mVolumeButton.setAlpha(mAlphaMain);
                                        mScreenShotButton.setAlpha(mAlphaMain);
                                        mVibrationButton.setAlpha(mAlphaMain);
                                        mStoreButton.setAlpha(mAlphaMain);

                                        mMainCanvas.mPORTALSIsView = true;

                                        mAlphaMain += 0.02f;

                                        if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                            mCompanyButton.setClickable(true);
                                            mBattleButton.setClickable(true);
                                            mSurvivalButton.setClickable(true);
                                            mTwoFortressesButton.setClickable(true);
                                            mHiroSelectionButton.setClickable(true);
                                            mFractionSelectionButton.setClickable(true);
                                            mFaceboockButton.setClickable(true);
                                            mInstButton.setClickable(true);
                                            mDeveloperButton.setClickable(true);
                                            mLanguageButton.setClickable(true);
                                            mVolumeButton.setClickable(true);
                                            mScreenShotButton.setClickable(true);
                                            mVibrationButton.setClickable(true);
                                            mStoreButton.setClickable(true);
                                            // The buy button is disabled halfway through the
                                            // return, together with the menu becoming clickable
                                            // again.
                                            mBuyButton.setEnabled(false);
                                        }
                                    } else {
                                        mAlphaMain = 1.0f;
                                        mBackButtonOn = false;
                                        mItIsStoreOn = false;
                                        mBackButton.setAlpha(0.0f);
                                    }
                                }
                            } else {
                                if (mAlphaCompany > 0.0f) {
                                    mAlphaCompany -= 0.02f;
                                    if (mAlphaCompany <= 0.0f) {
                                        mLeftWhiteLine.setAlpha(0.0f);
                                        mRightWhiteLine.setAlpha(0.0f);
                                        mCompanyImageView.setAlpha(0.0f);
                                        mBackButton.setAlpha(0.0f);
                                        mNextButton.setAlpha(0.0f);
                                        mArmyStrengthImageView.setAlpha(0.0f);
                                        mArmyStrengthNumberTextView.setAlpha(0.0f);
                                        mCompanyLeftMissionImageView.setAlpha(0.0f);
                                        mCompanyRightMissionImageView.setAlpha(0.0f);
                                        mMissionsImageView.setAlpha(0.0f);
                                        mMissionScrollView.setAlpha(0.0f);
                                        mMissionFrameImageView.setAlpha(0.0f);
                                        mEnemySideImageView.setAlpha(0.0f);
                                        mPlayerSideImageView.setAlpha(0.0f);
                                    } else {
                                        mLeftWhiteLine.setAlpha(mAlphaCompany);
                                        mRightWhiteLine.setAlpha(mAlphaCompany);
                                        mCompanyImageView.setAlpha(mAlphaCompany);
                                        mNextButton.setAlpha(mAlphaCompany);
                                        mBackButton.setAlpha(mAlphaCompany * 2.0f);
                                        mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                        mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                        // A mission image is faded only if it is currently
                                        // showing. Writing mAlphaCompany into a hidden one would
                                        // briefly make it visible during the fade-out.
                                        if (mCompanyLeftMissionImageView.getAlpha() > 0.0f) {
                                            mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                        }
                                        if (mCompanyRightMissionImageView.getAlpha() > 0.0f) {
                                            mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                        }
                                        mMissionsImageView.setAlpha(mAlphaCompany);
                                        mMissionScrollView.setAlpha(mAlphaCompany);
                                        mMissionFrameImageView.setAlpha(mAlphaCompany);
                                        mEnemySideImageView.setAlpha(mAlphaCompany);
                                        mPlayerSideImageView.setAlpha(mAlphaCompany);
                                    }
                                } else {
                                    if (mAlphaMain <= 1.0f) {
                                        mCompanyButton.setAlpha(mAlphaMain);
                                        mBattleButton.setAlpha(mAlphaMain);
                                        mSurvivalButton.setAlpha(mAlphaMain);
                                        mTwoFortressesButton.setAlpha(mAlphaMain);
                                        mHiroSelectionButton.setAlpha(mAlphaMain);
                                        mFractionSelectionButton.setAlpha(mAlphaMain);
                                        mFaceboockButton.setAlpha(mAlphaMain);
                                        mInstButton.setAlpha(mAlphaMain);
                                        mDeveloperButton.setAlpha(mAlphaMain);
                                        mLanguageButton.setAlpha(mAlphaMain);
                                        mVolumeButton.setAlpha(mAlphaMain);
                                        mScreenShotButton.setAlpha(mAlphaMain);
                                        mVibrationButton.setAlpha(mAlphaMain);
                                        mStoreButton.setAlpha(mAlphaMain);

                                        mMainCanvas.mPORTALSIsView = true;

                                        mAlphaMain += 0.02f;

                                        if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                            mCompanyButton.setClickable(true);
                                            mBattleButton.setClickable(true);
                                            mSurvivalButton.setClickable(true);
                                            mTwoFortressesButton.setClickable(true);
                                            mHiroSelectionButton.setClickable(true);
                                            mFractionSelectionButton.setClickable(true);
                                            mFaceboockButton.setClickable(true);
                                            mInstButton.setClickable(true);
                                            mDeveloperButton.setClickable(true);
                                            mLanguageButton.setClickable(true);
                                            mVolumeButton.setClickable(true);
                                            mScreenShotButton.setClickable(true);
                                            mVibrationButton.setClickable(true);
                                            mStoreButton.setClickable(true);
                                        }
                                    } else {
                                        mAlphaMain = 1.0f;
                                        mBackButtonOn = false;
                                        mBackButton.setAlpha(0.0f);
                                    }
                                }
                            }
                        }
                    }

                    // Entering single-battle setup: the menu fades out, keeping the chosen mode
                    // button at double alpha, and then the company screen fades in without the
                    // mission pictures.
                    if (mSingleBattleButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                                // The chosen mode is read from the Constants flags, with survival
                                // checked first and then two fortresses. The plain battle button
                                // is the fallback highlight.
                                if (Constants.mItIsSurvivalBattle) {
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain * 2.0f);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                } else if (Constants.mItIsTwoFortressesBattle) {
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain * 2.0f);
                                } else {
                                    mBattleButton.setAlpha(mAlphaMain * 2.0f);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                }
                            }
                        } else {
                            // The mission images and their buttons are never faded in or made
                            // clickable on this path, so single-battle setup shows no mission
                            // arrows.
                            if (mAlphaCompany <= 1.0f) {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                mAlphaCompany += 0.02f;

                                if (mAlphaCompany > 0.5f & mAlphaCompany < 0.55f) {
                                    mBackButton.setClickable(true);
                                    mNextButton.setClickable(true);
                                }
                            } else {
                                mSingleBattleButtonOn = false;
                                mMissionsImageView.setAlpha(1.0f);
                                mBattleButton.setAlpha(0.0f);
                            }
                        }
                    }

                    // Next leaves for squad selection. The company screen fades out first, then
                    // the battle constants are built and the activity is replaced.
                    if (mNextButtonOn & !mMissionOn) {
                        if (mAlphaCompany > 0.0f) {
                            mAlphaCompany -= 0.02f;
                            if (mAlphaCompany <= 0.0f) {
                                mLeftWhiteLine.setAlpha(0.0f);
                                mRightWhiteLine.setAlpha(0.0f);
                                mCompanyImageView.setAlpha(0.0f);
                                mBackButton.setAlpha(0.0f);
                                mNextButton.setAlpha(0.0f);
                                mArmyStrengthImageView.setAlpha(0.0f);
                                mArmyStrengthNumberTextView.setAlpha(0.0f);
                                mSteamImageView.setAlpha(0.0f);
                                mCompanyLeftMissionImageView.setAlpha(0.0f);
                                mCompanyRightMissionImageView.setAlpha(0.0f);
                                mMissionsImageView.setAlpha(0.0f);
                                mMissionScrollView.setAlpha(0.0f);
                                mMissionFrameImageView.setAlpha(0.0f);
                                mEnemySideImageView.setAlpha(0.0f);
                                mPlayerSideImageView.setAlpha(0.0f);
                            } else {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany * 2.0f);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mSteamImageView.setAlpha(mAlphaCompany);
                                // As on the back path, hidden mission images are left hidden
                                // rather than pulled up to the current alpha.
                                if (mCompanyLeftMissionImageView.getAlpha() > 0.0f) {
                                    mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                }
                                if (mCompanyRightMissionImageView.getAlpha() > 0.0f) {
                                    mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                }
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);
                            }
                        } else {
                            // The switch waits until mMainCanvas.mAlpha is at most 1. Until then
                            // this branch repeats every tick with mAlphaCompany already at or
                            // below 0.
                            if (mMainCanvas.mAlpha <= 1) {
                                mMainCanvas.setAlpha(0.0f);
                                mAlphaCompany = 0.0f;

                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mSteamImageView.setAlpha(mAlphaCompany);
                                mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                // Drawing is stopped and the demo objects are cleared before the
                                // battle constants are built and the activity changes.
                                mDrawProtocol = false;

                                mNextButtonOn = false;
                                mSquadsSelectionActivityIsOpen = true;

                                Vanish.VanishObjectsDemo();

                                // The modes are checked in a fixed order: company, then survival,
                                // then two fortresses, then a plain single battle. If several
                                // flags are set, the first one wins.
                                if (Constants.mItIsCompanyBattle) {
                                    CreateNewBattleConstants.create(Constants.mPlayersValueCompanyLevel, mCompany.getCompanyMaps(), mCompany.getCompanyMods(), mCompany.getCompanyMapMods(), Constants.mPlayersValueCommandPoints, mCompany.getCompanyMapAdditionalMods(), mCompany.getCompanySideAI());
                                    Constants.mSide = mCompany.getCompanySidePlayer();
                                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                                    // Only company mode persists the player's side, under settings
                                    // key 23. The other modes leave the stored side as it was.
                                    editor.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                                    editor.apply();
                                } else if (Constants.mItIsSurvivalBattle) {
                                    // The enemy level is the truncated average of the
                                    // single-battle and company levels, with a floor of 26. For
                                    // example, (20 + 40) / 2 = 30 is kept, and (21 + 30) / 2 = 25
                                    // is raised to 26.
                                    int enemy_level = (Constants.mPlayersValueSingleBattleEnemyLevel + Constants.mPlayersValueCompanyLevel) / 2;
                                    if (enemy_level < 26) {
                                        enemy_level = 26;
                                    }
                                    CreateNewBattleConstants.create(enemy_level, 3, 1, 11, Constants.mPlayersValueCommandPoints, 0, Constants.mSurvivalEnemy);
                                } else if (Constants.mItIsTwoFortressesBattle) {
                                    CreateNewBattleConstants.create(Constants.mPlayersValueSingleBattleEnemyLevel, 10, 3, 11, Constants.mPlayersValueCommandPoints, 0, Constants.mConfrontationEnemy);
                                } else {
                                    CreateNewBattleConstants.create(Constants.mPlayersValueSingleBattleEnemyLevel, Constants.mSingleBattleMap, Constants.mSingleBattleTypeOfBattle, Constants.mSingleBattleMapMode, Constants.mPlayersValueCommandPoints, Constants.mSimpleMapAdditionalMode, Constants.mSingleBattleEnemy);
                                }

                                Intent intent = new Intent(GWActivity.this, SquadsSelectionActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    if (mFractionSelectionButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain * 2.0f);
                                mSteamImageView.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            // The layout swap runs once per visit. Setting mIsFirstLayout to false
                            // below sends later ticks into the fade-in branch.
                            if (mMainCanvas.mIsFirstLayout == true) {
                                if (mMainCanvas.mAlpha <= 1) {
                                    mAlphaMain = 0.0f;

                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    // setContentView replaces the whole view tree, so every view
                                    // field used after it must refer to the new layout.
                                    // mDrawProtocol stays false for the whole swap and is set back
                                    // to true once the canvas is reconfigured.
                                    mDrawProtocol = false;

                                    // Switch to the fraction selection layout
                                    setContentView(R.layout.activity_fraction_selection);
                                    onCreateSecond();

                                    // The canvas is given its bitmaps and size again after each
                                    // layout swap.
                                    mMainCanvas.setBitmap(Constants.mBitmaps);
                                    mMainCanvas.setWidthAndHeight(mWidth, mHeight);
                                    mMainCanvas.mPORTALSIsView = false;
                                    mMainCanvas.mIsFirstLayout = false;
                                    mMainCanvas.mIsImageView = true;
                                    mDrawProtocol = true;

                                    mAlphaCompany = 0.0f;
                                    mNextButton.setAlpha(mAlphaCompany);
                                    mButtonOn = false;
                                    mMainCanvas.mDeltaAngle = 0.6f;
                                    mMainCanvas.mDeltaAngleOne = -0.5f;
                                    mMainCanvas.mDeltaAngleThree = 0.4f;
                                    mMainCanvas.mDeltaAngleFour = -0.2f;
                                    mMainCanvas.mDeltaAngleFive = 0.1f;
                                    mButtonOnCounter = 0;
                                    // This turns on the page tracking in the else branch below.
                                    mFractionSelectionIsView = true;
                                }
                            } else {
                                // The fraction controls wait until mMainCanvas.mTimeCounter passes
                                // 60. They then fade in at 0.01 per tick, which takes about 100
                                // ticks.
                                if (mMainCanvas.mTimeCounter > 60) {
                                    if (mAlphaHiro <= 1.0f) {
                                        mBackHiroButton.setAlpha(mAlphaHiro);
                                        mNextHiroButton.setAlpha(mAlphaHiro);
                                        mHiroSelectionImageView.setAlpha(mAlphaHiro);
                                        mLeftWhiteLine.setAlpha(mAlphaHiro);
                                        mRightWhiteLine.setAlpha(mAlphaHiro);
                                        mFractionSelectionScrollView.setAlpha(mAlphaHiro);

                                        mAlphaHiro += 0.01f;

                                        // On the first step, center the first fraction on screen
                                        if (mAlphaHiro < 0.02f) {
                                            // This is half the difference between a 400dp page in
                                            // pixels and the screen width. For example, if
                                            // pxFromDp(400) is 1100 and mWidth is 1080, the view
                                            // scrolls 10px right. When the screen is at least as
                                            // wide as a page, the value is zero or negative and no
                                            // scroll is applied.
                                            int displayHalf = (int) ((pxFromDp(400.0f) - mWidth) * 0.5f);
                                            if (displayHalf > 0) {
                                                mFractionSelectionScrollView.
                                                    setScrollX(mFractionSelectionScrollView.getScrollX() + displayHalf);
                                            }
                                        }

                                        if (mAlphaHiro > 0.5f & mAlphaHiro < 0.55f) {
                                            mBackHiroButton.setClickable(true);
                                            mNextHiroButton.setClickable(true);
                                        }
                                    } else {
                                        // The entry fade ends here. The page tracker then takes
                                        // over the next button's alpha, because it stops deferring
                                        // to mFractionSelectionButtonOn.
                                        mFractionSelectionButtonOn = false;
                                    }
                                }
                            }
                        }
                    }

                    // Back from fraction selection fades the fraction controls out at 0.02 per
                    // tick, swaps back to the main layout, and then fades the menu in once
                    // mTimeCounter passes 60.
                    if (mBackFractionButtonOn) {
                        if (mAlphaHiro > 0.0f) {
                            mAlphaHiro -= 0.02f;
                            if (mAlphaHiro <= 0.0f) {
                                mMainCanvas.setAlpha(0);
                                mDrawProtocol = false;

                                // This mirrors the forward swap. mDrawProtocol is held false while
                                // the view tree is replaced and the canvas is given its bitmaps
                                // and size again.
                                setContentView(R.layout.activity_gw);
                                onCreateFirst();

                                mMainCanvas.setBitmap(Constants.mBitmaps);
                                mMainCanvas.setWidthAndHeight(mWidth, mHeight);
                                mAlphaHiro = 0.0f;
                                mDrawProtocol = true;

                                mBackHiroButton.setAlpha(0.0f);
                                mNextHiroButton.setAlpha(0.0f);
                                mHiroSelectionImageView.setAlpha(0.0f);
                                mLeftWhiteLine.setAlpha(0.0f);
                                mRightWhiteLine.setAlpha(0.0f);
                                mSteamImageView.setAlpha(0.0f);
                                mFractionSelectionScrollView.setAlpha(0.0f);
                                mFractionTutorialImageView.setAlpha(0.0f);

                                // Clearing this stops page tracking. Page tracking is also skipped
                                // on every tick while mBackFractionButtonOn is set.
                                mFractionSelectionIsView = false;
                            } else {
                                mBackHiroButton.setAlpha(mAlphaHiro*2.0f);
                                mNextHiroButton.setAlpha(mAlphaHiro);
                                mHiroSelectionImageView.setAlpha(mAlphaHiro);
                                mLeftWhiteLine.setAlpha(mAlphaHiro);
                                mRightWhiteLine.setAlpha(mAlphaHiro);
                                mSteamImageView.setAlpha(mAlphaHiro);
                                mFractionSelectionScrollView.setAlpha(mAlphaHiro);
                            }
                        } else {
                            if (mMainCanvas.mTimeCounter > 60) {
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mSteamImageView.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    mAlphaMain += 0.02f;

                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                        mPremiumScrollView.setY(mHeight*2);
                                    }
                                } else {
                                    mAlphaMain = 1.0f;
                                    mBackFractionButtonOn = false;
                                }
                            }
                        }
                    } else {
                        if (mFractionSelectionIsView) {
                            // Each fraction page is 400dp wide
                            mNumberOfFractionSelection = (int) ((dpFromPx
                                (mFractionSelectionScrollView.getScrollX()) + 100) / 400);

                            // The page index truncates (scroll in dp + 100) / 400, so the
                            // selection switches 100dp before a page boundary. For example, a
                            // scroll of 250dp gives 350/400, which is page 0, and 300dp gives
                            // 400/400, which is page 1. An index of 3 or more matches no case and
                            // changes nothing.
                            switch (mNumberOfFractionSelection) {
                                case 0:
                                    // The shown fraction rises toward 0.98 at 0.01 per tick, and
                                    // the other two sink to mFractionNotActiveAlpha. About 70
                                    // ticks separate full and dimmed.
                                    if (mEllariScrollView.getAlpha() < 0.98f) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() + 0.01f);
                                    }

                                    // Next is usable only if the player has at least one unit of
                                    // this fraction. Otherwise it becomes unclickable and dims to
                                    // mFractionNotActiveAlpha.
                                    if (Constants.mPlayersValueMaxEllariUnitNumber != 0) {
                                        // While the entry fade is running, it owns the next
                                        // button's alpha. This block only raises the alpha after
                                        // the entry fade has finished.
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    if (mDrackheenScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() - 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() - 0.01f);
                                    }
                                    break;
                                case 1:
                                    if (mEllariScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() - 0.01f);
                                    }

                                    if (Constants.mPlayersValueMaxDrakhkeenUnitNumber != 0) {
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    if (mDrackheenScrollView.getAlpha() < 0.98f) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() + 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() - 0.01f);
                                    }
                                    break;
                                case 2:
                                    if (mEllariScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() - 0.01f);
                                    }

                                    if (Constants.mPlayersValueMaxXordUnitNumber != 0) {
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    if (mDrackheenScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() - 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() < 0.98f) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() + 0.01f);
                                    }
                                    break;
                            }
                        }
                    }

                    // Hero selection fades the menu out and then leaves for squad selection
                    // without building battle constants.
                    if (mHiroSelectionButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain * 2.0f);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mSteamImageView.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            mDrawProtocol = false;

                            mHiroSelectionButtonOn = false;
                            mSquadsSelectionActivityIsOpen = true;

                            Vanish.VanishObjectsDemo();

                            // The current side is kept in mSideSave before mSide is switched to 4.
                            Constants.mSideSave = Constants.mSide;

                            Constants.mSide = 4;

                            Intent intent = new Intent(GWActivity.this, SquadsSelectionActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                            finish();
                        }
                    }

                    // After resume, the menu waits until mMainCanvas.mTimeCounter passes 60. It
                    // then fades in and snaps to 1.0 once it passes 0.99.
                    if (mOnResumeOn) {
                        if (mMainCanvas.mTimeCounter > 60) {
                            if (mAlphaMain < 0.99f) {
                                mAlphaMain += 0.02f;

                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            } else {
                                mAlphaMain = 1.0f;

                                // Unlike the other fade-ins, this path enables the buttons only at
                                // the very end, not halfway.
                                mCompanyButton.setClickable(true);
                                mBattleButton.setClickable(true);
                                mSurvivalButton.setClickable(true);
                                mTwoFortressesButton.setClickable(true);
                                mHiroSelectionButton.setClickable(true);
                                mFractionSelectionButton.setClickable(true);
                                mFaceboockButton.setClickable(true);
                                mInstButton.setClickable(true);
                                mDeveloperButton.setClickable(true);
                                mLanguageButton.setClickable(true);
                                mVolumeButton.setClickable(true);
                                mScreenShotButton.setClickable(true);
                                mVibrationButton.setClickable(true);
                                mStoreButton.setClickable(true);
                                mOnResumeOn = false;
                                mPremiumScrollView.setY(mHeight*2);
                            }
                        }
                    }

                    if (mMissionOn) {
                    }

                    // Shake the tutorial hint, with vibration
                    if (mTutorialOn) {
                        // Timeline in ticks: 1 to 19 shake the hint. 20 to 150 hold it still and
                        // reset mItIsError to true. After 150 it fades at 0.025 per tick, which
                        // takes about 40 ticks, and then the counter returns to 0 and the hint
                        // switches off.
                        mTutorialCounter++;
                        if (mTutorialCounter > 150) {
                            if (mTutorialAlpha > 0.02f) {
                                mFractionTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialAlpha -= 0.025f;
                            } else {
                                mTutorialAlpha = 0.0f;
                                mFractionTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialOn = false;
                                mTutorialCounter = 0;
                            }
                        } else if (mTutorialCounter < 20) {
                            if (mItIsError) {
                                mFractionTutorialImageView.setRotation(mErrorRotation[mTutorialCounter]);

                                // In error mode the device buzzes on ticks 5, 10 and 15. The
                                // counter is incremented before this check, so tick 0 is never
                                // reached. The non-error mode buzzes only once, on tick 5.
                                if (mTutorialCounter % 5 == 0) {
                                    // VibrationEffect exists only from API 26. Older devices get
                                    // the shake without any vibration, and there is no fallback
                                    // path.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        if (Constants.mIsVibration) {
                                            // This is a one-shot effect of 30 ms at amplitude 250,
                                            // near the top of the 1 to 255 range. It is skipped
                                            // when the user has turned vibration off.
                                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                        }
                                    }
                                }
                            } else {
                                mFractionTutorialImageView.setRotation(mTutorialRotation[mTutorialCounter]);

                                if (mTutorialCounter == 5) {
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        if (Constants.mIsVibration) {
                                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Holding mItIsError at true means every shake after this one uses the
                            // error table, unless mItIsError is cleared again before the next
                            // start.
                            mItIsError = true;
                        }
                    }

                    // Periodically wiggle the store button until premium is bought
                    if (!Constants.mPlayersValuePremiumIsOpen) {
                        mStoreCounter++;
                        // The store button wiggles every 260 ticks while premium is not owned.
                        // Ticks 251 to 259 map to entries 0 to 8 of mErrorRotation, and tick 260
                        // restarts the cycle. Once premium is bought, the counter simply stops
                        // where it is.
                        if (mStoreCounter > 250) {
                            if (mStoreCounter < 260) {
                                mStoreButton.setRotation(mErrorRotation[mStoreCounter - 251]);
                            } else {
                                mStoreCounter = 0;
                            }
                        }
                    }
                }
            });
        }
    }
}
