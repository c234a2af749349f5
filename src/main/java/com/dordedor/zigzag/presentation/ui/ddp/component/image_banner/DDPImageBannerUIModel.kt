/*
 * Turns a DDPBanner into a carousel item model by converting its titles, subtitle and image into
 * display elements and deciding visibility from which texts are present. The companion factory
 * builds the log event and the parameter map once. It then reuses them both as model fields and
 * inside the tap callback, so a tap sends a LandingAction carrying the same logging data as the
 * model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner

import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import com.dordedor.zigzag.atf.Trackable.ChildGroupTrackable
import com.dordedor.zigzag.atf.Trackable.TrackableItem
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl
import app.ui.CarouselDetail

data class DDPImageBannerUiModel(
    val banner: DDPBanner,
    override val imageRatio: Float?,
    val onTapped: (DDPBanner) -> Unit,
    val logObject: LogObject?,
    val log: HashMap<LogExtraKey, Any>? = null,
    val componentIdx: Int = 0,
    val childGroupTrackable: ChildGroupTrackable? = null,
) : ScreenReadable, TrackableItem, CarouselDetail {

    /**
     * Combines the banner id and the component index, e.g. banner id 7 at index 3 gives "t_7_3".
     * setBannerData registers this id under the child group.
     */
    override val trackingId: String = "t_${banner.id}_$componentIdx"

    override val primaryText: TextElement = banner.titleFirst.ddpTextToTextElement()

    /**
     * Stays null when the banner has no second title, as subTitle does when there is no subtitle.
     */
    override val secondaryText: TextElement? = banner.titleSecond?.let {
        it.ddpTextToTextElement()
    }

    override val subTitle: TextElement? = banner.subtitle?.let {
        it.ddpTextToTextElement()
    }

    override val image: ImageFoundation = banner.image.ddpImageToImageFoundation()

    override val landingUrl: String? = banner.landingUrl

    /**
     * An empty first title with no second title and no subtitle hides the banner; any one of the
     * three is enough to show it.
     */
    override fun isVisible(): Boolean =
        banner.titleFirst.text.isNotEmpty() || banner.titleSecond != null || banner.subtitle != null

    /**
     * Recomputed on each read and joined without separators, e.g. "Sale" and "Now" give "SaleNow";
     * missing parts add nothing.
     */
    override val contentDescription: String get() {
        return banner.titleFirst.text + (banner.titleSecond?.text ?: "") +
                (banner.subtitle?.text ?: "")
    }
    companion object {
        private const val DEFAULT_IMAGE_RATIO = 1.2f
        /**
         * The receiver banner supplies the id, ubl and landingUrl used below.
         */
        fun DDPBanner.createModel(
            imageRatio: Float?,
            type: DDPComponentType,
            componentIdx: Int,
            childGroupTrackable: ChildGroupTrackable,
            onTapped: (DDPAction.LandingAction) -> Unit
        ): DDPImageBannerUiModel {

            // The event is keyed by banner id, the component group mapped from type, and the
            // index, then the banner's ubl is applied to it.
            val logObject = LogTarget.Image2(id).createEvent(
                DDPComponentTypeMapper.toComponentGroup(type),
                componentIdx,
            ).applyUbl(ubl)
            // The server log entry is null when the banner has no ubl.
            val param = createParamMap(
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.SERVER_LOG to ubl?.serverLog
            )

            return DDPImageBannerUiModel(
                banner = this,
                imageRatio = imageRatio ?: DEFAULT_IMAGE_RATIO,
                onTapped = {
                    onTapped(
                        DDPAction.LandingAction(url = landingUrl, logObject = logObject, logExtraData = param)
                    )
                },
                logObject = logObject,
                log = param,
                componentIdx = componentIdx,
                childGroupTrackable = childGroupTrackable
            )
        }
    }
}
