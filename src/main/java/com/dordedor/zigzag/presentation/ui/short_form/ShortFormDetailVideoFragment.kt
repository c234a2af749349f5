/*
 * Plays the single short-form video at the page index given by the position argument, and routes
 * its on-screen actions to analytics logs, navigation and saving. onViewCreated builds one
 * ExoPlayer and binds it to the player view, and onDestroyView releases it. Whether it plays is
 * decided in one place, updatePlayWhenReady, which is called from onResume, onPause and the
 * tagged-product dialog's result. The player listener drives the thumbnail, the error view, the
 * progress bar and the watch-time log. A 200 ms Runnable keeps refreshing the progress bar for as
 * long as playWhenReady stays true.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import app.analytics.ButtonAction
import app.analytics.ContentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.data.cache.VideoCacheDataSourceFactory
import com.dordedor.zigzag.databinding.ShortFormDetailVideoFragmentBinding
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ProductUIModel
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.short_form.tagged_product.ShortFormTaggedProductListDialogFragment
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.NetworkConnectivity
import com.dordedor.zigzag.util.ViewAnimatorListener
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import events.EventHub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.min

/**
 * Argument key: newInstance writes the page index under it and the lazy position property reads it
 * back.
 */
private const val EXTRA_POSITION_ARG = "EXTRA_POSITION"

/**
 * Total length of one play-button fade. The five alpha keyframes are spread evenly across it.
 */
private const val FADE_DURATION_MS = 1000L
private const val PROPERTY_ALPHA = "alpha"

/**
 * Delay between progress-bar ticks, which gives about five refreshes per second while playback is
 * wanted.
 */
private const val PROGRESS_UPDATE_DELAY_MS = 200L

/**
 * The same string is used to find the dialog in childFragmentManager and as the fragment result
 * key that resumes playback when the dialog reports back.
 */
private const val TAGGED_PRODUCT_DIALOG_TAG = "ShortFormTaggedProductListDialogFragment"

class ShortFormDetailVideoFragment : ZigZagSupportFragment() {

    companion object Factory {
        /**
         * The index travels in the fragment arguments, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): ShortFormDetailVideoFragment {
            return ShortFormDetailVideoFragment().apply {
                arguments = bundleOf(
                    EXTRA_POSITION_ARG to position
                )
            }
        }
    }

    /**
     * The fade animation that is running now, if any. It is cancelled before a new one starts, and
     * PlaybackAnimatorListener clears it at the end.
     */
    private var fadeAnimator: ObjectAnimator? = null
    private lateinit var binding: ShortFormDetailVideoFragmentBinding
    /**
     * Null before setPlayer runs and after resetPlayer, so every use goes through a null-safe
     * call.
     */
    private var player: Player? = null

    /**
     * Server time at which playWhenReady last became true. A value of 0 means it never did, so the
     * first pause logs no watch time.
     */
    private var playStartedAt = 0L

    private val viewModel: BaseShortFormDetailViewModel by activityViewModel()

    private var networkSubscription: Disposable? = null

    /**
     * Falls back to page 0 when the fragment has no arguments.
     */
    private val position by lazy { arguments?.getInt(EXTRA_POSITION_ARG) ?: 0 }

    /**
     * One Runnable instance is reused so that removeCallbacks can cancel exactly the pending tick
     * before a new one is posted.
     */
    private val progressUpdater = Runnable {
        pushProgress()
    }

    /**
     * Maps each action model that the layout passes in to its handler.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ShortFormDetailVideoUIModel.Action.Product -> onFeaturedProductClick()
                is ShortFormDetailVideoUIModel.Action.Profile -> onProfileClick()
                is ShortFormDetailVideoUIModel.Action.ShowMoreProducts -> onMoreProductsClick()
                is ShortFormDetailVideoUIModel.Action.ToggleSound -> onAudioClick()
                is ShortFormDetailVideoUIModel.Action.TogglePlaying -> onTogglePlayingClick()
                is ShortFormDetailVideoUIModel.Action.ToggleGoodsBookmark -> onSaveClick()
            }
        }
    }

    /**
     * Null when position is outside the view model's current page items, or when that entry is not
     * a video model.
     */
    private val currentItem: ShortFormDetailVideoUIModel?
        get() = viewModel.run { currentPageItems }?.getOrNull(position) as? ShortFormDetailVideoUIModel

    private val logParams: HashMap<LogExtraKey, Any>
        get() = viewModel.logParams

    private val isTaggedDialogOpen: Boolean
        get() {
            // isAdded is checked first because childFragmentManager throws while the fragment is
            // not attached.
            return isAdded && childFragmentManager.findFragmentByTag(TAGGED_PRODUCT_DIALOG_TAG) != null
        }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        // Uses a map from createParamMap() when the view model has no extra data.
        return viewModel.run { logExtraData } ?: createParamMap()
    }

