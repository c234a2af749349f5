package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * Set through IxmeRio.setSoundFocusHandling; when set, the host handles audio focus changes instead
 * of the player.
 */
@Keep
interface OnAudioFocusListener {
    fun onGain()
    fun onLoss()
}
