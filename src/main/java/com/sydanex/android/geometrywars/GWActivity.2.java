package com.sydanex.android.geometrywars;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommerceEvent;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;
import com.yandex.metrica.ecommerce.ECommerceReferrer;
import com.yandex.metrica.ecommerce.ECommerceScreen;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GWActivity extends AppCompatActivity {

    public static int mHeight;
    private static float mPremiumScrollViewY;

    private volatile MainCanvas mMainCanvas;

    private Button mStartButton;
    private Button mCompanyButton;
    private Button mBattleButton;
    private Button mSurvivalButton;
    private Button mTwoFortressesButton;
    private Button mHiroSelectionButton;

    private Button mFractionSelectionButton;
    private Button mBackButton;
    private Button mNextButton;
    private Button mCompanyLeftMissionButton;
    private Button mCompanyRightMissionButton;
    private Button mMissionMapButton;

    private ImageView mSteamImageView;
    private ImageView mLeftWhiteLine;
    private ImageView mRightWhiteLine;

    private ImageView mCompanyImageView;
    private ImageView mArmyStrengthImageView;

    private ImageView mCompanyLeftMissionImageView;
    private ImageView mCompanyRightMissionImageView;
    private ImageView mMissionsImageView;

    private ScrollView mMissionScrollView;
    private ScrollView mPremiumScrollView;
    private VideoView mVideoView;
    private ImageView mMissionFrameImageView;

    private TextView mArmyStrengthNumberTextView;
    private TextView mCompanyNameTextView;
    private TextView mCompanyShortTextView;
    private TextView mCompanyMainTextView;
    private TextView mPremiumTextView;
    private TextView mRAMErrorTextView;

    private ImageView mFaceboockButton;
    private ImageView mInstButton;
    private ImageView mDeveloperButton;
    private ImageView mVolumeButton;
    private ImageView mVibrationButton;
    private ImageView mScreenShotButton;
    private ImageView mStoreButton;
    private ImageView mLanguageButton;
    private ImageView mDeveloperImageView;
    private ImageView mEnemySideImageView;
    private ImageView mPlayerSideImageView;

    private ImageView mPremiumNoAdsImageView;
    private ImageView mPremiumImageViewB;
    private ImageView mPremiumImageViewC;
    private ImageView mPremiumImageViewD;
    private ImageView mPremiumImageViewE;
    private ImageView mPremiumImageViewF;
    private ImageView mPremiumImageViewG;
    private ImageView mPremiumImageViewH;
    private ImageView mPremiumImageViewI;
    private ImageView mPremiumImageViewJ;

    private Animation mLightOneAnimationOne;
    private ImageView mLoadFrame;
    private ImageView mLoadLine;

    private int mButtonOnCounter = 0;
    private boolean mButtonOn = false;

    private boolean mStartButtonOn = false;
    private boolean mCompanyButtonOn = false;
    private boolean mBackButtonOn = false;
    private boolean mSingleBattleButtonOn = false;
    private boolean mNextButtonOn = false;

    private volatile boolean mDrawProtocol = true;
    private volatile boolean mFractionSelectionButtonOn = false;
    private volatile boolean mHiroSelectionButtonOn = false;
    private volatile boolean mMissionOn = false;
    private volatile boolean mItIsMissionImage = true;
    private volatile boolean mDeveloperOn = false;
    private volatile boolean mItIsDeveloperOn = false;
    private volatile boolean mStoreOn = false;
    private volatile boolean mItIsStoreOn = false;

    private boolean mStoreIsActivating = false;
    private boolean mRestorePurchasesButtonProtocol = false;
    private boolean mItIsStoreOpen = false;
    private boolean mIsConnection = false;

    private Button mBuyButton;
    private Button mRestorePurchasesButton;
    private SkuDetails mSkuDetails;
    private String mSkuId = "portals_id_1";

    private Company mCompany = new Company();
    private BattleText mBattleText = new BattleText();

    private void onCreateFirst() {
        mSteamImageView = findViewById(R.id.imageView128);
        mMainCanvas = findViewById(R.id.mycanvas);

        mStartButton = findViewById(R.id.button3);
        mCompanyButton = findViewById(R.id.button4);
        mBattleButton = findViewById(R.id.button55);
        mSurvivalButton = findViewById(R.id.button56);
        mTwoFortressesButton = findViewById(R.id.button57);
        mHiroSelectionButton = findViewById(R.id.button58);

        mFractionSelectionButton = findViewById(R.id.button59);
        mLeftWhiteLine = findViewById(R.id.imageView121);
        mRightWhiteLine = findViewById(R.id.imageView122);

        mCompanyImageView = findViewById(R.id.imageView85);
        mBackButton = findViewById(R.id.button60);
        mNextButton = findViewById(R.id.button61);
        mArmyStrengthImageView = findViewById(R.id.imageView124);
        mArmyStrengthNumberTextView = findViewById(R.id.textView51);

        mCompanyLeftMissionButton = findViewById(R.id.button62);
        mCompanyRightMissionButton = findViewById(R.id.button64);
        mCompanyLeftMissionImageView = findViewById(R.id.imageView125);
        mCompanyRightMissionImageView = findViewById(R.id.imageView126);

        mMissionsImageView = findViewById(R.id.imageView127);
        mMissionScrollView = findViewById(R.id.scroll);
        mLoadFrame = findViewById(R.id.imageView111);
        mLoadLine = findViewById(R.id.imageView115);
        mCompanyNameTextView = findViewById(R.id.textView55);
        mCompanyMainTextView = findViewById(R.id.textView26);
        mCompanyShortTextView = findViewById(R.id.textView28);
        mVideoView = findViewById(R.id.videoView);

        mMissionFrameImageView = findViewById(R.id.imageView);

        mMissionMapButton = findViewById(R.id.button13);
        mFaceboockButton = findViewById(R.id.imageView145);
        mInstButton = findViewById(R.id.imageView144);
        mDeveloperButton = findViewById(R.id.imageView135);
        mLanguageButton = findViewById(R.id.imageView146);
        mVolumeButton = findViewById(R.id.imageView147);
        mVibrationButton = findViewById(R.id.imageView143);
        mStoreButton = findViewById(R.id.imageView130);
        mScreenShotButton = findViewById(R.id.imageView178);
        mDeveloperImageView = findViewById(R.id.imageView148);
        mEnemySideImageView = findViewById(R.id.imageView140);
        mPlayerSideImageView = findViewById(R.id.imageView136);

        mPremiumScrollView = findViewById(R.id.premiumScrollView);
        mBuyButton = findViewById(R.id.imageView171);
        mRestorePurchasesButton = findViewById(R.id.imageView173);

        mRAMErrorTextView = findViewById(R.id.textView30);
        mPremiumTextView = findViewById(R.id.textView29);
        mPremiumImageViewB = findViewById(R.id.imageView158);
        mPremiumImageViewC = findViewById(R.id.imageView157);
        mPremiumImageViewD = findViewById(R.id.imageView156);
        mPremiumImageViewE = findViewById(R.id.imageView155);
        mPremiumImageViewF = findViewById(R.id.imageView154);
        mPremiumImageViewG = findViewById(R.id.imageView153);
        mPremiumImageViewH = findViewById(R.id.imageView152);
        mPremiumImageViewI = findViewById(R.id.imageView151);
        mPremiumImageViewJ = findViewById(R.id.imageView150);
        mPremiumNoAdsImageView = findViewById(R.id.imageView177);

        mMissionScrollView.setScrollbarFadingEnabled(true);
        mMissionScrollView.setVerticalFadingEdgeEnabled(true);

        mPremiumScrollView.setVerticalFadingEdgeEnabled(true);

        mMainCanvas.setAlpha(1.0f);
        mSteamImageView.startAnimation(mLightOneAnimationOne);

        mItIsMissionImage = true;
        mButtonOn = false;
        mButtonOnCounter = 0;

        mMainCanvas.mDeltaAngle = 0.6f;
        mMainCanvas.mDeltaAngleOne = -0.5f;
        mMainCanvas.mDeltaAngleThree = 0.4f;
        mMainCanvas.mDeltaAngleFour = -0.2f;
        mMainCanvas.mDeltaAngleFive = 0.1f;

        if (Constants.mPlayersValueCommandPoints % 1000 != 0) {
            if (Constants.mPlayersValueCommandPoints % 1000 > 9) {
                if (Constants.mPlayersValueCommandPoints % 1000 > 99) {
                    mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                            + " " + Constants.mPlayersValueCommandPoints % 1000);
                } else {
                    mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                            + " 0" + Constants.mPlayersValueCommandPoints % 1000);
                }
            } else {
                mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                        + " 00" + Constants.mPlayersValueCommandPoints % 1000);
            }
        } else {
            mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000 + " 000");
        }


        if (Constants.mIsVolume) {
            mVolumeButton.setImageResource(R.drawable.sound_icon);
        } else {
            mVolumeButton.setImageResource(R.drawable.sound_off_icon);
        }

        if (Constants.mIsVibration) {
            mVibrationButton.setImageResource(R.drawable.vibration_icon);
        } else {
            mVibrationButton.setImageResource(R.drawable.vibration_off_icon);
        }

        if (Constants.mScreenshotProtocol) {
            mScreenShotButton.setImageResource(R.drawable.screenshot_icon);
        } else {
            mScreenShotButton.setImageResource(R.drawable.screenshot_icon_off);
        }

        chaingeLanguageVariable();

        initBilling();

        if (Constants.mItIsRAMError) {
            mRAMErrorTextView.setAlpha(1.0f);

            if (Constants.mLanguage == 0) {
                mRAMErrorTextView.setText("Загрузка была прервана: возможно, ваше устройство не соответствует системным требованиям игры." );
            } else {
                mRAMErrorTextView.setText("The game has stopped working: the device probably does not meet the game's system requirements." );
            }
            
            Constants.mItIsRAMError = false;
            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
            editor.apply();

            String CHANNEL_ID = "CHANNEL_ID";
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = builder.build();
            notificationManager.notify(101, notification);
        }

        mLanguageButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                if(Constants.mLanguage == 0) {

                    Constants.mLanguage = 1;
                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putInt(Constants.APP_SETTINGS_KEYS[22], Constants.mLanguage);
                    editor.apply();

                    mLanguageButton.setImageResource(R.drawable.language_icon_eng);
                    mCompany = new Company();

                } else {

                    Constants.mLanguage = 0;
                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putInt(Constants.APP_SETTINGS_KEYS[22], Constants.mLanguage);
                    editor.apply();

                    mLanguageButton.setImageResource(R.drawable.language_icon);
                    mCompany = new Company();
                }

                chaingeLanguageVariable();

            }
        });

        mRestorePurchasesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRestorePurchasesButtonProtocol) {
                    RestorePurchases();
                    if (Constants.mLanguage == 0) {
                        if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training);
                        } else {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit);
                        }
                    } else {
                        if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training_english);
                        } else {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_english);
                        }
                    }
                    mStoreButton.setImageResource(R.drawable.like_icon);
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_SUCCESS, 1.0f, 5);
                    mBackButton.callOnClick();
                    mRestorePurchasesButtonProtocol = false;
                }


            }
        });

        mBuyButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) mBuyButton.setAlpha(0.8f);

                if(event.getAction() == MotionEvent.ACTION_UP) {

                    try {
                        mBuyButton.setAlpha(1.0f);
                        launchBilling(mSkuId);
                    } catch (Exception ignored) {

                    }

                            eventYandexMetrica(Constants.mYandexEvent_NoAdPurchase_Try, GWActivity.this);
                            ECommerceEvent eCommerceEvent;
                            try {
                                Map<String, String> payload = new HashMap<>();
                                payload.put("configuration", "landscape");
                                payload.put("full_screen", "true");
                                ECommerceScreen screen = new ECommerceScreen()
                                        .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                                        .setName("Premium_Pack")
                                        .setSearchQuery("Открытие страницы")
                                        .setPayload(payload);
                                ECommercePrice ePriceSkuDetails;
                                try {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(),
                                            mSkuDetails.getPriceCurrencyCode());
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    ePriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                } catch (Exception e) {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(0L,
                                            "beginCheckoutError");
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    ePriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                }
                                ECommercePrice eOriginalPriceSkuDetails;
                                try {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(),
                                            mSkuDetails.getPriceCurrencyCode());
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    eOriginalPriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                } catch (Exception e) {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(0L,
                                            "beginCheckoutError");
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    eOriginalPriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                }
                                eCommerceEvent = ECommerceEvent.showProductDetailsEvent(new ECommerceProduct("01")
                                                .setActualPrice(ePriceSkuDetails)
                                                .setPromocodes(Arrays.asList("null", "null"))
                                                .setPayload(payload)
                                                .setOriginalPrice(eOriginalPriceSkuDetails)
                                                .setName("Premium_Pack")
                                                .setCategoriesPath(Arrays.asList("Premium_Pack")),
                                        new ECommerceReferrer()
                                                .setType("button")
                                                .setIdentifier("Premium_Pack")
                                                .setScreen(screen));
                                YandexMetrica.reportECommerce(eCommerceEvent);
                            } catch (Exception e) {
                                eventYandexMetrica(Constants.mYandexEvent_ECommerceError, GWActivity.this);
                                return false;
                            }
                            try {
                                YandexMetrica.getReporter(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY").reportECommerce(eCommerceEvent);
                            } catch (Exception ignore) {

                            }
                }

                return false;
            }
        });

        mStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Constants.mPlayersValuePremiumIsOpen) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.game"));
                    startActivity(intent);
                } else {

                    boolean flag = true;
                    ECommerceEvent event = null;

                    try {
                        Map<String, String> payload = new HashMap<>();
                        payload.put("configuration", "landscape");
                        payload.put("full_screen", "true");
                        event = ECommerceEvent.showScreenEvent(new ECommerceScreen()
                                .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                                .setName("Premium_Pack")
                                .setSearchQuery("Открытие страницы")
                                .setPayload(payload));
                        YandexMetrica.reportECommerce(event);
                    } catch (Exception e) {
                        eventYandexMetrica(Constants.mYandexEvent_ECommerceError, GWActivity.this);
                        flag = false;
                    }

                    if(flag) {
                        try {
                            YandexMetrica.getReporter(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY").reportECommerce(event);
                        } catch (Exception ignore) {

                        }
                    }
                    eventYandexMetrica(Constants.mYandexEvent_StoreOpen, GWActivity.this);
                VanishBoolinVariable();

                mStoreOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mStoreIsActivating = true;

                mItIsStoreOpen = true;

                mMainCanvas.mPORTALSIsView = false;

                mCompanyButton.setClickable(false);
                mBattleButton.setClickable(false);
                mSurvivalButton.setClickable(false);
                mTwoFortressesButton.setClickable(false);
                mHiroSelectionButton.setClickable(false);
                mFractionSelectionButton.setClickable(false);

                mFaceboockButton.setClickable(false);
                mInstButton.setClickable(false);
                mDeveloperButton.setClickable(false);
                mLanguageButton.setClickable(false);
                mVolumeButton.setClickable(false);
                mScreenShotButton.setClickable(false);
                mVibrationButton.setClickable(false);
                mStoreButton.setClickable(false);

                if (Constants.mLanguage == 0) {
                    mCompanyImageView.setImageResource(R.drawable.premium_string);
                } else {
                    mCompanyImageView.setImageResource(R.drawable.premium_string_english);
                }
                mPremiumScrollView.setY(mPremiumScrollViewY);



                if (isConnection(GWActivity.this) && mSkuDetails != null) {

                    querySkuDetails();
                    List<Purchase> allPurchases = queryPurchases();

                    mRestorePurchasesButtonProtocol = false;

                    for (int i = 0; i < allPurchases.size(); i++ ) {
                        String purchaseId = allPurchases.get(i).getSku();
                        if(TextUtils.equals(mSkuId, purchaseId)) {
                            mRestorePurchasesButton.setAlpha(1.0f);
                            mRestorePurchasesButtonProtocol = true;
                        } else {
                            mRestorePurchasesButton.setAlpha(0.25f);
                            mRestorePurchasesButtonProtocol = false;
                        }
                    }


                    if (Constants.mLanguage == 0) {
                        mBuyButton.setText("Приобрести за " + mSkuDetails.getPrice());
                    } else {
                        mBuyButton.setText("Get for " + mSkuDetails.getPrice());
                    }
                    mIsConnection = true;
                } else {
                    if (Constants.mLanguage == 0) {
                        mBuyButton.setText("Нет подключения к интернету");
                    } else {
                        mBuyButton.setText("No Internet connection");
                    }
                    mRestorePurchasesButton.setAlpha(0.25f);
                    mIsConnection = false;
                    mRestorePurchasesButtonProtocol = false;
                }



                }


            }
        });

        if(Constants.mPlayersValuePremiumIsOpen) {
            mStoreButton.setImageResource(R.drawable.like_icon);
        } else {
            mStoreButton.setImageResource(R.drawable.store_icon);
        }


        mDeveloperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VanishBoolinVariable();

                mDeveloperOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mMainCanvas.mPORTALSIsView = false;

                mCompanyButton.setClickable(false);
                mBattleButton.setClickable(false);
                mSurvivalButton.setClickable(false);
                mTwoFortressesButton.setClickable(false);
                mHiroSelectionButton.setClickable(false);
                mFractionSelectionButton.setClickable(false);

                mFaceboockButton.setClickable(false);
                mInstButton.setClickable(false);
                mDeveloperButton.setClickable(false);
                mLanguageButton.setClickable(false);
                mVolumeButton.setClickable(false);
                mScreenShotButton.setClickable(false);
                mVibrationButton.setClickable(false);
                mStoreButton.setClickable(false);



                if (Constants.mLanguage == 0) {
                    mDeveloperImageView.setImageResource(R.drawable.developer_image);
                    mCompanyImageView.setImageResource(R.drawable.developer_string);
                } else {
                    mDeveloperImageView.setImageResource(R.drawable.developer_image_english);
                    mCompanyImageView.setImageResource(R.drawable.developer_string_english);
                }

            }
        });

        mFaceboockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/examplegroup"));
                startActivity(intent);
            }
        });

        mInstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });

        mVolumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mIsVolume) {
                    Constants.mIsVolume = false;

                    mVolumeButton.setImageResource(R.drawable.sound_off_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    Constants.mMusic.SetVolume(0.0f);

                } else {
                    Constants.mIsVolume = true;

                    mVolumeButton.setImageResource(R.drawable.sound_icon);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    Constants.mMusic.SetVolume(1.0f);
                }

            }
        });

        mScreenShotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mScreenshotProtocol) {
                    Constants.mScreenshotProtocol = false;

                    mScreenShotButton.setImageResource(R.drawable.screenshot_icon_off);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[33], Constants.mScreenshotProtocol); //SCREENSHOT
                    editor.apply();

                    if (Constants.mLanguage == 0) {
                        Toast.makeText(getBaseContext(), "Запись экрана и жесты от других приложений запрещены. Этот режим безопасен для вашей игры.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getBaseContext(), "Screen recording and gestures from other applications are not allowed. This is a safe mode for the game.", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Constants.mScreenshotProtocol = true;

                    mScreenShotButton.setImageResource(R.drawable.screenshot_icon);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[33], Constants.mScreenshotProtocol); //SCREENSHOT
                    editor.apply();

                    if (Constants.mLanguage == 0) {
                        Toast.makeText(getBaseContext(), "Запись экрана разрешена. Это может также привести к активации жестов от других приложений, которые могут мешать вашей игре.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getBaseContext(), "Screen recording is allowed. This may also result in activation of gestures from other applications that may interfere with the game.", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

        mVibrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mIsVibration) {
                    Constants.mIsVibration = false;

                    mVibrationButton.setImageResource(R.drawable.vibration_off_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                } else {
                    Constants.mIsVibration = true;

                    mVibrationButton.setImageResource(R.drawable.vibration_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Constants.mIsVibration) {
                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(250, 250));
                        }
                    }
                }
            }
        });

        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mStartButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mStartButton.setClickable(false);

                mPremiumScrollViewY = mPremiumScrollView.getY();

                mPremiumScrollView.setY(mHeight * 2);

                if (Constants.mPlayersValuePremiumIsOpen) {
                    mStoreButton.setImageResource(R.drawable.like_icon);
                }


                if (Constants.mIsIsFirstGame) {
                    mMainCanvas.mPORTALSIsView = false;
                    mMainCanvas.mIsImageView = false;
                    mStartButton.setAlpha(1.0f);
                }

            }
        });

        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel <= 150) {

                    VanishBoolinVariable();

                    mCompanyButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.company_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.company_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = true;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = false;

                    mMissionsImageView.setImageResource(mCompany.getCompanyImageInt());
                    mCompanyNameTextView.setText(mCompany.getCompanyName());
                    mCompanyShortTextView.setText(mCompany.getCompanyShortText());
                    mCompanyMainTextView.setText(mCompany.getCompanyTexts());

                    switch (mCompany.getCompanySideAI()){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                           break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (mCompany.getCompanySidePlayer()){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }

                }

            }
        });

        mBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.single_battle_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.single_battle_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = false;

                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(Constants.mSingleBattleMap));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(Constants.mSingleBattleMap));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(Constants.mSingleBattleMap, Constants.mSingleBattleEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(Constants.mSingleBattleMap, Constants.mSingleBattleTypeOfBattle, Constants.mSingleBattleEnemy ,true));

                    switch (Constants.mSingleBattleEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }
                }

            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mStoreIsActivating) {
                    mMainCanvas.mDeltaAngle = 0.6f;
                    mMainCanvas.mDeltaAngleOne = -0.5f;
                    mMainCanvas.mDeltaAngleThree = 0.4f;
                    mMainCanvas.mDeltaAngleFour = -0.2f;
                    mMainCanvas.mDeltaAngleFive = 0.1f;

                    mStoreIsActivating = false;

                    mDrawProtocol = true;
                }

                if (!mItIsMissionImage) {
                    mMissionOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                }

                if (mItIsDeveloperOn) {
                    VanishBoolinVariable();

                    mItIsDeveloperOn = true;

                } else  if (mItIsStoreOn) {
                    VanishBoolinVariable();

                    mItIsStoreOn = true;

                } else {
                    VanishBoolinVariable();
                }

                mBackButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mItIsStoreOpen = false;

                mBuyButton.setEnabled(false);

                mBackButton.setClickable(false);
                mNextButton.setClickable(false);
                mCompanyLeftMissionButton.setClickable(false);
                mCompanyRightMissionButton.setClickable(false);
                mMissionMapButton.setClickable(false);

            }
        });

        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mItIsMissionImage) {
                    mMissionOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                } else {
                    mMainCanvas.mIsImageView = false;
                }

                VanishBoolinVariable();

                mNextButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mBackButton.setClickable(false);
                mNextButton.setClickable(false);
                mCompanyLeftMissionButton.setClickable(false);
                mCompanyRightMissionButton.setClickable(false);

            }
        });

        mMissionMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        mSurvivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);


                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.survival_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.survival_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = true;
                    Constants.mItIsTwoFortressesBattle = false;

                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(3));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(3));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(3, Constants.mSurvivalEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(3, 1 ,Constants.mSurvivalEnemy, false));

                    switch (Constants.mSurvivalEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }
                }


            }
        });

        mTwoFortressesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.confrontation_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.confrontation_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = true;

                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(10));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(10));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(10, Constants.mConfrontationEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(10, 3 ,Constants.mConfrontationEnemy, false));

                    switch (Constants.mConfrontationEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }

                }


            }
        });

        mFractionSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mFractionSelectionButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mMainCanvas.mIsImageView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);
                }


            }
        });

        mHiroSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mHiroSelectionButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mMainCanvas.mIsImageView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);
                }


            }
        });


        
        if(Constants.mLanguage == 0) {
            if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training);

            }
        } else {
            if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training_english);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training_english);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training_english);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training_english);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training_english);

            }
        }

        if (Constants.mPlayersValueCompanyLevel > 150) {
            mCompanyButton.setBackgroundResource(R.drawable.empty_image);
        }

        mStartButton.setClickable(false);
        mCompanyButton.setClickable(false);
        mBattleButton.setClickable(false);
        mSurvivalButton.setClickable(false);
        mTwoFortressesButton.setClickable(false);
        mHiroSelectionButton.setClickable(false);
        mFractionSelectionButton.setClickable(false);
        mBackButton.setClickable(false);
        mNextButton.setClickable(false);
        mCompanyLeftMissionButton.setClickable(false);
        mCompanyRightMissionButton.setClickable(false);
        mCompanyButton.setClickable(false);
        mBattleButton.setClickable(false);
        mSurvivalButton.setClickable(false);
        mTwoFortressesButton.setClickable(false);
        mHiroSelectionButton.setClickable(false);
        mFractionSelectionButton.setClickable(false);
        mMissionMapButton.setClickable(false);

        mFaceboockButton.setClickable(false);
        mInstButton.setClickable(false);
        mDeveloperButton.setClickable(false);
        mLanguageButton.setClickable(false);
        mVolumeButton.setClickable(false);
        mScreenShotButton.setClickable(false);
        mVibrationButton.setClickable(false);
        mStoreButton.setClickable(false);

        mBuyButton.setEnabled(false);
        
    }

}
