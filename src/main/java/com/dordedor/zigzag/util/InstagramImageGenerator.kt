/*
 * Draws a share image by inflating the Instagram share layout off-screen and filling in its texts,
 * logo and optional photo. It then measures the layout at a fixed pixel width, lays it out and
 * draws it into a new bitmap. The bitmap's height is whatever the content needs at that width.
 */
package com.dordedor.zigzag.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ShareInstagramLayoutBinding
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

object InstagramImageGenerator {
    fun renderInstagramImage(context: Context, logoBitmap: Bitmap?, photoBitmap: Bitmap?, subtitle: String?, title: String?): Bitmap {
        val binding = ShareInstagramLayoutBinding.inflate(LayoutInflater.from(context))
        binding.subtitle.text = subtitle
        // A null or empty title hides the title view, so it takes no space in the measured height.
        binding.title.isVisible = !title.isNullOrEmpty()
        binding.title.text = title
        binding.logo.setImageBitmap(logoBitmap)
        // A null photo leaves the layout's own image in place.
        if (photoBitmap != null) {
            binding.photo.setImageBitmap(photoBitmap)
        }
        // measure and layout
        val root = binding.root
        val imageWidth = context.resolveDimensionPixelSize(R.dimen.share_instagram_image_width)
        // The width is fixed exactly, while an unspecified height lets the root take its full
        // content height.
        root.measure(View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout must come after measure and before draw, or the child views have no bounds and
        // draw nothing.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        // render image bitmap
        val renderedBitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(renderedBitmap)
        root.draw(canvas)
        return renderedBitmap
    }
}
