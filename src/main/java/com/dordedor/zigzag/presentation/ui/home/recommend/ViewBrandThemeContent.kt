/*
 * A ConstraintLayout that shows a banner, either a still image or a muted looping video, above a
 * horizontal carousel of goods, and forwards taps and impression tracking. initialize must run
 * first: it creates the tracker and the adapter that bindItem relies on. bindItem then sets the
 * banner's aspect ratio, its media and its tap handlers, and submits the goods list. The ExoPlayer
 * is built lazily on first use; its listener switches between the still image and the video as
 * playback state changes. saveState and restoreState carry the video position and the carousel
 * scroll across rebinds.
 */
package com.dordedor.zigzag.presentation.ui.home.recommend

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels as ClpItemModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.pelribex.design.utils.ViewPool as BadgeViewPool
import app.imageloader.ImageLoaderHolder
import app.ui.decoration.GridEdgeItemDecoration as GoodsItemDecoration
import app.goods.carousel.GoodsCarouselAdapter
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory as DataSourceFactory
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsTracker
import com.dordedor.zigzag.atf.ResultCallback as ClickHandler
import rendered.trackable.trackRenderedItems
import mx.Opacity
import com.dordedor.zigzag.atf.TrackingStore as GroupInfo
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize as getDimen

class ViewBrandThemeContent @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyle: Int = 0,) : ConstraintLayout(context, attrs, defStyle){

    // region View&Logic
    private lateinit var viewTracker: GoodsTracker
    /**
     * Stays null until initialize runs, so submitList and setRecycledViewPool are skipped before
     * then.
     */
    private var adapter: GoodsCarouselAdapter? = null
    private var groupListener: GroupInfo? = null
    private var tapListener: ItemClickListener? = null

    /**
     * Set by restoreState and applied once, after the next list submission. It is then cleared so
     * later submissions don't jump back.
     */
    private var carouselScrollState: LinearLayoutManager.SavedState? = null

    /**
     * Built on first access from setBannerMedia, restoreState or saveState. Building it also
     * attaches it to vvBackground.
     */
    private val exoPlayer: ExoPlayer by lazy(ExoPlayerInitializer(context,this))
    private val vvBackground by lazy { findViewById<PlayerView>(R.id.vvBackground) }
    private val ivBackground by lazy { findViewById<ImageView>(R.id.ivBackground) }

    private val rvGoodsCarousel by lazy { findViewById<RecyclerView>(R.id.rvItems) }

    // Fades the still image out once the video is ready to play
    private val fadeAnimator: ValueAnimator = ValueAnimator.ofFloat(1F, 0F).apply {
        // Runs from 1 to 0 over 380 ms after a 200 ms delay, so the image is fully transparent 580
        // ms after start.
        addUpdateListener(::onFadeUpdate)
        duration = 380L
        startDelay = 200L
    }

    /**
     * Kept as a field so the initializer can register it through content.playbackListener.
     */
    private val playbackListener = PlaybackListener()

    // endregion

    // region Initialization
    private class ExoPlayerInitializer(private val context: Context,private val content: ViewBrandThemeContent,) : () -> SimpleExoPlayer {

        private fun buildDataSource(context: Context): DataSource {
            return DataSourceFactory(context).createDataSource()
        }

        override fun invoke(): SimpleExoPlayer {
            // Each media source gets a fresh data source from the cache factory.
            val mediaSourceFactory = DefaultMediaSourceFactory { buildDataSource(context) }
            val newPlayer = SimpleExoPlayer.Builder(context).also { builder ->
                builder.setMediaSourceFactory(mediaSourceFactory)
            }.build().apply {
                // Loops the single item, muted, and starts playing as soon as it is prepared.
                repeatMode = Player.REPEAT_MODE_ONE
                volume = 0F
                playWhenReady = true
                addListener(content.playbackListener)
            }

            content.vvBackground.player = newPlayer
            return newPlayer
        }
    }