    override fun getNavigationName(): NavigationName2 {
        return viewModel.navigationName
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = viewModel.navigationSub

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShortFormDetailVideoFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            clickHandler = itemClickListener
            videoViewModel = viewModel
            // Set once at inflation. Later items reach the layout through the itemsFlow observer
            // in initObservers.
            pageViewModel = currentItem
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player is created first, so the observers, the dialog result listener and network
        // retries all find it in place.
        setPlayer()
        initObservers()
        setFragmentResultListener()
        subscribeNetworkEvents()
    }

    override fun onResume() {
        super.onResume()
        // isResumed is now true, so playback starts unless the tagged dialog is open. pushProgress
        // then starts the tick loop if playWhenReady is set.
        updatePlayWhenReady()
        pushProgress()
        logProfileImpression()
        logItemImpression()
    }

    override fun onPause() {
        super.onPause()
        // isResumed is already false here, so playWhenReady becomes false. That change also
        // triggers the watch-time log in the listener.
        updatePlayWhenReady()
        // Stops the pending progress tick so no update posts while paused.
        binding.progressBar.removeCallbacks(progressUpdater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player together with the view. The next onViewCreated builds a new one.
        resetPlayer()
        disposeNetworkSubscription()
    }

    // Plays only while resumed and the tagged product dialog is not shown
    private fun updatePlayWhenReady() {
        player?.run {
            playWhenReady = isResumed && !isTaggedDialogOpen
            // Re-prepares a player left idle, for example after a playback error, so that setting
            // playWhenReady alone is enough to resume.
            if (playWhenReady && playbackState == Player.STATE_IDLE) {
                prepare()
            }
        }
    }

    private fun setFragmentResultListener() {
        // Bound to viewLifecycleOwner so the listener is removed with the view. A result from the
        // dialog re-evaluates playback and restarts the progress loop.
        childFragmentManager.setFragmentResultListener(
            TAGGED_PRODUCT_DIALOG_TAG,
            viewLifecycleOwner,
        ) { _, _ ->
            updatePlayWhenReady()
            pushProgress()
        }
    }

    private fun subscribeNetworkEvents() {
        // Disposes any earlier subscription so a recreated view never holds two.
        networkSubscription?.dispose()
        networkSubscription = EventHub.networkStateEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onNetworkEvent() }
    }

    private fun disposeNetworkSubscription() {
        networkSubscription?.dispose()
        networkSubscription = null
    }

