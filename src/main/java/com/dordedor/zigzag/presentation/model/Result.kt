/*
 * Models the state of a load as one of four cases: success with an item, failure with a throwable
 * and optional message, loading, or empty. Flags test which case holds.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.StringRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.getErrorMessageRes

sealed class Result<out R> {

    data class Success<T>(val item: T) : Result<T>()

    data class Failure(val throwable: Throwable, val errorMessage: String? = null) : Result<Nothing>() {

        fun withoutErrorMessage(): Failure = copy(errorMessage = null)

        companion object {

            // The message comes from calling getErrorMessageRes on the throwable with messageRes,
            // which defaults to the server error string.
            fun create(
                throwable: Throwable,
                @StringRes messageRes: Int = R.string.server_error,
            ): Failure = Failure(
                throwable = throwable,
                errorMessage = throwable.getErrorMessageRes(messageRes),
            )
        }
    }

    object Loading : Result<Nothing>()

    object Empty : Result<Nothing>()

    val isSuccess: Boolean
        get() = this is Success<R>

    val isFailure: Boolean
        get() = this is Failure

    val isLoading: Boolean
        get() = this == Loading

    val isEmpty: Boolean
        get() = this == Empty

    /**
     * True only for Success or Failure, so Loading and Empty count as unfinished.
     */
    val isFinished: Boolean
        get() = isSuccess || isFailure
}
