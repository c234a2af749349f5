package com.dordedor.zigzag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dordedor.zigzag.domain.model.FcmTopic;
import com.dordedor.zigzag.domain.repository.SubscriptionTopicRepository;
import com.dordedor.zigzag.service.worker.TrackAppPushReceivedWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowPowerManager;
import standin.BackendServer;

/**
 * Push handling as the system drives it: the manifest's FCM service (FcmMessagingService) gets a data
 * message of type "default" and posts a notification on the app's sounding channel whose tap opens
 * DeepLinkHandleActivity with the message's link ("screen_on" also wakes the screen), and its receipt
 * is reported to the stand-in by the tracking work; a new FCM token is stored in the app's
 * preferences and subscribed to the silent push topic on the stand-in.
 * One test: ZigZag starts Koin in onCreate, and Koin stays started between tests of one class.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {
    private static BackendServer server;
    private static Thread.UncaughtExceptionHandler previousHandler;
    private static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty("zigzag.server.url", server.url());
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.add(e);
            e.printStackTrace();
        });
    }

    @AfterClass
    public static void stopServer() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        System.clearProperty("zigzag.server.url");
        server.close();
    }

    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        assertEquals("the manifest's Application", ZigZag.class, app.getClass());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The manifest's startup provider initializes WorkManager on a device; Robolectric installs none.
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    private static Object topicStatus(SubscriptionTopicRepository topics) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> topics.getSubscriptionTopicStatus(FcmTopic.SILENT_PUSH_V2, done));
    }

    /** The end state of the app's one work of that worker class, once it has finished. */
    private WorkInfo.State finishedWork(Class<?> worker) throws Exception {
        WorkInfo.State state = null;
        for (int i = 0; i < 200 && (state == null || !state.isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
            if (state == null || !state.isFinished()) Thread.sleep(25);
        }
        return state;
    }

    @Test
    public void defaultPushPostsANotificationThatOpensTheLinkAndANewTokenIsStored() throws Exception {
        // The system finds the service by the FCM action in the manifest.
        List<String> services = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0)) {
            services.add(info.serviceInfo.name);
        }
        assertTrue("MESSAGING_EVENT reaches FcmMessagingService: " + services,
                services.contains(FcmMessagingService.class.getName()));

        // 1. A data message of type "default".
        String link = "zigzag://open/simple_browser?url=https%3A%2F%2Fexample.com%2Fsale";
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "default")
                .addData("title", "Winter sale")
                .addData("message", "Up to 50% off today")
                .addData("url", link)
                .addData("sound", "true")
                .addData("user_notification_id", "4242")
                .build();
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = shadowOf(manager);
        Notification notification = null;
        for (int i = 0; i < 200 && notification == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            notification = shadow.getNotification(4242);
            if (notification == null) Thread.sleep(25);
        }
        assertNotNull("a notification posted under user_notification_id 4242", notification);
        assertTrue("no exception escaped the app: " + uncaught, uncaught.isEmpty());

        // The push's receipt is reported to the server by the tracking work the service enqueued.
        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork(TrackAppPushReceivedWorker.class));

        String channelId = app.getString(R.string.zigzag_default_notification_channel_id);
        assertEquals("sound=true posts on the default channel", channelId, notification.getChannelId());
        assertNotNull("the channel exists, else the system drops the notification",
                manager.getNotificationChannel(channelId));
        assertEquals("Winter sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Up to 50% off today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("sound=true: default priority", NotificationCompat.PRIORITY_DEFAULT, notification.priority);

        PendingIntent tap = notification.contentIntent;
        assertNotNull("a tap action", tap);
        ShadowPendingIntent tapShadow = shadowOf(tap);
        assertTrue("the tap starts an activity", tapShadow.isActivity());
        Intent opened = tapShadow.getSavedIntent();
        assertEquals(DeepLinkHandleActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull("the deep-link handler is declared in the manifest",
                app.getPackageManager().getActivityInfo(opened.getComponent(), PackageManager.GET_META_DATA));
        assertEquals("the message's link", link, opened.getStringExtra("url"));
        assertEquals("4242", opened.getStringExtra("notificationId"));

        // 2. Type "screen_on" posts the same way and wakes the screen; without sound, on the mute channel.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "screen_on")
                .addData("display", "Your order has shipped")
                .addData("url", "zigzag://open/orders")
                .addData("user_notification_id", "4343")
                .build());
        Notification wake = null;
        for (int i = 0; i < 200 && wake == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            wake = shadow.getNotification(4343);
            if (wake == null) Thread.sleep(25);
        }
        assertNotNull("a notification posted under user_notification_id 4343", wake);
        String muteId = app.getString(R.string.zigzag_mute_notification_channel_id);
        assertEquals(muteId, wake.getChannelId());
        assertNotNull("the mute channel exists", manager.getNotificationChannel(muteId));
        assertEquals("no title: the app name", app.getString(R.string.app_name),
                wake.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your order has shipped", wake.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("no sound: low priority", NotificationCompat.PRIORITY_LOW, wake.priority);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertNotNull("screen_on takes a wake lock", lock);
        assertTrue("the wake lock is held", lock.isHeld());
        assertEquals("zigzag://open/orders", shadowOf(wake.contentIntent).getSavedIntent().getStringExtra("url"));

        // 3. A push whose user_notification_id is not a number shows nothing; the next push still posts.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "default")
                .addData("title", "Sale")
                .addData("message", "Today only")
                .addData("user_notification_id", "promo-7")
                .build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", "default")
                .addData("title", "Sale")
                .addData("message", "Today only")
                .addData("user_notification_id", "4444")
                .build());
        Notification next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadow.getNotification(4444);
            if (next == null) Thread.sleep(25);
        }
        assertNotNull("a notification posted under user_notification_id 4444", next);
        assertTrue("no exception escaped the app: " + uncaught, uncaught.isEmpty());
        assertEquals("nothing posted for promo-7", 3, shadow.size());

        // 4. A new registration token, as FCM hands it to the service, is kept in the app's preferences
        // and subscribed to the silent push topic on the server; until then (the start asked with
        // no token, which the server refuses) the topic is not subscribed.
        SubscriptionTopicRepository topics = KoinJavaComponent.get(SubscriptionTopicRepository.class);
        assertEquals(false, topicStatus(topics));
        service.onNewToken("token-abc-123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-abc-123",
                PreferenceManager.getDefaultSharedPreferences(app).getString("fcmToken", null));
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(topicStatus(topics)); i++) Thread.sleep(50);
        assertEquals("the server took the token for the topic", true, topicStatus(topics));
        assertTrue("no exception escaped the app: " + uncaught, uncaught.isEmpty());
    }
}
