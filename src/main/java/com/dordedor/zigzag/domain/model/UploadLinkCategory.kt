/*
 * Kinds of upload link; PRODUCT_REVIEW is the only constant, so an exhaustive when needs one
 * branch.
 */
package com.dordedor.zigzag.domain.model

enum class UploadLinkCategory {
    PRODUCT_REVIEW
}
