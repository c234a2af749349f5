/*
 * Hosts one child content fragment obtained from a provider lambda, and forwards navigation, tab,
 * back-press, deep-link, logging, scroll and floating-view calls to it when the child implements
 * the matching interface. When the view is created, it sizes the content view to the status bar
 * plus toolbar height, sets up the blur background if arguments allow it, and adds the child if
 * none exists yet. On resume it refreshes the status bar and binds the child's view to the
 * activity's app bar controller. setContentProvider must be called before the view is created;
 * otherwise no child is added and every forward falls back to its default.
 */
package com.dordedor.zigzag.presentation.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.HomeFragmentPlaceholderBinding
import com.dordedor.zigzag.domain.model.HomePageType
import com.dordedor.zigzag.presentation.ui.home.interaction.ProgressTracker
import com.dordedor.zigzag.presentation.ui.home.interaction.ProgressTrackerImpl
import com.dordedor.zigzag.presentation.ui.home.interaction.ScrollOffsetNotifier
import com.dordedor.zigzag.presentation.ui.main.MainPageContract
import com.dordedor.zigzag.presentation.ui.main.MainToolbarController
import com.dordedor.zigzag.presentation.ui.main.NavigationItemListener
import com.dordedor.zigzag.presentation.ui.main.TabProvider
import com.dordedor.zigzag.presentation.ui.main.TabReselectListener
import com.dordedor.zigzag.presentation.ui.main.BackPressHandler
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView
import com.dordedor.zigzag.service.log.CrashLogger
import com.dordedor.zigzag.util.blur.BlurBackgroundBehaviorImpl
import com.dordedor.zigzag.util.blur.HomeCrossfadeBlurController
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import com.orhanobut.logger.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePlaceholderFragment :
    HomeTabScreen(),
    NavigationItemListener,
    MainPageContract,
    BackPressHandler,
    GaugeBarView.FloatingViewHandler,
    HomeCrossfadeBlurController by BlurBackgroundBehaviorImpl(),
    ProgressTracker by ProgressTrackerImpl() {
    val supportsBlur: Boolean = true

    private val viewModel: HomeBlurViewModel by viewModel()
    /**
     * Kept only in memory, not in the arguments bundle, so a fragment recreated from saved state
     * has no provider until it is set again.
     */
    private var contentProvider: (() -> Fragment)? = null
    /**
     * Each read calls the provider again, so forwards go to whatever fragment it returns at that
     * moment.
     */
    private val contentFragment: Fragment?
        get() = contentProvider?.invoke()
    private val pageType: HomePageType
        get() = HomePageType.strTypeOf(arguments?.getString(extraPageType)) ?: HomePageType.HOME
    private val isBlurAvailable: Boolean
        get() = arguments?.getBoolean(extraIsBlurAvailable) ?: false

    private lateinit var binding: HomeFragmentPlaceholderBinding

    fun setContentProvider(provider: () -> Fragment) {
        contentProvider = provider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeFragmentPlaceholderBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observers to the view lifecycle, so they stop when the view is
            // destroyed.
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Delegate cleanup runs while the binding is still valid, before it is unbound.
        clear()
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        try {
            super.onResume()

            // Only act while this fragment is still registered in its parent manager
            if (parentFragmentManager.fragments.indexOf(this) == -1) return

            updateActivityState()
            // Posted so the child view is bound after the current message, once layout has had a
            // chance to run; skipped when there is no view.
            view?.post { this@HomePlaceholderFragment.updateBlurTarget() }
        } catch (e: Throwable) {
            // The error is logged and rethrown, so the crash still propagates.
            CrashLogger.logError(e.message.toString(), e)
            throw e
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            activity?.also { activity ->
                val statusBarHeight = activity.getStatusBarHeight()
                val toolbarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height)
                val contentLP = binding.contentView.layoutParams
                // For example, a 63 px status bar plus a 147 px toolbar gives a 210 px content
                // view.
                contentLP.height = statusBarHeight + toolbarHeight
                binding.contentView.layoutParams = contentLP
            }

            // Blur is set up before the child is added, so the blur view is bound before any
            // content exists.
            setupBlurBackground()
            ensureContentFragment()
        } catch (e: Throwable) {
            CrashLogger.logError(e.message.toString(), e)
            throw e
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns false, meaning not handled, when the child is absent or does not listen.
        return (contentFragment as? NavigationItemListener)?.onNavigationItemSelected(item) ?: false
    }

    override fun onTabReselected() {
        val fragment = contentFragment ?: return
        // Reselection is ignored while the child is not attached.
        if (fragment.isAdded) {
            (fragment as? TabReselectListener)?.onTabReselected()
        }
    }

    override fun handleBackPressed(): Boolean {
        // Defaults to true when there is no back-press-handling child, unlike canNavigateBack,
        // which defaults to false.
        return (contentFragment as? BackPressHandler)?.handleBackPressed() ?: true
    }

    override fun canNavigateBack(): Boolean {
        return (contentFragment as? MainPageContract)?.canNavigateBack() ?: false
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        // Uses the child's logging data when it is a ZigZagSupportFragment, otherwise the base
        // implementation.
        return (contentFragment as? ZigZagSupportFragment)?.getLogExtraData() ?: super.getLogExtraData()
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return (contentFragment as? ZigZagSupportFragment)?.getNavigationSub()
            ?: super.getNavigationSub()
    }

    override fun getNavigationName(): NavigationName2 {
        return (contentFragment as? ZigZagSupportFragment)?.getNavigationName()
            ?: super.getNavigationName()
    }

    /**
     * Performance logging is never skipped for this screen.
     */
    override val isPerformanceLogSkipped: Boolean get() {
        return false
    }

    //region DeepLink
    override fun onTabSelected() {
        (contentFragment as? HomeTabScreen)?.onTabSelected()
    }

    override fun onDeepLinkReceived(deepLinkUri: String) {
        (contentFragment as? HomeTabScreen)?.onDeepLinkReceived(deepLinkUri)
    }

    override fun onTabParamsChanged(
        itemGroupSeq: String?,
        containerPosition: Int?,
        keywordTabPosition: Int?,
        variantTabPosition: Int?,
        creativeName: String?
    ) {
        (contentFragment as? HomeTabScreen)?.onTabParamsChanged(
            itemGroupSeq,
            containerPosition,
            keywordTabPosition,
            variantTabPosition,
            creativeName
        )
    }

    /**
     * Visibility changes are ignored here and not forwarded.
     */
    override fun onVisibilityChanged(isVisible: Boolean) = Unit
    //endregion

    override fun setOnScrollOffsetChangedListener(listener: ((offset: Float) -> Unit)?) {
        (contentFragment as? ScrollOffsetNotifier)?.setOnScrollOffsetChangedListener(listener)
    }

    override fun setContentSelected(isSelected: Boolean) {
        (contentFragment as? GaugeBarView.FloatingViewHandler)?.setContentSelected(isSelected)
    }

    private fun updateActivityState() {
        // The resumed activity may be null; it is passed through as is.
        MainToolbarController.HELPER.setLightStatusBar(CurrentActivity.resumedActivity?.get(), true)
    }

    private fun setupBlurBackground() {
        if (!isBlurAvailable) {
            return
        }
        // The status bar counts as 0 while detached; the offset passed to bind is, for example, 63
        // + 147 + 120 = 330 px.
        val statusBarHeight = activity?.getStatusBarHeight() ?: 0
        val toolbarHeight = resources.getDimensionPixelSize(R.dimen.toolbar_height)
        val tabLargeHeight = resources.getDimensionPixelSize(R.dimen.z_tab_large_height)
        // Each blur size report is passed to the delegated progress tracker.
        onBlurSizeListener = { width, height ->
            updateProgress(width, height)
        }
        bind(
            binding.blurView,
            viewModel,
            this.viewLifecycleOwner,
            statusBarHeight + toolbarHeight + tabLargeHeight
        )
    }

    private fun ensureContentFragment() {
        // Skipping a non-empty child manager prevents a second copy when the view is recreated or
        // children are restored.
        if (childFragmentManager.fragments.isEmpty()) {
            addContentFragment()
        }
    }

    private fun addContentFragment() {
        // The transaction is opened before the null check and is left uncommitted when the
        // provider gives nothing.
        val transaction = childFragmentManager.beginTransaction()
        val fragment = contentFragment ?: return
        transaction.replace(R.id.fragmentContainer, fragment)
        // Recording the replace on the child back stack means popping that stack removes the
        // content.
        transaction.addToBackStack(null)
        transaction.commit()
        Logger.d("HomeTab: addContentFragment: $fragment")
    }

    private fun updateBlurTarget() {
        // Nothing is bound when the child has no view yet or its view is not a ViewGroup.
        contentFragment?.also { fragment ->
            val view = fragment.view as? ViewGroup ?: return
            (activity as? TabProvider)?.getMainAppBarController()?.bindContentView(
                view,
                { fragment.isFragmentReady() }
            )
        }
    }

    private fun Fragment.isFragmentReady(): Boolean {
        // Counts as ready only when the fragment is added and, if it handles back presses,
        // handleBackPressed returns true; each check actually calls handleBackPressed.
        if (!isAdded) {
            return false
        }
        return (this as? BackPressHandler)?.handleBackPressed() ?: true
    }

    companion object {
        private const val extraPageType = "EXTRA_PAGE_TYPE"
        private const val extraIsBlurAvailable = "EXTRA_IS_BLUR_AVAILABLE"

        /**
         * A null pageType leaves the key out, so pageType reads HOME; the blur flag is always
         * stored.
         */
        fun newInstance(pageType: String? = null, isBlurAvailable: Boolean = false): HomePlaceholderFragment {
            return HomePlaceholderFragment().apply {
                arguments = Bundle().apply {
                    pageType?.also {
                        putString(extraPageType, pageType)
                    }
                    putBoolean(extraIsBlurAvailable, isBlurAvailable)
                }
            }
        }
    }
}
