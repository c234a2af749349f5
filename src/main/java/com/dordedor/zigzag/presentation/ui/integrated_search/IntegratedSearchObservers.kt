/*
 * Binds the search view model's state to the activity's views. Three coroutines start in the
 * receiver scope and run side by side: one hands off search input handling, one shows or hides the
 * tooltip over the bottom navigation, and one toggles the navigation bar. All three stop when that
 * scope is cancelled.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import android.view.View
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.IntegratedSearchActivityBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeIntegratedSearch(
    viewModel: IntegratedSearchViewModel,
    activity: IntegratedSearchActivity,
    binding: IntegratedSearchActivityBinding,
) {
    viewModel.apply {
        launch {
            observeSearchInput(vm = viewModel, activity= activity)
        }

        launch {
            // collectLatest drops work on a stale value when a new one arrives. A value flagged to
            // show but with null text leaves the tooltip's visibility unchanged.
            tooltipInfoFlow.collectLatest { tooltipInfo ->
                if (tooltipInfo.shouldShowTooltip) {
                    tooltipInfo.tooltipText?.let {
                        binding.tooltipView.visibility = View.VISIBLE
                        binding.tooltipView.showTooltip(
                            binding.bottomNavigation,
                            index = tooltipInfo.tabIndex,
                            it
                        )
                    }
                } else {
                    binding.tooltipView.visibility = View.GONE
                }
            }
        }

        launch {
            visibleFlow.collectLatest {
                // Space is reserved only while the bar is visible; false gives 0, so content
                // reaches the bottom edge.
                val paddingBottom = if (it) {
                    activity.resources.getDimensionPixelSize(R.dimen.search_tab_viewPager_bottom_padding)
                } else 0
                binding.bottomNavigation.visibility = if (it) View.VISIBLE else View.GONE
                // This call also resets the left, top and right padding to 0.
                binding.fragmentContainer.setPadding(0, 0, 0, paddingBottom)

            }
        }
    }
}