    /**
     * Only retries, and only when connected and the player wants to play but sits idle. It never
     * changes playWhenReady itself.
     */
    private fun onNetworkEvent() {
        val context = context ?: return
        if (NetworkConnectivity.isNetworkConnected(context)) {
            player?.run {
                if (playWhenReady && playbackState == Player.STATE_IDLE) {
                    prepare()
                }
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections run only while the view is at least STARTED, and they restart on
            // each return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemsFlow.onEach {
                    if (it is Result.Success) {
                        // The emitted list is indexed with the same position as currentItem. A
                        // missing entry or a non-list payload leaves the binding unchanged.
                        val data = (it.item as? List<*>)?.getOrNull(position)
                        if (data != null) {
                            // data binding variable of the page item
                            binding.setVariable(49, data)
                        }
                    }
                }.launchIn(this)
                // Each emission sets the volume: true gives full volume and false mutes.
                viewModel.playingState.onEach { setAudio(it) }.launchIn(this)
            }
        }
    }

    private fun onProfileClick() {
        val profile = currentItem?.profile ?: return
        // The log is skipped when there is no ubl object or fromUxObject yields null. Navigation
        // below still happens.
        profile.ubl?.ublObject?.let { object_ ->
            val logObject = LogObjectType.fromUxObject(object_) ?: return@let
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                logObject,
                logParams.apply {
                    profile.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
                }
            )
        }
        // Without a landing URL nothing is opened.
        activity?.openUrlWithNavigation(navigation, profile.landingUrl ?: return)
    }

    private fun onAudioClick() {
        val item = currentItem ?: return

        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObjectType.Button(ButtonAction.PLAY_AUDIO).toLogObject(),
            logParams.apply {
                // Logs the state after the toggle: if sound is currently off (false), the value
                // logged is true.
                this[LogParam.IS_AUDIO_PLAYING] = !viewModel.playingState.value
                item.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
            }
        )
        // The view model flips the state, and the playingState observer then applies the new
        // volume.
        viewModel.toggleSound()
    }

    private fun onTogglePlayingClick() {
        val currentPlayer = player

        currentPlayer?.let {
            // The icon shows the target state. It is read from `playWhenReady` before it flips.
            animatePlayingState(!it.playWhenReady)
            // Flipping playWhenReady goes through onPlayWhenReadyChanged, which records the start
            // time or logs the watch time.
            it.playWhenReady = !it.playWhenReady
        }
    }

    private fun animatePlayingState(isPlaying: Boolean) {
        // Cancelling ends the old animation, so its listener clears fadeAnimator and detaches
        // itself before the field is reassigned.
        fadeAnimator?.cancel()

        binding.playButton.isSelected = isPlaying

        // Alpha keyframes sit at 0, 25, 50, 75 and 100 percent of the 1000 ms run, so the button
        // peaks fully opaque halfway through and ends invisible.
        fadeAnimator = ObjectAnimator.ofFloat(
            binding.playButton,
            PROPERTY_ALPHA,
            0f, .8f, 1f, .8f, 0f
        )

        fadeAnimator?.run {
            duration = FADE_DURATION_MS
            // The listener makes the button visible at start and hides it again at the end.
            addListener(PlaybackAnimatorListener(this, binding.playButton))
            start()
        }
    }

    private fun onMoreProductsClick() {
        if (activity == null) {
            return
        }
        // Pauses before the dialog opens. While the dialog is found, isTaggedDialogOpen keeps
        // onResume from restarting playback, and the dialog's result resumes it.
        player?.playWhenReady = false
        binding.progressBar.removeCallbacks(progressUpdater)

        ShortFormTaggedProductListDialogFragment.show(
            childFragmentManager,
            position
        )
    }

    private fun onFeaturedProductClick() {
        val item = currentItem ?: return
        // Does nothing when the item has no featured product.
        val product = item.getProductUi() ?: return

        product.ubl?.ublObject?.let { object_ ->
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObjectType.fromUxObject(object_),
                logParams.apply {
                    product.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
                }
            )
        }

        // Opens product detail whether or not the click was logged.
        activity?.openProductDetail(ProductDetailNavigator.fromProductCardModel(product))
    }

    private fun onSaveClick() {
        val item = currentItem ?: return
        val product: ProductUIModel = item.getProductUi() ?: return
        // Without a like state, no save or unsave is attempted.
        val saveState = product.productCard?.like ?: return
        val activity = activity ?: return
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val ubl: UxUbl? = product.ubl
        val logObject: LogObject? = ubl?.ublObject?.let { LogObjectType.fromUxObject(it) }
        val logDataParams: HashMap<LogExtraKey, Any> = logParams.apply {
            ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
        }

        // A selected like state goes to launchSaveProductInScope. Otherwise
        // savePresentationProductCard runs, and it also gets the activity's fragment manager.
        if (saveState.isSelectedValue()) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root,
                navigation,
                product.product,
                logDataParams,
                logObject
            )
        } else {
            SavedProductHelper.savePresentationProductCard(
                fragmentManager,
                binding.root,
                navigation,
                product,
                logDataParams,
                logObject
            )
        }
    }

    private fun setPlayer() {
        val context = context ?: return
        player = createPlayer(context).apply {
            // The field and the view are set inside apply, so the player stays bound even when the
            // early return below skips loading media.
            player = this
            binding.playerView.player = this

            val uri = currentItem?.videoUrl ?: return@apply
            setMediaItem(MediaItem.fromUri(uri))
            // Usually false here because onViewCreated runs before resume, so playback actually
            // starts from onResume.
            playWhenReady = isResumed && !isTaggedDialogOpen
            prepare()
        }
    }

    private fun createPlayer(context: Context): Player {
        // Repeat is off and the player starts paused. Looping is done by hand in
        // onPlaybackStateChanged, so the bar can be filled before the seek back to 0.
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                VideoCacheDataSourceFactory(context).createMediaSourceFactory()
            )
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_OFF
                playWhenReady = false
                setAudio(viewModel.playingState.value)
                addListener(playerListener)
            }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Shows the network error view. Its retry action prepares the player again.
            binding.emptyView.run {
                setStatus(ErrorType.NETWORK) {
                    player?.prepare()
                }
                visibility = View.VISIBLE
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                // When playback starts, syncs the bar without animation and restarts the tick
                // loop.
                player?.let { dispatchProgress(it.duration, it.currentPosition, false) }
            }
        }

        // Watch time is measured on the server clock from playWhenReady true to false. For
        // example, starting at 10000 and pausing at 14500 logs 4500.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (!playWhenReady) {
                if (playStartedAt > 0) {
                    val now = MetadataService.getCurrentServerTimeMillis()
                    logWatchTime(playStartedAt, now - playStartedAt)
                }
            } else {
                playStartedAt = MetadataService.getCurrentServerTimeMillis()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // At the end the bar is filled to max. Playback seeks back to 0 only if it is still
            // wanted, which keeps the video looping.
            if (playbackState == Player.STATE_ENDED) {
                player?.run {
                    dispatchProgress(duration, duration, false)
                    if (playWhenReady) seekTo(0)
                }
            }
        }

        // The thumbnail and the error view stay visible until a real frame has been drawn.
        override fun onRenderedFirstFrame() {
            binding.thumbnail.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun pushProgress() {
        val currentPlayer = player ?: return
        dispatchProgress(currentPlayer.duration, currentPlayer.currentPosition, true)
    }

    private fun dispatchProgress(duration: Long, currentPosition: Long, animate: Boolean) {
        with(binding.progressBar) {
            // The max is reset on every call, so the bar follows the duration reported at that
            // moment.
            max = duration.toInt()

            if (animate) {
                // The animated path clamps the position: 15020 against a duration of 15000 shows
                // 15000.
                setProgress(min(currentPosition.toInt(), duration.toInt()), true)
            } else {
                progress = currentPosition.toInt()
            }

            // The loop stops itself: once playWhenReady is false, no new tick is posted.
            if (player?.playWhenReady == true) {
                // Removing before posting keeps at most one pending tick.
                removeCallbacks(progressUpdater)
                postDelayed(progressUpdater, PROGRESS_UPDATE_DELAY_MS)
            }
        }
    }

    private fun setAudio(isPlaying: Boolean) {
        player?.run {
            volume = if (isPlaying) 1F else 0F
        }
    }

    /**
     * An inner class, so that it can clear the fragment's fadeAnimator when the fade finishes.
     */
    private inner class PlaybackAnimatorListener(
        private val animator: ObjectAnimator,
        view: ImageView
    ) : ViewAnimatorListener(view) {
        override fun onAnimationStart(animation: Animator) {
            view?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            view?.visibility = View.GONE
            fadeAnimator = null
            // Detaches this listener so the animator it belonged to holds no more callbacks.
            animator.removeAllListeners()
        }
    }

    private fun resetPlayer() {
        player?.let {
            // The listener is removed before release, so later callbacks cannot touch the view
            // being destroyed.
            it.removeListener(playerListener)
            it.release()
        }
        player = null
        binding.playerView.player = null
        // Shows the thumbnail again so the page has a still image until a new player renders.
        binding.thumbnail.visibility = View.VISIBLE
    }

    /**
     * Logs only when the item, its featured product, the ubl and a mapped log object all exist.
     */
    private fun logItemImpression() {
        val item = currentItem ?: return
        val featuredProduct = item.getProductUi() ?: return
        val ubl = featuredProduct.ubl ?: return
        val logObject = ubl.ublObject?.let { LogObjectType.fromUxObject(it) } ?: return
        val dataParams = logParams.apply {
            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            dataParams,
        )
    }

    /**
     * Logs only when the item has a profile whose ubl maps to a log object.
     */
    private fun logProfileImpression() {
        val item = currentItem ?: return
        val profile = item.profile ?: return
        val ubl = profile.ubl ?: return
        val logObject = ubl.ublObject?.let { LogObjectType.fromUxObject(it) } ?: return
        val data = logParams.apply {
            item.profile!!.ubl!!.serverLog?.let { put(LogParam.SERVER_LOG, it) }
        }
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            data,
        )
    }

    private fun logWatchTime(startedAt: Long, duration: Long) {
        val item = currentItem ?: return
        val ubl = item.ubl ?: return
        // Unlike the other logs, this one passes position to fromUxObject. Its parameters are
        // built fresh instead of taken from logParams.
        val logObject = ubl.ublObject?.let { LogObjectType.fromUxObject(it, position) } ?: return

        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            createParamMap(
                LogParam.VIEW_TYPE to ContentType.VIDEO.toString(),
                LogParam.VIDEO_STARTED_AT to startedAt,
                LogParam.VIEWING_TIME to duration,
                LogParam.SERVER_LOG to ubl.serverLog,
            )
        )
    }
}
