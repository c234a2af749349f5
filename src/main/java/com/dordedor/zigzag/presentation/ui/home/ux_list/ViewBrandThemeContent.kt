/*
 * Shows one carousel row: a banner background that is either a still image or a muted, looping
 * video, with a horizontal goods list on top. initialize sets up the list, adapter and tracker
 * once. bindItem then sets the banner's aspect ratio, media and tap handlers before it submits
 * goods. The tracker restart and the scroll restore wait until the adapter has taken the new list.
 * The video player is built lazily on first use and shares the background state with the image
 * through PlaybackListener and the fade animator. Video position and carousel offset travel
 * between saveState and restoreState in a Bundle keyed by the companion constants.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelribex.design.utils.ViewPool as RecycledViewPool
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ProductCarouselModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.ui.PlayerView
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import app.ui.util.findParentRecyclerView
import rendered.trackable.trackRenderedItems
import actions.ActionMediator as ItemClickListener
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory as HlsSourceFactoryProvider
import app.ui.decoration.GridEdgeItemDecoration
import app.goods.carousel.GoodsCarouselAdapter
import mx.Opacity
import com.dordedor.zigzag.product_tracking.ImpressionTracker as GoodsCarouselTracker
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import app.imageloader.ImageLoaderHolder

class ViewBrandThemeContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var adapter: GoodsCarouselAdapter? = null
    /**
     * lateinit, so initialize must run before bindItem, onDetachedFromWindow or any scroll of the
     * parent list, because each of these calls into it.
     */
    private lateinit var viewTracker: GoodsCarouselTracker

    private var clickListener: ItemClickListener? = null

    private var groupCollector: GroupCollector? = null

    /**
     * Set by restoreState and held until the next goods submission completes. It is then applied
     * once and cleared, so later submissions do not reapply it.
     */
    private var carouselScrollState: LinearLayoutManager.SavedState? = null

    /**
     * Built on first access by PlayerInitializer, which also attaches it to vvBackground.
     * setBannerMedia, restoreState and saveState all read it, so any of them can trigger its
     * creation.
     */
    private val exoPlayer: ExoPlayer by lazy(PlayerInitializer(context, this)::invoke)

    /**
     * Internal so PlayerInitializer can register it on the player it builds.
     */
    internal val playbackListener = PlaybackListener()

    private val ivBackground by lazy { findViewById<ImageView>(R.id.ivBackground) }

    private val vvBackground by lazy { findViewById<PlayerView>(R.id.vvBackground) }

    private val rvGoodsCarousel by lazy { findViewById<RecyclerView>(R.id.rvItems) }

    // Fades the still background image out once the video is ready to play
    private val fadeAnimator = ValueAnimator.ofFloat(ALPHA_100_PERCENTAGE, ALPHA_0_PERCENTAGE).apply {
        duration = 380L
        startDelay = 200L

        addUpdateListener(::onFadeUpdate)
    }

    /**
     * Registered on the enclosing RecyclerView, not on rvGoodsCarousel, so scrolling of the outer
     * list also drives the tracker's pending-item check.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            viewTracker.checkPendingItems()
        }
    }

    internal inner class PlaybackListener : Player.Listener {

        /**
         * Only STATE_READY shows the video and fades the image out. Idle, buffering and ended
         * states hide the video and snap the image back to full opacity. Cancelling first means a
         * running fade ends before a new one starts.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            vvBackground.isVisible = playbackState == Player.STATE_READY

            if (playbackState == Player.STATE_READY) {
                fadeAnimator.cancel()
                fadeAnimator.start()
            } else {
                fadeAnimator.cancel()
                ivBackground?.alpha = Opacity.OPACITY_100.opacity
                ivBackground?.isVisible = true
            }
        }
    }

    /**
     * Keeps a reference to the view so invoke can attach the listener and the PlayerView to the
     * player it builds.
     */
    private class PlayerInitializer(private val context: Context, private val content: ViewBrandThemeContent) {

        operator fun invoke(): SimpleExoPlayer {
            // The method reference serves as the DataSource factory, so every data source it asks
            // for comes from a newly built HlsSourceFactoryProvider.
            val mediaSourceFactory = DefaultMediaSourceFactory(::createUpstreamDataSource)
            val player = SimpleExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()
            // Muted, looping and set to play when ready, so the prepare call in setBannerMedia is
            // enough to start playback.
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.volume = 0f
            player.playWhenReady = true
            player.addListener(content.playbackListener)
            content.vvBackground.player = player

            return player
        }

        private fun createUpstreamDataSource(): DataSource {
            return HlsSourceFactoryProvider(context).createDataSource()
        }
    }

    private fun onBackgroundTapped(v: View, tap: ProductCarouselModels.Banner.Tap.Link) {
        clickListener?.onClick(v, tap)
    }

    private fun onVideoSurfaceTapped(v: View, tap: ProductCarouselModels.Banner.Tap.Link) {
        clickListener?.onClick(v, tap)
    }

    /**
     * reset runs first so the tracker drops the previous binding's state even when the new list is
     * empty and no submit callback will follow.
     */
    private fun submitGoods(item: ProductCarouselModels.Item.Goods, groupId: String) {
        viewTracker.reset()

        if (item.itemList.isNullOrEmpty()) {
            rvGoodsCarousel.isVisible = false
        } else {
            rvGoodsCarousel.isVisible = true

            // The tracker restart and the scroll restore are deferred to this callback so they act
            // on the newly submitted items.
            adapter?.submitList(item.itemList) {
                onGoodsSubmitted(groupId)
            }
        }
    }

    private fun onGoodsSubmitted(groupId: String) {
        viewTracker.restart()

        rvGoodsCarousel.layoutManager?.onRestoreInstanceState(carouselScrollState)
        carouselScrollState = null

        rvGoodsCarousel.trackRenderedItems(groupCollector, groupId)
    }

    private fun onFadeUpdate(animator: ValueAnimator) {
        // Runs on each frame of the fade. The value goes from 1 to 0 over 380 ms after a 200 ms
        // delay, so the image is fully transparent about 580 ms after start.
        val alpha = animator.animatedValue as Float

        ivBackground.alpha = alpha
    }

    /**
     * Video banners always load the still image first. With showOnlyImage, the code forces the
     * image-only state. Otherwise it hides the image and prepares the video, and PlaybackListener
     * then decides which layer stays visible.
     */
    private fun setBannerMedia(banner: ProductCarouselModels.Banner?) {
        when (banner) {
            is ProductCarouselModels.Banner.Video -> {
                // 비디오의 경우 첫 번째 프레임 혹은 미리보기 이미지 등을 이용해 첫 장면을 보여준다
                ImageLoaderHolder.createLoader(context)
                    .setFileName(banner.stillImageUrl)
                    .into(ivBackground)

                if (banner.showOnlyImage) {
                    // Uses the player only if one is already attached, so this path never builds
                    // the lazy player.
                    vvBackground.player?.stop()
                    fadeAnimator.cancel()
                    ivBackground.isVisible = true
                    vvBackground.isVisible = false
                    ivBackground.alpha = Opacity.OPACITY_100.opacity
                } else {
                    ivBackground.isVisible = false
                    vvBackground.isVisible = true

                    // Setting a new item replaces whatever the shared player held from a previous
                    // binding.
                    exoPlayer.apply {
                        setMediaItem(MediaItem.fromUri(banner.url))
                        prepare()
                    }
                }
            }

            is ProductCarouselModels.Banner.Image -> {
                // Same image-only reset as the showOnlyImage case. It does not build the player.
                vvBackground.player?.stop()
                fadeAnimator.cancel()
                ivBackground.isVisible = true
                vvBackground.isVisible = false
                ivBackground.alpha = Opacity.OPACITY_100.opacity

                ImageLoaderHolder.createLoader(context)
                    .setFileName(banner.url)
                    .into(ivBackground)
            }

            // With no banner, both layers are hidden and only the carousel shows.
            null -> {
                ivBackground.isVisible = false
                vvBackground.isVisible = false
            }
        }
    }

    private fun setBannerOnTapped(banner: ProductCarouselModels.Banner?) {
        // Listeners are cleared first so a recycled view never keeps the previous item's link when
        // the new banner has no tap.
        ivBackground.setOnClickListener(null)
        vvBackground.videoSurfaceView?.setOnClickListener(null)

        // The when yields null for a null banner, and the elvis return also covers a banner whose
        // tap is null. In both cases no listener is set.
        val tap: ProductCarouselModels.Banner.Tap.Link = when (banner) {
            is ProductCarouselModels.Banner.Video -> banner.tap
            is ProductCarouselModels.Banner.Image -> banner.tap
            else -> null
        } ?: return

        ivBackground.setOnClickListener { v ->
            onBackgroundTapped(v, tap)
        }

        vvBackground.videoSurfaceView?.setOnClickListener { v ->
            onVideoSurfaceTapped(v, tap)
        }
    }

    private fun setBannerRatio(banner: ProductCarouselModels.Banner?) {
        // With no banner, the ratio constraints from the previous binding stay in place.
        banner ?: return

        val ratio = when (banner) {
            is ProductCarouselModels.Banner.Image -> banner.ratio
            is ProductCarouselModels.Banner.Video -> banner.ratio
        }

        // ConstraintLayout reads this as width to height. For example, a ratio value of 1.5 gives
        // "1:1.5", a height 1.5 times the width when the width is constrained.
        val dimensionRatioString = "1:$ratio"

        // Clones the current constraints so only the ratios change. The video view keeps its old
        // ratio for image banners, where it is hidden.
        ConstraintSet().also {
            it.clone(this)
            it.setDimensionRatio(ivBackground.id, dimensionRatioString)

            if (banner is ProductCarouselModels.Banner.Video) {
                it.setDimensionRatio(vvBackground.id, dimensionRatioString)
            }
        }.applyTo(this)
    }

    /**
     * Needs initialize to have run, since submitGoods uses viewTracker and the adapter.
     */
    fun bindItem(item: ProductCarouselModels.Item) {
        setBannerRatio(item.banner)
        setBannerMedia(item.banner)
        setBannerOnTapped(item.banner)

        submitGoods(item.data, item.groupId)
    }

    fun initialize(
        clickListener: ItemClickListener?,
        createGoodsTracker: (RecyclerView) -> GoodsCarouselTracker,
        groupCollector: GroupCollector?,
        cardListener: CardListener?
    ) {
        viewTracker = createGoodsTracker(rvGoodsCarousel)
        this.clickListener = clickListener
        this.groupCollector = groupCollector

        rvGoodsCarousel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With no item animator, rebinding a recycled row swaps goods without change animations.
        rvGoodsCarousel.itemAnimator = null

        adapter = GoodsCarouselAdapter(clickListener, cardListener).apply {
            setItemRatio(DEFAULT_COLUMN_COUNT)
        }

        rvGoodsCarousel.adapter = adapter
        rvGoodsCarousel.addItemDecoration(GridEdgeItemDecoration(rvGoodsCarousel.context, innerSpacing = resolveDimensionPixelSize(rvGoodsCarousel.context, R.dimen.spacing_2)))
    }

    /**
     * Resumes only a player that is already attached. It does not build one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findParentRecyclerView()?.addOnScrollListener(scrollListener)

        vvBackground.player?.play()
    }

    override fun onDetachedFromWindow() {
        // Must mirror onAttachedToWindow. Removing the same listener instance keeps the outer list
        // from calling into a detached row.
        viewTracker.resetLogger()

        findParentRecyclerView()?.removeOnScrollListener(scrollListener)

        vvBackground.player?.pause()

        super.onDetachedFromWindow()
    }

    fun restoreState(savedState: Bundle) {
        val position = savedState.getLong(EXTRA_VIDEO_POSITION, 0L)

        // A stored position of 0 counts as nothing saved, so a video saved at its very start is
        // neither sought nor started here.
        if (position != 0L) {
            exoPlayer.seekTo(position)
            exoPlayer.play()
        }

        // On API 34 and newer, the typed lookup is wrapped in runCatching so a failure yields null
        // instead of throwing.
        carouselScrollState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { savedState.getParcelable(EXTRA_CAROUSEL_SCROLL, LinearLayoutManager.SavedState::class.java) }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            savedState.getParcelable<Parcelable>(EXTRA_CAROUSEL_SCROLL)
        } as LinearLayoutManager.SavedState?
    }

    fun saveState(): Bundle {
        // Reads the position before stopping. After stop, the player needs a new prepare, which
        // the next setBannerMedia for a video supplies.
        val position = exoPlayer.contentPosition
        exoPlayer.stop()

        // Relies on initialize having set a LinearLayoutManager, since the result is cast to a
        // non-null SavedState.
        val carouselScroll = rvGoodsCarousel.layoutManager?.onSaveInstanceState() as LinearLayoutManager.SavedState

        return Bundle().apply {
            putLong(EXTRA_VIDEO_POSITION, position)
            putParcelable(EXTRA_CAROUSEL_SCROLL, carouselScroll)
        }
    }

    fun setBadgeRecycledViewPool(pool: RecycledViewPool) {
        // Does nothing until initialize has created the adapter.
        adapter?.setRecycledViewPool(pool)
    }

    companion object {

        private const val ALPHA_0_PERCENTAGE = 0f
        private const val ALPHA_100_PERCENTAGE = 1f

        private const val DEFAULT_COLUMN_COUNT = 3.5f

        /**
         * Bundle keys shared by saveState and restoreState.
         */
        private const val EXTRA_VIDEO_POSITION = "extra_position"
        private const val EXTRA_CAROUSEL_SCROLL = "extra_carousel_scroll"
    }
}
