package com.dordedor.zigzag.presentation.ui.login.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * The sign-up prompt of the login and found-account screens (view id signupView / vSignup in
 * account_integration_fragment, found_account_fragment, duplication_account_with_login): a message
 * line over the sign-up box, drawn by [SignupViewContent]. Screens set [messageStringRes] to the
 * message they show and a click listener on the view.
 */
class SignupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /** The string resource of the message over the sign-up box; a change redraws the view. */
    val messageStringRes: MutableState<Int> = mutableStateOf(R.string.integration_account_signup_title)

    @Composable
    override fun Content() {
        ZigzagTheme {
            ConstraintLayout {
                val unitState = remember { mutableStateOf(Unit) }
                SignupViewContent(unitState, this, {}, this@SignupView)()
            }
        }
    }
}
