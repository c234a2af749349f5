package com.dordedor.zigzag

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.dordedor.zigzag.util.oneoff.MemoryOneOffCache
import org.koin.android.ext.android.inject

/**
 * Base of the app's Application: the state and hooks its activity callbacks work with.
 */
abstract class GopYangApplication : Application() {

    /**
     * One-off marks kept in memory; cleared when the main screen goes away.
     */
    protected val oneOffManager by inject<MemoryOneOffCache>()

    /**
     * True while at least one activity of this process is started. The process state changes only
     * after every activity callback of a start has run, so during the first start it is still false.
     */
    protected val isAppInForeground: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Set when the splash is created: true for a clean open from the launcher (no other task,
     * splash at the task root).
     */
    protected var isFirstOpen = false
        private set

    protected fun setFirstResume(firstResume: Boolean) {
        isFirstOpen = firstResume
    }

    /**
     * Asked once for the first started screen; true holds the start-up handling back until a later
     * start.
     */
    protected open fun interceptStartup(activity: Activity): Boolean = false

    /**
     * Called when a ZigZagBaseActivity starts while the app comes to the foreground.
     */
    protected open fun scheduleForeground() {}

    /**
     * Called when the current activity stops, to settle the state kept for it.
     */
    protected open fun onActivityResumed(activity: Activity) {}
}
