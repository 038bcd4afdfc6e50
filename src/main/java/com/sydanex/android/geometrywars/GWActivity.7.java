package com.sydanex.android.geometrywars;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.facebook.appevents.AppEventsLogger;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceEvent;
import com.yandex.metrica.ecommerce.ECommerceOrder;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;
import com.yandex.metrica.ecommerce.ECommerceReferrer;
import com.yandex.metrica.ecommerce.ECommerceScreen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class GWActivity extends AppCompatActivity {
    // Основные свойства текущего активити
    private static volatile boolean mStartButtonDontOn = true;
    private boolean mStartButtonOn = false;
    public boolean mLoadLineIsView = true;
    private static boolean mFractionSelectionIsView;
    private static ViewGroup.LayoutParams mLayoutParams;
    private static boolean mSquadsSelectionActivityIsOpen;

    private boolean mOnCreateWasDone = false;

    // BILLING
    private BillingClient mBillingClient;
    private boolean mItIsFirstPurchaseEvent = true;
    private static long back_pressed;
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private String mSkuId = "portals_id_1";
    private SkuDetails mSkuDetails;

    private StoreConnectionTimerTask mStoreConnectionTimerTask;
    private Timer mStoreConnectionTimer;

    // РАЗДЕЛ - TIME
    private MainTimerTask mMainTimerTask;
    private Timer mMainTimer;
    private SecondMainTimerTask mSecondMainTimerTask;
    private Timer mSecondTimer;

    private TextView mArmyStrengthNumberTextView;
    private ImageView mStoreButton;
    private Button mBackButton;
    private Button mHiroSelectionButton;


    /*
    BILLING
     */
    private void initBilling() {
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult,
                                           List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    boolean purchased = false;
                    for (int index = 0; index < purchases.size(); index++) {
                        Purchase purchase = purchases.get(index);
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                                || !TextUtils.equals(mSkuId, purchase.getSku())) {
                            continue;
                        }
                        purchased = true;
                        try {
                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            mBillingClient.acknowledgePurchase(params,
                                    new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        }
                                    });
                        } catch (Exception e) {
                        }
                    }
                    if (purchased) {
                        payComplete();
                    }
                }
            }
        };
        mBillingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    try {
                        // The BillingClient is ready. You can query purchases here.
                        querySkuDetails();
                        List<Purchase> purchases = queryPurchases();
                        for (int i = 0; i < purchases.size(); i++){
                            String sku = purchases.get(i).getSku();
                            if(TextUtils.equals(mSkuId, sku)
                                    && purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                                RestorePurchases();
                            }
                        }
                    } catch (Exception e){ }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void querySkuDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(mSkuId);
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                mSkuDetailsMap.put(sku, skuDetails);
                                mSkuDetails = skuDetails;
                            }
                        }
                    }
                });
    }
    private List<Purchase> queryPurchases() {
        Purchase.PurchasesResult queryAlreadyPurchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
        return alreadyPurchases;
    }
    public void launchBilling(String skuId) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetailsMap.get(skuId))
                .build();
        mBillingClient.launchBillingFlow(this, billingFlowParams);
    }
    private void payComplete(){
        Constants.mPlayersValuePremiumIsOpen = true;

        Constants.mPlayersValueCommandPoints += 10000;

        Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueSingleBattleEnemyLevel + 7;

        Constants.mPlayersValueMaxEllariUnitNumber = 25;
        Constants.mPlayersValueMaxDrakhkeenUnitNumber = 13;
        Constants.mPlayersValueMaxXordUnitNumber = 9;

        SharedPreferences.Editor editor = Constants.mSettings.edit();
        editor.putBoolean(Constants.APP_SETTINGS_KEYS[1], Constants.mPlayersValuePremiumIsOpen);
        editor.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);
        editor.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);
        editor.apply();

        setVariableInGooglePlay();

        /*
        EVENT ECOMMERCE
         */
        try {
            Map<String, String> payload = new HashMap<>();
            payload.put("configuration", "landscape");
            payload.put("full_screen", "true");

            ECommerceScreen checkoutScreen = new ECommerceScreen()
                    .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                    .setName("Premium_Pack")
                    .setSearchQuery("Открытие страницы")
                    .setPayload(payload);

            ECommerceAmount commerceAmount;
            ECommercePrice price;
            try {
                commerceAmount = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(), mSkuDetails.getPriceCurrencyCode());
                price = new ECommercePrice(commerceAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            } catch (Exception e) {
                commerceAmount = new ECommerceAmount(0, "purchaseEventError");
                price = new ECommercePrice(commerceAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            }

            ECommerceAmount commercePurchaseAmount;
            ECommercePrice purchasePrice;
            try {
                commercePurchaseAmount = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(), mSkuDetails.getPriceCurrencyCode());
                purchasePrice = new ECommercePrice(commercePurchaseAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            } catch (Exception e) {
                commercePurchaseAmount = new ECommerceAmount(0, "purchaseEventError");
                purchasePrice = new ECommercePrice(commercePurchaseAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            }

            ECommerceProduct product = new ECommerceProduct("01")
                    .setActualPrice(price)
                    .setPromocodes(Arrays.asList("null", "null"))
                    .setPayload(payload)
                    .setOriginalPrice(purchasePrice)
                    .setName("Premium_Pack")
                    .setCategoriesPath(Arrays.asList("Premium_Pack"));
            ECommerceReferrer referrer = new ECommerceReferrer()
                    .setType("button")
                    .setIdentifier("Premium_Pack")
                    .setScreen(checkoutScreen);

            ECommerceCartItem cartItem = new ECommerceCartItem(
                    product,
                    price,
                    1.0
            )
                    .setReferrer(referrer);

            List<ECommerceCartItem> cartItems = Arrays.asList(cartItem);
            ECommerceOrder orderPacket = new ECommerceOrder("01", cartItems)
                    .setPayload(payload);

            ECommerceEvent beginCheckoutEvent = ECommerceEvent.beginCheckoutEvent(orderPacket);

            YandexMetrica.reportECommerce(beginCheckoutEvent);


            ECommerceEvent purchaseEvent = ECommerceEvent.purchaseEvent(orderPacket);
            YandexMetrica.reportECommerce(purchaseEvent);

            try {
                YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").reportECommerce(beginCheckoutEvent);
                YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").reportECommerce(purchaseEvent);
            } catch (Exception e) { }
        } catch (Exception e) {
            GWActivity.eventYandexMetrica(Constants.mYandexEvent_ECommerceError, this);
        }

        if(Constants.mLanguage == 0){ // Russian
            if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training);
            } else {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit);
            }

        } else {                    // English
            if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training_english);
            } else {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_english);
            }
        }

        // Command points are shown with a space as the thousands separator
        if (Constants.mPlayersValueCommandPoints % 1000 != 0) {
            if (Constants.mPlayersValueCommandPoints % 1000 > 9) {
                if (Constants.mPlayersValueCommandPoints % 1000 > 99) {
                    mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " "
                            + Constants.mPlayersValueCommandPoints % 1000);
                } else {
                    mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 0"
                            + Constants.mPlayersValueCommandPoints % 1000);
                }
            } else {
                mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 00"
                        + Constants.mPlayersValueCommandPoints % 1000);
            }
        } else {
            mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 000");
        }
        mStoreButton.setImageResource(R.drawable.like_icon);


        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1, 5);
        mBackButton.callOnClick();

        if(mItIsFirstPurchaseEvent){
            mItIsFirstPurchaseEvent = false;
            GWActivity.eventYandexMetrica(Constants.mYandexEvent_NoAdPurchase_Success, this);
        }

        try {
            AppEventsLogger logger;
            logger = AppEventsLogger.newLogger(this);
            long priceAmountMicros = mSkuDetails.getPriceAmountMicros();
            BigDecimal amount = BigDecimal.valueOf(priceAmountMicros / 1000000.0);
            String priceCurrencyCode = mSkuDetails.getPriceCurrencyCode();
            Currency currency = Currency.getInstance(priceCurrencyCode);
            Bundle params = new Bundle();
            logger.logPurchase(amount, currency, params);
        } catch (Exception e){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle bundle = new Bundle();
                bundle.putDouble("Price", 250);
                bundle.putString("Currency", "RUB");
                logger.logEvent("Purchase", bundle);
            } catch (Exception ex){}
        }
    }

    private void RestorePurchases(){
        if(!Constants.mPlayersValuePremiumIsOpen){

            getVariableFromGooglePlay();

            Constants.mPlayersValuePremiumIsOpen = true;
            Constants.mPlayersValueMaxEllariUnitNumber = 25;
            Constants.mPlayersValueMaxDrakhkeenUnitNumber = 13;
            Constants.mPlayersValueMaxXordUnitNumber = 9;

            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[1], Constants.mPlayersValuePremiumIsOpen);
            editor.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
            editor.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
            editor.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
            editor.apply();
        }
    }

    public boolean isConnection(Context context){
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) return false;
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    private void getVariableFromGooglePlay(){
    }

    private void setVariableInGooglePlay(){
    }



    /*
     * /
     *  /////////////////////////////   Переопределённые функции   /////////////////////////////
     */
    @Override
    public void onBackPressed() {                   // используем кнопку только дважды для выхода
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            if(Constants.mMusic != null)
                Constants.mMusic.StopSound();
            finish();
            System.exit(0);
        } else {
            if(Constants.mLanguage == 0){ // russian
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        back_pressed = System.currentTimeMillis();
    }
    private int pxFromDp(float px) {
        return (int) (px * getApplicationContext().getResources().getDisplayMetrics().density);
    }
    private int dpFromPx(float px) {
        return (int) (px / getApplicationContext().getResources().getDisplayMetrics().density);
    }
    private void deleteTimer(){
        if(mMainTimer != null) {
            mMainTimer.cancel();
            mMainTimer.purge();
            mMainTimer = null;
            mMainTimerTask = null;
        }
        if(mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer.purge();
            mSecondTimer = null;
            mSecondMainTimerTask = null;
        }
        if(mStoreConnectionTimer != null) {
            mStoreConnectionTimer.cancel();
            mStoreConnectionTimer.purge();
            mStoreConnectionTimer = null;
            mStoreConnectionTimerTask = null;
        }
    }

    public static void eventYandexMetrica(String name, Context context) {
        try {
            YandexMetrica.reportEvent(name);
            YandexMetrica.getReporter(context, "YOUR_APPMETRICA_API_KEY").reportEvent(name);
        } catch (Exception e) { }
    }
    public static void eventYandexMetrica(String name, String key, int value, Context context) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(key, value);
            YandexMetrica.reportEvent(name, map);
            YandexMetrica.getReporter(context, "YOUR_APPMETRICA_API_KEY").reportEvent(name, map);
        } catch (Exception e) { }
    }

    // ПЕРЕХОДЫ В СОСТОЯНИЯ ПРИЛОЖЕНИЙ
    @Override
    protected void onPause(){
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        } catch (Exception e) { }
        super.onPause();
        deleteTimer();
        if(!mSquadsSelectionActivityIsOpen | mStartButtonOn) { // ПАУЗАНУЗИЯ
            if(Constants.mMusic != null) Constants.mMusic.PauseSound();
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        } catch (Exception e) { }
        if(mMainTimer == null) {
            mMainTimer = new Timer();
            mMainTimerTask = new MainTimerTask();
            mMainTimer.scheduleAtFixedRate(mMainTimerTask, 25, 16);
        }
        if(mSecondTimer == null) {
            mSecondTimer = new Timer();
            mSecondMainTimerTask = new SecondMainTimerTask();
            mSecondTimer.scheduleAtFixedRate(mSecondMainTimerTask, 50, 16);
        }
        if(mStoreConnectionTimer == null){
            mStoreConnectionTimer = new Timer();
            mStoreConnectionTimerTask = new StoreConnectionTimerTask(this);
            mStoreConnectionTimer.scheduleAtFixedRate(mStoreConnectionTimerTask, 50, 250);
        }

        if(mSquadsSelectionActivityIsOpen) { // РЕСУМНУЗИЯ
            if (!Constants.mItIsRegame){
                mStartButtonOn = true;
                if (Constants.mMapBridgeWasOpen) {
                    Constants.mMusic.PlayNewMainMusic(this);
                    Constants.mMapBridgeWasOpen = false;
                }
                Vanish.VanishObjectsDemo();
            } else {

                Constants.mMusic.PlayNewMainMusic(this);
                mLayoutParams.width = 30;
                mLoadLineIsView = true;
            }
        } else {
            if(mOnCreateWasDone && !mStartButtonDontOn) {
                mStartButtonOn = true;
                mFractionSelectionIsView = false;
            }
        }
        mOnCreateWasDone = false;
        if(Constants.mMusic != null)
            Constants.mMusic.ResumeSound();
        Constants.mSide = Constants.mSideSave;
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }
}
