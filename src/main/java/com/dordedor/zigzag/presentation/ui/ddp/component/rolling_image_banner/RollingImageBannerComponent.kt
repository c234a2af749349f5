/*
 * Renders a home banner inside a DDP compose container. The binder's content observes the view
 * model's live data and shows a tinted skeleton box until a Success state arrives. Once it does,
 * the skeleton fades out and HomeMainBanner draws the data, with banner clicks and page-info
 * clicks forwarded to the view model. The tracker passed to setTracker is read only when the
 * content first composes, so it should be set before then.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.presentation.view.main_banner.HomeMainBanner
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.viewtracking.compose.ComposeTrackable
import com.dordedor.zigzag.viewtracking.compose.TrackerSupplier

internal class RollingImageBannerComponent(viewModel: DDPComposableComponentViewModel<DDPHomeBannerUIModel>) :
    ComposeContainerComponent<DDPHomeBannerUIModel>(viewModel),
    ComposeTrackable {

    /**
     * Stays null until setTracker runs; a null value leaves the banner without an impression
     * tracker.
     */
    private var trackerSupplier: TrackerSupplier? = null
    /**
     * One shared instance, so every createContent call returns the same content lambda.
     */
    private val binder = Binder()

    /**
     * Later calls after composition have no effect on the shown banner, because the content
     * remembers the first invoke result.
     */
    override fun setTracker(tracker: TrackerSupplier?) {
        this.trackerSupplier = tracker
    }

    /**
     * Declared inner so the content lambda can read trackerSupplier from the enclosing component.
     */
    inner class Binder : ComposeContentProvider<RollingImageBannerViewModel> {
        override val content: @Composable (RollingImageBannerViewModel) -> Unit = { vm ->
            val state = vm.componentLiveData.observeAsState().value
            val bannerModel = (state as? AsyncState.Success)?.value
            val horizontalPadding = dimensionResource(id = R.dimen.spacing_16)
            val impressionTracker = remember { trackerSupplier?.invoke() }

            Box(Modifier.fillMaxWidth()) {
                // Skeleton placeholder shown until the banner data has loaded
                AnimatedVisibility(
                    visible = bannerModel == null,
                    exit = fadeOut(),
                    content = {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = horizontalPadding)
                                .padding(vertical = dimensionResource(id = R.dimen.spacing_4))
                                .heightIn(max = 500.dp)
                                .aspectRatio(1f / ASPECT_RATIO)
                                .background(colorResource(id = R.color.ddp_skeleton))
                        )
                    },
                )
                // Loading, failure and the initial null all leave bannerModel null, so only the
                // skeleton shows; on success both overlap briefly while the skeleton fades.
                if (bannerModel != null) {
                    HomeMainBanner(
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        model = bannerModel,
                        showTitleImage = true,
                        onBannerClick = vm::onClickBanner,
                        onPageInfoClick = vm::onClickShowAll,
                        impressionTracker = impressionTracker,
                    )
                }
            }
        }
    }

    override fun createContent(): Binder {
        return binder
    }

    companion object {
        /**
         * The skeleton's width-to-height ratio is 1/1.16, so its height is 1.16 times its width,
         * e.g. a 300dp width gives 348dp, under the 500dp cap.
         */
        private const val ASPECT_RATIO = 1.16f
    }
}
