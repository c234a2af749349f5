/*
 * Requests the web browser page for a pageType string and declares five fragments of mixed kinds
 * as its dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements
import fragment.DefaultGraphFragment

data class GetWebBrowserPage(
    val pageType: String,
) : GraphResGraphQueries(R.string.query_web_browser_page) {
    /**
     * The three UxCommon fragments from shared_model are listed as values themselves, the other
     * two through INSTANCE; each must be a GraphElements to fit this set type.
     */
    override val dependencies: Set<GraphElements>
        get() = setOf(
            UxStateColorFragment.INSTANCE,
            UxCommonTextFragment,
            UxCommonImageFragment,
            UxCommonColorFragment,
            DefaultGraphFragment.INSTANCE,
        )
}
