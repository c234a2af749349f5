/*
 * Parcelable category entry with an id, a value string and an integer depth.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UxCatalogProductCategory(
    val id: String,
    val value: String,
    val depth: Int,
) : Parcelable
