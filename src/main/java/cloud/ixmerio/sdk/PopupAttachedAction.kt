/*
 * Runs once the popup window holding a preview is attached. It copies display settings and
 * callbacks from IxmeRioPreviewData onto the preview, starts it with the shared access key and
 * sets the SDK status to in-app PIP. Sizing and placement wait until the preview reports its
 * aspect ratio. The ratio handler then derives a fixed width or height, picks a position and
 * pushes both to the popup window through shared state on IxmeRioBasePreview. A delayed fallback
 * reveals the preview if it is still invisible three seconds after attach.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.safeUpdate
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives the hosting popup window, which the ratio callback captures so it can move and resize
 * that window later.
 */
internal class PopupAttachedAction(
    private val preview: IxmeRioPreview?,
    private val data: IxmeRioPreviewData,
    private val activity: Activity
) : (PopupWindow?) -> Unit {

    override fun invoke(popupWindow: PopupWindow?) {
        preview?.onPreviewAttachedToWindow()

        // All setup is skipped when preview is null. The fallback coroutine only runs when the
        // preview's context is a LifecycleOwner, and it is cancelled along with that lifecycle.
        preview?.let { livePreview ->
            // Reveal the preview if it is still hidden after 3 seconds
            (livePreview.context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(3000L)
                if (livePreview.visibility == View.INVISIBLE) {
                    livePreview.visibility = View.VISIBLE
                }
            }

            livePreview.useCloseButton(data.useCloseButton)
            livePreview.setCloseButtonConfig(data.closeButtonConfig)
            livePreview.setRadius(data.radius)
            livePreview.isMuted = data.isMuted
            livePreview.isEnabledVolumeKey = data.isEnabledVolumeKey
            livePreview.setResolutionType(data.resolutionType)
            livePreview.setPostCampaignImageVisible(data.isPostCampaignImageVisible)

            // The background colour is applied only when one is configured.
            data.backgroundColor?.let(livePreview.transitionImageView::setBackgroundColor)

            // Without an access key, the preview keeps its display settings but is never started.
            // In that case no listeners are attached and the status is left unchanged.
            IxmeRioCommon.accessKey?.let { accessKey ->
                livePreview.start(accessKey, data.campaignKey, data.referrer)
                IxmeRio.status = IxmeRio.Status.InAppPIP
                if (livePreview.context is LifecycleOwner) {
                    livePreview.setLifecycleObserver(livePreview.context as LifecycleOwner)
                }

                livePreview.setOnCampaignListener { campaign ->
                    livePreview.setLiveBadgeVisibility(campaign.campaignStatus ?: IxmeRioPlayerCampaignStatus.READY)
                    data.onCampaignListener?.invoke(campaign)
                }
                livePreview.setOnBrandListener { brand ->
                    data.onBrandListener?.invoke(brand)
                }
                livePreview.setOnInitializeListener { preview ->
                    data.onInitializeListener?.onInit(preview)
                }
                livePreview.setOnRenderedFirstFrameListener {
                    data.onRenderedFirstFrameListener?.onRendered()
                }
                livePreview.setOnCloseListener { _ ->
                    data.onCloseListener?.onClosed(livePreview)
                    IxmeRioBasePreview.innerHidePopup()
                    livePreview.destroy()
                }
                livePreview.setOnDimensionRatioListener(object : IxmeRioPreview.OnDimensionRatioListener {
                    override fun onRatio(ratio: String) {
                        // Ratio reports are ignored while the activity is finishing. If the
                        // activity is not a LifecycleOwner, scope is null and nothing happens.
                        if (!activity.isFinishing) {
                            val LifecycleOwner = activity as? androidx.lifecycle.LifecycleOwner
                            val scope = LifecycleOwner?.lifecycleScope
                            scope?.launch {
                                try {
                                    // The ratio must split on ":" into exactly two integers, such
                                    // as "16:9"; anything else aborts the update.
                                    val ratioDividers = ratio.split(":").mapNotNull { it.toIntOrNull() }
                                    if (ratioDividers.size != 2) return@launch

                                    // Wider ratios keep the current width and derive the height.
                                    // For example, width 320 with "16:9" gives fixedHeight
                                    // 320*9/16+1 = 181.
                                    if (ratioDividers[0] > ratioDividers[1]) {
                                        IxmeRioBasePreview.fixedHeight = livePreview.width * ratioDividers[1] / ratioDividers[0] + 1
                                    } else {
                                        // Other ratios keep the current height and derive the
                                        // width. For example, height 480 with "9:16" gives
                                        // fixedWidth 480*9/16+1 = 271. With "0:0" the division
                                        // throws, and the catch below ends the update.
                                        IxmeRioBasePreview.fixedWidth = livePreview.height * ratioDividers[0] / ratioDividers[1] + 1
                                    }

                                    // A valid saved position takes priority over corner placement.
                                    // If it cannot become a float pair, the update stops before
                                    // the window is touched.
                                    val savedPosition = IxmeRioGlobalPreviewManager.savedPosition
                                    if (savedPosition?.isValid == true) {
                                        val (x, y) = savedPosition.toFloatPair() ?: return@launch
                                        IxmeRioBasePreview.apply {
                                            positionX = x.toInt()
                                            positionY = y.toInt()
                                        }
                                    } else {
                                        // Corner placement runs only when no custom initial
                                        // position is in use; otherwise positionX and positionY
                                        // keep their existing values.
                                        if (!IxmeRioBasePreview.isUsingCustomInitialPosition()) {
                                            when (data.position) {
                                                IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                                                    IxmeRioBasePreview.positionX = data.marginLeft
                                                    // Top corners sit below the status bar, plus the top
                                                    // margin.
                                                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                                                }
                                                IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                                                    // Right-aligned X uses fixedWidth. After a wide
                                                    // ratio, fixedWidth still holds its earlier value,
                                                    // because only fixedHeight was recomputed.
                                                    IxmeRioBasePreview.positionX = activity.getUsableViewWidth() - IxmeRioBasePreview.fixedWidth - data.marginRight
                                                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                                                }
                                                IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                                                    IxmeRioBasePreview.apply {
                                                        positionX = data.marginLeft
                                                        // Bottom Y is the usable height minus fixedHeight,
                                                        // plus the notch height, minus the bottom margin.
                                                        positionY = activity.getUsableViewHeight() - fixedHeight + activity.getNotchHeight() - data.marginBottom
                                                    }
                                                }
                                                IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                                                    IxmeRioBasePreview.apply {
                                                        positionX = activity.getUsableViewWidth() - fixedWidth - data.marginRight
                                                        positionY = activity.getUsableViewHeight() - fixedHeight + activity.getNotchHeight() - data.marginBottom
                                                    }
                                                }
                                                else -> {}
                                            }
                                        }
                                    }

                                    // The window gets the shared static values, so an unmatched
                                    // position reuses whatever coordinates were stored before.
                                    popupWindow?.safeUpdate(
                                        IxmeRioBasePreview.positionX,
                                        IxmeRioBasePreview.positionY,
                                        IxmeRioBasePreview.fixedWidth,
                                        IxmeRioBasePreview.fixedHeight
                                    )

                                    // The preview is shown only after a successful update. If an
                                    // exception is caught, the three-second fallback is left to
                                    // reveal it.
                                    livePreview.visibility = View.VISIBLE
                                } catch (e: Exception) { }
                            }
                        }
                    }
                })
            }
        }
    }
}
