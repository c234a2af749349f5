/*
 * An executor that runs every task, in submission order, on one background thread.
 */
package co.vellezo.offerwall.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class SingleThreadExecutor : Executor {

    private val executorService = Executors.newSingleThreadExecutor()

    override fun execute(command: Runnable) {
        executorService.execute(command)
    }

}
