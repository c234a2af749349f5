/*
 * Immutable UxItem of display data: a required first title, image and landing URL, nullable second
 * title, subtitle, badges and ubl, and two flags.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxQuaneTec(
    val titleFirst: UxCommonText,
    val titleSecond: UxCommonText?,
    val subtitle: UxCommonText?,
    val image: UxCommonImage,
    val landingUrl: String,
    val badgeTypes: List<String>?,
    val dimmed: Boolean,
    val showMoreButton: Boolean,
    val ubl: UxUbl?
) : UxItem
