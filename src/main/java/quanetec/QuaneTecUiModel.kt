/*
 * Holds the display values for a quane tec module, converted once from the module body by
 * fromModule. The title and image are required, while the second title, subtitle and background
 * color stay null when the body lacks them.
 */
package quanetec

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvQuaneTecModuleBody
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import app.cnv.util.toColorFoundation
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement

data class QuaneTecUiModel(
    val title: TextElement,
    val title2: TextElement?,
    val subtitle: TextElement?,
    val image: ImageFoundation,
    val backgroundColor: ColorFoundation?
) {

    override fun toString(): String =
        "CnvQuaneTecUIModel(title=$title, title2=$title2, subtitle=$subtitle, image=$image, backgroundColor=$backgroundColor)"

    companion object {

        /**
         * Reads every field from module.body.quaneTec, using safe calls so that absent optional
         * fields become null instead of being converted.
         */
        fun fromModule(module: CnvModule<CnvQuaneTecModuleBody>): QuaneTecUiModel {
            return QuaneTecUiModel(
                title = module.body.quaneTec.title.toTextElement(),
                title2 = module.body.quaneTec.title2?.toTextElement(),
                subtitle = module.body.quaneTec.subTitle?.toTextElement(),
                image = module.body.quaneTec.image.toImageFoundation(),
                backgroundColor = module.body.quaneTec.backgroundColor?.toColorFoundation()
            )
        }
    }
}
