/*
 * Coordinates the app's notification settings: the app status that follows the system switch, the
 * ad and saved-product agreements stored as signed server times, topic and user notification
 * subscriptions, and saved-shop alarms. Requests from screens and web pages enter through the
 * launch and update methods, which start coroutines on one main-thread scope. The top-level
 * private helpers first run a NotificationFlowManager step, then call the repository, broadcast
 * the result on EventHub and answer the caller's callbacks. In-memory statuses are loaded from
 * preferences at construction. notiStatusSubject carries a bare signal whenever the app status
 * changes; it is handed to the flow manager and awaited by the ad alert.
 */
package com.dordedor.zigzag.service

import android.app.Activity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.service.notification.NotificationFlowManager
import com.dordedor.zigzag.service.notification.model.SavedShopNotificationFlow
import com.dordedor.zigzag.service.notification.model.TopicNotificationFlow
import com.dordedor.zigzag.util.SingleToast
import events.EventHub
import events.StoreNotificationEvent
import events.TopicNotificationChangedEvent
import java.util.concurrent.CancellationException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.Preferences
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.data.model.AgreeUserNotificationResult
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.data.preference.AppPreferenceStore
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.databinding.AppPushGuideImageBinding
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UserNotificationStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.domain.usecase.GetUserNotificationStatusUseCase
import com.dordedor.zigzag.domain.usecase.IsAgreedSavedProductPushNotificationUseCase
import com.dordedor.zigzag.domain.usecase.SetAdNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.SetAppNotiStatusUseCase
import com.dordedor.zigzag.domain.usecase.SetSavedNotiStatusUseCase
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.ui.common.ImageProviders
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZSimpleBottomSheet
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.model.js.JsTopicNotificationStatus
import com.dordedor.zigzag.presentation.model.js.JsUserNotificationStatus
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.service.notification.model.AgreeUserNotificationFlow
import com.dordedor.zigzag.service.notification.model.AllSavedShopNotificationFlow
import com.dordedor.zigzag.service.notification.store.AlarmSuppressionWindow
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.PermissionHelper
import com.dordedor.zigzag.util.runPraying
import com.dordedor.zigzag.util.showToast
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import events.AllStoreNotificationEvent
import events.UserNotificationChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * A refusal is set to DISAGREE at once through updateAppNotiStatus, which also hands it to the
 * app-status use case. refreshAppNotiStatus then sets the status from the system switch, so a
 * grant ends as AGREE only if notifications are actually enabled.
 */
private suspend fun NotificationManager2.handleAppNotiPermissionResult(agreed: Boolean, activity: Activity) {
    if (!agreed) {
        updateAppNotiStatus(NotiStatus.DISAGREE)
    }

    refreshAppNotiStatus(activity)
}

/**
 * Runs the shared flow manager for one shop and, on completion, turns the shop's alarm on at the
 * server. Completed calls onSuccess with the server's agreed value, while Failed and Canceled call
 * onFailure. Any exception is caught below, including a null repository result hitting !!; it is
 * toasted unless it is a cancellation and then passed to onFailure.
 */
private suspend fun NotificationManager2.setSavedShopNotification(
    shopId: String,
    shopName: String,
    isBottomSheetVisible: Boolean,
    manager: NotificationManager2,
    activity: Activity,
    onFailure: ((Throwable) -> Unit)?,
    onSuccess: ((agreed: Boolean) -> Unit)?
) {
    runCatching {
        val flow = SavedShopNotificationFlow(
            shopId = shopId,
            shopName = shopName,
            isEntryFlow = isBottomSheetVisible
        )

        // isEntryFlow carries isBottomSheetVisible, which enableShopNotification fills with its
        // enable argument.
        when (val result = manager.allSavedShopNotifierLazy.start(activity, flow)) {
            is NotificationFlowManager.StartResult.Completed -> {
                // 최종 동의가 이루어진 경우 서버에 알림 설정을 요청한다.
                val setSavedShopAlarmResult = manager.repository.setSavedShopAlarm(shopId, true)!!

                // The server's toast text is shown only when it is non-empty. The event then gives
                // other screens the shop's new alarm state, taken from the server's agreed value
                // and not the request.
                val toastText = setSavedShopAlarmResult.toastMessage.text
                if (toastText.isNotEmpty()) {
                    SingleToast.showToast(toastText)
                }

                EventHub.storeNotificationEvent.onNext(StoreNotificationEvent(shopId, setSavedShopAlarmResult.agreed))

                onSuccess?.invoke(setSavedShopAlarmResult.agreed)
            }
            is NotificationFlowManager.StartResult.Failed -> {
                // 진행 중 예외가 발생한 경우 onFailure 콜백을 호출한다.
                onFailure?.invoke(result.reason)
            }
            is NotificationFlowManager.StartResult.Canceled -> {
                // 최종 취소가 이루어진 경우, 취소 버튼으로 닫혔다면 알림 상태를 취소 처리한다.
                if (isBottomSheetVisible && result.isCancelButtonClicked) {
                    // The expiry time is saved in AlarmSuppressionWindow only for an entry flow
                    // closed with the cancel button; other cancellations leave it untouched.
                    // isNotiStatusStoreReady later reads the window's isSuppressed.
                    manager.notiStatusStoreLazy.saveExpiryAt()
                }
                // The cancel message becomes a plain Throwable, so callers see it like any other
                // failure, but no toast is shown for it.
                onFailure?.invoke(Throwable(result.message))
            }
        }
    }.onFailure { throwable ->
        if (throwable !is CancellationException) {
            SingleToast.showToast(throwable.getErrorMessage())
        }
        onFailure?.invoke(throwable)
    }
}

