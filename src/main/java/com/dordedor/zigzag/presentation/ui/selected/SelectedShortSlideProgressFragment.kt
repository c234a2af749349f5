/*
 * A fragment that shows one short slide as a sequence of pages, driven by a progress indicator
 * through the shared slide-progress contract. Its slide view model, created with the slide from
 * the arguments, supplies the page list, the selected page index and the product cards per page.
 * Observers redraw the image, counter, titles and horizontal product row whenever any of these
 * changes. Step changes of the indicator are written back as the selected index, and completion
 * events and card touches go to the activity through StoryEventBus flows. The activity-scoped page
 * view model decides whether progress may run.
 */
package com.dordedor.zigzag.presentation.ui.selected

import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.databinding.SelectedShortSlideProgressFragmentBinding
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.common.slide_progress.SlideProgressHandler
import com.dordedor.zigzag.presentation.ui.common.slide_progress.pauseProgress
import com.dordedor.zigzag.presentation.ui.common.slide_progress.resumeProgress
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.story.StoryEventBus
import com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView
import com.dordedor.zigzag.presentation.ui.story.utils.setVisibilityAnimated
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.saved.SavedProductHelper
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import compat.ContextCompatHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of the selected short slide viewer: the pages of one short slide, stepped through by
 * the progress indicator, with the tagged products of the current page below the image. Taps on
 * the card go to the activity through [StoryEventBus]; a finished progress asks the activity to
 * move to the next slide.
 */
class SelectedShortSlideProgressFragment : ZigZagSupportFragment(), SlideProgressHandler {

    private lateinit var binding: SelectedShortSlideProgressFragmentBinding

    /**
     * Scoped to the activity, so the UI mode it holds is shared by every page in the pager.
     */
    private val pageViewModel: SelectedShortSlidePageViewModel by activityViewModel()

    /**
     * The activity has already loaded the slide list, so the page reads its slide through the
     * cache.
     */
    private val slideViewModel: SelectedShortSlideViewModel by viewModel {
        // The slide is null when the arguments are missing or cannot be read, and is passed on as
        // is.
        parametersOf(slide, true)
    }

    /**
     * No listener is passed; each card model carries its own tap and save callbacks.
     */
    private val productAdapter = ComponentAdapter<SelectedShortSlideProductCardUiModel, SelectedShortSlideProductViewHolder>(
        null,
        SelectedShortSlideProductViewHolder::class.java
    )

    /**
     * The pager position from the arguments, or 0 when there are none.
     */
    private val positionIndex: Int by lazy { arguments?.getInt(ARG_POSITION_KEY) ?: 0 }

    private val slide: ShortSlide? by lazy {
        val arguments = arguments ?: return@lazy null
        // From API 34 the typed getParcelable is used, wrapped in runCatching so that a failure
        // reads as no slide; older versions use the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            runCatching { arguments.getParcelable(ARG_SLIDE_KEY, ShortSlide::class.java) }.getOrNull()
        } else {
            arguments.getParcelable(ARG_SLIDE_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectedShortSlideProgressFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = slideViewModel
            headerViewModel = pageViewModel
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        // Progress must not keep advancing while the page is not shown.
        pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        resumeProgress()
    }

    private fun bindViews() {
        // The listener consumes every touch on the card; onCardTouch forwards each one.
        binding.card.setOnTouchListener { _, event -> onCardTouch(event) }
        // Closing goes through the back dispatcher, so the activity's back handling decides what
        // happens.
        binding.closeButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = productAdapter
            // With no item animator, a resubmitted card list swaps in without change animations.
            itemAnimator = null
        }
        binding.progressIndicator.apply {
            // Each step the indicator reaches becomes the selected index, whose observer then
            // renders that page.
            setOnNextProgressListener { step -> slideViewModel.setSelectedIndex(step) }
            setOnProgressCompletedListener { moveToNext ->
                lifecycleScope.launch {
                    StoryEventBus.progressCompletedFlow.emit(
                        StoryEventBus.ProgressCompletedEvent(position = positionIndex, moveToNext = moveToNext)
                    )
                }
            }
        }
    }

