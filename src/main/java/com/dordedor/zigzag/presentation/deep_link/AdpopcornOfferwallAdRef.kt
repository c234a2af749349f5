/*
 * Turns DeepLinkNavigator.handleAdpopcornOfferwallAd into a receiver-bound suspend function value
 * over DeepLinkHandleActionParams. The file-level suppression permits use of the standard
 * library's internal reference classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class AdpopcornOfferwallAdRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleAdpopcornOfferwallAd",
    "handleAdpopcornOfferwallAd(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * The handler is called synchronously, so the result is always Unit and the continuation p2 is
     * ignored. A receiver that is not a DeepLinkNavigator makes the cast throw.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleAdpopcornOfferwallAd(p1)
        return Unit
    }
}
