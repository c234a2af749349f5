/*
 * Groups a product card's optional fomo notice with a nullable saved-product flag.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.product

data class CnvProductCardEngagement(
    val fomo: CnvProductCardFomo?,
    val isSavedProduct: Boolean?,
)
