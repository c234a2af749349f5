/*
 * Holds the parts of a live header as nullable fields and turns them into a HeaderElement, where
 * toHeaderElement reads only the main title, subtitle and icon image.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxLiveHeader(
    val iconLottie: UxCommonLottie?,
    val iconImage: UxCommonImage?,
    val mainTitle: UxCommonText?,
    val subTitle: UxCommonText?,
    val alarmButton: UxLiveAlarmButton?,
) : UxItem {
    /**
     * A missing main title falls back to a new TextElement so line1 is never null, while a missing
     * subtitle or icon image passes through as null.
     */
    fun toHeaderElement(): HeaderElement {
        return HeaderElement(
            line1 = mainTitle?.uxCommonTextToTextElement() ?: TextElement(""),
            subTitle = subTitle?.uxCommonTextToTextElement(),
            image = iconImage?.uxCommonImageToImageFoundation(),
        )
    }
}
