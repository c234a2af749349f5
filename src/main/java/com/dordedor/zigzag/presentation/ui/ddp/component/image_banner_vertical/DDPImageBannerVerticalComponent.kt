/*
 * Wraps one DDP banner as a list item whose UI model is built once at construction and exposed
 * read-only through bannerState. The component type picks the layout, and a missing image ratio
 * falls back to a fixed default. The tap callback and logging data go straight into the UI model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPBanner
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerUiModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

class DDPImageBannerVerticalComponent(
    componentType: DDPComponentType,
    componentId: String,
    spanCount: Int,
    banner: DDPBanner,
    ratio: Float?,
    val logObject: LogObject,
    val logExtras: HashMap<LogExtraKey, Any>? = null,
    val onTapped: (DDPBanner) -> Unit,
) : BaseDDPComponentItem(componentType, componentId, spanCount) {

    /**
     * Only CATALOG_CAROUSEL_IMAGE_VERTICAL_V2 gets the selected-banner layout; every other
     * component type uses the plain image banner layout.
     */
    override val viewType: Int = if (componentType == DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_V2) {
        R.layout.ddp_child_selected_image_banner
    } else {
        R.layout.ddp_child_image_banner
    }

    /**
     * Built from the constructor's banner and ratio; nothing in this class posts a new value
     * afterward, so the banner shown stays the one passed in.
     */
    private val mutableBannerState: MutableLiveData<DDPImageBannerUiModel> =
        MutableLiveData(createBannerComponent(banner, ratio))
    val bannerState: LiveData<DDPImageBannerUiModel> = mutableBannerState

    private fun createBannerComponent(banner: DDPBanner, ratio: Float?): DDPImageBannerUiModel {
        return DDPImageBannerUiModel(
            banner = banner,
            imageRatio = ratio ?: DEFAULT_RATIO,
            onTapped = onTapped,
            logObject = logObject,
            log = logExtras,
        )
    }

    companion object {
        private const val DEFAULT_RATIO = 1.2f
    }
}
