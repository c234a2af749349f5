/*
 * Enumerates the five statuses a user reply can have.
 */
package com.dordedor.zigzag.domain.model

enum class ProductReviewUserReplyStatus {
    PRE_INSPECTION, PRE_INSPECTION_INSPECTOR_ASSIGNED, NORMAL, NORMAL_ATTACHMENT_DELETED, DELETED
}
