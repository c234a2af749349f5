/*
 * Builds the GraphQL request for one special exhibition list by id. It returns the list's header
 * and an item list in which main_title is aliased as title, with texts, an image and a
 * landing_url.
 */
package com.dordedor.zigzag.component.data.query

import com.dordedor.zigzag.data.graphql.DDPHeaderFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment
import com.pelribex.network.core.graphql.GraphElements
import com.pelribex.network.core.graphql.GraphQueries
import fragment.DefaultGraphFragment

/**
 * As a data class, two queries with the same id compare equal. ${'$'} writes a literal dollar
 * sign, so Kotlin does not read $id as a string template.
 */
internal data class GetDDPSpecialExhibitionListQuery(
    private val id: String,
) : GraphQueries(
    query = "query GetDDPSpecialExhibitionList(${'$'}id: ID!) { result: ddp_special_exhibition_list(id: ${'$'}id) { id type header { ...DDPHeader } item_list { title : main_title { ...UxCommonText } sub_title { ...UxCommonText } image_url { ...UxCommonImage } ubl { ...UxUBL } landing_url } } }"
) {
    override val dependencies: Set<GraphElements> get() = setOf(
        DDPHeaderFragment,
        UxCommonTextFragment.INSTANCE,
        UxCommonImageFragment.INSTANCE,
        DefaultGraphFragment.title,
    )
}
