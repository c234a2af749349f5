/*
 * A Parcelable category tree node whose children list nests further nodes; id and children may be
 * null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchCategoryTabFilterInput(
    val id: String?,
    val name: String,
    val children: List<SearchCategoryTabFilterInput>?,
) : Parcelable
