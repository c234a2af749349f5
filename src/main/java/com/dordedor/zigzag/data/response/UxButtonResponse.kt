/*
 * Describes a button component with required text and linkUrl; ubl has no default, so it must be
 * passed even when null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.log.model.UxUbl

data class UxButtonResponse(
    override val type: UxItemType,
    val isHtmlText: Boolean? = null,
    val linkUrl: String,
    val log: String? = null,
    val style: String? = null,
    val text: String,
    val ubl: UxUbl?
): UxComponentResponse
