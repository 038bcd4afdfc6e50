package com.sydanex.android.geometrywars;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import java.util.Random;

public class PlayingOnMapActivity extends AppCompatActivity implements View.OnTouchListener {

    private String mToastString;
    private boolean mIsNewUnitIsOpening = false;

    /**
     * Unlocks a new unit for the player, sets the matching message, and posts a progress notification.
     */
    private void newUnitIsOpening(){
        // This flag is set even when no counter ends up incremented.
        mIsNewUnitIsOpening = true;
        Random random = new Random();
        // A language value of 0 selects the Russian text, and any other value selects the English
        // text.
        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит!";}
        else{mToastString="Congratulations! New unit is opened!";}

        // Counters at 0 are treated as not unlocked. Xord and Drakhkeen only grow once they are
        // above 0, while Ellari can always grow up to 25. If every counter that may grow is
        // already at its cap, nothing is incremented and the generic message set above is what
        // gets shown.
        if (Constants.mPlayersValueMaxXordUnitNumber>0){
            // Each case fixes a different fallback order, so the same draw still unlocks something
            // when its preferred counter is capped. Case 0 tries Xord, then Drakhkeen, then
            // Ellari; case 1 tries Drakhkeen, Ellari, Xord; case 2 tries Ellari, Xord, Drakhkeen.
            switch (random.nextInt(3)){
                case 0:
                    if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    break;
                case 1:
                    if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    break;
                case 2:
                    if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                        Constants.mPlayersValueMaxEllariUnitNumber++;
                        Constants.mNewUnitEllariIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                        else{mToastString="Congratulations! New Ellari unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxXordUnitNumber<9){
                        Constants.mPlayersValueMaxXordUnitNumber++;
                        Constants.mNewUnitXordsIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит ксордов!";}
                        else{mToastString="Congratulations! New Xords unit is opened!";}
                    }
                    else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13 & Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
                        Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                        Constants.mNewUnitDrackheenIsOpen=true;
                        if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                        else{mToastString="Congratulations! New Drakhins unit is opened!";}
                    }
                    break;
            }
        }
        else if(Constants.mPlayersValueMaxDrakhkeenUnitNumber>0){
            if (random.nextBoolean()){
                if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13){
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                    Constants.mNewUnitDrackheenIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                    else{mToastString="Congratulations! New Drakhins unit is opened!";}
                }
                else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                    Constants.mPlayersValueMaxEllariUnitNumber++;
                    Constants.mNewUnitEllariIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                    else{mToastString="Congratulations! New Ellari unit is opened!";}
                }
            }
            else {
                if(Constants.mPlayersValueMaxEllariUnitNumber<25){
                    Constants.mPlayersValueMaxEllariUnitNumber++;
                    Constants.mNewUnitEllariIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
                    else{mToastString="Congratulations! New Ellari unit is opened!";}
                }
                else if (Constants.mPlayersValueMaxDrakhkeenUnitNumber<13){
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber++;
                    Constants.mNewUnitDrackheenIsOpen=true;
                    if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит дракхин!";}
                    else{mToastString="Congratulations! New Drakhins unit is opened!";}
                }
            }
        }
        else if(Constants.mPlayersValueMaxEllariUnitNumber<25){
            Constants.mPlayersValueMaxEllariUnitNumber++;
            Constants.mNewUnitEllariIsOpen=true;
            if (Constants.mLanguage==0){mToastString="Поздравляем! Открыт новый юнит эллари!";}
            else{mToastString="Congratulations! New Ellari unit is opened!";}
        }


        // The counters above are already updated before this point, so a failure while notifying
        // leaves the unlock in place. Any exception is swallowed, and no notification appears.
        try{
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder mBuilder  =
                    new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_portals)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_portals))
                            .setWhen(System.currentTimeMillis())
                            .setContentTitle(mToastString)
                            .setPriority(Notification.PRIORITY_DEFAULT)
                            .setProgress(47,
                                    Constants.mPlayersValueMaxEllariUnitNumber +
                                            Constants.mPlayersValueMaxDrakhkeenUnitNumber+
                                            Constants.mPlayersValueMaxXordUnitNumber, false);

            // From Android O on, a notification on an unregistered channel is not shown, so the
            // channel is registered before notify. Registering the same id again does not create a
            // second channel.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
                NotificationChannel notificationChannel =
                        new NotificationChannel("CHANNEL_ID","CHANNEL_ID",
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            // The fixed id 101 means each unlock replaces the previous notification instead of
            // stacking a new one.
            notificationManager.notify(101,mBuilder.build());
        }
        catch (Exception exception){}

    }
}
