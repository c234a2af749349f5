/*
 * Renders a measured view into a new ARGB bitmap at its measured size, returning null while either
 * measured dimension is zero.
 */
@file:JvmName("UiExtensionKt")

package cloud.ixmerio.sdk.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun View.getBitmapFromView(): Bitmap? {
    if (this.measuredWidth > 0 && this.measuredHeight > 0) {
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }
    return null
}
