/*
 * Sets up and starts an in-app preview once its popup window is attached, then sizes and places
 * that popup when the player reports its aspect ratio. The invoke method copies the settings from
 * the preview data onto the preview. It starts playback only when an access key is present, and
 * connects the preview's listeners so they forward to the callbacks in the data. The ratio
 * listener writes the shared static size and position fields on IxmeRioBasePreview and then
 * applies them to the popup through safeUpdate. IxmeRio.status moves to PIP when playback starts
 * and to InAppPIP once the popup has been laid out.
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
 * Called as a one-argument function with the attached popup, which may be null; with a null popup
 * the preview is still configured, but no window update happens.
 */
internal class InAppPopupAttachListener(
    private val preview: IxmeRioPreview?,
    private val data: IxmeRioPreviewData,
    private val activity: Activity,
) : Function1<PopupWindow?, Unit> {
    override fun invoke(popupWindow: PopupWindow?) {
        // With a null preview nothing in this method runs.
        preview?.onPreviewAttachedToWindow()
        preview?.run {
            showInAppPipTransitionOverlayIfNeeded()

            // Reveal the preview after a delay if it is still hidden
            (context as? LifecycleOwner)?.lifecycleScope?.launch {
                // Fallback that shows the preview after three seconds if the ratio callback has
                // not already done so; it runs only when the context is a LifecycleOwner, and it
                // stops with that lifecycle's scope.
                delay(3000L)
                if (visibility == View.INVISIBLE) {
                    visibility = View.VISIBLE
                }
            }

            this.useCloseButton(data.useCloseButton)
            this.setCloseButtonConfig(data.closeButtonConfig)
            this.setRadius(data.radius)
            this.setMuted(data.isMuted)
            this.setEnabledVolumeKey(data.isEnabledVolumeKey)
            this.setResolutionType(data.resolutionType)
            this.setPostCampaignImageVisible(data.isPostCampaignImageVisible)
            data.backgroundColor?.let { color ->
                this.transitionImageView.setBackgroundColor(color.toInt())
            }
            // Without an access key, the settings above stay applied, but playback never starts
            // and no listeners are connected.
            IxmeRioCommon.getAccessKey()?.let { key ->
                this.start(key, data.campaignKey, data.referrer)
                IxmeRio.status = IxmeRio.Status.PIP

                if (this.context is LifecycleOwner) {
                    this.setLifecycleObserver(this.context as LifecycleOwner)
                }

                this.onCampaignListener = IxmeRioPreview.OnCampaignListener { campaign ->
                    this.setLiveBadgeVisibility(campaign.campaignStatus ?: IxmeRioPlayerCampaignStatus.READY)
                    data.onCampaignListener?.invoke(campaign)
                }
                this.onBrandListener = IxmeRioPreview.OnBrandListener {
                    data.onBrandListener?.invoke(it)
                }
                this.onInitializeListener = IxmeRioPreview.OnInitializeListener {
                    data.onInitializeListener?.onInit(it)
                }
                this.onRenderedFirstFrameListener = IxmeRioPreview.OnRenderedFirstFrameListener {
                    data.onRenderedFirstFrameListener?.onRendered()
                    // Removes the overlay shown at the start of invoke once the first frame has
                    // been drawn.
                    hideInAppPipTransitionOverlay()
                }

                this.onCloseListener = IxmeRioPreview.OnCloseListener {
                    IxmeRioPreview.close(this)
                }

                this.onDimensionRatioListener = object : IxmeRioPreview.OnDimensionRatioListener {
                    override fun onRatio(ratio: String) {
                        // Ratio reports that arrive while the activity is finishing are ignored.
                        if (activity.isFinishing) return
                        // If the activity is not a LifecycleOwner, every ratio report is ignored
                        // and the popup keeps its current layout.
                        if (activity is LifecycleOwner) {
                            activity.lifecycleScope.launch {
                                try {
                                    // For example "16:9" becomes [16, 9]; parts that are not
                                    // numbers are dropped, so "16:x" leaves one element and the
                                    // update stops.
                                    val ratio = ratio.split(":").mapNotNull { it.toIntOrNull() }
                                    if (ratio.size != 2) {
                                        return@launch
                                    }
                                    // For a wide ratio only the height is derived, from the
                                    // preview's current width: width 1080 at 16:9 gives 1080*9/16
                                    // = 607, plus 1 = 608. fixedWidth keeps whatever value it
                                    // already had.
                                    if (ratio[0] > ratio[1]) {
                                        IxmeRioBasePreview.fixedHeight =
                                            (((this@run.width * ratio[1]) / ratio[0]) + 1)
                                    } else {
                                        // Tall and square ratios derive the width from the height:
                                        // height 1600 at 9:16 gives 1600*9/16 = 900, plus 1 = 901.
                                        IxmeRioBasePreview.fixedWidth =
                                            (((this@run.height * ratio[0]) / ratio[1]) + 1)
                                    }
                                    val savedPosition =
                                        IxmeRioGlobalPreviewManager.savedPosition
                                    // A valid saved position takes priority over the configured
                                    // corner; if it cannot convert to a pair, the whole update
                                    // stops and the popup is neither resized nor shown.
                                    if (savedPosition != null && savedPosition.isValid) {
                                        val position =
                                            savedPosition.toFloatPair() ?: return@launch
                                        IxmeRioBasePreview.positionX = position.first.toInt()
                                        IxmeRioBasePreview.positionY = position.second.toInt()
                                    } else if(!IxmeRioBasePreview.isUsingCustomInitialPosition()){
                                        when (data.position) {
                                            IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                                                IxmeRioBasePreview.positionX = data.marginLeft
                                                // The top corners are offset below the status bar.
                                                IxmeRioBasePreview.positionY =
                                                    activity.getStatusBarHeight() + data.marginTop
                                            }
                                            IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                                                // The popup's right edge sits the margin away from
                                                // the usable width: 1080 - 901 - 16 = 163.
                                                IxmeRioBasePreview.positionX =
                                                    activity.getUsableViewWidth() - IxmeRioBasePreview.fixedWidth - data.marginRight
                                                IxmeRioBasePreview.positionY =
                                                    activity.getStatusBarHeight() + data.marginTop
                                            }
                                            IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                                                IxmeRioBasePreview.positionX = data.marginLeft
                                                // The bottom corners subtract the popup height and
                                                // bottom margin from the usable height and add the
                                                // notch height.
                                                IxmeRioBasePreview.positionY =
                                                    activity.getUsableViewHeight() - IxmeRioBasePreview.fixedHeight + activity.getNotchHeight() - data.marginBottom
                                            }
                                            IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                                                IxmeRioBasePreview.positionX =
                                                    activity.getUsableViewWidth() - IxmeRioBasePreview.fixedWidth - data.marginRight
                                                IxmeRioBasePreview.positionY =
                                                    activity.getUsableViewHeight() - IxmeRioBasePreview.fixedHeight + activity.getNotchHeight() - data.marginBottom
                                            }
                                            else -> {}
                                        }
                                    }
                                    // The popup takes the shared static size, so a dimension that
                                    // was not recalculated above keeps its earlier value.
                                    popupWindow?.safeUpdate(
                                        x = IxmeRioBasePreview.positionX,
                                        y = IxmeRioBasePreview.positionY,
                                        width = IxmeRioBasePreview.fixedWidth,
                                        height = IxmeRioBasePreview.fixedHeight

                                    )
                                    // Making the preview visible here means the three-second
                                    // fallback finds nothing to do.
                                    this@run.visibility = View.VISIBLE

                                    // Reached only if no exception occurred; an exception ends the
                                    // block silently and leaves the status at PIP.
                                    IxmeRio.status = IxmeRio.Status.InAppPIP
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

            }


        }
    }

}
