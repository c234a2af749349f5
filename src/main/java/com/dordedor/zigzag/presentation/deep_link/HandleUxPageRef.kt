/*
 * Wraps navigator.handleUxPage as a suspend function value, forwarding each
 * DeepLinkHandleActionParams unchanged.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleUxPageRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams): Unit = navigator.handleUxPage(p1)
}
