/*
 * Loader that loops the black mini-loader Lottie asset while attached. The base class handles
 * loading on attach and cancelling on detach, so this class adds only the asset name.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import annotations.ViewConstructor

@StabilityInferred(parameters = 0)
class BlackMiniLoaderView
    @JvmOverloads
    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseLoaderView(context, attrs, defStyleAttr) {
        companion object {
            private const val ANIMATION_FILE = "mini_loader_black.json"
        }

        override val animationFileName = ANIMATION_FILE
    }
