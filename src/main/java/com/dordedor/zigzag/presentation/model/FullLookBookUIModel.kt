/*
 * Holds the title, image, optional landing URL and optional log payload for one full-body lookbook
 * image row in a list, which is always rendered with the same layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * 전신 룩북이미지 모델
 */
data class FullLookBookUIModel(
    val title: UxCommonText,
    val image: UxCommonImage,
    val landingUrl: String?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel {
    override val layoutId: Int = R.layout.view_ux_item_full_lookbook
}
