/*
 * Opens a new option bottom sheet that shows the given content. The sheet is added to the
 * activity's fragment manager and starts expanded when asked to.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import com.dordedor.zigzag.presentation.ui.OptionBottomSheet

/**
 * web bottom sheet 노출하기
 */
internal fun NativeProductDetailActivity.showWebBottomSheet(content: String, expanded: Boolean) {
    OptionBottomSheet.newInstance(content, isExpanded = expanded).show(supportFragmentManager, OptionBottomSheet.TAG)
}
