/*
 * Singleton quick menu item fragment that declares two dependency elements.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object UxQuickMenuItemFragment : GraphResFragment(
    resId = R.string.fragment_ux_quick_menu_item,
) {
    /**
     * The getter returns a new set on each access.
     */
    override val dependencies: Set<GraphElements> get() = setOf(
        UxOneOffNotificationInfo,
        UxUBLFragment,
    )
}
