/*
 * Singleton band banner fragment declaring text, image and UxUBLFragment as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBandBannerFragment : GraphResFragment(R.string.fragment_ddp_band_banner) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonTextFragment, UxCommonImageFragment, UxUBLFragment)
    }
}
