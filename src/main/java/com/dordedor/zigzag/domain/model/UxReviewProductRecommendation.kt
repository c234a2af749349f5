/*
 * Holds a review product recommendation as an immutable Parcelable value: a body-input part plus a
 * selected-option part, each built from nested data classes that @Parcelize serializes
 * recursively.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

/**
 * Both parts are required and non-null, and any field added here must be parcelable for the
 * generated parceling code.
 */
@Parcelize
data class UxReviewProductRecommendation(
    val myBody: UxReviewProductRecommendationMyBody,
    val option: UxReviewProductRecommendationOption,
) : Parcelable {

    /** 내 몸 입력 데이터 */
    @Parcelize
    data class UxReviewProductRecommendationMyBody(
        val landingUrl: String,
        /** 제목 */
        val title: UxCommonText,
        /** 내 체형 정보 */
        val valueList: List<UxCommonText>,
    ) : Parcelable

    /** 선택 옵션 */
    @Parcelize
    data class UxReviewProductRecommendationOption(
        val prefix: UxCommonText,
        val name: UxCommonText,
        val suffix: UxCommonText,
    ) : Parcelable
}
