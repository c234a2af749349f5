/*
 * Shows up to three images inside a frame clipped to its background outline. setImageUrls first
 * sets each view's visibility from the URL count, then loads the first three URLs into the split
 * image views. With fewer than two URLs, only the default image shows and nothing is loaded.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.service.image.ImageLoader

class SplitCircleImageView(context: Context, attr: AttributeSet?, defStyleAttrs: Int) : FrameLayout(context, attr, defStyleAttrs) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    init {

        // With a non-null root, inflate attaches the layout and returns this frame itself, so the
        // background and outline clipping apply to the whole widget.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_split_circle_image, this)

        view.setBackgroundResource(R.drawable.clipping_circle_bg_gray_100)
        view.clipToOutline = true
    }

    fun setImageUrls(urls: List<String>) {
        val urlCount = urls.size
        findViewById<LinearLayout>(ViewIds.splitContainerRight).visibility =
            if (urlCount >= 2) VISIBLE else GONE


        // With 2 URLs, the container, image 1 and the divider are visible and image 3 is gone.
        // With 3 or more, all are visible. With 0 or 1, only the default image shows.
        findViewById<ImageView>(ViewIds.ivSplitImage1).visibility = if (urlCount >= 2) VISIBLE else GONE
        findViewById<ImageView>(ViewIds.ivSplitImage3).visibility = if (urlCount >= 3) VISIBLE else GONE

        // These two steps read the visibility set just above, so they must come after it.
        findViewById<ImageView>(ViewIds.ivDefault).visibility =
            if (findViewById<ImageView>(ViewIds.ivSplitImage1).isVisible) GONE else VISIBLE

        findViewById<View>(ViewIds.horizontalDivider).visibility =
            if (findViewById<LinearLayout>(ViewIds.splitContainerRight).isVisible) VISIBLE else GONE


        if (urls.size <= 1) return

        val imageViewList = listOf(
            findViewById<ImageView>(ViewIds.ivSplitImage1),
            findViewById<ImageView>(ViewIds.ivSplitImage2),
            findViewById<ImageView>(ViewIds.ivSplitImage3)
        )
        // URLs beyond the third are ignored. Each safe call skips loading when the loader chain
        // returns null.
        urls.forEachIndexed { index, s ->
            if (index < imageViewList.size) {
                ImageLoader.with(context)?.load(s)?.placeholder(R.color.gray_100)?.into(imageViewList[index])
            }
        }
    }
}
