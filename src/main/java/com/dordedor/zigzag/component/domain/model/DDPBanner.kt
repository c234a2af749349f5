/*
 * Holds one banner's data: the id, first title and image are required; the second title, subtitle,
 * badges, link and logs may be null.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl

data class DDPBanner(
    val id: String,
    val titleFirst: DDPText,
    val titleSecond: DDPText?,
    val subtitle: DDPText?,
    val image: DDPImage,
    val badgeTypes: List<String>?,
    val landingUrl: String?,
    val log: String?,
    val ubl: UxUbl? = null,
    val useDim: Boolean? = false,
    val showMoreButton: Boolean = false,
    val shopId: String? = null
)