    /**
     * Every touch on the card is handed to the activity, which pauses, resumes and steps the
     * progress; the down point is kept there for the closing animation.
     */
    private fun onCardTouch(event: MotionEvent): Boolean {
        // The framework recycles the event once the listener returns, so a copy is taken for the
        // coroutine that emits it later.
        val copy = MotionEvent.obtain(event)
        lifecycleScope.launch {
            if (copy.action == MotionEvent.ACTION_DOWN) {
                StoryEventBus.touchPointFlow.emit(PointF(copy.rawX, copy.rawY))
            }
            StoryEventBus.touchEventFlow.emit(copy)
        }
        // Returning true keeps the card receiving the rest of the gesture.
        return true
    }

    private fun observeViewModel() {
        slideViewModel.shortSlideListState.observe(viewLifecycleOwner) { state ->
            binding.loader.isVisible = state is AsyncState.Loading
            if (state is AsyncState.Success) {
                // The indicator gets one step per page: four pages give four steps.
                binding.progressIndicator.setStepCount(state.item.size)
                // Renders with the current selected index, or 0 before any index has been set.
                renderPage(state.item, slideViewModel.selectedIndexLiveData.value ?: 0)
            }
        }
        slideViewModel.pageTypeLiveData.observe(viewLifecycleOwner) { errorType ->
            binding.emptyView.isVisible = errorType != null
            binding.card.isVisible = errorType == null
        }
        slideViewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { index ->
            val pages = (slideViewModel.shortSlideListState.value as? AsyncState.Success)?.item ?: return@observe
            renderPage(pages, index)
        }
        slideViewModel.pagedProductCardsLiveData.observe(viewLifecycleOwner) { pagedCards ->
            val index = slideViewModel.selectedIndexLiveData.value ?: 0
            // Cards are stored per page index; a missing entry gives an empty list, which hides
            // the product row.
            submitProducts(pagedCards.getOrNull(index).orEmpty())
        }
    }

    private fun renderPage(pages: List<ShortSlidePage>, index: Int) {
        // An index outside the page list leaves the page as it is.
        val page = pages.getOrNull(index) ?: return
        binding.progressIndicator.setCurrentStep(index)
        binding.image.setImageFoundation(page.image)
        // The counter is 1-based: index 2 of 5 pages shows "3/5".
        binding.counterText.text = "${index + 1}/${pages.size}"
        when (page) {
            is ShortSlidePage.ShortSlideTitlePageUIModel -> {
                binding.titleText.setTextElement(page.mainTitle1, checkVisibility = true)
                binding.subtitleText.setTextElement(page.subTitle, checkVisibility = true)
                // Title pages show no products, so the row is emptied and hidden.
                submitProducts(emptyList())
            }
            is ShortSlidePage.ShortSlidePageUIModel -> {
                binding.titleText.isVisible = false
                binding.subtitleText.isVisible = false
                // Cards from the paged list take precedence for this index; the page's own item
                // list is the fallback.
                submitProducts(slideViewModel.pagedProductCardsLiveData.value?.getOrNull(index) ?: page.itemList)
            }
        }
    }

    private fun submitProducts(cards: List<DDPProductCard>) {
        // Nothing is submitted while the fragment is detached from its context.
        val context = context ?: return
        // Before layout the list width is 0, so the screen width is used instead; with a width of
        // 1080 px and three cards, each card is 864 px wide.
        val listWidth = binding.recyclerView.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        // A single product takes the whole row; several leave the next card peeking in.
        val cardWidth = if (cards.size == 1) listWidth else (listWidth * PEEK_WIDTH_RATIO).toInt()
        // The gap between cards; the last card gets 0, so there is no trailing space.
        val marginEnd = context.resolveDimensionPixelSize(R.dimen.spacing_8).toFloat()
        val models = cards.mapIndexed { index, card ->
            SelectedShortSlideProductCardUiModel(
                card = card,
                width = cardWidth,
                marginEnd = if (index == cards.lastIndex) 0f else marginEnd,
                cardTapped = { onProductClick(it, index) },
                saveTapped = { onProductSave(it, index) },
                logObject = productLogObject(card, index),
                logData = productLogData(index),
            )
        }
        // An empty list hides the row.
        binding.recyclerView.isVisible = models.isNotEmpty()
        productAdapter.submitList(models)
    }

