package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * typeId may be empty: entries built by from() carry an empty typeId and a null thumbnailImage.
 */
@StabilityInferred(parameters = 1)
data class EPickSearched(
    val typeId: String,
    val type: String,
    val keyword: String,
    val keywordHighlighted: String,
    val thumbnailImage: String?,
) {

    companion object {
        // Builds a tag entry whose highlighted form wraps the whole keyword in <em>.
        fun from(keyword: String): EPickSearched =
            EPickSearched("", "TAG", keyword, "<em>$keyword</em>", null)
    }

}
