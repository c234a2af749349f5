/*
 * Footnote that can be put in a Parcel, wrapping a UxCommonText with an optional Int
 * textLineNumber.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxGoodsCardFootNote(
    val text: UxCommonText,
    val textLineNumber: Int?,
) : Parcelable
