/*
 * Groups a review write context and its bottom sheet group with a component list typed as Any, so
 * readers must check element types at runtime.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewWriteInfo(
    val context: UxReviewWriteContext,
    val bottomSheetGroup: UxReviewWriteBottomSheetGroup,
    val componentList: List<Any>
)
