/*
 * Turns a line-with-margin domain module into the UI state its view needs: an optional background
 * color, a height and an optional divider built by the divider model's mapper.
 */
package app.cnv.linemargin

import app.cnv.util.toColorSourceFoundation
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvLineWithMarginModuleBody
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation

data class CnvLineWithMarginUIModel(
    val backgroundColor: ColorSourceFoundation?,
    val height: Int,
    val divider: CnvLineWithMarginDividerUIModel?,
) {
    companion object {
        /**
         * Reads every value from the body's lineMargin; a null color or divider stays null.
         */
        fun CnvModule<CnvLineWithMarginModuleBody>.fromModule() = with(body.lineMargin) {
            CnvLineWithMarginUIModel(
                backgroundColor = color?.toColorSourceFoundation(),
                height = height,
                divider = divider?.let {
                    with(CnvLineWithMarginDividerUIModel) { it.fromDivider() }
                }
            )
        }
    }
}
