/*
 * Runs the same close steps as IxmeRioPreviewReleaseTask1: a player_close action tagged preview,
 * the close listener callback, a delayed hide of the player view, and a PREVIEW_DISMISS trace only
 * for campaigns that have an id.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.network.IxmeRioEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioPreviewReleaseTask2(
    private val context: Context,
    private val ixmeRioPreview: IxmeRioPreview
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        IxmeRio.sendEvent(
            context,
            "player_close",
            IxmeRioLog.Feature.ACTION,
            ixmeRioPreview.campaignKey,
            mapOf("type" to "preview")
        )
        ixmeRioPreview.onCloseListener?.onClosed(ixmeRioPreview)
        // Any earlier pending hide is cancelled before the new one replaces it; without a
        // LifecycleOwner context, playerHideJob is set to null and the view is not hidden.
        ixmeRioPreview.playerHideJob?.cancel()
        // Hide the player one second after closing
        ixmeRioPreview.playerHideJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
            delay(1000)
            ixmeRioPreview.playerView.visibility = View.GONE
        }
        if (ixmeRioPreview.campaignConfig.campaignId != null) {
            ixmeRioPreview.sendEventTrace(
                "PREVIEW_DISMISS",
                IxmeRioEvent.EventCategory.PREVIEW,
                IxmeRioEvent.EventType.SYSTEM,
                ixmeRioPreview.ixmerioSessionId
            )
        }
    }
}
