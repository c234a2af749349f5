package com.dordedor.zigzag.presentation.model

import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.Parcelize

/**
 * 리뷰 상품 그룹 필터 선택 모델
 *
 * @property id 식별 ID
 * @property isTotalProduct 전체 상품 여부
 * @property title 상품 그룹 이름
 * @property groupProductIdList 상품 그룹에 속한 상품 ID 목록
 * @property ubl UBL 로그 정보
 */
@Parcelize
data class ReviewProductGroupFilterSelection(
    val id: String,
    val isTotalProduct: Boolean,
    val title: String,
    val groupProductIdList: List<String>,
    val ubl: UxUbl? = null
) : Parcelable
