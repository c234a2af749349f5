/*
 * Captures the current constraint layout as a set. If either state is null, the capture seeds both
 * states. Otherwise the capture is handed to updateChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope

import kotlinx.coroutines.channels.Channel

class StoryTaggedProductViewConstraintSetCache(
    private val layoutScope: ConstraintLayoutScope,
    private val cachedSet: MutableState<ConstraintSet?>,
    private val previousSet: MutableState<ConstraintSet?>,
    private val updateChannel: Channel<ConstraintSet?>,
) : Function0<Unit> {
    override fun invoke() {
        val currentSet = androidx.constraintlayout.compose.RawConstraintSet(layoutScope.containerObject.clone())
        // For example, on the first call both states are null, so set A goes into both; the next
        // call sends set B and both states stay at A.
        if (cachedSet.value == null || previousSet.value == null) {
            cachedSet.value = currentSet
            previousSet.value = cachedSet.value
        } else {
            // trySend never suspends, and its result is not checked.
            updateChannel.trySend(currentSet)
        }
    }
}
