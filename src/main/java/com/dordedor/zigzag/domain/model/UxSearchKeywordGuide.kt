/*
 * Immutable UxItem data for a search keyword guide: a required HTML-text main title plus an
 * optional guided keyword and ubl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText

data class UxSearchKeywordGuide(
    val mainTitle: UxCommonHtmlText,
    val guidedKeyword: String?,
    val ubl: UxUbl?,
) : UxItem
