/*
 * Turns every activity lifecycle event into intents for a DalmeLinReducer store, and uses the
 * store's state to drive a floating Compose view that is attached to the decor view of qualifying
 * activities. Activities implementing ScrollStateApi act as the entry screen: they receive
 * guideCallback, and their destruction is reported to the store. Other activities get the floating
 * view. GestureListenerHolder activities also get the shared scroll listener and a lifecycle-bound
 * collector that reacts to Expired states. Most callbacks return early while the store is Idle.
 */
package com.dordedor.zigzag.service.scrollmision

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.GestureListenerHolder
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.ScrollMarker
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.ScrollStateApi
import com.dordedor.zigzag.service.scrollmision.ScrollGestureApi.ScrollStateApi.ScrollStateListener
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinIntent
import com.dordedor.zigzag.service.scrollmision.model.DalmeLinState
import com.dordedor.zigzag.service.scrollmision.reducer.DalmeLinReducer
import com.dordedor.zigzag.service.scrollmision.reducer.DalmeLinUIStateReducer
import com.dordedor.zigzag.service.scrollmision.widget.DalmeLinView
import com.dordedor.zigzag.service.scrollmision.widget.DalmeLinWidgetState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.dalmelin.DalmeLinRepository

class DalmeLinService(
    guideMessage: String,
    remainStrFormat: String,
    repository: DalmeLinRepository,
    getCurrentTime: () -> Long,
    private val createBottomSheet: (onClickPrimaryButton: () -> Unit, onClickSecondaryButton: () -> Unit) -> BottomSheetDialogFragment,
    private val openDeeplink: (activity: Activity, landingUrl: String) -> Unit,
) : Application.ActivityLifecycleCallbacks, CoroutineScope {

    /**
     * Has no backing field and delegates to the MainScope below, so coroutines launched on this
     * service run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val store: DalmeLinReducer

    /**
     * Set through guideCallback and cleared when the entry activity is recreated from saved state;
     * while it is true, onActivityDestroyed skips the EntryActivityDestroyed dispatch.
     */
    private var hasRestoredState = false
    private val scope = MainScope()
    /**
     * Built before the init block because the store takes it as a constructor argument; its
     * uiState is rendered by every floating view.
     */
    private val reducer = DalmeLinUIStateReducer(this, guideMessage, remainStrFormat)

    init {
        store = DalmeLinReducer(this, reducer, repository, getCurrentTime)
    }

    /**
     * Each is a cold filtered Flow over the store state, so it only emits while something collects
     * it.
     */
    val initialState = store.state.filterIsInstance<DalmeLinState.Initial>()
    val expiredState = store.state.filterIsInstance<DalmeLinState.Expired>()

    private val scrollListener = ScrollListener(this)

    /**
     * Registered on each ScrollStateApi activity in onActivityCreated.
     */
    private val guideCallback = object : ScrollStateListener {
        override fun setScrollEnabled(enabled: Boolean) {
            hasRestoredState = enabled
        }

        override fun setScrollTarget(landingUrl: String) {
            store.dispatch(DalmeLinIntent.OnClickFetchAndMove(landingUrl))
        }
    }

    /**
     * The overlay wraps its content, sits at the vertical centre of the start edge, and is tagged
     * so setFloatingVisible can find it among the decor view's children.
     */
    private fun createView(
        activity: Activity,
        state: StateFlow<DalmeLinWidgetState>,
        onGuideShown: (Activity) -> Unit = {},
        onFloatingClick: () -> Unit = {},
    ) = ComposeView(activity).apply {
        setContent {
            val currentState by state.collectAsState()
            // remember keeps the same wrapper lambda across recompositions unless onGuideShown or
            // activity changes.
            val shownListener = remember(onGuideShown, activity) { { onGuideShown(activity) } }
            DalmeLinView(
                uiState = currentState,
                onGuideShown = shownListener,
                onFloatingClick = onFloatingClick,
            )
        }
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.START
        }
        tag = FLOATING_VIEW_TAG
    }

    /**
     * Collection runs only while the activity is at least STARTED and restarts on each return to
     * STARTED; lifecycleScope cancels the job when the activity is destroyed.
     */
    private fun observeData(activity: AppCompatActivity, onVisibilityChanged: (shown: Boolean) -> Unit) = activity.lifecycleScope.launch {
        store.state.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collect { state ->
            when (state) {
                is DalmeLinState.Expired.Nothing -> {
                    val manager = activity.supportFragmentManager
                    // The primary button opens the state's landingUrl; the secondary button
                    // dispatches a fetch-and-move with a null URL.
                    showBottomSheet(
                        manager = manager,
                        onClickPrimaryButton = { openDeeplink(activity, state.landingUrl) },
                        onClickSecondaryButton = { store.dispatch(DalmeLinIntent.OnClickFetchAndMove(null)) },
                    )
                    // Expired.Nothing hides the floating view and Expired.Success shows it again;
                    // every other state leaves visibility unchanged.
                    onVisibilityChanged(false)
                }

                DalmeLinState.Expired.Success -> {
                    onVisibilityChanged(true)
                }

                else -> {}
            }
        }
    }

    /**
     * GuideHasShown carries true only when the activity that showed the guide is a
     * GestureListenerHolder.
     */
    private fun onGuideShown(currentActivity: Activity) {
        val isSupport = currentActivity is GestureListenerHolder
        store.dispatch(DalmeLinIntent.GuideHasShown(isSupport))
    }

    /**
     * When isToday() is true, the landingUrl is opened only if the state is Complete, and
     * otherwise nothing happens; when isToday() is false, Expired is dispatched instead.
     */
    private fun onFloatingClick(activity: Activity) {
        if (store.isToday()) {
            val landingUrl = (store.state.value as? DalmeLinState.Complete)?.landingUrl
                ?: return
            openDeeplink(activity, landingUrl)
        } else {
            store.dispatch(DalmeLinIntent.Expired)
        }
    }

    /**
     * Changes only the first direct child carrying FLOATING_VIEW_TAG, without searching nested
     * views; GONE also removes the view from layout.
     */
    private fun setFloatingVisible(group: ViewGroup, visible: Boolean) {
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view.tag == FLOATING_VIEW_TAG) {
                view.visibility = if (visible) View.VISIBLE else View.GONE
                break
            }
        }
    }

    private fun showBottomSheet(
        manager: FragmentManager,
        onClickPrimaryButton: () -> Unit,
        onClickSecondaryButton: () -> Unit,
    ) {
        // show is given a null tag and each call creates a new sheet, so repeated Expired.Nothing
        // emissions each show another sheet.
        createBottomSheet(
            onClickPrimaryButton,
            onClickSecondaryButton,
        ).show(manager, null)
    }

    fun clearData() {
        store.dispatch(DalmeLinIntent.ClearData)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * The ScrollStateApi check comes first, so an activity that also implements ScrollMarker still
     * dispatches (false, true); ScrollMarker activities without ScrollStateApi dispatch nothing.
     */
    override fun onActivityStarted(activity: Activity) {
        if (store.state.value == DalmeLinState.Idle) return

        when (activity) {
            is ScrollStateApi -> store.dispatch(DalmeLinIntent.ActivityStarted(false, true))
            !is ScrollMarker -> store.dispatch(DalmeLinIntent.ActivityStarted(activity is GestureListenerHolder))
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * The entry ScrollStateApi activity is handled even while Idle; after that, Idle, launcher,
     * task-root and ScrollMarker cases return before any view is attached.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ScrollStateApi) {
            // Recreation from saved state resets the flag, so destroying this activity is reported
            // until guideCallback enables the flag again.
            if (savedInstanceState != null) {
                hasRestoredState = false
            }
            activity.registerScrollStateListener(guideCallback)
            store.dispatch(DalmeLinIntent.EntryActivityCreated)
            return
        }

        if (store.state.value == DalmeLinState.Idle) {
            return
        }
        // An activity launched with the launcher category is reported as EntryActivityDestroyed
        // and gets no floating view.
        if (activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            store.dispatch(DalmeLinIntent.EntryActivityDestroyed)
            return
        }

        // A task root from the app's own package is treated like a lost entry activity.
        if (activity.isTaskRoot) {
            // A null package gives null, which is not equal to true, so no dispatch happens; a
            // class in com.dordedor.zigzag.home would match the prefix.
            if (activity.javaClass.`package`?.name?.startsWith("com.dordedor.zigzag") == true) {
                store.dispatch(DalmeLinIntent.EntryActivityDestroyed)
            }
            return
        }

        if (activity is ScrollMarker) {
            return
        }

        // Activities without a ViewGroup decor view, or that are not a LifecycleOwner, get neither
        // the dispatch nor the view.
        val decorView = activity.window.decorView as? ViewGroup ?: return
        if (activity !is LifecycleOwner) return

        val isScrollView = activity is GestureListenerHolder
        store.dispatch(DalmeLinIntent.ActivityCreated(isContentScreen = isScrollView))

        // The state is read right after the ActivityCreated dispatch; when it equals
        // Initial.Nothing, no floating view is added.
        if (store.state.value == DalmeLinState.Initial.Nothing) {
            return
        }

        // Each qualifying activity gets its own ComposeView, but all of them render the same
        // reducer.uiState.
        decorView.addView(
            createView(activity, reducer.uiState, ::onGuideShown, { onFloatingClick(activity) })
        )
        if (isScrollView) {
            // The same scrollListener instance is installed on every GestureListenerHolder
            // activity.
            activity.setDefaultGestureListener(scrollListener)
        }

        // observeData needs supportFragmentManager and lifecycleScope, which AppCompatActivity
        // provides.
        if (!isScrollView || activity !is AppCompatActivity) {
            return
        }

        observeData(activity) {
            setFloatingVisible(decorView, it)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only a ScrollStateApi activity triggers this dispatch, and not while Idle or while
        // hasRestoredState is true.
        if (store.state.value == DalmeLinState.Idle || hasRestoredState || activity !is ScrollStateApi) {
            return
        }
        store.dispatch(DalmeLinIntent.EntryActivityDestroyed)
    }

    /**
     * Lets module classes forward scroll changes to the private store; changes are dropped while
     * Idle.
     */
    internal class ScrollStateChangedHandler(
        private val service: DalmeLinService
    ) {
        suspend fun invokeScrollState(
            scrolled: Boolean,
        ) {
            if (service.store.state.value == DalmeLinState.Idle) {
                return
            }
            service.store.dispatch(DalmeLinIntent.ScrollStateChanged(scrolled))
        }
    }

    companion object {
        private const val FLOATING_VIEW_TAG = "dalmeLinFloatingView"
        /**
         * Declared internal so other classes in this module can read these thresholds.
         */
        internal const val SCROLL_THRESHOLD = 5
        internal const val MIN_FLING_DELAY = 200L
        internal const val MAX_FLING_DELAY = 400L
    }
}
