/*
 * Display data for a full-width entry banner in a grouped list. The Factory builds it from a
 * domain UxFullWidthEntryBanner by copying the image, landing URL and ubl and converting the title
 * and subtitle to TextElements.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxFullWidthEntryBanner
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

data class UxFullWidthEntryBannerUIModel(
    val imageUrl: UxCommonImageUrl?,
    val landingUrl: String?,
    val title: TextElement?,
    val subTitle: TextElement?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : GroupItemUiModel {

    private val layoutResId = R.layout.view_ux_full_width_entry_banner

    /**
     * Every instance reports the same banner layout through the GroupItemUiModel contract.
     */
    override val layoutId get() = layoutResId

    companion object Factory {
        /**
         * A null title or subtitle stays null instead of being converted. The log index store
         * comes from the caller, not from the domain data.
         */
        fun create(data: UxFullWidthEntryBanner, logIndexProxy: LogIndexContext2.LogIndexStore): UxFullWidthEntryBannerUIModel =
            UxFullWidthEntryBannerUIModel(
                imageUrl = data.imageUrl,
                landingUrl = data.landingUrl,
                title = data.title?.uxCommonTextToTextElement(),
                subTitle = data.subTitle?.uxCommonTextToTextElement(),
                ubl = data.ubl,
                logIndexProxy = logIndexProxy
            )
    }
}
