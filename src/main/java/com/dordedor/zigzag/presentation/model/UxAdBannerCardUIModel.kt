/*
 * Describes an ad banner card for a grouped list. It carries the card's texts, image, colors,
 * landing link, more button and logging context. Its layout id, tracking key and button tap event
 * are derived from these values when the card is built.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ItemDiffable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import app.analytics3.ButtonElementTapped

data class UxAdBannerCardUIModel(
    val backgroundColor: ColorFoundation?,
    val imageUrl: ImageFoundation,
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val imageRatio: Float,

    val columnCount: Int,

    val landingUrl: String,
    val moreButton: ButtonElement,
    override val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    val adBannerIndex: Int? = null,
) : GroupItemUiModel, TrackableItem, ItemDiffable, ListItemMarker {

    /**
     * These values are declared in the class body, so they are left out of equals, hashCode and
     * copy arguments. A copy recomputes them from its own fields.
     */
    override val layoutId: Int = R.layout.view_ux_item_ad_banner_card
    override val trackingId: String = tagKeyOfLogIndex(logIndex)

    val moreButtonElement = ButtonElementTapped(moreButton, adBannerIndex, logIndex)
}
