package com.dordedor.zigzag.presentation.ui.ddp.filtered_list

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.pelribex.logger.ks_log.createParamMap

/**
 * One styling card of a DDP filtered list (ddp_item_styling_card): the styling's image, its style
 * tag's name and the save button, two cards to a row. A tap on the save button sends the card's
 * ToggleSaveStyling through [dispatch].
 */
class FilteredStylingCardItem(
    val styling: DDPComponent.DDPStylingCardItem,
    private val index: Int,
    private val dispatch: (DDPAction) -> Unit,
) : DDPBaseItem(), GridLayoutSpanSize {

    override val itemType: DDPComponentType get() = DDPComponentType.UNKNOWN
    override val id: String get() = styling.id
    override val viewType: Int get() = R.layout.ddp_item_styling_card

    val thumbnailUrl: String get() = styling.thumbnailUrl

    /** The image's width-to-height ratio as a layout dimension ratio, for example "3.0:4.0". */
    val thumbnailRatio: String get() = styling.thumbnailRatio.toString()

    val styleName: String get() = styling.styleName

    val isSavedStyling: Boolean get() = styling.isSavedStyling

    fun onSaveClick() {
        dispatch(
            DDPAction.ToggleSaveStyling(
                stylingIdentifiable = styling,
                isSavedStyling = styling.isSavedStyling,
                logObject = LogObject.Button(ButtonAction.SAVE).toLogData(),
                logExtraData = createParamMap(LogParam.ITEM_IDX to index),
            ),
        )
    }

    /** Half of the grid's spans, so the cards sit two to a row. */
    override fun getSpanSize(spanCount: Int): Int = spanCount / 2

    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        other is FilteredStylingCardItem && other.styling == styling
}
