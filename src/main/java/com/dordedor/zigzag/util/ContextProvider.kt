package com.dordedor.zigzag.util

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine contexts the app runs its work on; tests hand in their own.
 */
interface ContextProvider {
    val mainContext: CoroutineContext
        get() = Dispatchers.Main

    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    val defaultContext: CoroutineContext
        get() = Dispatchers.Default

    val main: CoroutineContext
        get() = mainContext
}
