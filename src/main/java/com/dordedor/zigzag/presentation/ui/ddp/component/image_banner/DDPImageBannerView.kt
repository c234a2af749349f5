/*
 * Hosts a catalog carousel image and wires it into tracking. onEvent and setProductTracker store
 * the callback, store and tracker factory, and start hands all three to the carousel image.
 * setBannerData registers the model's tracking id with the store. refresh reloads the image and
 * then checks impression: the first time any part of the banner image is visible, it logs once
 * through StatsEvents. Detaching the banner image resets that flag, so a later refresh can log
 * again. Scroll state is saved and restored through the carousel image.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_banner

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image.CatalogCarouselImageView
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.Refreshable
import tracking2.StatsEvents

class DDPImageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), CarouselContract, AtfEventListener,
    ParcelableStateComponent, Refreshable, View.OnAttachStateChangeListener {

    private var statsEventListener: StatsEvents? = null
    private var bannerUiModel: DDPImageBannerUiModel? = null
    /**
     * Set once an impression is logged and cleared on detach, so at most one impression is logged
     * per attachment.
     */
    private var impressionLogged: Boolean = false
    private var goodsTrackerFactory: ((RecyclerView) -> ImpressionTracker)? = null
    private var trackable: ResultCallback? = null
    private var childListener: TrackingStore? = null
    /**
     * Looked up by id on first use, so the child view must already be inflated before anything
     * touches catalogImage.
     */
    private val catalogImageLazy = lazy {
        findViewById<CatalogCarouselImageView>(R.id.vCatalogCarouselImage)
    }
    private val catalogImage by catalogImageLazy

    // Share of the view's area that is visible, checked against this layout's measured bounds.
    private fun View.visibleRatio(): Float {
        val r = Rect()
        getLocalVisibleRect(r)
        // A visible rect lying wholly outside this layout's measured bounds counts as nothing
        // visible.
        if (r.bottom <= 0 || r.right <= 0 ||
            r.top >= this@DDPImageBannerView.measuredHeight || r.left >= this@DDPImageBannerView.measuredWidth
        ) {
            return 0.0f
        }
        val vVisible = r.width().toFloat() * r.height()
        // The total uses the receiver's own measured size, e.g. 100x50 visible of a 100x100 image
        // gives 0.5.
        val vTotal = measuredWidth.toFloat() * measuredHeight
        // A view not yet measured returns 0 instead of dividing by zero.
        return if (vTotal <= 0f) {
            0.0f
        } else {
            vVisible / vTotal
        }
    }

    private fun updateImpression() {
        bannerUiModel?.let {
            val visibleRatio = catalogImage.ivBanner.visibleRatio()
            val viewHolder = DDPImageBannerViewHolder(it)
            // Any ratio above zero counts, so a single visible pixel logs the impression.
            if (visibleRatio > 0f && !impressionLogged) {
                impressionLogged = true
                statsEventListener?.logViewTrackable(viewHolder)
                // Lets onViewDetachedFromWindow reset the flag when the banner image leaves the
                // window.
                catalogImage.ivBanner.addOnAttachStateChangeListener(this)
            }
        }
    }

    /**
     * Stored for the later start() and setBannerData(), so this must run first or they get null.
     */
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        childListener = trackingStore
        trackable = resultCallback
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        catalogImage.setRecycledViewPool(pool)
    }

    override fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {
        goodsTrackerFactory = createGoodsTracker
    }

    override fun getParcelableState(): Parcelable? {
        return catalogImage.saveScrollState()
    }

    override fun start() {
        // Values are copied at call time, so anything stored by a later onEvent or
        // setProductTracker reaches the image only if start runs again.
        catalogImage.setTracking(trackable, goodsTrackerFactory, childListener)
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        statsEventListener = statsEvents
    }

    override fun setParcelableState(state: Parcelable?) {
        catalogImage.restoreScrollState(state)
    }

    override fun refresh() {
        catalogImage.refresh()
        // Runs after the reload so visibility is measured on the refreshed content.
        updateImpression()
    }

    override fun onViewAttachedToWindow(v: View) {
        // no action
    }

    override fun onViewDetachedFromWindow(v: View) {
        impressionLogged = false
        // Removed here so each logged impression leaves exactly one registration until detach.
        catalogImage.ivBanner.removeOnAttachStateChangeListener(this)
    }

    fun setBannerData(uiModel: DDPImageBannerUiModel?) {
        // A null model is still stored and stops updateImpression from logging.
        bannerUiModel = uiModel
        uiModel?.let { data ->
            data.childGroupTrackable?.let { trackable ->
                childListener?.add2(
                    trackable.parentGroupId,
                    trackable.childGroupId,
                    listOf(data.trackingId),
                )
            }
        }
    }
}
