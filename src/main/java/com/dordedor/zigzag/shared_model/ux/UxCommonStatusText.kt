package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable

/**
 * 상태(선택됨, 아직 선택 안됨, 비활성화됨)에 따른 각각의 UxCommonText
 *
 * @param normal 아직 선택되지 않았을 때 표시할 텍스트
 * @param selected 선택되었을 때 표시할 텍스트
 * @param disabled 비활성화되었을 때 표시할 텍스트
 */
@kotlinx.parcelize.Parcelize
data class UxCommonStatusText(
    val normal: UxCommonText,
    val selected: UxCommonText,
    val disabled: UxCommonText,
) : Parcelable
