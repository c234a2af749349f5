/*
 * Wraps an ad banner card's UI model as a list item that reports its layout, tracking key, span
 * count and banner position.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import app.analytics.ItemDiffable

class AdBannerCardState(uiModel: UxAdBannerCardUIModel) :
    UxComponentViewModel<UxAdBannerCardUIModel>(uiModel),
    Trackable.TrackableItem,
    ItemDiffable,
    ListItemMarker {

    override val layoutId: Int = R.layout.view_ux_item_ad_banner_card_state
    /**
     * Read once at construction, so a later updatePosition does not change it.
     */
    override val trackingId: String = state.value.logIndex.tagKeyOfLogIndex()
    override val ubl: UxUbl? = state.value.ubl

    override fun getSpanSize(columnIndex: Int): Int = columnIndex / state.value.columnCount

    override fun isFullSpan(): Boolean = false

    /**
     * Stores a copy of the model with the new banner index and returns this same instance.
     */
    fun updatePosition(position: Int): AdBannerCardState {
        setState(state.value.copy(adBannerIndex = position))
        return this
    }

    /**
     * Re-read from the current state on each access.
     */
    override val spanCount: Int
        get() = state.value.columnCount
}
