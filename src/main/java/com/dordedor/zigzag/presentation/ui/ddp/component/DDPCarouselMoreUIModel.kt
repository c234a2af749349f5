/*
 * Describes the trailing "see more" button of a product carousel: its text, landing URL, image
 * ratio and analytics log object. The companion factory turns a UxCommonButton into this model and
 * builds the log object and log parameters once, so every tap reports the same data together with
 * the tapped URL. The diff checks defer to the interface defaults, except isSameItem, which
 * matches only another more-button with an equal landing URL.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import app.analytics.ButtonAction
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import app.analytics.LogObject.Companion.toLogObject
import app.ui.CnvCarouselItem
import app.ui.CnvMoreButtonItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.GridSpanUtils
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl

data class DDPCarouselMoreUIModel(
    val text: UxCommonText?,
    val columnCount: Float,
    val aspectRatio: String?,
    val landingUrl: String?,
    val moreTapped: (String?) -> Unit,
    val logObject: LogObject?,
) : DDPComponentModel, CnvMoreButtonItem {
    companion object {
        fun UxCommonButton.createFromButton(
            columnCount: Float,
            index: Int,
            componentType: DDPComponentType,
            moreTapped: (DDPAction.LandingAction) -> Unit,
        ): DDPCarouselMoreUIModel {
            // This is computed once per model, so the tap handler and the logObject field refer to
            // the same instance.
            val seemoreContentLog = LogTarget.Button(ButtonAction.SEE_MORE)
                .toLogObject(DDPComponentTypeMapper.toComponentGroup(componentType), index)
                .applyUbl(this.ubl)
            // This is null when the button has no ubl, and the pair is then still passed with a
            // null value.
            val seemoreUbl = this.ubl?.serverLog
            val paramMap = createParamMap(LogParam.COMPONENT_IDX to index, LogParam.SERVER_LOG to seemoreUbl)
            // moreTapped wraps the caller's callback: it takes the URL at tap time and packs it
            // with the precomputed log object and params into a LandingAction.
            return DDPCarouselMoreUIModel(
                text = this.text,
                columnCount = columnCount,
                aspectRatio = "1:${GridSpanUtils.Default.productImageRatio()}",
                landingUrl = this.landingUrl,
                moreTapped = { moreTapped.invoke(DDPAction.LandingAction(url = it, logObject = seemoreContentLog, logExtraData = paramMap)) },
                logObject = seemoreContentLog
            )
        }
    }

    override val layoutResId: Int = R.layout.ddp_item_goods_cards_more
    /**
     * Recovers the ratio from the "1:x" string; for example, "1:1.2" splits into "" and "1.2",
     * giving 1.2f, while a null string or a non-numeric tail gives null.
     */
    override val imageRatio: Float? = aspectRatio?.split("1:")?.lastOrNull()?.toFloatOrNull()
    override val buttonElement: ButtonElement = ButtonElement(text?.uxCommonTextToTextElement(), landingUrl = landingUrl)
    override fun areContentsTheSame(newItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areContentsTheSame(newItem)
    }

    override fun areItemsTheSame(newItem: ItemDiffCallback.DiffItem): Boolean {
        return super.areItemsTheSame(newItem)
    }

    override fun areLandingUrlTheSame(newItem: CnvCarouselItem): Boolean {
        return super.areLandingUrlTheSame(newItem)
    }

    override fun isSameItem(newItem: CnvCarouselItem): Boolean = newItem is DDPCarouselMoreUIModel && newItem.landingUrl == landingUrl
}
