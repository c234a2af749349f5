/*
 * Models a lens search outcome as either a failure, with text and flags for which buttons and
 * cropper to show, or a success holding goods cards.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCardUIModel as GoodsGridItem
import com.dordedor.zigzag.domain.exception.LensSearchNoDataException

sealed class LensSearchState {

    data class Fail(
        val message: String,
        val desc: String?,
        val isShowRetryBtn: Boolean,
        val isShowGuideBtn: Boolean,
        val isShowCropper: Boolean,
    ) : LensSearchState() {
        /**
         * Copies the exception's fields in order, and a null message becomes an empty string.
         */
        constructor(throwable: LensSearchNoDataException) : this(
            throwable.message.orEmpty(),
            throwable.desc,
            throwable.isShowRetry,
            throwable.isShowGuide,
            throwable.isShowCropper
        )
    }

    data class Success(val productList: List<GoodsGridItem>) : LensSearchState()
}
