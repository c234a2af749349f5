/*
 * Holds an optional title and description, each null when not supplied.
 */
package com.dordedor.zigzag.data.response

data class UxItemInfoResponse(
    val title: String? = null,
    val desc: String? = null,
)
