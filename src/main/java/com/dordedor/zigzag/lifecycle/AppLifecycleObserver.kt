/*
 * Tracks when the app moves to and from the foreground. onPause saves a timestamp in the stored
 * preferences, and onResume reports the time elapsed since then through EventHub. onStart, onStop
 * and onDestroy restore, stop and clear the foreground timer.
 */
package com.dordedor.zigzag.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.data.preference.AppPreference
import events.EventHub
import events.AppResumedEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timer.ForegroundTimer

object AppLifecycleObserver : DefaultLifecycleObserver, KoinComponent {

    private val session by inject<AppPreference>()
    private val timer by inject<ForegroundTimer>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        timer.restoreTimer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val pausedAt = session.lastPausedTime
        // The elapsed time comes from the timestamp onPause saved last. For example, a pause at
        // 1000 and a resume at 4000 reports 3000 ms.
        EventHub.appResumed.onNext(AppResumedEvent(System.currentTimeMillis() - pausedAt))
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // This timestamp is the one the next onResume subtracts from.
        session.lastPausedTime = System.currentTimeMillis()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        timer.stopTimer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer.clear()
    }
}
