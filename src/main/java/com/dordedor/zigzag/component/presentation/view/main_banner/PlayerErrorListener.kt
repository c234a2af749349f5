/*
 * Calls the current onError callback on each player error, reading the State when the error
 * happens instead of keeping a single lambda.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.State
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

class PlayerErrorListener(
    private val currentOnError: State<() -> Unit>
) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        currentOnError.value.invoke()
    }
}
