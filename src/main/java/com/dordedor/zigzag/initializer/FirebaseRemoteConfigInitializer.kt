/*
 * Sets up Firebase Remote Config on the IO dispatcher with a zero minimum fetch interval and XML
 * defaults, then fetches and activates values. When that task completes, Performance Monitoring
 * collection is turned on only if the fetch succeeded and StartupTraces.refreshEnabled() is true,
 * and it is turned off in every other case.
 */
package com.dordedor.zigzag.initializer

import android.app.Application
import com.dordedor.zigzag.R
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import performance.trace.StartupTraces

internal object FirebaseRemoteConfigInitializer : AppInitializer() {

    override val block: suspend (Application) -> Unit = {
        withContext(Dispatchers.IO) {
            Firebase.remoteConfig.also { r ->
                r.setConfigSettingsAsync(remoteConfigSettings { configureFetchInterval() })

                r.setDefaultsAsync(R.xml.remote_config_defaults)

                // None of the returned tasks is awaited, so block returns before the fetch ends
                // and the listener fires later.
                r.fetchAndActivate()
                    .addOnCompleteListener { enablePerformanceIfSuccessful(it) }
            }
        }
    }

    private fun FirebaseRemoteConfigSettings.Builder.configureFetchInterval() {
        setMinimumFetchIntervalInSeconds(0L)
    }

    private fun enablePerformanceIfSuccessful(task: Task<Boolean>) {
        Firebase.performance.isPerformanceCollectionEnabled = task.isSuccessful && StartupTraces.refreshEnabled()
    }
}
