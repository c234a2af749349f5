package com.dordedor.zigzag.service.bookmark.model

import com.dordedor.zigzag.shared_model.shop.Shop

/** 저장한 상점 별 북마크 정보 */
data class SavedShop(
    /** 상점 정보 */
    val shop: Shop,

    /** 새로 추가된 상품 수 */
    val newItemCount: Int
)
