/*
 * Carries what a medium error row needs: the error type, top and bottom padding in pixels, whether
 * its action button shows and a log index store, with its layout fixed.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.ErrorType

data class MediumErrorUIModel(
    override val errorType: ErrorType,
    val paddingTopPx: Int,
    val paddingBottomPx: Int,
    override val isVisibleActionButton: Boolean,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ActionItemContract, ListItemModel {
    override val layoutId: Int = R.layout.view_ux_item_medium_error
}
