/*
 * Shows a zoomable photo that cannot be shrunk below its fitted size, where a double tap toggles
 * between that size and 2.5x around the tap point. Both listeners are registered in init and act
 * on the same PhotoView scale. setImageUrl loads the picture through ImageLoaderHolder into this
 * view.
 */
package com.dordedor.zigzag.ui.pinch_zoom_photo_view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.ColorRes
import com.dordedor.zigzag.R
import com.github.chrisbanes.photoview.PhotoView
import app.imageloader.ImageLoaderHolder

class CustomPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {

    companion object {}

    init {
        setupDoubleTapListener()
        setupMatrixChangeListener()
    }

    private fun setupMatrixChangeListener() {
        this.setOnMatrixChangeListener {
            // Keeps the image from being zoomed out below its original size
            if (scale < 1.0f) {
                // The resulting matrix change runs this listener again with scale 1.0, so the
                // check fails and the clamp ends there.
                setScale(1.0f)
            }
        }
    }

    private fun setupDoubleTapListener() {
        this.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            // Returning false leaves single taps unconsumed.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false
            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Toggles between the original size and a 2.5x zoom around the tapped point
                if (attacher.scale > 1.0f) {
                    attacher.setScale(1.0f, e.x, e.y, true)
                } else {
                    attacher.setScale(2.5f, e.x, e.y, true)
                }
                // Consumes the double tap once the scale change is started.
                return true
            }
            override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
        })
    }

    /**
     * The one colour resource is shown both while loading and when loading fails.
     */
    fun setImageUrl(
        imageUrl: String,
        @ColorRes placeholderColor: Int = R.color.gray400_dark
    ) {
        ImageLoaderHolder
            .createLoader(context)
            .setFileName(imageUrl)
            .setPlaceholderRes(placeholderColor)
            .setErrorRes(placeholderColor)
            .into(this)
    }
}
