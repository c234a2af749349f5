package com.dordedor.zigzag.feature.cnv.presentation.sticky

/**
 * 스티키 설정
 *
 *
 * - [showPolicy]: 스크롤 방향에 따른 표시 정책
 * - [hasShadow]: 그림자 표시 여부
 */
data class CnvStickyConfig(
    val showPolicy: StickyMode = StickyMode.NORMAL,
    val hasShadow: Boolean = true
)
