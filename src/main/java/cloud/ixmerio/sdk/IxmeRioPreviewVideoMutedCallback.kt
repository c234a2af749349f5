/*
 * Mutes the preview and logs a video_muted action, but only when the music stream volume is
 * already at zero.
 */
package cloud.ixmerio.sdk

import android.content.Context
import android.media.AudioManager

class IxmeRioPreviewVideoMutedCallback(
    private val context: Context,
    private val ixmeRioPreview: IxmeRioPreview
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Without an AudioManager nothing happens; a nonzero volume also leaves the mute state
        // untouched.
        if (audioManager != null) {
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                ixmeRioPreview.setMuted(true)
                IxmeRio.sendEvent(
                    context,
                    "video_muted",
                    IxmeRioLog.Feature.ACTION
                )
            }
        }
    }

}
