/*
 * Review states, from pre-inspection stages through normal to deleted.
 */
package com.dordedor.zigzag.domain.model

enum class ProductReviewStatus { PRE_INSPECTION, PRE_INSPECTION_INSPECTOR_ASSIGNED, NORMAL, NORMAL_ATTACHMENT_DELETED, DELETED }
