/*
 * Singleton GraphQL fragment from a string resource id that declares five direct dependencies on
 * header, filter, card item and button fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStyleTagEpickCardGroupFragment  : GraphResFragment(R.string.fragment_ddp_style_tag_epick_card_group) {

    /**
     * UxUBLFragment is listed here directly even though the list filter and card item fragments
     * already depend on it.
     */
    override val dependencies = setOf(
        DDPHeaderFragment,
        DDPListFilterItemFragment,
        DDPStyleTagEpickCardItemFragment,
        UxCommonButtonFragment,
        UxUBLFragment
    )
}
