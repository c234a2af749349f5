package com.dordedor.zigzag.initializer

import android.app.Application

/**
 * Initializer that executes at the application level.
 */
abstract class ApplicationInitializer : Initializer {
    /** Block to execute with application context */
    abstract val block: (Application) -> Unit
    
    /**
     * Executes the initializer block with application context.
     */
    open fun runInitializer(application: Application) {
        // Runs synchronously on the caller's thread. No scope is given, unlike ScopedInitializer.
        block.invoke(application)
    }
}
