/*
 * Moves a background view, fades a colored overlay and swaps in a fixed tab row as the app bar
 * scrolls. onOffsetChanged drives it: below filterOffsetOf the overlay is hidden, within
 * lightModeDistance past that point it fades, and beyond that it is fully shown. overlayShown
 * keeps hideOverlay and showOverlay from reapplying the bar styling.
 */
package com.dordedor.zigzag.presentation.ui.store_home.selected

import android.graphics.Color
import androidx.core.view.isVisible
import appbar.state.AppBarStateListener
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SelectedStoreHomeFragmentBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.max

class AppBarScrollListener(
    private val binding: SelectedStoreHomeFragmentBinding,
    private val fragment: SelectedStoreHomeFragment,
    collapseThreshold: Int
) : AppBarStateListener(collapseThreshold) {

    // AppBar State
    var overlayShown = false
    /**
     * Clamped to at least 1 so the division in fadeOverlay never divides by zero.
     */
    private val lightModeDistance = max(
        binding.appBar.context.resolveDimensionPixelSize(R.dimen.selected_store_home_change_light_mode_distance),
        1
    )

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.AppBarState) {
        fragment.appBarStateOf = state
    }

    fun hideOverlay() {
        if (overlayShown) {
            fragment.activity?.let { fragment.setSystemBarStyleOf(it, false) }
            binding.vBackground.isVisible = false
            fragment.setHeaderStyleOf(false)
            fragment.setTabStyleOf(false)
            overlayShown = false
        }
    }

    fun showOverlay() {
        binding.vBackground.setBackgroundColor(fragment.statusBarColorOf)
        binding.vBackground.isVisible = true

        // The background color is refreshed on every call, but the bar styling is reapplied only
        // when it is not yet shown or the toolbar has no background.
        if (overlayShown && (binding.toolbar.background != null)) {
            return
        }

        fragment.activity?.let { fragment.setSystemBarStyleOf(it, true) }
        fragment.setHeaderStyleOf(true)
        fragment.setTabStyleOf(true)
        overlayShown = true
    }

    fun fadeOverlay(offset: Int) {
        if (binding.vBackground.isVisible.not()) {
            binding.vBackground.isVisible = true
        }
        fragment.setHeaderStyleOf(false)
        fragment.setTabStyleOf(false)

        fragment.activity?.window?.statusBarColor = Color.TRANSPARENT

        val adjustedOffset = (offset - fragment.filterOffsetOf)
        // Example: with filterOffsetOf 100 and lightModeDistance 50, an offset of 120 gives 20 /
        // 50 = 0.4 alpha. onOffsetChanged only calls this inside that 50 pixel band, so the factor
        // stays below 1.
        val factor = adjustedOffset / lightModeDistance.toFloat()
        binding.vBackground.setBackgroundColor(
            ColorUtils.withAlphaFraction(fragment.statusBarColorOf, factor)
        )
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        super.onOffsetChanged(appBarLayout, offset)

        // AppBarLayout reports zero or negative offsets while collapsing, so this shifts the
        // background down by the distance scrolled.
        binding.vBackground.translationY = -offset.toFloat()

        val actualOffset = abs(offset)
        if (actualOffset >= fragment.filterOffsetOf) {
            if (actualOffset >= fragment.filterOffsetOf + lightModeDistance) {
                showOverlay()
            } else {
                fadeOverlay(actualOffset)
            }
        } else {
            hideOverlay()
        }

        val rangeCollapseConditionMet =
            (binding.appBar.totalScrollRange - actualOffset) <= fragment.headerBottomOf
        if (rangeCollapseConditionMet) {
            if ((binding.llFixedCategory.isVisible).not()) {
                if (binding.secondaryTabs.tabCount > 0) {
                    binding.llFixedCategory.isVisible = true
                    binding.tabs.scrollX = binding.secondaryTabs.scrollX
                }
            }
        } else {
            if (binding.llFixedCategory.isVisible) {
                binding.llFixedCategory.isVisible = false
                binding.secondaryTabs.scrollX = binding.tabs.scrollX
            }
        }
    }
}
