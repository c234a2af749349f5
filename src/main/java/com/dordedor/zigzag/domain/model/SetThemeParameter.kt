/*
 * Wraps a single theme string as the input for setting a theme.
 */
package com.dordedor.zigzag.domain.model

data class SetThemeParameter(
    val theme: String
)
