/*
 * Bookmark product card group fragment whose dependencies combine header, product card, category,
 * SelroVanItemFragment, text and button fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBookmarkProductCardGroupFragment : GraphResFragment(R.string.fragment_ddp_bookmark_product_card_group) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(
            DDPHeaderFragment, DDPProductCardItemFragment,
            DDPCategoryFragment, SelroVanItemFragment, UxCommonTextFragment,
            UxCommonButtonFragment
        )
    }
}
