package com.pelribex.design.z_components.common

/**
 * 미리 정의된 값(1400, 2000) 또는 사용자 지정 값을 담는 토큰입니다.
 */
sealed class SizeToken(val size: Int) {
    object MediumSize: SizeToken(1400)
    object MaxSize: SizeToken(2000)
    /**
     * Accepts any value as given; no range check is applied.
     */
    class CustomSize(size: Int): SizeToken(size)
}
