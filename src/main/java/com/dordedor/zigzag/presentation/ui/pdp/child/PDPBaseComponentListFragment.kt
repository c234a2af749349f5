package com.dordedor.zigzag.presentation.ui.pdp.child

import actions.ActionMediator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BaseFragment
import com.dordedor.zigzag.databinding.BaseLoaderContentBinding
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.common.component.ComponentActionDispatcher
import com.dordedor.zigzag.presentation.ui.common.component.ComponentBinder
import com.dordedor.zigzag.presentation.ui.pdp.JsInterfaceWrapper
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.pdp.PDPAdapterBuildManager
import com.dordedor.zigzag.presentation.ui.pdp.PdpAction
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.service.NotificationManager2
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import com.dordedor.zigzag.webkit.MarketingJSInterface
import kotlinx.coroutines.launch
import tracking2.StatsEvents

/**
 * A product detail screen part that shows the components of [viewModel] in one list: the top
 * component list and the tab pages. The list is a ConcatAdapter of the adapters that
 * [PDPAdapterBuildManager] builds from the displayed components; the product page's view model is
 * shared with the hosting activity.
 */
abstract class PDPBaseComponentListFragment : BaseFragment() {

    abstract val viewModel: PDPComponentListViewModel

    /** The components the view model is created with; null when the arguments hold none. */
    abstract val commonComponents: List<CommonComponent>?

    /** Height of the fragment's root in its container. */
    open val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    lateinit var binding: BaseLoaderContentBinding
        private set

    /** Empty when the arguments carry no product id. */
    open val catalogProductId: String by lazy { arguments?.getString(CATALOG_PRODUCT_ID_KEY).orEmpty() }

    val pdpViewModel: PdpViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivityViewModelFactory(this, null, FragmentActivityProvider(this), null, null),
    )

    val notificationManager: NotificationManager2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProductServiceInjector(this, null, null))

    private val marketingJsInterface: MarketingJSInterface by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MarketingJsInjector(this, null, null))

    /** The system prompt's answer refreshes the saved-item notification state, as in ProductDetailActivity. */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            activity?.let { notificationManager.refreshSavedNotiStatus(it, isGranted) }
        }

    /**
     * Handles the components' actions. Web bottom sheets open on this fragment's manager, a scroll
     * request moves past the web description, and a beauty description item selects its tab in the
     * hosting activity; everything else takes the dispatcher's defaults.
     */
    val actionDispatcher: ComponentActionDispatcher by lazy {
        ComponentActionDispatcher(context, this@PDPBaseComponentListFragment).apply {
            registerViewAction(ComponentAction.OpenWebViewBottomSheet::class, lazy {
                ComponentBinder { request: ComponentAction.OpenWebViewBottomSheet ->
                    showWebBottomSheetAction(request.url, request.allowScrollToDismiss ?: false)
                }
            })
            registerViewAction(ComponentAction.ScrollToBottom::class, lazy {
                ComponentBinder { request: ComponentAction.ScrollToBottom ->
                    request.view?.let { binding.rvContent.addOnScrollListener(WebDescriptionScrollListener(it)) }
                    scrollToNextAfterDescription()
                }
            })
            registerViewAction(PdpAction.MoveForBeautyDescriptionItem::class, lazy {
                ComponentBinder { request: PdpAction.MoveForBeautyDescriptionItem ->
                    val extra = request.beautyDescriptionItem.extra ?: return@ComponentBinder
                    (activity as? PDPActivity)?.beautyDescriptionItemSelected(extra, request.itemIndex)
                }
            })
        }
    }

    val concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())

    /** Impression log of the bound components. */
    val trackingSource: StatsEvents by lazy { PDPViewHolderStatsEvents(navigation, catalogProductId) }

    protected var viewHolderTracker: ViewHolderTracker? = null
        private set

    private var adapterBuildManager: PDPAdapterBuildManager? = null

    fun getGnpItem(): ActivityResultLauncher<String> = notificationPermissionLauncher

    open fun createViewTracker(contentView: RecyclerView): ViewHolderTracker {
        return ViewHolderTracker(contentView, trackingSource)
    }

    /** The mediator that receives the components' item clicks. */
    protected open fun createActionMediator(): ActionMediator = object : ActionMediator {}

    /** Runs once for every created view, before the observers are attached. */
    open fun requestInitialLoad() = Unit

    /** The list handed to the adapters; the components as they are by default. */
    protected open fun toDisplayList(components: List<ReviewListItem2>): List<ReviewListItem2> = components

    /**
     * Scrolls on by one screen; pages with a web description override this to land on the item
     * after it.
     */
    open fun scrollToNextAfterDescription() {
        binding.rvContent.smoothScrollBy(0, binding.rvContent.computeVerticalScrollExtent())
    }

    open fun observeData() {
        viewModel.displayedComponents.observe(viewLifecycleOwner) { components ->
            submitComponents(toDisplayList(components.orEmpty()))
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            SingleToast.showToast(message)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeViewModelFlow()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseLoaderContentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setComponentViewModel(viewModel)
        binding.root.layoutParams = binding.root.layoutParams?.apply { height = layoutHeight }
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pdpActivity = activity as? PDPActivity
        adapterBuildManager = PDPAdapterBuildManager(
            actionMediator = createActionMediator(),
            createGoodsTracker = { recyclerView -> ImpressionTracker(this, recyclerView) },
            viewHolderStatsEvent = trackingSource,
            carouselPool = RecyclerView.RecycledViewPool(),
            logNavigation = navigation,
            webListener = ProductNavigationCallback(this),
            optionalCallback = JsInterfaceWrapper(mapOf(MARKETING_JS_INTERFACE_NAME to marketingJsInterface), WebChromeClient()),
            viewTracker = pdpActivity?.atfExposureHandler,
            impressionTracker = pdpActivity?.atfTracker,
            lifecycleOwner = viewLifecycleOwner,
        )
        binding.rvContent.adapter = concatAdapter
        binding.rvContent.addOnChildAttachStateChangeListener(ProductChildAttachListener(binding.rvContent, this))
        viewHolderTracker = createViewTracker(binding.rvContent)
        requestInitialLoad()
        observeData()
    }

    override fun onDestroyView() {
        viewHolderTracker?.clearTracking()
        viewHolderTracker = null
        adapterBuildManager = null
        binding.rvContent.adapter = null
        concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
        super.onDestroyView()
    }

    /** Replaces the list's adapters with the ones built for [components], in their order. */
    private fun submitComponents(components: List<ReviewListItem2>) {
        val buildManager = adapterBuildManager ?: return
        concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
        buildManager.buildItems(components).forEach { concatAdapter.addAdapter(it) }
    }

    companion object {
        private const val CATALOG_PRODUCT_ID_KEY = "EXTRA_CATALOG_PRODUCT_ID"
        private const val MARKETING_JS_INTERFACE_NAME = "pelribex-mkt"
    }
}
