/*
 * Turns each image banner group value of a PDP component into the UI model the banner group view
 * draws, and turns clicks on its action button into URL landing actions. componentLiveData is
 * mapped through buildItem into bannerLiveData, which uiModel and getBannerLiveData both expose,
 * and each mapping also sends an impression for the action button through trackUbl. onBannerClick
 * reads the latest mapped value, so it acts only after a map transformation has produced one,
 * which needs an active observer.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group

import app.analytics.LogObject
import app.analytics.LogParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPImageBannerGroup
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel
import com.dordedor.zigzag.util.groupKeyOfPdpComponent
import com.pelribex.logger.ks_log.createParamMap

class PDPImageBannerGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    group: PDPImageBannerGroup?
) : PDPComponentViewModel<PDPImageBannerGroup>(parameters, group), Trackable.AtfComponent {
    override val layoutRes = R.layout.view_pdp_component_image_banner_group

    /**
     * The impression is attached each time a new group value is mapped, and only when the action
     * button carries a ubl.
     */
    private val bannerLiveData = componentLiveData.map { bannerGroup ->
        val item = buildItem(bannerGroup)
        item.actionButton?.ubl?.let { trackUbl(it) }
        item
    }

    /** The banner group as the view shows it, built from each new component value. */
    val uiModel: LiveData<PDPImageBannerGroupUIModel> get() = bannerLiveData

    override val groupId = groupKeyOfPdpComponent()

    private fun buildItem(group: PDPImageBannerGroup): PDPImageBannerGroupUIModel {
        // A missing aspect ratio falls back to 1.
        val aspectRatio = group.aspectRatio ?: 1F
        // Each banner's log index pairs this component's itemPosition with the banner's zero-based
        // place in the list, e.g. the third banner of a component at position 4 gets LogIndex(4,
        // 2).
        val bannerList = group.itemList.mapIndexed { index, banner ->
            PDPImageBannerGroupUIModel.PDPImageBannerUIModel(
                banner,
                LogIndex(itemPosition, index)
            )
        }
        // Both are null when the group has no similar products action button, and the image list
        // is also null when that button has no image list.
        val actionButton = group.similarProductsActionButton?.bannerActionButton?.uxCommonButtonToButtonElement()
        val similarProductImages = group.similarProductsActionButton?.similarProductImageList?.map { it.uxCommonImageToImageFoundation() }
        return PDPImageBannerGroupUIModel(
            aspectRatio = aspectRatio,
            imageBannerList = bannerList,
            trackingGroupId = groupId,
            actionButton = actionButton,
            similarProductImageList = similarProductImages
        )
    }

    private fun trackUbl(ubl: UxUbl) {
        // Nothing is sent without a ublObject. serverLog is optional, and when it is absent the
        // impression carries no parameter map.
        ubl.ublObject?.let {
            LogObject.createEventWithSectionIndex(it, itemPosition)
        }?.let { logObject ->
            action.attach(
                ComponentAction.SendImpression(
                    logObject, ubl.serverLog?.let {
                        createParamMap(
                            LogParam.SERVER_LOG to it
                        )
                    }
                )
            )
        }
    }

    fun getBannerLiveData(): LiveData<PDPImageBannerGroupUIModel> = bannerLiveData

    fun onBannerClick() {
        // Does nothing until bannerLiveData holds a value, and nothing unless the action button
        // has a landing URL. The log object and server log are attached only when the button's ubl
        // supplies them.
        bannerLiveData.value?.let { group ->
            //  action button
            group.actionButton?.landingUrl?.let { urlLanding ->
                val ubl = bannerLiveData.value?.actionButton?.ubl
                action.attach(
                    ComponentAction.BrowseAction.UrlLanding(
                    urlLanding,
                        logObject = ubl?.ublObject?.let {
                            LogObject.createEventWithSectionIndex(
                                it,
                                index = itemPosition,
                            )
                        },
                        logData = ubl?.serverLog?.let {
                            createParamMap(
                                LogParam.SERVER_LOG to it
                            )
                        }
                    )
                )
            }
        }
    }

    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> {
        return super.getTrackingEvents()
    }
}
