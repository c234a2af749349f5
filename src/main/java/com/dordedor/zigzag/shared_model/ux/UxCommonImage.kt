package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * 이미지 모델
 * @param url 원본 이미지
 * @param webpUrl webp 이미지
 */
@kotlinx.parcelize.Parcelize
data class UxCommonImage(
    val url: UxCommonImageUrl,
    val webpUrl: UxCommonImageUrl?,
) : Parcelable
