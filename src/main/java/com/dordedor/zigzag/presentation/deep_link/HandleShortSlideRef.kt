/*
 * Forwards each DeepLinkHandleActionParams to navigator.handleShortSlide, discarding whatever that
 * call returns.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleShortSlideRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams) {
        navigator.handleShortSlide(p1)
    }
}
