/*
 * Supplies the constraint block for a middle element placed horizontally between two sibling
 * references and stretched over the parent's full height.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StoryTaggedProductViewChainConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // A horizontal bias of 0 keeps the element against startReference's end when the gap is
        // wider than the element, instead of centering it.
        constrainAs.linkTo(
            startReference.end,
            constrainAs.parent.top,
            endReference.start,
            constrainAs.parent.bottom,
            horizontalBias = 0f,
        )
        constrainAs.height = Dimension.fillToConstraints
    }
}
