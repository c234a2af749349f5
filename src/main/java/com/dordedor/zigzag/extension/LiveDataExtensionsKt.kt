package com.dordedor.zigzag.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * LiveData를 [filter]에 따라 필터링 한 새로운 LiveData
 */
fun <T> LiveData<T>.filterLiveData(filter: (T) -> Boolean): LiveData<T> = MediatorLiveData<T>().apply {
    // Values failing the filter are dropped, and the mediator keeps its previous value.
    val otherSource = { otherValue: T ->
        if (filter(otherValue)) {
            value = otherValue
        }
    }
    addSource(this@filterLiveData, otherSource)
}

/**
 * LiveData가 값이 들어왔을 때에만 전달되는 MediatorLiveData
 */
fun <T> LiveData<T>.filterNotNull(): LiveData<T> = MediatorLiveData<T>().apply {
    addSource(this@filterNotNull, NotNullFilterObserver(this))
}

/**
 * 데이터를 다른 형태로 변형하여 전달하는 MediatorLiveData
 */
fun <X, Y> LiveData<X>.mapLiveData(transform: (X) -> Y): LiveData<Y> = MediatorLiveData<Y>().apply {
    // A null result is dropped, so observers never receive null from this mapping.
    val otherSource = { otherValue: X ->
        val otherMappedValue = transform(otherValue)
        if (otherMappedValue != null) {
            value = otherMappedValue
        }
    }
    addSource(this@mapLiveData, otherSource)
}

/**
 * Emits transform's result for each source value; a null result is dropped.
 */
fun <X, Y> LiveData<X>.mapNotNull(transform: (X) -> Y?): LiveData<Y> = MediatorLiveData<Y>().apply {
    addSource(this@mapNotNull) { sourceValue ->
        transform(sourceValue)?.let { value = it }
    }
}

/**
 * 전달된 데이터를 가지고 비동기 작업을 수행에 다른 형태로 변형하여 전달하는 MediatorLiveData
 */
fun <X, Y> LiveData<X>.mapLiveDataAsync(
    coroutineScope: CoroutineScope,
    transform: (X) -> Y
): LiveData<Y> = MediatorLiveData<Y>().apply {
    // The source is only observed while the mediator has active observers.
    addSource(this@mapLiveDataAsync, ObserverAdapter {
        // Each value starts its own coroutine on the default dispatcher. The transform runs there,
        // and nothing runs once the scope is cancelled.
        coroutineScope.launch(Dispatchers.Default) {
            // postValue coalesces values posted before the main thread handles them, so
            // intermediate results can be lost.
            postValue(transform(it))
        }
    })
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    // A value already held is delivered as soon as the owner is active. It counts as the single
    // delivery.
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removed after the first delivery. If the owner is destroyed first, LiveData removes
            // it without any delivery.
            removeObserver(this)
        }
    })
}
