/*
 * Fragment for the e-pick product resource, depending only on the banner-badge fragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object EpickProductFragment : GraphResFragment(R.string.fragment_epick_product) {
    override val dependencies: Set<EPickDisplayBannerBadgeFragment> get() {
        return setOf(EPickDisplayBannerBadgeFragment)
    }
}
