/*
 * Presents DeepLinkNavigator.handleBrowser as a receiver-bound suspend function of
 * DeepLinkHandleActionParams. The suppression grants access to the standard library's internal
 * reference classes it extends.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class BrowserRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleBrowser",
    "handleBrowser(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Runs the plain handler, then returns Unit without suspending or touching p2. A non-navigator
     * receiver fails the cast.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleBrowser(p1)
        return Unit
    }
}
