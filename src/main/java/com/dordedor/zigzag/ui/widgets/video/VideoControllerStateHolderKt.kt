/*
 * Creates a controller state holder and remembers it per player and composition scope. The holder
 * is released when it leaves composition or is replaced.
 */
package com.dordedor.zigzag.ui.widgets.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.exoplayer2.ExoPlayer

@Composable
public fun rememberVideoControllerStateHolder(
    player: ExoPlayer,
): VideoControllerStateHolder {
    val coroutineScope = rememberCoroutineScope()
    val state =
        remember(player, coroutineScope) {
            VideoControllerStateHolder(
                player = player,
                coroutineScope = coroutineScope,
            )
        }

    // Keyed on state, so when a new holder replaces an old one, the old one is released.
    DisposableEffect(state) {
        onDispose {
            state.release()
        }
    }

    return state
}
