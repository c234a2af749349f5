/*
 * Singleton GraphQL fragment from a string resource id that depends only on UxUBLFragment and is
 * listed by DDPStyleTagEpickCardGroupFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStyleTagEpickCardItemFragment : GraphResFragment(R.string.fragment_ddp_style_tag_epick_card_item) {

    override val dependencies = setOf(
        UxUBLFragment
    )
}
