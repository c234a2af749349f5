/*
 * Parcelable description of a tab browser page. It holds the page type, title, item id, two
 * display flags and five colors stored as hex strings without a leading '#'. Each color is parsed
 * lazily into a ColorInt, and null, blank or unparsable strings give null. writeToParcel and
 * createFromParcel must keep the same order of ten values in constructor order.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.extension.parseColorOrNull

@ClassRetainedMarker
@StabilityInferred(parameters = 0)
data class TabBrowserNavigator(
    val pageType: String,
    val title: String? = null,
    val pageItemId: String? = null,
    private val backgroundColorString: String? = null,
    private val highlightColorString: String? = null,
    private val normalColorString: String? = null,
    private val dividerColorString: String? = null,
    private val badgeTextColorString: String? = null,
    val hideDefaultButton: Boolean = false,
    val isSubTabCaching: Boolean = false
) : Parcelable {

    @get:ColorInt
    val highlightColor by lazy {
        highlightColorString.toColor()
    }

    @get:ColorInt
    val normalColor by lazy {
        normalColorString.toColor()
    }

    @get:ColorInt
    val backgroundColor by lazy {
        backgroundColorString.toColor()
    }

    @get:ColorInt
    val dividerColor by lazy {
        dividerColorString.toColor()
    }

    @get:ColorInt
    val badgeTextColor by lazy {
        badgeTextColorString.toColor()
    }

    @ColorInt
    private fun String?.toColor(): Int? {
        // Blank input returns null before parsing; otherwise "#" is prefixed, so "ff0000" is
        // parsed as "#ff0000".
        if (this.isNullOrBlank()) {
            return null
        }

        return "#$this".parseColorOrNull()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageType)
        dest.writeString(title)
        dest.writeString(pageItemId)
        dest.writeString(backgroundColorString)
        dest.writeString(highlightColorString)
        dest.writeString(normalColorString)
        dest.writeString(dividerColorString)
        dest.writeString(badgeTextColorString)
        // Booleans travel as 1 or 0 and are read back as non-zero checks.
        dest.writeInt(if (hideDefaultButton) 1 else 0)
        dest.writeInt(if (isSubTabCaching) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TabBrowserNavigator> {
        /**
         * Reads values in exactly the write order. pageType is always written non-null, so the !!
         * holds for parcels made by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = TabBrowserNavigator(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<TabBrowserNavigator?> {
            return Array(size) { null }
        }
    }
}
