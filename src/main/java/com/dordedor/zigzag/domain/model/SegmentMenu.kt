/*
 * Immutable value for one menu entry: title and subtitle text, a landing URL, and an optional
 * icon-text badge and UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxBadgeComponent
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class SegmentMenu(
    val title: TextElement,
    val subTitle: TextElement,
    val landingUrl: String,
    val badge: UxBadgeComponent.UxIconTextBadge?,
    val ubl: UxUbl?,
)
