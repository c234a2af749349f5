/*
 * Forwards each DeepLinkHandleActionParams to navigator.handleCategoryBottomSheet, discarding
 * whatever that call returns, as a suspend function value.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleCategoryBottomSheetRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams) {
        navigator.handleCategoryBottomSheet(p1)
    }
}
