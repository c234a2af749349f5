/*
 * Holds the data for a background entry banner, a group list item whose view always comes from one
 * fixed layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Title, background color and log index are required, while the landing URL, image and ubl may
 * each be null.
 */
data class BackgroundEntryBannerUIModel(
    val title: UxCommonText,
    val landingUrl: String?,
    val image: UxCommonImage?,
    val backgroundColor: ColorFoundation,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {

    override val layoutId: Int =
        R.layout.view_ux_item_background_entry_banner
}
