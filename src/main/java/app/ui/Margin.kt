/*
 * Parcelable four-sided spacing. Every side defaults to 0, so Margin() means no spacing.
 */
package app.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Margin(
    val top: Int = 0,
    val left: Int = 0,
    val bottom: Int = 0,
    val right: Int = 0,
) : Parcelable
