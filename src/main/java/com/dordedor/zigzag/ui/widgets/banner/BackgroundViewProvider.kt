package com.dordedor.zigzag.ui.widgets.banner

import android.view.View

/**
 * 배너 배경 레이어
 */
interface BackgroundViewProvider {

    /**
     * May return null; callers must handle a banner with no background view.
     */
    val backgroundView: View?
}

