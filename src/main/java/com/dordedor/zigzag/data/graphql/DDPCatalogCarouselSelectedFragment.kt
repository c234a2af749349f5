/*
 * Selected catalog carousel fragment declaring header item, product card item and button fragments
 * as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPCatalogCarouselSelectedFragment : GraphResFragment(R.string.fragment_ddp_catalog_carousel_selected) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(DDPHeaderItemFragment, DDPProductCardItemFragment, UxCommonButtonFragment)
    }
}
