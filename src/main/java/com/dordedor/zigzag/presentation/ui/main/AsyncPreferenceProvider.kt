package com.dordedor.zigzag.presentation.ui.main

import android.content.ComponentCallbacks
import com.dordedor.zigzag.preference.async.DebugPreference
import app.value.ValueProvider

/**
 * Every invoke repeats the lookup for DebugPreference, and this class never stores the result.
 */
class AsyncPreferenceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?
) : () -> Any {
    override fun invoke(): Any {
        return org.koin.android.ext.android.a_2.a(callbacks).j(DebugPreference::class, qualifier, parameters)
    }
}
