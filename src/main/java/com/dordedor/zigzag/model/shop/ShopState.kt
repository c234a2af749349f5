package com.dordedor.zigzag.model.shop

/**
 * Shop stores constants by name, so renaming one breaks reading older parcels.
 */
enum class ShopState {
    NORMAL,             // 영업 중
    RENEWAL,            // 리뉴얼중
    DORMANCY,           // 휴면
    DELETION_REQUEST,   // 탈퇴요청
    STOPPED,            // 영업 중단
    BAD_WORKING,        // 불량입점
    NOT_DEFINED         // 알 수 없음
}
