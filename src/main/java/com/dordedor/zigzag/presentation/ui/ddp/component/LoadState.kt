/*
 * Sealed set of load states: three singleton objects plus a Failure that carries its throwable,
 * with extension predicates to classify any state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

sealed class LoadState {

    object Idle : LoadState()

    object Empty : LoadState()

    object Loading : LoadState()

    data class Failure(val throwable: Throwable) : LoadState()

    companion object Predicates {
        fun LoadState.isIdleOrEmpty(): Boolean {
            return this == Empty || this == Idle
        }

        fun LoadState.isIdle(): Boolean {
            return this == Idle
        }

        fun LoadState.isEmpty(): Boolean {
            return this == Empty
        }

        fun LoadState.isFailure(): Boolean {
            // Failure uses a type check because each Failure is a separate instance, not a
            // singleton like the other states.
            return this is Failure
        }

        fun LoadState.isLoading(): Boolean {
            return this == Loading
        }
    }
}
