/*
 * Button item that is both a UxItem and Parcelable; @Parcelize generates the Parcelable
 * implementation from the constructor properties.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import com.dordedor.zigzag.log.model.UxUbl

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxButton(
    val text: String,
    val isHtmlText: Boolean,
    val style: UxButtonStyle?,
    val log: String?,
    val linkUrl: String,
    val ubl: UxUbl?,
) : UxItem, Parcelable
