/*
 * Fragment from a string resource whose single dependency is UxUBLFragment, exposed as a set of
 * GraphElements.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object UxButtonFragment : GraphResFragment(R.string.fragment_ux_button) {
    override val dependencies: Set<GraphElements> get() {
        return setOf(UxUBLFragment)
    }
}
