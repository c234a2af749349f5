/*
 * Describes an error row for a list, with a title, optional subtitle and icon, and a log store,
 * always drawn with the error view layout.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.DrawableRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2

data class UxErrorUiModel(
    val errorTitle: String,
    val errorSubtitle: String?,
    @DrawableRes val iconResId: Int? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel {
    override val layoutId: Int
        get() = R.layout.view_ux_item_error_view
}
