/*
 * Turns each rolling banner value of a PDP component into the UI model for the rolling banner
 * view, and gives every banner its own click handler. componentLiveData is mapped through
 * buildItemFromBanner into bannerLiveData, which getBannerLiveData exposes. Item clicks on the
 * view reach itemClickListener, which runs the clicked banner's stored handler. That handler then
 * attaches a URL landing action with the banner's log data.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner

import app.analytics.LogObject
import app.analytics.LogParam
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.presentation.view.band_banner.BandBannerView
import com.dordedor.zigzag.domain.model.pdp.PDPRollingBanner
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap
import ui.ImageBannerItem

class PDPRollingImageBannerComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    rollingBanner: PDPRollingBanner?
) : PDPComponentViewModel<PDPRollingBanner>(parameters, rollingBanner), Trackable.AtfComponent {
    override val layoutRes = R.layout.view_pdp_component_rolling_banner_group

    private val bannerLiveData = componentLiveData.map { rollingBanner ->
        return@map buildItemFromBanner(rollingBanner)
    }

    override val groupId = groupKeyOfPdpComponent()

    /**
     * Items that are not PDPImageBannerUIModel, or that have no click handler, are ignored.
     */
    private val itemClickListener = object : BandBannerView.OnItemClickListener {
        override fun onItemClick(view: View, item: ImageBannerItem) {
            (item as? PDPImageBannerGroupUIModel.PDPImageBannerUIModel)?.imageBannerClick?.invoke()
        }
    }

    private fun buildItemFromBanner(it: PDPRollingBanner): PDPImageBannerGroupUIModel {
        val rollingBannerHeight = it.rollingBannerHeight
        // The log index pairs itemPosition with the banner's zero-based index, e.g. LogIndex(2, 0)
        // for the first banner of a component at position 2.
        val bannerList = it.itemList.mapIndexed { index, banner ->
            PDPImageBannerGroupUIModel.PDPImageBannerUIModel(
                banner,
                LogIndex(itemPosition, index)
            ) {
                action.attach(
                    ComponentAction.BrowseAction.UrlLanding(
                        banner.landingUrl ?: return@PDPImageBannerUIModel,
                        logObject = banner.ubl?.ublObject?.let {
                            // The section index passed here is the banner's index in the list, not
                            // itemPosition.
                            LogObject.createEventWithSectionIndex(
                                it,
                                index,
                            )
                        },
                        logData = banner.ubl?.serverLog?.let {
                            createParamMap(
                                LogParam.SERVER_LOG to it
                            )
                        }
                    )
                )
            }
        }
        // The height is passed positionally as the first argument, and no aspect ratio or action
        // button is set here.
        return PDPImageBannerGroupUIModel(
            rollingBannerHeight,
            imageBannerList = bannerList,
            trackingGroupId = groupId,
            isAutoRolling = it.isAutoRolling
        )
    }

    fun getItemClickListener(): BandBannerView.OnItemClickListener = itemClickListener

    fun getBannerLiveData(): LiveData<PDPImageBannerGroupUIModel> = bannerLiveData

    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> {
        return super.getTrackingEvents()
    }
}
