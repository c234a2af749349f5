/*
 * Singleton GraphQL fragment from a string resource id that joins DDPHeaderFragment with
 * DDPShortFormItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPShortFormGroupFragment  : GraphResFragment(R.string.fragment_ddp_short_form_group) {
    
    override val dependencies = setOf(
        DDPHeaderFragment,
        DDPShortFormItemFragment
    )
}
