package com.dordedor.zigzag.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.Foundation
import kotlinx.parcelize.Parcelize

/**
 * A design-token color; the key names a color resource (see ColorTokenMapper).
 */
@Parcelize
data class ColorTokenFoundation(override val key: String) : Foundation.Token, Parcelable
