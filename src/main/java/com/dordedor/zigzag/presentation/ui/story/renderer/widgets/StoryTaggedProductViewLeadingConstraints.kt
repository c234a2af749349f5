/*
 * Pins an element to the parent's start edge and links its top and bottom to the parent, so it
 * sits vertically centered.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.constraintlayout.compose.ConstrainScope

internal object StoryTaggedProductViewLeadingConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
