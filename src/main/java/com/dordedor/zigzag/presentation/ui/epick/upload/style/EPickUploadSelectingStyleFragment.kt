/*
 * Shows style categories with selectable style tags and keeps the selection shared with the
 * activity-scoped upload view model. The activity model's category and tag flows are combined and
 * passed to the fragment model's updateCategories; its categoriesLiveData then fills the list
 * adapter. A tag click toggles the tag in the fragment model and then writes the resulting
 * selection back to the activity model. Logging getters forward to the parent registered through
 * setNavigationParent.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.style

import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.databinding.EpickUploadSelectingStyleFragmentBinding
import kotlinx.coroutines.flow.combine
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel
import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.logClick
import com.pelribex.logger.ks_log.logExtraDataOf
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EPickUploadSelectingStyleFragment : Fragment(), NavigationLoggable {

    /**
     * Assigned in onCreateView. initRecyclerView and onDestroyView read it, so they must run after
     * onCreateView.
     */
    private lateinit var binding: EpickUploadSelectingStyleFragmentBinding

    /**
     * Held weakly so this fragment does not keep its parent alive. If the parent is gone or was
     * never set, each forwarding getter below returns null or an empty name.
     */
    private var navigationRef: WeakReference<NavigationLoggable>? = null

    private val activityViewModel: EPickUploadViewModel by activityViewModel()
    private val fragmentViewModel: EPickUploadStyleTagViewModel by viewModel()

    /**
     * Only clicks on EPickUploadStyleTagUiModel items act. Clicks on other item types, such as
     * category rows, are ignored.
     */
    private val itemClickListener = object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is EPickUploadStyleTagUiModel) {
                selectStyle(item)
            }
        }
    }

    private val adapter: ComponentAdapter<EPickUploadStyleCategoryUiModel, BindingItemViewHolder<EPickUploadStyleCategoryUiModel>> =
        ComponentAdapter(itemClickListener)

    /**
     * This runs once during construction, while navigationRef is still null, so the value starts
     * as false. After that it changes only through setPageViewLogSent.
     */
    private var pageViewLogSent: Boolean = navigationRef?.get()?.isPageViewLogSent() ?: false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(value: Boolean) {
        pageViewLogSent = value
    }

    /**
     * Runs from onViewCreated, so both observers are tied to the view lifecycle and stop when the
     * view is destroyed.
     */
    private fun initObservers() = with(viewLifecycleOwner.lifecycleScope) {
        // distinctUntilChanged stops an equal list from being submitted to the adapter again.
        fragmentViewModel.categoriesLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { adapter.submitList(it) }

        launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. Each restart runs combine again from the current flow values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits only after both flows have emitted once. After that it emits
                // whenever either flow changes and rebuilds the categories from the latest pair.
                combine(
                    activityViewModel.styleCategories,
                    activityViewModel.styleTags,
                ) { categories, styleTags ->
                    fragmentViewModel.updateCategories(categories, styleTags)
                }.launchIn(this)
            }
        }
    }

    private fun initRecyclerView(): RecyclerView = with(binding.styleList) {
        itemAnimator = null
        layoutManager = LinearLayoutManager(context)
        adapter = this@EPickUploadSelectingStyleFragment.adapter
        this
    }

    /**
     * @param styleTagUiModel 터치 위치 아이템
     */
    private fun selectStyle(styleTagUiModel: EPickUploadStyleTagUiModel) {
        // 선택되지 않은 태그를 클릭했을 경우 SELECT 로그 전송
        if (!styleTagUiModel.isChecked) {
            // This log is sent only when the tag was unchecked before the click, meaning the click
            // is selecting it. Deselecting a tag sends no log.
            getNavigation().logClick(
                LogObject.Button2(ButtonAction.SELECT_STYLE_TAG).buildEvent(),
                logExtraDataOf(LogParam.STYLE_TAG_NAME to styleTagUiModel.styleTag.name),
            )
        }
        // The toggle must happen first so that getSelectedStyleTags already includes this click.
        // Swapping these two lines would push the old selection to the activity model.
        fragmentViewModel.toggleStyleTag(styleTagUiModel)
        activityViewModel.setStyleTags(fragmentViewModel.getSelectedStyleTags())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EpickUploadSelectingStyleFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.styleViewModel = fragmentViewModel
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the data binding's observers before the view is torn down.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initObservers()
    }

    fun setNavigationParent(navigationGettable: NavigationLoggable) {
        // Calling this again replaces the previous parent.
        navigationRef = WeakReference(navigationGettable)
    }

    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? {
        return super.getImpressionLogExtraData()
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
        return navigationRef?.get()?.getLogExtraData()
    }

    override fun getNavigation(): LogNavigation {
        return super.getNavigation()
    }

    /**
     * Falls back to an empty name when no parent is available, so the return value is never null.
     */
    override fun getNavigationName(): NavigationName2 {
        return navigationRef?.get()?.getNavigationName()
            ?: NavigationName2.empty()
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return navigationRef?.get()?.getNavigationSub()
    }

    override fun sendPageViewLog() {
        super.sendPageViewLog()
    }
}
