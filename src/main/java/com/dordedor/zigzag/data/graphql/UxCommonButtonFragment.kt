/*
 * Fragment from a string resource that depends on the common text, image and color fragments and
 * on UxUBLFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxCommonButtonFragment : GraphResFragment(R.string.fragment_ux_common_button) {
    override val dependencies: Set<GraphResFragment> get() {
        return setOf(UxCommonTextFragment, UxUBLFragment, UxCommonImageFragment, UxCommonColorFragment)
    }
}
