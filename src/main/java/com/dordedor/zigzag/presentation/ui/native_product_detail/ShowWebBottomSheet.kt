package com.dordedor.zigzag.presentation.ui.native_product_detail

import bottomsheet.WebBottomSheetFragment

/**
 * web bottom sheet 노출하기
 */
internal fun NativeProductDetailActivity.showWebBottomSheet(content: String, expanded: Boolean) {
    // Uses a fixed TAG so the sheet can be found later.
    WebBottomSheetFragment.newInstance(content, expanded).show(supportFragmentManager, WebBottomSheetFragment.TAG)
}
