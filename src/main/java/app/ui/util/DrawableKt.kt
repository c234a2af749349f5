/*
 * Tints a drawable with a color resource resolved against the context's theme, or draws it into a
 * new ARGB_8888 bitmap whose size defaults to the drawable's intrinsic size.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat

/**
 * drawable tint Function
 */
fun Drawable.tintWithColorRes(context: Context, @ColorRes colorRes: Int) {
    DrawableCompat.setTint(
        this,
        context.resources.getColor(colorRes, context.theme)
    )
}

// drawable -> bitmap Function
fun Drawable.toBitmap(width: Int = intrinsicWidth, height: Int = intrinsicHeight): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Matching bounds to the bitmap stretches the drawing to the requested size.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
