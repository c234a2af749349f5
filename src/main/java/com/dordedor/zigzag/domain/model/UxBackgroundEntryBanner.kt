/*
 * Holds an entry banner as a UxItem: a title over a required background color, with an image,
 * landing link and logging data that may each be absent.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxBackgroundEntryBanner(
    val title: UxCommonText,
    val landingUrl: String?,
    val image: UxCommonImage?,
    val backgroundColor: UxCommonColor,
    val ubl: UxUbl?,
): UxItem
