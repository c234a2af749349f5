/*
 * Lists the reasons a review can be reported under, and from converts a view resource ID for the
 * chosen option into one of them.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.R

/** 리뷰 신고 분류 옵션. */
enum class ProductReviewAbuseReportReasonCategory {
    NOT_RELATED_TO_SHOP_OR_PRODUCT,
    PROMOTIONAL_CONTENTS,
    PERSONAL_CONTENTS,
    INSULTING_OR_OBSCENE_CONTENTS,
    COPYRIGHT_VIOLATION,
    ETC;

    companion object {
        /**
         * Any ID other than these six returns null instead of ETC, so callers must handle the null
         * case.
         */
        fun from(value: Int): ProductReviewAbuseReportReasonCategory? = when (value) {
            R.id.review_abuse_category_not_related -> NOT_RELATED_TO_SHOP_OR_PRODUCT
            R.id.review_abuse_category_promotional_contents -> PROMOTIONAL_CONTENTS
            R.id.review_abuse_category_personal_contents -> PERSONAL_CONTENTS
            R.id.review_abuse_category_obscene_contents -> INSULTING_OR_OBSCENE_CONTENTS
            R.id.review_abuse_category_copyright_violation -> COPYRIGHT_VIOLATION
            R.id.review_abuse_category_etc -> ETC
            else -> null
        }
    }
}
