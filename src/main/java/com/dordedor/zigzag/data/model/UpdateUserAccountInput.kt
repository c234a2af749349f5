/*
 * Both fields default to null, so callers may pass only fullName or only mobileTel.
 */
package com.dordedor.zigzag.data.model

data class UpdateUserAccountInput(
    val fullName: String? = null,
    val mobileTel: String? = null,
)
