/*
 * Wraps one recommended UX item, which is null when absent or null in the JSON.
 */
package com.dordedor.zigzag.data.response

data class RecommendUxDataItemResponse(
    val item: UxItemResponse?
)
