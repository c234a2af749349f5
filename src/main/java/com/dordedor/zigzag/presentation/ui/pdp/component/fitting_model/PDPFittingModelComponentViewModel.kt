/*
 * Turns the component's model LiveData into the rows shown in the fitting-model section. Each
 * model emission rebuilds a preview: a title, at most PREVIEW_COUNT product rows separated by
 * dividers, and a more button when models were cut off. Clicking more rewrites the same mediator
 * with every model and no button. A later model emission resets the list to the preview.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.analytics.LogObject as LogObjectFactory
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPFittingModel
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.child.ChildItemsSource
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.pelribex.logger.ks_log.createParamMap
import resource.getString

class PDPFittingModelComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    initialModel: PDPFittingModel?,
) : PDPComponentViewModel<PDPFittingModel>(parameters, initialModel),
    ChildItemsSource {
    override val layoutRes: Int = R.layout.view_pdp_component_fitting_model_empty

    companion object {
        /**
         * With 5 models, the first list shows 2 product rows plus a more button.
         */
        private const val PREVIEW_COUNT = 2
    }

    /**
     * Every new componentLiveData value rebuilds the rows through updateFromModel.
     */
    private val _uiModels = MediatorLiveData<List<ReviewListItem2>>().also { data ->
        data.addSource(componentLiveData) { updateFromModel(data = data, model = it) }
    }

    override val items: LiveData<List<ReviewListItem2>> = _uiModels

    // Shows only the first PREVIEW_COUNT models, with a "more" button when there are more.
    private fun updateFromModel(data: MediatorLiveData<List<ReviewListItem2>>, model: PDPFittingModel) {
        // With 3 models, take gives 2 rows and hasMore is true; with exactly 2, hasMore is false
        // and no button is added.
        data.value = createItems(model.modelList.take(PREVIEW_COUNT), hasMore = model.modelList.size > PREVIEW_COUNT, model.ubl)
    }

    private fun createItems(
        modelList: List<PDPFittingModel.PDPProductFittingModel>,
        hasMore: Boolean,
        ubl: UxUbl?,
    ): List<FittingModelUIModel> {
        val result = mutableListOf<FittingModelUIModel>()
        result.add(
            FittingModelUIModel.TitleUIModel(
                headerUIModel = HeaderModel.Simple(TextElement(ResourceUtils.resourceProvider.getString(R.string.pdp_fitting_model_title))),
                id = id,
                logObject = ubl?.ublObject?.let { with(LogObjectFactory) { it.fromUxObject() } },
                logExtraData = ubl?.serverLog?.let { createParamMap(LogParam.SERVER_LOG to it) },
            ),
        )
        modelList.forEachIndexed { index, item ->
            result.add(
                FittingModelUIModel.ProductFittingModelUIModel(
                    model = item,
                    logIndex = LogIndex(itemPosition, index),
                ),
            )
            // Every product row except the last is followed by a divider; only the last may get
            // the button. Two items with hasMore give title, product, divider, product, more.
            when {
                index == modelList.lastIndex -> {
                    if (hasMore) {
                        result.add(
                            FittingModelUIModel.MoreButtonUIModel(
                                onClick = ::onClickMore,
                            ),
                        )
                    }
                }
                else -> {
                    result.add(
                        FittingModelUIModel.DividerUIModel,
                    )
                }
            }
        }
        return result.toList()
    }

    // Expands to the full model list without the "more" button.
    private fun onClickMore() {
        // Does nothing when no model has arrived yet; otherwise it rebuilds from the current
        // model, keeping its title logging.
        componentLiveData.value?.let { item ->
            _uiModels.value = createItems(
                modelList = item.modelList,
                hasMore = false,
                ubl = item.ubl,
            )
        }
    }
}
