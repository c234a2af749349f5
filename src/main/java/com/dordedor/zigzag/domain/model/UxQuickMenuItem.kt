/*
 * Describes one quick menu entry as an immutable UxItem: its text and image, plus an optional
 * landing URL, category key, dot info and ubl, which defaults to null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxOneOffNotificationInfo
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxQuickMenuItem(
    val id: String,
    val name: UxCommonText,
    val imageUrl: UxCommonImage,
    val landingUrl: String?,
    val categoryKey: String?,
    val dotInfo: UxOneOffNotificationInfo?,
    val ubl: UxUbl? = null
) : UxItem
