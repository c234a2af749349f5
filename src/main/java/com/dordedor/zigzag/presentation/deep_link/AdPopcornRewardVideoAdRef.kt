/*
 * Wraps DeepLinkNavigator.handleAdPopcornRewardVideoAd as a suspend function of
 * DeepLinkHandleActionParams, bound to a given receiver. The suppression lets the file extend the
 * standard library's internal reference types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class AdPopcornRewardVideoAdRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleAdPopcornRewardVideoAd",
    "handleAdPopcornRewardVideoAd(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Returns Unit right after the handler runs. It never suspends and never uses p2, and the cast
     * fails if receiver is not a DeepLinkNavigator.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleAdPopcornRewardVideoAd(p1)
        return Unit
    }
}
