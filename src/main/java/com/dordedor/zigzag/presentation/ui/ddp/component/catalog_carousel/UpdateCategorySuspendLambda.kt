/*
 * Drives a coroutine state machine by hand that calls the view model's suspending fetchItem once
 * and then finishes with Unit, keeping its progress in a label field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel

import kotlin.jvm.functions.Function2 as BinaryFunction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched from updateCategory: runs the view model's suspending reload once.
 */
internal class UpdateCategorySuspendLambda(private val viewModel: CatalogCarouselViewModel, completion: Continuation<*>) : SuspendLambda(2, completion as Continuation<Any?>), BinaryFunction<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * 0 before the first step, 1 once fetchItem has been started; any other value makes
     * invokeSuspend throw.
     */
    private var label: Int = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call yields a fresh instance with label 0 bound to the same view model; the value
        // argument is ignored.
        return UpdateCategorySuspendLambda(viewModel, completion) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.label != 0) {
            if (this.label == 1) {
                result.throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        } else {
            result.throwOnFailure()
            this.label = 1
            // On suspension, a later resume re-enters with label 1, which rethrows any failure or
            // returns Unit.
            if (viewModel::fetchItem.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        // Ignores the scope and starts the new instance with a successful Unit result.
        return (create(p1, p2) as UpdateCategorySuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
