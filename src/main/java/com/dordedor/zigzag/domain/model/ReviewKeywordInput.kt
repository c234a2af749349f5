/*
 * Parcelable pairing of a keyword string with its non-null phrase list.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewKeywordInput(
    val keyword: String,
    val phraseList: List<String>,
) : Parcelable
