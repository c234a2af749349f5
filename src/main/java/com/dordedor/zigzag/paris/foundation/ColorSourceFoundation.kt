package com.dordedor.zigzag.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.Foundation
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import kotlinx.parcelize.Parcelize

/**
 * A color given as a hex value, a design token, or both; a parsable hex wins over the token
 * (see resolveColorInt).
 */
@Parcelize
data class ColorSourceFoundation(
    val hex: ColorFoundation? = null,
    val token: ColorTokenFoundation? = null,
) : Foundation.Source, Parcelable
