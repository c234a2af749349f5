package com.dordedor.zigzag.paris.extensions

import android.view.View

/**
 * Clicks on the parts of a content header bound with ZContentHeader.bind. A part a listener does
 * not handle does nothing.
 */
interface ContentHeaderClickListener {
    fun onTitleIconClick(view: View) {}

    fun onThumbnailClick(view: View) {}

    fun onTextButtonClick(view: View) {}

    fun onIconClick(view: View) {}
}
