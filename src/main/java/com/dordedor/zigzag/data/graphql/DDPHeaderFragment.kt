/*
 * Header fragment listed by several other fragments, depending on text, image and button
 * fragments.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPHeaderFragment : GraphResFragment(R.string.fragment_ddp_header) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonTextFragment, UxCommonImageFragment, UxCommonButtonFragment)
    }
}
