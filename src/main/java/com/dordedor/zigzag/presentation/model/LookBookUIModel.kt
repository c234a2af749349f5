/*
 * Holds a look-book row: a header, image URLs, an optional action button and a log index store.
 * The single action button is turned into two button models that differ only in their button
 * action, and the group key and per-image tracking ids are both derived from the log index.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ButtonAction
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import app.ui.ButtonUIModel

data class LookBookUIModel(
    val header: HeaderUiModel,
    val imageList: List<String>,
    val actionButton: ButtonUIModel?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, Trackable.AtfComponent {
    sealed class LookBookButton {
        class LookBookButtonData(
            val title: String?,
            val description: String?,
            val buttonId: ButtonAction,
        ) : LookBookButton()
    }

    /**
     * Both button models copy linkUrl into title and log into description, and both are null when
     * actionButton is null; only buttonId tells them apart.
     */
    val actionButtonModel = actionButton?.run {
        LookBookButton.LookBookButtonData(
            title = linkUrl,
            description = log,
            buttonId = ButtonAction.ACTION
        )
    }

    val shopCollectionButtonModel = actionButton?.run {
        LookBookButton.LookBookButtonData(
            title = linkUrl,
            description = log,
            buttonId = ButtonAction.SHOP_COLLECTION_DISPLAY_IMAGE
        )
    }

    override val layoutId: Int = R.layout.view_ux_item_look_book

    /**
     * Computed once when the model is built, so the group key reflects the log index at
     * construction time.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    // One trackable item per image, identified by the log index tag key and the image position
    val trackingItems: List<Trackable.TrackableItem> by lazy {
        // lazy builds the list on first read and returns the same list afterwards.
        imageList.mapIndexed { index, _ ->
            object : Trackable.TrackableItem {
                // For example, the image at position 2 gets the tag key followed by "_2".
                override val trackingId: String =
                    "${tagKeyOfLogIndex(this@LookBookUIModel.logIndex)}_$index"
            }
        }
    }
}
