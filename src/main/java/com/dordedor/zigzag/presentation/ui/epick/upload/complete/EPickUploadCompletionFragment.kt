/*
 * Shows the final step of an upload flow and shares the activity-scoped EPickUploadViewModel with
 * the other steps, so the created post info is read from there. The post info is written to the
 * saved-state bundle and read back in onCreateView, so the analytics page id and the data-bound
 * layout still see it after the fragment is recreated. Once the view exists, each post emitted by
 * createdPostEventsFlow while the view is started leads to a redirect, a button log event and the
 * activity finishing. Back press finishes the activity, and the toolbar home item logs a close
 * event.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.complete

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.EpickUploadCompletionFragmentBinding
import com.dordedor.zigzag.domain.model.CreateEPickPostInfo
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadStateProvider
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadUIState
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createMap
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class EPickUploadCompletionFragment : ZigZagSupportFragment(), EPickUploadStateProvider {

    private val viewModel: EPickUploadViewModel by activityViewModel()
    private var binding: EpickUploadCompletionFragmentBinding? = null

    override val uploadState: EPickUploadUIState.UploadStep = EPickUploadUIState.UploadStep.COMPLETION

    override fun getNavigationName(): PageName = PageName.EPICK_WRITE_COMPLETED

    /**
     * Returns a page id only when today's created count is 1 or 2. Any other count, or missing
     * post info or counts, gives null, so no extra param is sent. For example, a todayCreatedCount
     * of 2 maps to PAGE_ID "second".
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return viewModel.createdPostInfo?.postCountByUser?.todayCreatedCount?.run {
            when (this) {
                FIRST_COUNT -> {
                    createMap(LogParam.PAGE_ID to FIRST_PAGE_ID)
                }
                SECOND_COUNT -> {
                    createMap(LogParam.PAGE_ID to SECOND_PAGE_ID)
                }
                else -> null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restoring happens before inflation so the binding, which reads the same view model,
        // starts with the post info saved in onSaveInstanceState. A null bundle on first creation
        // skips this.
        savedInstanceState?.let { bundle ->
            // The typed getParcelable overload is only used from API 34 on
            val postInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and up, a failed typed lookup becomes null instead of throwing, and
                // the view model keeps its current value.
                runCatching {
                    bundle.getParcelable(EXTRA_CREATED_POST_INFO, CreateEPickPostInfo::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<CreateEPickPostInfo>(EXTRA_CREATED_POST_INFO)
            }
            // Only a non-null restored value overwrites the view model's post info.
            postInfo?.let {
                viewModel.setCreatedPostInfo(it)
            }
        }

        return run {
            EpickUploadCompletionFragmentBinding.inflate(inflater, container, false).apply {
                // Ties the layout's observable bindings to the view lifecycle, so updates stop
                // when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                this.uploadViewModel = viewModel
            }
        }.also { binding = it }.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Only logs here. The home action itself is left to the default handling through
                // super.
                AnalyticsLogger.logObjectEventWithData(
                    getNavigation(),
                    LogObject.Button(ButtonAction.CLOSE).createButtonEvent()
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only when post info exists, under the same key that onCreateView reads back.
        viewModel.createdPostInfo?.run {
            outState.putParcelable(EXTRA_CREATED_POST_INFO, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        initObservers()

        // The callback is bound to the view lifecycle and consumes back presses by closing the
        // whole activity, not just this step.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun initObservers() = viewLifecycleOwner.lifecycleScope.launch {
        // Collects only while the view is at least STARTED and restarts on each start, so events
        // are not handled while the screen is stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.createdPostEventsFlow.onEach {
                handleRedirect(it)
            }.launchIn(this)
        }
    }

    private fun handleRedirect(postInfo: CreateEPickPostInfo) {
        // Does nothing when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        // A null redirectUrl skips navigation, logging and finishing, so the screen stays open.
        postInfo.redirectUrl?.let {
            // http and https URLs open in the in-app full-screen browser. Any other scheme goes
            // through openUrlWithNavigation with the current navigation.
            if (URLUtil.isNetworkUrl(it)) {
                FullScreenSimpleBrowserActivity.start(activity, url = it)
            } else {
                activity.openUrlWithNavigation(getNavigation(), it)
            }

            AnalyticsLogger.logObjectEventWithData(
                navigation = getNavigation(),
                logObject = LogObject.Button(ButtonAction.CHECK_MY_POST).createButtonEvent(),
                data = createParamMap(LogParam.POST_ID to postInfo.postId)
            )
            // Closes the upload flow after starting the target, so back does not return to it.
            activity.finish()
        }
    }

    companion object {
        private const val EXTRA_CREATED_POST_INFO = "EXTRA_CREATED_POST_INFO"
        private const val FIRST_COUNT = 1
        private const val SECOND_COUNT = 2
        private const val FIRST_PAGE_ID = "first"
        private const val SECOND_PAGE_ID = "second"

        /**
         * Takes no arguments, because the fragment gets its data from the shared view model.
         */
        fun createInstance(): EPickUploadCompletionFragment {
            return EPickUploadCompletionFragment()
        }
    }
}
