package com.dordedor.zigzag.shared_model.ux

/**
 * 이미지의 비율을 포함한 객체
 *
 * @param width 가로 비율
 * @param height 세로 비율
 */
data class UxCommonImageRatio(
    val width: Float,
    val height: Float,
) {
    override fun toString(): String {
        // Floats print with a decimal point, so width 16 and height 9 give "16.0:9.0".
        return "$width:$height"
    }
}
