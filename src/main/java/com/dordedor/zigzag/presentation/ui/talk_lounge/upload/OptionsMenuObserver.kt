/*
 * Invalidates the activity's options menu on each emission so it is prepared again; the Boolean
 * itself is not read.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal class OptionsMenuObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(flag: Boolean) {
        activity.invalidateOptionsMenu()
    }
}
