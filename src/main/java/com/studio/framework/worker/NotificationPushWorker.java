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

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionTracker;
import unnamed.BasicResponse;
import unnamed.DeviceIdUtils;
import unnamed.FeedbackApi;
import unnamed.SystemNoticeCallback;

/**
 * The periodic "meta-push" work that BaseApplication schedules every hour (no input data): asks the
 * app API for the system notices (GET meta/notice/list?deviceId&pid) on the worker's thread;
 * SystemNoticeCallback stores the new ones and raises one notification through notifyUpdate.
 */
public final class NotificationPushWorker extends Worker {
    public static final String CHANNEL_ID = "meta-push";
    public static final int NOTIFICATION_ID = 1001;

    public NotificationPushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("deviceId", DeviceIdUtils.getUniqueDeviceId());
        query.put("pid", ActionTracker.INSTANCE.getDevicePid());
        FeedbackApi.request("GET", "meta/notice/list", query, null, BasicResponse.class).subscribe(new SystemNoticeCallback(this));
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
