/*
 * Pairs a required title with an optional description.
 */
package com.dordedor.zigzag.component.domain.model

data class Info(
    val title: String,
    val description: String?
)
