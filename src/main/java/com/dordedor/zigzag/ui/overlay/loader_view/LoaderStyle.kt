/*
 * Closed set of loader choices: dot, mini, and a themed style that carries a dark flag.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class LoaderStyle {
    @StabilityInferred(parameters = 1)
    data object DotStyle : LoaderStyle() {
        override fun toString() = "DotLoader"
    }

    @StabilityInferred(parameters = 1)
    data object MiniStyle : LoaderStyle() {
        override fun toString() = "MiniLoader"
    }

    @StabilityInferred(parameters = 1)
    class ThemedStyle(val dark: Boolean) : LoaderStyle()
}
