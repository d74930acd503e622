/*
 * Builds and posts a local notification for one NotificationDataModel. The constructor resolves
 * the tap target intent from the model's action through ActionHandler and reads the user's
 * settings through PreferenceManager. sendMessage and sendTestMessage then wrap that intent in a
 * PendingIntent, build the notification on the channel from getChannelId, add vibration and sound
 * when the settings allow, and post it. sendMessage uses a random id, so posts usually stay side
 * by side although two draws can collide, while sendTestMessage always uses id 0.
 */
package com.lantetix.ijp.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lantetix.ijp.R;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.utils.AppConstant;
import com.lantetix.ijp.utils.LogUtility;

import java.util.Random;

/**
 * create local notification.
 */
public class NotificationHelper {

    private String TAG = NotificationHelper.class.getSimpleName();
    private Context context;
    private Intent intent;
    private NotificationDataModel notificationEvent;
    private PreferenceManager preferenceManager;

    public NotificationHelper(Context context, NotificationDataModel notificationEvent) {
        this.context = context;
        this.preferenceManager = new PreferenceManager(context);
        this.notificationEvent = notificationEvent;
        // The intent is fixed here once per helper, so both send methods open the same target.
        this.intent = ActionHandler.getIntent(context, notificationEvent.getAction());
    }

    public void sendMessage() {

        // getNotificationId is called here and again at notify, so the request code and the
        // notification id are two separate random draws.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, getNotificationId(), getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getChannelId());
        notificationBuilder.setSmallIcon(getNotificationIcon(notificationBuilder));
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()));
        // With auto cancel off, tapping the notification opens the intent but leaves the
        // notification posted.
        notificationBuilder.setAutoCancel(false);

        if (preferenceManager.isNotificationVibrationEnable()) {
            // The pattern waits 1000 ms, then vibrates for 1000 ms.
            notificationBuilder.setVibrate(new long[]{1000, 1000});
        }
        if (preferenceManager.isNotificationSoundEnable()) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }

        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already on screen replaces that notification.
        notificationManager.notify(getNotificationId(), notificationBuilder.build());

    }

    public void sendTestMessage() {

        // Receivers of this action are told before the test notification is built.
        Intent intentNotification = new Intent(AppConstant.RECEIVER_NOTIFICATION_COUNT_UPDATE);

        context.sendBroadcast(intentNotification);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, getIntent(), PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getChannelId());
        notificationBuilder.setSmallIcon(getNotificationIcon(notificationBuilder));
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage()));
        notificationBuilder.setAutoCancel(true);

        LogUtility.printDebugMsg(TAG, "Vibration : " + preferenceManager.isNotificationVibrationEnable());
        LogUtility.printDebugMsg(TAG, "Sound : " + preferenceManager.isNotificationSoundEnable());

        if (preferenceManager.isNotificationVibrationEnable()) {
            notificationBuilder.setVibrate(new long[]{1000, 1000});
        }
        if (preferenceManager.isNotificationSoundEnable()) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each test notification replace the one before.
        notificationManager.notify(0, notificationBuilder.build());

    }

    /**
     * From Android 8 a notification is shown only in a channel: the app's one channel is created
     * here, and creating it again changes nothing.
     */
    private String getChannelId() {
        // The channel id is the package name, so every notification from this helper shares one
        // channel.
        String channelId = context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return channelId;
    }

    private int getNotificationId() {
        // nextInt(491) gives 0 to 490, so ids fall in 9 to 499: a draw of 0 gives 9 and a draw of
        // 490 gives 499.
        Random random = new Random();
        return random.nextInt(491) + 9;
    }

    private int getNotificationIcon(NotificationCompat.Builder notificationBuilder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // As a side effect, on Lollipop and later the builder gets the primary colour as its
            // accent; the icon returned is the launcher icon on every version.
            notificationBuilder.setColor(context.getResources().getColor(R.color.colorPrimary));
        }
        return R.mipmap.ic_launcher;
    }

    public String getMessage() {
        return notificationEvent.getMessage();
    }

    public Intent getIntent() {
        return intent;
    }
}
