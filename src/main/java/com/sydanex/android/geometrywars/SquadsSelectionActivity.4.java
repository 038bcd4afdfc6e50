package com.sydanex.android.geometrywars;
import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.yandex.metrica.YandexMetrica;
import java.util.Timer;
import java.util.TimerTask;

public class SquadsSelectionActivity extends AppCompatActivity {

    private Timer mTimer;
    private TimerTask mTimerTask;
    private Timer mMainTimer;
    private MainTimerTask mMainTimerTask;
    /**
     * Thirty unit slots, 0 to 29. Slot 29 is used for the player's drone in the Xord, Drakhkeen
     * and Ellari layouts.
     */
    private Button[] mButtons = new Button[30];
    private int mComandPointLocal;
    private int mEnergyLocal;
    /**
     * Slot index of the selected button. -100 is below every valid slot, so it marks "nothing
     * selected yet." Volatile so a write is seen by other threads without locking.
     */
    private volatile int mUnitSelectionSerialButtonNumber = -100;

    private GWGLSurfaceView mGWGLSurfaceView;
    private Timer mGWDrawMainActivityTimer;
    private GWDrawMainActivityTimerTask mGWDrawMainActivityTimerTask;
    private volatile boolean mBattleOn = false;
    private Button mUpgradeButton;
    private HorizontalScrollView mHorizontalScrollView;
    private volatile boolean mBackOnIndicator = false;
    private Description mDescription;
    private Timer mSecondTimer;
    private TimerTask mSecondTimerTask;


