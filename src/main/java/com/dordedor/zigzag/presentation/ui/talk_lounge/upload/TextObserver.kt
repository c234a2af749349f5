/*
 * Writes each emitted string into the title input, replacing whatever text it held.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class TextObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(value: String) {
        activity.binding.titleInput.setText(value)
    }
}
