/*
 * Maps each component value into a GroupStateViewModel on a background dispatcher and publishes it
 * through a MediatorLiveData. Each new emission from componentLiveData cancels the previous
 * mapping job, so a stale mapping cannot overwrite a newer one. updateGroupState later flips the
 * checked state on the published model in place.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.goods_group

import androidx.lifecycle.MediatorLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPGoodsGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.model.GroupStateViewModel
import com.dordedor.zigzag.presentation.model.SearchProductItem
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PDPGoodsGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    pdpGoodsGroup: PDPGoodsGroup?,
    private val uxItemModelMapper: UxItemModelMapper
) : PDPComponentViewModel<PDPGoodsGroup>(parameters = parameters, pdpGoodsGroup, ) {
    override val layoutRes: Int = R.layout.view_pdp_component_goods_group

    private var mappingJob: Job? = null

    private val _uiModel: MediatorLiveData<GroupStateViewModel> = MediatorLiveData<GroupStateViewModel>().apply {
        addSource(componentLiveData) {
            // Cancel before relaunching so a slower, older mapping cannot land after the current
            // one.
            mappingJob?.cancel()
            mappingJob = scope.launch(Dispatchers.Default) {
                // Assumes componentLiveData never emits null. The log proxy is looked up at
                // LogIndex(itemPosition, 0).
                val uiModel = GroupStateViewModel(with(SearchProductItem) { it!!.create(
                    logIndexContext = uxItemModelMapper,
                    productTheme = uxItemModelMapper.productTheme,
                    isVisible = true,
                    logIndexProxy = uxItemModelMapper.findProxy(LogIndex(itemPosition, 0)),
                    globalLog = null,
                    goodsPosition = uxItemModelMapper.selectedIndex
                ) })
                // LiveData.value must be set on the main thread. isActive drops the result if a
                // newer emission cancelled this job while it was switching threads.
                withContext(Dispatchers.Main) {
                    if (isActive) value = uiModel
                }
            }
        }
    }
    val uiModel: MediatorLiveData<GroupStateViewModel> = _uiModel

    /**
     * This does nothing when no model is published yet or the groupId differs. On a match it
     * mutates the existing model instead of emitting a new value.
     */
    fun updateGroupState(checked: Boolean, groupId: String) {
        if (uiModel.value?.groupId == groupId) {
            uiModel.value?.setChecked(checked)
        }
    }
}
