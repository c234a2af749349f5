package com.dordedor.zigzag.presentation.ui.review.list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.data.preference.AppPreference
import org.koin.android.ext.android.getKoinScope

/**
 * Gives the AppPreference from the Koin scope of callbacks.
 */
class PreferenceLazyProvider(private val callbacks: ComponentCallbacks, private val qualifier: cl.a_2?, private val parametersProducer: (() -> Any?)?) : () -> AppPreference {
    override fun invoke(): AppPreference {
        // A new lookup runs on every invoke, with the given qualifier and parameters.
        return callbacks.getKoinScope().get<AppPreference>(qualifier, parametersProducer)
    }
}
