/*
 * Shows a banner image with up to three lines of text above a horizontally scrolling product
 * carousel, and passes clicks, layout state and tracking through to that carousel. setItem drives
 * the binding: it applies the banner, the column count and the product list, and attaches a scroll
 * listener that reports rendered products under the group's id and name. setTracking stores the
 * rendered callback and the tracking store. The image callbacks and the scroll listener read these
 * only when they fire, so they see whatever was set by then. Click handling and scroll state go to
 * the inner carousel.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CatalogCarouselImageViewBinding
import app.ui.NamedLayoutGroup as CarouselGroupItem
import app.ui.CnvCarouselItem as CarouselProductItem
import app.ui.CarouselDetail as CatalogCarouselImageUiState
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.design.DesignResources
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable

class CatalogCarouselImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), Refreshable {

    /**
     * Because this extends the carousel's item listener, one object receives both the banner tap
     * and the product item taps.
     */
    interface BannerClickListener : ProductCarouselView.ItemListener {

        fun onClick(view: View, banner: CatalogCarouselImageUiState)
    }

    private companion object {
        /**
         * When no listener is set, this does nothing and returns Unit. The view handed on is the
         * tapped banner image.
         */
        private fun onBannerClick(view: CatalogCarouselImageView, banner: CatalogCarouselImageUiState, v: View) =
            view.listener?.onClick(v, banner) ?: Unit

        /**
         * Reports the banner as rendered once its image is ready. Both this handler and the error
         * handler return false to setImageFoundation.
         */
        private fun onImageLoaded(view: CatalogCarouselImageView, banner: CatalogCarouselImageUiState, d: Drawable): Boolean {
            view.renderedListener?.onResult(banner)
            return false
        }

        /**
         * A failed load is reported the same way as a success, so the rendered callback still
         * hears about this banner.
         */
        private fun onImageError(view: CatalogCarouselImageView, banner: CatalogCarouselImageUiState, e: Throwable?): Boolean {
            view.renderedListener?.onResult(banner)
            return false
        }
    }

    private val binding = CatalogCarouselImageViewBinding.inflate(LayoutInflater.from(context), this)

    private var renderedListener: ResultCallback? = null

    private var productTracker: TrackingStore? = null

    val ivBanner: ImageView = binding.ivBanner

    var listener: BannerClickListener? = null
        set(value) {
            // The same listener goes to the carousel so that product taps reach it too. The banner
            // tap reads this field at click time, so changing the listener later also takes effect
            // for the banner.
            binding.productCarousel.setItemClickListener(value)
            field = value
        }

    fun saveScrollState(): Parcelable? = binding.productCarousel.saveLayoutState()

    fun restoreScrollState(state: Parcelable?) {
        binding.productCarousel.restoreLayoutState(state)
    }

    override fun refresh() {
        binding.productCarousel.refresh()
    }

    fun setItem(item: CarouselGroupItem?) {
        // A null item leaves the previously bound content in place.
        item ?: return
        setBanner(item.layout)
        setColumnCount(item.columnCount)
        bindItems(item.itemList, object : RecyclerViewScrollListener {
            override fun onRecyclerViewScrolled(view: RecyclerView) {
                // productTracker is read when each scroll happens, so a tracking store set after
                // this bind is still used.
                view.trackRenderedItems(productTracker, item.groupId, item.name)
            }
        })
    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        binding.productCarousel.setRecycledViewPool(pool)
    }

    fun setTracking(
        renderedListener: ResultCallback?,
        productTrackerFactory: ((RecyclerView) -> ImpressionTracker)?,
        trackingStore: TrackingStore? = null,
    ) {
        this.renderedListener = renderedListener
        productTracker = trackingStore
        binding.productCarousel.setRenderedListener(renderedListener)
        binding.productCarousel.setProductTracker(productTrackerFactory)
    }

    private fun setBanner(banner: CatalogCarouselImageUiState?) {
        // A null banner leaves the old banner, its texts and its click handler as they were.
        banner ?: return

        binding.ivBanner.setOnClickListener { onBannerClick(this, banner, it) }

        binding.tvTitleUpper.setTextElement(banner.primaryText)
        binding.tvTitleLower.run {
            visibility = if (banner.secondaryText != null) VISIBLE else GONE
            setTextElement(banner.secondaryText)
        }
        binding.tvSubtitle.run {
            visibility = if (banner.subTitle != null) VISIBLE else GONE
            setTextElement(banner.subTitle)
        }
        // When isVisible() is true, the dim overlay colour is applied with alpha 12 out of 255
        // (about 5% opacity). Otherwise any overlay left from an earlier bind is removed.
        binding.ivBanner.foreground = if (banner.isVisible()) {
            ColorDrawable(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, DesignResources.Color2.dimOverlay), 12))
        } else {
            null
        }
        binding.ivBanner.setImageFoundation(
            imageFoundation = banner.image,
            placeholderOff = false,
            onSuccess = { onImageLoaded(this, banner, it) },
            onError = { onImageError(this, banner, it) },
        )

        // A null ratio counts as 0, and values below 0.001 are skipped, which keeps the ratio set
        // by an earlier bind. For imageRatio 1.5 the string is "1:1.5", so the image is one and a
        // half times as tall as it is wide.
        if ((banner.imageRatio ?: 0f) >= 0.001) {
            (binding.ivBanner.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "1:${banner.imageRatio}"
        }
    }

    private fun setColumnCount(f: Float?) {
        binding.productCarousel.setColumnCount(f)
    }

    private fun bindItems(list: List<CarouselProductItem>?, listener: RecyclerViewScrollListener?) {
        binding.productCarousel.submitProducts(list, listener)
    }
}
