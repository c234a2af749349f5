/*
 * Carries one mid-banner ad: optional image, main and optional sub copy, background color, plus
 * id, landing URL and log overriding implemented interfaces; ubl defaults to null when omitted.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling from the constructor properties.
 */
@Parcelize
data class UxAdDisplayXMidBanner(
    override val id: String,
    val imageUrl: String?,
    val mainCopy: String,
    val subCopy: String?,
    override val landingUrl: String,
    override val log: String?,
    val backgroundColor: UxCommonColor,
    val ubl: UxUbl? = null
) : UxItem, UxAdDisplayBanner, CommonComponent
