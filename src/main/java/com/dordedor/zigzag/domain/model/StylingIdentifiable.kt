/*
 * Exposes a styling id, style name, optional shop id and catalog product ids.
 */
package com.dordedor.zigzag.domain.model

interface StylingIdentifiable {
    val stylingId: String
    val styleName: String
    val shopId: String?
    val catalogProductIdList: List<String>
}
