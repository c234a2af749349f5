/*
 * Bottom sheet that passes false for both ZBottomSheet flags and reports its own class name as
 * tag.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.dialog

import android.content.Context

open class ZSimpleBottomSheet(
    context: Context,
) : ZBottomSheet(context, false, false) {

    override fun getDefaultTag(): String {
        return ZSimpleBottomSheet::class.java.simpleName
    }
}
