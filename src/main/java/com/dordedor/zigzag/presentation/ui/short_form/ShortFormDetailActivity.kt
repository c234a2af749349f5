/*
 * Shows a swipeable pager of short-form items, each page being a video or image fragment picked by
 * the type of the view model's item at that position. The detail type is read lazily from the
 * launch intent and handed to the Koin view model as its parameter. The view model's flows drive
 * the screen: item results refresh the adapter or show the error view, and position flows scroll
 * the pager. Page selections are written back through setCurrentPosition. Audio focus follows
 * playingState while the activity is started, and is also released in onPause and restored in
 * onResume.
 */
package com.dordedor.zigzag.presentation.ui.short_form

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.databinding.ShortFormDetailActivityBinding
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.getStatusBarHeight
import com.dordedor.zigzag.presentation.util.setErrorState
import com.dordedor.zigzag.util.AudioFocusHelper
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.NavigationName2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ShortFormDetailActivity : ZigZagBaseActivity() {
    private lateinit var binding: ShortFormDetailActivityBinding

    /**
     * Evaluated on first access, which is the view model's creation through createParams; it is
     * null when the extra is absent or, on API 34+, when reading it throws.
     */
    private val detailType: ShortFormDetailType? by lazy { readDetailType() }

    /**
     * Koin resolves the view model with the detail type as its only parameter; it is first touched
     * inside the binding setup in onCreate.
     */
    private val viewModel: BaseShortFormDetailViewModel by viewModel { createParams() }
    /**
     * Count and items are read from the view model at call time, so list changes only reach the
     * pager after handleState calls notifyDataSetChanged; each fragment receives just its
     * position.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = viewModel.itemCount

        override fun createFragment(position: Int): Fragment {
            // Any item that is not a ShortFormDetailVideoUIModel, including a null entry, becomes
            // an image page.
            return when (viewModel.getItemAt(position)) {
                is ShortFormDetailVideoUIModel -> ShortFormDetailVideoFragment.newInstance(position)
                else -> ShortFormDetailImageFragment.newInstance(position)
            }
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Reports the user's page to the view model; if currentPosition then echoes it back,
        // scrollToPage sees the pager is already there and does nothing, so no loop forms.
        override fun onPageSelected(position: Int) {
            viewModel.setCurrentPosition(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setupWindowInsets and setupPager, since both read it.
        binding =
            DataBindingUtil.setContentView<ShortFormDetailActivityBinding>(this, R.layout.short_form_detail_activity).apply {
                lifecycleOwner = this@ShortFormDetailActivity
                viewModel = this@ShortFormDetailActivity.viewModel
            }
        setupWindowInsets()
        setupPager()
        observeFlows()
        viewModel.pause()
    }

    override fun onPause() {
        super.onPause()
        // Focus is dropped on every pause whatever the playing state; onResume takes it back only
        // if playback is on.
        AudioFocusHelper.setAudioFocus(this, false)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.playingState.value) {
            AudioFocusHelper.setAudioFocus(this, true)
        }
    }

    /**
     * On API 30+ content draws behind the system bars, and the root is padded by the
     * navigation-bar inset, which is then consumed so children don't apply it again; older
     * versions use the layout-fullscreen flags instead.
     */
    private fun setupWindowInsets() = window?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            it.setDecorFitsSystemWindows(false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        } else {
            @Suppress("DEPRECATION")
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        binding.backButton.let {
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            // The status bar height is added to the margin from the layout, so this must run only
            // once.
            lp.topMargin += getStatusBarHeight()
            it.layoutParams = lp
        }
    }

    private fun updateBackButtonColor() {
        // Gray when the current result is a failure, white for success or any other state.
        BindingAdapterFunctions.setImageTintColorRes(binding.backButton, if (viewModel.itemsFlow.value.isFailure) R.color.gray_950 else R.color.static_white)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleState(state: Result<List<ShortFormItem?>>) {
        // Success rebuilds every page. Failure shows the error view, with a callback that pauses
        // the view model. Other states change nothing but the back-button tint.
        when (state) {
            is Result.Success -> {
                pagerAdapter.notifyDataSetChanged()
            }
            is Result.Failure -> {
                binding.emptyView.setErrorState(state.throwable) {
                    viewModel.pause()
                }
            }
            else -> {
            }
        }
        updateBackButtonColor()
    }

    private fun observeFlows(): Job {
        return lifecycleScope.launch {
            // The collectors run only while STARTED: they are cancelled on stop and launched again
            // on start, each as its own coroutine in this scope.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.itemsFlow.onEach {
                    handleState(it)
                }.launchIn(this)

                viewModel.playingState.onEach {
                    AudioFocusHelper.setAudioFocus(this@ShortFormDetailActivity, it)
                }.launchIn(this)

                viewModel.currentPosition.onEach {
                    // Position changes jump to the page without animation, while progressFlow
                    // pages scroll smoothly.
                    scrollToPage(it, false)
                }.launchIn(this)

                viewModel.progressFlow.onEach {
                    scrollToPage(it, true)
                }.launchIn(this)
            }
        }
    }

    private fun setupPager() {
        binding.pager.let {
            // ViewPager2's first child is its internal RecyclerView; if it is not one, the cast
            // gives null and the cache tuning below is skipped.
            val recyclerView = it.getChildAt(0) as? RecyclerView
            it.registerOnPageChangeCallback(pageChangeListener)
            it.adapter = pagerAdapter
            // Keeps one neighbouring page on each side attached.
            it.offscreenPageLimit = 1
            // pager 내부의 recyclerView cache 방지
            recyclerView?.let {
                // With no view cache and no prefetch, pages outside the offscreen limit are
                // neither kept nor built ahead.
                recyclerView.setItemViewCacheSize(0)
                recyclerView.layoutManager?.setItemPrefetchEnabled(false)
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun scrollToPage(page: Int, withAnimation: Boolean = false) {
        // Pager updates are skipped while finishing, and skipped when the pager is already on the
        // page, which avoids firing onPageSelected again.
        if (!isFinishing) {
            if (binding.pager.currentItem != page) {
                binding.pager.setCurrentItem(page, withAnimation)
            }
        }
    }

    override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
        return viewModel.impressionParams
    }

    override fun getNavigationName(): NavigationName2 {
        return viewModel.getNavigationName()
    }

    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? {
        return viewModel.getNavigationSub()
    }

    private fun readDetailType(): ShortFormDetailType? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34+ uses the typed overload, and any exception becomes null; older versions use
            // the untyped one.
            runCatching { intent.getParcelableExtra(EXTRA_DETAIL_TYPE_KEY, ShortFormDetailType::class.java) }.getOrNull()
        } else {
            intent.getParcelableExtra(EXTRA_DETAIL_TYPE_KEY)
        }
    }

    private fun createParams(): ParametersHolder {
        return parametersOf(detailType)
    }

    companion object {
        private const val EXTRA_DETAIL_TYPE_KEY = "EXTRA_SHORT_FORM_DETAIL_TYPE"

        fun createIntent(context: Context, type: ShortFormDetailType, transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut): Intent {
            return Intent(context, ShortFormDetailActivity::class.java).apply {
                // The transition is stored under its own literal key, separate from the detail
                // type key.
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra(EXTRA_DETAIL_TYPE_KEY, type)
            }
        }

        fun start(context: Context, type: ShortFormDetailType, transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut) {
            context.startActivity(createIntent(context, type, transitionType))
        }
    }
}
