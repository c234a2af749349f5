/*
 * Fragment from a string resource that declares DDPProductCardItemFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object StylingProductTagFragment : GraphResFragment(
    R.string.fragment_styling_product_tag,
) {
    override val dependencies: Set<DDPProductCardItemFragment> get() {
        return setOf(DDPProductCardItemFragment)
    }
}
