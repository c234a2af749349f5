/*
 * Holds the data for one brand-chip product group row in a list: optional column and line counts,
 * an optional header, the brand chips, and a log index store, shown with one fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import app.ui.BrandChipItem
import app.ui.BrandChipProductGroupModel

data class BrandChipProductGroupUIModelImpl(
    override val columnCount: Float? = null,
    override val lineCount: Int?,
    override val header: HeaderElement?,
    override val brandChipList: List<BrandChipItem>?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel, Trackable.AtfComponent, BrandChipProductGroupModel {
    /**
     * Computed from logIndex through groupKeyOfLogIndex on every read rather than stored, so it
     * follows whatever logIndex yields at that moment.
     */
    override val groupId: String
        get() = logIndex.groupKeyOfLogIndex()

    override val layoutId: Int = R.layout.view_ux_brand_chip_product_group
}
