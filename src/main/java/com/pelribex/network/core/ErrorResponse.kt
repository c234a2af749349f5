/*
 * One error entry in a GraphResponse; its message, path and extensions may each be null.
 */
package com.pelribex.network.core

data class ErrorResponse(val message: String?,
                           val path: List<String>?,
                           val extensions: Map<String, Any>?,
)
