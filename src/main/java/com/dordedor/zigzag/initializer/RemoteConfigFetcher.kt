package com.dordedor.zigzag.initializer

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import events.EventHub
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches and activates the remote config again each time the app returns to the foreground;
 * FirebaseRemoteConfigInitializer fetches it once at start.
 */
class RemoteConfigFetcher(private val scope: CoroutineScope) : ValueProvider<Disposable> {

    override fun provide(): Disposable {
        return EventHub.appResumed
            .subscribe { scope.launch(Dispatchers.IO) { Firebase.remoteConfig.fetchAndActivate() } }
    }
}
