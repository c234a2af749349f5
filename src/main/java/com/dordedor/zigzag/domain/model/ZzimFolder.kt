/*
 * Holds a folder's nullable id and its display name.
 */
package com.dordedor.zigzag.domain.model

data class ZzimFolder(
    val id: String?,
    val name: String,
)
