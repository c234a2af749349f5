/*
 * Names the badge kinds as singletons, each holding a fixed type name string.
 */
package com.dordedor.zigzag.component.domain.model

sealed class UxBadgeComponentType(open val typeName: String) {
    data object Image : UxBadgeComponentType("IMAGE")

    data object IconText : UxBadgeComponentType("ICON_TEXT")

    data object UnKnown : UxBadgeComponentType("UNKNOWN")
}
