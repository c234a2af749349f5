/*
 * Forwards each DeepLinkHandleActionParams to navigator.handleStory, discarding whatever that call
 * returns.
 */
package com.dordedor.zigzag.presentation.deep_link

internal class HandleStoryRef(
    private val navigator: DeepLinkNavigator,
) : suspend (DeepLinkHandleActionParams) -> Unit {
    override suspend fun invoke(p1: DeepLinkHandleActionParams) {
        navigator.handleStory(p1)
    }
}
