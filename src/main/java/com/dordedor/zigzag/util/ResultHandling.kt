package com.dordedor.zigzag.util

/**
 * A failure is logged and not thrown; a success needs nothing.
 */
fun handleResult(result: Result<*>) {
    result.handleFailure()
}

@JvmName("handleResultOf")
fun <T> Result<T>.handleResult() {
    handleFailure()
}
