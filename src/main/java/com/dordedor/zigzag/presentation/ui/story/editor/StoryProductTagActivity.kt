/*
 * Shows a bottom sheet where the user searches products and picks tags for a story, and closes
 * itself by finishing when the sheet is hidden. Search text flows from the search bar into the
 * view model's keyword state. After a 200 ms debounce that state triggers a list refresh, and the
 * refreshed list is drawn into the search-result adapter or the empty view. Taps on either list go
 * to the view model's selectProduct. A separate collector redraws the selected list and toggles
 * the intro title and image.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import app.analytics.PageName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.StoryProductTagActivityBinding
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.story.ListItemBase
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.setStatus
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.ZigZagBaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AsyncState

/**
 * 상품 태그 바텀시트
 */
class StoryProductTagActivity : ZigZagBaseActivity(), NavigationLoggable {

    /**
     * Assigned in initBinding during onCreate; reading it before then throws.
     */
    private lateinit var binding: StoryProductTagActivityBinding
    /** activity 내에서 상품태그 편집하는 viewmodel */
    private val viewModel: StoryProductTagEditViewModel by viewModel()
    /** 상품 검색 결과 목록 어댑터 */
    private val selectedAdapter = ComponentAdapter<ListItemBase, BindingItemViewHolder<ListItemBase>>(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is ListItemBase.ProductTagItem) {
                // The lambda is handed to selectProduct for the max-selection case, and this list
                // is the only one that passes it.
                viewModel.selectProduct(item.card.product) { showMaxSelectedToast() }
            }
        }
    }
    )
    /** 선택된 상품 목록 어댑터 */
    private val resultAdapter = ComponentAdapter<StoryProductTagSelectedBottomItemUiModel, BindingItemViewHolder<StoryProductTagSelectedBottomItemUiModel>>(object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            if (item is StoryProductTagSelectedBottomItemUiModel) {
                // Taps on an already selected product go through the same selectProduct call, but
                // without the max-selection toast callback.
                viewModel.selectProduct(item.productCard.product)
            }
        }
    })
    /** show maximum selected allowed toast */
    private fun showMaxSelectedToast() {
        // The count 3 fills the format argument of the max-selected message.
        SingleToast.showToast(getString(R.string.story_tag_toast_max_selected, 3))
    }
    /** close hidebottomsheet방식으로 사용자에게서 숨기기 */
    private fun hideBottomSheet() {
        // Hiding the sheet does not close the screen directly; the STATE_HIDDEN callback in
        // setupBottomSheet calls finish.
        BottomSheetBehavior.from(binding.rootLayout).state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun getNavigationName(): NavigationName2 = PageName.STORY_PRODUCT_TAG

    /**
     * No extra log data is sent; an empty map is returned.
     */
    override fun getLogExtraData(): HashMap<LogExtraKey, Any> = linkedMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only applied on API 30 and above.
            setTranslucent(true)
        }
        initBinding()
        setupViews()
        observeViewModel()
        // Starts with an empty keyword before asking for the first load.
        viewModel.setSearchKeyword("")
        viewModel.loadIfEmpty()
    }
    /** 바인딩 초기화 */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.story_product_tag_activity)
        binding.viewModel = viewModel
    }
    /** activity 세부설정 */
    private fun setupViews() {
        // The root view gets the system bar insets as margins, so a 24 px status bar and a 48 px
        // navigation bar give topMargin 24 and bottomMargin 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyInsets)
        // Asks for insets to be dispatched now so the margins are set on first layout.
        ViewCompat.requestApplyInsets(binding.root)
        binding.tagRecyclerView.apply {
            // Drops item animations so list replacements redraw without change animations.
            itemAnimator = null
            adapter = selectedAdapter
            // Reports the last visible position on each scroll so the view model can decide
            // whether to load the next page.
            addOnScrollListener(VisiblePositionListener(this, this@StoryProductTagActivity))
        }
        binding.productRecyclerView.apply {
            adapter = resultAdapter
            itemAnimator = null
        }
        binding.primaryButton.setOnClickListener(::onCloseClick)
        binding.searchBar.apply {
            getEditText().addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit updates the keyword; the debounce in observeViewModel decides
                    // when a refresh actually runs.
                    viewModel.setSearchKeyword(s.toString())
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            this.getRightIcon().setOnClickListener(::onClearClick)
            setOnEditorActionListener(::onEditorAction)
        }
        setupBottomSheet()
        // back button => hidesheet
        onBackPressedDispatcher.addCallback {
            hideBottomSheet()
        }
    }
    /** activity window inset 반영 */
    private fun applyInsets(rootView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
            bottomMargin = insets.bottom
        }
        // Consumed insets are not passed on to child views, so they do not pad themselves again.
        return WindowInsetsCompat.CONSUMED
    }
    /** setup bottom sheet behavior */
    private fun setupBottomSheet() {
        BottomSheetBehavior.from(binding.rootLayout).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            // With skipCollapsed, a downward drag moves straight from expanded to hidden, which
            // closes the screen.
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Hidden is the single exit path, whether it is reached by dragging, back or
                    // the close button.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) finish()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
    /** closebutton 클릭시 동작 */
    private fun onCloseClick(view: View) {
        hideBottomSheet()
    }
    /** clearbutton 클릭시 동작 */
    private fun onClearClick(view: View) {
        // Clearing the text also fires afterTextChanged with an empty string. The null set next
        // follows immediately, so the debounce passes on only the null.
        binding.searchBar.getEditText().setText("")
        viewModel.setSearchKeyword(null)
    }
    /** 검색 완료 버튼 클릭시 동작 */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) {
        // Triggers on the keyboard search action or a hardware Enter key.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            viewModel.loadIfEmpty()
        }
    }

    /** viewmodel 관찰부 */
    private fun observeViewModel() {
        viewModel.searchKeywordState
            .debounce(200L)
            .onEach {
                // Marks the next list update as a new search so it scrolls to the top.
                scrollToTopPending = true
                viewModel.refreshProductList()
            }
            .launchIn(lifecycleScope)

        viewModel.productListState.observe(this@StoryProductTagActivity) { listDataUiState ->
            if (listDataUiState is AsyncState.Success) {
                with(binding.emptyView) {
                    if (listDataUiState.item.isEmpty()) {
                        val keyword = viewModel.searchKeywordState.value
                        // A null keyword, set by the clear button, counts as empty here, so an
                        // empty list after clearing shows the no-product status.
                        if (keyword.isNullOrEmpty()) {
                            setStatus(ErrorType.STORY_TAG_PRODUCT_NO_RESULT)
                        } else {
                            setStatus(ErrorType.SEARCH_NO_RESULT)
                        }
                    } else {
                        setStatus(null)
                    }
                }
                // The scroll check runs in submitList's callback, after the new list has been
                // applied.
                selectedAdapter.submitList(listDataUiState.item) { scrollToTopIfPending() }
            } else if (listDataUiState is AsyncState.Failure) {
                with(binding.emptyView) {
                        // On failure the old results are removed so only the error or empty state
                        // shows.
                        selectedAdapter.submitList(emptyList())
                        if (listDataUiState.throwable is NoDataException) {
                            // NoDataException carries its own status action, which is shown
                            // instead of the generic error view.
                            this.setStatus(listDataUiState.throwable.action)
                        } else {
                            // The retry action on the error view calls resetAndReload.
                            setErrorState(listDataUiState.throwable) { viewModel.resetAndReload() }
                        }
                }
            }
        }

        lifecycleScope.launch {
            // Collection restarts each time the screen reaches STARTED and stops when it drops
            // below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedProductsState.collect { resultList ->
                    resultAdapter.submitList(resultList)

                    // The title and the first image are shown only while nothing is selected.
                    binding.titleText.visibility = if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
                    binding.firstImage.visibility = if (resultList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }
    /** 목록 갱신 후 맨 위로 스크롤할지 여부 */
    private var scrollToTopPending = false

    /**
     * Only list updates that follow a keyword change scroll to the top. Updates without the flag,
     * such as later pages, keep the current position.
     */
    private fun scrollToTopIfPending() {
        if (scrollToTopPending) {
            // Posting defers the scroll until the submitted list has been laid out.
            binding.tagRecyclerView.post {
                binding.tagRecyclerView.scrollToTop()
            }
            scrollToTopPending = false
        }
    }
    /** recycler view를 상단으로 출발 */
    private fun RecyclerView.scrollToTop() {
        // recyclerView 출발점이 top이도록
        scrollToPosition(0)
    }

    /**
     * Does nothing when the layout manager is not a LinearLayoutManager.
     */
    private class VisiblePositionListener(private val recyclerView: RecyclerView, private val activity: StoryProductTagActivity) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            (this.recyclerView.layoutManager as? LinearLayoutManager)?.let {
                activity.viewModel.loadMoreIfNeeded(it.findLastVisibleItemPosition())
            }
        }
    }

    companion object {
        /**
         * As an invoke operator, StoryProductTagActivity(context) builds the launch intent with
         * the transition stored under "EXTRA_ACTIVITY_TRANSITION".
         */
        operator fun invoke(context: Context, transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut): Intent {
            val intent = Intent(context, StoryProductTagActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
            return intent
        }

        /**
         * When a caller passes its own intent, transitionType is used only to build the default
         * intent.
         */
        fun start(
            context: Context,
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
            intent: Intent = invoke(
                context,
                transitionType,
            ),
        ) {
            context.startActivity(intent)
        }
    }
}
