/*
 * Wraps one DDPCatalogCarousel as a DDPComponent with its own id and type; the nullable header and
 * ubl have no defaults, so callers pass them explicitly.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPCatalogCarousel
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.HeaderElement

data class DDPCatalogCarouselSelected(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val item: DDPCatalogCarousel,
    val ubl: UxUbl?,
) : DDPComponent
