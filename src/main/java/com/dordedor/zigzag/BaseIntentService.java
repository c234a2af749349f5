package com.dordedor.zigzag;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import browser.BrowserPresenter;

/**
 * The older (GCM) push receiver, which {@link GcmIntentService_} runs in the background: each
 * intent's extras are a push message, whose notification {@link #showNotification} posts.
 */
public abstract class BaseIntentService extends IntentService {
    public BaseIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            showNotification(extras);
        }
    }

    public void showNotification(Bundle data) {
        PushNotificationPoster.post(this, (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE),
                new BrowserPresenter(this),
                getString(R.string.zigzag_default_notification_channel_id),
                getString(R.string.zigzag_mute_notification_channel_id),
                PushNotificationPoster.toMap(data));
    }
}
