/*
 * Maps an optional title and description to a domain Info, or to null when neither has text.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.Info

data class UxItemInfoResponse(
    val title: String? = null,
    val desc: String? = null,
) {
    fun toDomain() : Info? {
        // Empty strings count as absent here; if only desc has text, title becomes an empty string
        // and description keeps desc.
        return if (title.isNullOrEmpty() && desc.isNullOrEmpty()) {
            null
        } else {
            Info(
                title = this.title.orEmpty(),
                description = this.desc
            )
        }
    }
}
