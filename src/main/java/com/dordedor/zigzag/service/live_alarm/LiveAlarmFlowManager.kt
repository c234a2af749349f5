/*
 * Runs the live-alarm toggle for one screen. toggle checks login, compares the device notification
 * status with the content's alarm state, and may then show an agreement bottom sheet and a
 * notification-settings popup before it opens a deep link. Each UI step is a
 * suspendCancellableCoroutine, so toggle awaits the dialogs one after another, and cancelling the
 * caller dismisses whichever dialog is showing. The settings screen opens through an
 * activity-result launcher. Its result reaches the waiting popup through the shared
 * permissionCallback field. The activity is held weakly, so every step resumes with a negative
 * result once the activity is gone.
 */
package com.dordedor.zigzag.service.live_alarm

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.analytics.PageName
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.UxLiveAlarmButton
import com.dordedor.zigzag.presentation.deep_link.DeepLinkHandler2
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.LogNavigation
import java.lang.ref.WeakReference
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LiveAlarmFlowManager(
    activity: Activity,
    activityResultCaller: ActivityResultCaller,
) : KoinComponent {

    /**
     * Canceled covers a missing login, a missing activity or a declined popup. Completed tells
     * whether the flow succeeded, and Failed wraps any exception other than cancellation.
     */
    sealed class ToggleResult {
        data object Canceled : ToggleResult()
        data class Completed(val success: Boolean) : ToggleResult()
        data class Failed(val reason: Throwable) : ToggleResult()
    }

    data class BottomSheetResult(
        val confirmed: Boolean,
        val actionLink: String?,
    )

    /**
     * Every use re-reads this reference and handles null, so the manager does not keep the
     * activity alive.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set only when the popup's emphasis button is pressed, and read by onSettingsResult after the
     * settings screen returns.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    private val accountService: AccountManager by inject()
    private val notiRepository: NotificationManager2 by inject()

    /**
     * Registered in the constructor because AndroidX requires registration before the caller
     * reaches the STARTED state.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        activityResultCaller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { onSettingsResult(it) }

    /**
     * Resumes true at once when notifications are already enabled, so callers can invoke it
     * without checking first.
     */
    private suspend fun showNotificationAgreePopup(): Boolean = suspendCancellableCoroutine { cont ->
        val currentActivity = activityRef.get() ?: return@suspendCancellableCoroutine cont.resume(false) { }
        if (!isNotificationEnabled()) {
            val dialog = ZigZagPopupDialog(currentActivity).apply {
                setCancelable(true)
                setTitleResource(R.string.live_alarm_notification_agree_popup_title)
                setMessageResource(R.string.live_alarm_notification_agree_popup_message)
                setOnCancelCallback { cont.resume(true) }
                addNormalButton(R.string.cancel, true) { cont.resume(false) }
                addEmphasisButton(
                    title = R.string.live_alarm_notification_agree_popup_positive_text,
                    isDismissOnClick = false,
                ) {
                    // Stored before launching, so the settings result can dismiss this dialog and
                    // resume with whether notifications are now enabled.
                    permissionCallback = { enabled ->
                        dismiss()
                        cont.resume(enabled)
                    }
                    // If the launch throws, the dialog is dismissed and false is returned so
                    // toggle does not stay suspended.
                    try {
                        settingsLauncher.launch(
                            NotificationManager2.createSettingsIntent(currentActivity),
                        )
                    } catch (e: Throwable) {
                        dismiss()
                        cont.resume(false) { }
                    }
                }
            }
            dialog.show()
            // Ties the dialog's lifetime to the awaiting coroutine.
            cont.invokeOnCancellation { dialog.dismiss() }
        } else {
            cont.resume(true) { }
        }
    }

    private suspend fun openAlarmDeepLink(url: String, logNavigation: LogNavigation): Boolean =
        suspendCancellableCoroutine { cont ->
            val currentActivity = activityRef.get()
                ?: return@suspendCancellableCoroutine cont.resume(false) { }
            // The suffix assumes the URL already has a query, for example "...?id=1" becomes
            // "...?id=1&skip_flow=true". The result is whether dispatch reported success.
            DeepLinkHandler2.dispatch(
                activity = currentActivity,
                deepLink = DeepLink(
                    navigation = logNavigation,
                    link = "$url&skip_flow=true",
                ),
                onResult = { success -> cont.resume(success.isSuccess) },
            )
        }

    /**
     * Treated as disabled when the activity is no longer available.
     */
    private fun isNotificationEnabled(): Boolean = activityRef.get()?.let { currentActivity ->
        NotificationManagerCompat.from(currentActivity).areNotificationsEnabled()
    } ?: false

    /**
     * The result code is ignored, and only the current notification state after returning matters.
     */
    private fun onSettingsResult(result: ActivityResult) {
        permissionCallback?.invoke(isNotificationEnabled())
    }

    private suspend fun showBottomSheet(
        bottomSheetInfo: UxLiveAlarmButton.UxLiveAlarmButtonBottomSheet,
    ): BottomSheetResult = suspendCancellableCoroutine { cont ->
        val currentActivity = activityRef.get()
            ?: return@suspendCancellableCoroutine cont.resume(
                BottomSheetResult(confirmed = false, actionLink = null),
            ) { }
        // Confirming passes the sheet's own action link back, which later takes precedence over
        // the button's link.
        val bottomSheet = LiveAlarmAgreementBottomSheet(
            context = currentActivity,
            bottomSheet = bottomSheetInfo,
            onConfirm = {
                cont.resume(
                    BottomSheetResult(confirmed = true, actionLink = it),
                )
            },
            onCancel = {
                cont.resume(
                    BottomSheetResult(confirmed = false, actionLink = null),
                )
            },
        )
        bottomSheet.show()
        cont.invokeOnCancellation { bottomSheet.dismiss() }
    }

    suspend fun toggle(
        uxLiveAlarmButton: UxLiveAlarmButton,
        logNavigation: LogNavigation,
    ): ToggleResult {
        // Any exception becomes Failed, but CancellationException is rethrown below so coroutine
        // cancellation still propagates.
        return runCatching {
            // 로그인 여부를 toggle 진입 시점에 1회 체크
            if (!accountService.isLoggedIn()) {
                val currentActivity =
                    activityRef.get() ?: return@runCatching ToggleResult.Canceled
                ZigZagAccountLoginActivity.startWithTransition(currentActivity)
                return@runCatching ToggleResult.Canceled
            }

            // Device state comes from the repository's stored status, not from
            // NotificationManagerCompat.
            val deviceEnabled = notiRepository.appNotiStatusValue == NotiStatus.AGREE
            val contentEnabled = uxLiveAlarmButton.isAlarmOn

            // 디바이스 OFF + 콘텐츠 ON: ZigZag 팝업만 표시
            if (!deviceEnabled && contentEnabled) {
                val popupAgreed = showNotificationAgreePopup()
                if (popupAgreed) {
                    SingleToast.showToastResId(R.string.device_notification_enabled_message)
                    return@runCatching ToggleResult.Completed(true)
                } else {
                    return@runCatching ToggleResult.Canceled
                }
            }

            // 디바이스 ON + 콘텐츠 ON이면 onButton, 그 외에는 offButton
            val isTurningOff = deviceEnabled && contentEnabled
            // The cases reaching here are device ON with content ON, which picks onButton, and
            // device ON with content OFF or device OFF with content OFF, which pick offButton.
            // Device OFF with content ON returned above.
            val selectedButton = if (isTurningOff) {
                uxLiveAlarmButton.onButton
            } else {
                uxLiveAlarmButton.offButton
            }

            // Null when the selected button defines no bottom sheet, in which case the popup runs
            // unconditionally below.
            val bottomSheetResult = selectedButton.bottomSheet?.let {
                showBottomSheet(it)
            }

            // 디바이스 OFF→ON: ZigZag 팝업 (바텀시트 confirmed 시)
            if (!isTurningOff &&
                (bottomSheetResult == null || bottomSheetResult.confirmed)
            ) {
                // The popup's answer is not checked, and the flow continues to the deep link
                // either way.
                showNotificationAgreePopup()
            }

            val targetWebLink: String =
                bottomSheetResult?.actionLink ?: selectedButton.actionLink
            // The deep link is logged under the bottom-sheet page whenever a sheet was shown,
            // whatever the user chose.
            val deepLinkLogNavigation = if (bottomSheetResult != null) {
                LogNavigation(PageName.NOTIFY_BOTTOMSHEET)
            } else {
                logNavigation
            }
            // An empty link yields Completed(false) without dispatching anything.
            if (targetWebLink.isNotEmpty() &&
                openAlarmDeepLink(targetWebLink, deepLinkLogNavigation)
            ) {
                return@runCatching ToggleResult.Completed(true)
            } else {
                return@runCatching ToggleResult.Completed(false)
            }
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            ToggleResult.Failed(error)
        }
    }
}
