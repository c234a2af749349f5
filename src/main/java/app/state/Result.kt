/*
 * Models an outcome as a success with an item, an empty result, or a failure.
 */
package app.state

import com.dordedor.zigzag.extension.isNetworkError

sealed class Result {
    data class Success<T>(val item: T) : Result()

    object Empty : Result()

    data class Failure(val cause: Throwable) : Result() {
        /**
         * Retryable only when the cause counts as a network error.
         */
        val isRetryable: Boolean get() = cause.isNetworkError
    }
}
