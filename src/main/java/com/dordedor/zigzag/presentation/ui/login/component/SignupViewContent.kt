/*
 * Lays out a signup prompt inside a caller-supplied ConstraintLayout scope, and is called as a
 * composable through `invoke()`. Each call writes the shared unit state, then resets the scope and
 * creates two fresh refs. It places a message text against the second ref and a centred signup
 * text on that ref. It then compares the scope's helper hash with the value from before the reset,
 * and on a mismatch schedules `onChanged` after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dordedor.zigzag.presentation.ui.login.component

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * Holds the scope, state and callback that `invoke()` uses on each composition.
 */
class SignupViewContent(
    private val unitState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val signupView: SignupView,
) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke() {
        // The shared state is written at the start of each invocation, before any layout work.
        unitState.value = Unit
        with(scope) {
            // Captured before `reset()` so the check at the end compares this pass against the
            // previous one.
            val previousHelpersHashCode = helpersHashCode
            // Clears earlier refs and helpers so `createRefs()` yields a fresh pair for this pass.
            reset()
            val refs = createRefs()
            val messageRef = refs.component1()
            val resultBoxRef = refs.component2()
            // The constraint object is remembered per `resultBoxRef` and rebuilt only when that
            // ref changes.
            val constrainScope = Modifier.constrainAs(
                messageRef,
                remember(resultBoxRef) { MessageConstraints(resultBoxRef) }
            )

            // The resource id is read from `signupView` on each recomposition, so the message
            // follows its current value.
            val resultText = stringResource(signupView.messageStringRes.value)
            Text(
                text = resultText,
                modifier = constrainScope,
                color = ZigzagTheme.colors.messageTextColor,
                style = ZigzagTheme.typography.messageTextStyle,
            )
            // The minimum width is applied before `constrainAs`, and the unkeyed `remember` keeps
            // one constraint object across recompositions.
            val constrainScopeWithMinSize = Modifier.defaultMinSize(
                dimensionResource(R.dimen.signup_view_min_width)
            ).constrainAs(
                resultBoxRef,
                remember { SignupMessageConstraints }
            )

            val text = stringResource(R.string.find_account_signup_message)
            Text(
                text = text,
                modifier = constrainScopeWithMinSize,
                color = ZigzagTheme.colors.signupMessageTextColor,
                textAlign = TextAlign.Center,
                style = ZigzagTheme.typography.messageTextStyle,
            )
            // Re-runs the helper callback once the constraint helpers changed during this composition
            if (helpersHashCode != previousHelpersHashCode) SideEffect(onChanged)
        }
    }
}
