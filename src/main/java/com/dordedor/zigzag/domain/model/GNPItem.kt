/*
 * A sealed hierarchy of items keyed by a nullable id, so a when over GNPItem can cover every
 * subtype. GNPGridCategory is the only subtype here.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 1)
sealed class GNPItem(open val id: String?) {

    /**
     * Holds a title, a landing URL and a list of buttons. The id, displayId, icon and ubl may each
     * be null, while the landingUrl is always present.
     */
    @StabilityInferred(parameters = 0)
    data class GNPGridCategory(
        override val id: String?,
        val type: GNPComponentType,
        val displayId: String?,
        val title: UxCommonText,
        val icon: UxCommonImage?,
        val landingUrl: String,
        val itemList: List<UxCommonButton>,
        val ubl: UxUbl?,
    ) : GNPItem(id)
}
