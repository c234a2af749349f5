/*
 * Wraps the call-to-action button's text in a single UxCommonText field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class SearchFilterPageCtaButtonResponse(
    val text: UxCommonText
)
