/*
 * Wraps a single optional logo image and is not a UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonImage

data class UxNavigationTitleImage(
    val logoImage: UxCommonImage?,
)
