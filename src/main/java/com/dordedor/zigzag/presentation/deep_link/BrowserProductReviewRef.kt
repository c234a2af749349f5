/*
 * Exposes DeepLinkNavigator.handleBrowserProductReview, bound to a receiver, as a suspend function
 * taking DeepLinkHandleActionParams. The suppression allows extending the standard library's
 * internal reference and suspend-marker types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 2 counts the params argument plus the trailing Continuation that suspend callers pass.
 */
internal class BrowserProductReviewRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleBrowserProductReview",
    "handleBrowserProductReview(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Completes immediately with Unit and never suspends. The cast requires receiver to be a
     * DeepLinkNavigator.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleBrowserProductReview(p1)
        return Unit
    }
}
