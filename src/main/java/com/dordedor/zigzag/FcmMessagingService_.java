/*
 * Extends BaseFcmMessagingService so that its notification fields are filled when the service is
 * created, and so that message and notification handling leaves the calling thread. onCreate sets
 * the presenter, both channel ids and the system NotificationManager, and only then calls the
 * parent's onCreate. Each data handler wraps the parent's handler in a BackgroundExecutor task,
 * and a static intent builder targets this class.
 */
package com.dordedor.zigzag;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import browser.BrowserPresenter;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ServiceIntentBuilder;

import java.util.Map;

public final class FcmMessagingService_ extends BaseFcmMessagingService
{

    /**
     * Assigns inherited fields from string resources and a system service lookup, so it must run
     * before any code that reads those fields.
     */
    private void initNotificationComponents() {
        Resources resources_ = this.getResources();
        browserPresenter = new BrowserPresenter(this);
        defaultNotificationChannelId = resources_.getString(R.string.zigzag_default_notification_channel_id);
        muteNotificationChannelId = resources_.getString(R.string.zigzag_mute_notification_channel_id);
        notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so that the fields are already set while the parent's
        // creation logic runs; swapping the two calls would leave them unset during that call.
        initNotificationComponents();
        super.onCreate();
    }

    public static FcmMessagingService_.IntentBuilder intent(Context context) {
        return new FcmMessagingService_.IntentBuilder(context);
    }

    // Runs the parent handler on a background task; errors go to the default uncaught exception handler.
    @Override
    void handleMessageData(final Map<String, String> data) {
        // Returns at once and the parent's handler runs later on an executor thread, so the caller
        // cannot rely on its effects when this call returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {


            @Override
            public void execute() {
                try {
                    // The map is passed on as is, not copied, so the caller should not change it
                    // afterwards.
                    FcmMessagingService_.super.handleMessageData(data);
                } catch (Throwable e) {
                    // Any failure is handed to the default handler, with the worker thread as the
                    // failing thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );

    }

    // Runs the parent handler on a background task; errors go to the default uncaught exception handler.
    @Override
    void handleNotificationData(final Map<String, String> data) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "")
        {


            @Override
            public void execute() {
                try {
                    FcmMessagingService_.super.handleNotificationData(data);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * A fluent builder for intents that start {@link FcmMessagingService_}.
     */
    public static class IntentBuilder
            extends ServiceIntentBuilder<FcmMessagingService_.IntentBuilder>
    {

        public IntentBuilder(Context context) {
            // Fixes the target class, so every intent built here starts this service.
            super(context, FcmMessagingService_.class);
        }

    }

}
