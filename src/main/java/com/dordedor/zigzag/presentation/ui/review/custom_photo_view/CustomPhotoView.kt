/*
 * Shows a zoomable image on PhotoView. It loads a remote image with a color placeholder, toggles
 * between original size and 2.5x on double tap, and snaps any pinch below original size back to
 * it. Both listeners are installed during construction.
 */
package com.dordedor.zigzag.presentation.ui.review.custom_photo_view

import app.imageloader.ImageLoaderHolder
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.dordedor.zigzag.R
import com.github.chrisbanes.photoview.PhotoView
import annotations.ViewConstructor

class CustomPhotoView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PhotoView(context, attrs, defStyleAttr) {
    companion object {
        private const val MIN_SCALE = 1F
        private const val DOUBLE_TAP_SCALE = 2.5F
    }

    init {
        setupDoubleTapListener()
        setupMatrixListener()
    }

    /**
     * One color resource serves as both the loading placeholder and the failure fallback.
     */
    fun loadImage(imageUrl: String, placeholderColor: Int = R.color.gray400_dark) {
        ImageLoaderHolder.createLoader(context)
            .setFileName(imageUrl)
            .setPlaceholderRes(placeholderColor)
            .setErrorRes(placeholderColor)
            .into(this)
    }

    private fun setupMatrixListener() {
        // Keep the image from being shrunk below its original size.
        setOnMatrixChangeListener {
            // Example: a pinch that leaves the scale at 0.8 snaps it back to 1.0.
            if (scale < 1F) {
                scale = 1F
            }
        }
    }

    private fun setupDoubleTapListener() {
        setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // Any zoom above 1.0, from a pinch or an earlier double tap, returns to original
                // size. Otherwise the zoom animates to 2.5x around the tap point.
                if (attacher.scale > MIN_SCALE) {
                    attacher.setScale(MIN_SCALE, e.x, e.y, true)
                } else {
                    attacher.setScale(DOUBLE_TAP_SCALE, e.x, e.y, true)
                }
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
    }
}
