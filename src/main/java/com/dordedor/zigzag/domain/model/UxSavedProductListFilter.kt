/*
 * Pairs a nullable folder id with a nullable category id, and either one may be absent.
 */
package com.dordedor.zigzag.domain.model

data class UxSavedProductListFilter(
    val folderId: String?,
    val categoryId: String?,
)
