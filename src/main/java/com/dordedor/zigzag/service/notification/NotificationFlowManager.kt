/*
 * Runs a suspendable notification opt-in sequence for an Activity: it requires login, checks
 * whether the flow is already agreed, may show a bottom sheet, and may then send the user to
 * system settings to enable app notifications. Each dialog step is wrapped in
 * suspendCancellableCoroutine, so its callbacks resume the caller at most once and coroutine
 * cancellation dismisses the dialog. start chains these steps in order and returns a StartResult.
 * The status lambda and the PublishSubject are shared state that the popup reads to see whether
 * the user came back with notifications enabled.
 */
package com.dordedor.zigzag.service.notification

import android.app.Activity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.repository.NotificationRepository
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZigZagPopupDialog
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.service.notification.model.AgreeUserNotificationFlow
import com.dordedor.zigzag.service.notification.model.NotificationBottomSheet
import com.dordedor.zigzag.service.notification.model.NotificationFlow
import com.dordedor.zigzag.service.notification.model.TopicNotificationFlow
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationFlowManager(
  private val accountManager: AccountManager,
  private val notificationRepository: NotificationRepository,
  private val getAppNotiStatus: () -> NotiStatus,
  private val onAppNotiStatusChanged: PublishSubject<Any>
) {
  companion object {
    /**
     * Only this topic gets a repository lookup in isNotificationStatusAgreed; every other topic
     * counts as not agreed.
     */
    private const val ixmeRioTopic = "SHOP_LIVE"
  }

  enum class BottomSheetResult {
    CONFIRMED, CANCELED, DISMISSED, NOT_DISPLAYED
  }

  enum class AgreementResult {
    CHANGED_TO_AGREE, NOT_CHANGED, NOT_DISPLAYED
  }

  sealed class StartResult {
    data class Canceled(val message: String, val isCancelButtonClicked: Boolean = true) : StartResult()

    data class Completed(
      val bottomSheetResult: BottomSheetResult,
      val appNotiAgreementResult: AgreementResult,
      val isAlreadyAgreed: Boolean
    ) : StartResult() {
      val isAgreedChangedToAgree get() = appNotiAgreementResult == AgreementResult.CHANGED_TO_AGREE

      /**
       * True when the sheet was skipped but the settings popup ran. For example, NOT_DISPLAYED
       * with NOT_CHANGED gives true, and NOT_DISPLAYED with NOT_DISPLAYED gives false.
       */
      val isBottomSheetNotDisplayedOnly: Boolean
        get() {
          return bottomSheetResult == BottomSheetResult.NOT_DISPLAYED &&
            appNotiAgreementResult != AgreementResult.NOT_DISPLAYED
        }
    }

    data class Failed(val reason: Throwable) : StartResult()
  }

  /**
   * Several callbacks can fire for one dialog, such as a cancel followed by a dismiss. isActive
   * turns false after the first resume or after cancellation, so later calls do nothing instead of
   * resuming twice.
   */
  private inline fun <T, C : CancellableContinuation<T>> C.resumeIfActive(value: T) {
    if (isActive) {
      resume(value)
    }
  }

  private suspend fun showAgreePopup(activity: Activity): AgreementResult =
    suspendCancellableCoroutine { cont ->
      if (getAppNotiStatus() != NotiStatus.AGREE) {
        var appStatusChangeObserver: Disposable? = null

        val dialog = ZigZagPopupDialog(activity).apply {
          setCancelable(true)
          setTitleResource(R.string.live_alarm_notification_agree_popup_title)
          setMessageResource(R.string.live_alarm_notification_agree_popup_message)
          setOnDismissListener {
            appStatusChangeObserver?.dispose()
            appStatusChangeObserver = null
          }
          setOnCancelCallback {
            cont.resumeIfActive(AgreementResult.NOT_CHANGED)
          }
          addNormalButton(R.string.cancel, true) {
            cont.resumeIfActive(AgreementResult.NOT_CHANGED)
          }
          addEmphasisButton(R.string.live_alarm_notification_agree_popup_positive_text, false) popupDialog@{
            // The subscription starts before the settings screen opens, so the emission on
            // returning is caught. firstElement looks only at the first emission. If the status is
            // still not AGREE then, the dialog stays open with nothing left to resume it except
            // cancel or the cancel button.
            appStatusChangeObserver = onAppNotiStatusChanged.firstElement().subscribe {
              if (getAppNotiStatus() == NotiStatus.AGREE) {
                dismiss()
                cont.resumeIfActive(AgreementResult.CHANGED_TO_AGREE)
              }
            }
            try {
              activity.startActivity(NotificationManager2.createSettingsIntent(activity))
            } catch (e: Throwable) {
              dismiss()
              cont.resumeIfActive(AgreementResult.NOT_CHANGED)
            }
          }
        }

        dialog.show()
        // On coroutine cancellation the pending status observer is released and the dialog is
        // closed, so nothing is left on screen.
        cont.invokeOnCancellation {
          appStatusChangeObserver?.dispose()
          appStatusChangeObserver = null
          dialog.dismiss()
        }
      } else {
        cont.resumeIfActive(AgreementResult.NOT_DISPLAYED)
      }
    }

  /**
   * Any repository failure is treated as not agreed, which lets the flow go on to the bottom sheet
   * instead of failing.
   */
  private suspend fun isNotificationStatusAgreed(flow: NotificationFlow) = try {
    when (flow) {
      is AgreeUserNotificationFlow -> {
        notificationRepository.getUserNotificationAgreement(
          flow.type,
          flow.category
        )
      }
      is TopicNotificationFlow -> {
        if (flow.topic == ixmeRioTopic) {
          // For SHOP_LIVE, check the notification status using the topic item.
          notificationRepository.getIxmeRioNotificationAgreement(
            flow.topicItem
          )
        } else {
          // For others, assume it's false
          false
        }
      }
      else -> false
    }
  } catch (e: Throwable) {
    false
  }

  private suspend fun showBottomSheet(
    activity: Activity,
    flow: NotificationFlow,
    sheet: NotificationBottomSheet
  ): BottomSheetResult = suspendCancellableCoroutine { cont ->
    val dialog = NotificationBottomSheetDialog(
      activity,
      flow,
      sheet,
      { cont.resumeIfActive(BottomSheetResult.CONFIRMED) },
      { cont.resumeIfActive(BottomSheetResult.CANCELED) },
      { cont.resumeIfActive(BottomSheetResult.DISMISSED) }
    )

    dialog.show()
    cont.invokeOnCancellation {
      dialog.dismiss()
    }
  }

  suspend fun start(activity: Activity, notificationFlow: NotificationFlow): StartResult {
    return try {
      if (!accountManager.isLoggedIn()) {
        ZigZagAccountLoginActivity.startWithTransition(activity)
        return StartResult.Canceled("Not logged in")
      }

      // Because of the short-circuit, the repository is queried only when flow.agreed is true.
      val isAlreadyAgreed = notificationFlow.agreed &&
        isNotificationStatusAgreed(notificationFlow)

      // The sheet appears only when agreed is true and the lookup returned false. A null sheet
      // from toNotificationBottomSheet also gives NOT_DISPLAYED.
      val bottomSheetResult = if (!notificationFlow.agreed || isAlreadyAgreed) {
        BottomSheetResult.NOT_DISPLAYED
      } else notificationFlow.toNotificationBottomSheet()?.let { sheet ->
        showBottomSheet(activity, notificationFlow, sheet)
      } ?: BottomSheetResult.NOT_DISPLAYED

      // CANCELED sets isCancelButtonClicked to true and DISMISSED sets it to false. In both cases
      // the settings popup is skipped.
      if (bottomSheetResult == BottomSheetResult.CANCELED ||
        bottomSheetResult == BottomSheetResult.DISMISSED
      ) {
        return StartResult.Canceled(
          message = "Not agreed",
          isCancelButtonClicked = bottomSheetResult == BottomSheetResult.CANCELED
        )
      }

      // The popup step runs even when isAlreadyAgreed is true. showAgreePopup itself returns
      // NOT_DISPLAYED if the app status is already AGREE.
      val agreementResult = if (notificationFlow.agreed) {
        showAgreePopup(activity)
      } else AgreementResult.NOT_DISPLAYED

      StartResult.Completed(
        bottomSheetResult = bottomSheetResult,
        appNotiAgreementResult = agreementResult,
        isAlreadyAgreed = isAlreadyAgreed
      )
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the caller's coroutine still stops. Without this, the
      // Throwable branch below would turn it into Failed.
      throw e
    } catch (e: Throwable) {
      StartResult.Failed(e)
    }
  }
}
