/*
 * Declares a query by string resource id that holds a list of extension strings and depends on one
 * presigned URL fragment.
 */
package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

@StabilityInferred(parameters = 0)
data class GetPresignedStoryImageUrlList(val extensionList: List<String>) : GraphResGraphQueries(R.string.query_get_presigned_story_image_url_list) {
    /**
     * The custom getter builds a new one-element set on each access.
     */
    override val dependencies: Set<GraphElements> get() {
        return setOf(PresignedUrlInfoFragment.INSTANCE)
    }
}
