package com.dordedor.zigzag.presentation.ui.simple_browser

import android.app.Activity

/** 액티비티 결과를 RESULT_OK 로 설정하고 종료 */
class CancelActivityBlock(private val activity: SimpleBrowserActivity) {

    fun invoke() {
        // The result is set before finish() so the caller receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
