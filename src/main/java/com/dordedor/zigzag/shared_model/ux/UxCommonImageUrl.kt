package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * 라이트/다크 모드별 이미지 URL 모델
 */
@kotlinx.parcelize.Parcelize
data class UxCommonImageUrl(
    val normal: String,
    val dark: String?,
) : Parcelable {
    /**
     * [useDark]가 켜져 있고 다크 모드 지원이 가능한 이미지면 다크 모드 이미지 URL을 반환하고,
     * 아닐 경우 기본 URL을 반환
     *
     * @param useDark 다크 모드 URL 사용 여부
     */
    fun getUrl(useDark: Boolean = false): String {
        return if (useDark) {
            // An empty dark URL counts as missing, so both null and "" fall back to normal.
            dark.takeIf { !it.isNullOrEmpty() } ?: normal
        } else {
            normal
        }
    }
}
