/*
 * Turns a fired reminder alarm into one notification. It makes sure the channel exists, wraps a
 * launcher intent in a PendingIntent and posts the notification under a fixed id. The received
 * intent is not read, so every alarm produces the same notification.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.other;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * The receiver of a reminder's alarm (the reminder screens arm it with PendingIntent.getBroadcast):
 * when the alarm fires it shows the practice notification, whose tap opens the app.
 */
public class ReminderService extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminder";
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating a channel with an id that already exists
        // keeps the existing one, so running this on every alarm is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A launcher action limited to this package opens the app's start screen without naming an
        // activity; NEW_TASK is needed because a receiver has no activity task to start from.
        Intent open = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12; with request code 0 and
        // FLAG_UPDATE_CURRENT, every alarm reuses the same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_message))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The fixed NOTIFICATION_ID replaces an earlier reminder notification that is still shown,
        // so only one is visible at a time; auto-cancel removes it when it is tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
