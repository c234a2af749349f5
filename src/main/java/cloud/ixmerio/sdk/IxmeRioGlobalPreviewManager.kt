/*
 * Keeps the in-app picture-in-picture preview attached to whichever non-player activity is in the
 * foreground as the user moves between screens. Lifecycle callbacks update two weak activity
 * references and then post attachment work to the main handler. When the decor view has no size
 * yet, attachment waits for its first layout. Three pieces of shared state decide whether an
 * attach may run: attachState, where a swipe-out suspends auto-attach; dismissalState, which
 * blocks the activity the preview was hidden on; and previewState, the last saved popup position
 * reused as the next initial position. Lifecycle tracking starts only after registerIfNeeded has
 * run.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.extension.isValid
import java.lang.ref.WeakReference

internal object IxmeRioGlobalPreviewManager : Application.ActivityLifecycleCallbacks {

    /**
     * Saved popup coordinates; both stay null until a position is saved, and a swipe-out resets
     * them to null.
     */
    @Keep
    data class PreviewState(
        val positionX: Int? = null,
        val positionY: Int? = null
    ) {
        val isValid: Boolean
            get() = positionX != null && positionY != null

        /**
         * Returns null unless both coordinates are set, e.g. (120, 300) becomes (120f, 300f).
         */
        fun toFloatPair(): Pair<Float, Float>? {
            val pX = positionX
            val pY = positionY
            return if (pX != null && pY != null) {
                pX.toFloat() to pY.toFloat()
            } else {
                null
            }
        }
    }

    private var application: Application? = null
    /**
     * Foreground activity; cleared on pause (except during configuration changes), stop and
     * destroy.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private var registered = false
    private var previewState = PreviewState()

    /**
     * At most one attach is tracked; scheduling a new one cancels the previous one.
     */
    private var pendingAttachRunnable: Runnable? = null
    private var attachState: InAppPipAttachState = InAppPipAttachState.Idle
    private var dismissalState = DismissalState()
    /**
     * Most recent non-player activity; it survives pause so showOnActivity can return the preview
     * to it from the player.
     */
    private var lastNonPlayerActivityRef: WeakReference<Activity>? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val currentActivity: Activity?
        get() = currentActivityRef?.get()

    private val lastNonPlayerActivity: Activity?
        get() = lastNonPlayerActivityRef?.get()

    /**
     * A delete is handled as a swipe-out dismissal. Otherwise the position is saved now and again
     * in the posted removal. Because removal is posted, the popup disappears after the current
     * main-thread message.
     */
    fun hide(shouldDelete: Boolean) {
        if (!shouldDelete) {
            saveCurrentPosition()
        }
        handleDismissal(shouldDelete)
        cancelPendingAttachment()
        mainHandler.post {
            removePreviewView(preservePosition = !shouldDelete)
            if (shouldDelete) {
                IxmeRio.clearInAppPipTransitionBitmap()
            } else {
                markAttachStateIdle()
            }
        }
    }

    /**
     * Lifts a swipe-out suspension, then attaches to the tracked activity unless it is the player.
     */
    fun show() {
        resumeAutoAttach()
        currentActivity?.let {
            if (it !is IxmeRioPlayerActivity) {
                attachToActivity(it)
            }
        }
    }

    /**
     * Makes the activity both current and last non-player before attaching; player activities are
     * ignored.
     */
    internal fun registerHostActivity(activity: Activity) {
        if (activity is IxmeRioPlayerActivity) return
        updateActivityReferences(activity)
        attachToActivity(activity)
    }

    /**
     * Prefers the last valid non-player activity over the argument, so a call made from the player
     * puts the preview back on the host screen, e.g. host A alive gives target A.
     */
    fun showOnActivity(activity: Activity) {
        resumeAutoAttach()
        registerIfNeeded(activity.application)

        val targetActivity = lastNonPlayerActivity?.takeIf { it.isValid() } ?: activity

        currentActivityRef = WeakReference(targetActivity)
        if (targetActivity !is IxmeRioPlayerActivity) {
            attachToActivity(targetActivity)
        }
    }

    val targetActivity: Activity?
        get() = lastNonPlayerActivity?.takeIf { it.isValid() }

    val savedPosition: PreviewState?
        get() = previewState.takeIf { it.isValid }

    /**
     * True only when the last non-player activity is valid and its decor view is attached to a
     * window.
     */
    internal fun hasActiveHostActivity(): Boolean {
        return lastNonPlayerActivityRef?.get()?.let { activity ->
            activity.isValid() && activity.window?.decorView?.isAttachedToWindow == true
        } == true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    override fun onActivityStarted(activity: Activity) {
        onActivityActivated(activity)
    }

    /**
     * The resume path can attach directly when the status is PIP, in addition to the activation
     * path shared with onActivityStarted.
     */
    override fun onActivityResumed(activity: Activity) {
        handleResumeAttachment(activity)
        onActivityActivated(activity)
    }

    /**
     * Only a pause of the tracked activity matters.
     */
    override fun onActivityPaused(activity: Activity) {
        if (currentActivityRef?.get() == activity) {
            handleActivityPaused(activity)
        }
    }

    /**
     * Player activities and configuration changes are skipped, so rotation keeps both references
     * and the attach state.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is IxmeRioPlayerActivity) return
        if (activity.isChangingConfigurations) return

        if (lastNonPlayerActivityRef?.get() == activity) {
            lastNonPlayerActivityRef = null
        }
        if (currentActivityRef?.get() == activity) {
            currentActivityRef = null
        }
        markAttachStateIdle()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() == activity) {
            currentActivityRef = null
        }
        if (activity !is IxmeRioPlayerActivity && lastNonPlayerActivityRef?.get() == activity) {
            lastNonPlayerActivityRef = null
        }
    }

    /**
     * Idempotent; later applications are ignored once callbacks are registered.
     */
    fun registerIfNeeded(application: Application) {
        if (registered) {
            return
        }

        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        registered = true
    }

    /**
     * Attaching to the player only clears the dismissal record; without a decor view nothing is
     * scheduled.
     */
    private fun attachToActivity(activity: Activity) {
        if (activity is IxmeRioPlayerActivity) {
            resetDismissalState()
            return
        }

        val decorView = activity.window?.decorView

        decorView?.let { decor ->
            scheduleAttachment(activity, decor)
        }
    }

    /**
     * Gated only by shouldAttachOnResume, so the dismissal record is not consulted here, unlike
     * canAttach.
     */
    private fun handleResumeAttachment(activity: Activity) {
        if (shouldAttachOnResume(activity)) {
            mainHandler.post {
                IxmeRioBasePreview.setNextInitialPosition(previewState.positionX, previewState.positionY)
                IxmeRio.showInAppPip(activity)
                attachState = InAppPipAttachState.Attached
            }
        }
    }

    /**
     * Activating the player clears both the dismissal record and the user suspension, which
     * re-enables attaching when the user returns to a host screen.
     */
    private fun onActivityActivated(activity: Activity) {
        if (activity is IxmeRioPlayerActivity) {
            resetDismissalState()
            resumeAutoAttach()
            return
        }
        updateActivityReferences(activity)
        scheduleAttachmentToCurrentActivity(activity)
    }

    /**
     * When a dismissal record exists, hide has already handled the popup, so the position is not
     * saved again. The popup is hidden only in PIP status and outside configuration changes.
     */
    private fun handleActivityPaused(activity: Activity) {
        if (dismissalState.activityRef == null) {
            val isPip = IxmeRio.status == IxmeRio.Status.PIP
            saveCurrentPosition()
            if (isPip && !activity.isChangingConfigurations) {
                IxmeRio.hidePreviewPopup()
            }
        }
        if (!activity.isChangingConfigurations) {
            currentActivityRef = null
        }
    }

    /**
     * A swipe-out suspends auto-attach, clears the position and records bySwipeOut, which blocks
     * every activity. A plain hide blocks only the recorded activity.
     */
    private fun handleDismissal(bySwipeOut: Boolean) {
        if (bySwipeOut) {
            suspendAutoAttach()
            resetPreviewPosition()
            dismissalState = DismissalState(
                activityRef = currentActivityRef,
                bySwipeOut = true
            )
        } else {
            dismissalState = DismissalState(
                activityRef = currentActivityRef,
                bySwipeOut = false
            )
            markAttachStateIdle()
        }
    }

    /**
     * A weak reference keeps the queued runnable from holding the activity; a zero width or height
     * means layout has not happened yet.
     */
    private fun scheduleAttachment(activity: Activity, decorView: View) {
        cancelPendingAttachment()
        val activityRef = WeakReference(activity)
        val attachRunnable = createAttachRunnable(activityRef)
        pendingAttachRunnable = attachRunnable

        if (decorView.width == 0 || decorView.height == 0) {
            waitForLayout(decorView, activityRef, attachRunnable)
        } else {
            mainHandler.post(attachRunnable)
        }
    }

    // Defers the attachment until the decor view has been laid out.
    private fun waitForLayout(decorView: View, activityRef: WeakReference<Activity>, attachRunnable: Runnable) {
        val decorViewRef = WeakReference(decorView)
        // The listener removes itself on the first layout, so it posts at most once.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                decorViewRef.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                activityRef.get()?.let { activity ->
                    if (activity.isValid()) {
                        mainHandler.post(attachRunnable)
                    }
                }
            }
        })
    }

    /**
     * Checks again when it runs, because the activity or the state may have changed since posting;
     * a rejected attach clears the pending slot.
     */
    private fun createAttachRunnable(activityRef: WeakReference<Activity>): Runnable {
        return Runnable {
            val currentActivity = activityRef.get() ?: return@Runnable

            if (!currentActivity.isValid()) {
                pendingAttachRunnable = null
                return@Runnable
            }

            if (!canAttach(currentActivity)) {
                pendingAttachRunnable = null
                return@Runnable
            }

            executeAttachment(currentActivity)
        }
    }

    /**
     * Seeds the saved position before showing, so the popup reappears where it was.
     */
    private fun executeAttachment(activity: Activity) {
        IxmeRioBasePreview.setNextInitialPosition(previewState.positionX, previewState.positionY)

        IxmeRio.showInAppPip(activity)
        attachState = InAppPipAttachState.Attached
        pendingAttachRunnable = null
    }

    private fun cancelPendingAttachment() {
        pendingAttachRunnable?.let {
            mainHandler.removeCallbacks(it)
            pendingAttachRunnable = null
        }
    }

    /**
     * Only Attached drops to Idle, so DetachedByUser survives stops and hides.
     */
    private fun markAttachStateIdle() {
        if (attachState == InAppPipAttachState.Attached) {
            attachState = InAppPipAttachState.Idle
        }
    }

    private fun removePreviewView(preservePosition: Boolean = true) {
        if (preservePosition) {
            saveCurrentPosition()
        }
        IxmeRioPreview.hidePopup()
    }

    /**
     * Only positive coordinates are stored, so (0, 250) from a reset or an unplaced popup leaves
     * the saved position unchanged.
     */
    private fun saveCurrentPosition() {
        val x = IxmeRioBasePreview.positionX
        val y = IxmeRioBasePreview.positionY

        if (x > 0 && y > 0) {
            updatePosition(x, y)
        }
    }

    private fun updatePosition(x: Int, y: Int) {
        previewState = previewState.copy(positionX = x, positionY = y)
    }

    private fun suspendAutoAttach() {
        attachState = InAppPipAttachState.DetachedByUser
    }

    /**
     * Only clears the user suspension; Attached is left as it is.
     */
    private fun resumeAutoAttach() {
        if (attachState == InAppPipAttachState.DetachedByUser) {
            attachState = InAppPipAttachState.Idle
        }
    }

    private fun resetDismissalState() {
        dismissalState = dismissalState.reset()
    }

    /**
     * The check runs later on the main thread; if another activity became current or this one
     * paused, nothing attaches.
     */
    private fun scheduleAttachmentToCurrentActivity(activity: Activity) {
        mainHandler.post {
            currentActivity?.let { current ->
                if (current == activity) {
                    attachToActivity(current)
                }
            }
        }
    }

    private fun updateActivityReferences(activity: Activity) {
        val ref = WeakReference(activity)
        this.currentActivityRef = ref
        this.lastNonPlayerActivityRef = ref
    }

    /**
     * Clears the saved state, the preview's stored coordinates and its pending initial position,
     * so nothing carries over to the next show.
     */
    private fun resetPreviewPosition() {
        previewState = PreviewState()
        IxmeRioBasePreview.positionX = 0
        IxmeRioBasePreview.positionY = 0
        IxmeRioBasePreview.setNextInitialPosition(null, null)
    }

    private fun canAttach(activity: Activity): Boolean {
        return canAutoAttach() && !dismissalState.shouldBlockAttach(activity)
    }

    private fun canAutoAttach(): Boolean {
        return attachState != InAppPipAttachState.DetachedByUser
    }

    /**
     * Requires PIP status, the activity being the tracked one, not the player, and no user
     * suspension.
     */
    private fun shouldAttachOnResume(activity: Activity): Boolean {
        return IxmeRio.status == IxmeRio.Status.PIP &&
                currentActivity == activity &&
                activity !is IxmeRioPlayerActivity &&
                canAutoAttach()
    }

    /**
     * Idle means nothing attached, Attached follows a show, and DetachedByUser follows a swipe-out
     * until resumed.
     */
    private enum class InAppPipAttachState {
        Idle,
        Attached,
        DetachedByUser
    }

    /**
     * A swipe-out record blocks every activity; otherwise only the recorded activity is blocked.
     * The reset record has a null reference and blocks nothing.
     */
    private data class DismissalState(
        val activityRef: WeakReference<Activity>? = null,
        val bySwipeOut: Boolean = false
    ) {
        fun shouldBlockAttach(activity: Activity): Boolean {
            if (bySwipeOut) {
                return true
            }
            return activityRef?.get() == activity
        }

        fun reset(): DismissalState = DismissalState()
    }
}
