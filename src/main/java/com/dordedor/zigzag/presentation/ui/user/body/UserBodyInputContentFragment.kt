/*
 * Shows a scrollable form for entering body information for a product, backed by a view model
 * built from the product id passed in the arguments. Taps on list items are routed to view model
 * calls, and the view model's item list, messages and save flag are collected while the view is
 * started. A successful save hands a result bundle back to the host and then closes. The host is
 * the parent DialogFragment, which receives a fragment result, or otherwise the activity, which
 * receives an activity result. An optional anchor key scrolls the list to one item the first time
 * a non-empty list arrives.
 */
package com.dordedor.zigzag.presentation.ui.user.body

import com.pelribex.logger.ks_log.NavigationName2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.UserBodyInputContentBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListItemUIModel
import com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.PageName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 신체 정보 입력 컨텐츠 전용 Fragment
 *
 * 부모 Fragment가 DialogFragment이면 해당 Dialog 안에서, 그 외에는 Activity에서 단독으로 호스팅됨
 * productId를 인자로 받아 ViewModel 생성 파라미터로 전달
 * 저장 성공 시 부모 프래그먼트 또는 액티비티에 결과 신호를 전달하여 종료 처리
 */
class UserBodyInputContentFragment : ZigZagSupportFragment() {

    private lateinit var binding: UserBodyInputContentBinding
    /**
     * Falls back to TAG when no key was passed, which matches the newInstance default, so a
     * listener registered under TAG still receives the result.
     */
    private val requestKey: String by lazy { arguments?.getString(ARG_REQUEST_KEY) ?: TAG }
    private val productId: String by lazy { arguments?.getString(ARG_PRODUCT_ID).orEmpty() }
    /**
     * getBoolean already returns false for a missing key, so the elvis only covers a null
     * arguments bundle.
     */
    private val isEditMode: Boolean by lazy { arguments?.getBoolean(ARG_IS_EDIT_MODE) ?: false }