    /**
     * A card's UBL object gives its log object; without one, a Product2 event is built from the
     * catalog product id as SELECTED_PRODUCT at the card's index. Render, click and save all use
     * this builder, so they log the same object.
     */
    private fun productLogObject(card: DDPProductCard, index: Int): com.pelribex.logger.ks_log.LogObject =
        card.ubl?.ublObject?.let { LogObjectType.fromUxObject(it, index) }
            ?: LogObjectType.Product2(card.product.catalogProductId).createEvent(ComponentType.SELECTED_PRODUCT, index)

    /**
     * The page index is read at call time, so a tap logs the page shown when the tap happens.
     */
    private fun productLogData(index: Int) = createParamMap(
        LogParam.SLIDE_ID to slide?.id,
        LogParam.PAGE_IDX to (slideViewModel.selectedIndexLiveData.value ?: 0),
        LogParam.ITEM_IDX to index,
    )

    private fun onProductClick(card: DDPProductCard, index: Int) {
        val activity = activity ?: return
        // The click is logged before product detail opens.
        AnalyticsLogger.logObjectEventWithData(navigation, productLogObject(card, index), productLogData(index))
        activity.openProductDetail(ProductDetailNavigator.fromDdpProductCard(card))
    }

    private fun onProductSave(card: DDPProductCard, index: Int) {
        // Saving passes the same log object and data as the click.
        SavedProductHelper.saveDdpProductAuto(
            binding.card,
            childFragmentManager,
            navigation,
            card,
            productLogData(index),
            productLogObject(card, index),
        )
    }

    /**
     * Shows or hides the page's controls around the slide image; the card and the loader stay.
     */
    fun setControlsVisible(visible: Boolean) {
        // Calls made before onCreateView return early.
        if (!::binding.isInitialized) return
        listOf(
            binding.toolbar,
            binding.closeButton,
            binding.progressIndicator,
            binding.counterText,
            binding.recyclerView,
            binding.divider,
        ).forEach { control ->
            if (control.isVisible != visible) {
                // Only controls whose visibility differs are animated, so a repeated call does not
                // restart their animations.
                control.setVisibilityAnimated(visible)
            }
        }
    }

    /**
     * Only an alpha of exactly 1f gives a black background; while the sheet is dragged the page
     * becomes transparent. Calls made before the view exists are ignored.
     */
    fun setBackgroundAlpha(context: Context, alpha: Float) {
        if (!::binding.isInitialized) return
        binding.root.background = ContextCompatHelper.getDrawable(
            context,
            if (alpha == 1f) R.drawable.black else R.drawable.transparent
        )
    }

    // region SlideProgressHandler
    override fun isHostStarted(): Boolean =
        activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false

    override fun progressIndicator(): StoryProgressIndicatorView? {
        // Returns null before the view exists, so the progress helpers get no indicator to drive.
        if (!::binding.isInitialized) return null
        return binding.progressIndicator
    }

    /**
     * Progress coroutines are tied to the fragment's lifecycle and are cancelled when it is
     * destroyed.
     */
    override fun progressScope(): CoroutineScope = lifecycleScope

    /**
     * Progress runs only while the viewer is in normal mode, not while it is held.
     */
    override fun isProgressEnabled(): Boolean = pageViewModel.isNormalUiMode()
    // endregion SlideProgressHandler

    override fun getNavigation(): LogNavigation =
        (activity as? ZigZagBaseActivity)?.navigation ?: super.getNavigation()

    companion object {
        private const val ARG_POSITION_KEY = "EXTRA_POSITION"
        private const val ARG_SLIDE_KEY = "EXTRA_SLIDE"
        // Share of the list width each card takes when there is more than one.
        private const val PEEK_WIDTH_RATIO = 0.8f

        /**
         * The position is the pager position sent with the progress-completed event; the slide is
         * the one this page shows.
         */
        fun newInstance(position: Int, slide: ShortSlide): SelectedShortSlideProgressFragment =
            SelectedShortSlideProgressFragment().apply {
                // Arguments survive recreation, so the lazy position and slide are read back from
                // them.
                arguments = Bundle().apply {
                    putInt(ARG_POSITION_KEY, position)
                    putParcelable(ARG_SLIDE_KEY, slide)
                }
            }
    }
}
