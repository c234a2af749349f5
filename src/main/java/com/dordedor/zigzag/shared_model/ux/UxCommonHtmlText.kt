package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * 라이트/다크 모드별 HTML 텍스트 모델 class
 *
 * @param normal 라이트 모드
 * @param dark 다크 모드
 */
@kotlinx.parcelize.Parcelize
data class UxCommonHtmlText(
    val normal: String?,
    val dark: String? = null,
) : Parcelable
