package com.dordedor.zigzag.presentation.ui.login.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pelribex.design.theme.zigzag.ZigzagColors
import com.pelribex.design.theme.zigzag.ZigzagTypography

/**
 * Places the message line of [SignupViewContent] over the sign-up box: from the parent's top down
 * to the box's top, centered across the parent.
 */
internal class MessageConstraints(
    private val signupBoxReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(signupBoxReference.top, margin = 8.dp)
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}

/**
 * Places the sign-up box of [SignupViewContent] at the parent's bottom, centered across it; the
 * message line is tied to its top.
 */
internal object SignupMessageConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}

/** The message line over the sign-up box: secondary text, as it only leads to the box. */
internal val ZigzagColors.messageTextColor: Color
    get() = textSecondary

/** The sign-up box's own text, the one the user taps: primary text. */
internal val ZigzagColors.signupMessageTextColor: Color
    get() = textPrimary

/** Both texts of the sign-up prompt use the small body style. */
internal val ZigzagTypography.messageTextStyle: TextStyle
    get() = body2
