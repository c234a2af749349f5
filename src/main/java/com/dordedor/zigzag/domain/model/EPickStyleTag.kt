/*
 * A Parcelable style tag with an id and a name, so it can go into a Bundle or Intent.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPickStyleTag(
    val id: String,
    val name: String
) : Parcelable
