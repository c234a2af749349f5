/*
 * Names analytics sections; toString lowercases, so GRID_CATEGORY reports as grid_category.
 */
package com.dordedor.zigzag.domain.model

import app.analytics.ObjectSection

enum class GNPComponentType : ObjectSection {
    GRID_CATEGORY,
    UNKNOWN;

    override fun toString(): String = name.lowercase()
}
