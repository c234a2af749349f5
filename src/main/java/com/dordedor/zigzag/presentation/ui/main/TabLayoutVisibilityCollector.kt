/*
 * Shows or hides the bottom navigation and matches the view pager's bottom padding to it.
 */
package com.dordedor.zigzag.presentation.ui.main

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dordedor.zigzag.R

class TabLayoutVisibilityCollector(private val activity: MainActivity) {
    suspend fun invoke(enable: Boolean) {
        val binding = activity.getBindingOf()

        if (enable) {
            binding.bottomNavigation.isVisible = true

            val bottomPadding =
                activity.resources.getDimensionPixelSize(R.dimen.main_tab_viewPager_bottom_padding)
            // Left, top and right padding are reset to zero here.
            binding.viewPager.setPadding(0, 0, 0, bottomPadding)
        } else {
            // isGone also frees the bar's layout space.
            binding.bottomNavigation.isGone = true
            binding.viewPager.setPadding(0, 0, 0, 0)
        }
    }
}
