/*
 * A full look-book list item holding title text, an image, an optional landing URL and optional
 * logging data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxFullLookBook(
    val title: UxCommonText,
    val image: UxCommonImage,
    val landingUrl: String?,
    val ubl: UxUbl?,
) : UxItem
