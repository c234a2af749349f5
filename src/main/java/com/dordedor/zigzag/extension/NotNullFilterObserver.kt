/*
 * A function observer that forwards each non-null value to the given MediatorLiveData and drops
 * nulls.
 */
package com.dordedor.zigzag.extension

import androidx.lifecycle.MediatorLiveData

class NotNullFilterObserver<T>(private val mediator: MediatorLiveData<T>) : (T?) -> Unit {

    fun postIfNotNull(value: T?) {
        if (value != null) {
            mediator.value = value
        }
    }

    override fun invoke(value: T?) {
        postIfNotNull(value)
    }
}
