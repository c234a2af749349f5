/*
 * Builds a new bottom sheet on each show call. The sheet holds a vertical LinearLayout padded by
 * spacing_16, with one full-width ZButton for each AuthScreen value, labeled through labelOf.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import app.auth.AuthScreen
import com.dordedor.zigzag.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelribex.design.z_components.button.normal.ZButton

/**
 * The sign-up choices in a bottom sheet: each social login, sign-up by email, and finding the
 * email or the password, one button each in [AuthScreen] order. A tap closes the sheet and hands
 * the choice to [onAction].
 */
class ActionSheet(
    private val context: Context,
    private val onAction: (AuthScreen) -> Unit,
) {
    fun show() {
        val dialog = BottomSheetDialog(context)
        val spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_16)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(spacing, spacing, spacing, spacing)
        }
        // values() follows the enum's declaration order, so a new AuthScreen value adds a button,
        // and the when in labelOf, which has no else branch, will not compile until that value
        // gets a label.
        AuthScreen.values().forEach { screen ->
            val button = ZButton(context).apply {
                text = context.getString(labelOf(screen))
                setOnClickListener {
                    // The sheet is dismissed first, and then onAction gets the tapped value; the
                    // dialog is never reused.
                    dialog.dismiss()
                    onAction(screen)
                }
            }
            list.addView(
                button,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
        dialog.setContentView(list)
        dialog.show()
    }

    @StringRes
    private fun labelOf(screen: AuthScreen): Int = when (screen) {
        AuthScreen.KakaoLogin -> R.string.kakao
        AuthScreen.AppleLogin -> R.string.apple
        AuthScreen.GoogleLogin -> R.string.google
        AuthScreen.FacebookLogin -> R.string.facebook
        AuthScreen.TossLogin -> R.string.toss
        AuthScreen.EmailSignUp -> R.string.zigzag_signup
        AuthScreen.FindEmail -> R.string.find_email
        AuthScreen.FindPassword -> R.string.find_password
    }
}
