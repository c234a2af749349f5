/*
 * Styles one banner label: its text, text color and background color.
 */
package com.dordedor.zigzag.domain.model

data class BannerLabelStyle(
    val name: String,
    val nameColor: String?,
    val backgroundColor: String,
)
