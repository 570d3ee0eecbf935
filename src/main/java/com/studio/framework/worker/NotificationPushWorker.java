package com.studio.framework.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The periodic "meta-push" work that BaseApplication schedules every hour. SystemNoticeCallback
 * stores new system notices and raises one notification through notifyUpdate. The request that
 * fetched the notices is not in the tree, so a run has nothing to fetch and ends at once.
 */
public final class NotificationPushWorker extends Worker {
    public static final String CHANNEL_ID = "meta-push";
    public static final int NOTIFICATION_ID = 1001;

    public NotificationPushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }

    /** Shows the notice title; tapping it opens the app at its launcher activity. */
    public static void notifyUpdate(NotificationPushWorker worker, String title) {
        Context context = worker.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException ignored) {
            // POST_NOTIFICATIONS not granted (API 33+): the notice stays in the message list only.
        }
    }
}
