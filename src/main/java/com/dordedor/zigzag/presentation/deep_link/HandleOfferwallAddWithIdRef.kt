/*
 * Exposes navigator.handleOfferwallAddWithId as a suspend function value that forwards each
 * DeepLinkHandleActionParams unchanged.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleOfferwallAddWithIdRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams): Unit = navigator.handleOfferwallAddWithId(p1)
}
