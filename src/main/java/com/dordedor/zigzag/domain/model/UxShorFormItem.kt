package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl

/**
 * One short-form video item of a short-form group.
 */
data class UxShorFormItem(
    val id: String,
    val title: String,
    val thumbnailImageUrl: String,
    val videoUrl: String,
    val ubl: UxUbl?
) : UxItem
