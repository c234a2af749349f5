package cloud.ixmerio.sdk.common.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounce operator function
 * Delays the execution of the destination function by the specified time,
 * and executes the function only if no new values arrive during that time period.
 * 
 * @param waitMs Debounce time in milliseconds (default: 300ms)
 * @param coroutineScope CoroutineScope to launch debounce jobs in
 * @param destinationFunction The function to execute after debounce time
 * @return A debounced function that takes a parameter of type T
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Each debounce() call gets its own job, shared by every call of the returned function.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // Each call cancels the pending job. With waitMs 300, calls at 0, 100 and 250 ms give one
        // run at about 550 ms with the third param.
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

/**
 * Throttle operator function
 * Executes the function immediately for the first event,
 * and ignores subsequent events during the throttle time period.
 * 
 * @param skipMs Throttle time in milliseconds (default: 300ms)
 * @param coroutineScope CoroutineScope to launch throttle jobs in
 * @param destinationFunction The function to execute immediately
 * @return A throttled function that takes a parameter of type T
 */
fun <T> throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            // The job stays active through the delay, so calls during the function and skipMs are
            // dropped, not queued. With 300 ms, calls at 0, 100 and 400 ms run twice. The function
            // runs when the scope's dispatcher starts the job.
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}
