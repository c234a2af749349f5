/*
 * Holds an image component; imageUrl and type are required, and the rest default to null.
 */
package com.dordedor.zigzag.data.response

data class UxImageResponse(
    override val type: UxItemType,
    val imageUrl: String,
    val aspectRatio: Float? = null,
    val log: String? = null,
    val linkUrl: String? = null
) : UxComponentResponse
