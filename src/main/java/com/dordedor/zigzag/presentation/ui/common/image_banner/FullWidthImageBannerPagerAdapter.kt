/*
 * Shows banner items as pages of a rolling pager, inflating each page from the layout id its model
 * carries and tracking the binding of every live page. Video pages get a player from
 * UxListFeatureFlags, which holds player state keyed by the item's real position, not the pager
 * position. Data moves in through setItems or updateItems and out through createView, and pages
 * leave through destroyItem. onPageChanged and onRangeChanged start and stop banner animations and
 * pause video. onPositionSelected starts playback. Before the list is replaced, onBeforeReplace
 * releases all players and forgets every binding.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import actions.ActionMediator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.FullWidthImageBannerPagerItemBinding
import com.dordedor.zigzag.databinding.VideoBannerPagerItemOldBinding
import com.dordedor.zigzag.databinding.ViewUxItemVideoBannerPagerItemBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.ui.component.BannerStyle
import com.dordedor.zigzag.presentation.ui.home.ux_list.UxListFeatureFlags
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.VideoBannerView
import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

open class FullWidthImageBannerPagerAdapter(
        private val clickListener: ActionMediator?,
        private val itemSelectedListener: BannerStyle?,
        private val playbackListener: ResultCallback?
) : RollingPagerAdapter<BannerItem>() {
    /**
     * Keyed by pager position; createView fills it, destroyItem and onBeforeReplace empty it, and
     * updateItems and the animation helpers silently skip any position not in it.
     */
    private val bindings: MutableMap<Int, ViewDataBinding> = mutableMapOf()

    override fun onBeforeReplace() {
        // Players are released before the bindings are dropped, so no player stays attached to a
        // page whose binding is about to be forgotten.
        UxListFeatureFlags.releaseAll()
        bindings.clear()
    }

    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        // 범위를 벗어나면 영상 일시 정지
        if (hasVideoAt(startIndex)) UxListFeatureFlags.videoPause(getRealPosition(startIndex))
        stopBannerAnimation(startIndex)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
        bindings.remove(position)
        // With three items, destroying pager page 4 releases the player stored under real position
        // 1.
        if (hasVideoAt(position)) UxListFeatureFlags.releasePlayer(getRealPosition(position))
    }

    override fun createView(container: ViewGroup, position: Int): View {
        // item 정보로 binding위한 binding 생성
        val model = getItem(position) as ListItemModel
        // Attaching to the container here means the returned root is already inside it.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(container.context), model.layoutId, container, true
        )

        // variable ids below are those of the generated BR class
        if (hasVideoAt(position)) {
            // A binding of neither video class gets no player, but still receives the video
            // variables below.
            when (binding) {
                is ViewUxItemVideoBannerPagerItemBinding -> {
                    if (UxListFeatureFlags.isVideoEnabled()) {
                        attachPlayer(binding.videoBanner, binding.thumbnail, position)
                        observeVideoState(position)
                    }
                }
                is VideoBannerPagerItemOldBinding -> {
                    if (UxListFeatureFlags.isVideoEnabled()) {
                        attachPlayer(binding.videoBanner, binding.thumbnailView, position)
                        observeVideoState(position)
                    }
                }
            }
            binding.setVariable(8, UxListFeatureFlags.isVideoEnabled())
            // Playing state is read for the real position, so a wrapped copy of a page shows the
            // same state as the original.
            binding.setVariable(45, UxListFeatureFlags.isPlaying(getRealPosition(position)))
        } else {
            // Non-video pages receive playbackListener only when one was given.
            playbackListener?.let { binding.setVariable(67, it) }
        }

        binding.setVariable(1, bindingClickListener)
        binding.setVariable(49, getItem(position))
        binding.executePendingBindings()
        // Stored after executePendingBindings, so the map only holds bindings that already show
        // their item.
        bindings[position] = binding

        return binding.root
    }

    fun updateItems(items: List<BannerItem>) {
        setItems(items)
        // Rebinds every live page with the item now at its position, so visible pages refresh
        // without being inflated again.
        for ((position, binding) in bindings) {
            binding.setVariable(49, getItem(position))
            binding.executePendingBindings()
        }
    }

    override fun onPageChanged(position: Int) {
        if (hasVideoAt(position)) {
            // With video disabled, the item's playback-time model goes out here; with video
            // enabled, the callback registered in observeVideoState sends it instead.
            if (!UxListFeatureFlags.isVideoEnabled()) {
                itemSelectedListener?.onBind(getItem(position).withPlaybackTime())
            }
        }
        // Runs for every page type; startBannerAnimation ignores positions that have no binding.
        startBannerAnimation(position)
    }

    override fun onPositionSelected(position: Int) {
        // Playback starts only on selection, never on inflation.
        if (hasVideoAt(position) && UxListFeatureFlags.isVideoEnabled()) {
            UxListFeatureFlags.videoPlay(getRealPosition(position))
        }
    }

    private val bindingClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is BannerItem -> {
                    // A banner with no video URL forwards its clickItem. A video banner forwards a
                    // playback position: the video timeout when the tapped view is a
                    // VideoBannerView, otherwise 0L.
                    if (item.bannerItem.videoUrl.isNullOrEmpty()) {
                        clickListener?.onItemClick(view, item.clickItem)
                    } else {
                        clickListener?.onItemClick(view, item.withPlaybackPosition(
                                if (view is VideoBannerView) UxListFeatureFlags.getVideoTimeout() else 0L
                        ))
                    }
                }
                is BannerItem.SoundToggled -> {
                    // Sound state is keyed by the nested banner's groupPosition, not by the pager
                    // position.
                    applyPlayState(item.bannerItem.bannerItem.groupPosition, item.soundOn)
                }
            }
        }
    }

    /**
     * Each player gets one of these. Both a playback error and the first rendered frame report the
     * item to playbackListener. The thumbnail stays visible until the video actually draws.
     */
    class PlayerEventListener(
            private val view: ImageView,
            private val adapter: FullWidthImageBannerPagerAdapter,
            private val item: BannerItem
    ) : Player.Listener {

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            adapter.playbackListener?.onResult(item)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            if (view.visibility == View.VISIBLE) {
                view.visibility = View.GONE
            }
            adapter.playbackListener?.onResult(item)
        }
    }

    private fun applyPlayState(position: Int, on: Boolean) {
        UxListFeatureFlags.setPlayState(position, on)
    }

    private fun attachPlayer(view: VideoBannerView, image: ImageView, position: Int) {
        val item = getItem(position)
        // Reuses the player already held for this real position, or else creates one from the
        // video URL, using an empty string when the URL is null.
        val player = UxListFeatureFlags.getPlayer(getRealPosition(position))
                ?: UxListFeatureFlags.createPlayer(
                        view.context, getRealPosition(position), item.bannerItem.videoUrl ?: ""
                )
        player.addListener(PlayerEventListener(image, this, item))
        view.player = player
        view.videoPosition = getRealPosition(position)
        view.setPlayable(UxListFeatureFlags)
    }

    private fun observeVideoState(position: Int) {
        // The callback captures the pager position, so it reports the item currently at that
        // position each time playback time changes.
        UxListFeatureFlags.observeVideoState { playbackTime ->
            itemSelectedListener?.onBind(getItem(position).withPlaybackTime(playbackTime))
        }
    }

    /**
     * With 3 items, position 7 maps to 1; with no items the position is returned unchanged, which
     * avoids a division by zero.
     */
    private fun getRealPosition(position: Int) = if (getItemCount() != 0) position % getItemCount() else position

    private fun startBannerAnimation(position: Int) {
        // Only the three known binding classes animate; any other or missing binding is ignored.
        when (val binding = bindings[position]) {
            is ViewUxItemVideoBannerPagerItemBinding -> binding.interactableBanner.start()
            is VideoBannerPagerItemOldBinding -> binding.interactableBanner.start()
            is FullWidthImageBannerPagerItemBinding -> binding.bannerView.start()
        }
    }

    private fun stopBannerAnimation(position: Int) {
        when (val binding = bindings[position]) {
            is ViewUxItemVideoBannerPagerItemBinding -> binding.interactableBanner.stop()
            is VideoBannerPagerItemOldBinding -> binding.interactableBanner.stop()
            is FullWidthImageBannerPagerItemBinding -> binding.bannerView.stop()
        }
    }

    private fun hasVideoAt(position: Int) = getItem(position).bannerItem.hasVideo
}
