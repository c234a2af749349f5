/*
 * Holds one carousel entry as plain strings: its id, image URL, landing URL and an optional ubl.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class DDPImageCarouselItem(
    val id: String,
    val imageUrl: String,
    val landingUrl: String,
    val ubl: UxUbl?,
)
