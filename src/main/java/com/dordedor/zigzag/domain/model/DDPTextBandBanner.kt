/*
 * Holds the values of a text banner component, meeting the DDPComponent contract with its type and
 * id and adding a title with optional background color, icon image and ubl.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Only title is required; background color, icon image and ubl are nullable, so any code reading
 * this banner must handle each being absent.
 */
@StabilityInferred(parameters = 0)
data class DDPTextBandBanner(
    override val type: DDPComponentType,
    override val id: String,

    val title: TextElement,
    val backgroundColor: ColorFoundation?,
    val iconImageUrl: ImageFoundation?,

    val ubl: UxUbl?,
) : DDPComponent
