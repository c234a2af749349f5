/*
 * Recommended-product group component with a required header, one catalog carousel, an optional
 * refresh button and a nullable style.
 */
package com.dordedor.zigzag.component.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.shared_model.ux.UxCommonButton

@StabilityInferred(parameters = 0)
data class DDPProductRecommendGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader,
    val item: DDPCatalogCarousel,
    val refreshButton: UxCommonButton?,
    val ddpProductRecommendGroupStyle: DDPProductRecommendGroupStyle?
) : DDPComponent {
    /**
     * There are only two style values, so a when expression over this enum must handle both or add
     * an else branch.
     */
    enum class DDPProductRecommendGroupStyle {
        PAGINATION,
        BUTTON
    }
}
