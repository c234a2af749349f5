/*
 * Turns a DDPImageCarousel into ready-made UI models: an optional header child and one
 * ImageCarouselUiModel per carousel item, in list order. Each item model carries the image and
 * landing URL, first and last position flags, the shared action dispatcher, and logging data tied
 * to both the component index and the item's own index. All models are built once when the view
 * model is constructed; fetchData is empty, so nothing is loaded later.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPImageCarousel
import com.dordedor.zigzag.domain.model.DDPImageCarouselItem
import com.dordedor.zigzag.extension.ddpHeaderToHeaderElement
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPHeaderChildItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UblLogMapper

class DDPImageCarouselComponentViewModel(
    params: DDPComponentViewModel.Parameters,
    private val item: DDPImageCarousel,
) : DDPComponentViewModel(params) {

    private val layoutResId: Int = R.layout.ddp_component_image_carousel

    /**
     * Null when the carousel has no header.
     */
    val headerViewModel: DDPHeaderChildItem? = item.header?.let { DDPHeaderChildItem(itemType, id, componentIndex, it.ddpHeaderToHeaderElement()) }
    /**
     * An empty itemList gives lastIndex -1 and no iterations, so the list stays empty.
     */
    val itemViewModels: List<ImageCarouselUiModel> = buildList {
        val lastIndex = item.itemList.lastIndex
        item.itemList.forEachIndexed { index, ddpItem ->
            val itemViewModel = createItemViewModel(index, ddpItem, lastIndex)
            add(itemViewModel)
        }
    }

    override val viewType: Int
        get() = layoutResId

    override suspend fun fetchData() {
    }

    private fun createItemViewModel(index: Int, item: DDPImageCarouselItem, lastIndex: Int): ImageCarouselUiModel {
        val serverLog: CrJson? = item.ubl?.serverLog
        // This is null when the item has no ubl or ublObject. idx is replaced with componentIndex,
        // and the item position goes in ITEM_IDX instead.
        val logObject: LogObject? = item.ubl?.ublObject?.let { UblLogMapper.toLogObject(it) }?.run { copy(idx = componentIndex) }
        // Both positions are logged. For example, the third item of the component at index 4 gets
        // COMPONENT_IDX 4 and ITEM_IDX 2.
        val logExtras: HashMap<LogExtraKey, Any> = createParamMap(
            LogParam.SERVER_LOG to serverLog,
            LogParam.COMPONENT_IDX to componentIndex,
            LogParam.ITEM_IDX to index,
        )
        return ImageCarouselUiModel(
            image = item.imageUrl,
            actionDispatcher = actionDispatcher,
            isFirstItem = index == 0,
            isLastItem = index == lastIndex,
            landingUrl = item.landingUrl,
            logObject = logObject,
            log = logExtras,
        )
    }
}
