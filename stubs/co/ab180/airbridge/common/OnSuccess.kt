// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.common.OnSuccess; the
// SDK, io.airbridge:sdk-android, is not served): the success callback of an SDK call.
package co.ab180.airbridge.common

fun interface OnSuccess<T> {
    fun invoke(result: T)
}
