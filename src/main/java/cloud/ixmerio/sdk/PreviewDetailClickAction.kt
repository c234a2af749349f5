/*
 * Turns a preview click into a fullscreen playback request. It claims the shared transition flag
 * in IxmeRioBasePreview, sends a click trace, and then calls IxmeRio.play. The flag is cleared
 * again on the custom-action path or if play throws.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.extension.isTablet
import cloud.ixmerio.sdk.network.IxmeRioEvent

/**
 * Action invoked when the preview is clicked to transition into fullscreen player.
 * Responsible for guarding re-entrancy, firing tracking events, and delegating
 * playback to `IxmeRio.play`.
 */
class PreviewDetailClickAction(
    private val preview: IxmeRioPreview?,
    private val data: IxmeRioPreviewData,
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        if (preview == null) return
        // Returns early when the flag could not be claimed, so a click during an ongoing
        // transition does nothing more.
        if (!IxmeRioBasePreview.trySetTransitioningToFullscreen()) return

        preview.sendEventTrace(
            "PREVIEW_CLICK_DETAIL",
            IxmeRioEvent.EventCategory.DETAIL_PLAYER,
            IxmeRioEvent.EventType.USER,
            preview.ixmerioSessionId
        )
        // With a custom action the click is still traced but no playback starts, so the flag is
        // released at once.
        if (data.useCustomAction) {
            IxmeRioBasePreview.setTransitioningToFullscreen(false)
            return
        } else if (data.canTransition && !activity.isTablet()) {
            IxmeRio.setPreviewTransitionAnimation(activity, preview)
        }
        try {
            IxmeRio.play(
                activity,
                IxmeRioPlayerData(data.campaignKey).apply {
                    keepWindowStateOnPlayExecuted = false
                    this.referrer = data.referrer
                },
                preview.ixmerioSessionId
            )
        } catch (e: Exception) {
            // Releasing the flag on failure lets a later click try again.
            IxmeRioBasePreview.setTransitioningToFullscreen(false)
        }
    }
}
