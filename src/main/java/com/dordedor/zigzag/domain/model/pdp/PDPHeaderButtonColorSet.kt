/*
 * Wraps one optional color used as the badge background.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PDPHeaderButtonColorSet(
    val badgeBackgroundColor: ColorFoundation?,
)
