package com.dordedor.zigzag.initializer

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * Initializer that executes within a coroutine scope.
 */
abstract class ScopedInitializer : Initializer {
    /** Block to execute with coroutine scope */
    abstract val block: (Application, CoroutineScope) -> Unit
    
    /**
     * Executes the initializer block with the coroutine scope.
     */
    open fun runInitializer(application: Application, scope: CoroutineScope) {
        // The caller owns the scope. Work the block launches there outlives this call and lasts as
        // long as the scope.
        block.invoke(application, scope)
    }
}
