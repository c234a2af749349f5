/*
 * Parcelable button holding display text, a background color and a required landing URL.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxBackgroundCommonTextButton(
    val text: UxCommonText,
    val backgroundColor: UxCommonColor,
    val landingUrl: String,
) : Parcelable
