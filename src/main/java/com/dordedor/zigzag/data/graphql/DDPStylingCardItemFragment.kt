/*
 * Singleton GraphQL fragment from a string resource id that depends on UxCommonImageRatioFragment,
 * UxUBLFragment, StylingProductTagFragment and DDPStylingStyleTagFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStylingCardItemFragment  : GraphResFragment(R.string.fragment_ddp_styling_card_item) {
    
    override val dependencies = setOf(
        UxCommonImageRatioFragment,
        UxUBLFragment,
        StylingProductTagFragment,
        DDPStylingStyleTagFragment
    )
}
