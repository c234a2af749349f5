package com.dordedor.zigzag.domain.model

/** 에픽 > 수정 시 사용될 Type */
data class EPickEditingInfo(
    val pointInfoList: List<InfoText>,
    val noticeList: List<InfoText>,
    val styleCategoryList: List<EPickStyleCategory>,
    val uploadButtonText: EPickUploadButtonText,
)
