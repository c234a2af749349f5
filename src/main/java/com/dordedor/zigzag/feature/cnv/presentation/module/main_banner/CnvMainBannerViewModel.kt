/*
 * Backs the main banner module. It holds the UI model in a state flow built once at construction
 * with ratio 1.16 and auto-rolling on. It turns user actions into requests sent through
 * actionDispatcher: a tap on a banner sends that block's tap actions as loggable requests, and
 * see-all opens the full banner list with a button click log. createVideoLog builds a video-view
 * impression, using currentTime to work out viewing time. canPlayVideo is only exposed here, for
 * readers of this view model.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import app.analytics.ButtonAction
import app.analytics.ComponentExtraData
import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvMainBannerModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.main_banner.CnvMainBannerUIModel.Companion.fromModule
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import cnv.log.toLazyLoggableModel
import app.cnv.request.RequestOpenBannerList
import app.cnv.request.createLoggableRequests
import app.cnv.util.filterTapActions

class CnvMainBannerViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvMainBannerModuleBody>,
    val canPlayVideo: StateFlow<Boolean>,
    private val currentTime: () -> Long,
) : BaseComponentViewModel<CnvMainBannerModuleBody>(parameters, model) {
    /**
     * These extras tag module-level logs as the main banner component, with no subcomponent.
     */
    override val trackingExtras: HashMap<LogExtraKey, Any> =
        ComponentExtraData.buildExtraData(ComponentExtraData.ComponentType.MAIN_BANNER)

    /**
     * Nothing in this class writes to mutableUiModel after construction, so uiModel always holds
     * the list built from the module given at creation.
     */
    private val mutableUiModel = MutableStateFlow(with(CnvMainBannerUIModel) { module.fromModule(1.16f, true, logIndexHolder) })
    val uiModel: StateFlow<CnvMainBannerUIModel> = mutableUiModel

    fun sendBannerActions(index: Int) {
        // An out-of-range index, or an item that is not a CnvMainBannerItem, returns without
        // dispatching anything. For example, index 5 with 3 items does nothing.
        val bannerItem = uiModel.value.bannerItemList.getOrNull(index) as? CnvMainBannerItem ?: return
        // If filterTapActions yields null, no request is sent.
        bannerItem.block.actionList.filterTapActions()?.let {
            // When the item has no impression data, an ImpressionData created from nulls is used
            // instead, so requests are still built.
            CnvUserBehavior.createLoggableRequests(
                it,
                module = module,
                loggableModel = bannerItem.impressionData ?: ImpressionData.create(null, null),
                logIndexProvider = logIndexHolder,
            ).forEach { request -> actionDispatcher.onEvent(request) }
        }
    }

    /**
     * Sends the module body's full banner list, not the UI model's list.
     */
    fun trackSeeAllClick() {
        actionDispatcher.onEvent(
            RequestOpenBannerList(
                bannerList = module.body.bannerList,
                clickLog = with(ImpressionData) {
                    LogTarget.Button(ButtonAction.SEE_ALL).createEvent(
                        section = ComponentType.TOP_BANNER,
                    ).toImpressionData(
                        extraData = createParamMap().apply {
                            // Index-holder extras go in first, and component extras are added
                            // after them, so component values win on shared keys.
                            putAll(logIndexHolder.extraData())
                            putAll(
                                ComponentExtraData.buildExtraData(
                                    ComponentExtraData.ComponentType.MAIN_BANNER,
                                    ComponentExtraData.SubcomponentType.MORE_BUTTON,
                                ),
                            )
                        },
                    )
                },
            ),
        )
    }

    /**
     * The index refers to module.body.bannerList, which lines up with uiModel because fromModule
     * maps it in order. Returns null for an out-of-range index or an entry without ubl.
     */
    fun createVideoLog(index: Int, startedAt: Long, frequencyCappingCount: Int?): ImpressionData? = module.body.bannerList.getOrNull(index)?.let {
        val extraData = createParamMap().apply {
            put(LogParam.VIDEO_STARTED_AT, startedAt)
            // Viewing time is elapsed time since start. For example, startedAt 10000 with
            // currentTime 13500 gives 3500, in whatever unit currentTime uses.
            put(LogParam.VIEWING_TIME, currentTime() - startedAt)
            put(ExtraKey.VIEW_TYPE, "VIDEO")
            // The capping count is added only when the caller passes one.
            frequencyCappingCount?.let { put(LogParam.FREQUENCY_CAPPING_COUNT, it) }
            putAll(
                ComponentExtraData.buildExtraData(
                    ComponentExtraData.ComponentType.MAIN_BANNER,
                    ComponentExtraData.SubcomponentType.ITEM,
                ),
            )
        }
        // Passes logIndexHolder itself rather than an ItemLogIndex for the index.
        it.ubl?.toLazyLoggableModel(logIndexHolder, extraData)
    }
}
