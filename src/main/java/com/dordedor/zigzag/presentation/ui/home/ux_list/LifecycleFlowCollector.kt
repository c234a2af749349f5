/*
 * Keeps the scroll-to-top button clear of the home tab bar: start suspends while it collects
 * MainActivity's tabSelectionFlow, and only while the fragment's view lifecycle is active. It
 * turns each emitted value into the button's bottom margin.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.view.ViewGroup
import androidx.lifecycle.flowWithLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import kotlinx.coroutines.flow.collectLatest

class LifecycleFlowCollector(private val fragment: HomeUxListFragmentBase) {

    suspend fun start() {
        // Returns at once, without collecting, when the fragment is not hosted by MainActivity.
        val tabSelectionFlow = (fragment.activity as? MainActivity)?.tabSelectionFlow ?: return
        tabSelectionFlow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collectLatest { actionBarTopWithHomeTabBar ->
                fragment.scrollTopButtonOf().run {
                    val margin = layoutParams as ViewGroup.MarginLayoutParams
                    // A null emission uses the fixed bottom spacing; otherwise the margin is the
                    // value plus spacing_8, e.g. 120 and 24 give 144.
                    val bottomMargin = if (actionBarTopWithHomeTabBar == null) {
                        fragment.context?.resolveDimensionPixelSize(R.dimen.scroll_to_top_button_bottom_spacing).unboxOrZero()
                    } else {
                        actionBarTopWithHomeTabBar + fragment.context?.resolveDimensionPixelSize(R.dimen.spacing_8).unboxOrZero()
                    }
                    margin.bottomMargin = bottomMargin
                    layoutParams = margin
                }
            }
    }
}
