/*
 * Wraps navigator.handleOfferwallAd as a suspend function value, forwarding each
 * DeepLinkHandleActionParams unchanged.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleOfferwallAdRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams): Unit = navigator.handleOfferwallAd(p1)
}
