/*
 * Singleton GraphQL fragment from a string resource id that depends only on
 * DDPProductCardItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPShortFormItemFragment  : GraphResFragment(R.string.fragment_ddp_short_form_item) {
    
    override val dependencies = setOf(
        DDPProductCardItemFragment
    )
}
