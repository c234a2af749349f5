/*
 * Review attribute data: each option pairs a question with its label/value answers, alongside
 * titled image entries and plain question strings.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class UxReviewCategoryAttribute(
    val attributeList: List<UxReviewAttributeOption>,
    val imageUrlList: List<UxReviewAttributeImage>,
    val questionList: List<String>,
) {
    /**
     * Only this nested type is Parcelable, so only image entries can go into a Bundle as they are.
     */
    @Parcelize
    data class UxReviewAttributeImage(
        val imageUrl: String,
        val title: String,
    ) : Parcelable

    data class UxReviewAttributeOption(
        val answerList: List<UxReviewAttributeValue>,
        val question: UxReviewAttributeValue,
    ) {
        data class UxReviewAttributeValue(
            val label: String,
            val value: String,
        )
    }
}
