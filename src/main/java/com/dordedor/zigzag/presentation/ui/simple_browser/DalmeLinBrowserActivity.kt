/*
 * Runs a browser screen for a scroll mission on top of SimpleBrowserActivity, showing a centered
 * mini loader while the injected DalmeLinService's initialState flow loads, then opening the
 * landing URL, showing an error toast or just hiding the loader. Page JavaScript calls
 * startDailyMission with JSON, and a VIEWED_PRODUCT message with a url sets that url as the
 * registered ScrollStateListener's scroll target. The listener has scrolling turned off in
 * onCreate and back on in onSaveInstanceState, but only if it was registered by then. Companion
 * helpers build and start the intent.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.webkit.JavascriptInterface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.presentation.util.openUrlWithNavigation
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.ScrollStateApi
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.ScrollStateApi.ScrollStateListener
import com.dordedor.zigzag.service.scrollmision.DalmeLinService
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.handleFailure
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// 스크롤미션 웹뷰
class DalmeLinBrowserActivity : SimpleBrowserActivity(), ScrollStateApi {
    private val viewModel: DalmeLinService by inject()

    /**
     * Created lazily on first access, which is the addView call in setupWebViewAndObservers.
     */
    private val loaderView: PinkMiniLoaderView by lazy { createLoaderView(this) }

    /**
     * Null until registerScrollStateListener is called; every use is null-safe, so earlier calls
     * do nothing.
     */
    private var listener: ScrollStateListener? = null

    override fun getJsInterface(): JsInterface = DalmeLinJsInterface()

    override fun setupWebViewAndObservers() {
        super.setupWebViewAndObservers()
        // Attached after the parent's setup and kept hidden until a Load state arrives.
        binding.coordinatorLayout.addView(loaderView)
        loaderView.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
        // Has an effect only if a listener was registered before onCreate reaches this line.
        listener?.setScrollEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        listener?.setScrollEnabled(true)
    }

    override fun registerScrollStateListener(listener: ScrollStateListener) {
        this.listener = listener
    }

    private fun observeData() {
        lifecycleScope.launch {
            // With flowWithLifecycle, collection stops when the activity falls below STARTED and
            // restarts on return, so states may be rendered again after each restart.
            viewModel.initialState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(DalmeLinStateCollector())
        }
    }

    private inner class DalmeLinJsInterface : JsInterface() {
        @JavascriptInterface
        fun startDailyMission(json: String) {
            // Exceptions from scheduling the coroutine are passed to handleFailure instead of
            // escaping into the WebView's JavaScript bridge call.
            runCatching<Unit> {
                this@DalmeLinBrowserActivity.launch {
                    // Malformed JSON, or JSON that is not an object, yields null, so the message
                    // is silently ignored.
                    runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull()?.apply {
                        val type = get("type")?.asString
                        val url = get("url")?.asString
                        // A missing type gives null, and the nullable equals returns false. For
                        // example, {"type":"VIEWED_PRODUCT","url":"a"} sets target "a", while a
                        // message without url changes nothing.
                        if (type.equals("VIEWED_PRODUCT") && url != null) {
                            listener?.setScrollTarget(url)
                        }
                    }
                }
            }.handleFailure()
        }
    }

    inner class DalmeLinStateCollector<T> : FlowCollector<T> {
        /**
         * Every value this collector receives must be a DalmeLinState.Initial; any other type
         * fails the cast with a ClassCastException.
         */
        override suspend fun emit(value: T) = render(value as DalmeLinState.Initial)

        /**
         * The when covers the Load, Success, Error and Nothing subtypes, and every branch except
         * Load hides the loader.
         */
        suspend fun render(value: DalmeLinState.Initial) = when (value) {
            is DalmeLinState.Initial.Load -> {
                loaderView.isVisible = true
            }
            is DalmeLinState.Initial.Success -> {
                loaderView.isVisible = false
                // Uses the navigation value inherited from the parent browser activity to open the
                // landing URL.
                openUrlWithNavigation(
                    activity = this@DalmeLinBrowserActivity,
                    navigation = navigation,
                    url = value.landingUrl,
                )
            }
            is DalmeLinState.Initial.Error -> {
                loaderView.isVisible = false
                SingleToast.showErrorToast(value.throwable)
            }
            // No mission to start: only the loader goes away.
            is DalmeLinState.Initial.Nothing -> {
                loaderView.isVisible = false
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            url: String,
            title: String = "",
            shouldGoBackWithNavigateStack: Boolean = false,
            features: List<String> = emptyList(),
            extraActions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions> = emptyMap(),
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ): Intent {
            // The extra keys are plain strings that the parent activity presumably reads back, so
            // renaming one here breaks that lookup.
            return Intent(context, DalmeLinBrowserActivity::class.java).apply {
                putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
                putExtra("EXTRA_URL", url)
                putExtra("EXTRA_TITLE", title)
                putExtra("EXTRA_FEATURES", features.toTypedArray())
                putExtra("EXTRA_SHOULD_GO_BACK_WITH_NAVIGATE_STACK", shouldGoBackWithNavigateStack)
                // Each action is stored under its own key, so a key equal to one of the fixed
                // names above overwrites that extra.
                extraActions.forEach {
                    putExtra(it.key, it.value)
                }
                // If an instance already exists in the task, the activities above it are finished,
                // and with SINGLE_TOP that instance receives the intent instead of being
                // recreated.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        fun start(
            context: Context,
            url: String,
            title: String = "",
            shouldGoBackWithNavigateStack: Boolean = false,
            features: List<String> = emptyList(),
            extraActions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions> = emptyMap(),
            transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    url = url,
                    title = title,
                    shouldGoBackWithNavigateStack = shouldGoBackWithNavigateStack,
                    features = features,
                    extraActions = extraActions,
                    transitionType = transitionType,
                ),
            )
        }

        /**
         * Width and height both come from mini_loader_size, and CENTER gravity places the loader
         * in the middle of the coordinator layout.
         */
        private fun createLoaderView(context: Context): PinkMiniLoaderView = PinkMiniLoaderView(context).apply {
            val imageSize = context.resolveDimensionPixelSize(R.dimen.mini_loader_size)
            val layoutParams = CoordinatorLayout
                .LayoutParams(imageSize, imageSize)
                .apply {
                    gravity = Gravity.CENTER
                }
            this.layoutParams = layoutParams
        }
    }
}
