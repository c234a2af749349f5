/*
 * Builds a draggable, hideable bottom sheet from a NotificationBottomSheet model and logs how the
 * user responds to it. The titles become the message lines, and the optional description and image
 * fill an inflated content layout. Two buttons use the model's labels or fall back to string
 * resources. The NotificationFlow is used only to build analytics parameters. Each button logs a
 * button event with those parameters before calling its callback, and the page view is logged at
 * the end of init.
 */
package com.dordedor.zigzag.service.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.analytics.ButtonAction
import app.analytics.ContentType
import com.dordedor.zigzag.service.Identifiable
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import app.ui.style.loadImage
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.NotificationBottomSheetContentBinding
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.ZBottomSheet
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.notification.model.AgreeUserNotificationFlow
import com.dordedor.zigzag.service.notification.model.AllSavedShopNotificationFlow
import com.dordedor.zigzag.service.notification.model.NotificationBottomSheet
import com.dordedor.zigzag.service.notification.model.NotificationFlow
import com.dordedor.zigzag.service.notification.model.SavedShopNotificationContent
import com.dordedor.zigzag.service.notification.model.SavedShopNotificationFlow
import com.dordedor.zigzag.service.notification.model.TopicNotificationFlow
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import resource.getStringResource

/**
 * 알림 설정을 변경 시 사용하는 바텀시트 다이얼로그
 */
class NotificationBottomSheetDialog(
    context: Context,
    private val notificationFlow: NotificationFlow,
    bottomSheet: NotificationBottomSheet,
    onConfirm: () -> Unit = { },
    onCancel: () -> Unit = { },
    onDismissed: () -> Unit = { },
) : ZBottomSheet(context, draggable = true, hideable = true), NavigationLoggable {

    override fun getNavigationName(): NavigationName2 = PageName.NOTIFICATION_BOTTOMSHEET

    // Stored per dialog instance and starts false; it is read and written only through the two
    // NavigationLoggable overrides below.
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    // Property initializers and the init block run in source order, so this binding exists before
    // init uses it. It is inflated against extraContentLayout without attaching, so addExtraView
    // in init must add it.
    private val contentBinding = NotificationBottomSheetContentBinding.inflate(LayoutInflater.from(context), extraContentLayout, false)

    init {
        setDrawerHandle(true)
        setMessage(bottomSheet.mainTitle)
        setSecondaryMessage(bottomSheet.subTitle)
        // Gives the extra content a top margin of spacing_8 below the messages and sets the other
        // three margins to 0.
        extraContentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, context.resources.getDimensionPixelSize(R.dimen.spacing_8), 0, 0)
        }
        addExtraView(contentBinding.root)

        (bottomSheet.cancelButtonTitle ?: ResourceUtils.getResourceProvider().getStringResource(R.string.cancel)).let { cancelButtonTitle ->
            addNormalButtonWithListener(cancelButtonTitle) {
                // The event is logged before onCancel runs, so it is recorded whatever the
                // callback then does to the dialog.
                logButtonAction(ButtonAction.CANCEL)
                onCancel()
            }
        }

        (bottomSheet.confirmButtonTitle ?: ResourceUtils.getResourceProvider().getStringResource(R.string.notification_bottom_sheet_confirm_text)).let { confirmButtonTitle ->
            addEmphasisButtonWithListener(confirmButtonTitle) {
                logButtonAction(ButtonAction.CONFIRM)
                onConfirm()
            }
        }

        // This fires when the dialog is cancelled, not from either button's listener; onDismissed
        // is the callback for that path only.
        setOnCancelListener { onDismissed() }

        // The description view is shown only when a description is present; otherwise it keeps its
        // visibility from the layout.
        bottomSheet.description?.let {
            contentBinding.tvDescription.isVisible = true
            contentBinding.tvDescription.text = it
        }

        bottomSheet.mainImage?.let { mainImage ->
            contentBinding.ivContent.isVisible = true
            // Turned off so the ratio constraint below, not the drawable's bounds, decides the
            // height; the error path in loadMainImage turns it back on.
            contentBinding.ivContent.adjustViewBounds = false

            // ConstraintLayout applies dimensionRatio only when height is 0. For example, a ratio
            // of 1.5 gives "1.5:1" (width:height), so a view 300px wide becomes 200px tall. With
            // no ratio, the layout's own height stays.
            bottomSheet.mainImageRatio?.toFloat()?.let { ratio ->
                val imageViewLayoutParams = contentBinding.ivContent.layoutParams as ConstraintLayout.LayoutParams
                imageViewLayoutParams.height = 0
                imageViewLayoutParams.dimensionRatio = "$ratio:1"
                contentBinding.ivContent.layoutParams = imageViewLayoutParams
            }

            // Only the normal URL of the image model is loaded.
            loadMainImage(mainImage.normal)
        }

        // Sent after all content and buttons are set up.
        sendPageViewLog()
    }

    // The parameters depend on the concrete flow type. Agree flows pass their own type and
    // category, and topic flows pass topic and item. The two saved-shop flows instead use the
    // fixed SINGLE or ALL content constants plus a scope string from ContentType. Any other flow
    // type leaves the map as createParamMap returns it.
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return createParamMap().apply {
            when (notificationFlow) {
                is AgreeUserNotificationFlow -> {
                    put(LogParam.TYPE, notificationFlow.type)
                    put(LogParam.CATEGORY, notificationFlow.category)
                }
                is TopicNotificationFlow -> {
                    put(LogParam.TOPIC, notificationFlow.topic)
                    put(LogParam.TOPIC_ITEM, notificationFlow.topicItem)
                }
                is SavedShopNotificationFlow -> {
                    put(LogParam.TYPE, SavedShopNotificationContent.SINGLE.type)
                    put(LogParam.CATEGORY, SavedShopNotificationContent.SINGLE.category)
                    put(LogParam.SCOPE, ContentType.SINGLE.toString())
                }
                is AllSavedShopNotificationFlow -> {
                    put(LogParam.TYPE, SavedShopNotificationContent.ALL.type)
                    put(LogParam.CATEGORY, SavedShopNotificationContent.ALL.category)
                    put(LogParam.SCOPE, ContentType.ALL.toString())
                }
            }
        }
    }

    // The extra data is rebuilt from notificationFlow on every click rather than cached.
    private fun logButtonAction(action: Identifiable) {
        AnalyticsLogger.logObjectEventWithData(
            navigation = navigation,
            logObject = LogObject.Button2(action).createEvent(),
            data = getLogExtraData()
        )
    }

    // On failure the image view is hidden, and init's ratio setup is undone: height returns to
    // wrap content, the ratio is cleared and adjustViewBounds is on again. Both callbacks return
    // false.
    private fun loadMainImage(url: String) {
        contentBinding.ivContent.loadImage(
            url,
            null,
            false,
            true,
            onSuccess = {
                contentBinding.ivContent.isVisible = true
                false
            },
            onError = {
                contentBinding.ivContent.isGone = true
                contentBinding.ivContent.adjustViewBounds = true

                contentBinding.ivContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    dimensionRatio = null
                }

                false
            }
        )
    }
}
