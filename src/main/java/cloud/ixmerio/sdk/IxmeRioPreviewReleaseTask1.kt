/*
 * Handles closing the preview: logs a player_close action of type preview, tells the close
 * listener, schedules the player view to be hidden, and traces PREVIEW_DISMISS with the session id
 * when the campaign has an id.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.network.IxmeRioEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioPreviewReleaseTask1(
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
        // Cancelling the earlier hide job keeps only the newest hide pending; if context is not a
        // LifecycleOwner, no job starts and the field becomes null.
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
