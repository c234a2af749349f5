/*
 * Pairs an option name with its values, and is Parcelable, and turns into the input shape.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UxReviewOptionDetail(
    val name: String,
    val valueList: List<String>,
) : Parcelable {
    /**
     * Maps name to key and passes the same valueList reference through.
     */
    fun toUxReviewOptionInput() = UxReviewOptionInput(
        key = name,
        valueList = valueList
    )
}
