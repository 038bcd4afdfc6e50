package com.sydanex.android.geometrywars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.metrica.YandexMetrica;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Battle screen activity. Touches go to the game's touch handler, and the three timers are static,
 * so every lifecycle callback cancels them itself.
 */
public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {
    public CreateTheGame mCreateTheGame;
    private GWDrawGame mGWDrawGame;
    public static GWGLSurfaceView mGWGLSurfaceView;
    private static long back_pressed;
    /**
     * Each timer is always cancelled, purged and nulled together with its task. A cancelled
     * java.util.Timer cannot take new tasks, so the null forces a fresh Timer on the next start.
     */
    public volatile static Timer mPauseTimer;
    public static TimerTask mPauseTimerTask;
    public volatile static Timer mTimer;
    public static TimerTask mTimerTask;
    public volatile static Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;
    private boolean mPauseProtocol=true;
    private boolean mStartCounterProtocol=false;
    private boolean mItIsPause = false;
    private boolean mItIsBattleEndInd = false;
    private float mBlackBackgroundAlpha;
    private Button mPauseBackGroundButton,mContinueButton,mRegameButton,mFinishTheBattleButton;
    private int mStartCounter=0;

    /**
     * Fills four atlas slots for one side. aPointerLineOn picks the unit kind (1 to 3) and
     * aNumberOfPV picks the colour (1 to 3). Any other value leaves the slots as they were.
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
                        // Worked slots: the first player (base 16) writes 5, 18, 20 and 22. The
                        // second (base 17) writes 6, 19, 21 and 23, so the array needs at least 24
                        // entries.
                        aBitmapsAtlas[mMiddle - 11] = BitmapFactory.decodeResource(getResources(), R.drawable.experience_ellary_red);
                        aBitmapsAtlas[mMiddle + 2] = BitmapFactory.decodeResource(getResources(), R.drawable.ellary_red);
                        aBitmapsAtlas[mMiddle + 4] = BitmapFactory.decodeResource(getResources(), R.drawable.shots_red);
                        // The +6 slot gets the same bitmap in every case, whatever the unit kind
                        // or colour.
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
        // Runs even when no case matched and nothing was decoded.
        new UnitsSideOneAndAtlasMatching(aGWDrawGame,aIsItFirstPlayer);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mCreateTheGame.mDoItOnTouch.OnTouch(event);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the first stops the music, finishes the activity and
        // ends the process. back_pressed is static, so the window survives recreation of the
        // activity.
        if (back_pressed + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
            Constants.mMusic.StopSound();
            finish();
            System.exit(0);
        }
        else {
            // Only language 0 gets the Russian text. Every other value gets English.
            if(Constants.mLanguage==0) {
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        // Also reached on the exit path, but the process is already ending there.
        back_pressed = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy(){
        // Every step is inside one catch that ignores everything, so super.onDestroy always runs.
        // An exception skips the steps after it.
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
                mGWDrawGame.mGLRenderGame.mGLRenderGameThreadIndicator = false;
            }
        }
        catch (Exception e){}
        super.onDestroy();
    }

    @Override
    protected void onPause(){
        // Music is left playing while a regame is under way.
        if (!Constants.mItIsRegame) {
            Constants.mMusic.PauseSound();
        }
        // Leaving with the pause menu open: the pause timer is stopped first, then the continue
        // handler runs, and the overlay is hidden so the return does not show a stale menu.
        if(mItIsPause){
            if (mPauseTimer != null) {
                mPauseTimer.cancel();
                mPauseTimer.purge();
                mPauseTimer = null;
                mPauseTimerTask = null;
            }
            Constants.mMusic.SetVolume(0);
            Constants.mItIsGame = true;
            // callOnClick runs the continue listener at once, on this thread, before the alphas
            // below are reset.
            mContinueButton.callOnClick();
            mPauseProtocol = true;
            mBlackBackgroundAlpha=0;
            mPauseBackGroundButton.setAlpha(0);
            mContinueButton.setAlpha(mBlackBackgroundAlpha);
            mRegameButton.setAlpha(mBlackBackgroundAlpha);
            mFinishTheBattleButton.setAlpha(mBlackBackgroundAlpha);
        }
        // Rendering and the game are stopped before the timers, so no timer tick restarts them.
        mGWGLSurfaceView.onPause();
        mCreateTheGame.mPlayingOnAMap.StopTheGame();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
        // A second cancel here covers the case where the pause menu was closed. The null check
        // makes it a no-op after the branch above.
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
        // Metrics failures are swallowed so the pause still reaches super.onPause.
        try{YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();}catch (Exception e){}
        super.onPause();
        // Ending the battle closes the activity and the process once the pause has been passed on.
        if(mItIsBattleEndInd){
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        try{YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();}catch (Exception e){}
        mGWGLSurfaceView.onResume();
        if (Constants.mMusic != null) {
            Constants.mMusic.ResumeSound();
        }
        else{
            // Music is only created here when none exists yet. Otherwise the existing one is
            // resumed.
            Constants.mMusic= new Music(this);
        }
        // Old timers are dropped first so repeated resumes never stack two schedules.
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
        // First tick after 2000 ms, then every 1000 ms. At fixed rate, delayed ticks are run back
        // to back to catch up.
        mTimer.scheduleAtFixedRate(mTimerTask, 2000, 1000);
        if(Constants.mIsIsFirstGame) {
            mFirstGameTimer = new Timer();
            mFirstGameTimerTask = new MyFirstGameTimerTask();
            // Every 18 ms, about 55 ticks a second, only during the first game. No pause timer is
            // started here.
            mFirstGameTimer.scheduleAtFixedRate(mFirstGameTimerTask, 2000, 18);
        }
        // A resumed screen always starts unpaused, with the counter at 0 and the menu fully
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
        // 4098 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) plus SYSTEM_UI_FLAG_HIDE_NAVIGATION (2).
        // It is reapplied on every resume.
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }
}
