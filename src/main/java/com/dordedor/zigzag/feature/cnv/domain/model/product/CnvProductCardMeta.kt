/*
 * Pairs a required shop record with a required card state value.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardMeta(
    val shop: CnvProductCardMetaShop,
    val state: CnvProductCardState,
)
