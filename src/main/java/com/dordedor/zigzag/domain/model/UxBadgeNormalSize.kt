/*
 * Lists the three badge sizes, made Parcelable through Parcelize.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class UxBadgeNormalSize : Parcelable {
    MEDIUM, SMALL, XSMALL;
}
