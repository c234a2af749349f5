/*
 * Holds the state of an error row in a list: which error to show, whether a retry control is
 * visible, and the block that retry() runs, which by default does nothing.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.presentation.ErrorType

@StabilityInferred(parameters = 0)
data class PersonalizedRecommendErrorUIModel(
    val errorType: ErrorType,
    val retryVisible: Boolean,
    val retryBlock: (() -> Unit) = { },
    override val logIndexProxy: LogIndexStore,
) : ListItemModel {
    override val layoutId: Int = R.layout.view_ux_item_personalized_recommend_error_view

    fun retry() {
        retryBlock()
    }
}
