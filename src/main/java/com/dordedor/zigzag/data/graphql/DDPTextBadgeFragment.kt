/*
 * Singleton GraphQL fragment from a string resource id that depends on the color and text
 * fragments through an explicitly typed Set<GraphElements>.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object DDPTextBadgeFragment  : GraphResFragment(R.string.fragment_ddp_text_badge) {

    override val dependencies: Set<GraphElements> = setOf(
        UxCommonColorFragment,
        UxCommonTextFragment
    )
}
