/*
 * Describes one image item of the short-form carousel. It carries the short-form data, position,
 * sizing, logging values and tap callbacks that DDPShortFormProductUIModel requires. It fixes the
 * layout and content type, and derives three display flags from the optional product tag, product
 * card and title.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel

import app.analytics.ContentType
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPShorFormItemV2
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

data class DDPShortFormCarouselImageUIModel(
    override val shortForm: DDPShorFormItemV2,
    override val itemIdx: Int,
    override val aspectRatio: Float,
    override val columnCount: Float?,
    override val logObject: LogObject? = null,
    override val logExtraData: HashMap<LogExtraKey, Any>? = null,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
    override val viewSource: String?,
    override val onTapped: (DDPShortFormCarouselUIModel) -> Unit,
    override val productTag: String?,
    override val productCard: DDPShortFormProductUIModel.ProductCardMeta?,
    override val onProductCardTapped: (DDPShortFormProductUIModel) -> Unit
) :
    DDPShortFormProductUIModel {

    override val layoutResId: Int = R.layout.ddp_component_short_form_carousel_image_item
    override val componentType: String = ContentType.IMAGE.toString()

    val hasProductCard = productCard != null
    val hasProductTag = productTag != null
    /**
     * A product tag takes the title's place. With a tag present this is false whatever the title
     * is, and with no tag and an empty title it is also false.
     */
    val hasTitle = !hasProductTag && shortForm.title.isNotEmpty()
}
