/*
 * Holds the divider drawn inside a line-with-margin block, mapped from the domain divider with its
 * color converted to a foundation color.
 */
package app.cnv.linemargin

import app.cnv.util.toColorSourceFoundation
import com.dordedor.zigzag.feature.cnv.domain.model.CnvDivider
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation

data class CnvLineWithMarginDividerUIModel(
    val color: ColorSourceFoundation,
    val height: Int,
    val marginTop: Int,
) {
    companion object {
        /**
         * A missing top margin becomes 0.
         */
        fun CnvDivider.fromDivider() = CnvLineWithMarginDividerUIModel(
            color = color.toColorSourceFoundation(),
            height = height,
            marginTop = margin.top ?: 0,
        )
    }
}
