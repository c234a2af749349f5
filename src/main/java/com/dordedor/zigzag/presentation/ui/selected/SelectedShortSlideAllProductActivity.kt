/*
 * Shows the products of one ShortSlide as a two-column list inside a bottom sheet, and finishes
 * the activity once that sheet is hidden. The slide travels as a Parcelable intent extra written
 * by createIntent and is passed with a false flag to a Koin-provided SelectedShortSlideViewModel.
 * Each product-card emission is mapped to UI models that carry tap and save callbacks plus log
 * data. After each list submit, the view tracker restarts, and impressions are logged through
 * ProductViewTrackingListener. Back presses and taps on the coordinator hide the sheet rather than
 * closing the screen directly.
 */
package com.dordedor.zigzag.presentation.ui.selected

import app.analytics.ComponentType
import app.analytics.ContentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.SelectedShortSlideAllProductActivityBinding
import com.dordedor.zigzag.databinding.SelectedShortSlideAllProductCardItemBinding
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.home.ddp.DdpItemDecoration
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap
import home.decoration.GridSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tracking2.StatsEvents
import tracking2.ViewTrackable

class SelectedShortSlideAllProductActivity : ZigZagBaseActivity(), NavigationLoggable {
    override fun getNavigationName(): NavigationName2 = PageName.SELECTED_SHORT_SLIDE

    /**
     * Lazy, so the listener is first built in setupViews when the tracker is created.
     */
    private val trackingListener by lazy { ProductViewTrackingListener(this) }

    class ProductViewTrackingListener(
        val activity: SelectedShortSlideAllProductActivity
    ) : StatsEvents {

        /**
         * Only SelectedProductViewHolder instances whose binding is the card item binding with a
         * bound view model are logged; any other holder is ignored silently.
         */
        override fun onImpression(viewTrackable: ViewTrackable) {
            if (viewTrackable !is SelectedProductViewHolder) return

            val binding = viewTrackable.binding
            if (binding is SelectedShortSlideAllProductCardItemBinding) {
                binding.viewModel?.also { viewModel ->
                    AnalyticsLogger.logNavigationObjectWithData(
                        activity.navigation,
                        viewModel.logObject,
                        viewModel.logData
                    )
                }
            }
        }
    }

    companion object Navigator {
        /**
         * The same key is used to write the slide in createIntent and to read it back in the slide
         * property.
         */
        private const val SLIDE_ID_EXTRA = "extra_slide_id"

        /**
         * Shared by DdpItemDecoration and every card's GridSpacingDecoration, so both decorations
         * assume the same column count.
         */
        const val SPAN_COUNT = 2

        /**
         * The intent default is computed from the other arguments, so a caller who passes its own
         * intent makes slideInfo and transitionType unused.
         */
        fun startActivityWith(
            context: Context,
            slideInfo: ShortSlide,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = createIntent(context, slideInfo, transitionType)
        ) {
            context.startActivity(intent)
        }

        fun createIntent(context: Context, slideInfo: ShortSlide, transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut): Intent {
            return Intent(context, SelectedShortSlideAllProductActivity::class.java).apply {
                putExtra(SLIDE_ID_EXTRA, slideInfo)
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            }
        }

        /**
         * idx is the 0-based position in the submitted list, so the third card logs ITEM_IDX 2.
         */
        private fun buildLogExtra(idx: Int) = createParamMap(
            LogParam.ITEM_IDX to idx,
            LogParam.SECTION to ContentType.PRODUCT_BOTTOMSHEET
        )

        /**
         * Fallback log object for cards whose ubl object is missing, keyed by the product's
         * catalog id.
         */
        private fun buildLogInfo(product: ProductIdentifiable): LogObject {
            return LogObjectType.Product2(product.catalogProductId).createEvent(
                ComponentType.PRODUCT_BOTTOMSHEET
            )
        }
    }
    private lateinit var binding: SelectedShortSlideAllProductActivityBinding

