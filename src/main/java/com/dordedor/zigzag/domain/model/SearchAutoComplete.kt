/*
 * Models the kinds of search autocomplete suggestion as a closed set of variants. Each variant
 * supplies the four shared display properties and adds the data its own destination needs, so
 * callers can branch exhaustively with `when`. Only the concrete variants are `@Parcelize`d, so a
 * value typed as the sealed base must be narrowed before it can be parcelled.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.data.response.model.RecommendedSearchKeywordType
import com.dordedor.zigzag.paris.element.BadgeElement
import kotlinx.parcelize.Parcelize

/**
 * Subclasses pass their overriding values up, so base and override always carry the same values.
 */
sealed class SearchAutoComplete(
    open val typeText: String?,
    open val keyword: String,
    open val keywordHighlighted: String,
    open val typicalImageUrl: String?,
) {

    /**
     * Only this variant records when the search happened, along with a secondary text line.
     */
    @Parcelize
    data class KeywordHistory(
        override val typeText: String?,
        override val keyword: String,
        override val keywordHighlighted: String,
        override val typicalImageUrl: String?,
        val subText: String,
        val searchHistoryDate: String,
    ): SearchAutoComplete(typeText, keyword, keywordHighlighted, typicalImageUrl), Parcelable

    @Parcelize
    data class Keyword(
        override val typeText: String?,
        override val keyword: String,
        override val keywordHighlighted: String,
        override val typicalImageUrl: String?,
    ): SearchAutoComplete(typeText, keyword, keywordHighlighted, typicalImageUrl), Parcelable

    /**
     * Carries a link URL instead of a keyword destination.
     */
    @Parcelize
    data class Event(
        override val typeText: String?,
        override val keyword: String,
        override val keywordHighlighted: String,
        override val typicalImageUrl: String?,
        val linkUrl: String,
    ) : SearchAutoComplete(typeText, keyword, keywordHighlighted, typicalImageUrl), Parcelable

    @Parcelize
    data class CategoryLandingPage(
        override val typeText: String?,
        override val keyword: String,
        override val keywordHighlighted: String,
        override val typicalImageUrl: String?,
        val deeplink: String
    ) : SearchAutoComplete(typeText, keyword, keywordHighlighted, typicalImageUrl), Parcelable

    /**
     * `shopId` sits between `keywordHighlighted` and `typicalImageUrl`, unlike the shared order,
     * so positional calls must follow this order. `badgeList` defaults to null, and no other
     * variant has a default.
     */
    @Parcelize
    data class StoreHome(
        val type: RecommendedSearchKeywordType,
        override val typeText: String?,
        override val keyword: String,
        override val keywordHighlighted: String,
        val shopId: String,
        override val typicalImageUrl: String?,
        val badgeList: List<BadgeElement>? = null
    ): SearchAutoComplete(typeText, keyword, keywordHighlighted, typicalImageUrl), Parcelable
}
