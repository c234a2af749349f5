/*
 * Models a product-detail review section as a PDPComponent that carries the review count, average
 * and maximum ratings as strings, an optional button and summary text, and a list of review items.
 * Both the group and its items are Parcelable through @Parcelize.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable

import annotations2.ClassRetainedMarker

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// 스타일/베스트 리뷰
@Parcelize
@ClassRetainedMarker
data class PDPStyleReviewGroup(
    override val type: PDPComponentType,
    override val id: String,
    val reviewCount: String,
    val moreActionButton: ButtonElement?,
    val ratingsAverage: String,
    val maxRatings: String,
    val summaryText: TextElement?,
    val itemList: List<PDPStyleReviewItem>
) : PDPComponent {
    @Parcelize
    @ClassRetainedMarker
    data class PDPStyleReviewItem(
        val thumbnailList: List<PDPReviewThumbnail>,
        @SerializedName("type")
        private val typeRaw: String,
        val content: String, // 유저 리뷰본문
        val landingUrl: String?,
        val ubl: UxUbl?
    ) : Parcelable {
        // A missing or unrecognised raw type maps to UNKNOWN
        val type: PDPStyleReviewType
            get() {
                // Gson can leave a non-null Kotlin property null when the key is absent, so the
                // value goes into a nullable local before it is checked.
                val raw: String? = typeRaw
                var parsed: PDPStyleReviewType? = null
                if (raw != null) {
                    try {
                        // Matching is exact and case-sensitive: "BEST_REVIEW" parses, but
                        // "best_review" throws and falls back. The getter reparses on every
                        // access.
                        parsed = enumValueOf<PDPStyleReviewType>(raw)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                return parsed ?: PDPStyleReviewType.UNKNOWN
            }

        enum class PDPStyleReviewType {
            STYLE_REVIEW, BEST_REVIEW, UNKNOWN
        }
    }
}
