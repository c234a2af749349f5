/*
 * Holds the state of one ranking product grid group: its header, optional filters, product items,
 * optional button, loading and error flags, and two optional tap payloads. Through its interfaces
 * it also exposes a group id, logging data and a log index store.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.domain.model.UxUblProvider as LoggableItem

/**
 * tapRetry and tapShowAll are vars declared in the primary constructor, so assigning them after
 * creation changes equals and hashCode.
 */
@StabilityInferred(parameters = 0)
data class UxRankingProductListGridGroupUiModel(
    val componentId: String,
    val header: UxRankingProductListGridGroup.UxRankingContentHeader,
    val filterItemList: List<Filter>?,
    val gridGroupList: List<ProductListItemUIModel>,
    val button: ButtonElement?,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    var tapRetry: TapRetry? = null,
    var tapShowAll: TapShowAll? = null,
    override val groupId: String,
    override val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel, Trackable.AtfComponent, LoggableItem {
    /**
     * Describes a retry tap: the component to reload and the product and component positions to
     * replace, with an optional filter id and user segment id.
     */
    @StabilityInferred(parameters = 1)
    data class TapRetry (
        val componentId: String,
        val replaceGoodsPosition: Int,
        val replaceComponentIdx: Int,
        val filterId: String? = null,
        val userSegmentId: String? = null
    )

    /**
     * Describes a show-all tap: a required landing URL and log index, and optional logging data.
     */
    @StabilityInferred(parameters = 0)
    data class TapShowAll (
        val landingUrl: String,
        val logIndex: LogIndex,
        val ubl: UxUbl? = null
    )

    /**
     * Declared in the class body rather than the constructor, so it stays out of equals, and every
     * instance maps to the same layout.
     */
    override val layoutId: Int = R.layout.view_ux_ranking_product_list_grid_group
}
