/*
 * Shows one remote image large, or up to three as a group of small images, and falls back to a
 * bundled drawable when given no URLs. The constructor inflates the layout into this FrameLayout
 * and turns on outline clipping for all four image views. setImageUrls then picks which views are
 * visible from the URL count and loads the URLs through ImageLoader.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.service.image.ImageLoader

class UxSplitCircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_ux_split_circle_image, this).also { view ->
            view.findViewById<ImageView>(ViewIds.ivBigImage).clipToOutline = true
            view.findViewById<ImageView>(ViewIds.ivImageOne).clipToOutline = true
            view.findViewById<ImageView>(ViewIds.ivImageTwo).clipToOutline = true
            view.findViewById<ImageView>(ViewIds.ivImageThree).clipToOutline = true
        }
    }

    fun setImageUrls(urls: List<String>) {
        val imageCount = urls.size
        val ivBigImage = findViewById<ImageView>(ViewIds.ivBigImage)
        // Visibility by count: 0 or 1 URL shows only ivBigImage, 2 URLs show ivImageOne and
        // ivImageTwo, and 3 or more show all three small views.
        ivBigImage.visibility = if (imageCount <= 1) View.VISIBLE else View.GONE
        findViewById<ImageView>(ViewIds.ivImageOne).visibility = if (imageCount > 1) View.VISIBLE else View.GONE
        findViewById<ImageView>(ViewIds.ivImageTwo).visibility = if (imageCount >= 2) View.VISIBLE else View.GONE
        findViewById<ImageView>(ViewIds.ivImageThree).visibility = if (imageCount >= 3) View.VISIBLE else View.GONE

        when (imageCount) {
            0, 1 -> {
                ivBigImage.apply {
                    // A URL is loaded with a gray placeholder and uses CENTER_CROP. With an empty
                    // list, the bundled drawable is set and CENTER_INSIDE fits it within the view.
                    scaleType = urls.firstOrNull()?.let { imageUrl ->
                        ImageLoader.with(context)?.load(imageUrl)?.placeholder(R.color.gray_100)?.into(ivBigImage)
                        ImageView.ScaleType.CENTER_CROP
                    } ?: let {
                        setImageResource(R.drawable.newitems_thunder_n)
                        ImageView.ScaleType.CENTER_INSIDE
                    }
                }
            }

            else -> {
                listOf(
                    findViewById<ImageView>(ViewIds.ivImageOne),
                    findViewById(ViewIds.ivImageTwo),
                    findViewById(ViewIds.ivImageThree)
                ).also { imageViews ->
                    urls.take(imageViews.size).reversed().forEachIndexed { index, imageUrl ->
                        ImageLoader.with(context)?.load(imageUrl)?.placeholder(R.color.gray_100)?.into(imageViews[index])
                    }
                }
            }
        }
    }

}
