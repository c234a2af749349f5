/*
 * Holds a required text and an optional image for a tooltip, made Parcelable by the Parcelize
 * plugin so it can be put into a Bundle.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class PDPLowestPriceToolTip(val image: ImageFoundation?, val text: TextElement) : Parcelable
