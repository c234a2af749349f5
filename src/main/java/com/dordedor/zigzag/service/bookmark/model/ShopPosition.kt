package com.dordedor.zigzag.service.bookmark.model

/** 즐겨찾는 상점 목록 중 이동하려는 상점의 포지션 정보 */
internal data class ShopPosition(
    /** 이동하려는 아이템의 index */
    val from: Int,

    /** 이동하려는 위치의 index */
    val to: Int,
) {
    /** 상점 개수 기준으로 이동할 수 없는 위치인지 확인 */
    fun isInvalid(shopCount: Int): Boolean =
        from !in 0 until shopCount || to !in 0 until shopCount || from == to
}
