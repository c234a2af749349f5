/*
 * Adapts a selectable item with an optional icon and HTML name to FilterItem, so filter code can
 * handle it.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import filter2.FilterItem

data class SelroVanItem(
    val id: String,
    override val name: String,
    override val selected: Boolean,
    val icon: UxCommonImage?,
    override val ubl: UxUbl?,
    val htmlName: UxCommonHtmlText?,
) : FilterItem {
    /**
     * filterId always returns id.
     */
    override val filterId: String
        get() = id
    /**
     * description is always an empty string.
     */
    override val description: String = ""
}
