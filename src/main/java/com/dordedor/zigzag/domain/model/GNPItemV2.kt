/*
 * Models the version-two navigation items as a sealed hierarchy. The grid category item holds a
 * title, an optional icon, a landing URL, buttons and optional log data.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl

sealed class GNPItemV2(open val id: String?) {

    data class GNPGridCategory(
        override val id: String?,
        val type: GNPComponentType,
        val displayId: String?,
        val title: UxCommonText,
        val icon: UxCommonImage?,
        val landingUrl: String,
        val itemList: List<UxCommonButton>,
        val ubl: UxUbl?,
    ) : GNPItemV2(id)
}
