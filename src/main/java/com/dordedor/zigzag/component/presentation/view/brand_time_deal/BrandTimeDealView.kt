package com.dordedor.zigzag.component.presentation.view.brand_time_deal

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BannerItem
import app.ui.BannerModel
import app.ui.ProductCardGroupComponent
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.paris.extensions.setButtonElement
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory
import com.dordedor.zigzag.viewtracking.impression.RecyclerViewImpressionTracker
import com.pelribex.design.z_components.button.normal.ZButton
import tracking2.Refreshable

/**
 * The brand time deal: a title with the sale countdown, the notification button, the brand banner,
 * a horizontal list of product cards and a bottom button. An unavailable deal shows the empty text
 * (the timer description) in place of the products. Built in code, top to bottom.
 */
class BrandTimeDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Refreshable {

    private val titleView = TextView(context)
    private val timerView = TextView(context)
    private val timerDescriptionView = TextView(context)
    private val notificationButton = ZButton(context)
    private val notificationDescriptionView = TextView(context)
    private val bannerView = LinearLayout(context)
    private val bannerImageView = ImageView(context)
    private val bannerTitleView = TextView(context)
    private val bannerShopNameView = TextView(context)
    private val emptyView = TextView(context)
    private val recyclerView = RecyclerView(context)
    private val bottomButton = ZButton(context)

    private val adapter = BrandTimeDealAdapter()

    private var listener: Listener? = null
    private var timeDealListener: BrandTimeDealListener? = null

    private var impressionTracker: RecyclerViewImpressionTracker? = null
    private var goodsTracker: ImpressionTracker? = null