/**
 * Subscribes to or unsubscribes from one topic item. Unless skipNotificationFlow is set, the flow
 * manager runs first: Canceled stops with onFailure, Failed falls through to the server request,
 * and Completed either finishes locally or falls through. Example: a Completed result with
 * isBottomSheetNotDisplayedOnly true while system notifications are on returns at once with
 * onSuccess and sends nothing. The same result with system notifications off still calls the
 * repository.
 */
private suspend fun NotificationManager2.subscribeTopicNotification(
    manager: NotificationManager2,
    activity: Activity,
    topic: String,
    categoryId: String,
    skipNotificationFlow: Boolean,
    showMessage: Boolean,
    isSelected: Boolean,
    onFailure: ((Throwable) -> Unit)?,
    onSuccess: (() -> Unit)?
) {
    runCatching {
        if (skipNotificationFlow.not()) {
            val flow = TopicNotificationFlow(
                topic = topic,
                topicItem = categoryId,
                agreed = isSelected
            )

            when (val result = manager.allSavedShopNotifierLazy.start(activity, flow)) {
                is NotificationFlowManager.StartResult.Completed -> {
                    // Both conditions are needed for the shortcut. In every other Completed case
                    // the subscription request below still runs.
                    if (result.isBottomSheetNotDisplayedOnly && NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                        if (result.isAgreedChangedToAgree && showMessage) {
                            SingleToast.showToast(activity.getString(R.string.device_notification_enabled_message))
                        }

                        // 구독 요청 없이 바로 콜백을 호출한다.
                        onSuccess?.invoke()
                        // This return leaves the whole function from inside the inline runCatching
                        // block, so the onSuccess and onFailure handlers below do not run again.
                        return
                    }
                }
                is NotificationFlowManager.StartResult.Failed -> {
                    // 실패한 경우에도 구독 요청은 그대로 진행한다.
                }
                is NotificationFlowManager.StartResult.Canceled -> {
                    // 최종 취소가 이루어진 경우, 토스트 표시 없이 onFailure 콜백을 호출한다.
                    onFailure?.invoke(Throwable(result.message))
                    return
                }
            }
        }

        // A null repository result throws at !! and ends in onFailure below, with a toast only
        // when showMessage is set.
        val setKeywordsSubscriptionResult =
            manager.repository.subscribeTopicNotification(topic, categoryId, isSelected)!!

        // isOn reports the server's agreed value, not the requested isSelected.
        EventHub.topicNotificationChangedEvent.onNext(
            TopicNotificationChangedEvent(
                isOn = setKeywordsSubscriptionResult.agreed,
                topicNotification = TopicNotificationChangedEvent.TopicNotification(
                    topic = topic,
                    topicItem = categoryId
                )
            )
        )

        val toastMessage = setKeywordsSubscriptionResult.resultMessage
        // showMessage gates this server message, the error toast below and the device-enabled
        // toast of the shortcut above.
        if (toastMessage != null && showMessage && toastMessage.isNotEmpty()) {
            SingleToast.showToast(text = toastMessage)
        }

        // The block's value is the server result. onSuccess below ignores it and only signals
        // completion.
        setKeywordsSubscriptionResult
    }.onSuccess {
        onSuccess?.invoke()
    }.onFailure { throwable ->
        if (showMessage && throwable !is CancellationException) {
            SingleToast.showToast(throwable.getErrorMessage())
        }
        onFailure?.invoke(throwable)
    }
}

/**
 * The user-notification form of [subscribeTopicNotification]: unless skipped, the permission flow for
 * the category runs first; then the agreement is sent, other screens learn it through
 * userNotificationChanged and the server's message is shown when asked for.
 */
private suspend fun NotificationManager2.agreeUserNotification(
    manager: NotificationManager2,
    activity: Activity,
    type: String,
    category: String,
    skipNotificationFlow: Boolean,
    showMessage: Boolean,
    agreed: Boolean,
    onFailure: ((Throwable) -> Unit)?,
    onSuccess: (() -> Unit)?
) {
    runCatching {
        if (skipNotificationFlow.not()) {
            val flow = AgreeUserNotificationFlow(type = type, category = category, agreed = agreed)
            // Only Canceled stops here; Completed and Failed both go on to the server request.
            // subscribeTopicNotification, by contrast, can finish early on Completed.
            val result = manager.allSavedShopNotifierLazy.start(activity, flow)
            // A cancelled flow sends nothing; the caller hears of it once, without a toast.
            if (result is NotificationFlowManager.StartResult.Canceled) {
                onFailure?.invoke(Throwable(result.message))
                return
            }
        }

        // A null result throws at !! and reaches onFailure below.
        val agreeResult = manager.repository.agreeUserNotification(type, category, agreed)!!
        EventHub.userNotificationChanged.onNext(
            UserNotificationChangedEvent(
                isOn = agreeResult.agreement?.agreed ?: agreed,
                userNotification = UserNotificationChangedEvent.UserNotification(type = type, category = category)
            )
        )

        val message = agreeResult.message
        if (message != null && showMessage && message.isNotEmpty()) {
            SingleToast.showToast(text = message)
        }
    }.onSuccess {
        onSuccess?.invoke()
    }.onFailure { throwable ->
        if (showMessage && throwable !is CancellationException) {
            SingleToast.showToast(throwable.getErrorMessage())
        }
        onFailure?.invoke(throwable)
    }
}

