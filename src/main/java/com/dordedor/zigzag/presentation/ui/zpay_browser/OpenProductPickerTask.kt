/*
 * Starts product selection with the activity's picker parameters and the caller's event string.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import com.dordedor.zigzag.util.ProductPickerHelper

/**
 * 상품 선택기를 열어 주는 태스크
 */
internal fun openProductPickerTask(
    activity: ZpayBrowserActivity,
    event: String
) {
    ProductPickerHelper.launchSelectingProduct(activity, activity.getProductPickerParams(), event)
}
