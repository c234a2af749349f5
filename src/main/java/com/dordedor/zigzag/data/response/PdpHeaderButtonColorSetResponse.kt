/*
 * Turns the optional badge background color into a domain color set by wrapping it in a
 * ColorFoundation.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.pdp.PDPHeaderButtonColorSet
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpHeaderButtonColorSetResponse(
    val badgeBackgroundColor: UxCommonColor?,
) {
    fun toDomain(): PDPHeaderButtonColorSet {
        // A missing color stays null instead of being wrapped.
        return PDPHeaderButtonColorSet(
            badgeBackgroundColor?.let { ColorFoundation(it) },
        )
    }
}
