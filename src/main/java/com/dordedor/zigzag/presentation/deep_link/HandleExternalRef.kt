/*
 * Forwards each DeepLinkHandleActionParams to navigator.handleExternal, discarding whatever that
 * call returns.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleExternalRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams) {
        navigator.handleExternal(p1)
    }
}