    /**
     * Resolved lazily and null when there is no intent or no extra. On API 34 and above, the typed
     * getter is wrapped in runCatching so a thrown exception also gives null, while older versions
     * use the deprecated untyped getter.
     */
    private val slide: ShortSlide? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                runCatching { it.getParcelableExtra(SLIDE_ID_EXTRA, ShortSlide::class.java) }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<ShortSlide>(SLIDE_ID_EXTRA)
            }
        }
    }

    /**
     * The view model is first touched in bindLayout, which is when slide is parsed from the
     * intent.
     */
    private val viewModel by viewModel<SelectedShortSlideViewModel> {
        parametersOf(slide, false)
    }

    private val adapter = ComponentAdapter<SelectedShortSlideAllProductCardUIModel, SelectedProductViewHolder>(
        null,
        SelectedProductViewHolder::class.java
    )

    /**
     * The order matters: bindLayout initialises the lateinit binding used by setupViews, and
     * setupViews creates viewHolderTracker before observeViewModel can trigger flushViewTracking
     * from a submit callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        setupViews()
        observeViewModel()
    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.selected_short_slide_all_product_activity)
        binding.selectedProducts = viewModel
    }

    /**
     * Assigned in setupViews; calling flushViewTracking earlier would throw an
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolderTracker: ViewHolderTracker

    private fun setupBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.llBottomSheet)
        bottomSheetBehavior.apply {
            // The sheet opens half expanded, at 60% of the parent's height, set on the next line.
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
            halfExpandedRatio = 0.6f
            isFitToContents = true
            isHideable = true
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Reaching the hidden state finishes the activity, whether the user drags
                        // the sheet away (isHideable) or hideBottomSheet is called.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            finish()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                }
            )
        }
    }

    private fun observeViewModel() {
        viewModel.shortSlideListState.observe(this) {
        }

        // UI models are rebuilt for the whole list on every emission. The log object prefers the
        // card's ubl object and falls back to buildLogInfo, and logData records the card's
        // position.
        viewModel.productCardsLiveData.observe(this) { list ->
            val cardUIModels = list.mapIndexed { idx, card ->

                SelectedShortSlideAllProductCardUIModel(
                    stateHolder = DDPProductCardSavedStateHolder(card, card.convertDdpCard()),
                    card = card,
                    cardTapped = ::onProductClick,
                    saveTapped = ::onSaveClick,
                    logObject = card.ubl?.ublObject?.let { LogObjectType.fromUxObject(it) } ?: buildLogInfo(card.product),
                    logData = buildLogExtra(idx),
                    defaultItemDecorator = GridSpacingDecoration(card.isContents, SPAN_COUNT)
                )
            }
            // The callback runs after the list diff is committed, so restarting tracking sees the
            // new view holders and logs their impressions again.
            adapter.submitList(cardUIModels) {
                flushViewTracking()
            }
        }
    }

    private fun setupViews() {
        binding.productList.run {
            adapter = this@SelectedShortSlideAllProductActivity.adapter
            itemAnimator = null

            addItemDecoration(
                DdpItemDecoration(
                    context = context,
                    spanCount = SPAN_COUNT
                )
            )
        }

        viewHolderTracker = ViewHolderTracker(binding.productList, trackingListener)

        setupBottomSheet()
        // Back is routed to hiding the sheet; the activity then finishes from the STATE_HIDDEN
        // callback rather than immediately.
        onBackPressedDispatcher.addCallback {
            hideBottomSheet()
        }
        binding.coordinator.setOnClickListener {
            hideBottomSheet()
        }
    }

    private fun hideBottomSheet() {
        BottomSheetBehavior.from(binding.llBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun flushViewTracking() {
        viewHolderTracker.restartTracking()
    }

    private fun onSaveClick(model: SelectedShortSlideAllProductCardUIModel) {
        // Passes the inverse of the current flag: an unsaved card gives true and goes to
        // saveDdpProduct, while a saved card gives false and goes to launchSaveProductInScope.
        toggleSaved(model.card, model.logObject, model.logData, !model.card.isSavedProduct)
    }

    /**
     * isSaved is the target state, not the current one. Both branches anchor their UI on the
     * bottom sheet view and reuse the card's log object and data.
     */
    private fun toggleSaved(card: DDPProductCard, logObject: LogObject, logData: HashMap<LogExtraKey, Any>?, isSaved: Boolean) {
        if (isSaved) {
            SavedProductHelper.saveDdpProduct(
                supportFragmentManager,
                binding.llBottomSheet,
                navigation,
                card,
                logData,
                logObject
            )
        } else {
            SavedProductHelper.launchSaveProductInScope(
                view = binding.llBottomSheet,
                navigation = navigation,
                id = card.product,
                logExtra = logData,
                logObject = logObject
            )
        }
    }

    private fun onProductClick(model: SelectedShortSlideAllProductCardUIModel) {
        // The click is logged with the same log object and position data used for impressions,
        // then the product detail screen is opened for the tapped card.
        AnalyticsLogger.logObjectEventWithData(navigation, model.logObject, model.logData)
        openProductDetail(ProductDetailNavigator.fromDdpProductCard(model.card))
    }
}
