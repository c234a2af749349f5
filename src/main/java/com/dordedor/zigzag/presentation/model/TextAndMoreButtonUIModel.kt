/*
 * Describes a title row with a count and an optional more button. The button is exposed as the
 * badge of the shared text-and-more-button data, and a tap target is built from its link.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import app.ui.ButtonUIModel
import app.ui.TextAndMoreButtonData
import app.ui.TextUIModel

data class TextAndMoreButtonUIModel(
    override val title: TextUIModel,
    override val count: String,
    val moreButton: ButtonUIModel?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, TextAndMoreButtonData {

    override val layoutId: Int = R.layout.view_ux_item_text_and_more_button

    /** The more button is what TextAndMoreButtonData calls the badge. */
    override val badge: ButtonUIModel?
        get() = moreButton

    /**
     * Built once at construction from the more button's linkUrl, and null whenever there is no
     * more button.
     */
    val moreButtonTap: Tap? = moreButton?.let {
        Tap(
            linkUrl = it.linkUrl,
        )
    }

    data class Tap(
        val linkUrl: String,
    )
}