/**
 * Holds the in-memory app, ad and saved-product statuses and the coroutine scope that every launch
 * method uses. repository, allSavedShopNotifierLazy and notiStatusStoreLazy are internal so the
 * top-level helpers in this file can reach them.
 */
class NotificationManager2(
    private val preference: ZigZagPreference,
    private val prefDataStore: AppPreferenceStore,
    internal val repository: NotificationRepository,
    private val accountManager: AccountManager,
    private val setAppNotiStatus: SetAppNotiStatusUseCase,
    private val setAdNotiStatus: SetAdNotiStatusUseCase,
    private val setSavedNotiStatus: SetSavedNotiStatusUseCase,
    private val getUserNotificationStatusUseCase: GetUserNotificationStatusUseCase,
    private val isAgreedSavedProductPushNotification: IsAgreedSavedProductPushNotificationUseCase
){

    /**
     * Emits a bare signal whenever updateAppNotiStatus changes the app status; the value itself is
     * ignored. As a PublishSubject it replays nothing, so only subscribers present at that moment
     * see the signal.
     */
    val notiStatusSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * It has no replay, so collectors that start later miss earlier statuses. This class never
     * emits to it itself; it is reached for emitting through notiStatusMutableFlow.
     */
    private val notiStatusFlow = MutableSharedFlow<NotiStatus>()
    val notiStatusStateFlow: SharedFlow<NotiStatus> = notiStatusFlow
    /**
     * The statuses start UNDECIDED and are replaced in init with the values decoded from
     * preferences.
     */
    private var appNotiStatus: NotiStatus = NotiStatus.UNDECIDED
    private var adNotiStatus: NotiStatus = NotiStatus.UNDECIDED
    /**
     * Holds the last ad status that a change request asked for. init seeds it with the stored ad
     * status.
     */
    private var cachedNotiStatus: NotiStatus? = null
    private var savedNotiStatus: NotiStatus = NotiStatus.UNDECIDED

    /**
     * Runs before the properties declared below it are initialized, so it may use only the
     * constructor parameters and the fields above. coroutineScope and pendingJobs do not exist yet
     * at this point.
     */
    init {
        val appNotiStatus = loadAppNotiStatus()
        this.appNotiStatus = appNotiStatus
        val adNotiStatus = loadAdNotiStatus()
        this.adNotiStatus = adNotiStatus
        this.cachedNotiStatus = adNotiStatus
        val savedNotiStatus = loadSavedNotiStatus()
        this.savedNotiStatus = savedNotiStatus
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.Main runs the
     * callbacks, toasts and dialogs on the UI thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One flow manager serves the shop, topic, user and all-shops flows. The lambda reads
     * appNotiStatus on each call, so the manager sees later updates rather than the value it had
     * at creation.
     */
    internal val allSavedShopNotifierLazy by lazy {
        NotificationFlowManager(accountManager, repository, { appNotiStatus }, notiStatusSubject)
    }
    /**
     * Created on first use. It holds the expiry saved when a flow is closed with the cancel
     * button.
     */
    internal val notiStatusStoreLazy by lazy {
        AlarmSuppressionWindow(KoinJavaComponent.get(AppPreference::class.java))
    }

    /**
     * Holds one running job per shop id, plus ALL_SAVED_SHOP_TOPIC for the all-shops request. A
     * repeated request made while one is still running gets the running job back.
     */
    private val pendingJobs = ConcurrentHashMap<String, Job>()

    private fun loadAppNotiStatus(): NotiStatus {
        return NotiStatus.fromLong(preference.appNotiStatus2)
    }

    private fun loadAdNotiStatus(): NotiStatus {
        return NotiStatus.fromLong(preference.adNotiStatus2)
    }

    private fun loadSavedNotiStatus(): NotiStatus {
        return NotiStatus.fromLong(preference.savedNotiStatus2)
    }

    /**
     * Updates memory at once and signals notiStatusSubject only on a real change, then hands the
     * status to the server use case in the background. The status is persisted only if the use
     * case returns true and the status is still current. Example: after AGREE and then DISAGREE in
     * quick succession, the AGREE coroutine finds appNotiStatus is DISAGREE and skips the write,
     * so a late reply cannot overwrite the newer choice.
     */
    internal fun updateAppNotiStatus(status: NotiStatus) {
        if (status != appNotiStatus) {
            appNotiStatus = status
            // The emitted object carries no meaning; only the emission itself is used.
            notiStatusSubject.onNext(ZigZag.Companion)
        }
        coroutineScope.launch {
            runPraying {
                if (setAppNotiStatus.setAppNotiStatus(status) && status == appNotiStatus) {
                    persistAppNotiStatus(status)
                }
            }
        }
    }

    // The sign of the stored server time encodes the choice: positive agree, negative disagree, zero undecided.
    private fun persistAppNotiStatus(status: NotiStatus) {
        val timeMillis = MetadataService.currentServerTimeMillis()
        val adjustedTime = when (status) {
            NotiStatus.AGREE -> timeMillis
            NotiStatus.DISAGREE -> -timeMillis
            else -> 0L
        }
        preference.setAppNotiStatus(adjustedTime)
    }

    /**
     * Uses the same encoding as persistAppNotiStatus. Reading back through loadSavedNotiStatus
     * keeps savedNotiStatus equal to what was just stored.
     */
    private fun persistSavedNotiStatus(status: NotiStatus) {
        val timeMillis = MetadataService.currentServerTimeMillis()
        val adjustedTime = when (status) {
            NotiStatus.AGREE -> timeMillis
            NotiStatus.DISAGREE -> -timeMillis
            else -> 0L
        }
        preference.setSavedNotiStatus(adjustedTime)
        savedNotiStatus = loadSavedNotiStatus()
    }

    /**
     * A missing stored value counts as never denied. The read runs on IO by default.
     */
    private suspend fun hasEverDeniedNotificationPermission(
        context: CoroutineDispatcher = Dispatchers.IO
    ): Boolean = withContext(context) {
        prefDataStore.hasEverDeniedNotificationPermission.first() ?: false
    }

    /**
     * Only true is ever written, and nothing in this class clears the flag.
     */
    private suspend fun saveHasEverDeniedNotificationPermission(
        context: CoroutineDispatcher = Dispatchers.IO
    ): Preferences = withContext(context) {
        prefDataStore.setHasEverDeniedNotificationPermission(true)
    }

    /**
     * Before API 33 notifications need no runtime permission, so this reports true there.
     */
    private fun hasNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionHelper.hasPermission(context, PermissionHelper.getNotificationPermission())
        }
        return true
    }

    /**
     * Before API 33 there is no prompt, so there is no rationale either.
     */
    private fun shouldShowPermissionRationale(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                PermissionHelper.getNotificationPermission()
            )
        }
        return false
    }

    /**
     * Opens this app's notification settings page without waiting for a result.
     * openNotificationSettingsForResult does the same through a launcher, so the caller hears when
     * the user returns.
     */
    fun openNotificationSettings(context: Context) {
        context.startActivity(createSettingsIntent(context))
    }

    fun openNotificationSettingsForResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(createSettingsIntent(context))
    }

    @JvmOverloads
    fun launchAdNotiFlow(
        context: Context,
        enabled: Boolean,
        showToast: Boolean = true,
        callback: ((Result<Boolean>) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            changeAdNotiStatus(enabled, showToast, context, callback)
        }
    }

    /**
     * Used by the ad notification setting sheet. Unlike launchAdNotiFlow, its alert is always
     * shown, and alreadyAgreed only changes the alert text.
     */
    private fun launchAdNotiSettingFlow(
        context: Context,
        enabled: Boolean,
        callback: ((Result<Boolean>) -> Unit)? = null,
        alreadyAgreed: Boolean = false
    ): Job {
        return coroutineScope.launch {
            changeAdNotiStatusInProcess(enabled, context, callback, alreadyAgreed)
        }
    }

    /**
     * showResult is passed as skipNotificationFlow and showToast as showMessage, so showResult =
     * true sends the request without running the permission flow.
     */
    fun launchTopicNotification(
        activity: Activity,
        topic: String,
        topicItem: String,
        agreed: Boolean,
        showResult: Boolean = false,
        showToast: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            subscribeTopicNotification(
                this@NotificationManager2,
                activity,
                topic,
                topicItem,
                showResult,
                showToast,
                agreed,
                onError,
                onSuccess
            )
        }
    }

    /**
     * Uses the same argument mapping as launchTopicNotification, but for user notifications:
     * showResult skips the flow and showToast controls the messages.
     */
    fun launchNotificationJob(
        activity: Activity,
        type: String,
        category: String,
        agreed: Boolean,
        showResult: Boolean = false,
        showToast: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            agreeUserNotification(
                this@NotificationManager2,
                activity,
                type,
                category,
                showResult,
                showToast,
                agreed,
                onError,
                onSuccess
            )
        }
    }

    /**
     * Result of the system notification prompt. A refusal is remembered, so the next request opens
     * the settings instead; both outcomes refresh the app status from the system switch.
     */
    fun onPermissionResult(activity: Activity, agreed: Boolean) {
        coroutineScope.launch {
            if (!agreed) {
                // The refusal is saved before the refresh, so the next
                // requestAppNotiPermissionOrSetting already sees it.
                saveHasEverDeniedNotificationPermission()
            }
            refreshAppNotiStatus(activity)
        }
    }

    /**
     * Without the permission, a stored earlier refusal with no rationale to show sends the user to
     * the settings, where the switch can still be turned on. On a first request, or when a
     * rationale applies, the system prompt is launched.
     */
    fun requestAppNotiPermissionOrSetting(
        activity: Activity,
        notificationPermissionLauncher: ActivityResultLauncher<String>
    ) {
        // Below API 33 there is no runtime prompt, so nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        coroutineScope.launch {
            // The permission is already granted, so there is nothing to do.
            if (hasNotificationPermission(activity)) return@launch
            if (hasEverDeniedNotificationPermission() && !shouldShowPermissionRationale(
                    activity
                )
            ) {
                openNotificationSettings(activity)
            } else {
                notificationPermissionLauncher.launch(PermissionHelper.getNotificationPermission())
            }
        }
    }

    /**
     * A web page asks for app notifications. While the system prompt can still be asked (API 33+,
     * no permission, no earlier refusal without rationale) it is asked on the activity ([context]
     * itself, else the resumed one) and its answer handled as [onPermissionResult]; otherwise, with
     * notifications off, [showSetting] opens the app's notification settings; else the app status
     * follows the system switch.
     */
    fun requestPermission(context: Context, showSetting: Boolean) {
        // Without an activity, meaning neither the given context nor a resumed one, the request is
        // dropped.
        val activity = context as? Activity ?: CurrentActivity.resumedActivity?.get() ?: return
        coroutineScope.launch {
            val canPrompt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !hasNotificationPermission(activity) &&
                (!hasEverDeniedNotificationPermission() || shouldShowPermissionRationale(activity))
            // Only a ComponentActivity has a result registry. Without one the prompt cannot be
            // launched, and the settings or refresh branch runs instead.
            val registry = (activity as? ComponentActivity)?.activityResultRegistry
            if (canPrompt && registry != null) {
                // Declared first so the callback can unregister its own launcher. A launcher
                // registered by key without a lifecycle owner stays registered until unregister is
                // called.
                var launcher: ActivityResultLauncher<String>? = null
                launcher = registry.register(PERMISSION_REQUEST_KEY, ActivityResultContracts.RequestPermission()) { granted ->
                    launcher?.unregister()
                    onPermissionResult(activity, granted)
                }
                launcher.launch(PermissionHelper.getNotificationPermission())
            } else if (showSetting && !NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                openNotificationSettings(activity)
            } else {
                refreshAppNotiStatus(activity)
            }
        }
    }

    /**
     * A web page changed what the app's badges count: the app notification switch and the badge
     * counts are read again, as the app's own refresh does.
     */
    fun updateAppBadge(context: Context) {
        refreshAppNotiStatus(context)
        KoinJavaComponent.get<BadgeService>(BadgeService::class.java).refresh()
    }

    /**
     * Subscribes this device's push token to the page's topics: a JSON array of names, or names
     * separated by commas.
     */
    fun subscribeTopics(topics: String) {
        // Example: ["a", "b"] parses as JSON into a and b. The text a, b fails to parse as a JSON
        // array and is split on commas instead, giving the same two names after trimming. Empty
        // names are dropped. Each subscription is started but not awaited, and its outcome is not
        // checked.
        val names = runCatching { Gson().fromJson(topics, Array<String>::class.java).toList() }
            .getOrElse { topics.split(',') }
        names.map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            FirebaseMessaging.getInstance().subscribeToTopic(it)
        }
    }

    /**
     * A page's topic notification switch ({topic, topicItem, agreed}), run as [launchTopicNotification]
     * on the resumed activity; the outcome reaches the pages through the topic notification event.
     */
    fun updateTopicNotification(json: String) {
        // Malformed JSON or the lack of a resumed activity drops the request silently. The
        // defaults apply here, so the permission flow runs and toasts are shown.
        val status = runCatching { Gson().fromJson(json, JsTopicNotificationStatus::class.java) }.getOrNull() ?: return
        val activity = CurrentActivity.resumedActivity?.get() ?: return
        launchTopicNotification(activity, status.topic, status.topicItem, status.agreed)
    }

    /**
     * A page's user notification switch ({type, category, agreed}), run as [launchNotificationJob]
     * on the resumed activity; the outcome reaches the pages through the user notification event.
     */
    fun updateUserNotification(json: String) {
        // Same handling as updateTopicNotification: bad JSON or no resumed activity ends silently,
        // and the defaults run the flow with toasts.
        val status = runCatching { Gson().fromJson(json, JsUserNotificationStatus::class.java) }.getOrNull() ?: return
        val activity = CurrentActivity.resumedActivity?.get() ?: return
        launchNotificationJob(activity, status.type, status.category, status.agreed)
    }

    /**
     * Stores the ad status locally with the signed server-time encoding, without calling the
     * server. updateCache also reloads adNotiStatus from what was stored; without it the in-memory
     * value is left as it was.
     */
    fun setAdNotiStatus(status: NotiStatus, updateCache: Boolean = false) {
        val timeMillis = MetadataService.currentServerTimeMillis()
        val adjustedTime = when (status) {
            NotiStatus.AGREE -> timeMillis
            NotiStatus.DISAGREE -> -timeMillis
            else -> 0L
        }
        preference.setAdNotiStatus(adjustedTime)
        if (updateCache) adNotiStatus = loadAdNotiStatus()
    }

    /**
     * A request for a shop whose job is still running returns that job, and the new enable value
     * and callbacks are not used. enable is passed on as isBottomSheetVisible.
     */
    fun enableShopNotification(
        activity: Activity,
        shopId: String,
        shopName: String,
        enable: Boolean,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        pendingJobs[shopId]?.let { return it }
        val job = coroutineScope.launch {
            setSavedShopNotification(shopId, shopName, enable, this@NotificationManager2, activity, onError, onSuccess)
        }
        pendingJobs[shopId] = job
        // remove(key, job) drops the entry only while it still maps to this job, so an entry for a
        // newer job survives.
        job.invokeOnCompletion { pendingJobs.remove(shopId, job) }
        return job
    }

    /**
     * Follows the same single-job rule as enableShopNotification, keyed by ALL_SAVED_SHOP_TOPIC.
     * The server request is sent only on Completed, and errors raised outside the flow are toasted
     * without the error code.
     */
    fun enableAllSavedShopNotification(
        activity: Activity,
        enable: Boolean,
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ): Job {
        pendingJobs[ALL_SAVED_SHOP_TOPIC]?.let { return it }
        val job = coroutineScope.launch {
            try {
                when (val result = allSavedShopNotifierLazy.start(activity, AllSavedShopNotificationFlow)) {
                    is NotificationFlowManager.StartResult.Canceled -> {
                        // The expiry is saved only when enabling and the flow was closed with the
                        // cancel button.
                        if (enable && result.isCancelButtonClicked) {
                            notiStatusStoreLazy.saveExpiryAt()
                        }
                        onError?.invoke(Throwable(result.message))
                        return@launch
                    }

                    is NotificationFlowManager.StartResult.Completed -> {
                        // A null response throws at !! and is handled by the catch below.
                        val response = repository.createAllSavedShopAlarm()!!
                        val toastMessage = response.toastMessage.text
                        if (toastMessage.isNotEmpty()) {
                            toastMessage.showToast()
                        }
                        EventHub.allStoreNotification.onNext(AllStoreNotificationEvent(response.agreed))
                        onSuccess?.invoke(response.agreed)
                    }

                    is NotificationFlowManager.StartResult.Failed -> {
                        onError?.invoke(result.reason)
                        return@launch
                    }
                }
            } catch (e: Throwable) {
                // Cancellation of the job reaches onError without a toast.
                if (e !is CancellationException) {
                    e.getErrorMessage(showErrorCode = false).showToast()
                }
                onError?.invoke(e)
            }
        }
        pendingJobs[ALL_SAVED_SHOP_TOPIC] = job
        job.invokeOnCompletion { pendingJobs.remove(ALL_SAVED_SHOP_TOPIC, job) }
        return job
    }

    /**
     * Registers three channels: a default one, a low-importance mute one without sound, and a
     * high-importance heads-up one, with ids and names taken from string resources. If the system
     * service is not a NotificationManager, it returns without doing anything.
     */
    fun createNotificationChannels(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        NotificationChannel(
            context.getString(R.string.zigzag_default_notification_channel_id),
            context.getString(R.string.zigzag_default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            lightColor = context.getColor(R.color.theme_primary)
        }.also(manager::createNotificationChannel)
        // 무음 알림
        NotificationChannel(
            context.getString(R.string.zigzag_mute_notification_channel_id),
            context.getString(R.string.zigzag_mute_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            vibrationPattern = longArrayOf(0)
            enableVibration(true)
            setSound(null, null)
        }.also(manager::createNotificationChannel)
        NotificationChannel(
            context.getString(R.string.zigzag_headup_notification_channel_id),
            context.getString(R.string.zigzag_headup_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableVibration(true)
            enableLights(true)
            lightColor = context.getColor(R.color.theme_primary)
        }.also(manager::createNotificationChannel)
    }

    /**
     * The app status simply follows the system notification switch. Any change goes through
     * updateAppNotiStatus and from there to the server use case.
     */
    fun refreshAppNotiStatus(context: Context) {
        val status = if (NotificationManagerCompat.from(context).areNotificationsEnabled())
            NotiStatus.AGREE
        else
            NotiStatus.DISAGREE
        updateAppNotiStatus(status)
    }

    /**
     * If the use case returns null, it falls back to the in-memory ad and app statuses.
     */
    suspend fun fetchRemoteUserNotificationState(): UserNotificationStatus =
        getUserNotificationStatusUseCase.getStatus()
            ?: UserNotificationStatus(adNotiStatus, appNotiStatus)

    /**
     * Updates memory only; the stored preference is not written.
     */
    suspend fun fetchSavedNotiStatus() {
        savedNotiStatus = if (isAgreedSavedProductPushNotification()) NotiStatus.AGREE else NotiStatus.DISAGREE
    }

    /**
     * The preference and savedNotiStatus change only when the use case result is a success. The
     * result is returned either way.
     */
    suspend fun updateSavedNotiStatus(
        status: NotiStatus,
        withToast: Boolean = true
    ): Result<AgreeUserNotificationResult> {
        return setSavedNotiStatus.setSavedNotiStatus(status, withToast).also { result ->
            if (result.isSuccess) {
                persistSavedNotiStatus(status)
            }
        }
    }

    /**
     * After a product is saved: a user whose saved-product notifications are not agreed is asked
     * with the saved-product notification popup; agreeing turns them on and, without the system
     * permission, opens the app's notification settings. Nothing opens once the state is saved.
     */
    fun showPermissionDialogIfNeeded(context: Context, fragmentManager: FragmentManager, navigation: LogNavigation) {
        // Nothing is shown when the status is already agreed or when the fragment manager has
        // already saved its state, since fragment transactions are no longer allowed then.
        if (savedNotiStatus == NotiStatus.AGREE || fragmentManager.isStateSaved) return
        val dialog = ZigZagPopupDialog(context)
        dialog.setTitleResource(R.string.saved_product_notification_agree_popup_title)
        dialog.setMessageResource(R.string.saved_product_notification_agree_popup_message)
        dialog.addNormalButton(R.string.saved_product_notification_agree_popup_negative_text, true) {
            AnalyticsLogger.logObjectEvent(navigation, LogObject.createEvent(LogObject.Button2(ButtonAction.CANCEL)))
        }
        dialog.addEmphasisButton(R.string.saved_product_notification_agree_popup_positive_text, true) {
            AnalyticsLogger.logObjectEvent(navigation, LogObject.createEvent(LogObject.Button2(ButtonAction.CONFIRM)))
            coroutineScope.launch {
                runPraying { updateSavedNotiStatus(NotiStatus.AGREE) }
                // Settings open only when the system permission is missing. Below API 33
                // hasNotificationPermission is true, so the settings never open there.
                if (!hasNotificationPermission(context)) openNotificationSettings(context)
            }
        }
        dialog.show()
    }

    /**
     * enable chooses between turning saved-product notifications on and merely re-reading them
     * from the server; see refreshSavedNotiStatusFlow.
     */
    fun refreshSavedNotiStatus(activity: Activity, enable: Boolean) {
        coroutineScope.launch {
            refreshSavedNotiStatusFlow(enable, activity)
        }
    }

    /**
     * Sends the ad notification choice to the server; once accepted it is stored (cache
     * included) and, with [showToast], confirmed by [showAdNotiAlert], which also answers the
     * callback. A refusal of the server shows its message (with [showToast]) and fails the callback.
     */
    private suspend fun changeAdNotiStatus(
        enabled: Boolean,
        showToast: Boolean,
        context: Context,
        callback: ((Result<Boolean>) -> Unit)?
    ) {
        val status = if (enabled) NotiStatus.AGREE else NotiStatus.DISAGREE
        // invoke is written out so the call reaches the use case property. The bare
        // setAdNotiStatus(...) call below resolves to the member function of the same name.
        runCatching { setAdNotiStatus.invoke(status) }
            .onSuccess {
                setAdNotiStatus(status, updateCache = true)
                if (showToast) {
                    showAdNotiAlert(context, enabled, callback)
                } else {
                    // Without the alert, the callback is answered at once with success(true).
                    callback?.invoke(Result.success(true))
                }
            }
            .onFailure { throwable ->
                if (showToast && throwable !is CancellationException) {
                    throwable.getErrorMessage(showErrorCode = false).showToast()
                }
                callback?.invoke(Result.failure(throwable))
            }
    }

    /**
     * The ad notification setting dialog's flow: as [changeAdNotiStatus], always confirmed by the
     * alert; [alreadyAgreed] picks the alert's "already agreed" text.
     */
    private suspend fun changeAdNotiStatusInProcess(
        enabled: Boolean,
        context: Context,
        callback: ((Result<Boolean>) -> Unit)?,
        alreadyAgreed: Boolean
    ) {
        val status = if (enabled) NotiStatus.AGREE else NotiStatus.DISAGREE
        runCatching { setAdNotiStatus.invoke(status) }
            .onSuccess {
                setAdNotiStatus(status, updateCache = true)
                showAdNotiAlert(context, enabled, callback, alreadyAgreed)
            }
            .onFailure { throwable ->
                if (throwable !is CancellationException) {
                    throwable.getErrorMessage(showErrorCode = false).showToast()
                }
                callback?.invoke(Result.failure(throwable))
            }
    }

    /**
     * After the notification permission answer: the app status follows the system switch; a
     * grant turns the saved-product notifications on, otherwise the server's value is re-read.
     */
    private suspend fun refreshSavedNotiStatusFlow(enable: Boolean, activity: Activity) {
        refreshAppNotiStatus(activity)
        runPraying {
            if (enable) {
                // No toast is requested on this path.
                updateSavedNotiStatus(NotiStatus.AGREE, withToast = false)
            } else {
                fetchSavedNotiStatus()
            }
        }
    }

    /**
     * Read-only views of the in-memory statuses, not of the stored preferences.
     */
    val appNotiStatusValue: NotiStatus
        get() = appNotiStatus

    val adNotiStatusValue: NotiStatus
        get() = adNotiStatus

    val savedNotiStatusValue: NotiStatus
        get() = savedNotiStatus

    /**
     * Reading this creates the suppression window on first use.
     */
    fun isNotiStatusStoreReady(): Boolean {
        return notiStatusStoreLazy.isSuppressed
    }

    private fun showAdNotiAlert(
        context: Context,
        enabled: Boolean,
        callback: ((Result<Boolean>) -> Unit)? = null,
        alreadyAgreed: Boolean = false
    ) {
        // The message starts with the server date in yy-MM-dd form, followed by a line break.
        val header = DateFormatUtils.formatMillis(
            dateFormat = "yy-MM-dd",
            timeMillis = MetadataService.currentServerTimeMillis()
        ) + "\n"
        val messageRes = if (enabled) {
            R.string.ad_noti_alert_agree
        } else {
            R.string.ad_noti_alert_disagree
        }
        val message = header + context.getString(messageRes)
        // A long toast is enough when turning ads off or when the app status is not DISAGREE
        // (AGREE or UNDECIDED), and the callback succeeds at once. Turning ads on while the app
        // status is DISAGREE shows a sheet with a button that opens the settings instead.
        if (!enabled || appNotiStatus != NotiStatus.DISAGREE) {
            message.showToast(Toast.LENGTH_LONG)
            callback?.invoke(Result.success(true))
        } else {
            var statusMessage = message + "\n" + context.getString(R.string.ad_noti_alert_app_setting_description)
            // The already-agreed text replaces the whole message, date header included.
            if (alreadyAgreed) {
                statusMessage = context.getString(R.string.ad_noti_already_alert_agree)
            }
            showNotiAlertDialog(context, statusMessage)
            // Here the callback waits for the next emission of notiStatusSubject, which
            // updateAppNotiStatus sends only when the app status actually changes. If it never
            // changes, the callback never runs. Without a callback there is nothing to wait for.
            if (callback == null) return
            notiStatusSubject
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    callback(Result.success(true))
                }
        }
    }

    private fun showNotiAlertDialog(
        context: Context,
        message: String
    ) {
        // The bottom sheet needs an AppCompatActivity: the given context if it is one, otherwise
        // the resumed activity. With neither, the message is shown as a short toast.
        val activity: AppCompatActivity? = context as? AppCompatActivity
            ?: (CurrentActivity.resumedActivity?.get() as? AppCompatActivity)
        if (activity != null) {
            val dialog = ZSimpleBottomSheet(activity).apply {
                setSecondaryMessageRes(R.string.ad_noti_alert_title)
                setMessage(message)
                addNormalButtonRes(R.string.cancel)
                addEmphasisButtonResWithListener(
                    R.string.ad_noti_alert_button_setting,
                    listener = {
                        openNotificationSettings(context)
                    }
                )
            }
            dialog.showWithTag()
        } else {
            message.showToast(Toast.LENGTH_SHORT)
        }
    }

    fun showAlreadyAgreedAlert(context: Context) {
        val message = context.getString(R.string.ad_noti_already_alert_agree)
        this.showNotiAlertDialog(context, message)
    }

    /**
     * Holds the texts and options of the ad setting sheet. A null cancelButtonResId leaves out the
     * cancel button and makes the sheet cancelable; with a cancel button, setCancelable gets
     * false.
     */
    data class AdNotiSettingDialogInNotiProcessParam(
        @StringRes
        val adNotiTitleResId: Int = R.string.ad_noti_setting_title,
        @StringRes
        val adNotiMessageResId: Int = R.string.ad_noti_setting_description,
        @StringRes
        val okButtonResId: Int = R.string.ad_noti_setting_agree,
        @StringRes
        val cancelButtonResId: Int? = R.string.ad_noti_setting_disagree,
        val showDefaultAnimation: Boolean = true,
        val showGuideImage: Boolean = false,
    )


    /**
     * Does nothing when no AppCompatActivity is found, and the callback is then never called.
     */
    fun showAdNotiSettingDialog(
        context: Context,
        param: AdNotiSettingDialogInNotiProcessParam = AdNotiSettingDialogInNotiProcessParam(),
        callback: ((Result<Boolean>) -> Unit)? = null
    ) {
        val activity: AppCompatActivity? = context as? AppCompatActivity
            ?: (CurrentActivity.resumedActivity?.get() as? AppCompatActivity)
        val page = LogNavigation(PageName.AD_NOTI_SETTING_DIALOG)

        if (activity != null) {
            // When already agreed, no sheet is shown. The flow re-sends AGREE with alreadyAgreed,
            // so the alert can show the already-agreed text.
            if (adNotiStatus == NotiStatus.AGREE) {
                launchAdNotiSettingFlow(activity, true, callback, true)
                return
            }
            val dialog = ZSimpleBottomSheet(activity).apply {
                if (param.showDefaultAnimation) {
                    setLottie(ImageProviders.ImageType2.BENEFIT)
                }
                setSecondaryMessageRes(param.adNotiTitleResId)
                setMessageRes(param.adNotiMessageResId)
                setCancelable(param.cancelButtonResId == null)
                if (param.showGuideImage) {
                    val inflater = LayoutInflater.from(context)
                    // The guide image is inflated against the sheet's extra content layout without
                    // being attached, then added through addExtraView.
                    val guideBinding = AppPushGuideImageBinding.inflate(inflater, this.extraContentLayout, false)
                    addExtraView(guideBinding.root)
                }
                param.cancelButtonResId?.run {
                    addNormalButtonResWithListener(this) {
                        AnalyticsLogger.logObjectEvent(
                            page,
                            LogObject.createEvent(LogObject.Button2(ButtonAction.CANCEL))
                        )
                        // The cancel path runs without the caller's callback, so the caller hears
                        // only from the agree path.
                        launchAdNotiSettingFlow(activity, false)
                    }
                }
                addEmphasisButton(
                    param.okButtonResId,
                    R.string.ad_noti_setting_agree_talkback,
                    listener = {
                        AnalyticsLogger.logObjectEvent(
                            page,
                            LogObject.createEvent(LogObject.Button2(ButtonAction.CONFIRM))
                        )
                        launchAdNotiSettingFlow(activity, true, callback)
                    }
                )
            }
            dialog.showWithTag()
            // The page view is logged only when the sheet is actually shown.
            AnalyticsLogger.logPageViewWithData(page)
        }
    }

    /**
     * The ad status the last change request asked for (null before any). The ad-status change
     * continuations (ChangeAdNotiStatusContinuation.kt) read it to skip a request that changes
     * nothing and to drop a result a newer request has overtaken.
     */
    fun getCachedNotiStatus(): NotiStatus? = cachedNotiStatus

    /**
     * cachedNotiStatus is private; besides init, this is its only writer.
     */
    fun setCachedNotiStatus(status: NotiStatus?) {
        cachedNotiStatus = status
    }

    /** [showAdNotiAlert] for the ad-status change continuations (NotificationManagerAccess.kt). */
    fun showAdNotiAlertFor(context: Context, enabled: Boolean, callback: ((Result<Boolean>) -> Unit)?) {
        showAdNotiAlert(context, enabled, callback)
    }

    /** The use case that sends the ad status to the server. */
    val adNotiStatusUseCase: SetAdNotiStatusUseCase
        get() = setAdNotiStatus

    /** Sets the in-memory ad status ([adNotiStatusValue]) without storing it. */
    fun setAdNotiStatusInMemory(status: NotiStatus) {
        adNotiStatus = status
    }

    /** The flow behind [notiStatusStateFlow], for emitting a changed status. */
    val notiStatusMutableFlow: MutableSharedFlow<NotiStatus>
        get() = notiStatusFlow

    companion object {
        /**
         * Key of the all-shops job in pendingJobs, kept apart from the shop ids.
         */
        private const val ALL_SAVED_SHOP_TOPIC = "__all_saved_shop__"

        /** Result key of [requestPermission]'s system prompt. */
        private const val PERMISSION_REQUEST_KEY = "notification_permission_request"

        /**
         * Builds the intent for this app's notification settings screen, naming the app by its
         * package in EXTRA_APP_PACKAGE.
         */
        fun createSettingsIntent(context: Context): Intent {
            val intent = Intent()
            val packageName = context.packageName
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            return intent
        }
    }
}
