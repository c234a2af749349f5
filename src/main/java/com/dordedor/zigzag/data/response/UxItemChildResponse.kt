package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.log.model.UxUbl

/**
 * Every field is nullable and defaults to null, so any value can be omitted at construction and
 * readers must handle null for each one.
 */
data class UxItemChildResponse(
    val id: String? = null,
    val imageUrl: String? = null,
    val backgroundImageUrl: String? = null, //배경에 적용할 이미지 URL
    val landingUrl: String? = null,
    val log: String? = null,
    val mainTitleFirst: String? = null,
    val mainTitleSecond: String? = null,
    val subTitle: String? = null,
    val videoUrl: String? = null,
    val updateInterval: Int? = null,
    val soundEnabled: Boolean? = null, //동영상 소리 허용 여부
    val uiType: String? = null,
    val ubl: UxUbl? = null,
    val dimmed: Boolean? = null, //배경에 적용할 dim 여부
    val shopId: String? = null, //brand shop을 위한 id
)
