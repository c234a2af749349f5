/*
 * Immutable value holding one style entry: id, name, style, exposeOrder and two image URLs.
 */
package com.dordedor.zigzag.domain.model

data class UxTpoStyle(
    val id: String,
    val name: String,
    val style: String,
    val imageUrl: String,
    val selectedImageUrl: String,
    val exposeOrder: Int
)
