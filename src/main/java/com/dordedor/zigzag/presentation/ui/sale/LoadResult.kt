/*
 * Models the states of a load (failure with its throwable, loading, empty and idle), with
 * companion extension helpers that test the state or map a failure to a network or server error
 * type.
 */
package com.dordedor.zigzag.presentation.ui.sale

import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType

sealed class LoadResult{
    data class Failure(val throwable: Throwable): LoadResult()
    object Loading: LoadResult()
    object Empty: LoadResult()
    object Idle: LoadResult()

    companion object {
        /**
         * Failure maps to NETWORK when its throwable counts as a network error and to SERVER
         * otherwise; the other states give null.
         */
        fun LoadResult.toDataSource(): ErrorType? {
            return when (this) {
                is LoadResult.Failure -> {
                    if (throwable.isNetworkError) {
                        ErrorType.NETWORK
                    } else {
                        ErrorType.SERVER
                    }
                }

                else -> null
            }
        }

        /**
         * A type check is used because each Failure is a separate instance, while the other states
         * are objects compared by equality.
         */
        fun LoadResult.isFailure() = this is LoadResult.Failure

        fun LoadResult.isLoading() = this == LoadResult.Loading

        fun LoadResult.isEmpty() = this == LoadResult.Empty

        fun LoadResult.isIdle() = this == LoadResult.Idle
    }
}
