package com.sydanex.android.geometrywars;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GWActivity extends AppCompatActivity {
    /**
     * Declared volatile, like mTutorialOn and mTutorialCounter, so a write made on the UI thread
     * is seen by any other thread that reads these fields.
     */
    private volatile MainCanvas mMainCanvas;
    private Animation mLightOneAnimationOne;
    private Button mBackHiroButton, mNextHiroButton;
    private ImageView mHiroSelectionImageView, mLeftWhiteLine, mRightWhiteLine;
    private ImageView mFractionEllariImageView, mFractionDrackheenImageView, mFractionXordsImageView, mFractionTutorialImageView, mSteamImageView;
    private TextView mFractionEllariTopTextView, mFractionDrackheenTopTextView, mFractionXordsTopTextView, mFractionEllariTextView, mFractionDrackheenTextView, mFractionXordsTextView, mFractionEllariNameTextView, mFractionDrackheenNameTextView, mFractionXordsNameTextView;
    private ScrollView mEllariScrollView, mDrackheenScrollView, mXordsScrollView;
    private HorizontalScrollView mFractionSelectionScrollView;
    private Button mDrakhkeensUnblockAdButton, mXordsUnblockAdButton;
    /**
     * The index of the faction in focus, read by the next button: 0 Ellari, 1 Drakhins, 2 Xords.
     * Any other value plays the sound and sets mButtonOn but chooses nothing.
     */
    private int mNumberOfFractionSelection = 0;
    private float mFractionNotActiveAlpha = 0.3f, mTutorialAlpha = 0;
    /**
     * mDrakhkeenButtonIsDown records which unblock button started the shared ad load: true for
     * Drakhins, false for Xords.
     */
    private boolean mButtonOn = false, mBackFractionButtonOn = false, mItIsFirstPlus = true, mDrakhkeenButtonIsDown = true;
    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0;
    private InterstitialAd mInterstitialAd;
    /**
     * Stays true until an unlocked faction is chosen. Choosing a locked faction sets it back to
     * true.
     */
    public boolean mItIsError = true;

    /**
     * Looks views up by id, so the layout holding these ids must already be set.
     * mLightOneAnimationOne is not assigned here, but it is started below, so it must be loaded
     * before this method runs.
     */
    private void onCreateSecond() {
        // часть второго онКреате

        mMainCanvas = (MainCanvas) findViewById(R.id.mycanvastwo);
        mBackHiroButton = (Button) findViewById(R.id.button50);
        mNextHiroButton = (Button) findViewById(R.id.button9);
        mHiroSelectionImageView = (ImageView) findViewById(R.id.imageView120);
        mLeftWhiteLine = (ImageView) findViewById(R.id.imageView123);
        mRightWhiteLine = (ImageView) findViewById(R.id.imageView129);
        mSteamImageView = (ImageView) findViewById(R.id.imageView86);
        mFractionSelectionScrollView = (HorizontalScrollView) findViewById(R.id.mHorizontalScrollView20);
        mFractionEllariTextView = (TextView) findViewById(R.id.textView24);
        mFractionDrackheenTextView = (TextView) findViewById(R.id.textView43);
        mFractionXordsTextView = (TextView) findViewById(R.id.textView46);
        mEllariScrollView = (ScrollView) findViewById(R.id.ellariScrollView);
        mDrackheenScrollView = (ScrollView) findViewById(R.id.drackheenScrollView);
        mXordsScrollView = (ScrollView) findViewById(R.id.xordsScrollView);
        mFractionEllariTopTextView = (TextView) findViewById(R.id.textView14);
        mFractionDrackheenTopTextView = (TextView) findViewById(R.id.textView42);
        mFractionXordsTopTextView = (TextView) findViewById(R.id.textView45);
        mFractionEllariImageView = (ImageView) findViewById(R.id.imageView113);
        mFractionDrackheenImageView = (ImageView) findViewById(R.id.imageView82);
        mFractionXordsImageView = (ImageView) findViewById(R.id.imageView83);
        mFractionTutorialImageView = (ImageView) findViewById(R.id.imageView114);
        mFractionEllariNameTextView = (TextView) findViewById(R.id.textView12);
        mFractionDrackheenNameTextView = (TextView) findViewById(R.id.textView22);
        mFractionXordsNameTextView = (TextView) findViewById(R.id.textView44);
        mDrakhkeensUnblockAdButton = (Button) findViewById(R.id.button80);
        mXordsUnblockAdButton = (Button) findViewById(R.id.button81);
        // Language 0 selects the Russian images and names. Every other value selects English.
        if (Constants.mLanguage == 0) {
            mBackHiroButton.setBackgroundResource(R.drawable.back_button);
            mNextHiroButton.setBackgroundResource(R.drawable.choise_button);
            mHiroSelectionImageView.setImageResource(R.drawable.fraction_string);
            mFractionEllariNameTextView.setText("Эллари");
            mFractionDrackheenNameTextView.setText("Дракхины");
            mFractionXordsNameTextView.setText("Ксорды");
        } else {
            mBackHiroButton.setBackgroundResource(R.drawable.back_button_english);
            mNextHiroButton.setBackgroundResource(R.drawable.choise_button_english);
            mHiroSelectionImageView.setImageResource(R.drawable.fraction_string_english);
            mFractionEllariNameTextView.setText("Ellari");
            mFractionDrackheenNameTextView.setText("Drakhins");
            mFractionXordsNameTextView.setText("Xords");
        }
        mEllariScrollView.setVerticalFadingEdgeEnabled(true);
        mDrackheenScrollView.setVerticalFadingEdgeEnabled(true);
        mXordsScrollView.setVerticalFadingEdgeEnabled(true);
        // All three faction lists start dimmed to 0.3.
        mEllariScrollView.setAlpha(mFractionNotActiveAlpha);
        mDrackheenScrollView.setAlpha(mFractionNotActiveAlpha);
        mXordsScrollView.setAlpha(mFractionNotActiveAlpha);
        // A maximum unit number of 0 means the faction is locked. Otherwise the new-unit image is
        // shown when its flag is set.
        if (Constants.mPlayersValueMaxEllariUnitNumber == 0) {
            mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari_block);
        } else {
            if (Constants.mNewUnitEllariIsOpen) {
                mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari_new_unit);
            } else {
                mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari);
            }
        }
        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
            mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen_block);
        } else {
            if (Constants.mNewUnitDrackheenIsOpen) {
                mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen_new_unit);
            } else {
                mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen);
            }
        }
        if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
            mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_block);
        } else {
            if (Constants.mNewUnitXordsIsOpen) {
                mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_new_unit);
            } else {
                mFractionXordsImageView.setImageResource(R.drawable.fraction_xords);
            }
        }
        // Tapping any faction image acts as the next button. The faction chosen comes from
        // mNumberOfFractionSelection, not from the image tapped. callOnClick runs the listener
        // even while mNextHiroButton is set not clickable.
        mFractionEllariImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        mFractionDrackheenImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        mFractionXordsImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        // назначаем рекламу =======================================================================
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // One interstitial is shared by both unblock buttons. mDrakhkeenButtonIsDown tells which
        // faction asked for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // показываем, что можно отключать блокировку юнита при каком номере счётчика =============
        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
            switch (Constants.mDrakhkeensAdCounter) {
                case 0:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        } else {
            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
        }
        if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
            switch (Constants.mXordsAdCounter) {
                case 0:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        } else {
            mXordsUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
        }
        // обрабатываем нажатие на кнопку драхинов ================================================
        mDrakhkeensUnblockAdButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are handled only while this faction is locked. After unlocking, a touch
                // does nothing, but it still returns false.
                if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mDrakhkeensUnblockAdButton.setAlpha(0.6f);
                    }
                    // On release, both ad buttons and both navigation buttons are locked for the
                    // whole ad flow. This method never turns them back on.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mDrakhkeensUnblockAdButton.setAlpha(1);
                        mDrakhkeenButtonIsDown = true;
                        if (Constants.mLanguage == 0) {
                            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading);
                        } else {
                            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading_english);
                        }
                        // setEnabled(false) is what stops further onTouch calls, because a
                        // disabled view does not pass touches to its touch listener.
                        // setClickable(false) alone would not stop them.
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);
                        mBackHiroButton.setClickable(false);
                        mNextHiroButton.setClickable(false);
                        // Exceptions from loadAd are dropped. The loading image and the disabled
                        // state set above remain in place.
                        try {
                            loadAd(); // загружаем рекламу драхины
                        } catch (Exception e) {
                        }
                        // Reset to true every time a load starts, whichever faction asked for it.
                        mItIsFirstPlus = true;
                    }
                }
                return false; // возвращаем false!!! возвращаем true только когда нам не нужны следующие слушатели!
            }
        });
        // обрабатываем нажатие на кнопку ксордов ================================================
        mXordsUnblockAdButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mXordsUnblockAdButton.setAlpha(0.6f);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mXordsUnblockAdButton.setAlpha(1);
                        // false marks the Xords button as the one that started the load.
                        mDrakhkeenButtonIsDown = false;
                        if (Constants.mLanguage == 0) {
                            mXordsUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading);
                        } else {
                            mXordsUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading_english);
                        }
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);
                        mBackHiroButton.setClickable(false);
                        mNextHiroButton.setClickable(false);
                        try {
                            loadAd(); // загружаем рекламу ксордов
                        } catch (Exception e) {
                        }
                        mItIsFirstPlus = true;
                    }
                }
                return false; // возвращаем false!!! возвращаем true только когда нам не нужны следующие слушатели!
            }
        });

        setFractionTexts();
        // анимируем вспышку света
        mSteamImageView.startAnimation(mLightOneAnimationOne);

        // Registering a click listener makes the button clickable again. That is why the
        // setClickable(false) calls at the end of this method must come after both registrations.
        mBackHiroButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Called first, so whatever it resets, the two flags set after it end up true.
                VanishBoolinVariable();
                mBackFractionButtonOn = true;
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1, 4);
                mMainCanvas.mIsImageView = false;
                // Both navigation buttons stay unclickable after one press, so a second tap cannot
                // start a second transition.
                mBackHiroButton.setClickable(false);
                mNextHiroButton.setClickable(false);
                if (mTutorialOn) {
                    mTutorialCounter = 151; // выключаем обучение
                }
            }
        });

        mNextHiroButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1, 4);
                // The sound and mButtonOn happen before the lock check, so they also happen when a
                // locked faction is pressed.
                switch (mNumberOfFractionSelection) {
                    case 0: // выбраны Эллари
                        // An unlocked faction writes its side number (1 Ellari, 2 Drakhins, 3
                        // Xords) to both mSide and mSideSave. It then shows the choice tutorial,
                        // clears mItIsError, restarts the tutorial counter from 0 and stores the
                        // side.
                        if (Constants.mPlayersValueMaxEllariUnitNumber != 0) {
                            Constants.mSide = 1;
                            Constants.mSideSave = 1;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            // The side is stored under settings key index 23. apply() writes to
                            // disk in the background, but the new value can be read from mSettings
                            // at once.
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            // A locked faction shows the block tutorial and sets mItIsError. mSide
                            // is left unchanged and nothing is stored.
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                    case 1: // выбраны Дракхины
                        // Same as the Ellari case, with side 2.
                        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber != 0) {
                            Constants.mSide = 2;
                            Constants.mSideSave = 2;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                    case 2: // выбраны Ксорды
                        // Same as the Ellari case, with side 3.
                        if (Constants.mPlayersValueMaxXordUnitNumber != 0) {
                            Constants.mSide = 3;
                            Constants.mSideSave = 3;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                }
            }
        });
        // выключаем обе кнопки на старте!
        mBackHiroButton.setClickable(false);
        mNextHiroButton.setClickable(false);

    }

}
