package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * Lottie 이미지의 다크 모드 지원을 위한 객체
 *
 * @property normal 라이트 모드 Lottie 이미지 URL
 * @property dark 다크 모드 Lottie 이미지 URL
 */
@kotlinx.parcelize.Parcelize
data class UxCommonLottie(
    val normal: String?,
    val dark: String?,
): Parcelable
