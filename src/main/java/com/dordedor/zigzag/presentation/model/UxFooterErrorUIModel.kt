/*
 * Describes a list footer that shows an error, pairing the failure with its log index store and a
 * fixed footer error layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class UxFooterErrorUIModel(
    override val throwable: Throwable,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel, CountModel {

    override val layoutId: Int = R.layout.view_item_common_footer_error
}
