package app.state

import com.dordedor.zigzag.extension.isNetworkError

sealed class AsyncState<out R> {
    data object Loading : AsyncState<Nothing>()

    data class Success<T>(
        val item: T,

        /**
         * 일부 데이터만 전달된 부분 데이터 상태인 경우 true.
         */
        val isPartial: Boolean = false
    ) : AsyncState<T>() {
        /**
         * The item, under the name most callers read it by.
         */
        val value: T get() = item
    }

    data class Failure(val throwable: Throwable) : AsyncState<Nothing>() {
        val isRetryable: Boolean get() = throwable.isNetworkError
    }

    val isLoading: Boolean get() = this is Loading
    /**
     * Loading is the only state that is not finished.
     */
    val isFinished: Boolean get() = isSuccess || isFailure
    /**
     * Null for Loading or Failure; a partial Success still yields its item.
     */
    fun getOrNull(): R? = (this as? Success)?.item

    val isSuccess: Boolean get() = this is Success
    val isFailure: Boolean get() = this is Failure
    /** A failure the server reported, as opposed to one from the network. */
    val isApiError: Boolean get() = this is Failure && !throwable.isNetworkError
}
