/*
 * A process-wide singleton that holds the SDK's player options and shared state. It exposes them
 * through the Input interface for setters and commands and the Output interface for getters, and
 * it starts the player activity. Configuration calls mostly write private fields or entries of
 * queryParameters. The play family and intentPlay then turn that map into a landing URI through
 * buildIxmeRioUri, which first refreshes the map from IxmeRioCommon, and open
 * IxmeRioPlayerActivity with it. Commands to a running player are posted to the main thread as
 * values on static LiveData objects. Callbacks go out through the optional handler. Many entry
 * points log and return while IxmeRioCommon.atomicContext is empty.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonUser
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.IxmeRioResizeMode
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.extension.isTablet
import cloud.ixmerio.sdk.common.utils.IxmeRioStaticLiveData
import cloud.ixmerio.sdk.network.IxmeRioNetworkModule
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

@Keep
class IxmeRio {
    /**
     * The companion implements both interfaces at once, so the same object serves as the write
     * side (Input) and the read side (Output) over one shared set of fields.
     */
    companion object INSTANCE : IxmeRio.Input, IxmeRio.Output {
        const val TAG = "IxmeRio"
        const val ERROR_HANDLER_WAS_NOT_SET = "IxmeRio handler not set."
        /**
         * This message is logged at debug level each time a method finds context null. Such a
         * method then returns without acting, so a call before initialization is silently ignored
         * apart from the log line.
         */
        private const val ERROR_NOT_INITIALIZED = "IxmeRio is not initialized."

        /**
         * This is the queryParameters key for the host app version. getAppVersion reads it, and
         * buildIxmeRioUri fills it from PackageManager when it is missing or empty.
         */
        private const val APP_VERSION = "appVersion"

        @JvmField
        internal var status: Status = Status.None

        private var isEnterPipModeOnBackPressed: Boolean = false
        private var isKeepPlayVideoOnHeadphoneUnplugged: Boolean = false
        private var isMuteVideoOnHeadphoneUnplugged: Boolean = false
        private var isMuteWhenPlayStart: Boolean = false
        /**
         * PIP is on by default, while in-app PIP (useInAppPip) is off. showInAppPip needs both
         * flags to be true. resetOptions leaves this pair untouched.
         */
        private var isEnabledPictureInPictureMode: Boolean = true
        private var pipRatio: IxmeRioPIPRatio = IxmeRioPIPRatio.RATIO_9X16

        /**
         * Two setter pairs share this one field: setNext/getNextActionOnHandleNavigation and
         * set/getActionTypeOnHandleNavigation. A write through either pair is seen by both.
         * resetOptions returns it to PIP.
         */
        private var actionTypeOnHandleNavigation: ActionType = ActionType.PIP

        /**
         * Starts as "not in PIP, no lifecycle", and release writes the same value back. Only
         * changedPlayerStatus moves it away from that state.
         */
        private val _playerStatusLiveData = MutableLiveData(IxmeRioPlayerStatus(false, null))

        /**
         * With no handler set, it returns before updating the LiveData, so playerStatusLiveData
         * observers see no change either. Writing through value uses LiveData.setValue, which must
         * run on the main thread. The order is fixed: LiveData first, then the handler callback,
         * then the debug log.
         */
        internal fun changedPlayerStatus(isPipMode: Boolean, playerLifecycle: PlayerLifecycle) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            _playerStatusLiveData.value = IxmeRioPlayerStatus(isPipMode, playerLifecycle)
            handler?.onChangedPlayerStatus(isPipMode, playerLifecycle)
            logInternal(
                "IxmeRioLogType.CALLBACK",
                "onChangedPlayerStatus >> isPipMode=${isPipMode}, playerLifecycle=${playerLifecycle.name}"
            )
        }

        /**
         * Mixing is on by default. setSoundFocusHandling forces it off, and resetOptions turns it
         * back on.
         */
        private var isMixAudio = true

        private var isAutoResumeVideoOnCallEnded = true
        private var useInAppPip = false
        private var isSuccessCampaignJoin = false
        private var isVisibleStatusBar: Boolean = false
        /**
         * setSystemBarColor and setStatusBarTransparent replace this object as a whole. The three
         * internal helpers near the end of the companion read their answers from it.
         */
        internal var systemBarColorData: IxmeRioPlayerSystemBarColorData = IxmeRioPlayerSystemBarColorData()
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        private var notSupportPipMessage: String? = null
        internal var isAutoCloseWhenAppDestroyed = true

        /**
         * This shared map is the source of every landing URI query parameter, and its values may
         * be null. It is a plain HashMap, so parameters appear in the URI in hash order, not
         * insertion order. buildIxmeRioUri rewrites several keys on each build and removes "_from"
         * and "referrer" after it.
         */
        internal var queryParameters: MutableMap<String, String?> = hashMapOf()

        /**
         * A null or empty value makes buildIxmeRioUri fall back to the default landing origin plus
         * "/v1/sdk.html". A whitespace-only string is not empty, so it is used as given.
         */
        private var endpoint: String? = null
        private var isKeepAspectOnTabletPortrait: Boolean = true
        private var usingLocalLanding: Boolean = true

        /**
         * Each forwarding method below logs and returns while this is null.
         * startLivePlayerActivity installs an IxmeRioNavigationHandler when none is set, so after
         * the first launch it is never null again.
         */
        internal var handler: IxmeRioHandler? = null
        internal var onAudioFocusListener: OnAudioFocusListener? = null
            private set
        /**
         * Only setOnPipSwitchListener can write this field from outside, because the setter is
         * private.
         */
        internal var onPipSwitchListener: OnPipSwitchListener? = null
            private set
        @JvmField
        internal var onAudioMuteListener: OnAudioMuteListener? = null
        private var onShareListener: OnShareListener? = null
        private var onCustomDialogDismissListener: DialogInterface.OnDismissListener? = null
        /**
         * Captured by setPreviewTransitionAnimation together with
         * activityOptionsCompatForPreviewTransitionAnimation. clearTransitionBitmap clears the two
         * together.
         */
        internal var transitionBitmap: Bitmap? = null
        /**
         * Set by updateInAppPipTransitionBitmap. Only clearInAppPipTransitionBitmap recycles it.
         */
        internal var inAppPipTransitionBitmap: Bitmap? = null
        /**
         * A non-null value makes startLivePlayerActivity launch with its bundle, so the player
         * opens with a scene transition. setPreviewTransitionAnimation only captures new options
         * while this is null, so it must be cleared before a new capture.
         */
        internal var activityOptionsCompatForPreviewTransitionAnimation: ActivityOptionsCompat? = null
        private var _shareSchemeUrl: String? = null
        /**
         * This is a read-only view of the value given to setShareScheme.
         */
        internal val shareSchemeUrl: String?
            get() = _shareSchemeUrl
        private var isPlayerScreenCaptureEnabled: Boolean = true
        /**
         * Defaults to CENTER_CROP. setResizeMode changes it, and resetOptions does not restore it.
         */
        internal var resizeMode: IxmeRioResizeMode = IxmeRioResizeMode.CENTER_CROP

        /**
         * These static LiveData channels carry commands to the player. Each sender posts its
         * setValue through a main-looper Handler, so the sender can be called from any thread.
         */
        internal val closeLiveData = IxmeRioStaticLiveData<Boolean>()
        internal val sendCommandMessageLiveData = IxmeRioStaticLiveData<IxmeRioPlayerSendCommandMessage>()
        internal val setPIPModeLiveData = IxmeRioStaticLiveData<Boolean>()
        internal val setFullModeLiveData = IxmeRioStaticLiveData<Boolean>()
        internal val changeUserLiveData = IxmeRioStaticLiveData<IxmeRioPlayerChangeUser>()

        /**
         * showDialogFragment(DialogFragment?) needs this manager to be non-null and not destroyed.
         * release sets it to null.
         */
        internal var playerFragmentManager: FragmentManager? = null
        /**
         * Holds the one custom dialog fragment currently shown.
         * showDialogFragment(DialogFragment?) closes the previous one before storing a new one.
         */
        private var customerDialogFragment: DialogFragment? = null

        /**
         * animationImageDrawable and progressColor are used one at a time, with 0 meaning unset.
         * Each loading setter zeroes the other, and resetOptions zeroes both.
         */
        internal var animationImageDrawable: Int = 0
        @ColorInt
        internal var progressColor: Int = 0
        /**
         * Reused by showPreviewPopup(activity, campaignKey) so later calls keep earlier options.
         * setLoadingProgressColor(Int) and resetOptions drop it.
         */
        private var savedPreviewOptions: IxmeRioPreviewData? = null

        /**
         * Non-null means registerActivityListener has already run, and unregisterActivityListener
         * clears it again.
         */
        private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

        /**
         * IxmeRio SDK 사용에 필수적인 [IxmeRioCommon.accessKey] 를 전달합니다.
         *
         * @param accessKey IxmeRio SDK에서 사용할 accessKey 값
         */
        @JvmStatic
        override fun setAccessKey(accessKey: String) {
            // Kept in IxmeRioCommon and in "ak". buildIxmeRioUri copies the IxmeRioCommon value
            // back on every build.
            IxmeRioCommon.accessKey = accessKey
            queryParameters["ak"] = accessKey
        }

        @JvmStatic
        @Deprecated(
            message = "Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead. IxmeRioPlayerData `keepWindowStateOnPlayExecuted` argument"
        )
        /**
         * Acts only in Status.PIP. It starts the player with a fresh session id and the
         * queryParameters as they stand, so "ck" is still the last campaign key stored. Unlike the
         * play methods it does not write "eSlSid".
         */
        override fun fullSize() {
            if (status == Status.PIP) {
                startLivePlayerActivity(
                    context,
                    IxmeRioCommon.makeIxmerioSeesionId()
                )
            }
        }

        /**
         * Stores both flags as given. resetOptions puts both back to false.
         */
        @JvmStatic
        override fun setKeepPlayVideoOnHeadphoneUnplugged(isKeep: Boolean, isMute: Boolean) {
            isKeepPlayVideoOnHeadphoneUnplugged = isKeep
            isMuteVideoOnHeadphoneUnplugged = isMute
        }

        /**
         * 다른 앱과 동시 재생 음원을 활성화 한다. 기본값은 true.
         */
        @JvmStatic
        override fun setMixWithOthers(isMixAudio: Boolean) {
            this.isMixAudio = isMixAudio
        }

        @JvmStatic
        override fun setSoundFocusHandling(listener: OnAudioFocusListener?) {
            // Mixing is turned off even when listener is null. Only a later setMixWithOthers(true)
            // or resetOptions turns it back on.
            isMixAudio = false
            onAudioFocusListener = listener
        }

        @JvmStatic
        override fun setPIPRatio(pipRatio: IxmeRioPIPRatio) {
            this.pipRatio = pipRatio
        }

        @JvmStatic
        override fun getPIPRatio(): IxmeRioPIPRatio = pipRatio

        /**
         * @param isEnterPipMode 뒤로가기 시 PIP 모드 시작 여부. 기본값은 false
         */
        @JvmStatic
        override fun setEnterPipModeOnBackPressed(isEnterPipMode: Boolean) {
            isEnterPipModeOnBackPressed = isEnterPipMode
        }

        /**
         * @param isAutoClosed 앱 종료 시 쇼핑라이브 플레이어 종료 여부. 기본값은 true
         */
        @JvmStatic
        override fun setAutoCloseWhenAppDestroyed(isAutoClosed: Boolean) {
            isAutoCloseWhenAppDestroyed = isAutoClosed
        }

        /**
         * @param isMuted 재생 시작 시 음소거 여부. 기본값은 false
         */
        @JvmStatic
        override fun setMuteWhenPlayStart(isMuted: Boolean) {
            isMuteWhenPlayStart = isMuted
        }

        /**
         * @param isAutoResume 통화 종료 이후 자동 재생 여부. 기본값은 true
         */
        @JvmStatic
        override fun setAutoResumeVideoOnCallEnded(isAutoResume: Boolean) {
            isAutoResumeVideoOnCallEnded = isAutoResume
        }

        /**
         * UTM 파라미터의 campaign 값을 설정합니다.
         */
        @JvmStatic
        override fun setUtmCampaign(utmCampaign: String?) {
            // Stored in IxmeRioCommon as well as queryParameters. A URI build re-reads
            // IxmeRioCommon, so both must agree for the null case to remove the key.
            IxmeRioCommon.utmCampaign = utmCampaign
            if (utmCampaign == null) queryParameters.remove("utm_campaign")
            else queryParameters["utm_campaign"] = utmCampaign
        }

        /**
         * UTM 파라미터의 content 값을 설정합니다.
         */
        @JvmStatic
        override fun setUtmContent(utmContent: String?) {
            IxmeRioCommon.utmContent = utmContent
            if (utmContent == null) queryParameters.remove("utm_content")
            else queryParameters["utm_content"] = utmContent
        }

        /**
         * UTM 파라미터의 medium 값을 설정합니다.
         */
        @JvmStatic
        override fun setUtmMedium(utmMedium: String?) {
            IxmeRioCommon.utmMedium = utmMedium
            if (utmMedium == null) queryParameters.remove("utm_medium")
            else queryParameters["utm_medium"] = utmMedium
        }

        /**
         * UTM 파라미터의 source 값을 설정합니다.
         */
        @JvmStatic
        override fun setUtmSource(utmSource: String?) {
            IxmeRioCommon.utmSource = utmSource
            if (utmSource == null) queryParameters.remove("utm_source")
            else queryParameters["utm_source"] = utmSource
        }

        /**
         * DEPRECATED!
         * USE [setUtmSource] instead.
         */
        @JvmStatic
        @Deprecated("Use `IxmeRio.setUtmSource(utmSource: String?)` instead.")
        override fun setAdId(adId: String?) {
            // Unlike the UTM setters, this writes queryParameters only. buildIxmeRioUri never
            // touches "adId", so the entry stays until it is removed, cleared or set to null here.
            if (adId == null) queryParameters.remove("adId")
            else queryParameters["adId"] = adId
        }

        @JvmStatic
        override fun setShareScheme(shareSchemeUrl: String?) {
            // A null argument stores a null-valued "shareUrl" entry instead of removing the key,
            // so the key stays in the map.
            queryParameters["shareUrl"] = shareSchemeUrl
            _shareSchemeUrl = shareSchemeUrl
        }

        /**
         * DEPRECATED!
         * USE [IxmeRioCommon.setTextTypeface] instead.
         * 채팅창 폰트를 변경합니다.
         *
         * @param inputBoxTypeface 입력창 폰트
         * @param sendButtonTypeface 전송 버튼 폰트
         */
        @JvmStatic
        @Deprecated("Use `IxmeRioCommon.setTextTypeface(typeface: Typeface?)` instead.",
            ReplaceWith("IxmeRioCommon.setTextTypeface(typeface: Typeface?)"))
        override fun setChatViewTypeface(inputBoxTypeface: Typeface?, sendButtonTypeface: Typeface?) {
            // inputBoxTypeface wins when it is non-null. sendButtonTypeface is used only when the
            // input typeface is null, so two nulls pass null on.
            if (inputBoxTypeface != null) IxmeRioCommon.setTextTypeface(inputBoxTypeface)
            else IxmeRioCommon.setTextTypeface(sendButtonTypeface)
        }

        /**
         * 채팅창 폰트를 변경합니다.
         *
         * @param typeface 설정할 폰트
         */
        @JvmStatic
        override fun setChatViewTypeface(typeface: Typeface?) {
            IxmeRioCommon.setTextTypeface(typeface)
        }

        /**
         * DEPRECATED!
         * USE [IxmeRioHandler.onError] instead.
         */
        @JvmStatic
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        override fun setUiMessage(type: UiMessageType, @StringRes res: Int) {
            // A string resource can only be resolved with the stored context. Without it the call
            // logs and the previous message stays unchanged.
            if (context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            when (type) {
                UiMessageType.NOT_SUPPORT_PIP -> notSupportPipMessage = context?.getString(res)
            }
        }

        /**
         * DEPRECATED!
         * USE [IxmeRioHandler.onError] instead.
         */
        @JvmStatic
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        override fun setUiMessage(type: UiMessageType, message: String) {
            when (type) {
                UiMessageType.NOT_SUPPORT_PIP -> notSupportPipMessage = message
            }
        }

        /**
         * Note: Use [IxmeRio.setUser] instead.
         * @param user [IxmeRioCommonUser] 로 변환할 사용자 데이터
         */
        @JvmStatic
        @Deprecated(
            message = "Use `IxmeRio.setUser(user: IxmeRioCommonUser?)` instead.",
            replaceWith = ReplaceWith("IxmeRio.setUser(user: IxmeRioCommonUser?)")
        )
        override fun setUser(user: IxmeRioUser) {
            // Converts to IxmeRioCommonUser and goes through the non-deprecated overload, so both
            // paths store the user the same way.
            setUser(user.toCommonUser())
        }

        /**
         * 유저 데이터를 갱신합니다. null 이면 인증 정보를 제거합니다.
         *
         * @param user 사용자 데이터
         */
        @JvmStatic
        override fun setUser(user: IxmeRioCommonUser?) {
            // A null user clears auth in IxmeRioCommon and returns without touching
            // queryParameters. The user keys are dropped from the map only if IxmeRioCommon.user
            // is null when buildIxmeRioUri next runs.
            if (user == null) {
                IxmeRioCommon.clearAuth()
                return
            }
            IxmeRioCommon.setUser(user)
            // The variant that also takes the access key runs only when an access key is already
            // stored. Calling setAccessKey before setUser gets both calls.
            IxmeRioCommon.accessKey?.let { IxmeRioCommon.setUser(it, user) }
        }

        /**
         * 유저 데이터를 제거합니다.
         */
        @JvmStatic
        override fun resetUser() {
            setUser(user = null)
        }

        @JvmStatic
        override fun setEndpoint(endpoint: String?) {
            this.endpoint = endpoint
        }

        @JvmStatic
        override fun setCampaignKey(campaignKey: String) {
            // "ck" is also overwritten by every play variant, intentPlay, launchPlayer and
            // makeLandingUrl, so this value holds only until the next launch.
            queryParameters["ck"] = campaignKey
        }

        @JvmStatic
        override fun setAppVersion(appVersion: String) {
            // A non-empty value here stops buildIxmeRioUri from reading the version through
            // PackageManager.
            queryParameters[APP_VERSION] = appVersion
        }

        @JvmStatic
        @Deprecated(message = "Use `IxmeRio.setSystemBarColor(IxmeRioPlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })` instead.",
            replaceWith = ReplaceWith("IxmeRio.setSystemBarColor(IxmeRioPlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })"))
        override fun setStatusBarTransparent(isEnabled: Boolean) {
            // A new IxmeRioPlayerSystemBarColorData replaces the whole current one, so colors set
            // before through setSystemBarColor return to their defaults.
            IxmeRioPlayerSystemBarColorData()
                .apply { if (isEnabled) statusBarColor = Color.TRANSPARENT }
                .let { setSystemBarColor(it) }
        }

        @JvmStatic
        override fun setSystemBarColor(data: IxmeRioPlayerSystemBarColorData) {
            systemBarColorData = data
        }

        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun setKeepAspectOnTabletPortrait(isKeep: Boolean) {
            this.isKeepAspectOnTabletPortrait = isKeep
        }

        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun isKeepAspectOnTabletPortrait(): Boolean {
            return isKeepAspectOnTabletPortrait
        }

        @JvmStatic
        override fun setLoadingAnimation(@DrawableRes drawableRes: Int) {
            // Choosing an animation clears progressColor, but savedPreviewOptions is kept.
            animationImageDrawable = drawableRes
            progressColor = 0
        }

        @JvmStatic
        override fun setLoadingProgressColor(@ColorInt colorInt: Int) {
            // Choosing a color clears the animation drawable and also drops savedPreviewOptions.
            // The next showPreviewPopup(activity, campaignKey) then builds fresh
            // IxmeRioPreviewData.
            progressColor = colorInt
            animationImageDrawable = 0
            savedPreviewOptions = null
        }

        /**
         * Read from IxmeRioCommon.atomicContext on every access. Many methods treat null here as
         * "not initialized" and return early.
         */
        internal val context: Context?
            get() = IxmeRioCommon.atomicContext.get()

        @JvmStatic
        override fun isRunningPlayer(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // The check looks only at the top activity of each app task. A player covered by
            // another activity in the same task reads as not running.
            return isRunningActivity(context, IxmeRioPlayerActivity::class.java.name)
        }

        @JvmStatic
        override fun isPlayerScreenCaptureEnabled(): Boolean {
            return isPlayerScreenCaptureEnabled
        }

        @JvmStatic
        override fun setPlayerScreenCaptureEnabled(isEnabled: Boolean) {
            isPlayerScreenCaptureEnabled = isEnabled
        }

        /**
         * Nothing is registered when the application context is not an Application. The host
         * activity is registered only when the given context is itself an Activity.
         */
        private fun ensurePreviewManagerInitialized(context: Context) {
            val application = context.applicationContext as? Application ?: return
            IxmeRioGlobalPreviewManager.registerIfNeeded(application)
            (context as? Activity)?.let(IxmeRioGlobalPreviewManager::registerHostActivity)
        }

        /**
         * Returns true when the app has any activity outside a task that holds only the player.
         * Exceptions from ActivityManager, a non-ActivityManager service, or a null context all
         * give false.
         */
        internal fun isAlive(context: Context?): Boolean {
            val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            try {
                val tasks: List<ActivityManager.AppTask> = activityManager.appTasks
                var numActivities = 0
                // Worked example: tasks [player alone] count 0, giving false. Tasks [player alone,
                // a task with 2 activities] count 2, giving true.
                for (task in tasks) {
                    if (task.taskInfo == null) {
                        continue
                    }
                    if (task.taskInfo.numActivities == 1 && task.taskInfo.topActivity != null &&
                        task.taskInfo.topActivity?.className == IxmeRioPlayerActivity::class.java.name
                    ) {
                        // A task holding only the player does not count
                        continue
                    }
                    numActivities += task.taskInfo.numActivities
                }

                if (numActivities > 0) {
                    return true
                }

            } catch (e: Exception) {
            }

            return false
        }

        @JvmStatic
        private fun finishActivityWhenRunning(context: Context) {
            // Unlike isRunningActivity, this uses a hard cast and does not catch exceptions, so
            // ActivityManager failures reach the caller.
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = activityManager.appTasks
            for (task in tasks) {
                // Matches on the task's root component, not its top activity. Every task whose
                // base intent is the player is removed, whatever sits above it.
                val baseActivity = task.taskInfo.baseIntent.component
                if (baseActivity?.className == IxmeRioPlayerActivity::class.java.name) {
                    task.finishAndRemoveTask()
                }
            }
        }

        /**
         * Returns true as soon as any app task's top activity has the given class name. Null task
         * info is skipped, and any exception ends the scan with false.
         */
        private fun isRunningActivity(context: Context, activityName: String): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false

            try {
                for (task in activityManager.appTasks) {
                    if (task.taskInfo != null) {
                        if (task.taskInfo.topActivity != null) {
                            val activity = task.taskInfo.topActivity
                            if (activity?.className == activityName) {
                                return true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return false
        }

        /**
         * Called once per URI build, after the parameters are copied into the builder. "_from" and
         * "referrer" therefore apply to exactly one URI and do not leak into the next launch.
         */
        private fun volatilizeParameters() {
            queryParameters.remove("_from")
            queryParameters.remove("referrer")
        }

        /**
         * The enum name is lowercased with the default locale. For example SDK_DIRECT becomes
         * "sdk_direct", which is stored under "_from" until the next build consumes it.
         */
        internal fun setFromForAnalytics(from: IxmeRioAnalytics.From) {
            val fromStr = from.name.lowercase(Locale.getDefault())
            queryParameters["_from"] = fromStr
        }

        /**
         * Without a share listener the URL is dropped, and an error is logged only when context is
         * available to resolve the tag and message resources.
         */
        @JvmStatic
        override fun showShareDialog(url: String) {
            if (onShareListener == null) {
                if (context != null) {
                    val tag = context?.getString(cloud.ixmerio.sdk.common.R.string.ixmerio_common_log_tag)
                    context
                        ?.getString(cloud.ixmerio.sdk.common.R.string.ixmerio_common_null_log, "Not init")
                        ?.let { Log.e(tag, it) }
                }
            } else {
                onShareListener?.onShare(url)
            }
        }

        @JvmStatic
        @Deprecated("Use `IxmeRio.showPreviewPopup(activity: Activity, data: IxmeRioPreviewData)` instead.")
        override fun showPreviewPopup(
            activity: Activity,
            accessKey: String,
            campaignKey: String,
            canTransition: Boolean,
            canVibrated: Boolean,
            useCloseButton: Boolean,
            position: IxmeRioPreviewPositionConfig
        ) {
            // This builds new preview data from the arguments and does not store it in
            // savedPreviewOptions, unlike showPreviewPopup(activity, data).
            val previewData = IxmeRioPreviewData(
                activity,
                accessKey,
                campaignKey,
            ).apply {
                this.canTransition = canTransition
                this.canVibrated = canVibrated
                this.useCloseButton = useCloseButton
                this.position = position
            }
            showPreviewInternal(activity, previewData)
        }

        /**
         * 쇼핑라이브 플레이어의 상태를 변경하는 API 제공.
         */
        @JvmStatic
        override fun stopPictureInPicture() {
            // The LiveData write is posted to the main looper because setValue must run there.
            // This lets the call come from any thread, and the player sees it on a later loop
            // pass.
            if (context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            Handler(Looper.getMainLooper()).post { setFullModeLiveData.setValue(true) }
        }

        @JvmStatic
        override fun startPictureInPicture() {
            if (context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            Handler(Looper.getMainLooper()).post { setPIPModeLiveData.setValue(true) }
        }

        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        @JvmStatic
        override fun getUiMessage(type: UiMessageType): String? {
            // Returns null until one of the setUiMessage overloads has stored a message.
            return when (type) {
                UiMessageType.NOT_SUPPORT_PIP -> notSupportPipMessage
            }
        }

        @JvmStatic
        override fun getAuthToken(): String? = queryParameters["tk"]

        @JvmStatic
        override fun getStatus(): Status = status

        /**
         * Internal writer for status; getStatus is the public reader.
         */
        internal fun setStatus(status: Status) {
            this.status = status
        }

        /**
         * 현재 앱 버전을 반환한다. queryParameters의 값을 변경한 경우 해당 값을 우선한다.
         */
        @JvmStatic
        override fun getAppVersion(): String? {
            // Null until setAppVersion runs or a URI build fills it from package info. After a
            // failed lookup it may also hold null.
            return queryParameters[APP_VERSION]
        }

        @JvmStatic
        override fun getPlayerFragmentManager(): FragmentManager? {
            return playerFragmentManager
        }

        /**
         * Reads the same field as getActionTypeOnHandleNavigation.
         */
        @JvmStatic
        override fun getNextActionOnHandleNavigation(): ActionType {
            return actionTypeOnHandleNavigation
        }

        @JvmStatic
        override fun setNextActionOnHandleNavigation(type: ActionType) {
            // Writes the same field as setActionTypeOnHandleNavigation.
            actionTypeOnHandleNavigation = type
        }

        /**
         * 액션 버튼 클릭 시 handler 호출 여부 및 호출 에 대한 응답 처리 방법을 설정합니다.
         */
        @JvmStatic
        override fun setActionTypeOnHandleNavigation(type: ActionType) {
            actionTypeOnHandleNavigation = type
        }

        @JvmStatic
        override fun getActionTypeOnHandleNavigation(): ActionType {
            return actionTypeOnHandleNavigation
        }

        @JvmStatic
        @Deprecated("Use `IxmeRio.setLoadingProgressColor(@ColorInt colorInt: Int)` instead.")
        override fun setLoadingProgressColor(hexColor: String?) {
            // Null or empty input is ignored. Color.parseColor throws IllegalArgumentException on
            // an unknown string, and that exception is swallowed, leaving earlier settings
            // unchanged. A string such as "#FF0000" is parsed and passed on, which also clears the
            // animation drawable and savedPreviewOptions.
            if (!hexColor.isNullOrEmpty()) {
                try {
                    setLoadingProgressColor(Color.parseColor(hexColor))
                } catch (e: Exception) {
                    //do nothing.
                }
            }
        }

        @JvmStatic
        override fun intentPlay(context: Context, data: IxmeRioPlayerData): Intent {
            // Writes "ck", "referrer" (at most 1024 characters) and "eSlSid" into the shared map
            // just as a launch would. It returns the intent instead of starting it and skips the
            // initialization and running-player checks. The URI is built here, so "_from" and
            // "referrer" are used up by this intent.
            queryParameters["ck"] = data.campaignKey
            data.referrer?.let { description ->
                queryParameters["referrer"] = description.take(1024)
            }
            val sessionId = IxmeRioCommon.makeIxmerioSeesionId()
            queryParameters["eSlSid"] = sessionId
            return videoViewIntent(context, sessionId)
        }

        @JvmStatic
        override fun getSDKVersion(): String {
            // This constant is appended as the "version" query parameter of every landing URI.
            return "1.8.1"
        }

        /**
         * 쇼핑라이브 SDK 사용에 필수적인 [IxmeRioCommon.accessKey] 를 전달합니다.
         * Note: Use [IxmeRio.setAccessKey] instead.
         * @param accessKey [IxmeRio.setAccessKey]에서 사용할 accessKey 값
         */
        @JvmStatic
        @Deprecated(
            message = "Use `IxmeRio.setAccessKey(accessKey: String)` instead.",
            replaceWith = ReplaceWith("IxmeRio.setAccessKey(accessKey: String)")
        )
        override fun configure(accessKey: String) {
            // Kept for compatibility; it behaves exactly like setAccessKey.
            setAccessKey(accessKey)
        }

        @JvmStatic
        @Deprecated(message = "Not used.")
        override fun init(app: Application) {
        }

        /**
         * Clears every parameter, including "ak", "ck" and "tk". The next build restores only what
         * IxmeRioCommon holds.
         */
        internal fun clearParameters() {
            queryParameters.clear()
        }

        @JvmStatic
        override fun setAuthToken(authToken: String) {
            // Stored in IxmeRioCommon and in "tk". buildIxmeRioUri rewrites "tk" from
            // IxmeRioCommon.auth on every build, so the map entry written here does not reach the
            // URI by itself.
            IxmeRioCommon.setAuthToken(authToken)
            queryParameters["tk"] = authToken
        }

        @JvmStatic
        override fun isAutoResumeVideoOnCallEnded(): Boolean = isAutoResumeVideoOnCallEnded

        @JvmStatic
        override fun isEnterPipModeOnBackPressed(): Boolean = isEnterPipModeOnBackPressed

        @JvmStatic
        override fun isSuccessCampaignJoin(): Boolean = isSuccessCampaignJoin

        /**
         * Internal writer read by play and the deprecated three-argument play when deciding
         * whether to reuse a running player.
         */
        internal fun setSuccessCampaignJoin(isSuccess: Boolean) {
            isSuccessCampaignJoin = isSuccess
        }

        @JvmStatic
        override fun isVisibleStatusBar(): Boolean = isVisibleStatusBar

        @JvmStatic
        override fun setVisibleStatusBar(isVisible: Boolean) {
            isVisibleStatusBar = isVisible
        }

        @JvmStatic
        override fun isAutoCloseWhenAppDestroyed(): Boolean = isAutoCloseWhenAppDestroyed

        @JvmStatic
        override fun isEnabledPictureInPictureMode(): Boolean = isEnabledPictureInPictureMode

        @JvmStatic
        override fun isInAppPipMode(): Boolean = useInAppPip

        @JvmStatic
        override fun isKeepPlayVideoOnHeadphoneUnplugged(): Boolean = isKeepPlayVideoOnHeadphoneUnplugged

        @JvmStatic
        override fun isMuteVideoOnHeadphoneUnplugged(): Boolean = isMuteVideoOnHeadphoneUnplugged

        fun setOnPipSwitchListener(listener: OnPipSwitchListener?) {
            onPipSwitchListener = listener
        }

        @JvmStatic
        override fun isMixWithOthers(): Boolean = isMixAudio

        @JvmStatic
        override fun isMuteWhenPlayStart(): Boolean = isMuteWhenPlayStart

        /**
         * 쇼핑라이브 재생과 관련된 이벤트를 전달받기 위한 handler 를 설정한다.
         * @param handler 재생 관련 callback 을 결과로 내줄 [IxmeRioHandler] 에 대한 instance
         */
        @JvmStatic
        override fun setHandler(handler: IxmeRioHandler) {
            // The handler is kept until another one is set. No method here sets it back to null.
            this.handler = handler
        }

        @JvmStatic
        override fun setEnabledPictureInPictureMode(isEnabled: Boolean, useInAppPip: Boolean) {
            // The interface gives useInAppPip a default of false, so a Kotlin call with only
            // isEnabled turns in-app PIP off.
            this.isEnabledPictureInPictureMode = isEnabled
            this.useInAppPip = useInAppPip
        }

        /**
         * 플레이어를 전체 화면으로 재생한다.
         *
         * @param context 재생을 시작할 [Context]
         * @param data [IxmeRioPlayerData]
         */
        @JvmStatic
        override fun play(context: Context, data: IxmeRioPlayerData) {
            // Each call gets a new session id before delegating to the internal play, which
            // decides between launching, relaunching or refreshing.
            play(context = context,
                data = data,
                ixmerioSessionId = IxmeRioCommon.makeIxmerioSeesionId())
        }

        /**
         * IxmeRio SDK 가 내부 동작하면서 사용하는 queryParameter 값을 설정합니다.
         * 특수한 경우가 아니면 해당 기능은 사용하지 않는 것을 권장합니다.
         */
        @JvmStatic
        override fun addParameter(key: String, value: String?) {
            // Keys that buildIxmeRioUri refreshes from IxmeRioCommon are overwritten whenever
            // IxmeRioCommon holds a value, and "tk" is overwritten on every build. Values added
            // here for those keys therefore may not reach the URI.
            queryParameters[key] = value
        }

        @JvmStatic
        override fun removeParameter(key: String) {
            // Removing a key that buildIxmeRioUri refills, such as "ak" or "tk", lasts only until
            // the next build.
            queryParameters.remove(key)
        }

        /**
         * 플레이어를 전체 화면으로 재생한다.
         *
         * @param context Activity 에 대한 context
         * @param campaignKey 재생할 campaignKey
         */
        @JvmStatic
        @Deprecated(
            message = "Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead."
        )
        override fun play(context: Context, campaignKey: String) {
            // "ck" and "eSlSid" are written before startLivePlayerActivity checks initialization,
            // so they stay in the map even when no launch happens.
            val sessionId = IxmeRioCommon.makeIxmerioSeesionId()
            queryParameters["ck"] = campaignKey
            queryParameters["eSlSid"] = sessionId
            startLivePlayerActivity(context, sessionId)
        }

        /**
         * 플레이어를 전체 화면으로 재생한다.
         *
         * @param campaignKey 재생할 campaignKey
         */
        @JvmStatic
        @Deprecated(
            message = "Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead."
        )
        override fun play(campaignKey: String) {
            val sessionId = IxmeRioCommon.makeIxmerioSeesionId()
            queryParameters["ck"] = campaignKey
            queryParameters["eSlSid"] = sessionId
            // Starts the player with the SDK's stored context instead of a caller-supplied one.
            startLivePlayerActivity(
                context,
                sessionId
            )
        }

        /**
         * 플레이어를 전체 화면으로 재생한다.
         *
         * @param context Activity 에 대한 context
         * @param campaignKey 재생할 campaignKey
         * @param keepWindowStateOnPlayExecuted 같은 방송을 PIP 모드로 재생 중일 때 화면 상태 유지 여부
         */
        @JvmStatic
        @Deprecated(
            "Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead."
        )
        override fun play(context: Context, campaignKey: String, keepWindowStateOnPlayExecuted: Boolean) {
            if (this.context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // The stored key is read before it is overwritten below, so the comparison is against
            // the previous launch.
            val storedCampaignKey = queryParameters["ck"]
            val isEqualCampaign = (storedCampaignKey != null && storedCampaignKey == campaignKey)
            // All five conditions must hold to keep the window. Example: in PIP, joined and
            // running campaign "A", play(ctx, "A", true) takes this path. Calling play(ctx, "B",
            // true) or play(ctx, "A", false) starts a new session instead.
            val keepWindowState = isSuccessCampaignJoin
                    && isRunningPlayer(this.context)
                    && isEqualCampaign
                    && keepWindowStateOnPlayExecuted
                    && status == Status.PIP
            if (keepWindowState) {
                Handler(Looper.getMainLooper()).post {
                    // The running player gets a rebuilt URI through changeUserLiveData instead of
                    // a new activity. The URI is built when the posted block runs, on the main
                    // thread.
                    changeUserLiveData.value = IxmeRioPlayerChangeUser(buildIxmeRioUri().toString())
                }
                return
            }
            val sessionId = IxmeRioCommon.makeIxmerioSeesionId()
            queryParameters["eSlSid"] = sessionId
            queryParameters["ck"] = campaignKey
            startLivePlayerActivity(context, sessionId)
        }

        @JvmStatic
        override fun showShareDialog(intent: Intent) {
            // Same rule as the URL overload: without a listener the intent is dropped and an error
            // is logged only if context is available.
            if (onShareListener == null) {
                if (context != null) {
                    val tag = context?.getString(cloud.ixmerio.sdk.common.R.string.ixmerio_common_log_tag)
                    context
                        ?.getString(cloud.ixmerio.sdk.common.R.string.ixmerio_common_null_log, "Not init")
                        ?.let { Log.e(tag, it) }
                }
            } else {
                onShareListener?.onShare(intent)
            }
        }

        @JvmStatic
        override fun showDialogFragment() {
            // Re-shows the dialog of the fragment already stored, for use after
            // hideDialogFragment. Exceptions are logged, not thrown.
            customerDialogFragment?.let { fragment ->
                try {
                    fragment
                        .dialog
                        ?.show()
                } catch (e: Exception) { errorIxmeRioLog(e) }
            }
        }

        @JvmStatic
        override fun showDialogFragment(dialogFragment: DialogFragment?) {
            // Null input or a missing or destroyed manager returns without closing the current
            // dialog.
            if (dialogFragment == null) return
            val manager = playerFragmentManager
            if (manager == null || manager.isDestroyed) return
            try {
                // The previous dialog is closed first, so at most one custom fragment is stored
                // and shown.
                closeDialogFragment()
                customerDialogFragment = dialogFragment
                val transaction = manager.beginTransaction()
                transaction.add(dialogFragment, TAG)
                // commitAllowingStateLoss lets the commit proceed even after the host has saved
                // its state. The commit runs asynchronously, so the dialog does not exist yet at
                // this point.
                transaction.commitAllowingStateLoss()
                // The listener is set in a posted block queued behind the commit on the main
                // looper, so the dialog can already exist by then. If it still does not, no
                // listener is attached.
                Handler(Looper.getMainLooper()).post {
                    // The fragment's own dismiss handling is kept, so a dismissed dialog also
                    // removes its fragment.
                    dialogFragment.dialog?.setOnDismissListener { dialog ->
                        dialogFragment.onDismiss(dialog)
                        onCustomDialogDismissListener?.onDismiss(dialog)
                    }
                }
            } catch (e: Exception) {
                //do nothing.
            }
        }

        internal fun setOnCustomDialogDismissListener(listener: DialogInterface.OnDismissListener?) {
            onCustomDialogDismissListener = listener
        }

        @JvmStatic
        override fun closeDialogFragment() {
            // The stored reference is cleared only after dismiss succeeds. If dismiss throws, the
            // fragment stays stored and the error is logged.
            customerDialogFragment?.let { fragment ->
                try {
                    fragment.dismissAllowingStateLoss()
                    customerDialogFragment = null
                } catch (e: Exception) { errorIxmeRioLog(e) }
            }
        }

        @JvmStatic
        override fun hideDialogFragment() {
            customerDialogFragment?.let { fragment ->
                try {
                    // Hiding keeps the fragment and its reference, so showDialogFragment() can
                    // show the same dialog again.
                    fragment.dialog?.hide()
                } catch (e: Exception) { errorIxmeRioLog(e) }
            }
        }

        @JvmStatic
        override fun setResizeMode(resizeMode: IxmeRioResizeMode) {
            // The mode is stored here and read elsewhere through the internal resizeMode field.
            this.resizeMode = resizeMode
        }

        @JvmStatic
        override val playerStatusLiveData: LiveData<IxmeRioPlayerStatus>
            get() = _playerStatusLiveData

        @JvmStatic
        override fun isShowingPreviewPopup(): Boolean = IxmeRioBasePreview.isShowing()

        /**
         * Internal writer for the listener both showShareDialog overloads depend on.
         */
        internal fun setOnShareListener(listener: OnShareListener?) {
            onShareListener = listener
        }

        @JvmStatic
        @Deprecated("Use `IxmeRio.showPreviewPopup(activity: Activity, data: IxmeRioPreviewData)` instead.")
        override fun showPreviewPopup(data: IxmeRioPreviewData) {
            // Does nothing when data carries no activity. It does not store data in
            // savedPreviewOptions.
            val activity = data.activity ?: return
            showPreviewInternal(activity = activity, data = data)
        }

        @JvmStatic
        override fun showPreviewPopup(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview? {
            // The data is saved before showing, so a later showPreviewPopup(activity, campaignKey)
            // reuses these options even if this show returns null.
            savedPreviewOptions = data
            return showPreviewInternal(activity, data)
        }

        @JvmStatic
        fun showPreviewPopup(activity: Activity, campaignKey: String): IxmeRioPreview? {
            // Off the main thread, the call re-posts itself to the main looper and returns null at
            // once. The caller gets no preview handle in that case.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                Log.w(TAG, "showPreviewPopup should be called on main thread. Posting to main thread.")
                Handler(Looper.getMainLooper()).post { showPreviewPopup(activity, campaignKey) }
                return null
            }
            // The saved object is reused and its campaignKey edited in place. For example, a first
            // call with "A" creates and saves the data, and a second call with "B" changes the
            // same object to "B".
            val data = savedPreviewOptions ?: IxmeRioPreviewData(campaignKey).also { savedPreviewOptions = it }
            data.campaignKey = campaignKey
            return showPreviewPopup(activity, data)
        }

        private fun showPreviewInternal(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview? {
            // No preview is shown while the player is the top activity of a task, or while the
            // activity is finishing. In both cases the result is null.
            if (isRunningPlayer(activity)) return null
            if (activity.isFinishing) return null
            return IxmeRioPreview.showPopup(activity, data)
        }

        @JvmStatic
        override fun hidePreviewPopup() {
            // Delegates to IxmeRioPreview.hidePopup and does not touch savedPreviewOptions.
            IxmeRioPreview.hidePopup()
        }

        @JvmStatic
        override fun sendCommandMessage(command: String?, payload: Map<String, Any?>) {
            if (context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // The cast to Map<String, Any> is unchecked under type erasure, so null values in the
            // payload reach the message as they are.
            Handler(Looper.getMainLooper()).post { sendCommandMessageLiveData.setValue(
                IxmeRioPlayerSendCommandMessage(command, payload as Map<String, Any>)
            ) }
        }

        @JvmStatic
        @Deprecated("Use `IxmeRioCommon.sendCommandMessage(command: String?, payload: Map<String, Any?>)` instead.")
        @Throws(JSONException::class)
        override fun sendCommandMessage(command: String?, payload: String?) {
            // toMap copies only top-level keys. Nested objects and arrays stay as org.json
            // JSONObject and JSONArray values, and JSON nulls stay as JSONObject.NULL.
            val map = toMap(JSONObject(payload ?: ""))
            sendCommandMessage(command, map ?: emptyMap())
        }

        @JvmStatic
        override fun sendEvent(
            context: Context,
            name: String,
            feature: IxmeRioLog.Feature,
            campaignKey: String?,
            parameter: Map<String, Any?>?
        ) {
            // With no handler, the event is dropped without a log. Otherwise the handler receives
            // it three ways in a fixed order: onReceivedCommand with "EVENT_LOG" and its JSON
            // form, then log, then onEvent.
            val data = IxmeRioLog.Data(name, feature.text, campaignKey, parameter as Map<String, Any>?)
            handler?.onReceivedCommand(context, "EVENT_LOG", data.toJSONObject())
            handler?.log(data)
            handler?.onEvent(context, data)
        }

        @JvmStatic
        override fun sendEvent(context: Context, name: String, feature: IxmeRioLog.Feature, parameter: Map<String, Any?>?) {
            // Takes the campaign key from the stored "ck", which is null if nothing has been
            // played or set.
            sendEvent(context, name, feature, getCampaignKey(), parameter)
        }

        @JvmStatic
        override fun setUsingLocalLanding(isUsed: Boolean) {
            // Stores the flag in usingLocalLanding.
            this.usingLocalLanding = isUsed
        }

        internal fun registerActivityListener() {
            // The callbacks are created only once. Registration happens only if the stored context
            // is itself an Application; otherwise the field is set but nothing is registered, and
            // later calls skip it because the field is no longer null.
            if (activityLifecycleCallbacks == null) {
                activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                    override fun onActivityStarted(activity: Activity) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivityStopped(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                }
                (context as? Application)?.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
            }
        }

        /**
         * Clearing the field lets a later registerActivityListener create and register a new
         * callbacks object.
         */
        internal fun unregisterActivityListener() {
            (context as? Application)?.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            activityLifecycleCallbacks = null
        }

        @JvmStatic
        override fun setPreviewTransitionAnimation(activity: Activity, view: View?) {
            // Capture needs three things: no options already held, Android Q (API 29) or newer,
            // and a non-null view.
            if (activityOptionsCompatForPreviewTransitionAnimation == null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && view != null) {
                // The view is used directly when it is an IxmeRioPreview. Otherwise its child with
                // id R.id.preview is used, and without one nothing is captured.
                val childView = if (view is IxmeRioPreview) view else view.findViewById<View>(R.id.preview) as? IxmeRioPreview
                if (childView == null) return
                childView
                    .takeIf {
                        // Only a portrait or square transition view on a non-tablet qualifies. For
                        // example 360x640 passes and 640x360 is skipped.
                        it.getTransitionView().width <= it.getTransitionView().height
                                && !isTablet(activity)
                    }?.let { currentPreview ->
                        try {
                            val compatSceneTransitionAnimationOptions =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, currentPreview.getTransitionView(), currentPreview.getTransitionView().transitionName)
                            // The options and bitmap are stored together, and the next
                            // startLivePlayerActivity uses the options. On failure both are
                            // cleared, so no partial state remains.
                            activityOptionsCompatForPreviewTransitionAnimation = compatSceneTransitionAnimationOptions
                            transitionBitmap = currentPreview.getCurrentBitmap()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            clearTransitionBitmap()
                        }
                    }
            }
        }

        @JvmStatic
        override fun showInAppPip(activity: Activity) {
            // The in-app popup opens only when the player is not the top activity, the activity is
            // not finishing, and both PIP and in-app PIP are enabled.
            if (isRunningPlayer(activity)
                    || activity.isFinishing
                    || !isEnabledPictureInPictureMode()
                    || !isInAppPipMode()) return
            IxmeRioPreview.showInAppPopupInternal(activity)
        }

        private fun videoViewIntent(
            context: Context,
            ixmerioSessionId: String
        ): Intent {
            // Builds a new URI on every call, which also uses up the one-shot "_from" and
            // "referrer" entries.
            return IxmeRioPlayerActivity.intent(context, buildIxmeRioUri().toString(), ixmerioSessionId)
        }

        /**
         * Builds the player landing URI from queryParameters. It first refreshes the map from
         * IxmeRioCommon, so values held there (access key, user, auth JWT, ad and analytics ids,
         * UTM) override anything set earlier through addParameter.
         */
        private fun buildIxmeRioUri(): Uri {
            val uri = endpoint?.takeIf { it.isNotEmpty() } ?: "${IxmeRioNetworkModule.origin("https://www.landing.example")}/v1/sdk.html"
            // The access key is copied in again on every build, so "ak" follows IxmeRioCommon
            // even after clearParameters.
            IxmeRioCommon.accessKey?.let { queryParameters["ak"] = it }
            // A present user adds its non-null fields as strings. A missing user removes every key
            // from IxmeRioCommonUser.toKey(), so an earlier user's fields do not carry over.
            val user = IxmeRioCommon.user
            if (user != null) {
                queryParameters.putAll(
                    user.toMap().filter { it.value != null }.map { it.key to it.value?.toString() }.toMap()
                )
            } else {
                IxmeRioCommonUser.toKey().forEach { queryParameters.remove(it) }
            }
            // Written on every build and empty when there is no auth, so a "tk" set only through
            // the map never survives into the URI.
            queryParameters["tk"] = IxmeRioCommon.auth?.userJWT.orEmpty()
            // The same identifier is sent under two keys.
            IxmeRioCommon.adIdentifier?.let {
                queryParameters["adIdentifier"] = it
                queryParameters["gaId"] = it
            }
            // Only non-null IxmeRioCommon values overwrite entries; a null leaves the map entry as
            // it is. That is why the UTM setters remove their own keys on null.
            IxmeRioCommon.anonId?.let { queryParameters["anonId"] = it }
            IxmeRioCommon.ceId?.let { queryParameters["ceId"] = it }
            IxmeRioCommon.utmSource?.let { queryParameters["utm_source"] = it }
            IxmeRioCommon.utmMedium?.let { queryParameters["utm_medium"] = it }
            IxmeRioCommon.utmCampaign?.let { queryParameters["utm_campaign"] = it }
            IxmeRioCommon.utmContent?.let { queryParameters["utm_content"] = it }
            // Falls back to the package's versionName. A missing package throws and is only
            // logged, and a null versionName is stored as null, so the lookup runs again on the
            // next build.
            if (queryParameters[APP_VERSION].isNullOrEmpty()) {
                try {
                    if (context == null) Log.d(TAG, ERROR_NOT_INITIALIZED)
                    else context
                        ?.packageName
                        ?.let {
                            context
                                ?.packageManager
                                ?.getPackageInfo(it, 0)
                                ?.let { packageInfo ->
                                    queryParameters[APP_VERSION] = packageInfo.versionName
                                }
                        }
                } catch (e: Exception) {
                    errorIxmeRioLog(e)
                }
            }
            // Without an explicit source, the entry is marked as a direct SDK call
            if (!queryParameters.containsKey("_from")) {
                setFromForAnalytics(from = IxmeRioAnalytics.From.SDK_DIRECT)
            }
            // Map entries are appended first and "version" last. volatilizeParameters runs after
            // the builder has copied them, so "_from" and "referrer" are in this URI but gone from
            // the map.
            return Uri.parse(uri)
                .buildUpon()
                .apply { queryParameters.forEach { parameter -> appendQueryParameter(parameter.key, parameter.value) } }
                .appendQueryParameter("version", getSDKVersion())
                .also { volatilizeParameters() }
                .build()
        }

        /**
         * Decides between launching, relaunching and refreshing a running player. Worked example:
         * in PIP, joined, playing "A". Data "A" with keep true refreshes the user data. Data "A"
         * with keep false finishes the player and relaunches it. Data "B" finishes the player and
         * launches "B".
         */
        internal fun play(
            context: Context,
            data: IxmeRioPlayerData,
            ixmerioSessionId: String,
        ) {
            if (this.context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            val storedCampaignKey = queryParameters["ck"]
            val keepInAppPipByScheme =
                data.keepWindowStateOnPlayExecuted && status == Status.InAppPIP
            val isEqualCampaign = storedCampaignKey != null && storedCampaignKey == data.campaignKey
            // The referrer is stored before the branch, so it goes into whichever URI is built
            // next, including the refresh. It is cut to 1024 characters.
            if (data.referrer != null) queryParameters["referrer"] = data.referrer?.take(1024)
            // Another campaign, or the same one that is not playing yet: start the player again
            if (!keepInAppPipByScheme && (!isSuccessCampaignJoin || !isRunningPlayer(this.context) || !isEqualCampaign)) {
                // Detection uses the top activity, while finishing removes every task whose root
                // is the player.
                if (isRunningPlayer(this.context)) finishActivityWhenRunning(context)
                launchPlayer(data.campaignKey, ixmerioSessionId, context)
                return
            }
            // Reached only for the same, joined campaign with a running player, or for in-app PIP
            // with keep set. In PIP and in-app PIP the window is kept. Other statuses fall through
            // to a relaunch without finishing the player first.
            if (data.keepWindowStateOnPlayExecuted) {
                when (status) {
                    Status.PIP,
                    Status.InAppPIP -> {
                        refreshUserData()
                        return
                    }
                    else -> {}
                }
            } else if (isRunningPlayer(this.context)) {
                finishActivityWhenRunning(context)
            }
            // On this path the stored "ck" is used. Outside the in-app PIP case it equals
            // data.campaignKey.
            launchPlayer(getCampaignKey(), ixmerioSessionId, context)
        }

        /**
         * "ck" and "eSlSid" must be written before the start, because the launch intent's URI is
         * built from the map inside startLivePlayerActivity.
         */
        private fun launchPlayer(campaignKey: String?, sessionId: String, context: Context) {
            queryParameters["ck"] = campaignKey
            queryParameters["eSlSid"] = sessionId
            ensurePreviewManagerInitialized(context)
            startLivePlayerActivity(context, sessionId)
        }

        /**
         * The URI is built when the posted block runs, so it reflects the map at that moment,
         * including a referrer stored just before.
         */
        private fun refreshUserData() {
            Handler(Looper.getMainLooper()).post {
                changeUserLiveData.value = IxmeRioPlayerChangeUser(buildIxmeRioUri().toString())
            }
        }

        private fun startLivePlayerActivity(context: Context?, ixmerioSessionId: String) {
            if (this.context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // A default navigation handler is installed on the first launch without one, so the
            // forwarding methods have a target from then on.
            if (handler == null) handler = IxmeRioNavigationHandler()

            if (activityOptionsCompatForPreviewTransitionAnimation == null) {
                // A null context parameter starts nothing, even though initialization passed. The
                // transition options are not cleared here; that is left to clearTransitionBitmap.
                context?.startActivity(videoViewIntent(context, ixmerioSessionId))
            } else {
                context?.startActivity(videoViewIntent(context, ixmerioSessionId),
                    activityOptionsCompatForPreviewTransitionAnimation?.toBundle())
            }
        }

        /**
         * Reads the last campaign key written by any play variant, setCampaignKey or
         * makeLandingUrl.
         */
        private fun getCampaignKey(): String? {
            return queryParameters["ck"]
        }

        internal fun onError(context: Context, error: IxmeRioCommonError) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // Both handler overloads are called, the string form first. The code is error.code as
            // text, and a null message becomes "".
            handler?.onError(context, error.code.toString(), error.message.orEmpty())
            handler?.onError(context, error)
            logInternal("IxmeRioLogType.CALLBACK", "onError >> $error")
        }

        internal fun customAction(context: Context, id: String, type: String, payload: JSONObject, callback: IxmeRioHandlerCallback) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // Both overloads receive the same callback. The JSON form is called first, then the
            // string form with payload.toString().
            handler?.handleCustomAction(context, id, type, payload, callback)
            handler?.handleCustomAction(context, id, type, payload.toString(), callback)
            logInternal("IxmeRioLogType.CALLBACK", "handleCustomAction >> id=$id, type=$type, payload=$payload")
        }

        internal fun navigation(context: Context, url: String) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // The URL goes to the handler unchanged, followed by a debug log line.
            handler?.handleNavigation(context, url)
            logInternal("IxmeRioLogType.CALLBACK", "handleNavigation >> url=$url")
        }

        /**
         * Top-level keys are copied into a HashMap as their raw org.json values. Null input gives
         * null.
         */
        private fun toMap(json: JSONObject?): Map<String, Any>? {
            if (json == null) {
                return null
            }

            val map = HashMap<String, Any>()
            for (key in json.keys()) {
                val value: Any = json.get(key)
                map[key] = value
            }
            return map
        }

        internal fun downloadCoupon(context: Context, couponId: String, callback: IxmeRioHandlerCallback) {
            if (handler == null) {
                Log.d(TAG, ERROR_HANDLER_WAS_NOT_SET)
                return
            }
            // Forwards the coupon id and callback unchanged, then logs. Nothing happens without a
            // handler apart from the debug message.
            handler?.handleDownloadCoupon(context, couponId, callback)
            logInternal("IxmeRioLogType.CALLBACK", "handleDownloadCoupon >> couponId=$couponId")
        }

        @JvmStatic
        fun getPreviewOptions(): IxmeRioPreviewData? {
            return savedPreviewOptions
        }

        /**
         * Replaces the saved options used by showPreviewPopup(activity, campaignKey), without
         * showing anything.
         */
        @JvmStatic
        fun setPreviewOptions(data: IxmeRioPreviewData) {
            savedPreviewOptions = data
        }

        internal fun logInternal(type: String, message: String) {
            // Both values are joined into one debug message.
            debugIxmeRioLog("IxmeRio Log internal type : $type message : $message")
        }

        internal fun makeLandingUrl(
            accessKey: String,
            campaignKey: String,
            referrer: String?
        ): String {
            // The referrer is cut to 1024 characters and kept for one build only, because
            // volatilizeParameters removes it afterwards.
            if (referrer != null) queryParameters["referrer"] = referrer.take(1024)
            return makeLandingUrl(accessKey, campaignKey)
        }

        private fun makeLandingUrl(
            accessKey: String,
            campaignKey: String
        ): String {
            // buildIxmeRioUri then copies IxmeRioCommon.accessKey back into "ak" when it is
            // non-null, so this argument reaches the URL only while IxmeRioCommon holds no access
            // key.
            queryParameters["ak"] = accessKey
            queryParameters["ck"] = campaignKey
            return buildIxmeRioUri().toString()
        }

        @JvmStatic
        override fun close() {
            if (context == null) {
                Log.d(TAG, ERROR_NOT_INITIALIZED)
                return
            }
            // Posted to the main looper like the other player commands, so close can be called
            // from any thread.
            Handler(Looper.getMainLooper()).post { closeLiveData.setValue(true) }
        }

        @JvmStatic
        override fun mute() {
            // Forwarded only while the player has set a mute listener; otherwise it does nothing.
            onAudioMuteListener?.onMute()
        }

        @JvmStatic
        override fun unmute() {
            onAudioMuteListener?.onUnmute()
        }

        internal fun setOnAudioMuteListener(listener: OnAudioMuteListener?) {
            onAudioMuteListener = listener
        }

        /**
         * Answered from the current system bar color data, so it changes whenever
         * setSystemBarColor replaces it.
         */
        internal fun isTaskBarIsOpened(): Boolean = systemBarColorData.isTaskBarOpened

        /**
         * True for any status bar color equal to Color.TRANSPARENT, whether it was set through
         * setStatusBarTransparent or setSystemBarColor.
         */
        internal fun isTransparentStatusBar(): Boolean = systemBarColorData.statusBarColor == Color.TRANSPARENT

        internal fun isTransparentNavigationBar(): Boolean = systemBarColorData.navigationBarColor == Color.TRANSPARENT

        internal fun updateInAppPipTransitionBitmap(bitmap: Bitmap?) {
            // The reference is replaced without recycling the previous bitmap. Only
            // clearInAppPipTransitionBitmap recycles.
            inAppPipTransitionBitmap = bitmap
        }

        internal fun clearInAppPipTransitionBitmap() {
            // A bitmap that is already recycled is not recycled again. The field is cleared either
            // way.
            inAppPipTransitionBitmap?.takeIf { !it.isRecycled }?.recycle()
            inAppPipTransitionBitmap = null
        }

        internal fun clearTransitionBitmap() {
            // The bitmap reference is dropped without being recycled. Clearing the options lets
            // setPreviewTransitionAnimation capture again.
            transitionBitmap = null
            activityOptionsCompatForPreviewTransitionAnimation = null
        }

        internal fun release() {
            // Clearing the manager makes showDialogFragment(DialogFragment?) a no-op until a new
            // manager is set. The status returns to its initial value.
            playerFragmentManager = null
            _playerStatusLiveData.value = IxmeRioPlayerStatus(false, null)
        }

        /**
         * Restores the listed options to their field defaults and disposes IxmeRioCommon. PIP
         * enablement, in-app PIP, system bar colors, the handler and queryParameters keep their
         * values.
         */
        internal fun resetOptions() {
            actionTypeOnHandleNavigation = ActionType.PIP
            pipRatio = IxmeRioPIPRatio.RATIO_9X16
            isKeepPlayVideoOnHeadphoneUnplugged = false
            isMuteVideoOnHeadphoneUnplugged = false
            isAutoResumeVideoOnCallEnded = true
            isEnterPipModeOnBackPressed = false
            isAutoCloseWhenAppDestroyed = true
            isMuteWhenPlayStart = false
            isMixAudio = true
            IxmeRioCommon.dispose()
            progressColor = 0
            animationImageDrawable = 0
            savedPreviewOptions = null
        }
    }

    /**
     * The write side of the SDK. Default arguments declared here, such as parameter = null in
     * sendEvent, useInAppPip = false and the preview popup defaults, apply to Kotlin calls on the
     * companion. Java callers must pass every argument.
     */
    @Keep
    interface Input {
        /**
         * DEPRECATED!
         * IxmeRio SDK 사용에 필수적인 [IxmeRioCommon.accessKey] 를 전달합니다.
         * Note: Use [IxmeRio.setAccessKey] instead.
         * @param accessKey [IxmeRio.setAccessKey]에서 사용할 accessKey 값
         */
        @Deprecated(
            message = "Use `IxmeRio.setAccessKey(accessKey: String)` instead.",
            replaceWith = ReplaceWith("IxmeRio.setAccessKey(accessKey: String)")
        )
        fun configure(accessKey: String)
        fun setAccessKey(accessKey: String)

        /**
         * 이벤트를 [IxmeRioLog.Data] 로 만들어 handler 에 전달합니다.
         *
         *  @param context 이벤트를 전달할 context
         *  @param name 이벤트 이름
         *  @param feature [IxmeRioLog.Feature] 분류 타입
         *  @param campaignKey 이벤트에 사용할 campaignKey
         *  @param parameter 이벤트 전달 시 사용할 파라미터. 기본값은 null
         */
        fun sendEvent(context: Context, name: String, feature: IxmeRioLog.Feature, campaignKey: String?, parameter: Map<String, Any?>? = null)
        /**
         * Implemented by reading the stored "ck" as the campaign key.
         */
        fun sendEvent(context: Context, name: String, feature: IxmeRioLog.Feature, parameter: Map<String, Any?>? = null)

        @Deprecated("Use `IxmeRioCommon.sendCommandMessage(command: String?, payload: Map<String, Any?>)` instead.")
        @Throws(JSONException::class)
        fun sendCommandMessage(command: String?, payload: String?)
        /**
         * Posts the command to the player through sendCommandMessageLiveData; it is ignored before
         * initialization.
         */
        fun sendCommandMessage(command: String?, payload: Map<String, Any?>)

        /**
         * 유저 데이터의 속성 중 UserJWT 를 설정합니다.
         *
         * @param authToken UserJWT 에 설정할 String 값
         */
        fun setAuthToken(authToken: String)

        /**
         * @param isAutoResume 통화 종료 이후 자동 재생 여부. 기본값은 true
         */
        fun setAutoResumeVideoOnCallEnded(isAutoResume: Boolean)

        /**
         * @param isEnterPipMode 뒤로가기 시 PIP 모드 시작 여부. 기본값은 false
         */
        fun setEnterPipModeOnBackPressed(isEnterPipMode: Boolean)

        /**
         * UTM 파라미터의 campaign 값을 설정합니다.
         */
        fun setUtmCampaign(utmCampaign: String?)

        /**
         * UTM 파라미터의 content 값을 설정합니다.
         */
        fun setUtmContent(utmContent: String?)

        /**
         * UTM 파라미터의 medium 값을 설정합니다.
         */
        fun setUtmMedium(utmMedium: String?)

        /**
         * UTM 파라미터의 source 값을 설정합니다.
         */
        fun setUtmSource(utmSource: String?)

        fun setShareScheme(shareSchemeUrl: String?)

        /**
         * DEPRECATED!
         * USE [setUtmSource] instead.
         */
        @Deprecated(message = "Use `IxmeRio.setUtmSource(utmSource: String?)` instead.")
        fun setAdId(adId: String?)

        /**
         * DEPRECATED!
         * USE [IxmeRioCommon.setTextTypeface] instead.
         * 채팅창 폰트를 변경합니다.
         *
         * @param inputBoxTypeface 입력창 폰트
         * @param sendButtonTypeface 전송 버튼 폰트
         */
        @Deprecated("Use `IxmeRioCommon.setTextTypeface(typeface: Typeface?)` instead.",
            ReplaceWith("IxmeRioCommon.setTextTypeface(typeface: Typeface?)"))
        fun setChatViewTypeface(inputBoxTypeface: Typeface?, sendButtonTypeface: Typeface?)

        /**
         * 채팅창 폰트를 변경합니다.
         *
         * @param typeface 설정할 폰트
         */
        fun setChatViewTypeface(typeface: Typeface?)

        /**
         * DEPRECATED!
         * USE [IxmeRioHandler.onError] instead.
         */
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        fun setUiMessage(type: UiMessageType, @StringRes res: Int)

        /**
         * DEPRECATED!
         * USE [IxmeRioHandler.onError] instead.
         */
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        fun setUiMessage(type: UiMessageType, message: String)

        /**
         * Note: Use [IxmeRio.setUser] instead.
         * @param user [IxmeRioCommonUser] 로 변환할 사용자 데이터
         */
        @Deprecated(
            message = "Use `IxmeRio.setUser(user: IxmeRioCommonUser?)` instead."
        )
        fun setUser(user: IxmeRioUser)
        fun setUser(user: IxmeRioCommonUser?)

        /**
         * 유저 데이터를 제거합니다.
         */
        fun resetUser()

        /**
         * Writes any key into the shared parameter map. Keys refreshed from IxmeRioCommon can be
         * overwritten at build time.
         */
        fun addParameter(key: String, value: String?)

        fun removeParameter(key: String)

        /**
         * 쇼핑라이브 플레이어의 상태를 변경하는 API 제공.
         */
        fun startPictureInPicture()
        /**
         * Posts a request to leave PIP through setFullModeLiveData.
         */
        fun stopPictureInPicture()

        @Deprecated(
            "Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead. IxmeRioPlayerData `keepWindowStateOnPlayExecuted` argument"
        )
        fun fullSize()

        /**
         * In APP PIP 모드 설정한다.
         */
        fun setEnabledPictureInPictureMode(isEnabled: Boolean, useInAppPip: Boolean = false)

        /**
         * 플레이어를 전체 화면으로 재생한다.
         *
         * @param context 재생을 시작할 context
         * @param data 쇼핑라이브 재생과 관련된 데이터를 전달한다. 자세한 내용은 [IxmeRioPlayerData] 참조
         */
        fun play(context: Context, data: IxmeRioPlayerData)

        @Deprecated("Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead.")
        fun play(context: Context, campaignKey: String)

        @Deprecated("Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead.")
        fun play(context: Context, campaignKey: String, keepWindowStateOnPlayExecuted: Boolean)

        @Deprecated("Use `IxmeRio.play(context: Context, data: IxmeRioPlayerData)` instead.")
        fun play(campaignKey: String)

        fun setLoadingAnimation(@DrawableRes drawableRes: Int)
        fun setLoadingProgressColor(@ColorInt colorInt: Int)

        /**
         * DEPRECATED!
         * USE [setLoadingAnimation] or [setLoadingProgressColor] instead.
         */
        @Deprecated("Use `IxmeRio.setLoadingAnimation(@DrawableRes drawableRes: Int)` instead.")
        fun setLoadingProgressColor(hexColor: String?)

        /**
         * 쇼핑라이브 재생과 관련된 이벤트를 전달받기 위한 handler 를 설정한다.
         *
         * @param handler 재생 관련 callback 을 결과로 내줄 [IxmeRioHandler] 에 대한 instance
         */
        fun setHandler(handler: IxmeRioHandler)

        /**
         * 액션 버튼 클릭 시 handler 호출 여부 및 호출 에 대한 응답 처리 방법을 설정합니다.
         */
        fun setActionTypeOnHandleNavigation(type: ActionType)
        /**
         * Writes the same action-type field as setActionTypeOnHandleNavigation.
         */
        fun setNextActionOnHandleNavigation(type: ActionType)

        /**
         * 시청 화면 상태바 및 하단 navigation 영역에 대한 색상을 설정합니다.
         */
        fun setSystemBarColor(data: IxmeRioPlayerSystemBarColorData)

        @Deprecated(message = "Use `IxmeRio.setSystemBarColor(IxmeRioPlayerSystemBarColorData().apply { statusBarColor = Color.TRANSPARENT })` instead.")
        fun setStatusBarTransparent(isEnabled: Boolean)

        fun setUsingLocalLanding(isUsed: Boolean)

        /**
         * 앱 버전을 재설정한다. queryParameters에 사용될 값이며, 설정은 되도록 1회를 권장.
         * 해당 변수를 설정하지 않으면 PackageManager를 통해 값을 추출시도한다.
         */
        fun setAppVersion(appVersion: String)

        @Deprecated(message = "Not used.")
        fun setKeepAspectOnTabletPortrait(isKeep: Boolean)

        /**
         * @param isAutoClosed 앱 종료 시 쇼핑라이브 플레이어 종료 여부. 기본값은 true
         */
        fun setAutoCloseWhenAppDestroyed(isAutoClosed: Boolean)
        fun setMuteWhenPlayStart(isMuted: Boolean)

        @Deprecated("Use `IxmeRio.showPreviewPopup(activity: Activity, data: IxmeRioPreviewData)` instead.")
        fun showPreviewPopup(data: IxmeRioPreviewData)
        /**
         * Returns null when the player is on top, the activity is finishing, or the call was
         * re-posted to the main thread.
         */
        fun showPreviewPopup(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview?

        @Deprecated("Use `IxmeRio.showPreviewPopup(activity: Activity, data: IxmeRioPreviewData)` instead.")
        fun showPreviewPopup(
            activity: Activity,
            accessKey: String,
            campaignKey: String,
            canTransition: Boolean = true,
            canVibrated: Boolean = true,
            useCloseButton: Boolean = false,
            position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
        )
        fun hidePreviewPopup()

        fun setKeepPlayVideoOnHeadphoneUnplugged(isKeep: Boolean, isMute: Boolean)

        /**
         * 다른 앱과 동시 재생 음원을 활성화 한다. 기본값은 true.
         */
        fun setMixWithOthers(isMixAudio: Boolean)
        fun setSoundFocusHandling(listener: OnAudioFocusListener?)

        /**
         * PIP 비율을 설정한다.
         */
        fun setPIPRatio(pipRatio: IxmeRioPIPRatio)

        /**
         * Sets "ck" only until the next launch overwrites it.
         */
        fun setCampaignKey(campaignKey: String)

        fun setResizeMode(resizeMode: IxmeRioResizeMode)

        /**
         * Null or empty restores the default landing endpoint.
         */
        fun setEndpoint(endpoint: String?)

        /**
         * 화면 캡처 허용 여부를 결정합니다. (기본값: true)
         */
        fun setPlayerScreenCaptureEnabled(isEnabled: Boolean)

        fun setVisibleStatusBar(isVisible: Boolean)

        /**
         * Captures a shared-element transition from a portrait preview on API 29 or newer for the
         * next player launch.
         */
        fun setPreviewTransitionAnimation(activity: Activity, view: View?)

        /**
         * Shows the in-app PIP popup only when PIP and in-app PIP are both enabled.
         */
        fun showInAppPip(activity: Activity)

        fun showShareDialog(intent: Intent)
        fun showShareDialog(url: String)

        fun showDialogFragment()
        /**
         * Replaces any custom dialog currently shown with the given one.
         */
        fun showDialogFragment(dialogFragment: DialogFragment?)

        fun closeDialogFragment()

        fun hideDialogFragment()

        /**
         * Posts a close request through closeLiveData; it is ignored before initialization.
         */
        fun close()

        @Deprecated(message = "Not used.")
        fun init(app: Application)

        fun mute()
        fun unmute()
    }

    /**
     * The read side. Most getters return a stored field or a queryParameters entry as it stands,
     * without side effects.
     */
    @Keep
    interface Output {
        fun getStatus(): Status
        fun getPIPRatio(): IxmeRioPIPRatio
        fun getPlayerFragmentManager(): FragmentManager?
        fun getAppVersion(): String?
        fun getNextActionOnHandleNavigation(): ActionType
        fun getActionTypeOnHandleNavigation(): ActionType
        /**
         * Reads "tk" from the map, so it reflects the last URI build or setAuthToken, whichever
         * ran later.
         */
        fun getAuthToken(): String?
        @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
        fun getUiMessage(type: UiMessageType): String?
        fun isAutoResumeVideoOnCallEnded(): Boolean
        fun isEnterPipModeOnBackPressed(): Boolean
        fun isSuccessCampaignJoin(): Boolean
        fun isVisibleStatusBar(): Boolean
        fun isAutoCloseWhenAppDestroyed(): Boolean
        fun isMuteWhenPlayStart(): Boolean
        fun isEnabledPictureInPictureMode(): Boolean
        fun isInAppPipMode(): Boolean
        @Deprecated(message = "Not used.")
        fun isKeepAspectOnTabletPortrait(): Boolean
        fun isKeepPlayVideoOnHeadphoneUnplugged(): Boolean
        fun isMuteVideoOnHeadphoneUnplugged(): Boolean
        fun isMixWithOthers(): Boolean
        /**
         * Checks only the top activity of each app task, and a null context gives false.
         */
        fun isRunningPlayer(context: Context?): Boolean
        fun isPlayerScreenCaptureEnabled(): Boolean
        fun isShowingPreviewPopup(): Boolean
        fun getSDKVersion(): String
        /**
         * Builds the intent at once and has the same map side effects as a launch.
         */
        fun intentPlay(context: Context, data: IxmeRioPlayerData): Intent
        /**
         * Updated on the main thread by changedPlayerStatus and reset by release.
         */
        val playerStatusLiveData: LiveData<IxmeRioPlayerStatus>
    }

    @Deprecated("Use `IxmeRioHandler.onError(context: Context, code: String, message: String)` instead.")
    @Keep
    enum class UiMessageType {
        NOT_SUPPORT_PIP
    }

    /**
     * None is the initial value. PIP gates fullSize and window keeping in the deprecated play. PIP
     * and InAppPIP both keep the window in the internal play.
     */
    @Keep
    enum class Status {
        None,
        PIP,
        Full,
        InAppPIP
    }

    @Keep
    enum class CouponPopupStatus {
        SHOW, // 쿠폰 팝업 보여주기
        HIDE, // 쿠폰 팝업 숨기기
        KEEP // 쿠폰 팝업 상태유지
    }

    @Keep
    enum class CouponPopupResultAlertType {
        ALERT,
        TOAST
    }

    /**
     * Passed to changedPlayerStatus, which publishes it and logs its name.
     */
    @Keep
    enum class PlayerLifecycle {
        CREATED, CLOSING, DESTROYED
    }

    /**
     * PIP is the default for actionTypeOnHandleNavigation and the value resetOptions restores.
     */
    @Keep
    enum class ActionType {
        PIP,
        KEEP,
        CLOSE
    }
}
