/*
 * Holds one search form banner with an id, a title text element, and an optional image, landing
 * URL and UBL, plus the log index store it exposes; every instance binds to the search form banner
 * layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2.LogIndexStore
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable

data class UxSearchFormBannerUiModel constructor(
    val bannerId: String,
    val title: TextElement,
    val image: ImageFoundation?,
    val landingUrl: String?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexStore,
) : GroupItemUiModel, ComponentBindable {
    override val layoutId: Int get() = R.layout.view_ux_search_form_banner
}
