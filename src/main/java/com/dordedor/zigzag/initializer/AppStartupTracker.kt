package com.dordedor.zigzag.initializer

import events.EventHub
import io.reactivex.disposables.Disposable
import performance.trace.StartupTraces

/**
 * On the first return of the app to the foreground, decides again whether startup traces are
 * taken, now that the remote config fetched at start has been activated.
 */
class AppStartupTracker : ValueProvider<Disposable> {

    override fun provide(): Disposable {
        return EventHub.appResumed
            .take(1)
            .subscribe { StartupTraces.refreshEnabled() }
    }
}
