/*
 * Fills a prebuilt path with an anti-aliased paint whose corner path effect rounds the path's
 * sharp corners by the params' radius.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.text

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable

internal class RoundedBackgroundDrawable(
    private val path: Path,
    private val params: BackgroundParams
) : ColorDrawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        pathEffect = CornerPathEffect(params.cornerRadius)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The color is read again from the shared params on every bounds change, not at
        // construction.
        paint.color = params.backgroundColor
    }
}
