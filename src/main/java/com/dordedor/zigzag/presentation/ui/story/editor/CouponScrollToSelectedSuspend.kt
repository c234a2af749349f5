/*
 * Suspends until the lazy list jumps, without animation, to the index of the coupon whose id
 * equals the state's current value.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dordedor.zigzag.presentation.model.CouponInfoItemUIModel

/**
 * 선택된 쿠폰 위치로 스크롤한다. 선택된 쿠폰이 목록에 없으면 첫 항목으로 스크롤한다.
 * */
internal suspend fun couponScrollToSelectedSuspend(listState: LazyListState, couponList: List<CouponInfoItemUIModel>, selectedCouponIdState: MutableState<String?>) {
    // indexOfFirst gives -1 when no id matches, and coerceAtLeast turns that into 0: -1 becomes 0,
    // while 3 stays 3.
    val selectedCouponIndex = couponList.indexOfFirst { it.id == selectedCouponIdState.value }
        .coerceAtLeast(0)
    listState.scrollToItem(selectedCouponIndex)
}
