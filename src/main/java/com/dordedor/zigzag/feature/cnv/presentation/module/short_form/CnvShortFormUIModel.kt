/*
 * Builds the short-form module's UI model from its body. The header becomes a content header
 * element. Only short-form entries that have at least one product card become item models. Indices
 * are assigned after filtering, so logged positions count only kept entries.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.short_form

import app.cnv.util.toContentHeaderElement
import ui.CnvModuleUiModel
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvShortFormModuleBody
import com.dordedor.zigzag.paris.element.ContentHeaderElement

data class CnvShortFormUIModel(
    override val header: ContentHeaderElement,
    override val items: List<CnvShortFormItemUIModel>
) : CnvModuleUiModel {
    companion object {
        fun create(
            body: CnvShortFormModuleBody,
            logIndexProvider: LogIndexProvider
        ): CnvShortFormUIModel {
            return CnvShortFormUIModel(
                header = body.header.toContentHeaderElement(),
                items = body.shortFormItemList
                    .filter {
                        // For example, of three entries where only the first lacks product cards,
                        // the second and third are logged at indices 0 and 1.
                        it.productCardList.isNotEmpty()
                    }
                    .mapIndexed { index, blockSpec ->
                        CnvShortFormItemUIModel.create(
                            blockSpec = blockSpec,
                            logIndexProvider = ItemLogIndex(logIndexProvider, index)
                        )
                    }
            )
        }
    } // companion object
}
