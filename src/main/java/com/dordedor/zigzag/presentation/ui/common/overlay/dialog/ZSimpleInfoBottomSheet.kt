/*
 * Info sheet preset with cancelable and drawerHandle both false, tagged by its own class name.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context

open class ZSimpleInfoBottomSheet(
    context: Context,
) : ZInfoBottomSheet(context, cancelable = false, drawerHandle = false) {

    override fun getDefaultTag(): String {
        return ZSimpleInfoBottomSheet::class.java.simpleName
    }
}
