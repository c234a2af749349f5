/*
 * Shows one image page of a short-form detail pager, whose item is looked up by its position
 * argument in the activity-scoped view model's current page items. Once the view exists, it loads
 * the thumbnail, keeps the binding in sync with the view model's item flow, and listens for the
 * tagged-product dialog's result. A five-second progress animator loops on the indicator: it
 * pauses on pause or when the dialog opens, and resumes on resume or on the dialog result. Each
 * time the animator ends, it restarts and may call release on the view model. Click actions from
 * the binding open the profile or product detail (logging first when possible), toggle saving, or
 * show the tagged-product dialog.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.ShortFormDetailImageFragmentBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.short_form.tagged_product.ShortFormTaggedProductListDialogFragment
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.util.blurBitmap
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logExtraDataOf
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.ContentType
import app.imageloader.ImageLoaderHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.HashMap

class ShortFormDetailImageFragment : ZigZagSupportFragment() {
    private lateinit var binding: ShortFormDetailImageFragmentBinding

    private val viewModel: BaseShortFormDetailViewModel by activityViewModel()
    /**
     * Read once from the bundle that newInstance fills; lazy so the arguments exist by the time it
     * is first used.
     */
    private val position: Int by lazy { arguments?.getInt(ARG_POSITION).unboxOrZero() }
    /**
     * Recomputed on every access, so it follows the view model's current items. It is null when
     * the position is out of range or the item there is not an image model, and every caller
     * returns early in that case.
     */
    private val currentItem: ShortFormDetailImageUIModel?
        get() = viewModel.currentPageItems?.getOrNull(position) as? ShortFormDetailImageUIModel
    private val logParams: HashMap<LogExtraKey, Any>
        get() = viewModel.logParams

    /**
     * Set only by startProgressAnimator and cleared by cancelAnimator; null means no animation
     * exists yet.
     */
    private var progressAnimator: ObjectAnimator? = null

    /**
     * Bound as detailModel; click items of any other type are ignored.
     */
    private val clickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            when (item) {
                is ShortFormDetailImageUIModel.Action.Profile -> openProfile()
                is ShortFormDetailImageUIModel.Action.Product -> openProductDetail()
                is ShortFormDetailImageUIModel.Action.ToggleGoodsBookmark -> onSaveClicked()
                is ShortFormDetailImageUIModel.Action.ShowMoreProducts -> showTaggedProducts()
                else -> {}
            }
        }
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> =
        viewModel.getLogExtraData() ?: logExtraDataOf()

    override fun getNavigationName(): NavigationName2 = viewModel.getNavigationName()
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = viewModel.navigationSub

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // targetComponent may be null here if the items are not loaded yet; observeState rebinds
        // it once a matching Success arrives.
        binding = ShortFormDetailImageFragmentBinding.inflateAttached(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            detailModel = clickListener
            this.viewModel = this@ShortFormDetailImageFragment.viewModel
            targetComponent = currentItem
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelAnimator()
    }

    override fun onPause() {
        super.onPause()
        pauseAnimator()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the three view logs below are sent each time the page returns
        // to the foreground, not only once.
        resumeOrRestartAnimator()
        logImageView()
        logProfileView()
        logProductView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The thumbnail load and the flow observer both need the binding created in onCreateView.
        loadThumbnail()
        observeState()
        registerResultListener()
    }

    private fun loadThumbnail() {
        // The max is set before the early return, so the indicator's 0 to 100 range holds even
        // without a thumbnail.
        binding.progressIndicator.max = MAX_PROGRESS
        val thumbnailUrl = currentItem?.thumbnailImageUrl ?: return
        ImageLoaderHolder.createLoader(binding.thumbnailView.context)
            .setFileName(thumbnailUrl)
            .setFadeEnabled(true)
            .load(binding.thumbnailView, {
                // The first callback puts the loaded drawable on badgeView and, when it is a
                // BitmapDrawable, replaces thumbnailView with a blurred copy. The third callback
                // sets the drawable on thumbnailView directly.
                val bitmap = (it as? BitmapDrawable)?.bitmap
                binding.badgeView.setImageDrawable(it)
                bitmap?.let(::applyBlurredBackground)
            }, {}, {
                binding.thumbnailView.setImageDrawable(it)
            })
    }

    private fun registerResultListener() {
        // The key matches the tag that isTaggedDialogShowing looks up. The result restarts the
        // animation that showTaggedProducts paused.
        childFragmentManager.setFragmentResultListener(
            "ShortFormTaggedProductListDialogFragment", viewLifecycleOwner
        ) { _, _ -> resumeOrRestartAnimator() }
    }

    private fun observeState() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection starts each time the view reaches STARTED and is cancelled below it. Only a
        // Success holding an image model at this position rebinds the page; any other result
        // leaves the previous binding in place.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.itemsFlow.onEach {
                if (it is Result.Success) {
                    val item =
                        it.item.getOrNull(position) as? ShortFormDetailImageUIModel
                            ?: return@onEach
                    binding.setVariable(BR.targetComponent, item)
                }
            }.launchIn(this)
        }
    }

    private fun applyBlurredBackground(bitmap: Bitmap) {
        // Without a context, the blur is skipped and thumbnailView keeps whatever the loader set.
        val blurredBitmap = context?.let { blurBitmap(it, bitmap) } ?: return
        binding.thumbnailView.setImageBitmap(blurredBitmap)
    }

    private fun logImageView() {
        val ubl = currentItem?.ubl ?: return
        val uxObject = ubl.ublObject ?: return
        // The image view event is built with createEvent and the page position, unlike the product
        // and profile logs, which use fromUxObject. It is tagged with the IMAGE view type.
        val logObject = LogObject.createEvent(uxObject, position) ?: return
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            logExtraDataOf(
                LogParam.VIEW_TYPE to ContentType.IMAGE.toString(),
                LogParam.SERVER_LOG to ubl.serverLog,
            )
        )
    }

    private fun logProductView() {
        val product = currentItem?.selectedProduct ?: return
        val ubl = product.ubl ?: return
        val uxObject = ubl.ublObject ?: return
        val logObject = LogObject.fromUxObject(uxObject) ?: return
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            logParams.apply { ubl.serverLog?.let { this[LogParam.SERVER_LOG] = it } }
        )
    }

    private fun logProfileView() {
        val profile = currentItem?.profile ?: return
        val ubl = profile.ubl ?: return
        val uxObject = ubl.ublObject ?: return
        val logObject = LogObject.fromUxObject(uxObject) ?: return
        AnalyticsLogger.logNavigationObjectWithData(
            navigation,
            logObject,
            logParams.apply { ubl.serverLog?.let { this[LogParam.SERVER_LOG] = it } }
        )
    }

    private fun openProfile() {
        val profile = currentItem?.profile ?: return
        val ubl = profile.ubl
        val uxObject = ubl?.ublObject
        // Logging is optional here; the landing URL still opens when ubl, its object or the log
        // object is missing.
        if (ubl != null && uxObject != null) {
            val logObject = LogObject.fromUxObject(uxObject)
            if (logObject != null) {
                AnalyticsLogger.logObjectEventWithData(
                    navigation,
                    logObject,
                    logParams.apply {
                        ubl.serverLog?.let { this[LogParam.SERVER_LOG] = it }
                    }
                )
            }
        }
        val landingUrl = profile.landingUrl ?: return
        activity?.openUrlWithNavigation(navigation, landingUrl)
    }

    private fun onSaveClicked() {
        val product = currentItem?.selectedProduct ?: return
        // Without a like state there is nothing to toggle, so the click does nothing.
        val savedState = product.productCard?.like ?: return
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val uxObject = product.ubl?.ublObject
        val logObject = if (uxObject != null) {
            LogObject.fromUxObject(uxObject)
        } else {
            null
        }
        // The helper depends on isSelectedValue. When it is true, launchSaveProductInScope gets
        // the raw product. When it is false, savePresentationProductCard gets the card model and
        // the activity's fragment manager.
        if (savedState.isSelectedValue()) {
            SavedProductHelper.launchSaveProductInScope(
                binding.root,
                navigation,
                product.product,
                logParams.apply {
                    product.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
                },
                logObject
            )
        } else {
            SavedProductHelper.savePresentationProductCard(
                fragmentManager,
                binding.root,
                navigation,
                product,
                logParams.apply {
                    product.ubl?.serverLog?.let { this[LogParam.SERVER_LOG] = it }
                },
                logObject
            )
        }
    }

    private fun openProductDetail() {
        val product = currentItem?.selectedProduct ?: return
        val ubl = product.ubl
        val uxObject = ubl?.ublObject
        if (ubl != null && uxObject != null) {
            AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.fromUxObject(uxObject),
                logParams.apply { ubl.serverLog?.let { this[LogParam.SERVER_LOG] = it } }
            )
        }
        // Product detail opens whether or not the click was logged.
        activity?.openProductDetail(ProductDetailNavigator.fromProductCardModel(product))
    }

    private fun showTaggedProducts() {
        if (activity == null) return
        // Paused so the timer cannot finish under the dialog; registerResultListener resumes it
        // afterwards.
        pauseAnimator()
        ShortFormTaggedProductListDialogFragment.show(
            childFragmentManager, position
        )
    }

    /**
     * isAdded is checked first, because childFragmentManager throws when the fragment is not
     * attached.
     */
    private fun isTaggedDialogShowing(): Boolean =
        isAdded && childFragmentManager.findFragmentByTag("ShortFormTaggedProductListDialogFragment") != null

    private fun pauseAnimator() {
        progressAnimator?.pause()
    }

    private fun cancelAnimator() {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, whose listener
        // would otherwise start a new animator and call refreshIfNeeded.
        progressAnimator?.apply {
            removeAllListeners()
            cancel()
            progressAnimator = null
        }
    }

    private fun resumeOrRestartAnimator() {
        // After onPause, isPaused is true, so progress continues from where it stopped, for
        // example at 40 of 100. On a first resume, or after a cancel, a new run starts from 0.
        if (progressAnimator?.isPaused == true) {
            progressAnimator?.resume()
        } else {
            cancelAnimator()
            startProgressAnimator()
        }
    }

    private fun startProgressAnimator() {
        // Drives the progress setter from 0 to 100 linearly over 5000 ms, which is 20 units per
        // second.
        progressAnimator = ObjectAnimator.ofInt(
            binding.progressIndicator,
            PROGRESS_PROPERTY,
            0,
            MAX_PROGRESS
        ).apply {
            duration = DURATION_MS
            interpolator = LinearInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Loop the progress and let the view model move on when allowed
                    binding.progressIndicator.progress = 0
                    // The old animator has already ended, so the new one simply replaces it in
                    // progressAnimator and the loop continues every five seconds.
                    startProgressAnimator()
                    refreshIfNeeded()
                }
            })
            start()
        }
    }

    private fun refreshIfNeeded() {
        // Release is called only while the view model flags an item, the fragment is resumed and
        // the tagged dialog is absent. Otherwise, the page just runs another cycle.
        if (viewModel.anyItemFlagged && isResumed && !isTaggedDialogShowing()) {
            viewModel.release()
        }
    }

    companion object {
        private const val MAX_PROGRESS = 100
        private const val DURATION_MS = 5000L
        private const val ARG_POSITION = "EXTRA_POSITION"
        private const val PROGRESS_PROPERTY = "progress"

        /**
         * Stores the position under ARG_POSITION, which the lazy position property reads back.
         */
        fun newInstance(position: Int): ShortFormDetailImageFragment =
            ShortFormDetailImageFragment().apply {
                arguments = bundleOf(ARG_POSITION to position)
            }
    }
}
