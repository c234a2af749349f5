package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * 알림 정보를 나타내기 위한 객체
 *
 * @param id 고유 키
 * @param text 표시할 텍스트
 */
@kotlinx.parcelize.Parcelize
data class UxCommonNotificationInfo(
    val id: String,
    val text: UxCommonText? = null,
) : Parcelable
