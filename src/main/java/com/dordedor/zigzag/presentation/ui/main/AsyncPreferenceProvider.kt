package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.preference.async.DebugPreference
import app.value.ValueProvider
import org.koin.android.ext.android.getKoinScope

/**
 * Every invoke repeats the lookup for DebugPreference, and this class never stores the result.
 */
class AsyncPreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?
) : () -> Any {
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(DebugPreference::class, qualifier, parameters)
    }
}
