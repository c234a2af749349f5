/*
 * Loads the image text carousel for this component's id and maps each item to a UI model with its
 * image, texts, landing URL, column count and log data. When the carousel has a header, fetchData
 * posts it as a header child item. Each UI model holds the actionDispatcher itself, so taps are
 * handled by the item and not by this class. visible follows carouselItems and stays unset until
 * the first load posts a list.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.createParamMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * IMAGE_TEXT_CAROUSEL: an optional header and a carousel of image cards with a title and subtitle,
 * bound by ddp_component_image_text_carousel (variable carouselModel).
 */
class DdpImageTextCarouselViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_image_text_carousel

    val space: DDPSpace? = spacing

    /**
     * True once the carousel is loaded; the skeleton is gone from then on.
     */
    val loading: LiveData<Boolean> = isLoading

    private val mutableChildState = MutableLiveData<DDPHeaderChildItem>()
    val childState: LiveData<DDPHeaderChildItem> = mutableChildState

    private val mutableCarouselItems = MutableLiveData<List<DDPImageTextCarouselUIModel>>()
    val carouselItems: LiveData<List<DDPImageTextCarouselUIModel>> = mutableCarouselItems

    val visible: LiveData<Boolean> = carouselItems.map { it.isNotEmpty() }

    override suspend fun fetchData() {
        val carousel = repository.fetchDDPImageTextCarousel(id)
        // An empty carousel throws before the header is posted, so a header is never shown without
        // items.
        if (carousel.itemList.isEmpty()) throw NoDataException()
        carousel.header?.let { mutableChildState.postValue(DDPHeaderChildItem(itemType, id, componentIndex, it)) }
        // Every item shares one column count: the carousel's own value, or the model's default
        // when the server sends none.
        val columnCount = carousel.columnCount ?: DDPImageTextCarouselUIModel.DEFAULT_COLUMN_COUNT
        // The log object is null for an item without a ubl object; ITEM_IDX is the item's
        // position, so the first item logs 0.
        mutableCarouselItems.postValue(
            carousel.itemList.mapIndexed { index, item ->
                DDPImageTextCarouselUIModel(
                    id = item.id,
                    image = item.imageUrl,
                    title = item.title,
                    subTitle = item.subTitle,
                    landingUrl = item.landingUrl,
                    actionDispatcher = actionDispatcher,
                    columnCount = columnCount,
                    logObject = item.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                    logExtraData = createParamMap(
                        LogParam.COMPONENT_IDX to componentIndex,
                        LogParam.ITEM_IDX to index,
                        LogParam.SERVER_LOG to item.ubl?.serverLog,
                    ),
                )
            },
        )
    }
}
