/*
 * Describes an extra search result header as a UxItem, where only the main title is required and
 * the subtitle, button and UxUbl may be null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement

data class UxSearchResultExtraHeader(
    val mainTitle: TextElement,
    val subTitle: TextElement?,
    val button: ButtonElement?,
    val ubl: UxUbl?,
) : UxItem
