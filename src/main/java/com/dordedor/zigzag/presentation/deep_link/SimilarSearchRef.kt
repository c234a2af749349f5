/*
 * Exposes DeepLinkNavigator.handleSimilarSearch, bound to a receiver, as a suspend function taking
 * DeepLinkHandleActionParams. The suppression lets it extend the standard library's internal
 * reference types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SimilarSearchRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleSimilarSearch",
    "handleSimilarSearch(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Returns Unit right after the handler runs, without suspending or reading p2. The cast
     * requires a DeepLinkNavigator receiver.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleSimilarSearch(p1)
        return Unit
    }
}
