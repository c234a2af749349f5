/*
 * Fetches the vertical image catalog carousel for this component's id and builds one catalog image
 * UI model from it, with the banner's log object and extras, then posts that model to
 * imageLiveData. The catalog image view reports banner, card and like taps to this listener. Each
 * handler reads the current model from imageLiveData and picks the banner or the product at the
 * given index. It then dispatches a landing, a card tap or a bookmark toggle, carrying that
 * element's log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.LogParam
import app.component.remote.DdpComponentApi
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.model.DDPCatalogImageUIModel
import com.dordedor.zigzag.presentation.model.DDPCatalogImageUIModel.Companion.create
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.component.presentation.view.catalog_image.CatalogImageView
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import app.ui.CatalogImageItem
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.analytics.LogObject as LogObjectName

/**
 * CATALOG_CAROUSEL_IMAGE_VERTICAL_V2: one image banner with up to two product icons
 * (DDPCatalogImageUIModel), bound by ddp_selected_image_banner_vertical_component.
 */
class SelectedImageBannerItem(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent, CatalogImageView.CatalogImageListener {

    private val repository: DdpComponentApi by inject()

    override val viewType: Int = R.layout.ddp_selected_image_banner_vertical_component

    val space: DDPSpace? = spacing

    private val mutableImage = MutableLiveData<DDPCatalogImageUIModel>()
    val imageLiveData: LiveData<DDPCatalogImageUIModel> = mutableImage

    override suspend fun fetchData() {
        // A null response throws, so imageLiveData stays unset and every tap handler returns
        // without dispatching.
        val carousel = repository.getImageCatalogCarouselVertical(id) ?: throw NoDataException()
        val banner = carousel.banner
        // The banner logs with its ubl object when it has one, else as a banner object under the
        // component's group.
        val bannerLogObject = banner.ubl?.ublObject?.let { LogObjectName.fromUbl(it, componentIndex) }
            ?: LogObjectName.Banner(banner.id).toLogObject(
                DDPComponentTypeMapper.toComponentGroup(itemType),
                componentIndex,
            )
        // The banner extras hold no ITEM_IDX, only the component index and the banner's own server
        // log.
        val bannerLogExtra = createParamMap(
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.SERVER_LOG to banner.log,
        )
        // fetchData runs on the IO dispatcher.
        mutableImage.postValue(carousel.create(itemType, componentIndex, bannerLogObject, bannerLogExtra))
    }

    /** A banner tap opens the banner's landing page, logged with the banner's log data. */
    override fun onBannerClick(view: View, item: CatalogImageItem) {
        // postValue sets the value only once the main thread runs it, so a tap that comes before
        // then finds null and is ignored.
        val model = imageLiveData.value ?: return
        actionDispatcher.dispatch(
            DDPAction.LandingAction(
                url = model.banner.landingUrl,
                logObject = model.logObject,
                logExtraData = model.logExtraData,
            )
        )
    }

    /** A card tap opens the product of the card at [index] (0 or 1). */
    override fun onItemClick(view: View, index: Int, item: ComponentItem) {
        // An index other than 0 or 1, or a missing product, ends the tap here.
        val card = productAt(index) ?: return
        actionDispatcher.dispatch(
            DDPAction.CardTap(
                productCard = card.savedState.product,
                logObject = card.logObject,
                logExtraData = card.logExtraData,
            )
        )
    }

    /** A like tap asks to toggle the bookmark of the card at [index] (0 or 1). */
    override fun onLikeClick(view: View, index: Int, item: ComponentItem) {
        val card = productAt(index) ?: return
        // The bookmark request carries the same product and log data as a card tap, so both are
        // logged against the same card.
        actionDispatcher.dispatch(
            RequestToggleGoodsBookmark(
                productCard = card.savedState.product,
                logObject = card.logObject,
                logExtraData = card.logExtraData,
            )
        )
    }

    private fun productAt(index: Int): CarouselIconItem? {
        // For example, index 1 returns product2 once the model is loaded, and index 2 returns null
        // whatever is loaded.
        val model = imageLiveData.value ?: return null
        return when (index) {
            0 -> model.product1
            1 -> model.product2
            else -> null
        }
    }
}
