/*
 * Carries one child entry of a UX component: image, video, title, landing and logging values, each
 * possibly absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.log.model.UxUbl

/**
 * Every field is nullable with a null default, so an empty instance is valid.
 */
data class UxItemChildResponse(
    val id: String? = null,

    val imageUrl: String? = null,

    val backgroundImageUrl: String? = null,

    val landingUrl: String? = null,

    val log: String? = null,

    val mainTitleFirst: String? = null,

    val mainTitleSecond: String? = null,

    val subTitle: String? = null,

    val videoUrl: String? = null,

    val updateInterval: Int? = null,

    val soundEnabled: Boolean? = null,

    val uiType: String? = null,

    val ubl: UxUbl? = null,

    val dimmed: Boolean? = null,

    val shopId: String? = null
)