    /**
     * The product id is resolved lazily from the arguments when the view model is first requested,
     * so the arguments must be set before then, as newInstance does.
     */
    private val viewModel: UserBodyInputViewModel by viewModel {
        parametersOf(productId)
    }
    private val adapter by lazy {
        ComponentAdapter<UserBodyInputItem, BindingItemViewHolder<UserBodyInputItem>>(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    // Items that match none of these branches are ignored.
                    when (item) {
                        is UserBodyInputItem.UserBodyInputSelection.ToggleExpandingTap -> {
                            editDetail(item)
                        }

                        is UserBodyInputSelectionItemUiModel -> {
                            selectSelection(item)
                        }

                        is UserBodyInputOptionListItemUIModel -> {
                            selectOption(item)
                        }

                        is UserBodyInputItem.UserBodyInputHeader.AgreementTap -> {
                            onLinkClick(item)
                        }
                    }
                }
            }
        )
    }
    private val layoutManager by lazy { LinearLayoutManager(context) }
    private val smoothScroller: RecyclerView.SmoothScroller by lazy {
        AnchorSmoothScroller(context)
    }

    override fun getNavigationName(): NavigationName2 = PageName.MY_CUSTOM_INFO_DETAIL
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = createParamMap(LogParam.IS_BODY_INFO_EXIST to isEditMode)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound to the view lifecycle so its bindings stop updating once the view is
        // destroyed; the lateinit binding is assigned here before onViewCreated uses it.
        return UserBodyInputContentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    /**
     * 컨텐츠를 닫는다
     * 부모 Fragment가 DialogFragment일 때는 해당 Dialog를 dismiss하고,
     * 그 외 단독으로 호스팅된 경우에는 호스트 Activity를 종료한다
     */
    private fun closeSelf() {
        // Only a parent that is a DialogFragment counts as a dialog host; any other parent, or
        // none, falls through to finishing the activity.
        val parentDialog = parentFragment as? DialogFragment
        if (parentDialog != null) {
            parentDialog.dismiss()
        } else {
            activity?.finish()
        }
    }

    /**
     * 부모 DialogFragment의 fragment result 또는 activity 결과로 전달할 결과 번들을 생성한다
     */
    private fun buildResultBundle(): Bundle = bundleOf(
        RESULT_KEY_IS_SAVED to true,
        ARG_IS_EDIT_MODE to isEditMode
    )

    private fun finishWithResult() {
        // The result is set before closeSelf so it is already in place when the dialog is
        // dismissed or the activity finishes.
        val parentDialog = parentFragment as? DialogFragment
        if (parentDialog != null) {
            // This goes to the fragment manager the dialog belongs to, so the host must listen
            // under the same requestKey.
            parentDialog.setFragmentResult(requestKey, buildResultBundle())
        } else {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtras(buildResultBundle()))
        }
        closeSelf()
    }

    private fun observeViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        // The collectors are cancelled when the view drops below STARTED and launched again on the
        // next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.itemList
                .onEach {
                    // The callback runs after the diff is committed, so the anchor index refers to
                    // rows the adapter already holds; an empty list leaves the anchor key unused
                    // until a non-empty one arrives.
                    adapter.submitList(it) {
                        if (it.isNotEmpty()) {
                            scrollToAnchor()
                        }
                    }
                }
                .launchIn(this)
            viewModel.messages
                .onEach {
                    SingleToast.showToast(it)
                }
                .launchIn(this)
            // Only a true value triggers the result path, so a false emission leaves the screen
            // open.
            viewModel.saveSuccess.onEach { saved ->
                if (saved) finishWithResult()
            }.launchIn(this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.recyclerView
            .apply {
                // Removing the item animator makes updates such as expanding or toggling rows
                // appear without change animations.
                itemAnimator = null
                // The qualified this is needed because inside apply a bare adapter name resolves
                // to the RecyclerView's own property.
                adapter = this@UserBodyInputContentFragment.adapter
                setLayoutManager(this@UserBodyInputContentFragment.layoutManager)
            }
        // The later button closes without setting any result, so the host sees no saved flag.
        binding.secondaryButton.setOnClickListener { logLaterAndClose() }
        binding.primaryButton.setOnClickListener { saveAndLog() }
    }

    /**
     * 인자로 받은 앵커 항목 위치로 스크롤한다
     * 앵커 키는 한 번만 적용되도록 사용 후 인자에서 제거한다
     */
    private fun scrollToAnchor() {
        // Reading the key and then removing it from the arguments makes the scroll happen once,
        // even though every later list emission calls this method again.
        val anchorKey = arguments?.getString(EXTRA_ANCHOR_KEY_NAME) ?: return
        arguments?.remove(EXTRA_ANCHOR_KEY_NAME)
        viewModel.findItemIndex(anchorKey)?.let { position ->
            binding.recyclerView.post {
                smoothScroller.targetPosition = position
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun onLinkClick(item: UserBodyInputItem.UserBodyInputHeader.AgreementTap) {
        val hostActivity = activity ?: return
        val url = item.agreementUrl
        // http and https links open in the full-screen in-app browser, and any other scheme goes
        // through the app's navigation handler; with no host activity nothing happens.
        if (URLUtil.isNetworkUrl(url)) {
            FullScreenSimpleBrowserActivity.start(
                hostActivity,
                url = url,
            )
        } else {
            hostActivity.openUrlWithNavigation(navigation, url)
        }
    }

    private fun logLaterAndClose() {
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.LATER).buildEvent(),
            createParamMap(
                LogParam.IS_BODY_INFO_EXIST to isEditMode
            )
        )
        closeSelf()
    }

    private fun saveAndLog() {
        // The selected options are captured for logging at tap time, before save runs, and the
        // outcome only shows up later through saveSuccess.
        AnalyticsLogger.logObjectEventWithData(
            navigation,
            LogObject.Button2(ButtonAction.SAVE).buildEvent(),
            createParamMap(
                LogParam.IS_BODY_INFO_EXIST to isEditMode,
                LogParam.SAVED_OPTION_LIST to viewModel.selectedOptions.map {
                    it.toLoggingMap()
                }
            )
        )
        viewModel.save()
    }

    private fun selectOption(item: UserBodyInputOptionListItemUIModel) {
        viewModel.toggleOptionListItem(item)
    }

    private fun selectSelection(item: UserBodyInputSelectionItemUiModel) {
        viewModel.selectSelectionOption(item)
    }

    private fun editDetail(item: UserBodyInputItem.UserBodyInputSelection.ToggleExpandingTap) {
        viewModel.toggleSelectionItem(item.key)
    }

    companion object {
        /**
         * 결과 번들에서 저장 여부를 나타내는 키
         */
        const val RESULT_KEY_IS_SAVED = "RESULT_IS_SAVED"
        const val ARG_IS_EDIT_MODE = "EXTRA_IS_EDIT_MODE"
        private const val TAG = "UserBodyInputContentFragment"
        private const val ARG_REQUEST_KEY = "EXTRA_REQUEST_KEY"
        private const val ARG_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_ANCHOR_KEY_NAME = "EXTRA_ANCHOR_KEY"
        private const val SMOOTH_SCROLL_DP = 60f
        /**
         * A null anchorKey is still stored in the bundle, and getString then returns null, so
         * scrollToAnchor returns early.
         */
        fun newInstance(
            requestKey: String = TAG,
            productId: String,
            anchorKey: String? = null,
            isEditMode: Boolean
        ): UserBodyInputContentFragment {
            return UserBodyInputContentFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST_KEY to requestKey,
                    ARG_PRODUCT_ID to productId,
                    EXTRA_ANCHOR_KEY_NAME to anchorKey,
                    ARG_IS_EDIT_MODE to isEditMode
                )
            }
        }
    }

    private class AnchorSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // With SNAP_TO_END the target row's bottom edge is lined up with the list's bottom
            // edge.
            return SNAP_TO_END
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // LinearSmoothScroller reads this as milliseconds per pixel; at a densityDpi of 480 it
            // gives 60 / 480 = 0.125 ms per pixel, so a 1000 pixel scroll takes about 125 ms, and
            // on lower-density screens each pixel takes longer.
            return SMOOTH_SCROLL_DP / displayMetrics.densityDpi
        }
    }
}
