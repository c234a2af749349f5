/*
 * Banner fragment whose only dependency is UxUBLFragment; its narrowed set type admits nothing
 * else.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBannerFragment : GraphResFragment(R.string.fragment_ddp_banner) {
    override val dependencies: Set<UxUBLFragment> get() {
        return setOf(UxUBLFragment)
    }
}
