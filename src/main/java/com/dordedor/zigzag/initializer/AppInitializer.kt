package com.dordedor.zigzag.initializer

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Kotlin form of AppInitializer.java: subclasses override [block] with a property
 * (`override val block`), which a Java getter cannot take.
 */
@StabilityInferred(parameters = 1)
abstract class AppInitializer : Initializer {

    abstract val block: suspend (Application) -> Unit

    // Any completed result of the block is dropped; callers only ever see Unit.
    suspend fun initialize(application: Application) {
        block(application)
    }
}
