/*
 * Shows short-form video pages in a ViewPager2 with one fragment per list item, driven by the view
 * model's list state and current position. When more items can be loaded, the adapter reports
 * Int.MAX_VALUE pages and maps each page back to an item by position modulo list size, so paging
 * wraps around the list. Three collectors run while the activity is STARTED: one renders list
 * state, one applies audio focus from the expanded state, and one moves the pager to the current
 * position. Page selections go back through setCurrentPosition, which re-triggers that position
 * collector. onPause releases audio focus, and onResume takes it back only when expanded.
 */
package com.dordedor.zigzag.presentation.ui.short_form_list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ShortFormListActivityBinding
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.clearEdgeToEdgeInsets
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.AudioFocusHelper
import com.dordedor.zigzag.util.setNavigationIconTint
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortFormListActivity : ZigZagBaseActivity() {
  private lateinit var binding: ShortFormListActivityBinding
  private val viewModel by viewModel<ShortFormListViewModel>()
  private var initialScrollDone = false
  /**
   * An empty list gives zero pages. Otherwise the count is Int.MAX_VALUE while more can load, so
   * the pager never reaches an end, or exactly the list size when it cannot.
   */
  private val pagerAdapter = object : FragmentStateAdapter(this) {
    override fun getItemCount(): Int {
      val size = viewModel.getCurrentListSize()
      if (size == 0) return 0
      return if (viewModel.canLoadMore()) Int.MAX_VALUE
      else size
    }
    // The page maps to an item by modulo, so with 5 items page 12 shows item 2. The list size is
    // nonzero here because an empty list yields no pages.
    override fun createFragment(position: Int): Fragment {
      return ShortFormListVideoFragment.newInstance(position % viewModel.getCurrentListSize())
    }
  }

  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) = Unit
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) = Unit

    // Stores the item index, not the raw page, so with 4 items page 10 becomes 2. The size guard
    // avoids modulo by zero.
    override fun onPageSelected(position: Int) {
      val size = viewModel.getCurrentListSize()
      if (size <= 0) return
      viewModel.setCurrentPosition(position % size)
    }
  }

  private fun scrollToInitialPosition() {
    // 최초 로딩 후 초기 한번만 스크롤
    if (initialScrollDone) return
    // The flag is set before scrolling and reset on Loading in renderState, so each new load gets
    // one initial scroll.
    initialScrollDone = true

    // coerceAtLeast(1) keeps the division safe. With 10 items and position 3, Int.MAX_VALUE/2 =
    // 1073741823, /10 = 107374182, ×10 = 1073741820, +3 = 1073741823. This is a multiple of the
    // size plus the position, so the modulo gives back 3 and swiping backward has room.
    val currentListSize = viewModel.getCurrentListSize().coerceAtLeast(1)
    val position = viewModel.currentPosition.value
    // 양방향으로 넘길 수 있도록 가운데 지점에서 시작
    binding.pager.setCurrentItem((Int.MAX_VALUE / 2 / currentListSize) * currentListSize + position, false)
  }

  private fun setupEdgeToEdge() {
    // Content draws behind the system bars. The listener then lowers the toolbar by the top inset
    // and pads the root by the bottom inset, and returning CONSUMED keeps child views from
    // applying them again.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, binding.root)
      .isAppearanceLightStatusBars = false
    binding.root.clearEdgeToEdgeInsets()
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
      val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        topMargin = systemInsets.top
      }
      binding.root.updatePadding(
        bottom = systemInsets.bottom
      )
      WindowInsetsCompat.CONSUMED
    }
  }

  /**
   * A full refresh is needed because the item count can jump between 0, the list size and
   * Int.MAX_VALUE.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun renderState(state: AsyncState<ShortFormListUIState>) {
    when (state) {
      is AsyncState.Success -> {
        pagerAdapter.notifyDataSetChanged()
        // When more pages exist, the pager goes straight to the stored position without the middle
        // offset. Otherwise the one-time initial scroll runs.
        if(state.value.hasNext) binding.pager.setCurrentItem(viewModel.currentPosition.value, false)
        else scrollToInitialPosition()
      }
      is AsyncState.Failure -> {
        binding.emptyView.setErrorState(state.throwable) {
          // The retry action on the error view fetches the list again.
          it.run { viewModel.fetch() }
        }
      }
      is AsyncState.Loading -> {
        initialScrollDone = false
      }
      else -> Unit
    }
  }

  /**
   * repeatOnLifecycle cancels these collectors below STARTED and restarts them on return.
   * collectLatest drops unfinished work for an older value.
   */
  private fun initObservers(): Job = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
      launch {
        viewModel.listStateFlow.collectLatest { state ->
          binding.loaderView.run { isVisible = state.isLoading }
          binding.emptyView.run { isVisible = state.isFailure }
          renderState(state)
        }
      }
      launch {
        viewModel.expandedState.collectLatest {
          AudioFocusHelper.setAudioFocus(this@ShortFormListActivity, it)
        }
      }
      launch {
        // scrollToPage does nothing when the pager is already on the target page, which ends the
        // loop with onPageSelected.
        viewModel.currentPosition.collectLatest {
          scrollToPage(it)
        }
      }
    }
  }

  private fun setupViewPager(): ViewPager2 {
    setupEdgeToEdge()
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
      setHomeAsUpIndicator(R.drawable.icon_long_arrow_left_bold_32)
    }
    binding.toolbar.run {
      setNavigationIconTint(ContextCompat.getColor(this@ShortFormListActivity, R.color.color_semantic_static_white))
    }
    return binding.pager.apply {
      registerOnPageChangeCallback(pageChangeCallback)
      adapter = pagerAdapter
      // Keeps one neighbouring page on each side alive.
      offscreenPageLimit = 1
    }
  }

  /**
   * In wrap mode, currentItem - currentItem % size is the start of the current block. With 10
   * items, page 1073741823 and idx 5, this gives 1073741825. Otherwise idx is used as the raw
   * page.
   */
  private fun scrollToPage(idx: Int, isSmooth: Boolean = false) {
    if (this.isFinishing) return
    if (viewModel.getCurrentListSize() > 0) {
      val currentItem = binding.pager.currentItem
      var idxToMove = idx
      if (viewModel.canLoadMore()) {
        idxToMove = currentItem - currentItem % viewModel.getCurrentListSize() + idx
      }
      if (currentItem != idxToMove) {
        binding.pager.setCurrentItem(idxToMove, isSmooth)
      }
    }
  }

  override fun getNavigationName(): NavigationName2 = viewModel.navigationName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ShortFormListActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The adapter is attached before the observers start, so the first state can refresh it.
    setupViewPager()
    initObservers()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Audio focus is dropped whenever the screen leaves the foreground.
    AudioFocusHelper.setAudioFocus(this, false)
  }

  override fun onResume() {
    super.onResume()
    // Focus is taken back only when the expanded state is true, matching the collector in
    // initObservers.
    if (viewModel.expandedState.value) {
      AudioFocusHelper.setAudioFocus(this, true)
    }
  }

  companion object {
    const val extraIdxKey = "EXTRA_IDX"

    fun createIntent(
      context: Context,
      idx: String?,
      transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
    ) = Intent(context, ShortFormListActivity::class.java).apply {
      putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
      // The idx value may be null.
      putExtra(extraIdxKey, idx)
    }

    /**
     * Delegates to createIntent with the same default transition.
     */
    fun start(
      context: Context,
      idx: String?,
      transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut
    ) = context.startActivity(createIntent(context, idx, transitionType))
  }
}
