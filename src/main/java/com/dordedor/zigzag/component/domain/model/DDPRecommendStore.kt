/*
 * Describes a component made of an optional header and an optional list of stores. Each store has
 * a name, a landing link, product cards, a background color and a UxUbl.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPRecommendStore(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val storeList: List<RecommendStoreItem>?
) : DDPComponent {
    /**
     * Null is a separate case from empty here: storeList and products can each be null, not just
     * empty.
     */
    data class RecommendStoreItem(
        val storeName: UxCommonText,
        val landingUrl: String?,
        val products: List<DDPProductCard>?,
        val backgroundColor: UxCommonColor?,
        val ubl: UxUbl?
    )
}
