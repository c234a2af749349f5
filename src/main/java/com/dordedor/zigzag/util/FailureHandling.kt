package com.dordedor.zigzag.util

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

private const val TAG = "ZigZag"

/**
 * Logs a failure and goes on; the result is returned unchanged.
 */
fun <T> Result<T>.handleFailure(): Result<T> {
    exceptionOrNull()?.let { Log.w(TAG, "handled failure", it) }
    return this
}

/**
 * Runs block and swallows what it throws (logged), giving null instead. A cancellation is passed
 * on so the calling coroutine still stops.
 */
inline fun <T> runPraying(block: () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.w("ZigZag", "runPraying failed", e)
        null
    }

/**
 * Logs a failure and goes on, like [handleFailure]; the result is returned unchanged.
 */
fun <T> Result<T>.logFailure(): Result<T> = handleFailure()
