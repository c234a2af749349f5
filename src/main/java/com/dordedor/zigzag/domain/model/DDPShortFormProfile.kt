/*
 * Describes a short-form profile as a DDPComponent, with a required name and ImageFoundation image
 * plus an optional landing URL and UxUbl value.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class DDPShortFormProfile(
    override val id: String,
    override val type: DDPComponentType,
    val name: String,
    val imageUrl: ImageFoundation,
    val landingUrl: String?,
    val ubl: UxUbl?
) : DDPComponent