    /**
     * Loads the description for slot unitNumber of the current side and shows it. It then records
     * that unit's melee flag, command flag, unit serial and squad size in the Constants arrays at
     * the same slot index. unitNumber must lie within those arrays.
     */
    private void SetUnitsInformation(int unitNumber) {
        // Side 4 offers only the four player drones, in slots 0 to 3.
        if(Constants.mSide == 4) {
            switch (unitNumber) {
            case 0:
                mDescription =new EllariPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 1:
                mDescription =new SecondPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 2:
                mDescription =new ThirdPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 3:
                mDescription =new FourthPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            default:
                break;
            }
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            // Energy and cost always follow the most recently loaded description.
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
        }
        /////////////////////////////////////////////////////////////////////////////////////////// Xord's
        if(Constants.mSide == 3){
        switch (unitNumber) {
            case 0:
                mDescription =new XordSpiritDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 1:
                mDescription =new XordWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 2:
                mDescription =new XordShieldTowerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 3:
                mDescription =new XordDragonflyDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 4:
                mDescription =new XordSecondDragonflyDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 5:
                mDescription =new XordGolemDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 6:
                mDescription =new XordMagicDiskDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 7:
                mDescription =new XordSecondBigWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 8:
                mDescription =new XordBigWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            // For slot 29, the drone is picked by Constants.mPlayersDrone, 0 to 3. This happens
            // only while button 29 is clickable.
            case 29:
                if(mButtons[29].isClickable()) {
                    if (Constants.mPlayersDrone == 0) {
                        mDescription = new EllariPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 1) {
                        mDescription = new SecondPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 2) {
                        mDescription = new ThirdPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 3) {
                        mDescription = new FourthPlayersDroneDescription();
                    }
                    SetInformationFromDescription(mDescription);
                }
                break;
            default:
                break;
        }
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
         }
        /////////////////////////////////////////////////////////////////////////////////////////// Drakhken's
        if(Constants.mSide == 2) {
            switch (unitNumber) {
                case 0:
                    mDescription =new DrakhkeenDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 1:
                    mDescription =new DrakhkeenSuicideDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 2:
                    mDescription =new DrakhkeenShieldTowerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 3:
                    mDescription =new DrakhkeenSpiderTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 4:
                    mDescription =new DrakhkeenStanTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 5:
                    mDescription =new DrakhkeenBansheeTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 6:
                    mDescription =new DrakhkeenHornetDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 7:
                    mDescription =new DrakhkeenSpiritOfRetributionDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 8:
                    mDescription =new DrakhkeenFootDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 9:
                    mDescription =new DrakhkeenHellfireDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 10:
                    mDescription =new DrakhkeenBigWalkerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 11:
                    mDescription =new DrakhkeenSecondBigWalkerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 12:
                    mDescription =new DrakhkeenBigArtilleryCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 29:
                    if(mButtons[29].isClickable()) {
                        if (Constants.mPlayersDrone == 0) {
                            mDescription = new EllariPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 1) {
                            mDescription = new SecondPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 2) {
                            mDescription = new ThirdPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 3) {
                            mDescription = new FourthPlayersDroneDescription();
                        }
                        SetInformationFromDescription(mDescription);
                    }
                    break;
                default:
                    break;
            }
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
        }
        /////////////////////////////////////////////////////////////////////////////////////////// Ellari's

        if(Constants.mSide == 1){
            switch (unitNumber) {
                case 0:
                    mDescription =new EllariDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 1:
                    mDescription =new EllariVitaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 2:
                    mDescription =new EllariShieldTowerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 3:
                    mDescription =new EllariTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 4:
                    mDescription =new EllariShieldDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 5:
                    mDescription =new EllariDeltaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 6:
                    mDescription =new EllariTetaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 7:
                    mDescription =new EllariSigmaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 8:
                    mDescription =new EllariRaiderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 9:
                    mDescription =new EllariStingerTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 10:
                    mDescription =new EllariGradTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 11:
                    mDescription =new EllariTankWithRocetLauncherDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 12:
                    mDescription =new EllariRocetTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 13:
                    mDescription =new EllariCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 14:
                    mDescription =new EllariSecondCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 15:
                    mDescription =new EllariSocolTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 16:
                    mDescription =new EllariHeavyTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 17:
                    mDescription =new EllariArtilleryTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 18:
                    mDescription =new EllariTeleportTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 19:
                    mDescription =new EllariSuicideDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 20:
                    mDescription =new EllariBubbleDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 21:
                    mDescription =new EllariDroneCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 22:
                    mDescription =new EllariGammaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 23:
                    mDescription =new EllariBigArtilleryCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 24:
                    mDescription =new EllariBigGunsCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 29:
                    if(mButtons[29].isClickable()) {
                        if (Constants.mPlayersDrone == 0) {
                            mDescription = new EllariPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 1) {
                            mDescription = new SecondPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 2) {
                            mDescription = new ThirdPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 3) {
                            mDescription = new FourthPlayersDroneDescription();
                        }
                        SetInformationFromDescription(mDescription);
                    }
                    break;
                default:
                    break;
            }
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;

        }
    }
    /**
     * Does nothing while mBattleOn is set. The improved check indexes by
     * mUnitSelectionSerialButtonNumber, not by the description. That field must therefore already
     * hold a valid slot before this is called; its initial -100 would index out of range.
     */
    private void SetInformationFromDescription(Description description){
        if(!mBattleOn) {
            // Improved units show the improved wounds, save, damage, cannon range, critical hit
            // and velocity. Name, type, cost, energy and squad size are the same in both branches.
            if (Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]]) {
                mNameTextView.setText(description.mName);
                mTypeTextView.setText(description.mType);
                mCostTextView.setText("" + description.mCostUnit);
                mEnergyOfThisUnitTextView.setText("" + description.mEnergy);
                mWoundsTextView.setText("" + description.mImprovedWounds);
                mSaveTextView.setText("" + description.mImprovedSave);
                mDamageTextView.setText("" + description.mImprovedDamage);
                // Shown as 100 minus the stored value. For example, a stored 30 is displayed as
                // 70.
                mVelocityOfCannonTextView.setText("" + (100 - description.mImprovedVelocityOfCannon));
                mShortInformationTextView.setText(description.mShortInformation);
                mRangeOfCannonInformationTextView.setText("" + description.mImprovedRangeOfCannon);
                mCriticalHitInformationTextView.setText("" + description.mImprovedCriticalHit);
                mVelocityInformationTextView.setText("" + description.mImprovedVelocity);
                mNumberOfUnitInformationTextView.setText("" + description.mNumberOfUnit);
                mFullInformationTextView.setText(description.mFullInformation);

            }else{
                mNameTextView.setText(description.mName);
                mTypeTextView.setText(description.mType);
                mCostTextView.setText("" + description.mCostUnit);
                mEnergyOfThisUnitTextView.setText("" + description.mEnergy);
                mWoundsTextView.setText("" + description.mWounds);
                mSaveTextView.setText("" + description.mSave);
                mDamageTextView.setText("" + description.mDamage);
                mVelocityOfCannonTextView.setText("" + (100 - description.mVelocityOfCannon));
                mShortInformationTextView.setText(description.mShortInformation);
                mRangeOfCannonInformationTextView.setText("" + description.mRangeOfCannon);
                mCriticalHitInformationTextView.setText("" + description.mCriticalHit);
                mVelocityInformationTextView.setText("" + description.mVelocity);
                mNumberOfUnitInformationTextView.setText("" + description.mNumberOfUnit);
                mFullInformationTextView.setText(description.mFullInformation);
            }
            // The upgrade button background reflects the improved state. Language 0 takes the
            // drawables without the english suffix, and any other value takes the english ones.
            if (Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]]) {
                if(Constants.mLanguage==0) {
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_green_button);
                }else{
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_green_button_english);
                }
            } else {
                if(Constants.mLanguage==0) {
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_button);
                }else{
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_button_english);
                }
            }
        }

    }
    /**
     * Set by scrollIt.
     */
    private boolean mIsScrolling = false;
    /**
     * Set by scrollIt: true means right, false means left.
     */
    private boolean mIsScrollingRight =false;
    private TextView mNameTextView;
    private TextView mFullInformationTextView;
    private TextView mShortInformationTextView;
    private TextView mNumberOfUnitInformationTextView;
    private TextView mVelocityInformationTextView;
    private TextView mCriticalHitInformationTextView;
    private TextView mRangeOfCannonInformationTextView;
    private TextView mVelocityOfCannonTextView;
    private TextView mDamageTextView;
    private TextView mSaveTextView;
    private TextView mWoundsTextView;
    private TextView mEnergyOfThisUnitTextView;
    private TextView mCostTextView;
    private TextView mTypeTextView;

    /**
     * Static, so the last press time survives across instances of this activity. It starts at 0,
     * so the first press always shows the toast.
     */
    private static long back_pressed;
    @Override
    public void onBackPressed() {

        // A second press within 2000 ms exits. For example, a press at 10000 followed by one at
        // 11500 exits, since 10000 + 2000 > 11500. A second press at 12500 only shows the toast
        // again.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            Constants.mMusic.StopSound();
            finish();
            // Ends the whole process, not just this activity, after the music is stopped.
            System.exit(0);
        }
        else{
            // Language 0 shows the non-English message; every other value shows English.
            if(Constants.mLanguage==0) {
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }

        }

            // Updated on every press, so each toast starts a new 2-second window.
            back_pressed = System.currentTimeMillis();

    }

    /**
     * Runs DrawIt on the Timer's own background thread, not on the UI thread, every time the draw
     * timer fires.
     */
    class GWDrawMainActivityTimerTask extends TimerTask {
        @Override
        public void run() {
            mGWDrawMainActivity.DrawIt();
        }
    }

    /**
     * Cancels and nulls each timer. A cancelled java.util.Timer cannot be scheduled again, so
     * nulling is what lets onResume build a fresh one. Safe to call when some or all timers are
     * already null.
     */
    private void deleteTimer(){
        if(mTimer !=null){
            mTimer.cancel();
            mTimer.purge();
            mTimer =null;
            mTimerTask =null;
        }
        if(mSecondTimer !=null){
            mSecondTimer.cancel();
            mSecondTimer.purge();
            mSecondTimer =null;
            mSecondTimerTask =null;
        }
        if(mMainTimer !=null){
            mMainTimer.cancel();
            mMainTimer.purge();
            mMainTimer =null;
            mMainTimerTask =null;
        }
        if(mGWDrawMainActivityTimer!=null){
            mGWDrawMainActivityTimer.cancel();
            mGWDrawMainActivityTimer.purge();
            mGWDrawMainActivityTimer=null;
            mGWDrawMainActivityTimerTask=null;
        }
    }


    @Override
    protected void onPause() {

        // Any exception from the reporter is dropped, so analytics cannot interrupt pausing.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        }catch (Exception e){
        }

        super.onPause();
        // Leaving the screen clears all three new-unit flags.
        Constants.mNewUnitEllariIsOpen = false;
        Constants.mNewUnitDrackheenIsOpen = false;
        Constants.mNewUnitXordsIsOpen = false;
        // The GL view is paused before the timers are cancelled.
        mGWGLSurfaceView.onPause();
        deleteTimer();
        // swap bitmaps 2 and 12 back, undoing the swap made in onResume
        Bitmap bitmap = Constants.mBitmaps[12];
        Constants.mBitmaps[12] = Constants.mBitmaps[2];
        Constants.mBitmaps[2] = bitmap;
        // Music keeps playing when mBackOnIndicator is set; otherwise it pauses with the screen.
        if(!mBackOnIndicator) {
            Constants.mMusic.PauseSound();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from the reporter is dropped, so analytics cannot stop the screen from
        // resuming.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        }catch (Exception e){
        }
        mGWGLSurfaceView.onResume();
            // The null checks keep a repeated onResume from starting a second copy of a timer.
            // Each timer starts after 50 ms and then fires every 16 ms, about 62 times a second.
            // At a fixed rate, late runs are made up in a burst.
            if(mTimer ==null) {
                mTimer = new Timer();
                mTimerTask = new MyTimerTask(mHorizontalScrollView);
                mTimer.scheduleAtFixedRate(mTimerTask, 50, 16);
            }
        if(mSecondTimer ==null) {
            mSecondTimer = new Timer();
            mSecondTimerTask = new SecondTimerTask();
            mSecondTimer.scheduleAtFixedRate(mSecondTimerTask, 50, 16);
        }
        if(mMainTimer ==null) {
            mMainTimer = new Timer();
            mMainTimerTask = new MainTimerTask();
            mMainTimer.scheduleAtFixedRate(mMainTimerTask, 50, 16);
        }
        if(mGWDrawMainActivityTimer==null){
            mGWDrawMainActivityTimer = new Timer();
            mGWDrawMainActivityTimerTask = new GWDrawMainActivityTimerTask();
            mGWDrawMainActivityTimer.scheduleAtFixedRate(mGWDrawMainActivityTimerTask,50,16);
        }
        // swap bitmaps 2 and 12 while this screen is shown
        Bitmap bitmap = Constants.mBitmaps[2];
        Constants.mBitmaps[2] = Constants.mBitmaps[12];
        Constants.mBitmaps[12] = bitmap;
        // Music is created here only when none exists yet. Otherwise the existing player is
        // resumed.
        if(Constants.mMusic!=null) {
            Constants.mMusic.ResumeSound();
        }else{
            Constants.mMusic = new Music(this);
        }
        // hide the navigation bar in immersive mode
        getWindow().getDecorView().setSystemUiVisibility(4098);

    }

    /**
     * Truncates toward zero. At density 2.0, 24 dp gives 48 px, and 10.3 dp gives 20 px.
     */
    private int pxFromDp(float dp){
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return  (int) (dp * scale);
    }
    /**
     * Truncates toward zero. At density 2.0, 75 px gives 37 dp.
     */
    private int dpFromPx(float px){
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return  (int) (px / scale);
    }

    /**
     * Only sets the direction flags; the selected slot itself is left unchanged. A destination
     * equal to the current slot leaves both flags as they were. From slot 5 to 2 the scroll goes
     * left; from 2 to 5, or from the initial -100 to any slot, it goes right.
     */
    private void scrollIt(int destination) {
        if(mUnitSelectionSerialButtonNumber != destination) {
            if (mUnitSelectionSerialButtonNumber > destination) {
                mIsScrolling = true;
                mIsScrollingRight = false;
            } else {
                mIsScrolling = true;
                mIsScrollingRight = true;
            }
        }
    }

}
