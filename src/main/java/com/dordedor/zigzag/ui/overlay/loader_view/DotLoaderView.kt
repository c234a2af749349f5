/*
 * Dot loader that can switch between light and dark assets. The current flag selects the file each
 * time the base class reads animationFileName.
 */
package com.dordedor.zigzag.ui.overlay.loader_view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import annotations.ViewConstructor

@StabilityInferred(parameters = 0)
class DotLoaderView
    @JvmOverloads
    @ViewConstructor
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : BaseLoaderView(context, attrs, defStyleAttr) {
        companion object {
            private const val LIGHT_ANIMATION_FILE = "dot_loader_light.json"
            private const val DARK_ANIMATION_FILE = "dot_loader_dark.json"
        }

        private var darkMode = false

        // A getter rather than a stored value, so the next attach picks up the current darkMode.
        override val animationFileName: String
            get() =
                if (darkMode) {
                    DARK_ANIMATION_FILE
                } else {
                    LIGHT_ANIMATION_FILE
                }

        // When attached, the new asset loads and plays at once. When detached, only the flag
        // changes, and onAttachedToWindow loads the matching file later.
        fun setDarkMode(dark: Boolean) {
            darkMode = dark
            if (isAttachedToWindow) {
                setAnimation(animationFileName)
                playAnimation()
            }
        }
    }
