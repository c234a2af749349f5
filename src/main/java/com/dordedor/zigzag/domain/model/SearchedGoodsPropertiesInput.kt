package com.dordedor.zigzag.domain.model

/**
 * Each property list is nullable on its own, so null and an empty list are distinct states.
 */
data class SearchedGoodsPropertiesInput(
    val lengthList: List<String>?,
    val fitList: List<String>?,
    val materialList: List<String>?,
    val patternList: List<String>?,
    val detailList: List<String>?,
    val sleeveLengthList: List<String>?,
)
