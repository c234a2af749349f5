package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.Parcelize

/** 태그 요약 */
@Parcelize
data class UxReviewProductTagSummary(
    /** 레이블 */
    val label: String,
    /** 요약 */
    val summary: String,
    /** 대상 태그 */
    val tag: String,
    val ubl: UxUbl?,
) : Parcelable
