package com.sydanex.android.geometrywars;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import java.util.List;
import java.util.TimerTask;

/**
 * Main game activity. Its timer tasks animate the main canvas, watch the store
 * connection and prepare the game on first start.
 */
public class GWActivity extends AppCompatActivity {
    private int mButtonOnCounter = 0;
    private boolean mButtonOn = false;

    private Button mBuyButton;
    private Button mRestorePurchasesButton;
    private Button mStartButton;

    private volatile MainCanvas mMainCanvas;
    private volatile boolean mDrawProtocol = true; //режим отрисовки, если true - то отрисовываем

    private ImageView mLoadFrame;
    private ImageView mLoadLine;
    private static int mLoadFrameFinish;
    private static int mLoadFrameWidth;
    private static ViewGroup.LayoutParams mLayoutParams;

    private boolean mStoreIsActivating = false;
    private boolean mRestorePurchasesButtonProtocol = false;
    private boolean mItIsStoreOpen = false;
    private boolean mIsConnection = false;

    private String mSkuId = "portals_id_1";

    private SkuDetails mSkuDetails;

    public static int mWidth, mHeight;

    class MainTimerTask extends TimerTask {
        public void run() {
            // A TimerTask runs on the timer thread, so the view calls are posted to the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (mDrawProtocol) {
                        mMainCanvas.invalidate(); /*вызывает onDraw так как mDrawProtocol == true*/
                    }

                    if (mButtonOn) {
                        // For 30 ticks each button press multiplies the spin speeds by 1.05, about
                        // 4.3 times in all (1.05^30). Ticks 30 to 59 then slow them back down, and
                        // the counter resets at 60.
                        if (mButtonOnCounter < 30) {
                            mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle * 1.05f;
                            mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne * 1.05f;
                            mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree * 1.05f;
                            mButtonOnCounter++;
                        } else {
                            // While the store is activating, the speeds are divided by 1.2
                            // instead, so they drop far below their starting values. This branch
                            // also slows mDeltaAngleFour.
                            if (mStoreIsActivating) {
                                mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle / 1.2f;
                                mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne / 1.2f;
                                mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree / 1.2f;
                                mMainCanvas.mDeltaAngleFour = mMainCanvas.mDeltaAngleFour / 1.2f;
                            } else {
                                mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle / 1.05f;
                                mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne / 1.05f;
                                mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree / 1.05f;
                            }

                            mButtonOnCounter++;
                            if (mButtonOnCounter > 59) {
                                mButtonOn = false;
                                mButtonOnCounter = 0;
                            }
                        }
                    }
                }
            });
        }
    }

    class StoreConnectionTimerTask extends TimerTask {
        private Context context;

        StoreConnectionTimerTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (mItIsStoreOpen) {
                if (isConnection(context) && (mSkuDetails != null)) {
                    // The UI is updated only when the connection state changes, not on every tick.
                    if (!mIsConnection) {
                        querySkuDetails();
                        List<Purchase> purchases = queryPurchases();

                        mRestorePurchasesButtonProtocol = false;

                        // Each purchase overwrites the flag and the alpha, so the last purchase in
                        // the list decides them. An empty list leaves the flag false and the alpha
                        // unchanged.
                        for (int i = 0; i < purchases.size(); i++) {
                            String sku = purchases.get(i).getSku();
                            if (TextUtils.equals(mSkuId, sku)) {
                                mRestorePurchasesButton.setAlpha(1f);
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
                    }
                } else {
                    if (mIsConnection) {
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
        }
    }

    class FirstStartTimerTask extends TimerTask {
        public void run() {
            mLoadFrameWidth = mLoadFrame.getWidth();
            // The multiplication comes before the integer division, so a width of 305 gives
            // 305*9/10 = 274.
            mLoadFrameFinish = mLoadFrameWidth * 9/10;
            mLayoutParams = mLoadLine.getLayoutParams();

            /*ЗАГРУЗКА ЗВУКОВ*/
            Constants.mMusic = new Music(GWActivity.this);
            Constants.mMusic.PlayNewMainMusic(GWActivity.this);
            Constants.mMusic.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                    // A status of 0 means the sample loaded. The start button becomes clickable
                    // only once the button sound is ready.
                    boolean goal1 = (sampleId == Music.SOUND_BUTTON_ON)
                            & (status == 0);

                    if (goal1) {
                        mStartButton.setClickable(true);
                    }
                }
            });

            // Any failure here is ignored, and the vibration flags keep their previous values.
            try {
                GLRenderGame.mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                Constants.mHasVibration = GLRenderGame.mVibrator.hasVibrator();
                // Without a vibrator, the user's vibration setting is forced off.
                if (!Constants.mHasVibration) {
                    Constants.mIsVibration = false;
                }
            } catch (Exception e) {}

            //ИНИЦИАЛИЗАЦИЯ
            Constants.mSquadsDemo = new Squad[121];
            Constants.mGroupsDemo = new Group[61];
            // These sizes are read here rather than in onCreate because the canvas has been laid
            // out by now.
            mWidth = mMainCanvas.getWidth();
            mHeight = mMainCanvas.getHeight();
            // Integer division: a height of 1080 gives a size of 36.
            Constants.mSize = mHeight / 30;

            //СПРАЙТЫ
            for (int i = 0; i < Constants.mEllariTopImagesId.length; i++) {
                // This assumes the drawable ids for ellari0, ellari1 and so on are consecutive.
                // The same applies to the loops below.
                Constants.mEllariTopImagesId[i] = R.drawable.ellari0 + i;
            }

            for (int i = 0; i < Constants.mDrackheenTopImagesId.length; i++) {
                Constants.mDrackheenTopImagesId[i] = R.drawable.drachheen0 + i;
            }

            for (int i = 0; i < Constants.mXordsTopImagesId.length; i++) {
                Constants.mXordsTopImagesId[i] = R.drawable.xords0 + i;
            }

            for (int i = 0; i < Constants.mHiroTopImagesId.length; i++) {
                Constants.mHiroTopImagesId[i] = R.drawable.hiro0 + i;
            }
        }
    }
}
