package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener{

    // таймеры
    public static volatile Timer mTimer;
    /**
     * Static, so the task outlives this activity instance until the win handling clears it.
     */
    public static TimerTask mTimerTask;
    public static volatile Timer mFirstGameTimer;
    public static TimerTask mFirstGameTimerTask;
    /**
     * Stays true until the first win is processed, which limits the reward to one per activity
     * instance.
     */
    private boolean mItIsFirstSave = true;

    // надписи на экране
    public TextView mTimerTextView;
    public Button mEndTextView;
    private boolean mItIsBattleEndInd = false;

    // кнопки управления
    private Button mPauseButton;
    public Button mPlayersDroneControlButton;

    // кнопки окончания игры
    private Button mRegameButton;
    private Button mFinishTheBattleButton;
    private Button mStrenghtForWinButton;
    private Button mAllPlusStrenghtButton;
    private boolean mItIsWinForAd = false;

    // метод, выполняющий действия при победе
    private void DoItForWin() {
        // Runs the win handling once per activity instance. This block sets mItIsGame to false and
        // mItIsFirstSave to false at its end, so a second call adds no points and saves nothing.
        if (Constants.mItIsGame && mItIsFirstSave) {

            // при первой игре помечаем ошибку в портальчиках и уходим на экран ошибки
            try{
                // Any exception in this block falls into the empty catch below, so the reward and
                // save logic after it still runs.
                if (Constants.mIsIsFirstGame){
                    try{
                        Constants.mItIsRAMError = true;                         // это сигнал об ошибке в портальчиках
                        SharedPreferences.Editor ed = Constants.mSettings.edit();
                        ed.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                        ed.apply();
                    }
                    catch (Exception ex){
                        // раз вылетело, перечитываем настройки и пробуем сохраниться снова
                        Constants.mSettings = getSharedPreferences("mySettings", MODE_PRIVATE);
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
                    // Android 8.0 (API 26) and later need a channel with this ID before the
                    // notification is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    // The fixed ID 101 makes repeated calls replace one notification instead of
                    // stacking several.
                    notificationManager.notify(101, notificationBuilder.build());
                    // уходим из текущей игры и «закрываем» игру
                    Intent intent = new Intent(this, ErrorActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                    finish();
                }
                // сбрасываем флаг ошибки
                if (Constants.mItIsRAMError){
                    // The preferences are reloaded before the flag is cleared and written, in case
                    // an earlier edit failed.
                    Constants.mSettings = getSharedPreferences("mySettings", MODE_PRIVATE);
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
            mTimerTextView.setAlpha(0.0f);
            // Marks that the battle ended in a win.
            mItIsWinForAd = true;
            // ставится надпись в зависимости от языка
            if (Constants.mLanguage == 0)
                mEndTextView.setText("Победа!");
            else
                mEndTextView.setText("Victory!");
            mEndTextView.setTextColor(ContextCompat.getColor(this, R.color.colorGreenLite));
            // Leaves drone control through the button's own click handler. Any failure there is
            // ignored so the win flow continues.
            if (Constants.mPlayersDroneControl) {
                try {
                    mPlayersDroneControlButton.callOnClick();
                } catch (Exception ignored) {

                }
            }
            BattleSelectionDeleteDoIt();
            // сбрасываем движение дрона игрока
            try{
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
            // In mode 3 the total is 10 per essence plus the win points. For example, 5 essences
            // without premium gives 10*5+200 = 250. Otherwise hits times the multiplier are
            // truncated to int, so 30 hits * 1.5 + 200 = 245. The same formulas are added to
            // command points below.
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
            // These two buttons now only show label images on the win screen, so taps on them are
            // turned off.
            mRegameButton.setClickable(false);
            mFinishTheBattleButton.setClickable(false);
            // если мы в компании, то переходим к следующему уровню
            if(Constants.mItIsCompanyBattle) {
                // уровень 1 -> 2
                if (Constants.mPlayersValueCompanyLevel == 1){
                    // Progression is fixed at 1 → 2 → 4 → 10, then +10 per win. The enemy level
                    // set here is raised again by the rule below, so 1 → 2 leaves the enemy at 3.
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
                    // The enemy level is set to 5 here and becomes 6 after the +1 below.
                    Constants.mPlayersValueSingleBattleEnemyLevel = 5;
                    newUnitIsOpening();
                    // чистим все уведомления
                    NotificationManager manager=(NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // This also removes the portal notification with ID 101.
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
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber = 4;
                        Constants.mNewUnitDrackheenIsOpen = true;
                    }
                    // на 110 уровне открываем Xord
                    if (Constants.mPlayersValueCompanyLevel == 110 && Constants.mPlayersValueMaxXordUnitNumber == 0){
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
                    Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueCompanyLevel - 20;
                }
                else{
                    Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                }
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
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

                // Survival always uses the hits formula, even in mode 3.
                Random random = new Random();
                // даем командные очки
                Constants.mPlayersValueCommandPoints += (int)(Constants.mHitPlayersCounter*Constants.mPlusStrengthMultiplier+Constants.mStrengthToWin);
                // повышаем уровень врагов
                Constants.mPlayersValueSingleBattleEnemyLevel += 1;
                // задаем нового противника
                Constants.mSurvivalEnemy += random.nextInt(2);
                // With an enemy in 1..3, (e + 0 or 1) % 3 + 1 always gives a different enemy in
                // 1..3. For example, e=3 gives 1 or 2.
                Constants.mSurvivalEnemy %= 3;
                Constants.mSurvivalEnemy += 1;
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
                ed.putInt(Constants.APP_SETTINGS_KEYS[12], Constants.mSurvivalEnemy);                                               // задаем врага
                // подтверждаем изменения
                ed.apply();
            }
            // если мы в битве двух крепостей, то те же приемы
            else if (Constants.mItIsTwoFortressesBattle){

                // Command points use the same mode-3 rule as the company branch.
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
                // Same rotation as survival: for a value in 1..3, the next enemy is always a
                // different value in 1..3.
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
                // (m + 1..3) % 10 + 1 moves 2 to 4 maps ahead, wrapped into 1..10, so the map
                // always changes. For example, 9 → 1, 2 or 3.
                Constants.mSingleBattleMap %= 10;
                Constants.mSingleBattleMap += 1;
                // The map mode is one of 11, 12 or 13.
                Constants.mSingleBattleMapMode = random.nextInt(3)+11;
                // задаем нового противника
                Constants.mSingleBattleEnemy += random.nextInt(2);
                Constants.mSingleBattleEnemy %= 3;
                // Same 1..3 rotation as the other modes, so the enemy always changes.
                Constants.mSingleBattleEnemy += 1;
                // задаем новый тип битвы
                Constants.mSingleBattleTypeOfBattle = random.nextInt(5);
                // иногда открываем новые юниты
                if (random.nextInt(4) == 0) {
                    // New units have a 1-in-4 chance in single battle. Otherwise all notifications
                    // are cleared.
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
                    // Type 3 is kept only half the time and otherwise becomes 0, so it is drawn
                    // half as often as the other types.
                    if (random.nextBoolean()){
                        Constants.mSingleBattleTypeOfBattle = 3;
                    }
                    else {
                        Constants.mSingleBattleTypeOfBattle = 0;
                    }
                }
                // The non-short-circuit | still evaluates every comparison, which only reads a
                // field, so the result matches ||. On these maps type 1 is not allowed and becomes
                // 0.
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
                // Map 3 always uses type 1, whatever was drawn.
                if (Constants.mSingleBattleMap==3){
                    Constants.mSingleBattleTypeOfBattle = 1;
                }
                // On these maps type 1 becomes 4 and type 3 becomes 2. The two checks are
                // independent because 4 and 2 do not match the second test.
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
                    // Only map mode 11 gets an additional mode, 12 or 13. Every other mode stores
                    // 1.
                    Constants.mSimpleMapAdditionalMode = random.nextInt(2)+12;
                }
                else {
                    Constants.mSimpleMapAdditionalMode = 1;
                }
                // сохраняем
                SharedPreferences.Editor ed = Constants.mSettings.edit();
                // The single-battle branch also saves the next map, mode, enemy, battle type and
                // additional mode, so the next battle starts from these values.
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
                // The timers are static and shared by every instance of this activity. Cancelling,
                // purging and setting them to null lets the next battle create fresh ones.
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
                mTimerTask = null;
            }
            // The first-game timer is released the same way as the main timer.
            if (mFirstGameTimer != null) {
                mFirstGameTimer.cancel();
                mFirstGameTimer.purge();
                mFirstGameTimer = null;
                mFirstGameTimerTask = null;
            }
            // Clearing this flag makes any later call skip the whole win block.
            mItIsFirstSave = false;
            // Marks that the battle end has been processed.
            mItIsBattleEndInd = true;
        }
    }
}
