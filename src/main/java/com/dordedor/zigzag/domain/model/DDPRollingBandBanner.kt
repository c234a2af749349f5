/*
 * Groups a list of band banners into one component, identified by the id and type that
 * DDPComponent requires.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPBandBanner
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType

data class DDPRollingBandBanner(
    override val id: String,
    override val type: DDPComponentType,
    val itemList: List<DDPBandBanner>,
) : DDPComponent
