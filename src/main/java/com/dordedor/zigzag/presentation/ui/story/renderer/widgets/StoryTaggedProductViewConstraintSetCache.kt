package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.v_2

import kotlinx.coroutines.channels.p_2

class StoryTaggedProductViewConstraintSetCache(
    private val layoutScope: v_2,
    private val cachedSet: MutableState<ConstraintSet?>,
    private val previousSet: MutableState<ConstraintSet?>,
    private val updateChannel: p_2<ConstraintSet?>,
) : Function0<Unit> {
    /**
     * On the first run, or when either state is null, both states store the same new set. After
     * that, each set is only sent to updateChannel, and both states stay unchanged.
     */
    override fun invoke() {
        val currentSet = androidx.constraintlayout.compose.p2_2(layoutScope.V().clone())
        if (cachedSet.value == null || previousSet.value == null) {
            cachedSet.value = currentSet
            previousSet.value = cachedSet.value
        } else {
            updateChannel.g(currentSet)
        }
    }
}
