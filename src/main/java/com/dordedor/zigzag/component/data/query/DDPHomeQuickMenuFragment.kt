package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHomeQuickMenuItemFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphFragment

/**
 * The fields of DDPHomeQuickMenu: the menu items, the optional sub items and the animation flag.
 */
object DDPHomeQuickMenuFragment : GraphFragment(
    "fragment DDPHomeQuickMenu on DdpHomeQuickMenu { id type menu_items { ...DDPHomeQuickMenuItem } sub_items { ...DDPHomeQuickMenuItem } is_animated }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(DDPHomeQuickMenuItemFragment)
}
