/*
 * Pairs a shop style label with an ARGB hex color string, where the color comes from a fixed table
 * in the companion object.
 */
package com.dordedor.zigzag.domain.model

data class UmdShopStyle(
    val value: String,
    val color: String,
) {
    companion object {
        private const val NO_COLOR_CODE = "#FFADB5BD"
        /**
         * Keys must match the style label exactly, because map lookup on strings is case- and
         * spacing-sensitive. Several labels share the same color.
         */
        private val colorCodeList: Map<String, String> = mapOf(
            "러블리" to "#FFEF9D79",
            "미시스타일" to "#FF78CCD3",
            "로맨틱" to "#FFF28CAF",
            "모던시크" to "#FFA4B0EE",
            "빈티지" to "#FFBCAD9B",
            "섹시글램" to "#FFD9A3A3",
            "스쿨룩" to "#FF99C59E",
            "럭셔리" to "#FFE4BC6F",
            "심플베이직" to "#FFD9A36D",
            "오피스룩" to "#FF91BEE7",
            "유니크" to "#FFB2A5E5",
            "캠퍼스룩" to "#FFA8C67C",
            "캐주얼" to "#FFE888E8",
            "헐리웃스타일" to "#FFF09488",
            "심플시크" to "#FFA4B0EE",
            "키치" to "#FFEf9D79",
            "펑키" to "#FFB2A5E5",
            "큐티" to "#FF99C59E",
            "볼드/에스닉" to "#FFE4BC6F"
        )

        /**
         * Any label not in the table falls back to NO_COLOR_CODE, so the result is never null.
         */
        fun getColorByStyle(style: String) = colorCodeList[style] ?: NO_COLOR_CODE
    }
}
