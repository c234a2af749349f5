/*
 * Like mapCatching, but the transform runs on the given dispatcher. An existing failure returns
 * unchanged without switching context, and any exception thrown by the transform becomes a
 * failure.
 */
package com.dordedor.zigzag.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun <T, R : Any?> Result<T>.mapCatchingOn(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    crossinline transform: (value: T) -> R
): Result<R> {
    exceptionOrNull()?.let { return Result.failure(it) }
    return withContext(dispatcher) {
        runCatching { transform(getOrThrow()) }
    }
}
