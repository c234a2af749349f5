package com.dordedor.zigzag.presentation.ui.simple_browser

import android.app.Activity
import events.EventHub

/** Activity 의 setResult(RESULT_OK)를 처리하고 이벤트를 알린 뒤 finish */
class FinishWithResultBlock(private val activity: SimpleBrowserActivity) {

    fun invoke() {
        // The result must be set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK)
        EventHub.finishWithResultSubject.onNext(Unit)
        activity.finish()
    }
}
