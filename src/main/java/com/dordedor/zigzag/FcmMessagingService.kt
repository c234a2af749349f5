/*
 * Handles incoming Firebase pushes and token refreshes for the app. Each message goes to Braze
 * first. A Braze notification message only gets a tracking job. Other messages are routed on their
 * "type" key: they become a local notification, a splash save or delete, are dropped, or are
 * logged as unknown. Notification and splash work runs as coroutines on one shared IO scope, so
 * bitmap downloads and JSON parsing happen off the main thread. A shown notification follows a
 * fixed path: parse the content, build the PendingIntent, build the notification and its images,
 * post it, then enqueue the tracking worker.
 */
package com.dordedor.zigzag

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.ab180.airbridge.Airbridge
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationUtils
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.FcmTopic
import com.dordedor.zigzag.domain.model.splash.DynamicSplashData
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandleActivity
import com.dordedor.zigzag.service.FcmTopicSubscriptionService
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.service.worker.TrackAppPushReceivedWorker
import com.dordedor.zigzag.util.KoinJavaUtils
import com.dordedor.zigzag.util.downloadBitmap
import com.dordedor.zigzag.util.handleFailure
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class FcmMessagingService : FirebaseMessagingService() {
    /**
     * Lazy, so the system service is looked up only when first used, after the service has its
     * context.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private val preference: ZigZagPreference by inject()
    private val tokenRepository: NotificationRepository by inject()
    private val defaultChannelId: String by lazy { getString(R.string.zigzag_default_notification_channel_id) }
    private val muteChannelId: String by lazy { getString(R.string.zigzag_mute_notification_channel_id) }
    private val subscriptionService: FcmTopicSubscriptionService by inject()
    /**
     * SupervisorJob keeps one failed push coroutine from cancelling the others running on this
     * scope. Dispatchers.IO suits the blocking downloads in applyImages.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun createNotificationBuilder(
        context: Context,
        intent: PendingIntent,
        content: FcmNotificationContent
    ): NotificationCompat.Builder {
        // The sound flag picks the channel and the priority together. For example, "true" gives
        // the default channel at PRIORITY_DEFAULT, while null or "yes" gives the mute channel at
        // PRIORITY_LOW.
        val channelId = if (content.isSoundEnabled) defaultChannelId else muteChannelId
        val channelImportance = if (content.isSoundEnabled) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_LOW
        // The group key is the channel id, so sound and silent notifications stack apart. A null
        // or empty title falls back to the app name. The lights blink 1000 ms on and 4000 ms off.
        // The app icon is only the starting large icon, and applyImages may replace it.
        val builder = NotificationCompat.Builder(context, channelId)
            .setGroup(channelId)
            .setTicker(content.messageText)
            .setContentTitle(content.titleText?.takeIf { it.isNotEmpty() } ?: getString(R.string.app_name))
            .setContentText(content.messageText)
            .setContentIntent(intent)
            .setPriority(channelImportance)
            .setLights(ContextCompat.getColor(this, R.color.theme_primary), 1000, 4000)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_stat_notify_icon)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.app_icon))

        return applyImages(builder, content.iconUrlValue, content.imageUrlValue, content.messageText)
    }

    /**
     * Both downloads block, so this must run off the main thread. The large icon is replaced only
     * when the icon download gives a bitmap. If the main image loads, the notification uses
     * BigPictureStyle. Otherwise BigTextStyle shows the full message text when expanded.
     */
    private fun applyImages(builder: NotificationCompat.Builder, iconImage: String?, imageUrl: String?, messageText: String?): NotificationCompat.Builder {
        iconImage?.let {
            val iconBitmap = downloadBitmap(iconImage)
            if (iconBitmap != null) {
                builder.setLargeIcon(iconBitmap)
            }
        }

        val largeBitmap = downloadBitmap(imageUrl)
        return if (largeBitmap != null) {
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(largeBitmap)
            builder.setStyle(style)
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("InvalidWakeLockTag", "MissingPermission")
    private fun wakeScreen() {
        // The wake lock is held for the user's screen-off timeout, with 60,000 ms used when the
        // setting cannot be read. For example, a 30,000 ms setting keeps the screen on for 30
        // seconds.
        val timeout = Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 1 * 60 * 1000).toLong()
        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on, rather than only keeping an already-lit
        // screen on.
        val wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, packageName)
        wakeLock.acquire(timeout)
    }

    /**
     * The whole push payload is passed as worker input. This runs for Braze notification messages
     * and after an app notification has been posted.
     */
    private fun enqueueTrackWork(data: Map<String, String>) {
        OneTimeWorkRequest
            .Builder(TrackAppPushReceivedWorker::class.java)
            .setInputData(Data.Builder().putAll(data).build())
            .build()
            .let { request ->
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
    }

    /**
     * Fullscreen 데이터를 갱신한다.
     */
    private fun launchSplashUpdate(data: Map<String, String>): Job {
        // All four keys are needed. If any one is missing, the push is dropped quietly. The
        // payload is fully parsed even for a delete, because both calls take a DynamicSplashData.
        return scope.launch {
            val dynamicSplashManager = KoinJavaUtils.dynamicSplashManager
            val pushType = data["type"]
            val fullscreenId = data["id"]
            val androidContentString = data["android"]
            val dateExposedListString = data["date_exposed_list"]
            if (pushType == null || fullscreenId == null || androidContentString == null || dateExposedListString == null) {
                return@launch
            }
            // JSON or parsing failures are passed to handleFailure (logged) instead of escaping the
            // coroutine.
            runCatching {
                // "android" must be a JSON object with "content_url" and "content_type". If either
                // field is missing, getString throws and the push is discarded.
                val androidContent = JSONObject(androidContentString)
                val contentUrl = androidContent.getString("content_url")
                val contentTypeString = androidContent.getString("content_type")
                val contentType = DynamicSplashData.Type.fromTypeString(contentTypeString)
                val dateExposedList = JSONArray(dateExposedListString)
                val dateExposes = mutableListOf<DynamicSplashData.DateExposed>()

                val dateExposedListSize = dateExposedList.length()
                // Each entry needs numeric "date_started" and "date_ended". One bad entry throws
                // and discards the whole push. An empty array gives an empty exposure list.
                repeat(dateExposedListSize) { index ->
                    val dateStarted = dateExposedList.getJSONObject(index).getLong("date_started")
                    val dateEnded = dateExposedList.getJSONObject(index).getLong("date_ended")
                    dateExposes.add(DynamicSplashData.DateExposed(dateStarted, dateEnded))
                }

                val splashData = DynamicSplashData(
                    fullscreenId,
                    contentUrl,
                    contentType,
                    dateExposes
                )

                // save and delete are called on the main thread. Only the two splash types reach
                // here, because onMessageReceived routes only those.
                withContext(Dispatchers.Main) {
                    if (pushType == "update_splash") {
                        dynamicSplashManager.save(splashData)
                    } else if (pushType == "delete_splash") {
                        dynamicSplashManager.delete(splashData)
                    }
                }
            }.handleFailure()
        }
    }

    /**
     * Subscribed status 를 refresh 한다.
     */
    private fun launchTopicStatusRefresh(): Job {
        // The topic is marked unsubscribed before the check-then-subscribe call. That way a status
        // recorded before the token changed is not treated as current.
        return scope.launch {
            val topic = FcmTopic.SILENT_PUSH_V2
            subscriptionService.markTopicUnsubscribed(topic)
            subscriptionService.subscribeRequestAfterCheckingStatus(topic)
        }
    }

    private fun showNotification(data: Map<String, String>): Job {
        return scope.launch {
            val type = data["type"]
            val content = FcmNotificationContent.fromExtras(data)
            // This id is both the PendingIntent request code and the notification id. A repeated
            // user_notification_id replaces the earlier notification and, with
            // FLAG_UPDATE_CURRENT, its intent extras. Without an id, epoch seconds are used, e.g.
            // 1,700,000,000,123 ms gives 1,700,000,000. A non-numeric id drops the push here,
            // before anything is shown.
            val pendingIntentId = content.notificationIdText?.let { it.toIntOrNull() ?: return@launch } ?: (System.currentTimeMillis() / 1000L % Int.MAX_VALUE).toInt()

            // The deep link intent carries the push URL and the raw user_notification_id text. The
            // id is passed even when it is null.
            val pushIntent = DeepLinkHandleActivity.createNotificationIntent(
                this@FcmMessagingService,
                content.urlText,
                content.notificationIdText
            )
            // FLAG_IMMUTABLE is needed for PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                this@FcmMessagingService,
                pendingIntentId,
                pushIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val builder = createNotificationBuilder(
                this@FcmMessagingService,
                pendingIntent,
                content
            )

            // Only "screen_on" wakes the screen. "default" and "popup" are otherwise handled the
            // same way here.
            if ("screen_on" == type) {
                wakeScreen()
            }

            notificationManager.notify(pendingIntentId, builder.build())
            // Tracking is enqueued only after notify. A push dropped earlier because of a
            // non-numeric id is never tracked.
            enqueueTrackWork(data)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // When Braze recognizes the message, Braze handles it and this service does nothing more
        // than track it. Silent Braze messages are not tracked.
        val isBazeFcmMessage = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        if (isBazeFcmMessage) {
            val intent = remoteMessage.toIntent()
            if (BrazeNotificationUtils.isNotificationMessage(intent)) {
                enqueueTrackWork(data)
            }
            return
        }

        // "ping" and "badge_update" are accepted with no action, so they are not logged as errors.
        // Any other type value is logged.
        if (data.containsKey("type")) {
            val pushType = data["type"]
            when (pushType) {
                "default", "popup", "screen_on" -> showNotification(data)
                "ping" -> {
                }
                "badge_update" -> {
                }
                "update_splash", "delete_splash" -> {
                    launchSplashUpdate(data)
                }

                else -> {
                    CrashLogger.logError("Unknown type (type : $pushType)", Throwable("ErrorPushData"))
                }
            }
        } else if (data.containsKey("badge_count") || data.containsKey("airbridge-uninstall-tracking")) {
        } else {
            CrashLogger.logError("Unknown data (keys : ${data.keys.joinToString(",")})", Throwable("ErrorPushData"))
        }
    }

    /**
     * The new token is saved and registered with Airbridge before the topic refresh starts. The
     * refresh runs asynchronously on the shared scope.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        preference.setFcmToken(token)
        Airbridge.Interface.registerPushToken(token)
        launchTopicStatusRefresh()
    }

    /**
     * Holds the fields read from a push payload. The getters below return the stored values
     * unchanged.
     */
    private data class FcmNotificationContent(
        val title: String?,
        val message: String?,
        val url: String?,
        val imageUrl: String?,
        val iconImageUrl: String?,
        val sound: String?,
        val notificationId: String?
    ) {
        /**
         * Only "true", in any letter case, enables sound. A null or any other text means silent.
         */
        val isSoundEnabled: Boolean
            get() = sound?.toBoolean() ?: false
        val titleText: String?
            get() = title
        val messageText: String?
            get() = message
        val urlText: String?
            get() = url
        val imageUrlValue: String?
            get() = imageUrl
        val iconUrlValue: String?
            get() = iconImageUrl
        val soundValue: String?
            get() = sound
        val notificationIdText: String?
            get() = notificationId

        companion object {
            fun fromExtras(extras: Map<String, String>) = FcmNotificationContent(
                title = extras["title"],
                message = if (extras.containsKey("message")) extras["message"] else extras["display"],
                url = extras["url"],
                imageUrl = extras["image_url"],
                iconImageUrl = extras["icon_image_url"],
                sound = extras["sound"],
                notificationId = extras["user_notification_id"],
            )
        }
    }
}
