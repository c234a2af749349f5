/*
 * Loader that plays the pink mini-loader Lottie asset in an endless loop while attached. Its whole
 * behavior comes from the base class; here only the asset name is fixed.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import annotations.ViewConstructor

@StabilityInferred(parameters = 0)
class PinkMiniLoaderView
    @JvmOverloads
    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseLoaderView(context, attrs, defStyleAttr) {
        companion object {
            private const val ANIMATION_FILE = "mini_loader_pink.json"
        }

        override val animationFileName = ANIMATION_FILE
    }
