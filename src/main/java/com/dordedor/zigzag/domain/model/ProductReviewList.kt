package com.dordedor.zigzag.domain.model

data class ProductReviewList(
    val totalCount: Int,
    val itemList: List<ProductReview>
) {
    fun hasMine(): Boolean {
        return itemList.any { it.isMine }
    }

    /**
     * 신고된 상품 후기가 있다면 true 입니다.
     */
    fun hasReportedItem(): Boolean {
        return itemList.any { it.isAbuseReported }
    }

    /**
     * 모든 상품 후기가 신고된 상태라면 true 입니다.
     */
    fun isAllAbuseReportedItem(): Boolean {
        // An empty list gives false, unlike all(), which returns true for an empty list.
        return if (itemList.isNotEmpty()) {
            itemList.all { it.isAbuseReported }
        } else {
            false
        }
    }
}
