/*
 * Turns a load failure into an ErrorType for the error layout and works out whether a retry button
 * shows. The throwable is mapped once at construction, so errorType never changes afterwards.
 * showRetry is derived from errorType through a map, and retry passes control back to the caller's
 * onRetry callback.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem

class DDPErrorChildItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    throwable: Throwable,
    private val onRetry: (() -> Unit)?,
) : BaseDDPComponentItem(componentType, componentId, index) {

    @get:LayoutRes
    override val viewType: Int get() = R.layout.ddp_error_child

    private val errorTypeData = MutableLiveData(toErrorType(throwable))
    val errorType: LiveData<ErrorType> = errorTypeData
    val showRetry: LiveData<Boolean> = errorType.map { shouldShowRetry(it) }

    private fun toErrorType(e: Throwable): ErrorType {
        return when {
            // A NoDataException may carry its own ErrorType in action, and one without it counts
            // as a server error, as does any failure that is not a network error.
            e is NoDataException -> e.action ?: ErrorType.SERVER
            e.isNetworkError -> ErrorType.NETWORK
            else -> ErrorType.SERVER
        }
    }

    private fun shouldShowRetry(errorType: ErrorType): Boolean {
        // Retry stays hidden for the three empty-result types and whenever no onRetry callback was
        // given.
        return errorType !in arrayOf(
            ErrorType.FILTER_NO_RESULT,
            ErrorType.EMPTY_DATA,
            ErrorType.PRODUCT_CARD_GROUP_NO_RESULT
        ) && onRetry != null
    }

    fun retry() {
        onRetry?.invoke()
    }
}
