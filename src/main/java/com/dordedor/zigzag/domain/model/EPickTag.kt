/*
 * A plain pair of id and name for a tag, which is not Parcelable, unlike EPickStyleTag.
 */
package com.dordedor.zigzag.domain.model

data class EPickTag(
    val id: String,
    val name: String
)
