/*
 * Carries a product, its saved flag and an optional image URL as a user behavior.
 */
package app.cnv.request

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.viewtracking.model.ImpressionData

/**
 * loggable has no default value, so every caller must pass it, even as null.
 */
data class RequestSaveProduct(
    val productIdentifiable: ProductIdentifiable,
    val isSaved: Boolean,
    val productImageUrl: String? = null,
    val loggable: ImpressionData?,
) : CnvUserBehavior
