/*
 * A selected variant of the wide product card that keeps the parent's card data and tap callbacks
 * but changes three things: it always shows the save control, reports its own layout as the view
 * type, and hands back caller-supplied log extras instead of building them. The constructor passes
 * the card, position and both callbacks unchanged to DDPWideProductCardComponent.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected

import androidx.annotation.DimenRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

class DDPSelectedWideProductCardComponent(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    total: Int,
    originalCard: DDPProductCard,
    val cardParameter: CardParameter = CardParameter(),
    val logObject: LogObject,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    cardTapped: (DDPProductCard) -> Unit,
    saveTapped: (DDPProductCard) -> Unit,
) : DDPWideProductCardComponent(componentType, componentId, index, total, originalCard, cardTapped, saveTapped) {
    /**
     * Each field holds a dimension resource id, not a pixel value, and each defaults to
     * R.dimen.spacing_0.
     */
    data class CardParameter(
        @DimenRes val topPadding: Int = R.dimen.spacing_0,
        @DimenRes val leftPadding: Int = R.dimen.spacing_0,
        @DimenRes val rightPadding: Int = R.dimen.spacing_0,
        @DimenRes val bottomPadding: Int = R.dimen.spacing_0,
    )

    private val layoutResId: Int = R.layout.ddp_child_selected_wide_product_card

    /**
     * The view type is simply the layout resource id.
     */
    override val viewType: Int
        get() = layoutResId

    override fun isSaveVisible(): Boolean
        = true

    /**
     * Returns logExtraData exactly as passed in, so it is null when the caller gave none.
     */
    override fun buildLogExtras(): HashMap<LogExtraKey, Any>? = logExtraData
}
