/*
 * Supplies the single EditText for TextFieldBase and restyles it when the field state changes.
 * createTextField sets the lateinit binding, so it must run before onStateChanged reads it.
 * configureTextField copies layout attributes onto the EditText, covering input type, IME options,
 * hint, initial text and an optional autofill hint, and then hands the validation type back to the
 * base class. Each state change swaps the background and the end icon, and the other compound
 * drawables stay as they were.
 */
package com.pelribex.design.legacy.ui.textfield

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.SingleEditTextBinding
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.compoundDrawableAt
import com.pelribex.design.legacy.ui.textfield.base.TextFieldBase

@Deprecated("This class is deprecated.")
internal class ZTextFieldBasicTypeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextFieldBase(context, attrs, defStyleAttr) {
    private lateinit var binding: SingleEditTextBinding

    override fun createTextField(): EditText {
        binding = SingleEditTextBinding.inflate(LayoutInflater.from(context), this)
        return binding.input
    }

    override fun onStateChanged(state: TextFieldState) {
        val textField = binding.input

        // Relative compound drawable indices: 0 start, 1 top, 3 bottom
        val topDrawable = textField.compoundDrawableAt(1)
        // The start, top and bottom drawables are read before anything changes so they can be
        // passed back unchanged, and only the end slot is rewritten.
        val bottomDrawable = textField.compoundDrawableAt(3)
        val startDrawable = textField.compoundDrawableAt(0)

        val bg = when (state) {
            TextFieldState.ERROR -> DesignResources.Drawable2.textFieldBackgroundError
            TextFieldState.CORRECT -> DesignResources.Drawable2.textFieldBackground
            TextFieldState.DISABLED -> DesignResources.Drawable2.textFieldBackgroundDisabled
            TextFieldState.ACTIVATED -> DesignResources.Drawable2.textFieldBackgroundActivated
            // NONE and CORRECT share the plain background, so they differ only in the end icon.
            TextFieldState.NONE -> DesignResources.Drawable2.textFieldBackground
        }

        textField.setBackgroundResource(bg)

        // DISABLED, ACTIVATED and NONE clear the end icon. ERROR and CORRECT load a tinted icon,
        // and if the resource lookup returns null the slot is left empty through the safe call.
        val endDr = when (state) {
            TextFieldState.ERROR ->
                ResourcesCompat.getDrawable(
                    textField.resources,
                    DesignResources.Drawable2.iconError,
                    null,
                )?.apply {
                    setTint(ContextCompat.getColor(textField.context, DesignResources.Color2.colorError))
                }

            TextFieldState.CORRECT ->
                ResourcesCompat.getDrawable(
                    textField.resources,
                    DesignResources.Drawable2.iconCorrect,
                    null,
                )?.apply {
                    setTint(ContextCompat.getColor(textField.context, DesignResources.Color2.colorCorrect))
                }

            else ->
                null
        }
        // The relative variant places the icon at the end according to layout direction, and
        // intrinsic bounds keep each drawable at its own size.
        textField.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable,
            topDrawable,
            endDr,
            bottomDrawable,
        )
    }

    override fun configureTextField(attrs: AttributeSet?, textField: EditText) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                DesignResources.ChipAttrs.textField,
            )

        // If the attributes are missing, the field falls back to plain text input and IME_NULL.
        textField.inputType = typedArray.getInt(
            DesignResources.ChipAttrs.textFieldInputType,
            InputType.TYPE_CLASS_TEXT,
        )
        textField.imeOptions = typedArray.getInt(
            DesignResources.ChipAttrs.textFieldImeOptions,
            EditorInfo.IME_NULL,
        )

        typedArray.getString(DesignResources.ChipAttrs.textFieldHint)?.let {
            textField.hint = it
        }

        typedArray.getString(DesignResources.ChipAttrs.textFieldText)?.let {
            textField.setText(it)
        }

        // Because of the hasValue check, an absent attribute sets no autofill hint at all. An
        // index outside the enum is dropped because fromIndex returns null.
        if (typedArray.hasValue(DesignResources.ChipAttrs.textFieldAutofillHint)) {
            val autofillHintIdx = typedArray.getInt(
                DesignResources.ChipAttrs.textFieldAutofillHint,
                0,
            )
            AutofillHint.fromIndex(autofillHintIdx)?.let {
                textField.setAutofillHints(it.hint)
            }
        }

        // The default is the default type's value, 4, so an unset attribute gives
        // SUBMITTED_AND_FOCUS_LOST.
        val validationIdx = typedArray.getInt(
            DesignResources.ChipAttrs.textFieldValidationType,
            ValidationType.default.value,
        )
        setTextFieldValidationType(ValidationType.fromValue(validationIdx))

        // Recycled only after every read, because the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle()
    }
}
