/*
 * Reflects a SignupValidationResult on a login form through data binding: the input's right-hand
 * icon, text color and background, an error label's text and visibility, and a title label's
 * visibility. Pending starts an endless spin animator stored per EditText in a shared weak map.
 * Each new binding cancels that field's earlier animator before picking the new icon.
 */
package com.dordedor.zigzag.presentation.ui.login

import android.animation.ObjectAnimator
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import app.ui.util.tintWithColorRes
import java.util.WeakHashMap

object LoginInputBindings {

    /**
     * Weak keys let a discarded EditText and its animator be collected; each field keeps at most
     * one animator here.
     */
    private val validatingAnimators = WeakHashMap<EditText, ObjectAnimator>()

    @BindingAdapter(
        value = ["editTextState", "editTextStateEnabled", "hiddenDrawable"],
        requireAll = false
    )
    @JvmStatic
    fun bindEditTextState(
        editText: EditText,
        state: SignupValidationResult,
        enabled: Boolean?,
        hiddenDrawable: Boolean?,
    ) {
        // Only an explicit false skips the update, leaving any spinner running; null counts as
        // enabled since requireAll is false.
        if (enabled == false) return

        val resources = editText.resources
        // Cancelling first stops the spinner when the state leaves Pending, and avoids stacking
        // animators on repeated Pending.
        validatingAnimators.remove(editText)?.cancel()

        when (state) {
            is SignupValidationResult.Pending -> R.drawable.zigzag_login_input_validating_rotate
            is SignupValidationResult.Valid -> R.drawable.icon_check_regular_24
            is SignupValidationResult.Invalid -> R.drawable.icon_caution_regular_24
            else -> null
        }.let {

            // Index 2 is the right slot; the other three are reused so only that icon changes.
            val drawables = editText.compoundDrawables
            // Level goes 0 to 10000 over 1000 ms with repeatCount -1, giving one full turn per
            // second forever.
            val rightDrawable = if (it == R.drawable.zigzag_login_input_validating_rotate) {
                // Spins the validating indicator endlessly
                (ResourcesCompat.getDrawable(resources, R.drawable.zigzag_login_input_validating_rotate, null) as RotateDrawable).also { rotateDrawable ->
                    ObjectAnimator.ofInt(
                        rotateDrawable,
                        "level",
                        0,
                        10000
                    ).apply {
                        duration = 1000
                        repeatCount = -1
                        interpolator = LinearInterpolator()
                        start()
                        validatingAnimators[editText] = this
                    }
                }
            } else {
                val drawable = it?.let { resId -> ResourcesCompat.getDrawable(resources, resId, null) }
                // Any state other than Valid or Invalid yields null and clears the right icon.
                when(state) {
                    is SignupValidationResult.Valid -> drawable?.apply { tintWithColorRes(editText.context, R.color.green_200) }
                    is SignupValidationResult.Invalid -> drawable?.apply { tintWithColorRes(editText.context, R.color.red_200) }
                    else -> null
                }
            }

            // When true, the icon is still built and a Pending spinner still starts, but nothing
            // is shown.
            if (hiddenDrawable != true) {
                editText.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], rightDrawable, drawables[3])
            }
        }
        
        // Only Invalid switches to red text and the error background; other states restore the
        // defaults.
        val isInvalid = state is SignupValidationResult.Invalid
        val colorRes = if (isInvalid) R.color.red_200 else R.color.edit_text_text
        editText.setTextColor(ResourcesCompat.getColor(resources, colorRes, null))

        val bgRes = if (isInvalid) R.drawable.edit_text_error_bg else R.drawable.edit_text_bg
        editText.setBackgroundResource(bgRes)
    }

    @BindingAdapter("editTextErrorState")
    @JvmStatic
    fun bindEditTextErrorState(textView: TextView, state: SignupValidationResult) {
        // Invalid shows its message; any other state uses GONE, so the label takes no layout
        // space.
        when(state) {
            is SignupValidationResult.Invalid -> {
                textView.text = state.message
                View.VISIBLE
            }
            else -> View.GONE
        }.let {
            textView.visibility = it
        }
    }

    @BindingAdapter("editTextTitleState")
    @JvmStatic
    fun bindEditTextTitleState(textView: TextView, state: SignupValidationResult) {
        // Hidden in exactly the case where the error label shows, so the two labels swap.
        when(state) {
            is SignupValidationResult.Invalid -> View.GONE
            else -> View.VISIBLE
        }.let {
            textView.visibility = it
        }

    }
}
