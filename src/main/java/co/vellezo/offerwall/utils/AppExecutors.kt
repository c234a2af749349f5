/*
 * Groups three executors: one background thread for disk work, a pool of three threads for network
 * work, and delivery to the main thread. Constructor arguments can replace any of them.
 */
package co.vellezo.offerwall.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class AppExecutors(
    val diskIO: Executor = SingleThreadExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(3),
    val mainThread: Executor = MainThreadExecutor(),
) {

    private class MainThreadExecutor : Executor {

        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            handler.post(command)
        }

    }

}