    init {
        orientation = VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null

        bannerView.orientation = VERTICAL
        bannerView.addView(bannerImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bannerView.addView(bannerTitleView)
        bannerView.addView(bannerShopNameView)
        bannerImageView.adjustViewBounds = true

        listOf(
            titleView, timerView, timerDescriptionView, notificationButton, notificationDescriptionView,
            bannerView, emptyView, recyclerView, bottomButton,
        ).forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

        adapter.clickListener = object : BrandTimeDealAdapter.ProductCardListener {
            override fun onProductClick(item: ProductCardGroupComponent) {
                listener?.onProductClick(item)
                // The DDP listener takes the card as a banner item: only cards that are one reach it.
                if (item is BannerItem) timeDealListener?.onItemOptionClicked(item)
            }

            override fun onLikeClick(item: ProductCardGroupComponent) {
                listener?.onProductCardAction(item)
                if (item is BannerItem) timeDealListener?.onItemClicked(item)
            }
        }
        notificationButton.setOnClickListener { view -> timeDealListener?.onBottomButtonClicked(view) }
        bannerView.setOnClickListener { view ->
            listener?.onBrandBannerClick(view)
            timeDealListener?.onBannerClicked(view)
        }
        emptyView.setOnClickListener { view -> listener?.onEmptyViewClick(view) }
        bottomButton.setOnClickListener { view ->
            listener?.onButtonClick(view)
            timeDealListener?.onActionButtonClicked(view)
        }
    }

    fun setItem(item: BannerModel?) {
        isVisible = item != null
        if (item == null) return

        titleView.setTextElement(item.title)
        bindTimer(item.timer)

        val notification = item.notification
        notificationButton.isVisible = notification?.text != null
        notificationButton.setTextElement(notification?.text)
        notificationDescriptionView.isVisible = notification?.description != null
        notificationDescriptionView.setTextElement(notification?.description)

        val banner = item.banner
        bannerView.isVisible = banner != null
        bannerImageView.setImageFoundation(banner?.image)
        bannerTitleView.setTextElement(banner?.title)
        bannerShopNameView.isVisible = banner?.shopName != null
        bannerShopNameView.setTextElement(banner?.shopName)

        // An unavailable deal keeps its header and shows the timer description as the empty text.
        emptyView.isVisible = !item.isAvailable
        emptyView.setTextElement(item.timer.description)
        recyclerView.isVisible = item.isAvailable
        impressionTracker?.reset()
        goodsTracker?.reset()
        adapter.submitList(item.items) {
            if (impressionTracker != null) {
                impressionTracker?.scheduleTrackAll()
            } else {
                goodsTracker?.restart()
            }
        }

        bottomButton.isVisible = item.button3 != null
        bottomButton.setButtonElement(item.button3)
    }

    private fun bindTimer(timer: BannerModel.TimerState) {
        timerView.text = TIMER_FORMAT.format(timer.hour, timer.minute, timer.second)
        timerView.setTextColor(context.getColor(timer.timerColor))
        timerDescriptionView.isVisible = timer.description != null
        timerDescriptionView.setTextElement(timer.description)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setListener(listener: BrandTimeDealListener?) {
        this.timeDealListener = listener
    }

    /**
     * Replacing the factory stops the tracker it made; the new one starts on the next attach.
     */
    fun setImpressionTracker(factory: ImpressionTrackerFactory?) {
        impressionTracker?.stopTracking()
        impressionTracker = factory?.createTracker(recyclerView)
    }

    fun setCreateGoodsTracker(createGoodsTracker: ((RecyclerView) -> ImpressionTracker)?) {
        goodsTracker = createGoodsTracker?.invoke(recyclerView)
    }

    /**
     * The rendered callback goes to the cards, which report after their thumbnail loads. The deal
     * has no group key to report rendered ids under, so the tracking store is not used here.
     */
    fun onEvent(listener: ResultCallback?, trackingStore: TrackingStore?) {
        adapter.impressionListener = listener
    }

    fun saveLayoutState(): Parcelable {
        return Bundle().apply {
            putParcelable(KEY_LAYOUT, recyclerView.layoutManager?.onSaveInstanceState())
        }
    }

    /**
     * A null state scrolls back to the first card, so a recycled view does not keep the previous
     * deal's position.
     */
    fun restoreLayoutState(state: Parcelable?) {
        val layoutState = (state as? Bundle)?.getParcelable<Parcelable>(KEY_LAYOUT)
        if (layoutState == null) {
            recyclerView.scrollToPosition(0)
        } else {
            recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
        }
    }

    fun saveState(): Parcelable? = saveLayoutState()

    fun restoreState(state: Parcelable?) = restoreLayoutState(state)

    override fun refresh() {
        if (impressionTracker != null) {
            impressionTracker?.onVisibilityChanged()
        } else {
            goodsTracker?.setVisible(recyclerView.getGlobalVisibleRect(Rect()))
            goodsTracker?.checkPendingItems()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionTracker?.startTracking()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (impressionTracker != null) {
            impressionTracker?.stopTracking()
            impressionTracker?.flushLogs()
        } else {
            goodsTracker?.setVisible(false)
            goodsTracker?.resetLogger()
        }
    }

    /**
     * Clicks of the module renderer: the empty text, the brand banner, a card, a card's like
     * button and the bottom button.
     */
    interface Listener {
        fun onEmptyViewClick(view: View)
        fun onBrandBannerClick(view: View)
        fun onProductClick(item: ProductCardGroupComponent)
        fun onProductCardAction(item: ProductCardGroupComponent)
        fun onButtonClick(view: View)
    }

    /**
     * Clicks of the DDP component: the bottom button (onActionButtonClicked), a card
     * (onItemOptionClicked), a card's like button (onItemClicked), the brand banner and the
     * notification button (onBottomButtonClicked).
     */
    interface BrandTimeDealListener {
        fun onActionButtonClicked(view: View)
        fun onItemOptionClicked(item: BannerItem)
        fun onItemClicked(item: BannerItem)
        fun onBannerClicked(view: View)
        fun onBottomButtonClicked(view: View)
    }

    companion object {
        private const val KEY_LAYOUT = "layout"
        private const val TIMER_FORMAT = "%s:%s:%s"
    }
}
