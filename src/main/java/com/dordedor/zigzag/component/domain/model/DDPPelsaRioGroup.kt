/*
 * Immutable component that implements DDPComponent and groups a list of PelsaRioItem cards under
 * an optional header.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class DDPPelsaRioGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val itemList: List<PelsaRioItem>
) : DDPComponent {

    /**
     * Each item needs a main title, an image and a landing URL, while the subtitle, both badges
     * and ubl accept null; no field has a default, so every argument must be passed.
     */
    @StabilityInferred(parameters = 0)
    data class PelsaRioItem(
        val mainTitle: UxCommonText,
        val subTitle: UxCommonText?,
        val imageUrl: UxCommonImage,
        val badge: String?,
        val cardInnerBadge: String?,
        val landingUrl: String,
        val ubl: UxUbl?
    )
}
