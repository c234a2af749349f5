/*
 * Content of a CNV block: a required title, an optional subtitle, description, image, background
 * color and action button, plus its column count and column ratio.
 */
package app.ui

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

interface CnvUIModel {
    val actionButton: ButtonElement?

    val description: TextElement?

    val columnRatio: Float

    val backgroundColor: ColorSourceFoundation?

    val columnCount: ColumnCount

    val image: ImageFoundation?

    val subTitle: TextElement?

    val title: TextElement
}

