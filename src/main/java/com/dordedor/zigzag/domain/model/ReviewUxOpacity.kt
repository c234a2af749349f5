/*
 * Holds two optional opacity values, dark and normal, which are null unless given.
 */
package com.dordedor.zigzag.domain.model

data class ReviewUxOpacity(
    val dark: Float? = null,
    val normal: Float? = null,
)
