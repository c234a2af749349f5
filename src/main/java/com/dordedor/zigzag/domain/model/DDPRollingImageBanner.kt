/*
 * Groups a list of image banners into one component that holds a single aspectRatio and a nullable
 * showButton flag, along with the DDPComponent id and type.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType

data class DDPRollingImageBanner(
    override val id: String,
    override val type: DDPComponentType,
    val aspectRatio: Float,
    val itemList: List<DDPBanner>,
    val showButton: Boolean?,
) : DDPComponent
