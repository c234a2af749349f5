/*
 * Icon category fragment depending on text, image and UBL fragments; its set is typed as
 * GraphElements, not GraphResFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPIconCategoryFragment : GraphResFragment(R.string.fragment_ddp_icon_category) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxCommonTextFragment, UxCommonImageFragment, UxUBLFragment)
    }
}
