/*
 * Tracks whether a fragment is both resumed and not hidden, and passes that combined value to
 * every listener whenever either input is set. The resumed state comes from lifecycle callbacks
 * and the hidden state from the fragment calling setHidden. Listeners receive the current value
 * even when it did not flip.
 */
package com.dordedor.zigzag.presentation.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class FragmentUserVisibleStateHolder(lifecycleOwner: LifecycleOwner) :
    DefaultLifecycleObserver, ChangeNotifier {

    private val listeners: MutableList<ChangeListener> = mutableListOf()

    /**
     * Seeded from the current state because the holder may be created after the owner has already
     * resumed.
     */
    private var resumed: Boolean = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    private var hidden: Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun notifyListeners() {
        val hasChanged = hasChanged()
        // Iterates over a copy, so a listener can add or remove listeners inside its own callback.
        listeners.toList().forEach {
            it.onChanged(hasChanged)
        }
    }

    /**
     * Fragment에서 hidden 상태가 변경되었을 때 호출해줘야 합니다.
     */
    fun setHidden(value: Boolean) {
        hidden = value
        notifyListeners()
    }

    override fun addChangeListener(listener: ChangeListener) {
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    /**
     * After destroy, no listeners remain and no further lifecycle events arrive.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        listeners.clear()
        owner.lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        notifyListeners()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        notifyListeners()
    }

    override fun removeChangeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }

    override fun hasChanged(): Boolean = resumed && !hidden
}
