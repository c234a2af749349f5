package com.dordedor.zigzag.presentation.ui.saved.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the list mappers and builders of the saved-product screen off the main thread.
 */
internal suspend fun <T> withDefaultContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Default, block)
