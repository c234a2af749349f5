/*
 * Holds a band banner for the brand time deal component and builds it from a DDPBandBanner. The
 * builder converts the banner's texts and icon image to UI elements and attaches log data. One
 * index feeds both the UBL log object and the LogIndex extras.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal

import app.analytics.LogObject.Companion as LogObjectBuilder
import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.DDPBandBanner
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import app.ui.BannerModel
import java.util.HashMap

data class DDPBrandTimeDealBandBannerUIModel(
    override val title: TextElement,
    override val shopName: TextElement?,
    override val image: ImageFoundation?,
    override val landingUrl: String?,
    val logObject: LogObject?,
    val logExtraData: HashMap<LogExtraKey, Any>?
) : BannerModel.BannerItem {

    /**
     * Null when the banner has no UBL object, because logObject is then null.
     */
    val logId: String?
        get() = logObject?.id

    companion object {
        /**
         * Declared in the companion, so callers need the companion in scope to call it on a
         * DDPBandBanner.
         */
        fun DDPBandBanner.fromBanner(
            index: Int
        ): DDPBrandTimeDealBandBannerUIModel {
            val logObject: LogObject? = ubl?.ublObject?.let { LogObjectBuilder.fromUxObject(it, index) }
            val title = this.title.uxCommonTextToTextElement()
            val shopName = this.shopName?.uxCommonTextToTextElement()
            val iconImage = this.iconImage?.uxCommonImageToImageFoundation()
            val landingUrl = this.landingUrl
            // Extras start from the LogIndex(index) data. SERVER_LOG is added when the UBL has a
            // server log, and BANNER_ID when a log object with an id was built. For example, a
            // banner with no ubl gets only the index data.
            val extras = LogIndex(index).toDataLog().apply {
                this@fromBanner.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                logObject?.id?.let { put(LogParam.BANNER_ID, it) }
            }

            return DDPBrandTimeDealBandBannerUIModel(
                title = title,
                shopName = shopName,
                image = iconImage,
                landingUrl = landingUrl,
                logObject = logObject,
                logExtraData = extras
            )
        }
    }
}
