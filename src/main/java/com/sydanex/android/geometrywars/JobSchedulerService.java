package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Portals opened and people are eagerly expecting their players to come there.
 * The notification is created from here
 *
 */
public class JobSchedulerService extends JobService {

    /**
     * Checked on every run and set back to true after it. Clearing it therefore suppresses only
     * the next notification.
     */
    public static boolean mJobServiceProtocol = true;

    public JobSchedulerService(){}


    /**
     * Portals are opened and there are players. The notification is started!
     * @param params the parameters of the job
     * @return false, no work is left running
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        try{
            if(mJobServiceProtocol) {

                Intent intent = new Intent(this, GWActivity.class );
                // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier intent of this kind
                // and replaces it.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                String text = "The warriors are waiting for your turn, Commander!";


                NotificationManager mNM = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                                .setAutoCancel(true)
                                .setSmallIcon(R.mipmap.ic_portals)
                                .setWhen(System.currentTimeMillis())
                                .setContentTitle("Portals")
                                .setContentText(text)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setContentIntent(pendingIntent)
                                .setTicker(text);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create the NotificationChannel, but only on API 26+ because
                    // the NotificationChannel class is new and not in the support library
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    // The ID must equal the builder's "CHANNEL_ID". Creating a channel that
                    // already exists does not add a second one.
                    NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", importance);
                    mNM.createNotificationChannel(channel);
                }

                // A fixed ID of 101, so each new notification replaces the previous one.
                mNM.notify(101, mBuilder.build());
            }
        }catch(Exception e){}
        mJobServiceProtocol = true;

        // Returning false means the work is already done, so jobFinished is not needed.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the job is not rescheduled when stopped.
        return false;
    }
}
