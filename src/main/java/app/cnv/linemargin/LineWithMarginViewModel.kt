/*
 * Wraps a line-with-margin module for the renderer, builds its UI model once at construction and
 * reports no impression tracking.
 */
package app.cnv.linemargin

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvLineWithMarginModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel
import com.dordedor.zigzag.viewtracking.model.ImpressionData

class LineWithMarginViewModel(
    parameters: BaseComponentViewModel.Parameters,
    model: CnvModule<CnvLineWithMarginModuleBody>,
) : BaseComponentViewModel<CnvLineWithMarginModuleBody>(parameters, model) {
    /**
     * Built eagerly from the base class's module, so the binder reads a ready value on every bind.
     */
    val uiModel: CnvLineWithMarginUIModel =
        with(CnvLineWithMarginUIModel) { this@LineWithMarginViewModel.module.fromModule() }

    override fun createViewTrackingModel(): ImpressionData? = null
}
