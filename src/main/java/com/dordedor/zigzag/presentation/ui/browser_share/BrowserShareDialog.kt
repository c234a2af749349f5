/*
 * Presents a bottom sheet of share targets for one piece of share content, sends each tapped row
 * to Kakao, Instagram or a system text share, and logs a button event for each. Callers go through
 * show, which packs the content, an optional log JSON string and a fromWeb flag into the
 * arguments. The content is read back lazily and passed to the view model, whose share-list state
 * either fills the adapter or closes the sheet on failure. The log string is parsed once into a
 * map, and the extra-data and navigation-sub maps used in every analytics call are pulled from it.
 * The adapter is created in onCreate, before onCreateView wires it into the list.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import com.pelribex.logger.ks_log.NavigationName2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordedor.zigzag.databinding.BrowserShareLayoutBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.service.log.parseJsonToLogData
import com.dordedor.zigzag.service.log.parseWebLogData
import com.dordedor.zigzag.util.InstagramHelper
import com.dordedor.zigzag.util.KakaoLinkSender
import com.dordedor.zigzag.util.KakaoLinkType
import com.google.gson.JsonObject
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationLoggable
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.PageName
import app.analytics.StringValue
import app.state.AsyncState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@StabilityInferred(parameters = 0)
class BrowserShareDialog : BaseBottomSheetDialogFragment(), NavigationLoggable {

    companion object {
        const val TAG = "BrowserShareDialog"

        private const val KEY_SHARE_CONTENT = "EXTRA_SHARE_CONTENT"
        private const val KEY_LOG = "EXTRA_LOG"
        private const val KEY_FROM_WEB = "EXTRA_FROM_WEB"

        /**
         * Uses commitAllowingStateLoss so the sheet can be added even after the host has saved its
         * state, at the cost that such an add is not kept across state restore.
         */
        @JvmStatic
        fun show(
            supportFragmentManager: FragmentManager,
            shareContent: ShareContent,
            log: JsonObject? = null,
            fromWeb: Boolean = true,
        ) {
            val dialog = BrowserShareDialog()
            val args = Bundle()
            args.putParcelable(KEY_SHARE_CONTENT, shareContent)
            if (log != null) {
                // The JsonObject is stored as its JSON text so it fits in the arguments Bundle,
                // and it is parsed back in logData.
                args.putString(KEY_LOG, log.toString())
            }
            args.putBoolean(KEY_FROM_WEB, fromWeb)
            dialog.arguments = args
            supportFragmentManager
                    .beginTransaction()
                    .add(dialog, TAG)
                    .commitAllowingStateLoss()
        }
    }

    private lateinit var browserShareAdapter: BrowserShareAdapter
    private var pageViewLogSent: Boolean = false

    private lateinit var binding: BrowserShareLayoutBinding
    /**
     * The view model receives the parsed share content, which is null when there are no arguments
     * or the parcelable could not be read.
     */
    private val viewModel: BrowserShareViewModel by viewModel { parametersOf(shareContent) }

    private val shareContent: ShareContent? by lazy {
        arguments?.let {
            // From Android 14 the typed getParcelable is used, and runCatching turns any thrown
            // error into null; older versions use the untyped call with a nullable cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.runCatching {
                    getParcelable(KEY_SHARE_CONTENT, ShareContent::class.java)
                }.getOrNull()
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(KEY_SHARE_CONTENT) as ShareContent?
            }
        }
    }

    private val logData: HashMap<LogExtraKey, Any>? by lazy {
        // Falls back to the web parser only when arguments are missing; show always writes the
        // flag, so otherwise it is whatever the caller passed. With no stored log string the whole
        // map is null, and both log getters at the bottom then return null.
        val fromWeb = arguments?.getBoolean(KEY_FROM_WEB) ?: true
        arguments?.getString(KEY_LOG)?.let { log ->
            if (fromWeb) {
                log.parseWebLogData()
            } else {
                log.parseJsonToLogData()
            }
        }
    }

    override fun getNavigationName(): NavigationName2 = PageName.BROWSER_SHARE_LIST

    private fun showLoadingAndShare(data: InstagramHelper.ShareData) {
        // Returns without showing the loader if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        binding.loaderView.visibility = View.VISIBLE
        // The completion callback hides the loader and dismisses the sheet, so the sheet stays
        // open with its loader visible while the share runs on the activity's lifecycle scope.
        InstagramHelper.share(activity, data, activity.lifecycleScope) {
            hideLoadingAndDismiss()
        }
    }

    private fun shareToInstagram(item: BrowserShareUiModel.MenuUiModel.LinkTap.InstagramLink) {
        AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.Button2(
                        action = ButtonAction.SHARE_INSTAGRAM
                ).createEvent(),
                logExtraData
        )
        val shareData = InstagramHelper.ShareData(
                imageUrl = item.imageUrl,
                logoUrl = item.logoUrl,
                tag = item.tag,
                description = item.description,
                landingUrl = item.landingUrl
        )
        showLoadingAndShare(data = shareData)
    }

    private fun shareToKakao(item: BrowserShareUiModel.MenuUiModel.LinkTap.ExtraParamsLink) {
        // The Kakao send happens only when a context is available, but the event is logged and the
        // sheet dismissed either way.
        context?.let {
            KakaoLinkSender.sendKakaoLink(
                    context = it,
                    kakaoLinkType = KakaoLinkType.FeedType(
                            title = item.title,
                            description = item.description,
                            imageUrl = item.imageUrl,
                            buttonTitle = item.buttonTitle,
                            extraParams = item.extraParams
                    ),
                    callback = { isSuccess -> onShareFinished(isSuccess) }
            )
        }
        AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.Button2(
                        action = ButtonAction.SHARE_KAKAO
                ).createEvent(),
                logExtraData
        )
        dismiss()
    }

    private fun onShareFinished(isSuccess: Boolean) {
        // empty implementation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        browserShareAdapter = BrowserShareAdapter(
                object : DefaultItemBinding() {
                    // Rows of any other type are ignored; each handled link type ends by
                    // dismissing the sheet, either directly or after its share completes.
                    override fun onItemClicked(view: View, item: Any) {
                        when (item) {
                            is BrowserShareUiModel.MenuUiModel.LinkTap.ExtraParamsLink -> this@BrowserShareDialog.shareToKakao(item)
                            is BrowserShareUiModel.MenuUiModel.LinkTap.WebLink -> this@BrowserShareDialog.copyUrl(item)
                            is BrowserShareUiModel.MenuUiModel.LinkTap.InstagramLink -> this@BrowserShareDialog.shareToInstagram(item)
                        }
                    }
                }
        )
        // Observed with the fragment's own lifecycle rather than the view's; this works because
        // renderState touches only the adapter and dismiss, never the view binding.
        viewModel.getShareList().observe(this) { state ->
            renderState(state)
        }
    }

    /**
     * Loading and any other state leave the list as it is; a failure closes the sheet instead of
     * showing an error.
     */
    private fun renderState(state: AsyncState<List<BrowserShareUiModel>>) {
        when (state) {
            is AsyncState.Success -> {
                browserShareAdapter.submitList(state.value)
            }
            is AsyncState.Failure -> {
                dismiss()
            }
            else -> Unit
        }
    }

    private fun copyUrl(item: BrowserShareUiModel.MenuUiModel.LinkTap.WebLink) {
        // Hands the text to the system share chooser as an ACTION_SEND plain-text intent with a
        // null chooser title; it does not write to the clipboard.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        // Falls back to backUpLink when title is null.
        intent.putExtra(Intent.EXTRA_TEXT, item.title ?: item.backUpLink)
        startActivity(Intent.createChooser(intent, null))
        AnalyticsLogger.logObjectEventWithData(
                navigation,
                LogObject.Button2(action = ButtonAction.COPY_URL).createEvent(),
                logExtraData
        )
        dismiss()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.shareRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = browserShareAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and given the view model and the view lifecycle owner, so
        // LiveData used in the layout's binding expressions is observed with the view's lifecycle.
        binding = BrowserShareLayoutBinding.inflate(inflater, null, false).apply {
            browserShareModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Relies on the adapter created in onCreate; running it earlier would hit an uninitialised
        // lateinit property.
        setupRecyclerView()
        return binding.root
    }

    private fun hideLoadingAndDismiss() {
        binding.loaderView.visibility = View.GONE
        dismiss()
    }

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    override fun onResume() {
        super.onResume()
        // Triggered on every resume; the pageViewLogSent flag it can consult is read and written
        // through the two overrides above.
        sendPageViewLog()
    }

    /**
     * Looks up the entry keyed by a StringValue of ExtraKey.DATA's string form in the parsed log
     * map, and yields null if the map, the entry or a map-typed value is missing.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = logData?.get(StringValue(ExtraKey.DATA.toString())) as? HashMap<LogExtraKey, Any>

    /**
     * Same lookup as above, for the NAVIGATION_SUB entry.
     */
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = logData?.get(StringValue(ExtraKey.NAVIGATION_SUB.toString())) as? HashMap<LogExtraKey, Any>
}
