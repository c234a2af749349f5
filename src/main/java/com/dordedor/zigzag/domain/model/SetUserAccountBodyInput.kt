package com.dordedor.zigzag.domain.model

// 유저 계정 체형 설정 입력 파라미터
data class SetUserAccountBodyInput(
    val height: Int? = null,
    val weight: Int? = null,
    val upperSize: Int? = null,
    val bottomSize: Int? = null,
    val shoeSize: Int? = null,
    val skinType: String? = null,
    val skinTone: String? = null,
    val skinToneBase: String? = null,
    val skinConcern: List<String>? = null,
    val footShape: List<String>? = null
)
