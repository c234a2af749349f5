/*
 * Adds lifecycle-bound observe helpers, for MutableLiveData and for IxmeRioStaticLiveData with a
 * delay, that forward only non-null values to the given observer.
 */
package cloud.ixmerio.sdk.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cloud.ixmerio.sdk.common.utils.IxmeRioStaticLiveData

fun <T> MutableLiveData<T>.observeForStatic(owner: LifecycleOwner, observer: Observer<in T>) {
    // A null set on this LiveData is skipped, so it never reaches the observer.
    this.observe(owner) { value ->
        value?.let { observer.onChanged(it) }
    }
}

fun <T : Any> IxmeRioStaticLiveData<T>.observeForStatic(
    owner: LifecycleOwner,
    delayMillis: Long,
    observer: Observer<in T>
) {
    this.observe(owner, delayMillis) { value ->
        value?.let { observer.onChanged(it) }
    }
}
