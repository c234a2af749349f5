/*
 * Builds a medium-size single-line text field on top of TextFieldBase. createTextField inflates
 * the binding and hands its EditText to the base, configureTextField copies the XML attributes
 * onto that EditText, and onStateChanged restyles it each time the base reports a new
 * TextFieldState. The binding is the state these overrides share, so it must be inflated before
 * any state change is drawn. Each state picks a background drawable, and only ERROR and CORRECT
 * add a trailing icon.
 */
package com.pelribex.design.ui.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import app.design.system.R
import app.binding.SingleEditTextBinding as TextFieldBinding
import com.pelribex.design.extensions.compoundDrawableAt as getCompoundDrawable
import com.pelribex.design.legacy.ui.textfield.AutofillHint
import com.pelribex.design.legacy.ui.textfield.TextFieldState
import com.pelribex.design.legacy.ui.textfield.ValidationType
import com.pelribex.design.legacy.ui.textfield.TextFieldState.ACTIVATED
import com.pelribex.design.legacy.ui.textfield.TextFieldState.CORRECT
import com.pelribex.design.legacy.ui.textfield.TextFieldState.DISABLED
import com.pelribex.design.legacy.ui.textfield.TextFieldState.ERROR
import com.pelribex.design.legacy.ui.textfield.TextFieldState.NONE
import com.pelribex.design.legacy.ui.textfield.base.TextFieldBase

/**
 * 컴포넌트명: [CQ210] Text Field - Basic Type / Medium
 */
@SuppressLint("ResourceType")
internal class CQ210TextFieldBasicTypeMedium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextFieldBase(context, attrs, defStyleAttr) {

    /**
     * Assigned only in createTextField. Reading it in onStateChanged before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TextFieldBinding

    override fun configureTextField(attrs: AttributeSet?, textField: EditText) {
        @SuppressLint("CustomViewStyleable")
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CQ210TextFieldBasicTypeMedium)

        // Falls back to plain text input when the attribute is absent. imeOptions below follows
        // the same default-if-missing pattern with IME_NULL.
        textField.inputType = typedArray.getInt(
            R.styleable.CQ210TextFieldBasicTypeMedium_inputType,
            InputType.TYPE_CLASS_TEXT,
        )

        textField.imeOptions = typedArray.getInt(
            R.styleable.CQ210TextFieldBasicTypeMedium_imeOptions,
            EditorInfo.IME_NULL,
        )

        // A missing hint or text attribute yields null, so the EditText keeps whatever the
        // inflated layout already gave it.
        typedArray.getString(R.styleable.CQ210TextFieldBasicTypeMedium_hint)?.let(textField::setHint)
        typedArray.getString(R.styleable.CQ210TextFieldBasicTypeMedium_text)?.let(textField::setText)

        // setAutofillHints exists only from API 26, so older devices skip autofill setup entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (typedArray.hasValue(R.styleable.CQ210TextFieldBasicTypeMedium_autofillHints)) {
                val autofillHintInt = typedArray.getInt(R.styleable.CQ210TextFieldBasicTypeMedium_autofillHints, 0)
                // An index that fromIndex cannot map gives null, and then no autofill hint is set.
                AutofillHint.fromIndex(autofillHintInt)?.let { hint ->
                    textField.setAutofillHints(hint.hint)
                }
            }
        }

        // Without the attribute, the default type's value is read and converted back, so a
        // validation type is always passed to the base.
        val textFieldValidationType = typedArray.getInt(
            R.styleable.CQ210TextFieldBasicTypeMedium_textFieldValidationType,
            ValidationType.default.value
        ).let(ValidationType.Companion::fromValue)
        setTextFieldValidationType(textFieldValidationType)

        // Recycled only after every read, because a TypedArray must not be used once it is
        // recycled.
        typedArray.recycle()
    }

    override fun createTextField(): EditText {
        val layoutInflater = LayoutInflater.from(context)
        binding = TextFieldBinding.inflate(layoutInflater, this)
        return binding.input
    }

    override fun onStateChanged(state: TextFieldState) {
        val textField = binding.input
        // The drawables at indices 0, 1 and 3 are read so they are passed back unchanged below.
        // Only the end slot is rebuilt for each state.
        val cL = textField.getCompoundDrawable(0) // left
        val cT = textField.getCompoundDrawable(1) // top
        val cB = textField.getCompoundDrawable(3) // bottom
        // Stays null for NONE, ACTIVATED and DISABLED, which clears any icon left over from an
        // earlier ERROR or CORRECT state.
        var cR: Drawable? = null // right

        val bg = when (state) {
            NONE -> R.drawable.cq210_text_field_basic_type_medium_bg
            ACTIVATED -> R.drawable.cq210_text_field_basic_type_medium_activated_bg
            DISABLED -> R.drawable.cq210_text_field_basic_type_medium_disabled_bg
            ERROR -> {
                cR = ResourcesCompat.getDrawable(textField.resources, R.drawable.cq101_icon_general_error_16_n, null)
                R.drawable.cq210_text_field_basic_type_medium_error_bg
            }
            // CORRECT reuses the default background and differs from NONE only by the green check
            // icon.
            CORRECT -> {
                cR = ResourcesCompat.getDrawable(textField.resources, R.drawable.cq101_icon_general_check_green_16_n, null)
                R.drawable.cq210_text_field_basic_type_medium_bg
            }
        }

        textField.setBackgroundResource(bg)
        // The relative setter places cR in the end slot, so the icon follows the layout direction.
        textField.setCompoundDrawablesRelativeWithIntrinsicBounds(cL, cT, cR, cB)
    }
}
