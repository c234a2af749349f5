/*
 * Wraps ZRadioButtonMedium for Compose. Text, tint, padding and click handling are applied once,
 * when the view is created. Only the checked flag is pushed again on each update, so later changes
 * to the other arguments do not reach the view.
 */
package cyretec

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.pelribex.design.R
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium

@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    @ColorRes tintColorRes: Int? = null,
    hasPadding: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    AndroidView(
        factory = { createRadioButton(tintColorRes, text, checked, hasPadding, onClick, it) },
        modifier = modifier,
        update = { setRadioChecked(checked, it) }
    )
}

private fun createRadioButton(
    tintColorRes: Int?,
    text: String,
    checked: Boolean,
    hasPadding: Boolean,
    onClick: (() -> Unit)?,
    context: android.content.Context,
): ZRadioButtonMedium {
    return ZRadioButtonMedium(context).apply {
        // A null tint leaves the view's own tint; otherwise the color resource id is resolved to a
        // color here.
        tintColorRes?.let {
            setRadioButtonTintColor(ContextCompat.getColor(context, it))
        }
        setText(text)
        setChecked(checked)
        if (hasPadding) {
            // Only the start padding is set, and top, end and bottom become zero.
            setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.radio_button_padding_start),
                0, 0, 0
            )
        }
        // Without onClick the button is neither focusable nor clickable, and no listener is
        // attached.
        isFocusableInTouchMode = onClick != null
        isFocusable = onClick != null
        isClickable = onClick != null
        if (onClick != null) setOnClickListener { handleRadioClick(onClick, it) }
    }
}

private fun handleRadioClick(
    onClick: (() -> Unit)?,
    it: android.view.View
) {
    onClick?.invoke()
}

private fun setRadioChecked(checked: Boolean, radioButton: ZRadioButtonMedium) {
    radioButton.isChecked = checked
}
