/*
 * Plays the short-form video at one list position with ExoPlayer, shows that item's product cards
 * in a horizontal row, and sends analytics for impressions and clicks. The activity-scoped view
 * model supplies both the list state, whose entry at `position` is bound into the layout, and an
 * expanded flag that sets the player's volume. Once `setupViews` has created the player, whether
 * it plays is recomputed on resume and pause from `canAutoPlay` (fragment resumed and
 * tagged-product dialog absent). A progress bar is refreshed by a self-reposting runnable while
 * `playWhenReady` is true. An EventHub signal re-prepares an idle player when the network is up,
 * and `onDestroyView` releases the player and the subscription.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogObject.Companion.toLogObject
import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.ObjectSection
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.dordedor.zigzag.databinding.ShortFormVideoBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.short_form_list.tagged_product.ShortFormListTaggedProductListDialogFragment
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.util.ViewAnimatorListener
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.util.NetworkConnectivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import app.ui.decoration.HorizontalSpacingItemDecoration
import events.EventHub
import eventhub.ConnectionState as ShortFormSignal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.state.AsyncState
import kotlin.math.min

class ShortFormListVideoFragment : ZigZagSupportFragment() {

    /**
     * Scoped to the activity, so every page fragment shares one list state and one expanded flag;
     * toggling sound on one page changes it for all of them.
     */
    private val viewModel: ShortFormListViewModel by activityViewModel()

    /**
     * 목록에서 이 아이템의 포지션이다.
     */
    private val position: Int by lazy { arguments?.getInt(EXTRA_POSITION).unboxOrZero() }

    /**
     * Assigned in `onCreateView`; player and animator callbacks read it, so they must only run
     * while a view exists.
     */
    private lateinit var binding: ShortFormVideoBinding

    /**
     * Both click callbacks receive the card's index in the adapter, not this fragment's list
     * position.
     */
    private val adapter: ProductListAdapter by lazy {
        ProductListAdapter().apply {
            onItemClickListener = { onCardClick(it) }
            onShowMoreClickListener = { onSeeMoreClick(it) }
        }
    }

    /**
     * Routes data-binding clicks by action type; any other item type is ignored.
     */
    private val itemClickListener: DefaultItemBinding = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ShortFormListUIModel.ShortFormAction.TogglePlaying -> togglePlayPause()
                is ShortFormListUIModel.ShortFormAction.ToggleSound -> onFooterRequested()
            }
        }
    }

    /**
     * Null before `setupViews` and after `releasePlayer`, so every use goes through a null check.
     */
    private var player: Player? = null
    private var disposable: Disposable? = null

    private val playerListener: Player.Listener = object : Player.Listener {
        // Hides the `shareIcon` placeholder once video is on screen; `releasePlayer` shows it
        // again.
        override fun onRenderedFirstFrame() {
            binding.shareIcon.isVisible = false
        }

        // Redraws the bar without animation when playback starts, which also restarts the polling
        // loop.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) player?.run { updateProgressBar(duration, currentPosition, false) }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        // On the end state the bar is filled by passing the duration as the position.
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                player?.duration?.also { duration -> updateProgressBar(duration, duration, false) }
            }
        }
    }
    /**
     * Holds the running play/pause fade so a new toggle can cancel it; cleared when the fade ends.
     */
    private var fadeAnimator: ObjectAnimator? = null

    override fun getNavigationName(): NavigationName2 = viewModel.getNavigationName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ShortFormVideoBinding.inflate(inflater, container, false).also { ci ->
            ci.lifecycleOwner = viewLifecycleOwner
            ci.itemModel = itemClickListener
            ci.viewModel = viewModel
            binding = ci
        }.root
    }

    /**
     * `setupViews` runs first so the adapter and player exist before the flow collectors bind
     * items and apply volume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        collectFlows()
        subscribeToItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        releasePlayer()
        disposeSubscription()
    }

    /**
     * Pausing stops playback and the progress polling.
     */
    override fun onPause() {
        super.onPause()

        syncPlayerState()
        removeProgressCallbacks()
    }

    override fun onResume() {
        super.onResume()

        // Each resume restarts the video from the beginning before playback is re-enabled, and
        // impressions are logged again on every resume.
        player?.seekTo(0L)
        syncPlayerState()
        pushProgress()
        logVisibleCardImpressions()
        logPageImpression()
    }

    /**
     * Any earlier subscription is disposed first so repeated calls never stack; results are
     * observed on the main thread because they touch the player.
     */
    private fun subscribeToItems() {
        disposeSubscription()

        disposable = EventHub.shortFormSignal()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onItemsReceived(it) }
    }

    /**
     * `repeatOnLifecycle(STARTED)` cancels both collectors when the view stops and restarts them
     * on start, so a StateFlow redelivers its current value each time.
     */
    private fun collectFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.listStateFlow.collectLatest { state ->
                        if (state is AsyncState.Success) {
                            // A success value that is not a `ShortFormListUIState` is ignored.
                            val content = state.value.let { it as? ShortFormListUIState } ?: return@collectLatest
                            // If the list holds no entry at `position`, nothing is bound.
                            content.items.getOrNull(position)?.also { item ->
                                // 49 is the data binding variable id of the item model
                                binding.setVariable(49, item)
                                // The count comes from `productCardList`, while the displayed rows
                                // come from `productCardUIModelList`, so the two can differ in
                                // size.
                                adapter.totalItemCount = item.productCardList.size
                                adapter.submitList(item.productCardUIModelList)
                            }
                        }
                    }
                }

                // Applies volume whenever the shared expanded flag changes, including its current
                // value at each start.
                launch { viewModel.expandedState.collectLatest { element -> setVolumeState(element) } }
            }
        }
    }

    private fun setupViews() {
        // Returns without building views or a player when the fragment has no context.
        val context = context ?: return

        binding.commentList.run {
            // Horizontal scrolling is disabled, so the user cannot swipe the card row.
            this.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
            }
            this.adapter = this@ShortFormListVideoFragment.adapter
            this.addItemDecoration(HorizontalSpacingItemDecoration(0, context.getPixelDimension(R.dimen.spacing_4), false))
        }

        val player = createPlayer(context)
        this.player = player

        binding.playerView.player = player

        // With no current item or no URL the player is left without media and unprepared.
        player.run {
            val videoUrl = (currentItem ?: return@run).videoUrl
            val mediaItem = MediaItem.fromUri(videoUrl ?: return@run)
            setMediaItem(mediaItem)
            // `onViewCreated` comes before resume, so this is normally false; `onResume` turns
            // playback on.
            playWhenReady = canAutoPlay()
            prepare()
        }
    }

    private fun onItemsReceived(event: ShortFormSignal) {
        // The event's value is not read; it only triggers preparing an idle player while
        // connected.
        context?.let { if (NetworkConnectivity.isNetworkConnected(it)) prepareIfIdle() }
    }

    private fun onCardClick(position: Int) {
        // An index outside the card list ends the click without logging or navigation.
        val card = currentItem?.productCardList?.getOrNull(position) ?: return

        logCardClick(card)

        activity?.openProductDetail(ProductDetailNavigator.fromGoodsModel(card.goods))
    }

    private fun logCardClick(card: UxGoodsCard) {
        // Cards without a log object are neither logged nor blocked from opening the detail page.
        val obj = card.ubl?.ublObject?.toLogObject() ?: return

        AnalyticsLogger.logObjectEventWithData(
            navigation = this@ShortFormListVideoFragment.navigation,
            logObject = obj,
            data = logExtraDataOf(LogParam.SERVER_LOG to card.ubl?.serverLog)
        )
    }

    private fun logVisibleCardImpressions() {
        val productCardList = currentItem?.productCardList ?: return
        // Logs at most the first three cards; the loop ends at the first card lacking a log
        // object, so cards after it are not logged.
        for (index in 0 until min(productCardList.size, 3)) {
            val card = productCardList.getOrNull(index) ?: return
            val obj = card.ubl?.ublObject?.toLogObject() ?: return

            AnalyticsLogger.logNavigationObjectWithData(
                navigation = this@ShortFormListVideoFragment.navigation,
                logObject = obj,
                data = logExtraDataOf(LogParam.SERVER_LOG to card.ubl?.serverLog)
            )
        }
    }

    private fun logPageImpression() {
        val ubl = currentItem?.ubl ?: return
        val obj = ubl.ublObject?.toLogObject() ?: return

        AnalyticsLogger.logNavigationObjectWithData(
            navigation = this@ShortFormListVideoFragment.navigation,
            logObject = obj,
            data = logExtraDataOf(LogParam.SERVER_LOG to ubl.serverLog)
        )
    }

    /**
     * The adapter index is used only for logging; the dialog receives this fragment's list
     * position.
     */
    private fun onSeeMoreClick(position: Int) {
        if (currentItem != null) {
            logSeeMoreClick(position)
            ShortFormListTaggedProductListDialogFragment.show(childFragmentManager, this.position)
        }
    }

    private fun logSeeMoreClick(position: Int) {
        AnalyticsLogger.logObjectClickWithData(
            navigation = this@ShortFormListVideoFragment.navigation,
            logObject = LogObject.Button2(ButtonAction.SEE_MORE).createEventWithSectionIndex(
                ComponentType.SHORT_FORM_DETAIL,
                position
            )
        )
    }

    /**
     * Does nothing when no player exists.
     */
    private fun togglePlayPause() {
        val player = player ?: return
        // The icon shows the state after the toggle. playWhenReady is read before it flips.
        animatePlayingState(!player.playWhenReady)
        player.playWhenReady = !player.playWhenReady

        logPlayToggle()
    }

    private fun logPlayToggle() {
        val ubl = currentItem?.ubl ?: return
        val obj = ubl.ublObject?.toLogObject() ?: return

        AnalyticsLogger.logObjectEventWithData(
            navigation = this@ShortFormListVideoFragment.navigation,
            logObject = obj,
            data = logExtraDataOf(LogParam.SERVER_LOG to ubl.serverLog)
        )
    }

    private fun onFooterRequested() {
        // Only flips the shared flag; the volume change arrives through the `expandedState`
        // collector.
        if (currentItem != null) viewModel.toggleExpanded()
    }

    private fun pushProgress() {
        // Uses the animated path, which also reposts the runnable while play is requested.
        player?.let { p -> updateProgressBar(p.duration, p.currentPosition) }
    }

    private fun syncProgress() = pushProgress()

    private fun removeProgressCallbacks() = binding.progressBar.removeCallbacks(progressRunnable)

    /**
     * Derives `playWhenReady` from `canAutoPlay` and prepares the player if it should play but is
     * idle, for example before first preparation.
     */
    private fun syncPlayerState() {
        player?.let { player ->
            player.playWhenReady = canAutoPlay()

            if (player.playWhenReady && player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
        }
    }

    private fun releasePlayer() {
        // The listener is removed before `release` so no callback reaches the fragment afterwards.
        player?.run {
            removeListener(playerListener)
            release()
        }

        player = null

        binding.playerView.player = null
        binding.shareIcon.isVisible = true
    }

    private fun disposeSubscription() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Unlike `syncPlayerState`, this leaves `playWhenReady` unchanged and only prepares when play
     * is already requested.
     */
    private fun prepareIfIdle() {
        player?.let { p ->
            if (p.playWhenReady && p.playbackState == Player.STATE_IDLE) {
                p.prepare()
            }
        }
    }

    /**
     * Media is loaded through the cache factory's source factory; `REPEAT_MODE_ONE` loops the
     * single item and playback starts paused.
     */
    private fun createPlayer(context: Context): Player = ExoPlayer.Builder(context)
        .setMediaSourceFactory(VideoCacheDataSourceFactory(context).createMediaSourceFactory())
        .build()
        .apply {
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = false
            setVolumeState(viewModel.expandedState.value)
            addListener(playerListener)
        }

    /**
     * Milliseconds map directly to bar units: duration 15000 and position 3200 set max 15000 and
     * progress 3200. Only the animated path clamps the position to the duration.
     */
    private fun updateProgressBar(durationMs: Long, positionMs: Long, isAnimating: Boolean = true) {
        binding.progressBar.run {
            val duration = durationMs.toInt()
            max = duration

            if (isAnimating) {
                setProgress(min(positionMs.toInt(), duration), true)
            } else progress = positionMs.toInt()

            // Reposts every 200 ms (about five updates a second) while play is requested; once
            // `playWhenReady` is false the loop stops after its next tick.
            if (player?.playWhenReady == true) {
                removeCallbacks(progressRunnable)
                postDelayed(progressRunnable, PROGRESS_UPDATE_DELAY_MS)
            }
        }
    }

    /**
     * Runs on the progress bar's handler via `postDelayed` and is removed by
     * `removeProgressCallbacks`.
     */
    private val progressRunnable = Runnable { syncProgress() }

    private fun setVolumeState(isExpanded: Boolean) {
        player?.run {
            // Audio plays only when expanded and is muted otherwise. The sound icon (likeIcon)'s
            // selected state mirrors this.
            volume = if (isExpanded) 1f else 0f
            binding.likeIcon.isSelected = isExpanded
        }
    }

    /**
     * `isSelected` chooses which icon state `coverImage` shows, and the alpha keyframes 0, 0.8, 1,
     * 0.8, 0 split the 1000 ms into four 250 ms steps.
     */
    private fun animatePlayingState(isPlaying: Boolean) {
        val target = binding.coverImage

        // Cancelling runs the old animator's end callback, which hides the view and nulls the
        // field before the new animator is stored.
        fadeAnimator?.also { it.cancel() }

        target.isSelected = isPlaying

        val animator = ObjectAnimator.ofFloat(target, PROPERTY_ALPHA, 0f, 0.8f, 1f, 0.8f, 0f).apply {
            duration = FADE_DURATION_MS
            addListener(object : ViewAnimatorListener(target) {
                override fun onAnimationStart(animation: Animator) { view?.isVisible = true }

                override fun onAnimationEnd(animation: Animator) {
                    view?.isVisible = false
                    fadeAnimator = null
                    this@apply.removeAllListeners()
                }
            })
        }

        fadeAnimator = animator

        animator.start()
    }

    private fun isTaggedProductDialogShown() : Boolean {
        // `isAdded` is checked first because `childFragmentManager` throws when the fragment is
        // not attached.
        return isAdded && childFragmentManager.findFragmentByTag("ShortFormListTaggedProductListDialogFragment") != null
    }

    private fun canAutoPlay() : Boolean {
        // Playback is allowed only while resumed and while the tagged-product dialog is absent.
        return isResumed && !isTaggedProductDialogShown()
    }

    private val currentItem: ShortFormListUIModel? get() {
        // Looked up through the view model on every access and can be null, so callers check it
        // before acting.
        return viewModel.getCurrentItem(position)
    }

    companion object {
        private const val PROGRESS_UPDATE_DELAY_MS = 200L
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        // Animator
        private const val PROPERTY_ALPHA = "alpha"
        private const val FADE_DURATION_MS = 1000L

        /**
         * The position is kept in arguments so it survives fragment recreation; a missing value
         * reads as 0.
         */
        fun newInstance(position: Int) = ShortFormListVideoFragment().also {
            it.arguments = bundleOf(EXTRA_POSITION to position)
        }
    }
}
