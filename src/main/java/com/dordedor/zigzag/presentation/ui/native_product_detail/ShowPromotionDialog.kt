package com.dordedor.zigzag.presentation.ui.native_product_detail

/**
 * 필요한 경우 dialog 를 노출합니다.
 */
internal suspend fun NativeProductDetailActivity.showPromotionDialog(event: String) {
    // Suspending, so it must be called from a coroutine.
    cmEventHelper.showIfNeeded(supportFragmentManager, event)
}
