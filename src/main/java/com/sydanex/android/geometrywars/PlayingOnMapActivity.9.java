package com.sydanex.android.geometrywars;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    public Button mAdviceButton;
    private Button mRegameButton;
    private Button mStrenghtForWinButton;
    private Button mAllPlusStrenghtButton;
    private Button mFinishTheBattleButton;
    private Button mPauseButton;
    public Button mPlayersDroneControlButton;
    public Button mEndTextView;
    public TextView mTimerTextView;
    public static volatile Timer mTimer;
    public static TimerTask mTimerTask;
    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;
    private boolean mItIsFirstSave = true;
    private boolean mItIsBattleEndInd = false;

    /**
     * Handles a lost battle. It does nothing once Constants.mItIsGame is false, and the defeat
     * path runs at most once per activity, guarded by mItIsFirstSave.
     */
    private void DoItForFail(){
        if (!Constants.mItIsGame) {
            return;
        }
        // In a company battle at levels 1, 2 or 4, a loss is handled as a win, so DoItForWin runs
        // instead of the defeat path.
        if ((Constants.mPlayersValueCompanyLevel == 1 |Constants.mPlayersValueCompanyLevel == 2|Constants.mPlayersValueCompanyLevel == 4)
                & Constants.mItIsCompanyBattle) {
            DoItForWin();
        } else {
            if (mItIsFirstSave) {
                try {
                    // The stored flag is reset only when it is set. Any exception here is ignored,
                    // so the defeat screen is still shown.
                    if (Constants.mItIsRAMError) {
                        Constants.mSettings = getSharedPreferences("mySettings", 0);
                        //запустим редактор
                        SharedPreferences.Editor editorLocal = Constants.mSettings.edit();
                        Constants.mItIsRAMError = false;
                        editorLocal.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                        editorLocal.apply();
                    }
                } catch (Exception exception) {
                }
                // Cleared early, so a repeated call returns at the first check even before
                // mItIsFirstSave is set false.
                Constants.mItIsGame = false;
                mTimerTextView.setAlpha(0f);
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
                // Clicked only while drone control is on. The click goes through the button's own
                // listener.
                if (Constants.mPlayersDroneControl) {
                    mPlayersDroneControlButton.callOnClick();
                }
                BattleSelectionDeleteDoIt();
                Constants.mPlayersDroneObject.mGoToIndicator = false;
                mPauseButton.callOnClick(); //останавливаем картинку.
                mStrenghtForWinButton.setText(" ");
                if (!Constants.mIsIsFirstGame) {
                    if (Constants.mMode == 3) {
                        // Reward example: in mode 3 with 7 essences the reward is 70. Otherwise 40
                        // hits with a multiplier of 1.5 gives 60, and the int cast drops any
                        // fraction.
                        mAllPlusStrenghtButton.setText("" + Constants.mNumberOfEssencesPlayer*10);
                    } else {
                        mAllPlusStrenghtButton.setText("" + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier));
                    }
                } else {
                    mAllPlusStrenghtButton.setText(" ");
                }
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
                        // Uses the same formula as the number shown on mAllPlusStrenghtButton, so
                        // the points added match what the player sees.
                        Constants.mPlayersValueCommandPoints = Constants.mPlayersValueCommandPoints + (int) (Constants.mNumberOfEssencesPlayer*10);
                    } else {
                        Constants.mPlayersValueCommandPoints = Constants.mPlayersValueCommandPoints + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier);
                    }
                }
                //далее следует снижение сложности.
                if (!Constants.mIsIsFirstGame) {
                    if (!(Constants.mItIsCompanyBattle)) {
                        if (!Constants.mItIsSurvivalBattle) {
                            if (!Constants.mItIsTwoFortressesBattle) {
                                // Only single battles lower the level, by 2 and only while it is
                                // above 5. For example, 6 becomes 4 and 5 stays 5. Losses in
                                // survival and two-fortress battles pick a new enemy instead.
                                if (Constants.mPlayersValueSingleBattleEnemyLevel > 5) {
                                    Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueSingleBattleEnemyLevel - 2;
                                }
                            } else {
                                Random rand = new Random();
                                // nextInt(3) + 1 yields 1, 2 or 3.
                                Constants.mConfrontationEnemy = rand.nextInt(3) + 1;
                            }
                        } else {
                            Random rand = new Random();
                            Constants.mSurvivalEnemy = rand.nextInt(3) + 1;
                        }
                    }
                }
                if (!Constants.mIsIsFirstGame) {
                    SharedPreferences.Editor editorLocalFail = Constants.mSettings.edit();
                    //кладем все значения, которые менялись в словарь
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints); //очки командования
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel); //уровень врагов
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[11], Constants.mConfrontationEnemy);
                    editorLocalFail.putInt(Constants.APP_SETTINGS_KEYS[12], Constants.mSurvivalEnemy);
                    //сохраняем все данные
                    editorLocalFail.apply();
                } else {
                    // After a demo loss only this flag is cleared and stored. No points, level or
                    // enemy changes are saved for it.
                    Constants.mIsIsFirstGame = false;
                    Constants.mIsVibration = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[27], true); //требуется отдельно получить значение вибрации
                    SharedPreferences.Editor editorLocalFail = Constants.mSettings.edit();
                    editorLocalFail.putBoolean(Constants.APP_SETTINGS_KEYS[29], Constants.mIsIsFirstGame); //логическое значение демо игры
                    //сохраняем все данные
                    editorLocalFail.apply();
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_DemoIsFinished, this);

                }
                // The timers are static, so they are cancelled and nulled here. cancel stops
                // future runs, and purge removes the cancelled tasks from the queue.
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
                // Set after every step above, so later calls skip the whole defeat path.
                mItIsFirstSave = false;
                mItIsBattleEndInd = true;
                // cancelAll removes every notification this app has posted.
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            }
        }
    }

}
