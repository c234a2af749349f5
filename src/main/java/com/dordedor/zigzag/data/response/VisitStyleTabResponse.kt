/*
 * Response model that wraps a single non-null visitStyleTab Boolean flag.
 */
package com.dordedor.zigzag.data.response

data class VisitStyleTabResponse(
    val visitStyleTab: Boolean
)
