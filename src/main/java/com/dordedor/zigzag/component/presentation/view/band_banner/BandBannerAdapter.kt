/*
 * Supplies the pages of a rolling band banner, with one full-size, center-cropped ImageView per
 * ImageBannerItem. createView builds and attaches a page, connects its click to the listener and
 * starts the image load. destroyItem clears the loader target, drops the drawable and detaches the
 * view.
 */
package com.dordedor.zigzag.component.presentation.view.band_banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.imageloader.ImageLoaderHolder
import app.imageloader2.CrossFadeMode
import ui.ImageBannerItem
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import com.pelribex.design.DesignResources

/**
 * Single band 배너 생성용 adapter.
 */
class BandBannerAdapter(
    var itemClickListener: BandBannerView.OnItemClickListener? = null
) : RollingPagerAdapter<ImageBannerItem>() {

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Page objects that are not an ImageView are ignored, which matches the views that
        // createView returns.
        val imageView = (item as? ImageView) ?: return

        ImageLoaderHolder.createLoader(imageView.context).clearTarget(imageView)
        imageView.setImageDrawable(null)
        container.removeView(imageView)

    }

    override fun createView(container: ViewGroup, position: Int): View {
        val context = container.context
        return ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP

            val item = getItem(position)
            // The listener property is read at click time, so a listener set after the page was
            // created still receives the click. The item it receives is the one captured when the
            // page was created.
            setOnClickListener {
                itemClickListener?.onItemClick(it, item)
            }

            loadImage(this, item.image, item.thumbnail)
            container.addView(this)
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = (view == item)

    private fun loadImage(view: ImageView, image: ImageFoundation, thumbnail: ImageFoundation?) {
        val fileName = image.value
        // Without a file name no load starts, and the page shows the same color resource that the
        // loader uses as its placeholder and error image.
        if (fileName.isEmpty()) {
            view.setImageResource(DesignResources.Color.e8)
            return
        }

        val context = view.context
        val backgroundRes = DesignResources.Color.e8
        ImageLoaderHolder.createLoader(context)
            .setFileName(fileName)
            .setUrl(thumbnail?.value)
            .setTag(fileName)
            .setErrorRes(backgroundRes)
            .setPlaceholderRes(backgroundRes)
            .setTransition(CrossFadeMode.CROSS_FADE_FIRST_ONLY)
            .into(view)
    }
}
