/*
 * Singleton GraphQL fragment from a string resource id with four Ux dependencies; both the
 * item-tag recommend shop fragment and the short-form item fragment list it.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPProductCardItemFragment  : GraphResFragment(R.string.fragment_ddp_product_card_item) {
    
    override val dependencies = setOf(
        UxUBLFragment,
        UxCommonTextFragment,
        UxCommonColorFragment,
        UxDisplayBadgeFragment
    )
}