    private inner class PlaybackListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // The video is visible only in READY. Every other state hides it and shows the still
            // image at full opacity. For example, prepare moves to BUFFERING, which shows the
            // image; READY then shows the video and fades the image out.
            vvBackground.isVisible = playbackState == Player.STATE_READY
            if (playbackState == Player.STATE_READY) {
                // Cancelling first restarts the fade from full opacity even if one is already
                // running.
                fadeAnimator.cancel()
                fadeAnimator.start()
            } else {
                ivBackground?.alpha = Opacity.OPACITY_100.opacity
                ivBackground?.isVisible = true
            }
        }
    }

    private fun onFadeUpdate(animator: ValueAnimator) {
        // The cast holds because the animator was created with ofFloat.
        val alpha = animator.animatedValue as Float
        ivBackground.alpha = alpha
    }

    private fun onImageTapped(tap: ClpItemModel.Banner.Tap.Link, view: View) {
        tapListener?.onClick(view, tap)
    }

    private fun onVideoTapped(tap: ClpItemModel.Banner.Tap.Link, view: View) {
        tapListener?.onClick(view, tap)
    }

    /**
     * Runs as the submitList commit callback, so the restored scroll position applies to the new
     * items, not the old ones.
     */
    private fun onGoodsSubmitted(groupId: String) {
        viewTracker.restart()
        rvGoodsCarousel.layoutManager?.onRestoreInstanceState(carouselScrollState)
        carouselScrollState = null
        rvGoodsCarousel.trackRenderedItems(tracker = groupListener, trackingKey = groupId)
    }
    // endregion

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Scrolling the enclosing list can move carousel items on or off screen, so the
            // tracker rechecks its pending items.
            viewTracker.checkPendingItems()
        }
    }

    /**
     * Requires initialize first, because bindGoods reads the lateinit viewTracker.
     */
    fun bindItem(item: ClpItemModel.Item) {
        setBannerRatio(item.banner)
        setBannerMedia(item.banner)
        setBannerOnTapped(item.banner)

        bindGoods(item.data, item.groupId)
    }

    private fun bindGoods(data: ClpItemModel.Item.Goods, groupId: String) {
        // Reset before the empty check, so the previous item's tracking is cleared even when the
        // carousel ends up hidden.
        viewTracker.reset()
        if (data.itemList.isNullOrEmpty()) {
            rvGoodsCarousel.isGone = true
            return
        }

        rvGoodsCarousel.isVisible = true
        adapter?.submitList(data.itemList) {
            onGoodsSubmitted(groupId)
        }
    }

    private fun setBannerMedia(banner: ClpItemModel.Banner?) {
        when (banner) {
            is ClpItemModel.Banner.Video -> {
                // The still image is loaded for both video cases, so it can show while the video
                // buffers.
                ImageLoaderHolder.createLoader(context)
                    .setFileName(banner.stillImageUrl)
                    .into(ivBackground)

                if (banner.showOnlyImage) {
                    ivBackground.isVisible = true
                    vvBackground.isVisible = false
                    ivBackground.alpha = Opacity.OPACITY_100.opacity
                } else {
                    // The image starts hidden; the playback listener shows it again once prepare
                    // moves the player out of READY.
                    ivBackground.isGone = true
                    vvBackground.isVisible = true

                    exoPlayer.setMediaItem(MediaItem.fromUri(banner.url))
                    exoPlayer.prepare()
                }
            }
            is ClpItemModel.Banner.Image -> {
                ivBackground.isVisible = true
                vvBackground.isVisible = false
                ivBackground.alpha = Opacity.OPACITY_100.opacity
                ImageLoaderHolder.createLoader(context)
                    .setFileName(banner.url)
                    .into(ivBackground)
            }
            else -> {
                // Reached only for a null banner.
                ivBackground.isVisible = false
                vvBackground.isVisible = false
            }
        }
    }

    private fun setBannerOnTapped(banner: ClpItemModel.Banner?) {
        // tap is null when there is no banner or the banner has no tap. Both listeners are then
        // cleared so a rebound view doesn't keep the previous link.
        val tap = when (banner) {
            is ClpItemModel.Banner.Video -> banner.tap
            is ClpItemModel.Banner.Image -> banner.tap
            else -> null
        } ?: run {
            ivBackground.setOnClickListener(null)
            // videoSurfaceView can be null, hence the safe calls here and below.
            vvBackground.videoSurfaceView?.setOnClickListener(null)
            return
        }

        ivBackground.setOnClickListener { view -> onImageTapped(tap,view) }
        vvBackground.videoSurfaceView?.setOnClickListener { view -> onVideoTapped(tap,view)}
    }

    private fun setBannerRatio(banner: ClpItemModel.Banner?) {
        if (banner == null) return

        // The when needs no else because null was excluded and these two subtypes cover Banner.
        val ratio = when (banner) {
            is ClpItemModel.Banner.Image -> banner.ratio
            is ClpItemModel.Banner.Video -> banner.ratio
        }
        // A ratio of 1.5 gives "1:1.5", a width-to-height ratio, so the height is 1.5 times the
        // width.
        val ratioText = "1:$ratio"
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(this)
            constraintSet.setDimensionRatio(ivBackground.id, ratioText)
            if (banner is ClpItemModel.Banner.Video) {
                constraintSet.setDimensionRatio(vvBackground.id, ratioText)
            }
            // The video view's ratio is changed only for video banners; for image banners it keeps
            // its previous value.
            constraintSet.applyTo(this)
        }
    }

    /**
     * Must run before bindItem and before detach, since both use viewTracker.
     */
    fun initialize(extraTapListener: ItemClickListener?,createGoodsTracker: (RecyclerView) -> GoodsTracker,extraGroupListener: GroupInfo?,clickHandler: ClickHandler?) {
        viewTracker = createGoodsTracker(rvGoodsCarousel)
        tapListener = extraTapListener
        groupListener = extraGroupListener

        rvGoodsCarousel.also { items ->
            items.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Item animations are turned off for the carousel.
            items.itemAnimator = null
            val goodsAdapter = GoodsCarouselAdapter(extraTapListener, clickHandler).apply {
                setItemRatio(3.5F)
            }
            adapter = goodsAdapter
            items.adapter = goodsAdapter
            // Spacing between carousel items comes from the spacing_2 dimension resource.
            items.addItemDecoration(GoodsItemDecoration(items.context, innerSpacing = items.context.getDimen(R.dimen.spacing_2)))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens to the enclosing RecyclerView's scrolling, not to the carousel's own.
        val recyclerView = findRecyclerViewInParents()
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTracker.resetLogger()
        val recyclerView = findRecyclerViewInParents()
        // Removes the listener that onAttachedToWindow added to the enclosing list.
        recyclerView?.removeOnScrollListener(scrollListener)

        super.onDetachedFromWindow()
    }

    fun restoreState(savedState: Bundle) {
        // A missing key and a saved position of 0 are treated alike, so no seek or play happens.
        val soughtPosition = savedState[EXTRA_POSITION] as? Long ?: 0L
        if (soughtPosition != 0L) {
            exoPlayer.seekTo(soughtPosition)
            exoPlayer.play()
        }
        // Held until onGoodsSubmitted applies it after the next list submission.
        carouselScrollState = savedState.getParcelable(EXTRA_CAROUSEL_SCROLL)
    }

    fun saveState(): Bundle {
        // The position is captured before stop.
        val contentPosition = exoPlayer.contentPosition
        exoPlayer.stop()

        // The manager is the LinearLayoutManager set in initialize.
        val carouselState = rvGoodsCarousel.layoutManager?.onSaveInstanceState() as LinearLayoutManager.SavedState

        return Bundle().apply {
            putLong(EXTRA_POSITION, contentPosition)
            putParcelable(EXTRA_CAROUSEL_SCROLL, carouselState)
        }
    }

    fun setBadgeRecycledViewPool(pool: BadgeViewPool) {
        // Passed to the adapter, which is null until initialize runs.
        adapter?.setRecycledViewPool(pool)
    }

    companion object {
        /**
         * Bundle keys shared by saveState and restoreState.
         */
        private const val EXTRA_POSITION = "extra_position"
        private const val EXTRA_CAROUSEL_SCROLL = "extra_carousel_scroll"
    }
}
