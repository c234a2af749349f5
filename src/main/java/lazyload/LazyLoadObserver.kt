/*
 * Fires a one-time callback on a lifecycle's resume once its trigger reports pending. The observer
 * consumes the trigger and then detaches itself, so the callback runs at most once per
 * registration. Destruction also detaches it.
 */
package lazyload

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LazyLoadObserver(
    private val loadTrigger: LazyLoadable,
    private val lazyLoadTriggeredListener: () -> Unit,
) : DefaultLifecycleObserver {

    /**
     * Holds the observed lifecycle so it can be detached later. This stays null until observe is
     * called.
     */
    private var lifecycle: Lifecycle? = null

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    fun observe(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.lifecycle = lifecycle
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // If the trigger is not pending, the observer stays attached and checks again on the next
        // resume.
        if(loadTrigger.isLoadTriggered()) {
            loadTrigger.consumeLoadTrigger()
            lazyLoadTriggeredListener()
            removeLifecycleObserver()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeLifecycleObserver()
    }
}
