/*
 * Selects how review writing starts: a normal write keyed by order item, or a preview keyed by
 * room and product ids.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

sealed interface WriteType {

    data class Write(
        val orderItemNumber: String,
        val reviewId: String?
    ) : WriteType

    data class PreviewWrite(
        val previewRoomId: String,
        val productId: String,
        val productItemId: String,
        val contents: String?
    ) : WriteType
}
