/*
 * Exposes the given Lifecycle's coroutine scope, whose jobs are cancelled once that lifecycle is
 * destroyed.
 */
package cloud.ixmerio.sdk.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.CoroutineScope

abstract class IxmeRioBaseViewModel(private val lifecycle: Lifecycle) {
    val viewModelScope: CoroutineScope
        get() = lifecycle.coroutineScope
}
