/*
 * Describes one reported error; every field is nullable, so each may be absent.
 */
package com.dordedor.zigzag.data.response

data class ErrorResponse(
    val message: String?,
    val path: List<String>?,
    val extensions: Map<String, Any>?,
)
