/*
 * Dot loader that always loops the dark dot asset while attached. Unlike DotLoaderView, it has no
 * setter to switch assets; it relies entirely on the base class for playback.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import annotations.ViewConstructor

@StabilityInferred(parameters = 0)
class DarkDotLoaderView
    @JvmOverloads
    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseLoaderView(context, attrs, defStyleAttr) {
        companion object {
            private const val LIGHT_ANIMATION_FILE = "dot_loader_dark.json"
        }

        override val animationFileName: String = LIGHT_ANIMATION_FILE
    }
