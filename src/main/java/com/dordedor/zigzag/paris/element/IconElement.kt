/*
 * Pairs an optional icon token with an optional tint colour. Both default to null, so an
 * IconElement with neither set is allowed.
 */
package com.dordedor.zigzag.paris.element

import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.Element
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.paris.foundation.IconTokenFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
@ClassRetainedMarker
data class IconElement(
    val tokenIcon: IconTokenFoundation? = null,
    val tintColor: ColorSourceFoundation? = null,
) : Element, Parcelable
