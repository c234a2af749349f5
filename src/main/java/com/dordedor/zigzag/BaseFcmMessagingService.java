package com.dordedor.zigzag;

import android.app.NotificationManager;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import browser.BrowserPresenter;

/**
 * The older push service, which {@link FcmMessagingService_} completes with its notification
 * components: a data message's notification is posted from its data; a notification message's
 * title and body go in with its data. Types "ping" and "badge_update" post nothing, as in
 * {@link FcmMessagingService}.
 */
public abstract class BaseFcmMessagingService extends FirebaseMessagingService {
    BrowserPresenter browserPresenter;
    String defaultNotificationChannelId;
    String muteNotificationChannelId;
    NotificationManager notificationManager;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) {
            handleMessageData(remoteMessage.getData());
            return;
        }
        Map<String, String> data = new HashMap<>(remoteMessage.getData());
        if (notification.getTitle() != null) {
            data.put("title", notification.getTitle());
        }
        if (notification.getBody() != null) {
            data.put("message", notification.getBody());
        }
        handleNotificationData(data);
    }

    void handleMessageData(Map<String, String> data) {
        String type = data.get("type");
        if ("ping".equals(type) || "badge_update".equals(type)) {
            return;
        }
        post(data);
    }

    void handleNotificationData(Map<String, String> data) {
        post(data);
    }

    private void post(Map<String, String> data) {
        PushNotificationPoster.post(this, notificationManager, browserPresenter,
                defaultNotificationChannelId, muteNotificationChannelId, data);
    }
}
