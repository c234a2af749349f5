package com.dordedor.zigzag;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;

import browser.BrowserPresenter;

/**
 * Posts the notification of a push message's data, for the push services that predate
 * {@link FcmMessagingService} ({@link BaseFcmMessagingService}, {@link BaseIntentService}). Keys as
 * that service reads them: title, message (or display), url, sound ("true" picks the sounding
 * channel), user_notification_id (the notification's id, else the time in seconds).
 */
final class PushNotificationPoster {
    private PushNotificationPoster() {
    }

    static Map<String, String> toMap(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) {
                data.put(key, value.toString());
            }
        }
        return data;
    }

    /** Posts the message's notification; data without a title or message posts nothing. */
    static void post(Context context, NotificationManager notificationManager, BrowserPresenter browserPresenter,
                     String defaultChannelId, String muteChannelId, Map<String, String> data) {
        String title = data.get("title");
        String message = data.containsKey("message") ? data.get("message") : data.get("display");
        if ((title == null || title.isEmpty()) && (message == null || message.isEmpty())) {
            return;
        }
        String channelId = Boolean.parseBoolean(data.get("sound")) ? defaultChannelId : muteChannelId;
        String notificationIdText = data.get("user_notification_id");
        int notificationId;
        try {
            notificationId = notificationIdText != null ? Integer.parseInt(notificationIdText)
                    : (int) (System.currentTimeMillis() / 1000L % Integer.MAX_VALUE);
        } catch (NumberFormatException e) {
            notificationId = (int) (System.currentTimeMillis() / 1000L % Integer.MAX_VALUE);
        }
        PendingIntent openIntent = browserPresenter.createOpenIntent(data.get("url"), notificationIdText, notificationId);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setGroup(channelId)
                .setTicker(message)
                .setContentTitle(title != null && !title.isEmpty() ? title : context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(openIntent)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_stat_notify_icon);
        notificationManager.notify(notificationId, builder.build());
    }
}
