/*
 * Removes the error listener from the player when the Compose effect is disposed, and does nothing
 * when the player is null.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

class PlayerDisposableEffect(
    private val player: ExoPlayer?,
    private val listener: PlayerErrorListener
) : DisposableEffectResult {
    override fun dispose() {
        player?.removeListener(listener)
    }
}
