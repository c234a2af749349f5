package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** The running player's mute hooks, called from IxmeRio's mute/unmute. */
@Keep
interface OnAudioMuteListener {
    fun onMute()
    fun onUnmute()
}
