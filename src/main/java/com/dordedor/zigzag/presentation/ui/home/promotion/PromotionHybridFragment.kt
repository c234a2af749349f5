package com.dordedor.zigzag.presentation.ui.home.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.analytics.PageName
import com.dordedor.zigzag.BaseFragment
import com.dordedor.zigzag.databinding.PromotionHybridFragmentBinding
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.util.setStatus
import com.pelribex.logger.ks_log.NavigationName2
import org.koin.core.parameter.parametersOf

/**
 * The promotion tab of the home screen: a native header above the promotion's web page. The page
 * id and tag passed to [newInstance] select the promotion that [PromotionHybridViewModel] loads.
 */
class PromotionHybridFragment : BaseFragment() {

    internal lateinit var binding: PromotionHybridFragmentBinding
        private set

    /** True while a bottom button height is applied to the space below the page. */
    internal val loadingLiveData = MutableLiveData(false)

    private val viewModel: PromotionHybridViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider(this, null, FragmentOwnerProvider(this), null) {
            parametersOf(requireArguments().getString(TAB_ID_KEY), arguments?.getString(PROMOTION_UUID_KEY))
        }
    )

    private val spaceHeightUpdater = SpaceHeightUpdater(this)

    override fun getNavigationName(): NavigationName2 =
        PageName.HOME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionHybridFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setLoadingLiveData(loadingLiveData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header takes the tab's color when the tab has one.
        arguments?.takeIf { it.containsKey(HEADER_COLOR_NORMAL_KEY) }?.getInt(HEADER_COLOR_NORMAL_KEY)?.let {
            binding.appBarLayout.setBackgroundColor(it)
        }
        // No bottom button yet: the space keeps the default bottom margin.
        spaceHeightUpdater.update(null)
        viewModel.webUrl.observe(viewLifecycleOwner, ObserverFunctionAdapter(::onWebUrl))
        viewModel.errorType.observe(viewLifecycleOwner, ObserverFunctionAdapter(::onErrorType))
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadIfNeeded()
    }

    private fun onWebUrl(url: String?) {
        // The same page is not loaded again when the promotion is delivered again.
        if (url.isNullOrEmpty() || url == binding.webView.url) return
        binding.webView.loadUrl(url)
    }

    private fun onErrorType(errorType: ErrorType?) {
        // A null error type hides the view; a retry reloads the promotion from scratch.
        binding.errorView.setStatus(errorType) { viewModel.clearPage() }
    }

    companion object {
        private const val TAB_ID_KEY = "TAB_ID"
        private const val PROMOTION_UUID_KEY = "PROMOTION_UUID"
        private const val HEADER_COLOR_NORMAL_KEY = "HEADER_COLOR_NORMAL"

        fun newInstance(tabId: String, promotionUuid: String?, headerColorNormal: Int?): PromotionHybridFragment =
            PromotionHybridFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_ID_KEY, tabId)
                    putString(PROMOTION_UUID_KEY, promotionUuid)
                    // The key is absent when the tab has no header color.
                    headerColorNormal?.let { putInt(HEADER_COLOR_NORMAL_KEY, it) }
                }
            }
    }
}
