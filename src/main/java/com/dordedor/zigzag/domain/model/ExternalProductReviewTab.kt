/*
 * Plain value holding the isExposed and isPrior flags for an external review tab.
 */
package com.dordedor.zigzag.domain.model

data class ExternalProductReviewTab(
    val isExposed: Boolean,
    val isPrior: Boolean,
)
