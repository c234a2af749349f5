/*
 * Carries one component's data: optional texts, image, link, badge type strings and ubl, with
 * useDim and useMoreButton false unless given.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Only type is required; every other field may be left unset.
 */
data class UxQuaneTecResponse(
    override val type: UxItemType,
    val titleFirst: TextElement? = null,
    val titleSecond: TextElement? = null,
    val subtitle: TextElement? = null,
    val quaneTecImage: ImageFoundation? = null,
    val landingUrl: String? = null,
    val badgeTypes: List<String>? = null,
    val useDim: Boolean = false,
    val useMoreButton: Boolean = false,
    val ubl: UxUbl? = null
) : UxComponentResponse
