/*
 * Holds the data for a full-width entry banner as a UxItem: an image, landing URL, title, subtitle
 * and ubl, each of which may be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxFullWidthEntryBanner(
    val imageUrl: UxCommonImageUrl?,
    val landingUrl: String?,
    val title: UxCommonText?,
    val subTitle: UxCommonText?,
    val ubl: UxUbl?
): UxItem
