/*
 * When collapsed, the bottom banner group collapses and the back button hides; otherwise both are
 * restored.
 */
package com.dordedor.zigzag.presentation.ui.pdp

internal fun PDPActivity.applyAppBarCollapse(isCollapsed: Boolean) {
    if (isCollapsed) {
        binding.layoutBottomBannerGroup.collapse()
        binding.contentBinding.backButton.hide()
    } else {
        binding.layoutBottomBannerGroup.expand()
        binding.contentBinding.backButton.show()
    }
}
