/*
 * Renders a main banner module in Compose for a module host, feeding the view model's banner model
 * and video-play flag into HomeMainBanner. The host drives the lifecycle: onConfigure creates an
 * impression tracker from the config, onBind and onUnbound reset it, and onAttached and onDetached
 * flip a Compose state that is passed to the banner as its visibility. renderModule keys
 * composition on the view model and keeps saveable state per module id. Video impression logs from
 * the view model go to the same tracker.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.main_banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import app.analytics.LogParam
import app.cnv.renderer.CnvModuleRendererConfig
import app.cnv.renderer.TypedCnvComposeModuleRenderer

import com.dordedor.zigzag.component.presentation.view.main_banner.HomeMainBanner
import com.dordedor.zigzag.component.presentation.view.main_banner.MainBannerPlayerManager
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.compose.ComposeImpressionTracker
import com.dordedor.zigzag.viewtracking.model.ImpressionData

import com.pelribex.design.DesignResources
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap

import androidx.compose.ui.res.dimensionResource

/**
 * When bannerViewPool is null, HomeMainBanner gets no player manager and the release step in
 * renderModule does nothing; onPageChanged defaults to a no-op.
 */
class CnvMainBannerRenderer(
    private val bannerViewPool: MainBannerPlayerManager? = null,
    private val onPageChanged: (index: Int, imageFoundation: ImageFoundation) -> Unit = { _, _ -> },
) : TypedCnvComposeModuleRenderer<CnvMainBannerViewModel>() {

    override fun getSpacing(): Float = 0F

    // Stays null until onConfigure runs, or if the config has no factory; every use is a safe
    // call, so tracking is then skipped.
    private var impressionTracker: ComposeImpressionTracker? = null
    // Starts true, so a banner composed before the first onAttached counts as visible; writes from
    // the attach callbacks recompose BannerContent.
    private val attachedState = mutableStateOf(true)

    @Composable
    private fun BannerContent(viewModel: CnvMainBannerViewModel) {
        // Both flows are collected as state, so each new emission recomposes the banner.
        val bannerModel by viewModel.uiModel.collectAsState()
        val canPlayVideo by viewModel.canPlayVideo.collectAsState()
        val horizontalPadding = dimensionResource(DesignResources.Dimen.bannerHorizontalPadding)
        HomeMainBanner(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            model = bannerModel,
            playerManager = bannerViewPool,
            isActive = canPlayVideo,
            isVisible = attachedState.value,
            onBannerClick = viewModel::sendBannerActions,
            onPageInfoClick = viewModel::trackSeeAllClick,
            onBannerImpression = onPageChanged,
            impressionTracker = impressionTracker,
            isFrequencyCappingEnabled = true,
            onVideoImpressionEnd = { index, contentTimestampMillis, frequencyCappingCount ->
                viewModel.createVideoLog(index, contentTimestampMillis, frequencyCappingCount)
                    ?.let { impressionTracker?.track(it) }
            },
        )
    }

    override fun onBind(view: ComposeView, viewModel: CnvMainBannerViewModel) {
        // Reset comes before super.onBind, so the tracker is cleared before the new view model is
        // bound to this view.
        impressionTracker?.reset()
        super.onBind(view, viewModel)
    }

    @Composable
    override fun renderModule(viewModel: CnvMainBannerViewModel?) {
        // Called before the early returns so the holder keeps the same composition position
        // whether or not a view model is present.
        val saveableStateHolder = rememberSaveableStateHolder()
        viewModel ?: return
        // A view model without an id renders nothing, because the id keys its saved state.
        val id = viewModel.id ?: return

        saveableStateHolder.SaveableStateProvider(id) {
            // A different view model instance restarts this subtree, so the remember below runs
            // again once per view model.
            key(viewModel) {
                // Release players held from a previous binding before rendering again
                remember { bannerViewPool?.releaseAll() }
                // 크기를 꽉 채워 * default align = start
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    BannerContent(viewModel = viewModel)
                }
            }
        }
    }

    override fun onConfigure(view: ComposeView, config: CnvModuleRendererConfig) {
        // Each configure replaces the tracker.
        impressionTracker = config.composeImpressionTrackerFactory?.invoke()
    }

    override fun onAttached(view: ComposeView) {
        attachedState.value = true
    }

    override fun onDetached(view: ComposeView) {
        attachedState.value = false
    }

    override fun onUnbound(view: ComposeView) {
        impressionTracker?.reset()
        super.onUnbound(view)
    }
}
