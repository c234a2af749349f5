package com.dordedor.zigzag.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A StateFlow of [transform] applied to this one. Without a scope the value is computed on each
 * read from the current source value, and collectors get each distinct mapped value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> {
    val source = this
    return object : StateFlow<R> {
        override val value: R
            get() = transform(source.value)

        override val replayCache: List<R>
            get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<R>): Nothing {
            source.map { transform(it) }.distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}

/**
 * Same as [mapState], but the mapped flow is held in [scope] and starts at once, so [transform]
 * runs once per source value.
 */
fun <T, R> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> R): StateFlow<R> =
    map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, transform(value))

/**
 * A StateFlow of [transform] applied to this flow's and [other]'s values. Like [mapState] without
 * a scope, the value is computed on each read, and collectors get each distinct combined value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
fun <A, B, R> StateFlow<A>.combineToStateFlow(other: StateFlow<B>, transform: (A, B) -> R): StateFlow<R> {
    val source = this
    return object : StateFlow<R> {
        override val value: R
            get() = transform(source.value, other.value)

        override val replayCache: List<R>
            get() = listOf(value)

        override suspend fun collect(collector: FlowCollector<R>): Nothing {
            source.combine(other) { a, b -> transform(a, b) }.distinctUntilChanged().collect(collector)
            awaitCancellation()
        }
    }
}
