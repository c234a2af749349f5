package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** Called when the player switches between fullscreen and picture-in-picture. */
@Keep
interface OnPipSwitchListener {
    fun onSwitch()
}
