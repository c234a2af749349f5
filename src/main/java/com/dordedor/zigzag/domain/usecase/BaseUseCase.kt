/*
 * Base class giving use cases a helper that runs a suspend block and cancels it with a timeout
 * exception after 2000 ms.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.withTimeout

@StabilityInferred(parameters = 1)
open class BaseUseCase {

    protected val timeoutMillis: Long = 2000L

    suspend fun <T> withDefaultTimeout(block: suspend () -> T): T =
        withTimeout(timeoutMillis) {
            block()
        }
}
