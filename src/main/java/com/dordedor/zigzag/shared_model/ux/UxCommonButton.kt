/*
 * Parcelable button with optional text, image, UxUbl and background color, a required landing URL,
 * and an optional UxButtonType that defaults to null.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcelable
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxCommonButton(
    val text: UxCommonText?,
    val image: UxCommonImage?,
    val landingUrl: String,
    val ubl: UxUbl?,
    val backgroundColor: UxCommonColor?,
    val type: UxButtonType? = null,
): Parcelable
