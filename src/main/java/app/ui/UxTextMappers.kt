/*
 * Converts domain text into the view-layer text model.
 */
package app.ui

import androidx.annotation.StyleRes
import com.dordedor.zigzag.component.domain.model.UxText

fun UxText.toTextUIModel(@StyleRes defaultStyleRes: Int? = null): TextUIModel {
    // A null style, or a style that maps to null, falls back to defaultStyleRes, which may itself
    // be null.
    return TextUIModel(
        styleRes = style?.toStyleRes() ?: defaultStyleRes,
        text = text,
        isHtmlText = isHtmlText
    )
}
