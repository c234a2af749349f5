/*
 * Calendar item fragment whose dependencies are UxUBLFragment and the text badge fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPCalendarItemFragment : GraphResFragment(R.string.fragment_ddp_calendar_item) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxUBLFragment, DDPTextBadgeFragment)
    }
}
