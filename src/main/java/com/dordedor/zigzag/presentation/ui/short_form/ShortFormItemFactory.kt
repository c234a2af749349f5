package com.dordedor.zigzag.presentation.ui.short_form

import com.dordedor.zigzag.domain.model.DDPShorFormItemV2

/**
 * The detail page model of one short-form item: items with a video URL become video pages, the
 * others (null or empty URL) image pages, as in the DDP short-form carousel.
 */
fun ShortFormItem.Companion.from(item: DDPShorFormItemV2): ShortFormItem {
    return if (item.videoUrl.isNullOrEmpty()) {
        ShortFormDetailImageUIModel.fromItem(item)
    } else {
        ShortFormDetailVideoUIModel.fromItem(item)
    }
}
