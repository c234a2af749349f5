/*
 * Opens the fullscreen player when the in-app popup asks for it. The action runs only when there
 * is a preview and trySetTransitioningToFullscreen succeeds, so a second transition cannot begin
 * while one is already in progress. It records a click event, then either leaves the work to a
 * custom action or launches the player. The transitioning flag is cleared on the custom path and
 * when the launch fails, and it stays set once the launch succeeds.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.util.Log
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.extension.isTablet
import cloud.ixmerio.sdk.network.IxmeRioEvent

internal class InAppPopupFullscreenAction(
    private val preview: IxmeRioPreview?,
    private val data: IxmeRioPreviewData,
    private val activity: Activity,
) : () -> Unit {

    override fun invoke() {
        // If the flag cannot be set, nothing happens, not even the event trace.
        preview?.takeIf { IxmeRioBasePreview.trySetTransitioningToFullscreen() }?.run {
            this.sendEventTrace(
                eventName = "PREVIEW_CLICK_DETAIL",
                eventCategory = IxmeRioEvent.EventCategory.DETAIL_PLAYER,
                eventType = IxmeRioEvent.EventType.USER,
                ixmerioSessionId = this.ixmerioSessionId
            )

            // The custom path launches no player, so the flag is cleared here.
            if (data.useCustomAction) {
                IxmeRioBasePreview.setTransitioningToFullscreen(false)
                return
            } else {
                // The transition animation is skipped on tablets or when the data turns
                // transitions off.
                if (data.canTransition && !activity.isTablet()) {
                    IxmeRio.setPreviewTransitionAnimation(activity, this)
                }


                try {


                    // The lambda's data parameter shadows the field, so the referrer is read
                    // through the qualified this; the player is passed the preview's session id.
                    IxmeRioPlayerData(data.campaignKey).also { data ->
                        data.keepWindowStateOnPlayExecuted = false
                        data.referrer = this@InAppPopupFullscreenAction.data.referrer
                        IxmeRio.play(activity, data, this.ixmerioSessionId)
                    }
                } catch (e: Exception) {
                    Log.e("InAppPopupFullscreenAction", "Failed to launch fullscreen player", e)

                    // Clearing the flag lets a later click try again.
                    IxmeRioBasePreview.setTransitioningToFullscreen(false)
                    return

                }
            }

        }
    }
}
