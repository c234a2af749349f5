// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.common.OnFailure; the
// SDK is not served): the failure callback of an SDK call.
package co.ab180.airbridge.common

fun interface OnFailure {
    fun invoke(throwable: Throwable)
}
