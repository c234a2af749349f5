/*
 * Serves as the result of a Compose DisposableEffect, removing the observer from the owner's
 * lifecycle when the effect leaves composition or restarts.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class DisposeLifecycleObserver(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
