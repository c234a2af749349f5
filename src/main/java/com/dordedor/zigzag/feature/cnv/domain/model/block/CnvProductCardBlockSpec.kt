/*
 * Models a product card block as an immutable CnvBlockSpec value whose type defaults to
 * PRODUCT_CARD and which wraps exactly one CnvProductCard.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.feature.cnv.domain.model.product.CnvProductCard

/**
 * productCard is required and non-null; actionList defaults to empty and ubl to null, and
 * data-class equality compares all four properties.
 */
data class CnvProductCardBlockSpec(
    override val type: CnvBlockType = CnvBlockType.PRODUCT_CARD,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val productCard: CnvProductCard,
) : CnvBlockSpec
