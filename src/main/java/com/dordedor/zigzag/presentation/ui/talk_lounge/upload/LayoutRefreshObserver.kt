/*
 * Makes the title input re-measure on each emitted TextElement; the element itself is not read.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.paris.element.TextElement

internal class LayoutRefreshObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(element: TextElement) {
        activity.binding.titleInput.requestLayout()
    }
}
