/*
 * Wraps DeepLinkNavigator.handleLiveCommerce as a suspend function of DeepLinkHandleActionParams,
 * bound to a receiver. The suppression permits extending the standard library's internal reference
 * types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.dordedor.zigzag.presentation.deep_link

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

internal class LiveCommerceRef(receiver: Any) : AdaptedFunctionReference(
    2,
    receiver,
    DeepLinkNavigator::class.java,
    "handleLiveCommerce",
    "handleLiveCommerce(Lcom/dordedor/zigzag/presentation/deep_link/DeepLinkHandleActionParams;)V",
    4
), Function2<DeepLinkHandleActionParams, Continuation<Unit>, Any?>, SuspendFunction {
    /**
     * Invokes the handler directly and returns Unit, never suspending or using p2. The cast throws
     * unless receiver is a DeepLinkNavigator.
     */
    override fun invoke(p1: DeepLinkHandleActionParams, p2: Continuation<Unit>): Any? {
        (receiver as DeepLinkNavigator).handleLiveCommerce(p1)
        return Unit
    }
}
