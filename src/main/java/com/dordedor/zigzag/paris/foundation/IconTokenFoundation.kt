package com.dordedor.zigzag.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.Foundation
import kotlinx.parcelize.Parcelize

/**
 * A design-token icon; the key names an icon_ drawable resource (see IconTokenMapper).
 */
@Parcelize
data class IconTokenFoundation(override val key: String) : Foundation.Token, Parcelable
